/*
 * Holds the tunable literal values read by a video call screen: each value has a public static
 * default field, a public static CachedValue field and an instance getter that returns one or the
 * other. Every getter first asks FeatureFlags.isEnabled(); when that is false it returns the
 * default field as it currently stands. When it is true, the getter returns the cached object's
 * value, and if its cache field is still null it first calls FeatureFlags.resolve with a fixed key
 * string and the current default, then stores the result. All state is static and shared across
 * callers; the single INSTANCE exists so the static forwarding methods near the end can reach the
 * instance getters. The last six static fields copy getter results once during class
 * initialization, after every default above them has been assigned.
 */
package app.videocall;

import cache.CachedValue;

import configholder.FeatureFlags;

/**
 * Literal values used by VideoCallActivity. When live editing is enabled each value is
 * resolved once by its source-location key and cached; otherwise the default is returned.
 */
public final class VideoCallLiterals {
    /**
     * Every cache field starts null. A getter fills its field the first time it runs while
     * FeatureFlags.isEnabled() is true. The fields are public, so other code can preset one or set
     * it back to null, and the next enabled call will then resolve again.
     */
    public static CachedValue isInitActivitySecondCheckCache;
    public static CachedValue getVibrateRepeatCache;
    public static CachedValue isInitViewBranchCheckCache;
    public static CachedValue getDisagreeDelayMillisCache;
    public static CachedValue getTopMarginCache;
    public static CachedValue isSwitchCameraMirrorCache;
    /**
     * No initializer, so this is false. isSwitchCameraFirstEnabled therefore returns false while
     * flags are off, unlike most boolean defaults further down, which are given true explicitly.
     */
    public static boolean isSwitchCameraFirstEnabledDefault;
    public static CachedValue isInitActivityBranchCheckCache;
    public static CachedValue getVibrateApiLevelCache;
    public static CachedValue isInitViewElseCheckCache;
    public static CachedValue getConditionRecordFlagCache;
    public static CachedValue getRightMarginCache;
    public static CachedValue isSwitchCameraFirstEnabledCache;
    public static CachedValue isInitActivityElseCheckCache;
    public static CachedValue getVibrateRepeatAltCache;
    public static CachedValue getPostDelayMillisCache;
    public static CachedValue isDisplayVideoScreenCalledCache;
    public static CachedValue getBottomMarginCache;
    public static CachedValue isSwitchCameraSecondEnabledCache;
    public static boolean isSwitchCameraMirrorElseDefault;
    public static CachedValue isKeepSocketLiveCache;
    public static CachedValue getLegacyVibrateRepeatCache;
    public static CachedValue getAvatarUrlCache;
    public static CachedValue isVideoScreenStartedCache;
    public static CachedValue isHardwareScalerEnabledCache;
    public static CachedValue isSwitchCameraMirrorElseCache;
    /**
     * No initializer, so 0. getRingtoneModeValue and its forwarder getRingtoneTimes return 0 while
     * flags are off.
     */
    public static int getRingtoneModeValueDefault;
    public static boolean isDisplayVideoScreenCheckDefault;
    public static boolean isSwitchCameraFirstEnabledElseDefault;
    public static CachedValue isInitViewDoneCache;
    public static CachedValue getRingtoneModeValueCache;
    public static CachedValue getAvatarDefaultUrlCache;
    public static CachedValue isDisplayVideoScreenCheckCache;
    public static CachedValue isSurfaceViewMirrorCache;
    public static CachedValue isSwitchCameraFirstEnabledElseCache;
    public static CachedValue getStreamVolumeCache;
    public static CachedValue isRingtoneLoopingCache;
    public static CachedValue isInitViewSecondCheckCache;
    public static CachedValue getTimeCountIncrementCache;
    public static CachedValue getTouchRightMarginCache;
    public static CachedValue isSwitchCameraSecondEnabledElseCache;
    public static boolean isInitActivityNegatedCheckDefault;
    public static CachedValue isInitActivityNegatedCheckCache;
    public static CachedValue getScreenCallTypeCache;
    public static CachedValue getAvatarBranchUrlCache;
    public static CachedValue getMinuteDivisorCache;
    public static CachedValue getTouchBottomMarginCache;
    public static CachedValue isBackPressHandledCache;
    public static boolean hasVideoEndSignalOnInitDefault;
    public static boolean isKeepSocketLiveOnDestroyDefault;
    public static CachedValue hasVideoEndSignalOnInitCache;
    public static CachedValue getCallTypeCache;
    public static CachedValue isAgreeViewVisibleCache;
    public static CachedValue getMinuteMultiplierCache;
    public static CachedValue isTouchHandledCache;
    public static CachedValue isKeepSocketLiveOnDestroyCache;
    public static boolean isInitActivityTryCheckDefault;
    public static CachedValue isInitActivityTryCheckCache;
    public static CachedValue getViewTypeCallInitCache;
    public static CachedValue getAgreeWidthPercentCache;
    public static CachedValue getTextSecondCache;
    public static CachedValue isOtherHardwareScalerEnabledCache;
    public static CachedValue getRecorderThreadNameCache;
    public static boolean isInitSpeakerphoneOnDefault;
    public static boolean isSecondSurfaceViewMirrorDefault;
    public static CachedValue isInitSpeakerphoneOnCache;
    public static CachedValue getPartnerJidFullCache;
    public static CachedValue getAgreeViewWidthCache;
    public static CachedValue getTwoDigitThresholdCache;
    public static CachedValue isSecondSurfaceViewMirrorCache;
    public static CachedValue getRecordChannelsCache;
    public static CachedValue isInitSpeakerphoneOnElseCache;
    public static CachedValue isUserTypeCheckCache;
    public static CachedValue getAgreeViewAlphaCache;
    public static CachedValue getTextSecondPaddingCache;
    public static CachedValue isVideoCallCache;
    public static CachedValue getRecordBufferBitsCache;
    public static CachedValue isInitActivityTryCondCheckCache;
    public static CachedValue getRecordFlagCache;
    public static CachedValue getCalleeWidthPercentCache;
    public static CachedValue getTimeSeparatorCache;
    public static CachedValue hasVideoEndSignalOnReleaseCache;
    public static CachedValue getFileIndexModulusCache;
    /**
     * No initializer, so 0. With the modulus default of 2 from getFileIndexModulus, a remainder of
     * 0 matches even numbers: 6 % 2 is 0, 7 % 2 is 1.
     */
    public static int getFileIndexRemainderDefault;
    public static CachedValue isInitActivityTryBranchCheckCache;
    public static CachedValue getRateFlagCache;
    public static CachedValue getCalleeViewWidthCache;
    public static CachedValue getScheduleDelayMillisCache;
    public static CachedValue isHandleVideoCheckCache;
    public static CachedValue getFileIndexRemainderCache;
    public static CachedValue isFullPermissionCallCache;
    public static CachedValue getChunkDurationCache;
    public static CachedValue getCalleeViewAlphaCache;
    public static CachedValue getScheduleIntervalMillisCache;
    public static CachedValue getCameraOffMessageCache;
    public static CachedValue getRecordFileAacCache;
    /**
     * No initializer, so 0L. Pattern element 0 is the only one of the eleven vibrate pattern
     * defaults that is not 1000L.
     */
    public static long getVibratePattern0Default;
    public static CachedValue hasEndCallSuccessCalledCache;
    public static CachedValue getVibratePattern0Cache;
    public static CachedValue getFileTypeCache;
    public static CachedValue isPermissionsGrantedCache;
    public static CachedValue getTimeDelayMillisCache;
    public static CachedValue getCameraOnMessageCache;
    public static CachedValue getEvenIndexModulusCache;
    /**
     * No initializer, so getSampleRate returns 0 while flags are off; nothing here substitutes a
     * nonzero rate.
     */
    public static int getSampleRateDefault;
    public static int getEvenIndexRemainderDefault;
    public static CachedValue getEndCallFlagCache;
    public static CachedValue getVibratePattern1Cache;
    public static CachedValue getSampleRateCache;
    public static CachedValue getFinishDelayMillisCache;
    public static CachedValue getRecordIndexIncrementCache;
    public static CachedValue isCameraEnabledCache;
    public static CachedValue getEvenIndexRemainderCache;
    public static int getInitValueMinimumDefault;
    public static CachedValue getSurveyRequestParamCache;
    public static CachedValue getVibratePattern2Cache;
    public static CachedValue getInitValueMinimumCache;
    public static CachedValue isObserverReadyCache;
    public static CachedValue getRecordIndexOffsetCache;
    public static CachedValue getCameraOffAltMessageCache;
    public static CachedValue getRecordFileWavCache;
    public static CachedValue getVideoCallFinishMessageCache;
    public static CachedValue getVibratePattern3Cache;
    public static CachedValue getAudioFormatCache;
    public static CachedValue isLiveDataObservedCache;
    public static CachedValue isCallInitSuccessCache;
    public static CachedValue getCameraOnAltMessageCache;
    public static CachedValue getActivityIntConstantCache;
    public static boolean isHandleSoundSpeakerOnDefault;
    public static CachedValue getSurveyMessageCache;
    public static CachedValue getVibratePattern4Cache;
    public static CachedValue isAacFormatIgnoreCaseCache;
    public static CachedValue isLiveCallObservedCache;
    public static CachedValue getIceRestartKeyCache;
    public static CachedValue isHandleSoundSpeakerOnCache;
    public static boolean isBypassFromNotificationDefault;
    public static CachedValue getActivityRequestCodeCache;
    public static CachedValue getVibratePattern5Cache;
    public static CachedValue isBypassFromNotificationCache;
    public static CachedValue isBypassFromNotificationOnClickCache;
    public static CachedValue getIceRestartFlagCache;
    public static CachedValue getSpeakerOffMessageCache;
    public static CachedValue getRecordFileNameAacOddCache;
    public static CachedValue getVibratePattern6Cache;
    public static CachedValue getCallerStatusTextCache;
    public static CachedValue isOnClickCheckCache;
    public static CachedValue getOfferSetSuccessCodeCache;
    public static CachedValue isHandleSoundSpeakerOnElseCache;
    public static CachedValue getRecordFileNameAacEvenCache;
    public static CachedValue getVibratePattern7Cache;
    public static CachedValue getCallerWaitingTextCache;
    public static CachedValue isOnClickNestedCheckCache;
    public static CachedValue getOfferCreateFailureCodeCache;
    public static CachedValue getSpeakerOnMessageCache;
    public static CachedValue getRecordFileNameWavEvenCache;
    public static CachedValue getVibratePattern8Cache;
    public static CachedValue isCalleeWaitingShownCache;
    public static CachedValue isOnClickElseCheckCache;
    public static CachedValue getOfferSetFailureCodeCache;
    public static CachedValue isMicAllowedCache;
    public static CachedValue getCallDataManagerIdCache;
    public static CachedValue getVibratePattern9Cache;
    public static CachedValue getCalleeStatusTextCache;
    public static CachedValue isOnClickWhenConditionCache;
    public static CachedValue hasCallDisplayCache;
    public static CachedValue getMicOffMessageCache;
    public static CachedValue getCallDataManagerNameCache;
    public static CachedValue getVibratePattern10Cache;
    public static CachedValue getCalleeStatusSubTextCache;
    public static CachedValue isSendShowCallCalledCache;
    public static CachedValue getVolumeLevelCache;
    public static CachedValue getMicOnMessageCache;
    public static CachedValue isInitActivityCheckCache;
    public static CachedValue getVibrateStrongApiLevelCache;
    public static CachedValue isInitViewCheckCache;
    public static CachedValue getDeclineMessageCache;
    public static CachedValue getLeftMarginOffsetCache;
    public static CachedValue getSwitchCameraMessageCache;
    /**
     * No initializer, so 0. It is the only margin default here that is neither -250 nor 130.
     */
    public static int getTopMarginDefault;
    /**
     * Created before the initialized defaults that follow it. The implicit constructor touches no
     * field, so creating it this early reads nothing. The getters use only static fields, so any
     * instance behaves the same as this one.
     */
    public static final VideoCallLiterals INSTANCE = new VideoCallLiterals();
    /**
     * From here on, defaults are assigned in declaration order during static initialization.
     * Fields declared above without an initializer keep Java's zero values (false, 0, 0L) until
     * something assigns them.
     */
    public static boolean hasEndCallSuccessCalledDefault = true;
    public static String getEndCallFlagDefault = "1";
    public static String getSurveyRequestParamDefault = "";
    public static String getVideoCallFinishMessageDefault = "";
    public static String getSurveyMessageDefault = "";
    /**
     * 11111 is an arbitrary int constant. It reaches callers through getActivityRequestCode and
     * the forwarder getDefaultRequest.
     */
    public static int getActivityRequestCodeDefault = 11111;
    public static String getRecordFileNameAacOddDefault = "/audiorecordtest_odd.aac";
    public static String getRecordFileNameAacEvenDefault = "/audiorecordtest_even.aac";
    public static String getRecordFileNameWavEvenDefault = "/audiorecordtest_even.wav";
    public static String getCallDataManagerIdDefault = "";
    public static String getCallDataManagerNameDefault = "";
    public static boolean isInitActivityCheckDefault = true;
    public static boolean isInitActivitySecondCheckDefault = true;
    public static boolean isInitActivityBranchCheckDefault = true;
    public static boolean isInitActivityElseCheckDefault = true;
    public static boolean isKeepSocketLiveDefault = true;
    public static boolean isInitViewDoneDefault = true;
    public static int getStreamVolumeDefault = 100;
    public static boolean isInitSpeakerphoneOnElseDefault = true;
    public static boolean isInitActivityTryCondCheckDefault = true;
    public static boolean isInitActivityTryBranchCheckDefault = true;
    public static boolean isFullPermissionCallDefault = true;
    /**
     * Pattern elements 1 through 10 all default to 1000L, while element 0 has no initializer and
     * stays 0L. With flags off, the eleven values read 0, 1000, 1000, … 1000.
     */
    public static long getVibratePattern1Default = 1000L;
    public static long getVibratePattern2Default = 1000L;
    public static long getVibratePattern3Default = 1000L;
    public static long getVibratePattern4Default = 1000L;
    public static long getVibratePattern5Default = 1000L;
    public static long getVibratePattern6Default = 1000L;
    public static long getVibratePattern7Default = 1000L;
    public static long getVibratePattern8Default = 1000L;
    public static long getVibratePattern9Default = 1000L;
    public static long getVibratePattern10Default = 1000L;
    /**
     * The defaults set 31 here and 26 for getVibrateApiLevelDefault, so the "strong" level is the
     * higher of the two. Nothing in this class keeps that order if either value is reassigned or
     * resolved differently.
     */
    public static int getVibrateStrongApiLevelDefault = 31;
    public static int getVibrateRepeatDefault = 1;
    public static int getVibrateApiLevelDefault = 26;
    public static int getVibrateRepeatAltDefault = 1;
    public static int getLegacyVibrateRepeatDefault = 1;
    public static boolean isRingtoneLoopingDefault = true;
    public static String getScreenCallTypeDefault = "";
    public static String getCallTypeDefault = "";
    public static String getViewTypeCallInitDefault = "";
    public static String getPartnerJidFullDefault = "";
    public static boolean isUserTypeCheckDefault = true;
    public static String getRecordFlagDefault = "1";
    public static String getRateFlagDefault = "1";
    public static String getChunkDurationDefault = "0";
    public static String getFileTypeDefault = "";
    public static String getAudioFormatDefault = "aac";
    public static boolean isAacFormatIgnoreCaseDefault = true;
    public static String getCallerStatusTextDefault = "";
    public static String getCallerWaitingTextDefault = "";
    public static boolean isCalleeWaitingShownDefault = true;
    public static String getCalleeStatusTextDefault = "";
    public static String getCalleeStatusSubTextDefault = "";
    public static boolean isInitViewCheckDefault = true;
    public static boolean isInitViewBranchCheckDefault = true;
    public static boolean isInitViewElseCheckDefault = true;
    public static long getPostDelayMillisDefault = 2000L;
    public static String getAvatarUrlDefault = "";
    public static String getAvatarDefaultUrlDefault = "";
    public static boolean isInitViewSecondCheckDefault = true;
    public static String getAvatarBranchUrlDefault = "";
    public static boolean isAgreeViewVisibleDefault = true;
    /**
     * A float literal. 0.448F is stored as the nearest binary float, so it is not exactly 0.448
     * when widened to double.
     */
    public static float getAgreeWidthPercentDefault = 0.448F;
    public static int getAgreeViewWidthDefault = 32;
    public static float getAgreeViewAlphaDefault = 0.5F;
    public static float getCalleeWidthPercentDefault = 0.8F;
    public static int getCalleeViewWidthDefault = 20;
    public static float getCalleeViewAlphaDefault = 1.0F;
    public static boolean isPermissionsGrantedDefault = true;
    public static long getFinishDelayMillisDefault = 3000L;
    public static boolean isObserverReadyDefault = true;
    public static boolean isLiveDataObservedDefault = true;
    public static boolean isLiveCallObservedDefault = true;
    public static boolean isBypassFromNotificationOnClickDefault = true;
    public static boolean isOnClickCheckDefault = true;
    public static boolean isOnClickNestedCheckDefault = true;
    public static boolean isOnClickElseCheckDefault = true;
    public static boolean isOnClickWhenConditionDefault = true;
    public static boolean isSendShowCallCalledDefault = true;
    public static String getDeclineMessageDefault = "T\u1eeb ch\u1ed1i cu\u1ed9c g\u1ecdi.";
    public static long getDisagreeDelayMillisDefault = 1000L;
    public static String getConditionRecordFlagDefault = "1";
    public static boolean isDisplayVideoScreenCalledDefault = true;
    public static boolean isVideoScreenStartedDefault = true;
    public static int getTimeCountIncrementDefault = 1;
    public static int getMinuteDivisorDefault = 60;
    public static int getMinuteMultiplierDefault = 60;
    public static String getTextSecondDefault = "";
    public static int getTwoDigitThresholdDefault = 10;
    public static String getTextSecondPaddingDefault = "0";
    public static String getTimeSeparatorDefault = ":";
    public static long getScheduleDelayMillisDefault = 1000L;
    public static long getScheduleIntervalMillisDefault = 1000L;
    public static int getTimeDelayMillisDefault = 1000;
    public static int getRecordIndexIncrementDefault = 1;
    public static int getRecordIndexOffsetDefault = 1;
    public static boolean isCallInitSuccessDefault = true;
    public static String getIceRestartKeyDefault = "IceRestart";
    public static String getIceRestartFlagDefault = "true";
    public static int getOfferSetSuccessCodeDefault = 5;
    public static int getOfferCreateFailureCodeDefault = 5;
    public static int getOfferSetFailureCodeDefault = 5;
    public static boolean hasCallDisplayDefault = true;
    /**
     * The only double default in the class. getVolumeLevel returns it unchanged while flags are
     * off.
     */
    public static double getVolumeLevelDefault = 1.0;
    public static int getLeftMarginOffsetDefault = 130;
    /**
     * Negative margin defaults: four fields (right, bottom, touch right, touch bottom) all start
     * at -250 but are separate fields with separate caches.
     */
    public static int getRightMarginDefault = -250;
    public static int getBottomMarginDefault = -250;
    public static boolean isHardwareScalerEnabledDefault = true;
    public static boolean isSurfaceViewMirrorDefault = true;
    public static int getTouchRightMarginDefault = -250;
    public static int getTouchBottomMarginDefault = -250;
    public static boolean isTouchHandledDefault = true;
    public static boolean isOtherHardwareScalerEnabledDefault = true;
    public static boolean isVideoCallDefault = true;
    public static boolean hasVideoEndSignalOnReleaseDefault = true;
    public static boolean isHandleVideoCheckDefault = true;
    public static String getCameraOffMessageDefault = "T\u1eaft camera";
    public static String getCameraOnMessageDefault = "B\u1eadt camera";
    public static boolean isCameraEnabledDefault = true;
    public static String getCameraOffAltMessageDefault = "T\u1eaft camera";
    public static String getCameraOnAltMessageDefault = "B\u1eadt camera";
    public static String getSpeakerOffMessageDefault = "T\u1eaft loa ngo\u00e0i";
    public static boolean isHandleSoundSpeakerOnElseDefault = true;
    public static String getSpeakerOnMessageDefault = "B\u1eadt loa ngo\u00e0i";
    public static boolean isMicAllowedDefault = true;
    public static String getMicOffMessageDefault = "T\u1eaft mic";
    public static String getMicOnMessageDefault = "B\u1eadt mic";
    public static String getSwitchCameraMessageDefault = "Chuy\u1ec3n camera";
    public static boolean isSwitchCameraMirrorDefault = true;
    public static boolean isSwitchCameraSecondEnabledDefault = true;
    public static boolean isSwitchCameraSecondEnabledElseDefault = true;
    public static boolean isBackPressHandledDefault = true;
    public static String getRecorderThreadNameDefault = "AudioRecorder Thread";
    public static int getRecordChannelsDefault = 1;
    public static int getRecordBufferBitsDefault = 16;
    public static int getFileIndexModulusDefault = 2;
    public static String getRecordFileAacDefault = "";
    public static int getEvenIndexModulusDefault = 2;
    public static String getRecordFileWavDefault = "";
    /**
     * The last plain default. Its getter is keyed only by type and class, with no path segment.
     */
    public static int getActivityIntConstantDefault = 8;

    /**
     * Default true. Returns a primitive boolean, so the boxed value from the cache is unboxed at
     * the return.
     */
    public final boolean isInitViewDone() {
        // The flag is checked on every call, before the cache is touched. While it is false, the
        // cache field is neither read nor written, and reassigning isInitViewDoneDefault changes
        // the result immediately.
        if (!FeatureFlags.isEnabled()) {
            return isInitViewDoneDefault;
        }
        // The static field is copied into a local, so the null test, the resolve and the final
        // getValue all act on one object, even if another thread stores a new value into the field
        // in between.
        CachedValue cache = isInitViewDoneCache;
        // Null means no enabled call has resolved this key yet, or some code set the public field
        // back to null.
        if (cache == null) {
            // The boolean default is boxed and handed over here. Reassigning isInitViewDoneDefault
            // later cannot change the argument this call already passed.
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$$this$call-not$cond$if-2$fun-initActivity$class-VideoCallActivity", isInitViewDoneDefault);
            // Storing the result lets later enabled calls skip resolve. There is no locking: two
            // threads arriving here together can each call resolve, and the field keeps whichever
            // store happens last.
            isInitViewDoneCache = cache;
        }
        // Cast, then unboxing. A null from getValue throws NullPointerException when unboxed, and
        // a non-Boolean value such as the String "true" throws ClassCastException rather than
        // being parsed.
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1. Any Number in the cache is narrowed with intValue: a resolved Double 1.9 gives 1,
     * and a Long 4294967297 gives 1 after int truncation. A non-Number value throws
     * ClassCastException.
     */
    public final int getVibrateRepeat() {
        if (!FeatureFlags.isEnabled()) {
            return getVibrateRepeatDefault;
        }
        CachedValue cache = getVibrateRepeatCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-createWaveform$arg-0$call-vibrate$else$when$branch$if$fun-vibrate$class-VideoCallActivity",
                    getVibrateRepeatDefault);
            getVibrateRepeatCache = cache;
        }
        // Casting to Number rather than Integer lets a Long, Double or Integer from the cache all
        // pass; only the narrowing to int changes the value, as in 2.7 → 2.
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The cached value is cast to String. A null value passes that cast and is returned as null,
     * unlike the boolean getters, where null fails at unboxing. The default is escaped non-ASCII
     * text.
     */
    public final String getCameraOnMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getCameraOnMessageDefault;
        }
        CachedValue cache = getCameraOnMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$else$if$branch$if$branch$if$fun-handleVideo$class-VideoCallActivity",
                    getCameraOnMessageDefault);
            getCameraOnMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isAutoStartEnabled returns it. Its key differs from
     * isInitActivityTryCondCheck's only in one segment, so the two keep separate caches and can
     * resolve to different values.
     */
    public final boolean isInitActivityTryBranchCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitActivityTryBranchCheckDefault;
        }
        CachedValue cache = isInitActivityTryBranchCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$branch$cond$if$try$fun-initActivity$class-VideoCallActivity", isInitActivityTryBranchCheckDefault);
            isInitActivityTryBranchCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 130. The forwarder getLocalViewWidth returns this same int, and both read
     * getLeftMarginOffsetCache.
     */
    public final int getLeftMarginOffset() {
        if (!FeatureFlags.isEnabled()) {
            return getLeftMarginOffsetDefault;
        }
        CachedValue cache = getLeftMarginOffsetCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-dpToPx$arg-0$call-minus$set-leftMargin$fun-initializeSurfaceViews$class-VideoCallActivity",
                    getLeftMarginOffsetDefault);
            getLeftMarginOffsetCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Escaped default text, resolved under a key ending in the handleAudio segment.
     * getMicOffMessage has its own key and cache, so each text can be changed independently.
     */
    public final String getMicOnMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getMicOnMessageDefault;
        }
        CachedValue cache = getMicOnMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$else$if$branch$if$fun-handleAudio$class-VideoCallActivity", getMicOnMessageDefault);
            getMicOnMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; returned by the forwarder isSecondaryFlowReady. Reassigning the default
     * changes that forwarder's result too, while flags are off.
     */
    public final boolean isInitActivityTryCondCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitActivityTryCondCheckDefault;
        }
        CachedValue cache = isInitActivityTryCondCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$cond$if$try$fun-initActivity$class-VideoCallActivity", isInitActivityTryCondCheckDefault);
            isInitActivityTryCondCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 32, a plain int. No unit conversion happens here; a resolved Number is only narrowed
     * with intValue.
     */
    public final int getAgreeViewWidth() {
        if (!FeatureFlags.isEnabled()) {
            return getAgreeViewWidthDefault;
        }
        CachedValue cache = getAgreeViewWidthCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-dpToPx$set-width$else$when-4$branch$if$fun-initViewAgreeCalleeWaiting$class-VideoCallActivity",
                    getAgreeViewWidthDefault);
            getAgreeViewWidthCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Escaped default text. Kept apart from getSpeakerOffMessage: each has its own cache field, so
     * one may be resolved while the other is still null.
     */
    public final String getSpeakerOnMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getSpeakerOnMessageDefault;
        }
        CachedValue cache = getSpeakerOnMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$else$if$branch$if$fun-handleSound$class-VideoCallActivity", getSpeakerOnMessageDefault);
            getSpeakerOnMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isCalleeUser returns it. A resolved String such as "false" is
     * not converted and fails the Boolean cast.
     */
    public final boolean isUserTypeCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isUserTypeCheckDefault;
        }
        CachedValue cache = isUserTypeCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$arg-0$call-$set-userType$$fun-initValue$class-VideoCallActivity",
                    isUserTypeCheckDefault);
            isUserTypeCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 20. The forwarder getAgreeViewPadding reads this getter, so that name returns 20
     * with flags off, not the 32 of getAgreeViewWidth.
     */
    public final int getCalleeViewWidth() {
        if (!FeatureFlags.isEnabled()) {
            return getCalleeViewWidthDefault;
        }
        CachedValue cache = getCalleeViewWidthCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-dpToPx$set-width$else$when-4$else$if$fun-initViewAgreeCalleeWaiting$class-VideoCallActivity",
                    getCalleeViewWidthDefault);
            getCalleeViewWidthCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The default text is identical to getCameraOnMessage's default, but the two have distinct
     * fields and keys. Changing one default does not carry over to the other.
     */
    public final String getCameraOnAltMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getCameraOnAltMessageDefault;
        }
        CachedValue cache = getCameraOnAltMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$else$if$else$if$branch$if$fun-handleVideo$class-VideoCallActivity", getCameraOnAltMessageDefault);
            getCameraOnAltMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isHangupConfirmed returns it. As with every boolean getter here,
     * a cached null throws NullPointerException at the return.
     */
    public final boolean isOnClickNestedCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isOnClickNestedCheckDefault;
        }
        CachedValue cache = isOnClickNestedCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if$branch$if$branch$when$fun-onClick$class-VideoCallActivity",
                    isOnClickNestedCheckDefault);
            isOnClickNestedCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns 0 while flags are off. The forwarder
     * getRetryCount therefore also returns 0 by default.
     */
    public final int getInitValueMinimum() {
        if (!FeatureFlags.isEnabled()) {
            return getInitValueMinimumDefault;
        }
        CachedValue cache = getInitValueMinimumCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-greater$cond$if$try$fun-initValue$class-VideoCallActivity", getInitValueMinimumDefault);
            getInitValueMinimumCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Escaped default text ending in a period. The key is passed verbatim as a string, so even a
     * one-character edit to it produces a different argument to resolve.
     */
    public final String getDeclineMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getDeclineMessageDefault;
        }
        CachedValue cache = getDeclineMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-invokeVideoDisagree$class-VideoCallActivity",
                    getDeclineMessageDefault);
            getDeclineMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isVideoTrackEnabled returns it.
     */
    public final boolean isHandleVideoCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isHandleVideoCheckDefault;
        }
        CachedValue cache = isHandleVideoCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if$branch$if$fun-handleVideo$class-VideoCallActivity",
                    isHandleVideoCheckDefault);
            isHandleVideoCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 26, below getVibrateStrongApiLevel's 31. With the defaults, a level of 28 is at
     * least 26 but under 31, so the two thresholds split at distinct values.
     */
    public final int getVibrateApiLevel() {
        if (!FeatureFlags.isEnabled()) {
            return getVibrateApiLevelDefault;
        }
        CachedValue cache = getVibrateApiLevelCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-greaterOrEqual$cond$if$else$if$fun-vibrate$class-VideoCallActivity", getVibrateApiLevelDefault);
            getVibrateApiLevelCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Returns the String "true", not a boolean; Boolean.TRUE.equals on it is false. It is paired
     * with getIceRestartKey, and the two are exposed as getOfferConstraintValue and
     * getOfferConstraintKey.
     */
    public final String getIceRestartFlag() {
        if (!FeatureFlags.isEnabled()) {
            return getIceRestartFlagDefault;
        }
        CachedValue cache = getIceRestartFlagCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-1$call-$init$$arg-0$call-add$fun-iceRestart$class-VideoCallActivity", getIceRestartFlagDefault);
            getIceRestartFlagCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true. No static forwarder below reaches this getter.
     */
    public final boolean isPermissionsGranted() {
        if (!FeatureFlags.isEnabled()) {
            return isPermissionsGrantedDefault;
        }
        CachedValue cache = isPermissionsGrantedCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if$branch$if$fun-onRequestPermissionsResult$class-VideoCallActivity",
                    isPermissionsGrantedDefault);
            isPermissionsGrantedCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 31. Its key lacks the else segment found in getVibrateApiLevel's key, so the two
     * never share a cache entry.
     */
    public final int getVibrateStrongApiLevel() {
        if (!FeatureFlags.isEnabled()) {
            return getVibrateStrongApiLevelDefault;
        }
        CachedValue cache = getVibrateStrongApiLevelCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-greaterOrEqual$cond$if$fun-vibrate$class-VideoCallActivity", getVibrateStrongApiLevelDefault);
            getVibrateStrongApiLevelCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "AudioRecorder Thread", a plain String including the space, returned as is.
     */
    public final String getRecorderThreadName() {
        if (!FeatureFlags.isEnabled()) {
            return getRecorderThreadNameDefault;
        }
        CachedValue cache = getRecorderThreadNameCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-1$call-$init$$val-sendFileThread$fun-sendFileRecord$class-VideoCallActivity", getRecorderThreadNameDefault);
            getRecorderThreadNameCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isClickable returns it.
     */
    public final boolean isOnClickCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isOnClickCheckDefault;
        }
        CachedValue cache = isOnClickCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if$branch$when$fun-onClick$class-VideoCallActivity", isOnClickCheckDefault);
            isOnClickCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 10. The countdownLimit field copies it once at class load. With threshold 10, the
     * values 0 to 9 fall below it and 10 is the first that does not.
     */
    public final int getTwoDigitThreshold() {
        if (!FeatureFlags.isEnabled()) {
            return getTwoDigitThresholdDefault;
        }
        CachedValue cache = getTwoDigitThresholdCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-less$cond$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getTwoDigitThresholdDefault);
            getTwoDigitThresholdCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "1" as a String. Compare results with equals: == on Strings tests identity, and a
     * resolved "1" need not be the same object as the literal.
     */
    public final String getConditionRecordFlag() {
        if (!FeatureFlags.isEnabled()) {
            return getConditionRecordFlagDefault;
        }
        CachedValue cache = getConditionRecordFlagCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-1$call-EQEQ$cond$fun-metConditionRecord$class-VideoCallActivity", getConditionRecordFlagDefault);
            getConditionRecordFlagCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isCallerOnConnect returns it.
     */
    public final boolean isLiveDataObserved() {
        if (!FeatureFlags.isEnabled()) {
            return isLiveDataObservedDefault;
        }
        CachedValue cache = isLiveDataObservedCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$branch-2$when$fun-$anonymous$$arg-1$call-observe$else$when$fun-observeLiveData$class-VideoCallActivity",
                    isLiveDataObservedDefault);
            isLiveDataObservedCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1; the forwarder getVibrateIndex returns it. It is narrowed with intValue like the
     * other int getters.
     */
    public final int getLegacyVibrateRepeat() {
        if (!FeatureFlags.isEnabled()) {
            return getLegacyVibrateRepeatDefault;
        }
        CachedValue cache = getLegacyVibrateRepeatCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-vibrate$else$when$else$if$else$if$fun-vibrate$class-VideoCallActivity", getLegacyVibrateRepeatDefault);
            getLegacyVibrateRepeatCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "1"; the forwarder getConditionRateFlag returns it. It is separate from
     * getConditionRecordFlag and getRecordFlag, although all three default to "1".
     */
    public final String getEndCallFlag() {
        if (!FeatureFlags.isEnabled()) {
            return getEndCallFlagDefault;
        }
        CachedValue cache = getEndCallFlagCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-runOnUiThread$branch$if$fun-endCallSuccess$class-VideoCallActivity",
                    getEndCallFlagDefault);
            getEndCallFlagCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false while flags are off. The
     * forwarder isVideoCallForTimer returns the same.
     */
    public final boolean isDisplayVideoScreenCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isDisplayVideoScreenCheckDefault;
        }
        CachedValue cache = isDisplayVideoScreenCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    isDisplayVideoScreenCheckDefault);
            isDisplayVideoScreenCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1. No static forwarder below reaches this getter.
     */
    public final int getRecordChannels() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordChannelsDefault;
        }
        CachedValue cache = getRecordChannelsCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-2$call-config$else$when$try$try$else$if$fun-startRecording$class-VideoCallActivity",
                    getRecordChannelsDefault);
            getRecordChannelsCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal. The cache value is only cast to String, so a resolved null
     * passes through to the caller.
     */
    public final String getCallDataManagerId() {
        if (!FeatureFlags.isEnabled()) {
            return getCallDataManagerIdDefault;
        }
        CachedValue cache = getCallDataManagerIdCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-1$call-getString$else$when$val-tmp5_elvis_lhs$arg-1$call-initInstanceCallDataManager$fun-initActivity$class-VideoCallActivity",
                    getCallDataManagerIdDefault);
            getCallDataManagerIdCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true. No forwarder; the toast texts near it in the class are getMicOffMessage and
     * getMicOnMessage.
     */
    public final boolean isMicAllowed() {
        if (!FeatureFlags.isEnabled()) {
            return isMicAllowedDefault;
        }
        CachedValue cache = isMicAllowedCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if$fun-handleAudio$class-VideoCallActivity", isMicAllowedDefault);
            isMicAllowedCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 16; the forwarder getRecorderAudioFormat returns this same int.
     */
    public final int getRecordBufferBits() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordBufferBitsDefault;
        }
        CachedValue cache = getRecordBufferBitsCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-3$call-config$else$when$try$try$else$if$fun-startRecording$class-VideoCallActivity",
                    getRecordBufferBitsDefault);
            getRecordBufferBitsCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal. A resolved non-String value, such as an Integer, fails the
     * cast with ClassCastException.
     */
    public final String getSurveyMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getSurveyMessageDefault;
        }
        CachedValue cache = getSurveyMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-1$call-show$else$when$branch$if$fun-$anonymous$$arg-2$call-callGetListSurvey$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$branch$if$fun-endCallSuccess$class-VideoCallActivity",
                    getSurveyMessageDefault);
            getSurveyMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true. No static forwarder reaches it.
     */
    public final boolean isInitViewBranchCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitViewBranchCheckDefault;
        }
        CachedValue cache = isInitViewBranchCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if$fun-initView$class-VideoCallActivity", isInitViewBranchCheckDefault);
            isInitViewBranchCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 100. intValue narrows a resolved Double 75.5 to 75.
     */
    public final int getStreamVolume() {
        if (!FeatureFlags.isEnabled()) {
            return getStreamVolumeDefault;
        }
        CachedValue cache = getStreamVolumeCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$branch$when$arg-1$call-setStreamVolume$else$when-1$fun-initActivity$class-VideoCallActivity",
                    getStreamVolumeDefault);
            getStreamVolumeCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal; no forwarder.
     */
    public final String getCallerWaitingText() {
        if (!FeatureFlags.isEnabled()) {
            return getCallerWaitingTextDefault;
        }
        CachedValue cache = getCallerWaitingTextCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-3$call-addFragmentNoAnim$fun-showUICallerWaiting$fun-initView$class-VideoCallActivity",
                    getCallerWaitingTextDefault);
            getCallerWaitingTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isSpeakerphoneOn returns it.
     */
    public final boolean isInitActivityBranchCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitActivityBranchCheckDefault;
        }
        CachedValue cache = isInitActivityBranchCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$branch$if-1$fun-initActivity$class-VideoCallActivity", isInitActivityBranchCheckDefault);
            isInitActivityBranchCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns 0 while flags are off. No forwarder.
     */
    public final int getSampleRate() {
        if (!FeatureFlags.isEnabled()) {
            return getSampleRateDefault;
        }
        CachedValue cache = getSampleRateCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$branch$when$val-newSampleRate$try$fun-initValue$class-VideoCallActivity", getSampleRateDefault);
            getSampleRateCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal; no forwarder.
     */
    public final String getCallType() {
        if (!FeatureFlags.isEnabled()) {
            return getCallTypeDefault;
        }
        CachedValue cache = getCallTypeCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-$set-callType$$fun-initValue$class-VideoCallActivity", getCallTypeDefault);
            getCallTypeCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isSendCallEnabled returns it.
     */
    public final boolean isOnClickElseCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isOnClickElseCheckDefault;
        }
        CachedValue cache = isOnClickElseCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$else$if$branch$if$branch$when$fun-onClick$class-VideoCallActivity",
                    isOnClickElseCheckDefault);
            isOnClickElseCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 8. Its key is the shortest in the class and names only the type and class, with no
     * path segments.
     */
    public final int getActivityIntConstant() {
        if (!FeatureFlags.isEnabled()) {
            return getActivityIntConstantDefault;
        }
        CachedValue cache = getActivityIntConstantCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$class-VideoCallActivity", getActivityIntConstantDefault);
            getActivityIntConstantCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the String "0", not the int 0. Any parsing is left to the caller.
     */
    public final String getChunkDuration() {
        if (!FeatureFlags.isEnabled()) {
            return getChunkDurationDefault;
        }
        CachedValue cache = getChunkDurationCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-$set-chunkDuration$$fun-initValue$class-VideoCallActivity", getChunkDurationDefault);
            getChunkDurationCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; no forwarder.
     */
    public final boolean isCameraEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return isCameraEnabledDefault;
        }
        CachedValue cache = isCameraEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$else$if$branch$if$fun-handleVideo$class-VideoCallActivity", isCameraEnabledDefault);
            isCameraEnabledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default -250. The forwarder getDragBottomMargin returns it. It matches getBottomMargin's
     * default but uses a separate cache.
     */
    public final int getTouchBottomMargin() {
        if (!FeatureFlags.isEnabled()) {
            return getTouchBottomMarginDefault;
        }
        CachedValue cache = getTouchBottomMarginCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$set-bottomMargin$branch-4$when$fun-$anonymous$$arg-0$call-setOnTouchListener$fun-initializeSurfaceViews$class-VideoCallActivity",
                    getTouchBottomMarginDefault);
            getTouchBottomMarginCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getFileType() {
        if (!FeatureFlags.isEnabled()) {
            return getFileTypeDefault;
        }
        CachedValue cache = getFileTypeCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-$set-fileType$$fun-initValue$class-VideoCallActivity", getFileTypeDefault);
            getFileTypeCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isCalleeOnConnect returns it. Its key extends
     * isLiveDataObserved's key with an else segment.
     */
    public final boolean isLiveCallObserved() {
        if (!FeatureFlags.isEnabled()) {
            return isLiveCallObservedDefault;
        }
        CachedValue cache = isLiveCallObservedCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-$anonymous$$arg-0$call-runOnUiThread$branch-2$when$fun-$anonymous$$arg-1$call-observe$else$when$fun-observeLiveData$class-VideoCallActivity",
                    isLiveCallObservedDefault);
            isLiveCallObservedCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default -250; the forwarder getRemoteBottomMargin returns it.
     */
    public final int getBottomMargin() {
        if (!FeatureFlags.isEnabled()) {
            return getBottomMarginDefault;
        }
        CachedValue cache = getBottomMarginCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$set-bottomMargin$fun-initializeSurfaceViews$class-VideoCallActivity", getBottomMarginDefault);
            getBottomMarginCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "1" as a String; no forwarder.
     */
    public final String getRateFlag() {
        if (!FeatureFlags.isEnabled()) {
            return getRateFlagDefault;
        }
        CachedValue cache = getRateFlagCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-$set-isRate$$fun-initValue$class-VideoCallActivity", getRateFlagDefault);
            getRateFlagCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isViewReady returns it.
     */
    public final boolean isInitViewElseCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitViewElseCheckDefault;
        }
        CachedValue cache = isInitViewElseCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$else$if$fun-initView$class-VideoCallActivity", isInitViewElseCheckDefault);
            isInitViewElseCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default -250; the forwarder getDragRightMargin returns it.
     */
    public final int getTouchRightMargin() {
        if (!FeatureFlags.isEnabled()) {
            return getTouchRightMarginDefault;
        }
        CachedValue cache = getTouchRightMarginCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$set-rightMargin$branch-4$when$fun-$anonymous$$arg-0$call-setOnTouchListener$fun-initializeSurfaceViews$class-VideoCallActivity",
                    getTouchRightMarginDefault);
            getTouchRightMarginCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "1" as a String.
     */
    public final String getRecordFlag() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordFlagDefault;
        }
        CachedValue cache = getRecordFlagCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-$set-isRecord$$fun-initValue$class-VideoCallActivity", getRecordFlagDefault);
            getRecordFlagCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isSpeakerphoneOnAlt returns it.
     */
    public final boolean isInitActivityElseCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitActivityElseCheckDefault;
        }
        CachedValue cache = isInitActivityElseCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$else$if-1$fun-initActivity$class-VideoCallActivity", isInitActivityElseCheckDefault);
            isInitActivityElseCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default -250; the forwarder getRemoteRightMargin returns it.
     */
    public final int getRightMargin() {
        if (!FeatureFlags.isEnabled()) {
            return getRightMarginDefault;
        }
        CachedValue cache = getRightMarginCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$set-rightMargin$fun-initializeSurfaceViews$class-VideoCallActivity", getRightMarginDefault);
            getRightMarginCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getPartnerJidFull() {
        if (!FeatureFlags.isEnabled()) {
            return getPartnerJidFullDefault;
        }
        CachedValue cache = getPartnerJidFullCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-$set-partnerJidFull$$fun-initValue$class-VideoCallActivity", getPartnerJidFullDefault);
            getPartnerJidFullCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isSpeedInitOnConnect returns it.
     */
    public final boolean isObserverReady() {
        if (!FeatureFlags.isEnabled()) {
            return isObserverReadyDefault;
        }
        CachedValue cache = isObserverReadyCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-runOnUiThread$branch-2$when$fun-$anonymous$$arg-1$call-observe$else$when$fun-observeLiveData$class-VideoCallActivity",
                    isObserverReadyDefault);
            isObserverReadyCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Returns 0 with flags off, because its default field has no initializer.
     */
    public final int getTopMargin() {
        if (!FeatureFlags.isEnabled()) {
            return getTopMarginDefault;
        }
        CachedValue cache = getTopMarginCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$set-topMargin$fun-initializeSurfaceViews$class-VideoCallActivity", getTopMarginDefault);
            getTopMarginCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getScreenCallType() {
        if (!FeatureFlags.isEnabled()) {
            return getScreenCallTypeDefault;
        }
        CachedValue cache = getScreenCallTypeCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-$set-screenCallType$$fun-initValue$class-VideoCallActivity", getScreenCallTypeDefault);
            getScreenCallTypeCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isRingForCaller returns it.
     */
    public final boolean isInitActivityCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitActivityCheckDefault;
        }
        CachedValue cache = isInitActivityCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$fun-initActivity$class-VideoCallActivity", isInitActivityCheckDefault);
            isInitActivityCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 5; the forwarder getCreateFailureLog returns it. Three offer getters default to 5,
     * each with its own cache.
     */
    public final int getOfferCreateFailureCode() {
        if (!FeatureFlags.isEnabled()) {
            return getOfferCreateFailureCodeDefault;
        }
        CachedValue cache = getOfferCreateFailureCodeCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$val-a$fun-onCreateFailure$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-iceRestart$class-VideoCallActivity",
                    getOfferCreateFailureCodeDefault);
            getOfferCreateFailureCodeCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getViewTypeCallInit() {
        if (!FeatureFlags.isEnabled()) {
            return getViewTypeCallInitDefault;
        }
        CachedValue cache = getViewTypeCallInitCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-$set-viewTypeCallInit$$fun-initValue$class-VideoCallActivity",
                    getViewTypeCallInitDefault);
            getViewTypeCallInitCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isCallViewVisible returns it.
     */
    public final boolean isInitViewCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitViewCheckDefault;
        }
        CachedValue cache = isInitViewCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$fun-initView$class-VideoCallActivity", isInitViewCheckDefault);
            isInitViewCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 5; the forwarder getSetFailureLog returns it.
     */
    public final int getOfferSetFailureCode() {
        if (!FeatureFlags.isEnabled()) {
            return getOfferSetFailureCodeDefault;
        }
        CachedValue cache = getOfferSetFailureCodeCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$val-a$fun-onSetFailure$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-iceRestart$class-VideoCallActivity",
                    getOfferSetFailureCodeDefault);
            getOfferSetFailureCodeCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getCallerStatusText() {
        if (!FeatureFlags.isEnabled()) {
            return getCallerStatusTextDefault;
        }
        CachedValue cache = getCallerStatusTextCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-setText$else$when$fun-showUICallerWaiting$fun-initView$class-VideoCallActivity",
                    getCallerStatusTextDefault);
            getCallerStatusTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; no forwarder.
     */
    public final boolean isAgreeViewVisible() {
        if (!FeatureFlags.isEnabled()) {
            return isAgreeViewVisibleDefault;
        }
        CachedValue cache = isAgreeViewVisibleCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$fun-initViewAgreeCalleeWaiting$class-VideoCallActivity", isAgreeViewVisibleDefault);
            isAgreeViewVisibleCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 5; the forwarder getSetSuccessLog returns it.
     */
    public final int getOfferSetSuccessCode() {
        if (!FeatureFlags.isEnabled()) {
            return getOfferSetSuccessCodeDefault;
        }
        CachedValue cache = getOfferSetSuccessCodeCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$val-a$fun-onSetSuccess$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-iceRestart$class-VideoCallActivity",
                    getOfferSetSuccessCodeDefault);
            getOfferSetSuccessCodeCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getCalleeStatusText() {
        if (!FeatureFlags.isEnabled()) {
            return getCalleeStatusTextDefault;
        }
        CachedValue cache = getCalleeStatusTextCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-setText$else$when-1$fun-showUICalleeWaiting$fun-initView$class-VideoCallActivity",
                    getCalleeStatusTextDefault);
            getCalleeStatusTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; no forwarder.
     */
    public final boolean isBackPressHandled() {
        if (!FeatureFlags.isEnabled()) {
            return isBackPressHandledDefault;
        }
        CachedValue cache = isBackPressHandledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$fun-onBackPressed$class-VideoCallActivity", isBackPressHandledDefault);
            isBackPressHandledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 0, default 0L. Eleven getters, 0 through 10, each key its index after the
     * Long type segment; the forwarders getVibrateTiming0 to 10 mirror them.
     */
    public final long getVibratePattern0() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern0Default;
        }
        CachedValue cache = getVibratePattern0Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$0$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern0Default);
            getVibratePattern0Cache = cache;
        }
        // longValue accepts any Number. A resolved Integer 500 becomes 500L exactly, and a Double
        // 1e19 saturates to Long.MAX_VALUE.
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getCalleeStatusSubText() {
        if (!FeatureFlags.isEnabled()) {
            return getCalleeStatusSubTextDefault;
        }
        CachedValue cache = getCalleeStatusSubTextCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-0$call-setText$else$when-2$fun-showUICalleeWaiting$fun-initView$class-VideoCallActivity",
                    getCalleeStatusSubTextDefault);
            getCalleeStatusSubTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isCallAccepted returns it.
     */
    public final boolean isFullPermissionCall() {
        if (!FeatureFlags.isEnabled()) {
            return isFullPermissionCallDefault;
        }
        CachedValue cache = isFullPermissionCallCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$fun-processCallWithFullPermissionFromCallee$class-VideoCallActivity",
                    isFullPermissionCallDefault);
            isFullPermissionCallCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 1, default 1000L. Its key differs from the other pattern keys only in the
     * index digit.
     */
    public final long getVibratePattern1() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern1Default;
        }
        CachedValue cache = getVibratePattern1Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$1$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern1Default);
            getVibratePattern1Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default is the empty literal; the forwarder getSurveyTrackingFallback returns it.
     */
    public final String getSurveyRequestParam() {
        if (!FeatureFlags.isEnabled()) {
            return getSurveyRequestParamDefault;
        }
        CachedValue cache = getSurveyRequestParamCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-1$call-callGetListSurvey$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$branch$if$fun-endCallSuccess$class-VideoCallActivity",
                    getSurveyRequestParamDefault);
            getSurveyRequestParamCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; no forwarder.
     */
    public final boolean isCalleeWaitingShown() {
        if (!FeatureFlags.isEnabled()) {
            return isCalleeWaitingShownDefault;
        }
        CachedValue cache = isCalleeWaitingShownCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$fun-showUICalleeWaiting$fun-initView$class-VideoCallActivity",
                    isCalleeWaitingShownDefault);
            isCalleeWaitingShownCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 10, default 1000L. It is declared between elements 1 and 2, which has no
     * effect because each getter reads only its own fields.
     */
    public final long getVibratePattern10() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern10Default;
        }
        CachedValue cache = getVibratePattern10Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$10$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern10Default);
            getVibratePattern10Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getCallDataManagerName() {
        if (!FeatureFlags.isEnabled()) {
            return getCallDataManagerNameDefault;
        }
        CachedValue cache = getCallDataManagerNameCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-1$call-initInstanceCallDataManager$fun-initActivity$class-VideoCallActivity",
                    getCallDataManagerNameDefault);
            getCallDataManagerNameCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false while flags are off; the
     * forwarder isCameraButtonEnabled returns it.
     */
    public final boolean isInitActivityTryCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitActivityTryCheckDefault;
        }
        CachedValue cache = isInitActivityTryCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if$try$branch$if-5$fun-initActivity$class-VideoCallActivity", isInitActivityTryCheckDefault);
            isInitActivityTryCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 2, default 1000L, narrowed with longValue.
     */
    public final long getVibratePattern2() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern2Default;
        }
        CachedValue cache = getVibratePattern2Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$2$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern2Default);
            getVibratePattern2Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default is the empty literal; the forwarder getAvatarPlaceholderUrl returns it.
     */
    public final String getAvatarBranchUrl() {
        if (!FeatureFlags.isEnabled()) {
            return getAvatarBranchUrlDefault;
        }
        CachedValue cache = getAvatarBranchUrlCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-1$call-loadImageWithGlideAndDefaultImage$branch$if-1$fun-initView$class-VideoCallActivity",
                    getAvatarBranchUrlDefault);
            getAvatarBranchUrlCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true. This is a different field from isBypassFromNotification, whose default has no
     * initializer and is false.
     */
    public final boolean isBypassFromNotificationOnClick() {
        if (!FeatureFlags.isEnabled()) {
            return isBypassFromNotificationOnClickDefault;
        }
        CachedValue cache = isBypassFromNotificationOnClickCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-byPassDueToFromNotification$$branch$when$fun-onClick$class-VideoCallActivity",
                    isBypassFromNotificationOnClickDefault);
            isBypassFromNotificationOnClickCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default true; the forwarder isHandsFreeDefault returns it.
     */
    public final boolean isInitActivitySecondCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitActivitySecondCheckDefault;
        }
        CachedValue cache = isInitActivitySecondCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if-1$fun-initActivity$class-VideoCallActivity", isInitActivitySecondCheckDefault);
            isInitActivitySecondCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 3, default 1000L.
     */
    public final long getVibratePattern3() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern3Default;
        }
        CachedValue cache = getVibratePattern3Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$3$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern3Default);
            getVibratePattern3Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getAvatarUrl() {
        if (!FeatureFlags.isEnabled()) {
            return getAvatarUrlDefault;
        }
        CachedValue cache = getAvatarUrlCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-1$call-loadImageWithGlideAndDefaultImage$fun-initView$class-VideoCallActivity",
                    getAvatarUrlDefault);
            getAvatarUrlCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder hasSentInitCall returns it.
     */
    public final boolean isCallInitSuccess() {
        if (!FeatureFlags.isEnabled()) {
            return isCallInitSuccessDefault;
        }
        CachedValue cache = isCallInitSuccessCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-callInitSuccess$$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    isCallInitSuccessDefault);
            isCallInitSuccessCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default true; the forwarder isViewReadyDefault returns it.
     */
    public final boolean isInitViewSecondCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitViewSecondCheckDefault;
        }
        CachedValue cache = isInitViewSecondCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$cond$if-1$fun-initView$class-VideoCallActivity", isInitViewSecondCheckDefault);
            isInitViewSecondCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 4, default 1000L.
     */
    public final long getVibratePattern4() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern4Default;
        }
        CachedValue cache = getVibratePattern4Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$4$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern4Default);
            getVibratePattern4Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getAvatarDefaultUrl() {
        if (!FeatureFlags.isEnabled()) {
            return getAvatarDefaultUrlDefault;
        }
        CachedValue cache = getAvatarDefaultUrlCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-1$call-loadImageWithGlideAndDefaultImage-1$fun-initView$class-VideoCallActivity",
                    getAvatarDefaultUrlDefault);
            getAvatarDefaultUrlCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isTimersStarted returns it.
     */
    public final boolean isDisplayVideoScreenCalled() {
        if (!FeatureFlags.isEnabled()) {
            return isDisplayVideoScreenCalledDefault;
        }
        CachedValue cache = isDisplayVideoScreenCalledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-displayVideoScreenCalled$$fun-displayVideoScreen$class-VideoCallActivity",
                    isDisplayVideoScreenCalledDefault);
            isDisplayVideoScreenCalledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default true; the forwarder isLocalVideoCall returns it.
     */
    public final boolean isVideoCall() {
        if (!FeatureFlags.isEnabled()) {
            return isVideoCallDefault;
        }
        CachedValue cache = isVideoCallCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-EQEQ$val-isVideoCall$fun-createVideoTrackFromCameraAndShowIt$class-VideoCallActivity",
                    isVideoCallDefault);
            isVideoCallCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 5, default 1000L.
     */
    public final long getVibratePattern5() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern5Default;
        }
        CachedValue cache = getVibratePattern5Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$5$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern5Default);
            getVibratePattern5Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getRecordFileAac() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordFileAacDefault;
        }
        CachedValue cache = getRecordFileAacCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-4$call-callSendFileRecordNew$try$branch$if$fun-sendFileRecordAAC$class-VideoCallActivity",
                    getRecordFileAacDefault);
            getRecordFileAacCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isControlsReady returns it.
     */
    public final boolean hasCallDisplay() {
        if (!FeatureFlags.isEnabled()) {
            return hasCallDisplayDefault;
        }
        CachedValue cache = hasCallDisplayCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-hasCallDisplay$$branch$if$fun-displayCallPeer$class-VideoCallActivity",
                    hasCallDisplayDefault);
            hasCallDisplayCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default true; the forwarder isAacFormat returns it. Its key shares the isAACFormat segment
     * with getAudioFormat, whose default is "aac".
     */
    public final boolean isAacFormatIgnoreCase() {
        if (!FeatureFlags.isEnabled()) {
            return isAacFormatIgnoreCaseDefault;
        }
        CachedValue cache = isAacFormatIgnoreCaseCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-1$call-equals$arg-0$call-$set-isAACFormat$$fun-initValue$class-VideoCallActivity",
                    isAacFormatIgnoreCaseDefault);
            isAacFormatIgnoreCaseCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 6, default 1000L.
     */
    public final long getVibratePattern6() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern6Default;
        }
        CachedValue cache = getVibratePattern6Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$6$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern6Default);
            getVibratePattern6Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getRecordFileWav() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordFileWavDefault;
        }
        CachedValue cache = getRecordFileWavCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$branch$when$arg-4$call-callSendFileRecordNew$try$fun-sendFileRecordWAV$class-VideoCallActivity",
                    getRecordFileWavDefault);
            getRecordFileWavCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true, set at declaration; the forwarder isEndCallRequested returns it.
     */
    public final boolean hasEndCallSuccessCalled() {
        if (!FeatureFlags.isEnabled()) {
            return hasEndCallSuccessCalledDefault;
        }
        CachedValue cache = hasEndCallSuccessCalledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-hasEndCallSuccessCalled$$branch$if$fun-endCallSuccess$class-VideoCallActivity",
                    hasEndCallSuccessCalledDefault);
            hasEndCallSuccessCalledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false while flags are off; the
     * forwarder isCallInitDone returns it.
     */
    public final boolean isInitActivityNegatedCheck() {
        if (!FeatureFlags.isEnabled()) {
            return isInitActivityNegatedCheckDefault;
        }
        CachedValue cache = isInitActivityNegatedCheckCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$branch$when$$this$call-not$cond$if-4$fun-initActivity$class-VideoCallActivity", isInitActivityNegatedCheckDefault);
            isInitActivityNegatedCheckCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 7, default 1000L.
     */
    public final long getVibratePattern7() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern7Default;
        }
        CachedValue cache = getVibratePattern7Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$7$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern7Default);
            getVibratePattern7Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default true; the forwarder isShowCallStarted returns it.
     */
    public final boolean isVideoScreenStarted() {
        if (!FeatureFlags.isEnabled()) {
            return isVideoScreenStartedDefault;
        }
        CachedValue cache = isVideoScreenStartedCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-isVideoScreenStarted$$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    isVideoScreenStartedDefault);
            isVideoScreenStartedCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false; the forwarder isBypassFlag
     * returns it.
     */
    public final boolean isBypassFromNotification() {
        if (!FeatureFlags.isEnabled()) {
            return isBypassFromNotificationDefault;
        }
        CachedValue cache = isBypassFromNotificationCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$branch$when$arg-0$call-$set-byPassDueToFromNotification$$fun-initValue$class-VideoCallActivity",
                    isBypassFromNotificationDefault);
            isBypassFromNotificationCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 8, default 1000L.
     */
    public final long getVibratePattern8() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern8Default;
        }
        CachedValue cache = getVibratePattern8Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$8$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern8Default);
            getVibratePattern8Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default true; the forwarder hasVideoEndSignal returns it. Its key shares the
     * mHasVideoEndSignal segment with hasVideoEndSignalOnInit, whose default is false.
     */
    public final boolean hasVideoEndSignalOnRelease() {
        if (!FeatureFlags.isEnabled()) {
            return hasVideoEndSignalOnReleaseDefault;
        }
        CachedValue cache = hasVideoEndSignalOnReleaseCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch$if$fun-videoCallEndedReleaseResource$class-VideoCallActivity",
                    hasVideoEndSignalOnReleaseDefault);
            hasVideoEndSignalOnReleaseCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default true; the forwarder isOnClickReady returns it.
     */
    public final boolean isOnClickWhenCondition() {
        if (!FeatureFlags.isEnabled()) {
            return isOnClickWhenConditionDefault;
        }
        CachedValue cache = isOnClickWhenConditionCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$branch$when$cond-1$when$fun-onClick$class-VideoCallActivity", isOnClickWhenConditionDefault);
            isOnClickWhenConditionCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Pattern element 9, default 1000L.
     */
    public final long getVibratePattern9() {
        if (!FeatureFlags.isEnabled()) {
            return getVibratePattern9Default;
        }
        CachedValue cache = getVibratePattern9Cache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$9$vararg$arg-0$call-longArrayOf$val-pattern$fun-vibrate$class-VideoCallActivity", getVibratePattern9Default);
            getVibratePattern9Cache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * The default field has no initializer, so this returns false while flags are off; the
     * forwarder isVideoEndSignalPending returns it.
     */
    public final boolean hasVideoEndSignalOnInit() {
        if (!FeatureFlags.isEnabled()) {
            return hasVideoEndSignalOnInitDefault;
        }
        CachedValue cache = hasVideoEndSignalOnInitCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-mHasVideoEndSignal$$fun-initActivity$class-VideoCallActivity", hasVideoEndSignalOnInitDefault);
            hasVideoEndSignalOnInitCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default true; the forwarder isTouchConsumed returns it.
     */
    public final boolean isTouchHandled() {
        if (!FeatureFlags.isEnabled()) {
            return isTouchHandledDefault;
        }
        CachedValue cache = isTouchHandledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$fun-$anonymous$$arg-0$call-setOnTouchListener$fun-initializeSurfaceViews$class-VideoCallActivity",
                    isTouchHandledDefault);
            isTouchHandledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 2000L. longValue narrows a resolved Double 1500.9 to 1500.
     */
    public final long getPostDelayMillis() {
        if (!FeatureFlags.isEnabled()) {
            return getPostDelayMillisDefault;
        }
        CachedValue cache = getPostDelayMillisCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$arg-1$call-postDelayed$branch$if$branch$if$else$if$fun-initView$class-VideoCallActivity",
                    getPostDelayMillisDefault);
            getPostDelayMillisCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default true; the forwarder hasSentShowCall returns it.
     */
    public final boolean isSendShowCallCalled() {
        if (!FeatureFlags.isEnabled()) {
            return isSendShowCallCalledDefault;
        }
        CachedValue cache = isSendShowCallCalledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-$set-sendShowCallCalled$$branch$if$fun-sendShowCall$class-VideoCallActivity",
                    isSendShowCallCalledDefault);
            isSendShowCallCalledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1.0. doubleValue widens a resolved Integer 1 to exactly 1.0, but a Float 0.1F widens
     * to about 0.10000000149, not 0.1.
     */
    public final double getVolumeLevel() {
        if (!FeatureFlags.isEnabled()) {
            return getVolumeLevelDefault;
        }
        CachedValue cache = getVolumeLevelCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Double$arg-0$call-setVolume$else$when$try$fun-showUIAfterSendShowCall$class-VideoCallActivity",
                    getVolumeLevelDefault);
            getVolumeLevelCache = cache;
        }
        // Casting to Number accepts any numeric box. Only the widening or narrowing in doubleValue
        // can change the value.
        return ((Number) cache.getValue()).doubleValue();
    }

    /**
     * Default 1000L; the forwarder getDisconnectDelayMillis returns it.
     */
    public final long getDisagreeDelayMillis() {
        if (!FeatureFlags.isEnabled()) {
            return getDisagreeDelayMillisDefault;
        }
        CachedValue cache = getDisagreeDelayMillisCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$arg-1$call-postDelayed$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-invokeVideoDisagree$class-VideoCallActivity",
                    getDisagreeDelayMillisDefault);
            getDisagreeDelayMillisCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default true. isKeepSocketLiveOnDestroy has a separate key, and its default is false.
     */
    public final boolean isKeepSocketLive() {
        if (!FeatureFlags.isEnabled()) {
            return isKeepSocketLiveDefault;
        }
        CachedValue cache = isKeepSocketLiveCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-keepSocketLive$fun-initActivity$class-VideoCallActivity", isKeepSocketLiveDefault);
            isKeepSocketLiveCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 0.5F. floatValue turns a resolved Double 0.3 into the nearest float, about
     * 0.30000001.
     */
    public final float getAgreeViewAlpha() {
        if (!FeatureFlags.isEnabled()) {
            return getAgreeViewAlphaDefault;
        }
        CachedValue cache = getAgreeViewAlphaCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Float$arg-0$call-setAlpha$else$when-6$branch$if$fun-initViewAgreeCalleeWaiting$class-VideoCallActivity",
                    getAgreeViewAlphaDefault);
            getAgreeViewAlphaCache = cache;
        }
        // Narrowing to float can lose precision, and a double above Float.MAX_VALUE becomes
        // Infinity.
        return ((Number) cache.getValue()).floatValue();
    }

    /**
     * Default 3000L, three times getDisagreeDelayMillis's 1000L default. No forwarder.
     */
    public final long getFinishDelayMillis() {
        if (!FeatureFlags.isEnabled()) {
            return getFinishDelayMillisDefault;
        }
        CachedValue cache = getFinishDelayMillisCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$arg-1$call-postDelayed$fun-waitToFinishWhenDisconnected$class-VideoCallActivity", getFinishDelayMillisDefault);
            getFinishDelayMillisCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * The default field has no initializer, so this returns false while flags are off.
     */
    public final boolean isKeepSocketLiveOnDestroy() {
        if (!FeatureFlags.isEnabled()) {
            return isKeepSocketLiveOnDestroyDefault;
        }
        CachedValue cache = isKeepSocketLiveOnDestroyCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-keepSocketLive$fun-onDestroy$class-VideoCallActivity", isKeepSocketLiveOnDestroyDefault);
            isKeepSocketLiveOnDestroyCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1.0F; no forwarder.
     */
    public final float getCalleeViewAlpha() {
        if (!FeatureFlags.isEnabled()) {
            return getCalleeViewAlphaDefault;
        }
        CachedValue cache = getCalleeViewAlphaCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Float$arg-0$call-setAlpha$else$when-6$else$if$fun-initViewAgreeCalleeWaiting$class-VideoCallActivity",
                    getCalleeViewAlphaDefault);
            getCalleeViewAlphaCache = cache;
        }
        return ((Number) cache.getValue()).floatValue();
    }

    /**
     * Default 1000L; the forwarder getCallTimerDelay returns it.
     */
    public final long getScheduleDelayMillis() {
        if (!FeatureFlags.isEnabled()) {
            return getScheduleDelayMillisDefault;
        }
        CachedValue cache = getScheduleDelayMillisCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$arg-1$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getScheduleDelayMillisDefault);
            getScheduleDelayMillisCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default true. No forwarder reaches it; isHardwareScalerOn forwards to
     * isOtherHardwareScalerEnabled instead.
     */
    public final boolean isHardwareScalerEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return isHardwareScalerEnabledDefault;
        }
        CachedValue cache = isHardwareScalerEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setEnableHardwareScaler$else$when-1$fun-initializeSurfaceViews$class-VideoCallActivity",
                    isHardwareScalerEnabledDefault);
            isHardwareScalerEnabledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 0.448F, held as the nearest float; no forwarder.
     */
    public final float getAgreeWidthPercent() {
        if (!FeatureFlags.isEnabled()) {
            return getAgreeWidthPercentDefault;
        }
        CachedValue cache = getAgreeWidthPercentCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Float$set-matchConstraintPercentWidth$else$when$branch$if$fun-initViewAgreeCalleeWaiting$class-VideoCallActivity",
                    getAgreeWidthPercentDefault);
            getAgreeWidthPercentCache = cache;
        }
        return ((Number) cache.getValue()).floatValue();
    }

    /**
     * Default 1000L; the forwarder getCallTimerPeriod returns it.
     */
    public final long getScheduleIntervalMillis() {
        if (!FeatureFlags.isEnabled()) {
            return getScheduleIntervalMillisDefault;
        }
        CachedValue cache = getScheduleIntervalMillisCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Long$arg-2$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getScheduleIntervalMillisDefault);
            getScheduleIntervalMillisCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Default true; the forwarder isHardwareScalerOn returns it.
     */
    public final boolean isOtherHardwareScalerEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return isOtherHardwareScalerEnabledDefault;
        }
        CachedValue cache = isOtherHardwareScalerEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setEnableHardwareScaler$else$when-4$fun-initializeSurfaceViews$class-VideoCallActivity",
                    isOtherHardwareScalerEnabledDefault);
            isOtherHardwareScalerEnabledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 0.8F; its key differs from getAgreeWidthPercent's only in the else and branch
     * segments.
     */
    public final float getCalleeWidthPercent() {
        if (!FeatureFlags.isEnabled()) {
            return getCalleeWidthPercentDefault;
        }
        CachedValue cache = getCalleeWidthPercentCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Float$set-matchConstraintPercentWidth$else$when$else$if$fun-initViewAgreeCalleeWaiting$class-VideoCallActivity",
                    getCalleeWidthPercentDefault);
            getCalleeWidthPercentCache = cache;
        }
        return ((Number) cache.getValue()).floatValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getTextSecond() {
        if (!FeatureFlags.isEnabled()) {
            return getTextSecondDefault;
        }
        CachedValue cache = getTextSecondCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$$this$call-plus$val-textSecond$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getTextSecondDefault);
            getTextSecondCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false; the forwarder
     * isFrontCameraEnabled returns it.
     */
    public final boolean isSwitchCameraFirstEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return isSwitchCameraFirstEnabledDefault;
        }
        CachedValue cache = isSwitchCameraFirstEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setEnabled$else$when-5$branch$if$branch$if$fun-switchCamera$class-VideoCallActivity",
                    isSwitchCameraFirstEnabledDefault);
            isSwitchCameraFirstEnabledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 60; minutesPerHour copies it once at class load.
     */
    public final int getMinuteDivisor() {
        if (!FeatureFlags.isEnabled()) {
            return getMinuteDivisorDefault;
        }
        CachedValue cache = getMinuteDivisorCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-0$call-div$val-minute$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getMinuteDivisorDefault);
            getMinuteDivisorCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "0" as a String; textSecondDefaultValue copies it once at class load.
     */
    public final String getTextSecondPadding() {
        if (!FeatureFlags.isEnabled()) {
            return getTextSecondPaddingDefault;
        }
        CachedValue cache = getTextSecondPaddingCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$0$str$set-textSecond$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getTextSecondPaddingDefault);
            getTextSecondPaddingCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false; the forwarder isFlashEnabled
     * returns it.
     */
    public final boolean isSwitchCameraFirstEnabledElse() {
        if (!FeatureFlags.isEnabled()) {
            return isSwitchCameraFirstEnabledElseDefault;
        }
        CachedValue cache = isSwitchCameraFirstEnabledElseCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setEnabled$else$when-5$else$if$branch$if$fun-switchCamera$class-VideoCallActivity",
                    isSwitchCameraFirstEnabledElseDefault);
            isSwitchCameraFirstEnabledElseCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1; no forwarder or copy field uses it.
     */
    public final int getRecordIndexOffset() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordIndexOffsetDefault;
        }
        CachedValue cache = getRecordIndexOffsetCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-0$call-minus$arg-0$call-sendFileRecord$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if-1$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getRecordIndexOffsetDefault);
            getRecordIndexOffsetCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default ":" as a one-character String.
     */
    public final String getTimeSeparator() {
        if (!FeatureFlags.isEnabled()) {
            return getTimeSeparatorDefault;
        }
        CachedValue cache = getTimeSeparatorCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$1$str$arg-0$call-setText$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getTimeSeparatorDefault);
            getTimeSeparatorCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isRearCameraEnabled returns it.
     */
    public final boolean isSwitchCameraSecondEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return isSwitchCameraSecondEnabledDefault;
        }
        CachedValue cache = isSwitchCameraSecondEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setEnabled$else$when-6$branch$if$branch$if$fun-switchCamera$class-VideoCallActivity",
                    isSwitchCameraSecondEnabledDefault);
            isSwitchCameraSecondEnabledCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1; the recordIndex field copies it once at class load.
     */
    public final int getRecordIndexIncrement() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordIndexIncrementDefault;
        }
        CachedValue cache = getRecordIndexIncrementCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-0$call-plus$arg-0$call-$set-indexRecord$$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if-1$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getRecordIndexIncrementDefault);
            getRecordIndexIncrementCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "IceRestart"; the forwarder getOfferConstraintKey returns it.
     */
    public final String getIceRestartKey() {
        if (!FeatureFlags.isEnabled()) {
            return getIceRestartKeyDefault;
        }
        CachedValue cache = getIceRestartKeyCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-$init$$arg-0$call-add$fun-iceRestart$class-VideoCallActivity", getIceRestartKeyDefault);
            getIceRestartKeyCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isSecondaryVideoEnabled returns it.
     */
    public final boolean isSwitchCameraSecondEnabledElse() {
        if (!FeatureFlags.isEnabled()) {
            return isSwitchCameraSecondEnabledElseDefault;
        }
        CachedValue cache = isSwitchCameraSecondEnabledElseCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setEnabled$else$when-6$else$if$branch$if$fun-switchCamera$class-VideoCallActivity",
                    isSwitchCameraSecondEnabledElseDefault);
            isSwitchCameraSecondEnabledElseCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1; the timeCountInSecond field copies it once at class load.
     */
    public final int getTimeCountIncrement() {
        if (!FeatureFlags.isEnabled()) {
            return getTimeCountIncrementDefault;
        }
        CachedValue cache = getTimeCountIncrementCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-0$call-plus$arg-0$call-$set-timeCountInSecond$$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getTimeCountIncrementDefault);
            getTimeCountIncrementCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "aac" in lower case. Its key shares the isAACFormat segment with
     * isAacFormatIgnoreCase.
     */
    public final String getAudioFormat() {
        if (!FeatureFlags.isEnabled()) {
            return getAudioFormatDefault;
        }
        CachedValue cache = getAudioFormatCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-equals$arg-0$call-$set-isAACFormat$$fun-initValue$class-VideoCallActivity",
                    getAudioFormatDefault);
            getAudioFormatCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; no forwarder.
     */
    public final boolean isRingtoneLooping() {
        if (!FeatureFlags.isEnabled()) {
            return isRingtoneLoopingDefault;
        }
        CachedValue cache = isRingtoneLoopingCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setLooping$else$when-1$branch$if$try$fun-ringtone$class-VideoCallActivity",
                    isRingtoneLoopingDefault);
            isRingtoneLoopingCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 2; the forwarder getRecordChannelsCount returns it. Paired by key with
     * getFileIndexRemainder, default 0: with the defaults, 4 % 2 == 0 but 5 % 2 == 1.
     */
    public final int getFileIndexModulus() {
        if (!FeatureFlags.isEnabled()) {
            return getFileIndexModulusDefault;
        }
        CachedValue cache = getFileIndexModulusCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-0$call-rem$arg-0$call-EQEQ$cond$if$set-file$try$branch$if$fun-sendFileRecordAAC$class-VideoCallActivity",
                    getFileIndexModulusDefault);
            getFileIndexModulusCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default is the empty literal.
     */
    public final String getVideoCallFinishMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getVideoCallFinishMessageDefault;
        }
        CachedValue cache = getVideoCallFinishMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-finishVideoCall$fun-$anonymous$$arg-3$call-newInstance$arg-0$call-$set-newRatingCallDialogFragment$$branch$if$fun-$anonymous$$arg-2$call-callGetListSurvey$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$branch$if$fun-endCallSuccess$class-VideoCallActivity",
                    getVideoCallFinishMessageDefault);
            getVideoCallFinishMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isMirrorEnabled returns it.
     */
    public final boolean isSwitchCameraMirror() {
        if (!FeatureFlags.isEnabled()) {
            return isSwitchCameraMirrorDefault;
        }
        CachedValue cache = isSwitchCameraMirrorCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setMirror$else$when$branch$if$branch$if$fun-switchCamera$class-VideoCallActivity",
                    isSwitchCameraMirrorDefault);
            isSwitchCameraMirrorCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 2, with getEvenIndexRemainder defaulting to 0. With the defaults, 8 % 2 gives 0 and
     * 7 % 2 gives 1.
     */
    public final int getEvenIndexModulus() {
        if (!FeatureFlags.isEnabled()) {
            return getEvenIndexModulusDefault;
        }
        CachedValue cache = getEvenIndexModulusCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-0$call-rem$arg-0$call-EQEQ$fun-$get-isEvenIndex$$get$val-isEvenIndex$class-VideoCallActivity",
                    getEvenIndexModulusDefault);
            getEvenIndexModulusCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "/audiorecordtest_even.aac", a String starting with a slash.
     */
    public final String getRecordFileNameAacEven() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordFileNameAacEvenDefault;
        }
        CachedValue cache = getRecordFileNameAacEvenCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-plus$arg-0$call-$set-fileNameRecordAAC_Even$$fun-initActivity$class-VideoCallActivity",
                    getRecordFileNameAacEvenDefault);
            getRecordFileNameAacEvenCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false; the forwarder
     * isMirrorEnabledAlt returns it.
     */
    public final boolean isSwitchCameraMirrorElse() {
        if (!FeatureFlags.isEnabled()) {
            return isSwitchCameraMirrorElseDefault;
        }
        CachedValue cache = isSwitchCameraMirrorElseCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setMirror$else$when$else$if$branch$if$fun-switchCamera$class-VideoCallActivity",
                    isSwitchCameraMirrorElseDefault);
            isSwitchCameraMirrorElseCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 60; the secondsPerMinute field copies it once at class load.
     */
    public final int getMinuteMultiplier() {
        if (!FeatureFlags.isEnabled()) {
            return getMinuteMultiplierDefault;
        }
        CachedValue cache = getMinuteMultiplierCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-0$call-times$arg-0$call-minus$val-second$fun-$anonymous$$arg-0$call-runOnUiThread$fun-run$class-$no-name-provided$$arg-0$call-scheduleAtFixedRate$branch$if$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getMinuteMultiplierDefault);
            getMinuteMultiplierCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "/audiorecordtest_odd.aac"; it differs from the even AAC name only in the odd and
     * even parts.
     */
    public final String getRecordFileNameAacOdd() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordFileNameAacOddDefault;
        }
        CachedValue cache = getRecordFileNameAacOddCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-plus$arg-0$call-$set-fileNameRecordAAC_Odd$$fun-initActivity$class-VideoCallActivity",
                    getRecordFileNameAacOddDefault);
            getRecordFileNameAacOddCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isMirrorEnabledOther returns it.
     */
    public final boolean isSurfaceViewMirror() {
        if (!FeatureFlags.isEnabled()) {
            return isSurfaceViewMirrorDefault;
        }
        CachedValue cache = isSurfaceViewMirrorCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setMirror$else$when-2$fun-initializeSurfaceViews$class-VideoCallActivity",
                    isSurfaceViewMirrorDefault);
            isSurfaceViewMirrorCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1000, an int, unlike the long delay getters; the forwarder getChunkMillisMultiplier
     * returns it.
     */
    public final int getTimeDelayMillis() {
        if (!FeatureFlags.isEnabled()) {
            return getTimeDelayMillisDefault;
        }
        CachedValue cache = getTimeDelayMillisCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-0$call-times$val-timeDelay$branch$if-1$branch$if$fun-$anonymous$$arg-0$call-runOnUiThread$fun-displayVideoScreen$class-VideoCallActivity",
                    getTimeDelayMillisDefault);
            getTimeDelayMillisCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Default "/audiorecordtest_even.wav"; no getter in the class gives an odd WAV name.
     */
    public final String getRecordFileNameWavEven() {
        if (!FeatureFlags.isEnabled()) {
            return getRecordFileNameWavEvenDefault;
        }
        CachedValue cache = getRecordFileNameWavEvenCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-plus$arg-0$call-$set-fileNameRecordWAV_Even$$fun-initActivity$class-VideoCallActivity",
                    getRecordFileNameWavEvenDefault);
            getRecordFileNameWavEvenCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false; the forwarder
     * isMirrorEnabledBack returns it.
     */
    public final boolean isSecondSurfaceViewMirror() {
        if (!FeatureFlags.isEnabled()) {
            return isSecondSurfaceViewMirrorDefault;
        }
        CachedValue cache = isSecondSurfaceViewMirrorCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setMirror$else$when-5$fun-initializeSurfaceViews$class-VideoCallActivity",
                    isSecondSurfaceViewMirrorDefault);
            isSecondSurfaceViewMirrorCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Returns 0 with flags off, because its default field has no initializer; the forwarder
     * getRingtoneTimes returns it.
     */
    public final int getRingtoneModeValue() {
        if (!FeatureFlags.isEnabled()) {
            return getRingtoneModeValueDefault;
        }
        CachedValue cache = getRingtoneModeValueCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-EQEQ$$this$call-not$cond$if$try$fun-ringtone$class-VideoCallActivity", getRingtoneModeValueDefault);
            getRingtoneModeValueCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Escaped default text; it uses a different key from getCameraOffAltMessage, though the two
     * default texts are identical.
     */
    public final String getCameraOffMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getCameraOffMessageDefault;
        }
        CachedValue cache = getCameraOffMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$branch$if$branch$if$branch$if$fun-handleVideo$class-VideoCallActivity",
                    getCameraOffMessageDefault);
            getCameraOffMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false; the forwarder isSpeakerOffValue
     * returns it.
     */
    public final boolean isHandleSoundSpeakerOn() {
        if (!FeatureFlags.isEnabled()) {
            return isHandleSoundSpeakerOnDefault;
        }
        CachedValue cache = isHandleSoundSpeakerOnCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setSpeakerphoneOn$else$if$branch$if$branch$if$fun-handleSound$class-VideoCallActivity",
                    isHandleSoundSpeakerOnDefault);
            isHandleSoundSpeakerOnCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 11111; the forwarder getDefaultRequest returns it.
     */
    public final int getActivityRequestCode() {
        if (!FeatureFlags.isEnabled()) {
            return getActivityRequestCodeDefault;
        }
        CachedValue cache = getActivityRequestCodeCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-EQEQ$cond$if$fun-onActivityResult$class-VideoCallActivity", getActivityRequestCodeDefault);
            getActivityRequestCodeCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Escaped default text, set apart from getMicOnMessage by key and cache.
     */
    public final String getMicOffMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getMicOffMessageDefault;
        }
        CachedValue cache = getMicOffMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$branch$if$branch$if$fun-handleAudio$class-VideoCallActivity", getMicOffMessageDefault);
            getMicOffMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isSpeakerOnValue returns it.
     */
    public final boolean isHandleSoundSpeakerOnElse() {
        if (!FeatureFlags.isEnabled()) {
            return isHandleSoundSpeakerOnElseDefault;
        }
        CachedValue cache = isHandleSoundSpeakerOnElseCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setSpeakerphoneOn$else$if$else$if$branch$if$fun-handleSound$class-VideoCallActivity",
                    isHandleSoundSpeakerOnElseDefault);
            isHandleSoundSpeakerOnElseCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Returns 0 with flags off, because its default field has no initializer; the forwarder
     * getRecordFileCount returns it.
     */
    public final int getFileIndexRemainder() {
        if (!FeatureFlags.isEnabled()) {
            return getFileIndexRemainderDefault;
        }
        CachedValue cache = getFileIndexRemainderCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-EQEQ$cond$if$set-file$try$branch$if$fun-sendFileRecordAAC$class-VideoCallActivity",
                    getFileIndexRemainderDefault);
            getFileIndexRemainderCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Escaped default text, kept apart from getSpeakerOnMessage by key and cache.
     */
    public final String getSpeakerOffMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getSpeakerOffMessageDefault;
        }
        CachedValue cache = getSpeakerOffMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$branch$if$branch$if$fun-handleSound$class-VideoCallActivity", getSpeakerOffMessageDefault);
            getSpeakerOffMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default field has no initializer, so this returns false; the forwarder
     * isSpeakerphoneToggled returns it.
     */
    public final boolean isInitSpeakerphoneOn() {
        if (!FeatureFlags.isEnabled()) {
            return isInitSpeakerphoneOnDefault;
        }
        CachedValue cache = isInitSpeakerphoneOnCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setSpeakerphoneOn$else$when$branch$if$try$branch$if-5$fun-initActivity$class-VideoCallActivity",
                    isInitSpeakerphoneOnDefault);
            isInitSpeakerphoneOnCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Returns 0 with flags off; the forwarder getEvenIndexCheck returns it.
     */
    public final int getEvenIndexRemainder() {
        if (!FeatureFlags.isEnabled()) {
            return getEvenIndexRemainderDefault;
        }
        CachedValue cache = getEvenIndexRemainderCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-EQEQ$fun-$get-isEvenIndex$$get$val-isEvenIndex$class-VideoCallActivity", getEvenIndexRemainderDefault);
            getEvenIndexRemainderCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Escaped default text, identical to getCameraOffMessage's default but resolved under its own
     * key.
     */
    public final String getCameraOffAltMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getCameraOffAltMessageDefault;
        }
        CachedValue cache = getCameraOffAltMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$branch$if$else$if$branch$if$fun-handleVideo$class-VideoCallActivity",
                    getCameraOffAltMessageDefault);
            getCameraOffAltMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Default true; the forwarder isSpeakerphoneInitial returns it.
     */
    public final boolean isInitSpeakerphoneOnElse() {
        if (!FeatureFlags.isEnabled()) {
            return isInitSpeakerphoneOnElseDefault;
        }
        CachedValue cache = isInitSpeakerphoneOnElseCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Boolean$arg-0$call-setSpeakerphoneOn$else$when$else$if$try$branch$if-5$fun-initActivity$class-VideoCallActivity",
                    isInitSpeakerphoneOnElseDefault);
            isInitSpeakerphoneOnElseCache = cache;
        }
        return (Boolean) cache.getValue();
    }

    /**
     * Default 1; the forwarder getVibrateAmplitudeLevel returns it.
     */
    public final int getVibrateRepeatAlt() {
        if (!FeatureFlags.isEnabled()) {
            return getVibrateRepeatAltDefault;
        }
        CachedValue cache = getVibrateRepeatAltCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("Int$arg-1$call-createWaveform$arg-0$call-vibrate$else$when$branch$if$else$if$fun-vibrate$class-VideoCallActivity",
                    getVibrateRepeatAltDefault);
            getVibrateRepeatAltCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Escaped default text. Its key is keyed to the switchCamera segment, like the mirror and
     * enabled getters for camera switching.
     */
    public final String getSwitchCameraMessage() {
        if (!FeatureFlags.isEnabled()) {
            return getSwitchCameraMessageDefault;
        }
        CachedValue cache = getSwitchCameraMessageCache;
        if (cache == null) {
            cache = FeatureFlags.resolve("String$arg-0$call-toast$branch$if$fun-switchCamera$class-VideoCallActivity", getSwitchCameraMessageDefault);
            getSwitchCameraMessageCache = cache;
        }
        return (String) cache.getValue();
    }

    // Static names under which VideoCallActivity reads these literals; each returns the getter above.
    public static int getDefaultRequest() { return INSTANCE.getActivityRequestCode(); }
    /**
     * Evaluated on every call, unlike the copy fields at the end, so it follows flag changes; it
     * returns true by default.
     */
    public static boolean isShowCallStarted() { return INSTANCE.isVideoScreenStarted(); }
    /**
     * Returns isCallInitSuccess, default true.
     */
    public static boolean hasSentInitCall() { return INSTANCE.isCallInitSuccess(); }
    /**
     * Returns isDisplayVideoScreenCalled, default true.
     */
    public static boolean isTimersStarted() { return INSTANCE.isDisplayVideoScreenCalled(); }
    /**
     * Returns false by default, because isDisplayVideoScreenCheckDefault has no initializer.
     */
    public static boolean isVideoCallForTimer() { return INSTANCE.isDisplayVideoScreenCheck(); }
    /**
     * Returns 1000L by default; it shares a cache with getScheduleDelayMillis.
     */
    public static long getCallTimerDelay() { return INSTANCE.getScheduleDelayMillis(); }
    /**
     * Returns 1000L by default, the same as the delay forwarder above, but from a separate key.
     */
    public static long getCallTimerPeriod() { return INSTANCE.getScheduleIntervalMillis(); }
    /**
     * Returns the int 1000 by default, not a long.
     */
    public static int getChunkMillisMultiplier() { return INSTANCE.getTimeDelayMillis(); }
    public static boolean isControlsReady() { return INSTANCE.hasCallDisplay(); }
    public static boolean isEndCallRequested() { return INSTANCE.hasEndCallSuccessCalled(); }
    /**
     * Returns the String "1" by default; compare it with equals.
     */
    public static String getConditionRateFlag() { return INSTANCE.getEndCallFlag(); }
    public static String getSurveyTrackingFallback() { return INSTANCE.getSurveyRequestParam(); }
    /**
     * With the next forwarder, yields the pair "IceRestart" and "true" by default, both as
     * Strings.
     */
    public static String getOfferConstraintKey() { return INSTANCE.getIceRestartKey(); }
    public static String getOfferConstraintValue() { return INSTANCE.getIceRestartFlag(); }
    /**
     * The three offer forwarders each return 5 by default, from three separate caches.
     */
    public static int getCreateFailureLog() { return INSTANCE.getOfferCreateFailureCode(); }
    public static int getSetFailureLog() { return INSTANCE.getOfferSetFailureCode(); }
    public static int getSetSuccessLog() { return INSTANCE.getOfferSetSuccessCode(); }
    public static boolean isCalleeUser() { return INSTANCE.isUserTypeCheck(); }
    /**
     * Returns 0 by default, because getInitValueMinimumDefault has no initializer.
     */
    public static int getRetryCount() { return INSTANCE.getInitValueMinimum(); }
    public static boolean isAacFormat() { return INSTANCE.isAacFormatIgnoreCase(); }
    /**
     * Returns false by default; the onClick bypass getter with default true is a different entry.
     */
    public static boolean isBypassFlag() { return INSTANCE.isBypassFromNotification(); }
    public static boolean isCallViewVisible() { return INSTANCE.isInitViewCheck(); }
    public static boolean isViewReady() { return INSTANCE.isInitViewElseCheck(); }
    /**
     * Returns isInitViewSecondCheck, default true.
     */
    public static boolean isViewReadyDefault() { return INSTANCE.isInitViewSecondCheck(); }
    public static String getAvatarPlaceholderUrl() { return INSTANCE.getAvatarBranchUrl(); }
    /**
     * The two drag forwarders return -250 by default, as do the two remote margin forwarders
     * below, each from its own cache.
     */
    public static int getDragRightMargin() { return INSTANCE.getTouchRightMargin(); }
    public static int getDragBottomMargin() { return INSTANCE.getTouchBottomMargin(); }
    public static boolean isTouchConsumed() { return INSTANCE.isTouchHandled(); }
    /**
     * Returns 1000L by default.
     */
    public static long getDisconnectDelayMillis() { return INSTANCE.getDisagreeDelayMillis(); }
    public static boolean isRingForCaller() { return INSTANCE.isInitActivityCheck(); }
    public static boolean isHandsFreeDefault() { return INSTANCE.isInitActivitySecondCheck(); }
    public static boolean isSpeakerphoneOn() { return INSTANCE.isInitActivityBranchCheck(); }
    public static boolean isSpeakerphoneOnAlt() { return INSTANCE.isInitActivityElseCheck(); }
    /**
     * Returns false by default, because its default field has no initializer.
     */
    public static boolean isCallInitDone() { return INSTANCE.isInitActivityNegatedCheck(); }
    public static boolean isVideoEndSignalPending() { return INSTANCE.hasVideoEndSignalOnInit(); }
    /**
     * Returns false by default, because its default field has no initializer.
     */
    public static boolean isCameraButtonEnabled() { return INSTANCE.isInitActivityTryCheck(); }
    /**
     * Returns false by default, while its neighbour isSpeakerphoneInitial returns true.
     */
    public static boolean isSpeakerphoneToggled() { return INSTANCE.isInitSpeakerphoneOn(); }
    public static boolean isSpeakerphoneInitial() { return INSTANCE.isInitSpeakerphoneOnElse(); }
    public static boolean isSecondaryFlowReady() { return INSTANCE.isInitActivityTryCondCheck(); }
    public static boolean isAutoStartEnabled() { return INSTANCE.isInitActivityTryBranchCheck(); }
    /**
     * Returns 20 by default, the callee view width, not the agree view width of 32.
     */
    public static int getAgreeViewPadding() { return INSTANCE.getCalleeViewWidth(); }
    /**
     * Returns 130 by default.
     */
    public static int getLocalViewWidth() { return INSTANCE.getLeftMarginOffset(); }
    public static int getRemoteRightMargin() { return INSTANCE.getRightMargin(); }
    public static int getRemoteBottomMargin() { return INSTANCE.getBottomMargin(); }
    public static boolean isMirrorEnabledOther() { return INSTANCE.isSurfaceViewMirror(); }
    /**
     * Returns isOtherHardwareScalerEnabled, default true.
     */
    public static boolean isHardwareScalerOn() { return INSTANCE.isOtherHardwareScalerEnabled(); }
    /**
     * Returns false by default, while isMirrorEnabledOther returns true.
     */
    public static boolean isMirrorEnabledBack() { return INSTANCE.isSecondSurfaceViewMirror(); }
    /**
     * Returns 0 by default.
     */
    public static int getEvenIndexCheck() { return INSTANCE.getEvenIndexRemainder(); }
    public static boolean isSpeedInitOnConnect() { return INSTANCE.isObserverReady(); }
    public static boolean isCallerOnConnect() { return INSTANCE.isLiveDataObserved(); }
    public static boolean isCalleeOnConnect() { return INSTANCE.isLiveCallObserved(); }
    public static boolean isCallAccepted() { return INSTANCE.isFullPermissionCall(); }
    /**
     * Returns 0 by default.
     */
    public static int getRingtoneTimes() { return INSTANCE.getRingtoneModeValue(); }
    /**
     * Returns false by default, while isSpeakerOnValue returns true.
     */
    public static boolean isSpeakerOffValue() { return INSTANCE.isHandleSoundSpeakerOn(); }
    public static boolean isSpeakerOnValue() { return INSTANCE.isHandleSoundSpeakerOnElse(); }
    public static boolean isVideoTrackEnabled() { return INSTANCE.isHandleVideoCheck(); }
    /**
     * Returns getFileIndexModulus, default 2.
     */
    public static int getRecordChannelsCount() { return INSTANCE.getFileIndexModulus(); }
    /**
     * Returns getFileIndexRemainder, default 0.
     */
    public static int getRecordFileCount() { return INSTANCE.getFileIndexRemainder(); }
    public static boolean hasSentShowCall() { return INSTANCE.isSendShowCallCalled(); }
    public static boolean isClickable() { return INSTANCE.isOnClickCheck(); }
    public static boolean isHangupConfirmed() { return INSTANCE.isOnClickNestedCheck(); }
    public static boolean isSendCallEnabled() { return INSTANCE.isOnClickElseCheck(); }
    public static boolean isOnClickReady() { return INSTANCE.isOnClickWhenCondition(); }
    /**
     * Returns getRecordBufferBits, default 16.
     */
    public static int getRecorderAudioFormat() { return INSTANCE.getRecordBufferBits(); }
    public static boolean isMirrorEnabled() { return INSTANCE.isSwitchCameraMirror(); }
    /**
     * Returns false by default.
     */
    public static boolean isFrontCameraEnabled() { return INSTANCE.isSwitchCameraFirstEnabled(); }
    public static boolean isRearCameraEnabled() { return INSTANCE.isSwitchCameraSecondEnabled(); }
    public static boolean isMirrorEnabledAlt() { return INSTANCE.isSwitchCameraMirrorElse(); }
    /**
     * Returns false by default.
     */
    public static boolean isFlashEnabled() { return INSTANCE.isSwitchCameraFirstEnabledElse(); }
    public static boolean isSecondaryVideoEnabled() { return INSTANCE.isSwitchCameraSecondEnabledElse(); }
    /**
     * Both vibrate forwarders here return 1 by default, from separate keys.
     */
    public static int getVibrateAmplitudeLevel() { return INSTANCE.getVibrateRepeatAlt(); }
    public static int getVibrateIndex() { return INSTANCE.getLegacyVibrateRepeat(); }
    public static boolean hasVideoEndSignal() { return INSTANCE.hasVideoEndSignalOnRelease(); }
    public static boolean isLocalVideoCall() { return INSTANCE.isVideoCall(); }
    /**
     * The eleven timing forwarders return 0L for index 0 and 1000L for indexes 1 to 10 by default.
     */
    public static long getVibrateTiming0() { return INSTANCE.getVibratePattern0(); }
    public static long getVibrateTiming1() { return INSTANCE.getVibratePattern1(); }
    public static long getVibrateTiming2() { return INSTANCE.getVibratePattern2(); }
    public static long getVibrateTiming3() { return INSTANCE.getVibratePattern3(); }
    public static long getVibrateTiming4() { return INSTANCE.getVibratePattern4(); }
    public static long getVibrateTiming5() { return INSTANCE.getVibratePattern5(); }
    public static long getVibrateTiming6() { return INSTANCE.getVibratePattern6(); }
    public static long getVibrateTiming7() { return INSTANCE.getVibratePattern7(); }
    public static long getVibrateTiming8() { return INSTANCE.getVibratePattern8(); }
    public static long getVibrateTiming9() { return INSTANCE.getVibratePattern9(); }
    public static long getVibrateTiming10() { return INSTANCE.getVibratePattern10(); }
    /**
     * Returns the constant false on every call; it reads no flag, default or cache.
     */
    public static boolean isBluetoothScoFallback() { return false; }
    // Read as plain names by CallTickTask and CallTimerTask; taken from the getters once the defaults are set.
    public static int recordIndex = INSTANCE.getRecordIndexIncrement();
    /**
     * Holds 1 with the defaults. It is a plain public static int, so reassigning it never reaches
     * the getter, and later flag changes never update it.
     */
    public static int timeCountInSecond = INSTANCE.getTimeCountIncrement();
    /**
     * Holds 60 with the defaults. If FeatureFlags.isEnabled() is true during class initialization,
     * this call also fills getMinuteDivisorCache as a side effect.
     */
    public static int minutesPerHour = INSTANCE.getMinuteDivisor();
    /**
     * Holds 60 with the defaults, from its own key, separate from minutesPerHour.
     */
    public static int secondsPerMinute = INSTANCE.getMinuteMultiplier();
    /**
     * Holds 10 with the defaults, copied from getTwoDigitThreshold once.
     */
    public static int countdownLimit = INSTANCE.getTwoDigitThreshold();
    /**
     * Holds "0" with the defaults. It is assigned last, after every default above is set, so it
     * never sees a null default.
     */
    public static String textSecondDefaultValue = INSTANCE.getTextSecondPadding();
}
