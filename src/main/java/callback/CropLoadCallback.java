package callback;

/** Outcome of CropImageView.load(...).execute(...). */
public interface CropLoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
