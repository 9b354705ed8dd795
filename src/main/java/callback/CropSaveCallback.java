package callback;

import android.net.Uri;

/** Outcome of CropImageView.save(...).execute(...): where the image was written. */
public interface CropSaveCallback {
    void onSuccess(Uri outputUri);

    void onError(Throwable e);
}
