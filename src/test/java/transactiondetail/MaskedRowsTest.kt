package transactiondetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.MaskedListAdapter
import app.history.model.DetailItem
import app.ui.binding.TextPairBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The transaction detail's eye toggle: only amount rows (code 1121) are hidden, and showing them again restores the value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaskedRowsTest {
    @Test
    fun maskHidesOnlyAmountRows() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = MaskedListAdapter(arrayListOf())
        adapter.setData(listOf(DetailItem("Amount", "50,000", icon = 1121), DetailItem("Code", "T1")))
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        fun valueAt(i: Int): String {
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, i)
            return TextPairBinding.bind(holder.itemView).textOne.text.toString()
        }
        adapter.setMasked(true)
        assertEquals("******", valueAt(0))
        assertEquals("T1", valueAt(1))
        adapter.setMasked(false)
        assertEquals("50,000", valueAt(0))
    }
}
