package chat;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * HistoryChatConverterModelLiterals class.
 *
 * <p>
 *     HistoryChatConverterModelLiterals holds the literal values used by HistoryChatConverterModel,
 *     which can be replaced at runtime while FeatureFlags is enabled
 * </p>
 *
 */

public final class HistoryChatConverterModelLiterals {

    /**
     * Every field in this class is static, so this shared instance and any other instance return
     * the same values. The instance only gives callers an object to call the getters on.
     */
    public static final HistoryChatConverterModelLiterals INSTANCE = new HistoryChatConverterModelLiterals();

    /**
     * The prefix ends with the opening parenthesis, and getClosingSuffix supplies the matching
     * ")". A change to one is not mirrored in the other.
     */
    public static String classPrefixText = "HistoryChatConverterModel(";

    /**
     * getClassPrefix function
     *
     * <p>
     *     getClassPrefix this return prefix name class
     * </p>
     *
     */
    public final String getClassPrefix() {
        // With the flag off, the static field is returned on every call and the cache is neither
        // read nor created. Assigning classPrefixText then takes effect on the next call.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return classPrefixText;
        }
        // Once classPrefixCache is set, this getter only reads it and never rebuilds it. A later
        // change to classPrefixText is therefore not seen while the flag stays on, unless
        // classPrefixCache is first set back to null.
        boolean isMissing = classPrefixCache == null;
        if (isMissing) {
            // The current classPrefixText is handed over as the default only here, on the first
            // enabled call. Later assignments to the field do not reach the cache that this call
            // creates.
            classPrefixCache = LiveLiteralKt
                    .liveLiteral(
                            "String$0$str$fun-toString$class-HistoryChatConverterModel",
                            classPrefixText
                    );
        }

        State cached = classPrefixCache;
        // The cast expects a String. Any other type from the cache throws ClassCastException,
        // while a null passes the cast and is returned to the caller as null.
        return (String)cached.getValue();
    }

    /**
     * The "=" is part of the label text itself, so nothing in this class adds it separately.
     */
    public static String idLabelText = "id=";

    /**
     * getIdLabel function
     *
     * <p>
     *     getIdLabel this return label id text
     * </p>
     *
     */
    public final String getIdLabel() {
        // Turning the flag off after idLabelCache exists does not clear that cache. If the flag is
        // turned back on, the same cached object is read again instead of a new one built from
        // idLabelText.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return idLabelText;
        }
        // If idLabelCache is already set, this branch is skipped and later edits to idLabelText
        // are not seen.
        boolean isMissing = idLabelCache == null;
        if (isMissing) {
            idLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$1$str$fun-toString$class-HistoryChatConverterModel",
                            idLabelText
                    );
        }

        State cached = idLabelCache;
        return (String)cached.getValue();
    }

    /**
     * The separator is a comma followed by a space. Every separator field below also defaults to
     * ", ", but each has its own field and cache, so changing one leaves the others as they were.
     */
    public static String idSeparatorText = ", ";

    /**
     * getIdSeparator function
     *
     * <p>
     *     getIdSeparator this return separator text between id
     * </p>
     *
     */
    public final String getIdSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return idSeparatorText;
        }
        // idSeparatorCache is created only once per null state. Clearing it makes the next enabled
        // call read idSeparatorText again.
        boolean isMissing = idSeparatorCache == null;
        if (isMissing) {
            idSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$3$str$fun-toString$class-HistoryChatConverterModel",
                            idSeparatorText
                    );
        }

        State cached = idSeparatorCache;
        return (String)cached.getValue();
    }

    public static String avatarLabelText = "avatar=";

    /**
     * getAvatarLabel function
     *
     * <p>
     *     getAvatarLabel this return label avatar text
     * </p>
     *
     */
    public final String getAvatarLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return avatarLabelText;
        }
        // The first enabled call captures avatarLabelText as it stands at that moment.
        boolean isMissing = avatarLabelCache == null;
        if (isMissing) {
            avatarLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$4$str$fun-toString$class-HistoryChatConverterModel",
                            avatarLabelText
                    );
        }

        State cached = avatarLabelCache;
        return (String)cached.getValue();
    }

    public static String avatarSeparatorText = ", ";

    /**
     * getAvatarSeparator function
     *
     * <p>
     *     getAvatarSeparator this return separator text between avatar
     * </p>
     *
     */
    public final String getAvatarSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return avatarSeparatorText;
        }
        // avatarSeparatorText is read only here or while the flag is off.
        boolean isMissing = avatarSeparatorCache == null;
        if (isMissing) {
            avatarSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$6$str$fun-toString$class-HistoryChatConverterModel",
                            avatarSeparatorText
                    );
        }

        State cached = avatarSeparatorCache;
        return (String)cached.getValue();
    }

    public static String nameLabelText = "name=";

    /**
     * getNameLabel function
     *
     * <p>
     *     getNameLabel this return label name text
     * </p>
     *
     */
    public final String getNameLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return nameLabelText;
        }
        // nameLabelText becomes the cache default only when nameLabelCache is still null.
        boolean isMissing = nameLabelCache == null;
        if (isMissing) {
            nameLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$7$str$fun-toString$class-HistoryChatConverterModel",
                            nameLabelText
                    );
        }

        State cached = nameLabelCache;
        return (String)cached.getValue();
    }

    public static String nameSeparatorText = ", ";

    /**
     * getNameSeparator function
     *
     * <p>
     *     getNameSeparator this return separator text between name
     * </p>
     *
     */
    public final String getNameSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return nameSeparatorText;
        }
        // Once nameSeparatorCache exists, later changes to nameSeparatorText are not seen here.
        boolean isMissing = nameSeparatorCache == null;
        if (isMissing) {
            nameSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$9$str$fun-toString$class-HistoryChatConverterModel",
                            nameSeparatorText
                    );
        }

        State cached = nameSeparatorCache;
        return (String)cached.getValue();
    }

    public static String messageLabelText = "message=";

    /**
     * getMessageLabel function
     *
     * <p>
     *     getMessageLabel this return label message text
     * </p>
     *
     */
    public final String getMessageLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return messageLabelText;
        }
        // messageLabelText is captured only on the first enabled call.
        boolean isMissing = messageLabelCache == null;
        if (isMissing) {
            messageLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$10$str$fun-toString$class-HistoryChatConverterModel",
                            messageLabelText
                    );
        }

        State cached = messageLabelCache;
        return (String)cached.getValue();
    }

    public static String messageSeparatorText = ", ";

    /**
     * getMessageSeparator function
     *
     * <p>
     *     getMessageSeparator this return separator text between message
     * </p>
     *
     */
    public final String getMessageSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return messageSeparatorText;
        }
        // messageSeparatorCache is built at most once, unless it is set back to null.
        boolean isMissing = messageSeparatorCache == null;
        if (isMissing) {
            messageSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$12$str$fun-toString$class-HistoryChatConverterModel",
                            messageSeparatorText
                    );
        }

        State cached = messageSeparatorCache;
        return (String)cached.getValue();
    }

    public static String timeLabelText = "time=";

    /**
     * getTimeLabel function
     *
     * <p>
     *     getTimeLabel this return label time text
     * </p>
     *
     */
    public final String getTimeLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timeLabelText;
        }
        // timeLabelText is passed as the default only while timeLabelCache is null.
        boolean isMissing = timeLabelCache == null;
        if (isMissing) {
            timeLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$13$str$fun-toString$class-HistoryChatConverterModel",
                            timeLabelText
                    );
        }

        State cached = timeLabelCache;
        return (String)cached.getValue();
    }

    public static String timeSeparatorText = ", ";

    /**
     * getTimeSeparator function
     *
     * <p>
     *     getTimeSeparator this return separator text between time
     * </p>
     *
     */
    public final String getTimeSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timeSeparatorText;
        }
        // After timeSeparatorCache is set, timeSeparatorText is used only while the flag is off.
        boolean isMissing = timeSeparatorCache == null;
        if (isMissing) {
            timeSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$15$str$fun-toString$class-HistoryChatConverterModel",
                            timeSeparatorText
                    );
        }

        State cached = timeSeparatorCache;
        return (String)cached.getValue();
    }

    public static String signalLabelText = "signal=";

    /**
     * getSignalLabel function
     *
     * <p>
     *     getSignalLabel this return label signal text
     * </p>
     *
     */
    public final String getSignalLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return signalLabelText;
        }
        // signalLabelText reaches the cache only on its first creation.
        boolean isMissing = signalLabelCache == null;
        if (isMissing) {
            signalLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$16$str$fun-toString$class-HistoryChatConverterModel",
                            signalLabelText
                    );
        }

        State cached = signalLabelCache;
        return (String)cached.getValue();
    }

    public static String signalSeparatorText = ", ";

    /**
     * getSignalSeparator function
     *
     * <p>
     *     getSignalSeparator this return separator text between signal
     * </p>
     *
     */
    public final String getSignalSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return signalSeparatorText;
        }
        // signalSeparatorCache keeps the default it was built with.
        boolean isMissing = signalSeparatorCache == null;
        if (isMissing) {
            signalSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$18$str$fun-toString$class-HistoryChatConverterModel",
                            signalSeparatorText
                    );
        }

        State cached = signalSeparatorCache;
        return (String)cached.getValue();
    }

    public static String countMessageNewLabelText = "countMessageNew=";

    /**
     * getCountMessageNewLabel function
     *
     * <p>
     *     getCountMessageNewLabel this return label countMessageNew
     * </p>
     *
     */
    public final String getCountMessageNewLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return countMessageNewLabelText;
        }
        // countMessageNewLabelText is read into the cache only once.
        boolean isMissing = countMessageNewLabelCache == null;
        if (isMissing) {
            countMessageNewLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$19$str$fun-toString$class-HistoryChatConverterModel",
                            countMessageNewLabelText
                    );
        }

        State cached = countMessageNewLabelCache;
        return (String)cached.getValue();
    }

    public static String countMessageNewSeparatorText = ", ";

    /**
     * getCountMessageNewSeparator function
     *
     * <p>
     *     getCountMessageNewSeparator this return separator text between countMessageNew
     * </p>
     *
     */
    public final String getCountMessageNewSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return countMessageNewSeparatorText;
        }
        // Clearing countMessageNewSeparatorCache makes the next enabled call pick up the current
        // separator.
        boolean isMissing = countMessageNewSeparatorCache == null;
        if (isMissing) {
            countMessageNewSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$21$str$fun-toString$class-HistoryChatConverterModel",
                            countMessageNewSeparatorText
                    );
        }

        State cached = countMessageNewSeparatorCache;
        return (String)cached.getValue();
    }

    public static String stateCallLabelText = "stateCall=";

    /**
     * getStateCallLabel function
     *
     * <p>
     *     getStateCallLabel this return label stateCall text
     * </p>
     *
     */
    public final String getStateCallLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stateCallLabelText;
        }
        // stateCallLabelText is captured when stateCallLabelCache is first built.
        boolean isMissing = stateCallLabelCache == null;
        if (isMissing) {
            stateCallLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$22$str$fun-toString$class-HistoryChatConverterModel",
                            stateCallLabelText
                    );
        }

        State cached = stateCallLabelCache;
        return (String)cached.getValue();
    }

    public static String stateCallSeparatorText = ", ";

    /**
     * getStateCallSeparator function
     *
     * <p>
     *     getStateCallSeparator this return separator text between stateCall
     * </p>
     *
     */
    public final String getStateCallSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stateCallSeparatorText;
        }
        // stateCallSeparatorCache is not rebuilt while it is non-null.
        boolean isMissing = stateCallSeparatorCache == null;
        if (isMissing) {
            stateCallSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$24$str$fun-toString$class-HistoryChatConverterModel",
                            stateCallSeparatorText
                    );
        }

        State cached = stateCallSeparatorCache;
        return (String)cached.getValue();
    }

    public static String timeCallLabelText = "timeCall=";

    /**
     * getTimeCallLabel function
     *
     * <p>
     *     getTimeCallLabel this return label timeCall text
     * </p>
     *
     */
    public final String getTimeCallLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timeCallLabelText;
        }
        // timeCallLabelText is handed over only on the first enabled call.
        boolean isMissing = timeCallLabelCache == null;
        if (isMissing) {
            timeCallLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$25$str$fun-toString$class-HistoryChatConverterModel",
                            timeCallLabelText
                    );
        }

        State cached = timeCallLabelCache;
        return (String)cached.getValue();
    }

    public static String timeCallSeparatorText = ", ";

    /**
     * getTimeCallSeparator function
     *
     * <p>
     *     getTimeCallSeparator this return separator text between timeCall
     * </p>
     *
     */
    public final String getTimeCallSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timeCallSeparatorText;
        }
        // timeCallSeparatorText is seen here only while the cache is null.
        boolean isMissing = timeCallSeparatorCache == null;
        if (isMissing) {
            timeCallSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$27$str$fun-toString$class-HistoryChatConverterModel",
                            timeCallSeparatorText
                    );
        }

        State cached = timeCallSeparatorCache;
        return (String)cached.getValue();
    }

    public static String xmppAccountLabelText = "xmppAccount=";

    /**
     * getXmppAccountLabel function
     *
     * <p>
     *     getXmppAccountLabel this return label xmppAccount text
     * </p>
     *
     */
    public final String getXmppAccountLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return xmppAccountLabelText;
        }
        // xmppAccountLabelText is captured once, when xmppAccountLabelCache is created.
        boolean isMissing = xmppAccountLabelCache == null;
        if (isMissing) {
            xmppAccountLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$28$str$fun-toString$class-HistoryChatConverterModel",
                            xmppAccountLabelText
                    );
        }

        State cached = xmppAccountLabelCache;
        return (String)cached.getValue();
    }

    public static String xmppAccountSeparatorText = ", ";

    /**
     * getXmppAccountSeparator function
     *
     * <p>
     *     getXmppAccountSeparator this return separator text between xmppAccount
     * </p>
     *
     */
    public final String getXmppAccountSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return xmppAccountSeparatorText;
        }
        // xmppAccountSeparatorCache keeps its first default until it is cleared.
        boolean isMissing = xmppAccountSeparatorCache == null;
        if (isMissing) {
            xmppAccountSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$30$str$fun-toString$class-HistoryChatConverterModel",
                            xmppAccountSeparatorText
                    );
        }

        State cached = xmppAccountSeparatorCache;
        return (String)cached.getValue();
    }

    public static String viewTypeLabelText = "viewType=";

    /**
     * getViewTypeLabel function
     *
     * <p>
     *     getViewTypeLabel this return label viewType text
     * </p>
     *
     */
    public final String getViewTypeLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return viewTypeLabelText;
        }
        // viewTypeLabelText is read into the cache only on creation.
        boolean isMissing = viewTypeLabelCache == null;
        if (isMissing) {
            viewTypeLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$31$str$fun-toString$class-HistoryChatConverterModel",
                            viewTypeLabelText
                    );
        }

        State cached = viewTypeLabelCache;
        return (String)cached.getValue();
    }

    public static String viewTypeSeparatorText = ", ";

    /**
     * getViewTypeSeparator function
     *
     * <p>
     *     getViewTypeSeparator this return separator text between viewType
     * </p>
     *
     */
    public final String getViewTypeSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return viewTypeSeparatorText;
        }
        // viewTypeSeparatorCache is built once per null state.
        boolean isMissing = viewTypeSeparatorCache == null;
        if (isMissing) {
            viewTypeSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$33$str$fun-toString$class-HistoryChatConverterModel",
                            viewTypeSeparatorText
                    );
        }

        State cached = viewTypeSeparatorCache;
        return (String)cached.getValue();
    }

    public static String layoutIdLabelText = "layoutId=";

    /**
     * getLayoutIdLabel function
     *
     * <p>
     *     getLayoutIdLabel this return label layoutId text
     * </p>
     *
     */
    public final String getLayoutIdLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return layoutIdLabelText;
        }
        // layoutIdLabelText is passed as the default only while layoutIdLabelCache is null.
        boolean isMissing = layoutIdLabelCache == null;
        if (isMissing) {
            layoutIdLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$34$str$fun-toString$class-HistoryChatConverterModel",
                            layoutIdLabelText
                    );
        }

        State cached = layoutIdLabelCache;
        return (String)cached.getValue();
    }

    public static String layoutIdSeparatorText = ", ";

    /**
     * getLayoutIdSeparator function
     *
     * <p>
     *     getLayoutIdSeparator this return separator text between layoutId
     * </p>
     *
     */
    public final String getLayoutIdSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return layoutIdSeparatorText;
        }
        // layoutIdSeparatorText reaches the cache only on first creation.
        boolean isMissing = layoutIdSeparatorCache == null;
        if (isMissing) {
            layoutIdSeparatorCache = LiveLiteralKt
                    .liveLiteral(
                            "String$36$str$fun-toString$class-HistoryChatConverterModel",
                            layoutIdSeparatorText
                    );
        }

        State cached = layoutIdSeparatorCache;
        return (String)cached.getValue();
    }

    /**
     * The returned text is "onItemClickHistoryChat=", which is longer than the getter name
     * suggests. No separator getter follows this label; the next text getter is getClosingSuffix.
     */
    public static String onItemClickLabelText = "onItemClickHistoryChat=";

    /**
     * getOnItemClickLabel function
     *
     * <p>
     *     getOnItemClickLabel this return label onItemClickHistoryChat text
     * </p>
     *
     */
    public final String getOnItemClickLabel() {
        // This branch follows the same flag-off rule as the other getters. Editing
        // onItemClickLabelText only shows up here while the flag is off or before the cache
        // exists.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return onItemClickLabelText;
        }
        boolean isMissing = onItemClickLabelCache == null;
        if (isMissing) {
            onItemClickLabelCache = LiveLiteralKt
                    .liveLiteral(
                            "String$37$str$fun-toString$class-HistoryChatConverterModel",
                            onItemClickLabelText
                    );
        }

        State cached = onItemClickLabelCache;
        return (String)cached.getValue();
    }

    /**
     * The suffix is a single ")" with no separator in front of it.
     */
    public static String closingSuffixText = ")";

    /**
     * getClosingSuffix function
     *
     * <p>
     *     getClosingSuffix this return closing suffix text
     * </p>
     *
     */
    public final String getClosingSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return closingSuffixText;
        }
        // closingSuffixText is captured only while closingSuffixCache is null.
        boolean isMissing = closingSuffixCache == null;
        if (isMissing) {
            closingSuffixCache = LiveLiteralKt
                    .liveLiteral(
                            "String$39$str$fun-toString$class-HistoryChatConverterModel",
                            closingSuffixText
                    );
        }

        State cached = closingSuffixCache;
        return (String)cached.getValue();
    }

    /**
     * Each callTimesHash getter reads its own default field, and all of them start at 31. Changing
     * callTimesHashDefault leaves callTimesHash1Default through callTimesHash11Default untouched.
     */
    public static int callTimesHashDefault = 31;

    /**
     * getCallTimesHash function
     *
     * <p>
     *     getCallTimesHash this return hash
     * </p>
     *
     */
    public final int getCallTimesHash() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHashDefault;
        }
        // This getter names its cache through the class name. It is the same static field an
        // unqualified name would reach, as in getCallTimesHash4.
        boolean isMissing = HistoryChatConverterModelLiterals.callTimesHashCache == null;
        if (isMissing) {
            // The two string parts are joined into one key. The key passed here differs from the
            // key in getCallTimesHash1 only in its set-result part.
            HistoryChatConverterModelLiterals.callTimesHashCache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHashDefault
                    );
        }

        State cached = HistoryChatConverterModelLiterals.callTimesHashCache;
        // Any Number from the cache is accepted and narrowed with intValue, so a Long or Double is
        // cut down to an int. For example, a Double of 31.9 gives 31. A null throws
        // NullPointerException, and a non-Number throws ClassCastException.
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash1Default = 31;

    /**
     * getCallTimesHash1 function
     *
     * <p>
     *     getCallTimesHash1 this return hash1
     * </p>
     *
     */
    public final int getCallTimesHash1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash1Default;
        }
        boolean isMissing = HistoryChatConverterModelLiterals.callTimesHash1Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.callTimesHash1Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-1$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash1Default
                    );
        }

        State cached = HistoryChatConverterModelLiterals.callTimesHash1Cache;
        // The same Number narrowing applies here. A value above Integer.MAX_VALUE held in a Long
        // wraps when it is narrowed to an int.
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash2Default = 31;

    /**
     * getCallTimesHash2 function
     *
     * <p>
     *     getCallTimesHash2 this return hash2
     * </p>
     *
     */
    public final int getCallTimesHash2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash2Default;
        }
        boolean isMissing = HistoryChatConverterModelLiterals.callTimesHash2Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.callTimesHash2Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-2$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash2Default
                    );
        }

        State cached = HistoryChatConverterModelLiterals.callTimesHash2Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash3Default = 31;

    /**
     * getCallTimesHash3 function
     *
     * <p>
     *     getCallTimesHash3 this return hash3
     * </p>
     *
     */
    public final int getCallTimesHash3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash3Default;
        }
        boolean isMissing = HistoryChatConverterModelLiterals.callTimesHash3Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.callTimesHash3Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-3$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash3Default
                    );
        }

        State cached = HistoryChatConverterModelLiterals.callTimesHash3Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash4Default = 31;

    /**
     * getCallTimesHash4 function
     *
     * <p>
     *     getCallTimesHash4 this return hash4
     * </p>
     *
     */
    public final int getCallTimesHash4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash4Default;
        }
        // This is the unqualified form of the same static cache access used by the qualified
        // getters above.
        boolean isMissing = callTimesHash4Cache == null;
        if (isMissing) {
            callTimesHash4Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-4$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash4Default
                    );
        }

        State cached = callTimesHash4Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash5Default = 31;

    /**
     * getCallTimesHash5 function
     *
     * <p>
     *     getCallTimesHash5 this return hash5
     * </p>
     *
     */
    public final int getCallTimesHash5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash5Default;
        }
        boolean isMissing = callTimesHash5Cache == null;
        if (isMissing) {
            callTimesHash5Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-5$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash5Default
                    );
        }

        State cached = callTimesHash5Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash6Default = 31;

    /**
     * getCallTimesHash6 function
     *
     * <p>
     *     getCallTimesHash6 this return hash6
     * </p>
     *
     */
    public final int getCallTimesHash6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash6Default;
        }
        boolean isMissing = callTimesHash6Cache == null;
        if (isMissing) {
            callTimesHash6Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-6$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash6Default
                    );
        }

        State cached = callTimesHash6Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash7Default = 31;

    /**
     * getCallTimesHash7 function
     *
     * <p>
     *     getCallTimesHash7 this return hash7
     * </p>
     *
     */
    public final int getCallTimesHash7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash7Default;
        }
        boolean isMissing = callTimesHash7Cache == null;
        if (isMissing) {
            callTimesHash7Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-7$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash7Default
                    );
        }

        State cached = callTimesHash7Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash8Default = 31;

    /**
     * getCallTimesHash8 function
     *
     * <p>
     *     getCallTimesHash8 this return hash8
     * </p>
     *
     */
    public final int getCallTimesHash8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash8Default;
        }
        boolean isMissing = callTimesHash8Cache == null;
        if (isMissing) {
            callTimesHash8Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-8$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash8Default
                    );
        }

        State cached = callTimesHash8Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash9Default = 31;

    /**
     * getCallTimesHash9 function
     *
     * <p>
     *     getCallTimesHash9 this return hash9
     * </p>
     *
     */
    public final int getCallTimesHash9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash9Default;
        }
        boolean isMissing = callTimesHash9Cache == null;
        if (isMissing) {
            callTimesHash9Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-9$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash9Default
                    );
        }

        State cached = callTimesHash9Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash10Default = 31;

    /**
     * getCallTimesHash10 function
     *
     * <p>
     *     getCallTimesHash10 this return hash10
     * </p>
     *
     */
    public final int getCallTimesHash10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash10Default;
        }
        boolean isMissing = callTimesHash10Cache == null;
        if (isMissing) {
            callTimesHash10Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-10$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash10Default
                    );
        }

        State cached = callTimesHash10Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int callTimesHash11Default = 31;

    /**
     * getCallTimesHash11 function
     *
     * <p>
     *     getCallTimesHash11 this return hash11
     * </p>
     *
     */
    public final int getCallTimesHash11() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimesHash11Default;
        }
        boolean isMissing = callTimesHash11Cache == null;
        if (isMissing) {
            callTimesHash11Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-11$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash11Default
                    );
        }

        State cached = callTimesHash11Cache;
        return ((Number)cached.getValue()).intValue();
    }

    /**
     * This default is true, while equalsBranch1Default through equalsBranch14Default have no
     * initializer and so start as false.
     */
    public static boolean equalsBranchDefault = true;

    /**
     * isEqualsBranch function
     *
     * <p>
     *     isEqualsBranch this return branch result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchDefault;
        }
        boolean isMissing = equalsBranchCache == null;
        if (isMissing) {
            equalsBranchCache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when$fun-equals$class-HistoryChatConverterModel",
                            equalsBranchDefault
                    );
        }

        State cached = equalsBranchCache;
        // The Boolean is unboxed on return. A null from the cache throws NullPointerException, and
        // a value that is not a Boolean throws ClassCastException.
        return (Boolean)cached.getValue();
    }

    /**
     * With no initializer this field is false, the opposite of equalsBranchDefault.
     */
    public static boolean equalsBranch1Default;

    /**
     * isEqualsBranch1 function
     *
     * <p>
     *     isEqualsBranch1 this return branch 1 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch1() {
        // With the flag off this returns false unless equalsBranch1Default has been assigned.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch1Default;
        }
        boolean isMissing = equalsBranch1Cache == null;
        if (isMissing) {
            equalsBranch1Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-1$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch1Default
                    );
        }

        State cached = equalsBranch1Cache;
        return (Boolean)cached.getValue();
    }

    /**
     * With no initializer this field is false. The branch getters are declared in the order 1, 10
     * to 14, then 2 to 9; their key strings, not their position in the file, tell them apart.
     */
    public static boolean equalsBranch10Default;

    /**
     * isEqualsBranch10 function
     *
     * <p>
     *     isEqualsBranch10 this return branch 10 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch10Default;
        }
        boolean isMissing = equalsBranch10Cache == null;
        if (isMissing) {
            equalsBranch10Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-10$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch10Default
                    );
        }

        State cached = equalsBranch10Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch11Default;

    /**
     * isEqualsBranch11 function
     *
     * <p>
     *     isEqualsBranch11 this return branch 11 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch11() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch11Default;
        }
        boolean isMissing = equalsBranch11Cache == null;
        if (isMissing) {
            equalsBranch11Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-11$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch11Default
                    );
        }

        State cached = equalsBranch11Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch12Default;

    /**
     * isEqualsBranch12 function
     *
     * <p>
     *     isEqualsBranch12 this return branch 12 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch12() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch12Default;
        }
        boolean isMissing = equalsBranch12Cache == null;
        if (isMissing) {
            equalsBranch12Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-12$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch12Default
                    );
        }

        State cached = equalsBranch12Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch13Default;

    /**
     * isEqualsBranch13 function
     *
     * <p>
     *     isEqualsBranch13 this return branch 13 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch13() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch13Default;
        }
        boolean isMissing = equalsBranch13Cache == null;
        if (isMissing) {
            equalsBranch13Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-13$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch13Default
                    );
        }

        State cached = equalsBranch13Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch14Default;

    /**
     * isEqualsBranch14 function
     *
     * <p>
     *     isEqualsBranch14 this return branch 14 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch14() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch14Default;
        }
        boolean isMissing = equalsBranch14Cache == null;
        if (isMissing) {
            equalsBranch14Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-14$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch14Default
                    );
        }

        State cached = equalsBranch14Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch2Default;

    /**
     * isEqualsBranch2 function
     *
     * <p>
     *     isEqualsBranch2 this return branch 2 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch2Default;
        }
        boolean isMissing = equalsBranch2Cache == null;
        if (isMissing) {
            equalsBranch2Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-2$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch2Default
                    );
        }

        State cached = equalsBranch2Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch3Default;

    /**
     * isEqualsBranch3 function
     *
     * <p>
     *     isEqualsBranch3 this return branch 3 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch3Default;
        }
        boolean isMissing = equalsBranch3Cache == null;
        if (isMissing) {
            equalsBranch3Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-3$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch3Default
                    );
        }

        State cached = equalsBranch3Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch4Default;

    /**
     * isEqualsBranch4 function
     *
     * <p>
     *     isEqualsBranch4 this return branch 4 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch4Default;
        }
        boolean isMissing = equalsBranch4Cache == null;
        if (isMissing) {
            equalsBranch4Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-4$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch4Default
                    );
        }

        State cached = equalsBranch4Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch5Default;

    /**
     * isEqualsBranch5 function
     *
     * <p>
     *     isEqualsBranch5 this return branch 5 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch5Default;
        }
        boolean isMissing = equalsBranch5Cache == null;
        if (isMissing) {
            equalsBranch5Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-5$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch5Default
                    );
        }

        State cached = equalsBranch5Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch6Default;

    /**
     * isEqualsBranch6 function
     *
     * <p>
     *     isEqualsBranch6 this return branch 6 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch6Default;
        }
        boolean isMissing = equalsBranch6Cache == null;
        if (isMissing) {
            equalsBranch6Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-6$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch6Default
                    );
        }

        State cached = equalsBranch6Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch7Default;

    /**
     * isEqualsBranch7 function
     *
     * <p>
     *     isEqualsBranch7 this return branch 7 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch7Default;
        }
        boolean isMissing = equalsBranch7Cache == null;
        if (isMissing) {
            equalsBranch7Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-7$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch7Default
                    );
        }

        State cached = equalsBranch7Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch8Default;

    /**
     * isEqualsBranch8 function
     *
     * <p>
     *     isEqualsBranch8 this return branch 8 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch8Default;
        }
        boolean isMissing = equalsBranch8Cache == null;
        if (isMissing) {
            equalsBranch8Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-8$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch8Default
                    );
        }

        State cached = equalsBranch8Cache;
        return (Boolean)cached.getValue();
    }

    public static boolean equalsBranch9Default;

    /**
     * isEqualsBranch9 function
     *
     * <p>
     *     isEqualsBranch9 this return branch 9 result of equals.
     * </p>
     *
     */
    public final boolean isEqualsBranch9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch9Default;
        }
        boolean isMissing = equalsBranch9Cache == null;
        if (isMissing) {
            equalsBranch9Cache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$branch$when-9$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch9Default
                    );
        }

        State cached = equalsBranch9Cache;
        return (Boolean)cached.getValue();
    }

    /**
     * With no initializer this default is false.
     */
    public static boolean contentsTheSameDefault;

    /**
     * isContentsTheSame function
     *
     * <p>
     *     isContentsTheSame this return areContentsTheSame.
     * </p>
     *
     */
    public final boolean isContentsTheSame() {
        // With the flag off this returns false unless contentsTheSameDefault has been assigned.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return contentsTheSameDefault;
        }
        // Its key names areContentsTheSame rather than equals or hashCode, unlike the other
        // Boolean getters in this class.
        boolean isMissing = contentsTheSameCache == null;
        if (isMissing) {
            contentsTheSameCache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$else$if$fun-areContentsTheSame$class-HistoryChatConverterModel",
                            contentsTheSameDefault
                    );
        }

        State cached = contentsTheSameCache;
        return (Boolean)cached.getValue();
    }

    /**
     * This key names class TypeSignal, not HistoryChatConverterModel. The value is still cached in
     * this class, in onlineSignalCache.
     */
    public static String onlineSignalText = "ONLINE";

    /**
     * getOnlineSignal function
     *
     * <p>
     *     getOnlineSignal this return signal
     * </p>
     *
     */
    public final String getOnlineSignal() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return onlineSignalText;
        }
        boolean isMissing = onlineSignalCache == null;
        if (isMissing) {
            onlineSignalCache = LiveLiteralKt
                    .liveLiteral(
                            "String$arg-0$call-$init$$entry-ONLINE$class-TypeSignal",
                            onlineSignalText
                    );
        }

        State cached = onlineSignalCache;
        return (String)cached.getValue();
    }

    /**
     * This field shares the TypeSignal key pattern with getOnlineSignal, but it has its own field
     * and cache.
     */
    public static String offlineSignalText = "OFFLINE";

    /**
     * getOfflineSignal function
     *
     * <p>
     *     getOfflineSignal this return signal
     * </p>
     *
     */
    public final String getOfflineSignal() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return offlineSignalText;
        }
        boolean isMissing = offlineSignalCache == null;
        if (isMissing) {
            offlineSignalCache = LiveLiteralKt
                    .liveLiteral(
                            "String$arg-0$call-$init$$entry-OFFLINE$class-TypeSignal",
                            offlineSignalText
                    );
        }

        State cached = offlineSignalCache;
        return (String)cached.getValue();
    }

    /**
     * This key names class StateCall. The default text uses an underscore, "INCOMING_CALL".
     */
    public static String incomingCallStateText = "INCOMING_CALL";

    /**
     * getIncomingCallState function
     *
     * <p>
     *     getIncomingCallState this return stateCall
     * </p>
     *
     */
    public final String getIncomingCallState() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return incomingCallStateText;
        }
        boolean isMissing = incomingCallStateCache == null;
        if (isMissing) {
            incomingCallStateCache = LiveLiteralKt
                    .liveLiteral(
                            "String$arg-0$call-$init$$entry-INCOMING_CALL$class-StateCall",
                            incomingCallStateText
                    );
        }

        State cached = incomingCallStateCache;
        return (String)cached.getValue();
    }

    /**
     * This key names class StateCall. The default text is "CALL_AWAY", with an underscore.
     */
    public static String callAwayStateText = "CALL_AWAY";

    /**
     * getCallAwayState function
     *
     * <p>
     *     getCallAwayState this return stateCall
     * </p>
     *
     */
    public final String getCallAwayState() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callAwayStateText;
        }
        boolean isMissing = callAwayStateCache == null;
        if (isMissing) {
            callAwayStateCache = LiveLiteralKt
                    .liveLiteral(
                            "String$arg-0$call-$init$$entry-CALL_AWAY$class-StateCall",
                            callAwayStateText
                    );
        }

        State cached = callAwayStateCache;
        return (String)cached.getValue();
    }

    /**
     * This key names class TypeItemHistory.
     */
    public static String chatTypeText = "CHAT";

    /**
     * getChatType function
     *
     * <p>
     *     getChatType this return type
     * </p>
     *
     */
    public final String getChatType() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return chatTypeText;
        }
        boolean isMissing = chatTypeCache == null;
        if (isMissing) {
            chatTypeCache = LiveLiteralKt
                    .liveLiteral(
                            "String$arg-0$call-$init$$entry-CHAT$class-TypeItemHistory",
                            chatTypeText
                    );
        }

        State cached = chatTypeCache;
        return (String)cached.getValue();
    }

    /**
     * This key names class TypeItemHistory, like getChatType, but it uses a separate field and
     * cache.
     */
    public static String callTypeNameText = "CALL";

    /**
     * getCallTypeName function
     *
     * <p>
     *     getCallTypeName this return type
     * </p>
     *
     */
    public final String getCallTypeName() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTypeNameText;
        }
        boolean isMissing = callTypeNameCache == null;
        if (isMissing) {
            callTypeNameCache = LiveLiteralKt
                    .liveLiteral(
                            "String$arg-0$call-$init$$entry-CALL$class-TypeItemHistory",
                            callTypeNameText
                    );
        }

        State cached = callTypeNameCache;
        return (String)cached.getValue();
    }

    /**
     * This default is true. It is separate from equalsBranchDefault, which is also true, and each
     * has its own cache.
     */
    public static boolean equalsFlagDefault = true;

    /**
     * isEqualsFlag function
     *
     * <p>
     *     isEqualsFlag this return compare
     * </p>
     *
     */
    public final boolean isEqualsFlag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsFlagDefault;
        }
        boolean isMissing = equalsFlagCache == null;
        if (isMissing) {
            equalsFlagCache = LiveLiteralKt
                    .liveLiteral(
                            "Boolean$fun-equals$class-HistoryChatConverterModel",
                            equalsFlagDefault
                    );
        }

        State cached = equalsFlagCache;
        return (Boolean)cached.getValue();
    }

    /**
     * With no initializer the default is 0.
     */
    public static int valResultHashDefault;

    /**
     * getValResultHash function
     *
     * <p>
     *     getValResultHash this return hash
     * </p>
     *
     */
    public final int getValResultHash() {
        // With the flag off this returns 0 unless valResultHashDefault has been assigned.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return valResultHashDefault;
        }
        boolean isMissing = valResultHashCache == null;
        if (isMissing) {
            valResultHashCache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$val-result$fun-hashCode$class-HistoryChatConverterModel",
                            valResultHashDefault
                    );
        }

        State cached = valResultHashCache;
        // A Float or Double from the cache loses its fraction here; for example, 2.7 gives 2.
        return ((Number)cached.getValue()).intValue();
    }

    /**
     * With no initializer the default is 0, and the same holds for branchWhenHash1Default through
     * branchWhenHash8Default.
     */
    public static int branchWhenHashDefault;

    /**
     * getBranchWhenHash function
     *
     * <p>
     *     getBranchWhenHash this return hash
     * </p>
     *
     */
    public final int getBranchWhenHash() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHashDefault;
        }
        // The cache is named through the class here and in getBranchWhenHash1 to 3. From
        // getBranchWhenHash4 on, the unqualified name reaches the same static field.
        boolean isMissing = HistoryChatConverterModelLiterals.branchWhenHashCache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.branchWhenHashCache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHashDefault
                    );
        }

        State cached = HistoryChatConverterModelLiterals.branchWhenHashCache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int branchWhenHash1Default;

    /**
     * getBranchWhenHash1 function
     *
     * <p>
     *     getBranchWhenHash1 this return hash
     * </p>
     *
     */
    public final int getBranchWhenHash1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHash1Default;
        }
        boolean isMissing = HistoryChatConverterModelLiterals.branchWhenHash1Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.branchWhenHash1Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-1$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash1Default
                    );
        }

        State cached = HistoryChatConverterModelLiterals.branchWhenHash1Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int branchWhenHash2Default;

    /**
     * getBranchWhenHash2 function
     *
     * <p>
     *     getBranchWhenHash2 this return hash
     * </p>
     *
     */
    public final int getBranchWhenHash2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHash2Default;
        }
        boolean isMissing = HistoryChatConverterModelLiterals.branchWhenHash2Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.branchWhenHash2Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-2$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash2Default
                    );
        }

        State cached = HistoryChatConverterModelLiterals.branchWhenHash2Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int branchWhenHash3Default;

    /**
     * getBranchWhenHash3 function
     *
     * <p>
     *     getBranchWhenHash3 this return hash
     * </p>
     *
     */
    public final int getBranchWhenHash3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHash3Default;
        }
        boolean isMissing = HistoryChatConverterModelLiterals.branchWhenHash3Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.branchWhenHash3Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-3$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash3Default
                    );
        }

        State cached = HistoryChatConverterModelLiterals.branchWhenHash3Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int branchWhenHash4Default;

    /**
     * getBranchWhenHash4 function
     *
     * <p>
     *     getBranchWhenHash4 this return hash4
     * </p>
     *
     */
    public final int getBranchWhenHash4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHash4Default;
        }
        boolean isMissing = branchWhenHash4Cache == null;
        if (isMissing) {
            branchWhenHash4Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-4$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash4Default
                    );
        }

        State cached = branchWhenHash4Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int branchWhenHash5Default;

    /**
     * getBranchWhenHash5 function
     *
     * <p>
     *     getBranchWhenHash5 this return hash5
     * </p>
     *
     */
    public final int getBranchWhenHash5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHash5Default;
        }
        boolean isMissing = branchWhenHash5Cache == null;
        if (isMissing) {
            branchWhenHash5Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-5$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash5Default
                    );
        }

        State cached = branchWhenHash5Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int branchWhenHash6Default;

    /**
     * getBranchWhenHash6 function
     *
     * <p>
     *     getBranchWhenHash6 this return hash6
     * </p>
     *
     */
    public final int getBranchWhenHash6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHash6Default;
        }
        boolean isMissing = branchWhenHash6Cache == null;
        if (isMissing) {
            branchWhenHash6Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-6$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash6Default
                    );
        }

        State cached = branchWhenHash6Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int branchWhenHash7Default;

    /**
     * getBranchWhenHash7 function
     *
     * <p>
     *     getBranchWhenHash7 this return hash7
     * </p>
     *
     */
    public final int getBranchWhenHash7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHash7Default;
        }
        boolean isMissing = branchWhenHash7Cache == null;
        if (isMissing) {
            branchWhenHash7Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-7$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash7Default
                    );
        }

        State cached = branchWhenHash7Cache;
        return ((Number)cached.getValue()).intValue();
    }

    public static int branchWhenHash8Default;

    /**
     * getBranchWhenHash8 function
     *
     * <p>
     *     getBranchWhenHash8 this return hash8
     * </p>
     *
     */
    public final int getBranchWhenHash8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchWhenHash8Default;
        }
        boolean isMissing = branchWhenHash8Cache == null;
        if (isMissing) {
            branchWhenHash8Cache = LiveLiteralKt
                    .liveLiteral(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-8$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash8Default
                    );
        }

        State cached = branchWhenHash8Cache;
        return ((Number)cached.getValue()).intValue();
    }

    /**
     * The default is 8, while the other int defaults in this class are 31 or 0.
     */
    public static int classHashSeedDefault = 8;

    /**
     * getClassHashSeed function
     *
     * <p>
     *     getClassHashSeed this return hash
     * </p>
     *
     */
    public final int getClassHashSeed() {
        // With the flag off this returns 8 unless classHashSeedDefault has been assigned.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return classHashSeedDefault;
        }
        boolean isMissing = classHashSeedCache == null;
        if (isMissing) {
            // Its key is the shortest in the class and names only the class, with no function
            // part.
            classHashSeedCache = LiveLiteralKt
                    .liveLiteral(
                            "Int$class-HistoryChatConverterModel",
                            classHashSeedDefault
                    );
        }

        State cached = classHashSeedCache;
        // A null from classHashSeedCache throws NullPointerException here instead of falling back
        // to 8.
        return ((Number)cached.getValue()).intValue();
    }

    /**
     * Each cache field starts as null and is filled on the first call of its getter while
     * FeatureFlags is enabled. These fields are public and not final, so other code can replace or
     * clear them. A field set back to null is rebuilt from the current default on the next enabled
     * call.
     */
    public static State classPrefixCache;
    public static State onItemClickLabelCache;
    public static State idLabelCache;
    public static State idSeparatorCache;
    public static State avatarLabelCache;
    public static State avatarSeparatorCache;
    public static State nameLabelCache;
    public static State nameSeparatorCache;
    public static State messageLabelCache;
    public static State messageSeparatorCache;
    public static State timeLabelCache;
    public static State timeSeparatorCache;
    public static State signalLabelCache;
    public static State signalSeparatorCache;
    public static State countMessageNewLabelCache;
    public static State countMessageNewSeparatorCache;
    public static State stateCallLabelCache;
    public static State stateCallSeparatorCache;
    public static State timeCallLabelCache;
    public static State timeCallSeparatorCache;
    public static State xmppAccountLabelCache;
    public static State xmppAccountSeparatorCache;
    public static State viewTypeLabelCache;
    public static State viewTypeSeparatorCache;
    public static State layoutIdLabelCache;
    public static State layoutIdSeparatorCache;
    public static State closingSuffixCache;
    public static State callTimesHashCache;
    public static State callTimesHash1Cache;
    public static State callTimesHash2Cache;
    public static State callTimesHash3Cache;
    public static State callTimesHash4Cache;
    public static State callTimesHash5Cache;
    public static State callTimesHash6Cache;
    public static State callTimesHash7Cache;
    public static State callTimesHash8Cache;
    public static State callTimesHash9Cache;
    public static State callTimesHash10Cache;
    public static State callTimesHash11Cache;
    public static State equalsBranchCache;
    public static State equalsBranch1Cache;
    public static State equalsBranch10Cache;
    public static State equalsBranch11Cache;
    public static State equalsBranch12Cache;
    public static State equalsBranch13Cache;
    public static State equalsBranch14Cache;
    public static State equalsBranch2Cache;
    public static State equalsBranch3Cache;
    public static State equalsBranch4Cache;
    public static State equalsBranch5Cache;
    public static State equalsBranch6Cache;
    public static State equalsBranch7Cache;
    public static State equalsBranch8Cache;
    public static State equalsBranch9Cache;
    public static State contentsTheSameCache;
    public static State onlineSignalCache;
    public static State offlineSignalCache;
    public static State incomingCallStateCache;
    public static State callAwayStateCache;
    public static State chatTypeCache;
    public static State callTypeNameCache;
    public static State equalsFlagCache;
    public static State valResultHashCache;
    public static State branchWhenHashCache;
    public static State branchWhenHash1Cache;
    public static State branchWhenHash2Cache;
    public static State branchWhenHash3Cache;
    public static State branchWhenHash4Cache;
    public static State branchWhenHash5Cache;
    public static State branchWhenHash6Cache;
    public static State branchWhenHash7Cache;
    public static State branchWhenHash8Cache;
    public static State classHashSeedCache;

}
