/*
 * Gathers stateless helpers for the app's screens and services: keyboard control, number parsing,
 * money formatting, input checks, avatar loading, URL building, device identifiers, screenshots
 * and push notification display. Most methods read only their arguments, the Context and the
 * Android services it provides. Shared state lives in AppSession (environment config, pending
 * notification, cached public IP) and PrefsStore (user info, access token, theme).
 * AppSession.environmentConfig.typeEnv picks the host in getBaseUrl and buildPlayPaymentUrl; when
 * the config is absent, both use the production values. Several entries only forward to another
 * method here, so a change to the target changes every entry that forwards to it.
 */
package app.util2

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.text.Html
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import logging.AppLogger
import app.model.NotificationResponse
import app.res.ColorRes
import app.res.DrawableRes
import app.res.NotificationChannelRes
import app.res.StringResIds
import app.transaction.LuckyMoney

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.HandleNotification
import com.google.gson.Gson

import view.EventBus

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.random.Random

object AppUtils {

    /**
     * Pads values below ten with one leading zero: 7 gives "07", while 12 gives "12".
     */
    fun padTwoDigits(number: Int): String {
        return if (number < 10) "0$number" else number.toString()
    }

    fun hideKeyboard(act: Activity?) {
        if (act != null) {
            val inputMethodManager = act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus, a new View stands in, so a null currentFocus never has to be
            // dereferenced.
            inputMethodManager.hideSoftInputFromWindow((act.currentFocus ?: View(act)).windowToken, 0)
        }
    }

    fun showKeyboard(act: Activity?, editText: EditText) {
        if (act != null) {
            val inputMethodManager = act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT marks this as an implicit request rather than a forced one; nothing
            // happens when act is null.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun toggleKeyboard(act: Activity?) {
        if (act != null) {
            val inputMethodManager = act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggles the keyboard: a hidden keyboard is forced open, and a keyboard shown with
            // the implicit flag is hidden.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    /**
     * Returns 0 for null, empty, non-numeric, decimal ("12.5") or out-of-range ("3000000000")
     * input, and swallows the exception without logging.
     */
    fun parseIntOrDefault(percentValue: String?): Int {
        var result = 0
        try {
            if (!percentValue.isNullOrEmpty()) {
                result = percentValue.toInt()
            }
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * A null string is treated as empty, so the result is "" rather than null.
     */
    fun removeAccent(str: String?): String = removeAccents(str ?: "")

    fun hideSoftKeyboard(act: Activity?) = hideKeyboard(act)

    fun loadImage(context: Context, imageView: ImageView, url: String?) = ImageLoader.loadImageWithSize(context, url, imageView)

    /** The text shared when inviting a friend, with the user's referral code. */
    fun getInviteMessage(context: Context, code: String?): String =
        context.getString(com.renlaria.cyvomex.foxsdk.R.string.msg_invite_friend, code ?: "")

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the marks are
     * then removed. For example, "Việt" gives "Viet". A letter with no decomposition, such as "đ",
     * stays as it is.
     */
    fun removeAccents(str: String): String {
        // Chuyển chuỗi Unicode về dạng phân tách (NFD) để tách các dấu thành ký tự riêng biệt
        val normalizedString = Normalizer.normalize(str, Normalizer.Form.NFD)
        // Biểu thức chính quy để loại bỏ các dấu phụ
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        // Thay thế các ký tự dấu phụ bằng chuỗi rỗng
        return pattern.matcher(normalizedString).replaceAll("")
    }

    /**
     * Only null skips parsing. An empty or non-numeric string throws inside the try, the stack
     * trace is printed, and 0 is returned.
     */
    fun parseIntSafe(value: String?): Int {
        var result = 0
        if (value != null) {
            try {
                result = value.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Same as parseIntSafe but for Long: "9000000000" parses here, while the Int version would
     * return 0 for it.
     */
    fun parseLongSafe(value: String?): Long{
        var result: Long = 0
        if (value != null) {
            try {
                result = value.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Push Notification
     * Show message
     *
     * @param context
     * @param messageBody
     */
    fun showNotification(context: Context, messageBody: String, titleTest:String?,bodyText:String?) {
        // A payload Gson cannot read gives null, and the method returns without notifying.
        val notificationResponse = parsePushMessage(messageBody) ?: return
        val userInfo = PrefsStore(context).userInfo
        // A stored user chooses the HandleNotification path; otherwise the payload is saved and
        // the tap opens SplashActivity.
        val intent = if (userInfo != null) {
            val url = notificationResponse.url
            // A logout payload opens HandleNotification right away on the main thread and returns,
            // so no notification is shown and the add-friend reload below is not posted.
            if (url != null && url.contains("logout")) {
                Handler(Looper.getMainLooper()).post {
                    val logoutIntent = Intent(context, HandleNotification::class.java)
                    logoutIntent.putExtra("KEY_BUNDLE_NOTIFICATION", messageBody)
                    // NEW_TASK is needed because the context here need not be an Activity.
                    logoutIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(logoutIntent)
                }
                return
            }
            AppLogger.log("Devuser------RabitMQService-----messageBody--rabit: "+ Gson().toJson(messageBody))

            Intent(context, HandleNotification::class.java).apply {
                putExtra("KEY_BUNDLE_NOTIFICATION", messageBody)
            }.also {
                // Check Notify to update Home Balance
                if (notificationResponse.router?.contains("app://wallet_transaction_detail") == true) {
                    AppLogger.log("Devuser------Show notification-----UPDATE_BALANCE")
                    EventBus.post(AnalyticsEvent.UPDATE_BALANCE)
                }
            }
        } else {
            //save messageBody
            AppLogger.log("Devuser------RabitMQService-----messageBody--2: "+ messageBody)
            // Saves the raw payload in AppSession while no user is stored, so it can be picked up
            // after the splash flow.
            AppSession.savePendingNotification(messageBody)
            Intent(context, SplashActivity::class.java).apply {
                putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_FROM_NOTIFY")
            }
        }
        // This runs for both the logged-in and logged-out paths.
        if (notificationResponse.router?.contains("app://request/add/friend") == true) {
            EventBus.post(AnalyticsEvent.RELOAD_DATA)
        }
        // Setting the flag after the branch covers both intents, since either may start from a
        // non-Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // A random request code gives each notification its own PendingIntent; with a fixed code,
        // FLAG_UPDATE_CURRENT would overwrite the extras of an earlier pending tap. FLAG_IMMUTABLE
        // is only passed from API 23, where it exists.
        val nPendingIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                PendingIntent.getActivity(context, Random.nextInt(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            else -> {
                PendingIntent.getActivity(context, Random.nextInt(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }

        // Uses desc when it has non-blank text, and falls back to title otherwise.
        val message = if (notificationResponse.desc?.trim()?.isEmpty() == false) notificationResponse.desc else notificationResponse.title
        // Caller-supplied titleTest and bodyText take priority over the payload text;
        // pushNotification passes null for both.
        val messageLocal = titleTest ?: message
        val subMessageLocal = bodyText ?: message

        // Nothing is posted when the final title is null or blank, even though the event posts
        // above have already run.
        if (!messageLocal.isNullOrEmpty() && messageLocal.trim().isNotEmpty()) {
            // The app name string serves as both the channel id and the channel's display name.
            val channelId = context.getString(StringResIds.app_name)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder =
                NotificationCompat.Builder(context, channelId).setSmallIcon(NotificationChannelRes.ic_notification)
                    .setContentTitle(messageLocal)
                    .setStyle(
                        NotificationCompat.BigTextStyle().bigText(subMessageLocal ?: messageLocal)
                    ).setAutoCancel(true).setSound(defaultSoundUri)
                    .setContentIntent(nPendingIntent)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Oreo on, a notification needs a channel; creating it again with the same id
                // does not reset user changes to it.
                val channel = NotificationChannel(channelId, context.getString(StringResIds.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            // The id is the current time in seconds, so a later notification in the same second
            // replaces an earlier one.
            notificationManager.notify((System.currentTimeMillis() / 1000).toInt(), notificationBuilder.build())
        }
    }


    fun pushNotification(context: Context, messageBody: String){
        // Shows the payload's own title and description.
        showNotification(context, messageBody,null,null)
    }

    /**
     * Parse from Rabbit MQTT push
     *
     * @param messageBody
     * @return
     */
    fun parsePushMessage(messageBody: String): NotificationResponse? {
        return try {
            // Malformed JSON is logged and gives null; empty input makes Gson return null without
            // throwing.
            val notifyResponse = Gson().fromJson(messageBody, NotificationResponse::class.java)
            notifyResponse
        } catch (e: Exception) {
            AppLogger.logging(e)
            null
        }
    }

    /**
     * Phone regex
     * ^[+]?[0-9]{9,12}$
     */
    const val PHONE_REGEX = "^[+]?[0-9]{9,12}$"

    /**
     * Check phone number is valid
     *
     * @param phoneNumber
     * @return
     */
    fun isValidPhoneNumber(phoneNumber: String?): Boolean {
        // Accepted forms, traced: "0912345678" (leading 0, 10 chars), "84912345678" (84, 11
        // chars), "+84912345678" (+84, 12 chars), and "912345678" (9 chars). Anything shorter than
        // 9 characters fails, as does "0912" or "84123".
        if (phoneNumber.isNullOrEmpty()) {
            return false
        }
        if (!"[0-9]".toRegex().containsMatchIn(phoneNumber)) {
            return false
        }
        val length = phoneNumber.length
        if (length < 9) {
            return false
        }
        if (phoneNumber.startsWith("0")) {
            return length == 10
        }
        if (phoneNumber.startsWith("84")) {
            return length == 11
        }
        if (phoneNumber.startsWith("+84")) {
            return length == 12
        }
        // count is 9
        if (phoneNumber.length == 9) {
            return !phoneNumber.startsWith("0")
        }
        return false
    }

    /**
     * Check screen interactive
     *
     * @param context
     * @return
     */
    fun isScreenInteractive(context: Context): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True while the device is in an interactive state, e.g. with the screen on.
        return pm.isInteractive
    }

    /**
     * A vehicle plate: two province digits, a series of one or two letters (the second may be a
     * digit), then four or five digits, e.g. "30A12345" or "29-H1 123.45"; spaces, dots and dashes are
     * ignored.
     */
    fun isValidLicensePlate(plate: String?): Boolean {
        // Null gives false; "29-H1 123.45" compacts to "29H112345", which matches 29, H, 1, 12345.
        val compact = plate?.replace(Regex("[\\s.\\-]"), "")?.uppercase() ?: return false
        return Regex("^[0-9]{2}[A-Z][A-Z0-9]?[0-9]{4,5}$").matches(compact)
    }

    /**
     * The typed amount padded with zeros to [length] digits and grouped with dots ("12", 5 gives
     * "12.000"); null when nothing is typed or the amount already has that many digits.
     */
    fun buildSuggestion(money: String, length: Int): String? {
        // Leading zeros are dropped first, so "0" or "000" count as nothing typed and give null.
        // "12" with length 5 is padded to "12000" and formatted as "12.000".
        val digits = money.filter { it.isDigit() }.trimStart('0')
        if (digits.isEmpty() || digits.length >= length) return null
        return formatMoney(digits.padEnd(length, '0').toLong())
    }

    /** The numeric service type/group of a reminder's service type (0 when absent). */
    fun getServiceType(serviceType: String?): Int = serviceType?.trim()?.toIntOrNull() ?: 0
    /**
     * Returns the same number as getServiceType; " 3 " gives 3, while absent or non-numeric input
     * gives 0.
     */
    fun getServiceGroup(serviceType: String?): Int = getServiceType(serviceType)

    /** The store page's address comes from the PLAY_PAYMENT_URL setting; the query is buildPlayPaymentUrl's. */
    fun buildFptPlayUrl(context: Context, userId: String?): String = buildPlayPaymentUrl(context, userId)
        .replaceBefore("?", context.getString(com.renlaria.cyvomex.foxsdk.R.string.PLAY_PAYMENT_URL))

    /**
     * Empty strings fail before the platform email pattern is checked.
     */
    fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Mask phone number: first 6 digits, "****", last 4 digits
     *
     * @param phoneNumber Phone number
     * @return Mask phone number
     */
    fun maskPhoneNumber(phoneNumber: String?): String {
        // Only values longer than 10 characters are masked: "84912345678" becomes
        // "849123****5678". Shorter values come back unchanged, and null or empty input gives "".
        var newPhoneNumber = ""
        if (!phoneNumber.isNullOrEmpty()) {
            newPhoneNumber = phoneNumber
            val count = phoneNumber.length
            if (count > 10) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(phoneNumber.substring(0, 6))
                stringBuilder.append("****")
                stringBuilder.append(phoneNumber.substring(count - 4, count))
                newPhoneNumber = stringBuilder.toString()
            }
        }
        return newPhoneNumber
    }

    /**
     * Get current user id
     *
     * @return
     */
    fun getCurrentUserId(): String {
        // Returns the environment config's sysToken, or "" when the config or the token is absent.
        val environmentConfig = AppSession.environmentConfig
        return environmentConfig?.sysToken ?: ""
    }

    /**
     * Android Id device
     *
     * @param context
     * @return
     */
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * MD5 anndroid id
     */
    fun getHashedAndroidId(context: Context): String {
        // A null id makes md5 return null, which turns into "" here.
        return md5(getAndroidId(context)) ?: ""
    }

    fun getDeviceId(context: Context): String = getHashedAndroidId(context)

    /**
     * MD5 encode string
     *
     * @param s
     * @return
     */
    fun md5(s: String?): String? {
        // The result is 32 lowercase hex characters. Null or empty input, or a missing MD5
        // provider, returns the input unchanged.
        var returns = s
        try {
            if (!s.isNullOrEmpty()) {
                // Create MD5 Hash
                val digest = MessageDigest.getInstance("MD5")
                digest.update(s.toByteArray())
                val messageDigest = digest.digest()

                // Create Hex String
                val hexString = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
                    // "ffffffff"; the loop then pads 0x0a from "a" to "0a".
                    var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2) h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()
            }
        } catch (e: NoSuchAlgorithmException) {
            AppLogger.log(e.message)
        }
        return returns
    }

    /**
     * Open url in browser
     *
     * @param mContext
     * @param mUrl
     */
    fun openUrlInBrowser(mContext: Context?, mUrl: String) {
        // The "http" prefix check covers both http and https; other schemes, or a null context, do
        // nothing.
        if (mContext != null && mUrl.startsWith("http")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mUrl))
            mContext.startActivity(intent)
        }
    }

    fun getAppPackageName(context: Context): String {
        return try {
            // Returns the package name read back from PackageInfo, or "" when the lookup throws
            // NameNotFoundException.
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getAppVersionName(context: Context): String {
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // versionName can be null, and that case gives "" just like a failed lookup.
            pInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getAppVersionText(context: Context): String {
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Places the version name into the txt_version_app string resource.
            context.getString(StringResIds.txt_version_app, pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Open the app page in the store, falls back to the web page when no store app is installed
     */
    fun openAppStore(context: Context) = openPlayStore(context)

    /** The in-app number keyboard types into editText; the system keyboard stays closed. */
    fun bindNumberKeyboard(keyboard: com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard, editText: android.widget.EditText?) {
        if (editText == null) return
        // A text raw input type with showSoftInputOnFocus off keeps the system keyboard closed
        // while the field can still take focus.
        editText.setRawInputType(android.text.InputType.TYPE_CLASS_TEXT)
        editText.setShowSoftInputOnFocus(false)
        // The keyboard sends its keys through this EditText's own InputConnection; a null editText
        // returns before anything changes.
        keyboard.inputConnection = editText.onCreateInputConnection(android.view.inputmethod.EditorInfo())
    }

    fun openPlayStore(context: Context) {
        // The market scheme targets an installed store app; when none handles it,
        // ActivityNotFoundException triggers the web page below.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK open it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }

    /**
     * Forwards to loadAvatar, which uses the standard placeholder.
     */
    fun displayAvatar(context: Context, imvAvatar: ImageView, linkImageUrl: String?) = loadAvatar(context, imvAvatar, linkImageUrl)

    /**
     * Forwards to loadAvatarWithPlaceholder; isPlaceholderNormal chooses between the two
     * placeholder drawables.
     */
    fun displayImage(context: Context, imvAvatar: ImageView, linkImageUrl: String?, isPlaceholderNormal: Boolean = false) =
        loadAvatarWithPlaceholder(context, imvAvatar, linkImageUrl, isPlaceholderNormal)

    fun loadAvatar(context: Context, imvAvatar: ImageView, linkImageUrl: String?) {
        loadAvatarWithPlaceholder(context, imvAvatar, linkImageUrl, false)
    }

    /**
     * Load image, if no link, default picture will be used
     *
     * @param context             Context
     * @param imvAvatar           ImageView
     * @param linkImageUrl        Link to image
     * @param isPlaceholderNormal Check default image is normal or big
     */
    fun loadAvatarWithPlaceholder(context: Context, imvAvatar: ImageView, linkImageUrl: String?, isPlaceholderNormal: Boolean = false) {
        // A placeholder is shown for a null or empty link, a link containing the default avatar
        // path, or the literal "-11"; every other link goes to ImageLoader.
        if (linkImageUrl.isNullOrEmpty() || linkImageUrl.contains("media/image/src/profile/default/avatar.jpg") || linkImageUrl == "-11") {
            if (isPlaceholderNormal) {
                imvAvatar.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_avatar_placeholder_alt))
            } else {
                imvAvatar.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_avatar_placeholder))
            }
        } else {
            ImageLoader.loadImageWithSize(context, linkImageUrl, imvAvatar)
        }
    }

    fun setTextColorRes(context: Context, textView: TextView, resColorId: Int) {
        // From API 23, getColor resolves the color against the current theme; older versions use
        // the deprecated call without a theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextColor(context.resources.getColor(resColorId, context.theme))
        } else {
            @Suppress("DEPRECATION")
            textView.setTextColor(context.resources.getColor(resColorId))
        }
    }

    /**
     * Get color thuộc tính từ theme
     */
    fun setTextColorAttr(context: Context, textView: TextView, resColorId: Int) {
        val typeValue = TypedValue()
        // resColorId must be a theme attribute id, not a color resource. With resolveRefs true,
        // references are followed, and data is then used directly as the color int.
        context.theme.resolveAttribute(resColorId, typeValue, true)

        textView.setTextColor(typeValue.data)
    }

    /**
     * Get HTML
     */
    fun fromHtml(htmlString: String?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API N, compact mode separates block elements with a single line break.
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(htmlString)
        }
    }

    /**
     * Get truncate text
     */
    fun truncateText(text: String, maxLength: Int): String {
        // The result can be up to three characters longer than maxLength: "Nguyen", 3 gives
        // "Ngu...".
        return if (text.length > maxLength) {
            text.substring(0, maxLength) + "..."
        } else {
            text
        }
    }

    /**
     * Get link buy car & motorbike insurance
     *
     * @param context Context
     * @return Car: @getCarTndsPdfUrl, Motorbike: @getMotorbikeTndsPdfUrl
     */
    fun getCarTndsPdfUrl(context: Context): String {
        // The host follows the environment chosen in getBaseUrl; only the path differs from the
        // motorbike link.
        return getBaseUrl(context) + "/static/Wallet-TNDS-oto.pdf"
    }

    /**
     * Get link buy car & motorbike insurance
     *
     * @param context Context
     * @return Car: @getCarTndsPdfUrl, Motorbike: @getMotorbikeTndsPdfUrl
     */
    fun getMotorbikeTndsPdfUrl(context: Context): String {
        return getBaseUrl(context) + "/static/Wallet-TNDS-xe-may.pdf"
    }


    fun buildLuckyMoneyUrl(
        context: Context,
        transferInfo: LuckyMoney?,
        imageUrl: String?,
        typeScreen: String?
    ): String {
        // A null transferInfo returns the bare base URL with no lucky money path.
        var urlGot = getBaseUrl(context)
        transferInfo?.let {
            val strAmount = formatMoney(it.amount)

            // "TYPE_SCREEN_RECEIVER" chooses "nhan"; any other value, null included, chooses
            // "gui".
            val type = if (typeScreen == "TYPE_SCREEN_RECEIVER") "nhan" else "gui"

            // The string resource supplies the query layout. The sender name and note are
            // URL-encoded (spaces become "+"), and the amount is dot-grouped by formatMoney.
            urlGot += "/luckymoney/?view=$type&" + context.getString(StringResIds.lucky_money_params,
                urlEncode(it.senderName ?: ""), strAmount, it.luckyMoneyId, urlEncode(it.note ?: ""))

            if (!imageUrl.isNullOrEmpty()) {
                // imageUrl is appended as given, without URL encoding.
                urlGot += "&theme=$imageUrl"
            }
        }

        // Any spaces still left, for example in imageUrl or the id, become "%20".
        return urlGot.replace(" ".toRegex(), "%20")
    }

    fun getLuckyMoneyThumbUrl(context: Context, idTheme: String): String {
        // The host follows getBaseUrl's environment, and the file name is idTheme plus ".png".
        return "${getBaseUrl(context)}/luckymoney/assets/img/lx_thumb/$idTheme.png"
    }

    /**
     * p and the access token are joined into the template before formatting, and the seven %s
     * slots are filled in order below.
     */
    fun buildPlayPaymentUrl(context: Context, p: String?): String {
        // First %s is the environment suffix of the host, the rest are theme colors
        var logUrl = "https://pgwallet%s.wallet.example/tv_play?" +
                "screenBackground=%s&primaryContainer=%s&highlightColor=%s&" +
                "textfieldText=%s&primaryButtonBackground=%s&primaryButtonTittle=%s&" +

                "p=$p&token=" + PrefsStore(context).getAccessToken() + "&v=2"

        //make up color theme
        val colorMainBg = String.format("%06X", 0xFFFFFF and MiscUtils.getThemeAttributeData(context, ColorRes.mainColorLevel0))

        // Argument order maps to the query: the level 0 button background becomes
        // primaryContainer, the level 0 label highlightColor, the text field color textfieldText,
        // the level 1 background primaryButtonBackground, and the level 1 label
        // primaryButtonTittle.
        val colorBtnBg = String.format("%06X", 0xFFFFFF and MiscUtils.getThemeAttributeData(context, ColorRes.btnColorBackgroundLevel0))
        val colorHightLight = String.format("%06X", 0xFFFFFF and MiscUtils.getThemeAttributeData(context, ColorRes.btnColorLabelLevel0))
        val colorTextField = String.format("%06X", 0xFFFFFF and MiscUtils.getThemeAttributeData(context, ColorRes.textFieldColorTextLevel0))
        val colorBtnBg1 = String.format("%06X", 0xFFFFFF and MiscUtils.getThemeAttributeData(context, ColorRes.btnColorBackgroundLevel1))
        val colorBtnBg2 = String.format("%06X", 0xFFFFFF and MiscUtils.getThemeAttributeData(context, ColorRes.btnColorLabelLevel1))

        // typeEnv 0, 1 and 2 add the "-dev", "-test" and "-staging" host suffixes; any other
        // value, or a missing config, adds none.
        logUrl = when(AppSession.environmentConfig?.typeEnv) {
            0 -> {
                String.format(logUrl, "-dev", colorMainBg, colorBtnBg, colorHightLight, colorTextField, colorBtnBg1, colorBtnBg2)
            }
            1 -> {
                String.format(logUrl, "-test", colorMainBg, colorBtnBg, colorHightLight, colorTextField, colorBtnBg1, colorBtnBg2)
            }
            2 -> {
                String.format(logUrl, "-staging", colorMainBg, colorBtnBg, colorHightLight, colorTextField, colorBtnBg1, colorBtnBg2)
            }
            else -> {
                String.format(logUrl, "", colorMainBg, colorBtnBg, colorHightLight, colorTextField, colorBtnBg1, colorBtnBg2)
            }
        }

        return logUrl
    }

    /**
     * Names with more than two space-separated words keep only the last two ("Nguyen Van An" gives
     * "Van An"). The result is then cut to 15 characters plus "..." if longer, and null or empty
     * input gives "".
     */
    fun shortenName(fullName: String?): String? {
        if (!fullName.isNullOrEmpty()) {
            var returns: String = fullName
            val words = fullName.split(" ")
            if (words.size > 2) {
                returns = words[words.size - 2] + " " + words[words.size - 1]
            }
            return truncateText(returns, 15)
        }

        return ""
    }

    // Hàm để lấy tên cuối cùng từ fullName
    fun getLastWord(fullName: String?): String? {
        if (!fullName.isNullOrEmpty()) {
            var returns: String = fullName
            val words = fullName.split(" ")
            // split always yields at least one element, so this always takes the last word:
            // "Nguyen Van An" gives "An".
            if (words.isNotEmpty()) {
                returns = words[words.size - 1]
            }
            return truncateText(returns, 15)
        }

        return ""
    }

    /**
     * Get share text with the app download link, with or without the phone number
     */
    fun getDownloadLink(context: Context, phoneNumber: String): String {
        // The production API base is always used here, whatever the environment config says.
        val downloadUrl = context.getString(StringResIds.BASE_URL_API_PRODUCTION) + "download/link"
        // An empty phone number chooses the text without promotion; otherwise the number is placed
        // into the promotion text.
        return if (phoneNumber.isNotEmpty()) {
            context.getString(StringResIds.share_app_promotion, downloadUrl, phoneNumber)
        } else {
            context.getString(StringResIds.share_app_no_promotion, downloadUrl)
        }
    }

    /**
     * Get avatar placeholder with new website
     */
    fun getAvatarPlaceholder(context: Context, avatar: String?,
                             isPlaceHolderBig: Boolean): String? {
        // Uses the same placeholder test as loadAvatarWithPlaceholder, but returns a string
        // resource instead of setting a drawable.
        return if (avatar.isNullOrEmpty() || avatar.contains("media/image/src/profile/default/avatar.jpg") || avatar == "-11") {

            val prefsStore = PrefsStore(context)
            // Theme 1 chooses the light variants and any other theme the dark ones;
            // isPlaceHolderBig chooses the group image.
            when(prefsStore.getThemeApp()) {
                1 -> {
                    if (isPlaceHolderBig) context.getString(StringResIds.img_avatar_group_light)
                    else context.getString(StringResIds.imv_avatar_light)
                }
                else -> {
                    if (isPlaceHolderBig) context.getString(StringResIds.img_avatar_group_dark)
                    else context.getString(StringResIds.img_avatar_dark)
                }
            }
        } else {
            avatar
        }
    }

    fun getBaseUrl(context: Context): String {
        val prefsStore = PrefsStore(context)
        // typeEnv 0, 1 and 2 choose the dev, test and staging content hosts; any other value, or a
        // null config, gives the production host.
        return when(AppSession.environmentConfig?.typeEnv) {
            0 -> {
                context.getString(StringResIds.BASE_URL_API_CONTENT_DEV)
            }
            1 -> {
                context.getString(StringResIds.BASE_URL_API_CONTENT_TEST)
            }
            2 -> {
                context.getString(StringResIds.BASE_URL_API_CONTENT_STAGING)
            }
            else -> {
                context.getString(StringResIds.BASE_URL_API_CONTENT)
            }
        }
    }

    fun getIpAddress(useIPv4: Boolean): String {
        try {
            // Interfaces and addresses are scanned in enumeration order, and the first
            // non-loopback address of the requested family wins.
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        // Only IPv6 text contains a colon, so the colon test tells the two
                        // families apart.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr
                            }
                        } else {
                            if (!isIPv4) {
                                // The zone suffix is cut and the rest uppercased: "fe80::1%wlan0"
                                // gives "FE80::1". Any exception, including a null interface list,
                                // ends with "".
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(0, delim).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }

    fun getPublicIp(): String? {
        // The cache is checked first, so the network is used only while AppSession holds no
        // address.
        if (AppSession.getPublicIpCache().isNullOrEmpty()) {
            var url: URL? = null
            var bufferedReader: BufferedReader? = null
            try {
                // Reads the first line from a public IP echo service on the calling thread. On the
                // main thread Android throws, the catch swallows it, and the local fallback below
                // is used.
                url = URL("https://checkip.amazonaws.com")
                bufferedReader = BufferedReader(InputStreamReader(url.openStream()))
                AppSession.setPublicIp(bufferedReader.readLine())
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    bufferedReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // When the lookup fails, the first local IPv4 address is cached instead, so later calls
        // return it without trying the network again.
        if (AppSession.getPublicIpCache().isNullOrEmpty()) {
            AppSession.setPublicIp(getIpAddress(true))
        }

        return AppSession.getPublicIpCache()
    }

    /**
     * Null gives "0"; 1234567 gives "1.234.567", with the formatter's commas swapped for dots.
     */
    fun formatMoney(value: Long?): String {
        if (value == null) return "0"
        var converted = value.toString()

        val formatter: NumberFormat = DecimalFormat("#,###")
        if (converted.isNotEmpty()) {
            converted = formatter.format(converted.replace("\\.".toRegex(), "").toLong())
                .replace(",".toRegex(), ".")
        }

        return converted
    }

    /**
     * Existing dots are removed before grouping, so already formatted "1.234" comes back as
     * "1.234". Null gives "0", and an empty string stays "".
     */
    fun formatMoneyText(oldConverted: String?): String? {
        var converted = oldConverted ?: "0"

        val formatter: NumberFormat = DecimalFormat("#,###")
        if (converted.isNotEmpty()) {
            converted = formatter.format(converted.replace("\\.".toRegex(), "").toLong())
                .replace(",".toRegex(), ".")
        }

        return converted
    }

    fun formatAmountPadded(amount: String?, digits: Int): String? {
        if (amount == null) return "0"
        // The amount is cut or padded on the right to exactly digits characters: "12", 5 gives
        // "12000" → "12.000", while "1.234.567", 3 gives "123".
        var newAmount = amount.replace("\\.".toRegex(), "")
        if (newAmount.length < digits) {
            val paddingLength = digits - newAmount.length
            repeat(paddingLength) {
                newAmount += "0"
            }
        } else {
            newAmount = newAmount.substring(0, digits)
        }

        var converted = amount

        val formatter: NumberFormat = DecimalFormat("#,###")
        // When digits is 0 the string is empty, and the original amount is returned unformatted.
        if (newAmount.isNotEmpty()) {
            converted = formatter.format(newAmount.toLong())
                .replace(",".toRegex(), ".")
        }

        return converted
    }

    /**
     * Form encoding in UTF-8, which turns spaces into "+".
     */
    fun urlEncode(input: String?): String = URLEncoder.encode(input, "UTF-8")

    // Format số tiền có đơn vị.
    fun formatMoneyWithUnit(context: Context, value: Long?): String? {
        // Unlike formatMoney, a null value gives "" rather than "0"; otherwise 50000 is grouped as
        // "50.000" and placed into money_with_unit.
        if (value == null) return ""
        var converted = value.toString()
        if (converted.isBlank()) return ""

        val formatter: NumberFormat = DecimalFormat("#,###")
        if (converted.isNotEmpty()) {
            converted = formatter.format(converted.replace("\\.".toRegex(), "").toLong())
                .replace(",".toRegex(), ".")
        }

        return context.getString(StringResIds.money_with_unit, converted)
    }

    /**
     * Null or blank input gives ""; otherwise dots are stripped, the digits are regrouped and the
     * result is placed into money_with_unit.
     */
    fun formatMoneyStringWithUnit(context: Context, converted: String?): String? {
        var result = converted
        if (result == null) return ""
        if (result.isBlank()) return ""

        val formatter: NumberFormat = DecimalFormat("#,###")
        if (result.isNotEmpty()) {
            result = formatter.format(result.replace("\\.".toRegex(), "").toLong())
                .replace(",".toRegex(), ".")
        }

        return context.getString(StringResIds.money_with_unit, result)
    }

    fun getContactCountText(context: Context?, contacts: ArrayList<*>?): String? {
        // A null list counts as 0 contacts, and a null context gives "".
        return context?.getString(StringResIds.contact_count, contacts?.size ?: 0) ?: ""
    }

    fun getItemWidthForScreen(mContext: Activity): Int {
        // Returns the screen width divided by 2.6, truncated: 1080 px gives 415.
        return (getScreenDimension(mContext, true) / 2.6f).toInt()
    }

    // The home dashboard's names: money given as text, a push payload, the screen height and the
    // banners' height (a third of the screen width).
    fun formatMoney(value: String?): String = formatMoney(value?.toLongOrNull())
    fun formatMoney(context: Context, value: String?): String? = formatMoneyStringWithUnit(context, value)
    /**
     * Same result as parsePushMessage, including null for unreadable payloads.
     */
    fun parseNotification(messageBody: String): NotificationResponse? = parsePushMessage(messageBody)
    fun getScreenHeight(activity: Activity, returnWidth: Boolean): Int = getScreenDimension(activity, returnWidth)
    /**
     * Returns a third of the screen width in pixels: 1080 gives 360.
     */
    fun getBannerHeight(activity: Activity): Int = getScreenDimension(activity, true) / 3

    /**
     * Reads the default display's metrics in pixels and returns the width when returnWidth is
     * true, otherwise the height.
     */
    fun getScreenDimension(activity: Activity, returnWidth: Boolean): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        return if(returnWidth) screenWidth else screenHeight
    }

    /**
     * Same setup as bindNumberKeyboard, but hands the connection over through setInputConnection.
     */
    fun setupNumberKeyBoard(myNumberKeyboard: MyNumberKeyboard, editText: EditText?) {
        if (editText != null) {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
            editText.setShowSoftInputOnFocus(false)
            val ic = editText.onCreateInputConnection(EditorInfo())
            myNumberKeyboard.setInputConnection(ic)
        }
    }

    fun saveScreenShot(mContext: Context, myRootView: View) {
        val fileName = "/image_" + (SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(
            Date()
        ) + ".jpg"
        // The view must already be laid out; the bitmap takes its current width and height, and a
        // zero size fails to create.
        val captureView =
            Bitmap.createBitmap(myRootView.width, myRootView.height, Bitmap.Config.ARGB_8888)
        val screenView = Canvas(captureView)
        myRootView.draw(screenView)
        try {
            // The images folder in the cache is removed first, so only the newest screenshot stays
            // on disk.
            File(
                mContext.cacheDir, "images"
            ).deleteRecursively()
            val imagePath = File(mContext.cacheDir, "images")
            imagePath.mkdirs()
            FileOutputStream(imagePath.toString() + fileName).use { fos ->
                captureView.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            }
        } catch (e: Exception) {
            // A failed write only shows the exception's class name in a toast, and the share step
            // below still runs.
            Toast.makeText(mContext, e.javaClass.canonicalName, Toast.LENGTH_LONG).show()
        }

        val newFile = File(mContext.cacheDir, "images")
        val imagePath = File(newFile, fileName)
        // Needs a FileProvider registered under the package name plus ".provider" whose paths
        // include cache/images; otherwise getUriForFile throws.
        val contentUri: Uri? = FileProvider.getUriForFile(
            mContext, getAppPackageName(mContext) + ".provider", imagePath
        )
        if (contentUri != null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // The read grant lets the app chosen in the chooser open the content URI without
            // storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // temp permission for receiving app to read this file
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            mContext.startActivity(Intent.createChooser(shareIntent, "Choose app"))
        }
    }

    fun getDeviceModel(): String {
        var phoneModel = ""
        try {
            // Returns Build.MODEL, or "" if reading it throws.
            phoneModel = Build.MODEL
        } catch (ex: Exception) {
            phoneModel = ""
        }
        return phoneModel
    }

    fun isPhoneNumber(text: String?): Boolean {
        // Same rules as isValidPhoneNumber.
        return isValidPhoneNumber(text)
    }

}
