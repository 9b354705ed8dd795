package com.google.mlkit.vision.face;

/** Stand-in for ML Kit's FaceDetectorOptions: the detector settings, kept as given. */
public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;

    final int performanceMode;
    final int landmarkMode;
    final int classificationMode;
    final float minFaceSize;
    final boolean tracking;

    private FaceDetectorOptions(Builder b) {
        performanceMode = b.performanceMode;
        landmarkMode = b.landmarkMode;
        classificationMode = b.classificationMode;
        minFaceSize = b.minFaceSize;
        tracking = b.tracking;
    }

    public float getMinFaceSize() { return minFaceSize; }

    public static class Builder {
        private int performanceMode = PERFORMANCE_MODE_FAST;
        private int landmarkMode = LANDMARK_MODE_NONE;
        private int classificationMode = CLASSIFICATION_MODE_NONE;
        private float minFaceSize = 0.1f;
        private boolean tracking;

        public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }
        public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }
        public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }
        public Builder setMinFaceSize(float size) { minFaceSize = size; return this; }
        public Builder enableTracking() { tracking = true; return this; }
        public FaceDetectorOptions build() { return new FaceDetectorOptions(this); }
    }
}
