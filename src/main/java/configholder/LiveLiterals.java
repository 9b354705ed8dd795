package configholder;

import cache.CachedValue;

/**
 * The same entry to Compose's live literals as {@link FeatureFlags}, under the names some holders
 * call it by.
 */
public final class LiveLiterals {

    private LiveLiterals() {
    }

    public static boolean isEnabled() {
        return FeatureFlags.isEnabled();
    }

    public static <T> CachedValue<T> literal(String key, T value) {
        return FeatureFlags.lookup(key, value);
    }
}
