package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's FaceDetection (no face model on this machine): the detector answers each
 * frame with the faces that a test has set with setFaces (none by default), dropping faces
 * narrower than the options' minimum share of the frame width.
 */
public final class FaceDetection {
    private static volatile List<Face> faces = new ArrayList<>();

    private FaceDetection() {}

    public static void setFaces(List<Face> detected) {
        faces = detected == null ? new ArrayList<>() : new ArrayList<>(detected);
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            @Override
            public Task<List<Face>> process(com.google.mlkit.vision.common.InputImage image) {
                List<Face> result = new ArrayList<>();
                for (Face face : faces) {
                    if (image.getWidth() <= 0 || face.getBoundingBox().width() >= options.getMinFaceSize() * image.getWidth()) {
                        result.add(face);
                    }
                }
                return Tasks.forResult(result);
            }

            @Override
            public void close() {}
        };
    }
}
