/*
 * Wraps one camera frame's bytes in a PairToken together with its rotation, pixel format, crop
 * rectangle, scale and mirror flag. getDecodeRequest rotates and then crops the token and hands
 * the whole result to a DecodeRegion. toBitmap compresses a region of the raw frame to JPEG, then
 * decodes it and rotates it upright. mapPoint converts a point from cropped, scaled coordinates
 * back to frame coordinates and dereferences cropRect, so setCropRect must run first.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import decode.DecodeRegion;
import decode.Point2;

import java.io.ByteArrayOutputStream;

public class YuvFrame {
    public PairToken frame;

    public Rect cropRect;
    public int scale = 1;
    public boolean mirrored;

    public int rotation;
    public int format;

    public YuvFrame(byte[] data, int width, int height, int format, int rotation) {
        this.frame = new PairToken(data, width, height);
        this.rotation = rotation;
        this.format = format;
        // The check runs after the PairToken is built and requires only one byte per pixel:
        // 640x480 needs at least 307200 bytes.
        if (width * height > data.length) {
            throw new IllegalArgumentException(
                    "Image data does not match the resolution. " + width + "x" + height + " > " + data.length);
        }
    }

    public DecodeRegion getDecodeRequest() {
        // crop acts on the token returned by rotate, and the DecodeRegion spans that whole result
        // from (0,0).
        PairToken pt = frame.rotate(rotation).crop(cropRect, scale);
        return new DecodeRegion(pt.getData(), pt.getWidth(), pt.getHeight(), 0, 0, pt.getWidth(), pt.getHeight(), false);
    }

    public Bitmap toBitmap(Rect rect, int sampleSize) {
        Rect r;
        if (rect == null) {
            r = new Rect(0, 0, this.frame.getWidth(), this.frame.getHeight());
        } else {
            // The raw data is unrotated, so for 90 or 270 degrees the rect's axes are swapped:
            // Rect(10,20,110,220) becomes Rect(20,10,220,110).
            if (isQuarterTurned()) {
                r = new Rect(rect.top, rect.left, rect.bottom, rect.right);
            } else {
                r = rect;
            }
        }

        final YuvImage image = new YuvImage(this.frame.getData(), this.format, this.frame.getWidth(), this.frame.getHeight(), null);
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The JPEG is written at quality 90. inSampleSize then downsamples on decode; for example,
        // 2 halves each dimension.
        image.compressToJpeg(r, 90, output);
        final byte[] bytes = output.toByteArray();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Rotation is applied after decoding, so r was chosen in raw frame coordinates while the
        // returned bitmap is turned by the frame's rotation.
        if (this.rotation != 0) {
            final Matrix mtx = new Matrix();
            mtx.postRotate(this.rotation);
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mtx, false);
        }
        return bmp;
    }

    public boolean isQuarterTurned() {
        return rotation % 180 != 0;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    /**
     * Undoes the crop and scale. With scale 2 and a crop whose left is 100, x = 10 maps to 120,
     * and mirroring then reflects x about the frame width.
     */
    public Point2 mapPoint(Point2 xy) {
        float x = xy.getX();
        float y = xy.getY();
        x = x * scale + cropRect.left;
        y = y * scale + cropRect.top;
        if (mirrored) {
            x = frame.getWidth() - x;
        }
        return new Point2(x, y);
    }
}
