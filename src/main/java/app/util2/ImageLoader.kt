/*
 * Loads remote URLs or resources into ImageViews through Glide, writes bitmaps to JPEG files,
 * builds QR code bitmaps and renders views into bitmaps. Each public loader checks the URL first:
 * a null or empty URL shows a fixed error resource directly, and any other URL is loaded with one
 * of the private RequestOptions builders. Those builders differ in cropping, placeholder, error
 * image and cache strategy. File writes run off the main thread, on a one-shot executor or the
 * RxJava io scheduler, and results come back on the main thread.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringRes

import callback.ContactSyncCallback

import com.bumptech.glide.Glide
import com.google.zxing.WriterException

import view.ViewUtils

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Hashtable
import java.util.concurrent.Executors

object ImageLoader {

    /**
     * Runs on a worker thread, and all UI work goes through the handler. The file name is the
     * prefix, the current millis and ".jpg", so prefix "IMG_" at 1234 ms gives IMG_1234.jpg. The
     * bitmap is recycled on both outcomes, so callers must not draw it afterwards.
     */
    private fun saveBitmap(
        storePath: String?,
        prefix: String?,
        bitmap: Bitmap,
        context: Context,
        viewFragment: ContactSyncCallback<String?>?, handler: Handler, loading: ProgressBar
    ) {
        val dir = File(storePath)
        if (!dir.exists()) {
            // mkdir creates only the last path segment. If a parent is missing, the
            // FileOutputStream below throws FileNotFoundException, which the IOException catch
            // handles.
            dir.mkdir()
        }
        var fOut: FileOutputStream? = null
        val file = File(dir, prefix + System.currentTimeMillis() + ".jpg")
        try {
            fOut = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
            fOut.close()
            // Asks the media scanner to index the new file so gallery apps can list it. No MIME
            // type or completion callback is given.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.toString()), null,
                null
            )
        } catch (e: IOException) {
            // On failure, closes the stream if it was opened, frees the bitmap and reports a null
            // path on the main thread. It then returns, so the success post below is skipped.
            e.printStackTrace()
            runCatching { fOut?.close() }
            bitmap.recycle()
            handler.post {
                ViewUtils.hide(loading)
                viewFragment?.onResult(null, "")
            }
            return
        }
        // Posted only when the write succeeded.
        handler.post{onSaveComplete(bitmap, loading, viewFragment, file) }
    }

    /**
     * Runs on the main thread through the handler. It hides the progress bar and passes the saved
     * file's absolute path, with an empty second argument, to the callback.
     */
    private fun onSaveComplete(
        bitmap: Bitmap,
        loading: ProgressBar,
        viewFragment: ContactSyncCallback<String?>?,
        file: File
    ) {
        bitmap.recycle()
        ViewUtils.hide(loading)
        viewFragment?.onResult(file.absolutePath, "")
    }

    /**
     * Unlike most loaders here, its options apply no centerCrop, so the view's own scale type
     * decides the fit.
     */
    fun loadWithPlaceholder(context: Context, url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) {
            Glide.with(context).load(StringRes.imageError).into(imageView)
        } else {
            Glide.with(context).load(url).apply(createPlaceholderOptions()).into(imageView)
        }
    }

    /**
     * An empty URL and a failed load both end on DrawableRes.fallbackError.
     */
    fun loadWithFallback(context: Context, url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) {
            Glide.with(context).load(DrawableRes.fallbackError).into(imageView)
        } else {
            Glide.with(context).load(url).apply(createCropPlaceholderOptions()).into(imageView)
        }
    }

    /**
     * Writes the bitmap as JPEG on the io scheduler and calls onBitmapConverted with the file on
     * the main thread. A null from the writer becomes an IOException, so the Single fails, only
     * the stack trace is printed and the callback is not called. Disposing the returned Disposable
     * drops a pending result.
     */
    @JvmStatic
    fun compressInBackground(file: File, bitmap: Bitmap, onBitmapConverted: (file: File) -> Unit): Disposable {

        fun onSuccess(result: File?) {
            if (result != null) {
                onBitmapConverted(result)
            }
        }

        fun onError(it: Throwable) {
            it.printStackTrace()
        }

        return Single.fromCallable<File> { compressBitmap(file, bitmap) ?: throw IOException("bitmap not written") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }) { onError(it) }
    }

    private fun compressBitmap(file: File, bitmap: Bitmap): File? {
        return writeBitmapToFile(file, bitmap)
    }

    /**
     * This and the overloads below all forward to loadImageCached. Only this one passes isNoCache
     * through; the rest use the cached path.
     */
    fun loadImage(url: String?, imageView: ImageView, isNoCache: Boolean = false) = loadImageCached(url, imageView, isNoCache)

    /** The same load under the argument names the bank-link screens pass. */
    fun loadImage(imageUrl: String?, target: ImageView) = loadImageCached(imageUrl, target)

    /** Into a RoundedImageView, which rounds the corners itself. */
    fun loadRoundedImage(url: String?, imageView: ImageView) = loadImageCached(url, imageView)

    fun load(url: String?, imageView: ImageView) = loadImageCached(url, imageView)

    /**
     * When isNoCache is true, the request gets no RequestOptions at all, so it has no placeholder,
     * error image or crop, and Glide's default caching applies. Otherwise createCacheOptions adds
     * them and skips only the memory cache.
     */
    fun loadImageCached(url: String?, imageView: ImageView, isNoCache: Boolean = false) {
        if (url.isNullOrEmpty()) {
            Glide.with(imageView.context).load(DrawableRes.cachedImageError).into(imageView)
        } else {
            val glideOptions = Glide.with(imageView.context).load(url)
            if (isNoCache) {
                glideOptions
            } else {
                glideOptions.apply(createCacheOptions())
            }.into(imageView)
        }
    }

    /**
     * Starts a new single-thread executor on each call. Calling shutdown right after execute still
     * lets the queued save finish, and then the thread ends. The file goes into the fixed camera
     * folder with name as its prefix.
     */
    fun saveBitmapAsync(
        context: Context,
        bitmap: Bitmap,
        name: String,
        loading: ProgressBar,
        viewFragment: ContactSyncCallback<String?>?
    ) {
        val handler = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val storePath = "/storage/emulated/0/DCIM/Camera"
            saveBitmap(storePath, name, bitmap, context, viewFragment, handler, loading)
        }
        executor.shutdown()
    }

    /**
     * Returns a new MutableLiveData whose value is already true, whatever imagePath is. Setting
     * value directly means this must be called on the main thread.
     */
    fun createBooleanLiveData(imagePath: String): LiveData<Boolean?> {
        return (MutableLiveData<Boolean?>().apply {
            value = true
        })
    }

    /**
     * Compresses to JPEG at quality 90 into memory first, then writes the bytes in one go. The use
     * block closes the stream even if the write throws. Returns the same file on success and null
     * on IOException.
     */
    private fun writeBitmapToFile(file: File, bitmap: Bitmap): File? {
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
            val bitmapData = byteArrayOutputStream.toByteArray()

            FileOutputStream(file).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return file
    }

    /**
     * Encodes text as a 512 by 512 QR matrix at error correction level L. Set modules get colorQr
     * and all other pixels get the themed qrBackground attribute. Null or empty text returns null,
     * as does a WriterException. An invalid colorQr string makes Color.parseColor throw
     * IllegalArgumentException, which is not caught here.
     */
    fun generateQrCode(context: Context, text: String?, colorQr: String): Bitmap? {
        if (text.isNullOrEmpty()) {
            return null
        } else {
            try {
                val hints: MutableMap<EncodeHintType, Any> = Hashtable()
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
                val bitMatrix: BitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512, hints)

                val width = bitMatrix.width
                val height = bitMatrix.height
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // setPixel is called once per pixel, 512 × 512 = 262,144 times, and the colour is
                // looked up again for each pixel.
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        val color = if (bitMatrix.get(x, y)) {
                            Color.parseColor(colorQr)
                        } else {
                            MiscUtils.getThemeAttributeData(context, ColorRes.qrBackground)
                        }
                        bitmap.setPixel(x, y, color)
                    }
                }
                return bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                return null
            }
        }
    }

    /**
     * Sizes the bitmap from layoutParams, so the view needs explicit pixel sizes. MATCH_PARENT
     * (-1) or WRAP_CONTENT (-2) would make createBitmap throw IllegalArgumentException.
     */
    fun captureViewAsBitmap(v: View): Bitmap {
        val b = Bitmap.createBitmap(
            v.layoutParams.width,
            v.layoutParams.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        val drawable = v.background
        // Paints the background drawable first, or fills the canvas white when there is none, so
        // areas the view leaves uncovered are not transparent.
        if (drawable != null) drawable.draw(c) else c.drawColor(Color.WHITE)
        // Re-applies the view's current bounds so that it has a layout before it is drawn onto the
        // off-screen canvas.
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)

        return b
    }

    /**
     * The size argument is used only as the error drawable resource; loadImageWithSize passes
     * DrawableRes.defaultImageError.
     */
    private fun createSizedOptions(size: Int): RequestOptions {
        return RequestOptions()
            .centerCrop()
            .error(size)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }

    /**
     * With DiskCacheStrategy.NONE, each load fetches the URL again, while the memory cache stays
     * in use.
     */
    private fun createNoDiskCacheOptions(): RequestOptions {
        return RequestOptions()
            .centerCrop()
            .error(DrawableRes.defaultImageError)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    /**
     * Same as createCacheOptions except that the error image is StringRes.imageError.
     */
    private fun createCenterCropOptions(): RequestOptions {
        return RequestOptions()
            .centerCrop()
            .placeholder(StringRes.imagePlaceholder)
            .error(StringRes.imageError)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }

    private fun createCropPlaceholderOptions(): RequestOptions {
        return RequestOptions()
            .centerCrop()
            .placeholder(StringRes.imagePlaceholder)
            .error(DrawableRes.fallbackError)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }

    private fun createCacheOptions(): RequestOptions {
        return RequestOptions()
            .centerCrop()
            .placeholder(StringRes.imagePlaceholder)
            .error(DrawableRes.cachedImageError)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }

    private fun createPlaceholderOptions(): RequestOptions {
        return RequestOptions()
            .placeholder(StringRes.imagePlaceholder)
            .error(StringRes.imageError)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }

    /**
     * RESOURCE caches on disk only the decoded, cropped result, not the source data.
     */
    private fun createResourceOptions(): RequestOptions {
        return RequestOptions()
            .centerCrop()
            .placeholder(StringRes.imagePlaceholder)
            .error(StringRes.imageError)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }

    fun loadImageWithSize(context: Context, url: String?, imageView: ImageView) {
        val size = DrawableRes.defaultImageError
        if (url.isNullOrEmpty()) {
            Glide.with(context).load(size).into(imageView)
        } else {
            // Waits up to 60000 ms, that is 60 seconds, before falling back to the error image.
            Glide.with(context).load(url).timeout(60000).apply(createSizedOptions(size)).into(imageView)
        }
    }

    fun loadImageWithPreference(context: Context, url: String?, imageView: ImageView) {
        // Both theme branches load DrawableRes.defaultImageError, so for an empty URL the stored
        // theme does not change what is shown.
        if (url.isNullOrEmpty()) {
            val themeApp = PrefsStore(context).getThemeApp()
            if (themeApp == 1) {
                Glide.with(context).load(DrawableRes.defaultImageError).into(imageView)
            } else {
                Glide.with(context).load(DrawableRes.defaultImageError).into(imageView)
            }
        } else {
            Glide.with(context).load(url).timeout(60000).apply(createNoDiskCacheOptions()).into(imageView)
        }
    }

    fun loadCenterCrop(context: Context, url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) {
            Glide.with(context).load(StringRes.imageError).into(imageView)
        } else {
            Glide.with(context).load(url).apply(createCenterCropOptions()).into(imageView)
        }
    }

    /**
     * Works like loadImageCached, but uses center-crop options and shows StringRes.imageError for
     * an empty URL.
     */
    fun loadCroppedImage(url: String?, imageView: ImageView, isNoCache: Boolean = false) {
        if (url.isNullOrEmpty()) {
            Glide.with(imageView.context).load(StringRes.imageError).into(imageView)
        } else {
            val glideOptions = Glide.with(imageView.context).load(url)
            if (isNoCache) {
                glideOptions
            } else {
                glideOptions.apply(createCenterCropOptions())
            }.into(imageView)
        }
    }

    fun loadResourceImage(resId: Int?, imageView: ImageView) {
        Glide.with(imageView.context)
            .load(resId)
            .apply(createResourceOptions())
            .into(imageView)
    }
}
