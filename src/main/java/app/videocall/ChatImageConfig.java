/*
 * Holds sixteen public static values, but only four of them, isChecked, viewType, imageChoose and
 * imageLimit, have a State cache and a getter keyed by a string ending in
 * class-ChatActivityNViewModel. Each of those getters returns the field while
 * LiveLiteralKt.isLiveLiteralsEnabled() is false, and otherwise builds a holder from the field on
 * its first call, caches it and reads it afterwards. The remaining twelve fields have no getter in
 * this class, so reading them never involves LiveLiteralKt.
 */
package app.videocall;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.LiveLiteralKt;

public final class ChatImageConfig {

    public static final ChatImageConfig INSTANCE = new ChatImageConfig();
    /**
     * Starts false; isChecked() unboxes the holder's value, so a null or non-Boolean value there
     * would throw.
     */
    public static boolean isChecked;
    public static String viewType = "";
    public static String imageChoose = "";
    public static boolean gridEnabled = true;
    public static String timeSeparator = ":";
    public static String dateTimeSeparator = ":";
    /**
     * spanCount, initialPage and pageStep default to 1, and maxSpan and defaultSpan to 2; none of
     * these has a getter here.
     */
    public static int spanCount = 1;
    public static boolean animated = true;
    public static String dateSeparator = "/";
    public static String pathSeparator = "/";
    public static int initialPage = 1;
    public static int pageStep = 1;
    public static int maxSpan = 2;
    public static int defaultSpan = 2;
    public static boolean enabled = true;
    public static int imageLimit = 8;
    /**
     * Each cache stays null until its getter's first call with LiveLiteralKt.isLiveLiteralsEnabled() true.
     */
    public static State isCheckedCache;
    public static State viewTypeCache;
    public static State imageChooseCache;
    public static State imageLimitCache;

    public final boolean isChecked() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return isChecked;
        }
        State cached = isCheckedCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-isCheck$$fun-$anonymous$$arg-0$call-forEachIndexed$fun-clearListImageChecked$class-ChatActivityNViewModel", isChecked);
            isCheckedCache = cached;
        }
        return (Boolean) cached.getValue();
    }

    public final int getImageLimit() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return imageLimit;
        }
        State cached = imageLimitCache;
        if (cached == null) {
            // imageLimit's default of 8 seeds the holder; intValue narrows any other Number type
            // held there.
            cached = LiveLiteralKt.liveLiteral("Int$class-ChatActivityNViewModel", imageLimit);
            imageLimitCache = cached;
        }
        return ((Number) cached.getValue()).intValue();
    }

    public final String getImageChoose() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return imageChoose;
        }
        State cached = imageChooseCache;
        if (cached == null) {
            cached = LiveLiteralKt.liveLiteral("String$arg-0$call-$set-imageChoose$$fun-onClickItemChat$class-ChatActivityNViewModel", imageChoose);
            imageChooseCache = cached;
        }
        return (String) cached.getValue();
    }

    public final String getViewType() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return viewType;
        }
        State cached = viewTypeCache;
        if (cached == null) {
            // viewType and imageChoose both start empty but have distinct keys and holders.
            cached = LiveLiteralKt.liveLiteral("String$val-viewType$fun-$anonymous$$arg-0$call-forEachIndexed$fun-convertDataListImage$class-ChatActivityNViewModel", viewType);
            viewTypeCache = cached;
        }
        return (String) cached.getValue();
    }
}
