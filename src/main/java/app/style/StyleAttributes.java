package app.style;

import java.util.Arrays;

import com.renlaria.cyvomex.foxsdk.R;

/**
 * The attributes a TextView style is read for (TEXT_VIEW, sorted as obtainStyledAttributes needs)
 * and the index of each in that array.
 */
public final class StyleAttributes {

    public static final int[] TEXT_VIEW;

    public static final int DRAWABLE_LEFT;
    public static final int DRAWABLE_RIGHT;
    public static final int DRAWABLE_TOP;
    public static final int DRAWABLE_BOTTOM;
    public static final int BACKGROUND_COLOR;
    public static final int DRAWABLE_PADDING;
    public static final int TYPEFACE;
    public static final int HINT;
    public static final int LINE_HEIGHT;
    public static final int LINE_SPACING_EXTRA;
    public static final int LINE_SPACING_MULTIPLIER;
    public static final int MAX_WIDTH;
    public static final int SHADOW_COLOR;
    public static final int LETTER_SPACING;
    public static final int MIN_WIDTH;
    public static final int MIN_HEIGHT;
    public static final int LINK_COLOR;
    public static final int HIGHLIGHT_COLOR;
    public static final int SINGLE_LINE;
    public static final int TEXT;
    public static final int TEXT_ALL_CAPS;
    public static final int TEXT_APPEARANCE;
    public static final int TEXT_COLOR;
    public static final int HINT_TEXT_COLOR;
    public static final int CURSOR_COLOR;
    public static final int TEXT_SIZE;
    public static final int UNDERLINE_COLOR;

    static {
        int[] attrs = {
                android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableTop,
                android.R.attr.drawableBottom, android.R.attr.background, android.R.attr.drawablePadding,
                android.R.attr.fontFamily, android.R.attr.hint, android.R.attr.lineHeight,
                android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier, android.R.attr.maxWidth,
                android.R.attr.shadowColor, android.R.attr.letterSpacing, android.R.attr.minWidth,
                android.R.attr.minHeight, android.R.attr.textColorLink, android.R.attr.textColorHighlight,
                android.R.attr.singleLine, android.R.attr.text, android.R.attr.textAllCaps,
                android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.textColorHint,
                R.attr.styleCursorColor, android.R.attr.textSize, R.attr.styleUnderlineColor
        };
        int[] sorted = attrs.clone();
        Arrays.sort(sorted);
        TEXT_VIEW = sorted;
        DRAWABLE_LEFT = Arrays.binarySearch(sorted, attrs[0]);
        DRAWABLE_RIGHT = Arrays.binarySearch(sorted, attrs[1]);
        DRAWABLE_TOP = Arrays.binarySearch(sorted, attrs[2]);
        DRAWABLE_BOTTOM = Arrays.binarySearch(sorted, attrs[3]);
        BACKGROUND_COLOR = Arrays.binarySearch(sorted, attrs[4]);
        DRAWABLE_PADDING = Arrays.binarySearch(sorted, attrs[5]);
        TYPEFACE = Arrays.binarySearch(sorted, attrs[6]);
        HINT = Arrays.binarySearch(sorted, attrs[7]);
        LINE_HEIGHT = Arrays.binarySearch(sorted, attrs[8]);
        LINE_SPACING_EXTRA = Arrays.binarySearch(sorted, attrs[9]);
        LINE_SPACING_MULTIPLIER = Arrays.binarySearch(sorted, attrs[10]);
        MAX_WIDTH = Arrays.binarySearch(sorted, attrs[11]);
        SHADOW_COLOR = Arrays.binarySearch(sorted, attrs[12]);
        LETTER_SPACING = Arrays.binarySearch(sorted, attrs[13]);
        MIN_WIDTH = Arrays.binarySearch(sorted, attrs[14]);
        MIN_HEIGHT = Arrays.binarySearch(sorted, attrs[15]);
        LINK_COLOR = Arrays.binarySearch(sorted, attrs[16]);
        HIGHLIGHT_COLOR = Arrays.binarySearch(sorted, attrs[17]);
        SINGLE_LINE = Arrays.binarySearch(sorted, attrs[18]);
        TEXT = Arrays.binarySearch(sorted, attrs[19]);
        TEXT_ALL_CAPS = Arrays.binarySearch(sorted, attrs[20]);
        TEXT_APPEARANCE = Arrays.binarySearch(sorted, attrs[21]);
        TEXT_COLOR = Arrays.binarySearch(sorted, attrs[22]);
        HINT_TEXT_COLOR = Arrays.binarySearch(sorted, attrs[23]);
        CURSOR_COLOR = Arrays.binarySearch(sorted, attrs[24]);
        TEXT_SIZE = Arrays.binarySearch(sorted, attrs[25]);
        UNDERLINE_COLOR = Arrays.binarySearch(sorted, attrs[26]);
    }

    private StyleAttributes() {
    }
}
