package configholder;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

import cache.CachedValue;

/**
 * The literal holders' entry to Compose's live literals: while live literals are off (the normal
 * run) every holder uses its own default; when on, a literal is looked up by its key.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    /** Whether the call-rating sheet accepts state changes (swipes, scrim taps), so it can close. */
    public static boolean showPartialRatingMenu = true;

    public static boolean isEnabled() {
        return LiveLiteralKt.isLiveLiteralsEnabled();
    }

    public static boolean isActive() {
        return isEnabled();
    }

    public static <T> CachedValue<T> lookup(String key, T value) {
        State<T> state = LiveLiteralKt.liveLiteral(key, value);
        return state::getValue;
    }

    public static <T> CachedValue<T> resolve(String key, T value) {
        return lookup(key, value);
    }

    public static <T> CachedValue<T> cached(String key, T value) {
        return lookup(key, value);
    }

    public static <T> CachedValue<T> cachedValue(String key, T value) {
        return lookup(key, value);
    }

    public static <T> CachedValue<T> get(String key, T value) {
        return lookup(key, value);
    }

    public static <T> CachedValue<T> liveLiteral(String key, T value) {
        return lookup(key, value);
    }

    public static <T> CachedValue<T> liveValue(String key, T value) {
        return lookup(key, value);
    }

    public static <T> CachedValue<T> stateFor(String key, T value) {
        return lookup(key, value);
    }

    public static <T> CachedValue<T> stateOf(String key, T value) {
        return lookup(key, value);
    }

    public static <T> CachedValue<T> variableConfig(String key, T value) {
        return lookup(key, value);
    }
}
