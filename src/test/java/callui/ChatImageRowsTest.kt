package callui

import app.chat.ChatItemType
import app.chat.ListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An image message in the chat: its content is the JSON list of uploaded URLs (as
 * ImageUploadHandler sends it), and the list splits it into grid rows - one image alone, two or
 * four two per row, any other count three per row - each row forwarding taps to the message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatImageRowsTest {
    private fun rows(vararg urls: String): List<List<Any?>> {
        val tapped = mutableListOf<String>()
        val item = ListItem(content = urls.joinToString(",", "[", "]") { "\"$it\"" }, onImageClick = { tapped.add(it) })
        val rows = item.splitIntoRows()
        rows.forEach { assertEquals(ChatItemType.LIST_LINE_IMAGE.value, it.viewType) }
        rows.firstOrNull()?.onImageClick(0)
        if (rows.isNotEmpty()) assertEquals(listOf(urls[0]), tapped)
        return rows.map { it.lineItems }
    }

    @Test
    fun imagesAreGroupedByCount() {
        assertEquals(listOf(listOf("a")), rows("a"))
        assertEquals(listOf(listOf("a", "b"), listOf("c", "d")), rows("a", "b", "c", "d"))
        assertEquals(listOf(listOf("a", "b", "c")), rows("a", "b", "c"))
    }

    @Test
    fun contentThatIsNotAListGivesNoRows() {
        assertEquals(emptyList<List<Any?>>(), rows())
        assertEquals(emptyList<Any>(), ListItem(content = "plain text").splitIntoRows())
    }
}
