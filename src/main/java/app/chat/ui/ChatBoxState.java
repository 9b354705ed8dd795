/*
 * Holds preset values for a chat-row composable as mutable static fields, with one getter per
 * value that re-checks LiveLiteralKt.isLiveLiteralsEnabled() on every call. While the flag is off,
 * a getter reads its field directly. Once it is on, the getter lazily builds a State under a fixed
 * key, seeded with the field's current value, stores it in its own *Cache field and reads that
 * State from then on. The seed is taken only at creation, and nothing here writes a later field
 * value into an existing State.
 */
package app.chat.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Literal values for ChatBoxElementComponent. When LiveLiteralKt.isLiveLiteralsEnabled() is false, each getter returns
 * the plain static field. Otherwise it returns the value of a State that is created once per
 * literal.
 */
public final class ChatBoxState {
    /**
     * Every cache field starts null and is assigned only inside its getter, on the first call made
     * while live literals are enabled.
     */
    public static State aspectRatioBoolCache;
    public static State aspectRatioFloatCache;
    /**
     * The getters are instance methods but read only static fields, so INSTANCE and any other
     * instance see one shared set of values.
     */
    public static final ChatBoxState INSTANCE = new ChatBoxState();
    public static String title = "Acme Net";
    public static String content = "Bạn: Anh đến đâu rồi?";
    public static String timeText = "15:20";
    public static int count = 10;
    public static float aspectRatioFloat = 1.0f;
    public static boolean aspectRatioEnabled = true;
    public static String imageUrl = "";
    public static float weightFloat = 1.0f;
    public static float weightFloatTwo = 1.0f;
    /**
     * weightEnabled, weightTwoEnabled and classSize have no initializer, so both paths give false,
     * false and 0 unless a caller assigns them first.
     */
    public static boolean weightEnabled;
    public static boolean weightTwoEnabled;
    public static int classSize;

    public static State imageCache;
    public static State weightFloatCache;
    public static State weightFloatTwoCache;
    public static State weightBoolCache;
    public static State weightBoolTwoCache;
    public static State classSizeCache;

    public final boolean isAspectRatioEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return aspectRatioEnabled;
        }
        // The test is on the cache rather than the flag, so a State built during one enabled
        // period is reused if the flag turns off and on again.
        if (aspectRatioBoolCache == null) {
            aspectRatioBoolCache = LiveLiteralKt.liveLiteral
                    ("Boolean$arg-1$call-aspectRatio$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-ChatBoxElementComponent",
                            Boolean.valueOf(aspectRatioEnabled));
        }
        // The State holds the boxed seed from Boolean.valueOf, so the value is cast back to
        // Boolean and unboxed.
        return ((Boolean) aspectRatioBoolCache.getValue()).booleanValue();
    }

    public final boolean isWeightEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return weightEnabled;
        }
        if (weightBoolCache == null) {
            weightBoolCache = LiveLiteralKt.liveLiteral
                    ("Boolean$arg-1$call-weight$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-ChatBoxElementComponent",
                            Boolean.valueOf(weightEnabled));
        }
        return ((Boolean) weightBoolCache.getValue()).booleanValue();
    }

    public final boolean isWeightTwoEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return weightTwoEnabled;
        }
        if (weightBoolTwoCache == null) {
            weightBoolTwoCache = LiveLiteralKt.liveLiteral
                    ("Boolean$arg-1$call-weight$val-tmp1_modifier$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-ChatBoxElementComponent",
                            Boolean.valueOf(weightTwoEnabled));
        }
        return ((Boolean) weightBoolTwoCache.getValue()).booleanValue();
    }

    public final float getAspectRatioFloat() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return aspectRatioFloat;
        }
        // Seeded with aspectRatioFloat as it stands at this first enabled call, 1.0f unless
        // assigned earlier.
        if (aspectRatioFloatCache == null) {
            aspectRatioFloatCache = LiveLiteralKt.liveLiteral
                    ("Float$arg-0$call-aspectRatio$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-ChatBoxElementComponent",
                            Float.valueOf(aspectRatioFloat));
        }
        // Read through Number rather than Float, so floatValue() works for whatever Number the
        // State holds.
        return ((Number) aspectRatioFloatCache.getValue()).floatValue();
    }

    public final float getWeightFloat() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return weightFloat;
        }
        if (weightFloatCache == null) {
            weightFloatCache = LiveLiteralKt.liveLiteral
                    ("Float$arg-0$call-weight$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-ChatBoxElementComponent",
                            Float.valueOf(weightFloat));
        }
        return ((Number) weightFloatCache.getValue()).floatValue();
    }

    public final float getWeightFloatTwo() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return weightFloatTwo;
        }
        if (weightFloatTwoCache == null) {
            weightFloatTwoCache = LiveLiteralKt.liveLiteral
                    ("Float$arg-0$call-weight$val-tmp1_modifier$fun-$anonymous$$arg-3$call-Row-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-ChatBoxElementComponent",
                            Float.valueOf(weightFloatTwo));
        }
        return ((Number) weightFloatTwoCache.getValue()).floatValue();
    }

    public final int getClassSize() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return classSize;
        }
        // With no earlier assignment to classSize, this State starts at 0.
        if (classSizeCache == null) {
            classSizeCache = LiveLiteralKt.liveLiteral
                    ("Int$class-ChatBoxElement", Integer.valueOf(classSize));
        }
        return ((Number) classSizeCache.getValue()).intValue();
    }

    public final String getImageUrl() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return imageUrl;
        }
        // Any change to imageUrl made after this State exists is not reflected by this getter
        // while the flag stays on.
        if (imageCache == null) {
            imageCache = LiveLiteralKt.liveLiteral
                    ("String$arg-1$call-Image$fun-$anonymous$$arg-3$call-Row$fun-ChatBoxElementComponent", imageUrl);
        }
        return (String) imageCache.getValue();
    }
}
