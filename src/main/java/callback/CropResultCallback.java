package callback;

import android.graphics.Bitmap;

/** Outcome of CropImageView.crop(...).execute(...): the cropped bitmap. */
public interface CropResultCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
