/*
 * Holds a set of literal values, Boolean, String and int, and can serve each one either as written
 * or from a live state object. Every literal is a pair of public static fields: a Default value
 * and a CachedValue State that stays null at first. Each getter reads one pair and calls
 * FeatureFlags.isEnabled() on every call. While that returns false, the getter returns the Default
 * as is. While it returns true, the getter creates the state once through FeatureFlags.stateFor
 * with a key string and the current default, stores it, and returns its value cast to the getter's
 * type. Getters never call each other and need no call order. All data is static, so every caller
 * shares the same values.
 */
package app.chat;

import configholder.FeatureFlags;
import cache.CachedValue;

/**
 * Literal values used by ChatConverterModel and ItemLineImageModel. Each getter returns the
 * literal's value, or its live-editable state (created on first use) when live literals are enabled.
 */
public final class ChatLiveLiterals {
    /**
     * Shared instance through which the getters are reached. The getters keep no per-instance
     * data, because every field they touch is static. A second object built through the implicit
     * public constructor would read and fill exactly the same fields as this one.
     */
    public static final ChatLiveLiterals INSTANCE = new ChatLiveLiterals();

    /**
     * Each literal uses two fields. The Default is returned while the flag is off and is also
     * passed as the seed when the state is created. The State is null until the matching getter
     * first runs with the flag on. Both fields are public and writable, so other code can change a
     * default or set a state back to null. A null state makes the next flag-on call build a fresh
     * one.
     */
    public static boolean chatEqualsDefault = true;
    /**
     * Filled by chatEquals() on its first flag-on call and never cleared by this class. Later
     * flag-on calls reuse it and skip FeatureFlags.stateFor entirely.
     */
    public static CachedValue chatEqualsState;
    /**
     * String defaults hold labels, separators and brackets. The String getters hand back the
     * stored value through a plain cast, with no trimming or conversion between state and caller.
     */
    public static String lineImageToString1Default = "listImage=";
    public static CachedValue lineImageToString1State;
    public static boolean lineImageEqualsDefault = true;
    public static CachedValue lineImageEqualsState;
    /**
     * Label literals for the chat side are numbered, and their numbers do not follow declaration
     * order. Only the getter name ties a field pair to its key, so renaming a field means changing
     * its getter too.
     */
    public static String chatToString10Default = "date=";
    public static CachedValue chatToString10State;
    public static boolean chatOnItemLongClickDefault = true;
    public static CachedValue chatOnItemLongClickState;
    public static String lineImageToString10Default = "onItemClick=";
    public static CachedValue lineImageToString10State;
    public static boolean chatIsSameDateWithPrevMessageDefault = true;
    public static CachedValue chatIsSameDateWithPrevMessageState;
    public static String chatToString12Default = ", ";
    public static CachedValue chatToString12State;
    public static boolean chatIsSameTimeWithPrevMessageDefault = true;
    public static CachedValue chatIsSameTimeWithPrevMessageState;
    public static String lineImageToString12Default = ")";
    public static CachedValue lineImageToString12State;
    /**
     * Int defaults are returned as primitives. The matching getters convert the stored state value
     * through Number.intValue(), so the state may hold any boxed numeric type and still yield an
     * int.
     */
    public static int chatListLineImageMinusDefault = 1;
    public static CachedValue chatListLineImageMinusState;
    public static String chatToString13Default = "time=";
    public static CachedValue chatToString13State;
    /**
     * Every multiplier default starts at 31, but each has its own field and state. Changing one
     * leaves the others at 31, whether the flag is on or off.
     */
    public static int chatHashMultiplierDefault = 31;
    public static CachedValue chatHashMultiplierState;
    public static String chatToString15Default = ", ";
    public static CachedValue chatToString15State;
    public static int lineImageHashMultiplierDefault = 31;
    public static CachedValue lineImageHashMultiplierState;
    public static String chatToString16Default = "content=";
    public static CachedValue chatToString16State;
    public static int chatHashMultiplier1Default = 31;
    public static CachedValue chatHashMultiplier1State;
    public static String chatToString18Default = ", ";
    public static CachedValue chatToString18State;
    public static int lineImageHashMultiplier1Default = 31;
    public static CachedValue lineImageHashMultiplier1State;
    public static String chatToString19Default = "isSameTimeWithPrevMessage=";
    public static CachedValue chatToString19State;
    public static int chatHashMultiplier10Default = 31;
    public static CachedValue chatHashMultiplier10State;
    public static String chatToString21Default = ", ";
    public static CachedValue chatToString21State;
    public static int chatHashMultiplier11Default = 31;
    public static CachedValue chatHashMultiplier11State;
    public static String chatToString22Default = "isSameDateWithPrevMessage=";
    public static CachedValue chatToString22State;
    public static int chatHashMultiplier12Default = 31;
    public static CachedValue chatHashMultiplier12State;
    public static String chatToString24Default = ", ";
    public static CachedValue chatToString24State;
    public static int chatHashMultiplier13Default = 31;
    public static CachedValue chatHashMultiplier13State;
    public static String chatToString25Default = "fromJID=";
    public static CachedValue chatToString25State;
    public static int chatHashMultiplier2Default = 31;
    public static CachedValue chatHashMultiplier2State;
    public static String chatToString27Default = ", ";
    public static CachedValue chatToString27State;
    public static int lineImageHashMultiplier2Default = 31;
    public static CachedValue lineImageHashMultiplier2State;
    public static String chatToString28Default = "toJID=";
    public static CachedValue chatToString28State;
    public static int chatHashMultiplier3Default = 31;
    public static CachedValue chatHashMultiplier3State;
    public static String chatToString3Default = ", ";
    public static CachedValue chatToString3State;
    public static int chatHashMultiplier4Default = 31;
    public static CachedValue chatHashMultiplier4State;
    public static String lineImageToString3Default = ", ";
    public static CachedValue lineImageToString3State;
    public static int chatHashMultiplier5Default = 31;
    public static CachedValue chatHashMultiplier5State;
    public static String chatToString30Default = ", ";
    public static CachedValue chatToString30State;
    public static int chatHashMultiplier6Default = 31;
    public static CachedValue chatHashMultiplier6State;
    public static String chatToString31Default = "viewType=";
    public static CachedValue chatToString31State;
    public static int chatHashMultiplier7Default = 31;
    public static CachedValue chatHashMultiplier7State;
    public static String chatToString33Default = ", ";
    public static CachedValue chatToString33State;
    public static int chatHashMultiplier8Default = 31;
    public static CachedValue chatHashMultiplier8State;
    public static String chatToString34Default = "layoutId=";
    public static CachedValue chatToString34State;
    public static int chatHashMultiplier9Default = 31;
    public static CachedValue chatHashMultiplier9State;
    public static String chatToString36Default = ", ";
    public static CachedValue chatToString36State;
    /**
     * The maxItemPerLine defaults are separate ints that differ from one another (here 2,
     * elsewhere 1, 4 and 3). Each one is reached only through its own getter.
     */
    public static int chatMaxItemPerLineInnerCondDefault = 2;
    public static CachedValue chatMaxItemPerLineInnerCondState;
    public static String chatToString37Default = "onItemClick=";
    public static CachedValue chatToString37State;
    public static int chatMaxItemPerLineCondDefault = 1;
    public static CachedValue chatMaxItemPerLineCondState;
    public static String chatToString39Default = ", ";
    public static CachedValue chatToString39State;
    public static int chatMaxItemPerLineInnerElseCondDefault = 4;
    public static CachedValue chatMaxItemPerLineInnerElseCondState;
    public static String chatToString4Default = "inforType=";
    public static CachedValue chatToString4State;
    /**
     * Boolean defaults given an initializer start as true. Those declared bare start as false
     * under Java's field defaults.
     */
    public static boolean chatListLineImageIfCondDefault = true;
    public static CachedValue chatListLineImageIfCondState;
    public static int chatListLineImageGreaterBranchDefault = 1;
    public static CachedValue chatListLineImageGreaterBranchState;
    public static String lineImageToString4Default = "viewType=";
    public static CachedValue lineImageToString4State;
    public static boolean chatMaxItemPerLineInnerBranchDefault = true;
    public static CachedValue chatMaxItemPerLineInnerBranchState;
    /**
     * Declared without an initializer, so Java sets it to 0. chatListLineImageGreaterCond()
     * therefore returns 0 with the flag off and seeds its state with 0.
     */
    public static int chatListLineImageGreaterCondDefault;
    public static CachedValue chatListLineImageGreaterCondState;
    public static String chatToString40Default = "onItemLongClick=";
    public static CachedValue chatToString40State;
    public static boolean chatEqualsBranchDefault = true;
    public static CachedValue chatEqualsBranchState;
    /**
     * This one and every HashNullBranch and HashResultBranch default below lack an initializer, so
     * each starts at 0 and that 0 also becomes its state's seed.
     */
    public static int chatHashNullBranchDefault;
    public static CachedValue chatHashNullBranchState;
    public static String chatToString42Default = ", ";
    public static CachedValue chatToString42State;
    public static boolean lineImageEqualsBranchDefault = true;
    public static CachedValue lineImageEqualsBranchState;
    public static int lineImageHashNullBranchDefault;
    public static CachedValue lineImageHashNullBranchState;
    public static String chatToString43Default = "onImageClick=";
    public static CachedValue chatToString43State;
    /**
     * Declared bare, so it starts as false. The same holds for every numbered EqualsBranch default
     * from here on and for chatAreContentsTheSameElseDefault. The unnumbered
     * chatEqualsBranchDefault and lineImageEqualsBranchDefault are explicitly true.
     */
    public static boolean chatEqualsBranch1Default;
    public static CachedValue chatEqualsBranch1State;
    public static int chatHashNullBranch1Default;
    public static CachedValue chatHashNullBranch1State;
    public static String chatToString45Default = ")";
    public static CachedValue chatToString45State;
    public static boolean lineImageEqualsBranch1Default;
    public static CachedValue lineImageEqualsBranch1State;
    public static int lineImageHashNullBranch1Default;
    public static CachedValue lineImageHashNullBranch1State;
    public static String chatToString6Default = ", ";
    public static CachedValue chatToString6State;
    public static boolean chatEqualsBranch10Default;
    public static CachedValue chatEqualsBranch10State;
    public static int chatHashNullBranch10Default;
    public static CachedValue chatHashNullBranch10State;
    public static String lineImageToString6Default = ", ";
    public static CachedValue lineImageToString6State;
    public static boolean chatEqualsBranch11Default;
    public static CachedValue chatEqualsBranch11State;
    public static int chatHashNullBranch2Default;
    public static CachedValue chatHashNullBranch2State;
    public static String chatToString7Default = "inforName=";
    public static CachedValue chatToString7State;
    public static boolean chatEqualsBranch12Default;
    public static CachedValue chatEqualsBranch12State;
    public static int chatHashNullBranch3Default;
    public static CachedValue chatHashNullBranch3State;
    public static String lineImageToString7Default = "layoutId=";
    public static CachedValue lineImageToString7State;
    public static boolean chatEqualsBranch13Default;
    public static CachedValue chatEqualsBranch13State;
    public static int chatHashNullBranch4Default;
    public static CachedValue chatHashNullBranch4State;
    public static String chatToString9Default = ", ";
    public static CachedValue chatToString9State;
    public static boolean chatEqualsBranch14Default;
    public static CachedValue chatEqualsBranch14State;
    public static int chatHashNullBranch5Default;
    public static CachedValue chatHashNullBranch5State;
    public static String lineImageToString9Default = ", ";
    public static CachedValue lineImageToString9State;
    public static boolean chatEqualsBranch15Default;
    public static CachedValue chatEqualsBranch15State;
    public static int chatHashNullBranch6Default;
    public static CachedValue chatHashNullBranch6State;
    public static String chatListLineImageAddElseDefault = "";
    public static CachedValue chatListLineImageAddElseState;
    public static boolean chatEqualsBranch16Default;
    public static CachedValue chatEqualsBranch16State;
    public static int chatHashNullBranch7Default;
    public static CachedValue chatHashNullBranch7State;
    public static boolean chatEqualsBranch2Default;
    public static CachedValue chatEqualsBranch2State;
    public static int chatHashNullBranch8Default;
    public static CachedValue chatHashNullBranch8State;
    public static boolean lineImageEqualsBranch2Default;
    public static CachedValue lineImageEqualsBranch2State;
    public static int chatHashNullBranch9Default;
    public static CachedValue chatHashNullBranch9State;
    public static boolean chatEqualsBranch3Default;
    public static CachedValue chatEqualsBranch3State;
    public static int chatMaxItemPerLineBranchDefault = 1;
    public static CachedValue chatMaxItemPerLineBranchState;
    public static boolean lineImageEqualsBranch3Default;
    public static CachedValue lineImageEqualsBranch3State;
    public static int chatHashResultBranchDefault;
    public static CachedValue chatHashResultBranchState;
    public static boolean chatEqualsBranch4Default;
    public static CachedValue chatEqualsBranch4State;
    public static int lineImageHashResultBranchDefault;
    public static CachedValue lineImageHashResultBranchState;
    public static boolean lineImageEqualsBranch4Default;
    public static CachedValue lineImageEqualsBranch4State;
    /**
     * No initializer, so it starts at 0 like the hash branch defaults around it.
     */
    public static int chatSizeListBranchDefault;
    public static CachedValue chatSizeListBranchState;
    public static boolean chatEqualsBranch5Default;
    public static CachedValue chatEqualsBranch5State;
    public static int chatMaxItemPerLineBranch1Default = 2;
    public static CachedValue chatMaxItemPerLineBranch1State;
    public static boolean lineImageEqualsBranch5Default;
    public static CachedValue lineImageEqualsBranch5State;
    /**
     * Set to 8, the same as lineImageClassIntDefault, yet the two are independent fields with
     * separate states and keys.
     */
    public static int chatClassIntDefault = 8;
    public static CachedValue chatClassIntState;
    public static boolean chatEqualsBranch6Default;
    public static CachedValue chatEqualsBranch6State;
    public static int lineImageClassIntDefault = 8;
    public static CachedValue lineImageClassIntState;
    public static boolean chatEqualsBranch7Default;
    public static CachedValue chatEqualsBranch7State;
    public static int chatMaxItemPerLineElseDefault = 3;
    public static CachedValue chatMaxItemPerLineElseState;
    public static boolean chatEqualsBranch8Default;
    public static CachedValue chatEqualsBranch8State;
    public static String chatToString0Default = "ChatConverterModel(";
    public static CachedValue chatToString0State;
    public static boolean chatEqualsBranch9Default;
    public static CachedValue chatEqualsBranch9State;
    public static String lineImageToString0Default = "ItemLineImageModel(";
    public static CachedValue lineImageToString0State;
    /**
     * No initializer, so false is both the flag-off result of chatAreContentsTheSameElse() and the
     * seed for its state.
     */
    public static boolean chatAreContentsTheSameElseDefault;
    public static CachedValue chatAreContentsTheSameElseState;
    public static String chatToString1Default = "uid=";
    public static CachedValue chatToString1State;

    public static boolean chatLiteralFlag1 = true;
    public static int chatLiteralInt1 = 1;
    public static boolean chatLiteralFlag2 = true;
    public static int chatLiteralInt2 = 2;
    public static boolean chatLiteralFlag3 = true;

    /**
     * Boolean getter that shows the shape every getter here repeats with its own fields, key and
     * result type: check the flag, build and store the state on first need, then return the
     * state's value.
     */
    public final boolean chatEquals() {
        // The flag is checked on every call, not only the first. Turning it off later makes this
        // return chatEqualsDefault again even though a state is stored. The stored state stays in
        // place and is used again when the flag returns.
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsDefault;
        }
        // Reading the static field into a local means the null check, the assignment and the final
        // getValue() all work on one reference.
        CachedValue state = chatEqualsState;
        // A null state means none has been made yet for this literal. Without this check,
        // FeatureFlags.stateFor would run on every flag-on call.
        if (state == null) {
            // The default is read here, at creation time. Set chatEqualsDefault to false before
            // the first flag-on call and the state is seeded with false. Set it afterwards and
            // only the flag-off path sees false.
            state = FeatureFlags.stateFor("Boolean$fun-equals$class-ChatConverterModel", chatEqualsDefault);
            // Storing the state is what lets the next flag-on call skip creation and go straight
            // to getValue().
            chatEqualsState = state;
        }
        // The cast unboxes the Object from getValue(). A stored Boolean.TRUE gives true. A null
        // value throws NullPointerException during unboxing, and a value of another type throws
        // ClassCastException.
        return (Boolean) state.getValue();
    }

    /**
     * String getter. With the flag off it returns "listImage=" straight from
     * lineImageToString1Default. With the flag on it returns whatever the state built from that
     * default holds.
     */
    public final String lineImageToString1() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString1Default;
        }
        CachedValue state = lineImageToString1State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$1$str$fun-toString$class-ItemLineImageModel", lineImageToString1Default);
            lineImageToString1State = state;
        }
        // A String cast lets null through unchanged, unlike the Boolean and int getters. If the
        // state holds null, this method returns null instead of throwing.
        return (String) state.getValue();
    }

    /**
     * Same Boolean steps as chatEquals(), but on its own lineImageEquals pair and key. The default
     * is true, so with the flag off it returns true.
     */
    public final boolean lineImageEquals() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageEqualsDefault;
        }
        CachedValue state = lineImageEqualsState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$fun-equals$class-ItemLineImageModel", lineImageEqualsDefault);
            lineImageEqualsState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns "date=" while the flag is off. Once the flag is on, it returns the state seeded from
     * chatToString10Default, not the field itself.
     */
    public final String chatToString10() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString10Default;
        }
        CachedValue state = chatToString10State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$10$str$fun-toString$class-ChatConverterModel", chatToString10Default);
            chatToString10State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean literal defaulting to true. Its flag-on result comes from chatOnItemLongClickState,
     * which is created from the default on first use.
     */
    public final boolean chatOnItemLongClick() {
        if (!FeatureFlags.isEnabled()) {
            return chatOnItemLongClickDefault;
        }
        CachedValue state = chatOnItemLongClickState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$fun-onItemLongClick$class-ChatConverterModel", chatOnItemLongClickDefault);
            chatOnItemLongClickState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Default "onItemClick=" for the lineImage side. chatToString37() carries the same text in a
     * separate field, so editing one default leaves the other untouched.
     */
    public final String lineImageToString10() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString10Default;
        }
        CachedValue state = lineImageToString10State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$10$str$fun-toString$class-ItemLineImageModel", lineImageToString10Default);
            lineImageToString10State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Defaults to true. The state takes whatever chatIsSameDateWithPrevMessageDefault holds at the
     * first flag-on call, and later edits to the field reach only the flag-off path.
     */
    public final boolean chatIsSameDateWithPrevMessage() {
        if (!FeatureFlags.isEnabled()) {
            return chatIsSameDateWithPrevMessageDefault;
        }
        CachedValue state = chatIsSameDateWithPrevMessageState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$param-isSameDateWithPrevMessage$class-ChatConverterModel", chatIsSameDateWithPrevMessageDefault);
            chatIsSameDateWithPrevMessageState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * One of many ", " separator literals. Each has its own Default and State field, so changing
     * chatToString12Default alone leaves every other separator as it was.
     */
    public final String chatToString12() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString12Default;
        }
        CachedValue state = chatToString12State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$12$str$fun-toString$class-ChatConverterModel", chatToString12Default);
            chatToString12State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean with its own pair and key, defaulting to true. Its state is unrelated to
     * chatIsSameDateWithPrevMessage()'s, even though both default to true.
     */
    public final boolean chatIsSameTimeWithPrevMessage() {
        if (!FeatureFlags.isEnabled()) {
            return chatIsSameTimeWithPrevMessageDefault;
        }
        CachedValue state = chatIsSameTimeWithPrevMessageState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$param-isSameTimeWithPrevMessage$class-ChatConverterModel", chatIsSameTimeWithPrevMessageDefault);
            chatIsSameTimeWithPrevMessageState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Default is the closing text ")". chatToString45() has an equal default in a separate field,
     * and the two states never share a value through this class.
     */
    public final String lineImageToString12() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString12Default;
        }
        CachedValue state = lineImageToString12State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$12$str$fun-toString$class-ItemLineImageModel", lineImageToString12Default);
            lineImageToString12State = state;
        }
        return (String) state.getValue();
    }

    /**
     * First int getter. It returns 1 with the flag off. With the flag on, the stored value is read
     * as a Number, so an Integer 1 and a Long 1L both give 1.
     */
    public final int chatListLineImageMinus() {
        if (!FeatureFlags.isEnabled()) {
            return chatListLineImageMinusDefault;
        }
        CachedValue state = chatListLineImageMinusState;
        // Same lazy creation as the other getters. The int default is boxed when passed to
        // stateFor, so the state starts out holding an Integer.
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-minus$arg-1$call-EQEQ$else$cond$if$body$loop$branch$if$fun-getListLineImage$class-ChatConverterModel",
                    chatListLineImageMinusDefault);
            chatListLineImageMinusState = state;
        }
        // intValue() narrows wider types. A stored Long of 4294967297 (2^32 + 1) comes back as 1,
        // and a Double of 2.9 comes back as 2. A null value throws NullPointerException on this
        // call, and a non-Number throws ClassCastException at the cast.
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns "time=" from chatToString13Default while the flag is off, and the state's value
     * otherwise.
     */
    public final String chatToString13() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString13Default;
        }
        CachedValue state = chatToString13State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$13$str$fun-toString$class-ChatConverterModel", chatToString13Default);
            chatToString13State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Int defaulting to 31. Setting chatHashMultiplierDefault to 37 before the first flag-on call
     * seeds the state with 37, so flag-on calls return 37. Setting it afterwards changes only the
     * flag-off result.
     */
    public final int chatHashMultiplier() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplierDefault;
        }
        CachedValue state = chatHashMultiplierState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ChatConverterModel", chatHashMultiplierDefault);
            chatHashMultiplierState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " held apart from the equal value in chatToString12Default and the other
     * separators.
     */
    public final String chatToString15() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString15Default;
        }
        CachedValue state = chatToString15State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$15$str$fun-toString$class-ChatConverterModel", chatToString15Default);
            chatToString15State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Int defaulting to 31 on the lineImage side. Its state and field are independent of every
     * chat multiplier, so tuning one side leaves the other alone.
     */
    public final int lineImageHashMultiplier() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageHashMultiplierDefault;
        }
        CachedValue state = lineImageHashMultiplierState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ItemLineImageModel", lineImageHashMultiplierDefault);
            lineImageHashMultiplierState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns "content=" while the flag is off. With the flag on, the cast passes the state's
     * String through, null included.
     */
    public final String chatToString16() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString16Default;
        }
        CachedValue state = chatToString16State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$16$str$fun-toString$class-ChatConverterModel", chatToString16Default);
            chatToString16State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Another 31 default. Like every int getter here it returns a primitive, so a caller can never
     * receive null from it; a missing value fails with an exception instead.
     */
    public final int chatHashMultiplier1() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier1Default;
        }
        CachedValue state = chatHashMultiplier1State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ChatConverterModel", chatHashMultiplier1Default);
            chatHashMultiplier1State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " whose state, once created, keeps serving flag-on calls even if
     * chatToString18Default is changed.
     */
    public final String chatToString18() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString18Default;
        }
        CachedValue state = chatToString18State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$18$str$fun-toString$class-ChatConverterModel", chatToString18Default);
            chatToString18State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Second lineImage multiplier, default 31. Its state is created on its own first flag-on call,
     * separately from lineImageHashMultiplier()'s.
     */
    public final int lineImageHashMultiplier1() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageHashMultiplier1Default;
        }
        CachedValue state = lineImageHashMultiplier1State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ItemLineImageModel", lineImageHashMultiplier1Default);
            lineImageHashMultiplier1State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the label "isSameTimeWithPrevMessage=" while the flag is off. The Boolean getter
     * chatIsSameTimeWithPrevMessage() is a different literal with its own state and key.
     */
    public final String chatToString19() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString19Default;
        }
        CachedValue state = chatToString19State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$19$str$fun-toString$class-ChatConverterModel", chatToString19Default);
            chatToString19State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31. Call order across getters does not matter, since no getter reads or writes
     * another getter's fields.
     */
    public final int chatHashMultiplier10() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier10Default;
        }
        CachedValue state = chatHashMultiplier10State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-10$fun-hashCode$class-ChatConverterModel",
                    chatHashMultiplier10Default);
            chatHashMultiplier10State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", ". With the flag on and a state holding null, this returns null rather than
     * falling back to the default.
     */
    public final String chatToString21() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString21Default;
        }
        CachedValue state = chatToString21State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$21$str$fun-toString$class-ChatConverterModel", chatToString21Default);
            chatToString21State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Multiplier default 31. Once the flag is on, the value is read through Number.intValue(), so
     * a stored Long 31L also yields 31.
     */
    public final int chatHashMultiplier11() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier11Default;
        }
        CachedValue state = chatHashMultiplier11State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-11$fun-hashCode$class-ChatConverterModel",
                    chatHashMultiplier11Default);
            chatHashMultiplier11State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the label "isSameDateWithPrevMessage=" while the flag is off. It is unrelated to the
     * Boolean chatIsSameDateWithPrevMessage() apart from the shared wording.
     */
    public final String chatToString22() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString22Default;
        }
        CachedValue state = chatToString22State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$22$str$fun-toString$class-ChatConverterModel", chatToString22Default);
            chatToString22State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31. Setting chatHashMultiplier12State back to null makes the next flag-on call build
     * a fresh state from whatever the default field then holds.
     */
    public final int chatHashMultiplier12() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier12Default;
        }
        CachedValue state = chatHashMultiplier12State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-12$fun-hashCode$class-ChatConverterModel",
                    chatHashMultiplier12Default);
            chatHashMultiplier12State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " read from chatToString24Default while the flag is off.
     */
    public final String chatToString24() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString24Default;
        }
        CachedValue state = chatToString24State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$24$str$fun-toString$class-ChatConverterModel", chatToString24Default);
            chatToString24State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31 with its own state field. The first flag-on call is the only one that reaches
     * FeatureFlags.stateFor.
     */
    public final int chatHashMultiplier13() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier13Default;
        }
        CachedValue state = chatHashMultiplier13State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-13$fun-hashCode$class-ChatConverterModel",
                    chatHashMultiplier13Default);
            chatHashMultiplier13State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the label "fromJID=" while the flag is off, and the state's String once the flag is
     * on.
     */
    public final String chatToString25() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString25Default;
        }
        CachedValue state = chatToString25State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$25$str$fun-toString$class-ChatConverterModel", chatToString25Default);
            chatToString25State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31. Once made, the state keeps serving flag-on calls even if
     * chatHashMultiplier2Default changes afterwards.
     */
    public final int chatHashMultiplier2() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier2Default;
        }
        CachedValue state = chatHashMultiplier2State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-ChatConverterModel", chatHashMultiplier2Default);
            chatHashMultiplier2State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " kept in its own pair, like every other separator literal here.
     */
    public final String chatToString27() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString27Default;
        }
        CachedValue state = chatToString27State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$27$str$fun-toString$class-ChatConverterModel", chatToString27Default);
            chatToString27State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Third lineImage multiplier, default 31. As with the first two, a stored non-Number value
     * makes this throw ClassCastException.
     */
    public final int lineImageHashMultiplier2() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageHashMultiplier2Default;
        }
        CachedValue state = lineImageHashMultiplier2State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-ItemLineImageModel", lineImageHashMultiplier2Default);
            lineImageHashMultiplier2State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the label "toJID=" while the flag is off.
     */
    public final String chatToString28() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString28Default;
        }
        CachedValue state = chatToString28State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$28$str$fun-toString$class-ChatConverterModel", chatToString28Default);
            chatToString28State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31. Returned as is while the flag is off, and through intValue() once it is on.
     */
    public final int chatHashMultiplier3() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier3Default;
        }
        CachedValue state = chatHashMultiplier3State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-ChatConverterModel", chatHashMultiplier3Default);
            chatHashMultiplier3State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " for the chat side. lineImageToString3() holds the same text in separate
     * fields.
     */
    public final String chatToString3() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString3Default;
        }
        CachedValue state = chatToString3State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$3$str$fun-toString$class-ChatConverterModel", chatToString3Default);
            chatToString3State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31 in its own pair. Editing chatHashMultiplier4Default before the first flag-on call
     * changes both paths; editing it afterwards changes only the flag-off path.
     */
    public final int chatHashMultiplier4() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier4Default;
        }
        CachedValue state = chatHashMultiplier4State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-ChatConverterModel", chatHashMultiplier4Default);
            chatHashMultiplier4State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " on the lineImage side, independent of the chat separators.
     */
    public final String lineImageToString3() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString3Default;
        }
        CachedValue state = lineImageToString3State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$3$str$fun-toString$class-ItemLineImageModel", lineImageToString3Default);
            lineImageToString3State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31. A stored Double 31.5 would come back as 31, because intValue() truncates.
     */
    public final int chatHashMultiplier5() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier5Default;
        }
        CachedValue state = chatHashMultiplier5State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-ChatConverterModel", chatHashMultiplier5Default);
            chatHashMultiplier5State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", ", returned from chatToString30Default while the flag is off.
     */
    public final String chatToString30() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString30Default;
        }
        CachedValue state = chatToString30State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$30$str$fun-toString$class-ChatConverterModel", chatToString30Default);
            chatToString30State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31 in its own pair and state.
     */
    public final int chatHashMultiplier6() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier6Default;
        }
        CachedValue state = chatHashMultiplier6State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-ChatConverterModel", chatHashMultiplier6Default);
            chatHashMultiplier6State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Label "viewType=" for the chat side. lineImageToString4() holds the same text in its own
     * field and state.
     */
    public final String chatToString31() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString31Default;
        }
        CachedValue state = chatToString31State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$31$str$fun-toString$class-ChatConverterModel", chatToString31Default);
            chatToString31State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31. Like every int getter here, it boxes the default only when seeding the state.
     */
    public final int chatHashMultiplier7() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier7Default;
        }
        CachedValue state = chatHashMultiplier7State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-7$fun-hashCode$class-ChatConverterModel", chatHashMultiplier7Default);
            chatHashMultiplier7State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " in its own pair.
     */
    public final String chatToString33() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString33Default;
        }
        CachedValue state = chatToString33State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$33$str$fun-toString$class-ChatConverterModel", chatToString33Default);
            chatToString33State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31. Its key differs from the other multipliers only in its numbered part.
     */
    public final int chatHashMultiplier8() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier8Default;
        }
        CachedValue state = chatHashMultiplier8State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-8$fun-hashCode$class-ChatConverterModel",
                    chatHashMultiplier8Default);
            chatHashMultiplier8State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Label "layoutId=", equal to lineImageToString7Default but stored apart.
     */
    public final String chatToString34() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString34Default;
        }
        CachedValue state = chatToString34State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$34$str$fun-toString$class-ChatConverterModel", chatToString34Default);
            chatToString34State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Default 31. Through intValue(), a stored Long beyond int range wraps to its low 32 bits.
     */
    public final int chatHashMultiplier9() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashMultiplier9Default;
        }
        CachedValue state = chatHashMultiplier9State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-0$call-times$$this$call-plus$set-result-9$fun-hashCode$class-ChatConverterModel",
                    chatHashMultiplier9Default);
            chatHashMultiplier9State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " returned as is while the flag is off.
     */
    public final String chatToString36() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString36Default;
        }
        CachedValue state = chatToString36State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$36$str$fun-toString$class-ChatConverterModel", chatToString36Default);
            chatToString36State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Int defaulting to 2, one of several maxItemPerLine literals whose defaults differ from one
     * another.
     */
    public final int chatMaxItemPerLineInnerCond() {
        if (!FeatureFlags.isEnabled()) {
            return chatMaxItemPerLineInnerCondDefault;
        }
        CachedValue state = chatMaxItemPerLineInnerCondState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-1$call-EQEQ$cond$when$cond-1$when$val-maxItemPerLine$fun-getListLineImage$class-ChatConverterModel",
                    chatMaxItemPerLineInnerCondDefault);
            chatMaxItemPerLineInnerCondState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Label "onItemClick=" for the chat side. It is kept apart from lineImageToString10(), which
     * has the same default.
     */
    public final String chatToString37() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString37Default;
        }
        CachedValue state = chatToString37State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$37$str$fun-toString$class-ChatConverterModel", chatToString37Default);
            chatToString37State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Int defaulting to 1. With the flag off it never touches FeatureFlags.stateFor or its state
     * field.
     */
    public final int chatMaxItemPerLineCond() {
        if (!FeatureFlags.isEnabled()) {
            return chatMaxItemPerLineCondDefault;
        }
        CachedValue state = chatMaxItemPerLineCondState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-1$call-EQEQ$cond$when$val-maxItemPerLine$fun-getListLineImage$class-ChatConverterModel",
                    chatMaxItemPerLineCondDefault);
            chatMaxItemPerLineCondState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " in its own pair.
     */
    public final String chatToString39() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString39Default;
        }
        CachedValue state = chatToString39State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$39$str$fun-toString$class-ChatConverterModel", chatToString39Default);
            chatToString39State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Int defaulting to 4. With the flag on, a Short or Byte 4 stored in the state also gives 4
     * through intValue().
     */
    public final int chatMaxItemPerLineInnerElseCond() {
        if (!FeatureFlags.isEnabled()) {
            return chatMaxItemPerLineInnerElseCondDefault;
        }
        CachedValue state = chatMaxItemPerLineInnerElseCondState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-1$call-EQEQ$else$when$cond-1$when$val-maxItemPerLine$fun-getListLineImage$class-ChatConverterModel",
                    chatMaxItemPerLineInnerElseCondDefault);
            chatMaxItemPerLineInnerElseCondState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the label "inforType=" while the flag is off.
     */
    public final String chatToString4() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString4Default;
        }
        CachedValue state = chatToString4State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$4$str$fun-toString$class-ChatConverterModel", chatToString4Default);
            chatToString4State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to true. As with the other Boolean getters, a null state value throws
     * during unboxing instead of returning the default.
     */
    public final boolean chatListLineImageIfCond() {
        if (!FeatureFlags.isEnabled()) {
            return chatListLineImageIfCondDefault;
        }
        CachedValue state = chatListLineImageIfCondState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$arg-1$call-EQEQ$cond$if$fun-getListLineImage$class-ChatConverterModel", chatListLineImageIfCondDefault);
            chatListLineImageIfCondState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 1. It is a separate literal from chatListLineImageGreaterCond(), whose
     * default is 0.
     */
    public final int chatListLineImageGreaterBranch() {
        if (!FeatureFlags.isEnabled()) {
            return chatListLineImageGreaterBranchDefault;
        }
        CachedValue state = chatListLineImageGreaterBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-1$call-greater$branch$cond$if-1$fun-getListLineImage$class-ChatConverterModel", chatListLineImageGreaterBranchDefault);
            chatListLineImageGreaterBranchState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Label "viewType=" for the lineImage side.
     */
    public final String lineImageToString4() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString4Default;
        }
        CachedValue state = lineImageToString4State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$4$str$fun-toString$class-ItemLineImageModel", lineImageToString4Default);
            lineImageToString4State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to true. Its state is created with true unless the default field is
     * changed first.
     */
    public final boolean chatMaxItemPerLineInnerBranch() {
        if (!FeatureFlags.isEnabled()) {
            return chatMaxItemPerLineInnerBranchDefault;
        }
        CachedValue state = chatMaxItemPerLineInnerBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when$cond-1$when$val-maxItemPerLine$fun-getListLineImage$class-ChatConverterModel",
                    chatMaxItemPerLineInnerBranchDefault);
            chatMaxItemPerLineInnerBranchState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns 0 while the flag is off, because its default field has no initializer. The first
     * flag-on call seeds the state with 0 too.
     */
    public final int chatListLineImageGreaterCond() {
        if (!FeatureFlags.isEnabled()) {
            return chatListLineImageGreaterCondDefault;
        }
        CachedValue state = chatListLineImageGreaterCondState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$arg-1$call-greater$cond$cond$if-1$fun-getListLineImage$class-ChatConverterModel", chatListLineImageGreaterCondDefault);
            chatListLineImageGreaterCondState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the label "onItemLongClick=" while the flag is off.
     */
    public final String chatToString40() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString40Default;
        }
        CachedValue state = chatToString40State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$40$str$fun-toString$class-ChatConverterModel", chatToString40Default);
            chatToString40State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to true, unlike the numbered chatEqualsBranch getters, whose defaults are
     * false.
     */
    public final boolean chatEqualsBranch() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranchDefault;
        }
        CachedValue state = chatEqualsBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when$fun-equals$class-ChatConverterModel", chatEqualsBranchDefault);
            chatEqualsBranchState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0 through Java's field default. Its state's seed is therefore also 0.
     */
    public final int chatHashNullBranch() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranchDefault;
        }
        CachedValue state = chatHashNullBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-ChatConverterModel", chatHashNullBranchDefault);
            chatHashNullBranchState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " in its own pair.
     */
    public final String chatToString42() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString42Default;
        }
        CachedValue state = chatToString42State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$42$str$fun-toString$class-ChatConverterModel", chatToString42Default);
            chatToString42State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to true. The numbered lineImageEqualsBranch getters all default to false.
     */
    public final boolean lineImageEqualsBranch() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageEqualsBranchDefault;
        }
        CachedValue state = lineImageEqualsBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when$fun-equals$class-ItemLineImageModel", lineImageEqualsBranchDefault);
            lineImageEqualsBranchState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0 on the lineImage side, separate from chatHashNullBranch().
     */
    public final int lineImageHashNullBranch() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageHashNullBranchDefault;
        }
        CachedValue state = lineImageHashNullBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-ItemLineImageModel", lineImageHashNullBranchDefault);
            lineImageHashNullBranchState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the label "onImageClick=" while the flag is off.
     */
    public final String chatToString43() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString43Default;
        }
        CachedValue state = chatToString43State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$43$str$fun-toString$class-ChatConverterModel", chatToString43Default);
            chatToString43State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false. With the flag off it returns false without reading or creating
     * any state.
     */
    public final boolean chatEqualsBranch1() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch1Default;
        }
        CachedValue state = chatEqualsBranch1State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-1$fun-equals$class-ChatConverterModel", chatEqualsBranch1Default);
            chatEqualsBranch1State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0. A flag-on call before any state exists seeds it with that 0.
     */
    public final int chatHashNullBranch1() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch1Default;
        }
        CachedValue state = chatHashNullBranch1State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-ChatConverterModel", chatHashNullBranch1Default);
            chatHashNullBranch1State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Closing text ")" for the chat side, separate from lineImageToString12().
     */
    public final String chatToString45() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString45Default;
        }
        CachedValue state = chatToString45State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$45$str$fun-toString$class-ChatConverterModel", chatToString45Default);
            chatToString45State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false on the lineImage side.
     */
    public final boolean lineImageEqualsBranch1() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageEqualsBranch1Default;
        }
        CachedValue state = lineImageEqualsBranch1State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-1$fun-equals$class-ItemLineImageModel", lineImageEqualsBranch1Default);
            lineImageEqualsBranch1State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0 on the lineImage side. Its flag-on value passes through intValue() like
     * the others.
     */
    public final int lineImageHashNullBranch1() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageHashNullBranch1Default;
        }
        CachedValue state = lineImageHashNullBranch1State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-ItemLineImageModel", lineImageHashNullBranch1Default);
            lineImageHashNullBranch1State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " returned from chatToString6Default while the flag is off.
     */
    public final String chatToString6() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString6Default;
        }
        CachedValue state = chatToString6State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$6$str$fun-toString$class-ChatConverterModel", chatToString6Default);
            chatToString6State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false. Setting chatEqualsBranch10Default to true before the first
     * flag-on call seeds the state with true.
     */
    public final boolean chatEqualsBranch10() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch10Default;
        }
        CachedValue state = chatEqualsBranch10State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-10$fun-equals$class-ChatConverterModel", chatEqualsBranch10Default);
            chatEqualsBranch10State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0 in its own pair.
     */
    public final int chatHashNullBranch10() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch10Default;
        }
        CachedValue state = chatHashNullBranch10State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-10$fun-hashCode$class-ChatConverterModel", chatHashNullBranch10Default);
            chatHashNullBranch10State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " on the lineImage side.
     */
    public final String lineImageToString6() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString6Default;
        }
        CachedValue state = lineImageToString6State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$6$str$fun-toString$class-ItemLineImageModel", lineImageToString6Default);
            lineImageToString6State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false. A stored value that is not a Boolean throws ClassCastException
     * at the cast.
     */
    public final boolean chatEqualsBranch11() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch11Default;
        }
        CachedValue state = chatEqualsBranch11State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-11$fun-equals$class-ChatConverterModel", chatEqualsBranch11Default);
            chatEqualsBranch11State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0.
     */
    public final int chatHashNullBranch2() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch2Default;
        }
        CachedValue state = chatHashNullBranch2State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-ChatConverterModel", chatHashNullBranch2Default);
            chatHashNullBranch2State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the label "inforName=" while the flag is off.
     */
    public final String chatToString7() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString7Default;
        }
        CachedValue state = chatToString7State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$7$str$fun-toString$class-ChatConverterModel", chatToString7Default);
            chatToString7State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false in its own pair.
     */
    public final boolean chatEqualsBranch12() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch12Default;
        }
        CachedValue state = chatEqualsBranch12State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-12$fun-equals$class-ChatConverterModel", chatEqualsBranch12Default);
            chatEqualsBranch12State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0. It follows the same two-path logic as every int getter here.
     */
    public final int chatHashNullBranch3() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch3Default;
        }
        CachedValue state = chatHashNullBranch3State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-ChatConverterModel", chatHashNullBranch3Default);
            chatHashNullBranch3State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Label "layoutId=" for the lineImage side, equal in text to chatToString34Default.
     */
    public final String lineImageToString7() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString7Default;
        }
        CachedValue state = lineImageToString7State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$7$str$fun-toString$class-ItemLineImageModel", lineImageToString7Default);
            lineImageToString7State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch13() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch13Default;
        }
        CachedValue state = chatEqualsBranch13State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-13$fun-equals$class-ChatConverterModel", chatEqualsBranch13Default);
            chatEqualsBranch13State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0. Resetting its state field to null leads to a fresh state on the next
     * flag-on call.
     */
    public final int chatHashNullBranch4() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch4Default;
        }
        CachedValue state = chatHashNullBranch4State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-ChatConverterModel", chatHashNullBranch4Default);
            chatHashNullBranch4State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " returned as is while the flag is off.
     */
    public final String chatToString9() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString9Default;
        }
        CachedValue state = chatToString9State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$9$str$fun-toString$class-ChatConverterModel", chatToString9Default);
            chatToString9State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch14() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch14Default;
        }
        CachedValue state = chatEqualsBranch14State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-14$fun-equals$class-ChatConverterModel", chatEqualsBranch14Default);
            chatEqualsBranch14State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0.
     */
    public final int chatHashNullBranch5() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch5Default;
        }
        CachedValue state = chatHashNullBranch5State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-ChatConverterModel", chatHashNullBranch5Default);
            chatHashNullBranch5State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Separator ", " on the lineImage side, independent of lineImageToString3() and
     * lineImageToString6().
     */
    public final String lineImageToString9() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString9Default;
        }
        CachedValue state = lineImageToString9State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$9$str$fun-toString$class-ItemLineImageModel", lineImageToString9Default);
            lineImageToString9State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false in its own pair and key.
     */
    public final boolean chatEqualsBranch15() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch15Default;
        }
        CachedValue state = chatEqualsBranch15State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-15$fun-equals$class-ChatConverterModel", chatEqualsBranch15Default);
            chatEqualsBranch15State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0.
     */
    public final int chatHashNullBranch6() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch6Default;
        }
        CachedValue state = chatHashNullBranch6State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-6$fun-hashCode$class-ChatConverterModel", chatHashNullBranch6Default);
            chatHashNullBranch6State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * String getter that follows the same steps as lineImageToString1(). Like every String getter
     * here, it can return null through the cast if the state holds none.
     */
    public final String chatListLineImageAddElse() {
        if (!FeatureFlags.isEnabled()) {
            return chatListLineImageAddElseDefault;
        }
        CachedValue state = chatListLineImageAddElseState;
        if (state == null) {
            state = FeatureFlags.stateFor("String$arg-0$call-add$else$when$body$loop$branch$if-1$fun-getListLineImage$class-ChatConverterModel",
                    chatListLineImageAddElseDefault);
            chatListLineImageAddElseState = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch16() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch16Default;
        }
        CachedValue state = chatEqualsBranch16State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-16$fun-equals$class-ChatConverterModel", chatEqualsBranch16Default);
            chatEqualsBranch16State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0.
     */
    public final int chatHashNullBranch7() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch7Default;
        }
        CachedValue state = chatHashNullBranch7State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-7$fun-hashCode$class-ChatConverterModel", chatHashNullBranch7Default);
            chatHashNullBranch7State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false. The numbering of these getters does not follow their order in
     * the class.
     */
    public final boolean chatEqualsBranch2() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch2Default;
        }
        CachedValue state = chatEqualsBranch2State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-2$fun-equals$class-ChatConverterModel", chatEqualsBranch2Default);
            chatEqualsBranch2State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0.
     */
    public final int chatHashNullBranch8() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch8Default;
        }
        CachedValue state = chatHashNullBranch8State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-8$fun-hashCode$class-ChatConverterModel", chatHashNullBranch8Default);
            chatHashNullBranch8State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false on the lineImage side.
     */
    public final boolean lineImageEqualsBranch2() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageEqualsBranch2Default;
        }
        CachedValue state = lineImageEqualsBranch2State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-2$fun-equals$class-ItemLineImageModel", lineImageEqualsBranch2Default);
            lineImageEqualsBranch2State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0. Its flag-off result never depends on any state.
     */
    public final int chatHashNullBranch9() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashNullBranch9Default;
        }
        CachedValue state = chatHashNullBranch9State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$arg-0$call-plus$set-result-9$fun-hashCode$class-ChatConverterModel", chatHashNullBranch9Default);
            chatHashNullBranch9State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch3() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch3Default;
        }
        CachedValue state = chatEqualsBranch3State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-3$fun-equals$class-ChatConverterModel", chatEqualsBranch3Default);
            chatEqualsBranch3State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 1, separate from chatMaxItemPerLineBranch1(), whose default is 2.
     */
    public final int chatMaxItemPerLineBranch() {
        if (!FeatureFlags.isEnabled()) {
            return chatMaxItemPerLineBranchDefault;
        }
        CachedValue state = chatMaxItemPerLineBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$val-maxItemPerLine$fun-getListLineImage$class-ChatConverterModel", chatMaxItemPerLineBranchDefault);
            chatMaxItemPerLineBranchState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false on the lineImage side.
     */
    public final boolean lineImageEqualsBranch3() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageEqualsBranch3Default;
        }
        CachedValue state = lineImageEqualsBranch3State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-3$fun-equals$class-ItemLineImageModel", lineImageEqualsBranch3Default);
            lineImageEqualsBranch3State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0 through Java's field default.
     */
    public final int chatHashResultBranch() {
        if (!FeatureFlags.isEnabled()) {
            return chatHashResultBranchDefault;
        }
        CachedValue state = chatHashResultBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$val-result$fun-hashCode$class-ChatConverterModel", chatHashResultBranchDefault);
            chatHashResultBranchState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch4() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch4Default;
        }
        CachedValue state = chatEqualsBranch4State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-4$fun-equals$class-ChatConverterModel", chatEqualsBranch4Default);
            chatEqualsBranch4State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0 on the lineImage side.
     */
    public final int lineImageHashResultBranch() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageHashResultBranchDefault;
        }
        CachedValue state = lineImageHashResultBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$val-result$fun-hashCode$class-ItemLineImageModel", lineImageHashResultBranchDefault);
            lineImageHashResultBranchState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false on the lineImage side.
     */
    public final boolean lineImageEqualsBranch4() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageEqualsBranch4Default;
        }
        CachedValue state = lineImageEqualsBranch4State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-4$fun-equals$class-ItemLineImageModel", lineImageEqualsBranch4Default);
            lineImageEqualsBranch4State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 0, because chatSizeListBranchDefault is declared without a value.
     */
    public final int chatSizeListBranch() {
        if (!FeatureFlags.isEnabled()) {
            return chatSizeListBranchDefault;
        }
        CachedValue state = chatSizeListBranchState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch$when$val-sizeList$fun-getListLineImage$class-ChatConverterModel", chatSizeListBranchDefault);
            chatSizeListBranchState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch5() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch5Default;
        }
        CachedValue state = chatEqualsBranch5State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-5$fun-equals$class-ChatConverterModel", chatEqualsBranch5Default);
            chatEqualsBranch5State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 2. A stored Long 2L gives 2 through intValue() once the flag is on.
     */
    public final int chatMaxItemPerLineBranch1() {
        if (!FeatureFlags.isEnabled()) {
            return chatMaxItemPerLineBranch1Default;
        }
        CachedValue state = chatMaxItemPerLineBranch1State;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$branch-1$when$val-maxItemPerLine$fun-getListLineImage$class-ChatConverterModel", chatMaxItemPerLineBranch1Default);
            chatMaxItemPerLineBranch1State = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false on the lineImage side.
     */
    public final boolean lineImageEqualsBranch5() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageEqualsBranch5Default;
        }
        CachedValue state = lineImageEqualsBranch5State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-5$fun-equals$class-ItemLineImageModel", lineImageEqualsBranch5Default);
            lineImageEqualsBranch5State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 8. It has no link to lineImageClassInt() beyond the equal default; each
     * keeps its own state.
     */
    public final int chatClassInt() {
        if (!FeatureFlags.isEnabled()) {
            return chatClassIntDefault;
        }
        CachedValue state = chatClassIntState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$class-ChatConverterModel", chatClassIntDefault);
            chatClassIntState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch6() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch6Default;
        }
        CachedValue state = chatEqualsBranch6State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-6$fun-equals$class-ChatConverterModel", chatEqualsBranch6Default);
            chatEqualsBranch6State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 8 on the lineImage side.
     */
    public final int lineImageClassInt() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageClassIntDefault;
        }
        CachedValue state = lineImageClassIntState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$class-ItemLineImageModel", lineImageClassIntDefault);
            lineImageClassIntState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch7() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch7Default;
        }
        CachedValue state = chatEqualsBranch7State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-7$fun-equals$class-ChatConverterModel", chatEqualsBranch7Default);
            chatEqualsBranch7State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Int defaulting to 3, the only maxItemPerLine literal with that default.
     */
    public final int chatMaxItemPerLineElse() {
        if (!FeatureFlags.isEnabled()) {
            return chatMaxItemPerLineElseDefault;
        }
        CachedValue state = chatMaxItemPerLineElseState;
        if (state == null) {
            state = FeatureFlags.stateFor("Int$else$when$val-maxItemPerLine$fun-getListLineImage$class-ChatConverterModel", chatMaxItemPerLineElseDefault);
            chatMaxItemPerLineElseState = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch8() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch8Default;
        }
        CachedValue state = chatEqualsBranch8State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-8$fun-equals$class-ChatConverterModel", chatEqualsBranch8Default);
            chatEqualsBranch8State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns the opening text "ChatConverterModel(" while the flag is off. With the flag on, the
     * state's String comes back, null included.
     */
    public final String chatToString0() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString0Default;
        }
        CachedValue state = chatToString0State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$0$str$fun-toString$class-ChatConverterModel", chatToString0Default);
            chatToString0State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false.
     */
    public final boolean chatEqualsBranch9() {
        if (!FeatureFlags.isEnabled()) {
            return chatEqualsBranch9Default;
        }
        CachedValue state = chatEqualsBranch9State;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$branch$when-9$fun-equals$class-ChatConverterModel", chatEqualsBranch9Default);
            chatEqualsBranch9State = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns the opening text "ItemLineImageModel(" while the flag is off.
     */
    public final String lineImageToString0() {
        if (!FeatureFlags.isEnabled()) {
            return lineImageToString0Default;
        }
        CachedValue state = lineImageToString0State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$0$str$fun-toString$class-ItemLineImageModel", lineImageToString0Default);
            lineImageToString0State = state;
        }
        return (String) state.getValue();
    }

    /**
     * Boolean defaulting to false. As with every Boolean getter here, the flag is checked again on
     * each call, so the result can switch between default and state.
     */
    public final boolean chatAreContentsTheSameElse() {
        if (!FeatureFlags.isEnabled()) {
            return chatAreContentsTheSameElseDefault;
        }
        CachedValue state = chatAreContentsTheSameElseState;
        if (state == null) {
            state = FeatureFlags.stateFor("Boolean$else$if$fun-areContentsTheSame$class-ChatConverterModel", chatAreContentsTheSameElseDefault);
            chatAreContentsTheSameElseState = state;
        }
        return (Boolean) state.getValue();
    }

    /**
     * Returns the label "uid=" while the flag is off, and the String held by chatToString1State
     * once the flag is on.
     */
    public final String chatToString1() {
        if (!FeatureFlags.isEnabled()) {
            return chatToString1Default;
        }
        CachedValue state = chatToString1State;
        if (state == null) {
            state = FeatureFlags.stateFor("String$1$str$fun-toString$class-ChatConverterModel", chatToString1Default);
            chatToString1State = state;
        }
        return (String) state.getValue();
    }
}
