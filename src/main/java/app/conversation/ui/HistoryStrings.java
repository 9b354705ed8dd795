/*
 * Holds four display values: a conversation uuid, a branch name, an integer history count and a
 * popup label, each with a mutable static default. All four getters share one pattern. The static
 * default is handed to FeatureFlags.stateFor only on the first enabled call, and the CachedValue
 * that comes back is kept in a null-initialised static field. Reassigning a default field
 * afterwards therefore changes only what is returned with flags off. The flag is checked on every
 * call, so switching it off falls back to the default field even after a value was cached.
 */
package app.conversation.ui;

import configholder.FeatureFlags;
import cache.CachedValue;

// Each getter returns the compiled default unless live editing is enabled,
// in which case the value is looked up once by key and then cached.
public final class HistoryStrings {
    public static CachedValue cachedBranchName = null;
    public static CachedValue cachedConversationUuid = null;
    public static CachedValue cachedHistoryCount = null;
    public static CachedValue cachedPopupLabel = null;
    public static String conversationUuid = "";
    public static String branchName = "";
    public static final HistoryStrings INSTANCE = new HistoryStrings();
    public static int historyCount;
    public static String popupLabel = "";

    public final String getConversationUuid() {
        if (!FeatureFlags.isEnabled()) {
            return conversationUuid;
        }
        CachedValue state = cachedConversationUuid;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-1$call-getString$else$when$val-tmp2_elvis_lhs$val-uuid$fun-onCreate$class-ConversationHistoryActivity", conversationUuid);
            cachedConversationUuid = state;
        }
        // The cast throws ClassCastException if the cached holder carries a non-String value;
        // getValue is called on every call rather than stored.
        return (String) state.getValue();
    }

    public final String getBranchName() {
        if (!FeatureFlags.isEnabled()) {
            return branchName;
        }
        CachedValue state = cachedBranchName;
        if (state == null) {
            state = FeatureFlags.stateFor("String$branch$when$val-uuid$fun-onCreate$class-ConversationHistoryActivity", branchName);
            cachedBranchName = state;
        }
        return (String) state.getValue();
    }

    public final int getHistoryCount() {
        if (!FeatureFlags.isEnabled()) {
            return historyCount;
        }
        CachedValue state = cachedHistoryCount;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$class-ConversationHistoryActivity", historyCount);
            cachedHistoryCount = state;
        }
        // Unboxing through Number accepts any numeric value held by the cache and narrows it with
        // intValue.
        return ((Number) state.getValue()).intValue();
    }

    public final String getPopupLabel() {
        if (!FeatureFlags.isEnabled()) {
            return popupLabel;
        }
        CachedValue state = cachedPopupLabel;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-1$call-RatingBarPopup$fun-$anonymous$$arg-1$call-setContent$fun-onCreate$class-ConversationHistoryActivity", popupLabel);
            cachedPopupLabel = state;
        }
        return (String) state.getValue();
    }
}
