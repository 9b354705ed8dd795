/*
 * Provides one int setting, default 8, returned as is while FeatureFlags is disabled and otherwise
 * fetched once from FeatureFlags.liveValue under a fixed key and then reused from the static
 * cachedValue.
 */
package app.videocall;

import cache.CachedValue;

import configholder.FeatureFlags;

public final class VideoCallSettings {

    public static final VideoCallSettings INSTANCE = new VideoCallSettings();

    public static int defaultValue = 8;
    public static CachedValue cachedValue;

    public final int getVideoCallValue(){
        if (!FeatureFlags.isEnabled()){
            return defaultValue;
        } else {
            if (cachedValue == null){
                cachedValue = FeatureFlags.liveValue("Int$class-VideoCallActivityViewModel", defaultValue);
            }
            // The live value must be a Number; intValue() truncates anything wider or fractional.
            return ((Number) cachedValue.getValue()).intValue();
        }
    }
}
