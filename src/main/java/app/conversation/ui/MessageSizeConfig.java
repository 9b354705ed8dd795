/*
 * Supplies the three settings read by MessageFormats.SizeFormatter.formatSize. These are the
 * largest size shown as a plain number (default 99), the suffix appended above that cap (default
 * "+"), and the value used for a null size (0, since greaterThreshold has no initialiser). Each
 * default lives in a mutable static field. It is passed to FeatureFlags.stateFor only on the first
 * enabled lookup, and the result is then held in the matching cache field.
 */
package app.conversation.ui;

import configholder.FeatureFlags;
import cache.CachedValue;

// Each getter returns the compiled default unless live editing is enabled,
// in which case the value is looked up once by key and then cached.
public final class MessageSizeConfig {
    public static CachedValue cachedMaxElementSize = null;
    public static CachedValue cachedSizeSuffix = null;
    public static CachedValue cachedThreshold = null;
    public static int maxElementSize = 99;
    public static final MessageSizeConfig INSTANCE = new MessageSizeConfig();
    public static int greaterThreshold;
    public static String sizeSuffix = "+";

    public final int getMaxElementSize() {
        if (!FeatureFlags.isEnabled()) {
            return maxElementSize;
        }
        CachedValue state = cachedMaxElementSize;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$val-maxElementSize$fun-getMessageSizeText$class-Companion$class-ConversationHistoryUtil", maxElementSize);
            cachedMaxElementSize = state;
        }
        // Once the holder is cached it wins, so assigning maxElementSize later changes only the
        // result seen with flags off.
        return ((Number) state.getValue()).intValue();
    }

    public final int getGreaterThreshold() {
        if (!FeatureFlags.isEnabled()) {
            return greaterThreshold;
        }
        CachedValue state = cachedThreshold;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-greater$cond$if$fun-getMessageSizeText$class-Companion$class-ConversationHistoryUtil", greaterThreshold);
            cachedThreshold = state;
        }
        // A null size passed to formatSize is compared against the cap using this value, so a live
        // threshold above the cap also shows as cap plus suffix.
        return ((Number) state.getValue()).intValue();
    }

    public final String getSizeSuffix() {
        if (!FeatureFlags.isEnabled()) {
            return sizeSuffix;
        }
        CachedValue state = cachedSizeSuffix;
        if (state == null) {
            state = FeatureFlags.stateFor("String$1$str$branch$if$fun-getMessageSizeText$class-Companion$class-ConversationHistoryUtil", sizeSuffix);
            cachedSizeSuffix = state;
        }
        return (String) state.getValue();
    }
}
