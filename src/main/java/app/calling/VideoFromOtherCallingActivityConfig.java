/*
 * Returns an int count: the static default of 8 while feature flags are off, otherwise a flag
 * value that is looked up once, with the default passed along, and then kept in a static field.
 */
package app.calling;

import cache.CachedValue;

import configholder.FeatureFlags;

public final class VideoFromOtherCallingActivityConfig {
	public static CachedValue cachedValue;
	public static final VideoFromOtherCallingActivityConfig INSTANCE;

	static {
		VideoFromOtherCallingActivityConfig instance = new VideoFromOtherCallingActivityConfig();
		INSTANCE = instance;
	}

	/**
	 * The default is read on each call while flags are off. Once the flag value is cached, later
	 * changes to this field no longer affect it.
	 */
	public static int defaultValue = 8;

	public final int getActivityCount() {
		if (!FeatureFlags.isEnabled()) {
			return defaultValue;
		} else {
			// The value is looked up by key once and then cached.
			CachedValue value = cachedValue;
			if (value == null) {
				value = FeatureFlags.get("Int$class-VideoFromOtherCallingActivityViewModel", defaultValue);
				cachedValue = value;
			}

			return ((Number) value.getValue()).intValue();
		}
	}
}
