package app.videocall;

import C0.l1_2;

import K0.f_2;

/**
 * Same lookup rule as ChatActivityConfig. Only four values have holders and getters; the remaining
 * fields are plain statics with no cached path.
 */
public final class ChatImageConfig {

    public static final ChatImageConfig INSTANCE = new ChatImageConfig();
    public static boolean isChecked;
    public static String viewType = "";
    public static String imageChoose = "";
    public static boolean gridEnabled = true;
    public static String timeSeparator = ":";
    public static String dateTimeSeparator = ":";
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
     * Each cache stays null until its getter's first call with f_2.a() true.
     */
    public static l1_2 isCheckedCache;
    public static l1_2 viewTypeCache;
    public static l1_2 imageChooseCache;
    public static l1_2 imageLimitCache;

    public final boolean isChecked() {
        if (!f_2.a()) {
            return isChecked;
        }
        l1_2 cached = isCheckedCache;
        if (cached == null) {
            // The default is false, because isChecked has no initialiser.
            cached = f_2.b("Boolean$arg-0$call-$set-isCheck$$fun-$anonymous$$arg-0$call-forEachIndexed$fun-clearListImageChecked$class-ChatActivityNViewModel", isChecked);
            isCheckedCache = cached;
        }
        return (Boolean) cached.getValue_2();
    }

    public final int getImageLimit() {
        if (!f_2.a()) {
            return imageLimit;
        }
        l1_2 cached = imageLimitCache;
        if (cached == null) {
            // The default is 8. This key names only the class.
            cached = f_2.b("Int$class-ChatActivityNViewModel", imageLimit);
            imageLimitCache = cached;
        }
        return ((Number) cached.getValue_2()).intValue();
    }

    public final String getImageChoose() {
        if (!f_2.a()) {
            return imageChoose;
        }
        l1_2 cached = imageChooseCache;
        if (cached == null) {
            cached = f_2.b("String$arg-0$call-$set-imageChoose$$fun-onClickItemChat$class-ChatActivityNViewModel", imageChoose);
            imageChooseCache = cached;
        }
        return (String) cached.getValue_2();
    }

    public final String getViewType() {
        if (!f_2.a()) {
            return viewType;
        }
        l1_2 cached = viewTypeCache;
        if (cached == null) {
            // Both String defaults here are the empty string.
            cached = f_2.b("String$val-viewType$fun-$anonymous$$arg-0$call-forEachIndexed$fun-convertDataListImage$class-ChatActivityNViewModel", viewType);
            viewTypeCache = cached;
        }
        return (String) cached.getValue_2();
    }
}
