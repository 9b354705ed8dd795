package app.call2;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Literal values used by the XMPP stanza handler. When {@link FeatureFlags#isEnabled()} is on,
 * each value is looked up once by its key and cached; otherwise the default is returned.
 */
public final class CallSettings {

    /**
     * Each cachedX field stays null until its getter first runs with the flags on. From then on
     * that getter reuses the stored State and never calls lookup for that key again. Setting
     * the field back to null makes the next call look the key up afresh.
     */
    public static State cachedStartEnabled;

    public static State cachedCallerNotified;

    public static State cachedReceiveAudioKey;

    public static State cachedCallEnabled;

    /**
     * This has no initializer, so it starts as false, unlike most flags here, which start true.
     */
    public static boolean starting;

    public static State cachedReceiveAudioOption;

    public static State cachedStarting;

    public static State cachedReceiveVideoKey;

    public static State cachedPingPongPayload;

    public static State cachedReceiveVideoOption;

    public static State cachedShowCallRequired;

    /**
     * This has no initializer, so with the flags off isSendShowCallAllowed returns false.
     */
    public static boolean sendShowCallAllowed;

    public static State cachedEchoCancellationKey;

    public static State cachedSendShowCallAllowed;

    public static State cachedEchoCancellationOption;

    public static State cachedMaxCount;

    public static State cachedAutoGainControlKey;

    public static State cachedAutoGainControlOption;

    public static State cachedNoiseReductionKey;

    public static State cachedNoiseReductionOption;

    public static State cachedJidSeparator;

    public static State cachedSetSuccessRetries;

    public static State cachedCreateFailureRetries;

    public static State cachedReceivedMsgPrefix;

    public static State cachedSetFailureRetries;

    public static State cachedSeparator;

    public static State cachedVideoAgreePrefix;

    public static State cachedDateFormat;

    public static State cachedCreateOfferSuffix;

    public static State cachedTimeFormat;

    public static State cachedPeerConnectionArg;

    /**
     * This has no initializer, so it defaults to false, while the other videoEnd flags below
     * default to true.
     */
    public static boolean videoEndSignalled;

    public static State cachedDefaultText;

    public static State cachedVideoEndSignalled;

    public static State cachedFallbackText;

    public static State cachedVideoEndActive;

    public static State cachedConverterEnabled;

    public static State cachedBusyMessage;

    public static State cachedConverterVisible;

    public static State cachedVideoEndRecorded;

    public static State cachedNewline;

    public static State cachedMessageHandlingEnabled;

    public static State cachedVideoEndAllowed;

    public static State cachedSdpLogPrefix;

    public static State cachedBroadcastEnabled;

    public static State cachedCallVideoSuffix;

    public static State cachedVideoEndPending;

    public static State cachedIceSdpMLineIndex;

    /**
     * All state in this class is static. This instance, and any other built through the implicit
     * public constructor, reads and writes the same fields and caches.
     */
    public static final CallSettings instance = new CallSettings();

    /**
     * The trailing space is part of the value, as it is in the other prefixes and suffixes below.
     * Text joined after it is separated only by that space, so trimming these would run words
     * together.
     */
    public static String receivedMsgPrefix = "RECV msg from ";

    public static String separator = ": ";

    /**
     * In Java date patterns dd is day of month, MM is month and yyyy is year. Case matters: mm
     * would give minutes in place of the month.
     */
    public static String dateFormat = "dd/MM/yyyy";

    /**
     * hh is the 1-12 hour and there is no am/pm marker, so 01:05 and 13:05 both come out as
     * "01:05". HH would give 0-23.
     */
    public static String timeFormat = "hh:mm";

    public static String defaultText = "";

    public static String fallbackText = "";

    public static boolean converterEnabled = true;

    public static boolean converterVisible = true;

    /**
     * This is a single line feed, not the platform line separator, so the resulting text is the
     * same on every system.
     */
    public static String newline = "\n";

    public static boolean videoEndAllowed = true;

    public static boolean broadcastEnabled = true;

    public static boolean videoEndPending = true;

    public static boolean startEnabled = true;

    /**
     * Each option below is the text "true", not a boolean. It is handed over as a string beside
     * its key, so "TRUE" or "1" would be different text.
     */
    public static String receiveAudioKey = "OfferToReceiveAudio";

    public static String receiveAudioOption = "true";

    public static String receiveVideoKey = "OfferToReceiveVideo";

    public static String receiveVideoOption = "true";

    public static String echoCancellationKey = "googEchoCancellation";

    public static String echoCancellationOption = "true";

    public static String autoGainControlKey = "googAutoGainControl";

    public static String autoGainControlOption = "true";

    public static String noiseReductionKey = "googNoiseReduction";

    public static String noiseReductionOption = "true";

    /**
     * In an XMPP address the '@' splits the local part from the domain. For example, "name@domain"
     * yields "name" and "domain".
     */
    public static String jidSeparator = "@";

    public static int setSuccessRetries = 5;

    public static int createFailureRetries = 5;

    public static int setFailureRetries = 5;

    public static String videoAgreePrefix = "Video Agree from ";

    public static String createOfferSuffix = ", create offer";

    public static String peerConnectionArg = "";

    public static boolean videoEndActive = true;

    public static String busyMessage = "Ng\u01b0\u1eddi \u0111\u01b0\u1ee3c g\u1ecdi \u0111ang b\u1eadn";

    public static boolean videoEndRecorded = true;

    public static boolean messageHandlingEnabled = true;

    public static String sdpLogPrefix = "RECV SDP: ";

    public static String callVideoSuffix = " Call VideoActivity";

    public static int iceSdpMLineIndex = -1;

    public static boolean callerNotified = true;

    public static boolean callEnabled = true;

    public static String pingPongPayload = "";

    public static boolean showCallRequired = true;

    public static int maxCount = 8;

    /**
     * All getters below share one shape. With the flags off they return the current static field
     * on every call, so assigning the field takes effect at once. With the flags on, the field is
     * read only once, as the default passed to the first lookup. Assignments made after that are
     * not seen.
     */
    public final String getEchoCancellationKey() {
        // This is checked on every call, not cached. Turning the flags off after a lookup falls
        // back to the field, and the stored State is kept for when they are on again.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return echoCancellationKey;
        }
        // The field is copied to a local, so the null check and getValue use the same reference
        // even if another thread writes the field in between.
        State value = cachedEchoCancellationKey;
        // There is no locking. Two threads can both see null, both call lookup and both store a
        // result, and the last write wins. Each caller still returns the value from its own
        // lookup.
        if (value == null) {
            // Every getter passes its own key string. A getter copied without changing the key
            // would look up the same entry as the original, even though it has its own cache
            // field.
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-add-2$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    echoCancellationKey);
            cachedEchoCancellationKey = value;
        }
        // The cast requires the looked-up value to be a String; any other type throws
        // ClassCastException here. Because the cached object is kept, the exception repeats on
        // every call until the cache field is cleared.
        return (String) value.getValue();
    }

    public final String getAutoGainControlKey() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return autoGainControlKey;
        }
        State value = cachedAutoGainControlKey;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-add-3$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    autoGainControlKey);
            cachedAutoGainControlKey = value;
        }
        return (String) value.getValue();
    }

    public final String getNoiseReductionKey() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return noiseReductionKey;
        }
        State value = cachedNoiseReductionKey;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-add-4$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    noiseReductionKey);
            cachedNoiseReductionKey = value;
        }
        return (String) value.getValue();
    }

    public final String getDateFormat() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dateFormat;
        }
        State value = cachedDateFormat;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-format$$this$call-toString$val-dateValue$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    dateFormat);
            cachedDateFormat = value;
        }
        return (String) value.getValue();
    }

    public final String getTimeFormat() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timeFormat;
        }
        State value = cachedTimeFormat;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-format$$this$call-toString$val-timeValue$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    timeFormat);
            cachedTimeFormat = value;
        }
        return (String) value.getValue();
    }

    public final String getSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return separator;
        }
        State value = cachedSeparator;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$arg-1$call-d$fun-handleMessage$class-XMPPStanzaHandler",
                    separator);
            cachedSeparator = value;
        }
        return (String) value.getValue();
    }

    public final String getNewline() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return newline;
        }
        State value = cachedNewline;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$$this$call-plus$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-13$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    newline);
            cachedNewline = value;
        }
        return (String) value.getValue();
    }

    public final String getCallVideoSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callVideoSuffix;
        }
        State value = cachedCallVideoSuffix;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$arg-1$call-d$branch$if$branch-1$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    callVideoSuffix);
            cachedCallVideoSuffix = value;
        }
        return (String) value.getValue();
    }

    public final String getCreateOfferSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return createOfferSuffix;
        }
        State value = cachedCreateOfferSuffix;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-plus$arg-1$call-d$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    createOfferSuffix);
            cachedCreateOfferSuffix = value;
        }
        return (String) value.getValue();
    }

    public final String getBusyMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return busyMessage;
        }
        State value = cachedBusyMessage;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-toast$branch-6$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    busyMessage);
            cachedBusyMessage = value;
        }
        return (String) value.getValue();
    }

    /**
     * The key passed here is not the one used by getReceiveAudioKey. The name and its option are
     * looked up separately, so a change to one leaves the other as it was.
     */
    public final String getReceiveAudioOption() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return receiveAudioOption;
        }
        State value = cachedReceiveAudioOption;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$arg-0$call-add$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    receiveAudioOption);
            cachedReceiveAudioOption = value;
        }
        return (String) value.getValue();
    }

    public final String getReceiveVideoOption() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return receiveVideoOption;
        }
        State value = cachedReceiveVideoOption;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$arg-0$call-add-1$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    receiveVideoOption);
            cachedReceiveVideoOption = value;
        }
        return (String) value.getValue();
    }

    public final String getEchoCancellationOption() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return echoCancellationOption;
        }
        State value = cachedEchoCancellationOption;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$arg-0$call-add-2$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    echoCancellationOption);
            cachedEchoCancellationOption = value;
        }
        return (String) value.getValue();
    }

    public final String getAutoGainControlOption() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return autoGainControlOption;
        }
        State value = cachedAutoGainControlOption;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$arg-0$call-add-3$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    autoGainControlOption);
            cachedAutoGainControlOption = value;
        }
        return (String) value.getValue();
    }

    public final String getNoiseReductionOption() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return noiseReductionOption;
        }
        State value = cachedNoiseReductionOption;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$arg-0$call-add-4$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    noiseReductionOption);
            cachedNoiseReductionOption = value;
        }
        return (String) value.getValue();
    }

    public final String getDefaultText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return defaultText;
        }
        State value = cachedDefaultText;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-1$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    defaultText);
            cachedDefaultText = value;
        }
        return (String) value.getValue();
    }

    public final String getFallbackText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return fallbackText;
        }
        State value = cachedFallbackText;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-2$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    fallbackText);
            cachedFallbackText = value;
        }
        return (String) value.getValue();
    }

    public final String getPingPongPayload() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return pingPongPayload;
        }
        State value = cachedPingPongPayload;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-4$call-pingpong$else$when$branch$when$branch-3$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    pingPongPayload);
            cachedPingPongPayload = value;
        }
        return (String) value.getValue();
    }

    public final String getPeerConnectionArg() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return peerConnectionArg;
        }
        State value = cachedPeerConnectionArg;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$branch$when$arg-1$call-createPeerConnectionThenConnect$else$when$branch$if$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    peerConnectionArg);
            cachedPeerConnectionArg = value;
        }
        return (String) value.getValue();
    }

    /**
     * Unboxing requires a non-null Boolean. A null value throws NullPointerException and any other
     * type throws ClassCastException. The same holds for every boolean getter below.
     */
    public final boolean isSendShowCallAllowed() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return sendShowCallAllowed;
        }
        State value = cachedSendShowCallAllowed;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-canSendShowCall$$branch$if$fun-sendShowCall$class-XMPPStanzaHandler",
                    sendShowCallAllowed);
            cachedSendShowCallAllowed = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isMessageHandlingEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return messageHandlingEnabled;
        }
        State value = cachedMessageHandlingEnabled;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-canSendShowCall$$branch-1$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    messageHandlingEnabled);
            cachedMessageHandlingEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * With the flags off this returns false unless the field has been assigned, since starting has
     * no initializer.
     */
    public final boolean isStarting() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return starting;
        }
        State value = cachedStarting;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-hasStarting$$branch$if-2$branch$if$else$if$branch-2$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    starting);
            cachedStarting = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isStartEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return startEnabled;
        }
        State value = cachedStartEnabled;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-hasStarting$$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    startEnabled);
            cachedStartEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * This is the only videoEnd getter whose default is false.
     */
    public final boolean isVideoEndSignalled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return videoEndSignalled;
        }
        State value = cachedVideoEndSignalled;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndSignalled);
            cachedVideoEndSignalled = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isVideoEndAllowed() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return videoEndAllowed;
        }
        State value = cachedVideoEndAllowed;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch-1$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndAllowed);
            cachedVideoEndAllowed = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isVideoEndPending() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return videoEndPending;
        }
        State value = cachedVideoEndPending;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch-2$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndPending);
            cachedVideoEndPending = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isVideoEndActive() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return videoEndActive;
        }
        State value = cachedVideoEndActive;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch-5$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndActive);
            cachedVideoEndActive = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isVideoEndRecorded() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return videoEndRecorded;
        }
        State value = cachedVideoEndRecorded;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-mHasVideoEndSignal$$branch-6$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoEndRecorded);
            cachedVideoEndRecorded = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isCallEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callEnabled;
        }
        State value = cachedCallEnabled;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$$this$call-not$cond$if-1$branch$if$else$if$branch-2$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    callEnabled);
            cachedCallEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isShowCallRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return showCallRequired;
        }
        State value = cachedShowCallRequired;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$branch$cond$if$fun-sendShowCall$class-XMPPStanzaHandler", showCallRequired);
            cachedShowCallRequired = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isCallerNotified() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callerNotified;
        }
        State value = cachedCallerNotified;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$cond$cond$if$branch$if$else$if$branch-2$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    callerNotified);
            cachedCallerNotified = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isBroadcastEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return broadcastEnabled;
        }
        State value = cachedBroadcastEnabled;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-putBoolean$fun-$anonymous$$arg-0$call-apply$arg-0$call-putExtras$fun-$anonymous$$arg-0$call-apply$arg-0$call-sendBroadcast$branch-2$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    broadcastEnabled);
            cachedBroadcastEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isConverterEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return converterEnabled;
        }
        State value = cachedConverterEnabled;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-6$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    converterEnabled);
            cachedConverterEnabled = value;
        }
        return (Boolean) value.getValue();
    }

    public final boolean isConverterVisible() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return converterVisible;
        }
        State value = cachedConverterVisible;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Boolean$arg-7$call-$init$$val-chatConverterModel$branch$when$fun-handleMessage$class-XMPPStanzaHandler",
                    converterVisible);
            cachedConverterVisible = value;
        }
        return (Boolean) value.getValue();
    }

    /**
     * The negative default is returned unchanged when the flags are off. With the flags on it is
     * passed as the default of the lookup.
     */
    public final int getIceSdpMLineIndex() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return iceSdpMLineIndex;
        }
        State value = cachedIceSdpMLineIndex;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Int$arg-1$call-getIntExtra$val-iceSdpMLineIndex$else$if$branch-2$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    iceSdpMLineIndex);
            cachedIceSdpMLineIndex = value;
        }
        // Any Number is accepted and narrowed to int. For example, 5.9 gives 5, and 4294967301L
        // gives 5 because only the low 32 bits of a long survive. The same conversion applies in
        // every int getter below.
        return ((Number) value.getValue()).intValue();
    }

    public final int getMaxCount() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return maxCount;
        }
        State value = cachedMaxCount;
        if (value == null) {
            // This key is much shorter than the others, but it is still distinct from every other
            // key in this class.
            value = LiveLiteralKt.liveLiteral("Int$class-XMPPStanzaHandler", maxCount);
            cachedMaxCount = value;
        }
        return ((Number) value.getValue()).intValue();
    }

    /**
     * The three int getters here share the default 5 but have separate keys, fields and caches.
     * Each can be changed without affecting the others.
     */
    public final int getCreateFailureRetries() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return createFailureRetries;
        }
        State value = cachedCreateFailureRetries;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Int$val-a$fun-onCreateFailure$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    createFailureRetries);
            cachedCreateFailureRetries = value;
        }
        return ((Number) value.getValue()).intValue();
    }

    public final int getSetFailureRetries() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return setFailureRetries;
        }
        State value = cachedSetFailureRetries;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Int$val-a$fun-onSetFailure$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    setFailureRetries);
            cachedSetFailureRetries = value;
        }
        return ((Number) value.getValue()).intValue();
    }

    public final int getSetSuccessRetries() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return setSuccessRetries;
        }
        State value = cachedSetSuccessRetries;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("Int$val-a$fun-onSetSuccess$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    setSuccessRetries);
            cachedSetSuccessRetries = value;
        }
        return ((Number) value.getValue()).intValue();
    }

    public final String getReceivedMsgPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return receivedMsgPrefix;
        }
        State value = cachedReceivedMsgPrefix;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$$this$call-plus$$this$call-plus$$this$call-plus$arg-1$call-d$fun-handleMessage$class-XMPPStanzaHandler",
                    receivedMsgPrefix);
            cachedReceivedMsgPrefix = value;
        }
        return (String) value.getValue();
    }

    public final String getSdpLogPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return sdpLogPrefix;
        }
        State value = cachedSdpLogPrefix;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$$this$call-plus$$this$call-plus$arg-1$call-d$branch$if$branch-1$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    sdpLogPrefix);
            cachedSdpLogPrefix = value;
        }
        return (String) value.getValue();
    }

    public final String getVideoAgreePrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return videoAgreePrefix;
        }
        State value = cachedVideoAgreePrefix;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$$this$call-plus$$this$call-plus$arg-1$call-d$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    videoAgreePrefix);
            cachedVideoAgreePrefix = value;
        }
        return (String) value.getValue();
    }

    /**
     * The value is read as a String like the others. With the flags on, a stored value longer than
     * one character is returned as is.
     */
    public final String getJidSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return jidSeparator;
        }
        State value = cachedJidSeparator;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$1$str$arg-0$call-from$set-chatJid$try$fun-onCreateSuccess$class-$no-name-provided$$arg-0$call-createOffer$else$when$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    jidSeparator);
            cachedJidSeparator = value;
        }
        return (String) value.getValue();
    }

    public final String getReceiveAudioKey() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return receiveAudioKey;
        }
        State value = cachedReceiveAudioKey;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-add$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    receiveAudioKey);
            cachedReceiveAudioKey = value;
        }
        return (String) value.getValue();
    }

    public final String getReceiveVideoKey() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return receiveVideoKey;
        }
        State value = cachedReceiveVideoKey;
        if (value == null) {
            value = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-add-1$fun-$anonymous$$arg-0$call-$set-actionAfterStartService$$branch$if$branch$if$branch-4$when$branch$if$else$when$fun-handleMessage$class-XMPPStanzaHandler",
                    receiveVideoKey);
            cachedReceiveVideoKey = value;
        }
        return (String) value.getValue();
    }
}
