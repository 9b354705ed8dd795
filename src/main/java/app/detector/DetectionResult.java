/*
 * Carries what PatternDetector.detect found: the grid it searched, already rotated, the list of
 * eight-slot Point2 arrays located in that grid, and the rotation in degrees that produced it.
 */
package app.detector;

import grid.BitGrid;
import imaging.Point2;

import java.util.List;

public final class DetectionResult {
    public final BitGrid matrix;
    public final List candidates;
    public final int rotation;

    /**
     * Rotation defaults to 0, meaning matrix is the unrotated input.
     */
    public DetectionResult(BitGrid matrix, List<Point2[]> candidates) {
        this(matrix, candidates, 0);
    }

    public DetectionResult(BitGrid matrix, List<Point2[]> candidates, int rotation) {
        this.matrix = matrix;
        this.candidates = candidates;
        this.rotation = rotation;
    }

    public BitGrid getMatrix() {
        return matrix;
    }

    public List getCandidates() {
        return candidates;
    }

    public int getRotation() {
        return rotation;
    }
}
