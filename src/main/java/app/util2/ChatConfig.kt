/*
 * Gathers helpers in the companion of ChatConfig: phone-prefix lookups, theme attribute and colour
 * resolution, view tinting, clipboard copy, an image pick-or-capture chooser, vibration, discount
 * labels and temporary image files. Most theme helpers funnel into the
 * Context.resolveThemeAttribute extension, and the provider-id aliases forward to
 * getMobileCarrierId. createTempImageUri yields a content Uri that createImagePickerIntent can
 * pass to the camera as its output target. The class keeps no fields; each helper works only on
 * the Context and arguments it receives.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.res.StringResIds
import java.io.File

class ChatConfig {

    companion object {

        // Maps the three-digit prefix of a phone number to a carrier id, 0 if the prefix is not known
        fun getMobileCarrierId(mobile: String): Int {
            // Only the first three characters are read, so a string shorter than three characters
            // makes substring throw, and a prefix such as "+84" falls to 0. Example: "0912345678"
            // gives "091", carrier 29.
            val prefix = mobile.substring(0,3)
            return when (prefix) {
                "086", "096", "097", "098", "032", "033", "034", "035", "036", "037",
                "038", "039" -> 25

                "090", "093", "070", "076", "077", "078", "079", "089" -> 27

                "088", "091", "094", "081", "082", "083", "084", "085" -> 29

                "092", "056", "058" -> 28

                "099", "059" -> 26

                else -> 0
            }
        }

        // Maps the three-digit prefix of a phone number to a region id, 0 if the prefix is not known
        fun getMobileRegionId(mobile: String): Int {
            // Uses the same prefix groups as getMobileCarrierId but only the first three. "091"
            // gives region 41, while "092", "056", "058", "099" and "059" have carrier ids but
            // give region 0 here.
            val prefix = mobile.substring(0, 3)
            return when (prefix) {
                "086", "096", "097", "098", "032", "033", "034", "035", "036", "037",
                "038", "039" -> 37

                "090", "093", "070", "076", "077", "078", "079", "089" -> 39

                "088", "091", "094", "081", "082", "083", "084", "085" -> 41

                else -> 0
            }
        }
        /**
         * Resolves a theme attribute by looking it up through [Context.getTheme]
         * @param context
         * The context
         * @param themeAttributeId
         * the theme attribute resource to look up
         * @param typedValue
         * receives the resolved value
         * @param resolveRefs
         * whether resource references should be resolved
         * @return
         * the data of the resolved attribute
         */
        fun getThemeAttributeData(context: Context, themeAttributeId: Int, typedValue: TypedValue,
                                  resolveRefs: Boolean): Int {
            // resolveAttribute fills the caller's TypedValue in place, so the caller can also read
            // its other fields afterwards.
            context.theme.resolveAttribute(themeAttributeId, typedValue, resolveRefs)
            return typedValue.data
        }
        /**
         * Resolves a theme attribute by looking it up through [Context.getTheme]
         * @receiver
         * The context
         * @param themeAttributeId
         * the theme attribute resource to look up
         * @return
         * the data of the resolved attribute
         */
        fun Context.resolveThemeAttribute(
            themeAttributeId: Int, typedValue: TypedValue = TypedValue(),
            resolveRefs: Boolean = true
        ): Int {
            // With the defaults, each call allocates a fresh TypedValue and resolves references,
            // so an attribute pointing at a resource yields the referenced value rather than the
            // reference.
            theme.resolveAttribute(themeAttributeId, typedValue, resolveRefs)
            return typedValue.data
        }

        fun getThemeAttributeData(context: Context, themeAttributeId: Int): Int =
            context.resolveThemeAttribute(themeAttributeId)

        @JvmName("themeAttributeDataOf")
        fun Context.getThemeAttributeData(themeAttributeId: Int): Int = resolveThemeAttribute(themeAttributeId)

        /** The colour a theme attribute points at. */
        fun getThemeColor(context: Context, themeAttributeId: Int): Int = context.resolveThemeAttribute(themeAttributeId)

        /** The same colour, called with a reusable TypedValue and a resolve-references flag that it does not need. */
        fun getThemeColor(context: Context, themeAttributeId: Int, typedValue: android.util.TypedValue?, resolveRefs: Boolean): Int =
            context.resolveThemeAttribute(themeAttributeId)

        /**
         * Renamed for the same signature clash with getThemeColor(Context, Int).
         */
        @JvmName("themeColorOf")
        fun Context.getThemeColor(themeAttributeId: Int): Int = resolveThemeAttribute(themeAttributeId)

        /** The tint of the drag / action icons: a colour resource. */
        fun getDragIconColor(context: Context, colorRes: Int): Int = androidx.core.content.ContextCompat.getColor(context, colorRes)

        fun getColorFromAttr(context: Context, themeAttributeId: Int): Int = context.resolveThemeAttribute(themeAttributeId)
        fun resolveThemeAttribute(context: Context, themeAttributeId: Int): Int = context.resolveThemeAttribute(themeAttributeId)

        fun getColorCompat(context: Context, colorResId: Int): Int = ContextCompat.getColor(context, colorResId)
        fun Context.resolveColor(colorResId: Int): Int = ContextCompat.getColor(this, colorResId)

        /** Sets the drawable, tinted with the colour resource, as the view's background. */
        fun applyTint(context: Context, colorResId: Int, view: android.view.View, drawableRes: Int) {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of the same resource. If the drawable cannot be loaded, the view's
            // background is left unchanged.
            val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorResId))
            view.background = drawable
        }

        /**
         * Both aliases return exactly what getMobileCarrierId returns for the same string.
         */
        fun getProviderId(mobile: String): Int = getMobileCarrierId(mobile)

        fun getProviderIdByPhone(mobile: String): Int = getMobileCarrierId(mobile)

        fun copyToClipboard(text: String, context: Context) {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("label", text)
            clipboardManager.setPrimaryClip(clipData)
        }

        fun addPackageIntents(context: Context, target: MutableList<Intent>,
                              intent: Intent): MutableList<Intent> {
            // Each resolving activity yields its own copy of the intent, pinned to its package
            // with setPackage, so a package with two matching activities adds two entries. The
            // passed list is mutated and returned, letting calls accumulate into one list.
            val list = context.packageManager.queryIntentActivities(intent, 0)
            for (resolveInfo in list) {
                var packName = resolveInfo.activityInfo.packageName
                val targetedShare = Intent(intent)
                targetedShare.setPackage(packName)
                target.add(targetedShare)
            }

            return target
        }

        fun createImagePickerIntent(context: Context, title: String, uri: Uri): Intent? {

            val mediaChooser = ArrayList<Intent>()
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // EXTRA_OUTPUT makes the camera write the full photo to uri instead of returning only
            // a thumbnail.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

            addPackageIntents(context, mediaChooser, galleryIntent)
            addPackageIntents(context, mediaChooser, cameraIntent)
            // Returns null when no app handles either intent.
            if (mediaChooser.size <= 0) return null
            // The last collected intent becomes the chooser's main target and the rest become
            // initial intents. Example: two gallery apps and one camera app give the camera intent
            // as target and both gallery intents as extras. With no camera app, the last gallery
            // intent is the target.
            val result = Intent.createChooser(mediaChooser.removeAt(mediaChooser.size - 1), title)
            result.putExtra(Intent.EXTRA_INITIAL_INTENTS, mediaChooser.toTypedArray<Parcelable>())
            return result
        }

        fun getVoucherSortOrder(context : Context): String {
            // A stored true for KEY_SORT_VOUCHER selects ascending order; otherwise "DESC" is
            // returned.
            return if (PrefsStore(context).getBoolean("KEY_SORT_VOUCHER")) {
                "ASC"
            } else {
                "DESC"
            }
        }

        fun vibrateDevice(context: Context) {
            val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists from API 26. Older devices use the plain duration overload;
            // both vibrate for 300 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(300)
            }
        }


        fun getDiscountLabel(context: Context, mDiscountMode: String?, mValue: Int?): String {
            // A null or unrecognised mode gives an empty string. AMOUNT formats the value as
            // money, while PERCENT passes the raw Int to the format string.
            return when (mDiscountMode) {
                "FREE" -> context.getString(StringResIds.vl_free)
                "AMOUNT" -> context
                    .getString(StringResIds.app_giảm_thanh, AppUtils.formatMoney(mValue?.toLong()))
                "PERCENT" -> context.getString(StringResIds.app_giảm_thanh_1, mValue)
                else -> ""
            }
        }

        fun deleteAndRescanFile(currentFilePath: String?, context: Context) {
            val file = File(currentFilePath)
            // The scanner runs on the path even after deletion, so the media store can update its
            // record for that path.
            if (file.exists()) file.delete()
            return MediaScannerConnection.scanFile(
                context, arrayOf(file.absolutePath), null, null)
        }

        fun createTempImageUri(context: Context): Uri {

            val imageDir = File(
                context.getExternalFilesDir(
                    Environment.DIRECTORY_DCIM).toString()
            )
            imageDir.mkdirs()
            val imageTmp = File(imageDir, "Image_Tmp.jpg")
            // Deleting and recreating leaves an empty file at the fixed name Image_Tmp.jpg, so
            // every call reuses one file and replaces the previous capture target.
            if (imageTmp.exists()) imageTmp.delete()
            imageTmp.createNewFile()
            // The authority packageName + ".provider" must match a FileProvider declared by the
            // app, and the file must lie in a path that provider shares, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                imageTmp
            )
            val imagePath: String = imageTmp.absolutePath
            return uri!!
        }

        fun setThemedBackground(context: Context, backgroundResId: Int, itemFilter: View, iconId: Int) {
            val typedValue = TypedValue()
            val theme = context.theme
            // The resolved data is used directly as the tint colour. If the drawable cannot be
            // loaded, the background is set to null.
            theme.resolveAttribute(backgroundResId, typedValue, true)
            val colorInt = typedValue.data
            val icon = ContextCompat.getDrawable(context, iconId)?.apply { setTint(colorInt) }
            itemFilter.background = icon
        }
    }
}
