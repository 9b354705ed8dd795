package app.chat;

import C0.l1_2;
import K0.f_2;

// Each accessor returns the literal directly unless live overrides are enabled; in that case the
// override state for the key is looked up once, cached, and its current value returned.
public final class LiveLiteralsImageConverterModel {

    /**
     * Every accessor reads and writes static fields. A second instance made through the implicit
     * public constructor would share every cache and default with this one.
     */
    public static final LiveLiteralsImageConverterModel INSTANCE = new LiveLiteralsImageConverterModel();

    /**
     * Null until the first call that finds f_2.a() true. From then on it holds the state for this
     * key, and nothing in this class resets it.
     */
    public static l1_2 defaultDurationCache;
    /**
     * Public and mutable. While f_2.a() is false, the returned value is whatever this field holds
     * at call time.
     */
    public static String defaultDurationText = "";

    public final String defaultDuration() {
        // This check runs on every call, before the cache is read. A cached state is therefore
        // ignored whenever f_2.a() returns false, and used again as soon as it returns true.
        if (!f_2.a())
            return defaultDurationText;
        // The field's current text is passed to f_2.b only on the first lookup. Once the state is
        // cached, later assignments to defaultDurationText stop reaching the result while f_2.a()
        // is true. They still take effect whenever it is false.
        l1_2 state = defaultDurationCache;
        if (state == null) {
            // Every key string in this class differs from the others. An accessor copied without
            // changing its key would send two literals through one key.
            state = f_2.b("String$param-duration$class-ImageConverterModel", defaultDurationText);
            defaultDurationCache = state;
        }
        // The cast assumes the state holds a String. Any other value type throws
        // ClassCastException here rather than falling back to the default.
        return (String) state.getValue_2();
    }

    public static l1_2 defaultTextCheckCache;
    public static String defaultTextCheckText = "1";

    public final String defaultTextCheck() {
        if (!f_2.a())
            return defaultTextCheckText;
        l1_2 state = defaultTextCheckCache;
        if (state == null) {
            state = f_2.b("String$param-textCheck$class-ImageConverterModel", defaultTextCheckText);
            defaultTextCheckCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 isShownByDefaultCache;
    public static boolean isShownByDefaultValue = true;

    public final boolean isShownByDefault() {
        if (!f_2.a())
            return isShownByDefaultValue;
        l1_2 state = isShownByDefaultCache;
        if (state == null) {
            // This key and the when-1 through when-9 keys below differ only in the branch suffix.
            // Only this entry and isVisibleByDefault start at true; the rest default to false.
            state = f_2.b("Boolean$branch$when$fun-equals$class-ImageConverterModel", isShownByDefaultValue);
            isShownByDefaultCache = state;
        }
        // The return type is primitive boolean, so a null held by the state would throw
        // NullPointerException on unboxing.
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isHiddenByDefaultCache;
    /**
     * Left unassigned, so the default is false.
     */
    public static boolean isHiddenByDefaultValue;

    public final boolean isHiddenByDefault() {
        if (!f_2.a())
            return isHiddenByDefaultValue;
        l1_2 state = isHiddenByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-1$fun-equals$class-ImageConverterModel", isHiddenByDefaultValue);
            isHiddenByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isSelectedByDefaultCache;
    public static boolean isSelectedByDefaultValue;

    public final boolean isSelectedByDefault() {
        if (!f_2.a())
            return isSelectedByDefaultValue;
        l1_2 state = isSelectedByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-2$fun-equals$class-ImageConverterModel", isSelectedByDefaultValue);
            isSelectedByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isPinnedByDefaultCache;
    public static boolean isPinnedByDefaultValue;

    public final boolean isPinnedByDefault() {
        if (!f_2.a())
            return isPinnedByDefaultValue;
        l1_2 state = isPinnedByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-3$fun-equals$class-ImageConverterModel", isPinnedByDefaultValue);
            isPinnedByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isLockedByDefaultCache;
    public static boolean isLockedByDefaultValue;

    public final boolean isLockedByDefault() {
        if (!f_2.a())
            return isLockedByDefaultValue;
        l1_2 state = isLockedByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-4$fun-equals$class-ImageConverterModel", isLockedByDefaultValue);
            isLockedByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isExpandedByDefaultCache;
    public static boolean isExpandedByDefaultValue;

    public final boolean isExpandedByDefault() {
        if (!f_2.a())
            return isExpandedByDefaultValue;
        l1_2 state = isExpandedByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-5$fun-equals$class-ImageConverterModel", isExpandedByDefaultValue);
            isExpandedByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isFocusedByDefaultCache;
    public static boolean isFocusedByDefaultValue;

    public final boolean isFocusedByDefault() {
        if (!f_2.a())
            return isFocusedByDefaultValue;
        l1_2 state = isFocusedByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-6$fun-equals$class-ImageConverterModel", isFocusedByDefaultValue);
            isFocusedByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isEnabledByDefaultCache;
    public static boolean isEnabledByDefaultValue;

    public final boolean isEnabledByDefault() {
        if (!f_2.a())
            return isEnabledByDefaultValue;
        l1_2 state = isEnabledByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-7$fun-equals$class-ImageConverterModel", isEnabledByDefaultValue);
            isEnabledByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isRecycledByDefaultCache;
    public static boolean isRecycledByDefaultValue;

    public final boolean isRecycledByDefault() {
        if (!f_2.a())
            return isRecycledByDefaultValue;
        l1_2 state = isRecycledByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-8$fun-equals$class-ImageConverterModel", isRecycledByDefaultValue);
            isRecycledByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isDraggableByDefaultCache;
    public static boolean isDraggableByDefaultValue;

    public final boolean isDraggableByDefault() {
        if (!f_2.a())
            return isDraggableByDefaultValue;
        l1_2 state = isDraggableByDefaultCache;
        if (state == null) {
            state = f_2.b("Boolean$branch$when-9$fun-equals$class-ImageConverterModel", isDraggableByDefaultValue);
            isDraggableByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isAnimatedByDefaultCache;
    public static boolean isAnimatedByDefaultValue;

    public final boolean isAnimatedByDefault() {
        if (!f_2.a())
            return isAnimatedByDefaultValue;
        l1_2 state = isAnimatedByDefaultCache;
        // Unlike the when-N keys above, this key points to an else branch of areContentsTheSame.
        // Its cache is separate from all of them.
        if (state == null) {
            state = f_2.b("Boolean$else$if$fun-areContentsTheSame$class-ImageConverterModel", isAnimatedByDefaultValue);
            isAnimatedByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isVisibleByDefaultCache;
    public static boolean isVisibleByDefaultValue = true;

    public final boolean isVisibleByDefault() {
        if (!f_2.a())
            return isVisibleByDefaultValue;
        l1_2 state = isVisibleByDefaultCache;
        if (state == null) {
            // This key has no branch part, only fun-equals. Like isShownByDefault, it starts at
            // true.
            state = f_2.b("Boolean$fun-equals$class-ImageConverterModel", isVisibleByDefaultValue);
            isVisibleByDefaultCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 isCheckedCache;
    public static boolean isCheckedValue;

    public final boolean isChecked() {
        if (!f_2.a())
            return isCheckedValue;
        l1_2 state = isCheckedCache;
        if (state == null) {
            // The key names the isCheck parameter, matching the isCheck= text returned by
            // labelIsCheck.
            state = f_2.b("Boolean$param-isCheck$class-ImageConverterModel", isCheckedValue);
            isCheckedCache = state;
        }
        return (Boolean) state.getValue_2();
    }

    public static l1_2 primeSeedACache;
    /**
     * All seven primeSeed accessors start at 31, but each has its own key (set-result through
     * set-result-6) and its own cache. Overriding one leaves the other six unchanged.
     */
    public static int primeSeedAValue = 31;

    public final int primeSeedA() {
        if (!f_2.a())
            return primeSeedAValue;
        l1_2 state = primeSeedACache;
        if (state == null) {
            state = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-ImageConverterModel", primeSeedAValue);
            primeSeedACache = state;
        }
        // Going through Number accepts any boxed numeric type the state holds, then narrows it
        // with intValue(). A Long beyond int range wraps; 4294967301 (2^32 + 5) becomes 5.
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 primeSeedBCache;
    public static int primeSeedBValue = 31;

    public final int primeSeedB() {
        if (!f_2.a())
            return primeSeedBValue;
        l1_2 state = primeSeedBCache;
        if (state == null) {
            state = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-ImageConverterModel", primeSeedBValue);
            primeSeedBCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 primeSeedCCache;
    public static int primeSeedCValue = 31;

    public final int primeSeedC() {
        if (!f_2.a())
            return primeSeedCValue;
        l1_2 state = primeSeedCCache;
        if (state == null) {
            state = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-ImageConverterModel", primeSeedCValue);
            primeSeedCCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 primeSeedDCache;
    public static int primeSeedDValue = 31;

    public final int primeSeedD() {
        if (!f_2.a())
            return primeSeedDValue;
        l1_2 state = primeSeedDCache;
        if (state == null) {
            state = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-ImageConverterModel", primeSeedDValue);
            primeSeedDCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 primeSeedECache;
    public static int primeSeedEValue = 31;

    public final int primeSeedE() {
        if (!f_2.a())
            return primeSeedEValue;
        l1_2 state = primeSeedECache;
        if (state == null) {
            state = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-ImageConverterModel", primeSeedEValue);
            primeSeedECache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 primeSeedFCache;
    public static int primeSeedFValue = 31;

    public final int primeSeedF() {
        if (!f_2.a())
            return primeSeedFValue;
        l1_2 state = primeSeedFCache;
        if (state == null) {
            state = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result-5$fun-hashCode$class-ImageConverterModel", primeSeedFValue);
            primeSeedFCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 primeSeedGCache;
    public static int primeSeedGValue = 31;

    public final int primeSeedG() {
        if (!f_2.a())
            return primeSeedGValue;
        l1_2 state = primeSeedGCache;
        if (state == null) {
            state = f_2.b("Int$arg-0$call-times$$this$call-plus$set-result-6$fun-hashCode$class-ImageConverterModel", primeSeedGValue);
            primeSeedGCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 branchValueCache;
    /**
     * Unassigned, so the default is 0. Its key shares the set-result suffix with primeSeedA, and
     * branchValueTwo shares set-result-5 with primeSeedF. The keys still differ in their leading
     * part, so no cache is shared.
     */
    public static int branchValueDefault;

    public final int branchValue() {
        if (!f_2.a())
            return branchValueDefault;
        l1_2 state = branchValueCache;
        if (state == null) {
            state = f_2.b("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-ImageConverterModel", branchValueDefault);
            branchValueCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 branchValueTwoCache;
    public static int branchValueTwoDefault;

    public final int branchValueTwo() {
        if (!f_2.a())
            return branchValueTwoDefault;
        l1_2 state = branchValueTwoCache;
        if (state == null) {
            state = f_2.b("Int$branch$when$arg-0$call-plus$set-result-5$fun-hashCode$class-ImageConverterModel", branchValueTwoDefault);
            branchValueTwoCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 resultValueCache;
    /**
     * The method below has the same name as this field. Java keeps fields and methods apart, so
     * both compile, and the method's fallback returns this field.
     */
    public static int resultValue;

    public final int resultValue() {
        if (!f_2.a())
            return resultValue;
        l1_2 state = resultValueCache;
        if (state == null) {
            state = f_2.b("Int$branch$when$val-result$fun-hashCode$class-ImageConverterModel", resultValue);
            resultValueCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 defaultSpanCountCache;
    /**
     * Its key, Int$class-ImageConverterModel, has no member or parameter part, unlike every other
     * key here.
     */
    public static int defaultSpanCountValue = 8;

    public final int defaultSpanCount() {
        if (!f_2.a())
            return defaultSpanCountValue;
        l1_2 state = defaultSpanCountCache;
        if (state == null) {
            state = f_2.b("Int$class-ImageConverterModel", defaultSpanCountValue);
            defaultSpanCountCache = state;
        }
        return ((Number) state.getValue_2()).intValue();
    }

    public static l1_2 prefixCache;
    /**
     * Read in key order, the literals from here to closingSuffix spell ImageConverterModel(image=,
     * resDrawable=, duration=, isCheck=, textCheck=, viewType=, layoutId=, onItemClick=). The key
     * indices skip 2, 5, 8, 11, 14, 17, 20 and 23, and no accessor here uses those numbers.
     */
    public static String prefixText = "ImageConverterModel(";

    public final String prefix() {
        if (!f_2.a())
            return prefixText;
        l1_2 state = prefixCache;
        if (state == null) {
            state = f_2.b("String$0$str$fun-toString$class-ImageConverterModel", prefixText);
            prefixCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 labelImageCache;
    public static String labelImageText = "image=";

    public final String labelImage() {
        if (!f_2.a())
            return labelImageText;
        l1_2 state = labelImageCache;
        if (state == null) {
            state = f_2.b("String$1$str$fun-toString$class-ImageConverterModel", labelImageText);
            labelImageCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 separatorAfterImageCache;
    public static String separatorAfterImageText = ", ";

    public final String separatorAfterImage() {
        if (!f_2.a())
            return separatorAfterImageText;
        l1_2 state = separatorAfterImageCache;
        if (state == null) {
            state = f_2.b("String$3$str$fun-toString$class-ImageConverterModel", separatorAfterImageText);
            separatorAfterImageCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 labelResDrawableCache;
    public static String labelResDrawableText = "resDrawable=";

    public final String labelResDrawable() {
        if (!f_2.a())
            return labelResDrawableText;
        l1_2 state = labelResDrawableCache;
        if (state == null) {
            state = f_2.b("String$4$str$fun-toString$class-ImageConverterModel", labelResDrawableText);
            labelResDrawableCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 separatorAfterResDrawableCache;
    public static String separatorAfterResDrawableText = ", ";

    public final String separatorAfterResDrawable() {
        if (!f_2.a())
            return separatorAfterResDrawableText;
        l1_2 state = separatorAfterResDrawableCache;
        if (state == null) {
            state = f_2.b("String$6$str$fun-toString$class-ImageConverterModel", separatorAfterResDrawableText);
            separatorAfterResDrawableCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 labelDurationCache;
    public static String labelDurationText = "duration=";

    public final String labelDuration() {
        if (!f_2.a())
            return labelDurationText;
        l1_2 state = labelDurationCache;
        if (state == null) {
            state = f_2.b("String$7$str$fun-toString$class-ImageConverterModel", labelDurationText);
            labelDurationCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 separatorAfterDurationCache;
    public static String separatorAfterDurationText = ", ";

    public final String separatorAfterDuration() {
        if (!f_2.a())
            return separatorAfterDurationText;
        l1_2 state = separatorAfterDurationCache;
        if (state == null) {
            state = f_2.b("String$9$str$fun-toString$class-ImageConverterModel", separatorAfterDurationText);
            separatorAfterDurationCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 labelIsCheckCache;
    public static String labelIsCheckText = "isCheck=";

    public final String labelIsCheck() {
        if (!f_2.a())
            return labelIsCheckText;
        l1_2 state = labelIsCheckCache;
        if (state == null) {
            state = f_2.b("String$10$str$fun-toString$class-ImageConverterModel", labelIsCheckText);
            labelIsCheckCache = state;
        }
        return (String) state.getValue_2();
    }

    /**
     * Unlike its neighbours, this cache field has no Cache suffix. It still holds only the state
     * for the String$12 key.
     */
    public static l1_2 separatorAfterIsCheck;
    public static String separatorAfterIsCheckText = ", ";

    public final String separatorAfterIsCheck() {
        if (!f_2.a())
            return separatorAfterIsCheckText;
        l1_2 state = separatorAfterIsCheck;
        if (state == null) {
            state = f_2.b("String$12$str$fun-toString$class-ImageConverterModel", separatorAfterIsCheckText);
            separatorAfterIsCheck = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 labelTextCheckCache;
    public static String labelTextCheckText = "textCheck=";

    public final String labelTextCheck() {
        if (!f_2.a())
            return labelTextCheckText;
        l1_2 state = labelTextCheckCache;
        if (state == null) {
            state = f_2.b("String$13$str$fun-toString$class-ImageConverterModel", labelTextCheckText);
            labelTextCheckCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 separatorAfterTextCheckCache;
    public static String separatorAfterTextCheckText = ", ";

    public final String separatorAfterTextCheck() {
        if (!f_2.a())
            return separatorAfterTextCheckText;
        l1_2 state = separatorAfterTextCheckCache;
        if (state == null) {
            state = f_2.b("String$15$str$fun-toString$class-ImageConverterModel", separatorAfterTextCheckText);
            separatorAfterTextCheckCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 labelViewTypeCache;
    public static String labelViewTypeText = "viewType=";

    public final String labelViewType() {
        if (!f_2.a())
            return labelViewTypeText;
        l1_2 state = labelViewTypeCache;
        if (state == null) {
            state = f_2.b("String$16$str$fun-toString$class-ImageConverterModel", labelViewTypeText);
            labelViewTypeCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 separatorAfterViewTypeCache;
    public static String separatorAfterViewTypeText = ", ";

    public final String separatorAfterViewType() {
        if (!f_2.a())
            return separatorAfterViewTypeText;
        l1_2 state = separatorAfterViewTypeCache;
        if (state == null) {
            state = f_2.b("String$18$str$fun-toString$class-ImageConverterModel", separatorAfterViewTypeText);
            separatorAfterViewTypeCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 labelLayoutIdCache;
    public static String labelLayoutIdText = "layoutId=";

    public final String labelLayoutId() {
        if (!f_2.a())
            return labelLayoutIdText;
        l1_2 state = labelLayoutIdCache;
        if (state == null) {
            state = f_2.b("String$19$str$fun-toString$class-ImageConverterModel", labelLayoutIdText);
            labelLayoutIdCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 separatorAfterLayoutIdCache;
    public static String separatorAfterLayoutIdText = ", ";

    public final String separatorAfterLayoutId() {
        if (!f_2.a())
            return separatorAfterLayoutIdText;
        l1_2 state = separatorAfterLayoutIdCache;
        if (state == null) {
            state = f_2.b("String$21$str$fun-toString$class-ImageConverterModel", separatorAfterLayoutIdText);
            separatorAfterLayoutIdCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 labelOnItemClickCache;
    public static String labelOnItemClickText = "onItemClick=";

    public final String labelOnItemClick() {
        if (!f_2.a())
            return labelOnItemClickText;
        l1_2 state = labelOnItemClickCache;
        if (state == null) {
            state = f_2.b("String$22$str$fun-toString$class-ImageConverterModel", labelOnItemClickText);
            labelOnItemClickCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 closingSuffixCache;
    public static String closingSuffixText = ")";

    public final String closingSuffix() {
        if (!f_2.a())
            return closingSuffixText;
        l1_2 state = closingSuffixCache;
        if (state == null) {
            state = f_2.b("String$24$str$fun-toString$class-ImageConverterModel", closingSuffixText);
            closingSuffixCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 typeImageNormalCache;
    /**
     * These three keys name class TypeItemImage rather than ImageConverterModel, though their
     * caches live here. Each default equals the entry name in its key.
     */
    public static String typeImageNormalValue = "IMAGE_NORMAL";

    public final String typeImageNormal() {
        if (!f_2.a())
            return typeImageNormalValue;
        l1_2 state = typeImageNormalCache;
        if (state == null) {
            state = f_2.b("String$arg-0$call-$init$$entry-IMAGE_NORMAL$class-TypeItemImage", typeImageNormalValue);
            typeImageNormalCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 typeOpenCameraCache;
    public static String typeOpenCameraValue = "OPEN_CAMERA";

    public final String typeOpenCamera() {
        if (!f_2.a())
            return typeOpenCameraValue;
        l1_2 state = typeOpenCameraCache;
        if (state == null) {
            state = f_2.b("String$arg-0$call-$init$$entry-OPEN_CAMERA$class-TypeItemImage", typeOpenCameraValue);
            typeOpenCameraCache = state;
        }
        return (String) state.getValue_2();
    }

    public static l1_2 typeVideoNormalCache;
    public static String typeVideoNormalValue = "VIDEO_NORMAL";

    public final String typeVideoNormal() {
        if (!f_2.a())
            return typeVideoNormalValue;
        l1_2 state = typeVideoNormalCache;
        if (state == null) {
            state = f_2.b("String$arg-0$call-$init$$entry-VIDEO_NORMAL$class-TypeItemImage", typeVideoNormalValue);
            typeVideoNormalCache = state;
        }
        return (String) state.getValue_2();
    }
}
