package calls

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.chat.history.HistoryChatViewModel
import com.alrebex.hifptcallmodule.altetia.activity.ChatNActivity
import com.alrebex.hifptcallmodule.altetia.activity.history.HistoryChatActivity
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.service.xmpp.XMPPSocketService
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
import stubs.backend.AuthRoutes
import stubs.backend.CallModuleRoutes
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The ticket history screen replaces its placeholder chats with the signed-in user's tickets. */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TicketHistoryTest {
    companion object {
        @org.junit.BeforeClass
        @JvmStatic
        fun trustLocalServer() {
            trustLocalProsody()
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val suffix = (100000..999999).random().toString()

    @After
    fun tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        stopKoin()
    }

    /** Signs a new wallet user in to the call module, as the SDK does; gives their XMPP id. */
    private fun signIn(): String {
        // As InstantTaskExecutorRule: off a device, Retrofit answers on OkHttp's thread, not the main one.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        stubs.backend.Backend.start(stubs.backend.Backend.PORT)
        BelreRiaApiManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val user = AuthRoutes.User().apply { phone = "0944$suffix"; name = "History $suffix"; token = "wallet-0944$suffix" }
        AuthRoutes.USERS[user.phone] = user
        val prefs = BelreRiaSharePrefManager(context)
        prefs.putStringValue("BelreRia.Domain", context.getString(R.string.belreria_api_domain))
        val signedIn = CountDownLatch(1)
        BelreRiaApiManager.getInstance().callGetSdkToken(context, "client-1", user.token, {
            BelreRiaApiManager.getInstance().callGetAccountBelreRia(context, "device-9", "push-9$suffix",
                { signedIn.countDown() }, { _, _ -> })
        }, { _, _ -> })
        assertTrue(signedIn.awaitOnMain())
        return CallModuleRoutes.ACCOUNTS[user.phone]!!.xmppId
    }

    @Test
    fun ticketsReplacePlaceholderRows() {
        val me = signIn()
        val user = AuthRoutes.USERS["0944$suffix"]!!
        val prefs = BelreRiaSharePrefManager(context)
        CallModuleRoutes.CALLS["t-$suffix"] = CallModuleRoutes.Call().apply {
            uuid = "t-$suffix"; caller = me; callee = "partner_$suffix"; callType = "call_voice"
        }

        val activity = Robolectric.buildActivity(HistoryChatActivity::class.java).setup().get()
        val items = (activity.viewModel as HistoryChatViewModel).items
        val end = System.currentTimeMillis() + 10_000
        while (items.value == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val row = items.value!!.single()
        assertEquals("t-$suffix", row.sessionId)
        assertEquals("partner_$suffix", row.extra)
        assertEquals(listOf(row), activity.chatItems)

        // On screen the row reads its ticket's title (not its picture's URL); back and the tabs read their words.
        val binding = activity.contentBinding as app.binding.DetailContentBinding
        val shownBy = System.currentTimeMillis() + 10_000
        while (binding.recyclerView.childCount == 0 && System.currentTimeMillis() < shownBy) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val shown = ArrayList<android.view.View>().also { binding.recyclerView.getChildAt(0).findViewsWithText(it, "call_voice", android.view.View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.single().isShown)
        testing.Screens.shot(activity, "call-ticket-history")
        val words = listOf(binding.rootView, binding.divider2, binding.divider1).map { it as android.widget.TextView }
        assertEquals(listOf("Back", "Messages", "Calls"), words.map { it.text.toString() })
        for (word in words) {
            val at = IntArray(2).also { word.getLocationInWindow(it) }
            assertTrue(word.isShown && word.width > 0 && at[1] + word.height <= activity.window.decorView.height)
        }
        // The Calls tab shows the call rows; back on the Messages tab, the ticket's row opens its chat
        // (over the module's XMPP session, as initSdk leaves it); Back closes the screen.
        binding.divider1.performClick()
        assertEquals(activity.callItems, items.value)
        binding.divider2.performClick()
        assertEquals(listOf(row), items.value)
        val account = CallModuleRoutes.ACCOUNTS[user.phone]!!
        prefs.putStringValue("BelreRia.Host", "localhost")
        prefs.putStringValue("BelreRia.Port", "5222")
        prefs.putStringValue("BelreRia.XmppId", account.xmppId)
        prefs.putStringValue("BelreRia.XmppPassword", account.xmppPassword)
        shadowOf(Looper.getMainLooper()).idle()
        val rowView = binding.recyclerView.getChildAt(0)
        val rowAt = IntArray(2).also { rowView.getLocationInWindow(it) }
        assertTrue(rowView.isShown && rowView.height > 0 && rowAt[1] + rowView.height <= activity.window.decorView.height)
        rowView.performClick()
        val service = Robolectric.buildService(XMPPSocketService::class.java).create().startCommand(0, 1)
        var chat: android.content.Intent? = null
        val openedBy = System.currentTimeMillis() + 20_000
        while (shadowOf(activity).nextStartedActivity?.also { chat = it } == null && System.currentTimeMillis() < openedBy) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        service.destroy()
        assertEquals(ChatNActivity::class.java.name, chat?.component?.className)
        assertEquals("partner_$suffix@localhost", chat!!.getStringExtra("jid"))
        binding.rootView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun callsTabShowsTheCallTickets() {
        val me = signIn()
        CallModuleRoutes.CALLS["c-$suffix"] = CallModuleRoutes.Call().apply {
            uuid = "c-$suffix"; caller = "partner_$suffix"; callee = me; callType = "call_video"
        }
        val activity = Robolectric.buildActivity(HistoryChatActivity::class.java).setup().get()
        val items = (activity.viewModel as HistoryChatViewModel).items
        val binding = activity.contentBinding as app.binding.DetailContentBinding
        val loadedBy = System.currentTimeMillis() + 10_000
        while (items.value == null && System.currentTimeMillis() < loadedBy) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The Calls tab replaces its placeholder rows with the user's calls once the call history answers.
        binding.divider1.performClick()
        val shownBy = System.currentTimeMillis() + 10_000
        while (items.value?.firstOrNull()?.sessionId != "c-$suffix" && System.currentTimeMillis() < shownBy) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val row = items.value!!.single()
        assertEquals("c-$suffix", row.sessionId)
        assertEquals("partner_$suffix", row.extra)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ArrayList<android.view.View>().also { binding.recyclerView.getChildAt(0).findViewsWithText(it, "call_video", android.view.View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(shown.single().isShown)
        testing.Screens.shot(activity, "call-history-calls-tab")
    }
}
