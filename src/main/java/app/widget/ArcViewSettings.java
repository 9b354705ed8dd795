/*
 * Holds drawing values as public static fields with defaults and exposes each one through an
 * instance getter on the shared INSTANCE. When FeatureFlags.isEnabled() is false, a getter returns
 * its static field directly. Otherwise the first call fetches a CachedValue from
 * FeatureFlags.lookup under a fixed key, passing the static field as the default. It stores that
 * CachedValue in the matching static Cache field and returns its value cast to the getter's type.
 * The lookup receives the field's value at call time, so once a cache is filled, later writes to
 * the default field do not reach it.
 */
package app.widget;

import cache.CachedValue;

import configholder.FeatureFlags;

public final class ArcViewSettings {

    /**
     * Every field is static, so this instance and any other read and write the same state.
     */
    public static final ArcViewSettings INSTANCE = new ArcViewSettings();

    /**
     * Evaluates to 1.0f. getWheelLengthInDegree returns it while flags are off.
     */
    public static float wheelLengthInDegree = 360f / 360;

    /**
     * Default for getTotalDegrees. This int is boxed for the lookup and read back through
     * Number.intValue().
     */
    public static int totalDegrees = 360;

    public static float rectLeft = 0;

    public static float rectTop = 0;

    public static float sweepAngle = 360;

    /**
     * Evaluates to 2. getMargin returns it when flags are off or no override replaces it.
     */
    public static int margin = 1 * 2;

    /**
     * Left unset, so it is 0.0f. arcEnabled and backgroundEnabled below are likewise false until
     * assigned.
     */
    public static float baseOffset;

    /**
     * Default of 8 for getSampleCount.
     */
    public static int sampleCount = 8;

    public static boolean arcEnabled;

    public static boolean backgroundEnabled;

    /**
     * Every cache starts as null, and a null cache is what triggers the lookup in its getter.
     * Because the fields are public, setting one back to null forces a fresh lookup that uses the
     * current default.
     */
    public static CachedValue wheelLengthInDegreeCache;

    public static CachedValue totalDegreesCache;

    public static CachedValue rectLeftCache;

    public static CachedValue rectTopCache;

    public static CachedValue sweepAngleCache;

    public static CachedValue marginCache;

    public static CachedValue baseOffsetCache;

    public static CachedValue sampleCountCache;

    public static CachedValue arcEnabledCache;

    public static CachedValue backgroundEnabledCache;

    /**
     * Returns arcEnabled, false by default, while flags are off. With flags on, the first call
     * fills arcEnabledCache and later calls reuse it. A null value from the cache would throw on
     * unboxing.
     */
    public final boolean isArcEnabled() {
        // The flag check comes first, so with flags off no lookup happens and the caches stay
        // null.
        if (!FeatureFlags.isEnabled()) {
            return arcEnabled;
        }
        CachedValue featureValue = arcEnabledCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Boolean$arg-3$call-drawArc$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-drawBaseWheel$class-BelreRiaArcView", arcEnabled);
            arcEnabledCache = featureValue;
        }
        return ((Boolean) featureValue.getValue()).booleanValue();
    }

    /**
     * Same flow as isArcEnabled, with backgroundEnabled as the fallback and backgroundEnabledCache
     * as the memo.
     */
    public final boolean isBackgroundEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return backgroundEnabled;
        }
        CachedValue featureValue = backgroundEnabledCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Boolean$arg-3$call-drawArc$fun-$anonymous$$arg-0$call-let$else$when$fun-drawBackground$class-BelreRiaArcView", backgroundEnabled);
            backgroundEnabledCache = featureValue;
        }
        return ((Boolean) featureValue.getValue()).booleanValue();
    }

    /**
     * Numeric getters cast to Number and then convert, so an override stored as Integer or Double
     * still comes back as a float.
     */
    public final float getBaseOffset() {
        if (!FeatureFlags.isEnabled()) {
            return baseOffset;
        }
        CachedValue featureValue = baseOffsetCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$$this$call-plus$arg-0$call-$init$$val-rectangle$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-drawBaseWheel$class-BelreRiaArcView", baseOffset);
            baseOffsetCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to rectLeft, 0.0f by default. The result is memoized in rectLeftCache after the
     * first flagged call.
     */
    public final float getRectLeft() {
        if (!FeatureFlags.isEnabled()) {
            return rectLeft;
        }
        CachedValue featureValue = rectLeftCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-$init$$val-rectangle$fun-$anonymous$$arg-0$call-let$else$when$fun-drawBackground$class-BelreRiaArcView", rectLeft);
            rectLeftCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to rectTop, 0.0f by default. The result is memoized in rectTopCache.
     */
    public final float getRectTop() {
        if (!FeatureFlags.isEnabled()) {
            return rectTop;
        }
        CachedValue featureValue = rectTopCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-1$call-$init$$val-rectangle$fun-$anonymous$$arg-0$call-let$else$when$fun-drawBackground$class-BelreRiaArcView", rectTop);
            rectTopCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to sweepAngle, 360f by default. The result is memoized in sweepAngleCache.
     */
    public final float getSweepAngle() {
        if (!FeatureFlags.isEnabled()) {
            return sweepAngle;
        }
        CachedValue featureValue = sweepAngleCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-2$call-drawArc$fun-$anonymous$$arg-0$call-let$else$when$fun-drawBackground$class-BelreRiaArcView", sweepAngle);
            sweepAngleCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to 1.0f. A looked-up value is narrowed to float through Number.floatValue().
     */
    public final float getWheelLengthInDegree() {
        if (!FeatureFlags.isEnabled()) {
            return wheelLengthInDegree;
        }
        CachedValue featureValue = wheelLengthInDegreeCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$branch$when$$this$call-times$arg-0$call-$set-wheelLengthInDegree$$fun-setData$class-BelreRiaArcView", wheelLengthInDegree);
            wheelLengthInDegreeCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Returns an int. If the override is a fractional Number, intValue() truncates it, so 2.7
     * yields 2.
     */
    public final int getMargin() {
        if (!FeatureFlags.isEnabled()) {
            return margin;
        }
        CachedValue featureValue = marginCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-0$call-div$val-margin$branch$if$fun-$anonymous$$arg-0$call-let$else$when$fun-drawBaseWheel$class-BelreRiaArcView", margin);
            marginCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to totalDegrees, 360 by default. The result is memoized in totalDegreesCache.
     */
    public final int getTotalDegrees() {
        if (!FeatureFlags.isEnabled()) {
            return totalDegrees;
        }
        CachedValue featureValue = totalDegreesCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-0$call-times$arg-0$call-$set-wheelLengthInDegree$$fun-setData$class-BelreRiaArcView", totalDegrees);
            totalDegreesCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to 8. Its lookup key is shorter than the others, but caching works the same way.
     */
    public final int getSampleCount() {
        if (!FeatureFlags.isEnabled()) {
            return sampleCount;
        }
        CachedValue featureValue = sampleCountCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$class-BelreRiaArcView", sampleCount);
            sampleCountCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }
}
