/*
 * Keeps preset strings, counts and layout values for a content-chat composable as mutable static
 * fields. Only weightEnabled, weightFloat and supportText have getters. Each getter re-checks
 * LiveLiteralKt.isLiveLiteralsEnabled() per call: when it is off the getter returns the field, and
 * when it is on the getter lazily creates a State under a fixed key, seeds it from the field and
 * reads that State on later calls.
 */
package app.chat.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

public final class ContentChatState {
    /**
     * Getters read only static fields, so every instance shares the same values.
     */
    public static final ContentChatState INSTANCE = new ContentChatState();
    public static String title = "Acme Net";
    public static String content = "Bạn: Anh đến đâu rồi?";
    public static String timeText = "15:20";
    public static int count = 10;
    public static String titleAlt = "Acme Net";
    public static String contentAlt = "Bạn: Anh đến đâu rồi?";
    public static String timeTextAlt = "15:20";
    public static int countAlt = 10;
    public static String headerTitle = "Acme Net";
    public static String headerContent = "Bạn: Anh đến đâu rồi?";
    public static String headerTimeText = "15:20";
    public static int headerCount = 10;
    public static float weightFloat = 1.0f;
    public static boolean weightEnabled;
    public static String supportText = "Yêu cầu hỗ trợ - Kỹ thuật viên";
    /**
     * These three caches stay null until their own getter runs with live literals enabled.
     */
    public static State weightBoolCache;
    public static State weightFloatCache;
    public static State textCache;

    public final boolean isWeightEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return weightEnabled;
        }
        // Created once, on the first call while LiveLiteralKt.isLiveLiteralsEnabled() is true, and seeded from
        // weightEnabled. weightEnabled defaults to false.
        if (weightBoolCache == null) {
            weightBoolCache = LiveLiteralKt.liveLiteral
                    ("Boolean$arg-1$call-weight$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Column$fun-ContentChatComponent", Boolean.valueOf(weightEnabled));
        }
        return ((Boolean) weightBoolCache.getValue()).booleanValue();
    }

    public final float getWeightFloat() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return weightFloat;
        }
        // Seeded from weightFloat, 1.0f unless assigned before this first enabled call; later
        // writes to the field do not reach this State here.
        if (weightFloatCache == null) {
            weightFloatCache = LiveLiteralKt.liveLiteral
                    ("Float$arg-0$call-weight$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Column$fun-ContentChatComponent", Float.valueOf(weightFloat));
        }
        // Cast to Number, so any numeric State value converts with floatValue().
        return ((Number) weightFloatCache.getValue()).floatValue();
    }

    public final String getSupportText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return supportText;
        }
        // Seeded from supportText at first enabled use; the returned value is the State's String,
        // not the field.
        if (textCache == null) {
            textCache = LiveLiteralKt.liveLiteral
                    ("String$arg-0$call-Text$fun-$anonymous$$arg-3$call-Column$fun-ContentChatComponent", supportText);
        }
        return (String) textCache.getValue();
    }
}
