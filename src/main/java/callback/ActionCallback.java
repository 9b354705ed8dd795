package callback;

import android.app.Dialog;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The two answers of a two-choice dialog (TitleActionDialog), handed the dialog they came from.
 *
 * <p>The dialog calls onConfirm / onCancel; screens implement the same two answers as
 * onPositive / onNegative or onSignup / onNextStep. Each name that an implementation does not
 * override hands the call on to the other names of the same answer, so any name reaches it once
 * (the same scheme as {@link DialogCallback}).
 */
public interface ActionCallback {

    /** The callbacks whose call is being handed on, so their names that are not overridden stop there. */
    ThreadLocal<Set<ActionCallback>> HANDING_ON =
            ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    default void onConfirm(Dialog dialog) { handOnPositive(dialog); }

    default void onPositive(Dialog dialog) { handOnPositive(dialog); }

    default void onSignup(Dialog dialog) { handOnPositive(dialog); }

    default void onCancel(Dialog dialog) { handOnNegative(dialog); }

    default void onNegative(Dialog dialog) { handOnNegative(dialog); }

    default void onNextStep(Dialog dialog) { handOnNegative(dialog); }

    /** Calls every name of the first answer once; only the overridden one does anything. */
    default void handOnPositive(Dialog dialog) {
        Set<ActionCallback> handingOn = HANDING_ON.get();
        if (!handingOn.add(this)) return;
        try {
            onConfirm(dialog);
            onPositive(dialog);
            onSignup(dialog);
        } finally {
            handingOn.remove(this);
        }
    }

    /** Calls every name of the second answer once; only the overridden one does anything. */
    default void handOnNegative(Dialog dialog) {
        Set<ActionCallback> handingOn = HANDING_ON.get();
        if (!handingOn.add(this)) return;
        try {
            onCancel(dialog);
            onNegative(dialog);
            onNextStep(dialog);
        } finally {
            handingOn.remove(this);
        }
    }
}
