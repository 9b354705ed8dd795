/*
 * Holds the strings, flags and counts a stanza handler reads, each behind a getter that chooses
 * between two sources of the value. Every getter checks FeatureFlags.isEnabled() on each call.
 * When it is false, the getter returns the public static default field as it stands right now.
 * When it is true, the getter returns a matching Cached field, which it fills on first use from
 * FeatureFlags.lookup with a fixed key and the current default. Both kinds of field are static, so
 * all instances, including the shared instance, see the same values, and the alias getters at the
 * end share the caches of the getters they call.
 */
package app.call2;

import cache.CachedValue;

import configholder.FeatureFlags;

/**
 * Literal values used by the XMPP stanza handler. When {@link FeatureFlags#isEnabled()} is on,
 * each value is looked up once by its key and cached; otherwise the default is returned.
 */
public final class CallSettings {

    /**
     * Cache for isStartEnabled. Like every Cached field here, it stays null until the first getter
     * call made while flags are enabled. Setting it back to null makes the next such call look the
     * key up again.
     */
    public static CachedValue cachedStartEnabled;

    /**
     * Cache for isCallerNotified. It is public and non-final, so code outside this class can
     * replace a cached entry directly, and the getter then returns whatever object is stored here.
     */
    public static CachedValue cachedCallerNotified;

    public static CachedValue cachedReceiveAudioKey;

    public static CachedValue cachedCallEnabled;

    /**
     * Has no initializer, so it starts as false, while most boolean defaults here are set to true.
     * With flags off, isStarting and its alias isCallInProgressIceCandidate return false unless
     * something assigns this field.
     */
    public static boolean starting;

    public static CachedValue cachedReceiveAudioOption;

    public static CachedValue cachedStarting;

    public static CachedValue cachedReceiveVideoKey;

    public static CachedValue cachedPingPongPayload;

    public static CachedValue cachedReceiveVideoOption;

    public static CachedValue cachedShowCallRequired;

    /**
     * Also left at the Java default of false. It is one of three boolean defaults with no
     * initializer; the others are starting and videoEndSignalled.
     */
    public static boolean sendShowCallAllowed;

    public static CachedValue cachedEchoCancellationKey;

    public static CachedValue cachedSendShowCallAllowed;

    public static CachedValue cachedEchoCancellationOption;

    /**
     * Holds whatever object lookup returned. getMaxCount narrows it through Number.intValue, so a
     * stored Long or Double is accepted as well as an Integer.
     */
    public static CachedValue cachedMaxCount;

    public static CachedValue cachedAutoGainControlKey;

    public static CachedValue cachedAutoGainControlOption;

    public static CachedValue cachedNoiseReductionKey;

    public static CachedValue cachedNoiseReductionOption;

    public static CachedValue cachedJidSeparator;

    public static CachedValue cachedSetSuccessRetries;

    public static CachedValue cachedCreateFailureRetries;

    public static CachedValue cachedReceivedMsgPrefix;

    public static CachedValue cachedSetFailureRetries;

    public static CachedValue cachedSeparator;

    public static CachedValue cachedVideoAgreePrefix;

    public static CachedValue cachedDateFormat;

    public static CachedValue cachedCreateOfferSuffix;

    public static CachedValue cachedTimeFormat;

    public static CachedValue cachedPeerConnectionArg;

    /**
     * Defaults to false, so with flags off, isVideoEndSignalled and its alias
     * isCallActiveVideoAgree return false. The other four video-end flags default to true.
     */
    public static boolean videoEndSignalled;

    public static CachedValue cachedDefaultText;

    /**
     * Shared by isVideoEndSignalled and isCallActiveVideoAgree, so filling it through either name
     * serves both.
     */
    public static CachedValue cachedVideoEndSignalled;

    public static CachedValue cachedFallbackText;

    public static CachedValue cachedVideoEndActive;

    public static CachedValue cachedConverterEnabled;

    public static CachedValue cachedBusyMessage;

    public static CachedValue cachedConverterVisible;

    public static CachedValue cachedVideoEndRecorded;

    public static CachedValue cachedNewline;

    public static CachedValue cachedMessageHandlingEnabled;

    public static CachedValue cachedVideoEndAllowed;

    public static CachedValue cachedSdpLogPrefix;

    public static CachedValue cachedBroadcastEnabled;

    public static CachedValue cachedCallVideoSuffix;

    public static CachedValue cachedVideoEndPending;

    /**
     * Holds the boxed result of lookup. getIceSdpMLineIndex converts it back to an int on every
     * call instead of caching a primitive.
     */
    public static CachedValue cachedIceSdpMLineIndex;

    /**
     * Created during class initialization, before the literal fields below are assigned. This
     * order is harmless only because the implicit constructor reads no fields; a constructor that
     * read them would see null strings, false and 0 instead of the declared values.
     */
    public static final CallSettings instance = new CallSettings();

    /**
     * Ends in a space, as do videoAgreePrefix and sdpLogPrefix, so text appended directly after
     * the prefix stays separated from it.
     */
    public static String receivedMsgPrefix = "RECV msg from ";

    /**
     * Two characters, a colon and a space. Joining name, separator and text this way gives "name:
     * text".
     */
    public static String separator = ": ";

    /**
     * In java.text date pattern letters, this is a two-digit day and month and a four-digit year,
     * separated by slashes.
     */
    public static String dateFormat = "dd/MM/yyyy";

    /**
     * In java.text pattern letters, hh is the 12-hour clock hour, and no AM/PM letter is included.
     * So 14:05 and 02:05 both format as 02:05.
     */
    public static String timeFormat = "hh:mm";

    public static String defaultText = "";

    public static String fallbackText = "";

    public static boolean converterEnabled = true;

    public static boolean converterVisible = true;

    /**
     * A single line feed, not the platform line separator, so joined text breaks with \n on every
     * platform.
     */
    public static String newline = "\n";

    public static boolean videoEndAllowed = true;

    public static boolean broadcastEnabled = true;

    public static boolean videoEndPending = true;

    public static boolean startEnabled = true;

    /**
     * Key half of a pair with receiveAudioOption. The key and the option are read through separate
     * getters with separate caches, so overriding one leaves the other at its own value.
     */
    public static String receiveAudioKey = "OfferToReceiveAudio";

    /**
     * The option is the four-character string "true", not a boolean, so it goes through the String
     * cast path like the key.
     */
    public static String receiveAudioOption = "true";

    public static String receiveVideoKey = "OfferToReceiveVideo";

    public static String receiveVideoOption = "true";

    /**
     * Three more key/option pairs follow the same layout, for echo cancellation, auto gain control
     * and noise reduction, and each option defaults to the string "true".
     */
    public static String echoCancellationKey = "googEchoCancellation";

    public static String echoCancellationOption = "true";

    public static String autoGainControlKey = "googAutoGainControl";

    public static String autoGainControlOption = "true";

    public static String noiseReductionKey = "googNoiseReduction";

    public static String noiseReductionOption = "true";

    public static String jidSeparator = "@";

    /**
     * One of three int defaults, all set to 5, read by getSetSuccessRetries,
     * getCreateFailureRetries and getSetFailureRetries. The aliases getSdpSetSuccess,
     * getSdpCreateFailure and getSdpSetFailure read them too.
     */
    public static int setSuccessRetries = 5;

    public static int createFailureRetries = 5;

    public static int setFailureRetries = 5;

    public static String videoAgreePrefix = "Video Agree from ";

    public static String createOfferSuffix = ", create offer";

    public static String peerConnectionArg = "";

    public static boolean videoEndActive = true;

    /**
     * Written with Unicode escapes for its non-ASCII letters. Java turns these into the actual
     * characters at compile time, so the runtime string holds letters, not backslash sequences.
     */
    public static String busyMessage = "Ng\u01b0\u1eddi \u0111\u01b0\u1ee3c g\u1ecdi \u0111ang b\u1eadn";

    public static boolean videoEndRecorded = true;

    public static boolean messageHandlingEnabled = true;

    public static String sdpLogPrefix = "RECV SDP: ";

    public static String callVideoSuffix = " Call VideoActivity";

    /**
     * The only negative default here. With flags off, getIceSdpMLineIndex returns -1 as is; with
     * flags on, -1 is what lookup receives as the fallback.
     */
    public static int iceSdpMLineIndex = -1;

    public static boolean callerNotified = true;

    public static boolean callEnabled = true;

    public static String pingPongPayload = "";

    public static boolean showCallRequired = true;

    /**
     * Default of eight for getMaxCount. Like the other defaults, it is read straight from this
     * field while flags are off, so reassigning it changes the very next result.
     */
    public static int maxCount = 8;

    /**
     * Sets the flow every getter below repeats. With flags off, the default is read on each call,
     * so reassigning echoCancellationKey takes effect at once. With flags on, the first call
     * passes the default of that moment to lookup and stores the result, and later calls return
     * that stored value even after the default changes. If flags go off and then on again, the
     * earlier cached value comes back.
     */
    public final String getEchoCancellationKey() {
        if (!FeatureFlags.isEnabled()) {
            return echoCancellationKey;
        }
        // Copied into a local so the null test and the final return use the same reference, even
        // if the static field is reassigned between them.
        CachedValue value = cachedEchoCancellationKey;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-$init$$arg-0$call-add-2$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    echoCancellationKey);
            // Stored only after lookup returns. If lookup throws, the cache stays null and the
            // next flagged call tries again.
            cachedEchoCancellationKey = value;
        }
        // Throws ClassCastException if the cached object is not a String. A null value passes the
        // cast and is returned as null.
        return (String) value.getValue();
    }

    /**
     * Same flow as getEchoCancellationKey but with its own key and cachedAutoGainControlKey, so
     * the two never share a cached value.
     */
    public final String getAutoGainControlKey() {
        if (!FeatureFlags.isEnabled()) {
            return autoGainControlKey;
        }
        CachedValue value = cachedAutoGainControlKey;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-$init$$arg-0$call-add-3$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    autoGainControlKey);
            cachedAutoGainControlKey = value;
        }
        return (String) value.getValue();
    }

    /**
     * Same flow for the noise reduction key, cached in cachedNoiseReductionKey.
     */
    public final String getNoiseReductionKey() {
        if (!FeatureFlags.isEnabled()) {
            return noiseReductionKey;
        }
        CachedValue value = cachedNoiseReductionKey;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-$init$$arg-0$call-add-4$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    noiseReductionKey);
            cachedNoiseReductionKey = value;
        }
        return (String) value.getValue();
    }

    /**
     * A looked-up pattern is returned without being checked, so an invalid pattern shows up only
     * where a caller formats with it.
     */
    public final String getDateFormat() {
        if (!FeatureFlags.isEnabled()) {
            return dateFormat;
        }
        CachedValue value = cachedDateFormat;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-format$$this$call-toString$val-dateValue$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    dateFormat);
            cachedDateFormat = value;
        }
        return (String) value.getValue();
    }

    /**
     * Same flow; a pattern supplied by lookup replaces the 12-hour default for every later call
     * while flags stay on.
     */
    public final String getTimeFormat() {
        if (!FeatureFlags.isEnabled()) {
            return timeFormat;
        }
        CachedValue value = cachedTimeFormat;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-format$$this$call-toString$val-timeValue$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    timeFormat);
            cachedTimeFormat = value;
        }
        return (String) value.getValue();
    }

    /**
     * Fetched once while flags are on; after that, the colon-space default no longer matters until
     * the cache is cleared.
     */
    public final String getSeparator() {
        if (!FeatureFlags.isEnabled()) {
            return separator;
        }
        CachedValue value = cachedSeparator;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-d$fun-handleMessage$class-XMPPStanzaHandler",
                    separator);
            cachedSeparator = value;
        }
        return (String) value.getValue();
    }

    /**
     * Same cached-lookup flow for the line feed default.
     */
    public final String getNewline() {
        if (!FeatureFlags.isEnabled()) {
            return newline;
        }
        CachedValue value = cachedNewline;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-plus$$this$call-plus$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-13$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    newline);
            cachedNewline = value;
        }
        return (String) value.getValue();
    }

    /**
     * The default starts with a space, so appending it to "Start" gives "Start Call
     * VideoActivity".
     */
    public final String getCallVideoSuffix() {
        if (!FeatureFlags.isEnabled()) {
            return callVideoSuffix;
        }
        CachedValue value = cachedCallVideoSuffix;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-plus$arg-1$call-d$branch$if$branch-1$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    callVideoSuffix);
            cachedCallVideoSuffix = value;
        }
        return (String) value.getValue();
    }

    /**
     * The default begins with a comma and a space. Combined as videoAgreePrefix + "peer" + this
     * suffix, it gives "Video Agree from peer, create offer".
     */
    public final String getCreateOfferSuffix() {
        if (!FeatureFlags.isEnabled()) {
            return createOfferSuffix;
        }
        CachedValue value = cachedCreateOfferSuffix;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-plus$arg-1$call-d$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    createOfferSuffix);
            cachedCreateOfferSuffix = value;
        }
        return (String) value.getValue();
    }

    /**
     * Returns the escaped message as one String. A replacement from lookup is cached as given,
     * with no length or content check.
     */
    public final String getBusyMessage() {
        if (!FeatureFlags.isEnabled()) {
            return busyMessage;
        }
        CachedValue value = cachedBusyMessage;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-toast$branch-6$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    busyMessage);
            cachedBusyMessage = value;
        }
        return (String) value.getValue();
    }

    /**
     * Option half of the receive-audio pair, cached separately from getReceiveAudioKey. Keeping
     * the key and the option consistent depends on what lookup supplies for each.
     */
    public final String getReceiveAudioOption() {
        if (!FeatureFlags.isEnabled()) {
            return receiveAudioOption;
        }
        CachedValue value = cachedReceiveAudioOption;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-1$call-$init$$arg-0$call-add$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    receiveAudioOption);
            cachedReceiveAudioOption = value;
        }
        return (String) value.getValue();
    }

    /**
     * Option half of the receive-video pair, in its own cache field.
     */
    public final String getReceiveVideoOption() {
        if (!FeatureFlags.isEnabled()) {
            return receiveVideoOption;
        }
        CachedValue value = cachedReceiveVideoOption;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-1$call-$init$$arg-0$call-add-1$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    receiveVideoOption);
            cachedReceiveVideoOption = value;
        }
        return (String) value.getValue();
    }

    public final String getEchoCancellationOption() {
        if (!FeatureFlags.isEnabled()) {
            return echoCancellationOption;
        }
        CachedValue value = cachedEchoCancellationOption;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-1$call-$init$$arg-0$call-add-2$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    echoCancellationOption);
            cachedEchoCancellationOption = value;
        }
        return (String) value.getValue();
    }

    public final String getAutoGainControlOption() {
        if (!FeatureFlags.isEnabled()) {
            return autoGainControlOption;
        }
        CachedValue value = cachedAutoGainControlOption;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-1$call-$init$$arg-0$call-add-3$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    autoGainControlOption);
            cachedAutoGainControlOption = value;
        }
        return (String) value.getValue();
    }

    /**
     * Last of the option getters. Like the other four, it returns a String that reads "true" by
     * default.
     */
    public final String getNoiseReductionOption() {
        if (!FeatureFlags.isEnabled()) {
            return noiseReductionOption;
        }
        CachedValue value = cachedNoiseReductionOption;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-1$call-$init$$arg-0$call-add-4$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    noiseReductionOption);
            cachedNoiseReductionOption = value;
        }
        return (String) value.getValue();
    }

    /**
     * Same flow. This default and the one for getFallbackText are declared as literals near the
     * top of the class, and the two are cached independently.
     */
    public final String getDefaultText() {
        if (!FeatureFlags.isEnabled()) {
            return defaultText;
        }
        CachedValue value = cachedDefaultText;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-1$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    defaultText);
            cachedDefaultText = value;
        }
        return (String) value.getValue();
    }

    public final String getFallbackText() {
        if (!FeatureFlags.isEnabled()) {
            return fallbackText;
        }
        CachedValue value = cachedFallbackText;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-2$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    fallbackText);
            cachedFallbackText = value;
        }
        return (String) value.getValue();
    }

    /**
     * Same cached-lookup flow for the pingPongPayload default.
     */
    public final String getPingPongPayload() {
        if (!FeatureFlags.isEnabled()) {
            return pingPongPayload;
        }
        CachedValue value = cachedPingPongPayload;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-4$call-pingpong$else$when$branch$when$branch-3$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    pingPongPayload);
            cachedPingPongPayload = value;
        }
        return (String) value.getValue();
    }

    /**
     * Same flow for peerConnectionArg. The cached value is returned as it is stored, after the
     * String cast.
     */
    public final String getPeerConnectionArg() {
        if (!FeatureFlags.isEnabled()) {
            return peerConnectionArg;
        }
        CachedValue value = cachedPeerConnectionArg;
        if (value == null) {
            value = FeatureFlags.lookup("String$branch$when$arg-1$call-createPeerConnectionThenConnect$else$when$branch$if$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    peerConnectionArg);
            cachedPeerConnectionArg = value;
        }
        return (String) value.getValue();
    }

    /**
     * Boolean getters differ from the String ones only in the final step. The cached object is
     * cast to Boolean and unboxed, so a cached null throws NullPointerException and a non-Boolean
     * throws ClassCastException.
     */
    public final boolean isSendShowCallAllowed() {
        if (!FeatureFlags.isEnabled()) {
            return sendShowCallAllowed;
        }
        CachedValue value = cachedSendShowCallAllowed;
        if (value == null) {
            // The primitive default is autoboxed to a Boolean when passed as the fallback.
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-canSendShowCall$$branch$if$fun-sendShowCall$class-XMPPStanzaHandler",
                    sendShowCallAllowed);
            cachedSendShowCallAllowed = value;
        }
        // Unboxing happens on every call; the cache holds the Boolean object, not a primitive.
        return (Boolean) value.getValue();
    }

    public final boolean isMessageHandlingEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return messageHandlingEnabled;
        }
        CachedValue value = cachedMessageHandlingEnabled;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-canSendShowCall$$branch-1$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    messageHandlingEnabled);
            cachedMessageHandlingEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * With flags off, this returns false unless starting has been assigned, since that field has
     * no initializer.
     */
    public final boolean isStarting() {
        if (!FeatureFlags.isEnabled()) {
            return starting;
        }
        CachedValue value = cachedStarting;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-hasStarting$$branch$if-2$branch$if$else$if$branch-2$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    starting);
            cachedStarting = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * Defaults to true, so with flags off, this and its alias isCallInProgressVideoAgree return
     * true.
     */
    public final boolean isStartEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return startEnabled;
        }
        CachedValue value = cachedStartEnabled;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-hasStarting$$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    startEnabled);
            cachedStartEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * First of five video-end getters, each with its own key and cache. With flags off, this one
     * returns false and the other four return true.
     */
    public final boolean isVideoEndSignalled() {
        if (!FeatureFlags.isEnabled()) {
            return videoEndSignalled;
        }
        CachedValue value = cachedVideoEndSignalled;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndSignalled);
            cachedVideoEndSignalled = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * Reads cachedVideoEndAllowed, which isCallActiveVideoDeny also reaches through this getter.
     */
    public final boolean isVideoEndAllowed() {
        if (!FeatureFlags.isEnabled()) {
            return videoEndAllowed;
        }
        CachedValue value = cachedVideoEndAllowed;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch-1$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndAllowed);
            cachedVideoEndAllowed = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isVideoEndPending() {
        if (!FeatureFlags.isEnabled()) {
            return videoEndPending;
        }
        CachedValue value = cachedVideoEndPending;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch-2$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndPending);
            cachedVideoEndPending = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isVideoEndActive() {
        if (!FeatureFlags.isEnabled()) {
            return videoEndActive;
        }
        CachedValue value = cachedVideoEndActive;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch-5$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndActive);
            cachedVideoEndActive = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isVideoEndRecorded() {
        if (!FeatureFlags.isEnabled()) {
            return videoEndRecorded;
        }
        CachedValue value = cachedVideoEndRecorded;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch-6$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndRecorded);
            cachedVideoEndRecorded = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * Defaults to true. Its cache is separate from isCallerNotified even though both defaults are
     * true.
     */
    public final boolean isCallEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return callEnabled;
        }
        CachedValue value = cachedCallEnabled;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-1$call-EQEQ$$this$call-not$cond$if-1$branch$if$else$if$branch-2$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    callEnabled);
            cachedCallEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * Same flow. The single-line lookup call stores its result in cachedShowCallRequired like the
     * others.
     */
    public final boolean isShowCallRequired() {
        if (!FeatureFlags.isEnabled()) {
            return showCallRequired;
        }
        CachedValue value = cachedShowCallRequired;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-1$call-EQEQ$branch$cond$if$fun-sendShowCall$class-XMPPStanzaHandler", showCallRequired);
            cachedShowCallRequired = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isCallerNotified() {
        if (!FeatureFlags.isEnabled()) {
            return callerNotified;
        }
        CachedValue value = cachedCallerNotified;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-1$call-EQEQ$cond$cond$if$branch$if$else$if$branch-2$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    callerNotified);
            cachedCallerNotified = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * Defaults to true. A cached Boolean from lookup overrides this for as long as flags stay on.
     */
    public final boolean isBroadcastEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return broadcastEnabled;
        }
        CachedValue value = cachedBroadcastEnabled;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-1$call-putBoolean$fun-$anonymous$$arg-0$call-apply$arg-0$call-putExtras$fun-$anonymous$$arg-0$call-apply$arg-0$call-sendBroadcast$branch-2$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    broadcastEnabled);
            cachedBroadcastEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isConverterEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return converterEnabled;
        }
        CachedValue value = cachedConverterEnabled;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-6$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    converterEnabled);
            cachedConverterEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * Paired with isConverterEnabled. Both default to true and are cached independently.
     */
    public final boolean isConverterVisible() {
        if (!FeatureFlags.isEnabled()) {
            return converterVisible;
        }
        CachedValue value = cachedConverterVisible;
        if (value == null) {
            value = FeatureFlags.lookup("Boolean$arg-7$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    converterVisible);
            cachedConverterVisible = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * Int getters cast to Number and call intValue, so an Integer, Long or Double is accepted. A
     * Double of 2.7 becomes 2, and a Long above Integer.MAX_VALUE keeps only its low 32 bits.
     */
    public final int getIceSdpMLineIndex() {
        if (!FeatureFlags.isEnabled()) {
            return iceSdpMLineIndex;
        }
        CachedValue value = cachedIceSdpMLineIndex;
        if (value == null) {
            // The int default -1 is autoboxed to an Integer as the fallback.
            value = FeatureFlags.lookup("Int$arg-1$call-getIntExtra$val-iceSdpMLineIndex$else$if$branch-2$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    iceSdpMLineIndex);
            cachedIceSdpMLineIndex = value;
        }
        // A cached null throws NullPointerException when intValue is called; a non-Number throws
        // ClassCastException.
        return ((Number) value.getValue()).intValue();
    }

    /**
     * Its key is the shortest of all the lookups; otherwise it follows the same int flow as
     * getIceSdpMLineIndex.
     */
    public final int getMaxCount() {
        if (!FeatureFlags.isEnabled()) {
            return maxCount;
        }
        CachedValue value = cachedMaxCount;
        if (value == null) {
            value = FeatureFlags.lookup("Int$class-XMPPStanzaHandler", maxCount);
            cachedMaxCount = value;
        }
        return ((Number) value.getValue()).intValue();
    }

    /**
     * The three retry-named getters share the default 5 but cache separately, so lookup may give
     * each one a different number.
     */
    public final int getCreateFailureRetries() {
        if (!FeatureFlags.isEnabled()) {
            return createFailureRetries;
        }
        CachedValue value = cachedCreateFailureRetries;
        if (value == null) {
            value = FeatureFlags.lookup("Int$val-a$fun-onCreateFailure$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    createFailureRetries);
            cachedCreateFailureRetries = value;
        }
        return ((Number) value.getValue()).intValue();
    }

    public final int getSetFailureRetries() {
        if (!FeatureFlags.isEnabled()) {
            return setFailureRetries;
        }
        CachedValue value = cachedSetFailureRetries;
        if (value == null) {
            value = FeatureFlags.lookup("Int$val-a$fun-onSetFailure$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    setFailureRetries);
            cachedSetFailureRetries = value;
        }
        return ((Number) value.getValue()).intValue();
    }

    public final int getSetSuccessRetries() {
        if (!FeatureFlags.isEnabled()) {
            return setSuccessRetries;
        }
        CachedValue value = cachedSetSuccessRetries;
        if (value == null) {
            value = FeatureFlags.lookup("Int$val-a$fun-onSetSuccess$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    setSuccessRetries);
            cachedSetSuccessRetries = value;
        }
        return ((Number) value.getValue()).intValue();
    }

    /**
     * Example of the joined output: "RECV msg from " + "peer" + getSeparator() + "hi" gives "RECV
     * msg from peer: hi".
     */
    public final String getReceivedMsgPrefix() {
        if (!FeatureFlags.isEnabled()) {
            return receivedMsgPrefix;
        }
        CachedValue value = cachedReceivedMsgPrefix;
        if (value == null) {
            value = FeatureFlags.lookup("String$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-d$fun-handleMessage$class-XMPPStanzaHandler",
                    receivedMsgPrefix);
            cachedReceivedMsgPrefix = value;
        }
        return (String) value.getValue();
    }

    /**
     * The default ends with a colon and a space, so the text that follows appears as "RECV SDP:
     * v=0" when given "v=0".
     */
    public final String getSdpLogPrefix() {
        if (!FeatureFlags.isEnabled()) {
            return sdpLogPrefix;
        }
        CachedValue value = cachedSdpLogPrefix;
        if (value == null) {
            value = FeatureFlags.lookup("String$$this$call-plus$$this$call-plus$arg-1$call-d$branch$if$branch-1$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    sdpLogPrefix);
            cachedSdpLogPrefix = value;
        }
        return (String) value.getValue();
    }

    /**
     * Default prefix with a trailing space, cached in cachedVideoAgreePrefix and paired in output
     * with getCreateOfferSuffix.
     */
    public final String getVideoAgreePrefix() {
        if (!FeatureFlags.isEnabled()) {
            return videoAgreePrefix;
        }
        CachedValue value = cachedVideoAgreePrefix;
        if (value == null) {
            value = FeatureFlags.lookup("String$$this$call-plus$$this$call-plus$arg-1$call-d$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoAgreePrefix);
            cachedVideoAgreePrefix = value;
        }
        return (String) value.getValue();
    }

    /**
     * Returns the one-character "@" by default. A value from lookup is cached as given, with no
     * length check.
     */
    public final String getJidSeparator() {
        if (!FeatureFlags.isEnabled()) {
            return jidSeparator;
        }
        CachedValue value = cachedJidSeparator;
        if (value == null) {
            value = FeatureFlags.lookup("String$1$str$arg-0$call-from$set-chatJid$try$fun-onCreateSuccess$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    jidSeparator);
            cachedJidSeparator = value;
        }
        return (String) value.getValue();
    }

    /**
     * Key half of the receive-audio pair, looked up under a key different from that of
     * getReceiveAudioOption.
     */
    public final String getReceiveAudioKey() {
        if (!FeatureFlags.isEnabled()) {
            return receiveAudioKey;
        }
        CachedValue value = cachedReceiveAudioKey;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-$init$$arg-0$call-add$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    receiveAudioKey);
            cachedReceiveAudioKey = value;
        }
        return (String) value.getValue();
    }

    /**
     * Key half of the receive-video pair. With flags off, it returns "OfferToReceiveVideo".
     */
    public final String getReceiveVideoKey() {
        if (!FeatureFlags.isEnabled()) {
            return receiveVideoKey;
        }
        CachedValue value = cachedReceiveVideoKey;
        if (value == null) {
            value = FeatureFlags.lookup("String$arg-0$call-$init$$arg-0$call-add-1$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    receiveVideoKey);
            cachedReceiveVideoKey = value;
        }
        return (String) value.getValue();
    }

    // The names ChatStanzaHandler reads these literals by, each the getter of the same key.
    public final String getMessageLogPrefix() { return getReceivedMsgPrefix(); }
    /**
     * With flags off, this returns false because videoEndSignalled has no initializer.
     */
    public final boolean isCallActiveVideoAgree() { return isVideoEndSignalled(); }
    /**
     * Reads the same cache as isVideoEndAllowed, so the two names can never return different
     * values.
     */
    public final boolean isCallActiveVideoDeny() { return isVideoEndAllowed(); }
    public final boolean isCallActiveVideoEnded() { return isVideoEndPending(); }
    public final boolean isCallActiveVideoBusy() { return isVideoEndActive(); }
    public final boolean isCallActiveVideoStopped() { return isVideoEndRecorded(); }
    /**
     * Returns true by default through isStartEnabled.
     */
    public final boolean isCallInProgressVideoAgree() { return isStartEnabled(); }
    /**
     * Returns false by default through isStarting, since starting is never initialized here.
     */
    public final boolean isCallInProgressIceCandidate() { return isStarting(); }
    /**
     * Returns true by default, taken from messageHandlingEnabled.
     */
    public final boolean isVideoCallPendingSdp() { return isMessageHandlingEnabled(); }
    public final String getPingAction() { return getPingPongPayload(); }
    /**
     * Returns 5 by default, taken from createFailureRetries.
     */
    public final int getSdpCreateFailure() { return getCreateFailureRetries(); }
    public final int getSdpSetSuccess() { return getSetSuccessRetries(); }
    /**
     * Returns 5 by default, taken from setFailureRetries and cached in cachedSetFailureRetries.
     */
    public final int getSdpSetFailure() { return getSetFailureRetries(); }
}
