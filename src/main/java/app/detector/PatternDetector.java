/*
 * Searches a binary grid for a start pattern and a stop pattern, each a vertical band of
 * alternating set and unset runs whose widths follow a fixed ratio. detect tries four rotations
 * and keeps the first one where findPatterns finds anything. findPatterns repeatedly calls
 * findPatternAt, which calls findEdges once per pattern. findEdges drives scanPattern row by row,
 * and scanPattern scores each window of runs with patternError. Each hit is an eight-slot Point2
 * array laid out through startIndices and endIndices.
 */
package app.detector;

import grid.BitGrid;
import imaging.ImageSource;
import imaging.Point2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class PatternDetector {

    // result slots filled by the start pattern and by the stop pattern
    public static final int[] startIndices = {0, 4, 1, 5};
    /**
     * copyPoints maps findEdges output (top start, top end, bottom start, bottom end) through
     * these arrays. Start-pattern corners land in slots 0, 4, 1 and 5, and stop-pattern corners in
     * slots 6, 2, 7 and 3. Slots 0 to 3 are therefore the outer edges, and slots 4 to 7 the edges
     * facing each other.
     */
    public static final int[] endIndices = {6, 2, 7, 3};
    /**
     * Run widths in modules, beginning with a run of set cells; they sum to 17.
     */
    public static final int[] finderRatio = {8, 1, 1, 1, 1, 1, 1, 3};
    /**
     * Run widths for the stop pattern; they sum to 18.
     */
    public static final int[] alignmentRatio = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    /**
     * Order in which detect tries rotations.
     */
    public static final int[] rotationAngles = {0, 180, 270, 90};

    public static BitGrid rotate(BitGrid matrix, int angle) {
        // Any multiple of 360, including negative ones since -360 % 360 is 0, returns the very
        // same object; other angles rotate the object returned by clone() and return that.
        if (angle % 360 == 0)
            return matrix;
        BitGrid clone = matrix.clone();
        clone.rotate(angle);
        return clone;
    }

    public static void copyPoints(Point2[] target, Point2[] source, int[] indices) {
        // Writes source[i] into target[indices[i]], so source needs at least indices.length
        // entries; null entries are copied as null.
        for (int i = 0; i < indices.length; i++) {
            target[indices[i]] = source[i];
        }
    }

    /**
     * Stops at the first rotation that yields candidates, so the returned grid and angle are the
     * frame those points are in. With no hits at any angle it falls back to the unrotated grid, an
     * empty list and rotation 0.
     */
    public static DetectionResult detect(ImageSource imageSource, Map hints, boolean tryHarder) {
        BitGrid original = imageSource.getGrid();
        for (int angle : rotationAngles) {
            BitGrid rotated = rotate(original, angle);
            List<Point2[]> candidates = findPatterns(tryHarder, rotated);
            if (!candidates.isEmpty()) {
                return new DetectionResult(rotated, candidates, angle);
            }
        }
        return new DetectionResult(original, new ArrayList<>(), 0);
    }

    /**
     * Each findPatternAt call scans downward from (scanX, scanY) over the rest of the grid.
     * Without tryHarder the first hit ends the search. With tryHarder the scan resumes from the
     * hit's inner top corner. Once a resume finds nothing, it restarts at x 0 just below the
     * lowest bottom seen so far.
     */
    public static List findPatterns(boolean tryHarder, BitGrid matrix) {
        int scanY = 0;
        int scanX = 0;
        List candidates = new ArrayList<>();
        boolean scanning = false;
        while (scanY < matrix.height()) {
            Point2[] pattern = findPatternAt(matrix, scanY, scanX);
            // findEdges fills all four corners or none, so a non-null slot 0 means the start
            // pattern was found and a non-null slot 3 means the stop pattern was.
            if (pattern[0] != null || pattern[3] != null) {
                candidates.add(pattern);
                if (!tryHarder)
                    break;
                // When the stop pattern is absent, slot 0 must be set, and slot 4, the start
                // pattern's top-end corner, is set with it.
                if (pattern[2] != null) {
                    scanX = (int) pattern[2].x();
                    scanY = (int) pattern[2].y();
                } else {
                    scanX = (int) pattern[4].x();
                    scanY = (int) pattern[4].y();
                }
                scanning = true;
                continue;
            }
            // A miss on the very first call, or straight after a row restart, ends the search.
            if (!scanning)
                break;
            // nothing more in this row: continue below the lowest pattern found so far
            scanning = false;
            scanX = 0;
            for (Point2[] candidate : (List<Point2[]>) candidates) {
                // Slot 1 is the start pattern's bottom start and slot 3 the stop pattern's bottom
                // end.
                Point2 bottom = candidate[1];
                if (bottom != null)
                    scanY = (int) Math.max(scanY, bottom.y());
                Point2 top = candidate[3];
                if (top != null)
                    scanY = Math.max(scanY, (int) top.y());
            }
            // Five rows below the lowest bottom, e.g. a bottom at y=80 restarts at y=85.
            scanY += 5;
        }
        return candidates;
    }

    /**
     * Walks row scanYStart from scanX up to x=length and returns {first x of a matching run
     * window, x where it ends}, or null. buffer must have reference.length slots; even slots count
     * set runs and odd slots count unset runs.
     */
    public static int[] scanPattern(BitGrid matrix, int scanX, int scanYStart, int length,
                                    int[] reference, int[] buffer) {
        Arrays.fill(buffer, 0, buffer.length, 0);
        int skip = 0;
        // When the start lands on a set cell, backs up at most three cells (never past x 0) so a
        // run that began just before scanX is measured from nearer its start.
        while (matrix.get(scanX, scanYStart) && scanX > 0) {
            if (skip++ >= 3)
                break;
            scanX--;
        }
        int current = 0;
        int refLength = reference.length;
        int startPos = scanX;
        boolean lastBit = false;
        for (; scanX < length; scanX++) {
            boolean bit = matrix.get(scanX, scanYStart);
            // lastBit is the colour that ends the current run, so the first slot counts set cells;
            // a leading unset cell leaves slot 0 at zero.
            if (bit != lastBit) {
                buffer[current]++;
            } else {
                if (current == refLength - 1) {
                    // The window is full and a run just ended: it is accepted below error 0.42,
                    // and the returned end is the first cell of the next run.
                    if (patternError(buffer, reference) < 0.42F) {
                        return new int[]{startPos, scanX};
                    }
                    // Drops the first set/unset pair and shifts the rest left by two, keeping set
                    // runs in even slots; the new run then starts in slot refLength-2.
                    startPos += buffer[0] + buffer[1];
                    System.arraycopy(buffer, 2, buffer, 0, current - 1);
                    buffer[current - 1] = 0;
                    buffer[current] = 0;
                    current--;
                } else {
                    current++;
                }
                buffer[current] = 1;
                lastBit = !lastBit;
            }
        }
        // A window that reaches the row end is still checked; its reported end is the last cell
        // examined, length-1.
        if (current == refLength - 1 && patternError(buffer, reference) < 0.42F) {
            return new int[]{startPos, scanX - 1};
        }
        return null;
    }

    /**
     * Steps down from scanY in 5-row jumps until a row matches, climbs to the pattern's first row,
     * then follows it downward. Returns {top start, top end, bottom start, bottom end}, or four
     * nulls if nothing matched or the pattern spans fewer than minSpan rows.
     */
    public static Point2[] findEdges(BitGrid matrix, int maxY, int width, int scanY, int scanX,
                                     int minSpan, int[] reference) {
        Point2[] result = new Point2[4];
        int[] buffer = new int[reference.length];
        boolean foundStart = false;
        while (scanY < maxY) {
            int[] edges = scanPattern(matrix, scanX, scanY, width, reference, buffer);
            if (edges != null) {
                // move up to the first row that still shows the pattern
                while (scanY > 0) {
                    int[] above = scanPattern(matrix, scanX, scanY - 1, width, reference, buffer);
                    if (above == null)
                        break;
                    edges = above;
                    scanY--;
                }
                result[0] = new Point2(edges[0], scanY);
                result[1] = new Point2(edges[1], scanY);
                foundStart = true;
                break;
            }
            scanY += 5;
        }
        int stopY = scanY + 1;
        if (foundStart) {
            // Each later row is scanned from the previous start x and counts only if both edges
            // moved fewer than 5 cells, so the band may drift slowly but a different band is not
            // joined.
            int limit0 = (int) result[0].x();
            int limit1 = (int) result[1].x();
            int missCount = 0;
            // follow the pattern downwards, tolerating a few rows where it is lost
            for (; stopY < maxY; stopY++) {
                int[] edges = scanPattern(matrix, limit0, stopY, width, reference, buffer);
                if (edges != null && Math.abs(limit0 - edges[0]) < 5 && Math.abs(limit1 - edges[1]) < 5) {
                    limit0 = edges[0];
                    limit1 = edges[1];
                    missCount = 0;
                } else {
                    // Twenty-six consecutive misses are tolerated; the 27th ends the trace.
                    if (missCount > 25)
                        break;
                    missCount++;
                }
            }
            // Backs off the trailing misses plus one to the last matched row: a last match at
            // y=100 and a break at stopY=127 with 26 misses gives 127-27=100. The same holds when
            // the loop runs out at maxY.
            stopY -= missCount + 1;
            result[2] = new Point2(limit0, stopY);
            result[3] = new Point2(limit1, stopY);
        }
        // Span is measured from the top row: a top at 40 and bottom at 45 with minSpan 10 clears
        // all corners. With no start found, the span is 1 and the result is already null.
        if (stopY - scanY < minSpan) {
            Arrays.fill(result, null);
        }
        return result;
    }

    /**
     * Looks for the start pattern from (scanXStart, scanY), then for the stop pattern from the
     * start pattern's top-end corner, or from the original point when no start pattern was found.
     */
    public static Point2[] findPatternAt(BitGrid matrix, int scanY, int scanXStart) {
        int maxY = matrix.height();
        int maxX = matrix.width();
        Point2[] result = new Point2[8];
        Point2[] edges = findEdges(matrix, maxY, maxX, scanY, scanXStart, 10, finderRatio);
        copyPoints(result, edges, startIndices);
        int minSpanTmp = 10;
        if (result[4] != null) {
            scanXStart = (int) result[4].x();
            scanY = (int) result[4].y();
            if (result[5] != null) {
                // The stop pattern must span at least half the start pattern's height and at least
                // 10 rows; a start pattern from y=20 to y=80 requires 30.
                minSpanTmp = (int) Math.max(0.5F * ((int) result[5].y() - scanY), 10.0F);
            }
        }
        Point2[] edges2 = findEdges(matrix, maxY, maxX, scanY, scanXStart, minSpanTmp, alignmentRatio);
        copyPoints(result, edges2, endIndices);
        return result;
    }

    /**
     * Scale is cells per module. A total below one cell per module, or any run off by more than
     * 0.8 modules, gives infinity; otherwise the result is summed deviation over total. Example:
     * {17,2,2,2,2,2,2,5} against finderRatio has total 34, scale 2 and deviations 1 and 1, so the
     * error is 2/34, about 0.06.
     */
    public static float patternError(int[] observed, int[] expected) {
        int total = 0;
        int refSum = 0;
        int len = observed.length;
        for (int i = 0; i < len; i++) {
            total += observed[i];
            refSum += expected[i];
        }
        if (total < refSum) {
            return Float.POSITIVE_INFINITY;
        }
        float scale = (float) total / refSum;
        float maxDeviation = 0.8F * scale;
        float error = 0.0F;
        for (int i = 0; i < len; i++) {
            int observedLength = observed[i];
            float targetLength = scale * expected[i];
            float deviation = observedLength > targetLength ?
                    observedLength - targetLength : targetLength - observedLength;
            if (deviation > maxDeviation) {
                return Float.POSITIVE_INFINITY;
            }
            error += deviation;
        }
        return error / total;
    }
}
