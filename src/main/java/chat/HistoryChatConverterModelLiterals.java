/*
 * Serves a fixed set of String, int and boolean values, each through its own getter, which returns
 * either a plain static default or a value obtained from FeatureFlags. Every getter follows one
 * path. When FeatureFlags.isEnabled() is false it returns its default field directly. Otherwise,
 * on the first such call, it passes a key string and that default to FeatureFlags.variableConfig,
 * stores the resulting CachedValue in a static cache field, and returns what that object's get()
 * yields, cast to the getter's type. All defaults and caches are static, so every instance,
 * including INSTANCE, shares one set of state, and a cache once built is kept for the rest of the
 * run.
 */
package chat;

import cache.CachedValue;
import configholder.FeatureFlags;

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
     * Shared instance. The class declares no constructor, so the implicit public one also allows
     * other instances, yet they all read and write the same static defaults and caches.
     */
    public static final HistoryChatConverterModelLiterals INSTANCE = new HistoryChatConverterModelLiterals();

    /**
     * Default "HistoryChatConverterModel(", twenty-six characters ending in an opening
     * parenthesis. It is returned while flags are off and handed to variableConfig as the fallback
     * when classPrefixCache is first built. Being public and non-final, it can be reassigned, but
     * once the cache exists a reassignment only changes the flags-off result.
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
        // Checked on every call before the cache is looked at. Turning flags off at runtime makes
        // this getter fall back to classPrefixText at once, while any cache already built stays in
        // place and is reused if flags come back on.
        if (!FeatureFlags.isEnabled()) {
            return classPrefixText;
        }
        // A null cache means no call has happened yet with flags on. The field is assigned only in
        // this getter and never cleared in this class, so after the first flagged call, later
        // calls skip variableConfig.
        boolean isMissing = classPrefixCache == null;
        if (isMissing) {
            // The key string names this slot to FeatureFlags, and classPrefixText goes along as
            // the fallback. It is passed only at this moment, so later assignments to
            // classPrefixText are not sent to variableConfig again.
            classPrefixCache = FeatureFlags
                    .variableConfig(
                            "String$0$str$fun-toString$class-HistoryChatConverterModel",
                            classPrefixText
                    );
        }

        // Copies the field reference into a local; both point at the same CachedValue.
        CachedValue cached = classPrefixCache;
        // The cast expects get() to yield a String. Any other type throws ClassCastException here,
        // and a null result is returned as null.
        return (String)cached.get();
    }

    /**
     * Default "id=", three characters ending in an equals sign. It is returned directly while
     * flags are off and handed to variableConfig as the fallback when idLabelCache is created.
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
        // While flags are off the cache is left untouched, so idLabelCache stays null for the
        // whole run if FeatureFlags is never enabled.
        if (!FeatureFlags.isEnabled()) {
            return idLabelText;
        }
        boolean isMissing = idLabelCache == null;
        if (isMissing) {
            idLabelCache = FeatureFlags
                    .variableConfig(
                            "String$1$str$fun-toString$class-HistoryChatConverterModel",
                            idLabelText
                    );
        }

        CachedValue cached = idLabelCache;
        // Any later call with flags on returns through this same cached object rather than asking
        // FeatureFlags again.
        return (String)cached.get();
    }

    /**
     * Default ", ", a comma then a space. Every separator field below starts with this same text,
     * yet each has its own key and its own cache, so changing one through FeatureFlags leaves the
     * others as they were.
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
        if (!FeatureFlags.isEnabled()) {
            return idSeparatorText;
        }
        // The first flagged call fills idSeparatorCache; a second call with flags on finds it
        // non-null and goes straight to the read below.
        boolean isMissing = idSeparatorCache == null;
        if (isMissing) {
            idSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$3$str$fun-toString$class-HistoryChatConverterModel",
                            idSeparatorText
                    );
        }

        CachedValue cached = idSeparatorCache;
        return (String)cached.get();
    }

    /**
     * Default "avatar=", seven characters. It is used directly with flags off and as the
     * variableConfig fallback for avatarLabelCache.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return avatarLabelText;
        }
        // Only the null check on the field decides whether to build. A cache whose get() yields
        // null still counts as present and is not rebuilt.
        boolean isMissing = avatarLabelCache == null;
        if (isMissing) {
            avatarLabelCache = FeatureFlags
                    .variableConfig(
                            "String$4$str$fun-toString$class-HistoryChatConverterModel",
                            avatarLabelText
                    );
        }

        CachedValue cached = avatarLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default for the avatar slot. Reassigning avatarSeparatorText before the first
     * flagged call changes both the flags-off result and the fallback later passed to
     * variableConfig.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return avatarSeparatorText;
        }
        boolean isMissing = avatarSeparatorCache == null;
        if (isMissing) {
            avatarSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$6$str$fun-toString$class-HistoryChatConverterModel",
                            avatarSeparatorText
                    );
        }

        CachedValue cached = avatarSeparatorCache;
        // A value of another type from get() fails this cast with ClassCastException.
        return (String)cached.get();
    }

    /**
     * Default "name=", returned unchanged while FeatureFlags.isEnabled() is false.
     */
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
        // Example: with flags off, setting nameLabelText to "n=" makes the very next call return
        // "n=", because this path reads the field on every call.
        if (!FeatureFlags.isEnabled()) {
            return nameLabelText;
        }
        boolean isMissing = nameLabelCache == null;
        if (isMissing) {
            // The current nameLabelText is handed over here; later assignments to it are not
            // passed to variableConfig again.
            nameLabelCache = FeatureFlags
                    .variableConfig(
                            "String$7$str$fun-toString$class-HistoryChatConverterModel",
                            nameLabelText
                    );
        }

        CachedValue cached = nameLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the name slot, kept apart from the other separators by its own
     * key and cache.
     */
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
        // Flags-off path: returns nameSeparatorText without reading or creating
        // nameSeparatorCache.
        if (!FeatureFlags.isEnabled()) {
            return nameSeparatorText;
        }
        boolean isMissing = nameSeparatorCache == null;
        if (isMissing) {
            nameSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$9$str$fun-toString$class-HistoryChatConverterModel",
                            nameSeparatorText
                    );
        }

        // The local holds the same reference as nameSeparatorCache, so the value comes from the
        // object built on the first flagged call.
        CachedValue cached = nameSeparatorCache;
        return (String)cached.get();
    }

    /**
     * Default "message=", eight characters. It serves the flags-off path and the first flagged
     * build of messageLabelCache.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return messageLabelText;
        }
        boolean isMissing = messageLabelCache == null;
        // messageLabelCache is set only here, and nothing in this class sets it back to null. The
        // key and fallback passed on that first call are therefore the only ones ever sent for
        // this slot.
        if (isMissing) {
            messageLabelCache = FeatureFlags
                    .variableConfig(
                            "String$10$str$fun-toString$class-HistoryChatConverterModel",
                            messageLabelText
                    );
        }

        CachedValue cached = messageLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the message slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return messageSeparatorText;
        }
        boolean isMissing = messageSeparatorCache == null;
        // Same lazy build: null means not yet created, and creation happens only while flags are
        // on.
        if (isMissing) {
            messageSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$12$str$fun-toString$class-HistoryChatConverterModel",
                            messageSeparatorText
                    );
        }

        CachedValue cached = messageSeparatorCache;
        return (String)cached.get();
    }

    /**
     * Default "time=", five characters.
     */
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
        // Turning flags off after earlier use returns timeLabelText again, even though
        // timeLabelCache still holds the object built before.
        if (!FeatureFlags.isEnabled()) {
            return timeLabelText;
        }
        boolean isMissing = timeLabelCache == null;
        if (isMissing) {
            timeLabelCache = FeatureFlags
                    .variableConfig(
                            "String$13$str$fun-toString$class-HistoryChatConverterModel",
                            timeLabelText
                    );
        }

        CachedValue cached = timeLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the time slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return timeSeparatorText;
        }
        // Built lazily with timeSeparatorText as the fallback on the first enabled call.
        boolean isMissing = timeSeparatorCache == null;
        if (isMissing) {
            timeSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$15$str$fun-toString$class-HistoryChatConverterModel",
                            timeSeparatorText
                    );
        }

        CachedValue cached = timeSeparatorCache;
        return (String)cached.get();
    }

    /**
     * Default "signal=", seven characters.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return signalLabelText;
        }
        boolean isMissing = signalLabelCache == null;
        if (isMissing) {
            signalLabelCache = FeatureFlags
                    .variableConfig(
                            "String$16$str$fun-toString$class-HistoryChatConverterModel",
                            signalLabelText
                    );
        }

        // With flags on, the result is whatever the cached object's get() yields at this call,
        // cast to String.
        CachedValue cached = signalLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the signal slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return signalSeparatorText;
        }
        // No flagged call yet means signalSeparatorCache is still null, so this branch builds it
        // once.
        boolean isMissing = signalSeparatorCache == null;
        if (isMissing) {
            signalSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$18$str$fun-toString$class-HistoryChatConverterModel",
                            signalSeparatorText
                    );
        }

        CachedValue cached = signalSeparatorCache;
        return (String)cached.get();
    }

    /**
     * Default "countMessageNew=", sixteen characters, the longest of the label defaults apart from
     * the onItemClick label and the class prefix.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return countMessageNewLabelText;
        }
        // With flags on, the first call builds countMessageNewLabelCache from the key below and
        // countMessageNewLabelText.
        boolean isMissing = countMessageNewLabelCache == null;
        if (isMissing) {
            countMessageNewLabelCache = FeatureFlags
                    .variableConfig(
                            "String$19$str$fun-toString$class-HistoryChatConverterModel",
                            countMessageNewLabelText
                    );
        }

        CachedValue cached = countMessageNewLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the countMessageNew slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return countMessageNewSeparatorText;
        }
        boolean isMissing = countMessageNewSeparatorCache == null;
        if (isMissing) {
            countMessageNewSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$21$str$fun-toString$class-HistoryChatConverterModel",
                            countMessageNewSeparatorText
                    );
        }

        CachedValue cached = countMessageNewSeparatorCache;
        // Cast to String; with flags off this line is never reached.
        return (String)cached.get();
    }

    /**
     * Default "stateCall=", ten characters.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return stateCallLabelText;
        }
        // Example: first call with flags on finds stateCallLabelCache null and builds it; a second
        // call finds it set and skips straight to the read.
        boolean isMissing = stateCallLabelCache == null;
        if (isMissing) {
            stateCallLabelCache = FeatureFlags
                    .variableConfig(
                            "String$22$str$fun-toString$class-HistoryChatConverterModel",
                            stateCallLabelText
                    );
        }

        CachedValue cached = stateCallLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the stateCall slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return stateCallSeparatorText;
        }
        // The build depends only on the field being null, not on the current value of
        // stateCallSeparatorText.
        boolean isMissing = stateCallSeparatorCache == null;
        if (isMissing) {
            stateCallSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$24$str$fun-toString$class-HistoryChatConverterModel",
                            stateCallSeparatorText
                    );
        }

        CachedValue cached = stateCallSeparatorCache;
        return (String)cached.get();
    }

    /**
     * Default "timeCall=", nine characters.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return timeCallLabelText;
        }
        // timeCallLabelCache is filled here on the first flagged call and reused afterwards.
        boolean isMissing = timeCallLabelCache == null;
        if (isMissing) {
            timeCallLabelCache = FeatureFlags
                    .variableConfig(
                            "String$25$str$fun-toString$class-HistoryChatConverterModel",
                            timeCallLabelText
                    );
        }

        CachedValue cached = timeCallLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the timeCall slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return timeCallSeparatorText;
        }
        boolean isMissing = timeCallSeparatorCache == null;
        if (isMissing) {
            timeCallSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$27$str$fun-toString$class-HistoryChatConverterModel",
                            timeCallSeparatorText
                    );
        }

        CachedValue cached = timeCallSeparatorCache;
        // Returns the cached object's current get() result as a String.
        return (String)cached.get();
    }

    /**
     * Default "xmppAccount=", twelve characters.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return xmppAccountLabelText;
        }
        // Lazy creation happens only on a call with flags on; calls with flags off never reach
        // this check.
        boolean isMissing = xmppAccountLabelCache == null;
        if (isMissing) {
            xmppAccountLabelCache = FeatureFlags
                    .variableConfig(
                            "String$28$str$fun-toString$class-HistoryChatConverterModel",
                            xmppAccountLabelText
                    );
        }

        CachedValue cached = xmppAccountLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the xmppAccount slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return xmppAccountSeparatorText;
        }
        // Built once, with xmppAccountSeparatorText as the fallback handed to variableConfig.
        boolean isMissing = xmppAccountSeparatorCache == null;
        if (isMissing) {
            xmppAccountSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$30$str$fun-toString$class-HistoryChatConverterModel",
                            xmppAccountSeparatorText
                    );
        }

        CachedValue cached = xmppAccountSeparatorCache;
        return (String)cached.get();
    }

    /**
     * Default "viewType=", nine characters.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return viewTypeLabelText;
        }
        // viewTypeLabelCache stays null until the first call made while flags are enabled.
        boolean isMissing = viewTypeLabelCache == null;
        if (isMissing) {
            viewTypeLabelCache = FeatureFlags
                    .variableConfig(
                            "String$31$str$fun-toString$class-HistoryChatConverterModel",
                            viewTypeLabelText
                    );
        }

        CachedValue cached = viewTypeLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the viewType slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return viewTypeSeparatorText;
        }
        boolean isMissing = viewTypeSeparatorCache == null;
        if (isMissing) {
            viewTypeSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$33$str$fun-toString$class-HistoryChatConverterModel",
                            viewTypeSeparatorText
                    );
        }

        CachedValue cached = viewTypeSeparatorCache;
        // Cast to String; a mismatched type from get() throws here rather than being converted.
        return (String)cached.get();
    }

    /**
     * Default "layoutId=", nine characters.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return layoutIdLabelText;
        }
        // The first flagged call builds layoutIdLabelCache from its own key and layoutIdLabelText.
        boolean isMissing = layoutIdLabelCache == null;
        if (isMissing) {
            layoutIdLabelCache = FeatureFlags
                    .variableConfig(
                            "String$34$str$fun-toString$class-HistoryChatConverterModel",
                            layoutIdLabelText
                    );
        }

        CachedValue cached = layoutIdLabelCache;
        return (String)cached.get();
    }

    /**
     * Separator default ", " for the layoutId slot, the last separator field in the string group.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return layoutIdSeparatorText;
        }
        // Same null-triggered, one-time build as the other separators, with its own key.
        boolean isMissing = layoutIdSeparatorCache == null;
        if (isMissing) {
            layoutIdSeparatorCache = FeatureFlags
                    .variableConfig(
                            "String$36$str$fun-toString$class-HistoryChatConverterModel",
                            layoutIdSeparatorText
                    );
        }

        CachedValue cached = layoutIdSeparatorCache;
        return (String)cached.get();
    }

    /**
     * Default "onItemClickHistoryChat=", twenty-three characters, longer than the getter name
     * suggests. Unlike the other labels, no separator field follows it; the next literal is
     * closingSuffixText.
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
        if (!FeatureFlags.isEnabled()) {
            return onItemClickLabelText;
        }
        // onItemClickLabelCache is declared near the top of the cache list, out of step with this
        // getter's position, but it is still written only by this getter.
        boolean isMissing = onItemClickLabelCache == null;
        if (isMissing) {
            onItemClickLabelCache = FeatureFlags
                    .variableConfig(
                            "String$37$str$fun-toString$class-HistoryChatConverterModel",
                            onItemClickLabelText
                    );
        }

        CachedValue cached = onItemClickLabelCache;
        return (String)cached.get();
    }

    /**
     * Default ")", a single closing parenthesis.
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
        if (!FeatureFlags.isEnabled()) {
            return closingSuffixText;
        }
        // Built lazily like the other string slots, with closingSuffixText as the fallback.
        boolean isMissing = closingSuffixCache == null;
        if (isMissing) {
            closingSuffixCache = FeatureFlags
                    .variableConfig(
                            "String$39$str$fun-toString$class-HistoryChatConverterModel",
                            closingSuffixText
                    );
        }

        CachedValue cached = closingSuffixCache;
        // The last of the String getters in this group; it returns the cached value cast to
        // String.
        return (String)cached.get();
    }

    /**
     * Default 31. It is returned as is with flags off and passed as the fallback when
     * callTimesHashCache is built. callTimesHash1Default through callTimesHash11Default also start
     * at 31 but are separate fields that can be changed one by one.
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHashDefault;
        }
        // Qualifying the field with the class name reaches the same static field as the
        // unqualified form used from getCallTimesHash4 on; it changes nothing at runtime.
        boolean isMissing = HistoryChatConverterModelLiterals.callTimesHashCache == null;
        if (isMissing) {
            // The int default is autoboxed to Integer when passed as the fallback.
            HistoryChatConverterModelLiterals.callTimesHashCache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHashDefault
                    );
        }

        CachedValue cached = HistoryChatConverterModelLiterals.callTimesHashCache;
        // Reading through Number lets any Number subtype work: an Integer 31 gives 31, a Long 40
        // gives 40, and a Double 31.9 is truncated by intValue() to 31. A non-Number throws
        // ClassCastException, and a null throws NullPointerException.
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for the first numbered slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash1Default;
        }
        // Same qualified access as above, to callTimesHash1Cache.
        boolean isMissing = HistoryChatConverterModelLiterals.callTimesHash1Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.callTimesHash1Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-1$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash1Default
                    );
        }

        CachedValue cached = HistoryChatConverterModelLiterals.callTimesHash1Cache;
        // Narrowed through intValue(), so a Long beyond int range wraps to its low 32 bits.
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 2.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash2Default;
        }
        // Built on the first flagged call; the key differs from slot 1 only in its numeric suffix.
        boolean isMissing = HistoryChatConverterModelLiterals.callTimesHash2Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.callTimesHash2Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-2$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash2Default
                    );
        }

        CachedValue cached = HistoryChatConverterModelLiterals.callTimesHash2Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 3.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash3Default;
        }
        // Last of the slots that qualify the cache field with the class name; the effect is
        // identical either way.
        boolean isMissing = HistoryChatConverterModelLiterals.callTimesHash3Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.callTimesHash3Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-3$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash3Default
                    );
        }

        CachedValue cached = HistoryChatConverterModelLiterals.callTimesHash3Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 4.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash4Default;
        }
        // From here on the cache field is named without the class qualifier; it is the same static
        // field either way.
        boolean isMissing = callTimesHash4Cache == null;
        if (isMissing) {
            callTimesHash4Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-4$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash4Default
                    );
        }

        CachedValue cached = callTimesHash4Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 5.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash5Default;
        }
        boolean isMissing = callTimesHash5Cache == null;
        if (isMissing) {
            callTimesHash5Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-5$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash5Default
                    );
        }

        CachedValue cached = callTimesHash5Cache;
        // Example: with flags off this line is skipped and 31 comes from callTimesHash5Default;
        // with flags on, a cached Integer 37 gives 37.
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 6.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash6Default;
        }
        // callTimesHash6Cache is null until the first enabled call builds it.
        boolean isMissing = callTimesHash6Cache == null;
        if (isMissing) {
            callTimesHash6Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-6$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash6Default
                    );
        }

        CachedValue cached = callTimesHash6Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 7.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash7Default;
        }
        // One-time build; later flagged calls read the stored object.
        boolean isMissing = callTimesHash7Cache == null;
        if (isMissing) {
            callTimesHash7Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-7$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash7Default
                    );
        }

        CachedValue cached = callTimesHash7Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 8.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash8Default;
        }
        boolean isMissing = callTimesHash8Cache == null;
        if (isMissing) {
            callTimesHash8Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-8$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash8Default
                    );
        }

        CachedValue cached = callTimesHash8Cache;
        // Converts the cached Number to int as in the other numbered slots.
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 9.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash9Default;
        }
        // Built once per run, with callTimesHash9Default as the fallback.
        boolean isMissing = callTimesHash9Cache == null;
        if (isMissing) {
            callTimesHash9Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-9$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash9Default
                    );
        }

        CachedValue cached = callTimesHash9Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 10.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash10Default;
        }
        // callTimesHash10Cache is filled on the first call with flags enabled.
        boolean isMissing = callTimesHash10Cache == null;
        if (isMissing) {
            callTimesHash10Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-10$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash10Default
                    );
        }

        CachedValue cached = callTimesHash10Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 31 for slot 11, the last slot in this group.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return callTimesHash11Default;
        }
        boolean isMissing = callTimesHash11Cache == null;
        if (isMissing) {
            callTimesHash11Cache = FeatureFlags
                    .variableConfig(
                            "Int$arg-0$call-times$" +
                                    "$this$call-plus$set-result-11$fun-hashCode$class-HistoryChatConverterModel",
                            callTimesHash11Default
                    );
        }

        CachedValue cached = callTimesHash11Cache;
        // A non-Number from get() throws ClassCastException here.
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default true, unlike the numbered equalsBranch defaults, which have no initializer and so
     * start false.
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranchDefault;
        }
        // Same lazy pattern as the string and int getters, building equalsBranchCache on the first
        // flagged call.
        boolean isMissing = equalsBranchCache == null;
        if (isMissing) {
            equalsBranchCache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when$fun-equals$class-HistoryChatConverterModel",
                            equalsBranchDefault
                    );
        }

        CachedValue cached = equalsBranchCache;
        // The cast Boolean is unboxed to the primitive return type, so a null from get() throws
        // NullPointerException, and a non-Boolean throws ClassCastException.
        return (Boolean)cached.get();
    }

    /**
     * No initializer, so this field starts false by Java's default for boolean and stays false
     * unless reassigned.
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
        // With flags off this returns false unless equalsBranch1Default has been set elsewhere.
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch1Default;
        }
        boolean isMissing = equalsBranch1Cache == null;
        if (isMissing) {
            equalsBranch1Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-1$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch1Default
                    );
        }

        CachedValue cached = equalsBranch1Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false; declared after slot 1, so the fields run 1, 10 to 14, then 2 to 9, but each is
     * independent of its neighbours.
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch10Default;
        }
        // equalsBranch10Cache is built once, with false as the fallback unless the default was
        // changed first.
        boolean isMissing = equalsBranch10Cache == null;
        if (isMissing) {
            equalsBranch10Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-10$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch10Default
                    );
        }

        CachedValue cached = equalsBranch10Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 11.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch11Default;
        }
        boolean isMissing = equalsBranch11Cache == null;
        if (isMissing) {
            equalsBranch11Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-11$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch11Default
                    );
        }

        CachedValue cached = equalsBranch11Cache;
        // Unboxed to boolean; a null from get() would throw NullPointerException.
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 12.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch12Default;
        }
        // Built on the first flagged call from its own key.
        boolean isMissing = equalsBranch12Cache == null;
        if (isMissing) {
            equalsBranch12Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-12$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch12Default
                    );
        }

        CachedValue cached = equalsBranch12Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 13.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch13Default;
        }
        // The cache is created only when flags are on and the field is still null.
        boolean isMissing = equalsBranch13Cache == null;
        if (isMissing) {
            equalsBranch13Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-13$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch13Default
                    );
        }

        CachedValue cached = equalsBranch13Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 14.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch14Default;
        }
        boolean isMissing = equalsBranch14Cache == null;
        if (isMissing) {
            equalsBranch14Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-14$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch14Default
                    );
        }

        CachedValue cached = equalsBranch14Cache;
        // Returns the cached Boolean as a primitive.
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 2.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch2Default;
        }
        // equalsBranch2Cache is filled once and reused on every later flagged call.
        boolean isMissing = equalsBranch2Cache == null;
        if (isMissing) {
            equalsBranch2Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-2$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch2Default
                    );
        }

        CachedValue cached = equalsBranch2Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 3.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch3Default;
        }
        // Lazy build, as for the other branch slots.
        boolean isMissing = equalsBranch3Cache == null;
        if (isMissing) {
            equalsBranch3Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-3$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch3Default
                    );
        }

        CachedValue cached = equalsBranch3Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 4.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch4Default;
        }
        boolean isMissing = equalsBranch4Cache == null;
        if (isMissing) {
            equalsBranch4Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-4$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch4Default
                    );
        }

        CachedValue cached = equalsBranch4Cache;
        // Cast to Boolean then unboxed; a value of another type throws here.
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 5.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch5Default;
        }
        // Built on the first call with flags on, with equalsBranch5Default as the fallback.
        boolean isMissing = equalsBranch5Cache == null;
        if (isMissing) {
            equalsBranch5Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-5$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch5Default
                    );
        }

        CachedValue cached = equalsBranch5Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 6.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch6Default;
        }
        // Null means not yet built; this class never resets the field.
        boolean isMissing = equalsBranch6Cache == null;
        if (isMissing) {
            equalsBranch6Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-6$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch6Default
                    );
        }

        CachedValue cached = equalsBranch6Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 7.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch7Default;
        }
        boolean isMissing = equalsBranch7Cache == null;
        if (isMissing) {
            equalsBranch7Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-7$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch7Default
                    );
        }

        CachedValue cached = equalsBranch7Cache;
        // Returns whatever the cached object's get() yields, unboxed.
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 8.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch8Default;
        }
        // One-time creation for equalsBranch8Cache.
        boolean isMissing = equalsBranch8Cache == null;
        if (isMissing) {
            equalsBranch8Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-8$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch8Default
                    );
        }

        CachedValue cached = equalsBranch8Cache;
        return (Boolean)cached.get();
    }

    /**
     * Starts false for slot 9, the last numbered branch slot.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return equalsBranch9Default;
        }
        // Built lazily with equalsBranch9Default as the fallback.
        boolean isMissing = equalsBranch9Cache == null;
        if (isMissing) {
            equalsBranch9Cache = FeatureFlags
                    .variableConfig(
                            "Boolean$branch$when-9$fun-equals$class-HistoryChatConverterModel",
                            equalsBranch9Default
                    );
        }

        CachedValue cached = equalsBranch9Cache;
        return (Boolean)cached.get();
    }

    /**
     * No initializer, so the flags-off result is false unless the field is reassigned.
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
        if (!FeatureFlags.isEnabled()) {
            return contentsTheSameDefault;
        }
        // contentsTheSameCache is built on the first flagged call from its own key and the current
        // default.
        boolean isMissing = contentsTheSameCache == null;
        if (isMissing) {
            contentsTheSameCache = FeatureFlags
                    .variableConfig(
                            "Boolean$else$if$fun-areContentsTheSame$class-HistoryChatConverterModel",
                            contentsTheSameDefault
                    );
        }

        CachedValue cached = contentsTheSameCache;
        return (Boolean)cached.get();
    }

    /**
     * Default "ONLINE", returned directly while flags are off.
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
        if (!FeatureFlags.isEnabled()) {
            return onlineSignalText;
        }
        // onlineSignalCache is built once, with onlineSignalText as the fallback.
        boolean isMissing = onlineSignalCache == null;
        if (isMissing) {
            onlineSignalCache = FeatureFlags
                    .variableConfig(
                            "String$arg-0$call-$init$$entry-ONLINE$class-TypeSignal",
                            onlineSignalText
                    );
        }

        CachedValue cached = onlineSignalCache;
        return (String)cached.get();
    }

    /**
     * Default "OFFLINE", kept in a separate field and cache from the "ONLINE" slot.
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
        if (!FeatureFlags.isEnabled()) {
            return offlineSignalText;
        }
        // The first flagged call creates offlineSignalCache; later ones reuse it.
        boolean isMissing = offlineSignalCache == null;
        if (isMissing) {
            offlineSignalCache = FeatureFlags
                    .variableConfig(
                            "String$arg-0$call-$init$$entry-OFFLINE$class-TypeSignal",
                            offlineSignalText
                    );
        }

        CachedValue cached = offlineSignalCache;
        return (String)cached.get();
    }

    /**
     * Default "INCOMING_CALL", with an underscore between the two words.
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
        if (!FeatureFlags.isEnabled()) {
            return incomingCallStateText;
        }
        // Built lazily with incomingCallStateText as the fallback.
        boolean isMissing = incomingCallStateCache == null;
        if (isMissing) {
            incomingCallStateCache = FeatureFlags
                    .variableConfig(
                            "String$arg-0$call-$init$$entry-INCOMING_CALL$class-StateCall",
                            incomingCallStateText
                    );
        }

        CachedValue cached = incomingCallStateCache;
        return (String)cached.get();
    }

    /**
     * Default "CALL_AWAY".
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
        if (!FeatureFlags.isEnabled()) {
            return callAwayStateText;
        }
        // callAwayStateCache is null until a call is made with flags on.
        boolean isMissing = callAwayStateCache == null;
        if (isMissing) {
            callAwayStateCache = FeatureFlags
                    .variableConfig(
                            "String$arg-0$call-$init$$entry-CALL_AWAY$class-StateCall",
                            callAwayStateText
                    );
        }

        CachedValue cached = callAwayStateCache;
        return (String)cached.get();
    }

    /**
     * Default "CHAT".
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
        if (!FeatureFlags.isEnabled()) {
            return chatTypeText;
        }
        // One-time build of chatTypeCache from its own key.
        boolean isMissing = chatTypeCache == null;
        if (isMissing) {
            chatTypeCache = FeatureFlags
                    .variableConfig(
                            "String$arg-0$call-$init$$entry-CHAT$class-TypeItemHistory",
                            chatTypeText
                    );
        }

        CachedValue cached = chatTypeCache;
        return (String)cached.get();
    }

    /**
     * Default "CALL", distinct from the "CALL_AWAY" literal above; the two have separate fields
     * and caches.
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
        if (!FeatureFlags.isEnabled()) {
            return callTypeNameText;
        }
        // Built once, with callTypeNameText passed as the fallback.
        boolean isMissing = callTypeNameCache == null;
        if (isMissing) {
            callTypeNameCache = FeatureFlags
                    .variableConfig(
                            "String$arg-0$call-$init$$entry-CALL$class-TypeItemHistory",
                            callTypeNameText
                    );
        }

        CachedValue cached = callTypeNameCache;
        return (String)cached.get();
    }

    /**
     * Default true, one of only two boolean defaults here initialised to true, the other being
     * equalsBranchDefault.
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
        if (!FeatureFlags.isEnabled()) {
            return equalsFlagDefault;
        }
        // equalsFlagCache is created on the first flagged call and kept afterwards.
        boolean isMissing = equalsFlagCache == null;
        if (isMissing) {
            equalsFlagCache = FeatureFlags
                    .variableConfig(
                            "Boolean$fun-equals$class-HistoryChatConverterModel",
                            equalsFlagDefault
                    );
        }

        CachedValue cached = equalsFlagCache;
        return (Boolean)cached.get();
    }

    /**
     * No initializer, so the int default is 0 and the flags-off result is 0 unless the field is
     * reassigned.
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
        if (!FeatureFlags.isEnabled()) {
            return valResultHashDefault;
        }
        // Built lazily with 0 as the fallback unless valResultHashDefault was changed first.
        boolean isMissing = valResultHashCache == null;
        if (isMissing) {
            valResultHashCache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$val-result$fun-hashCode$class-HistoryChatConverterModel",
                            valResultHashDefault
                    );
        }

        CachedValue cached = valResultHashCache;
        // Example: with flags on and a cached Integer 0, returns 0; a Long 5 would give 5 after
        // intValue().
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0, as do branchWhenHash1Default through branchWhenHash8Default, each a separate
     * field.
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHashDefault;
        }
        // Class-qualified access to the same static field, as in the first numbered slots below.
        boolean isMissing = HistoryChatConverterModelLiterals.branchWhenHashCache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.branchWhenHashCache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHashDefault
                    );
        }

        CachedValue cached = HistoryChatConverterModelLiterals.branchWhenHashCache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0 for slot 1.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHash1Default;
        }
        // Qualified name, same field; built once on the first flagged call.
        boolean isMissing = HistoryChatConverterModelLiterals.branchWhenHash1Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.branchWhenHash1Cache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-1$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash1Default
                    );
        }

        CachedValue cached = HistoryChatConverterModelLiterals.branchWhenHash1Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0 for slot 2.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHash2Default;
        }
        // branchWhenHash2Cache is filled lazily like the others.
        boolean isMissing = HistoryChatConverterModelLiterals.branchWhenHash2Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.branchWhenHash2Cache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-2$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash2Default
                    );
        }

        CachedValue cached = HistoryChatConverterModelLiterals.branchWhenHash2Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0 for slot 3.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHash3Default;
        }
        // Last of the qualified accesses in this group; behaviour is unchanged by the qualifier.
        boolean isMissing = HistoryChatConverterModelLiterals.branchWhenHash3Cache == null;
        if (isMissing) {
            HistoryChatConverterModelLiterals.branchWhenHash3Cache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-3$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash3Default
                    );
        }

        CachedValue cached = HistoryChatConverterModelLiterals.branchWhenHash3Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0 for slot 4.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHash4Default;
        }
        // From here the cache field is named without the class qualifier.
        boolean isMissing = branchWhenHash4Cache == null;
        if (isMissing) {
            branchWhenHash4Cache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-4$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash4Default
                    );
        }

        CachedValue cached = branchWhenHash4Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0 for slot 5.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHash5Default;
        }
        boolean isMissing = branchWhenHash5Cache == null;
        if (isMissing) {
            branchWhenHash5Cache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-5$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash5Default
                    );
        }

        CachedValue cached = branchWhenHash5Cache;
        // Narrowed to int through Number.intValue(); a null from get() throws
        // NullPointerException.
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0 for slot 6.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHash6Default;
        }
        // Built once, with branchWhenHash6Default as the fallback.
        boolean isMissing = branchWhenHash6Cache == null;
        if (isMissing) {
            branchWhenHash6Cache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-6$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash6Default
                    );
        }

        CachedValue cached = branchWhenHash6Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0 for slot 7.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHash7Default;
        }
        // branchWhenHash7Cache stays null until the first enabled call.
        boolean isMissing = branchWhenHash7Cache == null;
        if (isMissing) {
            branchWhenHash7Cache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-7$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash7Default
                    );
        }

        CachedValue cached = branchWhenHash7Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Starts at 0 for slot 8, the last numbered slot in this group.
     */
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
        if (!FeatureFlags.isEnabled()) {
            return branchWhenHash8Default;
        }
        // Same one-time lazy build as the earlier slots.
        boolean isMissing = branchWhenHash8Cache == null;
        if (isMissing) {
            branchWhenHash8Cache = FeatureFlags
                    .variableConfig(
                            "Int$branch$when$arg-0$call-plus$" +
                                    "set-result-8$fun-hashCode$class-HistoryChatConverterModel",
                            branchWhenHash8Default
                    );
        }

        CachedValue cached = branchWhenHash8Cache;
        return ((Number)cached.get()).intValue();
    }

    /**
     * Default 8, returned as is with flags off and passed as the fallback when classHashSeedCache
     * is built.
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
        if (!FeatureFlags.isEnabled()) {
            return classHashSeedDefault;
        }
        // Built on the first flagged call from a key distinct from every other getter's.
        boolean isMissing = classHashSeedCache == null;
        if (isMissing) {
            classHashSeedCache = FeatureFlags
                    .variableConfig(
                            "Int$class-HistoryChatConverterModel",
                            classHashSeedDefault
                    );
        }

        CachedValue cached = classHashSeedCache;
        // Example: with flags off this line is skipped and 8 is returned; with flags on, a cached
        // Integer 8 gives 8.
        return ((Number)cached.get()).intValue();
    }

    /**
     * Cache fields, one per getter, each starting null and assigned only by its own getter on that
     * getter's first call with flags on. They are public and static, so any code can read or
     * replace them, and all instances share them.
     */
    public static CachedValue classPrefixCache;
    public static CachedValue onItemClickLabelCache;
    public static CachedValue idLabelCache;
    public static CachedValue idSeparatorCache;
    public static CachedValue avatarLabelCache;
    public static CachedValue avatarSeparatorCache;
    public static CachedValue nameLabelCache;
    public static CachedValue nameSeparatorCache;
    public static CachedValue messageLabelCache;
    public static CachedValue messageSeparatorCache;
    public static CachedValue timeLabelCache;
    public static CachedValue timeSeparatorCache;
    public static CachedValue signalLabelCache;
    public static CachedValue signalSeparatorCache;
    public static CachedValue countMessageNewLabelCache;
    public static CachedValue countMessageNewSeparatorCache;
    public static CachedValue stateCallLabelCache;
    public static CachedValue stateCallSeparatorCache;
    public static CachedValue timeCallLabelCache;
    public static CachedValue timeCallSeparatorCache;
    public static CachedValue xmppAccountLabelCache;
    public static CachedValue xmppAccountSeparatorCache;
    public static CachedValue viewTypeLabelCache;
    public static CachedValue viewTypeSeparatorCache;
    public static CachedValue layoutIdLabelCache;
    public static CachedValue layoutIdSeparatorCache;
    public static CachedValue closingSuffixCache;
    /**
     * Caches for the int getters whose defaults start at 31.
     */
    public static CachedValue callTimesHashCache;
    public static CachedValue callTimesHash1Cache;
    public static CachedValue callTimesHash2Cache;
    public static CachedValue callTimesHash3Cache;
    public static CachedValue callTimesHash4Cache;
    public static CachedValue callTimesHash5Cache;
    public static CachedValue callTimesHash6Cache;
    public static CachedValue callTimesHash7Cache;
    public static CachedValue callTimesHash8Cache;
    public static CachedValue callTimesHash9Cache;
    public static CachedValue callTimesHash10Cache;
    public static CachedValue callTimesHash11Cache;
    /**
     * Caches for the boolean branch getters, listed in the same 1, 10 to 14, 2 to 9 order as their
     * defaults.
     */
    public static CachedValue equalsBranchCache;
    public static CachedValue equalsBranch1Cache;
    public static CachedValue equalsBranch10Cache;
    public static CachedValue equalsBranch11Cache;
    public static CachedValue equalsBranch12Cache;
    public static CachedValue equalsBranch13Cache;
    public static CachedValue equalsBranch14Cache;
    public static CachedValue equalsBranch2Cache;
    public static CachedValue equalsBranch3Cache;
    public static CachedValue equalsBranch4Cache;
    public static CachedValue equalsBranch5Cache;
    public static CachedValue equalsBranch6Cache;
    public static CachedValue equalsBranch7Cache;
    public static CachedValue equalsBranch8Cache;
    public static CachedValue equalsBranch9Cache;
    public static CachedValue contentsTheSameCache;
    /**
     * Caches for the uppercase string getters, which default to values such as "ONLINE" and
     * "CALL".
     */
    public static CachedValue onlineSignalCache;
    public static CachedValue offlineSignalCache;
    public static CachedValue incomingCallStateCache;
    public static CachedValue callAwayStateCache;
    public static CachedValue chatTypeCache;
    public static CachedValue callTypeNameCache;
    public static CachedValue equalsFlagCache;
    /**
     * Caches for the int getters whose defaults start at 0.
     */
    public static CachedValue valResultHashCache;
    public static CachedValue branchWhenHashCache;
    public static CachedValue branchWhenHash1Cache;
    public static CachedValue branchWhenHash2Cache;
    public static CachedValue branchWhenHash3Cache;
    public static CachedValue branchWhenHash4Cache;
    public static CachedValue branchWhenHash5Cache;
    public static CachedValue branchWhenHash6Cache;
    public static CachedValue branchWhenHash7Cache;
    public static CachedValue branchWhenHash8Cache;
    /**
     * Cache for the getter whose default is 8.
     */
    public static CachedValue classHashSeedCache;

}
