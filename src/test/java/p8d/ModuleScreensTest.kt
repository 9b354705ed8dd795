package p8d

import android.view.ViewGroup
import app.binding.MainActivityBinding
import app.friends.ui.ContactListFragment
import app.friends.ui.ContactSearchFragment
import com.alrebex.hifptcallmodule.altetia.activity.conversation_history.ConversationHistoryActivity
import com.alrebex.hifptcallmodule.altetia.activity.home.BelreRiaHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 10 and 12: the conversation history (Compose) and the module home with its two contact pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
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
        activity.selectTab(1)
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
}
