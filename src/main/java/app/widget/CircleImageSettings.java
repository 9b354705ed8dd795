/*
 * Holds settings for a circular image view as public static fields with defaults, read through
 * instance getters on the shared INSTANCE. Each getter returns its static field directly when
 * FeatureFlags.isEnabled() is false. Otherwise its first call asks FeatureFlags.lookup for a
 * CachedValue under a fixed key, with the field as the default, and keeps it in the paired static
 * Cache field. Every later call reads that cached object. Boolean getters unbox, numeric getters
 * convert through Number, and String getters cast directly.
 */
package app.widget;

import cache.CachedValue;

import configholder.FeatureFlags;

public final class CircleImageSettings {

    /**
     * Template with one %s slot; getScaleTypeMessage returns it with the slot unfilled.
     */
    public static String scaleTypeMessage = "ScaleType %s not supported.";

    /**
     * Fixed text with no placeholders, returned as-is by getAdjustViewBoundsMessage.
     */
    public static String adjustViewBoundsMessage = "adjustViewBounds not supported.";

    /**
     * Defaults to false, while ready and setupPending below default to true, so the three booleans
     * do not share a starting value.
     */
    public static boolean initialized;

    public static boolean ready = true;

    public static boolean setupPending = true;

    /**
     * Declared between static fields, but the implicit constructor touches no state, so static
     * initialization order does not affect it.
     */
    public static final CircleImageSettings INSTANCE = new CircleImageSettings();

    public static boolean antiAlias = true;

    public static boolean borderAntiAlias = true;

    public static boolean drawableAntiAlias = true;

    /**
     * The radius defaults and both radius factors start at 2.0f, so a radius divided by its factor
     * is 1.0f by default.
     */
    public static float borderRadius = 2.0f;

    public static float borderRadiusFactor = 2.0f;

    /**
     * Both insets start at 1.0f.
     */
    public static float borderInset = 1.0f;

    public static float drawableInset = 1.0f;

    public static float drawableRadius = 2.0f;

    public static float drawableRadiusFactor = 2.0f;

    public static float boundsLeft = 2.0f;

    public static float boundsTop = 2.0f;

    /**
     * The four shader values default to 0.5f. matrixDx and matrixDy below stay at 0.0f.
     */
    public static float shaderDx = 0.5f;

    public static float shaderDy = 0.5f;

    public static float shaderTranslateX = 0.5f;

    public static float shaderTranslateY = 0.5f;

    public static float matrixDx;

    public static float matrixDy;

    /**
     * Default for getOutlineRadius.
     */
    public static float outlineRadius = 2.0f;

    /**
     * Default of 8 for getDefaultBorderWidth. The int fields that follow, from intrinsicWidth to
     * defStyleAttr, are left at 0.
     */
    public static int defaultBorderWidth = 8;

    public static int intrinsicWidth;

    public static int intrinsicHeight;

    public static int scaleMode;

    public static int adjustMode;

    public static int minSize;

    public static int maxSize;

    public static int defStyle;

    public static int defStyleAttr;

    /**
     * Every cache is null until the first flagged call to its getter. Because the fields are
     * public, setting one back to null makes the next call look up again with the current default.
     */
    public static CachedValue readyCache;

    public static CachedValue setupPendingCache;

    public static CachedValue initializedCache;

    public static CachedValue scaleModeCache;

    public static CachedValue adjustModeCache;

    public static CachedValue maxSizeCache;

    public static CachedValue antiAliasCache;

    public static CachedValue borderAntiAliasCache;

    public static CachedValue drawableAntiAliasCache;

    public static CachedValue minSizeCache;

    public static CachedValue borderRadiusCache;

    public static CachedValue borderRadiusFactorCache;

    public static CachedValue drawableRadiusCache;

    public static CachedValue drawableRadiusFactorCache;

    public static CachedValue boundsLeftCache;

    public static CachedValue boundsTopCache;

    public static CachedValue shaderDxCache;

    public static CachedValue shaderDyCache;

    public static CachedValue shaderTranslateXCache;

    public static CachedValue shaderTranslateYCache;

    public static CachedValue matrixDxCache;

    public static CachedValue matrixDyCache;

    public static CachedValue outlineRadiusCache;

    public static CachedValue borderInsetCache;

    public static CachedValue drawableInsetCache;

    public static CachedValue intrinsicWidthCache;

    public static CachedValue intrinsicHeightCache;

    public static CachedValue defaultBorderWidthCache;

    public static CachedValue defStyleCache;

    public static CachedValue defStyleAttrCache;

    public static CachedValue scaleTypeMessageCache;

    public static CachedValue adjustViewBoundsMessageCache;

    /**
     * Returns antiAlias, true by default. A null value from the cache would throw on unboxing.
     */
    public final boolean isAntiAlias() {
        // With flags off this returns before touching antiAliasCache, so no lookup is ever made in
        // that mode.
        if (!FeatureFlags.isEnabled()) {
            return antiAlias;
        }
        CachedValue featureValue = antiAliasCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Boolean$arg-0$call-setAntiAlias$fun-setup$class-BelreRiaCircleImageView", antiAlias);
            antiAliasCache = featureValue;
        }
        return ((Boolean) featureValue.getValue()).booleanValue();
    }

    /**
     * Same flow as isAntiAlias, backed by borderAntiAlias and borderAntiAliasCache.
     */
    public final boolean isBorderAntiAlias() {
        if (!FeatureFlags.isEnabled()) {
            return borderAntiAlias;
        }
        CachedValue featureValue = borderAntiAliasCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Boolean$arg-0$call-setAntiAlias-1$fun-setup$class-BelreRiaCircleImageView", borderAntiAlias);
            borderAntiAliasCache = featureValue;
        }
        return ((Boolean) featureValue.getValue()).booleanValue();
    }

    /**
     * Same flow as isAntiAlias, backed by drawableAntiAlias and drawableAntiAliasCache.
     */
    public final boolean isDrawableAntiAlias() {
        if (!FeatureFlags.isEnabled()) {
            return drawableAntiAlias;
        }
        CachedValue featureValue = drawableAntiAliasCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Boolean$arg-0$call-setAntiAlias-2$fun-setup$class-BelreRiaCircleImageView", drawableAntiAlias);
            drawableAntiAliasCache = featureValue;
        }
        return ((Boolean) featureValue.getValue()).booleanValue();
    }

    /**
     * Falls back to 2.0f. After the first flagged call, later writes to borderRadius go unseen
     * until borderRadiusCache is set back to null.
     */
    public final float getBorderRadius() {
        if (!FeatureFlags.isEnabled()) {
            return borderRadius;
        }
        CachedValue featureValue = borderRadiusCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-div$arg-0$call-min$arg-0$call-$set-mBorderRadius$$fun-setup$class-BelreRiaCircleImageView", borderRadius);
            borderRadiusCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to drawableRadius, 2.0f. The result is memoized in drawableRadiusCache.
     */
    public final float getDrawableRadius() {
        if (!FeatureFlags.isEnabled()) {
            return drawableRadius;
        }
        CachedValue featureValue = drawableRadiusCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-div$arg-0$call-min$arg-0$call-$set-mDrawableRadius$$fun-setup$class-BelreRiaCircleImageView", drawableRadius);
            drawableRadiusCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to boundsLeft, 2.0f. An Integer override still becomes a float through
     * floatValue().
     */
    public final float getBoundsLeft() {
        if (!FeatureFlags.isEnabled()) {
            return boundsLeft;
        }
        CachedValue featureValue = boundsLeftCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-div$arg-0$call-plus$val-left$fun-calculateBounds$class-BelreRiaCircleImageView", boundsLeft);
            boundsLeftCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to boundsTop, 2.0f. The result is memoized in boundsTopCache.
     */
    public final float getBoundsTop() {
        if (!FeatureFlags.isEnabled()) {
            return boundsTop;
        }
        CachedValue featureValue = boundsTopCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-div$arg-0$call-plus$val-top$fun-calculateBounds$class-BelreRiaCircleImageView", boundsTop);
            boundsTopCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to borderRadiusFactor, 2.0f. Its key differs from getBorderRadius's, and it has
     * its own cache.
     */
    public final float getBorderRadiusFactor() {
        if (!FeatureFlags.isEnabled()) {
            return borderRadiusFactor;
        }
        CachedValue featureValue = borderRadiusFactorCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-div$arg-1$call-min$arg-0$call-$set-mBorderRadius$$fun-setup$class-BelreRiaCircleImageView", borderRadiusFactor);
            borderRadiusFactorCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to drawableRadiusFactor, 2.0f. The result is memoized in
     * drawableRadiusFactorCache.
     */
    public final float getDrawableRadiusFactor() {
        if (!FeatureFlags.isEnabled()) {
            return drawableRadiusFactor;
        }
        CachedValue featureValue = drawableRadiusFactorCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-div$arg-1$call-min$arg-0$call-$set-mDrawableRadius$$fun-setup$class-BelreRiaCircleImageView", drawableRadiusFactor);
            drawableRadiusFactorCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to outlineRadius, 2.0f. The result is memoized in outlineRadiusCache.
     */
    public final float getOutlineRadius() {
        if (!FeatureFlags.isEnabled()) {
            return outlineRadius;
        }
        CachedValue featureValue = outlineRadiusCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-div$arg-1$call-setRoundRect$fun-getOutline$class-OutlineProvider$class-BelreRiaCircleImageView", outlineRadius);
            outlineRadiusCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to borderInset, 1.0f. The result is memoized in borderInsetCache.
     */
    public final float getBorderInset() {
        if (!FeatureFlags.isEnabled()) {
            return borderInset;
        }
        CachedValue featureValue = borderInsetCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-minus$arg-0$call-inset$branch$if-3$fun-setup$class-BelreRiaCircleImageView", borderInset);
            borderInsetCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to drawableInset, 1.0f. The result is memoized in drawableInsetCache.
     */
    public final float getDrawableInset() {
        if (!FeatureFlags.isEnabled()) {
            return drawableInset;
        }
        CachedValue featureValue = drawableInsetCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-minus$arg-1$call-inset$branch$if-3$fun-setup$class-BelreRiaCircleImageView", drawableInset);
            drawableInsetCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to shaderTranslateX, 0.5f. The result is memoized in shaderTranslateXCache.
     */
    public final float getShaderTranslateX() {
        if (!FeatureFlags.isEnabled()) {
            return shaderTranslateX;
        }
        CachedValue featureValue = shaderTranslateXCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-plus$$this$call-toInt$$this$call-plus$arg-0$call-postTranslate$fun-updateShaderMatrix$class-BelreRiaCircleImageView", shaderTranslateX);
            shaderTranslateXCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to shaderTranslateY, 0.5f. The result is memoized in shaderTranslateYCache.
     */
    public final float getShaderTranslateY() {
        if (!FeatureFlags.isEnabled()) {
            return shaderTranslateY;
        }
        CachedValue featureValue = shaderTranslateYCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-plus$$this$call-toInt$$this$call-plus$arg-1$call-postTranslate$fun-updateShaderMatrix$class-BelreRiaCircleImageView", shaderTranslateY);
            shaderTranslateYCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to shaderDx, 0.5f. The result is memoized in shaderDxCache.
     */
    public final float getShaderDx() {
        if (!FeatureFlags.isEnabled()) {
            return shaderDx;
        }
        CachedValue featureValue = shaderDxCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-times$set-dx$branch$if$fun-updateShaderMatrix$class-BelreRiaCircleImageView", shaderDx);
            shaderDxCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to shaderDy, 0.5f. The result is memoized in shaderDyCache.
     */
    public final float getShaderDy() {
        if (!FeatureFlags.isEnabled()) {
            return shaderDy;
        }
        CachedValue featureValue = shaderDyCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$arg-0$call-times$set-dy$else$if$fun-updateShaderMatrix$class-BelreRiaCircleImageView", shaderDy);
            shaderDyCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to matrixDx, which is never assigned here and so stays 0.0f. The result is
     * memoized in matrixDxCache.
     */
    public final float getMatrixDx() {
        if (!FeatureFlags.isEnabled()) {
            return matrixDx;
        }
        CachedValue featureValue = matrixDxCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$val-dx$fun-updateShaderMatrix$class-BelreRiaCircleImageView", matrixDx);
            matrixDxCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to matrixDy, 0.0f. The result is memoized in matrixDyCache.
     */
    public final float getMatrixDy() {
        if (!FeatureFlags.isEnabled()) {
            return matrixDy;
        }
        CachedValue featureValue = matrixDyCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Float$val-dy$fun-updateShaderMatrix$class-BelreRiaCircleImageView", matrixDy);
            matrixDyCache = featureValue;
        }
        return ((Number) featureValue.getValue()).floatValue();
    }

    /**
     * Falls back to intrinsicWidth, 0. A fractional override is truncated by intValue().
     */
    public final int getIntrinsicWidth() {
        if (!FeatureFlags.isEnabled()) {
            return intrinsicWidth;
        }
        CachedValue featureValue = intrinsicWidthCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-0$call-setBounds$try$fun-getBitmapFromDrawable$class-BelreRiaCircleImageView", intrinsicWidth);
            intrinsicWidthCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to intrinsicHeight, 0. The result is memoized in intrinsicHeightCache.
     */
    public final int getIntrinsicHeight() {
        if (!FeatureFlags.isEnabled()) {
            return intrinsicHeight;
        }
        CachedValue featureValue = intrinsicHeightCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-1$call-setBounds$try$fun-getBitmapFromDrawable$class-BelreRiaCircleImageView", intrinsicHeight);
            intrinsicHeightCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to 8. The result is memoized in defaultBorderWidthCache.
     */
    public final int getDefaultBorderWidth() {
        if (!FeatureFlags.isEnabled()) {
            return defaultBorderWidth;
        }
        CachedValue featureValue = defaultBorderWidthCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$class-BelreRiaCircleImageView", defaultBorderWidth);
            defaultBorderWidthCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to defStyle, 0. The result is memoized in defStyleCache.
     */
    public final int getDefStyle() {
        if (!FeatureFlags.isEnabled()) {
            return defStyle;
        }
        CachedValue featureValue = defStyleCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$param-defStyle$class-BelreRiaCircleImageView", defStyle);
            defStyleCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to defStyleAttr, 0. The result is memoized in defStyleAttrCache.
     */
    public final int getDefStyleAttr() {
        if (!FeatureFlags.isEnabled()) {
            return defStyleAttr;
        }
        CachedValue featureValue = defStyleAttrCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-3$call-obtainStyledAttributes$val-a$class-BelreRiaCircleImageView", defStyleAttr);
            defStyleAttrCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * The value is cast to String with no unboxing, so a null cached value is returned as null
     * rather than throwing.
     */
    public final String getScaleTypeMessage() {
        if (!FeatureFlags.isEnabled()) {
            return scaleTypeMessage;
        }
        CachedValue featureValue = scaleTypeMessageCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("String$arg-0$call-format$arg-0$call-$init$$branch$if$fun-setScaleType$class-BelreRiaCircleImageView", scaleTypeMessage);
            scaleTypeMessageCache = featureValue;
        }
        return (String) featureValue.getValue();
    }

    /**
     * Same flow as getScaleTypeMessage, backed by adjustViewBoundsMessage and its own cache.
     */
    public final String getAdjustViewBoundsMessage() {
        if (!FeatureFlags.isEnabled()) {
            return adjustViewBoundsMessage;
        }
        CachedValue featureValue = adjustViewBoundsMessageCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("String$arg-0$call-$init$$branch$if$fun-setAdjustViewBounds$class-BelreRiaCircleImageView", adjustViewBoundsMessage);
            adjustViewBoundsMessageCache = featureValue;
        }
        return (String) featureValue.getValue();
    }

    /**
     * Falls back to ready, true by default. The result is memoized in readyCache.
     */
    public final boolean isReady() {
        if (!FeatureFlags.isEnabled()) {
            return ready;
        }
        CachedValue featureValue = readyCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Boolean$arg-0$call-$set-mReady$$fun-init$class-BelreRiaCircleImageView", ready);
            readyCache = featureValue;
        }
        return ((Boolean) featureValue.getValue()).booleanValue();
    }

    /**
     * Falls back to setupPending, true by default. The result is memoized in setupPendingCache.
     */
    public final boolean isSetupPending() {
        if (!FeatureFlags.isEnabled()) {
            return setupPending;
        }
        CachedValue featureValue = setupPendingCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Boolean$arg-0$call-$set-mSetupPending$$branch$if$fun-setup$class-BelreRiaCircleImageView", setupPending);
            setupPendingCache = featureValue;
        }
        return ((Boolean) featureValue.getValue()).booleanValue();
    }

    /**
     * Falls back to initialized, false by default. Its key is distinct from isSetupPending's, so
     * each getter keeps its own cache.
     */
    public final boolean isInitialized() {
        if (!FeatureFlags.isEnabled()) {
            return initialized;
        }
        CachedValue featureValue = initializedCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Boolean$arg-0$call-$set-mSetupPending$$branch$if-1$fun-init$class-BelreRiaCircleImageView", initialized);
            initializedCache = featureValue;
        }
        return ((Boolean) featureValue.getValue()).booleanValue();
    }

    /**
     * Falls back to scaleMode, 0. The result is memoized in scaleModeCache.
     */
    public final int getScaleMode() {
        if (!FeatureFlags.isEnabled()) {
            return scaleMode;
        }
        CachedValue featureValue = scaleModeCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-1$call-EQEQ$branch$cond$if-1$fun-setup$class-BelreRiaCircleImageView", scaleMode);
            scaleModeCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to adjustMode, 0. The result is memoized in adjustModeCache.
     */
    public final int getAdjustMode() {
        if (!FeatureFlags.isEnabled()) {
            return adjustMode;
        }
        CachedValue featureValue = adjustModeCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-1$call-EQEQ$cond$cond$if-1$fun-setup$class-BelreRiaCircleImageView", adjustMode);
            adjustModeCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to minSize, 0. The result is memoized in minSizeCache.
     */
    public final int getMinSize() {
        if (!FeatureFlags.isEnabled()) {
            return minSize;
        }
        CachedValue featureValue = minSizeCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-1$call-greater$cond$if-3$fun-onDraw$class-BelreRiaCircleImageView", minSize);
            minSizeCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }

    /**
     * Falls back to maxSize, 0, so with flags off minSize and maxSize are both 0 unless assigned
     * elsewhere.
     */
    public final int getMaxSize() {
        if (!FeatureFlags.isEnabled()) {
            return maxSize;
        }
        CachedValue featureValue = maxSizeCache;
        if (featureValue == null) {
            featureValue = FeatureFlags.lookup("Int$arg-1$call-greater$branch$cond$if-3$fun-setup$class-BelreRiaCircleImageView", maxSize);
            maxSizeCache = featureValue;
        }
        return ((Number) featureValue.getValue()).intValue();
    }
}
