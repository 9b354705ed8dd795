/*
 * Groups Android helpers for Glide image loading, dp and screen-width conversion, EXIF rotation
 * and downscaling of bitmaps, version-string comparison, a settings dialog, JSON and temp image
 * files. The static wrappers on AppUtils forward to the single AppUtilsImpl held in helper.
 * AppUtils also keeps the shared enabled flag and delay, which the impl reads and writes only
 * through AppUtils.isEnabled and setEnabled. resolveEnabledState calls scheduleReset, which sets
 * the flag from one CodeUtil value now and from another after the delay, through the main-thread
 * Handler.
 */
package app.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.floor
import kotlin.math.sqrt
import com.google.gson.GsonBuilder
import org.apache.commons.lang3.StringUtils

object AppUtils {
    @JvmStatic
    fun isEnabled(): Boolean {
        return enabled
    }

    @JvmStatic
    fun isImageUrl(url: String?): Boolean {
        return helper.isImageUrl(url)
    }

    @JvmStatic
    fun getDelayMillis(): Long {
        return delayMillis
    }

    @JvmStatic
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    val helper = AppUtilsImpl()

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView?, widthDp: Int?, heightDp: Int?, placeholderResId: Int) =
        helper.loadImage(context, url, imageView, widthDp, heightDp, placeholderResId)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = helper.dpToPx(context, dp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = helper.getScreenWidth(context)
    val defaultDelayMillis = CodeUtil.instance.getZeroIntB()
    /**
     * Shared flag: read by resolveEnabledState and rewritten by scheduleReset, both at once and
     * from its delayed main-thread callback.
     */
    private var enabled = true
    /**
     * Delay before scheduleReset's callback rewrites enabled; 1000 ms is one second.
     */
    private var delayMillis: Long = 1000L

    class AppUtilsImpl {
        fun setEnabled(value: Boolean) {
            AppUtils.setEnabled(value)
        }

        /**
         * A null context shows nothing, and a null message is shown as the text "null" from
         * toString.
         */
        fun showToast(context: Context?, message: String?) {
            if (context != null) {
                Toast.makeText(context, message.toString(), 0).show()
            }
        }

        /**
         * Returns getZeroInt() when the padded strings are equal, getOneC() at the first segment
         * where v1 is greater, getTwoB() where it is smaller, and getUnsetIndex() if every
         * compared segment parses to the same number.
         */
        fun compareVersions(v1: String, v2: String): Int {
            var version1 = v1
            var version2 = v2

            val dotCount1 = StringUtils.countMatches(version1, CodeUtil.instance.getDot())
            val dotCount2 = StringUtils.countMatches(version2, CodeUtil.instance.getDot2())

            // Pads the string with fewer separators, one getZeroSuffixA/B value per missing
            // separator, so both split into the same number of segments.
            if (dotCount1 != dotCount2) {
                val missingDots = Math.abs(dotCount1 - dotCount2)

                if (dotCount1 > dotCount2) {
                    for (i in 1..missingDots) {
                        version2 += CodeUtil.instance.getZeroSuffixB()
                    }
                } else {
                    for (i in 1..missingDots) {
                        version1 += CodeUtil.instance.getZeroSuffixA()
                    }
                }
            }

            if (version1 == version2) {
                return CodeUtil.instance.getZeroInt()
            }

            val parts1 =
                StringUtils.split(
                    version1,
                    CodeUtil.instance.getSplitDot()
                )
            val parts2 =
                StringUtils.split(
                    version2,
                    CodeUtil.instance.getSplitDot2()
                )

            for (index in parts1.indices) {
                var alphabets1 = CodeUtil.instance.getEmptyStr1()
                var alphabets2 = CodeUtil.instance.getEmptyStr2()

                // Each letter becomes its offset from getCharA() plus getIntOne(), prefixed with
                // getStr1Default() when below getTen(), so letters turn into digit runs; other
                // characters are copied unchanged.
                for (char1 in parts1[index].toCharArray()) {
                    alphabets1 +=
                        if (char1.isLetter()) {
                            val alphaIndex =
                                char1 - CodeUtil.instance.getCharA() + CodeUtil.instance.getIntOne()
                            if (alphaIndex < CodeUtil.instance.getTen()) {
                                CodeUtil.instance.getStr1Default() + alphaIndex.toString()
                            } else {
                                alphaIndex.toString()
                            }
                        } else {
                            char1.toString()
                        }
                }

                for (char2 in parts2[index].toCharArray()) {
                    alphabets2 +=
                        if (char2.isLetter()) {
                            val alphaIndex =
                                char2 - CodeUtil.instance.getCharB() + CodeUtil.instance.getIntOneB()
                            if (alphaIndex < CodeUtil.instance.getTenB()) {
                                CodeUtil.instance.getStr2Default() + alphaIndex.toString()
                            } else {
                                alphaIndex.toString()
                            }
                        } else {
                            char2.toString()
                        }
                }

                parts1[index] = CodeUtil.instance.getDefault1() + alphabets1

                parts2[index] = CodeUtil.instance.getDefault1Alt() + alphabets2

                // parseInt throws NumberFormatException for a segment that still holds non-digits
                // or exceeds Int range; it is not caught here.
                val value1 = Integer.parseInt(parts1[index])
                val value2 = Integer.parseInt(parts2[index])

                if (value1 != value2) {
                    return if (value1 > value2) CodeUtil.instance.getOneC() else CodeUtil.instance.getTwoB()
                }
            }

            return CodeUtil.instance.getUnsetIndex()
        }

        private class DismissListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
            }
        }

        /**
         * Positive button: starts the system Settings screen with the android.settings.SETTINGS
         * action.
         */
        private class OpenSettingsListener(
            private val activity: Activity
        ) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                val settingsIntent = Intent("android.settings.SETTINGS")
                activity.startActivity(settingsIntent)
            }
        }

        fun showErrorDialog(activity: Activity, message: String) {
            AlertDialog.Builder(activity)
                .setTitle(CodeUtil.instance.getPermissionRequestTitle())
                .setMessage(message)
                .setNegativeButton(
                    CodeUtil.instance.getCancelLabel(),
                    DismissListener()
                )
                .setPositiveButton(
                    CodeUtil.instance.getAgreeLabel(),
                    OpenSettingsListener(activity)
                )
                .show()
        }

        /**
         * When enabled, scheduleReset runs before isCanClick() is returned, so the flag changes
         * now and again after getDelayMillis(); otherwise nothing is scheduled and isCanClickAlt()
         * is returned. Each call while enabled posts its own delayed callback.
         */
        fun resolveEnabledState(): Boolean {
            return if (isEnabled()) {
                scheduleReset()
                CodeUtil.instance.isCanClick()
            } else {
                CodeUtil.instance.isCanClickAlt()
            }
        }

        /**
         * Below API 24 the input is returned untouched. Otherwise ExifInterface reads the
         * orientation tag from the stream, and rotations of 90, 180 and 270 yield a rotated copy.
         * Any other value, such as a flip or an undefined or missing tag, returns the input. An
         * IOException from reading the stream reaches the caller.
         */
        fun correctOrientation(input: InputStream, bitmap: Bitmap): Bitmap {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return bitmap
            }

            val exif = ExifInterface(input)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            var correctedBitmap = bitmap

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> correctedBitmap =
                    rotateBitmap(
                        bitmap,
                        CodeUtil.instance.getRotate270()
                    )

                ExifInterface.ORIENTATION_ROTATE_180 -> correctedBitmap =
                    rotateBitmap(
                        bitmap,
                        CodeUtil.instance.getRotate180()
                    )

                ExifInterface.ORIENTATION_ROTATE_90 -> correctedBitmap =
                    rotateBitmap(
                        bitmap,
                        CodeUtil.instance.getRotate90()
                    )
            }

            return correctedBitmap
        }

        /**
         * createBitmap applies the matrix to the region and returns a new bitmap, with width and
         * height swapped for 90 and 270 degrees. It throws IllegalArgumentException if the
         * CodeUtil offsets plus the full source size fall outside the source.
         */
        fun rotateBitmap(source: Bitmap, degrees: Float): Bitmap {
            val matrix = Matrix().apply {
                postRotate(degrees)
            }

            return Bitmap.createBitmap(
                source,
                CodeUtil.instance.getRotateArgX(),
                CodeUtil.instance.getRotateWidthArg(),
                source.width,
                source.height,
                matrix,
                CodeUtil.instance.isRotateImage()
            )
        }

        /**
         * Glide treats true from either callback as handled and then does not set the drawable or
         * error image itself. The CodeUtil flags returned here therefore decide whether the view
         * is updated.
         */
        private class GlideRequestListener : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return CodeUtil.instance.isResourceReady()
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                e?.message
                return CodeUtil.instance.isLoadFailed()
            }
        }

        /**
         * Shrinks only when the pixel count exceeds maxPixels divided by getMaxPixelsDivisor().
         * Scaling both sides by the square root of the area ratio keeps the aspect ratio. For
         * example, 4000 x 3000 (12,000,000 px) against a limit of 3,000,000 gives scale 0.5 and
         * 2000 x 1500. Otherwise the same input object comes back.
         */
        fun downscaleBitmap(input: Bitmap, maxPixels: Long): Bitmap {
            val width = input.width
            val height = input.height
            val area = width * height
            val maxDisplayPixels = maxPixels / CodeUtil.instance.getMaxPixelsDivisor()

            if (area <= maxDisplayPixels) {
                return input
            }

            val scale =
                sqrt(maxDisplayPixels.toDouble() / area.toDouble())
            val targetWidth = floor(width * scale).toInt()
            val targetHeight = floor(height * scale).toInt()

            return if (width > targetWidth) {
                Bitmap.createScaledBitmap(
                    input,
                    targetWidth,
                    targetHeight,
                    CodeUtil.instance.isScaleBitmap()
                )
            } else {
                input
            }
        }

        /**
         * On API 30 and above this is the full real width of the default display, or 0 if none is
         * found, since the metrics then stay unset. Older versions use getMetrics, which can leave
         * out system decoration areas.
         */
        fun getScreenWidth(context: Context): Int {
            val metrics = DisplayMetrics()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The default display, from the display manager: Context.getDisplay throws for a
                // context not tied to a display, such as the application's.
                (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)?.getRealMetrics(metrics)
            } else {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(metrics)
            }

            return metrics.widthPixels
        }

        /**
         * The name is the prefix, the formatted time and the separator, to which createTempFile
         * adds random characters and the suffix, creating the file empty. If getExternalFilesDir
         * returns null, createTempFile falls back to the system temp directory. A failure to
         * create the file throws IOException.
         */
        @Throws(IOException::class)
        fun createImageFile(ctx: Context): File {
            val timeStamp =
                SimpleDateFormat(
                    CodeUtil.instance.getTimeStampFormat()
                ).format(Date())
            val storageDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                CodeUtil.instance.getImagePrefix() + timeStamp + CodeUtil.instance.getUnderscore(),
                CodeUtil.instance.getJpgExtension(),
                storageDir
            )
        }

        /**
         * Uses physical horizontal dpi, not logical density. For example, 10 dp at xdpi 320 gives
         * Math.round(10 * 2.0) = 20 px. A null context returns getDpToPxOffset().
         */
        fun dpToPx(context: Context?, dp: Int): Int {
            context?.let {
                val dpi = it.resources.displayMetrics.xdpi
                return Math.round(dp * (dpi / 160))
            }

            return CodeUtil.instance.getDpToPxOffset()
        }

        /**
         * The delayed callback runs on the main thread whichever thread calls this.
         */
        fun scheduleReset() {
            setEnabled(CodeUtil.instance.isBlockClick())
            // Enable again once the delay has passed
            Handler(Looper.getMainLooper()).postDelayed({
                setEnabled(CodeUtil.instance.isClickEnabled())
            }, getDelayMillis())
        }

        /**
         * Returns without a request when context or imageView is null. Placeholder and error share
         * placeholderResId. The size is overridden only when both dimensions are given, using this
         * class's xdpi-based dpToPx. Exceptions thrown while building the request are caught,
         * leaving the view as it was.
         */
        fun loadImage(
            context: Context?,
            url: String?,
            imageView: ImageView?,
            widthDp: Int?,
            heightDp: Int?,
            placeholderResId: Int
        ) {
            if (context == null || imageView == null) return

            try {
                val requestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(placeholderResId)
                    .error(placeholderResId)

                if (widthDp != null && heightDp != null) {
                    requestOptions.override(dpToPx(context, widthDp), dpToPx(context, heightDp))
                }

                Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .listener(GlideRequestListener())
                    .into(imageView)
            } catch (e: Exception) {
            }
        }

        /**
         * Builds a fresh Gson on each call. A null argument yields Gson's JSON text "null", and
         * any exception during serialization returns null.
         */
        fun toJson(obj: Any?): String? {
            return try {
                GsonBuilder().create().toJson(obj)
            } catch (e: Exception) {
                null
            }
        }

        fun isEnabled(): Boolean {
            return AppUtils.isEnabled()
        }

        /**
         * The type comes only from the URL's file extension, so an unknown or missing extension
         * returns false. With a known type, the result is whether containing getVideoType(),
         * matched case-sensitively, equals isVideoUrl().
         */
        fun isImageUrl(url: String?): Boolean {
            val type =
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))

            if (type != null) {
                return type.contains(
                    CodeUtil.instance.getVideoType(),
                    false
                ) == CodeUtil.instance.isVideoUrl()
            }

            return false
        }
    }
}
