/*
 * Holds one integer setting that defaults to 0; while overrides are on, it is fetched through
 * FeatureFlags.lookup on first use and then kept in a static holder.
 */
package app.util;

import cache.CachedValue;
import configholder.FeatureFlags;

public final class BindingFlags {

    public static final BindingFlags INSTANCE = new BindingFlags();
    public static final BindingFlags instance = INSTANCE;
    public static int bindingFlagDefault;
    public static CachedValue bindingFlagState;

    /**
     * Checks isEnabled on every call, so it returns bindingFlagDefault whenever overrides are off,
     * even after the holder was filled.
     */
    public final int getBindingFlag() {
        if (!FeatureFlags.isEnabled()) {
            return bindingFlagDefault;
        }
        CachedValue cachedValue = bindingFlagState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$class-BindingUtils", bindingFlagDefault);
            bindingFlagState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }
}
