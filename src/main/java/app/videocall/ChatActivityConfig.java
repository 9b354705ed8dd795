package app.videocall;

import C0.l1_2;

import K0.f_2;

/**
 * Holds ChatActivity's values, each with its own lazily filled holder. Every getter follows one
 * rule: while f_2.a() is false it returns the plain static field. Otherwise its first call builds
 * a holder with f_2.b from a fixed key and the field's current value, stores it in the matching
 * Cache field, and every later call reads from that holder.
 */
public final class ChatActivityConfig {

    /**
     * All state is static, so this shared instance and every caller see the same values and the
     * same caches.
     */
    public static final ChatActivityConfig INSTANCE = new ChatActivityConfig();
    /**
     * These fields are public and mutable. On the f_2.a() path a new value only counts if it is
     * set before the matching getter first builds its holder, because the field is passed once and
     * not read again there.
     */
    public static boolean keepSocketLive = true;
    public static int resultPageSize = 10;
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
    public static int retryOffset = -3;
    public static String text = "";
    public static boolean isOwner = true;
    public static int actionIndex = 1;
    public static String errorMessage = "Lỗi khi thực hiện cuộc gọi";
    public static int chatLimit = 8;
    /**
     * Fields with no initialiser start at Java defaults: false, 0 or 0L.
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
     * Each cache is null until its getter first runs with f_2.a() true. Setting one back to null
     * makes the next call rebuild it from the field's value at that moment.
     */
    public static l1_2 keepSocketLiveCache;
    public static l1_2 resultPageSizeCache;
    public static l1_2 retryOffsetCache;
    public static l1_2 textCache;
    public static l1_2 isOwnerCache;
    public static l1_2 actionIndexCache;
    public static l1_2 errorMessageCache;
    public static l1_2 statusCache;
    public static l1_2 defaultStatusCache;
    public static l1_2 initialIndexCache;
    public static l1_2 sendTextCache;
    public static l1_2 friendUsernameCache;
    public static l1_2 jidCache;
    public static l1_2 archivedTagCache;
    public static l1_2 separatorCache;
    public static l1_2 dataIndexCache;
    public static l1_2 longTimeStringCache;
    public static l1_2 longTimeCache;
    public static l1_2 chatLimitCache;
    public static l1_2 lastMessageUpdatedCache;
    public static l1_2 postDelayCache;
    public static l1_2 keepSocketLiveOnDestroyCache;
    public static l1_2 extraDataIndexCache;
    public static l1_2 selectionIndexCache;
    public static l1_2 sendIndexCache;
    public static l1_2 historyCountCache;
    public static l1_2 compareLimitCache;
    public static l1_2 optionsMenuEnabledCache;

    /**
     * f_2.a() is checked on every call, not only the first. If it turns false, the plain field is
     * returned again even after the holder exists.
     */
    public final int getChatLimit() {
        if (!f_2.a()) {
            return chatLimit;
        }
        l1_2 cached = chatLimitCache;
        if (cached == null) {
            // The key starts with the value's type name, so it must change together with the cast
            // below if the type changes.
            cached = f_2.b("Int$class-ChatActivity", chatLimit);
            chatLimitCache = cached;
        }
        // This reads through Number rather than Integer, so any boxed numeric type converts. For
        // example, a stored 8L still yields 8.
        return ((Number) cached.getValue_2()).intValue();
    }

    public final boolean isLastMessageUpdated() {
        if (!f_2.a()) {
            return lastMessageUpdated;
        }
        l1_2 cached = lastMessageUpdatedCache;
        if (cached == null) {
            cached = f_2.b("Boolean$arg-2$call-updateLastMessage$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", lastMessageUpdated);
            lastMessageUpdatedCache = cached;
        }
        // This unboxing cast requires the holder to yield a Boolean; any other type throws
        // ClassCastException here.
        return (Boolean) cached.getValue_2();
    }

    public final long getLongTime() {
        if (!f_2.a()) {
            return longTime;
        }
        l1_2 cached = longTimeCache;
        if (cached == null) {
            cached = f_2.b("Long$branch$when$val-longTime$try$body$loop$branch$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", longTime);
            longTimeCache = cached;
        }
        // A stored Integer 5 comes back as 5L through Number.
        return ((Number) cached.getValue_2()).longValue();
    }

    public final long getPostDelay() {
        if (!f_2.a()) {
            return postDelay;
        }
        l1_2 cached = postDelayCache;
        if (cached == null) {
            cached = f_2.b("Long$arg-1$call-postDelayed$fun-history$class-ChatActivity", postDelay);
            postDelayCache = cached;
        }
        return ((Number) cached.getValue_2()).longValue();
    }

    public final boolean isKeepSocketLiveOnDestroy() {
        if (!f_2.a()) {
            return keepSocketLiveOnDestroy;
        }
        l1_2 cached = keepSocketLiveOnDestroyCache;
        if (cached == null) {
            cached = f_2.b("Boolean$arg-0$call-keepSocketLive$fun-onDestroy$class-ChatActivity", keepSocketLiveOnDestroy);
            keepSocketLiveOnDestroyCache = cached;
        }
        return (Boolean) cached.getValue_2();
    }

    public final int getExtraDataIndex() {
        if (!f_2.a()) {
            return extraDataIndex;
        }
        l1_2 cached = extraDataIndexCache;
        if (cached == null) {
            // This key differs from getDataIndex's only at its start, so the two values get
            // separate holders.
            cached = f_2.b("Int$$this$call-minus$branch$when$arg-0$call-setSelection$else$when-1$branch$if$fun-processExtraData$class-ChatActivity", extraDataIndex);
            extraDataIndexCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final int getSelectionIndex() {
        if (!f_2.a()) {
            return selectionIndex;
        }
        l1_2 cached = selectionIndexCache;
        if (cached == null) {
            // This key differs from getInitialIndex's only at its start, so the two values get
            // separate holders.
            cached = f_2.b("Int$$this$call-minus$branch$when$arg-0$call-setSelection$else$when-1$branch$if$fun-initValue$class-ChatActivity", selectionIndex);
            selectionIndexCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final int getSendIndex() {
        if (!f_2.a()) {
            return sendIndex;
        }
        l1_2 cached = sendIndexCache;
        if (cached == null) {
            // This key differs from getActionIndex's only at its start, so the two values get
            // separate holders.
            cached = f_2.b("Int$$this$call-minus$branch$when$arg-0$call-setSelection$else$when-1$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", sendIndex);
            sendIndexCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final int getHistoryCount() {
        if (!f_2.a()) {
            return historyCount;
        }
        l1_2 cached = historyCountCache;
        if (cached == null) {
            // getHistoryCount and getCompareLimit use keys that differ only in the argument
            // position they name. Each one has its own holder and default, 0 for both.
            cached = f_2.b("Int$branch$when$arg-0$call-greater$cond$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", historyCount);
            historyCountCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final int getCompareLimit() {
        if (!f_2.a()) {
            return compareLimit;
        }
        l1_2 cached = compareLimitCache;
        if (cached == null) {
            cached = f_2.b("Int$arg-1$call-greater$cond$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", compareLimit);
            compareLimitCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final boolean isKeepSocketLive() {
        if (!f_2.a()) {
            return keepSocketLive;
        }
        l1_2 cached = keepSocketLiveCache;
        if (cached == null) {
            cached = f_2.b("Boolean$arg-0$call-keepSocketLive$fun-initActivity$class-ChatActivity", keepSocketLive);
            keepSocketLiveCache = cached;
        }
        return (Boolean) cached.getValue_2();
    }

    public final int getResultPageSize() {
        if (!f_2.a()) {
            return resultPageSize;
        }
        l1_2 cached = resultPageSizeCache;
        if (cached == null) {
            // The default is 10 unless the field is changed before the first cached call.
            cached = f_2.b("Int$arg-0$call-setResultPageSizeTo$$this$call-queryLastPage$$this$call-build$val-mamQueryArgs$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", resultPageSize);
            resultPageSizeCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final String getLongTimeString() {
        if (!f_2.a()) {
            return longTimeString;
        }
        l1_2 cached = longTimeStringCache;
        if (cached == null) {
            // The default is the empty string. The holder returns whatever String it yields,
            // without any check.
            cached = f_2.b("String$val-longTimeString$body$loop$branch$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", longTimeString);
            longTimeStringCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final String getArchivedTag() {
        if (!f_2.a()) {
            return archivedTag;
        }
        l1_2 cached = archivedTagCache;
        if (cached == null) {
            // The default is "archived". Once the holder exists, a later change to archivedTag has
            // no effect while f_2.a() stays true.
            cached = f_2.b("String$arg-1$call-EQEQ$branch$fun-$anonymous$$arg-0$call-find$val-archived$try$body$loop$branch$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", archivedTag);
            archivedTagCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final String getSeparator() {
        if (!f_2.a()) {
            return separator;
        }
        l1_2 cached = separatorCache;
        if (cached == null) {
            // The default is a single space.
            cached = f_2.b("String$1$str$set-text$body$loop$branch$if$fun-$anonymous$$arg-0$call-postDelayed$fun-history$class-ChatActivity", separator);
            separatorCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final int getDataIndex() {
        if (!f_2.a()) {
            return dataIndex;
        }
        l1_2 cached = dataIndexCache;
        if (cached == null) {
            cached = f_2.b("Int$arg-0$call-minus$branch$when$arg-0$call-setSelection$else$when-1$branch$if$fun-processExtraData$class-ChatActivity", dataIndex);
            dataIndexCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final String getFriendUsername() {
        if (!f_2.a()) {
            return friendUsername;
        }
        l1_2 cached = friendUsernameCache;
        if (cached == null) {
            cached = f_2.b("String$branch$when$arg-0$call-$set-mFriendUsername$$fun-initValue$class-ChatActivity", friendUsername);
            friendUsernameCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final String getJid() {
        if (!f_2.a()) {
            return jid;
        }
        l1_2 cached = jidCache;
        if (cached == null) {
            cached = f_2.b("String$branch$when$arg-0$call-$set-mJid$$fun-initValue$class-ChatActivity", jid);
            jidCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final String getDefaultStatus() {
        if (!f_2.a()) {
            return defaultStatus;
        }
        l1_2 cached = defaultStatusCache;
        if (cached == null) {
            // getDefaultStatus and getStatus both default to "online" but use different keys, so
            // they can diverge once their holders exist.
            cached = f_2.b("String$arg-0$call-getStringExtra$else$when$val-tmp5_elvis_lhs$arg-0$call-$set-online$$fun-initValue$class-ChatActivity", defaultStatus);
            defaultStatusCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final String getStatus() {
        if (!f_2.a()) {
            return status;
        }
        l1_2 cached = statusCache;
        if (cached == null) {
            cached = f_2.b("String$branch$when$arg-0$call-$set-online$$fun-initValue$class-ChatActivity", status);
            statusCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final int getInitialIndex() {
        if (!f_2.a()) {
            return initialIndex;
        }
        l1_2 cached = initialIndexCache;
        if (cached == null) {
            cached = f_2.b("Int$arg-0$call-minus$branch$when$arg-0$call-setSelection$else$when-1$branch$if$fun-initValue$class-ChatActivity", initialIndex);
            initialIndexCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final String getSendText() {
        if (!f_2.a()) {
            return sendText;
        }
        l1_2 cached = sendTextCache;
        if (cached == null) {
            cached = f_2.b("String$$this$call-equals$$this$call-not$cond$if$fun-onClick_Send$class-ChatActivity", sendText);
            sendTextCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final int getRetryOffset() {
        if (!f_2.a()) {
            return retryOffset;
        }
        l1_2 cached = retryOffsetCache;
        if (cached == null) {
            // A negative default of -3 is returned unchanged. Nothing here clamps or checks the
            // sign.
            cached = f_2.b("Int$arg-1$call-add$try$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", retryOffset);
            retryOffsetCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final String getText() {
        if (!f_2.a()) {
            return text;
        }
        l1_2 cached = textCache;
        if (cached == null) {
            cached = f_2.b("String$arg-0$call-setText$else$when-1$try$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", text);
            textCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final boolean isOwner() {
        if (!f_2.a()) {
            return isOwner;
        }
        l1_2 cached = isOwnerCache;
        if (cached == null) {
            // The default is true. Like every Boolean getter here, a non-Boolean holder value
            // throws on the cast.
            cached = f_2.b("Boolean$set-isOwner$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", isOwner);
            isOwnerCache = cached;
        }
        return (Boolean) cached.getValue_2();
    }

    public final int getActionIndex() {
        if (!f_2.a()) {
            return actionIndex;
        }
        l1_2 cached = actionIndexCache;
        if (cached == null) {
            cached = f_2.b("Int$arg-0$call-minus$branch$when$arg-0$call-setSelection$else$when-1$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", actionIndex);
            actionIndexCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final String getErrorMessage() {
        if (!f_2.a()) {
            return errorMessage;
        }
        l1_2 cached = errorMessageCache;
        if (cached == null) {
            // This String default is returned as is on both paths until a holder is built.
            cached = f_2.b("String$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-4$call-callWakeupXMPPAccountForChat$fun-$anonymous$$arg-1$call-callAction$branch$if$fun-onClick_Send$class-ChatActivity", errorMessage);
            errorMessageCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final boolean isOptionsMenuEnabled() {
        if (!f_2.a()) {
            return optionsMenuEnabled;
        }
        l1_2 cached = optionsMenuEnabledCache;
        if (cached == null) {
            // This key names only the method and the class, not a deeper call site.
            cached = f_2.b("Boolean$fun-onCreateOptionsMenu$class-ChatActivity", optionsMenuEnabled);
            optionsMenuEnabledCache = cached;
        }
        return (Boolean) cached.getValue_2();
    }
}
