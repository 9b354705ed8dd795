/*
 * Supplies settings for other code: text labels and formats, flags, characters, small integers and
 * rotation angles. Each setting has a public static default field and a public static CachedValue
 * field. All state is static, so every instance, including the one reachable as both INSTANCE and
 * instance, reads and writes the same fields. Each getter checks FeatureFlags.isEnabled() on every
 * call, so turning overrides off takes effect at once, and a holder already filled stays stored
 * for when they come back on. No call order is required; the first call made with overrides on
 * fills only that getter's own holder.
 */
package app.util;

import cache.CachedValue;
import configholder.FeatureFlags;

/**
 * Each getter returns its default, unless overrides are enabled; then the value is
 * looked up once by its key and the cached holder is reused afterwards.
 */
public final class CodeUtil {

    /**
     * Shared instance; instance on the next line points at the same object. Since every field is
     * static, it makes no difference which reference a caller uses, or whether it builds its own
     * through the implicit public constructor.
     */
    public static final CodeUtil INSTANCE = new CodeUtil();
    public static final CodeUtil instance = INSTANCE;
    /**
     * Unlike the defaults below, these log strings have no matching getter or CachedValue field in
     * this class.
     */
    public static String logTag = "logxmpp";
    public static String logMessagePrefix = "logMessage:";
    public static String logObjectTag = "logxmpp";
    public static String logObjectPrefix = "logObject:";
    /**
     * Defaults are returned while overrides are off, and passed as the fallback to
     * FeatureFlags.lookup on the first call made with overrides on. They are public and non-final,
     * so reassigning one changes what its getter returns while overrides are off.
     */
    public static boolean clickEnabledDefault = true;
    public static boolean canClickDefault = true;
    public static String timeStampFormatDefault = "yyyyMMdd_HHmmss";
    public static String imagePrefixDefault = "JPEG_";
    public static String underscoreDefault = "_";
    public static String jpgExtensionDefault = ".jpg";
    /**
     * Angle values stored as floats; their getters read overrides through Number.floatValue(), so
     * an override held as Integer 180 comes back as 180.0f.
     */
    public static float rotate90Default = 90.0f;
    public static float rotate180Default = 180.0f;
    public static float rotate270Default = 270.0f;
    public static boolean rotateImageDefault = true;
    /**
     * Integer defaults here are returned unchanged while overrides are off; none of the int
     * getters checks the range of its value.
     */
    public static int maxPixelsDivisorDefault = 4;
    public static boolean scaleBitmapDefault = true;
    public static String videoTypeDefault = "video";
    public static boolean videoUrlDefault = true;
    public static String dotDefault = ".";
    public static String dot2Default = ".";
    public static String zeroSuffixBDefault = ".0";
    public static String zeroSuffixADefault = ".0";
    public static String splitDotDefault = ".";
    public static String splitDot2Default = ".";
    public static String emptyStr1Default = "";
    public static String emptyStr2Default = "";
    /**
     * Character defaults; their getters cast the holder's value to Character, so a value of any
     * other type, such as a one-letter String, throws ClassCastException.
     */
    public static char charADefault = 'a';
    public static int intOneDefault = 1;
    public static int tenDefault = 10;
    public static String str1DefaultValue = "0";
    public static char charBDefault = 'a';
    public static int intOneBDefault = 1;
    public static int tenBDefault = 10;
    public static String str2DefaultValue = "0";
    public static String default1Value = "1";
    public static String default1AltValue = "1";
    public static int oneCDefault = 1;
    public static int twoBDefault = 2;
    public static int unsetIndexDefault = -1;
    /**
     * These Vietnamese-language dialog texts are returned as whole strings; an override replaces
     * the entire text, and no translation or formatting happens in this class.
     */
    public static String permissionRequestTitleDefault = "Yêu cầu cấp quyền";
    public static String cancelLabelDefault = "Huỷ bỏ";
    public static String agreeLabelDefault = "Đồng ý";
    /**
     * Fields without initializers take Java's defaults: false for the booleans and 0 for the ints.
     * For example, isBlockClick() returns false and getDpToPxOffset() returns 0 while overrides
     * are off and nothing has assigned these fields.
     */
    public static boolean blockClickDefault;
    public static boolean canClickAltDefault;
    public static int dpToPxOffsetDefault;
    public static int rotateArgXDefault;
    public static int rotateWidthArgDefault;
    public static int zeroIntDefault;
    public static boolean loadFailedDefault;
    public static boolean resourceReadyDefault;
    public static int zeroIntBDefault;
    /**
     * Holders are filled lazily, one per getter; null means that getter has not yet run with
     * overrides on. Setting one back to null makes the next enabled call run FeatureFlags.lookup
     * for its key again.
     */
    public static CachedValue blockClickState;
    public static CachedValue clickEnabledState;
    public static CachedValue canClickState;
    public static CachedValue canClickAltState;
    public static CachedValue dpToPxOffsetState;
    public static CachedValue timeStampFormatState;
    public static CachedValue imagePrefixState;
    public static CachedValue underscoreState;
    public static CachedValue jpgExtensionState;
    public static CachedValue rotate90State;
    public static CachedValue rotate180State;
    public static CachedValue rotate270State;
    public static CachedValue rotateArgXState;
    public static CachedValue rotateWidthArgState;
    public static CachedValue rotateImageState;
    public static CachedValue maxPixelsDivisorState;
    public static CachedValue scaleBitmapState;
    public static CachedValue videoTypeState;
    public static CachedValue videoUrlState;
    public static CachedValue dotState;
    public static CachedValue dot2State;
    public static CachedValue zeroSuffixBState;
    public static CachedValue zeroSuffixAState;
    public static CachedValue zeroIntState;
    public static CachedValue splitDotState;
    public static CachedValue splitDot2State;
    public static CachedValue emptyStr1State;
    public static CachedValue emptyStr2State;
    public static CachedValue charAState;
    public static CachedValue intOneState;
    public static CachedValue tenState;
    public static CachedValue str1DefaultState;
    public static CachedValue charBState;
    public static CachedValue intOneBState;
    public static CachedValue tenBState;
    public static CachedValue str2DefaultState;
    public static CachedValue default1State;
    public static CachedValue default1AltState;
    public static CachedValue oneCState;
    public static CachedValue twoBState;
    public static CachedValue unsetIndexState;
    public static CachedValue loadFailedState;
    public static CachedValue resourceReadyState;
    public static CachedValue permissionRequestTitleState;
    public static CachedValue cancelLabelState;
    public static CachedValue agreeLabelState;
    public static CachedValue zeroIntBState;

    /**
     * Returns -1 by default. With overrides on, the first call passes the current
     * unsetIndexDefault to lookup and stores the holder. Later calls skip lookup entirely, so a
     * value assigned to unsetIndexDefault afterwards is never passed to lookup again while the
     * holder stays set.
     */
    public final int getUnsetIndex() {
        if (!FeatureFlags.isEnabled()) {
            return unsetIndexDefault;
        }
        // Reads the static into a local once, so the null test and the final read use the same
        // reference even if another thread replaces the field in between.
        CachedValue cachedValue = unsetIndexState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$fun-versionCompare$class-Companion$class-CodeUtil", unsetIndexDefault);
            unsetIndexState = cachedValue;
        }
        // The holder's value must be a Number. A null value throws NullPointerException at
        // intValue() and a non-number throws ClassCastException; neither case falls back to the
        // default.
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * String getters only cast. If the holder yields null, null is returned to the caller, because
     * casting null to String does not throw.
     */
    public final String getStr1Default() {
        if (!FeatureFlags.isEnabled()) {
            return str1DefaultValue;
        }
        CachedValue cachedValue = str1DefaultState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$0$str$$this$call-toString$branch$if$branch$if$arg-0$call-plus$set-str1$body$loop$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", str1DefaultValue);
            str1DefaultState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Works like getStr1Default but has its own key, default and holder. Filling one holder never
     * fills the other, so each getter makes its own first lookup.
     */
    public final String getStr2Default() {
        if (!FeatureFlags.isEnabled()) {
            return str2DefaultValue;
        }
        CachedValue cachedValue = str2DefaultState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$0$str$$this$call-toString$branch$if$branch$if$arg-0$call-plus$set-str2$body$loop-1$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", str2DefaultValue);
            str2DefaultState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Returns "JPEG_" while overrides are off. The key string is passed verbatim, so changing even
     * one character of it makes lookup use a different entry.
     */
    public final String getImagePrefix() {
        if (!FeatureFlags.isEnabled()) {
            return imagePrefixDefault;
        }
        CachedValue cachedValue = imagePrefixState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$0$str$arg-0$call-createTempFile$$$this$call-apply$fun-createImageFile$class-Companion$class-CodeUtil", imagePrefixDefault);
            imagePrefixState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * The default "1" is a String, not an int. The returned value is text, so any numeric use
     * needs parsing outside this getter.
     */
    public final String getDefault1() {
        if (!FeatureFlags.isEnabled()) {
            return default1Value;
        }
        CachedValue cachedValue = default1State;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$0$str$arg-1$call-set$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", default1Value);
            default1State = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Has the same default as getDefault1 but a separate key and holder, so the two can hold
     * different values once overrides are on.
     */
    public final String getDefault1Alt() {
        if (!FeatureFlags.isEnabled()) {
            return default1AltValue;
        }
        CachedValue cachedValue = default1AltState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$0$str$arg-1$call-set-1$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", default1AltValue);
            default1AltState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Its key shares the createTempFile and createImageFile segments with the keys of
     * getImagePrefix and getJpgExtension and differs only in its leading part. Copying one of
     * those keys here would make the two getters read the same entry.
     */
    public final String getUnderscore() {
        if (!FeatureFlags.isEnabled()) {
            return underscoreDefault;
        }
        CachedValue cachedValue = underscoreState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$2$str$arg-0$call-createTempFile$$$this$call-apply$fun-createImageFile$class-Companion$class-CodeUtil", underscoreDefault);
            underscoreState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * The default is written in java.text date-format pattern letters: four-digit year, month and
     * day, an underscore, then 24-hour hours, minutes and seconds, giving 15 characters of output.
     * An override is returned as is, with no check that it is a valid pattern.
     */
    public final String getTimeStampFormat() {
        if (!FeatureFlags.isEnabled()) {
            return timeStampFormatDefault;
        }
        CachedValue cachedValue = timeStampFormatState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-0$call-$init$$$this$call-format$val-timeStamp$fun-createImageFile$class-Companion$class-CodeUtil", timeStampFormatDefault);
            timeStampFormatState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Defaults to "video". An override value is returned unchanged, with no case folding or
     * trimming here.
     */
    public final String getVideoType() {
        if (!FeatureFlags.isEnabled()) {
            return videoTypeDefault;
        }
        CachedValue cachedValue = videoTypeState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-0$call-contains$else$when$arg-0$call-EQEQ$fun-isVideoUrl$class-Companion$class-CodeUtil", videoTypeDefault);
            videoTypeState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Both suffix getters default to ".0" but use distinct keys and holders, so overriding this
     * one leaves getZeroSuffixB at ".0".
     */
    public final String getZeroSuffixA() {
        if (!FeatureFlags.isEnabled()) {
            return zeroSuffixADefault;
        }
        CachedValue cachedValue = zeroSuffixAState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-0$call-plus$set-v1$body$loop$else$if$branch$if$fun-versionCompare$class-Companion$class-CodeUtil", zeroSuffixADefault);
            zeroSuffixAState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Its key differs from getZeroSuffixA's in the set-v2 and branch segments. It is an exact,
     * separate string, so renaming either key must leave them distinct or both getters would share
     * an entry.
     */
    public final String getZeroSuffixB() {
        if (!FeatureFlags.isEnabled()) {
            return zeroSuffixBDefault;
        }
        CachedValue cachedValue = zeroSuffixBState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-0$call-plus$set-v2$body$loop$branch$if$branch$if$fun-versionCompare$class-Companion$class-CodeUtil", zeroSuffixBDefault);
            zeroSuffixBState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * The three dialog texts are looked up independently, so with overrides on, an overridden
     * title can appear alongside default button labels.
     */
    public final String getCancelLabel() {
        if (!FeatureFlags.isEnabled()) {
            return cancelLabelDefault;
        }
        CachedValue cachedValue = cancelLabelState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-0$call-setNegativeButton$$this$call-setPositiveButton$$this$call-show$fun-alertViewForPermission$class-Companion$class-CodeUtil", cancelLabelDefault);
            cancelLabelState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Its holder is filled on the first call made with overrides on. It stays cached if overrides
     * are later turned off, and is reused without a new lookup when they return.
     */
    public final String getAgreeLabel() {
        if (!FeatureFlags.isEnabled()) {
            return agreeLabelDefault;
        }
        CachedValue cachedValue = agreeLabelState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-0$call-setPositiveButton$$this$call-show$fun-alertViewForPermission$class-Companion$class-CodeUtil", agreeLabelDefault);
            agreeLabelState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Defaults to the Vietnamese title text. Like the other String getters, a null from the holder
     * goes straight through to the caller.
     */
    public final String getPermissionRequestTitle() {
        if (!FeatureFlags.isEnabled()) {
            return permissionRequestTitleDefault;
        }
        CachedValue cachedValue = permissionRequestTitleState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-0$call-setTitle$$this$call-setMessage$$this$call-setNegativeButton$$this$call-setPositiveButton$$this$call-show$fun-alertViewForPermission$class-Companion$class-CodeUtil", permissionRequestTitleDefault);
            permissionRequestTitleState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * getDot, getDot2, getSplitDot and getSplitDot2 all default to "." but share only that
     * default. Each has its own key and holder and can be overridden alone.
     */
    public final String getDot() {
        if (!FeatureFlags.isEnabled()) {
            return dotDefault;
        }
        CachedValue cachedValue = dotState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-1$call-countMatches$val-v1Len$fun-versionCompare$class-Companion$class-CodeUtil", dotDefault);
            dotState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Its key differs from getDot's only in v2Len versus v1Len, so the two must stay distinct
     * strings to remain separate settings.
     */
    public final String getDot2() {
        if (!FeatureFlags.isEnabled()) {
            return dot2Default;
        }
        CachedValue cachedValue = dot2State;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-1$call-countMatches$val-v2Len$fun-versionCompare$class-Companion$class-CodeUtil", dot2Default);
            dot2State = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * The default includes the leading dot, four characters in all. An override is returned
     * exactly as stored, so it must carry its own dot if one is wanted.
     */
    public final String getJpgExtension() {
        if (!FeatureFlags.isEnabled()) {
            return jpgExtensionDefault;
        }
        CachedValue cachedValue = jpgExtensionState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-1$call-createTempFile$$$this$call-apply$fun-createImageFile$class-Companion$class-CodeUtil", jpgExtensionDefault);
            jpgExtensionState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Its key contains call-split rather than the call-countMatches of getDot. The two getters are
     * never linked, so overriding one leaves the other at ".".
     */
    public final String getSplitDot() {
        if (!FeatureFlags.isEnabled()) {
            return splitDotDefault;
        }
        CachedValue cachedValue = splitDotState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-1$call-split$val-v1Str$fun-versionCompare$class-Companion$class-CodeUtil", splitDotDefault);
            splitDotState = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Mirrors getSplitDot with a v2Str key; its holder is independent, so the first enabled call
     * to each getter makes its own lookup.
     */
    public final String getSplitDot2() {
        if (!FeatureFlags.isEnabled()) {
            return splitDot2Default;
        }
        CachedValue cachedValue = splitDot2State;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$arg-1$call-split$val-v2Str$fun-versionCompare$class-Companion$class-CodeUtil", splitDot2Default);
            splitDot2State = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Each of the two empty-string getters has its own key and holder, filled separately on first
     * enabled use.
     */
    public final String getEmptyStr1() {
        if (!FeatureFlags.isEnabled()) {
            return emptyStr1Default;
        }
        CachedValue cachedValue = emptyStr1State;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$val-str1$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", emptyStr1Default);
            emptyStr1State = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    public final String getEmptyStr2() {
        if (!FeatureFlags.isEnabled()) {
            return emptyStr2Default;
        }
        CachedValue cachedValue = emptyStr2State;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("String$val-str2$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", emptyStr2Default);
            emptyStr2State = cachedValue;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Boolean getters unbox with booleanValue(). A null holder value throws NullPointerException
     * and a non-Boolean throws ClassCastException, with no fallback to the default.
     */
    public final boolean isClickEnabled() {
        if (!FeatureFlags.isEnabled()) {
            return clickEnabledDefault;
        }
        CachedValue cachedValue = clickEnabledState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$arg-0$call-$set-canClick$$fun-$anonymous$$arg-0$call-postDelayed$fun-blockClick$class-Companion$class-CodeUtil", clickEnabledDefault);
            clickEnabledState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Its default false comes from the uninitialized field. On the first enabled call that false
     * is boxed and passed to lookup.
     */
    public final boolean isBlockClick() {
        if (!FeatureFlags.isEnabled()) {
            return blockClickDefault;
        }
        CachedValue cachedValue = blockClickState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$arg-0$call-$set-canClick$$fun-blockClick$class-Companion$class-CodeUtil", blockClickDefault);
            blockClickState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Takes no argument and inspects no URL; it only reports the configured flag, true unless
     * overridden or reassigned.
     */
    public final boolean isVideoUrl() {
        if (!FeatureFlags.isEnabled()) {
            return videoUrlDefault;
        }
        CachedValue cachedValue = videoUrlState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$arg-1$call-EQEQ$fun-isVideoUrl$class-Companion$class-CodeUtil", videoUrlDefault);
            videoUrlState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Like isVideoUrl, it takes no input and returns the configured flag, which defaults to true.
     */
    public final boolean isScaleBitmap() {
        if (!FeatureFlags.isEnabled()) {
            return scaleBitmapDefault;
        }
        CachedValue cachedValue = scaleBitmapState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$arg-3$call-createScaledBitmap$branch$if-1$fun-scaleBitmap$class-Companion$class-CodeUtil", scaleBitmapDefault);
            scaleBitmapState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Defaults to true. Its key shares the createBitmap and rotateImage segments with the keys of
     * getRotateArgX and getRotateWidthArg, which differ only in the arg index.
     */
    public final boolean isRotateImage() {
        if (!FeatureFlags.isEnabled()) {
            return rotateImageDefault;
        }
        CachedValue cachedValue = rotateImageState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$arg-6$call-createBitmap$fun-rotateImage$class-Companion$class-CodeUtil", rotateImageDefault);
            rotateImageState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * This pair has opposite defaults: true here and false in isCanClickAlt. Their keys differ
     * only in the branch versus else segment.
     */
    public final boolean isCanClick() {
        if (!FeatureFlags.isEnabled()) {
            return canClickDefault;
        }
        CachedValue cachedValue = canClickState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$branch$if$fun-canClick$class-Companion$class-CodeUtil", canClickDefault);
            canClickState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Default false comes from Java field initialization; this getter and isCanClick keep separate
     * holders, so filling one does not fill the other.
     */
    public final boolean isCanClickAlt() {
        if (!FeatureFlags.isEnabled()) {
            return canClickAltDefault;
        }
        CachedValue cachedValue = canClickAltState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$else$if$fun-canClick$class-Companion$class-CodeUtil", canClickAltDefault);
            canClickAltState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Both isLoadFailed and isResourceReady default to false through Java field initialization.
     * Each caches its own holder, so each makes its own first lookup.
     */
    public final boolean isLoadFailed() {
        if (!FeatureFlags.isEnabled()) {
            return loadFailedDefault;
        }
        CachedValue cachedValue = loadFailedState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$fun-onLoadFailed$class-$no-name-provided$$arg-0$call-listener$$this$call-into$branch$if$try$fun-loadImageWithGlideAndDefaultImage$class-Companion$class-CodeUtil", loadFailedDefault);
            loadFailedState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Reads a separate key and holder from isLoadFailed, so the two flags can be overridden to
     * different values.
     */
    public final boolean isResourceReady() {
        if (!FeatureFlags.isEnabled()) {
            return resourceReadyDefault;
        }
        CachedValue cachedValue = resourceReadyState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Boolean$fun-onResourceReady$class-$no-name-provided$$arg-0$call-listener$$this$call-into$branch$if$try$fun-loadImageWithGlideAndDefaultImage$class-Companion$class-CodeUtil", resourceReadyDefault);
            resourceReadyState = cachedValue;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Unboxes with Character.charValue(). The default 'a' is boxed and passed to lookup on the
     * first enabled call.
     */
    public final char getCharA() {
        if (!FeatureFlags.isEnabled()) {
            return charADefault;
        }
        CachedValue cachedValue = charAState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Char$$$this$call-$get-code$$arg-0$call-minus$$this$call-plus$val-u$branch$if$arg-0$call-plus$set-str1$body$loop$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", charADefault);
            charAState = cachedValue;
        }
        return ((Character) cachedValue.getValue()).charValue();
    }

    /**
     * Has a separate key and holder from getCharA, although both default to 'a'.
     */
    public final char getCharB() {
        if (!FeatureFlags.isEnabled()) {
            return charBDefault;
        }
        CachedValue cachedValue = charBState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Char$$$this$call-$get-code$$arg-0$call-minus$$this$call-plus$val-u$branch$if$arg-0$call-plus$set-str2$body$loop-1$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", charBDefault);
            charBState = cachedValue;
        }
        return ((Character) cachedValue.getValue()).charValue();
    }

    /**
     * Reads any Number as float, so an override held as Integer 90 or Double 90.5 comes back as
     * 90.0f or 90.5f respectively.
     */
    public final float getRotate90() {
        if (!FeatureFlags.isEnabled()) {
            return rotate90Default;
        }
        CachedValue cachedValue = rotate90State;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Float$arg-1$call-rotateImage$set-rotatedBitmap$branch$when$branch$if$fun-orientationPortraitBitmap$class-Companion$class-CodeUtil", rotate90Default);
            rotate90State = cachedValue;
        }
        return ((Number) cachedValue.getValue()).floatValue();
    }

    /**
     * Defaults to 180.0f; like the other angle getters, it applies no range check or normalisation
     * to an override.
     */
    public final float getRotate180() {
        if (!FeatureFlags.isEnabled()) {
            return rotate180Default;
        }
        CachedValue cachedValue = rotate180State;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Float$arg-1$call-rotateImage$set-rotatedBitmap$branch-1$when$branch$if$fun-orientationPortraitBitmap$class-Companion$class-CodeUtil", rotate180Default);
            rotate180State = cachedValue;
        }
        return ((Number) cachedValue.getValue()).floatValue();
    }

    /**
     * Defaults to 270.0f; its key differs from the other two angle keys only in the branch index.
     */
    public final float getRotate270() {
        if (!FeatureFlags.isEnabled()) {
            return rotate270Default;
        }
        CachedValue cachedValue = rotate270State;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Float$arg-1$call-rotateImage$set-rotatedBitmap$branch-2$when$branch$if$fun-orientationPortraitBitmap$class-Companion$class-CodeUtil", rotate270Default);
            rotate270State = cachedValue;
        }
        return ((Number) cachedValue.getValue()).floatValue();
    }

    /**
     * Default 4. An override of 0 or a negative number is returned unchanged, because no range
     * check happens here.
     */
    public final int getMaxPixelsDivisor() {
        if (!FeatureFlags.isEnabled()) {
            return maxPixelsDivisorDefault;
        }
        CachedValue cachedValue = maxPixelsDivisorState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$arg-0$call-div$val-maxPixels$fun-scaleBitmap$class-Companion$class-CodeUtil", maxPixelsDivisorDefault);
            maxPixelsDivisorState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Number.intValue() truncates toward zero and narrows, so an override held as Double 1.9
     * returns 1, and a Long beyond the int range returns only its low 32 bits.
     */
    public final int getIntOne() {
        if (!FeatureFlags.isEnabled()) {
            return intOneDefault;
        }
        CachedValue cachedValue = intOneState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$arg-0$call-plus$val-u$branch$if$arg-0$call-plus$set-str1$body$loop$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", intOneDefault);
            intOneState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Separate key and holder from getIntOne, although both default to 1.
     */
    public final int getIntOneB() {
        if (!FeatureFlags.isEnabled()) {
            return intOneBDefault;
        }
        CachedValue cachedValue = intOneBState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$arg-0$call-plus$val-u$branch$if$arg-0$call-plus$set-str2$body$loop-1$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", intOneBDefault);
            intOneBState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Default 0 comes from field initialization. Its key differs from getRotateWidthArg's only in
     * the arg index.
     */
    public final int getRotateArgX() {
        if (!FeatureFlags.isEnabled()) {
            return rotateArgXDefault;
        }
        CachedValue cachedValue = rotateArgXState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$arg-1$call-createBitmap$fun-rotateImage$class-Companion$class-CodeUtil", rotateArgXDefault);
            rotateArgXState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * getTen and getTenB both default to 10 but are independent settings, each with its own key
     * and holder.
     */
    public final int getTen() {
        if (!FeatureFlags.isEnabled()) {
            return tenDefault;
        }
        CachedValue cachedValue = tenState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$arg-1$call-less$cond$if$branch$if$arg-0$call-plus$set-str1$body$loop$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", tenDefault);
            tenState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Its key differs from getTen's in the set-str2 and loop-1 segments.
     */
    public final int getTenB() {
        if (!FeatureFlags.isEnabled()) {
            return tenBDefault;
        }
        CachedValue cachedValue = tenBState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$arg-1$call-less$cond$if$branch$if$arg-0$call-plus$set-str2$body$loop-1$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", tenBDefault);
            tenBState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Default 0 comes from field initialization and is returned unchanged while overrides are off.
     */
    public final int getRotateWidthArg() {
        if (!FeatureFlags.isEnabled()) {
            return rotateWidthArgDefault;
        }
        CachedValue cachedValue = rotateWidthArgState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$arg-2$call-createBitmap$fun-rotateImage$class-Companion$class-CodeUtil", rotateWidthArgDefault);
            rotateWidthArgState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * getOneC and getTwoB default to 1 and 2, with keys that differ in the branch versus else
     * segment; each caches separately.
     */
    public final int getOneC() {
        if (!FeatureFlags.isEnabled()) {
            return oneCDefault;
        }
        CachedValue cachedValue = oneCState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$branch$if$branch$if$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", oneCDefault);
            oneCState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Default 0 comes from field initialization; a non-Number override throws here instead of
     * returning 0.
     */
    public final int getZeroInt() {
        if (!FeatureFlags.isEnabled()) {
            return zeroIntDefault;
        }
        CachedValue cachedValue = zeroIntState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$branch$if-1$fun-versionCompare$class-Companion$class-CodeUtil", zeroIntDefault);
            zeroIntState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Its key is the shortest in this class, with the same shape as the key used by BindingFlags.
     */
    public final int getZeroIntB() {
        if (!FeatureFlags.isEnabled()) {
            return zeroIntBDefault;
        }
        CachedValue cachedValue = zeroIntBState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$class-CodeUtil", zeroIntBDefault);
            zeroIntBState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Defaults to 2; like every int getter here, it accepts any Number and truncates a fractional
     * override.
     */
    public final int getTwoB() {
        if (!FeatureFlags.isEnabled()) {
            return twoBDefault;
        }
        CachedValue cachedValue = twoBState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$else$if$branch$if$body$loop$fun-versionCompare$class-Companion$class-CodeUtil", twoBDefault);
            twoBState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Default 0 comes from field initialization. Resetting dpToPxOffsetState to null forces the
     * next enabled call to run lookup again with the current default.
     */
    public final int getDpToPxOffset() {
        if (!FeatureFlags.isEnabled()) {
            return dpToPxOffsetDefault;
        }
        CachedValue cachedValue = dpToPxOffsetState;
        if (cachedValue == null) {
            cachedValue = FeatureFlags.lookup("Int$fun-dpToPx$class-Companion$class-CodeUtil", dpToPxOffsetDefault);
            dpToPxOffsetState = cachedValue;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }
}
