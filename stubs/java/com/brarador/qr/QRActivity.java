/*
 * Stand-in for the vendor QR SDK's scanner screen (the SDK and a camera are not here). Frames come
 * from the stand-in camera (CameraSource) and are read with ZXing; a VNPAY payload goes to the
 * host's AppCallBack.qrCallPayment, any other text to isShowDetailSDKQR. Started with EXTRA_PARSE
 * it only parses the given QR and returns it as JSON under "QR_RESPONSE".
 */
package com.brarador.qr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class QRActivity extends Activity {
    public static final String EXTRA_CALLBACK = "com.brarador.qr.CALLBACK";
    public static final String EXTRA_PARSE = "com.brarador.qr.PARSE";

    /** The scanner's camera switch; the host turns the camera back on after a dialog. */
    public static final Camera qrInstance = new Camera();

    /** Forwards to the running scanner, if any. */
    public static final class Camera {
        QRActivity current;

        public void setStateCamera(boolean on) {
            if (current != null) current.setCameraOn(on);
        }
    }

    private boolean cameraOn = true;
    private AppCallBack callBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        String parse = getIntent().getStringExtra(EXTRA_PARSE);
        if (parse != null) {
            VnpayQRReturnEntity entity = VNPayQR.parsePayload(parse);
            if (entity == null) {
                setResult(RESULT_CANCELED);
            } else {
                setResult(RESULT_OK, new Intent().putExtra("QR_RESPONSE", new Gson().toJson(entity)));
            }
            finish();
            return;
        }
        qrInstance.current = this;
        String name = getIntent().getStringExtra(EXTRA_CALLBACK);
        if (name != null) {
            try {
                callBack = (AppCallBack) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("callback " + name, e);
            }
        }
        CameraSource.attach(this);
    }

    @Override
    protected void onDestroy() {
        CameraSource.detach(this);
        if (qrInstance.current == this) qrInstance.current = null;
        super.onDestroy();
    }

    void setCameraOn(boolean on) {
        cameraOn = on;
        if (on) CameraSource.attach(this);
    }

    public boolean isCameraOn() { return cameraOn; }

    /** One camera frame: read it; the camera pauses after a code is found. */
    void onFrame(Bitmap frame) {
        if (!cameraOn) return;
        String text = decode(frame);
        if (text == null) return;
        cameraOn = false;
        if (callBack == null) return;
        if (VNPayQR.isVNPAYQR(text)) {
            callBack.qrCallPayment(this, VNPayQR.parsePayload(text));
        } else {
            callBack.isShowDetailSDKQR(this, false, text);
        }
    }

    /** The text of the QR/barcode in the frame, or null when ZXing finds none. */
    public static String decode(Bitmap frame) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader()
                    .decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                    .getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
