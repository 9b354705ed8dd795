package foundation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api2.ApiService
import app.api4.ApiHandler
import app.base2.MenuKeywords
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MqttConstants
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.HandleNotification
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import cyvomex.sdk.entry.TransactionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AuthRoutes
import stubs.backend.WalletRoutes
import view.EventBus

/**
 * What every screen (BaseActivity) does besides its own content: the session guard
 * on bus events, the background lock, the KYC gate before a feature, the MQTT listener and the
 * hand-off to a partner app. The host is the account-verification screen, opened as the program opens it.
 */
@RunWith(testing.BackendTestRunner::class)
class BaseActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefsStore(app)
    private lateinit var controller: ActivityController<AuthentAccountActivity>
    private val user = AuthRoutes.User().apply { phone = "0900000011"; token = "tok-p1-base"; balance = 500_000 }

    @Before
    fun setUp() {
        FoundationEnv.start(user)
        WalletRoutes.ACCOUNTS.remove(user.phone)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(signedIn: Boolean): AuthentAccountActivity {
        controller = FoundationEnv.open(signedIn)
        return controller.get()
    }

    private fun idle(ms: Long = 200) = FoundationEnv.idle(ms)

    private fun waitStarted(activity: Activity): Intent? = FoundationEnv.nextStarted(activity)

    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    private fun clickText(dialog: Dialog, text: String) =
        texts(dialog.window!!.decorView).first { it.text.toString() == text && it.visibility == View.VISIBLE }.performClick()

    @Test
    fun invalidTokenAnswerTakesSignedOutUserToSignIn() {
        val activity = open(signedIn = false)
        // A 2xx answer that carries the session error, as the API handlers read it.
        assertFalse(ApiHandler(app, GlobalContext.get().get()).shouldProceed(mapOf("error" to "invalid_token")))
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).any { it.text.toString() == activity.getString(com.renlaria.cyvomex.foxsdk.R.string.msg_error_invalid_token) })
        clickText(dialog, activity.getString(com.renlaria.cyvomex.foxsdk.R.string.btn_close))
        assertEquals(AuthActivity::class.java.name, waitStarted(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lockedAccountAnswerShowsTheLockCountdown() {
        val activity = open(signedIn = true)
        assertFalse(ApiHandler(app, GlobalContext.get().get()).shouldProceed(mapOf("error" to "account_locked")))
        idle()
        val lock = activity.supportFragmentManager.findFragmentByTag("TIME_DIALOG") as androidx.fragment.app.DialogFragment
        assertFalse(lock.isCancelable)
    }

    @Test
    fun unreachableServerShowsTheConnectionErrorOnTheOpenScreen() {
        val activity = open(signedIn = true)
        val offline = network.provideRetrofit(app, prefs, "http://localhost:9/").create(ApiService::class.java)
        ApiHandler(app, offline).fetchFirst(androidx.lifecycle.MutableLiveData<Any?>())
        assertTrue(FoundationEnv.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any {
            it.text.toString() == activity.getString(com.renlaria.cyvomex.foxsdk.R.string.error_too_long_to_reached) })
    }

    @Test
    fun losingTheNetworkShowsTheNoInternetSheetOnce() {
        val activity = open(signedIn = true)
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        repeat(2) { app.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)); idle() }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.tag == "NO_INTERNET" })
    }

    @Test
    fun backgroundLockReloadsThroughSplashOnlyAfterTheLockTime() {
        val activity = open(signedIn = true)
        val lock = prefs.getLockTime()
        controller.pause().stop()
        idle(lock / 2)
        controller.restart().resume()
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        controller.pause().stop()
        idle(lock + 2_000)
        controller.restart().resume()
        val next = waitStarted(activity)!!
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("KEY_BUNDLE_RELOAD_SCREEN", false))
    }

    @Test
    fun kycGateOpensTheFeatureForAVerifiedAccountAndAsksOtherwise() {
        WalletRoutes.accountOf(user).apply { verified = true; linked = true }
        val activity = open(signedIn = true)
        activity.checkKycBeforeTransaction(3, null)
        assertEquals(TransferActivity::class.java.name, waitStarted(activity)!!.component!!.className)
        assertEquals(true, prefs.getLinkedAccount()!!.isVerified)

        // Not verified: no feature screen, the verification dialog instead (and nothing cached as verified).
        prefs.setLinkedAccount(null)
        WalletRoutes.accountOf(user).verified = false
        activity.checkKycBeforeTransaction(3, null)
        FoundationEnv.waitFor { prefs.getLinkedAccount() != null }
        assertEquals(false, prefs.getLinkedAccount()!!.isVerified)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("ToggleDialog", ShadowDialog.getLatestDialog().javaClass.simpleName)
        // The dialog says what it asks; its button takes the user to verification.
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView).filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("Verify your account", "Verify now", "Later")))
        assertTrue(shown.any { it.startsWith("Your wallet account is not verified") })
        clickText(ShadowDialog.getLatestDialog(), "Verify now")
        assertEquals(AuthentAccountActivity::class.java.name, waitStarted(activity)!!.component!!.className)

        // Insurance (153) with no KYC known yet goes straight to its screen, without asking.
        activity.checkKycBeforeTransaction(153, null)
        assertEquals(com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviActivity::class.java.name, waitStarted(activity)!!.component!!.className)
    }

    @Test
    fun sdkTransactionTypeRoutesToItsBillSearch() {
        val activity = open(signedIn = true)
        AppSession.setTransactionType(TransactionType.PaymentElectric)
        activity.navigateByTransactionType(false)
        val next = waitStarted(activity)!!
        assertEquals(PaymentActivity::class.java.name, next.component!!.className)
        assertEquals("TYPE_SCREEN_SEARCH_BILL", next.getStringExtra("KEY_BUNDLE_SCREEN"))
        assertEquals(5, next.getParcelableExtra<app.bill.ProviderItem>("KEY_BUNDLE_DATA")!!.type)
        assertNull(AppSession.getTransactionType())
    }

    private fun mqtt(topic: String, payload: String) {
        app.sendBroadcast(Intent(MqttConstants.action()).setPackage(app.packageName)
            .putExtra(MqttConstants.extraType(), MqttConstants.typeData())
            .putExtra(MqttConstants.extraTarget(), topic)
            .putExtra(MqttConstants.extraMessage(), topic)
            .putExtra(MqttConstants.extraBytes(), payload.toByteArray()))
        idle()
    }

    @Test
    fun mqttMessagesReachTheBusTheLinkScreenAndTheCurrentTransaction() {
        val activity = open(signedIn = true)
        val events = mutableListOf<Any>()
        val sub = EventBus.listen(AnalyticsEvent::class.java).subscribe { events.add(it) }
        mqtt("wallet/u11/balance", """{"router":"app://balance","data":{"type":7}}""")
        assertTrue(events.contains(AnalyticsEvent.UPDATE_BALANCE))

        prefs.putString("KEY_REQUEST_ID_PI", "pi-1")
        mqtt("wallet/u11/link", """{"data":{"id_pi":"pi-1","success":true}}""")
        val notify = shadowOf(app).broadcastIntents.last { it.action == "INTENT_FILTER_ACTIVITY_NOTIFY" }
        assertTrue(notify.getBooleanExtra("KEY_BUNDLE_STATUS", false))
        assertEquals("", prefs.getTrimmedString("KEY_REQUEST_ID_PI"))

        prefs.setServiceShowNotify(true)
        prefs.setTypeCurrentTransaction(3)
        AppSession.setCurrentTransactionId("txn-9")
        mqtt("wallet/u11/transaction", """{"title":"Transfer","data":{"type":3,"id_txn":"txn-9"}}""")
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "INTENT_FILTER_FINISH_ACTIVITY" })
        assertEquals(HandleNotification::class.java.name, waitStarted(activity)!!.component!!.className)
        assertNull(AppSession.getCurrentTransactionId())
        sub.dispose()

        // The link-confirm router asks for the OTP; confirming restarts through the splash.
        mqtt("wallet/u11/device", """{"router":"app://${MenuKeywords.linkKeyword()}","desc":"Confirm this device"}""")
        clickText(ShadowDialog.getLatestDialog(), "Confirm this device")
        val splash = waitStarted(activity)!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals("KEY_SCREEN_CONFIRM_OTP", splash.getStringExtra("KEY_BUNDLE_TYPE_ACTION"))
    }

    @Test
    fun pushTopicMessageBecomesANotificationThatOpensIt() {
        open(signedIn = true)
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        mqtt("wallet/u11/push_notification/1", """{"title":"Top-up","desc":"50.000 added"}""")
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(HandleNotification::class.java.name, tap.component!!.className)
        assertTrue(tap.getStringExtra("KEY_BUNDLE_NOTIFICATION")!!.contains("50.000 added"))

        // No user stored: the message is kept and the tap opens the splash instead.
        prefs.clearSession()
        manager.cancelAll()  // notification ids are the posting second, so two may share one or not
        AppUtils.pushNotification(app, """{"title":"Promo","desc":"New voucher"}""")
        val splash = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals("TYPE_SCREEN_FROM_NOTIFY", splash.getStringExtra("KEY_BUNDLE_SCREEN"))
    }

    @Test
    fun partnerHandOffCarriesTheValueUnderTheDefaultScheme() {
        val activity = open(signedIn = true)
        activity.openPartnerAppWithScheme("status=1&amount=1000", null)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("partner-wallet-00000000://mlinkedwallet?status=1&amount=1000", next.dataString)
        assertTrue(activity.isFinishing)
    }
}
