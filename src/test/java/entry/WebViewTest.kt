package entry

import android.content.Intent
import android.view.View
import app.bank.linking.LinkBankFragment
import app.billing.BankInfo
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import android.webkit.WebView
import app.res.ResourceIds
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.base.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.VpbRoutes
import testing.BackendTestRunner

/** The web page screen shows the bank guide's tutorial, and links a partner bank by intercepting the bank's redirect and OTP addresses. */
@RunWith(BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class WebViewTest {
    private val host = "http://localhost:8089/vpbank"

    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(phone: String): Pair<WebViewActivity, VpbRoutes.Link> {
        val user = AuthRoutes.User().apply { this.phone = phone; password = "111111"; token = "token-$phone" }
        AuthRoutes.USERS[phone] = user
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setAccessToken(user.token)
        val link = VpbRoutes.open(user)
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("KEY_BUNDLE_DATA", "$host/login?link_id=${link.id}")
            .putExtra("KEY_BUNDLE_DATA_ID", link.id)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get() to link
    }

    private fun WebViewActivity.bankPageGoesTo(url: String) {
        val web = findViewById<WebView>(ResourceIds.web_view)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
    }

    @Test
    fun bankSignInAndOtpLinkTheAccount() {
        val (activity, link) = open("0912300051")
        val web = activity.findViewById<WebView>(ResourceIds.web_view)
        activity.bankPageGoesTo("$host/inbound/oauth/redirect?code=c51&link_id=${link.id}")
        assertTrue(EntryEnv.waitFor { shadowOf(web).lastLoadedUrl == "$host/otp?link_id=${link.id}" }) // the bank's OTP page
        activity.bankPageGoesTo("$host/inbound/otp/confirm?otp=246810&link_id=${link.id}")
        assertTrue(EntryEnv.waitFor { link.linked })
        assertTrue(EntryEnv.waitFor { activity.isFinishing })
    }

    /** A signed-in user's bank link form (TPBank, by card) in the accounts screen, as the bank list opens it. */
    private fun openLinkForm(phone: String): Pair<ManageAccountActivity, LinkBankFragment> {
        val user = AuthRoutes.User().apply { this.phone = phone; password = "111111"; token = "token-$phone" }
        AuthRoutes.USERS[user.phone] = user
        PrefsStore(RuntimeEnvironment.getApplication()).setAccessToken(user.token)
        val accounts = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        accounts.replaceFragment(LinkBankFragment(), android.os.Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ACCOUNT_PAYMENT")
            putParcelable("KEY_BUNDLE_DATA", BankInfo(bankId = "5", bankCode = "tpbank", bankName = "TPBank"))
        })
        assertTrue(EntryEnv.waitFor { accounts.supportFragmentManager.fragments.any { it is LinkBankFragment && it.view != null } })
        return accounts to accounts.supportFragmentManager.fragments.first { it is LinkBankFragment } as LinkBankFragment
    }

    /** The bank guide's tutorial (the link form's tutorial link) opens the guide's page, which fills the window under its header. */
    @Test
    fun bankGuidesTutorialShowsItsPage() {
        val (accounts, form) = openLinkForm("0912300053")
        val tutorial = form.requireView().findViewById<View>(ResourceIds.btnTutorial)
        assertTrue(payments.PaymentsEnv.reachable(tutorial) && EntryEnv.inWindow(tutorial))
        tutorial.performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, EntryEnv.nextStarted(accounts)).setup().get()
        val web = page.findViewById<WebView>(ResourceIds.web_view)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("/manual/index.html"))
        // The layout gives the page's view the window's width and the height under the header. (Robolectric's WebView takes
        // no frame of its own, its provider being a stand-in: the size it is given is its measured size.)
        EntryEnv.waitFor { !web.isLayoutRequested }
        assertTrue(web.isShown && web.measuredWidth == 320 && web.measuredHeight > 200)
        testing.Screens.shot(page, "entry-web-page")
    }

    /** The link form's "View the policy" opens the policy dialog, whose page fills it; its Open in browser stays hidden (the page has no address). */
    @Test
    fun linkFormsPolicyShowsItsPage() {
        val (accounts, form) = openLinkForm("0912300054")
        val policy = form.requireView().findViewById<View>(ResourceIds.vlPolicyCyvomex)
        assertTrue(payments.PaymentsEnv.reachable(policy))
        policy.performClick()
        var dialog: app.dialog.PolicyWebDialog? = null
        assertTrue(EntryEnv.waitFor { form.childFragmentManager.fragments.filterIsInstance<app.dialog.PolicyWebDialog>().firstOrNull()?.also { dialog = it }?.view != null })
        val page = dialog!!.requireView()
        val web = page.findViewById<WebView>(com.renlaria.cyvomex.foxsdk.R.id.webViewPolicy)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/article/detail/dieu-khoan-va-dieu-kien-su-dung-dich-vu-vivawallet"))
        EntryEnv.waitFor { !web.isLayoutRequested }
        assertTrue(web.isShown && web.measuredWidth > 240 && web.measuredHeight > 200)
        assertFalse(page.findViewById<View>(com.renlaria.cyvomex.foxsdk.R.id.openInBrowserButton).isShown)
        assertTrue(EntryEnv.inWindow(page.findViewById(com.renlaria.cyvomex.foxsdk.R.id.closeButton)))
        testing.Screens.shot(accounts, "entry-policy-page")
    }

    /** A page's file chooser with a camera on the phone hands the camera a content address (a file address may not leave the app). */
    @Test
    fun filePickersCameraGetsAContentAddress() {
        val camera = android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.camera"; name = "com.camera.Capture" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera)
        val (activity, _) = open("0912300055")
        val web = activity.findViewById<WebView>(ResourceIds.web_view)
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, { }, null))
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION") val capture = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        @Suppress("DEPRECATION") val output = capture.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content", output.scheme)
        assertEquals("${activity.packageName}.provider", output.authority)
    }

    @Test
    fun cancelledBankSignInClosesThePageWithoutLinking() {
        val (activity, link) = open("0912300052")
        activity.bankPageGoesTo("$host/inbound/login/cancel")
        assertTrue(activity.isFinishing)
        assertFalse(link.linked)
    }

    /** A policy open over a screen that the system recreates comes back with its document and title. */
    @Test
    fun anOpenPolicyIsRebuiltWithItsPageAfterRecreation() {
        val controller = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.notification.ui.HandleNotification::class.java).setup()
        app.dialog.PolicyWebDialog(false, true, "http://localhost:8089/pvi/car.pdf", "TYPE_PVI_CAR").show(controller.get().supportFragmentManager, "POLICY")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        controller.recreate()
        var dialog: app.dialog.PolicyWebDialog? = null
        assertTrue(EntryEnv.waitFor { (controller.get().supportFragmentManager.findFragmentByTag("POLICY") as? app.dialog.PolicyWebDialog)?.also { dialog = it }?.view != null })
        val page = app.ui.binding.PolicyWebBinding.bind(dialog!!.requireView())
        assertTrue(shadowOf(page.webViewPolicy).lastLoadedUrl == "https://docs.google.com/viewer?url=http://localhost:8089/pvi/car.pdf")
        assertTrue(page.titleText.text.toString() == controller.get().getString(app.res.StringResIds.title_pvi_insurance))
        testing.Screens.shot(controller.get(), "entry-policy-restored")
    }
}
