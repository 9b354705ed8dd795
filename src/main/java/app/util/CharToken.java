package app.util;

/**
 * Literal holder of {@link GlideImageLoader}: no default placeholder, 0 px without a context, and
 * listener answers that leave Glide to set the loaded image or the error drawable itself.
 */
public final class CharToken {

    public static final CharToken INSTANCE = new CharToken();
    public static final CharToken instance = INSTANCE;

    private CharToken() {
    }

    public int getPlaceholder() {
        return 0;
    }

    public int getZeroPx() {
        return 0;
    }

    public boolean isLoadSuccess() {
        return false;
    }

    public boolean isLoadFailed() {
        return false;
    }
}
