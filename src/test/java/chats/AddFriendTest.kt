package chats

import android.os.Looper
import android.widget.EditText
import com.alrebex.hifptcallmodule.altetia.activity.AddFriendActivity
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.renlaria.cyvomex.foxsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import stubs.backend.CallModuleRoutes
import java.time.Duration

/** A ten-digit zero-prefixed number typed on AddFriendActivity adds that account as a friend through add_friend. */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
class AddFriendTest {
    private val context = RuntimeEnvironment.getApplication()
    private val suffix = (100000..999999).random().toString()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun phoneNumberAddsFriendOnTheServer() {
        Backend.start(Backend.PORT)
        BelreRiaApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The SDK session initSdk leaves: the wallet user's module account and its SDK token.
        val me = CallModuleRoutes.Account().apply { phone = "0933$suffix"; fullname = "Mai"; xmppId = "p8d_8_$suffix" }
        CallModuleRoutes.ACCOUNTS[me.phone] = me
        CallModuleRoutes.ACCOUNTS["0955$suffix"] = CallModuleRoutes.Account().apply { phone = "0955$suffix"; fullname = "Binh"; xmppId = "friend_$suffix" }
        CallModuleRoutes.SDK_TOKENS["sdk-8-$suffix"] = me.phone
        val prefs = BelreRiaSharePrefManager(context)
        prefs.putStringValue("BelreRia.Domain", context.getString(R.string.belreria_api_domain))
        prefs.putStringValue("BelreRia.KeySdkToken", "sdk-8-$suffix")

        val activity = Robolectric.buildActivity(AddFriendActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phoneInput).setText(" 0955$suffix ")
        activity.onClickAddFriend(activity.findViewById(R.id.phoneInput))
        idleUntil { activity.isFinishing }

        assertEquals(listOf("friend_$suffix"), me.friends)
        assertTrue(activity.isFinishing)
        assertEquals(1, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("friendName"))
    }
}
