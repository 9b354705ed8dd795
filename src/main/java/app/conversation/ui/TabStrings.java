/*
 * Supplies tab identifiers, labels, a page count and page and scroll indexes for a message side
 * and a call side. Every getter follows one shape. With FeatureFlags off it returns its static
 * default. Otherwise it creates a CachedValue through FeatureFlags.stateFor, passing a key of its
 * own and the current default, and stores that holder in its own cache field. It then returns the
 * holder's value on this and every later enabled call. The fifteen getters and fifteen cache
 * fields pair one to one, and no getter reads another's fields, so each value is looked up and
 * cached independently.
 */
package app.conversation.ui;

import configholder.FeatureFlags;
import cache.CachedValue;

// Each getter returns the compiled default unless live editing is enabled,
// in which case the value is looked up once by key and then cached.
public final class TabStrings {
    /**
     * Cache fields start null and are filled by the first enabled call of their getter; no code in
     * this class resets them, so a new default reaches the enabled path only before that first
     * call.
     */
    public static CachedValue cachedCallLabel = null;
    public static CachedValue cachedCallTabId = null;
    public static CachedValue cachedCallTabItem = null;
    public static CachedValue cachedMessageLabel = null;
    public static CachedValue cachedMessageTabAlias = null;
    public static CachedValue cachedMessageTabId = null;
    public static CachedValue cachedMessageTabItem = null;
    public static CachedValue cachedSelectedTabId = null;
    public static CachedValue cachedPageCount = null;
    public static CachedValue cachedMessageScrollIndex = null;
    public static CachedValue cachedCallScrollIndex = null;
    public static CachedValue cachedMessagePageIndex = null;
    public static CachedValue cachedCallPageIndex = null;
    public static CachedValue cachedMessageScrollTabId = null;
    public static CachedValue cachedCallScrollTabId = null;
    /**
     * Five fields default to "TAB_MESSAGE" and three to "TAB_CALL"; they are separate values, so
     * editing one default leaves the others unchanged.
     */
    public static String messageTabItem = "TAB_MESSAGE";
    public static String callTabItem = "TAB_CALL";
    public static String callTabId = "TAB_CALL";
    public static final TabStrings INSTANCE = new TabStrings();
    public static String selectedTabId = "TAB_MESSAGE";
    public static String messageTabId = "TAB_MESSAGE";
    public static String messageTabAlias = "TAB_MESSAGE";
    /**
     * messageLabel and callLabel hold Unicode-escaped display text, unlike the TAB_ identifiers
     * around them.
     */
    public static String messageLabel = "Tin nh\u1eafn";
    public static String callLabel = "Cu\u1ed9c g\u1ecdi";
    /**
     * pageCount 2 pairs with the page indexes 0 (message, left at the int default) and 1 (call);
     * the scroll indexes use the same 0 and 1 split.
     */
    public static int pageCount = 2;
    public static int messageScrollIndex;
    public static int callScrollIndex = 1;
    public static int messagePageIndex;
    public static int callPageIndex = 1;
    public static String messageScrollTabId = "TAB_MESSAGE";
    public static String callScrollTabId = "TAB_CALL";

    /**
     * Starts at the same text as getMessageTabId and getMessageScrollTabId but has its own cache
     * field and key.
     */
    public final String getSelectedTabId() {
        if (!FeatureFlags.isEnabled()) {
            return selectedTabId;
        }
        CachedValue state = cachedSelectedTabId;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-0$call-mutableStateOf$fun-$anonymous$$arg-3$call-rememberSaveable$val-tabId$delegate$fun-ConversationHistoryUI", selectedTabId);
            cachedSelectedTabId = state;
        }
        return (String) state.getValue();
    }

    /**
     * Returns a String by cast, so a cached holder of another type makes this call throw
     * ClassCastException.
     */
    public final String getMessageTabId() {
        if (!FeatureFlags.isEnabled()) {
            return messageTabId;
        }
        CachedValue state = cachedMessageTabId;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-0$call-$set-tabId$$else$if$fun-$anonymous$$arg-1$call-HiChatTabBarComponent$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", messageTabId);
            cachedMessageTabId = state;
        }
        return (String) state.getValue();
    }

    /**
     * Item id for the message side; getCallTabItem is its call-side counterpart with default
     * "TAB_CALL".
     */
    public final String getMessageTabItem() {
        if (!FeatureFlags.isEnabled()) {
            return messageTabItem;
        }
        CachedValue state = cachedMessageTabItem;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-1$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-HiChatTabBarComponent$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", messageTabItem);
            cachedMessageTabItem = state;
        }
        return (String) state.getValue();
    }

    /**
     * Its default equals those of callTabId and callScrollTabId, but it is stored and cached
     * separately.
     */
    public final String getCallTabItem() {
        if (!FeatureFlags.isEnabled()) {
            return callTabItem;
        }
        CachedValue state = cachedCallTabItem;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-1$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-HiChatTabBarComponent$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", callTabItem);
            cachedCallTabItem = state;
        }
        return (String) state.getValue();
    }

    /**
     * A further copy of "TAB_MESSAGE" with its own cache, so changing messageTabId alone does not
     * alter it.
     */
    public final String getMessageTabAlias() {
        if (!FeatureFlags.isEnabled()) {
            return messageTabAlias;
        }
        CachedValue state = cachedMessageTabAlias;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-1$call-HiChatTabBarComponent$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", messageTabAlias);
            cachedMessageTabAlias = state;
        }
        return (String) state.getValue();
    }

    /**
     * Unlike the id getters, its default is escaped display text rather than one of the TAB_
     * strings.
     */
    public final String getMessageLabel() {
        if (!FeatureFlags.isEnabled()) {
            return messageLabel;
        }
        CachedValue state = cachedMessageLabel;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-0$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-HiChatTabBarComponent$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", messageLabel);
            cachedMessageLabel = state;
        }
        return (String) state.getValue();
    }

    /**
     * Call-side counterpart of getMessageLabel, cached in cachedCallLabel.
     */
    public final String getCallLabel() {
        if (!FeatureFlags.isEnabled()) {
            return callLabel;
        }
        CachedValue state = cachedCallLabel;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-0$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-HiChatTabBarComponent$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", callLabel);
            cachedCallLabel = state;
        }
        return (String) state.getValue();
    }

    /**
     * Call-side counterpart of getMessageTabId; each returns whatever value its first enabled
     * lookup fixed in its own cache.
     */
    public final String getCallTabId() {
        if (!FeatureFlags.isEnabled()) {
            return callTabId;
        }
        CachedValue state = cachedCallTabId;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-0$call-$set-tabId$$branch$if$fun-$anonymous$$arg-1$call-HiChatTabBarComponent$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", callTabId);
            cachedCallTabId = state;
        }
        return (String) state.getValue();
    }

    /**
     * Unboxed through Number.intValue, so a live value of any numeric type is narrowed to int; the
     * default 2 covers page indexes 0 and 1.
     */
    public final int getPageCount() {
        if (!FeatureFlags.isEnabled()) {
            return pageCount;
        }
        CachedValue state = cachedPageCount;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-HorizontalPager$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", pageCount);
            cachedPageCount = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Default 0 comes from messageScrollIndex having no initialiser.
     */
    public final int getMessageScrollIndex() {
        if (!FeatureFlags.isEnabled()) {
            return messageScrollIndex;
        }
        CachedValue state = cachedMessageScrollIndex;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-scrollTab$branch$when$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", messageScrollIndex);
            cachedMessageScrollIndex = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Default 1 is one past getMessageScrollIndex, so the two scroll targets differ unless a live
     * value makes them equal.
     */
    public final int getCallScrollIndex() {
        if (!FeatureFlags.isEnabled()) {
            return callScrollIndex;
        }
        CachedValue state = cachedCallScrollIndex;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-scrollTab$branch-1$when$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", callScrollIndex);
            cachedCallScrollIndex = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Default 0 pairs the first page with the message side, matching getMessageScrollIndex.
     */
    public final int getMessagePageIndex() {
        if (!FeatureFlags.isEnabled()) {
            return messagePageIndex;
        }
        CachedValue state = cachedMessagePageIndex;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-10$call-HorizontalPager$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", messagePageIndex);
            cachedMessagePageIndex = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Default 1 pairs the second page with the call side; with the default page count of 2 it is
     * the last index.
     */
    public final int getCallPageIndex() {
        if (!FeatureFlags.isEnabled()) {
            return callPageIndex;
        }
        CachedValue state = cachedCallPageIndex;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-10$call-HorizontalPager$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", callPageIndex);
            cachedCallPageIndex = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Another independent copy of "TAB_MESSAGE"; its cache field is separate from
     * cachedMessageTabId.
     */
    public final String getMessageScrollTabId() {
        if (!FeatureFlags.isEnabled()) {
            return messageScrollTabId;
        }
        CachedValue state = cachedMessageScrollTabId;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-1$call-EQEQ$cond$when$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", messageScrollTabId);
            cachedMessageScrollTabId = state;
        }
        return (String) state.getValue();
    }

    /**
     * Call-side counterpart of getMessageScrollTabId and a third independent copy of "TAB_CALL".
     */
    public final String getCallScrollTabId() {
        if (!FeatureFlags.isEnabled()) {
            return callScrollTabId;
        }
        CachedValue state = cachedCallScrollTabId;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-1$call-EQEQ$cond-1$when$fun-$anonymous$$arg-3$call-Column$fun-ConversationHistoryUI", callScrollTabId);
            cachedCallScrollTabId = state;
        }
        return (String) state.getValue();
    }
}
