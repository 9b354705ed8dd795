/*
 * Integer grid point whose equality, hash and text form all come from row and column.
 */
package barcode.pattern;

public class Point2 {
    public final int column;
    public final int row;

    /**
     * The first argument is the row and the second the column.
     */
    public Point2(int i, int i2) {
        this.row = i;
        this.column = i2;
    }

    public final int getColumn() {
        return this.column;
    }

    public final int getRow() {
        return this.row;
    }

    @Override
    public final boolean equals(Object o) {
        // Uses instanceof, so a CountedPoint equals a plain Point2 at the same position.
        if (!(o instanceof Point2)) {
            return false;
        }
        Point2 point2 = (Point2) o;
        return this.row == point2.row && this.column == point2.column;
    }

    @Override
    public final int hashCode() {
        // XOR makes swapped points collide: (1,2) and (2,1) both hash to 3, though they are not
        // equal.
        return this.row ^ this.column;
    }

    @Override
    public final String toString() {
        // Prints, for example, 3(5) for row 3, column 5.
        return this.row + "(" + this.column + ')';
    }
}
