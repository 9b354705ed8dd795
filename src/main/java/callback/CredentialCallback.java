package callback;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The text of a PIN/OTP box row once it is entered, handed to the screen.
 *
 * <p>It is one callback, which screens implement under one of several names (onComplete,
 * onPasswordEntered, ...) and the box views call under another. Each name that an implementation
 * does not override hands the call on to the name that it does override, so any name reaches it
 * once (the same scheme as {@link DialogCallback}).
 */
public interface CredentialCallback {

    /** The callbacks whose call is being handed on, so their names that are not overridden stop there. */
    ThreadLocal<Set<CredentialCallback>> HANDING_ON =
            ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    default void onComplete(String text) { handOn(text); }

    default void onCredential(String password) { handOn(password); }

    default void onInput(String password) { handOn(password); }

    default void onInputComplete(String password) { handOn(password); }

    default void onPasswordEntered(String password) { handOn(password); }

    default void onPasswordFilled(String password) { handOn(password); }

    default void onPasswordResult(String password) { handOn(password); }

    /** Calls every name once; only the overridden one does anything. */
    default void handOn(String text) {
        Set<CredentialCallback> handingOn = HANDING_ON.get();
        if (!handingOn.add(this)) return;
        try {
            onComplete(text);
            onCredential(text);
            onInput(text);
            onInputComplete(text);
            onPasswordEntered(text);
            onPasswordFilled(text);
            onPasswordResult(text);
        } finally {
            handingOn.remove(this);
        }
    }
}
