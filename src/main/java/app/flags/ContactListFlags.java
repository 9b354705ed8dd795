/*
 * Supplies contact-list settings from a feature-flag store. When FeatureFlags.isEnabled() is
 * false, each getter returns its default field. Otherwise, on first use it fetches a CachedValue
 * under a fixed key, passing that default along, stores it in a static field, and reads and casts
 * its value on every call. The static fields are shared by INSTANCE and any other instance.
 */
package app.flags;

import cache.CachedValue;
import configholder.FeatureFlags;

public final class ContactListFlags {

    public static final ContactListFlags INSTANCE = new ContactListFlags();

    /**
     * Defaults are read only while flags are disabled or when a field is first filled; once a
     * CachedValue is stored, changing a default no longer reaches cachedValue.
     */
    public static boolean defaultFlagOn = true;
    public static CachedValue cachedFlagOn;

    public static boolean defaultFlagOff = false;
    public static CachedValue cachedFlagOff;

    public static String defaultName = "";
    public static CachedValue cachedName;

    public static int defaultMaxCount = 8;
    public static CachedValue cachedMaxCount;

    public final boolean isFlagOn() {
        if (!FeatureFlags.isEnabled()) {
            return defaultFlagOn;
        }
        CachedValue v = cachedFlagOn;
        if (v == null) {
            v = FeatureFlags.cachedValue("Boolean$arg-1$call-EQEQ$cond$if$fun-bind$class-ItemCategoryViewHolder$class-ContactListAdapter", defaultFlagOn);
            cachedFlagOn = v;
        }
        // A stored value that is not a Boolean makes this cast throw ClassCastException, and a
        // null one throws NullPointerException on unboxing.
        return ((Boolean) v.getValue()).booleanValue();
    }

    public final boolean isFlagOff() {
        if (!FeatureFlags.isEnabled()) {
            return defaultFlagOff;
        }
        CachedValue v = cachedFlagOff;
        if (v == null) {
            v = FeatureFlags.cachedValue("Boolean$arg-2$call-inflate$val-itemView$fun-onCreateViewHolder$class-ContactListAdapter", defaultFlagOff);
            cachedFlagOff = v;
        }
        return ((Boolean) v.getValue()).booleanValue();
    }

    public final String getName() {
        if (!FeatureFlags.isEnabled()) {
            return defaultName;
        }
        CachedValue v = cachedName;
        if (v == null) {
            v = FeatureFlags.cachedValue("String$arg-1$call-getString$val-incomingName$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-1$fun-bind$class-ItemCategoryViewHolder$class-ContactListAdapter", defaultName);
            cachedName = v;
        }
        return (String) v.getValue();
    }

    public final int getMaxCount() {
        if (!FeatureFlags.isEnabled()) {
            return defaultMaxCount;
        }
        CachedValue v = cachedMaxCount;
        if (v == null) {
            v = FeatureFlags.cachedValue("Int$class-ContactListAdapter", defaultMaxCount);
            cachedMaxCount = v;
        }
        // Any Number is accepted and narrowed with intValue, so a stored 8.7 reads as 8.
        return ((Number) v.getValue()).intValue();
    }
}
