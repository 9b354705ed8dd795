/*
 * Hands out twelve constants, four ints and eight strings, each backed by a public static default
 * and a lazily filled CachedValue slot. Every getter follows the same path. While
 * FeatureFlags.isEnabled() is false, it returns the static default. Otherwise it asks
 * FeatureFlags.liveValue once for a value under that getter's own key, seeded with the default,
 * and keeps the result in the matching static slot. It then returns that value's current
 * getValue(), converted to int or cast to String. Callers use the shared INSTANCE, and all state
 * is static, so every instance sees the same values.
 */
package app.videocall;

import cache.CachedValue;

import configholder.FeatureFlags;

public final class AddFriendConfig {
    /**
     * Single shared instance; the getters are instance methods but touch only static fields.
     */
    public static final AddFriendConfig INSTANCE = new AddFriendConfig();

    /**
     * Each default is handed to liveValue only on the first enabled call of its getter, so
     * changing it afterwards no longer affects what that getter returns while flags stay enabled.
     */
    public static int defaultOffset = 0;

    public static String zeroPrefix = "0";
    public static String emptyText = "";
    /**
     * These slots are null until the first enabled call to the matching getter; once set, they are
     * reused on every later call and nothing in this class resets them.
     */
    public static CachedValue cachedDefaultOffset;
    public static CachedValue cachedPrefix;
    public static CachedValue cachedEmptyText;

    public final int getDefaultOffset(){
        if (!FeatureFlags.isEnabled()){
            return defaultOffset;
        } else {
            // Reads the slot into a local so the null check, the store and the final read all work
            // on one reference.
            CachedValue v = cachedDefaultOffset;
            if (v == null){
                v = FeatureFlags.liveValue("Int$class-AddFriendActivity", defaultOffset);
                cachedDefaultOffset = v;
            }
            // Going through Number accepts any boxed numeric value; intValue() truncates a
            // fractional or wider value, while a non-numeric value makes the cast throw
            // ClassCastException.
            return ((Number) v.getValue()).intValue();
        }
    }

    public final String getEmptyText(){
        if (!FeatureFlags.isEnabled()){
            return emptyText;
        } else {
            CachedValue v = cachedEmptyText;
            if (v == null){
                v = FeatureFlags.liveValue("String$$this$call-equals$cond$if$else$if-1$fun-onClickAddFriend$class-AddFriendActivity", emptyText);
                cachedEmptyText = v;
            }
            // A non-String live value makes this cast throw ClassCastException; a null value is
            // returned as null.
            return (String) v.getValue();
        }
    }

    public final String getZeroPrefix(){
        if (!FeatureFlags.isEnabled()){
            return zeroPrefix;
        } else {
            CachedValue v = cachedPrefix;
            if (v == null){
                v = FeatureFlags.liveValue("String$arg-0$call-startsWith$cond$cond$if-1$fun-onClickAddFriend$class-AddFriendActivity", zeroPrefix);
                cachedPrefix = v;
            }
            return (String) v.getValue();
        }
    }

    /**
     * The two bounds have separate keys and separate slots, so a live change to one leaves the
     * other at its own value.
     */
    public static int minCount = 1;
    public static int maxCount = 10;
    public static CachedValue cachedMinCount;
    public static CachedValue cachedMaxCount;

    public final int getMinCount(){
        if (!FeatureFlags.isEnabled()){
            return minCount;
        } else {
            CachedValue v = cachedMinCount;
            if (v == null){
                v = FeatureFlags.liveValue("Int$arg-0$call-setResult$try$fun-$anonymous$$arg-2$call-callAddFriendByPhoneNumber$branch$if-1$fun-onClickAddFriend$class-AddFriendActivity", minCount);
                cachedMinCount = v;
            }
            return ((Number)v.getValue()).intValue();
        }
    }

    public final int getMaxCount(){
        if (!FeatureFlags.isEnabled()){
            return maxCount;
        } else {
            CachedValue v = cachedMaxCount;
            if (v == null){
                v = FeatureFlags.liveValue("Int$arg-1$call-EQEQ$branch$cond$if-1$fun-onClickAddFriend$class-AddFriendActivity", maxCount);
                cachedMaxCount = v;
            }
            return ((Number)v.getValue()).intValue();
        }
    }

    public static String addedMessage = "Friend just has added";
    public static CachedValue cachedAddedMessage;

    public final String getAddedMessage(){
        if (!FeatureFlags.isEnabled()){
            return addedMessage;
        } else {
            CachedValue v = cachedAddedMessage;
            if (v == null){
                v = FeatureFlags.liveValue("String$arg-1$call-putExtra$try$fun-$anonymous$$arg-2$call-callAddFriendByPhoneNumber$branch$if-1$fun-onClickAddFriend$class-AddFriendActivity", addedMessage);
                cachedAddedMessage = v;
            }
            return (String) v.getValue();
        }
    }

    /**
     * domain, entryText and emptyText all default to the empty string, so with flags off these
     * getters return an empty string rather than null.
     */
    public static String domain = "";
    public static CachedValue cachedDomain;

    public final String getDomain(){
        if (!FeatureFlags.isEnabled()){
            return domain;
        } else {
            CachedValue v = cachedDomain;
            if (v == null){
                v = FeatureFlags.liveValue("String$arg-1$call-getString$val-domain$try$else$if-1$fun-onClickAddFriend$class-AddFriendActivity", domain);
                cachedDomain = v;
            }
            return (String) v.getValue();
        }
    }

    public static String atSign = "@";
    public static CachedValue cachedAtSign;

    public final String getAtSign(){
        if (!FeatureFlags.isEnabled()){
            return atSign;
        } else {
            CachedValue v = cachedAtSign;
            if (v == null){
                v = FeatureFlags.liveValue("String$arg-0$call-plus$$this$call-plus$val-fullAccount$try$else$if-1$fun-onClickAddFriend$class-AddFriendActivity", atSign);
                cachedAtSign = v;
            }
            return (String) v.getValue();
        }
    }

    public static String entryText = "";
    public static CachedValue cachedEntryText;

    public final String getEntryText(){
        if (!FeatureFlags.isEnabled()){
            return entryText;
        } else {
            CachedValue v = cachedEntryText;
            if (v == null){
                v = FeatureFlags.liveValue("String$arg-1$call-createEntry$try$else$if-1$fun-onClickAddFriend$class-AddFriendActivity", entryText);
                cachedEntryText = v;
            }
            return (String) v.getValue();
        }
    }

    /**
     * Same pattern as the other int getters: the default 1 is returned directly when flags are
     * off.
     */
    public static int defaultResult = 1;
    public static CachedValue cachedDefaultResult;

    public final int getDefaultResult(){
        if (!FeatureFlags.isEnabled()){
            return defaultResult;
        } else {
            CachedValue v = cachedDefaultResult;
            if (v == null){
                v = FeatureFlags.liveValue("Int$arg-0$call-setResult$try$else$if-1$fun-onClickAddFriend$class-AddFriendActivity", defaultResult);
                cachedDefaultResult = v;
            }
            return ((Number) v.getValue()).intValue();
        }
    }

    /**
     * separator and toastSeparator share the default ": " but sit in separate slots under separate
     * keys, so a live change to one does not change the other.
     */
    public static String separator = ": ";
    public static CachedValue cachedSeparator;
    public final String getSeparator(){
        if (!FeatureFlags.isEnabled()){
            return separator;
        } else {
            CachedValue v = cachedSeparator;
            if (v == null){
                v = FeatureFlags.liveValue("String$1$str$arg-1$call-makeText$$this$call-show$catch$fun-$anonymous$$arg-2$call-callAddFriendByPhoneNumber$branch$if-1$fun-onClickAddFriend$class-AddFriendActivity", separator);
                cachedSeparator = v;
            }
            return (String) v.getValue();

        }
    }

    public static String toastSeparator = ": ";
    public static CachedValue cachedToastSeparator;
    public final String getToastSeparator(){
        if (!FeatureFlags.isEnabled()){
            return toastSeparator;
        } else {
            CachedValue v = cachedToastSeparator;
            if (v == null){
                v = FeatureFlags.liveValue("String$1$str$arg-1$call-makeText$$this$call-show$catch$else$if-1$fun-onClickAddFriend$class-AddFriendActivity", toastSeparator);
                cachedToastSeparator = v;
            }
            return (String) v.getValue();
        }
    }
}
