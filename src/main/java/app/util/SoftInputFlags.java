/*
 * Supplies one integer flag, 0 unless assigned or overridden, which is read through FeatureFlags
 * and cached in a static holder.
 */
package app.util;

import cache.CachedValue;
import configholder.FeatureFlags;

public final class SoftInputFlags {

    public static final SoftInputFlags INSTANCE = new SoftInputFlags();
    public static int hideFlagsDefault;
    public static CachedValue hideFlagsState;

    /**
     * A non-Number value in the holder throws ClassCastException here, and a Double override such
     * as 2.7 is truncated to 2.
     */
    public final int getHideSoftInputFlags() {
        if (!FeatureFlags.isEnabled()) {
            return hideFlagsDefault;
        }
        CachedValue cachedValue = hideFlagsState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$arg-1$call-hideSoftInputFromWindow$fun-hideKeyboard", hideFlagsDefault);
            hideFlagsState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }
}
