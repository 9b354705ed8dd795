package app.util;

import java.text.DateFormat;

/** Literal holder of {@link DateFormatter}: the date style it names as its default. */
public final class StepResult {

    public static final StepResult INSTANCE = new StepResult();
    public static final StepResult instance = INSTANCE;

    private StepResult() {
    }

    public int getFormatStyle() {
        return DateFormat.DEFAULT;
    }
}
