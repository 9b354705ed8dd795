/*
 * Supplies fixed values (strings, booleans and ints) through one accessor per value on a shared
 * singleton, with each accessor backed by a pair of public static fields: a plain value and a
 * lazily filled Compose State. When LiveLiteralKt.isLiveLiteralsEnabled() is false the plain field
 * is returned as it stands. When it is true the accessor fetches a State once under its own string
 * key and then reads through it. Every field is static, so all instances and all callers share one
 * set of values and caches. No call order is required, since the first enabled call to an accessor
 * fills that accessor's cache.
 */
package app.chat;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralKt;

// Each accessor returns the literal directly unless live overrides are enabled; in that case the
// override state for the key is looked up once, cached, and its current value returned.
public final class LiveLiteralsImageConverterModel {

    /**
     * The class declares no constructor, so Java supplies a public one and more instances can be
     * made. Every accessor reads only static fields, so any instance returns exactly what INSTANCE
     * returns.
     */
    public static final LiveLiteralsImageConverterModel INSTANCE = new LiveLiteralsImageConverterModel();

    /**
     * Null until the first call that finds LiveLiteralKt.isLiveLiteralsEnabled() true. From then on it holds the state for this
     * key, and nothing in this class resets it.
     */
    public static State defaultDurationCache;
    /**
     * Public and mutable. While LiveLiteralKt.isLiveLiteralsEnabled() is false, the returned value is whatever this field holds
     * at call time.
     */
    public static String defaultDurationText = "";

    public final String defaultDuration() {
        // This check runs on every call, before the cache is read. A cached state is therefore
        // ignored whenever LiveLiteralKt.isLiveLiteralsEnabled() returns false, and used again as soon as it returns true.
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return defaultDurationText;
        // The field's current text is passed to LiveLiteralKt.liveLiteral only on the first lookup. Once the state is
        // cached, later assignments to defaultDurationText stop reaching the result while LiveLiteralKt.isLiveLiteralsEnabled()
        // is true. They still take effect whenever it is false.
        State state = defaultDurationCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$param-duration$class-ImageConverterModel", defaultDurationText);
            defaultDurationCache = state;
        }
        // The cast checks only the runtime type of the state's value. A non-String value throws
        // ClassCastException here, while a null value passes the cast and is returned as null to
        // the caller.
        return (String) state.getValue();
    }

    /**
     * Filled on the first enabled call to defaultTextCheck() and never cleared. It is independent
     * of defaultDurationCache, so filling one leaves the other null.
     */
    public static State defaultTextCheckCache;
    /**
     * The value is the one-character string "1", not a number. It is returned exactly as stored,
     * and no parsing happens anywhere in this class.
     */
    public static String defaultTextCheckText = "1";

    /**
     * Follows the same two-path rule as defaultDuration(): the switch is checked on every call,
     * and the field's text seeds the state only on the first enabled lookup.
     */
    public final String defaultTextCheck() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return defaultTextCheckText;
        State state = defaultTextCheckCache;
        if (state == null) {
            // Each accessor passes a key string that appears nowhere else in the class, so this
            // lookup never shares a state with another accessor through its key.
            state = LiveLiteralKt.liveLiteral("String$param-textCheck$class-ImageConverterModel", defaultTextCheckText);
            defaultTextCheckCache = state;
        }
        return (String) state.getValue();
    }

    public static State isShownByDefaultCache;
    /**
     * One of only two boolean fields given an explicit true initializer. The other boolean fields
     * rely on Java's default of false.
     */
    public static boolean isShownByDefaultValue = true;

    /**
     * Reading through State.getValue() lets a Compose snapshot observer record the read, so a
     * later change to that state can be noticed by the reader. The plain-field path records no
     * such read.
     */
    public final boolean isShownByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isShownByDefaultValue;
        State state = isShownByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-ImageConverterModel", isShownByDefaultValue);
            isShownByDefaultCache = state;
        }
        // The cast yields a Boolean, and returning it as boolean unboxes it. A null value
        // therefore throws NullPointerException here, whereas the String accessors simply return
        // null.
        return (Boolean) state.getValue();
    }

    public static State isHiddenByDefaultCache;
    /**
     * No initializer, so the field starts as false. Assigning true while the switch is off changes
     * the next result immediately. For example, isHiddenByDefaultValue = true makes
     * isHiddenByDefault() return true.
     */
    public static boolean isHiddenByDefaultValue;

    public final boolean isHiddenByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isHiddenByDefaultValue;
        State state = isHiddenByDefaultCache;
        if (state == null) {
            // If the cache is still null, the seed is whatever isHiddenByDefaultValue holds at
            // this moment, not necessarily false. A value assigned before the first enabled call
            // is therefore carried into the state.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-ImageConverterModel", isHiddenByDefaultValue);
            isHiddenByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isSelectedByDefaultCache;
    /**
     * Starts false. It has its own cache, so setting isSelectedByDefaultValue leaves
     * isHiddenByDefault() and the other boolean accessors unchanged.
     */
    public static boolean isSelectedByDefaultValue;

    public final boolean isSelectedByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isSelectedByDefaultValue;
        State state = isSelectedByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-ImageConverterModel", isSelectedByDefaultValue);
            isSelectedByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isPinnedByDefaultCache;
    /**
     * Starts false. Like every pair here, the field is public and mutable, so any code can change
     * what isPinnedByDefault() returns while the switch is off.
     */
    public static boolean isPinnedByDefaultValue;

    public final boolean isPinnedByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isPinnedByDefaultValue;
        State state = isPinnedByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-ImageConverterModel", isPinnedByDefaultValue);
            isPinnedByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isLockedByDefaultCache;
    /**
     * Starts false and is independent of the other boolean pairs.
     */
    public static boolean isLockedByDefaultValue;

    public final boolean isLockedByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isLockedByDefaultValue;
        State state = isLockedByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-ImageConverterModel", isLockedByDefaultValue);
            isLockedByDefaultCache = state;
        }
        // The cached state is read on each enabled call rather than copied, so a change made to
        // that state shows up in the next result without clearing isLockedByDefaultCache.
        return (Boolean) state.getValue();
    }

    public static State isExpandedByDefaultCache;
    /**
     * Starts false.
     */
    public static boolean isExpandedByDefaultValue;

    public final boolean isExpandedByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isExpandedByDefaultValue;
        State state = isExpandedByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-5$fun-equals$class-ImageConverterModel", isExpandedByDefaultValue);
            isExpandedByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isFocusedByDefaultCache;
    /**
     * Starts false.
     */
    public static boolean isFocusedByDefaultValue;

    public final boolean isFocusedByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isFocusedByDefaultValue;
        State state = isFocusedByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-6$fun-equals$class-ImageConverterModel", isFocusedByDefaultValue);
            isFocusedByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isEnabledByDefaultCache;
    /**
     * Starts false. The name concerns this value only; it is unrelated to
     * LiveLiteralKt.isLiveLiteralsEnabled(), which chooses between the two paths.
     */
    public static boolean isEnabledByDefaultValue;

    public final boolean isEnabledByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isEnabledByDefaultValue;
        State state = isEnabledByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-7$fun-equals$class-ImageConverterModel", isEnabledByDefaultValue);
            isEnabledByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isRecycledByDefaultCache;
    /**
     * Starts false.
     */
    public static boolean isRecycledByDefaultValue;

    public final boolean isRecycledByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isRecycledByDefaultValue;
        State state = isRecycledByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-8$fun-equals$class-ImageConverterModel", isRecycledByDefaultValue);
            isRecycledByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isDraggableByDefaultCache;
    /**
     * Starts false.
     */
    public static boolean isDraggableByDefaultValue;

    public final boolean isDraggableByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isDraggableByDefaultValue;
        State state = isDraggableByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-9$fun-equals$class-ImageConverterModel", isDraggableByDefaultValue);
            isDraggableByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isAnimatedByDefaultCache;
    /**
     * Starts false.
     */
    public static boolean isAnimatedByDefaultValue;

    public final boolean isAnimatedByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isAnimatedByDefaultValue;
        State state = isAnimatedByDefaultCache;
        if (state == null) {
            // This key follows a different pattern from the keys of the neighbouring boolean
            // accessors, but it is still distinct from all of them, so it gets a state of its own.
            state = LiveLiteralKt.liveLiteral("Boolean$else$if$fun-areContentsTheSame$class-ImageConverterModel", isAnimatedByDefaultValue);
            isAnimatedByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isVisibleByDefaultCache;
    /**
     * Defaults to true, the second of the two explicitly true boolean fields.
     */
    public static boolean isVisibleByDefaultValue = true;

    public final boolean isVisibleByDefault() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isVisibleByDefaultValue;
        State state = isVisibleByDefaultCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-ImageConverterModel", isVisibleByDefaultValue);
            isVisibleByDefaultCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State isCheckedCache;
    /**
     * Starts false. Unlike its neighbours, the name carries no "ByDefault" suffix; the accessor
     * works the same way.
     */
    public static boolean isCheckedValue;

    public final boolean isChecked() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return isCheckedValue;
        State state = isCheckedCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$param-isCheck$class-ImageConverterModel", isCheckedValue);
            isCheckedCache = state;
        }
        return (Boolean) state.getValue();
    }

    public static State primeSeedACache;
    /**
     * Each of the seven primeSeed fields starts at 31 and has its own cache. For example, with the
     * switch off, primeSeedCValue = 17 makes primeSeedC() return 17 while primeSeedA() and the
     * others still return 31.
     */
    public static int primeSeedAValue = 31;

    public final int primeSeedA() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return primeSeedAValue;
        State state = primeSeedACache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageConverterModel", primeSeedAValue);
            primeSeedACache = state;
        }
        // Any Number is accepted and narrowed with intValue(). A Long 40 gives 40, and a Double
        // 8.9 gives 8 by truncation. A non-Number throws ClassCastException, and a null value
        // throws NullPointerException.
        return ((Number) state.getValue()).intValue();
    }

    public static State primeSeedBCache;
    /**
     * Starts at 31, separately from primeSeedAValue.
     */
    public static int primeSeedBValue = 31;

    public final int primeSeedB() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return primeSeedBValue;
        State state = primeSeedBCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageConverterModel", primeSeedBValue);
            primeSeedBCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State primeSeedCCache;
    /**
     * Starts at 31. The primeSeed pairs differ only in their field names and keys.
     */
    public static int primeSeedCValue = 31;

    public final int primeSeedC() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return primeSeedCValue;
        State state = primeSeedCCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-ImageConverterModel", primeSeedCValue);
            primeSeedCCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State primeSeedDCache;
    /**
     * Starts at 31.
     */
    public static int primeSeedDValue = 31;

    public final int primeSeedD() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return primeSeedDValue;
        State state = primeSeedDCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-ImageConverterModel", primeSeedDValue);
            primeSeedDCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State primeSeedECache;
    /**
     * Starts at 31.
     */
    public static int primeSeedEValue = 31;

    public final int primeSeedE() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return primeSeedEValue;
        State state = primeSeedECache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-ImageConverterModel", primeSeedEValue);
            primeSeedECache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State primeSeedFCache;
    /**
     * Starts at 31.
     */
    public static int primeSeedFValue = 31;

    public final int primeSeedF() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return primeSeedFValue;
        State state = primeSeedFCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-ImageConverterModel", primeSeedFValue);
            primeSeedFCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State primeSeedGCache;
    /**
     * Starts at 31. It is the last of the primeSeed pairs, and its key is distinct from the other
     * six.
     */
    public static int primeSeedGValue = 31;

    public final int primeSeedG() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return primeSeedGValue;
        State state = primeSeedGCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-ImageConverterModel", primeSeedGValue);
            primeSeedGCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State branchValueCache;
    /**
     * No initializer, so the int field starts at 0, and branchValue() returns 0 until something
     * assigns the field or changes the state.
     */
    public static int branchValueDefault;

    public final int branchValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return branchValueDefault;
        State state = branchValueCache;
        if (state == null) {
            // If a value was assigned to branchValueDefault before the first enabled call, that
            // value, not 0, seeds the state.
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-ImageConverterModel", branchValueDefault);
            branchValueCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State branchValueTwoCache;
    /**
     * Starts at 0.
     */
    public static int branchValueTwoDefault;

    public final int branchValueTwo() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return branchValueTwoDefault;
        State state = branchValueTwoCache;
        if (state == null) {
            // This key shares its ending with primeSeedF's key, but the two strings differ, so the
            // two lookups stay apart and changing one does not change the other.
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-ImageConverterModel", branchValueTwoDefault);
            branchValueTwoCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State resultValueCache;
    /**
     * The field and the method below share the name resultValue. Java keeps fields and methods in
     * separate namespaces, so the bare name resultValue inside the method reads this int field,
     * which starts at 0.
     */
    public static int resultValue;

    /**
     * A call must include the parentheses to reach this method; without them the same name refers
     * to the static field, which ignores the switch and the cached state.
     */
    public final int resultValue() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return resultValue;
        State state = resultValueCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$branch$when$val-result$fun-hashCode$class-ImageConverterModel", resultValue);
            resultValueCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State defaultSpanCountCache;
    /**
     * Starts at 8. While the switch is off, defaultSpanCount() returns whatever int is stored
     * here, including 0 or a negative number, with no range check.
     */
    public static int defaultSpanCountValue = 8;

    public final int defaultSpanCount() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return defaultSpanCountValue;
        State state = defaultSpanCountCache;
        if (state == null) {
            // Like the other int accessors, the seed is autoboxed to an Integer, and the result is
            // narrowed back through Number.intValue().
            state = LiveLiteralKt.liveLiteral("Int$class-ImageConverterModel", defaultSpanCountValue);
            defaultSpanCountCache = state;
        }
        return ((Number) state.getValue()).intValue();
    }

    public static State prefixCache;
    /**
     * The opening text of a series of string pieces. With defaults, prefix() + labelImage() joins
     * to "ImageConverterModel(image=".
     */
    public static String prefixText = "ImageConverterModel(";

    public final String prefix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return prefixText;
        State state = prefixCache;
        if (state == null) {
            // The string keys run 0, 1, 3, 4, 6, 7 and so on, skipping numbers. The accessors look
            // up only the keys they name, so the gaps have no effect on any result.
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-ImageConverterModel", prefixText);
            prefixCache = state;
        }
        return (String) state.getValue();
    }

    public static State labelImageCache;
    /**
     * Ends in "=", so a value appended directly follows it. For example, labelImage() + "x" gives
     * "image=x".
     */
    public static String labelImageText = "image=";

    public final String labelImage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return labelImageText;
        State state = labelImageCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-ImageConverterModel", labelImageText);
            labelImageCache = state;
        }
        return (String) state.getValue();
    }

    public static State separatorAfterImageCache;
    /**
     * Each ", " separator has its own field and cache. Changing separatorAfterImageText changes
     * only separatorAfterImage(), not the separators after the other labels.
     */
    public static String separatorAfterImageText = ", ";

    public final String separatorAfterImage() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return separatorAfterImageText;
        State state = separatorAfterImageCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-ImageConverterModel", separatorAfterImageText);
            separatorAfterImageCache = state;
        }
        return (String) state.getValue();
    }

    public static State labelResDrawableCache;
    /**
     * Starts as "resDrawable=".
     */
    public static String labelResDrawableText = "resDrawable=";

    public final String labelResDrawable() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return labelResDrawableText;
        State state = labelResDrawableCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-ImageConverterModel", labelResDrawableText);
            labelResDrawableCache = state;
        }
        return (String) state.getValue();
    }

    public static State separatorAfterResDrawableCache;
    /**
     * Holds the same ", " default as the other separators, but it is a separate field.
     */
    public static String separatorAfterResDrawableText = ", ";

    public final String separatorAfterResDrawable() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return separatorAfterResDrawableText;
        State state = separatorAfterResDrawableCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-ImageConverterModel", separatorAfterResDrawableText);
            separatorAfterResDrawableCache = state;
        }
        return (String) state.getValue();
    }

    public static State labelDurationCache;
    /**
     * Differs from defaultDurationText near the top of the class: this field holds the label text
     * "duration=", while the other starts empty, and each accessor reads only its own field.
     */
    public static String labelDurationText = "duration=";

    public final String labelDuration() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return labelDurationText;
        State state = labelDurationCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-ImageConverterModel", labelDurationText);
            labelDurationCache = state;
        }
        return (String) state.getValue();
    }

    public static State separatorAfterDurationCache;
    /**
     * Starts as ", ".
     */
    public static String separatorAfterDurationText = ", ";

    public final String separatorAfterDuration() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return separatorAfterDurationText;
        State state = separatorAfterDurationCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-ImageConverterModel", separatorAfterDurationText);
            separatorAfterDurationCache = state;
        }
        return (String) state.getValue();
    }

    public static State labelIsCheckCache;
    /**
     * Starts as "isCheck=".
     */
    public static String labelIsCheckText = "isCheck=";

    public final String labelIsCheck() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return labelIsCheckText;
        State state = labelIsCheckCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$10$str$fun-toString$class-ImageConverterModel", labelIsCheckText);
            labelIsCheckCache = state;
        }
        return (String) state.getValue();
    }

    /**
     * Unlike the other caches, this State field has no "Cache" suffix and carries the same name as
     * the accessor below. Java tells the two apart because one is a field and one is a method.
     */
    public static State separatorAfterIsCheck;
    public static String separatorAfterIsCheckText = ", ";

    public final String separatorAfterIsCheck() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return separatorAfterIsCheckText;
        // Inside the method, the bare name separatorAfterIsCheck refers to the static State field.
        // Assigning it in the next lines stores the state and does not touch the method.
        State state = separatorAfterIsCheck;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$12$str$fun-toString$class-ImageConverterModel", separatorAfterIsCheckText);
            separatorAfterIsCheck = state;
        }
        return (String) state.getValue();
    }

    public static State labelTextCheckCache;
    /**
     * Starts as "textCheck=". It is separate from defaultTextCheckText, whose default is "1".
     */
    public static String labelTextCheckText = "textCheck=";

    public final String labelTextCheck() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return labelTextCheckText;
        State state = labelTextCheckCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$13$str$fun-toString$class-ImageConverterModel", labelTextCheckText);
            labelTextCheckCache = state;
        }
        return (String) state.getValue();
    }

    public static State separatorAfterTextCheckCache;
    /**
     * Starts as ", ".
     */
    public static String separatorAfterTextCheckText = ", ";

    public final String separatorAfterTextCheck() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return separatorAfterTextCheckText;
        State state = separatorAfterTextCheckCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$15$str$fun-toString$class-ImageConverterModel", separatorAfterTextCheckText);
            separatorAfterTextCheckCache = state;
        }
        return (String) state.getValue();
    }

    public static State labelViewTypeCache;
    /**
     * Starts as "viewType=".
     */
    public static String labelViewTypeText = "viewType=";

    public final String labelViewType() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return labelViewTypeText;
        State state = labelViewTypeCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$16$str$fun-toString$class-ImageConverterModel", labelViewTypeText);
            labelViewTypeCache = state;
        }
        return (String) state.getValue();
    }

    public static State separatorAfterViewTypeCache;
    /**
     * Starts as ", ".
     */
    public static String separatorAfterViewTypeText = ", ";

    public final String separatorAfterViewType() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return separatorAfterViewTypeText;
        State state = separatorAfterViewTypeCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$18$str$fun-toString$class-ImageConverterModel", separatorAfterViewTypeText);
            separatorAfterViewTypeCache = state;
        }
        return (String) state.getValue();
    }

    public static State labelLayoutIdCache;
    /**
     * Starts as "layoutId=".
     */
    public static String labelLayoutIdText = "layoutId=";

    public final String labelLayoutId() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return labelLayoutIdText;
        State state = labelLayoutIdCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$19$str$fun-toString$class-ImageConverterModel", labelLayoutIdText);
            labelLayoutIdCache = state;
        }
        return (String) state.getValue();
    }

    public static State separatorAfterLayoutIdCache;
    /**
     * Starts as ", ". It is the last separator pair, so nothing separates labelOnItemClick() from
     * closingSuffix().
     */
    public static String separatorAfterLayoutIdText = ", ";

    public final String separatorAfterLayoutId() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return separatorAfterLayoutIdText;
        State state = separatorAfterLayoutIdCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$21$str$fun-toString$class-ImageConverterModel", separatorAfterLayoutIdText);
            separatorAfterLayoutIdCache = state;
        }
        return (String) state.getValue();
    }

    public static State labelOnItemClickCache;
    /**
     * Starts as "onItemClick=". There is no separator accessor after this label, so with defaults
     * labelOnItemClick() + closingSuffix() gives "onItemClick=)".
     */
    public static String labelOnItemClickText = "onItemClick=";

    public final String labelOnItemClick() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return labelOnItemClickText;
        State state = labelOnItemClickCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$22$str$fun-toString$class-ImageConverterModel", labelOnItemClickText);
            labelOnItemClickCache = state;
        }
        return (String) state.getValue();
    }

    public static State closingSuffixCache;
    /**
     * Closes the series begun by prefix(); with defaults, prefix() + closingSuffix() gives
     * "ImageConverterModel()".
     */
    public static String closingSuffixText = ")";

    public final String closingSuffix() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return closingSuffixText;
        State state = closingSuffixCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$24$str$fun-toString$class-ImageConverterModel", closingSuffixText);
            closingSuffixCache = state;
        }
        return (String) state.getValue();
    }

    public static State typeImageNormalCache;
    /**
     * The value is the name-like text "IMAGE_NORMAL". It is stored and returned as a plain String,
     * so comparing it to anything else needs equals(), not ==.
     */
    public static String typeImageNormalValue = "IMAGE_NORMAL";

    public final String typeImageNormal() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return typeImageNormalValue;
        State state = typeImageNormalCache;
        if (state == null) {
            // This key and the next two follow a different pattern from the keys above, but they
            // still pass through the same LiveLiteralKt.liveLiteral call and cache handling.
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-IMAGE_NORMAL$class-TypeItemImage", typeImageNormalValue);
            typeImageNormalCache = state;
        }
        return (String) state.getValue();
    }

    public static State typeOpenCameraCache;
    /**
     * Starts as "OPEN_CAMERA". Like every field here it is public and mutable, so any code can
     * change what typeOpenCamera() returns while the switch is off.
     */
    public static String typeOpenCameraValue = "OPEN_CAMERA";

    public final String typeOpenCamera() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return typeOpenCameraValue;
        State state = typeOpenCameraCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-OPEN_CAMERA$class-TypeItemImage", typeOpenCameraValue);
            typeOpenCameraCache = state;
        }
        return (String) state.getValue();
    }

    public static State typeVideoNormalCache;
    /**
     * Starts as "VIDEO_NORMAL", the last of the three pairs whose keys follow the different
     * pattern.
     */
    public static String typeVideoNormalValue = "VIDEO_NORMAL";

    public final String typeVideoNormal() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled())
            return typeVideoNormalValue;
        State state = typeVideoNormalCache;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$entry-VIDEO_NORMAL$class-TypeItemImage", typeVideoNormalValue);
            typeVideoNormalCache = state;
        }
        // On the first enabled call the field's current text seeds the state. If VIDEO_NORMAL was
        // reassigned beforehand, the new text is what the state starts with.
        return (String) state.getValue();
    }
}
