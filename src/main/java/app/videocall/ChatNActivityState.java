/*
 * Serves the literal strings, numbers and flags that one activity class reads, most of them as a
 * public static default paired with a CachedValue holder field. A getter checks
 * FeatureFlags.isEnabled() first. When that is false it returns its default field as the field
 * stands at that moment. When it is true, the getter fills its holder field once from
 * FeatureFlags.lookup, using a fixed key and the current default, and then casts holder.getValue()
 * to the getter's type. All state is static and so is shared by INSTANCE and by any other
 * instance. The static block creates INSTANCE before it assigns the defaults, and defaults it
 * never assigns keep Java's zero values (null, 0, 0L, false).
 */
package app.videocall;

import cache.CachedValue;

import configholder.FeatureFlags;

/**
 * Literal values used by ChatNActivity. Each getter returns the plain default while live lookup
 * is disabled; otherwise it looks the value up once by its key and keeps the returned holder.
 */
public final class ChatNActivityState {

    /**
     * Created first in the static block, before any default is assigned. That order works because
     * the implicit constructor reads none of the fields. The getters touch only static fields, so
     * calling them on INSTANCE or on a freshly constructed object gives the same results.
     */
    public static final ChatNActivityState INSTANCE;

    // String values
    public static String chatConverterTextDefault;
    /**
     * Holder fields start as null, and null means "not looked up yet". Only the matching getter
     * assigns one, and only while lookup is enabled. Writing null back into a holder field makes
     * the next enabled call look the key up again.
     */
    public static CachedValue chatConverterTextCache;
    public static String listenerTextDefault;
    public static CachedValue listenerTextCache;
    public static String mediaFileTextDefault;
    public static CachedValue mediaFileTextCache;
    public static String activityResultTextDefault;
    public static CachedValue activityResultTextCache;
    public static String scaledFilePathDefault;
    public static CachedValue scaledFilePathCache;
    public static String previewUrlDefault;
    public static CachedValue previewUrlCache;
    public static String uriFilePathDefault;
    public static CachedValue uriFilePathCache;
    public static String tempImageNameDefault;
    public static CachedValue tempImageNameCache;
    public static String clientIdDefault;
    public static CachedValue clientIdCache;
    public static String tempImageNameUriDefault;
    public static CachedValue tempImageNameUriCache;
    public static String clientIdTextDefault;
    public static CachedValue clientIdTextCache;
    public static String durationPrefixDefault;
    public static CachedValue durationPrefixCache;
    public static String friendJidValueDefault;
    public static CachedValue friendJidValueCache;
    public static String timeSeparatorDefault;
    public static CachedValue timeSeparatorCache;
    public static String friendNameDefault;
    public static CachedValue friendNameCache;
    public static String timeSeparatorValueDefault;
    public static CachedValue timeSeparatorValueCache;
    public static String phoneNumberDefault;
    public static CachedValue phoneNumberCache;
    public static String friendJidDefault;
    public static CachedValue friendJidCache;
    public static String phoneNumberValueDefault;
    public static CachedValue phoneNumberValueCache;
    public static String videoKeywordDefault;
    public static CachedValue videoKeywordCache;
    public static String unreadTextDefault;
    public static CachedValue unreadTextCache;
    public static String durationKeyDefault;
    public static CachedValue durationKeyCache;
    public static String beforeUidDefault;
    public static CachedValue beforeUidCache;
    public static String listenerDateFormatDefault;
    public static CachedValue listenerDateFormatCache;
    public static String accountUrlDefault;
    public static CachedValue accountUrlCache;
    public static String dateFormatTextValueDefault;
    public static CachedValue dateFormatTextValueCache;
    public static String displayNameDefault;
    public static CachedValue displayNameCache;
    public static String dateFormatStringDefault;
    public static CachedValue dateFormatStringCache;
    public static String lastMessageUidDefault;
    public static CachedValue lastMessageUidCache;
    public static String listenerTimeFormatDefault;
    public static CachedValue listenerTimeFormatCache;
    public static String formattedTimeDefault;
    public static CachedValue formattedTimeCache;
    public static String timeFormatValueDefault;
    public static CachedValue timeFormatValueCache;
    public static String longTimeStringDefault;
    public static CachedValue longTimeStringCache;
    public static String timeFormatStringDefault;
    public static CachedValue timeFormatStringCache;
    public static String externalVolumeDefault;
    public static CachedValue externalVolumeCache;
    public static String blankUrlDefault;
    public static CachedValue blankUrlCache;
    public static String equalsSignDefault;
    public static CachedValue equalsSignCache;
    public static String orSeparatorDefault;
    public static CachedValue orSeparatorCache;
    public static String newLineDefault;
    public static CachedValue newLineCache;
    public static String newLineValueDefault;
    public static CachedValue newLineValueCache;
    public static String newLineTextDefault;
    public static CachedValue newLineTextCache;
    public static String newLineSeqDefault;
    public static CachedValue newLineSeqCache;
    public static String spaceSeparatorDefault;
    public static CachedValue spaceSeparatorCache;
    public static String spaceValueDefault;
    public static CachedValue spaceValueCache;
    public static String spaceSeparatorValueDefault;
    public static CachedValue spaceSeparatorValueCache;
    public static String equalsSign2Default;
    public static CachedValue equalsSign2Cache;
    public static String fileProviderSuffixDefault;
    public static CachedValue fileProviderSuffixCache;
    public static String orderSuffixDefault;
    public static CachedValue orderSuffixCache;
    public static String zeroStringDefault;
    public static CachedValue zeroStringCache;
    public static String zeroString2Default;
    public static CachedValue zeroString2Cache;
    public static String zeroString3Default;
    public static CachedValue zeroString3Cache;
    public static String placeholder3Default;
    public static CachedValue placeholder3Cache;
    public static String placeholder2Default;
    public static CachedValue placeholder2Cache;
    public static String placeholderDefault;
    public static CachedValue placeholderCache;
    public static String inputTextDefault;
    public static CachedValue inputTextCache;
    public static String shareMimeTypeDefault;
    public static CachedValue shareMimeTypeCache;
    public static String chatHistoryTextDefault;
    public static CachedValue chatHistoryTextCache;
    public static String chatHistoryValueDefault;
    public static CachedValue chatHistoryValueCache;
    public static String callbackTextDefault;
    public static CachedValue callbackTextCache;
    public static String fileCaptureUriDefault;
    public static CachedValue fileCaptureUriCache;
    public static String archivedKeyDefault;
    public static CachedValue archivedKeyCache;
    public static String timeTextDefault;
    public static CachedValue timeTextCache;
    public static String timeFormatTextDefault;
    public static CachedValue timeFormatTextCache;
    public static String dateFormatTextValue2Default;
    public static CachedValue dateFormatTextValue2Cache;
    public static String timeFormatTextValue2Default;
    public static CachedValue timeFormatTextValue2Cache;
    public static String userNameDefault;
    public static CachedValue userNameCache;
    public static String durationVideoDefault;
    /**
     * These five strings have no holder field, and no getter here passes them to a lookup. Their
     * values therefore stay whatever the static block, or a later direct write to the public
     * field, put there.
     */
    public static String notAvailableDefault;
    public static String durationFormatDefault;
    public static String fileNameDateFormatDefault;
    public static String imgPrefixDefault;

    // int values
    public static int scaleFactorDefault;
    public static CachedValue scaleFactorCache;
    public static int scaleFactorUriDefault;
    public static CachedValue scaleFactorUriCache;
    public static int sameTimeThresholdDefault;
    public static CachedValue sameTimeThresholdCache;
    public static int sleepCountDefault;
    public static CachedValue sleepCountCache;
    /**
     * Not assigned in the static block, so it holds int's zero value of 0. The same holds for
     * durationZero, zeroCount, backPressCount, greaterThreshold, greaterCount, addListThreshold,
     * scrollThreshold, connectTimeout2, connectTimeout3, equalsCount, greaterCount2,
     * greaterCount3, listSize and durationValue.
     */
    public static int addAllIndexDefault;
    public static CachedValue addAllIndexCache;
    public static int pageSizeDefault;
    public static CachedValue pageSizeCache;
    public static int durationInSecDefault;
    public static CachedValue durationInSecCache;
    public static int hoursDefault;
    public static CachedValue hoursCache;
    public static int minutesDefault;
    public static CachedValue minutesCache;
    public static int maxWidthDefault;
    public static CachedValue maxWidthCache;
    public static int maxWidthUriDefault;
    public static CachedValue maxWidthUriCache;
    public static int sameTimeSecondsPerMinuteDefault;
    public static CachedValue sameTimeSecondsPerMinuteCache;
    public static int maxHeightDefault;
    public static CachedValue maxHeightCache;
    public static int maxHeightUriDefault;
    public static CachedValue maxHeightUriCache;
    public static int sameTimeMillisPerSecondDefault;
    public static CachedValue sameTimeMillisPerSecondCache;
    public static int secondsModDefault;
    public static CachedValue secondsModCache;
    public static int secondsLeftDefault;
    public static CachedValue secondsLeftCache;
    public static int durationZeroDefault;
    public static CachedValue durationZeroCache;
    public static int zeroCountDefault;
    public static CachedValue zeroCountCache;
    public static int backPressCountDefault;
    public static CachedValue backPressCountCache;
    public static int addOffsetDefault;
    public static CachedValue addOffsetCache;
    public static int compressQualityDefault;
    public static CachedValue compressQualityCache;
    public static int compressQualityUriDefault;
    public static CachedValue compressQualityUriCache;
    public static int greaterThresholdDefault;
    public static CachedValue greaterThresholdCache;
    public static int greaterCountDefault;
    public static CachedValue greaterCountCache;
    public static int addListThresholdDefault;
    public static CachedValue addListThresholdCache;
    public static int scrollThresholdDefault;
    public static CachedValue scrollThresholdCache;
    public static int lessThresholdDefault;
    public static CachedValue lessThresholdCache;
    public static int lessThreshold2Default;
    public static CachedValue lessThreshold2Cache;
    public static int lessThreshold3Default;
    public static CachedValue lessThreshold3Cache;
    public static int connectTimeoutDefault;
    public static CachedValue connectTimeoutCache;
    public static int connectTimeout2Default;
    public static CachedValue connectTimeout2Cache;
    public static int connectTimeout3Default;
    public static CachedValue connectTimeout3Cache;
    public static int equalsCountDefault;
    public static CachedValue equalsCountCache;
    public static int greaterCount2Default;
    public static CachedValue greaterCount2Cache;
    public static int greaterCount3Default;
    public static CachedValue greaterCount3Cache;
    public static int listSizeDefault;
    public static CachedValue listSizeCache;
    public static int chatHistoryPageSizeDefault;
    public static CachedValue chatHistoryPageSizeCache;
    public static int pageLimitDefault;
    public static CachedValue pageLimitCache;
    public static int durationValueDefault;
    public static CachedValue durationValueCache;
    public static int pageSizeLoadMoreDefault;
    public static CachedValue pageSizeLoadMoreCache;
    public static int millisPerSecondDefault;
    /**
     * Like millisPerSecondDefault above and the two secondsPerMinute defaults below, this has no
     * holder and no getter. It is a plain constant that the lookup mechanism never overrides.
     */
    public static int millisPerSecondDefault2;
    public static int secondsPerMinuteDefault;
    public static int secondsPerMinuteDefault2;
    /**
     * Carries the same 12 that the static block gives connectTimeoutDefault. That field can be
     * overridden through getConnectTimeout, but this one has no holder, so the two can drift apart
     * once a lookup returns something else.
     */
    public static int connectTimeoutBaseDefault;

    // boolean values
    public static boolean addListEnabledDefault;
    public static CachedValue addListEnabledCache;
    public static boolean createdByCurrentUserDefault;
    public static CachedValue createdByCurrentUserCache;
    public static boolean loadHistoryEnabledDefault;
    public static CachedValue loadHistoryEnabledCache;
    public static boolean initListenerEnabledDefault;
    public static CachedValue initListenerEnabledCache;
    public static boolean sendFileEnabledDefault;
    public static CachedValue sendFileEnabledCache;
    public static boolean firstHistoryDoneValueDefault;
    public static CachedValue firstHistoryDoneValueCache;
    public static boolean chatHistoryEnabledDefault;
    public static CachedValue chatHistoryEnabledCache;
    public static boolean listenerEnabledDefault;
    public static CachedValue listenerEnabledCache;
    public static boolean sendMultiFileEnabledDefault;
    public static CachedValue sendMultiFileEnabledCache;
    public static boolean multiFileResultEnabledDefault;
    public static CachedValue multiFileResultEnabledCache;
    public static boolean createdByCurrentUserValueDefault;
    public static CachedValue createdByCurrentUserValueCache;
    public static boolean historyLoadingDefault;
    public static CachedValue historyLoadingCache;
    public static boolean historyLoadingFallbackDefault;
    public static CachedValue historyLoadingFallbackCache;
    public static boolean historyLoadingDoneDefault;
    public static CachedValue historyLoadingDoneCache;
    public static boolean historyLoadingStateDefault;
    public static CachedValue historyLoadingStateCache;
    public static boolean checkedStateDefault;
    public static CachedValue checkedStateCache;
    public static boolean firstSocketDataDefault;
    public static CachedValue firstSocketDataCache;
    public static boolean firstHistoryDoneDefault;
    public static CachedValue firstHistoryDoneCache;
    public static boolean firstHistoryDoneInitialDefault;
    public static CachedValue firstHistoryDoneInitialCache;
    public static boolean loadHistoryNotScrollChatDefault;
    public static CachedValue loadHistoryNotScrollChatCache;
    public static boolean loadHistoryNotScrollChatOnSendDefault;
    public static CachedValue loadHistoryNotScrollChatOnSendCache;
    public static boolean loadHistoryNotScrollChatFallbackDefault;
    public static CachedValue loadHistoryNotScrollChatFallbackCache;
    public static boolean loadHistoryNotScrollChatOnObserveDefault;
    public static CachedValue loadHistoryNotScrollChatOnObserveCache;
    public static boolean loadMoreEnabledDefault;
    public static CachedValue loadMoreEnabledCache;
    public static boolean onForegroundDefault;
    public static CachedValue onForegroundCache;
    public static boolean onResumedDefault;
    public static CachedValue onResumedCache;
    public static boolean keepSocketLiveFlagDefault;
    public static CachedValue keepSocketLiveFlagCache;
    public static boolean keepSocketLiveDefault;
    public static CachedValue keepSocketLiveCache;
    public static boolean javaScriptEnabledDefault;
    public static CachedValue javaScriptEnabledCache;
    public static boolean showOnlineValueDefault;
    public static CachedValue showOnlineValueCache;
    public static boolean showOnlineFlagDefault;
    public static CachedValue showOnlineFlagCache;
    public static boolean showOnlineOnSendDefault;
    public static CachedValue showOnlineOnSendCache;
    public static boolean showOnlineOnHistoryDefault;
    public static CachedValue showOnlineOnHistoryCache;
    public static boolean showOnlineDefault;
    public static CachedValue showOnlineCache;
    public static boolean sendEnabledDefault;
    public static CachedValue sendEnabledCache;
    public static boolean videoDefault;
    public static CachedValue videoCache;
    public static boolean addListEnabledFlagDefault;
    public static CachedValue addListEnabledFlagCache;
    /**
     * The one boolean without a holder. The static block sets it to true, and no lookup in this
     * class changes it.
     */
    public static boolean activityFlagDefault;

    // long values
    public static long pingIntervalDefault;
    public static CachedValue pingIntervalCache;
    public static long pingIntervalSendDefault;
    public static CachedValue pingIntervalSendCache;
    public static long longTimeMillisDefault;
    public static CachedValue longTimeMillisCache;
    public static long longTimeValueDefault;
    public static CachedValue longTimeValueCache;
    public static long longTimeDefault;
    public static CachedValue longTimeCache;
    /**
     * Neither this nor pingDelayDefault has a holder field, so FeatureFlags never overrides them
     * here. By contrast, getPingInterval can replace the 10000L that pingDelayDefault also holds.
     */
    public static long pingTimeoutDefault;
    public static long pingDelayDefault;

    /**
     * addListEnabledDefault is never assigned in the static block, so this returns false while
     * lookup is off. With lookup on, the holder's value must be a Boolean: the cast throws
     * ClassCastException on any other type, and unboxing a null throws NullPointerException.
     */
    public final boolean isAddListEnabled() {
        // The enabled check runs on every call, ahead of the holder field. If lookup is switched
        // off later, the getter falls back to the default but leaves the stored holder in place.
        // Once lookup is on again, that holder is reused without a second lookup.
        if (!FeatureFlags.isEnabled()) return addListEnabledDefault;
        CachedValue cache = addListEnabledCache;
        // A second thread entering here before the assignment below has happened would perform its
        // own lookup. The last assignment then wins the field.
        if (cache == null) {
            // The default is read at the moment of this first lookup. Changing
            // addListEnabledDefault afterwards alters what the disabled branch returns, but it
            // does not alter the holder that is already stored.
            cache = FeatureFlags.lookup("Boolean$arg-1$call-addListChatMessage$branch$if$branch$if$fun-$anonymous$$arg-1$call-observe$else$when$fun-observeChatManager$class-ChatNActivity", addListEnabledDefault);
            // The holder is stored, not its value. Every later call therefore reads getValue()
            // again and returns whatever the holder reports at that time.
            addListEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 10000L. Number.longValue() takes any numeric holder value: an Integer 5000 comes
     * back as 5000L, and a Double 2500.9 is truncated toward zero to 2500L.
     */
    public final long getPingInterval() {
        if (!FeatureFlags.isEnabled()) return pingIntervalDefault;
        CachedValue cache = pingIntervalCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Long$arg-1$call-ping$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", pingIntervalDefault);
            pingIntervalCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * The String cast lets a null holder value through, so this can return null even though the
     * default is a non-null string. Its key and getListenerText's both name arg-2 of a
     * chatConverterModel constructor, but the tails of the keys differ, so each string is looked
     * up and held on its own.
     */
    public final String getChatConverterText() {
        if (!FeatureFlags.isEnabled()) return chatConverterTextDefault;
        CachedValue cache = chatConverterTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-2$call-$init$$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", chatConverterTextDefault);
            chatConverterTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned and therefore false. Its key differs from
     * isCreatedByCurrentUserValue's key, so the two flags are held and can be changed separately
     * even though both start as false.
     */
    public final boolean isCreatedByCurrentUser() {
        if (!FeatureFlags.isEnabled()) return createdByCurrentUserDefault;
        CachedValue cache = createdByCurrentUserCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-1$call-getBoolean$else$when$val-tmp2_elvis_lhs$arg-0$call-$set-createdByCurrentUser$$fun-initValue$class-ChatNActivity", createdByCurrentUserDefault);
            createdByCurrentUserCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default of 2000L is a fifth of getPingInterval's 10000L. One key ends in the
     * sendMessageToFriend segment and the other in getChatHistory, so each interval is resolved
     * through its own holder.
     */
    public final long getPingIntervalSend() {
        if (!FeatureFlags.isEnabled()) return pingIntervalSendDefault;
        CachedValue cache = pingIntervalSendCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Long$arg-1$call-ping$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-sendMessageToFriend$class-ChatNActivity", pingIntervalSendDefault);
            pingIntervalSendCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Same default as getChatConverterText and getMediaFileText. A distinct key means its holder
     * is filled separately, on its own first enabled call.
     */
    public final String getListenerText() {
        if (!FeatureFlags.isEnabled()) return listenerTextDefault;
        CachedValue cache = listenerTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-2$call-$init$$val-chatConverterModel$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-6$fun-initListener$class-ChatNActivity", listenerTextDefault);
            listenerTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Its key names arg-6 of the chatConverterModel constructor on the
     * getChatHistory path. isInitListenerEnabled, isSendFileEnabled and isFirstHistoryDoneValue
     * name the same argument position on other paths, and all four default to true.
     */
    public final boolean isLoadHistoryEnabled() {
        if (!FeatureFlags.isEnabled()) return loadHistoryEnabledDefault;
        CachedValue cache = loadHistoryEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-6$call-$init$$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", loadHistoryEnabledDefault);
            loadHistoryEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * longTimeMillisDefault is unassigned, so this returns 0L while lookup is off. A Long holder
     * value comes back exactly; a Double is truncated by longValue().
     */
    public final long getLongTimeMillis() {
        if (!FeatureFlags.isEnabled()) return longTimeMillisDefault;
        CachedValue cache = longTimeMillisCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Long$branch$when$$this$call-div$set-longTime$try$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", longTimeMillisDefault);
            longTimeMillisCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Its key carries the loop-1 and when-8 segments that isSendFileEnabled and
     * isSendMultiFileEnabled also carry. Those segments tie the three values to the same key path,
     * while the leading type and argument segments keep them as separate holders.
     */
    public final String getMediaFileText() {
        if (!FeatureFlags.isEnabled()) return mediaFileTextDefault;
        CachedValue cache = mediaFileTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-2$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", mediaFileTextDefault);
            mediaFileTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Apart from its arg-6 segment, the key is identical to isListenerEnabled's
     * arg-7 key, so the two flags are looked up separately.
     */
    public final boolean isInitListenerEnabled() {
        if (!FeatureFlags.isEnabled()) return initListenerEnabledDefault;
        CachedValue cache = initListenerEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-6$call-$init$$val-chatConverterModel$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-6$fun-initListener$class-ChatNActivity", initListenerEnabledDefault);
            initListenerEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0L. Like getLongTimeMillis and getLongTime, it yields zero
     * until a holder supplies a value.
     */
    public final long getLongTimeValue() {
        if (!FeatureFlags.isEnabled()) return longTimeValueDefault;
        CachedValue cache = longTimeValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Long$branch$when$0$str$set-longTimeString$try$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", longTimeValueDefault);
            longTimeValueCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * The key for this string and the keys for getDateFormatString, getTimeFormatString,
     * getNewLineSeq and getPlaceholder share the onActivityResult tail, but the leading segments
     * keep the values apart.
     */
    public final String getActivityResultText() {
        if (!FeatureFlags.isEnabled()) return activityResultTextDefault;
        CachedValue cache = activityResultTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-2$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", activityResultTextDefault);
            activityResultTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true; a holder value that is not a Boolean makes the cast throw.
     */
    public final boolean isSendFileEnabled() {
        if (!FeatureFlags.isEnabled()) return sendFileEnabledDefault;
        CachedValue cache = sendFileEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-6$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", sendFileEnabledDefault);
            sendFileEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned and therefore 0L. Of the five long getters, only getPingInterval
     * and getPingIntervalSend start from a non-zero default.
     */
    public final long getLongTime() {
        if (!FeatureFlags.isEnabled()) return longTimeDefault;
        CachedValue cache = longTimeCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Long$val-longTime$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", longTimeDefault);
            longTimeCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * Shares its default with getUriFilePath. The two keys differ only where this one ends in
     * getFileFromInputStreamAfterScaleImage and the other in the FromUri variant, so overriding
     * one leaves the other unchanged.
     */
    public final String getScaledFilePath() {
        if (!FeatureFlags.isEnabled()) return scaledFilePathDefault;
        CachedValue cache = scaledFilePathCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$1$str$arg-1$call-$init$$val-fileCapture$branch$if$try$fun-getFileFromInputStreamAfterScaleImage$class-ChatNActivity", scaledFilePathDefault);
            scaledFilePathCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Its key names arg-6 in the onActivityResult path.
     */
    public final boolean isFirstHistoryDoneValue() {
        if (!FeatureFlags.isEnabled()) return firstHistoryDoneValueDefault;
        CachedValue cache = firstHistoryDoneValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-6$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", firstHistoryDoneValueDefault);
            firstHistoryDoneValueCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default ends in a query parameter with an empty value, so any text concatenated onto it
     * becomes that parameter's value.
     */
    public final String getPreviewUrl() {
        if (!FeatureFlags.isEnabled()) return previewUrlDefault;
        CachedValue cache = previewUrlCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$0$str$arg-0$call-loadUrl$else$when-4$branch$if$fun-loadImageToPreview$class-ChatNActivity", previewUrlDefault);
            previewUrlCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Counterpart of getScaledFilePath on the FromUri path, with its own holder and the same
     * default.
     */
    public final String getUriFilePath() {
        if (!FeatureFlags.isEnabled()) return uriFilePathDefault;
        CachedValue cache = uriFilePathCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$1$str$arg-1$call-$init$$val-fileCapture$branch$if$try$fun-getFileFromInputStreamAfterScaleImageFromUri$class-ChatNActivity", uriFilePathDefault);
            uriFilePathCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true and uses the arg-7 position on the getChatHistory path. isListenerEnabled,
     * isSendMultiFileEnabled and isMultiFileResultEnabled use arg-7 on their own paths and also
     * default to true.
     */
    public final boolean isChatHistoryEnabled() {
        if (!FeatureFlags.isEnabled()) return chatHistoryEnabledDefault;
        CachedValue cache = chatHistoryEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-7$call-$init$$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", chatHistoryEnabledDefault);
            chatHistoryEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to "tempImage". getTempImageNameUri has the same default under a different key, so
     * the two names can diverge once either is looked up.
     */
    public final String getTempImageName() {
        if (!FeatureFlags.isEnabled()) return tempImageNameDefault;
        CachedValue cache = tempImageNameCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$0$str$arg-1$call-$init$$val-fileCapture$branch$if$try$fun-getFileFromInputStreamAfterScaleImage$class-ChatNActivity", tempImageNameDefault);
            tempImageNameCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Its key contains a branch$if-1 segment that getClientIdText's key lacks. Otherwise the keys
     * match, so the two strings are separate holders for neighbouring branches.
     */
    public final String getClientId() {
        if (!FeatureFlags.isEnabled()) return clientIdDefault;
        CachedValue cache = clientIdCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-0$call-$set-clientId$$branch$if-1$fun-initValue$class-ChatNActivity", clientIdDefault);
            clientIdCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. A null holder value would throw NullPointerException when unboxed.
     */
    public final boolean isListenerEnabled() {
        if (!FeatureFlags.isEnabled()) return listenerEnabledDefault;
        CachedValue cache = listenerEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-7$call-$init$$val-chatConverterModel$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-6$fun-initListener$class-ChatNActivity", listenerEnabledDefault);
            listenerEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The FromUri counterpart of getTempImageName, also defaulting to "tempImage".
     */
    public final String getTempImageNameUri() {
        if (!FeatureFlags.isEnabled()) return tempImageNameUriDefault;
        CachedValue cache = tempImageNameUriCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$0$str$arg-1$call-$init$$val-fileCapture$branch$if$try$fun-getFileFromInputStreamAfterScaleImageFromUri$class-ChatNActivity", tempImageNameUriDefault);
            tempImageNameUriCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Holds its own key, separate from getClientId's.
     */
    public final String getClientIdText() {
        if (!FeatureFlags.isEnabled()) return clientIdTextDefault;
        CachedValue cache = clientIdTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-0$call-$set-clientId$$fun-initValue$class-ChatNActivity", clientIdTextDefault);
            clientIdTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true, at the arg-7 position on the when-8 initListener path.
     */
    public final boolean isSendMultiFileEnabled() {
        if (!FeatureFlags.isEnabled()) return sendMultiFileEnabledDefault;
        CachedValue cache = sendMultiFileEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-7$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", sendMultiFileEnabledDefault);
            sendMultiFileEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default "duration: " ends with a space, so a number appended to it reads "duration: 42"
     * and not "duration:42".
     */
    public final String getDurationPrefix() {
        if (!FeatureFlags.isEnabled()) return durationPrefixDefault;
        CachedValue cache = durationPrefixCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$0$str$arg-1$call-d$branch$if$body$loop$fun-$anonymous$$arg-0$call-use$else$when$fun-loadImages$class-ChatNActivity", durationPrefixDefault);
            durationPrefixCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Its key differs from getFriendJid's, whose key ends in onDestroy. The two JID strings are
     * therefore held independently.
     */
    public final String getFriendJidValue() {
        if (!FeatureFlags.isEnabled()) return friendJidValueDefault;
        CachedValue cache = friendJidValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-0$call-$set-friendJID$$fun-initValue$class-ChatNActivity", friendJidValueDefault);
            friendJidValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true, at the arg-7 position on the onActivityResult path.
     */
    public final boolean isMultiFileResultEnabled() {
        if (!FeatureFlags.isEnabled()) return multiFileResultEnabledDefault;
        CachedValue cache = multiFileResultEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-7$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", multiFileResultEnabledDefault);
            multiFileResultEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default " : " has a space on each side, so joining 1 and 5 through it gives "1 : 5".
     * getTimeSeparatorValue carries the same default under a key without the branch$if segment.
     */
    public final String getTimeSeparator() {
        if (!FeatureFlags.isEnabled()) return timeSeparatorDefault;
        CachedValue cache = timeSeparatorCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$1$str$arg-0$call-plus$set-formattedTime$branch$if$fun-getFormateDuration$class-ChatNActivity", timeSeparatorDefault);
            timeSeparatorCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * A plain string from its own holder. The String cast passes a null holder value straight
     * through.
     */
    public final String getFriendName() {
        if (!FeatureFlags.isEnabled()) return friendNameDefault;
        CachedValue cache = friendNameCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-0$call-$set-friendName$$fun-initValue$class-ChatNActivity", friendNameDefault);
            friendNameCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned and therefore false, the same as isCreatedByCurrentUser, under a
     * separate key.
     */
    public final boolean isCreatedByCurrentUserValue() {
        if (!FeatureFlags.isEnabled()) return createdByCurrentUserValueDefault;
        CachedValue cache = createdByCurrentUserValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$branch$when$arg-0$call-$set-createdByCurrentUser$$fun-initValue$class-ChatNActivity", createdByCurrentUserValueDefault);
            createdByCurrentUserValueCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Same " : " default as getTimeSeparator but held separately.
     */
    public final String getTimeSeparatorValue() {
        if (!FeatureFlags.isEnabled()) return timeSeparatorValueDefault;
        CachedValue cache = timeSeparatorValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$1$str$arg-0$call-plus$set-formattedTime$fun-getFormateDuration$class-ChatNActivity", timeSeparatorValueDefault);
            timeSeparatorValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Its key has a branch$if segment that getPhoneNumberValue's key lacks, so the two
     * phone-number strings are separate holders.
     */
    public final String getPhoneNumber() {
        if (!FeatureFlags.isEnabled()) return phoneNumberDefault;
        CachedValue cache = phoneNumberCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-0$call-$set-phoneNumber$$branch$if$fun-initValue$class-ChatNActivity", phoneNumberDefault);
            phoneNumberCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 2. The keys of this getter, getMaxWidth and getMaxHeight place them in one
     * toLong-then-times chain that feeds arg-1 of scaleBitmap. With the defaults, that product is
     * 2 × 1024 × 1024 = 2097152. intValue() truncates a Double 2.9 holder value to 2.
     */
    public final int getScaleFactor() {
        if (!FeatureFlags.isEnabled()) return scaleFactorDefault;
        CachedValue cache = scaleFactorCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$$this$call-times$$this$call-times$$this$call-toLong$arg-1$call-scaleBitmap$set-bitmapImage$fun-$anonymous$$arg-0$call-let$else$when$branch$if$try$fun-getFileFromInputStreamAfterScaleImage$class-ChatNActivity", scaleFactorDefault);
            scaleFactorCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Its key ends in onDestroy, which sets it apart from getFriendJidValue's initValue key.
     */
    public final String getFriendJid() {
        if (!FeatureFlags.isEnabled()) return friendJidDefault;
        CachedValue cache = friendJidCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-$set-jidChatWith$$fun-onDestroy$class-ChatNActivity", friendJidDefault);
            friendJidCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Same default as getPhoneNumber, held under its own key.
     */
    public final String getPhoneNumberValue() {
        if (!FeatureFlags.isEnabled()) return phoneNumberValueDefault;
        CachedValue cache = phoneNumberValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-0$call-$set-phoneNumber$$fun-initValue$class-ChatNActivity", phoneNumberValueDefault);
            phoneNumberValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The FromUri counterpart of getScaleFactor, also defaulting to 2. Its key differs by an
     * else$when-2 segment and by the function name, so the two factors resolve independently.
     */
    public final int getScaleFactorUri() {
        if (!FeatureFlags.isEnabled()) return scaleFactorUriDefault;
        CachedValue cache = scaleFactorUriCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$$this$call-times$$this$call-times$$this$call-toLong$arg-1$call-scaleBitmap$set-bitmapImage$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$try$fun-getFileFromInputStreamAfterScaleImageFromUri$class-ChatNActivity", scaleFactorUriDefault);
            scaleFactorUriCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to "video". Its key names a contains call, and String.contains is case-sensitive:
     * "VIDEO/mp4" does not contain "video", while "video/mp4" does.
     */
    public final String getVideoKeyword() {
        if (!FeatureFlags.isEnabled()) return videoKeywordDefault;
        CachedValue cache = videoKeywordCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-contains$else$when$arg-0$call-EQEQ$fun-isVideo$class-ChatNActivity", videoKeywordDefault);
            videoKeywordCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * A plain string from its own holder, and it can be null if the holder reports null.
     */
    public final String getUnreadText() {
        if (!FeatureFlags.isEnabled()) return unreadTextDefault;
        CachedValue cache = unreadTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-0$call-add$else$if$body$loop$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", unreadTextDefault);
            unreadTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 5. This key and those of getSameTimeSecondsPerMinute and
     * getSameTimeMillisPerSecond place the three values in one toLong-then-times chain feeding
     * checkSameTime. With the defaults, that product is 5 × 60 × 1000 = 300000.
     */
    public final int getSameTimeThreshold() {
        if (!FeatureFlags.isEnabled()) return sameTimeThresholdDefault;
        CachedValue cache = sameTimeThresholdCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$$this$call-times$$this$call-times$$this$call-toLong$arg-2$call-checkSameTime$arg-0$call-$set-isSameTimeWithPrevMessage$$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-initDateTimeForChatMessage$class-ChatNActivity", sameTimeThresholdDefault);
            sameTimeThresholdCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to "duration". Its key is getDurationPrefix's key minus the leading "0$str"
     * segment, so the two strings are distinct holders.
     */
    public final String getDurationKey() {
        if (!FeatureFlags.isEnabled()) return durationKeyDefault;
        CachedValue cache = durationKeyCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-d$branch$if$body$loop$fun-$anonymous$$arg-0$call-use$else$when$fun-loadImages$class-ChatNActivity", durationKeyDefault);
            durationKeyCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Its key names the argument of a beforeUid call inside a build on the getChatHistory path.
     */
    public final String getBeforeUid() {
        if (!FeatureFlags.isEnabled()) return beforeUidDefault;
        CachedValue cache = beforeUidCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-0$call-beforeUid$$this$call-build$val-mamQueryArgs$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", beforeUidDefault);
            beforeUidCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 1. Because it is an int read through Number.intValue(), a Long holder value
     * above Integer.MAX_VALUE wraps: 5000000000L becomes 705032704.
     */
    public final int getSleepCount() {
        if (!FeatureFlags.isEnabled()) return sleepCountDefault;
        CachedValue cache = sleepCountCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$0$str$arg-1$call-replace$arg-0$call-plus$arg-1$call-sendMessageToFriend$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", sleepCountDefault);
            sleepCountCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * In a SimpleDateFormat pattern, capital MM is the month and lowercase mm is minutes. This
     * default therefore renders day, month and four-digit year separated by slashes, ten
     * characters in all.
     */
    public final String getListenerDateFormat() {
        if (!FeatureFlags.isEnabled()) return listenerDateFormatDefault;
        CachedValue cache = listenerDateFormatCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-format$$this$call-toString$val-dateValue$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-6$fun-initListener$class-ChatNActivity", listenerDateFormatDefault);
            listenerDateFormatCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * A plain string from its own holder, on the ping callback path of sendMessageToFriend.
     */
    public final String getAccountUrl() {
        if (!FeatureFlags.isEnabled()) return accountUrlDefault;
        CachedValue cache = accountUrlCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$arg-2$call-callWakeupXMPPAccountForChat$fun-$anonymous$$arg-4$call-ping$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-sendMessageToFriend$class-ChatNActivity", accountUrlDefault);
            accountUrlCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned and therefore 0. Its key names it arg-0 of an addAll call. For
     * List.addAll(int, Collection) that argument is the insertion index, and 0 inserts ahead of
     * the existing elements.
     */
    public final int getAddAllIndex() {
        if (!FeatureFlags.isEnabled()) return addAllIndexDefault;
        CachedValue cache = addAllIndexCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-addAll$branch$if$branch$if$fun-addListChatMessage$class-ChatNActivity", addAllIndexDefault);
            addAllIndexCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Same day/month/year pattern as getListenerDateFormat, held separately for the when-8 path.
     */
    public final String getDateFormatTextValue() {
        if (!FeatureFlags.isEnabled()) return dateFormatTextValueDefault;
        CachedValue cache = dateFormatTextValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-format$$this$call-toString$val-dateValue$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", dateFormatTextValueDefault);
            dateFormatTextValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Its key ends in getUserName, as getUserName's own key does. The extra segments in that other
     * key keep the two values separate.
     */
    public final String getDisplayName() {
        if (!FeatureFlags.isEnabled()) return displayNameDefault;
        CachedValue cache = displayNameCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$fun-getUserName$class-ChatNActivity", displayNameDefault);
            displayNameCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 1000. Its key marks it as the divisor in a div call whose result is set into
     * longTime. With the default, 125000 divided by it gives 125.
     */
    public final int getPageSize() {
        if (!FeatureFlags.isEnabled()) return pageSizeDefault;
        CachedValue cache = pageSizeCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-div$set-longTime$try$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", pageSizeDefault);
            pageSizeCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The onActivityResult copy of the day/month/year pattern.
     */
    public final String getDateFormatString() {
        if (!FeatureFlags.isEnabled()) return dateFormatStringDefault;
        CachedValue cache = dateFormatStringCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-format$$this$call-toString$val-dateValue$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", dateFormatStringDefault);
            dateFormatStringCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * A string from its own holder. Callers see null if the holder reports null.
     */
    public final String getLastMessageUID() {
        if (!FeatureFlags.isEnabled()) return lastMessageUidDefault;
        CachedValue cache = lastMessageUidCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$branch$when$val-lastMessageUID$branch$if$try$fun-getChatHistory$class-ChatNActivity", lastMessageUidDefault);
            lastMessageUidCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 1000, and its key marks it as a divisor. Integer division by it drops the
     * remainder, so 125999 gives 125.
     */
    public final int getDurationInSec() {
        if (!FeatureFlags.isEnabled()) return durationInSecDefault;
        CachedValue cache = durationInSecCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-div$val-durationINSec$fun-getFormateDuration$class-ChatNActivity", durationInSecDefault);
            durationInSecCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * In SimpleDateFormat, hh is the 12-hour field (01–12), and this pattern has no AM/PM marker.
     * A time at 13:05 and one at 01:05 both render as "01:05".
     */
    public final String getListenerTimeFormat() {
        if (!FeatureFlags.isEnabled()) return listenerTimeFormatDefault;
        CachedValue cache = listenerTimeFormatCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-format$$this$call-toString$val-timeValue$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-6$fun-initListener$class-ChatNActivity", listenerTimeFormatDefault);
            listenerTimeFormatCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * A string held under a key that ends in getFormateDuration.
     */
    public final String getFormattedTime() {
        if (!FeatureFlags.isEnabled()) return formattedTimeDefault;
        CachedValue cache = formattedTimeCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$val-formattedTime$fun-getFormateDuration$class-ChatNActivity", formattedTimeDefault);
            formattedTimeCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 3600 and acts as a divisor per its key. Integer division of 7322 by it gives 2.
     */
    public final int getHours() {
        if (!FeatureFlags.isEnabled()) return hoursDefault;
        CachedValue cache = hoursCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-div$val-hours$fun-getFormateDuration$class-ChatNActivity", hoursDefault);
            hoursCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The when-8 copy of the hh:mm pattern; it has the same 12-hour behaviour as
     * getListenerTimeFormat.
     */
    public final String getTimeFormatValue() {
        if (!FeatureFlags.isEnabled()) return timeFormatValueDefault;
        CachedValue cache = timeFormatValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-format$$this$call-toString$val-timeValue$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", timeFormatValueDefault);
            timeFormatValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * A string from its own holder, on the getChatHistory loop path.
     */
    public final String getLongTimeString() {
        if (!FeatureFlags.isEnabled()) return longTimeStringDefault;
        CachedValue cache = longTimeStringCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$val-longTimeString$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", longTimeStringDefault);
            longTimeStringCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 60, a divisor per its key. 7322 divided by it gives 122 in integer division.
     */
    public final int getMinutes() {
        if (!FeatureFlags.isEnabled()) return minutesDefault;
        CachedValue cache = minutesCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-div$val-minutes$fun-getFormateDuration$class-ChatNActivity", minutesDefault);
            minutesCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The onActivityResult copy of the hh:mm pattern.
     */
    public final String getTimeFormatString() {
        if (!FeatureFlags.isEnabled()) return timeFormatStringDefault;
        CachedValue cache = timeFormatStringCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-format$$this$call-toString$val-timeValue$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", timeFormatStringDefault);
            timeFormatStringCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 1024. In the scaleBitmap chain described at getScaleFactor, this is the inner
     * times argument.
     */
    public final int getMaxWidth() {
        if (!FeatureFlags.isEnabled()) return maxWidthDefault;
        CachedValue cache = maxWidthCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-times$$this$call-times$$this$call-toLong$arg-1$call-scaleBitmap$set-bitmapImage$fun-$anonymous$$arg-0$call-let$else$when$branch$if$try$fun-getFileFromInputStreamAfterScaleImage$class-ChatNActivity", maxWidthDefault);
            maxWidthCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to "external", the volume name that MediaStore's getContentUri methods accept for
     * the primary shared storage volume. Its key names arg-0 of getContentUri.
     */
    public final String getExternalVolume() {
        if (!FeatureFlags.isEnabled()) return externalVolumeDefault;
        CachedValue cache = externalVolumeCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-getContentUri$val-queryUri$fun-loadImages$class-ChatNActivity", externalVolumeDefault);
            externalVolumeCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * FromUri counterpart of getMaxWidth with the same 1024 default.
     */
    public final int getMaxWidthUri() {
        if (!FeatureFlags.isEnabled()) return maxWidthUriDefault;
        CachedValue cache = maxWidthUriCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-times$$this$call-times$$this$call-toLong$arg-1$call-scaleBitmap$set-bitmapImage$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$try$fun-getFileFromInputStreamAfterScaleImageFromUri$class-ChatNActivity", maxWidthUriDefault);
            maxWidthUriCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to "about:blank", a URL that loads an empty page. Its key names arg-0 of a loadUrl
     * call on the onBackPressed path.
     */
    public final String getBlankUrl() {
        if (!FeatureFlags.isEnabled()) return blankUrlDefault;
        CachedValue cache = blankUrlCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-loadUrl$else$when-1$branch-1$if$branch$if$fun-onBackPressed$class-ChatNActivity", blankUrlDefault);
            blankUrlCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The 60 in the 5 × 60 × 1000 product described at getSameTimeThreshold.
     */
    public final int getSameTimeSecondsPerMinute() {
        if (!FeatureFlags.isEnabled()) return sameTimeSecondsPerMinuteDefault;
        CachedValue cache = sameTimeSecondsPerMinuteCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-times$$this$call-times$$this$call-toLong$arg-2$call-checkSameTime$arg-0$call-$set-isSameTimeWithPrevMessage$$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-initDateTimeForChatMessage$class-ChatNActivity", sameTimeSecondsPerMinuteDefault);
            sameTimeSecondsPerMinuteCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to "="; its key sits deep in a chain of plus calls building a selection string in
     * loadImages.
     */
    public final String getEqualsSign() {
        if (!FeatureFlags.isEnabled()) return equalsSignDefault;
        CachedValue cache = equalsSignCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$val-selection$fun-loadImages$class-ChatNActivity", equalsSignDefault);
            equalsSignCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to 1024 and is the outer times argument in the scaleBitmap chain. A holder value of
     * 512 here would halve the product to 2 × 1024 × 512 = 1048576.
     */
    public final int getMaxHeight() {
        if (!FeatureFlags.isEnabled()) return maxHeightDefault;
        CachedValue cache = maxHeightCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-times$$this$call-toLong$arg-1$call-scaleBitmap$set-bitmapImage$fun-$anonymous$$arg-0$call-let$else$when$branch$if$try$fun-getFileFromInputStreamAfterScaleImage$class-ChatNActivity", maxHeightDefault);
            maxHeightCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to " OR ", with spaces on both sides so that joined clauses stay separate tokens:
     * "a=?" + " OR " + "b=?" gives "a=? OR b=?".
     */
    public final String getOrSeparator() {
        if (!FeatureFlags.isEnabled()) return orSeparatorDefault;
        CachedValue cache = orSeparatorCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$$this$call-plus$$this$call-plus$val-selection$fun-loadImages$class-ChatNActivity", orSeparatorDefault);
            orSeparatorCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * FromUri counterpart of getMaxHeight with the same 1024 default.
     */
    public final int getMaxHeightUri() {
        if (!FeatureFlags.isEnabled()) return maxHeightUriDefault;
        CachedValue cache = maxHeightUriCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-times$$this$call-toLong$arg-1$call-scaleBitmap$set-bitmapImage$fun-$anonymous$$arg-0$call-let$else$when-2$branch$if$try$fun-getFileFromInputStreamAfterScaleImageFromUri$class-ChatNActivity", maxHeightUriDefault);
            maxHeightUriCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to "\n". getNewLineValue, getNewLineText and getNewLineSeq share this default under
     * four distinct keys, so each line break can be changed on its own.
     */
    public final String getNewLine() {
        if (!FeatureFlags.isEnabled()) return newLineDefault;
        CachedValue cache = newLineCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-13$call-$init$$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", newLineDefault);
            newLineCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The 1000 in the 5 × 60 × 1000 product. Changing it to 1 would shrink that product to 300.
     */
    public final int getSameTimeMillisPerSecond() {
        if (!FeatureFlags.isEnabled()) return sameTimeMillisPerSecondDefault;
        CachedValue cache = sameTimeMillisPerSecondCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-times$$this$call-toLong$arg-2$call-checkSameTime$arg-0$call-$set-isSameTimeWithPrevMessage$$fun-$anonymous$$arg-0$call-apply$else$when-1$fun-initDateTimeForChatMessage$class-ChatNActivity", sameTimeMillisPerSecondDefault);
            sameTimeMillisPerSecondCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Another "\n" holder; its key lies on the when-6 initListener path.
     */
    public final String getNewLineValue() {
        if (!FeatureFlags.isEnabled()) return newLineValueDefault;
        CachedValue cache = newLineValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-13$call-$init$$val-chatConverterModel$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-6$fun-initListener$class-ChatNActivity", newLineValueDefault);
            newLineValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Of the four historyLoading getters, only this one defaults to true.
     * isHistoryLoadingFallback, isHistoryLoadingDone and isHistoryLoadingState start false.
     */
    public final boolean isHistoryLoading() {
        if (!FeatureFlags.isEnabled()) return historyLoadingDefault;
        CachedValue cache = historyLoadingCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-historyLoading$$branch$if$try$fun-getChatHistory$class-ChatNActivity", historyLoadingDefault);
            historyLoadingCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 60. Its key names it an argument of a times call inside a minus that yields
     * seconds.
     */
    public final int getSecondsMod() {
        if (!FeatureFlags.isEnabled()) return secondsModDefault;
        CachedValue cache = secondsModCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-times$arg-0$call-minus$val-seconds$fun-getFormateDuration$class-ChatNActivity", secondsModDefault);
            secondsModCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The "\n" holder for the when-8 path.
     */
    public final String getNewLineText() {
        if (!FeatureFlags.isEnabled()) return newLineTextDefault;
        CachedValue cache = newLineTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-13$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", newLineTextDefault);
            newLineTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned and therefore false. The key differs from isHistoryLoading's by an
     * else$if segment.
     */
    public final boolean isHistoryLoadingFallback() {
        if (!FeatureFlags.isEnabled()) return historyLoadingFallbackDefault;
        CachedValue cache = historyLoadingFallbackCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-historyLoading$$else$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", historyLoadingFallbackDefault);
            historyLoadingFallbackCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 3600 and sits in a times-inside-minus position in its key, matching
     * getSecondsMod's key structure.
     */
    public final int getSecondsLeft() {
        if (!FeatureFlags.isEnabled()) return secondsLeftDefault;
        CachedValue cache = secondsLeftCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-0$call-times$arg-0$call-minus$val-secondsLeft$fun-getFormateDuration$class-ChatNActivity", secondsLeftDefault);
            secondsLeftCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The "\n" holder for the onActivityResult path.
     */
    public final String getNewLineSeq() {
        if (!FeatureFlags.isEnabled()) return newLineSeqDefault;
        CachedValue cache = newLineSeqCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-13$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", newLineSeqDefault);
            newLineSeqCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false.
     */
    public final boolean isHistoryLoadingDone() {
        if (!FeatureFlags.isEnabled()) return historyLoadingDoneDefault;
        CachedValue cache = historyLoadingDoneCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-historyLoading$$else$if$try$fun-getChatHistory$class-ChatNActivity", historyLoadingDoneDefault);
            historyLoadingDoneCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. Its key names arg-1 of an equality check inside a negated
     * condition in getFormateDuration.
     */
    public final int getDurationZero() {
        if (!FeatureFlags.isEnabled()) return durationZeroDefault;
        CachedValue cache = durationZeroCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-EQEQ$$this$call-not$cond$if$fun-getFormateDuration$class-ChatNActivity", durationZeroDefault);
            durationZeroCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to a single space. Its key is identical to getSpaceValue's except for branch$if
     * versus else$if.
     */
    public final String getSpaceSeparator() {
        if (!FeatureFlags.isEnabled()) return spaceSeparatorDefault;
        CachedValue cache = spaceSeparatorCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-sendMessageToFriend$branch$if$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", spaceSeparatorDefault);
            spaceSeparatorCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false.
     */
    public final boolean isHistoryLoadingState() {
        if (!FeatureFlags.isEnabled()) return historyLoadingStateDefault;
        CachedValue cache = historyLoadingStateCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-historyLoading$$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", historyLoadingStateDefault);
            historyLoadingStateCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. Its key names the right side of an equality check in
     * getChatHistory.
     */
    public final int getZeroCount() {
        if (!FeatureFlags.isEnabled()) return zeroCountDefault;
        CachedValue cache = zeroCountCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond$else$cond$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", zeroCountDefault);
            zeroCountCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Single-space default for the else$if branch.
     */
    public final String getSpaceValue() {
        if (!FeatureFlags.isEnabled()) return spaceValueDefault;
        CachedValue cache = spaceValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-sendMessageToFriend$else$if$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", spaceValueDefault);
            spaceValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false. Its key names the argument of set-isCheck inside a
     * forEachIndexed in openCamera.
     */
    public final boolean isCheckedState() {
        if (!FeatureFlags.isEnabled()) return checkedStateDefault;
        CachedValue cache = checkedStateCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isCheck$$fun-$anonymous$$arg-0$call-forEachIndexed$fun-openCamera$class-ChatNActivity", checkedStateDefault);
            checkedStateCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. Its key names the right operand of an equality check in
     * onBackPressed.
     */
    public final int getBackPressCount() {
        if (!FeatureFlags.isEnabled()) return backPressCountDefault;
        CachedValue cache = backPressCountCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond$if$fun-onBackPressed$class-ChatNActivity", backPressCountDefault);
            backPressCountCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Single-space default held for the onActivityResult path.
     */
    public final String getSpaceSeparatorValue() {
        if (!FeatureFlags.isEnabled()) return spaceSeparatorValueDefault;
        CachedValue cache = spaceSeparatorValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-sendMessageToFriend$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", spaceSeparatorValueDefault);
            spaceSeparatorValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false.
     */
    public final boolean isFirstSocketData() {
        if (!FeatureFlags.isEnabled()) return firstSocketDataDefault;
        CachedValue cache = firstSocketDataCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isFirstGetDataFromSocket$$branch$if$fun-$anonymous$$arg-1$call-observe$else$when$fun-observeChatManager$class-ChatNActivity", firstSocketDataDefault);
            firstSocketDataCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to -3, the only negative int default in this class. intValue() keeps the sign, so
     * the holder must supply a negative number to preserve that direction.
     */
    public final int getAddOffset() {
        if (!FeatureFlags.isEnabled()) return addOffsetDefault;
        CachedValue cache = addOffsetCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-add$try$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-sendMessageToFriend$class-ChatNActivity", addOffsetDefault);
            addOffsetCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * A second "=" holder, under a shorter plus chain than getEqualsSign's key.
     */
    public final String getEqualsSign2() {
        if (!FeatureFlags.isEnabled()) return equalsSign2Default;
        CachedValue cache = equalsSign2Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$val-selection$fun-loadImages$class-ChatNActivity", equalsSign2Default);
            equalsSign2Cache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. isFirstHistoryDoneInitial names the same setter under initValue but starts
     * false.
     */
    public final boolean isFirstHistoryDone() {
        if (!FeatureFlags.isEnabled()) return firstHistoryDoneDefault;
        CachedValue cache = firstHistoryDoneCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isFirstGetHistoryCalledDone$$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", firstHistoryDoneDefault);
            firstHistoryDoneCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 100. Its key names arg-1 of a compress call. For Bitmap.compress that argument
     * is the quality, limited to 0–100, and a value outside that range throws
     * IllegalArgumentException.
     */
    public final int getCompressQuality() {
        if (!FeatureFlags.isEnabled()) return compressQualityDefault;
        CachedValue cache = compressQualityCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-compress$else$when-1$branch$if$try$fun-getFileFromInputStreamAfterScaleImage$class-ChatNActivity", compressQualityDefault);
            compressQualityCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to ".provider". Its key puts it as the right side of a plus that feeds arg-1 of
     * getUriForFile, which is FileProvider's authority parameter. The resulting authority has to
     * match one the app declares, or FileProvider rejects it.
     */
    public final String getFileProviderSuffix() {
        if (!FeatureFlags.isEnabled()) return fileProviderSuffixDefault;
        CachedValue cache = fileProviderSuffixCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$arg-1$call-getUriForFile$arg-0$call-$set-photoURI$$fun-$anonymous$$arg-0$call-also$else$when$fun-$anonymous$$arg-0$call-also$else$when$fun-$anonymous$$arg-0$call-also$fun-openCameraWithPermission$class-ChatNActivity", fileProviderSuffixDefault);
            fileProviderSuffixCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false, the opposite of isFirstHistoryDone.
     */
    public final boolean isFirstHistoryDoneInitial() {
        if (!FeatureFlags.isEnabled()) return firstHistoryDoneInitialDefault;
        CachedValue cache = firstHistoryDoneInitialCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isFirstGetHistoryCalledDone$$fun-initValue$class-ChatNActivity", firstHistoryDoneInitialDefault);
            firstHistoryDoneInitialCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * FromUri counterpart of getCompressQuality with the same 100 default and 0–100 range.
     */
    public final int getCompressQualityUri() {
        if (!FeatureFlags.isEnabled()) return compressQualityUriDefault;
        CachedValue cache = compressQualityUriCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-compress$else$when-3$branch$if$try$fun-getFileFromInputStreamAfterScaleImageFromUri$class-ChatNActivity", compressQualityUriDefault);
            compressQualityUriCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to " DESC" with a leading space, so appending it to a column name x gives "x DESC",
     * a descending sort order in an SQL-style sort clause.
     */
    public final String getOrderSuffix() {
        if (!FeatureFlags.isEnabled()) return orderSuffixDefault;
        CachedValue cache = orderSuffixCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$arg-5$call-$init$$val-cursorLoader$fun-loadImages$class-ChatNActivity", orderSuffixDefault);
            orderSuffixCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Of the five isLoadHistoryNotScrollChat-style getters, this one and
     * isLoadMoreEnabled start true; OnSend, Fallback and OnObserve start false.
     */
    public final boolean isLoadHistoryNotScrollChat() {
        if (!FeatureFlags.isEnabled()) return loadHistoryNotScrollChatDefault;
        CachedValue cache = loadHistoryNotScrollChatCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isLoadHistoryNotScrollChat$$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", loadHistoryNotScrollChatDefault);
            loadHistoryNotScrollChatCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. The key names the right operand of a greater comparison.
     */
    public final int getGreaterThreshold() {
        if (!FeatureFlags.isEnabled()) return greaterThresholdDefault;
        CachedValue cache = greaterThresholdCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-greater$cond$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", greaterThresholdDefault);
            greaterThresholdCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to "0". Its key puts it as the left side of a plus assigned to formattedTime, so
     * with the default, prefixing it to 7 gives "07".
     */
    public final String getZeroString() {
        if (!FeatureFlags.isEnabled()) return zeroStringDefault;
        CachedValue cache = zeroStringCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$set-formattedTime$branch$if$branch$if$fun-getFormateDuration$class-ChatNActivity", zeroStringDefault);
            zeroStringCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false.
     */
    public final boolean isLoadHistoryNotScrollChatOnSend() {
        if (!FeatureFlags.isEnabled()) return loadHistoryNotScrollChatOnSendDefault;
        CachedValue cache = loadHistoryNotScrollChatOnSendCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isLoadHistoryNotScrollChat$$branch$if$fun-sendMessageToFriend$class-ChatNActivity", loadHistoryNotScrollChatOnSendDefault);
            loadHistoryNotScrollChatOnSendCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. Its key places it in a greater comparison on the
     * observeChatManager path.
     */
    public final int getGreaterCount() {
        if (!FeatureFlags.isEnabled()) return greaterCountDefault;
        CachedValue cache = greaterCountCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-greater$cond$if$fun-$anonymous$$arg-1$call-observe$else$when$fun-observeChatManager$class-ChatNActivity", greaterCountDefault);
            greaterCountCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The second "0" holder, for the branch$if-1 spot in getFormateDuration.
     */
    public final String getZeroString2() {
        if (!FeatureFlags.isEnabled()) return zeroString2Default;
        CachedValue cache = zeroString2Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$set-formattedTime$branch$if-1$fun-getFormateDuration$class-ChatNActivity", zeroString2Default);
            zeroString2Cache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false.
     */
    public final boolean isLoadHistoryNotScrollChatFallback() {
        if (!FeatureFlags.isEnabled()) return loadHistoryNotScrollChatFallbackDefault;
        CachedValue cache = loadHistoryNotScrollChatFallbackCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isLoadHistoryNotScrollChat$$else$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", loadHistoryNotScrollChatFallbackDefault);
            loadHistoryNotScrollChatFallbackCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. Its key names the right operand of a greater comparison in
     * addListChatMessage.
     */
    public final int getAddListThreshold() {
        if (!FeatureFlags.isEnabled()) return addListThresholdDefault;
        CachedValue cache = addListThresholdCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-greater$cond$if$fun-addListChatMessage$class-ChatNActivity", addListThresholdDefault);
            addListThresholdCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The third "0" holder, for the branch$if-2 spot.
     */
    public final String getZeroString3() {
        if (!FeatureFlags.isEnabled()) return zeroString3Default;
        CachedValue cache = zeroString3Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-plus$set-formattedTime$branch$if-2$fun-getFormateDuration$class-ChatNActivity", zeroString3Default);
            zeroString3Cache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false.
     */
    public final boolean isLoadHistoryNotScrollChatOnObserve() {
        if (!FeatureFlags.isEnabled()) return loadHistoryNotScrollChatOnObserveDefault;
        CachedValue cache = loadHistoryNotScrollChatOnObserveCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isLoadHistoryNotScrollChat$$fun-$anonymous$$arg-1$call-observe$fun-observeListMessage$class-ChatNActivity", loadHistoryNotScrollChatOnObserveDefault);
            loadHistoryNotScrollChatOnObserveCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. Its key names the right operand of a greater comparison in
     * scrollToBottom.
     */
    public final int getScrollThreshold() {
        if (!FeatureFlags.isEnabled()) return scrollThresholdDefault;
        CachedValue cache = scrollThresholdCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-greater$cond$if$fun-scrollToBottom$class-ChatNActivity", scrollThresholdDefault);
            scrollThresholdCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to the literal token "{number}" with braces. Its key names arg-0 of a replace call,
     * so a text is matched only where it holds those exact characters.
     */
    public final String getPlaceholder3() {
        if (!FeatureFlags.isEnabled()) return placeholder3Default;
        CachedValue cache = placeholder3Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-replace$arg-0$call-plus$arg-1$call-sendMessageToFriend$branch$if$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", placeholder3Default);
            placeholder3Cache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Its key passes through a "$no-name-provided$" class segment, which stands
     * as written in the key.
     */
    public final boolean isLoadMoreEnabled() {
        if (!FeatureFlags.isEnabled()) return loadMoreEnabledDefault;
        CachedValue cache = loadMoreEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isLoadHistoryNotScrollChat$$fun-onTopPosition$class-$no-name-provided$$arg-0$call-setOnLoadMoreListener$fun-initScrollListener$class-ChatNActivity", loadMoreEnabledDefault);
            loadMoreEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 10, the right operand of a less comparison per its key. With it, 9 passes and 10
     * does not.
     */
    public final int getLessThreshold() {
        if (!FeatureFlags.isEnabled()) return lessThresholdDefault;
        CachedValue cache = lessThresholdCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-less$cond$if$branch$if$fun-getFormateDuration$class-ChatNActivity", lessThresholdDefault);
            lessThresholdCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The else$if copy of the "{number}" token.
     */
    public final String getPlaceholder2() {
        if (!FeatureFlags.isEnabled()) return placeholder2Default;
        CachedValue cache = placeholder2Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-replace$arg-0$call-plus$arg-1$call-sendMessageToFriend$else$if$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", placeholder2Default);
            placeholder2Cache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false. This key names set-isOnForeGround in onPause, and
     * isOnResumed's key names the same setter in onResume, where the default is true.
     */
    public final boolean isOnForeground() {
        if (!FeatureFlags.isEnabled()) return onForegroundDefault;
        CachedValue cache = onForegroundCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isOnForeGround$$fun-onPause$class-ChatNActivity", onForegroundDefault);
            onForegroundCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Second less-comparison threshold with the same default of 10.
     */
    public final int getLessThreshold2() {
        if (!FeatureFlags.isEnabled()) return lessThreshold2Default;
        CachedValue cache = lessThreshold2Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-less$cond$if-1$fun-getFormateDuration$class-ChatNActivity", lessThreshold2Default);
            lessThreshold2Cache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The onActivityResult copy of the "{number}" token.
     */
    public final String getPlaceholder() {
        if (!FeatureFlags.isEnabled()) return placeholderDefault;
        CachedValue cache = placeholderCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-replace$arg-0$call-plus$arg-1$call-sendMessageToFriend$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", placeholderDefault);
            placeholderCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true, the counterpart of isOnForeground.
     */
    public final boolean isOnResumed() {
        if (!FeatureFlags.isEnabled()) return onResumedDefault;
        CachedValue cache = onResumedCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-$set-isOnForeGround$$fun-onResume$class-ChatNActivity", onResumedDefault);
            onResumedCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Third less-comparison threshold, default 10.
     */
    public final int getLessThreshold3() {
        if (!FeatureFlags.isEnabled()) return lessThreshold3Default;
        CachedValue cache = lessThreshold3Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-1$call-less$cond$if-2$fun-getFormateDuration$class-ChatNActivity", lessThreshold3Default);
            lessThreshold3Cache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * A string held for a setText call on the when-6 path.
     */
    public final String getInputText() {
        if (!FeatureFlags.isEnabled()) return inputTextDefault;
        CachedValue cache = inputTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-setText$else$when$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-6$fun-initListener$class-ChatNActivity", inputTextDefault);
            inputTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true, under a key naming keepSocketLive in initActivity. isKeepSocketLive names
     * the same call in onDestroy and starts false.
     */
    public final boolean isKeepSocketLiveFlag() {
        if (!FeatureFlags.isEnabled()) return keepSocketLiveFlagDefault;
        CachedValue cache = keepSocketLiveFlagCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-keepSocketLive$fun-initActivity$class-ChatNActivity", keepSocketLiveFlagDefault);
            keepSocketLiveFlagCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 12, equal to connectTimeoutBaseDefault. getConnectTimeout2 and
     * getConnectTimeout3 share this key apart from their -1 and -2 suffixes but start at 0.
     */
    public final int getConnectTimeout() {
        if (!FeatureFlags.isEnabled()) return connectTimeoutDefault;
        CachedValue cache = connectTimeoutCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-4$call-connect$fun-exitFocusMessage$class-ChatNActivity", connectTimeoutDefault);
            connectTimeoutCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to the MIME type "text/plain". Its key names arg-0 of setType on a sendIntent.
     */
    public final String getShareMimeType() {
        if (!FeatureFlags.isEnabled()) return shareMimeTypeDefault;
        CachedValue cache = shareMimeTypeCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-0$call-setType$fun-$anonymous$$arg-0$call-apply$val-sendIntent$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-3$fun-initListener$class-ChatNActivity", shareMimeTypeDefault);
            shareMimeTypeCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false.
     */
    public final boolean isKeepSocketLive() {
        if (!FeatureFlags.isEnabled()) return keepSocketLiveDefault;
        CachedValue cache = keepSocketLiveCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-keepSocketLive$fun-onDestroy$class-ChatNActivity", keepSocketLiveDefault);
            keepSocketLiveCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. The key differs from getConnectTimeout's only by
     * "connect-1".
     */
    public final int getConnectTimeout2() {
        if (!FeatureFlags.isEnabled()) return connectTimeout2Default;
        CachedValue cache = connectTimeout2Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-4$call-connect-1$fun-exitFocusMessage$class-ChatNActivity", connectTimeout2Default);
            connectTimeout2Cache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Holds arg-1 of the chatConverterModel constructor on the getChatHistory path.
     */
    public final String getChatHistoryText() {
        if (!FeatureFlags.isEnabled()) return chatHistoryTextDefault;
        CachedValue cache = chatHistoryTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-$init$$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", chatHistoryTextDefault);
            chatHistoryTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Its key names the argument of setJavaScriptEnabled.
     */
    public final boolean isJavaScriptEnabled() {
        if (!FeatureFlags.isEnabled()) return javaScriptEnabledDefault;
        CachedValue cache = javaScriptEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-setJavaScriptEnabled$else$when-1$branch$if$fun-loadImageToPreview$class-ChatNActivity", javaScriptEnabledDefault);
            javaScriptEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0. The key ends in "connect-2".
     */
    public final int getConnectTimeout3() {
        if (!FeatureFlags.isEnabled()) return connectTimeout3Default;
        CachedValue cache = connectTimeout3Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$arg-4$call-connect-2$fun-exitFocusMessage$class-ChatNActivity", connectTimeout3Default);
            connectTimeout3Cache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Holds arg-1 of the chatConverterModel constructor on the when-6 initListener path.
     */
    public final String getChatHistoryValue() {
        if (!FeatureFlags.isEnabled()) return chatHistoryValueDefault;
        CachedValue cache = chatHistoryValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-$init$$val-chatConverterModel$branch$if$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-6$fun-initListener$class-ChatNActivity", chatHistoryValueDefault);
            chatHistoryValueCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Of the five showOnline-style getters, isShowOnlineValue, isShowOnlineFlag
     * and isShowOnlineOnSend start true, while isShowOnlineOnHistory and isShowOnline start false.
     */
    public final boolean isShowOnlineValue() {
        if (!FeatureFlags.isEnabled()) return showOnlineValueDefault;
        CachedValue cache = showOnlineValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-showOnline$branch$if$branch$if$fun-$anonymous$$arg-1$call-observe$else$when$fun-observeChatManager$class-ChatNActivity", showOnlineValueDefault);
            showOnlineValueCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0.
     */
    public final int getEqualsCount() {
        if (!FeatureFlags.isEnabled()) return equalsCountDefault;
        CachedValue cache = equalsCountCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$branch$when$arg-0$call-EQEQ$cond$else$cond$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", equalsCountDefault);
            equalsCountCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Holds arg-1 of the chatConverterModel constructor on the when-8 path.
     */
    public final String getCallbackText() {
        if (!FeatureFlags.isEnabled()) return callbackTextDefault;
        CachedValue cache = callbackTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$body$loop-1$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-8$fun-initListener$class-ChatNActivity", callbackTextDefault);
            callbackTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Its key names arg-3 of a ping call on the getChatHistory path.
     */
    public final boolean isShowOnlineFlag() {
        if (!FeatureFlags.isEnabled()) return showOnlineFlagDefault;
        CachedValue cache = showOnlineFlagCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-showOnline$fun-$anonymous$$arg-3$call-ping$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", showOnlineFlagDefault);
            showOnlineFlagCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0.
     */
    public final int getGreaterCount2() {
        if (!FeatureFlags.isEnabled()) return greaterCount2Default;
        CachedValue cache = greaterCount2Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$branch$when$arg-0$call-greater$cond$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", greaterCount2Default);
            greaterCount2Cache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Holds arg-1 of the chatConverterModel constructor on the onActivityResult path.
     */
    public final String getFileCaptureUri() {
        if (!FeatureFlags.isEnabled()) return fileCaptureUriDefault;
        CachedValue cache = fileCaptureUriCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-$init$$val-chatConverterModel$fun-$anonymous$$arg-2$call-callSendFileImageOrVideoMultiFile$try$branch$if$branch-1$when$branch$if$fun-onActivityResult$class-ChatNActivity", fileCaptureUriDefault);
            fileCaptureUriCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Its key names arg-3 of ping on the sendMessageToFriend path.
     */
    public final boolean isShowOnlineOnSend() {
        if (!FeatureFlags.isEnabled()) return showOnlineOnSendDefault;
        CachedValue cache = showOnlineOnSendCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-showOnline$fun-$anonymous$$arg-3$call-ping$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-sendMessageToFriend$class-ChatNActivity", showOnlineOnSendDefault);
            showOnlineOnSendCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0.
     */
    public final int getGreaterCount3() {
        if (!FeatureFlags.isEnabled()) return greaterCount3Default;
        CachedValue cache = greaterCount3Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$branch$when$arg-0$call-greater$cond$if$fun-addListChatMessage$class-ChatNActivity", greaterCount3Default);
            greaterCount3Cache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Defaults to "archived". Its key names the right side of an equality check inside a find
     * call. String equality there is exact and case-sensitive.
     */
    public final String getArchivedKey() {
        if (!FeatureFlags.isEnabled()) return archivedKeyDefault;
        CachedValue cache = archivedKeyCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-EQEQ$branch$fun-$anonymous$$arg-0$call-find$val-archived$try$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", archivedKeyDefault);
            archivedKeyCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false, although its arg-3 sibling isShowOnlineFlag starts
     * true.
     */
    public final boolean isShowOnlineOnHistory() {
        if (!FeatureFlags.isEnabled()) return showOnlineOnHistoryDefault;
        CachedValue cache = showOnlineOnHistoryCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-showOnline$fun-$anonymous$$arg-4$call-ping$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", showOnlineOnHistoryDefault);
            showOnlineOnHistoryCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0.
     */
    public final int getListSize() {
        if (!FeatureFlags.isEnabled()) return listSizeDefault;
        CachedValue cache = listSizeCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$branch$when$val-sizeList$fun-scrollToBottom$class-ChatNActivity", listSizeDefault);
            listSizeCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Another day/month/year pattern, held for a convertLongToTimeString call.
     */
    public final String getTimeText() {
        if (!FeatureFlags.isEnabled()) return timeTextDefault;
        CachedValue cache = timeTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-convertLongToTimeString$$this$call-plus$$this$call-plus$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-13$call-$init$$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", timeTextDefault);
            timeTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The default is unassigned, so false. Its key names arg-4 of ping on the sendMessageToFriend
     * path, next to the arg-3 key of isShowOnlineOnSend.
     */
    public final boolean isShowOnline() {
        if (!FeatureFlags.isEnabled()) return showOnlineDefault;
        CachedValue cache = showOnlineCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-0$call-showOnline$fun-$anonymous$$arg-4$call-ping$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-sendMessageToFriend$class-ChatNActivity", showOnlineDefault);
            showOnlineCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 8. Its key consists only of the type and class segments, the shortest key in
     * this class.
     */
    public final int getChatHistoryPageSize() {
        if (!FeatureFlags.isEnabled()) return chatHistoryPageSizeDefault;
        CachedValue cache = chatHistoryPageSizeCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$class-ChatNActivity", chatHistoryPageSizeDefault);
            chatHistoryPageSizeCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Another hh:mm pattern, with the 12-hour rendering noted at getListenerTimeFormat.
     */
    public final String getTimeFormatText() {
        if (!FeatureFlags.isEnabled()) return timeFormatTextDefault;
        CachedValue cache = timeFormatTextCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-convertLongToTimeString$arg-0$call-plus$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-13$call-$init$$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", timeFormatTextDefault);
            timeFormatTextCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Its key names the right operand of an equality check in
     * sendMessageToFriend.
     */
    public final boolean isSendEnabled() {
        if (!FeatureFlags.isEnabled()) return sendEnabledDefault;
        CachedValue cache = sendEnabledCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-1$call-EQEQ$cond$if$fun-sendMessageToFriend$class-ChatNActivity", sendEnabledDefault);
            sendEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 5, held under a key naming a value "a" on the getChatHistory completion path.
     */
    public final int getPageLimit() {
        if (!FeatureFlags.isEnabled()) return pageLimitDefault;
        CachedValue cache = pageLimitCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$val-a$else$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", pageLimitDefault);
            pageLimitCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The day/month/year pattern held for the tmp15_date segment.
     */
    public final String getDateFormatTextValue2() {
        if (!FeatureFlags.isEnabled()) return dateFormatTextValue2Default;
        CachedValue cache = dateFormatTextValue2Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-convertLongToTimeString$val-tmp15_date$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", dateFormatTextValue2Default);
            dateFormatTextValue2Cache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true. Its key names arg-1 of an equality check in isVideo.
     */
    public final boolean isVideo() {
        if (!FeatureFlags.isEnabled()) return videoDefault;
        CachedValue cache = videoCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-1$call-EQEQ$fun-isVideo$class-ChatNActivity", videoDefault);
            videoCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The default is unassigned, so 0.
     */
    public final int getDurationValue() {
        if (!FeatureFlags.isEnabled()) return durationValueDefault;
        CachedValue cache = durationValueCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$val-duration$body$loop$fun-$anonymous$$arg-0$call-use$else$when$fun-loadImages$class-ChatNActivity", durationValueDefault);
            durationValueCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The hh:mm pattern held for the tmp16_time segment.
     */
    public final String getTimeFormatTextValue2() {
        if (!FeatureFlags.isEnabled()) return timeFormatTextValue2Default;
        CachedValue cache = timeFormatTextValue2Cache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-convertLongToTimeString$val-tmp16_time$val-chatConverterModel$body$loop$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", timeFormatTextValue2Default);
            timeFormatTextValue2Cache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * Defaults to true, whereas isAddListEnabled, for the observeChatManager path, starts false.
     */
    public final boolean isAddListEnabledFlag() {
        if (!FeatureFlags.isEnabled()) return addListEnabledFlagDefault;
        CachedValue cache = addListEnabledFlagCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Boolean$arg-1$call-addListChatMessage$branch$if$branch$if$fun-$anonymous$$arg-0$call-invokeOnCompletion$branch$if$branch$if$try$fun-getChatHistory$class-ChatNActivity", addListEnabledFlagDefault);
            addListEnabledFlagCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Defaults to 20, more than twice getChatHistoryPageSize's 8. The two keys are separate, so
     * each can be resized alone.
     */
    public final int getPageSizeLoadMore() {
        if (!FeatureFlags.isEnabled()) return pageSizeLoadMoreDefault;
        CachedValue cache = pageSizeLoadMoreCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("Int$val-pageSizeLoadMore$branch$if$try$fun-getChatHistory$class-ChatNActivity", pageSizeLoadMoreDefault);
            pageSizeLoadMoreCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * Its key names arg-1 of a getString call in getUserName, so this string sits beside
     * getDisplayName's value under a separate holder.
     */
    public final String getUserName() {
        if (!FeatureFlags.isEnabled()) return userNameDefault;
        CachedValue cache = userNameCache;
        if (cache == null) {
            cache = FeatureFlags.lookup("String$arg-1$call-getString$val-tmp0_elvis_lhs$fun-getUserName$class-ChatNActivity", userNameDefault);
            userNameCache = cache;
        }
        return (String) cache.getValue();
    }

    static {
        // Runs before any default below is assigned, so during this line every default still holds
        // its zero value.
        INSTANCE = new ChatNActivityState();

        // String defaults
        chatConverterTextDefault = "";
        listenerTextDefault = "";
        mediaFileTextDefault = "";
        activityResultTextDefault = "";
        scaledFilePathDefault = "";
        // Only the disabled branch and the first lookup of getPreviewUrl read this, so editing it
        // after the first enabled call leaves the stored holder unchanged.
        previewUrlDefault = "https://staging.example/miniapp/m/test-mov?url=";
        uriFilePathDefault = "";
        tempImageNameDefault = "tempImage";
        clientIdDefault = "";
        tempImageNameUriDefault = "tempImage";
        clientIdTextDefault = "";
        // The trailing space is part of the value; trimming it would join the number straight onto
        // the colon.
        durationPrefixDefault = "duration: ";
        friendJidValueDefault = "";
        timeSeparatorDefault = " : ";
        friendNameDefault = "";
        timeSeparatorValueDefault = " : ";
        phoneNumberDefault = "";
        friendJidDefault = "";
        phoneNumberValueDefault = "";
        videoKeywordDefault = "video";
        unreadTextDefault = "";
        durationKeyDefault = "duration";
        beforeUidDefault = "";
        // Ten characters in all: two digits, slash, two digits, slash, four digits.
        listenerDateFormatDefault = "dd/MM/yyyy";
        accountUrlDefault = "";
        dateFormatTextValueDefault = "dd/MM/yyyy";
        displayNameDefault = "";
        dateFormatStringDefault = "dd/MM/yyyy";
        lastMessageUidDefault = "";
        // The hh field runs 01 to 12, and the pattern carries no AM/PM letter.
        listenerTimeFormatDefault = "hh:mm";
        formattedTimeDefault = "";
        timeFormatValueDefault = "hh:mm";
        longTimeStringDefault = "";
        timeFormatStringDefault = "hh:mm";
        // Used unchanged as a MediaStore volume name.
        externalVolumeDefault = "external";
        blankUrlDefault = "about:blank";
        equalsSignDefault = "=";
        // The surrounding spaces keep adjacent clauses from fusing into one token.
        orSeparatorDefault = " OR ";
        newLineDefault = "\n";
        newLineValueDefault = "\n";
        newLineTextDefault = "\n";
        newLineSeqDefault = "\n";
        spaceSeparatorDefault = " ";
        spaceValueDefault = " ";
        spaceSeparatorValueDefault = " ";
        equalsSign2Default = "=";
        // Starts with a dot, so appending it to a package-style name yields a dotted authority.
        fileProviderSuffixDefault = ".provider";
        // The leading space separates the direction keyword from the column name it follows.
        orderSuffixDefault = " DESC";
        zeroStringDefault = "0";
        zeroString2Default = "0";
        zeroString3Default = "0";
        // The braces are part of the literal that a replace call has to find.
        placeholder3Default = "{number}";
        placeholder2Default = "{number}";
        placeholderDefault = "{number}";
        inputTextDefault = "";
        shareMimeTypeDefault = "text/plain";
        chatHistoryTextDefault = "";
        chatHistoryValueDefault = "";
        callbackTextDefault = "";
        fileCaptureUriDefault = "";
        archivedKeyDefault = "archived";
        timeTextDefault = "dd/MM/yyyy";
        timeFormatTextDefault = "hh:mm";
        dateFormatTextValue2Default = "dd/MM/yyyy";
        timeFormatTextValue2Default = "hh:mm";
        userNameDefault = "";
        // Has no holder; the string stays as given here.
        durationVideoDefault = "getDurationVideo";
        notAvailableDefault = "N/A";
        // As a java.util.Formatter pattern this pads two integers to at least two digits: 3 and 7
        // give "03:07", and 125 and 4 give "125:04".
        durationFormatDefault = "%02d:%02d";
        // Gives 15 characters with a 24-hour HH field. Because the fields run from largest to
        // smallest, sorting such strings as text also sorts them in time order.
        fileNameDateFormatDefault = "yyyyMMdd_HHmmss";
        imgPrefixDefault = "IMG_";

        // int defaults
        scaleFactorDefault = 2;
        scaleFactorUriDefault = 2;
        sameTimeThresholdDefault = 5;
        sleepCountDefault = 1;
        pageSizeDefault = 1000;
        durationInSecDefault = 1000;
        hoursDefault = 3600;
        minutesDefault = 60;
        maxWidthDefault = 1024;
        maxWidthUriDefault = 1024;
        sameTimeSecondsPerMinuteDefault = 60;
        maxHeightDefault = 1024;
        maxHeightUriDefault = 1024;
        sameTimeMillisPerSecondDefault = 1000;
        secondsModDefault = 60;
        secondsLeftDefault = 3600;
        // The lone negative int default; see getAddOffset.
        addOffsetDefault = -3;
        // The top of the 0–100 quality range, and the same value as compressQualityUriDefault.
        compressQualityDefault = 100;
        compressQualityUriDefault = 100;
        lessThresholdDefault = 10;
        lessThreshold2Default = 10;
        lessThreshold3Default = 10;
        connectTimeoutDefault = 12;
        // Smaller than pageSizeLoadMoreDefault's 20 set below.
        chatHistoryPageSizeDefault = 8;
        pageLimitDefault = 5;
        pageSizeLoadMoreDefault = 20;
        // This and the secondsPerMinute pair carry the same 1000 and 60 as the sameTime defaults,
        // but without holders, so lookups never change them.
        millisPerSecondDefault = 1000;
        millisPerSecondDefault2 = 1000;
        secondsPerMinuteDefault = 60;
        secondsPerMinuteDefault2 = 60;
        // Matches connectTimeoutDefault; only that one can be overridden through a lookup.
        connectTimeoutBaseDefault = 12;

        // boolean defaults
        loadHistoryEnabledDefault = true;
        initListenerEnabledDefault = true;
        sendFileEnabledDefault = true;
        firstHistoryDoneValueDefault = true;
        chatHistoryEnabledDefault = true;
        listenerEnabledDefault = true;
        sendMultiFileEnabledDefault = true;
        multiFileResultEnabledDefault = true;
        historyLoadingDefault = true;
        firstHistoryDoneDefault = true;
        loadHistoryNotScrollChatDefault = true;
        loadMoreEnabledDefault = true;
        onResumedDefault = true;
        keepSocketLiveFlagDefault = true;
        javaScriptEnabledDefault = true;
        showOnlineValueDefault = true;
        showOnlineFlagDefault = true;
        showOnlineOnSendDefault = true;
        sendEnabledDefault = true;
        videoDefault = true;
        addListEnabledFlagDefault = true;
        // No getter reads this flag, so it stays true unless the public field is written.
        activityFlagDefault = true;

        // long defaults
        pingIntervalDefault = 10000L;
        // The send-path ping interval, a fifth of pingIntervalDefault.
        pingIntervalSendDefault = 2000L;
        // Three times pingIntervalDefault. It has no holder, so lookups never change it.
        pingTimeoutDefault = 30000L;
        // Equal to pingIntervalDefault, but fixed, since it has no holder.
        pingDelayDefault = 10000L;
    }
}
