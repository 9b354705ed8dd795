package chats

import android.view.ViewGroup
import app.binding.MainActivityBinding
import app.friends.ui.ContactListFragment
import app.friends.ui.ContactSearchFragment
import com.alrebex.hifptcallmodule.altetia.activity.conversation_history.ConversationHistoryActivity
import com.alrebex.hifptcallmodule.altetia.activity.home.BelreRiaHomeActivity
import android.os.Looper
import android.view.View
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrebex.hifptcallmodule.altetia.activity.ChatActivity
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.service.xmpp.XMPPSocketService
import com.renlaria.cyvomex.foxsdk.R
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The conversation history (Compose) and the module home with its two contact pages and their roster. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModuleScreensTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun homeShowsSearchThenContactListAndSwitchesTab() {
        val activity = Robolectric.buildActivity(BelreRiaHomeActivity::class.java).setup().get()
        val pager = (activity.contentBinding as MainActivityBinding).pager
        assertEquals(2, pager.adapter!!.itemCount)
        (activity.contentBinding as MainActivityBinding).topContainer.performClick()
        assertEquals(1, pager.currentItem)
        val shown = activity.supportFragmentManager.fragments
        assertTrue(shown.any { it is ContactSearchFragment } && shown.any { it is ContactListFragment })
    }

    @Test
    fun conversationHistoryComposesItsPlaceholderConversation() {
        val activity = Robolectric.buildActivity(ConversationHistoryActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0).let { it is ViewGroup && it.childCount > 0 })
    }

    @Test
    fun tappingTheSelectedTabKeepsItsPage() {
        val activity = Robolectric.buildActivity(ConversationHistoryActivity::class.java).setup().get()
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        val owner = (compose as androidx.compose.ui.platform.ViewRootForTest).semanticsOwner
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text
        // The tops of the conversation rows on screen: the call page's list starts a little higher.
        fun shown() = owner.getAllSemanticsNodes(true).filter { text(it) == "Acme Networks" }.map { it.boundsInRoot }.filter { it.left >= 0f && it.left < compose.width }.map { it.top }.sorted()
        val tab = owner.getAllSemanticsNodes(true).first { text(it) == "Tin nh\u1eafn" }.boundsInRoot
        val at = IntArray(2).also { compose.getLocationInWindow(it) }
        fun tapTab() {
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + tab.center.x, at[1] + tab.center.y, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        // The first taps meet the rating sheet that opens over the screen.
        tapTab()
        tapTab()
        val before = shown()
        tapTab()
        testing.Screens.shot(activity, "chats-history-selected-tab")
        // The message tab was already chosen, so its page stays where it was.
        assertEquals(before, shown())
    }

    /**
     * The module home against prosody: the home lists the signed-in account's roster (hc_user1 holds
     * hc_user2 as Binh), and the contact's chat row opens ChatActivity with that contact.
     */
    @Test
    fun homeListsTheRosterAndAChatRowOpensChatActivity() {
        calls.trustLocalProsody()
        val config = XMPPTCPConnectionConfiguration.builder().setXmppDomain("localhost").setHost("localhost").setPort(5222)
            .setResource("other").setSecurityMode(ConnectionConfiguration.SecurityMode.required).build()
        val otherDevice = XMPPTCPConnection(config)
        otherDevice.connect().login("hc_user1", "hc-pass-1")
        Roster.getInstanceFor(otherDevice).createItem(JidCreate.bareFrom("hc_user2@localhost"), "Binh", null)
        otherDevice.disconnect()
        val context = RuntimeEnvironment.getApplication()
        BelreRiaSharePrefManager(context).apply {
            putStringValue("BelreRia.Host", "localhost")
            putStringValue("BelreRia.Port", "5222")
            putStringValue("BelreRia.XmppId", "hc_user1")
            putStringValue("BelreRia.XmppPassword", "hc-pass-1")
        }

        val activity = Robolectric.buildActivity(BelreRiaHomeActivity::class.java).setup().get()
        val service = Robolectric.buildService(XMPPSocketService::class.java).create().startCommand(0, 1)
        (activity.contentBinding as MainActivityBinding).topContainer.performClick()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ContactListFragment>().single()
        val list = page.view as RecyclerView
        fun row(): View? = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.contact_name)?.text?.toString() == "Binh" }
        for (i in 0 until 1000) {
            if (row() != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue("rows: ${list.adapter?.itemCount} shown: ${list.childCount} size: ${list.width}x${list.height}", row() != null)
        testing.Screens.shot(activity, "call-module-home")
        row()!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        service.destroy()
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals("hc_user2@localhost", started.getStringExtra("jid"))
    }
}
