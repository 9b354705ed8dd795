/*
 * Holds the call notification service's fixed values as public static fields, each paired with a
 * CachedValue field, and hands them out through instance getters that pick the source on every
 * call. With LiveLiterals disabled a getter returns its plain field; with it enabled the getter
 * builds a CachedValue on first use from a fixed key and the field's current value, keeps it in
 * the paired cache field, and returns its value cast to the getter's type. The final two getters
 * add no state and forward to getCallerName and getJid. Since the getters read only statics, every
 * instance, INSTANCE included, returns the same results.
 */
package app.call.notification;

import configholder.LiveLiterals;
import cache.CachedValue;

/**
 * Literal values used by StartActivityService. When live literals are enabled, each value is
 * read through a cached value created on first use and keyed by the literal's source location.
 */
public final class CallNotificationConfig {
   /**
    * Fields without an initializer (this one, actionTextEnd, callIntentEnabled, serviceRunning and
    * threshold) start at Java's defaults of 0 or false, so their getters return 0 or false while
    * live literals are off and the field is unassigned.
    */
   public static int actionTextStart;
   public static int actionTextEnd;
   /**
    * Cache fields start null and are filled only by their getter's first call made while live
    * literals are enabled; a getter never rebuilds a non-null cache, so later assignments to the
    * paired plain field are not seen on that path.
    */
   public static CachedValue actionTextStartCache;
   public static CachedValue actionTextEndCache;
   public static boolean answerIntentEnabled = true;
   public static CachedValue answerIntentEnabledCache;
   /**
    * Plain value fields are public and mutable; while live literals are off a getter reads the
    * field on every call, so an assignment here takes effect on the next call.
    */
   public static String answerText = "Nghe m\u00e1y";
   public static CachedValue answerTextCache;
   /**
    * Read by getMaxSize; with live literals off and no assignment it returns 8.
    */
   public static int maxSize = 8;
   public static CachedValue maxSizeCache;
   public static boolean callIntentEnabled;
   public static CachedValue callIntentEnabledCache;
   public static int acceptIntentRequestCode = 2;
   public static CachedValue acceptIntentRequestCodeCache;
   public static int declineIntentRequestCode = 3;
   public static CachedValue declineIntentRequestCodeCache;
   /**
    * Stored as int and returned as int by getDelayMillis, giving 1000 with the starting value.
    */
   public static int delayMillis = 1000;
   public static CachedValue delayMillisCache;
   public static int deleteRequestCode = 4;
   /**
    * Paired with deleteRequestCode through getDeleteRequestCode even though its name drops the
    * word Code.
    */
   public static CachedValue deleteRequestCache;
   /**
    * The vibrateStep and vibrationPatternStep trios hold equal starting values but have separate
    * getters, keys and caches, so changing one trio leaves the other trio's results unchanged.
    */
   public static long vibrateStep1 = 1000L;
   public static CachedValue vibrateStep1Cache;
   public static long vibrateStep2 = 1000L;
   public static CachedValue vibrateStep2Cache;
   public static long vibrateStep3 = 1000L;
   public static CachedValue vibrateStep3Cache;
   public static String partnerId = "";
   public static CachedValue partnerIdCache;
   public static String callId = "";
   public static CachedValue callIdCache;
   public static String subject = "";
   public static CachedValue subjectCache;
   public static String callTimeout = "";
   public static CachedValue callTimeoutCache;
   public static String uuid = "";
   public static CachedValue uuidCache;
   public static String notificationId = "";
   public static CachedValue notificationIdCache;
   public static String callerName = "";
   public static CachedValue callerNameCache;
   public static String viewType = "";
   public static CachedValue viewTypeCache;
   public static String callType = "";
   public static CachedValue callTypeCache;
   public static String callerId = "";
   public static CachedValue callerIdCache;
   public static String appVersion = "";
   public static CachedValue appVersionCache;
   public static String callerVersion = "";
   public static CachedValue callerVersionCache;
   public static boolean newCallerVersion = true;
   public static CachedValue newCallerVersionCache;
   public static String jid = "";
   public static CachedValue jidCache;
   /**
    * Starts as a single space, unlike the neighbouring String fields, which start empty.
    */
   public static String title = " ";
   public static CachedValue titleCache;
   public static String channelName = "Hi Chat Notification Message";
   public static CachedValue channelNameCache;
   public static String channelDescription = "Th\u00f4ng b\u00e1o tin nh\u1eafn";
   public static CachedValue channelDescriptionCache;
   public static boolean autoCancel = true;
   public static CachedValue autoCancelCache;
   public static String voiceCallContentText = "\u0110ang g\u1ecdi tho\u1ea1i...";
   public static CachedValue voiceCallContentTextCache;
   public static boolean fullScreenIntentEnabled = true;
   public static CachedValue fullScreenIntentEnabledCache;
   public static boolean vibrationEnabled = true;
   public static CachedValue vibrationEnabledCache;
   /**
    * These three caches are declared before their value fields; the order has no effect because no
    * getter runs during class initialization, so all statics are set before any getter reads them.
    */
   public static CachedValue vibrationPatternStep1Cache;
   public static CachedValue vibrationPatternStep2Cache;
   public static CachedValue vibrationPatternStep3Cache;
   public static long vibrationPatternStep1 = 1000L;
   public static long vibrationPatternStep2 = 1000L;
   public static long vibrationPatternStep3 = 1000L;
   public static String videoCallContentText = "\u0110ang g\u1ecdi video...";
   public static CachedValue videoCallContentTextCache;
   public static String rejectText = "T\u1eeb ch\u1ed1i";
   public static CachedValue rejectTextCache;
   public static boolean serviceActive = true;
   public static CachedValue serviceActiveCache;
   public static boolean serviceRunning;
   public static CachedValue serviceRunningCache;
   public static int mainIntentRequestCode = 1;
   public static CachedValue mainIntentRequestCodeCache;
   public static int threshold;
   public static CachedValue thresholdCache;
   /**
    * Created last among the static initializers, after every value field already holds its
    * starting value; the getters depend on no per-instance state, so this instance is
    * interchangeable with any other.
    */
   public static final CallNotificationConfig INSTANCE = new CallNotificationConfig();

   /**
    * Returns rejectText directly while live literals are off; otherwise the first call creates and
    * stores rejectTextCache, and every later call returns that cache's value cast to String, so a
    * non-String value throws ClassCastException while a null value passes through as null.
    */
   public final String getRejectText() {
      // Checked on every call rather than once, so turning live literals on or off switches the
      // source between calls without clearing or rebuilding the cache.
      if (!LiveLiterals.isEnabled()) {
         return rejectText;
      }
      // Reads the static into a local so that the null check and the getValue call below use the
      // same reference.
      CachedValue cached = rejectTextCache;
      if (cached == null) {
         // The key is a fixed string and the second argument is the field's value at this moment;
         // an assignment made to rejectText after this point does not reach the cache this getter
         // keeps using.
         cached = LiveLiterals.literal("String$arg-1$call-getActionText$arg-1$call-addAction$$this$call-setFullScreenIntent$$this$call-setDeleteIntent$$this$call-setVibrate$val-mBuilder$fun-createNotificationCall$class-StartActivityService", rejectText);
         // Saving the cache means creation happens once; later enabled calls skip straight to
         // getValue.
         rejectTextCache = cached;
      }
      return (String) cached.getValue();
   }

   /**
    * getFallbackJid forwards here, so both methods share jidCache and cause at most one creation
    * between them.
    */
   public final String getJid() {
      if (!LiveLiterals.isEnabled()) {
         return jid;
      }
      CachedValue cached = jidCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getString$else$when$val-jidFromNotification$fun-$anonymous$$arg-1$call-callAction$branch$if$try$fun-$anonymous$$arg-0$call-postDelayed$branch$if$branch$if$branch$when$try$fun-onStartCommand$class-StartActivityService", jid);
         jidCache = cached;
      }
      return (String) cached.getValue();
   }

   /**
    * Example: with live literals off the result is the current uuid field; with them on, the first
    * call stores a new cache in uuidCache and a second call reuses it without calling
    * LiveLiterals.literal again.
    */
   public final String getUuid() {
      if (!LiveLiterals.isEnabled()) {
         return uuid;
      }
      CachedValue cached = uuidCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getString$else$when$val-tmp12_elvis_lhs$val-uuidFromNotification$branch$when$try$fun-onStartCommand$class-StartActivityService", uuid);
         uuidCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getViewType() {
      if (!LiveLiterals.isEnabled()) {
         return viewType;
      }
      CachedValue cached = viewTypeCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getString$else$when$val-tmp15_elvis_lhs$val-viewTypeCallInit$branch$when$try$fun-onStartCommand$class-StartActivityService", viewType);
         viewTypeCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getCallType() {
      if (!LiveLiterals.isEnabled()) {
         return callType;
      }
      CachedValue cached = callTypeCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getString$else$when$val-tmp18_elvis_lhs$val-callType$branch$when$try$fun-onStartCommand$class-StartActivityService", callType);
         callTypeCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getCallerVersion() {
      if (!LiveLiterals.isEnabled()) {
         return callerVersion;
      }
      CachedValue cached = callerVersionCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getString$else$when$val-tmp21_elvis_lhs$val-callerVersion$branch$when$try$fun-onStartCommand$class-StartActivityService", callerVersion);
         callerVersionCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getPartnerId() {
      if (!LiveLiterals.isEnabled()) {
         return partnerId;
      }
      CachedValue cached = partnerIdCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getString$else$when$val-tmp2_elvis_lhs$arg-0$call-$set-partnerId$$fun-onStartCommand$class-StartActivityService", partnerId);
         partnerIdCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getSubject() {
      if (!LiveLiterals.isEnabled()) {
         return subject;
      }
      CachedValue cached = subjectCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getString$else$when$val-tmp5_subject$try$fun-onStartCommand$class-StartActivityService", subject);
         subjectCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getCallTimeout() {
      if (!LiveLiterals.isEnabled()) {
         return callTimeout;
      }
      CachedValue cached = callTimeoutCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getString$else$when$val-tmp8_safe_receiver$val-tmp9_elvis_lhs$val-callTimeOutInSecond$branch$when$try$fun-onStartCommand$class-StartActivityService", callTimeout);
         callTimeoutCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getVoiceCallContentText() {
      if (!LiveLiterals.isEnabled()) {
         return voiceCallContentText;
      }
      CachedValue cached = voiceCallContentTextCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$branch$if$val-contentText$fun-createNotificationCall$class-StartActivityService", voiceCallContentText);
         voiceCallContentTextCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getCallId() {
      if (!LiveLiterals.isEnabled()) {
         return callId;
      }
      CachedValue cached = callIdCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$branch$when$arg-0$call-$set-partnerId$$fun-onStartCommand$class-StartActivityService", callId);
         callIdCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getCallerId() {
      if (!LiveLiterals.isEnabled()) {
         return callerId;
      }
      CachedValue cached = callerIdCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$branch$when$val-callType$branch$when$try$fun-onStartCommand$class-StartActivityService", callerId);
         callerIdCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getAppVersion() {
      if (!LiveLiterals.isEnabled()) {
         return appVersion;
      }
      CachedValue cached = appVersionCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$branch$when$val-callerVersion$branch$when$try$fun-onStartCommand$class-StartActivityService", appVersion);
         appVersionCache = cached;
      }
      return (String) cached.getValue();
   }

   /**
    * With live literals off and no assignment, returns the single-space string from the title
    * field.
    */
   public final String getTitle() {
      if (!LiveLiterals.isEnabled()) {
         return title;
      }
      CachedValue cached = titleCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$branch$when$val-title$fun-createNotificationCall$class-StartActivityService", title);
         titleCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getNotificationId() {
      if (!LiveLiterals.isEnabled()) {
         return notificationId;
      }
      CachedValue cached = notificationIdCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$branch$when$val-uuidFromNotification$branch$when$try$fun-onStartCommand$class-StartActivityService", notificationId);
         notificationIdCache = cached;
      }
      return (String) cached.getValue();
   }

   /**
    * getDefaultCallerName forwards to this method, so both return the same value and share
    * callerNameCache.
    */
   public final String getCallerName() {
      if (!LiveLiterals.isEnabled()) {
         return callerName;
      }
      CachedValue cached = callerNameCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$branch$when$val-viewTypeCallInit$branch$when$try$fun-onStartCommand$class-StartActivityService", callerName);
         callerNameCache = cached;
      }
      return (String) cached.getValue();
   }

   public final String getVideoCallContentText() {
      if (!LiveLiterals.isEnabled()) {
         return videoCallContentText;
      }
      CachedValue cached = videoCallContentTextCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$else$if$val-contentText$fun-createNotificationCall$class-StartActivityService", videoCallContentText);
         videoCallContentTextCache = cached;
      }
      return (String) cached.getValue();
   }

   /**
    * Boolean getters cast getValue's result to Boolean and unbox it, so a null value throws
    * NullPointerException and a non-Boolean throws ClassCastException; with live literals off this
    * one returns false unless serviceRunning was assigned.
    */
   public final boolean isServiceRunning() {
      if (!LiveLiterals.isEnabled()) {
         return serviceRunning;
      }
      CachedValue cached = serviceRunningCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Boolean$arg-0$call-$set-isRunning$$fun-onDestroy$class-StartActivityService", serviceRunning);
         serviceRunningCache = cached;
      }
      return (Boolean) cached.getValue();
   }

   /**
    * Returns true with the starting field value, the opposite of isServiceRunning's starting
    * false.
    */
   public final boolean isServiceActive() {
      if (!LiveLiterals.isEnabled()) {
         return serviceActive;
      }
      CachedValue cached = serviceActiveCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Boolean$arg-0$call-$set-isRunning$$fun-onStartCommand$class-StartActivityService", serviceActive);
         serviceActiveCache = cached;
      }
      return (Boolean) cached.getValue();
   }

   public final boolean isVibrationEnabled() {
      if (!LiveLiterals.isEnabled()) {
         return vibrationEnabled;
      }
      CachedValue cached = vibrationEnabledCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Boolean$arg-0$call-enableVibration$branch$if$branch$if$fun-createNotificationCall$class-StartActivityService", vibrationEnabled);
         vibrationEnabledCache = cached;
      }
      return (Boolean) cached.getValue();
   }

   public final boolean isAutoCancel() {
      if (!LiveLiterals.isEnabled()) {
         return autoCancel;
      }
      CachedValue cached = autoCancelCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Boolean$arg-0$call-setAutoCancel$$this$call-addAction$$this$call-addAction$$this$call-setFullScreenIntent$$this$call-setDeleteIntent$$this$call-setVibrate$val-mBuilder$fun-createNotificationCall$class-StartActivityService", autoCancel);
         autoCancelCache = cached;
      }
      return (Boolean) cached.getValue();
   }

   public final boolean isNewCallerVersion() {
      if (!LiveLiterals.isEnabled()) {
         return newCallerVersion;
      }
      CachedValue cached = newCallerVersionCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Boolean$arg-1$call-EQEQ$arg-0$call-$set-callerSpeedInitNewVersion$$branch$when$try$fun-onStartCommand$class-StartActivityService", newCallerVersion);
         newCallerVersionCache = cached;
      }
      return (Boolean) cached.getValue();
   }

   public final boolean isAnswerIntentEnabled() {
      if (!LiveLiterals.isEnabled()) {
         return answerIntentEnabled;
      }
      CachedValue cached = answerIntentEnabledCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Boolean$arg-1$call-putBoolean$fun-$anonymous$$arg-0$call-apply$arg-0$call-putExtras$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-apply$val-intentAnswer$fun-createNotificationCall$class-StartActivityService", answerIntentEnabled);
         answerIntentEnabledCache = cached;
      }
      return (Boolean) cached.getValue();
   }

   /**
    * With the starting values this returns false while isAnswerIntentEnabled returns true, since
    * only answerIntentEnabled has an initializer.
    */
   public final boolean isCallIntentEnabled() {
      if (!LiveLiterals.isEnabled()) {
         return callIntentEnabled;
      }
      CachedValue cached = callIntentEnabledCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Boolean$arg-1$call-putBoolean$fun-$anonymous$$arg-0$call-apply$arg-0$call-putExtras$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-0$call-apply$val-intentCall$fun-createNotificationCall$class-StartActivityService", callIntentEnabled);
         callIntentEnabledCache = cached;
      }
      return (Boolean) cached.getValue();
   }

   public final boolean isFullScreenIntentEnabled() {
      if (!LiveLiterals.isEnabled()) {
         return fullScreenIntentEnabled;
      }
      CachedValue cached = fullScreenIntentEnabledCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Boolean$arg-1$call-setFullScreenIntent$$this$call-setDeleteIntent$$this$call-setVibrate$val-mBuilder$fun-createNotificationCall$class-StartActivityService", fullScreenIntentEnabled);
         fullScreenIntentEnabledCache = cached;
      }
      return (Boolean) cached.getValue();
   }

   /**
    * With the starting values this returns 2, distinct from the main (1), decline (3) and delete
    * (4) codes returned by the neighbouring getters.
    */
   public final int getAcceptIntentRequestCode() {
      if (!LiveLiterals.isEnabled()) {
         return acceptIntentRequestCode;
      }
      CachedValue cached = acceptIntentRequestCodeCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$arg-0$call-$init$$entry-ACCEPT_INTENT$class-IntentRequestCode$class-StartActivityService", acceptIntentRequestCode);
         acceptIntentRequestCodeCache = cached;
      }
      // Casting to Number and calling intValue accepts any boxed numeric value; a Long such as
      // 4294967298L keeps only its low 32 bits and yields 2.
      return ((Number) cached.getValue()).intValue();
   }

   public final int getDeclineIntentRequestCode() {
      if (!LiveLiterals.isEnabled()) {
         return declineIntentRequestCode;
      }
      CachedValue cached = declineIntentRequestCodeCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$arg-0$call-$init$$entry-DECLINE_INTENT$class-IntentRequestCode$class-StartActivityService", declineIntentRequestCode);
         declineIntentRequestCodeCache = cached;
      }
      return ((Number) cached.getValue()).intValue();
   }

   public final int getMainIntentRequestCode() {
      if (!LiveLiterals.isEnabled()) {
         return mainIntentRequestCode;
      }
      CachedValue cached = mainIntentRequestCodeCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$arg-0$call-$init$$entry-MAIN_INTENT$class-IntentRequestCode$class-StartActivityService", mainIntentRequestCode);
         mainIntentRequestCodeCache = cached;
      }
      return ((Number) cached.getValue()).intValue();
   }

   /**
    * Returns an int, so a caller needing milliseconds as a long widens it; with the starting value
    * the result is 1000.
    */
   public final int getDelayMillis() {
      if (!LiveLiterals.isEnabled()) {
         return delayMillis;
      }
      CachedValue cached = delayMillisCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$arg-0$call-times$$this$call-toLong$arg-1$call-postDelayed$branch$if$branch$if$branch$when$try$fun-onStartCommand$class-StartActivityService", delayMillis);
         delayMillisCache = cached;
      }
      return ((Number) cached.getValue()).intValue();
   }

   public final int getDeleteRequestCode() {
      if (!LiveLiterals.isEnabled()) {
         return deleteRequestCode;
      }
      CachedValue cached = deleteRequestCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$arg-1$call-getBroadcast$val-pIntentDeleteNotification$fun-createNotificationCall$class-StartActivityService", deleteRequestCode);
         deleteRequestCache = cached;
      }
      return ((Number) cached.getValue()).intValue();
   }

   /**
    * With live literals off and no assignment this returns 0, the Java default for the unset
    * threshold field.
    */
   public final int getThreshold() {
      if (!LiveLiterals.isEnabled()) {
         return threshold;
      }
      CachedValue cached = thresholdCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$arg-1$call-greater$cond$cond$if$branch$if$branch$when$try$fun-onStartCommand$class-StartActivityService", threshold);
         thresholdCache = cached;
      }
      return ((Number) cached.getValue()).intValue();
   }

   /**
    * getActionTextStart and getActionTextEnd both return 0 while their fields are unassigned, so
    * the two values start equal.
    */
   public final int getActionTextStart() {
      if (!LiveLiterals.isEnabled()) {
         return actionTextStart;
      }
      CachedValue cached = actionTextStartCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$arg-1$call-setSpan$branch$if$fun-getActionText$class-StartActivityService", actionTextStart);
         actionTextStartCache = cached;
      }
      return ((Number) cached.getValue()).intValue();
   }

   public final int getActionTextEnd() {
      if (!LiveLiterals.isEnabled()) {
         return actionTextEnd;
      }
      CachedValue cached = actionTextEndCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$arg-3$call-setSpan$branch$if$fun-getActionText$class-StartActivityService", actionTextEnd);
         actionTextEndCache = cached;
      }
      return ((Number) cached.getValue()).intValue();
   }

   /**
    * Example: live literals off returns 8; on, the first call passes 8 as the second argument and
    * afterwards returns the cache's value through intValue.
    */
   public final int getMaxSize() {
      if (!LiveLiterals.isEnabled()) {
         return maxSize;
      }
      CachedValue cached = maxSizeCache;
      if (cached == null) {
         cached = LiveLiterals.literal("Int$class-StartActivityService", maxSize);
         maxSizeCache = cached;
      }
      return ((Number) cached.getValue()).intValue();
   }

   /**
    * Long getters call longValue on the Number, so an Integer value such as 1000 widens to 1000L
    * without loss.
    */
   public final long getVibrateStep1() {
      if (!LiveLiterals.isEnabled()) {
         return vibrateStep1;
      }
      CachedValue cached = vibrateStep1Cache;
      if (cached == null) {
         cached = LiveLiterals.literal("Long$0$vararg$arg-0$call-longArrayOf$arg-0$call-setVibrate$val-mBuilder$fun-createNotificationCall$class-StartActivityService", vibrateStep1);
         vibrateStep1Cache = cached;
      }
      return ((Number) cached.getValue()).longValue();
   }

   /**
    * Reads vibrationPatternStep1 and its own cache, never vibrateStep1, even though both start at
    * 1000L.
    */
   public final long getVibrationPatternStep1() {
      if (!LiveLiterals.isEnabled()) {
         return vibrationPatternStep1;
      }
      CachedValue cached = vibrationPatternStep1Cache;
      if (cached == null) {
         cached = LiveLiterals.literal("Long$0$vararg$arg-0$call-longArrayOf$arg-0$call-setVibrationPattern$branch$if$branch$if$fun-createNotificationCall$class-StartActivityService", vibrationPatternStep1);
         vibrationPatternStep1Cache = cached;
      }
      return ((Number) cached.getValue()).longValue();
   }

   public final long getVibrateStep2() {
      if (!LiveLiterals.isEnabled()) {
         return vibrateStep2;
      }
      CachedValue cached = vibrateStep2Cache;
      if (cached == null) {
         cached = LiveLiterals.literal("Long$1$vararg$arg-0$call-longArrayOf$arg-0$call-setVibrate$val-mBuilder$fun-createNotificationCall$class-StartActivityService", vibrateStep2);
         vibrateStep2Cache = cached;
      }
      return ((Number) cached.getValue()).longValue();
   }

   public final long getVibrationPatternStep2() {
      if (!LiveLiterals.isEnabled()) {
         return vibrationPatternStep2;
      }
      CachedValue cached = vibrationPatternStep2Cache;
      if (cached == null) {
         cached = LiveLiterals.literal("Long$1$vararg$arg-0$call-longArrayOf$arg-0$call-setVibrationPattern$branch$if$branch$if$fun-createNotificationCall$class-StartActivityService", vibrationPatternStep2);
         vibrationPatternStep2Cache = cached;
      }
      return ((Number) cached.getValue()).longValue();
   }

   public final long getVibrateStep3() {
      if (!LiveLiterals.isEnabled()) {
         return vibrateStep3;
      }
      CachedValue cached = vibrateStep3Cache;
      if (cached == null) {
         cached = LiveLiterals.literal("Long$2$vararg$arg-0$call-longArrayOf$arg-0$call-setVibrate$val-mBuilder$fun-createNotificationCall$class-StartActivityService", vibrateStep3);
         vibrateStep3Cache = cached;
      }
      return ((Number) cached.getValue()).longValue();
   }

   public final long getVibrationPatternStep3() {
      if (!LiveLiterals.isEnabled()) {
         return vibrationPatternStep3;
      }
      CachedValue cached = vibrationPatternStep3Cache;
      if (cached == null) {
         cached = LiveLiterals.literal("Long$2$vararg$arg-0$call-longArrayOf$arg-0$call-setVibrationPattern$branch$if$branch$if$fun-createNotificationCall$class-StartActivityService", vibrationPatternStep3);
         vibrationPatternStep3Cache = cached;
      }
      return ((Number) cached.getValue()).longValue();
   }

   /**
    * Returns channelDescription as a String; with live literals on, a cached value that is not a
    * String throws ClassCastException here.
    */
   public final String getChannelDescription() {
      if (!LiveLiterals.isEnabled()) {
         return channelDescription;
      }
      CachedValue cached = channelDescriptionCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-0$call-setDescription$branch$if$branch$if$fun-createNotificationCall$class-StartActivityService", channelDescription);
         channelDescriptionCache = cached;
      }
      return (String) cached.getValue();
   }

   /**
    * With live literals off and no assignment, returns the channelName field's starting text
    * unchanged.
    */
   public final String getChannelName() {
      if (!LiveLiterals.isEnabled()) {
         return channelName;
      }
      CachedValue cached = channelNameCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-$init$$val-channel$branch$if$branch$if$fun-createNotificationCall$class-StartActivityService", channelName);
         channelNameCache = cached;
      }
      return (String) cached.getValue();
   }

   /**
    * Follows the same first-use caching as getRejectText but keeps its own answerTextCache, so the
    * two texts can differ independently.
    */
   public final String getAnswerText() {
      if (!LiveLiterals.isEnabled()) {
         return answerText;
      }
      CachedValue cached = answerTextCache;
      if (cached == null) {
         cached = LiveLiterals.literal("String$arg-1$call-getActionText$arg-1$call-addAction$$this$call-addAction$$this$call-setFullScreenIntent$$this$call-setDeleteIntent$$this$call-setVibrate$val-mBuilder$fun-createNotificationCall$class-StartActivityService", answerText);
         answerTextCache = cached;
      }
      return (String) cached.getValue();
   }

   // The names StartActivityService reads these literals by, each the getter of the same key.
   public final String getDefaultCallerName() { return getCallerName(); }
   /**
    * Adds no cache or check of its own; its result, including the live-literal decision, comes
    * entirely from getJid.
    */
   public final String getFallbackJid() { return getJid(); }
}
