/*
 * Stand-in for the phone camera that feeds the scanner (no camera here). Frames handed to offer()
 * wait until a scanner with its camera on is attached, then go to it one at a time.
 */
package com.brarador.qr;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Deque;

public final class CameraSource {
    private static final Deque<Bitmap> FRAMES = new ArrayDeque<>();
    private static QRActivity scanner;

    private CameraSource() { }

    public static synchronized void offer(Bitmap frame) {
        FRAMES.add(frame);
        feed();
    }

    static synchronized void attach(QRActivity activity) {
        scanner = activity;
        feed();
    }

    static synchronized void detach(QRActivity activity) {
        if (scanner == activity) scanner = null;
    }

    private static void feed() {
        while (scanner != null && scanner.isCameraOn() && !FRAMES.isEmpty()) {
            scanner.onFrame(FRAMES.poll());
        }
    }
}
