package app.base;

import cache.CachedValue;
import configholder.FeatureFlags;

/**
 * Literal holder of {@link BaseCallActivity}: its action guard lets one action through per delay,
 * it shows non-empty toasts, and it attaches the screen's layout to the content container.
 */
public final class CallFlags {

    public static final CallFlags INSTANCE = new CallFlags();

    private static CachedValue<Boolean> pendingResetState;
    private static CachedValue<Boolean> pendingOnDelayExpiredState;
    private static CachedValue<Boolean> pendingGuardState;
    private static CachedValue<Boolean> afterPendingClearedState;
    private static CachedValue<Boolean> toastEnabledState;
    private static CachedValue<Boolean> attachToParentState;

    private CallFlags() {
    }

    private static boolean read(CachedValue<Boolean> state, String key, boolean value, int slot) {
        if (!FeatureFlags.isEnabled()) {
            return value;
        }
        if (state == null) {
            state = FeatureFlags.lookup(key, value);
            switch (slot) {
                case 0: pendingResetState = state; break;
                case 1: pendingOnDelayExpiredState = state; break;
                case 2: pendingGuardState = state; break;
                case 3: afterPendingClearedState = state; break;
                case 4: toastEnabledState = state; break;
                default: attachToParentState = state; break;
            }
        }
        return state.getValue();
    }

    /** The guard closes when an action goes through... */
    public final boolean pendingResetValue() {
        return read(pendingResetState, "Boolean$set-pending$fun-schedulePendingReset$class-BaseCallActivity", false, 0);
    }

    /** ...and opens again once the delay has passed. */
    public final boolean pendingOnDelayExpired() {
        return read(pendingOnDelayExpiredState, "Boolean$set-pending$fun-$anonymous$$arg-0$call-postDelayed$fun-schedulePendingReset$class-BaseCallActivity", true, 1);
    }

    public final boolean pendingGuardResult() {
        return read(pendingGuardState, "Boolean$branch$if$fun-guardAction$class-BaseCallActivity", true, 2);
    }

    public final boolean afterPendingClearedResult() {
        return read(afterPendingClearedState, "Boolean$fun-guardAction$class-BaseCallActivity", false, 3);
    }

    public final boolean toastEnabled() {
        return read(toastEnabledState, "Boolean$arg-1$call-EQEQ$cond$if$fun-showToast$class-BaseCallActivity", true, 4);
    }

    public final boolean attachToParentFlag() {
        return read(attachToParentState, "Boolean$arg-3$call-inflate$fun-onCreate$class-BaseCallActivity", true, 5);
    }
}
