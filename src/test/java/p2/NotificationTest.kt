package p2

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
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

/** Jobs 14-15: the notifications list (personal tab) and the router of a tapped push (HandleNotification). */
@RunWith(BackendTestRunner::class)
class NotificationTest {
    @Before
    fun setUp() = P2Env.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun personalNotificationsAreListedAndMarkAllReadClearsThem() {
        val user = AuthRoutes.User().apply { phone = "0912300014"; password = "111111"; token = "token-p2-14" }
        AuthRoutes.USERS[user.phone] = user
        NotificationRoutes.notify(user, "Top-up done", "50.000 added", 7, "balance")
        NotificationRoutes.notify(user, "Transfer received", "From 0900000001", 10, "balance")
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setAccessToken(user.token)
        val activity = Robolectric.buildActivity(NotificaionActivity::class.java, Intent(app, NotificaionActivity::class.java)).setup().get()
        val lists = { activity.window.decorView.findViewsWithType(RecyclerView::class.java) }
        assertTrue(P2Env.waitFor { lists().any { (it.adapter?.itemCount ?: 0) == 2 } })
        activity.findViewById<android.view.View>(ResourceIds.rowIconThird).performClick()
        assertTrue(P2Env.waitFor { NotificationRoutes.PERSONAL[user.phone]!!.all { it["is_read"] == true } })
        assertEquals(2, NotificationRoutes.PERSONAL[user.phone]!!.size)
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
        dialog.findViewById<android.view.View>(ResourceIds.messageText).performClick()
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
