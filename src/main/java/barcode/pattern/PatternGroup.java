/*
 * Identifies a group by its integer key and carries its element counts plus two end points on row
 * y, from minX to maxX.
 */
package barcode.pattern;

import com.google.zxing.ResultPoint;

public final class PatternGroup {

    public final int key;

    /**
     * Stored as passed in, so later changes to the caller's array show through.
     */
    public final int[] bitCounts;
    public final ResultPoint[] points;

    public PatternGroup(int key, int[] bitCounts, int minX, int maxX, int y) {
        this.key = key;
        this.bitCounts = bitCounts;
        this.points = new ResultPoint[]{new ResultPoint(minX, y), new ResultPoint(maxX, y)};
    }


    public ResultPoint[] getPoints() {
        return points;
    }

    public int[] getBitCounts() {
        return bitCounts;
    }

    public int getKey() {
        return key;
    }

    /**
     * Only key is compared, so groups with the same key but different counts or points are equal,
     * and hashCode returns key to match.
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
