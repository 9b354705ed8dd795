/*
 * Supplies fixed boolean, string and int values through accessors on the shared INSTANCE. Each
 * value is a pair of public static fields: a plain default and a cached State. Each accessor
 * checks on every call whether live literals are enabled. If they are off, it returns the plain
 * field. If they are on, it builds a State once through liveLiteral, keyed by a string and seeded
 * with the plain field's current value, stores it in the paired field, and from then on reads the
 * value from that State.
 */
package app.chat;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

/**
 * Literal values used by the generated equals, hashCode and toString of
 * HistoryChatModel. When live literals are enabled, each value is read from a
 * State that is created on first use and cached.
 */
public final class LiveLiteralsHistoryChatModel {

    /**
     * Single shared object for reaching the accessors. Every accessor reads and writes only static
     * fields, so INSTANCE holds no state of its own.
     */
    public static final LiveLiteralsHistoryChatModel INSTANCE = new LiveLiteralsHistoryChatModel();

    /**
     * Returned directly while live literals are off, and passed as the starting value to
     * liveLiteral on the first enabled call. The field is public and non-final, so a write before
     * that first call changes what the State starts with. A write made afterwards is seen only
     * while live literals are off.
     */
    public static boolean equalsFlag = true;
    /**
     * Null until the first enabled call to isEquals stores the State that liveLiteral returns. It
     * is then reused on every later enabled call, so liveLiteral runs once for this key.
     */
    public static State<Boolean> equalsFlagState;

    /**
     * Returns true by default. When live literals are off, each call costs one enabled check and
     * one field read. When they are on, the first call builds the State and later calls only read
     * it, so the result can differ between calls if the State's value changes.
     */
    public final boolean isEquals() {
        // This check runs on every call rather than once, so turning live literals on or off takes
        // effect on the next read. While they are off, any cached State is ignored.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsFlag;
        }
        // Copying the static into a local means the null test and the later read within this call
        // use the same reference.
        State<Boolean> state = equalsFlagState;
        // Null only before the first enabled call. It stays null for as long as live literals stay
        // off, because the disabled branch returns before reaching here.
        if (state == null) {
            // The key string identifies this one literal and the second argument seeds it. For
            // example, while equalsFlag is still true, the first enabled call creates a State that
            // holds true.
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$fun-equals$class-HistoryChatModel", equalsFlag);
            // Caching here is what lets the next enabled call skip liveLiteral and go straight to
            // the read.
            equalsFlagState = state;
        }
        // Unboxes the Boolean held by the State into the primitive result.
        return state.getValue();
    }

    /**
     * Defaults to false. Its key names the when-1 branch of equals. Its cache,
     * equalsBranch1FlagState, follows the same lazy rule as equalsFlagState.
     */
    public static boolean equalsBranch1Flag = false;
    public static State<Boolean> equalsBranch1FlagState;

    /**
     * Same three-step path as isEquals: disabled check, create-once State, read. The result is
     * false unless the State's value has changed.
     */
    public final boolean isEqualsBranch1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch1Flag;
        }
        State<Boolean> state = equalsBranch1FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-1$fun-equals$class-HistoryChatModel", equalsBranch1Flag);
            equalsBranch1FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-11 branch of equals. Fields are matched to keys
     * by name, not by declaration order, so this one sitting next to when-1 has no effect on
     * lookup.
     */
    public static boolean equalsBranch11Flag = false;
    public static State<Boolean> equalsBranch11FlagState;

    /**
     * Same lazy create-then-read path. A State is made only the first time this is called with
     * live literals enabled.
     */
    public final boolean isEqualsBranch11() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch11Flag;
        }
        State<Boolean> state = equalsBranch11FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-11$fun-equals$class-HistoryChatModel", equalsBranch11Flag);
            equalsBranch11FlagState = state;
        }
        return state.getValue();
    }

    /**
     * The numbered branch flags of equals all default to false. This unnumbered when-branch flag
     * defaults to true, the same as equalsFlag.
     */
    public static boolean equalsBranchFlag = true;
    public static State<Boolean> equalsBranchFlagState;

    /**
     * Returns true by default. Once its State exists, that State holds whatever value it was
     * seeded with at creation.
     */
    public final boolean isEqualsBranch() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranchFlag;
        }
        State<Boolean> state = equalsBranchFlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when$fun-equals$class-HistoryChatModel", equalsBranchFlag);
            equalsBranchFlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-10 branch of equals. It has its own State cache,
     * separate from every other flag.
     */
    public static boolean equalsBranch10Flag = false;
    public static State<Boolean> equalsBranch10FlagState;

    /**
     * Same pattern. Each branch flag has its own key, so changing the live value of one does not
     * touch the others.
     */
    public final boolean isEqualsBranch10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch10Flag;
        }
        State<Boolean> state = equalsBranch10FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-10$fun-equals$class-HistoryChatModel", equalsBranch10Flag);
            equalsBranch10FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-9 branch of equals.
     */
    public static boolean equalsBranch9Flag = false;
    public static State<Boolean> equalsBranch9FlagState;

    /**
     * A disabled check, then a lazily built State, then a read. The disabled path never allocates.
     */
    public final boolean isEqualsBranch9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch9Flag;
        }
        State<Boolean> state = equalsBranch9FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-9$fun-equals$class-HistoryChatModel", equalsBranch9Flag);
            equalsBranch9FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-8 branch of equals.
     */
    public static boolean equalsBranch8Flag = false;
    public static State<Boolean> equalsBranch8FlagState;

    /**
     * Same path as the other branch getters. The first enabled call seeds the State from
     * equalsBranch8Flag as it stands at that moment.
     */
    public final boolean isEqualsBranch8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch8Flag;
        }
        State<Boolean> state = equalsBranch8FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-8$fun-equals$class-HistoryChatModel", equalsBranch8Flag);
            equalsBranch8FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-7 branch of equals.
     */
    public static boolean equalsBranch7Flag = false;
    public static State<Boolean> equalsBranch7FlagState;

    /**
     * Lazily builds and caches its State on the first enabled call, and otherwise returns the
     * plain field.
     */
    public final boolean isEqualsBranch7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch7Flag;
        }
        State<Boolean> state = equalsBranch7FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-7$fun-equals$class-HistoryChatModel", equalsBranch7Flag);
            equalsBranch7FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-6 branch of equals.
     */
    public static boolean equalsBranch6Flag = false;
    public static State<Boolean> equalsBranch6FlagState;

    /**
     * Same pattern. The null test here is the only thing that stops a second liveLiteral call on
     * later enabled reads.
     */
    public final boolean isEqualsBranch6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch6Flag;
        }
        State<Boolean> state = equalsBranch6FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-6$fun-equals$class-HistoryChatModel", equalsBranch6Flag);
            equalsBranch6FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-5 branch of equals.
     */
    public static boolean equalsBranch5Flag = false;
    public static State<Boolean> equalsBranch5FlagState;

    /**
     * Returns false by default through the shared disabled, create and read sequence.
     */
    public final boolean isEqualsBranch5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch5Flag;
        }
        State<Boolean> state = equalsBranch5FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-5$fun-equals$class-HistoryChatModel", equalsBranch5Flag);
            equalsBranch5FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-4 branch of equals.
     */
    public static boolean equalsBranch4Flag = false;
    public static State<Boolean> equalsBranch4FlagState;

    /**
     * Same pattern, with equalsBranch4FlagState as its cache.
     */
    public final boolean isEqualsBranch4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch4Flag;
        }
        State<Boolean> state = equalsBranch4FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-4$fun-equals$class-HistoryChatModel", equalsBranch4Flag);
            equalsBranch4FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-3 branch of equals.
     */
    public static boolean equalsBranch3Flag = false;
    public static State<Boolean> equalsBranch3FlagState;

    /**
     * Same pattern. Writing equalsBranch3Flag after the State exists changes only the result seen
     * while live literals are off.
     */
    public final boolean isEqualsBranch3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch3Flag;
        }
        State<Boolean> state = equalsBranch3FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-3$fun-equals$class-HistoryChatModel", equalsBranch3Flag);
            equalsBranch3FlagState = state;
        }
        return state.getValue();
    }

    /**
     * Defaults to false and is keyed to the when-2 branch of equals. It is the last of the boolean
     * values.
     */
    public static boolean equalsBranch2Flag = false;
    public static State<Boolean> equalsBranch2FlagState;

    /**
     * Same pattern as the other branch getters.
     */
    public final boolean isEqualsBranch2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return equalsBranch2Flag;
        }
        State<Boolean> state = equalsBranch2FlagState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Boolean$branch$when-2$fun-equals$class-HistoryChatModel", equalsBranch2Flag);
            equalsBranch2FlagState = state;
        }
        return state.getValue();
    }

    /**
     * First of the string values, keyed to piece 0 of toString. Read in declaration order, the
     * string defaults run HistoryChatModel(, id=, a comma separator, avatar=, and so on through
     * timeCall= and a closing parenthesis.
     */
    public static String classPrefix = "HistoryChatModel(";
    public static State<String> classPrefixState;

    /**
     * Returns the opening text HistoryChatModel( while live literals are off. When they are on, it
     * reads the State, which holds the same text unless that State's value has changed.
     */
    public final String getClassPrefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return classPrefix;
        }
        State<String> state = classPrefixState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$0$str$fun-toString$class-HistoryChatModel", classPrefix);
            classPrefixState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 1 of toString. Label keys use the numbers 1, 4, 7 and on in steps of
     * three, and the separator keys between them use 3, 6, 9 and so on.
     */
    public static String idLabel = "id=";
    public static State<String> idLabelState;

    /**
     * Same lazy pattern as the boolean getters, but its State holds a String.
     */
    public final String getIdLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return idLabel;
        }
        State<String> state = idLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$1$str$fun-toString$class-HistoryChatModel", idLabel);
            idLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Each comma separator is its own field with its own key and State, even though every default
     * is the same ", ". A live change to one separator therefore alters only that one position.
     */
    public static String idSeparator = ", ";
    public static State<String> idSeparatorState;

    /**
     * Returns the separator that follows the id position, keyed to piece 3.
     */
    public final String getIdSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return idSeparator;
        }
        State<String> state = idSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$3$str$fun-toString$class-HistoryChatModel", idSeparator);
            idSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 4, the avatar position.
     */
    public static String avatarLabel = "avatar=";
    public static State<String> avatarLabelState;

    /**
     * Same create-once, read-after pattern.
     */
    public final String getAvatarLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return avatarLabel;
        }
        State<String> state = avatarLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$4$str$fun-toString$class-HistoryChatModel", avatarLabel);
            avatarLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator after the avatar position, keyed to piece 6. Its default text is the same as
     * idSeparator, but it is read through a separate State.
     */
    public static String avatarSeparator = ", ";
    public static State<String> avatarSeparatorState;

    /**
     * Same pattern. The result is independent of getIdSeparator even though both return ", " by
     * default.
     */
    public final String getAvatarSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return avatarSeparator;
        }
        State<String> state = avatarSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$6$str$fun-toString$class-HistoryChatModel", avatarSeparator);
            avatarSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 7, the name position.
     */
    public static String nameLabel = "name=";
    public static State<String> nameLabelState;

    /**
     * Same lazy pattern.
     */
    public final String getNameLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return nameLabel;
        }
        State<String> state = nameLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$7$str$fun-toString$class-HistoryChatModel", nameLabel);
            nameLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator after the name position, keyed to piece 9.
     */
    public static String nameSeparator = ", ";
    public static State<String> nameSeparatorState;

    /**
     * Same pattern, with nameSeparatorState as its cache.
     */
    public final String getNameSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return nameSeparator;
        }
        State<String> state = nameSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$9$str$fun-toString$class-HistoryChatModel", nameSeparator);
            nameSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 10, the xmppAccount position.
     */
    public static String xmppAccountLabel = "xmppAccount=";
    public static State<String> xmppAccountLabelState;

    /**
     * Same lazy pattern. The label text is returned exactly as stored, without trimming or
     * escaping.
     */
    public final String getXmppAccountLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return xmppAccountLabel;
        }
        State<String> state = xmppAccountLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$10$str$fun-toString$class-HistoryChatModel", xmppAccountLabel);
            xmppAccountLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator after the xmppAccount position, keyed to piece 12.
     */
    public static String xmppAccountSeparator = ", ";
    public static State<String> xmppAccountSeparatorState;

    /**
     * Same pattern.
     */
    public final String getXmppAccountSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return xmppAccountSeparator;
        }
        State<String> state = xmppAccountSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$12$str$fun-toString$class-HistoryChatModel", xmppAccountSeparator);
            xmppAccountSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 13, the message position.
     */
    public static String messageLabel = "message=";
    public static State<String> messageLabelState;

    /**
     * Same lazy pattern.
     */
    public final String getMessageLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return messageLabel;
        }
        State<String> state = messageLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$13$str$fun-toString$class-HistoryChatModel", messageLabel);
            messageLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator after the message position, keyed to piece 15.
     */
    public static String messageSeparator = ", ";
    public static State<String> messageSeparatorState;

    /**
     * Same pattern.
     */
    public final String getMessageSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return messageSeparator;
        }
        State<String> state = messageSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$15$str$fun-toString$class-HistoryChatModel", messageSeparator);
            messageSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 16, the time position. It is distinct from the timeCall label further
     * down.
     */
    public static String timeLabel = "time=";
    public static State<String> timeLabelState;

    /**
     * Same lazy pattern.
     */
    public final String getTimeLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timeLabel;
        }
        State<String> state = timeLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$16$str$fun-toString$class-HistoryChatModel", timeLabel);
            timeLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator after the time position, keyed to piece 18.
     */
    public static String timeSeparator = ", ";
    public static State<String> timeSeparatorState;

    /**
     * Same pattern.
     */
    public final String getTimeSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timeSeparator;
        }
        State<String> state = timeSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$18$str$fun-toString$class-HistoryChatModel", timeSeparator);
            timeSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 19, the signal position.
     */
    public static String signalLabel = "signal=";
    public static State<String> signalLabelState;

    /**
     * Same lazy pattern.
     */
    public final String getSignalLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return signalLabel;
        }
        State<String> state = signalLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$19$str$fun-toString$class-HistoryChatModel", signalLabel);
            signalLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator after the signal position, keyed to piece 21.
     */
    public static String signalSeparator = ", ";
    public static State<String> signalSeparatorState;

    /**
     * Same pattern.
     */
    public final String getSignalSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return signalSeparator;
        }
        State<String> state = signalSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$21$str$fun-toString$class-HistoryChatModel", signalSeparator);
            signalSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 22, the countMessageNew position.
     */
    public static String countMessageNewLabel = "countMessageNew=";
    public static State<String> countMessageNewLabelState;

    /**
     * Same lazy pattern.
     */
    public final String getCountMessageNewLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return countMessageNewLabel;
        }
        State<String> state = countMessageNewLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$22$str$fun-toString$class-HistoryChatModel", countMessageNewLabel);
            countMessageNewLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator after the countMessageNew position, keyed to piece 24.
     */
    public static String countMessageNewSeparator = ", ";
    public static State<String> countMessageNewSeparatorState;

    /**
     * Same pattern.
     */
    public final String getCountMessageNewSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return countMessageNewSeparator;
        }
        State<String> state = countMessageNewSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$24$str$fun-toString$class-HistoryChatModel", countMessageNewSeparator);
            countMessageNewSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 25, the stateCall position.
     */
    public static String stateCallLabel = "stateCall=";
    public static State<String> stateCallLabelState;

    /**
     * Same lazy pattern.
     */
    public final String getStateCallLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stateCallLabel;
        }
        State<String> state = stateCallLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$25$str$fun-toString$class-HistoryChatModel", stateCallLabel);
            stateCallLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Separator after the stateCall position, keyed to piece 27.
     */
    public static String stateCallSeparator = ", ";
    public static State<String> stateCallSeparatorState;

    /**
     * Same pattern.
     */
    public final String getStateCallSeparator() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return stateCallSeparator;
        }
        State<String> state = stateCallSeparatorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$27$str$fun-toString$class-HistoryChatModel", stateCallSeparator);
            stateCallSeparatorState = state;
        }
        return state.getValue();
    }

    /**
     * Label keyed to piece 28, the timeCall position. No separator field follows it; the next
     * string value is the closing parenthesis.
     */
    public static String timeCallLabel = "timeCall=";
    public static State<String> timeCallLabelState;

    /**
     * Same lazy pattern.
     */
    public final String getTimeCallLabel() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timeCallLabel;
        }
        State<String> state = timeCallLabelState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$28$str$fun-toString$class-HistoryChatModel", timeCallLabel);
            timeCallLabelState = state;
        }
        return state.getValue();
    }

    /**
     * Last string value, keyed to piece 30. It closes the text that the opening value at piece 0
     * starts.
     */
    public static String closeParen = ")";
    public static State<String> closeParenState;

    /**
     * Returns the closing parenthesis by default through the same disabled, create and read
     * sequence.
     */
    public final String getCloseParen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return closeParen;
        }
        State<String> state = closeParenState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "String$30$str$fun-toString$class-HistoryChatModel", closeParen);
            closeParenState = state;
        }
        return state.getValue();
    }

    /**
     * First of the int values. Its key names only the class, with no function or parameter, and
     * its default is 8.
     */
    public static int classHashSeed = 8;
    public static State<Integer> classHashSeedState;

    /**
     * Same lazy pattern with a State of Integer. The Integer is unboxed on return.
     */
    public final int getClassHash() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return classHashSeed;
        }
        State<Integer> state = classHashSeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$class-HistoryChatModel", classHashSeed);
            classHashSeedState = state;
        }
        return state.getValue();
    }

    /**
     * Default multiplier 31. The key places it as argument 0 of a times call whose product is
     * added in the first result update of hashCode. For example, with a running value of 5,
     * multiplying by 31 gives 155 before the addition.
     */
    public static int timesHash0Seed = 31;
    public static State<Integer> timesHash0SeedState;

    /**
     * Same lazy pattern. Changing the live value changes the multiplier only where this getter is
     * read.
     */
    public final int getTimesHash0() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash0Seed;
        }
        State<Integer> state = timesHash0SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-HistoryChatModel",
                    timesHash0Seed);
            timesHash0SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Default 0. The key places it in a when branch that forms the argument of plus in the first
     * result update. Continuing the example, 155 plus 0 stays 155 when that branch supplies the
     * added term.
     */
    public static int branchHash0Seed = 0;
    public static State<Integer> branchHash0SeedState;

    /**
     * Same lazy pattern, with branchHash0SeedState as its cache.
     */
    public final int getBranchHash0() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHash0Seed;
        }
        State<Integer> state = branchHash0SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-HistoryChatModel", branchHash0Seed);
            branchHash0SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the result-1 update, defaulting to 31. Each result step has its own key, so
     * the steps can hold different live values.
     */
    public static int timesHash1Seed = 31;
    public static State<Integer> timesHash1SeedState;

    /**
     * Same pattern as getTimesHash0, with its own key and cache.
     */
    public final int getTimesHash1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash1Seed;
        }
        State<Integer> state = timesHash1SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-HistoryChatModel",
                    timesHash1Seed);
            timesHash1SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Added term for the when branch in the result-1 update, defaulting to 0.
     */
    public static int branchHash1Seed = 0;
    public static State<Integer> branchHash1SeedState;

    /**
     * Same lazy pattern.
     */
    public final int getBranchHash1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHash1Seed;
        }
        State<Integer> state = branchHash1SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$arg-0$call-plus$set-result-1$fun-hashCode$class-HistoryChatModel", branchHash1Seed);
            branchHash1SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the result-2 update, defaulting to 31.
     */
    public static int timesHash2Seed = 31;
    public static State<Integer> timesHash2SeedState;

    /**
     * Same pattern.
     */
    public final int getTimesHash2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash2Seed;
        }
        State<Integer> state = timesHash2SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-HistoryChatModel",
                    timesHash2Seed);
            timesHash2SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Added term for the when branch in the result-2 update, defaulting to 0.
     */
    public static int branchHash2Seed = 0;
    public static State<Integer> branchHash2SeedState;

    /**
     * Same pattern.
     */
    public final int getBranchHash2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHash2Seed;
        }
        State<Integer> state = branchHash2SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$arg-0$call-plus$set-result-2$fun-hashCode$class-HistoryChatModel", branchHash2Seed);
            branchHash2SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the result-3 update, defaulting to 31.
     */
    public static int timesHash3Seed = 31;
    public static State<Integer> timesHash3SeedState;

    /**
     * Same pattern.
     */
    public final int getTimesHash3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash3Seed;
        }
        State<Integer> state = timesHash3SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-HistoryChatModel",
                    timesHash3Seed);
            timesHash3SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Added term for the when branch in the result-3 update, defaulting to 0.
     */
    public static int branchHash3Seed = 0;
    public static State<Integer> branchHash3SeedState;

    /**
     * Same pattern.
     */
    public final int getBranchHash3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHash3Seed;
        }
        State<Integer> state = branchHash3SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$arg-0$call-plus$set-result-3$fun-hashCode$class-HistoryChatModel", branchHash3Seed);
            branchHash3SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the result-4 update, defaulting to 31.
     */
    public static int timesHash4Seed = 31;
    public static State<Integer> timesHash4SeedState;

    /**
     * Same pattern.
     */
    public final int getTimesHash4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash4Seed;
        }
        State<Integer> state = timesHash4SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-HistoryChatModel",
                    timesHash4Seed);
            timesHash4SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Added term for the when branch in the result-4 update, defaulting to 0.
     */
    public static int branchHash4Seed = 0;
    public static State<Integer> branchHash4SeedState;

    /**
     * Same pattern.
     */
    public final int getBranchHash4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHash4Seed;
        }
        State<Integer> state = branchHash4SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$arg-0$call-plus$set-result-4$fun-hashCode$class-HistoryChatModel", branchHash4Seed);
            branchHash4SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the result-5 update, defaulting to 31.
     */
    public static int timesHash5Seed = 31;
    public static State<Integer> timesHash5SeedState;

    /**
     * Same pattern.
     */
    public final int getTimesHash5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash5Seed;
        }
        State<Integer> state = timesHash5SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-HistoryChatModel",
                    timesHash5Seed);
            timesHash5SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Added term for the when branch in the result-5 update, defaulting to 0.
     */
    public static int branchHash5Seed = 0;
    public static State<Integer> branchHash5SeedState;

    /**
     * Same pattern.
     */
    public final int getBranchHash5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHash5Seed;
        }
        State<Integer> state = branchHash5SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-HistoryChatModel", branchHash5Seed);
            branchHash5SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the result-6 update, defaulting to 31.
     */
    public static int timesHash6Seed = 31;
    public static State<Integer> timesHash6SeedState;

    /**
     * Same pattern.
     */
    public final int getTimesHash6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash6Seed;
        }
        State<Integer> state = timesHash6SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-HistoryChatModel",
                    timesHash6Seed);
            timesHash6SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Added term for the when branch in the result-7 update, defaulting to 0. It is declared
     * before the result-7 multiplier, but the key string, not the position, decides which literal
     * it serves.
     */
    public static int branchHash7Seed = 0;
    public static State<Integer> branchHash7SeedState;

    /**
     * Same pattern.
     */
    public final int getBranchHash7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHash7Seed;
        }
        State<Integer> state = branchHash7SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$arg-0$call-plus$set-result-7$fun-hashCode$class-HistoryChatModel", branchHash7Seed);
            branchHash7SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the result-7 update, defaulting to 31.
     */
    public static int timesHash7Seed = 31;
    public static State<Integer> timesHash7SeedState;

    /**
     * Same pattern.
     */
    public final int getTimesHash7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash7Seed;
        }
        State<Integer> state = timesHash7SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result-7$fun-hashCode$class-HistoryChatModel",
                    timesHash7Seed);
            timesHash7SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Added term for the when branch in the result-8 update, defaulting to 0.
     */
    public static int branchHash8Seed = 0;
    public static State<Integer> branchHash8SeedState;

    /**
     * Same pattern.
     */
    public final int getBranchHash8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return branchHash8Seed;
        }
        State<Integer> state = branchHash8SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$arg-0$call-plus$set-result-8$fun-hashCode$class-HistoryChatModel", branchHash8Seed);
            branchHash8SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for the result-8 update, defaulting to 31. It is the highest-numbered result step
     * among these keys.
     */
    public static int timesHash8Seed = 31;
    public static State<Integer> timesHash8SeedState;

    /**
     * Same pattern.
     */
    public final int getTimesHash8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return timesHash8Seed;
        }
        State<Integer> state = timesHash8SeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$arg-0$call-times$$this$call-plus$set-result-8$fun-hashCode$class-HistoryChatModel",
                    timesHash8Seed);
            timesHash8SeedState = state;
        }
        return state.getValue();
    }

    /**
     * Default 0. The key names a when branch in the declaration of val result in hashCode, so this
     * is the starting value the later times and plus steps build on. For example, with a first
     * field hash of 5, the sequence 0*31+5 gives 5.
     */
    public static int resultHashSeed = 0;
    public static State<Integer> resultHashSeedState;

    /**
     * Same lazy pattern, with resultHashSeedState as its cache.
     */
    public final int getResultHash() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return resultHashSeed;
        }
        State<Integer> state = resultHashSeedState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$branch$when$val-result$fun-hashCode$class-HistoryChatModel", resultHashSeed);
            resultHashSeedState = state;
        }
        return state.getValue();
    }

    /**
     * Default 0. The key names the countMessageNew parameter of the class rather than any
     * function, so this value is tied to that parameter.
     */
    public static int countMessageNewDefault = 0;
    public static State<Integer> countMessageNewDefaultState;

    /**
     * Returns the parameter default of 0, not a stored message count, and follows the same
     * disabled, create-once and read sequence as every other getter.
     */
    public final int getCountMessageNew() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return countMessageNewDefault;
        }
        State<Integer> state = countMessageNewDefaultState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral(
                    "Int$param-countMessageNew$class-HistoryChatModel", countMessageNewDefault);
            countMessageNewDefaultState = state;
        }
        return state.getValue();
    }
}
