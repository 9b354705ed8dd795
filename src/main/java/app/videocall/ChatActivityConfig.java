/*
 * Keeps 28 values used by ChatActivity code as public static fields, pairing each with a State
 * cache field and a getter whose key string ends in class-ChatActivity. The getters are instance
 * methods reached through INSTANCE, yet they read and write only static state, so every caller in
 * the process shares the same fields and holders. Values are booleans, ints, longs and strings;
 * numbers come back through Number conversions and booleans through unboxing of the holder's
 * value. No getter ever writes its plain field, so the fields change only by direct assignment.
 */
package app.videocall;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Holds ChatActivity's values, each with its own lazily filled holder. Every getter follows one
 * rule: while LiveLiteralKt.isLiveLiteralsEnabled() is false it returns the plain static field. Otherwise its first call builds
 * a holder with LiveLiteralKt.liveLiteral from a fixed key and the field's current value, stores it in the matching
 * Cache field, and every later call reads from that holder.
 */
public final class ChatActivityConfig {

    /**
     * Shared instance; the class declares no constructor, so other instances can still be made,
     * and they return exactly what INSTANCE returns because no state here is per-instance.
     */
    public static final ChatActivityConfig INSTANCE = new ChatActivityConfig();
    /**
     * These fields are public and mutable. On the LiveLiteralKt.isLiveLiteralsEnabled() path a new value only counts if it is
     * set before the matching getter first builds its holder, because the field is passed once and
     * not read again there.
     */
    public static boolean keepSocketLive = true;
    public static int resultPageSize = 10;
    /**
     * longTimeString, friendUsername, jid, sendText and text start as empty strings rather than
     * null, so their getters return non-null values until a field is reassigned or a holder yields
     * null.
     */
    public static String longTimeString = "";
    public static String archivedTag = "archived";
    public static String separator = " ";
    public static int dataIndex = 1;
    public static String friendUsername = "";
    public static String jid = "";
    public static String defaultStatus = "online";
    public static String status = "online";
    public static int initialIndex = 1;
    public static String sendText = "";
    /**
     * The only negative default among the ints; getRetryOffset returns -3 unchanged, since no
     * arithmetic is applied here.
     */
    public static int retryOffset = -3;
    public static String text = "";
    public static boolean isOwner = true;
    public static int actionIndex = 1;
    public static String errorMessage = "Lỗi khi thực hiện cuộc gọi";
    public static int chatLimit = 8;
    /**
     * Fields from here to compareLimit have no initializer, so they start at the Java defaults:
     * false for booleans, 0 for ints and 0L for longs. For example getHistoryCount and
     * getCompareLimit both return 0 until assigned.
     */
    public static boolean lastMessageUpdated;
    public static long longTime;
    public static long postDelay;
    public static boolean keepSocketLiveOnDestroy;
    public static int extraDataIndex;
    public static int selectionIndex;
    public static int sendIndex;
    public static int historyCount;
    public static int compareLimit;
    public static boolean optionsMenuEnabled = true;
    /**
     * Each cache is null until its getter first runs with LiveLiteralKt.isLiveLiteralsEnabled() true. Setting one back to null
     * makes the next call rebuild it from the field's value at that moment.
     */
    public static State keepSocketLiveCache;
    public static State resultPageSizeCache;
    public static State retryOffsetCache;
    public static State textCache;
    public static State isOwnerCache;
    public static State actionIndexCache;
    public static State errorMessageCache;
    public static State statusCache;
    public static State defaultStatusCache;
    public static State initialIndexCache;
    public static State sendTextCache;
    public static State friendUsernameCache;
    public static State jidCache;
    public static State archivedTagCache;
    public static State separatorCache;
    public static State dataIndexCache;
    public static State longTimeStringCache;
    public static State longTimeCache;
    public static State chatLimitCache;
    public static State lastMessageUpdatedCache;
    public static State postDelayCache;
    public static State keepSocketLiveOnDestroyCache;
    public static State extraDataIndexCache;
    public static State selectionIndexCache;
    public static State sendIndexCache;
    public static State historyCountCache;
    public static State compareLimitCache;
    public static State optionsMenuEnabledCache;

    /**
     * LiveLiteralKt.isLiveLiteralsEnabled() is checked on every call, not only the first. If it turns false, the plain field is
     * returned again even after the holder exists.
     */
    public final int getChatLimit() {
        // While this is false the cache field is neither read nor written, so a holder built
        // earlier stays stored and is read again, without rebuilding, once the flag turns true.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return chatLimit;
        }
        // Reading the cache into a local keeps the null check and the later getValue on the same
        // holder even if the cache field is reassigned in between.
        State cached = chatLimitCache;
        if (cached == null) {
            // Built from chatLimit's value at this moment, default 8: if chatLimit had been set to
            // 12 before this first call, the holder starts at 12, and a later assignment of 20 is
            // not seen while the flag stays true.
            cached = LiveLiteralKt.liveLiteral("Int$class-ChatActivity", chatLimit);
            // Storing the holder is what lets later calls skip liveLiteral; without it a new
            // holder would be requested from the current field on every call.
            chatLimitCache = cached;
        }
        // Casting to Number rather than Integer accepts any numeric holder value; intValue then
        // narrows it, so a Long 4294967301 (2^32 + 5) would come back as 5.
        return ((Number) cached.getValue()).intValue();
    }

    public final boolean isLastMessageUpdated() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return lastMessageUpdated;
        }
        State cached = lastMessageUpdatedCache;
        if (cached == null) {
            // lastMessageUpdated starts false, so the holder's first value is false unless the
            // field was set beforehand.
            cached = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-updateLastMessage$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", lastMessageUpdated);
            lastMessageUpdatedCache = cached;
        }
        // Unboxing the holder's value: a null value throws NullPointerException and a non-Boolean
        // value throws ClassCastException, so the holder must keep a Boolean.
        return (Boolean) cached.getValue();
    }

    public final long getLongTime() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return longTime;
        }
        State cached = longTimeCache;
        if (cached == null) {
            // longTime defaults to 0L, so an untouched field gives a holder that starts at 0.
            cached = LiveLiteralKt.liveLiteral("Long$branch$when$val-longTime$try$body$loop$branch$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", longTime);
            longTimeCache = cached;
        }
        // longValue widens an Integer without loss, so an int 500 held here comes back as 500L.
        return ((Number) cached.getValue()).longValue();
    }

    public final long getPostDelay() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return postDelay;
        }
        State cached = postDelayCache;
        if (cached == null) {
            // postDelay also defaults to 0L, but its key differs from longTime's, so the two never
            // share a holder.
            cached = LiveLiteralKt.liveLiteral("Long$arg-1$call-postDelayed$fun-history$class-ChatActivity", postDelay);
            postDelayCache = cached;
        }
        return ((Number) cached.getValue()).longValue();
    }

    public final boolean isKeepSocketLiveOnDestroy() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return keepSocketLiveOnDestroy;
        }
        State cached = keepSocketLiveOnDestroyCache;
        if (cached == null) {
            // A separate key and holder from isKeepSocketLive's, so the two flags stay
            // independent: the default false here does not follow keepSocketLive's true.
            cached = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-keepSocketLive$fun-onDestroy$class-ChatActivity", keepSocketLiveOnDestroy);
            keepSocketLiveOnDestroyCache = cached;
        }
        return (Boolean) cached.getValue();
    }

    public final int getExtraDataIndex() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return extraDataIndex;
        }
        State cached = extraDataIndexCache;
        if (cached == null) {
            // This key differs from getDataIndex's only at $$this versus arg-0, which keeps the
            // two keys distinct and gives each index its own holder; the default is 0 here and 1
            // there.
            cached = LiveLiteralKt.liveLiteral("Int$$this$call-minus$branch$when$arg-0$call-setSelection$else$when-1$branch$if$fun-processExtraData$class-ChatActivity", extraDataIndex);
            extraDataIndexCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final int getSelectionIndex() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return selectionIndex;
        }
        State cached = selectionIndexCache;
        if (cached == null) {
            // Paired with getInitialIndex in the same way: the keys differ at $$this versus arg-0,
            // with default 0 here and 1 there.
            cached = LiveLiteralKt.liveLiteral("Int$$this$call-minus$branch$when$arg-0$call-setSelection$else$when-1$branch$if$fun-initValue$class-ChatActivity", selectionIndex);
            selectionIndexCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final int getSendIndex() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return sendIndex;
        }
        State cached = sendIndexCache;
        if (cached == null) {
            // Same pairing with getActionIndex: distinct keys, default 0 here against 1 there.
            cached = LiveLiteralKt.liveLiteral("Int$$this$call-minus$branch$when$arg-0$call-setSelection$else$when-1$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", sendIndex);
            sendIndexCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final int getHistoryCount() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return historyCount;
        }
        State cached = historyCountCache;
        if (cached == null) {
            // historyCount and compareLimit both start at 0 and use separate holders, so assigning
            // one leaves the other at 0.
            cached = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-greater$cond$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", historyCount);
            historyCountCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final int getCompareLimit() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return compareLimit;
        }
        State cached = compareLimitCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Int$arg-1$call-greater$cond$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", compareLimit);
            compareLimitCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final boolean isKeepSocketLive() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return keepSocketLive;
        }
        State cached = keepSocketLiveCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-keepSocketLive$fun-initActivity$class-ChatActivity", keepSocketLive);
            keepSocketLiveCache = cached;
        }
        return (Boolean) cached.getValue();
    }

    public final int getResultPageSize() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return resultPageSize;
        }
        State cached = resultPageSizeCache;
        if (cached == null) {
            // Starts at 10 from the field default unless resultPageSize was reassigned before this
            // first call.
            cached = LiveLiteralKt.liveLiteral("Int$arg-0$call-setResultPageSizeTo$$this$call-queryLastPage$$this$call-build$val-mamQueryArgs$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", resultPageSize);
            resultPageSizeCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final String getLongTimeString() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return longTimeString;
        }
        State cached = longTimeStringCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("String$val-longTimeString$body$loop$branch$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", longTimeString);
            longTimeStringCache = cached;
        }
        // The String cast lets a null holder value through and returns null, unlike the unboxing
        // in the Boolean getters.
        return (String) cached.getValue();
    }

    public final String getArchivedTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return archivedTag;
        }
        State cached = archivedTagCache;
        if (cached == null) {
            // The default is "archived". Once the holder exists, a later change to archivedTag has
            // no effect while LiveLiteralKt.isLiveLiteralsEnabled() stays true.
            cached = LiveLiteralKt.liveLiteral("String$arg-1$call-EQEQ$branch$fun-$anonymous$$arg-0$call-find$val-archived$try$body$loop$branch$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", archivedTag);
            archivedTagCache = cached;
        }
        return (String) cached.getValue();
    }

    public final String getSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return separator;
        }
        State cached = separatorCache;
        if (cached == null) {
            // separator defaults to a single space, carried into the holder unchanged.
            cached = LiveLiteralKt.liveLiteral("String$1$str$set-text$body$loop$branch$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", separator);
            separatorCache = cached;
        }
        return (String) cached.getValue();
    }

    public final int getDataIndex() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dataIndex;
        }
        State cached = dataIndexCache;
        if (cached == null) {
            // dataIndex starts at 1 and extraDataIndex at 0, so with both fields untouched the two
            // getters return 1 and 0.
            cached = LiveLiteralKt.liveLiteral("Int$arg-0$call-minus$branch$when$arg-0$call-setSelection$else$when-1$branch$if$fun-processExtraData$class-ChatActivity", dataIndex);
            dataIndexCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final String getFriendUsername() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return friendUsername;
        }
        State cached = friendUsernameCache;
        if (cached == null) {
            // friendUsername and jid both default to empty and have separate keys, so each holder
            // is set up independently.
            cached = LiveLiteralKt.liveLiteral("String$branch$when$arg-0$call-$set-mFriendUsername$$fun-initValue$class-ChatActivity", friendUsername);
            friendUsernameCache = cached;
        }
        return (String) cached.getValue();
    }

    public final String getJid() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return jid;
        }
        State cached = jidCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("String$branch$when$arg-0$call-$set-mJid$$fun-initValue$class-ChatActivity", jid);
            jidCache = cached;
        }
        return (String) cached.getValue();
    }

    public final String getDefaultStatus() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return defaultStatus;
        }
        State cached = defaultStatusCache;
        if (cached == null) {
            // defaultStatus and status share the default "online" but use different keys, so
            // changing one field before its first call leaves the other's holder untouched.
            cached = LiveLiteralKt.liveLiteral("String$arg-0$call-getStringExtra$else$when$val-tmp5_elvis_lhs$arg-0$call-$set-online$$fun-initValue$class-ChatActivity", defaultStatus);
            defaultStatusCache = cached;
        }
        return (String) cached.getValue();
    }

    public final String getStatus() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return status;
        }
        State cached = statusCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("String$branch$when$arg-0$call-$set-online$$fun-initValue$class-ChatActivity", status);
            statusCache = cached;
        }
        return (String) cached.getValue();
    }

    public final int getInitialIndex() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return initialIndex;
        }
        State cached = initialIndexCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Int$arg-0$call-minus$branch$when$arg-0$call-setSelection$else$when-1$branch$if$fun-initValue$class-ChatActivity", initialIndex);
            initialIndexCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final String getSendText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return sendText;
        }
        State cached = sendTextCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("String$$this$call-equals$$this$call-not$cond$if$fun-onClick_Send$class-ChatActivity", sendText);
            sendTextCache = cached;
        }
        return (String) cached.getValue();
    }

    public final int getRetryOffset() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return retryOffset;
        }
        State cached = retryOffsetCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Int$arg-1$call-add$try$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", retryOffset);
            retryOffsetCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final String getText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return text;
        }
        State cached = textCache;
        if (cached == null) {
            // text and sendText both start empty but have different keys, so they never share a
            // holder.
            cached = LiveLiteralKt.liveLiteral("String$arg-0$call-setText$else$when-1$try$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", text);
            textCache = cached;
        }
        return (String) cached.getValue();
    }

    public final boolean isOwner() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return isOwner;
        }
        State cached = isOwnerCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Boolean$set-isOwner$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", isOwner);
            isOwnerCache = cached;
        }
        return (Boolean) cached.getValue();
    }

    public final int getActionIndex() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return actionIndex;
        }
        State cached = actionIndexCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Int$arg-0$call-minus$branch$when$arg-0$call-setSelection$else$when-1$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", actionIndex);
            actionIndexCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final String getErrorMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return errorMessage;
        }
        State cached = errorMessageCache;
        if (cached == null) {
            // errorMessage's default text enters the holder verbatim; the String cast performs no
            // encoding or conversion.
            cached = LiveLiteralKt.liveLiteral("String$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-4$call-callWakeupXMPPAccountForChat$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", errorMessage);
            errorMessageCache = cached;
        }
        return (String) cached.getValue();
    }

    public final boolean isOptionsMenuEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionsMenuEnabled;
        }
        State cached = optionsMenuEnabledCache;
        if (cached == null) {
            // optionsMenuEnabled starts true, so an untouched field yields true on both paths.
            cached = LiveLiteralKt.liveLiteral("Boolean$fun-onCreateOptionsMenu$class-ChatActivity", optionsMenuEnabled);
            optionsMenuEnabledCache = cached;
        }
        return (Boolean) cached.getValue();
    }
}
