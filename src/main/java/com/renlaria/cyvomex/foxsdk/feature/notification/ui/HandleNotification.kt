/*
 * Routes a tapped push notification: initData reads a string extra, parses it with
 * AppUtils.parsePushMessage and picks a destination from the parsed router. OTP routes open a
 * splash OTP dialog. When the KEY_BUNDLE_SCREEN flag is set, the outcome is shown in a
 * CashInResultFragment inside this activity; otherwise a sender screen or a link is opened. The
 * activity finishes itself on every path except the OTP dialog, the in-activity result, and
 * keep-open or sender routes.
 */
package com.renlaria.cyvomex.foxsdk.feature.notification.ui

import app.ui.binding.LoadingBinding2
import app.base2.LinkItem
import app.base2.MenuKeywords
import app.base2.BaseActivity
import app.billing.CardResponse
import android.os.Bundle
import android.view.View
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment
import app.util2.AppUtils
import logging.AppLogger

class HandleNotification : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        val notificationExtra = intent?.getStringExtra("KEY_BUNDLE_NOTIFICATION")
        // A missing or empty extra closes this screen without routing.
        if (notificationExtra.isNullOrEmpty()) {
            finish()
            return
        }
        val notificationData = AppUtils.parsePushMessage(notificationExtra)
        AppLogger.log("DevLog---HandleNotification--router: ${notificationData?.router}")
        if (notificationData != null) {
            // This is checked first, so a router containing the OTP route shows the dialog with
            // the description even when the screen flag is set; a null router fails this test and
            // falls through.
            if (notificationData.router?.contains(MenuKeywords.otpRoute()) == true) {
                showSplashOtpDialog(notificationData.desc)
            } else {
                if (!notificationData.router.isNullOrEmpty()) {
                    // With the KEY_BUNDLE_SCREEN extra true, the result is drawn inside this
                    // activity instead of opening another screen, and the activity is not
                    // finished.
                    if ((intent?.getBooleanExtra("KEY_BUNDLE_SCREEN", false) == true)) {
                        val data = Bundle()
                        // Empty or missing error text counts as success, giving code 200, the type
                        // as a string and the router's last segment as name; for example, router
                        // "x/y/topup" gives name "topup".
                        if (notificationData.data?.error.isNullOrEmpty()) {
                            val parts = notificationData.router.split("/")
                            if (parts.isNotEmpty()) {
                                val lastPart = parts[parts.size - 1]
                                data.putParcelable(
                                    "KEY_BUNDLE_DATA", CardResponse().apply {
                                        code = 200
                                        type = notificationData.data?.type?.toString()
                                        name = lastPart
                                    })
                                // Only the success bundle carries this flag; the error bundle
                                // leaves it out.
                                data.putBoolean("KEY_BUNDLE_SCREEN", true)
                            }

                        } else {
                            // A failure is marked with code -1 and the error description; idTxn is
                            // preferred over idTransaction for name, but both are overwritten
                            // below.
                            val cardResponse = CardResponse().apply {
                                code = -1
                                type = notificationData.data?.type?.toString()
                                errorMessage = notificationData.data?.errorDescription
                                name = notificationData.data?.idTxn
                                    ?: notificationData.data?.idTransaction
                            }
                            data.putParcelable("KEY_BUNDLE_DATA", cardResponse)

                            // The last router segment replaces the transaction id as name
                            val parts = notificationData.router.split("/")
                            if (parts.isNotEmpty()) {
                                val lastPart = parts[parts.size - 1]
                                cardResponse.name = lastPart
                            }

                        }
                        // Replaces the shown fragment with the result screen built from the
                        // bundle, which holds either the success or the failure response.
                        replaceFragment(CashInResultFragment.newInstance(data), null)
                    } else {
                        // Sender routes open the sender screen with name, falling back to
                        // dspSender and then an empty string; every other router is opened as a
                        // link together with the title and type.
                        if (notificationData.router.contains(MenuKeywords.senderRoute())) {
                            MenuKeywords.openSenderScreen(
                                this,
                                notificationData.data?.name ?: notificationData.data?.dspSender
                                ?: "", notificationData.router
                            )
                        } else {
                            MenuKeywords.openLink(
                                this,
                                LinkItem(
                                    notificationData.router,
                                    notificationData.title,
                                    notificationData.data?.type
                                )
                            )
                        }
                        // The activity finishes unless the router contains the keep-open route or
                        // the sender route, so those destinations leave this activity open.
                        if (!(notificationData.router.contains(MenuKeywords.keepOpenRoute()) || notificationData.router.contains(
                                MenuKeywords.senderRoute()
                            ))
                        ) {
                            finish()
                        }
                    }

                } else {
                    // With a null or empty router, the notification's url is opened instead and
                    // the activity then always finishes.
                    MenuKeywords.openLink(
                        this,
                        LinkItem(notificationData.url, notificationData.title)
                    )
                    finish()
                }

            }
        } else {
            // A payload that parses to null closes the screen.
            finish()
        }
    }
}
