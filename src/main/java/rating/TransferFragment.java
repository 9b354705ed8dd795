/*
 * Holds the starting values of the rating popup's literals in public, mutable static fields and
 * hands them out through getters on one shared instance. Each getter asks FeatureFlags.isEnabled()
 * on every call. When the flag is off, it returns its static field as is. When it is on, it
 * returns the value of a CachedValue that it makes on first use with FeatureFlags.liveLiteral,
 * passing its own key string and the field's value at that moment, and keeps in a matching static
 * cache field. Apart from FeatureFlags, a getter reads only its own value field and cache field,
 * so getters do not depend on each other or on the order in which they are called.
 */
package rating;

import cache.CachedValue;

import configholder.FeatureFlags;

/**
 * Literal values used by the rating popup. When live literals are enabled, each value is read
 * through a lazily created state keyed by the literal's position in the source.
 */
public final class TransferFragment {
   /**
    * The shared instance callers go through; because every getter reads static fields only, any
    * other instance made with the implicit public constructor would see exactly the same values
    * and caches.
    */
   public static final TransferFragment INSTANCE = new TransferFragment();
   /**
    * These fields are public and non-final, so an assignment made before a getter's first flag-on
    * call becomes the starting value it passes to liveLiteral; after that the getter never passes
    * the field again, so later assignments reach callers only on flag-off calls.
    */
   public static String headerText = "";
   public static String ratingTitle = "Chưa đánh giá";
   public static String description = "";
   public static String avatarUrl = "";
   /**
    * int fields without an initializer, like this one, selectedCount, pointRating and questionId,
    * start at 0 by Java's default, and boolean fields without one, such as selected or fillWidth,
    * start at false.
    */
   public static int currentCount;
   public static int selectedCount;
   public static String textFieldValue = "";
   public static String ratingData = "";
   public static int safeIndex = 1;
   public static String answerText = "";
   public static String otherOptionValue = "OTHER";
   public static String comment = "";
   public static int surveyElementIndex = 1;
   public static int starCount = 3;
   public static int textIndex = 1;
   public static boolean selected;
   public static boolean showTextFieldFallback;
   public static boolean textFieldRequired;
   public static int pointRating;
   /**
    * Float weights all start at 1.0F; on the flag-on path the stored value is read through
    * Number.floatValue(), so an Integer 2 held in the state would come back as 2.0F.
    */
   public static float boxWeight = 1.0F;
   public static float columnWeight = 1.0F;
   public static float rowWeight = 1.0F;
   public static int questionId;
   public static boolean radioChecked = true;
   public static String defaultAnswerType = "OTHER";
   public static boolean radioEnabled = true;
   public static boolean showTextField = true;
   public static int maxTextLength = 500;
   public static boolean fillWidth;
   public static float fillWeight = 1.0F;
   public static int minCommentLength = 3;
   public static int maxLines = 3;
   public static boolean fillParent;
   public static boolean fillRow;
   public static boolean fillColumn;
   public static String imageUrl = "";
   public static String iconUrl = "";
   public static boolean modalSheetVisible = true;
   public static boolean modalSheetSkipHalfExpanded = true;
   public static boolean showTextFieldState;
   public static boolean checked;
   public static boolean answerSelected = true;
   /**
    * One cache field per getter, each starting null; a non-null value means that getter has
    * already called liveLiteral, and the same CachedValue is reused on each later flag-on call.
    */
   public static CachedValue maxTextLengthCache;
   public static CachedValue minCommentLengthCache;
   public static CachedValue maxLinesCache;
   public static CachedValue questionIdCache;
   public static CachedValue textFieldValueCache;
   public static CachedValue otherOptionValueCache;
   public static CachedValue defaultAnswerTypeCache;
   public static CachedValue imageUrlCache;
   public static CachedValue iconUrlCache;
   public static CachedValue avatarUrlCache;
   public static CachedValue ratingDataCache;
   public static CachedValue answerTextCache;
   public static CachedValue commentCache;
   public static CachedValue selectedCache;
   public static CachedValue showTextFieldCache;
   public static CachedValue showTextFieldFallbackCache;
   public static CachedValue textFieldRequiredCache;
   public static CachedValue radioCheckedCache;
   public static CachedValue radioEnabledCache;
   public static CachedValue fillWidthCache;
   public static CachedValue fillParentCache;
   public static CachedValue fillRowCache;
   public static CachedValue fillColumnCache;
   public static CachedValue checkedCache;
   public static CachedValue modalSheetVisibleCache;
   public static CachedValue modalSheetSkipHalfExpandedCache;
   public static CachedValue showTextFieldStateCache;
   public static CachedValue answerSelectedCache;
   public static CachedValue fillWeightCache;
   public static CachedValue columnWeightCache;
   public static CachedValue rowWeightCache;
   public static CachedValue boxWeightCache;
   public static CachedValue surveyElementIndexCache;
   public static CachedValue textIndexCache;
   public static CachedValue safeIndexCache;
   public static CachedValue pointRatingCache;
   public static CachedValue currentCountCache;
   public static CachedValue selectedCountCache;
   public static CachedValue starCountCache;

   /**
    * Returns avatarUrl, initially the empty string, when the flag is off; otherwise it returns the
    * live value from avatarUrlCache, creating that cache first if needed. Every getter below
    * follows the same three steps with its own field, cache and key.
    */
   public final String getAvatarUrl() {
      // The flag is read again on each call; if it goes from on to off the getter falls back to
      // the field while avatarUrlCache stays set, and that same cache is picked up again once the
      // flag is back on.
      if (!FeatureFlags.isEnabled()) {
         return avatarUrl;
      } else {
         CachedValue cached = avatarUrlCache;
         // Null means no live state has been made yet; this check is all that stops liveLiteral
         // from being called again on later flag-on calls.
         if (cached == null) {
            // The key string is unique among this class's getters, and the field's current value,
            // here the empty string unless reassigned, is handed over as the starting value.
            cached = FeatureFlags.liveLiteral("String$arg-1$call-Image$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", avatarUrl);
            // Keeping the result is what lets later calls skip liveLiteral; without this
            // assignment a new state would be made on every flag-on call.
            avatarUrlCache = cached;
         }

         // The cast expects a String; a null stored value is returned as null, and a value of any
         // other type throws ClassCastException.
         return (String) cached.getValue();
      }
   }

   /**
    * Returns 0 with the flag off unless currentCount was reassigned; with it on, the stored value
    * is read as a Number and narrowed with intValue().
    */
   public final int getCurrentCount() {
      if (!FeatureFlags.isEnabled()) {
         return currentCount;
      } else {
         CachedValue cached = currentCountCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", currentCount);
            currentCountCache = cached;
         }

         // Casting to Number rather than Integer accepts any numeric box: a Long 5 gives 5, and a
         // Double 2.7 is truncated to 2 by intValue().
         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Same steps as getCurrentCount over selectedCount and selectedCountCache; the two keys differ
    * in one segment, so both counts start at 0 yet have separate caches.
    */
   public final int getSelectedCount() {
      if (!FeatureFlags.isEnabled()) {
         return selectedCount;
      } else {
         CachedValue cached = selectedCountCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-1$call-EQEQ$cond$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", selectedCount);
            selectedCountCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns ratingData, empty by default, through ratingDataCache when the flag is on; the value
    * is returned without any check, so callers get the empty string unless it was set elsewhere.
    */
   public final String getRatingData() {
      if (!FeatureFlags.isEnabled()) {
         return ratingData;
      } else {
         CachedValue cached = ratingDataCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("String$arg-2$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$arg-0$call-invoke$else$when$fun-submitRating$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", ratingData);
            ratingDataCache = cached;
         }

         return (String) cached.getValue();
      }
   }

   /**
    * Starts at 1 rather than 0; with the flag on, whatever was in safeIndex at the first flag-on
    * call becomes the starting value, e.g. 1 if it was never reassigned.
    */
   public final int getSafeIndex() {
      if (!FeatureFlags.isEnabled()) {
         return safeIndex;
      } else {
         CachedValue cached = safeIndexCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-0$call-minus$arg-0$call-getOrNull$else$when$val-tmp1_safe_receiver$val-tmp2_safe_receiver$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$arg-0$call-invoke$else$when$fun-submitRating$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", safeIndex);
            safeIndexCache = cached;
         }

         // If the stored value were null the cast to Number would succeed but intValue() would
         // throw NullPointerException; the same holds for every int, float and boolean getter
         // here.
         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns answerText, empty by default, using answerTextCache and its own key on the flag-on
    * path.
    */
   public final String getAnswerText() {
      if (!FeatureFlags.isEnabled()) {
         return answerText;
      } else {
         CachedValue cached = answerTextCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("String$branch$when$arg-0$call-$init$$arg-0$call-add$branch$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$arg-0$call-invoke$else$when$fun-submitRating$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", answerText);
            answerTextCache = cached;
         }

         return (String) cached.getValue();
      }
   }

   /**
    * Starts as "OTHER", the same text as defaultAnswerType, but the two are read through separate
    * fields, caches and keys, and nothing in this class ties one to the other.
    */
   public final String getOtherOptionValue() {
      if (!FeatureFlags.isEnabled()) {
         return otherOptionValue;
      } else {
         CachedValue cached = otherOptionValueCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("String$arg-1$call-EQEQ$cond$cond$if$arg-1$call-$init$$arg-0$call-add$branch$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$arg-0$call-invoke$else$when$fun-submitRating$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", otherOptionValue);
            otherOptionValueCache = cached;
         }

         return (String) cached.getValue();
      }
   }

   /**
    * Returns comment, empty by default; with the flag on, the first call fixes the starting value
    * passed to liveLiteral and commentCache serves every later call.
    */
   public final String getComment() {
      if (!FeatureFlags.isEnabled()) {
         return comment;
      } else {
         CachedValue cached = commentCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("String$else$if$arg-1$call-$init$$arg-0$call-add$branch$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$arg-0$call-invoke$else$when$fun-submitRating$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", comment);
            commentCache = cached;
         }

         return (String) cached.getValue();
      }
   }

   /**
    * Starts at 1, like safeIndex and textIndex, yet each of the three has its own field and cache,
    * so setting one leaves the other two as they are.
    */
   public final int getSurveyElementIndex() {
      if (!FeatureFlags.isEnabled()) {
         return surveyElementIndex;
      } else {
         CachedValue cached = surveyElementIndexCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-0$call-minus$arg-0$call-getOrNull$else$when$arg-0$call-$set-surveyElementItem$$fun-$anonymous$$arg-1$call-StarRatingBarComponent$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", surveyElementIndex);
            surveyElementIndexCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns 3 by default; with the flag on, a stored Double 3.9 would come back as 3 because
    * intValue() drops the fraction.
    */
   public final int getStarCount() {
      if (!FeatureFlags.isEnabled()) {
         return starCount;
      } else {
         CachedValue cached = starCountCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-1$call-greater$cond$if$fun-$anonymous$$arg-1$call-StarRatingBarComponent$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", starCount);
            starCountCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns textIndex, 1 by default, through textIndexCache and its own key when the flag is on.
    */
   public final int getTextIndex() {
      if (!FeatureFlags.isEnabled()) {
         return textIndex;
      } else {
         CachedValue cached = textIndexCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-0$call-minus$arg-0$call-getOrNull$else$when$val-tmp15_safe_receiver$0$str$val-tmp17_text$else$if$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", textIndex);
            textIndexCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns selected, false by default, with the flag off; with it on, the stored value is cast
    * to Boolean and unboxed.
    */
   public final boolean isSelected() {
      if (!FeatureFlags.isEnabled()) {
         return selected;
      } else {
         CachedValue cached = selectedCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-0$call-$set-isSelected$$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-1$call-StarRatingBarComponent$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", selected);
            selectedCache = cached;
         }

         // The stored value must be a Boolean here; a Number or String in the state would throw
         // ClassCastException at the cast.
         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Defaults to true while isShowTextFieldFallback defaults to false; they use different keys and
    * caches, so each keeps its own live value.
    */
   public final boolean isShowTextField() {
      if (!FeatureFlags.isEnabled()) {
         return showTextField;
      } else {
         CachedValue cached = showTextFieldCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-0$call-$set-needShowTextField$$branch$if$fun-$anonymous$$arg-2$call-HiChatRadio$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", showTextField);
            showTextFieldCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns showTextFieldFallback, false by default, through showTextFieldFallbackCache when the
    * flag is on.
    */
   public final boolean isShowTextFieldFallback() {
      if (!FeatureFlags.isEnabled()) {
         return showTextFieldFallback;
      } else {
         CachedValue cached = showTextFieldFallbackCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-0$call-$set-needShowTextField$$else$if$fun-$anonymous$$arg-2$call-HiChatRadio$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", showTextFieldFallback);
            showTextFieldFallbackCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns textFieldRequired, false by default; its cache is made from the field's value at the
    * first flag-on call only.
    */
   public final boolean isTextFieldRequired() {
      if (!FeatureFlags.isEnabled()) {
         return textFieldRequired;
      } else {
         CachedValue cached = textFieldRequiredCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-0$call-$set-needShowTextField$$fun-$anonymous$$arg-1$call-StarRatingBarComponent$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", textFieldRequired);
            textFieldRequiredCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns pointRating, 0 by default, through pointRatingCache when the flag is on.
    */
   public final int getPointRating() {
      if (!FeatureFlags.isEnabled()) {
         return pointRating;
      } else {
         CachedValue cached = pointRatingCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-pointRating$delegate$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", pointRating);
            pointRatingCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns showTextFieldState, false by default; it is separate from showTextField, which starts
    * true, and from textFieldRequired.
    */
   public final boolean isShowTextFieldState() {
      if (!FeatureFlags.isEnabled()) {
         return showTextFieldState;
      } else {
         CachedValue cached = showTextFieldStateCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-needShowTextField$delegate$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", showTextFieldState);
            showTextFieldStateCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns boxWeight, 1.0F by default; fillColumn uses a key that differs from this one in its
    * type prefix and argument index.
    */
   public final float getBoxWeight() {
      if (!FeatureFlags.isEnabled()) {
         return boxWeight;
      } else {
         CachedValue cached = boxWeightCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Float$arg-0$call-weight$val-tmp24_modifier$branch$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", boxWeight);
            boxWeightCache = cached;
         }

         // floatValue() widens integer boxes and narrows a Double, so a stored Double 0.1 comes
         // back as the nearest float.
         return ((Number) cached.getValue()).floatValue();
      }
   }

   /**
    * Returns columnWeight, 1.0F by default, through columnWeightCache; its key matches
    * fillParent's apart from the type prefix and argument index.
    */
   public final float getColumnWeight() {
      if (!FeatureFlags.isEnabled()) {
         return columnWeight;
      } else {
         CachedValue cached = columnWeightCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Float$arg-0$call-weight$val-tmp1_modifier$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", columnWeight);
            columnWeightCache = cached;
         }

         return ((Number) cached.getValue()).floatValue();
      }
   }

   /**
    * Returns rowWeight, 1.0F by default, through rowWeightCache; its key pairs with fillRow's in
    * the same way.
    */
   public final float getRowWeight() {
      if (!FeatureFlags.isEnabled()) {
         return rowWeight;
      } else {
         CachedValue cached = rowWeightCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Float$arg-0$call-weight$val-tmp1_modifier$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", rowWeight);
            rowWeightCache = cached;
         }

         return ((Number) cached.getValue()).floatValue();
      }
   }

   /**
    * Returns questionId, 0 by default, through questionIdCache when the flag is on.
    */
   public final int getQuestionId() {
      if (!FeatureFlags.isEnabled()) {
         return questionId;
      } else {
         CachedValue cached = questionIdCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$branch$when$arg-0$call-$set-question_id$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$arg-0$call-invoke$else$when$fun-submitRating$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", questionId);
            questionIdCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns textFieldValue, empty by default, through textFieldValueCache when the flag is on.
    */
   public final String getTextFieldValue() {
      if (!FeatureFlags.isEnabled()) {
         return textFieldValue;
      } else {
         CachedValue cached = textFieldValueCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("String$arg-0$call-$init$$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-valueTextField$delegate$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", textFieldValue);
            textFieldValueCache = cached;
         }

         return (String) cached.getValue();
      }
   }

   /**
    * Returns radioChecked, true by default, through radioCheckedCache when the flag is on.
    */
   public final boolean isRadioChecked() {
      if (!FeatureFlags.isEnabled()) {
         return radioChecked;
      } else {
         CachedValue cached = radioCheckedCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-1$call-EQEQ$arg-1$call-HiChatRadio$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", radioChecked);
            radioCheckedCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns defaultAnswerType, "OTHER" by default; see getOtherOptionValue for the separate
    * literal with the same starting text.
    */
   public final String getDefaultAnswerType() {
      if (!FeatureFlags.isEnabled()) {
         return defaultAnswerType;
      } else {
         CachedValue cached = defaultAnswerTypeCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("String$arg-1$call-EQEQ$cond$cond$if$fun-$anonymous$$arg-2$call-HiChatRadio$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", defaultAnswerType);
            defaultAnswerTypeCache = cached;
         }

         return (String) cached.getValue();
      }
   }

   /**
    * Returns radioEnabled, true by default, through radioEnabledCache when the flag is on.
    */
   public final boolean isRadioEnabled() {
      if (!FeatureFlags.isEnabled()) {
         return radioEnabled;
      } else {
         CachedValue cached = radioEnabledCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-1$call-EQEQ$branch$cond$if$fun-$anonymous$$arg-2$call-HiChatRadio$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", radioEnabled);
            radioEnabledCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns 500 with the flag off unless maxTextLength was reassigned; with it on, the live value
    * may differ from the field once the cache exists.
    */
   public final int getMaxTextLength() {
      if (!FeatureFlags.isEnabled()) {
         return maxTextLength;
      } else {
         CachedValue cached = maxTextLengthCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-1$call-lessOrEqual$cond$cond$if$fun-$anonymous$$arg-1$call-OutlinedTextField$branch$if$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", maxTextLength);
            maxTextLengthCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns fillWidth, false by default; it pairs with getFillWeight, whose key differs only in
    * type prefix and argument index.
    */
   public final boolean isFillWidth() {
      if (!FeatureFlags.isEnabled()) {
         return fillWidth;
      } else {
         CachedValue cached = fillWidthCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-1$call-weight$val-tmp0_modifier$fun-$anonymous$$arg-7$call-OutlinedTextField$branch$if$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", fillWidth);
            fillWidthCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns fillWeight, 1.0F by default, through fillWeightCache when the flag is on.
    */
   public final float getFillWeight() {
      if (!FeatureFlags.isEnabled()) {
         return fillWeight;
      } else {
         CachedValue cached = fillWeightCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Float$arg-0$call-weight$val-tmp0_modifier$fun-$anonymous$$arg-7$call-OutlinedTextField$branch$if$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", fillWeight);
            fillWeightCache = cached;
         }

         return ((Number) cached.getValue()).floatValue();
      }
   }

   /**
    * Starts at 3, the same number as maxLines and starCount; the three use separate fields and
    * caches, so a change to one leaves the others at 3.
    */
   public final int getMinCommentLength() {
      if (!FeatureFlags.isEnabled()) {
         return minCommentLength;
      } else {
         CachedValue cached = minCommentLengthCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-1$call-lessOrEqual$cond$if-1$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", minCommentLength);
            minCommentLengthCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns maxLines, 3 by default, through maxLinesCache when the flag is on.
    */
   public final int getMaxLines() {
      if (!FeatureFlags.isEnabled()) {
         return maxLines;
      } else {
         CachedValue cached = maxLinesCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Int$arg-1$call-lessOrEqual$cond$if-2$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", maxLines);
            maxLinesCache = cached;
         }

         return ((Number) cached.getValue()).intValue();
      }
   }

   /**
    * Returns fillParent, false by default, through fillParentCache when the flag is on.
    */
   public final boolean isFillParent() {
      if (!FeatureFlags.isEnabled()) {
         return fillParent;
      } else {
         CachedValue cached = fillParentCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-1$call-weight$val-tmp1_modifier$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", fillParent);
            fillParentCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns fillRow, false by default, through fillRowCache when the flag is on.
    */
   public final boolean isFillRow() {
      if (!FeatureFlags.isEnabled()) {
         return fillRow;
      } else {
         CachedValue cached = fillRowCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-1$call-weight$val-tmp1_modifier$fun-$anonymous$$arg-3$call-Row$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-forEach$else$when$else$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", fillRow);
            fillRowCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns fillColumn, false by default, through fillColumnCache when the flag is on.
    */
   public final boolean isFillColumn() {
      if (!FeatureFlags.isEnabled()) {
         return fillColumn;
      } else {
         CachedValue cached = fillColumnCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-1$call-weight$val-tmp24_modifier$branch$if-1$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", fillColumn);
            fillColumnCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns imageUrl, empty by default; its key and cache are separate from getIconUrl's although
    * both start empty.
    */
   public final String getImageUrl() {
      if (!FeatureFlags.isEnabled()) {
         return imageUrl;
      } else {
         CachedValue cached = imageUrlCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("String$arg-1$call-Image$branch$if$fun-$anonymous$$arg-3$call-Column$fun-HiChatRadio", imageUrl);
            imageUrlCache = cached;
         }

         return (String) cached.getValue();
      }
   }

   /**
    * Returns iconUrl, empty by default, through iconUrlCache when the flag is on.
    */
   public final String getIconUrl() {
      if (!FeatureFlags.isEnabled()) {
         return iconUrl;
      } else {
         CachedValue cached = iconUrlCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("String$arg-1$call-Image$else$if$fun-$anonymous$$arg-3$call-Column$fun-HiChatRadio", iconUrl);
            iconUrlCache = cached;
         }

         return (String) cached.getValue();
      }
   }

   /**
    * Returns modalSheetVisible, true by default, through modalSheetVisibleCache when the flag is
    * on.
    */
   public final boolean isModalSheetVisible() {
      if (!FeatureFlags.isEnabled()) {
         return modalSheetVisible;
      } else {
         CachedValue cached = modalSheetVisibleCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-2$call-rememberModalBottomSheetState$val-modalBottomSheetState$fun-RatingBarPopup", modalSheetVisible);
            modalSheetVisibleCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns modalSheetSkipHalfExpanded, true by default, through its own cache when the flag is
    * on.
    */
   public final boolean isModalSheetSkipHalfExpanded() {
      if (!FeatureFlags.isEnabled()) {
         return modalSheetSkipHalfExpanded;
      } else {
         CachedValue cached = modalSheetSkipHalfExpandedCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$fun-$anonymous$$arg-3$call-rememberModalBottomSheetState$val-modalBottomSheetState$fun-RatingBarPopup", modalSheetSkipHalfExpanded);
            modalSheetSkipHalfExpandedCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns checked, false by default, through checkedCache when the flag is on.
    */
   public final boolean isChecked() {
      if (!FeatureFlags.isEnabled()) {
         return checked;
      } else {
         CachedValue cached = checkedCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$param-isChecked$fun-HiChatRadio", checked);
            checkedCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }

   /**
    * Returns answerSelected, true by default, through answerSelectedCache; like every getter here,
    * with the flag off it reads the field directly.
    */
   public final boolean isAnswerSelected() {
      if (!FeatureFlags.isEnabled()) {
         return answerSelected;
      } else {
         CachedValue cached = answerSelectedCache;
         if (cached == null) {
            cached = FeatureFlags.liveLiteral("Boolean$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-0$call-$set-list_answer$$fun-$anonymous$$arg-0$call-apply$arg-0$call-add$fun-$anonymous$$arg-0$call-forEach$else$when$fun-$anonymous$$arg-0$call-apply$arg-3$call-$init$$arg-0$call-$set-data$$fun-$anonymous$$arg-0$call-apply$arg-0$call-invoke$else$when$fun-submitRating$fun-$anonymous$$arg-3$call-Column$fun-RatingBarPopupContent", answerSelected);
            answerSelectedCache = cached;
         }

         return ((Boolean) cached.getValue()).booleanValue();
      }
   }
}
