// Stand-in for com.budiyev.android:code-scanner's CodeScanner (not on Maven Central; no camera
// here): previews nothing; a frame's decoded text is handed in with decode(), as the camera
// would, and reaches the decode callback while the preview runs.
package com.budiyev.android.codescanner;

import android.content.Context;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {
    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        this.decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /** A frame decoded to text: the callback hears it if the preview runs; the preview then stops, as the library does after a decode. */
    public boolean decode(String text) {
        if (!previewActive || decodeCallback == null) return false;
        previewActive = false;
        decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
        return true;
    }
}
