/*
 * Supplies the strings, ints and booleans behind MediaType, along with values whose lookup keys
 * name the equals, hashCode and toString of MediaModel. Every getter follows one path: it checks
 * LiveLiteralKt.isLiveLiteralsEnabled(), returns the public static default when that is off, and
 * otherwise creates and stores a State holder on first call and unwraps its value. Defaults and
 * holders are shared statics, so changing a default matters only before its holder exists or while
 * live literals are off. MediaType reads getVideoType and getImageType once, at enum
 * initialization.
 */
package app.chat;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Literal values used by the media model and media type enum. When live literals are
 * disabled the defaults are returned; otherwise each value is looked up once by key and cached.
 */
public final class MediaModelCache {
  public static final MediaModelCache INSTANCE = new MediaModelCache();

  /**
   * Lookup holders, one per value. Each is null until the matching getter first runs with LiveLiteralKt.isLiveLiteralsEnabled()
   * true. Nothing here clears them, so once a holder exists, later edits to its default field no
   * longer reach it.
   */
  public static State defaultCountCache;

  /**
   * Each remaining holder pairs with exactly one getter below and one default field, and has the
   * same lifecycle.
   */
  public static State hashAccumulatorOneCache;

  public static State hashAccumulatorTwoCache;

  public static State hashAccumulatorThreeCache;

  public static State hashSeedOneCache;

  public static State hashSeedTwoCache;

  public static State equalsFlagDefaultCache;

  public static State equalsFlagSecondCache;

  public static State equalsFlagThirdCache;

  public static State equalsFlagFourthCache;

  public static State equalsFlagFifthCache;

  public static State equalsFlagSixthCache;

  public static State toStringPrefixCache;

  public static State pathLabelCache;

  public static State firstSeparatorCache;

  public static State mediaTypeLabelCache;

  public static State secondSeparatorCache;

  public static State durationLabelCache;

  public static State closingParenthesisCache;

  /**
   * These two holders back MediaType; with live literals on, both are created while MediaType
   * initializes.
   */
  public static State imageTypeCache;

  public static State videoTypeCache;

  /**
   * Defaults, public and mutable. When LiveLiteralKt.isLiveLiteralsEnabled() is false the getter returns the current field on
   * every call. Otherwise only the value present at the first lookup is passed to LiveLiteralKt.liveLiteral.
   */
  public static String toStringPrefix = "MediaModel(";

  /**
   * Concatenating the seven toString defaults in declaration order yields the text
   * MediaModel(path=, mediaType=, duration=).
   */
  public static String pathLabel = "path=";

  public static String firstSeparator = ", ";

  public static String mediaTypeLabel = "mediaType=";

  public static String secondSeparator = ", ";

  public static String durationLabel = "duration=";

  public static String closingParenthesis = ")";

  /**
   * These are the default strings for MediaType.IMAGE and MediaType.VIDEO; with live literals off,
   * getValue() on those constants returns these values as they stood at enum initialization.
   */
  public static String imageTypeValue = "IMAGE";

  public static String videoTypeValue = "VIDEO";

  /**
   * defaultCount is boxed to Integer when it seeds its holder and unboxed through Number on read;
   * with defaults it yields 8.
   */
  public static int defaultCount = 8;

  /**
   * The three hash accumulators start at 0 and the two seeds at 31; each has its own holder and
   * key.
   */
  public static int hashAccumulatorOne = 0;

  public static int hashAccumulatorTwo = 0;

  public static int hashAccumulatorThree = 0;

  public static int hashSeedOne = 31;

  public static int hashSeedTwo = 31;

  /**
   * Of the six equality flags, the first and sixth default to true and the other four to false;
   * getters return them unchanged while live literals are off.
   */
  public static boolean equalsFlagDefault = true;

  public static boolean equalsFlagSecond = false;

  public static boolean equalsFlagThird = false;

  public static boolean equalsFlagFourth = false;

  public static boolean equalsFlagFifth = false;

  public static boolean equalsFlagSixth = true;

  /**
   * Same pattern in every getter. If LiveLiteralKt.isLiveLiteralsEnabled() is false, return the field and leave the holder
   * alone. Otherwise create the holder once with the field as default, then read through it on
   * each call rather than keeping the result.
   */
  public final boolean getEqualsFlagDefault() {
    // While live literals are off, the holder is never created, so a later switch to enabled seeds
    // it from the field's value at that moment.
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return equalsFlagDefault;
    }
    // Reads the static into a local so the check, the store and the final read all use one
    // reference.
    State localCached = equalsFlagDefaultCache;
    if (localCached == null) {
      // Boolean.valueOf boxes the default because the holder stores an object; the key identifies
      // this flag's holder.
      localCached = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagDefault));
      equalsFlagDefaultCache = localCached;
    }
    // Casts to Boolean and unboxes, which relies on the holder holding a Boolean, as seeded here.
    return ((Boolean) localCached.getValue()).booleanValue();
  }

  public final boolean getEqualsFlagSecond() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return equalsFlagSecond;
    }
    State localCached = equalsFlagSecondCache;
    if (localCached == null) {
      // The keys differ by a when-N suffix, so each flag gets its own holder even though the class
      // and function parts repeat.
      localCached = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagSecond));
      equalsFlagSecondCache = localCached;
    }
    return ((Boolean) localCached.getValue()).booleanValue();
  }

  public final boolean getEqualsFlagThird() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return equalsFlagThird;
    }
    State localCached = equalsFlagThirdCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagThird));
      equalsFlagThirdCache = localCached;
    }
    return ((Boolean) localCached.getValue()).booleanValue();
  }

  public final boolean getEqualsFlagFourth() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return equalsFlagFourth;
    }
    State localCached = equalsFlagFourthCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagFourth));
      equalsFlagFourthCache = localCached;
    }
    return ((Boolean) localCached.getValue()).booleanValue();
  }

  public final boolean getEqualsFlagFifth() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return equalsFlagFifth;
    }
    State localCached = equalsFlagFifthCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagFifth));
      equalsFlagFifthCache = localCached;
    }
    return ((Boolean) localCached.getValue()).booleanValue();
  }

  public final boolean getEqualsFlagSixth() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return equalsFlagSixth;
    }
    State localCached = equalsFlagSixthCache;
    if (localCached == null) {
      // Unlike the other five equality keys, this key has no branch part.
      localCached = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagSixth));
      equalsFlagSixthCache = localCached;
    }
    return ((Boolean) localCached.getValue()).booleanValue();
  }

  public final int getHashAccumulatorOne() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return hashAccumulatorOne;
    }
    State localCached = hashAccumulatorOneCache;
    if (localCached == null) {
      // Ints are boxed with Integer.valueOf here and read back through Number.intValue below.
      localCached = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-MediaModel", Integer.valueOf(hashAccumulatorOne));
      hashAccumulatorOneCache = localCached;
    }
    // Casting to Number rather than Integer accepts any numeric holder value; with defaults this
    // yields 0.
    return ((Number) localCached.getValue()).intValue();
  }

  public final int getHashAccumulatorTwo() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return hashAccumulatorTwo;
    }
    State localCached = hashAccumulatorTwoCache;
    if (localCached == null) {
      // This key differs from the first accumulator key only by the -1 suffix on set-result.
      localCached = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-MediaModel", Integer.valueOf(hashAccumulatorTwo));
      hashAccumulatorTwoCache = localCached;
    }
    return ((Number) localCached.getValue()).intValue();
  }

  public final int getHashAccumulatorThree() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return hashAccumulatorThree;
    }
    State localCached = hashAccumulatorThreeCache;
    if (localCached == null) {
      // This key ends in val-result instead of set-result, which keeps it apart from the two
      // accumulators above.
      localCached = LiveLiteralKt.liveLiteral("Int$branch$when$val-result$fun-hashCode$class-MediaModel", Integer.valueOf(hashAccumulatorThree));
      hashAccumulatorThreeCache = localCached;
    }
    return ((Number) localCached.getValue()).intValue();
  }

  public final int getHashSeedOne() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return hashSeedOne;
    }
    State localCached = hashSeedOneCache;
    if (localCached == null) {
      // Example: with live literals off this returns 31 by default, but if hashSeedOne is set to
      // 37 before the first enabled call, the holder is seeded with 37.
      localCached = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MediaModel", Integer.valueOf(hashSeedOne));
      hashSeedOneCache = localCached;
    }
    return ((Number) localCached.getValue()).intValue();
  }

  public final int getHashSeedTwo() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return hashSeedTwo;
    }
    State localCached = hashSeedTwoCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MediaModel", Integer.valueOf(hashSeedTwo));
      hashSeedTwoCache = localCached;
    }
    return ((Number) localCached.getValue()).intValue();
  }

  public final int getDefaultCount() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return defaultCount;
    }
    State localCached = defaultCountCache;
    if (localCached == null) {
      // This key carries only the class name, unlike the function-scoped keys of the other
      // getters.
      localCached = LiveLiteralKt.liveLiteral("Int$class-MediaModel", Integer.valueOf(defaultCount));
      defaultCountCache = localCached;
    }
    // With defaults and an unchanged holder, this returns 8.
    return ((Number) localCached.getValue()).intValue();
  }

  public final String getToStringPrefix() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return toStringPrefix;
    }
    State localCached = toStringPrefixCache;
    if (localCached == null) {
      // Each toString piece has its own key, so every piece is looked up and held independently.
      localCached = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-MediaModel", toStringPrefix);
      toStringPrefixCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getPathLabel() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return pathLabel;
    }
    State localCached = pathLabelCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-MediaModel", pathLabel);
      pathLabelCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getFirstSeparator() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return firstSeparator;
    }
    State localCached = firstSeparatorCache;
    if (localCached == null) {
      // firstSeparator and secondSeparator share the text ", " but use different keys, so their
      // holders stay separate.
      localCached = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-MediaModel", firstSeparator);
      firstSeparatorCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getMediaTypeLabel() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return mediaTypeLabel;
    }
    State localCached = mediaTypeLabelCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-MediaModel", mediaTypeLabel);
      mediaTypeLabelCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getSecondSeparator() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return secondSeparator;
    }
    State localCached = secondSeparatorCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-MediaModel", secondSeparator);
      secondSeparatorCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getDurationLabel() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return durationLabel;
    }
    State localCached = durationLabelCache;
    if (localCached == null) {
      localCached = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-MediaModel", durationLabel);
      durationLabelCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getClosingParenthesis() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return closingParenthesis;
    }
    State localCached = closingParenthesisCache;
    if (localCached == null) {
      // With defaults this returns the single closing parenthesis that ends the toString text.
      localCached = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-MediaModel", closingParenthesis);
      closingParenthesisCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getImageType() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return imageTypeValue;
    }
    State localCached = imageTypeCache;
    if (localCached == null) {
      // Called from the IMAGE constant while MediaType initializes, so with live literals on,
      // imageTypeCache is created at that point.
      localCached = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-IMAGE$class-MediaTypeEnum", imageTypeValue);
      imageTypeCache = localCached;
    }
    return (String) localCached.getValue();
  }

  public final String getVideoType() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return videoTypeValue;
    }
    State localCached = videoTypeCache;
    if (localCached == null) {
      // This runs before getImageType because MediaType declares VIDEO before IMAGE.
      localCached = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-VIDEO$class-MediaTypeEnum", videoTypeValue);
      videoTypeCache = localCached;
    }
    // The returned String is stored in the final field of MediaType.VIDEO, so later holder changes
    // do not alter that constant.
    return (String) localCached.getValue();
  }
}
