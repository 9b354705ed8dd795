/*
 * Supplies the fixed values that CallerWaitingFragment uses, with one final getter per value. Each
 * getter reads only static state, so `instance` and any other instance give the same results. Each
 * getter pairs one plain static field with one State holder field, and that pairing follows the
 * getter body rather than the names: getElseAlpha, for example, uses initialDelay and period2.
 * With live literals off, a getter returns its plain field as it is at that moment. With them on,
 * the getter creates the holder on its first call and returns the holder's value from then on.
 */
package app.callwaiting;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Literal values used by CallerWaitingFragment. When the check in {@code LiveLiteralKt.isLiveLiteralsEnabled()} passes,
 * each value is read through a lazily created holder registered under its key.
 */
public final class CallWaitingConfig {

    /**
     * The getters are instance methods that touch only static fields, so this shared object is
     * simply a receiver to call them on.
     */
    public static final CallWaitingConfig instance = new CallWaitingConfig();

    /**
     * Each holder stays null until its getter first runs with LiveLiteralKt.isLiveLiteralsEnabled() true. It is then stored and
     * reused, so each key reaches LiveLiteralKt.liveLiteral at most once on a single thread.
     */
    public static State<String> cachedPartnerJidFull;
    /**
     * Holder used by getRingtoneLooping. The similarly named cachedLooping belongs to
     * getInitViewEqualsOperand instead.
     */
    public static State<Boolean> cachedLoopingFlag;
    public static State<Boolean> cachedInitialized;
    public static State<Boolean> cachedAutoStart;
    public static State<Float> cachedData;
    public static State<Float> cachedAspectPercent;
    /**
     * Holder used by getBranchPercentWidth, while cachedAspectPercent serves getElsePercentWidth.
     */
    public static State<Float> cachedPercentWidth;
    public static State<Float> cachedVolume;
    public static State<Float> cachedHighVolume;
    public static State<Float> cachedLowVolume;
    public static State<Integer> cachedTotalTime;
    public static State<Float> cachedStepVolume;
    public static State<Integer> cachedRetryTotalTime;
    public static State<Boolean> cachedLooping;
    /**
     * Holder used by getBranchAlpha and seeded from alpha.
     */
    public static State<Float> cachedDimAlpha;
    public static State<String> cachedMustImplementMessage;
    public static State<Boolean> cachedClickEnabled;
    public static State<String> cachedImageUrl;
    public static State<String> cachedDefaultImageUrl;
    public static State<Long> cachedPeriod;
    public static State<Long> cachedInitialDelay;
    public static State<Integer> cachedCallTimeOut;
    public static State<Integer> cachedCompareTime;
    public static State<Integer> cachedHeightDp;
    public static State<Integer> cachedWidthDp;
    public static State<Integer> cachedMaxCount;
    /**
     * Holder used by getElseAlpha and seeded from the float field initialDelay.
     */
    public static State<Float> period2;

    /**
     * When LiveLiteralKt.isLiveLiteralsEnabled() is false these values are returned directly. Otherwise a value is passed to
     * LiveLiteralKt.liveLiteral only when its holder is first created, and writing the field after that has no effect
     * on the holder path.
     */
    public static String mustImplementMessage = " must implement OnCallerWaitingFragmentInteractionListener";
    /**
     * This is a plain String rather than a holder; it is the value getPartnerJidFull returns or
     * seeds cachedPartnerJidFull with.
     */
    public static String cachedAlpha = "";
    /**
     * Read by getLetEqualsOperand through holder cachedInitialized.
     */
    public static boolean initialized = true;
    /**
     * Left at Java's default of false and read by getInflateAttachToRoot through holder
     * cachedAutoStart.
     */
    public static boolean autoStartDefault;
    /**
     * Read by getBranchPercentWidth; the else branch uses aspectPercent (0.384) instead of this
     * 0.21.
     */
    public static float percentWidth = 0.21f;
    /**
     * Read by getBranchWidthDp; the matching else getter returns heightDp (20), so the two
     * branches yield 32 and 20.
     */
    public static int widthDp = 32;
    /**
     * Read by getBranchAlpha, so with live literals off the branch and else alpha getters yield
     * 0.5 and 1.0.
     */
    public static float alpha = 0.5f;
    public static float aspectPercent = 0.384f;
    public static int heightDp = 20;
    /**
     * Defaults to 0L and is read by getTimerDelay; it is separate from the float field
     * initialDelay.
     */
    public static long initialDelayValue;
    /**
     * Read by getElseAlpha as an alpha of 1.0, not by either timer getter.
     */
    public static float initialDelay = 1.0f;
    /**
     * Left at Java's default of 0 and read by getCallTimeOutInSecond.
     */
    public static int callTimeOutInSecond;
    /**
     * Read by getImageUrl, while imageUrl feeds getBranchImageUrl.
     */
    public static String defaultImageUrl = "";
    /**
     * Read by getInitViewEqualsOperand through holder cachedLooping.
     */
    public static boolean autoStart = true;
    public static String imageUrl = "";
    public static boolean clickEnabled = true;
    /**
     * Left at Java's default of 0f and read by getSetDataValue.
     */
    public static float data;
    /**
     * Left at Java's default of 0 and read by getTimeOutThreshold.
     */
    public static int compareTime;
    /**
     * Read by getBranchLeftVolume. The branch pair (volume, highVolume) gives 1.0 and 1.0, while
     * the else pair (lowVolume, stepVolume) gives 0.1 and 0.1.
     */
    public static float volume = 1.0f;
    public static float highVolume = 1.0f;
    public static float lowVolume = 0.1f;
    public static float stepVolume = 0.1f;
    /**
     * Read by getRingtoneLooping through holder cachedLoopingFlag.
     */
    public static boolean looping = true;
    /**
     * A long read by getTimerPeriod, giving 300 unless it is reassigned.
     */
    public static long period = 300;
    /**
     * The product 1 * 1000 is a constant 1000, read by getBranchTimeMultiplier; retryTotalTime
     * below gives the same 1000 for the else getter.
     */
    public static int totalTime = 1 * 1000;
    public static int retryTotalTime = 1 * 1000;
    /**
     * Read by getClassIntValue, giving 8.
     */
    public static int maxCount = 8;

    public final String getPartnerJidFull() {
        // The flag is checked on every call, so turning it off falls back to the plain field
        // without discarding an existing holder.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return cachedAlpha;
        }

        // The holder is copied to a local so that the null check and the final getValue() act on
        // the same reference.
        State<String> cachedValue = cachedPartnerJidFull;
        if (cachedValue == null) {
            // The key string names this literal to LiveLiteralKt, and cachedAlpha's current value
            // is used only as the new holder's initial value.
            cachedValue = LiveLiteralKt.liveLiteral(
                    "String$branch$when$val-partnerJidFull$fun-initValue$class-CallerWaitingFragment",
                    cachedAlpha);
            // Storing the holder lets later enabled calls skip liveLiteral and read the same
            // State.
            cachedPartnerJidFull = cachedValue;
        }

        // On this path the holder's value is returned, not cachedAlpha, so the two can differ once
        // the holder exists.
        return cachedValue.getValue();
    }

    /**
     * Same steps as getPartnerJidFull, applied to looping and cachedLoopingFlag.
     */
    public final boolean getRingtoneLooping() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return looping;
        }

        State<Boolean> cachedValue = cachedLoopingFlag;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral(
                    "Boolean$arg-0$call-setLooping$else$when-1$try$fun-ringtone$class-CallerWaitingFragment",
                    looping);
            cachedLoopingFlag = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final boolean getLetEqualsOperand() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return initialized;
        }

        State<Boolean> cachedValue = cachedInitialized;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral(
                    "Boolean$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-let$else$when-2$fun-initView$class-CallerWaitingFragment",
                    initialized);
            cachedInitialized = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Uses autoStart with holder cachedLooping, despite that holder's name.
     */
    public final boolean getInitViewEqualsOperand() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return autoStart;
        }

        State<Boolean> cachedValue = cachedLooping;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral(
                    "Boolean$arg-1$call-EQEQ$cond$if$fun-initView$class-CallerWaitingFragment",
                    autoStart);
            cachedLooping = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Uses autoStartDefault with holder cachedAutoStart, so the disabled path returns false by
     * default.
     */
    public final boolean getInflateAttachToRoot() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return autoStartDefault;
        }

        State<Boolean> cachedValue = cachedAutoStart;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral(
                    "Boolean$arg-2$call-inflate$arg-0$call-$set-binding$$fun-onCreateView$class-CallerWaitingFragment",
                    autoStartDefault);
            cachedAutoStart = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final boolean getOnClickBranch() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return clickEnabled;
        }

        State<Boolean> cachedValue = cachedClickEnabled;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when$cond$when$fun-onClick$class-CallerWaitingFragment",
                    clickEnabled);
            cachedClickEnabled = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Uses alpha (0.5) with holder cachedDimAlpha.
     */
    public final float getBranchAlpha() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return alpha;
        }

        State<Float> cachedValue = cachedDimAlpha;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Float$arg-0$call-setAlpha$else$when-4$" +
                            "branch$if$fun-$anonymous$$arg-0$call-let$else$when-2$fun-initView$class-CallerWaitingFragment",
                    alpha);
            cachedDimAlpha = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Uses initialDelay (1.0f) with holder period2; neither has any tie to the timer getters.
     */
    public final float getElseAlpha() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return initialDelay;
        }

        State<Float> cachedValue = period2;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Float$arg-0$call-setAlpha$else$when-4$else$if$fun-$anonymous$$arg-0$call-let$else$when-2$" +
                            "fun-initView$class-CallerWaitingFragment",
                    initialDelay);
            period2 = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final float getSetDataValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return data;
        }

        State<Float> cachedValue = cachedData;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Float$arg-0$call-setData$else$when$fun-initView$class-CallerWaitingFragment",
                    data);
            cachedData = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * This and the three volume getters below differ only in their field, holder and key.
     */
    public final float getBranchLeftVolume() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return volume;
        }

        State<Float> cachedValue = cachedVolume;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Float$arg-0$call-setVolume$else$when$branch$if$try$fun-ringtone$class-CallerWaitingFragment",
                    volume);
            cachedVolume = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final float getElseLeftVolume() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return lowVolume;
        }

        State<Float> cachedValue = cachedLowVolume;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral(
                    "Float$arg-0$call-setVolume$else$when$else$if$try$fun-ringtone$class-CallerWaitingFragment",
                    lowVolume);
            cachedLowVolume = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final float getBranchRightVolume() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return highVolume;
        }

        State<Float> cachedValue = cachedHighVolume;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Float$arg-1$call-setVolume$else$when$branch$if$try$fun-ringtone$class-CallerWaitingFragment",
                    highVolume);
            cachedHighVolume = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final float getElseRightVolume() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stepVolume;
        }

        State<Float> cachedValue = cachedStepVolume;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Float$arg-1$call-setVolume$else$when$else$if$try$fun-ringtone$class-CallerWaitingFragment",
                    stepVolume);
            cachedStepVolume = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final float getBranchPercentWidth() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return percentWidth;
        }

        State<Float> cachedValue = cachedPercentWidth;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Float$set-matchConstraintPercentWidth$else$when$branch$if$fun-$anonymous$$arg-0$call-let$else$when-2$" +
                    "fun-initView$class-CallerWaitingFragment", percentWidth);
            cachedPercentWidth = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final float getElsePercentWidth() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return aspectPercent;
        }

        State<Float> cachedValue = cachedAspectPercent;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Float$set-matchConstraintPercentWidth$else$when$else$if$fun-$anonymous$$" +
                    "arg-0$call-let$else$when-2$fun-initView$class-CallerWaitingFragment", aspectPercent);
            cachedAspectPercent = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Returns totalTime (1000) directly or through cachedTotalTime; getElseTimeMultiplier is the
     * same with retryTotalTime.
     */
    public final int getBranchTimeMultiplier() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return totalTime;
        }

        State<Integer> cachedValue = cachedTotalTime;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$branch$if$val-totalTime$fun-startTimeOut$class-CallerWaitingFragment",
                    totalTime);
            cachedTotalTime = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final int getElseTimeMultiplier() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return retryTotalTime;
        }

        State<Integer> cachedValue = cachedRetryTotalTime;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$else$if$val-totalTime$fun-startTimeOut$class-CallerWaitingFragment",
                    retryTotalTime);
            cachedRetryTotalTime = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Returns widthDp (32) or, when enabled, the value of cachedWidthDp.
     */
    public final int getBranchWidthDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return widthDp;
        }

        State<Integer> cachedValue = cachedWidthDp;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Int$arg-1$call-dpToPx$set-width$else$when-2$branch$if$fun-$anonymous$$arg-0$call-let$else$when-2$fun-initView$class-CallerWaitingFragment",
                    widthDp);
            cachedWidthDp = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final int getElseWidthDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return heightDp;
        }

        State<Integer> cachedValue = cachedHeightDp;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Int$arg-1$call-dpToPx$set-width$else$when-2$else$if$fun-$anonymous$$arg-0$call-let$else$when-2$fun-initView$class-CallerWaitingFragment",
                    heightDp);
            cachedHeightDp = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Returns compareTime, which is 0 unless it is assigned, or the value of cachedCompareTime.
     */
    public final int getTimeOutThreshold() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return compareTime;
        }

        State<Integer> cachedValue = cachedCompareTime;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Int$arg-1$call-greater$cond$if$val-totalTime$fun-startTimeOut$class-CallerWaitingFragment",
                    compareTime);
            cachedCompareTime = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final int getCallTimeOutInSecond() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return callTimeOutInSecond;
        }

        State<Integer> cachedValue = cachedCallTimeOut;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Int$branch$when$val-callTimeOutInSecond$fun-startTimeOut$class-CallerWaitingFragment",
                    callTimeOutInSecond);
            cachedCallTimeOut = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Returns maxCount (8) directly or through cachedMaxCount.
     */
    public final int getClassIntValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return maxCount;
        }

        State<Integer> cachedValue = cachedMaxCount;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Int$class-CallerWaitingFragment",
                    maxCount);
            cachedMaxCount = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Returns the long initialDelayValue (0 by default), with holder cachedInitialDelay.
     */
    public final long getTimerDelay() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return initialDelayValue;
        }

        State<Long> cachedValue = cachedInitialDelay;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Long$arg-1$call-scheduleAtFixedRate$fun-startTimeOut$class-CallerWaitingFragment",
                    initialDelayValue);
            cachedInitialDelay = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Returns period (300) directly or through cachedPeriod.
     */
    public final long getTimerPeriod() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return period;
        }

        State<Long> cachedValue = cachedPeriod;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("Long$val-period$fun-startTimeOut$class-CallerWaitingFragment",
                    period);
            cachedPeriod = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Returns mustImplementMessage unchanged, including its leading space.
     */
    public final String getMustImplementMessage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return mustImplementMessage;
        }

        State<String> cachedValue = cachedMustImplementMessage;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("String$1$str$arg-0$call-$init$$else$if$fun-onAttach$class-CallerWaitingFragment",
                    mustImplementMessage);
            cachedMustImplementMessage = cachedValue;
        }

        return cachedValue.getValue();
    }

    public final String getBranchImageUrl() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return imageUrl;
        }

        State<String> cachedValue = cachedImageUrl;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("String$branch$when$arg-1$call-loadImageWithGlideAndDefaultImage$branch$if$" +
                    "fun-initView$class-CallerWaitingFragment", imageUrl);
            cachedImageUrl = cachedValue;
        }

        return cachedValue.getValue();
    }

    /**
     * Uses defaultImageUrl with holder cachedDefaultImageUrl, while getBranchImageUrl uses
     * imageUrl.
     */
    public final String getImageUrl() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return defaultImageUrl;
        }

        State<String> cachedValue = cachedDefaultImageUrl;
        if (cachedValue == null) {
            cachedValue = LiveLiteralKt.liveLiteral("String$branch$when$arg-1$call-loadImageWithGlideAndDefaultImage$" +
                    "fun-initView$class-CallerWaitingFragment", defaultImageUrl);
            cachedDefaultImageUrl = cachedValue;
        }

        return cachedValue.getValue();
    }

}
