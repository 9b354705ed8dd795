/*
 * Keeps a large set of public static literals (ids, separators, log and error texts, notification
 * labels, flags and delays) and offers instance getters through which some of them can be replaced
 * at runtime. Each getter checks FeatureFlags.isEnabled() on every call. If it is false, the
 * getter returns its backing static field. If it is true, the getter asks FeatureFlags.lookup for
 * a CachedValue holder, keyed by a fixed string and seeded with the field's current value, keeps
 * that holder in a matching static cache field and returns the holder's value cast to the getter's
 * return type. All state is static and shared by every caller, and the cache fields are the only
 * state the getters write.
 */
package belreria;

import cache.CachedValue;
import configholder.FeatureFlags;

// Literal values that can be overridden at runtime through live literals when those are enabled.
public final class BelreRiaUtil {
    /**
     * Built once when the class initializes. The getters are instance methods, but they read and
     * write only static fields, so this object and any other instance made through the implicit
     * public constructor return exactly the same values.
     */
    public static final BelreRiaUtil instance = new BelreRiaUtil();

    /**
     * Every field from here on is public, static and not final, so any code can reassign it at any
     * time. This class passes to FeatureFlags.lookup only the fields that have a matching getter
     * below, so a FeatureFlags override reaches no other field through this class.
     */
    public static String clientId = "";
    public static String clientSecret = "";

    /**
     * Number-like defaults such as this "1" and defaultTimeoutSeconds are Strings, so code that
     * needs a number has to parse them first; for example, Integer.parseInt on the default
     * defaultTimeoutSeconds gives 60.
     */
    public static String defaultVersion = "1";

    public static String phoneNumber = "";
    public static String userName = "";
    public static String accessToken = "";
    public static String deviceId = "";
    public static String sdkVersion = "";

    public static String xmppHost = "";
    public static String jid = "";

    public static String xmppPassword = "";
    public static String nickname = "";
    public static String avatarUrl = "";
    public static String statusText = "";
    public static String xmppAccount = "";

    public static String defaultTimeoutSeconds = "60";

    public static boolean loggingEnabled = true;

    public static String callerName = "";
    public static String calleeName = "";
    public static String callId = "";

    public static String roomId = "";
    public static String sessionId = "";
    public static String serverUrl = "";

    public static String avatarPath = "";
    public static String lastMessage = "";
    public static String pendingPhone = "";
    public static String pendingJid = "";
    public static String contactName = "";
    public static String baseInitString = "";
    public static String endCallReason = "";
    public static String chatTitle = "";
    public static String groupName = "";
    /**
     * Six fields default to "@": jidSeparator, domainSeparator, phoneJidSuffix, callJidSuffix,
     * fullJidSeparator and fullXmppSuffix. They are separate variables, so reassigning one leaves
     * the other five at "@". Only phoneJidSuffix, callJidSuffix and fullXmppSuffix are read by
     * getters that can switch to a FeatureFlags holder.
     */
    public static String jidSeparator = "@";
    public static String chatUrl = "";
    public static String notificationMessageTitle = "Hi Chat Notification Message";
    public static String notificationMessageTitleVi = "Thông báo tin nhắn";
    public static String notificationCallTitle = "Hi Chat Notification Call";
    public static String notificationCallTitleVi = "Thông báo cuộc gọi";
    /**
     * notificationVibrateMillis, missedCallDelayMillis and ringDelayMillis all start at 1000L but
     * are independent fields. No getter in this class reads any of the three.
     */
    public static long notificationVibrateMillis = 1000L;
    public static long missedCallDelayMillis = 1000L;
    public static long ringDelayMillis = 1000L;

    public static String missedCallTitle = "Hi Chat Missing Call Notification";
    public static String missedCallTitleVi = "Thông báo cuộc gọi nhỡ";
    public static String replyText = "";

    public static String domainSeparator = "@";

    public static int notificationPriority = 2;
    public static int notificationChannelImportance = 2;

    /**
     * separatorSpace, separatorSpaceAlt and separatorSpaceThird each hold a single space in their
     * own field, so changing one does not change the others.
     */
    public static String separatorSpace = " ";
    public static String separatorSpaceAlt = " ";

    public static String keyTextReply = "key_text_reply";
    public static String replyPlaceholder = "";

    public static String replyLabel = "Trả lời";
    public static boolean isReplyEnabled = true;
    public static String viewDetailsLabel = "Xem chi tiết";
    public static String deleteLabel = "Xóa";
    public static int notificationIdOffset = 1;

    public static String notificationTagValue = "";
    public static String separatorSpaceThird = " ";
    public static String missedCallTitleAlt = "Thông báo cuộc gọi nhỡ";

    public static String missedCallFromPrefix = "Cuộc gọi nhỡ từ ";

    public static boolean isNotificationsEnabled = true;
    public static boolean isCallNotifyEnabled = true;

    public static String clearSdkDataLog = "clearSdkData - stopSDKServices";

    public static boolean tokenUpdateFlag = true;

    public static String appTokenValue = "";
    public static String updateAppTokenNullError = "updateBelreRiaAppToken with appToken is null";

    public static boolean isSocketReconnectEnabled = true;
    public static boolean isInitEnabled = true;

    public static String baseInitClientIdError = "baseInitHiChatSDK with clientId is null";
    public static String baseInitStopLog = "baseInitHiChatSDK - stopSDKServices";
    public static String baseInitValue = "";
    public static String baseInitAuxValue = "";
    public static String baseInitThirdValue = "";

    public static String hiChatApiUrl = "https://chat-api.example/hi-chat-api/v1/";
    public static String hiChatStagingApiUrl = "https://chat-api-stag.example/hi-chat-api/v1/";
    /**
     * enabledFlagOne, sdkTokenFlag and stopServiceFlag all start as "1", while disabledFlagZero
     * starts as "0". Each has its own getter, key and holder, so overriding one through
     * FeatureFlags leaves the others as they were. Because they are Strings, a test against them
     * needs equals; for example, "1".equals(getEnabledFlagOne()) is true with the defaults.
     */
    public static String enabledFlagOne = "1";
    public static String disabledFlagZero = "0";
    public static String sdkTokenValue = "";
    public static String accountBelreRiaValue = "";
    public static String accountBelreRiaSecondValue = "";

    public static String sdkTokenFlag = "1";
    public static String sdkTokenSecondValue = "";

    public static String accountAuxValue = "";
    public static String sdkTokenAuxValue = "";
    public static String accountSecondaryValue = "";
    public static String accountTertiaryValue = "";
    public static String accountQuaternaryValue = "";

    public static boolean accountEnabled = true;
    /**
     * isCanMakeCall reads canMakeCall (true), isCanMakeCallEnabled reads canMakeCallEnabled
     * (true), isCanMakeCallOther reads canMakeCallOther (false) and isCallBlocked reads
     * callBlocked (false). This class does nothing to keep these four values consistent with one
     * another.
     */
    public static boolean canMakeCall = true;
    /**
     * callBlockDelayMillis (2000L) and endCallDelayMillis (500L) are the only long fields with
     * getters, getCallBlockDelayMillis and getEndCallDelayMillis. Those getters return the fields
     * unchanged while FeatureFlags is off.
     */
    public static long callBlockDelayMillis = 2000L;
    public static boolean canMakeCallEnabled = true;
    public static String callToPhoneValue = "";
    /**
     * getCallRetryCount does not read this field. It reads callRetryCountDefault, which Java
     * starts at 0, so with FeatureFlags off the getter returns 0 even though callRetryCount is 1,
     * and reassigning callRetryCount never changes the getter's result. callRetryLimit below is
     * likewise read by no getter.
     */
    public static int callRetryCount = 1;

    public static String callToPhoneAlt = "";
    public static int callRetryLimit = 1;
    public static String callPhoneNumberValue = "";
    /**
     * getCallToPhoneInputError reads this field, and getCallToJidInputError reads
     * callToJidInputError below. Both start with identical text but are distinct variables with
     * distinct holders, so changing one default leaves the other as it was.
     */
    public static String callToPhoneInputError = "callToPhoneInApp with input param is null";
    public static String callToJidValue = "";
    public static String callPhoneAccountValue = "";
    public static String phoneJidSuffix = "@";
    public static String callPhoneJidValue = "";
    public static String callToJidInputError = "callToPhoneInApp with input param is null";
    public static String callJidSuffix = "@";
    public static String callJidAccountValue = "";
    public static String callJidExtra = "";
    public static String callJidExtraAlt = "";
    public static String fullJidSeparator = "@";

    /**
     * Read by getHostValue. xmppHost above is a separate field, and no getter here reads it, so
     * setting one host field does not affect the other.
     */
    public static String hostValue = "";
    public static String fullXmppSuffix = "@";

    public static String phoneNumberKey = "phoneNumber";

    /**
     * allCallPermissionsTypeError and requestCodeError are separate messages, read by
     * getAllCallPermissionsTypeError and getRequestCodeError with their own keys and holders.
     */
    public static String allCallPermissionsTypeError = "isAllCallPermissionsGranted with callType is null";
    public static String requestCodeError = "isAllCallPermissionsGranted with requestCode is null";
    public static String microphonePermissionMessage = "Vui lòng cấp quyền truy cập Microphone";
    public static String cameraPermissionMessage = "Vui lòng cấp quyền truy cập Camera";
    public static String allowStopServiceWhenEndCall = "";
    public static String stopServiceFlag = "1";
    public static String stopServiceLog = "kill XMPPSocketService when stopSDKServices";

    public static long endCallDelayMillis = 500L;
    /**
     * isAllCallPermissionsGranted returns this stored flag, or its holder's value, and performs no
     * permission check of its own, so the result is only as current as the last assignment to the
     * field.
     */
    public static boolean allCallPermissionsGranted = false;

    public static boolean keepSocketLive = false;
    public static boolean keepSocketLiveEndCall = false;

    public static boolean callBlocked = false;

    /**
     * These two fields have no initializer, so Java gives them 0 and false. getCallRetryCount and
     * isCanMakeCallOther return these values when FeatureFlags.isEnabled() is false.
     */
    public static int callRetryCountDefault;
    public static boolean canMakeCallOther;

    /**
     * Each of these caches is null until its getter first runs with FeatureFlags.isEnabled() true. After that, the
     * getter keeps reusing the same holder. Setting a cache back to null makes the next call build
     * a fresh holder from the field's current value. Most caches keep the name of the field they
     * wrap, but tokenUpdateEnabledCache wraps tokenUpdateFlag, so a rename has to keep that
     * pairing.
     */
    public static CachedValue baseInitClientIdErrorCache;
    public static CachedValue baseInitStopLogCache;
    public static CachedValue baseInitValueCache;
    public static CachedValue baseInitAuxValueCache;
    public static CachedValue baseInitThirdValueCache;
    public static CachedValue hiChatApiUrlCache;
    public static CachedValue hiChatStagingApiUrlCache;
    public static CachedValue enabledFlagOneCache;
    public static CachedValue disabledFlagZeroCache;
    public static CachedValue sdkTokenValueCache;
    public static CachedValue accountBelreRiaValueCache;
    public static CachedValue accountBelreRiaSecondValueCache;
    public static CachedValue sdkTokenFlagCache;
    public static CachedValue sdkTokenSecondValueCache;
    public static CachedValue accountAuxValueCache;
    public static CachedValue sdkTokenAuxValueCache;
    public static CachedValue accountSecondaryValueCache;
    public static CachedValue accountTertiaryValueCache;
    public static CachedValue accountQuaternaryValueCache;
    public static CachedValue accountEnabledCache;
    public static CachedValue canMakeCallCache;
    public static CachedValue callBlockedCache;
    public static CachedValue callRetryCountCache;
    public static CachedValue canMakeCallOtherCache;
    public static CachedValue canMakeCallEnabledCache;
    public static CachedValue callToPhoneInputErrorCache;
    public static CachedValue callPhoneAccountValueCache;
    public static CachedValue phoneJidSuffixCache;
    public static CachedValue callPhoneJidValueCache;
    public static CachedValue callToJidInputErrorCache;
    public static CachedValue callJidSuffixCache;
    public static CachedValue callJidAccountValueCache;
    public static CachedValue fullXmppSuffixCache;
    public static CachedValue hostValueCache;
    public static CachedValue phoneNumberKeyCache;
    public static CachedValue allCallPermissionsTypeErrorCache;
    public static CachedValue requestCodeErrorCache;
    public static CachedValue microphonePermissionMessageCache;
    public static CachedValue cameraPermissionMessageCache;
    public static CachedValue allowStopServiceWhenEndCallCache;
    public static CachedValue stopServiceFlagCache;
    public static CachedValue stopServiceLogCache;
    public static CachedValue clearSdkDataLogCache;
    public static CachedValue keepSocketLiveCache;
    public static CachedValue keepSocketLiveEndCallCache;
    public static CachedValue allCallPermissionsGrantedCache;
    public static CachedValue updateAppTokenNullErrorCache;
    public static CachedValue tokenUpdateEnabledCache;
    public static CachedValue appTokenValueCache;
    public static CachedValue endCallDelayMillisCache;
    public static CachedValue callBlockDelayMillisCache;

    /**
     * Every getter below follows this pattern. When FeatureFlags.isEnabled() returns false, the getter reads the
     * plain static field on each call, so writes to that field take effect at once. When it
     * returns true, the getter reads a cached CachedValue holder instead. FeatureFlags.isEnabled() is checked on every
     * call, so switching it back to false makes the getter ignore a holder that was already built,
     * and switching it to true again reuses that same holder.
     */
    public final String getBaseInitClientIdError() {
        // The flag is tested before the cache field is touched, so while FeatureFlags.isEnabled()
        // is false no holder is created and no lookup happens.
        if (!FeatureFlags.isEnabled()) return baseInitClientIdError;
        // Copying the static into a local means the null test and the later getValue() call use
        // the same reference, even if baseInitClientIdErrorCache is reassigned in between.
        CachedValue c = baseInitClientIdErrorCache;
        if (c == null) {
            // The field is read only here, as the second argument, and only when the holder does
            // not exist yet. After the holder is cached, assigning baseInitClientIdError no longer
            // changes what this getter returns while FeatureFlags.isEnabled() is true. Each getter passes its own
            // key string.
            c = FeatureFlags.lookup("String$arg-1$call-makeText$$this$call-show$branch$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    baseInitClientIdError);
            // Storing the holder is what lets every later call with the flag on skip
            // FeatureFlags.lookup and reuse the same holder.
            baseInitClientIdErrorCache = c;
        }
        // The holder's value is cast, not converted. If the holder ever yields something other
        // than a String, this line throws ClassCastException, and a null value comes back as null.
        return (String) c.getValue();
    }

    /**
     * Its key differs from getRequestCodeError's key only in the function segment, and each getter
     * stores into its own cache field, so the two permission messages can be overridden
     * independently.
     */
    public final String getAllCallPermissionsTypeError() {
        if (!FeatureFlags.isEnabled()) return allCallPermissionsTypeError;
        CachedValue c = allCallPermissionsTypeErrorCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-makeText$$this$call-show$branch$if$fun-isAllCallPermissionsGranted$class-Companion$class-BelreRiaUtil",
                    allCallPermissionsTypeError);
            allCallPermissionsTypeErrorCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Seeds from requestCodeError and stores into requestCodeErrorCache. If a getter stored into
     * another getter's cache field, each would start returning the other's holder, so every getter
     * must read and write only its own cache field.
     */
    public final String getRequestCodeError() {
        if (!FeatureFlags.isEnabled()) return requestCodeError;
        CachedValue c = requestCodeErrorCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-makeText$$this$call-show$branch$if$fun-requestAllCallPermissions$class-Companion$class-BelreRiaUtil",
                    requestCodeError);
            requestCodeErrorCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Seeds from callToJidInputError and stores into callToJidInputErrorCache.
     * getCallToPhoneInputError below starts with the same text, but it has its own field and
     * holder.
     */
    public final String getCallToJidInputError() {
        if (!FeatureFlags.isEnabled()) return callToJidInputError;
        CachedValue c = callToJidInputErrorCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-makeText$$this$call-show$branch$if-1$fun-callToJidInApp$class-Companion$class-BelreRiaUtil",
                    callToJidInputError);
            callToJidInputErrorCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Seeds from callToPhoneInputError only. Its key carries the same branch segment as
     * getCallToJidInputError's key, and only the function segment tells the two apart.
     */
    public final String getCallToPhoneInputError() {
        if (!FeatureFlags.isEnabled()) return callToPhoneInputError;
        CachedValue c = callToPhoneInputErrorCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-makeText$$this$call-show$branch$if-1$fun-callToPhoneInApp$class-Companion$class-BelreRiaUtil",
                    callToPhoneInputError);
            callToPhoneInputErrorCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getUpdateAppTokenNullError, isTokenUpdateEnabled and getAppTokenValue use keys that name the
     * same function segment. Each keeps its own holder, so they are looked up, seeded and cached
     * independently of one another.
     */
    public final String getUpdateAppTokenNullError() {
        if (!FeatureFlags.isEnabled()) return updateAppTokenNullError;
        CachedValue c = updateAppTokenNullErrorCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-makeText$$this$call-show$else$if$fun-updateBelreRiaAppToken$class-Companion$class-BelreRiaUtil",
                    updateAppTokenNullError);
            updateAppTokenNullErrorCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getHiChatApiUrl and getHiChatStagingApiUrl return two different URLs from two fields and two
     * holders. Nothing in this class chooses between them, so each caller decides which getter to
     * use.
     */
    public final String getHiChatApiUrl() {
        if (!FeatureFlags.isEnabled()) return hiChatApiUrl;
        CachedValue c = hiChatApiUrlCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-putStringValue$branch$if-1$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    hiChatApiUrl);
            hiChatApiUrlCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Returns text, not a number. With the defaults, getEnabledFlagOne gives "1" and
     * getDisabledFlagZero gives "0", and a holder can change either one without touching the
     * other.
     */
    public final String getEnabledFlagOne() {
        if (!FeatureFlags.isEnabled()) return enabledFlagOne;
        CachedValue c = enabledFlagOneCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-putStringValue$branch$if-2$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    enabledFlagOne);
            enabledFlagOneCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Seeds from hiChatStagingApiUrl at the moment of the first call with the flag on. An
     * assignment to the field made before that call is the value the holder starts from.
     */
    public final String getHiChatStagingApiUrl() {
        if (!FeatureFlags.isEnabled()) return hiChatStagingApiUrl;
        CachedValue c = hiChatStagingApiUrlCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-putStringValue$else$if-1$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    hiChatStagingApiUrl);
            hiChatStagingApiUrlCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * The counterpart of getEnabledFlagOne, with default "0". Its key differs from that getter's
     * key in the branch segment ("else" rather than "branch").
     */
    public final String getDisabledFlagZero() {
        if (!FeatureFlags.isEnabled()) return disabledFlagZero;
        CachedValue c = disabledFlagZeroCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-putStringValue$else$if-2$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    disabledFlagZero);
            disabledFlagZeroCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Independent of getEnabledFlagOne although both default to "1". This key is the longest here,
     * and because lookups are matched by the exact string, a change to any part of it gives a
     * different key.
     */
    public final String getSdkTokenFlag() {
        if (!FeatureFlags.isEnabled()) return sdkTokenFlag;
        CachedValue c = sdkTokenFlagCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-putStringValue$fun-$anonymous$$arg-3$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    sdkTokenFlag);
            sdkTokenFlagCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getAccountBelreRiaValue, getAccountBelreRiaSecondValue, getAccountAuxValue,
     * getAccountSecondaryValue, getAccountTertiaryValue and getAccountQuaternaryValue read six
     * distinct fields. Each has a different key and its own cache field, so the six values are
     * overridden and cached separately.
     */
    public final String getAccountBelreRiaValue() {
        if (!FeatureFlags.isEnabled()) return accountBelreRiaValue;
        CachedValue c = accountBelreRiaValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    accountBelreRiaValue);
            accountBelreRiaValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Seeds from appTokenValue. Once the holder exists, an assignment to appTokenValue is no
     * longer returned while FeatureFlags stays enabled.
     */
    public final String getAppTokenValue() {
        if (!FeatureFlags.isEnabled()) return appTokenValue;
        CachedValue c = appTokenValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue$branch$if$fun-updateBelreRiaAppToken$class-Companion$class-BelreRiaUtil",
                    appTokenValue);
            appTokenValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getBaseInitValue, getBaseInitAuxValue and getBaseInitThirdValue seed from three separate
     * fields. Their keys differ only in the putStringValue index (none, -2, -3), and each caches
     * into its own field, so overriding one leaves the other two untouched.
     */
    public final String getBaseInitValue() {
        if (!FeatureFlags.isEnabled()) return baseInitValue;
        CachedValue c = baseInitValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    baseInitValue);
            baseInitValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getSdkTokenValue, getSdkTokenSecondValue and getSdkTokenAuxValue read three separate fields
     * and build three separate holders.
     */
    public final String getSdkTokenSecondValue() {
        if (!FeatureFlags.isEnabled()) return sdkTokenSecondValue;
        CachedValue c = sdkTokenSecondValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue-1$fun-$anonymous$$arg-3$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    sdkTokenSecondValue);
            sdkTokenSecondValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * The second of the three base-init values, keyed with the putStringValue-2 index.
     */
    public final String getBaseInitAuxValue() {
        if (!FeatureFlags.isEnabled()) return baseInitAuxValue;
        CachedValue c = baseInitAuxValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue-2$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    baseInitAuxValue);
            baseInitAuxValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Keyed with the putStringValue-2 index inside the account path, so it does not collide with
     * getBaseInitAuxValue's key, which uses the same index outside that path.
     */
    public final String getAccountAuxValue() {
        if (!FeatureFlags.isEnabled()) return accountAuxValue;
        CachedValue c = accountAuxValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue-2$fun-$anonymous$$arg-3$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    accountAuxValue);
            accountAuxValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * The third base-init value, keyed with the putStringValue-3 index.
     */
    public final String getBaseInitThirdValue() {
        if (!FeatureFlags.isEnabled()) return baseInitThirdValue;
        CachedValue c = baseInitThirdValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue-3$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    baseInitThirdValue);
            baseInitThirdValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Keyed with the putStringValue-3 index inside the account path, in the same way as
     * getAccountAuxValue uses -2.
     */
    public final String getSdkTokenAuxValue() {
        if (!FeatureFlags.isEnabled()) return sdkTokenAuxValue;
        CachedValue c = sdkTokenAuxValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue-3$fun-$anonymous$$arg-3$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    sdkTokenAuxValue);
            sdkTokenAuxValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getAccountSecondaryValue, getAccountTertiaryValue and getAccountQuaternaryValue use the
     * putStringValue indexes -4, -5 and -6 in otherwise matching keys.
     */
    public final String getAccountSecondaryValue() {
        if (!FeatureFlags.isEnabled()) return accountSecondaryValue;
        CachedValue c = accountSecondaryValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue-4$fun-$anonymous$$arg-3$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    accountSecondaryValue);
            accountSecondaryValueCache = c;
        }
        return (String) c.getValue();
    }

    public final String getAccountTertiaryValue() {
        if (!FeatureFlags.isEnabled()) return accountTertiaryValue;
        CachedValue c = accountTertiaryValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue-5$fun-$anonymous$$arg-3$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    accountTertiaryValue);
            accountTertiaryValueCache = c;
        }
        return (String) c.getValue();
    }

    public final String getAccountQuaternaryValue() {
        if (!FeatureFlags.isEnabled()) return accountQuaternaryValue;
        CachedValue c = accountQuaternaryValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-1$call-putStringValue-6$fun-$anonymous$$arg-3$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    accountQuaternaryValue);
            accountQuaternaryValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Its key uses argument 2 of the account call, whereas getAccountBelreRiaValue's key uses
     * argument 1. That difference alone keeps the two holders apart.
     */
    public final String getAccountBelreRiaSecondValue() {
        if (!FeatureFlags.isEnabled()) return accountBelreRiaSecondValue;
        CachedValue c = accountBelreRiaSecondValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-2$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    accountBelreRiaSecondValue);
            accountBelreRiaSecondValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Its key uses argument 2 of the token call, which keeps it apart from the token values looked
     * up under the nested account call.
     */
    public final String getSdkTokenValue() {
        if (!FeatureFlags.isEnabled()) return sdkTokenValue;
        CachedValue c = sdkTokenValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-2$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    sdkTokenValue);
            sdkTokenValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getCallPhoneAccountValue, getPhoneJidSuffix and getCallPhoneJidValue use keys that all name
     * the same phone-account call. They still seed from three fields and cache into three holders.
     */
    public final String getCallPhoneAccountValue() {
        if (!FeatureFlags.isEnabled()) return callPhoneAccountValue;
        CachedValue c = callPhoneAccountValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$branch$when$arg-3$call-callGetXmppAccountByPhoneAndClientId$else$if-1$fun-callToPhoneInApp$class-Companion$class-BelreRiaUtil",
                    callPhoneAccountValue);
            callPhoneAccountValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * The default is true. With FeatureFlags on, the value comes from canMakeCallCache, so a later
     * assignment to canMakeCall is ignored until that cache is cleared.
     */
    public final boolean isCanMakeCall() {
        if (!FeatureFlags.isEnabled()) return canMakeCall;
        CachedValue c = canMakeCallCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$arg-0$call-$set-canMakeCall$$fun-$anonymous$$arg-0$call-postDelayed$fun-blockCallToPhone$class-Companion$class-BelreRiaUtil",
                    canMakeCall);
            canMakeCallCache = c;
        }
        // Casting to Boolean and then unboxing means a null from the holder throws
        // NullPointerException here, and a non-Boolean throws ClassCastException.
        return (Boolean) c.getValue();
    }

    /**
     * The default is false. Its key and isCanMakeCall's key both name the set-canMakeCall call but
     * remain different strings, so with the defaults a caller sees isCanMakeCall true and
     * isCallBlocked false.
     */
    public final boolean isCallBlocked() {
        if (!FeatureFlags.isEnabled()) return callBlocked;
        CachedValue c = callBlockedCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$arg-0$call-$set-canMakeCall$$fun-blockCallToPhone$class-Companion$class-BelreRiaUtil",
                    callBlocked);
            callBlockedCache = c;
        }
        return (Boolean) c.getValue();
    }

    /**
     * isKeepSocketLive and isKeepSocketLiveEndCall both default to false and read separate fields,
     * so setting one to true leaves the other false.
     */
    public final boolean isKeepSocketLive() {
        if (!FeatureFlags.isEnabled()) return keepSocketLive;
        CachedValue c = keepSocketLiveCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$arg-0$call-keepSocketLive$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    keepSocketLive);
            keepSocketLiveCache = c;
        }
        return (Boolean) c.getValue();
    }

    /**
     * Its key nests inside the same base-init path as isKeepSocketLive's key but adds the end-call
     * segment, which keeps the holders distinct.
     */
    public final boolean isKeepSocketLiveEndCall() {
        if (!FeatureFlags.isEnabled()) return keepSocketLiveEndCall;
        CachedValue c = keepSocketLiveEndCallCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$arg-0$call-keepSocketLive$fun-$anonymous$$arg-0$call-$set-actionEndCall$$branch$if$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    keepSocketLiveEndCall);
            keepSocketLiveEndCallCache = c;
        }
        return (Boolean) c.getValue();
    }

    /**
     * The default is true. The key names the comparison inside the account path, and the getter
     * only supplies the boolean, so it does not perform that comparison.
     */
    public final boolean isAccountEnabled() {
        if (!FeatureFlags.isEnabled()) return accountEnabled;
        CachedValue c = accountEnabledCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-3$call-callGetAccountBelreRia$try$fun-$anonymous$$arg-3$call-callGetSdkToken$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    accountEnabled);
            accountEnabledCache = c;
        }
        return (Boolean) c.getValue();
    }

    /**
     * The default is true, taken from tokenUpdateFlag.
     */
    public final boolean isTokenUpdateEnabled() {
        if (!FeatureFlags.isEnabled()) return tokenUpdateFlag;
        CachedValue c = tokenUpdateEnabledCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$arg-1$call-EQEQ$cond$if$fun-updateBelreRiaAppToken$class-Companion$class-BelreRiaUtil",
                    tokenUpdateFlag);
            tokenUpdateEnabledCache = c;
        }
        return (Boolean) c.getValue();
    }

    /**
     * isCanMakeCallEnabled and isCanMakeCallOther have keys that differ only in "branch$if" versus
     * "else$if". Their defaults are true and false respectively.
     */
    public final boolean isCanMakeCallEnabled() {
        if (!FeatureFlags.isEnabled()) return canMakeCallEnabled;
        CachedValue c = canMakeCallEnabledCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$branch$if$fun-canMakeCall$class-Companion$class-BelreRiaUtil",
                    canMakeCallEnabled);
            canMakeCallEnabledCache = c;
        }
        return (Boolean) c.getValue();
    }

    /**
     * The default is false. A holder built while the field was still false keeps its own value
     * even after allCallPermissionsGranted is later set to true.
     */
    public final boolean isAllCallPermissionsGranted() {
        if (!FeatureFlags.isEnabled()) return allCallPermissionsGranted;
        CachedValue c = allCallPermissionsGrantedCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$branch$if$fun-isAllCallPermissionsGranted$class-Companion$class-BelreRiaUtil",
                    allCallPermissionsGranted);
            allCallPermissionsGrantedCache = c;
        }
        return (Boolean) c.getValue();
    }

    /**
     * Seeds from canMakeCallOther, which starts false because it has no initializer.
     */
    public final boolean isCanMakeCallOther() {
        if (!FeatureFlags.isEnabled()) return canMakeCallOther;
        CachedValue c = canMakeCallOtherCache;
        if (c == null) {
            c = FeatureFlags.lookup("Boolean$else$if$fun-canMakeCall$class-Companion$class-BelreRiaUtil",
                    canMakeCallOther);
            canMakeCallOtherCache = c;
        }
        return (Boolean) c.getValue();
    }

    public final int getCallRetryCount() {
        if (!FeatureFlags.isEnabled()) return callRetryCountDefault;
        CachedValue c = callRetryCountCache;
        if (c == null) {
            c = FeatureFlags.lookup("Int$class-BelreRiaUtil", callRetryCountDefault);
            callRetryCountCache = c;
        }
        // The holder's value is taken as any Number and narrowed with intValue. Integer 3 gives 3,
        // while Long 4294967297L gives 1 because only the low 32 bits are kept. A non-Number
        // throws ClassCastException.
        return ((Number) c.getValue()).intValue();
    }

    public final long getCallBlockDelayMillis() {
        if (!FeatureFlags.isEnabled()) return callBlockDelayMillis;
        CachedValue c = callBlockDelayMillisCache;
        if (c == null) {
            c = FeatureFlags.lookup("Long$arg-1$call-postDelayed$fun-blockCallToPhone$class-Companion$class-BelreRiaUtil",
                    callBlockDelayMillis);
            callBlockDelayMillisCache = c;
        }
        // longValue widens or truncates as Java does. Integer 1500 gives 1500L, and Double 2500.9
        // gives 2500L. With FeatureFlags off, the getter returns 2000L.
        return ((Number) c.getValue()).longValue();
    }

    public final long getEndCallDelayMillis() {
        if (!FeatureFlags.isEnabled()) return endCallDelayMillis;
        CachedValue c = endCallDelayMillisCache;
        if (c == null) {
            c = FeatureFlags.lookup("Long$arg-1$call-postDelayed$try$fun-actionWhenEndCall$class-Companion$class-BelreRiaUtil",
                    endCallDelayMillis);
            endCallDelayMillisCache = c;
        }
        // The same conversion as getCallBlockDelayMillis applies here, and the default is 500L.
        return ((Number) c.getValue()).longValue();
    }

    /**
     * Reads fullXmppSuffix and fullXmppSuffixCache, not fullJidSeparator, although both fields
     * hold "@".
     */
    public final String getFullXmppAccountSuffix() {
        if (!FeatureFlags.isEnabled()) return fullXmppSuffix;
        CachedValue c = fullXmppSuffixCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$1$str$val-fullXmppAccount$fun-goToChatActivityViaXmppId$class-Companion$class-BelreRiaUtil",
                    fullXmppSuffix);
            fullXmppSuffixCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Reads callJidSuffix. Its value is independent of getPhoneJidSuffix even though both default
     * to "@".
     */
    public final String getCallJidSuffix() {
        if (!FeatureFlags.isEnabled()) return callJidSuffix;
        CachedValue c = callJidSuffixCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$1$str$val-jidString$else$if-1$fun-callToJidInApp$class-Companion$class-BelreRiaUtil",
                    callJidSuffix);
            callJidSuffixCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Reads phoneJidSuffix. Its key nests under the phone-account call, unlike getCallJidSuffix's
     * key.
     */
    public final String getPhoneJidSuffix() {
        if (!FeatureFlags.isEnabled()) return phoneJidSuffix;
        CachedValue c = phoneJidSuffixCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$1$str$val-jidString$fun-$anonymous$$arg-4$call-callGetXmppAccountByPhoneAndClientId$else$if-1$fun-callToPhoneInApp$class-Companion$class-BelreRiaUtil",
                    phoneJidSuffix);
            phoneJidSuffixCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getStopServiceLog, getBaseInitStopLog and getClearSdkDataLog return log text only and do no
     * logging themselves. Each has its own field and holder.
     */
    public final String getStopServiceLog() {
        if (!FeatureFlags.isEnabled()) return stopServiceLog;
        CachedValue c = stopServiceLogCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-0$call-logHiChat$branch$if$fun-stopSDKServices$class-Companion$class-BelreRiaUtil",
                    stopServiceLog);
            stopServiceLogCache = c;
        }
        return (String) c.getValue();
    }

    public final String getBaseInitStopLog() {
        if (!FeatureFlags.isEnabled()) return baseInitStopLog;
        CachedValue c = baseInitStopLogCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-0$call-logHiChat$else$if$fun-baseInitHiChatSDK$class-Companion$class-BelreRiaUtil",
                    baseInitStopLog);
            baseInitStopLogCache = c;
        }
        return (String) c.getValue();
    }

    public final String getClearSdkDataLog() {
        if (!FeatureFlags.isEnabled()) return clearSdkDataLog;
        CachedValue c = clearSdkDataLogCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-0$call-logHiChat$fun-clearSdkData$class-Companion$class-BelreRiaUtil",
                    clearSdkDataLog);
            clearSdkDataLogCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * The default is "1", kept as text. Its key shares the stop-services function segment with
     * getStopServiceLog and getAllowStopServiceWhenEndCall, but the three holders are separate.
     */
    public final String getStopServiceFlag() {
        if (!FeatureFlags.isEnabled()) return stopServiceFlag;
        CachedValue c = stopServiceFlagCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-EQEQ$cond$if$fun-stopSDKServices$class-Companion$class-BelreRiaUtil",
                    stopServiceFlag);
            stopServiceFlagCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getMicrophonePermissionMessage and getCameraPermissionMessage have keys that differ only in
     * "branch$if" versus "branch$if-1". Each returns its own message.
     */
    public final String getMicrophonePermissionMessage() {
        if (!FeatureFlags.isEnabled()) return microphonePermissionMessage;
        CachedValue c = microphonePermissionMessageCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-alertViewForPermission$branch$if$else$if$else$if$fun-requestAllCallPermissions$class-Companion$class-BelreRiaUtil",
                    microphonePermissionMessage);
            microphonePermissionMessageCache = c;
        }
        return (String) c.getValue();
    }

    public final String getCameraPermissionMessage() {
        if (!FeatureFlags.isEnabled()) return cameraPermissionMessage;
        CachedValue c = cameraPermissionMessageCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-alertViewForPermission$branch$if-1$else$if$else$if$fun-requestAllCallPermissions$class-Companion$class-BelreRiaUtil",
                    cameraPermissionMessage);
            cameraPermissionMessageCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getCallJidAccountValue and getCallPhoneJidValue seed from separate fields. Their keys differ
     * in the surrounding function path, so each is cached on its own.
     */
    public final String getCallJidAccountValue() {
        if (!FeatureFlags.isEnabled()) return callJidAccountValue;
        CachedValue c = callJidAccountValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-getString$2$str$val-jidString$else$if-1$fun-callToJidInApp$class-Companion$class-BelreRiaUtil",
                    callJidAccountValue);
            callJidAccountValueCache = c;
        }
        return (String) c.getValue();
    }

    public final String getCallPhoneJidValue() {
        if (!FeatureFlags.isEnabled()) return callPhoneJidValue;
        CachedValue c = callPhoneJidValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-getString$2$str$val-jidString$fun-$anonymous$$arg-4$call-callGetXmppAccountByPhoneAndClientId$else$if-1$fun-callToPhoneInApp$class-Companion$class-BelreRiaUtil",
                    callPhoneJidValue);
            callPhoneJidValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * Seeds from allowStopServiceWhenEndCall, which is a separate field from stopServiceFlag, so
     * the two can hold different values.
     */
    public final String getAllowStopServiceWhenEndCall() {
        if (!FeatureFlags.isEnabled()) return allowStopServiceWhenEndCall;
        CachedValue c = allowStopServiceWhenEndCallCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-getString$val-allowStopServiceWhenEndCall$fun-stopSDKServices$class-Companion$class-BelreRiaUtil",
                    allowStopServiceWhenEndCall);
            allowStopServiceWhenEndCallCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * getHostValue, getFullXmppAccountSuffix and getPhoneNumberKey have keys that all name the
     * same chat-opening function. Each still seeds and caches separately.
     */
    public final String getHostValue() {
        if (!FeatureFlags.isEnabled()) return hostValue;
        CachedValue c = hostValueCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-getString$val-host$fun-goToChatActivityViaXmppId$class-Companion$class-BelreRiaUtil",
                    hostValue);
            hostValueCache = c;
        }
        return (String) c.getValue();
    }

    /**
     * The default text is "phoneNumber". Like every getter here, it returns the holder's String
     * unchanged once FeatureFlags is on and the holder exists.
     */
    public final String getPhoneNumberKey() {
        if (!FeatureFlags.isEnabled()) return phoneNumberKey;
        CachedValue c = phoneNumberKeyCache;
        if (c == null) {
            c = FeatureFlags.lookup("String$arg-1$call-goToChatActivityByJID$fun-goToChatActivityViaXmppId$class-Companion$class-BelreRiaUtil",
                    phoneNumberKey);
            phoneNumberKeyCache = c;
        }
        return (String) c.getValue();
    }
}
