package app.kyc.tpb

/** Which way the face looks in a liveness / portrait shot; the key of the uploaded images. */
enum class FaceAlignment {
    CENTER
}
