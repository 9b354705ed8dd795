/*
 * Holds the settings read for a friend list, each backed by a public static default and a static
 * CachedValue slot. Every getter follows the same path: with FeatureFlags disabled it returns the
 * default as it stands at call time. When enabled, it creates the CachedValue on first use from a
 * fixed key and that default, keeps it in the slot, and from then on reads only the slot. Boolean
 * getters cast to Boolean, int getters to Number and then intValue, and string getters to String.
 */
package app.flags;

import cache.CachedValue;
import configholder.FeatureFlags;

public final class FriendListFlags {

    public static final FriendListFlags INSTANCE = new FriendListFlags();

    /**
     * Defaults are mutable statics: reassigning one changes what disabled lookups return, but does
     * not affect a slot that is already filled.
     */
    public static String onlineLabel = "";
    public static CachedValue cachedOnlineLabel;

    public static boolean defaultFlagOn = true;
    public static CachedValue cachedFlagOn;

    public static boolean defaultFlagOff = false;
    public static CachedValue cachedFlagOff;

    public static int defaultRetryCount = 0;
    public static CachedValue cachedRetryCount;

    /**
     * Unlike the other int defaults, which are 0 or 8, the page size falls back to 1.
     */
    public static int pageSize = 1;
    public static CachedValue cachedPageSize;

    public static int defaultInnerLimit = 0;
    public static CachedValue cachedInnerLimit;

    public static int defaultOuterLimit = 0;
    public static CachedValue cachedOuterLimit;

    public static int defaultFallbackLimit = 0;
    public static CachedValue cachedFallbackLimit;

    public static int maxCount = 8;
    public static CachedValue cachedMaxCount;

    public static String separator = ": ";
    public static CachedValue cachedSeparator;

    public static String onlineText = "online";
    public static CachedValue cachedOnlineText;

    public static String emptyText = "";
    public static CachedValue cachedEmptyText;

    public static String callingText = "Đang vào cuộc hội thoại";
    public static CachedValue cachedCallingText;

    public final boolean isFlagOn() {
        if (!FeatureFlags.isEnabled()) {
            return defaultFlagOn;
        }
        CachedValue v = cachedFlagOn;
        if (v == null) {
            v = FeatureFlags.cachedValue("Boolean$arg-1$call-EQEQ$cond$if$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", defaultFlagOn);
            cachedFlagOn = v;
        }
        // A stored value that is not a Boolean throws ClassCastException here, and a null one
        // throws NullPointerException on unboxing.
        return ((Boolean) v.getValue()).booleanValue();
    }

    public final boolean isFlagOff() {
        if (!FeatureFlags.isEnabled()) {
            return defaultFlagOff;
        }
        CachedValue v = cachedFlagOff;
        if (v == null) {
            v = FeatureFlags.cachedValue("Boolean$arg-2$call-inflate$val-itemView$fun-onCreateViewHolder$class-FriendListAdapter", defaultFlagOff);
            cachedFlagOff = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    /**
     * Goes through Number, so a Long or Double stored value is accepted; intValue truncates, e.g.
     * 2.9 reads as 2.
     */
    public final int getRetryCount() {
        if (!FeatureFlags.isEnabled()) {
            return defaultRetryCount;
        }
        CachedValue v = cachedRetryCount;
        if (v == null) {
            v = FeatureFlags.cachedValue("Int$arg-0$call-get$val-msg$branch$if$branch$if$try$fun-$anonymous$$arg-0$call-invokeOnCompletion$else$if-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", defaultRetryCount);
            cachedRetryCount = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * The default is the field pageSize itself, so changing it alters both the disabled result and
     * the value passed on a first enabled call.
     */
    public final int getPageSize() {
        if (!FeatureFlags.isEnabled()) {
            return pageSize;
        }
        CachedValue v = cachedPageSize;
        if (v == null) {
            v = FeatureFlags.cachedValue("Int$arg-0$call-setResultPageSizeTo$$this$call-queryLastPage$$this$call-build$val-mamQueryArgs$fun-$anonymous$$arg-2$call-async$val-getFunctionItemJob$else$if-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", pageSize);
            cachedPageSize = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    public final int getInnerLimit() {
        if (!FeatureFlags.isEnabled()) {
            return defaultInnerLimit;
        }
        CachedValue v = cachedInnerLimit;
        if (v == null) {
            v = FeatureFlags.cachedValue("Int$arg-1$call-greater$cond$if$branch$if$branch$if$try$fun-$anonymous$$arg-0$call-invokeOnCompletion$else$if-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", defaultInnerLimit);
            cachedInnerLimit = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Its key differs from getInnerLimit's, so the two limits use separate slots and can hold
     * different values even though both defaults are 0.
     */
    public final int getOuterLimit() {
        if (!FeatureFlags.isEnabled()) {
            return defaultOuterLimit;
        }
        CachedValue v = cachedOuterLimit;
        if (v == null) {
            v = FeatureFlags.cachedValue("Int$arg-1$call-greater$cond$if$branch$if$try$fun-$anonymous$$arg-0$call-invokeOnCompletion$else$if-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", defaultOuterLimit);
            cachedOuterLimit = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * Like the other limits it defaults to 0 and is narrowed from Number.
     */
    public final int getFallbackLimit() {
        if (!FeatureFlags.isEnabled()) {
            return defaultFallbackLimit;
        }
        CachedValue v = cachedFallbackLimit;
        if (v == null) {
            v = FeatureFlags.cachedValue("Int$branch$when$arg-0$call-greater$cond$if$branch$if$try$fun-$anonymous$$arg-0$call-invokeOnCompletion$else$if-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", defaultFallbackLimit);
            cachedFallbackLimit = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * ContactListFlags.getMaxCount also falls back to 8, but under a different key and its own
     * slot, so each class caches its value independently.
     */
    public final int getMaxCount() {
        if (!FeatureFlags.isEnabled()) {
            return maxCount;
        }
        CachedValue v = cachedMaxCount;
        if (v == null) {
            v = FeatureFlags.cachedValue("Int$class-FriendListAdapter", maxCount);
            cachedMaxCount = v;
        }
        return ((Number) v.getValue()).intValue();
    }

    /**
     * A null stored value passes the String cast and is returned as null rather than throwing.
     */
    public final String getSeparator() {
        if (!FeatureFlags.isEnabled()) {
            return separator;
        }
        CachedValue v = cachedSeparator;
        if (v == null) {
            v = FeatureFlags.cachedValue("String$1$str$val-textMessage$branch$if-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", separator);
            cachedSeparator = v;
        }
        return (String) v.getValue();
    }

    public final String getOnlineText() {
        if (!FeatureFlags.isEnabled()) {
            return onlineText;
        }
        CachedValue v = cachedOnlineText;
        if (v == null) {
            v = FeatureFlags.cachedValue("String$arg-0$call-putExtra-2$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", onlineText);
            cachedOnlineText = v;
        }
        return (String) v.getValue();
    }

    public final String getEmptyText() {
        if (!FeatureFlags.isEnabled()) {
            return emptyText;
        }
        CachedValue v = cachedEmptyText;
        if (v == null) {
            v = FeatureFlags.cachedValue("String$arg-0$call-setText$else$when$else$if-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", emptyText);
            cachedEmptyText = v;
        }
        return (String) v.getValue();
    }

    /**
     * The literal in callingText is returned unchanged while flags are disabled and is otherwise
     * only the default handed to cachedValue.
     */
    public final String getCallingText() {
        if (!FeatureFlags.isEnabled()) {
            return callingText;
        }
        CachedValue v = cachedCallingText;
        if (v == null) {
            v = FeatureFlags.cachedValue("String$arg-1$call-makeText$$this$call-show$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-1$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", callingText);
            cachedCallingText = v;
        }
        return (String) v.getValue();
    }

    /**
     * Same lazily filled slot as the other string getters; once cachedOnlineLabel is set, later
     * changes to onlineLabel are not seen while flags stay enabled.
     */
    public final String getOnlineLabel() {
        if (!FeatureFlags.isEnabled()) {
            return onlineLabel;
        }
        CachedValue v = cachedOnlineLabel;
        if (v == null) {
            v = FeatureFlags.cachedValue("String$val-online$fun-bind$class-ItemCategoryViewHolder$class-FriendListAdapter", onlineLabel);
            cachedOnlineLabel = v;
        }
        return (String) v.getValue();
    }
}
