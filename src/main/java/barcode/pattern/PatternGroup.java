package barcode.pattern;

import geometry.ImagePoint;

public final class PatternGroup {

    public final int key;

    public final int[] bitCounts;
    public final ImagePoint[] points;

    /**
     * bitCounts is kept by reference. The points hold the span's two ends on row y.
     */
    public PatternGroup(int key, int[] bitCounts, int minX, int maxX, int y) {
        this.key = key;
        this.bitCounts = bitCounts;
        this.points = new ImagePoint[]{new ImagePoint(minX, y), new ImagePoint(maxX, y)};
    }


    public ImagePoint[] getPoints() {
        return points;
    }

    public int[] getBitCounts() {
        return bitCounts;
    }

    public int getKey() {
        return key;
    }

    /**
     * Only key decides equality and hash, so groups with the same key but different counts or
     * points collide in sets and maps.
     */
    @Override
    public boolean equals(Object o) {

        if (!(o instanceof PatternGroup)) {
            return false;
        }
        PatternGroup otherPatternGroup = (PatternGroup) o;
        return key == otherPatternGroup.key;
    }

    @Override
    public int hashCode() {
        return key;
    }
}
