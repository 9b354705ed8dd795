/*
 * Base for one-dimensional readers that keep reusable count and score buffers and share static
 * helpers for checking and adjusting element counts. rawCounts holds eight counts, and leftCounts
 * and rightCounts each hold half that many. The getters return these same arrays, so callers fill
 * them in place. The helpers raise or lower the count at the best or worst score, test
 * proportions, and pick the first matching pattern.
 */
package barcode.pattern;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class PatternFinder extends OneDReader {
    public final int[] patternCounts = new int[4];
    public final int[] rawCounts = new int[8];
    public final float[] patternScores = new float[4];
    public final float[] patternWeights = new float[4];
    public final int[] leftCounts = new int[rawCounts.length / 2];
    public final int[] rightCounts = new int[rawCounts.length / 2];

    /**
     * The earliest index wins on ties, and only the first counts.length scores are compared.
     */
    public static void decrementAtMinScore(int[] counts, float[] scores) {
        // counts must be non-empty and scores at least as long, because index 0 of both is used
        // before the loop.
        int minIndex = 0;
        float minScore = scores[0];
        for (int index = 1; index < counts.length; index++) {
            float score = scores[index];
            if (score < minScore) {
                minIndex = index;
                minScore = score;
            }
        }
        counts[minIndex] = counts[minIndex] - 1;
    }

    /**
     * Mirror of decrementAtMinScore: the earliest highest score wins and its count goes up by one.
     */
    public static void incrementAtMaxScore(int[] counts, float[] scores) {
        int maxIndex = 0;
        float maxScore = scores[0];
        for (int index = 1; index < counts.length; index++) {
            float score = scores[index];
            if (score > maxScore) {
                maxIndex = index;
                maxScore = score;
            }
        }
        counts[maxIndex] = counts[maxIndex] + 1;
    }

    /**
     * Needs at least four counts, since the ratio uses the first four while the spread test covers
     * the whole array. For {4,4,1,1} the ratio is 8/10 = 0.8, inside the range, and 4 < 1*10, so
     * it passes. For {3,3,3,3} the ratio is 0.5, so it fails.
     */
    public static boolean isValidRatio(int[] counts) {
        int i = 0;
        float firstPair = (float) (counts[0] + counts[1]);
        float ratio = firstPair / (((float) (counts[2] + counts[3])) + firstPair);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int maxCount = Integer.MIN_VALUE;
            int minCount = Integer.MAX_VALUE;
            for (int count : counts) {
                if (count > maxCount) {
                    maxCount = count;
                }
                if (count < minCount) {
                    minCount = count;
                }
            }
            // With non-negative counts, any zero makes this false; all zeros already fail the
            // ratio test because 0/0 is NaN.
            if (maxCount < minCount * 10) {
                i = 1;
            }
        }
        return i != 0;
    }

    /**
     * Returns the first pattern under the variance threshold, not the lowest one, so pattern order
     * decides between several matches; each element may differ by up to 0.45 of its expected
     * width.
     */
    public static int findBestPatternIndex(int[] counts, int[][] patterns) throws NotFoundException {
        for (int i = 0; i < patterns.length; i++) {
            if (OneDReader.patternMatchVariance(counts, patterns[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public final int[] getRawCounts() {
        return this.rawCounts;
    }

    public final int[] getPatternCounts() {
        return this.patternCounts;
    }

    public final int[] getRightCounts() {
        return this.rightCounts;
    }

    public final float[] getPatternWeights() {
        return this.patternWeights;
    }

    public final int[] getLeftCounts() {
        return this.leftCounts;
    }

    public final float[] getPatternScores() {
        return this.patternScores;
    }
}
