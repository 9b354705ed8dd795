/*
 * Supplies the fixed values that NewRatingCallDialogFragment's dialog setup, click handling and
 * rating-input code use: flags, thresholds, divisors, point values, a delay and text. Each value
 * has one instance getter and one static wrapper that forwards to INSTANCE. Each getter first
 * calls LiveLiteralKt.isLiveLiteralsEnabled(); when that is false, it returns a static default
 * field. When it is true, the getter fetches a State from liveLiteral on the first call, under a
 * key that spells out where the literal sits in the fragment, stores it in a static cache field
 * and unboxes its current value. The static initializer creates INSTANCE and assigns the defaults,
 * apart from four that keep Java's zero values. Cache and default fields are public, static and
 * non-final, so all callers share them.
 */
package rating;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Literal values used by NewRatingCallDialogFragment. When live literals are enabled,
 * each getter reads the value through a lazily created, cached live-literal state;
 * otherwise it returns the plain default.
 */
public final class EventType {
    /**
     * Each ...Cache field holds the State for one getter. It stays null until that getter is
     * called while live literals are enabled, and a call made while they are disabled neither
     * reads nor fills it.
     */
    public static State scaleFactorCache;

    public static State titleCache;

    public static State dataTagCache;

    public static State answerRequiredCache;

    public static State optionEnabledKCache;

    public static State minusOffsetCache;

    public static State scaleDivisorCache;

    public static State cancelableCache;

    public static State answerTextCache;

    public static State optionEnabledHCache;

    public static State surveyIndexCache;

    public static State clickStartPointDCache;

    public static State answerCategoryCache;

    public static State promptTextCache;

    public static State clickStartPointECache;

    public static State clickStartPointFCache;

    public static State clickStartPointICache;

    public static State optionEnabledICache;

    public static State optionEnabledJCache;

    public static State optionEnabledGCache;

    public static State ratingDivisorCache;

    public static State checkValueACache;

    public static State ratingClassValueCache;

    public static State postDelayMillisCache;

    public static State checkValueDCache;

    public static State clickStartPointBCache;

    public static State equalityCheckTwoCache;

    public static State subtitleCache;

    public static State greaterOrEqualLimitCache;

    public static State optionEnabledFCache;

    public static State clickStartPointHCache;

    public static State clickStartPointGCache;

    public static State optionEnabledLCache;

    public static State feedbackHintCache;

    public static State checkValueBCache;

    public static State canceledOnTouchOutsideCache;

    public static State checkValueCCache;

    public static State clickStartPointACache;

    public static State commentEnabledCache;

    public static State clickStartPointCCache;

    public static State inflateEnabledCache;

    public static State clickStartPointJCache;

    public static State ratingIdCache;

    public static State optionEnabledMCache;

    public static State clickStartPointCache;

    public static State optionEnabledNCache;

    /**
     * Created in the static block. The class declares no instance fields, so this object only
     * serves as the receiver that the static wrappers call the getters on.
     */
    public static final EventType INSTANCE;

    /**
     * The ...Default fields are returned while live literals are off and are passed as the initial
     * value to liveLiteral when they are on. Once a getter has stored its State, it returns only
     * that State's value, so changing its default field afterwards no longer affects what it
     * returns.
     */
    public static boolean cancelableDefault;

    public static boolean inflateEnabledDefault;

    public static String titleDefault;

    public static int ratingDivisorDefault;

    public static String dataTagDefault;

    public static boolean commentEnabledDefault;

    public static String answerTextDefault;

    public static String answerCategoryDefault;

    public static boolean answerRequiredDefault;

    public static String feedbackHintDefault;

    public static String promptTextDefault;

    public static String subtitleDefault;

    public static long postDelayMillisDefault;

    public static boolean optionEnabledFDefault;

    public static boolean optionEnabledGDefault;

    public static boolean optionEnabledHDefault;

    public static boolean optionEnabledIDefault;

    public static boolean optionEnabledJDefault;

    public static boolean optionEnabledKDefault;

    public static boolean optionEnabledLDefault;

    public static boolean optionEnabledMDefault;

    public static boolean optionEnabledNDefault;

    public static boolean canceledOnTouchOutsideDefault;

    public static double scaleFactorDefault;

    public static int scaleDivisorDefault;

    public static int minusOffsetDefault;

    public static int greaterOrEqualLimitDefault;

    public static int equalityCheckTwoDefault;

    public static int ratingIdDefault;

    public static int checkValueADefault;

    public static int checkValueBDefault;

    public static int checkValueCDefault;

    public static int checkValueDDefault;

    public static int clickStartPointADefault;

    public static int clickStartPointBDefault;

    public static int clickStartPointCDefault;

    public static int clickStartPointDDefault;

    public static int clickStartPointEDefault;

    public static int clickStartPointFDefault;

    public static int clickStartPointGDefault;

    public static int clickStartPointHDefault;

    public static int clickStartPointIDefault;

    public static int clickStartPointJDefault;

    public static int surveyIndexDefault;

    public static int clickStartPointDefault;

    public static int ratingClassDefault;

    /**
     * The key places this literal as the argument of setCancelable in the else branch of when-1 in
     * onActivityCreated. The default is true.
     */
    public final boolean cancelable() {
        // With live literals off, the getter returns here before touching the cache, so no State
        // is ever created in that mode.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return cancelableDefault;
        }
        // Reading the static field into a local once means the null test and the later getValue
        // call use the same reference.
        var cache = cancelableCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-setCancelable$else$when-1$fun-onActivityCreated$class-NewRatingCallDialogFragment", cancelableDefault);
            // Storing the State lets later calls skip liveLiteral and go straight to getValue.
            cancelableCache = cache;
        }
        // The raw State yields an Object, so the value is cast to Boolean and unboxed. A null
        // value would throw NullPointerException at booleanValue().
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The key sits at setCanceledOnTouchOutside's argument in the else branch of the first when in
     * onActivityCreated, while cancelable()'s key points into when-1, so the two setters lie in
     * different when expressions. The static block never assigns canceledOnTouchOutsideDefault, so
     * this returns false while live literals are off.
     */
    public final boolean canceledOnTouchOutside() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return canceledOnTouchOutsideDefault;
        }
        var cache = canceledOnTouchOutsideCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-setCanceledOnTouchOutside$else$when$fun-onActivityCreated$class-NewRatingCallDialogFragment", canceledOnTouchOutsideDefault);
            canceledOnTouchOutsideCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final boolean answerRequired() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return answerRequiredDefault;
        }
        var cache = answerRequiredCache;
        if (cache == null) {
            // answerRequired() and commentEnabled() both default to true and are right-hand sides
            // of == checks while getRatingInput builds list_answer. answerRequired() is nested one
            // level deeper, in the condition that guards an add.
            cache = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$branch$cond$if$arg-1$call-$init$$arg-0$call-add$branch$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", answerRequiredDefault);
            answerRequiredCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * Its key and answerRequired()'s key end in the same path through the forEach and apply
     * lambdas that set list_answer inside getRatingInput, so both describe literals in that one
     * lambda. The default is true.
     */
    public final boolean commentEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return commentEnabledDefault;
        }
        var cache = commentEnabledCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", commentEnabledDefault);
            commentEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * The key names the fourth argument (arg-3) of the inflate call whose result sets binding in
     * onCreateView. The default is true.
     */
    public final boolean inflateEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return inflateEnabledDefault;
        }
        var cache = inflateEnabledCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-NewRatingCallDialogFragment", inflateEnabledDefault);
            inflateEnabledCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * All nine optionEnabled getters default to true, and each key marks a branch result of a when
     * nested under cond-2 of the when in onClick.
     */
    public final boolean optionEnabledF() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledFDefault;
        }
        var cache = optionEnabledFCache;
        if (cache == null) {
            // Keys optionEnabledF() through optionEnabledN() differ only in how many $cond$when
            // segments they repeat before cond-2. optionEnabledF() has eight, each later getter has
            // one fewer, and optionEnabledN() has none. Adding or dropping a segment makes two
            // getters name the same literal.
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledFDefault);
            optionEnabledFCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final boolean optionEnabledG() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledGDefault;
        }
        var cache = optionEnabledGCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledGDefault);
            optionEnabledGCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final boolean optionEnabledH() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledHDefault;
        }
        var cache = optionEnabledHCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledHDefault);
            optionEnabledHCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final boolean optionEnabledI() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledIDefault;
        }
        var cache = optionEnabledICache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledIDefault);
            optionEnabledICache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final boolean optionEnabledJ() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledJDefault;
        }
        var cache = optionEnabledJCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond$when$cond$when$cond$when$cond$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledJDefault);
            optionEnabledJCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final boolean optionEnabledK() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledKDefault;
        }
        var cache = optionEnabledKCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond$when$cond$when$cond$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledKDefault);
            optionEnabledKCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final boolean optionEnabledL() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledLDefault;
        }
        var cache = optionEnabledLCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond$when$cond$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledLDefault);
            optionEnabledLCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final boolean optionEnabledM() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledMDefault;
        }
        var cache = optionEnabledMCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledMDefault);
            optionEnabledMCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    /**
     * This is the shortest of the nine keys, marking the branch directly under cond-2 of the outer
     * when.
     */
    public final boolean optionEnabledN() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return optionEnabledNDefault;
        }
        var cache = optionEnabledNCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond-2$when$fun-onClick$class-NewRatingCallDialogFragment", optionEnabledNDefault);
            optionEnabledNCache = cache;
        }
        return ((Boolean) cache.getValue()).booleanValue();
    }

    public final double scaleFactor() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return scaleFactorDefault;
        }
        var cache = scaleFactorCache;
        if (cache == null) {
            // The key places 1.0 as the multiplier applied before the division by scaleDivisor()
            // inside the roundToInt that sets roundedIntPoint. Multiplying by a Double makes that
            // division fractional. With the defaults, 7 × 1.0 / 2 = 3.5, which roundToInt turns
            // into 4, where whole-number division would give 3.
            cache = LiveLiteralKt.liveLiteral("Double$arg-0$call-times$$this$call-div$$$this$call-roundToInt$val-roundedIntPoint$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", scaleFactorDefault);
            scaleFactorCache = cache;
        }
        // Casting to Number rather than Double accepts any boxed numeric value the State holds and
        // converts it with doubleValue.
        return ((Number) cache.getValue()).doubleValue();
    }

    public final int scaleDivisor() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return scaleDivisorDefault;
        }
        var cache = scaleDivisorCache;
        if (cache == null) {
            // This is the divisor for roundedIntPoint. See scaleFactor() for a worked value.
            cache = LiveLiteralKt.liveLiteral("Int$arg-0$call-div$$$this$call-roundToInt$val-roundedIntPoint$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", scaleDivisorDefault);
            scaleDivisorCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int ratingDivisor() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return ratingDivisorDefault;
        }
        var cache = ratingDivisorCache;
        if (cache == null) {
            // The key places this as the divisor in the value built for data in getRatingInput. It
            // is separate from scaleDivisor(), though both default to 2.
            cache = LiveLiteralKt.liveLiteral("Int$arg-0$call-div$arg-1$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", ratingDivisorDefault);
            ratingDivisorCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The key places this value as the right operand of minus inside getOrNull's argument, in the
     * else branch of a when that sets currentSurveyElementStart in onClick's branch 2. With the
     * default 1, an index of 3 becomes getOrNull(2), while an index of 0 becomes getOrNull(-1),
     * which Kotlin answers with null rather than an exception.
     */
    public final int minusOffset() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return minusOffsetDefault;
        }
        var cache = minusOffsetCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$arg-0$call-minus$arg-0$call-getOrNull$else$when$arg-0$call-$set-currentSurveyElementStart$$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", minusOffsetDefault);
            minusOffsetCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The key is the right-hand side of an == in an if condition in onClick's branch 2. The static
     * block never assigns surveyIndexDefault, so while live literals are off that comparison is
     * against 0.
     */
    public final int surveyIndex() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return surveyIndexDefault;
        }
        var cache = surveyIndexCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$arg-1$call-EQEQ$cond$if$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", surveyIndexDefault);
            surveyIndexCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int equalityCheckTwo() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalityCheckTwoDefault;
        }
        var cache = equalityCheckTwoCache;
        if (cache == null) {
            // equalityCheckTwo() through checkValueD() supply the right-hand sides 2, 4, 6, 8 and 10
            // of successive == conditions in the same when-1 inside onClick's branch 2. The cond
            // index in each key (none, then -1 to -4) fixes that order, so the keys and defaults
            // must move together.
            cache = LiveLiteralKt.liveLiteral("Int$arg-1$call-EQEQ$cond$when-1$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", equalityCheckTwoDefault);
            equalityCheckTwoCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * This defaults to 4, the second of the five equality values. Since the five values are
     * distinct, a left side of 4 matches only this condition.
     */
    public final int checkValueA() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return checkValueADefault;
        }
        var cache = checkValueACache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$arg-1$call-EQEQ$cond-1$when-1$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", checkValueADefault);
            checkValueACache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int checkValueB() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return checkValueBDefault;
        }
        var cache = checkValueBCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$arg-1$call-EQEQ$cond-2$when-1$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", checkValueBDefault);
            checkValueBCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int checkValueC() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return checkValueCDefault;
        }
        var cache = checkValueCCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$arg-1$call-EQEQ$cond-3$when-1$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", checkValueCDefault);
            checkValueCCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int checkValueD() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return checkValueDDefault;
        }
        var cache = checkValueDCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$arg-1$call-EQEQ$cond-4$when-1$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", checkValueDDefault);
            checkValueDCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The key is the right operand of >= in the cond-1 condition of an if in onClick's branch 2.
     * With the default 5, a left side of 5 passes and 4 does not.
     */
    public final int greaterOrEqualLimit() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return greaterOrEqualLimitDefault;
        }
        var cache = greaterOrEqualLimitCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$arg-1$call-greaterOrEqual$cond-1$if$branch-2$when$fun-onClick$class-NewRatingCallDialogFragment", greaterOrEqualLimitDefault);
            greaterOrEqualLimitCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The key is a branch result of a when whose value sets question_id in the apply lambda whose
     * result is added, inside forEach, to the list passed as arg-3 of the data constructor in
     * getRatingInput. The static block never assigns ratingIdDefault, so that branch yields 0
     * while live literals are off.
     */
    public final int ratingId() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return ratingIdDefault;
        }
        var cache = ratingIdCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-$set-question_id$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", ratingIdDefault);
            ratingIdCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointA() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointADefault;
        }
        var cache = clickStartPointACache;
        if (cache == null) {
            // clickStartPointA() through clickStartPointJ() are the results of the when branches of
            // getPointFromClickStart, in branch order 0 to 9 as the key suffixes show. They pair
            // up: branches 0 and 1 give 2, branches 2 and 3 give 4, and so on up to branches 8 and
            // 9, which give 10.
            cache = LiveLiteralKt.liveLiteral("Int$branch$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointADefault);
            clickStartPointACache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointB() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointBDefault;
        }
        var cache = clickStartPointBCache;
        if (cache == null) {
            // The key suffix branch-1 ties this to the second branch of getPointFromClickStart's
            // when. Its default 2 equals branch 0's.
            cache = LiveLiteralKt.liveLiteral("Int$branch-1$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointBDefault);
            clickStartPointBCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointC() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointCDefault;
        }
        var cache = clickStartPointCCache;
        if (cache == null) {
            // Branch 2 starts the second pair, so it returns 4, the same as branch 3.
            cache = LiveLiteralKt.liveLiteral("Int$branch-2$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointCDefault);
            clickStartPointCCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointD() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointDDefault;
        }
        var cache = clickStartPointDCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$branch-3$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointDDefault);
            clickStartPointDCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointE() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointEDefault;
        }
        var cache = clickStartPointECache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$branch-4$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointEDefault);
            clickStartPointECache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointF() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointFDefault;
        }
        var cache = clickStartPointFCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$branch-5$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointFDefault);
            clickStartPointFCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointG() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointGDefault;
        }
        var cache = clickStartPointGCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$branch-6$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointGDefault);
            clickStartPointGCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointH() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointHDefault;
        }
        var cache = clickStartPointHCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$branch-7$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointHDefault);
            clickStartPointHCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointI() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointIDefault;
        }
        var cache = clickStartPointICache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$branch-8$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointIDefault);
            clickStartPointICache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    public final int clickStartPointJ() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointJDefault;
        }
        var cache = clickStartPointJCache;
        if (cache == null) {
            // Branch 9 is the highest index covered, and its default 10 matches branch 8's.
            cache = LiveLiteralKt.liveLiteral("Int$branch-9$when$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointJDefault);
            clickStartPointJCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The key names only the fragment class, with no function or branch, so this literal belongs
     * to the class body rather than a method. The default is 8, and the State is kept in
     * ratingClassValueCache, whose name differs from the getter's.
     */
    public final int ratingClass() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return ratingClassDefault;
        }
        var cache = ratingClassValueCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$class-NewRatingCallDialogFragment", ratingClassDefault);
            ratingClassValueCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The key names getPointFromClickStart without a branch, so this literal sits in that function
     * outside the ten when branches that clickStartPointA() to clickStartPointJ() cover. The
     * static block leaves clickStartPointDefault unset, so it returns 0 while live literals are
     * off.
     */
    public final int clickStartPoint() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickStartPointDefault;
        }
        var cache = clickStartPointCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Int$fun-getPointFromClickStart$class-NewRatingCallDialogFragment", clickStartPointDefault);
            clickStartPointCache = cache;
        }
        return ((Number) cache.getValue()).intValue();
    }

    /**
     * The key places this as the second argument of postDelayed in the first branch of onClick's
     * when. For postDelayed that argument is a delay in milliseconds, so the default 1000 delays
     * the posted action by one second.
     */
    public final long postDelayMillis() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return postDelayMillisDefault;
        }
        var cache = postDelayMillisCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("Long$arg-1$call-postDelayed$branch$when$fun-onClick$class-NewRatingCallDialogFragment", postDelayMillisDefault);
            postDelayMillisCache = cache;
        }
        return ((Number) cache.getValue()).longValue();
    }

    /**
     * This key and answerRequired()'s key sit in the condition of the same if, which forms the
     * second argument of the answer constructor passed to add. This comparison is in the cond part
     * and answerRequired()'s is in the branch part. When the if holds, a when yields
     * feedbackHint(); otherwise promptText() is used. The default is "OTHER".
     */
    public final String answerCategory() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return answerCategoryDefault;
        }
        var cache = answerCategoryCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("String$arg-1$call-EQEQ$cond$cond$if$arg-1$call-$init$$arg-0$call-add$branch$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", answerCategoryDefault);
            answerCategoryCache = cache;
        }
        // The State value is cast straight to String, so a null value passes through as null.
        return (String) cache.getValue();
    }

    /**
     * The key places this as the third argument (arg-2) of the constructor whose result sets data
     * in getRatingInput. Across the keys, that call's five positions are: arg-0, a when yielding
     * title(); arg-1, a division by ratingDivisor(); arg-2, this string; arg-3, the list built by
     * forEach; and arg-4, a when yielding subtitle().
     */
    public final String dataTag() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return dataTagDefault;
        }
        var cache = dataTagCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("String$arg-2$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", dataTagDefault);
            dataTagCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * This is a branch result of the when at arg-0 of the data constructor. The default is the
     * empty string.
     */
    public final String title() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return titleDefault;
        }
        var cache = titleCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("String$branch$when$arg-0$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", titleDefault);
            titleCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * The key makes this the first argument of the answer constructor passed to add inside the
     * forEach that fills list_answer. The second argument is the if described at answerCategory().
     * The default is the empty string.
     */
    public final String answerText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return answerTextDefault;
        }
        var cache = answerTextCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("String$branch$when$arg-0$call-$init$$arg-0$call-add$branch$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", answerTextDefault);
            answerTextCache = cache;
        }
        return (String) cache.getValue();
    }

    public final String subtitle() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return subtitleDefault;
        }
        var cache = subtitleCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("String$branch$when$arg-4$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", subtitleDefault);
            subtitleCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * This is the result of a when in the then branch of the if at arg-1 of the answer
     * constructor.
     */
    public final String feedbackHint() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return feedbackHintDefault;
        }
        var cache = feedbackHintCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("String$branch$when$branch$if$arg-1$call-$init$$arg-0$call-add$branch$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", feedbackHintDefault);
            feedbackHintCache = cache;
        }
        return (String) cache.getValue();
    }

    /**
     * This is the else branch of that if. Both branches default to the empty string, so with
     * defaults the if yields "" whichever way its condition goes.
     */
    public final String promptText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return promptTextDefault;
        }
        var cache = promptTextCache;
        if (cache == null) {
            cache = LiveLiteralKt.liveLiteral("String$else$if$arg-1$call-$init$$arg-0$call-add$branch$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$fun-getRatingInput$class-NewRatingCallDialogFragment", promptTextDefault);
            promptTextCache = cache;
        }
        return (String) cache.getValue();
    }

    static {
        // INSTANCE is assigned before the defaults, but nothing in this block calls a getter, so
        // the order of the assignments below does not affect any returned value.
        EventType dialogEvent = new EventType();
        INSTANCE = dialogEvent;
        cancelableDefault = true;
        inflateEnabledDefault = true;
        titleDefault = "";
        ratingDivisorDefault = 2;
        dataTagDefault = "";
        commentEnabledDefault = true;
        answerTextDefault = "";
        // "OTHER" is the only non-empty string default; the other six string defaults are "".
        answerCategoryDefault = "OTHER";
        answerRequiredDefault = true;
        feedbackHintDefault = "";
        promptTextDefault = "";
        subtitleDefault = "";
        // The int literal is widened to match the long field and the Long key used by
        // postDelayMillis().
        postDelayMillisDefault = (long) 1000;
        optionEnabledFDefault = true;
        optionEnabledGDefault = true;
        optionEnabledHDefault = true;
        optionEnabledIDefault = true;
        optionEnabledJDefault = true;
        optionEnabledKDefault = true;
        optionEnabledLDefault = true;
        optionEnabledMDefault = true;
        optionEnabledNDefault = true;
        scaleFactorDefault = 1.0;
        scaleDivisorDefault = 2;
        minusOffsetDefault = 1;
        greaterOrEqualLimitDefault = 5;
        equalityCheckTwoDefault = 2;
        checkValueADefault = 4;
        checkValueBDefault = 6;
        checkValueCDefault = 8;
        checkValueDDefault = 10;
        clickStartPointADefault = 2;
        clickStartPointBDefault = 2;
        clickStartPointCDefault = 4;
        clickStartPointDDefault = 4;
        clickStartPointEDefault = 6;
        clickStartPointFDefault = 6;
        clickStartPointGDefault = 8;
        clickStartPointHDefault = 8;
        clickStartPointIDefault = 10;
        clickStartPointJDefault = 10;
        ratingClassDefault = 8;
    }

    // Readable names under which RatingDialog reads these values (imported there as RatingLiterals).
    public static boolean isCancelable() {
        // Each static wrapper calls the matching getter on INSTANCE, so it gets the same
        // live-literal check and caching as that getter.
        return INSTANCE.cancelable();
    }

    public static boolean isCanceledOnTouchOutside() {
        return INSTANCE.canceledOnTouchOutside();
    }

    public static boolean isAnswerRequired() {
        return INSTANCE.answerRequired();
    }

    public static boolean isCommentEnabled() {
        return INSTANCE.commentEnabled();
    }

    public static boolean isInflateEnabled() {
        return INSTANCE.inflateEnabled();
    }

    /**
     * Returns scaleFactor(), the double multiplier that defaults to 1.0.
     */
    public static double getStartTime2() {
        return INSTANCE.scaleFactor();
    }

    public static int getScaleDivisor() {
        return INSTANCE.scaleDivisor();
    }

    public static int getRatingDivisor() {
        return INSTANCE.ratingDivisor();
    }

    /**
     * Returns minusOffset(), the amount subtracted before getOrNull, which defaults to 1.
     */
    public static int getIndexOffset() {
        return INSTANCE.minusOffset();
    }

    public static int getSurveyIndex() {
        return INSTANCE.surveyIndex();
    }

    public static int getEqualityCheckTwo() {
        return INSTANCE.equalityCheckTwo();
    }

    public static int getCheckValueA() {
        return INSTANCE.checkValueA();
    }

    public static int getCheckValueB() {
        return INSTANCE.checkValueB();
    }

    public static int getCheckValueC() {
        return INSTANCE.checkValueC();
    }

    public static int getCheckValueD() {
        return INSTANCE.checkValueD();
    }

    public static int getGreaterOrEqualLimit() {
        return INSTANCE.greaterOrEqualLimit();
    }

    public static int getRatingId() {
        return INSTANCE.ratingId();
    }

    /**
     * Returns clickStartPointA(), the int for branch 0 of getPointFromClickStart. The String
     * promptText() is reached through getPromptTextValue() instead.
     */
    public static int getPromptText() {
        return INSTANCE.clickStartPointA();
    }

    public static int getClickStartPointB() {
        return INSTANCE.clickStartPointB();
    }

    public static int getClickStartPointC() {
        return INSTANCE.clickStartPointC();
    }

    public static int getClickStartPointD() {
        return INSTANCE.clickStartPointD();
    }

    public static int getClickStartPointE() {
        return INSTANCE.clickStartPointE();
    }

    public static int getClickStartPointF() {
        return INSTANCE.clickStartPointF();
    }

    public static int getClickStartPointG() {
        return INSTANCE.clickStartPointG();
    }

    public static int getClickStartPointH() {
        return INSTANCE.clickStartPointH();
    }

    public static int getClickStartPointI() {
        return INSTANCE.clickStartPointI();
    }

    public static int getClickStartPointJ() {
        return INSTANCE.clickStartPointJ();
    }

    /**
     * Returns clickStartPoint(), the int from getPointFromClickStart outside its when branches,
     * not one of the branch values A to J.
     */
    public static int getClickStartPoint() {
        return INSTANCE.clickStartPoint();
    }

    /**
     * Returns postDelayMillis(), the long delay, which defaults to 1000.
     */
    public static long getStartTime() {
        return INSTANCE.postDelayMillis();
    }

    public static String getAnswerCategory() {
        return INSTANCE.answerCategory();
    }

    public static String getDataTag() {
        return INSTANCE.dataTag();
    }

    public static String getTitle() {
        return INSTANCE.title();
    }

    public static String getAnswerText() {
        return INSTANCE.answerText();
    }

    /**
     * Returns subtitle(), the string that the when at arg-4 of the data constructor yields.
     */
    public static String getExtraInfo() {
        return INSTANCE.subtitle();
    }

    public static String getFeedbackHint() {
        return INSTANCE.feedbackHint();
    }

    /**
     * Returns the String promptText(), which is separate from the int that getPromptText()
     * returns.
     */
    public static String getPromptTextValue() {
        return INSTANCE.promptText();
    }
}
