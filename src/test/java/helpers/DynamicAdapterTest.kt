package helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatCallKind
import app.res2.LayoutIds
import dynamicadapter.DynamicAdapter
import dynamicadapter.ItemBaseModel
import dynamicadapter.submitList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chat item list: submitList installs one DynamicAdapter, which picks each row's layout by type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DynamicAdapterTest {

    private class Item(override val type: String, override val overrideViewType: Int? = null) : ItemBaseModel

    @Test
    fun layoutFollowsTypeAndOverride() {
        val recycler = RecyclerView(RuntimeEnvironment.getApplication())
        recycler.layoutManager = LinearLayoutManager(recycler.context)

        submitList(recycler, listOf(Item(ChatCallKind.CHAT.value), Item(ChatCallKind.CALL.value), Item("unknown"), Item("unknown", 42)))
        val adapter = recycler.adapter as DynamicAdapter

        assertEquals(4, adapter.itemCount)
        assertEquals(LayoutIds.CHAT_LAYOUT, adapter.getItemViewType(0))
        assertEquals(LayoutIds.CALL_LAYOUT, adapter.getItemViewType(1))
        assertEquals(LayoutIds.CONTENT_YOUR_CHAT_LAYOUT, adapter.getItemViewType(2))
        assertEquals(42, adapter.getItemViewType(3))

        submitList(recycler, null)
        assertSame(adapter, recycler.adapter)
        assertEquals(0, adapter.itemCount)
    }
}
