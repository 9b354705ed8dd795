/*
 * Returns an int limit: the static default while feature flags are off, otherwise a flag value
 * that is looked up once and then kept in a static field. The default starts at 0.
 */
package app.calling;

import cache.CachedValue;

import configholder.FeatureFlags;

public final class BackgroundCallingActivityConfig {
	public static final BackgroundCallingActivityConfig INSTANCE = new BackgroundCallingActivityConfig();
	public static int defaultValue;
	public static CachedValue cachedValue;

	public final int getActivityLimit() {
		if (!FeatureFlags.isEnabled()) {
			return defaultValue;
		} else {
			// The value is looked up by key once and then cached.
			CachedValue value = cachedValue;
			if (value == null) {
				value = FeatureFlags.get("Int$class-BackgroundCallingActivityViewModel", defaultValue);
				cachedValue = value;
			}

			// The cached value is unboxed through Number, so the flag must hold a numeric value or
			// the cast throws ClassCastException.
			return ((Number) value.getValue()).intValue();
		}
	}
}
