package entry

import android.content.Intent
import android.os.Looper
import app.ui.binding.ItemHeaderBinding
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MQTTService
import com.renlaria.cyvomex.foxsdk.feature.mqttservice.MqttConstants
import com.renlaria.cyvomex.foxsdk.feature.notification.PushService
import stubs.push.PushDelivery
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.notification2.NotificationListFragment
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.HandleNotification
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.NotificaionActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import testing.BackendTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AuthRoutes
import stubs.backend.NotificationRoutes

/** The notifications list (personal tab) and the router of a tapped push (HandleNotification). */
@RunWith(BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class NotificationTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun personalNotificationsAreListedAndMarkAllReadClearsThem() {
        val user = AuthRoutes.User().apply { phone = "0912300014"; password = "111111"; token = "token-p2-14" }
        AuthRoutes.USERS[user.phone] = user
        NotificationRoutes.notify(user, "Top-up done", "50.000 added", 7, "balance")
        NotificationRoutes.notify(user, "Offer", "10% back", 0, "https://wallet.example/offers/9")
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setAccessToken(user.token)
        val activity = Robolectric.buildActivity(NotificaionActivity::class.java, Intent(app, NotificaionActivity::class.java)).setup().get()
        val lists = { activity.window.decorView.findViewsWithType(RecyclerView::class.java) }
        assertTrue(EntryEnv.waitFor { lists().any { (it.adapter?.itemCount ?: 0) == 2 } })
        // The newest, a link, opens its page when tapped.
        val list = lists().first { it.adapter?.itemCount == 2 }.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        testing.Screens.shot(activity, "entry-notifications")
        val row = ItemHeaderBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(row.subtitleText.text.matches(Regex("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}"))) // the row's date line
        row.contentLayout.performClick()
        assertEquals("https://wallet.example/offers/9", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<android.view.View>(ResourceIds.rowIconThird).performClick()
        assertTrue(EntryEnv.waitFor { NotificationRoutes.PERSONAL[user.phone]!!.all { it["is_read"] == true } })
        assertEquals(2, NotificationRoutes.PERSONAL[user.phone]!!.size)
    }

    @Test
    fun refreshWhenTheNewsAreGoneEmptiesTheAllTab() {
        val user = AuthRoutes.User().apply { phone = "0912300016"; password = "111111"; token = "token-p2-16" }
        AuthRoutes.USERS[user.phone] = user
        NotificationRoutes.NEWS.clear()
        NotificationRoutes.news("Maintenance", "Tonight 22:00")
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setAccessToken(user.token)
        val activity = Robolectric.buildActivity(NotificaionActivity::class.java, Intent(app, NotificaionActivity::class.java)).setup().get()
        val all = activity.supportFragmentManager.fragments.first { it is NotificationListFragment } as NotificationListFragment
        val list = all.requireView().findViewById<RecyclerView>(ResourceIds.refreshPrimaryList)
        assertTrue(EntryEnv.waitFor { list.adapter?.itemCount == 1 })
        NotificationRoutes.NEWS.clear()
        all.onRefresh() // what pulling the list down does
        assertTrue(EntryEnv.waitFor { list.adapter?.itemCount == 0 })
    }

    @Test
    fun pushTokenHandedOverIsWhatTheHomeRegisters() {
        val user = AuthRoutes.User().apply { phone = "0912300020"; password = "202020"; token = "token-p2-20" }
        AuthRoutes.USERS[user.phone] = user
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setAccessToken(user.token)
        val handed = PushDelivery.newToken(app)
        Robolectric.buildService(PushService::class.java, handed).create().startCommand(0, 1)
        val token = handed.getStringExtra("token")!!
        Robolectric.buildActivity(HomeActivity::class.java).create().visible().start().postCreate(null).resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // the home registers it 5 s after opening
        assertTrue(EntryEnv.waitFor { user.deviceToken != null })
        assertEquals(token, user.deviceToken)
        val mqtt = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == MQTTService::class.java.name }
        assertTrue(mqtt.getStringArrayExtra(MqttConstants.EXTRA_TOPICS)!!.contains("/push_notification/$token"))
    }

    private fun route(push: Map<String, Any>): HandleNotification {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HandleNotification::class.java)
            .putExtra("KEY_BUNDLE_NOTIFICATION", com.google.gson.Gson().toJson(push))
        return Robolectric.buildActivity(HandleNotification::class.java, intent).setup().get()
    }

    @Test
    fun otpPushAsksToConfirmThenRestartsAtTheOtpStep() {
        val user = AuthRoutes.User().apply { phone = "0912300017" }
        val screen = route(NotificationRoutes.notify(user, "Sign-in", "Confirm the sign-in on a new device", 3, "otp"))
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        // The message is the dialog's button: a tap on it confirms.
        val confirm = dialog.findViewById<android.widget.TextView>(ResourceIds.messageText)
        val density = screen.resources.displayMetrics.density
        assertTrue(confirm.text == "Confirm the sign-in on a new device" && EntryEnv.inWindow(confirm) && confirm.height >= 48 * density)
        testing.Screens.shot(screen, "entry-otp-push")
        confirm.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("KEY_SCREEN_CONFIRM_OTP", next.getStringExtra("KEY_BUNDLE_TYPE_ACTION"))
    }

    @Test
    fun linkPushOpensItsPageAndCloses() {
        val user = AuthRoutes.User().apply { phone = "0912300018" }
        val screen = route(NotificationRoutes.notify(user, "Offer", "10% back", 0, "https://wallet.example/offers/7"))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://wallet.example/offers/7", next.dataString)
        assertTrue(screen.isFinishing)
        // A push with no extra, or one that does not parse, closes the router instead of leaving its loading screen.
        val app = RuntimeEnvironment.getApplication()
        for (extra in listOf(null, "not a push")) assertTrue("router left open for extra $extra", Robolectric.buildActivity(HandleNotification::class.java,
            Intent(app, HandleNotification::class.java).putExtra("KEY_BUNDLE_NOTIFICATION", extra)).setup().get().isFinishing)
    }
}

private fun android.view.View.findViewsWithType(type: Class<out android.view.View>): List<RecyclerView> {
    val out = mutableListOf<RecyclerView>()
    fun walk(v: android.view.View) {
        if (type.isInstance(v)) out.add(v as RecyclerView)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}
