/*
 * Grid point that also counts hits and records the PatternGroup it belongs to.
 */
package barcode.pattern;

public final class CountedPoint extends Point2 {
    /**
     * Starts at 0; equality and hash come only from row and column, because Point2 makes equals
     * and hashCode final.
     */
    public int count;
    public final PatternGroup group;

    public CountedPoint(int row, int column, PatternGroup group) {
        super(row, column);
        this.group = group;
    }

    public int getCount() {
        return count;
    }

    public PatternGroup getGroup() {
        return group;
    }

    public void incrementCount() {
        this.count++;
    }
}
