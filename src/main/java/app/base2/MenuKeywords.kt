package app.base2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.model3.MenuItem2

/**
 * The keywords that MQTT routers, notification routers and menu keywords carry, and the link
 * routing that follows them: an in-app deep link (app://...) or a menu item opens a screen, any
 * other URL opens outside.
 */
object MenuKeywords {
    // MQTT and notification routers
    fun balanceKeyword() = "balance"
    fun linkKeyword() = "bank_linked"
    fun unlinkKeyword() = "bank_unlinked"
    fun reloadKeyword() = "reload"
    fun otpKeyword() = "otp"
    fun otpRoute() = "otp"
    fun senderRoute() = "sender"
    fun keepOpenRoute() = "keep_open"

    // menu status texts and keywords
    fun kycKeyword() = "kyc"
    fun bankKeyword() = "bank"
    fun promoKeyword() = "promotion"
    fun home() = "home"
    fun promotion() = "promotion"
    fun friends() = "friends"
    fun history() = "history"

    fun deepLinkPrefix() = "app://"
    fun getAppScheme() = deepLinkPrefix()

    /**
     * Opens a menu item's screen through the KYC gate; its code is the transaction type. A bill
     * menu (6) hands its data, the bill category, on under KEY_BUNDLE_DATA for the bill grid.
     */
    fun navigate(activity: BaseActivity?, item: MenuItem2, bundle: Bundle?, isFinish: Boolean) {
        val type = item.code?.toIntOrNull() ?: item.functionCode?.toIntOrNull() ?: return
        val category = (item.data as? Number)?.toInt() ?: item.data?.toString()?.toIntOrNull()
        val args = if (type == 6 && category != null && bundle?.containsKey("KEY_BUNDLE_DATA") != true)
            (bundle ?: Bundle()).apply { putString("KEY_BUNDLE_DATA", category.toString()) } else bundle
        activity?.checkKycBeforeTransaction(type, args, isFinish)
    }

    fun openMenu(activity: BaseActivity?, item: MenuItem2, bundle: Bundle?, isFinish: Boolean) =
        navigate(activity, item, bundle, isFinish)

    /** An in-app link (app://<type>) opens that screen through the KYC gate. */
    fun openInternalLink(activity: BaseActivity, item: LinkItem) {
        val type = item.url?.removePrefix(deepLinkPrefix())?.substringBefore('?')?.trim('/')?.toIntOrNull()
            ?: item.type ?: return
        activity.checkKycBeforeTransaction(type, null, false)
    }

    fun openLink(
        context: Context?,
        item: LinkItem,
        title: String? = null,
        fromNotification: Boolean = false,
        newTask: Boolean = false
    ) {
        val url = item.url
        if (context == null || url.isNullOrEmpty()) return
        if (url.startsWith(deepLinkPrefix()) && context is BaseActivity) {
            openInternalLink(context, item)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask || context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /** A notification from a sender opens the link its router carries. */
    fun openSenderScreen(context: Context?, name: String, router: String?) {
        openLink(context, LinkItem(router, name))
    }
}
