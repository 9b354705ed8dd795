package listener;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * MyNumberKeyboard's extra key (shown or hidden state), handed to the screen.
 *
 * <p>It is one callback, which screens implement under one of several names (onStateChanged,
 * onKeyboardStateChanged, ...) and the keyboard calls under another. Each name that an
 * implementation does not override hands the call on to the name that it does override, so any
 * name reaches it once (the same scheme as callback.DialogCallback).
 */
public interface OnKeyboardStateListener {

    /** The listeners whose call is being handed on, so their names that are not overridden stop there. */
    ThreadLocal<Set<OnKeyboardStateListener>> HANDING_ON =
            ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    default void onStateChanged(boolean state) { handOn(state); }

    default void onStateChange(boolean state) { handOn(state); }

    default void onKeyboardStateChanged(boolean state) { handOn(state); }

    default void onKeyboardVisibilityChanged(boolean state) { handOn(state); }

    default void onVisibilityChanged(boolean state) { handOn(state); }

    /** Calls every name once; only the overridden one does anything. */
    default void handOn(boolean state) {
        Set<OnKeyboardStateListener> handingOn = HANDING_ON.get();
        if (!handingOn.add(this)) return;
        try {
            onStateChanged(state);
            onStateChange(state);
            onKeyboardStateChanged(state);
            onKeyboardVisibilityChanged(state);
            onVisibilityChanged(state);
        } finally {
            handingOn.remove(this);
        }
    }
}
