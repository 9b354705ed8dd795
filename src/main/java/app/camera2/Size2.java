/*
 * Immutable width-height pair that is ordered by area. fitInside and fitOutside scale a bounding
 * size to this size's aspect ratio, so that the result lies inside or covers the bound. They
 * compare ratios by cross-multiplying ints and then compute the free dimension with integer
 * division, which truncates.
 */
package app.camera2;

public class Size2 implements Comparable {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Compares by area alone, so 4x3 and 2x6 compare as equal here even though equals() returns
     * false for them.
     */
    public int compareArea(Size2 other) {
        int a1 = height * width;
        int a2 = other.height * other.width;
        if (a2 < a1) {
            return 1;
        } else if (a2 > a1) {
            return -1;
        }
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        return compareArea((Size2) o);
    }

    public Size2 transpose() {
        return new Size2(height, width);
    }

    /**
     * Example: 4x3 fitted inside 100x100 gives a1 = 400 and a2 = 300, so the first branch returns
     * 100x75 (100*3/4).
     */
    public Size2 fitInside(Size2 b) {
        final int a1 = width * b.height;
        final int a2 = b.width * height;
        if (a1 >= a2) {
            return new Size2(b.width, b.width * height / width);
        }
        return new Size2(b.height * width / height, b.height);
    }

    /**
     * For 4x3 against 100x100, a1 = 400 > a2 = 300, so the second branch returns 133x100, since
     * 100*4/3 truncates to 133.
     */
    public Size2 fitOutside(Size2 b) {
        final int a1 = width * b.height;
        final int a2 = b.width * height;
        if (a1 <= a2) {
            return new Size2(b.width, b.width * height / width);
        }
        return new Size2(b.height * width / height, b.height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Size2 size = (Size2) o;

        return width == size.width && height == size.height;

    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
