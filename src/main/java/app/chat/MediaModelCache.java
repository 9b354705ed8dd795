package app.chat;

import C0.l1_2;
import K0.f_2;

/**
 * Literal values used by the media model and media type enum. When live literals are
 * disabled the defaults are returned; otherwise each value is looked up once by key and cached.
 */
public final class MediaModelCache {
  /**
   * Single shared instance through which the enums read values. It has no instance state; all
   * defaults and holders are static.
   */
  public static final MediaModelCache INSTANCE = new MediaModelCache();

  /**
   * Lookup holders, one per value. Each is null until the matching getter first runs with f_2.a()
   * true. Nothing here clears them, so once a holder exists, later edits to its default field no
   * longer reach it.
   */
  public static l1_2 defaultCountCache;

  public static l1_2 hashAccumulatorOneCache;

  public static l1_2 hashAccumulatorTwoCache;

  public static l1_2 hashAccumulatorThreeCache;

  public static l1_2 hashSeedOneCache;

  public static l1_2 hashSeedTwoCache;

  public static l1_2 equalsFlagDefaultCache;

  public static l1_2 equalsFlagSecondCache;

  public static l1_2 equalsFlagThirdCache;

  public static l1_2 equalsFlagFourthCache;

  public static l1_2 equalsFlagFifthCache;

  public static l1_2 equalsFlagSixthCache;

  public static l1_2 toStringPrefixCache;

  public static l1_2 pathLabelCache;

  public static l1_2 firstSeparatorCache;

  public static l1_2 mediaTypeLabelCache;

  public static l1_2 secondSeparatorCache;

  public static l1_2 durationLabelCache;

  public static l1_2 closingParenthesisCache;

  public static l1_2 imageTypeCache;

  public static l1_2 videoTypeCache;

  /**
   * Defaults, public and mutable. When f_2.a() is false the getter returns the current field on
   * every call. Otherwise only the value present at the first lookup is passed to f_2.b.
   */
  public static String toStringPrefix = "MediaModel(";

  public static String pathLabel = "path=";

  public static String firstSeparator = ", ";

  public static String mediaTypeLabel = "mediaType=";

  public static String secondSeparator = ", ";

  public static String durationLabel = "duration=";

  public static String closingParenthesis = ")";

  public static String imageTypeValue = "IMAGE";

  public static String videoTypeValue = "VIDEO";

  public static int defaultCount = 8;

  public static int hashAccumulatorOne = 0;

  public static int hashAccumulatorTwo = 0;

  public static int hashAccumulatorThree = 0;

  /**
   * Both seeds default to 31 and have separate keys, so each can differ from the other.
   */
  public static int hashSeedOne = 31;

  public static int hashSeedTwo = 31;

  /**
   * Only the default and sixth flags start true. Each key names a separate branch of the
   * MediaModel equals.
   */
  public static boolean equalsFlagDefault = true;

  public static boolean equalsFlagSecond = false;

  public static boolean equalsFlagThird = false;

  public static boolean equalsFlagFourth = false;

  public static boolean equalsFlagFifth = false;

  public static boolean equalsFlagSixth = true;

  /**
   * Same pattern in every getter. If f_2.a() is false, return the field and leave the holder
   * alone. Otherwise create the holder once with the field as default, then read through it on
   * each call rather than keeping the result.
   */
  public final boolean getEqualsFlagDefault() {
    if (!f_2.a()) {
      return equalsFlagDefault;
    }
    // A local copy lets the null check and the read use the same reference.
    l1_2 localCached = equalsFlagDefaultCache;
    if (localCached == null) {
      localCached = f_2.b("Boolean$branch$when$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagDefault));
      // There is no locking. Two threads on a first call may each create a holder, and the later
      // assignment stays.
      equalsFlagDefaultCache = localCached;
    }
    // The cast throws ClassCastException if the holder yields anything but a Boolean.
    return ((Boolean) localCached.getValue_2()).booleanValue();
  }

  public final boolean getEqualsFlagSecond() {
    if (!f_2.a()) {
      return equalsFlagSecond;
    }
    l1_2 localCached = equalsFlagSecondCache;
    if (localCached == null) {
      localCached = f_2.b("Boolean$branch$when-1$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagSecond));
      equalsFlagSecondCache = localCached;
    }
    return ((Boolean) localCached.getValue_2()).booleanValue();
  }

  public final boolean getEqualsFlagThird() {
    if (!f_2.a()) {
      return equalsFlagThird;
    }
    l1_2 localCached = equalsFlagThirdCache;
    if (localCached == null) {
      localCached = f_2.b("Boolean$branch$when-2$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagThird));
      equalsFlagThirdCache = localCached;
    }
    return ((Boolean) localCached.getValue_2()).booleanValue();
  }

  public final boolean getEqualsFlagFourth() {
    if (!f_2.a()) {
      return equalsFlagFourth;
    }
    l1_2 localCached = equalsFlagFourthCache;
    if (localCached == null) {
      localCached = f_2.b("Boolean$branch$when-3$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagFourth));
      equalsFlagFourthCache = localCached;
    }
    return ((Boolean) localCached.getValue_2()).booleanValue();
  }

  public final boolean getEqualsFlagFifth() {
    if (!f_2.a()) {
      return equalsFlagFifth;
    }
    l1_2 localCached = equalsFlagFifthCache;
    if (localCached == null) {
      localCached = f_2.b("Boolean$branch$when-4$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagFifth));
      equalsFlagFifthCache = localCached;
    }
    return ((Boolean) localCached.getValue_2()).booleanValue();
  }

  public final boolean getEqualsFlagSixth() {
    if (!f_2.a()) {
      return equalsFlagSixth;
    }
    l1_2 localCached = equalsFlagSixthCache;
    if (localCached == null) {
      localCached = f_2.b("Boolean$fun-equals$class-MediaModel", Boolean.valueOf(equalsFlagSixth));
      equalsFlagSixthCache = localCached;
    }
    return ((Boolean) localCached.getValue_2()).booleanValue();
  }

  public final int getHashAccumulatorOne() {
    if (!f_2.a()) {
      return hashAccumulatorOne;
    }
    l1_2 localCached = hashAccumulatorOneCache;
    if (localCached == null) {
      localCached = f_2.b("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-MediaModel", Integer.valueOf(hashAccumulatorOne));
      hashAccumulatorOneCache = localCached;
    }
    // Going through Number accepts any numeric holder value. A Long outside int range would be
    // truncated by intValue.
    return ((Number) localCached.getValue_2()).intValue();
  }

  public final int getHashAccumulatorTwo() {
    if (!f_2.a()) {
      return hashAccumulatorTwo;
    }
    l1_2 localCached = hashAccumulatorTwoCache;
    if (localCached == null) {
      localCached = f_2.b("Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-MediaModel", Integer.valueOf(hashAccumulatorTwo));
      hashAccumulatorTwoCache = localCached;
    }
    return ((Number) localCached.getValue_2()).intValue();
  }

  public final int getHashAccumulatorThree() {
    if (!f_2.a()) {
      return hashAccumulatorThree;
    }
    l1_2 localCached = hashAccumulatorThreeCache;
    if (localCached == null) {
      localCached = f_2.b("Int$branch$when$val-result$fun-hashCode$class-MediaModel", Integer.valueOf(hashAccumulatorThree));
      hashAccumulatorThreeCache = localCached;
    }
    return ((Number) localCached.getValue_2()).intValue();
  }

  public final int getHashSeedOne() {
    if (!f_2.a()) {
      return hashSeedOne;
    }
    l1_2 localCached = hashSeedOneCache;
    if (localCached == null) {
      localCached = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-MediaModel", Integer.valueOf(hashSeedOne));
      hashSeedOneCache = localCached;
    }
    return ((Number) localCached.getValue_2()).intValue();
  }

  public final int getHashSeedTwo() {
    if (!f_2.a()) {
      return hashSeedTwo;
    }
    l1_2 localCached = hashSeedTwoCache;
    if (localCached == null) {
      localCached = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-MediaModel", Integer.valueOf(hashSeedTwo));
      hashSeedTwoCache = localCached;
    }
    return ((Number) localCached.getValue_2()).intValue();
  }

  public final int getDefaultCount() {
    if (!f_2.a()) {
      return defaultCount;
    }
    l1_2 localCached = defaultCountCache;
    if (localCached == null) {
      localCached = f_2.b("Int$class-MediaModel", Integer.valueOf(defaultCount));
      defaultCountCache = localCached;
    }
    return ((Number) localCached.getValue_2()).intValue();
  }

  /**
   * The toString keys are numbered 0, 1, 3, 4, 6, 7 and 9. Indices 2, 5 and 8 have no literal
   * here.
   */
  public final String getToStringPrefix() {
    if (!f_2.a()) {
      return toStringPrefix;
    }
    l1_2 localCached = toStringPrefixCache;
    if (localCached == null) {
      localCached = f_2.b("String$0$str$fun-toString$class-MediaModel", toStringPrefix);
      toStringPrefixCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getPathLabel() {
    if (!f_2.a()) {
      return pathLabel;
    }
    l1_2 localCached = pathLabelCache;
    if (localCached == null) {
      localCached = f_2.b("String$1$str$fun-toString$class-MediaModel", pathLabel);
      pathLabelCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  /**
   * Both separators default to ", " but have their own keys and holders, so one can change without
   * the other.
   */
  public final String getFirstSeparator() {
    if (!f_2.a()) {
      return firstSeparator;
    }
    l1_2 localCached = firstSeparatorCache;
    if (localCached == null) {
      localCached = f_2.b("String$3$str$fun-toString$class-MediaModel", firstSeparator);
      firstSeparatorCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getMediaTypeLabel() {
    if (!f_2.a()) {
      return mediaTypeLabel;
    }
    l1_2 localCached = mediaTypeLabelCache;
    if (localCached == null) {
      localCached = f_2.b("String$4$str$fun-toString$class-MediaModel", mediaTypeLabel);
      mediaTypeLabelCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getSecondSeparator() {
    if (!f_2.a()) {
      return secondSeparator;
    }
    l1_2 localCached = secondSeparatorCache;
    if (localCached == null) {
      localCached = f_2.b("String$6$str$fun-toString$class-MediaModel", secondSeparator);
      secondSeparatorCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getDurationLabel() {
    if (!f_2.a()) {
      return durationLabel;
    }
    l1_2 localCached = durationLabelCache;
    if (localCached == null) {
      localCached = f_2.b("String$7$str$fun-toString$class-MediaModel", durationLabel);
      durationLabelCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getClosingParenthesis() {
    if (!f_2.a()) {
      return closingParenthesis;
    }
    l1_2 localCached = closingParenthesisCache;
    if (localCached == null) {
      localCached = f_2.b("String$9$str$fun-toString$class-MediaModel", closingParenthesis);
      closingParenthesisCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  /**
   * The image and video getters are called from the MediaType constant initialisers. Whatever
   * string they return then stays in the enum for the life of the class.
   */
  public final String getImageType() {
    if (!f_2.a()) {
      return imageTypeValue;
    }
    l1_2 localCached = imageTypeCache;
    if (localCached == null) {
      localCached = f_2.b("String$arg-0$call-$init$$entry-IMAGE$class-MediaTypeEnum", imageTypeValue);
      imageTypeCache = localCached;
    }
    return (String) localCached.getValue_2();
  }

  public final String getVideoType() {
    if (!f_2.a()) {
      return videoTypeValue;
    }
    l1_2 localCached = videoTypeCache;
    if (localCached == null) {
      localCached = f_2.b("String$arg-0$call-$init$$entry-VIDEO$class-MediaTypeEnum", videoTypeValue);
      videoTypeCache = localCached;
    }
    return (String) localCached.getValue_2();
  }
}
