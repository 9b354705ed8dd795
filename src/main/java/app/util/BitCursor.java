package app.util;

/** Literal holder of {@link LogUtil}: the log tag. */
public final class BitCursor {

    public static final BitCursor INSTANCE = new BitCursor();

    private BitCursor() {
    }

    public String getTag() {
        return "LogUtil";
    }
}
