package callback;

import android.app.Dialog;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The answer of a dialog's button, handed the dialog it came from.
 *
 * <p>It is one callback, which screens implement under one of several names (onClick, onConfirm,
 * onAction, ...) and dialogs call under another. Each name that an implementation does not
 * override hands the call on to the name that it does override, so any name reaches it once.
 */
public interface DialogCallback {

    /** The callbacks whose call is being handed on, so their names that are not overridden stop there. */
    ThreadLocal<Set<DialogCallback>> HANDING_ON =
            ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    default void onClick(Dialog dialog) { handOn(dialog); }

    default void onConfirm(Dialog dialog) { handOn(dialog); }

    default void onAction(Dialog dialog) { handOn(dialog); }

    default void onAccept(Dialog dialog) { handOn(dialog); }

    default void onProceed(Dialog dialog) { handOn(dialog); }

    default void onResult(Dialog dialog) { handOn(dialog); }

    default void onDismiss(Dialog dialog) { handOn(dialog); }

    default void dismissDialog(Dialog dialog) { handOn(dialog); }

    default void onDialogConfirmed(Dialog dialog) { handOn(dialog); }

    /** Calls every name once; only the overridden one does anything. */
    default void handOn(Dialog dialog) {
        Set<DialogCallback> handingOn = HANDING_ON.get();
        if (!handingOn.add(this)) return;
        try {
            onClick(dialog);
            onConfirm(dialog);
            onAction(dialog);
            onAccept(dialog);
            onProceed(dialog);
            onResult(dialog);
            onDismiss(dialog);
            dismissDialog(dialog);
            onDialogConfirmed(dialog);
        } finally {
            handingOn.remove(this);
        }
    }
}
