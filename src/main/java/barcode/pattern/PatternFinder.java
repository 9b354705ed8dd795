package barcode.pattern;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class PatternFinder extends OneDReader {
    public final int[] patternCounts = new int[4];
    public final int[] rawCounts = new int[8];
    public final float[] patternScores = new float[4];
    public final float[] patternWeights = new float[4];
    /**
     * Each side gets half of rawCounts, so four entries apiece.
     */
    public final int[] leftCounts = new int[rawCounts.length / 2];
    public final int[] rightCounts = new int[rawCounts.length / 2];

    /**
     * The earliest index wins on ties, and only the first iArr.length scores are compared.
     */
    public static void decrementAtMinScore(int[] iArr, float[] fArr) {
        int i = 0;
        float f = fArr[0];
        for (int i2 = 1; i2 < iArr.length; i2++) {
            float f2 = fArr[i2];
            if (f2 < f) {
                i = i2;
                f = f2;
            }
        }
        iArr[i] = iArr[i] - 1;
    }

    /**
     * Like decrementAtMinScore, but the count with the largest score is raised, with the earliest
     * index winning ties.
     */
    public static void incrementAtMaxScore(int[] iArr, float[] fArr) {
        int i = 0;
        float f = fArr[0];
        for (int i2 = 1; i2 < iArr.length; i2++) {
            float f2 = fArr[i2];
            if (f2 > f) {
                i = i2;
                f = f2;
            }
        }
        iArr[i] = iArr[i] + 1;
    }

    /**
     * The first pair must make up between 0.7916667 and 0.89285713 of the four counts, and the
     * largest count must be under ten times the smallest. A zero count always fails. For example,
     * 10,9,2,2 gives 19/23 ≈ 0.826, and 10 < 20, so it passes.
     */
    public static boolean isValidRatio(int[] iArr) {
        int i = 0;
        float f = (float) (iArr[0] + iArr[1]);
        float f2 = f / (((float) (iArr[2] + iArr[3])) + f);
        if (f2 >= 0.7916667f && f2 <= 0.89285713f) {
            int i2 = Integer.MIN_VALUE;
            int i3 = Integer.MAX_VALUE;
            for (int i4 : iArr) {
                if (i4 > i2) {
                    i2 = i4;
                }
                if (i4 < i3) {
                    i3 = i4;
                }
            }
            if (i2 < i3 * 10) {
                i = 1;
            }
        }
        return i != 0;
    }

    /**
     * Array order sets priority, so the first pattern under 0.2 is returned even if a later one
     * fits better.
     */
    public static int findBestPatternIndex(int[] iArr, int[][] iArr2) throws NotFoundException {
        for (int i = 0; i < iArr2.length; i++) {
            if (OneDReader.patternMatchVariance(iArr, iArr2[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * These getters return the live arrays, so a caller's writes change this finder's state.
     */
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
