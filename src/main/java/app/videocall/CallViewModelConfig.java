package app.videocall;

import cache.CachedValue;

import configholder.FeatureFlags;

// Returns the field directly while FeatureFlags is inactive; otherwise resolves it
// through a lazily created CachedValue seeded with the field.
public final class CallViewModelConfig {

    /**
     * Declared before INSTANCE but starts null either way. It is filled only by the first
     * getMaxItems call made while the flags are active.
     */
    public static CachedValue maxItemsCache;

    public static final CallViewModelConfig INSTANCE = new CallViewModelConfig();

    public static int maxItems = 8;

    /**
     * Behaves like the CallConfig int getters: the Number cast accepts any numeric value, and
     * intValue truncates a fraction, so 8.7 gives 8.
     */
    public int getMaxItems() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return maxItems;
        }
        CachedValue it = maxItemsCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Int$class-CallerRequirePermissionActivityViewModel", maxItems);
            maxItemsCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }
}
