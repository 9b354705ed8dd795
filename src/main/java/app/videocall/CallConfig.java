/*
 * Supplies default values for a video call screen, each kept as a mutable static field next to a
 * static CachedValue slot, and exposes them through getters that consult FeatureFlags. Every
 * getter checks FeatureFlags.isActive() on each call, so the same getter can switch between the
 * raw field and its cached value at any time. Cache slots start null and are filled by the first
 * active read, after which that object is reused. Static initialization runs top to bottom, and
 * the three public booleans at the end read their getters only after every default above them has
 * been assigned.
 */
package app.videocall;

import cache.CachedValue;

import configholder.FeatureFlags;

// Each getter returns its field directly while FeatureFlags is inactive; otherwise it
// resolves the value through a lazily created CachedValue seeded with the field.
public final class CallConfig {

    /**
     * Created before any default below is assigned, which is harmless because the implicit
     * constructor reads no fields. All state is static, so this instance and any other made with
     * the public default constructor share the same values; the trailing static booleans call
     * getters through it.
     */
    public static final CallConfig INSTANCE = new CallConfig();

    /**
     * Defaults to true, unlike the other two boolean settings, which keep Java's default of false
     * because they have no initializer.
     */
    public static boolean keepSocketLive = true;
    /**
     * Stays null until isKeepSocketLive runs while FeatureFlags is active; each value field below
     * has a slot like this one, filled the same way by its own getter.
     */
    public static CachedValue keepSocketLiveCache;
    /**
     * No initializer, so false unless assigned before its getter first builds the cache.
     */
    public static boolean keepSocketLiveOnDestroy;
    public static CachedValue keepSocketLiveOnDestroyCache;
    public static boolean callRequestEnabled;
    public static CachedValue callRequestEnabledCache;
    /**
     * String settings start as empty strings rather than null, so the inactive path of each string
     * getter returns non-null text unless a caller assigns null to the field.
     */
    public static String callId = "";
    public static CachedValue callIdCache;
    public static String callerName = "";
    public static CachedValue callerNameCache;
    public static String callerJid = "";
    public static CachedValue callerJidCache;
    public static String callerAccount = "";
    public static CachedValue callerAccountCache;
    public static String callerAvatar = "";
    public static CachedValue callerAvatarCache;
    public static String callerNumber = "";
    public static CachedValue callerNumberCache;
    public static String callerStatus = "";
    public static CachedValue callerStatusCache;
    public static String callerRole = "";
    public static CachedValue callerRoleCache;
    /**
     * Kept as the text "60", not a number, so getCallTimeout hands back a String and any
     * arithmetic on it would first need a conversion.
     */
    public static String callTimeout = "60";
    public static CachedValue callTimeoutCache;
    /**
     * Likewise text, "1", returned as a String by getCallState.
     */
    public static String callState = "1";
    public static CachedValue callStateCache;
    public static String incomingName = "";
    public static CachedValue incomingNameCache;
    public static String displayName = "";
    public static CachedValue displayNameCache;
    public static String callType = "";
    public static CachedValue callTypeCache;
    public static String alias = "";
    public static CachedValue aliasCache;
    public static String jidString = "";
    public static CachedValue jidStringCache;
    public static String xmppAccount = "";
    public static CachedValue xmppAccountCache;
    public static String fullName = "";
    public static CachedValue fullNameCache;
    /**
     * Float settings are read back through Number.floatValue, so a cached value held as a Double
     * or Integer is converted, e.g. a Double 0.21 becomes 0.21F.
     */
    public static float percentWidth = 0.21F;
    public static CachedValue percentWidthCache;
    /**
     * Int settings are read back through Number.intValue, which truncates any fractional cached
     * value, e.g. 32.9 becomes 32.
     */
    public static int widthPx = 32;
    public static CachedValue widthPxCache;
    public static float alphaThreshold = 0.5F;
    public static CachedValue alphaThresholdCache;
    public static float percentWidthSmall = 0.384F;
    public static CachedValue percentWidthSmallCache;
    /**
     * No initializer, so 0.0F; its cache is seeded with 0.0F unless the field is assigned before
     * getDataRatio first runs while FeatureFlags is active.
     */
    public static float dataRatio;
    public static CachedValue dataRatioCache;
    public static int heightPx = 20;
    public static CachedValue heightPxCache;
    public static float alphaMax = 1.0F;
    public static CachedValue alphaMaxCache;
    /**
     * Same default of 8 as CallViewModelConfig.maxItems, but the two are separate fields with
     * separate caches and keys, so changing one leaves the other as it was.
     */
    public static int defaultCount = 8;
    public static CachedValue defaultCountCache;

    /**
     * The inactive branch reads the field on every call, so a write to keepSocketLive shows at
     * once; the active branch does not, because the cache only received the value present when it
     * was built.
     */
    public boolean isKeepSocketLive() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return keepSocketLive;
        }
        CachedValue it = keepSocketLiveCache;
        if (it == null) {
            // The key string selects which FeatureFlags entry is requested, and the field's
            // current value is passed as the default; only the value at this first call is passed,
            // so later writes to keepSocketLive never reach the existing cache object.
            CachedValue cached = FeatureFlags.cached("Boolean$arg-0$call-keepSocketLive$fun-initActivity$class-CallerRequirePermissionActivity", keepSocketLive);
            // Storing the object in the static slot makes later active calls take the else branch
            // and reuse it instead of calling FeatureFlags.cached again.
            keepSocketLiveCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        // Casting to Boolean and unboxing throws a ClassCastException if the cached value is
        // another type and a NullPointerException if it is null.
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * Uses its own key, differing from isKeepSocketLive's in the onDestroy segment, so the two
     * settings are requested and cached independently, each seeded from its own field.
     */
    public boolean isKeepSocketLiveOnDestroy() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return keepSocketLiveOnDestroy;
        }
        CachedValue it = keepSocketLiveOnDestroyCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Boolean$arg-0$call-keepSocketLive$fun-onDestroy$class-CallerRequirePermissionActivity", keepSocketLiveOnDestroy);
            keepSocketLiveOnDestroyCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * The longer key is passed unchanged to FeatureFlags.cached; the flow otherwise matches
     * isKeepSocketLive, seeding with false unless callRequestEnabled was assigned first.
     */
    public boolean isCallRequestEnabled() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callRequestEnabled;
        }
        CachedValue it = callRequestEnabledCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Boolean$arg-0$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callRequestEnabled);
            callRequestEnabledCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Boolean) cachedValue.getValue()).booleanValue();
    }

    /**
     * String getters cast without unboxing, so a null cached value is returned as null rather than
     * throwing, while a non-String value throws ClassCastException.
     */
    public String getCallId() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callId;
        }
        CachedValue it = callIdCache;
        if (it == null) {
            // The keys for this and the following caller getters differ only in the arg number (3,
            // then 5 through 12), so a slip in that number would make two getters ask FeatureFlags
            // for the same key.
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-3$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callId);
            callIdCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getCallerName() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callerName;
        }
        CachedValue it = callerNameCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-5$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callerName);
            callerNameCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getCallerJid() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callerJid;
        }
        CachedValue it = callerJidCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-6$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callerJid);
            callerJidCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getCallerAccount() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callerAccount;
        }
        CachedValue it = callerAccountCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-7$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callerAccount);
            callerAccountCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getCallerAvatar() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callerAvatar;
        }
        CachedValue it = callerAvatarCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-8$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callerAvatar);
            callerAvatarCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getCallerNumber() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callerNumber;
        }
        CachedValue it = callerNumberCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-9$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callerNumber);
            callerNumberCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getCallerStatus() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callerStatus;
        }
        CachedValue it = callerStatusCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-10$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callerStatus);
            callerStatusCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getCallerRole() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callerRole;
        }
        CachedValue it = callerRoleCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-11$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callerRole);
            callerRoleCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Returns "60" when inactive; when active, whatever String the cache holds, which can differ
     * from the field if callTimeout was reassigned after the cache was built.
     */
    public String getCallTimeout() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callTimeout;
        }
        CachedValue it = callTimeoutCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-12$call-putCallRequest$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callTimeout);
            callTimeoutCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * When active, keeps returning the cached String even if callState is reassigned later, since
     * the cache was given only the value present at creation, "1" if untouched.
     */
    public String getCallState() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callState;
        }
        CachedValue it = callStateCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$arg-1$call-EQEQ$cond$if$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", callState);
            callStateCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getIncomingName() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return incomingName;
        }
        CachedValue it = incomingNameCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$val-incomingName$branch$if$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", incomingName);
            incomingNameCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Separate field, key and cache from getIncomingName, so the two can return different text
     * even though both start empty.
     */
    public String getDisplayName() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return displayName;
        }
        CachedValue it = displayNameCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$arg-1$call-getString$val-tmp29_elvis_lhs$val-incomingName$branch$if$fun-$anonymous$$arg-4$call-callWakeupXMPPAccount$fun-$anonymous$$arg-1$call-callAction$fun-openVideoCallActivity$class-CallerRequirePermissionActivity", displayName);
            displayNameCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * This and the next four getters use keys ending in initValue but share no state beyond
     * FeatureFlags; each reads and fills only its own slot.
     */
    public String getCallType() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return callType;
        }
        CachedValue it = callTypeCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-0$call-$set-callType$$fun-initValue$class-CallerRequirePermissionActivity", callType);
            callTypeCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getAlias() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return alias;
        }
        CachedValue it = aliasCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-0$call-$set-alias$$fun-initValue$class-CallerRequirePermissionActivity", alias);
            aliasCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getJidString() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return jidString;
        }
        CachedValue it = jidStringCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-0$call-$set-jidString$$fun-initValue$class-CallerRequirePermissionActivity", jidString);
            jidStringCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getXmppAccount() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return xmppAccount;
        }
        CachedValue it = xmppAccountCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-0$call-$set-xmpp_account$$fun-initValue$class-CallerRequirePermissionActivity", xmppAccount);
            xmppAccountCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    public String getFullName() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return fullName;
        }
        CachedValue it = fullNameCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("String$branch$when$arg-0$call-$set-fullname$$fun-initValue$class-CallerRequirePermissionActivity", fullName);
            fullNameCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return (String) cachedValue.getValue();
    }

    /**
     * Returns 0.21F when inactive; getPercentWidthSmall defaults to 0.384F and has its own key and
     * cache, so changing one never moves the other.
     */
    public float getPercentWidth() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return percentWidth;
        }
        CachedValue it = percentWidthCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Float$set-matchConstraintPercentWidth$else$when$branch$if$fun-initView$class-CallerRequirePermissionActivity", percentWidth);
            percentWidthCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).floatValue();
    }

    /**
     * Returns 32 when inactive; when active, an Integer, Long or Double in the cache all pass the
     * Number cast, but a String there would throw ClassCastException.
     */
    public int getWidthPx() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return widthPx;
        }
        CachedValue it = widthPxCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Int$arg-1$call-dpToPx$set-width$else$when-2$branch$if$fun-initView$class-CallerRequirePermissionActivity", widthPx);
            widthPxCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    /**
     * Defaults to 0.5F while getAlphaMax defaults to 1.0F; nothing here enforces a range or
     * ordering between them, so a cached value outside 0 to 1 is returned as is.
     */
    public float getAlphaThreshold() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return alphaThreshold;
        }
        CachedValue it = alphaThresholdCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Float$arg-0$call-setAlpha$else$when-4$branch$if$fun-initView$class-CallerRequirePermissionActivity", alphaThreshold);
            alphaThresholdCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).floatValue();
    }

    public float getPercentWidthSmall() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return percentWidthSmall;
        }
        CachedValue it = percentWidthSmallCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Float$set-matchConstraintPercentWidth$else$when$else$if$fun-initView$class-CallerRequirePermissionActivity", percentWidthSmall);
            percentWidthSmallCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).floatValue();
    }

    /**
     * With the 0.0F default, the inactive path returns 0.0F until dataRatio is assigned.
     */
    public float getDataRatio() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return dataRatio;
        }
        CachedValue it = dataRatioCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Float$arg-0$call-setData$else$when$fun-initView$class-CallerRequirePermissionActivity", dataRatio);
            dataRatioCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).floatValue();
    }

    /**
     * Returns 20 when inactive; its key differs from getWidthPx's only in an else segment where
     * that one has branch, which is all that keeps the two entries apart.
     */
    public int getHeightPx() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return heightPx;
        }
        CachedValue it = heightPxCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Int$arg-1$call-dpToPx$set-width$else$when-2$else$if$fun-initView$class-CallerRequirePermissionActivity", heightPx);
            heightPxCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    public float getAlphaMax() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return alphaMax;
        }
        CachedValue it = alphaMaxCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Float$arg-0$call-setAlpha$else$when-4$else$if$fun-initView$class-CallerRequirePermissionActivity", alphaMax);
            alphaMaxCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).floatValue();
    }

    /**
     * Returns 8 when inactive and the cached number converted with intValue when active, using a
     * key far shorter than the others.
     */
    public int getDefaultCount() {
        CachedValue cachedValue;
        if (!FeatureFlags.isActive()) {
            return defaultCount;
        }
        CachedValue it = defaultCountCache;
        if (it == null) {
            CachedValue cached = FeatureFlags.cached("Int$class-CallerRequirePermissionActivity", defaultCount);
            defaultCountCache = cached;
            cachedValue = cached;
        } else {
            cachedValue = it;
        }
        return ((Number) cachedValue.getValue()).intValue();
    }

    // Read as plain names by CallerRequirePermissionActivity; taken from the getters once the defaults are set.
    public static boolean isKeepSocketLive = INSTANCE.isKeepSocketLive();
    /**
     * Like the line above, this copies the getter's result once at class initialization; later
     * writes to the field or cache do not update it, and if FeatureFlags is active at that moment
     * this call also creates keepSocketLiveOnDestroyCache.
     */
    public static boolean isKeepSocketLiveOnDestroy = INSTANCE.isKeepSocketLiveOnDestroy();
    /**
     * If these snapshot lines sat above the field declarations, the getters would run before the
     * initializers, e.g. isKeepSocketLive would read false and, with FeatureFlags active, its
     * cache would be seeded with false while the field later became true.
     */
    public static boolean isCallRequestEnabled = INSTANCE.isCallRequestEnabled();
}
