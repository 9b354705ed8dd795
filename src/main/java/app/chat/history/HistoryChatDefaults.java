/*
 * Supplies fixed fallback values for HistoryChatActivity and, when FeatureFlags reports enabled,
 * swaps each one for a value from FeatureFlags.lookup under a string key. Every value uses the
 * same three parts: a mutable public static default, a static CachedValue slot that starts null,
 * and an instance getter. The getter checks isEnabled first, then the slot, and only when the slot
 * is null calls lookup with the key and the current default and stores the result. Getters read
 * only static state, so every instance, INSTANCE included, shares one set of caches. Results are
 * read back as a String cast, as a Number narrowed to int, or as an unboxed Boolean.
 */
package app.chat.history;

import cache.CachedValue;
import configholder.FeatureFlags;

// Default values used by HistoryChatActivity; when FeatureFlags is enabled each value is
// resolved once through its key and cached.
public final class HistoryChatDefaults {
    /**
     * The getters are instance methods over static fields, so callers go through this shared
     * instance. Any other instance would read and fill the very same caches.
     */
    public static final HistoryChatDefaults INSTANCE = new HistoryChatDefaults();

    /**
     * Default for argument 0 of item 0 in the listDataCall list. With FeatureFlags disabled,
     * getCallArg0Item0 returns this field as it stands at call time, so assigning it changes the
     * result at once. With flags enabled it only matters as the default handed to lookup before
     * the cache is filled.
     */
    public static String callArg0Item0Default = "1";

    /**
     * Items 1 and 2 share the default "2" while item 0 uses "1". Each is still looked up under its
     * own key, so the three can diverge.
     */
    public static String callArg0Item1Default = "2";

    public static String callArg0Item2Default = "2";

    /**
     * The three argument-1 defaults for listDataCall are equal strings, but each has its own key
     * and cache. Changing one field affects only the item whose getter reads it.
     */
    public static String callArg1Item0Default = "https://images.example/avatar.jpg";

    public static String callArg1Item1Default = "https://images.example/avatar.jpg";

    public static String callArg1Item2Default = "https://images.example/avatar.jpg";

    public static String callArg2Item0Default = "Nguyễn Văn A";

    public static String callArg2Item1Default = "Nguyễn Văn A";

    public static String callArg2Item2Default = "Nguyễn Văn A";

    public static String callArg4Item0Default = "Chào bạn";

    public static String callArg4Item1Default = "Chào bạn";

    public static String callArg4Item2Default = "Chào bạn";

    public static String callArg5Item0Default = "10:00";

    public static String callArg5Item1Default = "10:00";

    public static String callArg5Item2Default = "10:00";

    /**
     * Argument 6 of item 0 defaults to "OFFLINE" while items 1 and 2 default to "ONLINE". With
     * flags disabled, getCallArg6Item0 returns "OFFLINE" and getCallArg6Item1 returns "ONLINE".
     */
    public static String callArg6Item0Default = "OFFLINE";

    public static String callArg6Item1Default = "ONLINE";

    public static String callArg6Item2Default = "ONLINE";

    /**
     * Integer defaults are boxed when passed to lookup. Their getters read the cached value back
     * through Number.intValue.
     */
    public static int callArg7Item0Default = 1;

    public static int callArg7Item1Default = 1;

    public static int callArg7Item2Default = 1;

    public static String callArg9Item0Default = "10:00";

    public static String callArg9Item1Default = "10:00";

    public static String callArg9Item2Default = "10:00";

    /**
     * Both Boolean defaults start true. isCallFlagOne and isCallFlagTwo return them unchanged
     * whenever FeatureFlags is disabled.
     */
    public static boolean callFlagOneDefault = true;

    public static boolean callFlagTwoDefault = true;

    /**
     * The chat argument-7 defaults are declared ahead of the other chat defaults, but each pairs
     * with its getter by name only. Declaration order has no effect on any lookup.
     */
    public static int chatArg7Item0Default = 1;

    public static int chatArg7Item1Default = 1;

    public static int chatArg7Item2Default = 1;

    /**
     * The chat defaults mirror the call defaults value for value. The two groups differ in key
     * only, where listDataChat replaces listDataCall, so one group can be changed through its keys
     * without touching the other.
     */
    public static String chatArg0Item0Default = "1";

    public static String chatArg0Item1Default = "2";

    public static String chatArg0Item2Default = "2";

    public static String chatArg1Item0Default = "https://images.example/avatar.jpg";

    public static String chatArg1Item1Default = "https://images.example/avatar.jpg";

    public static String chatArg1Item2Default = "https://images.example/avatar.jpg";

    public static String chatArg2Item0Default = "Nguyễn Văn A";

    public static String chatArg2Item1Default = "Nguyễn Văn A";

    public static String chatArg2Item2Default = "Nguyễn Văn A";

    public static String chatArg4Item0Default = "Chào bạn";

    public static String chatArg4Item1Default = "Chào bạn";

    public static String chatArg4Item2Default = "Chào bạn";

    public static String chatArg5Item0Default = "10:00";

    public static String chatArg5Item1Default = "10:00";

    public static String chatArg5Item2Default = "10:00";

    public static String chatArg6Item0Default = "OFFLINE";

    public static String chatArg6Item1Default = "ONLINE";

    public static String chatArg6Item2Default = "ONLINE";

    public static String chatArg9Item0Default = "10:00";

    public static String chatArg9Item1Default = "10:00";

    public static String chatArg9Item2Default = "10:00";

    /**
     * Default for argument 3 of goToChatActivityViaXmppId in onClickItemChatConverter, as named by
     * the key in getChatXmppId.
     */
    public static String chatXmppIdDefault = "CHATDESK";

    /**
     * Default text for argument 1 of the makeText call in onClickItemCallConverter, read through
     * getClickItemCallText.
     */
    public static String clickItemCallTextDefault = "Click item call";

    /**
     * Only historyCount and the argument-7 values are int. With flags disabled, getHistoryCount
     * returns 8 straight from this field, with no boxing involved.
     */
    public static int historyCountDefault = 8;

    /**
     * Equal defaults for the two initListener keys. With flags disabled both getters return this
     * same text from separate fields, so reassigning one leaves the other unchanged.
     */
    public static String listHistoryCallItemDefault = "NVKT";

    public static String listHistoryChatItemDefault = "NVKT";

    /**
     * Its key names argument 1 of callGetListHistoryChatBelreRia inside initValue. This is the same
     * call whose callback holds the listItem keys.
     */
    public static String listHistoryItemDefault = "Khách hàng";

    /**
     * The listItem defaults cover arguments 1, 4, 5, 6 and 7 of the item built inside the forEach.
     * No listItem getter exists here for arguments 0, 2, 3 or 8.
     */
    public static String listItemArg1Default = "https://images.example/avatar.jpg";

    public static String listItemArg4Default = "Chào bạn";

    public static String listItemArg5Default = "10:00";

    public static String listItemArg6Default = "ONLINE";

    /**
     * Integer default for argument 7 of the looped item. getListItemArg7 narrows whatever lookup
     * returns to int.
     */
    public static int listItemArg7Default = 1;
    /**
     * Cache slots start null and are written only by the matching getter, after its first lookup
     * with FeatureFlags enabled. Once a slot is non-null, lookup is never called again for that
     * key, even if the default field is later reassigned.
     */
    public static CachedValue callArg0Item0Cache;
    public static CachedValue callArg0Item1Cache;
    public static CachedValue callArg0Item2Cache;
    public static CachedValue callArg1Item0Cache;
    public static CachedValue callArg1Item1Cache;
    public static CachedValue callArg1Item2Cache;
    public static CachedValue callArg2Item0Cache;
    public static CachedValue callArg2Item1Cache;
    public static CachedValue callArg2Item2Cache;
    public static CachedValue callArg4Item0Cache;
    public static CachedValue callArg4Item1Cache;
    public static CachedValue callArg4Item2Cache;
    public static CachedValue callArg5Item0Cache;
    public static CachedValue callArg5Item1Cache;
    public static CachedValue callArg5Item2Cache;
    public static CachedValue callArg6Item0Cache;
    public static CachedValue callArg6Item1Cache;
    public static CachedValue callArg6Item2Cache;
    public static CachedValue callArg7Item0Cache;
    public static CachedValue callArg7Item1Cache;
    public static CachedValue callArg7Item2Cache;
    public static CachedValue callArg9Item0Cache;
    public static CachedValue callArg9Item1Cache;
    public static CachedValue callArg9Item2Cache;
    /**
     * The two flag slots hold values that their getters cast to Boolean and unbox. A slot whose
     * value is not a Boolean makes the getter throw ClassCastException.
     */
    public static CachedValue callFlagOneCache;
    public static CachedValue callFlagTwoCache;
    /**
     * Chat slots are separate from the call slots. Filling getCallArg0Item0's cache still leaves
     * getChatArg0Item0 to run its own lookup.
     */
    public static CachedValue chatArg0Item0Cache;
    public static CachedValue chatArg0Item1Cache;
    public static CachedValue chatArg0Item2Cache;
    public static CachedValue chatArg1Item0Cache;
    public static CachedValue chatArg1Item1Cache;
    public static CachedValue chatArg1Item2Cache;
    public static CachedValue chatArg2Item0Cache;
    public static CachedValue chatArg2Item1Cache;
    public static CachedValue chatArg2Item2Cache;
    public static CachedValue chatArg4Item0Cache;
    public static CachedValue chatArg4Item1Cache;
    public static CachedValue chatArg4Item2Cache;
    public static CachedValue chatArg5Item0Cache;
    public static CachedValue chatArg5Item1Cache;
    public static CachedValue chatArg5Item2Cache;
    public static CachedValue chatArg6Item0Cache;
    public static CachedValue chatArg6Item1Cache;
    public static CachedValue chatArg6Item2Cache;
    public static CachedValue chatArg7Item0Cache;
    public static CachedValue chatArg7Item1Cache;
    public static CachedValue chatArg9Item0Cache;
    public static CachedValue chatArg9Item1Cache;
    public static CachedValue chatArg7Item2Cache;
    public static CachedValue chatArg9Item2Cache;
    /**
     * Slots for the single-value keys used outside the listData lists: the xmpp id, the click
     * text, the history count and the three list-history items.
     */
    public static CachedValue chatXmppIdCache;
    public static CachedValue clickItemCallTextCache;
    public static CachedValue historyCountCache;
    public static CachedValue listHistoryCallItemCache;
    public static CachedValue listHistoryChatItemCache;
    public static CachedValue listHistoryItemCache;
    public static CachedValue listItemArg1Cache;
    public static CachedValue listItemArg4Cache;
    public static CachedValue listItemArg5Cache;
    public static CachedValue listItemArg6Cache;
    public static CachedValue listItemArg7Cache;

    /**
     * Returns 8 while FeatureFlags is disabled. Otherwise the first call looks up the key and
     * later calls read the same CachedValue. A value of 8L or 8.0 from getValue becomes 8 through
     * intValue, and 8.9 would also become 8.
     */
    public final int getHistoryCount() {
        // isEnabled is checked before the cache. Turning flags off therefore makes this return the
        // default even after a cache exists. Turning them back on reuses the old CachedValue
        // without a new lookup.
        if (!configholder.FeatureFlags.isEnabled()) {
            return historyCountDefault;
        }
        // Copying the static slot into a local makes the null check and the getValue call use the
        // same object.
        CachedValue cached = historyCountCache;
        if (cached != null) {
            return ((Number) cached.getValue()).intValue();
        }
        // Unlike the other keys, this one holds only the type prefix and the class, with no
        // argument or call path.
        CachedValue created = configholder.FeatureFlags.lookup("Int$class-HistoryChatActivity", historyCountDefault);
        // The slot is stored before getValue is read, so a later call takes the cached branch even
        // if this getValue throws.
        historyCountCache = created;
        return ((Number) created.getValue()).intValue();
    }

    /**
     * Returns the String default while FeatureFlags is disabled, otherwise the value of the cached
     * or newly looked-up CachedValue, cast to String. A null value passes the cast and is returned
     * as null.
     */
    public final String getListHistoryItem() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return listHistoryItemDefault;
        }
        CachedValue cached = listHistoryItemCache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // Each key begins with the type its getter casts to: String, Int or Boolean. Keep the
        // prefix and the cast in step when changing either one. This key names argument 1 of
        // callGetListHistoryChatBelreRia inside initValue.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-callGetListHistoryChatBelreRia$fun-initValue$class-HistoryChatActivity", listHistoryItemDefault);
        listHistoryItemCache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Same String pattern for the text given to makeText in onClickItemCallConverter. With flags
     * disabled it returns "Click item call".
     */
    public final String getClickItemCallText() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return clickItemCallTextDefault;
        }
        CachedValue cached = clickItemCallTextCache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // The key path runs from argument 1 of makeText, through the show call made on its result,
        // then to the method and the class.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-makeText$$this$call-show$fun-onClickItemCallConverter$class-HistoryChatActivity", clickItemCallTextDefault);
        clickItemCallTextCache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Returns the id string passed as argument 3 of goToChatActivityViaXmppId. Disabled flags
     * yield "CHATDESK" directly from the field.
     */
    public final String getChatXmppId() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatXmppIdDefault;
        }
        CachedValue cached = chatXmppIdCache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // The key names argument 3. Moving this value to another argument means changing the key
        // too, or the lookup keeps reading the old entry.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-3$call-goToChatActivityViaXmppId$fun-onClickItemChatConverter$class-HistoryChatActivity", chatXmppIdDefault);
        chatXmppIdCache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Same lazy String pattern as the other getters, for a value set inside a listener registered
     * in initListener.
     */
    public final String getListHistoryCallItem() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return listHistoryCallItemDefault;
        }
        CachedValue cached = listHistoryCallItemCache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // This key differs from getListHistoryChatItem's in the call name,
        // callGetListHistoryCallBelreRia, and in "when-2" instead of "when-1". Both default to
        // "NVKT" but are looked up and cached separately.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-callGetListHistoryCallBelreRia$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-2$fun-initListener$class-HistoryChatActivity", listHistoryCallItemDefault);
        listHistoryCallItemCache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Returns the value for argument 1 of callGetListHistoryChatBelreRia inside a listener set in
     * initListener. Disabled flags yield listHistoryChatItemDefault.
     */
    public final String getListHistoryChatItem() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return listHistoryChatItemDefault;
        }
        CachedValue cached = listHistoryChatItemCache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // when-1 in this key matches the when-1 in isCallFlagOne's key, so both values belong to
        // the same listener branch. The when-2 keys likewise pair getListHistoryCallItem with
        // isCallFlagTwo.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-callGetListHistoryChatBelreRia$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-1$fun-initListener$class-HistoryChatActivity", listHistoryChatItemDefault);
        listHistoryChatItemCache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Argument 4 of the looped item. With flags disabled it returns the same text as the
     * argument-4 defaults of the listData items.
     */
    public final String getListItemArg4() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return listItemArg4Default;
        }
        CachedValue cached = listItemArg4Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // The $val-item$ segment stands where the indexed keys put $0$, $1$ or $2$ with vararg, so
        // this key yields one value rather than one per list position.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-4$call-$init$$val-item$fun-$anonymous$$arg-0$call-forEach$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-2$call-callGetListHistoryChatBelreRia$fun-initValue$class-HistoryChatActivity", listItemArg4Default);
        listItemArg4Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Returns argument 0 of the first item in the list assigned to listDataCall. With flags
     * disabled the result is "1". Once flags are enabled, the first call runs lookup and later
     * calls reuse callArg0Item0Cache.
     */
    public final String getCallArg0Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg0Item0Default;
        }
        CachedValue cached = callArg0Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // Key layout: type prefix, argument position (arg-0), item position among the
        // mutableListOf varargs ($0$), the setter for listDataCall, the method initValue, then the
        // class. The Item1 and Item2 getters differ only in that item position.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-0$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg0Item0Default);
        callArg0Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Chat counterpart of getCallArg0Item0. It reads chatArg0Item0Default and chatArg0Item0Cache
     * and never the call fields.
     */
    public final String getChatArg0Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg0Item0Default;
        }
        CachedValue cached = chatArg0Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // This key differs from getCallArg0Item0's only in $set-listDataChat$, so the two values
        // can be set apart in the flag source.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-0$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg0Item0Default);
        chatArg0Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Item 1 of the call list, with default "2". With flags disabled, item 0 and item 1 differ
     * ("1" versus "2") while items 1 and 2 match.
     */
    public final String getCallArg0Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg0Item1Default;
        }
        CachedValue cached = callArg0Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // The $1$ position here selects the second vararg of mutableListOf. Keep it in step with
        // the Item1 suffix of the fields.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-0$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg0Item1Default);
        callArg0Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg0Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg0Item1Default;
        }
        CachedValue cached = chatArg0Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-0$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg0Item1Default);
        chatArg0Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Item 2 of the call list, default "2". This completes the three argument-0 positions for
     * listDataCall.
     */
    public final String getCallArg0Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg0Item2Default;
        }
        CachedValue cached = callArg0Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-0$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg0Item2Default);
        callArg0Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg0Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg0Item2Default;
        }
        CachedValue cached = chatArg0Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-0$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg0Item2Default);
        chatArg0Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Argument 1 for item 0 of the call list. Every argument-1 getter, call or chat, falls back to
     * the same string default, yet each one caches on its own.
     */
    public final String getCallArg1Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg1Item0Default;
        }
        CachedValue cached = callArg1Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg1Item0Default);
        callArg1Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Chat counterpart for argument 1 of item 0. It reads only chat fields.
     */
    public final String getChatArg1Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg1Item0Default;
        }
        CachedValue cached = chatArg1Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg1Item0Default);
        chatArg1Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg1Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg1Item1Default;
        }
        CachedValue cached = callArg1Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg1Item1Default);
        callArg1Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg1Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg1Item1Default;
        }
        CachedValue cached = chatArg1Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg1Item1Default);
        chatArg1Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg1Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg1Item2Default;
        }
        CachedValue cached = callArg1Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg1Item2Default);
        callArg1Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg1Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg1Item2Default;
        }
        CachedValue cached = chatArg1Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg1Item2Default);
        chatArg1Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Returns argument 1 of the looped item in the callback of callGetListHistoryChatBelreRia, not
     * of the listDataCall or listDataChat items.
     */
    public final String getListItemArg1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return listItemArg1Default;
        }
        CachedValue cached = listItemArg1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // The key places this value inside the forEach over items in
        // callGetListHistoryChatBelreRia's callback. The getter takes no index, so every item built
        // in that loop gets the same value.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-1$call-$init$$val-item$fun-$anonymous$$arg-0$call-forEach$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-2$call-callGetListHistoryChatBelreRia$fun-initValue$class-HistoryChatActivity", listItemArg1Default);
        listItemArg1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Argument 2 of call item 0, a String. It follows the same order as every getter: enabled
     * check, then cache check, then lookup and store.
     */
    public final String getCallArg2Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg2Item0Default;
        }
        CachedValue cached = callArg2Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        // arg-2 here is an argument position in the item constructor. It is unrelated to the arg-2
        // in the listItem keys, which names the callback argument of
        // callGetListHistoryChatBelreRia.
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-2$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg2Item0Default);
        callArg2Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg2Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg2Item0Default;
        }
        CachedValue cached = chatArg2Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-2$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg2Item0Default);
        chatArg2Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg2Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg2Item1Default;
        }
        CachedValue cached = callArg2Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-2$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg2Item1Default);
        callArg2Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg2Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg2Item1Default;
        }
        CachedValue cached = chatArg2Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-2$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg2Item1Default);
        chatArg2Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg2Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg2Item2Default;
        }
        CachedValue cached = callArg2Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-2$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg2Item2Default);
        callArg2Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg2Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg2Item2Default;
        }
        CachedValue cached = chatArg2Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-2$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg2Item2Default);
        chatArg2Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * The argument-4 getters, call and chat, each return their own cached String. With flags
     * disabled, all six return equal strings from separate fields.
     */
    public final String getCallArg4Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg4Item0Default;
        }
        CachedValue cached = callArg4Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-4$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg4Item0Default);
        callArg4Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg4Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg4Item0Default;
        }
        CachedValue cached = chatArg4Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-4$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg4Item0Default);
        chatArg4Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg4Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg4Item1Default;
        }
        CachedValue cached = callArg4Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-4$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg4Item1Default);
        callArg4Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg4Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg4Item1Default;
        }
        CachedValue cached = chatArg4Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-4$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg4Item1Default);
        chatArg4Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg4Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg4Item2Default;
        }
        CachedValue cached = callArg4Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-4$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg4Item2Default);
        callArg4Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg4Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg4Item2Default;
        }
        CachedValue cached = chatArg4Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-4$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg4Item2Default);
        chatArg4Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Argument 5 for call item 0. Callers get the field value when flags are disabled and the
     * cached CachedValue's value when enabled.
     */
    public final String getCallArg5Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg5Item0Default;
        }
        CachedValue cached = callArg5Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-5$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg5Item0Default);
        callArg5Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg5Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg5Item0Default;
        }
        CachedValue cached = chatArg5Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-5$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg5Item0Default);
        chatArg5Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg5Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg5Item1Default;
        }
        CachedValue cached = callArg5Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-5$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg5Item1Default);
        callArg5Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg5Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg5Item1Default;
        }
        CachedValue cached = chatArg5Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-5$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg5Item1Default);
        chatArg5Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg5Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg5Item2Default;
        }
        CachedValue cached = callArg5Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-5$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg5Item2Default);
        callArg5Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg5Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg5Item2Default;
        }
        CachedValue cached = chatArg5Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-5$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg5Item2Default);
        chatArg5Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Looped-item counterpart for argument 5. It gives one value for all items of that forEach.
     */
    public final String getListItemArg5() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return listItemArg5Default;
        }
        CachedValue cached = listItemArg5Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-5$call-$init$$val-item$fun-$anonymous$$arg-0$call-forEach$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-2$call-callGetListHistoryChatBelreRia$fun-initValue$class-HistoryChatActivity", listItemArg5Default);
        listItemArg5Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Returns "OFFLINE" while disabled. Item 0 is the only call item whose argument-6 default is
     * not "ONLINE".
     */
    public final String getCallArg6Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg6Item0Default;
        }
        CachedValue cached = callArg6Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-6$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg6Item0Default);
        callArg6Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Chat item 0 also defaults to "OFFLINE" for argument 6, mirroring the call list.
     */
    public final String getChatArg6Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg6Item0Default;
        }
        CachedValue cached = chatArg6Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-6$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg6Item0Default);
        chatArg6Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg6Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg6Item1Default;
        }
        CachedValue cached = callArg6Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-6$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg6Item1Default);
        callArg6Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg6Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg6Item1Default;
        }
        CachedValue cached = chatArg6Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-6$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg6Item1Default);
        chatArg6Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg6Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg6Item2Default;
        }
        CachedValue cached = callArg6Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-6$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg6Item2Default);
        callArg6Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg6Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg6Item2Default;
        }
        CachedValue cached = chatArg6Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-6$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg6Item2Default);
        chatArg6Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Argument 6 for the looped items defaults to "ONLINE", the same as items 1 and 2 of the
     * listData lists.
     */
    public final String getListItemArg6() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return listItemArg6Default;
        }
        CachedValue cached = listItemArg6Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-6$call-$init$$val-item$fun-$anonymous$$arg-0$call-forEach$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-2$call-callGetListHistoryChatBelreRia$fun-initValue$class-HistoryChatActivity", listItemArg6Default);
        listItemArg6Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * First int getter over an item argument. It returns 1 when disabled and otherwise the cached
     * value narrowed with intValue.
     */
    public final int getCallArg7Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg7Item0Default;
        }
        CachedValue cached = callArg7Item0Cache;
        if (cached != null) {
            // The cast to Number accepts any numeric box. A non-numeric value throws
            // ClassCastException, and a null value throws NullPointerException on intValue.
            return ((Number) cached.getValue()).intValue();
        }
        // lookup receives the default as an Integer box. The CachedValue it returns is stored
        // before its value is read.
        CachedValue created = configholder.FeatureFlags.lookup("Int$arg-7$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg7Item0Default);
        callArg7Item0Cache = created;
        return ((Number) created.getValue()).intValue();
    }

    /**
     * Chat counterpart of getCallArg7Item0, over chatArg7Item0Default and chatArg7Item0Cache.
     */
    public final int getChatArg7Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg7Item0Default;
        }
        CachedValue cached = chatArg7Item0Cache;
        if (cached != null) {
            return ((Number) cached.getValue()).intValue();
        }
        CachedValue created = configholder.FeatureFlags.lookup("Int$arg-7$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg7Item0Default);
        chatArg7Item0Cache = created;
        return ((Number) created.getValue()).intValue();
    }

    public final int getCallArg7Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg7Item1Default;
        }
        CachedValue cached = callArg7Item1Cache;
        if (cached != null) {
            return ((Number) cached.getValue()).intValue();
        }
        CachedValue created = configholder.FeatureFlags.lookup("Int$arg-7$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg7Item1Default);
        callArg7Item1Cache = created;
        return ((Number) created.getValue()).intValue();
    }

    public final int getChatArg7Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg7Item1Default;
        }
        CachedValue cached = chatArg7Item1Cache;
        if (cached != null) {
            return ((Number) cached.getValue()).intValue();
        }
        CachedValue created = configholder.FeatureFlags.lookup("Int$arg-7$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg7Item1Default);
        chatArg7Item1Cache = created;
        return ((Number) created.getValue()).intValue();
    }

    /**
     * Item 2 of argument 7 for the call list. The $2$ in its key and the Item2 in its field names
     * must name the same position.
     */
    public final int getCallArg7Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg7Item2Default;
        }
        CachedValue cached = callArg7Item2Cache;
        if (cached != null) {
            return ((Number) cached.getValue()).intValue();
        }
        CachedValue created = configholder.FeatureFlags.lookup("Int$arg-7$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg7Item2Default);
        callArg7Item2Cache = created;
        return ((Number) created.getValue()).intValue();
    }

    public final int getChatArg7Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg7Item2Default;
        }
        CachedValue cached = chatArg7Item2Cache;
        if (cached != null) {
            return ((Number) cached.getValue()).intValue();
        }
        CachedValue created = configholder.FeatureFlags.lookup("Int$arg-7$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg7Item2Default);
        chatArg7Item2Cache = created;
        return ((Number) created.getValue()).intValue();
    }

    /**
     * A single int for argument 7 of every looped item, narrowed the same way as the indexed int
     * getters.
     */
    public final int getListItemArg7() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return listItemArg7Default;
        }
        CachedValue cached = listItemArg7Cache;
        if (cached != null) {
            return ((Number) cached.getValue()).intValue();
        }
        CachedValue created = configholder.FeatureFlags.lookup("Int$arg-7$call-$init$$val-item$fun-$anonymous$$arg-0$call-forEach$fun-$anonymous$$arg-0$call-let$else$when$fun-$anonymous$$arg-2$call-callGetListHistoryChatBelreRia$fun-initValue$class-HistoryChatActivity", listItemArg7Default);
        listItemArg7Cache = created;
        return ((Number) created.getValue()).intValue();
    }

    /**
     * Argument 9 is the highest position with getters here. As with argument 5, its three call
     * defaults are equal strings.
     */
    public final String getCallArg9Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg9Item0Default;
        }
        CachedValue cached = callArg9Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-9$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg9Item0Default);
        callArg9Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Chat counterpart for argument 9 of item 0.
     */
    public final String getChatArg9Item0() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg9Item0Default;
        }
        CachedValue cached = chatArg9Item0Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-9$call-$init$$0$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg9Item0Default);
        chatArg9Item0Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg9Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg9Item1Default;
        }
        CachedValue cached = callArg9Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-9$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg9Item1Default);
        callArg9Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getChatArg9Item1() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg9Item1Default;
        }
        CachedValue cached = chatArg9Item1Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-9$call-$init$$1$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg9Item1Default);
        chatArg9Item1Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    public final String getCallArg9Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callArg9Item2Default;
        }
        CachedValue cached = callArg9Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-9$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataCall$$fun-initValue$class-HistoryChatActivity", callArg9Item2Default);
        callArg9Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * The chat list, like the call list, has getters for argument positions 0, 1, 2, 4, 5, 6, 7
     * and 9 of each of its three items.
     */
    public final String getChatArg9Item2() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return chatArg9Item2Default;
        }
        CachedValue cached = chatArg9Item2Cache;
        if (cached != null) {
            Object value = cached.getValue();
            return (String) value;
        }
        CachedValue created = configholder.FeatureFlags.lookup("String$arg-9$call-$init$$2$vararg$arg-0$call-mutableListOf$arg-0$call-$set-listDataChat$$fun-initValue$class-HistoryChatActivity", chatArg9Item2Default);
        chatArg9Item2Cache = created;
        Object createdValue = created.getValue();
        return (String) createdValue;
    }

    /**
     * Returns true while disabled. When enabled, returns the Boolean held by the cached or new
     * CachedValue for argument 2 of convertDataListHistory in the when-1 branch of initListener.
     */
    public final boolean isCallFlagOne() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callFlagOneDefault;
        }
        CachedValue cached = callFlagOneCache;
        if (cached != null) {
            // Unboxing needs a non-null Boolean. A null value throws NullPointerException, and any
            // other type throws ClassCastException.
            return ((Boolean) cached.getValue()).booleanValue();
        }
        // The only difference from isCallFlagTwo's key is when-1 versus when-2. That ties this
        // flag to the same branch as getListHistoryChatItem.
        CachedValue created = configholder.FeatureFlags.lookup("Boolean$arg-2$call-convertDataListHistory$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-1$fun-initListener$class-HistoryChatActivity", callFlagOneDefault);
        callFlagOneCache = created;
        return ((Boolean) created.getValue()).booleanValue();
    }

    /**
     * The when-2 counterpart of isCallFlagOne. Its value is cached separately, although both flags
     * default to true.
     */
    public final boolean isCallFlagTwo() {
        if (!configholder.FeatureFlags.isEnabled()) {
            return callFlagTwoDefault;
        }
        CachedValue cached = callFlagTwoCache;
        if (cached != null) {
            return ((Boolean) cached.getValue()).booleanValue();
        }
        // This key shares its when-2 segment with getListHistoryCallItem's key, so the two belong
        // to the same listener branch.
        CachedValue created = configholder.FeatureFlags.lookup("Boolean$arg-2$call-convertDataListHistory$fun-$anonymous$$arg-0$call-setOnClickListener$else$when-2$fun-initListener$class-HistoryChatActivity", callFlagTwoDefault);
        callFlagTwoCache = created;
        return ((Boolean) created.getValue()).booleanValue();
    }
}
