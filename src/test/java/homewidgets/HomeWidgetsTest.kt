package homewidgets

import android.widget.FrameLayout
import android.widget.LinearLayout
import app.home.BottomTabBuilder
import app.home.MenuAdapter
import app.lending.LendingListAdapter
import app.model3.MenuItem2
import android.content.Context
import app.ui.binding.HomeListBinding
import lending.model.LendingItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home widgets: the service row's edit mode, the bottom tabs and the loan list rows. */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun editModeAddsTheAddButtonUntilSixEntries() {
        val items = arrayListOf(MenuItem2(id = "1", name = "Pay"), MenuItem2(id = "2", name = "Top up"))
        val adapter = MenuAdapter(context, false, items, null)
        adapter.setEditMode(true)
        assertEquals(3, adapter.itemCount)
        assertEquals(1, adapter.getItemViewType(2))
        assertEquals(0, adapter.getItemViewType(0))
        assertTrue(items[0].isEditing == true)
        adapter.setEditMode(false)
        assertEquals(2, adapter.itemCount)

        val full = ArrayList((1..6).map { MenuItem2(id = "$it") })
        MenuAdapter(context, false, full, null).setEditMode(true)
        assertEquals(6, full.size)
    }

    @Test
    fun bookingTabIsDisabled() {
        val container = LinearLayout(context)
        BottomTabBuilder(listOf(MenuItem2(id = "1", mode = "Booking"), MenuItem2(id = "2", mode = "home")))
            .renderTabs(container)
        assertEquals(2, container.childCount)
        assertFalse(container.getChildAt(0).isEnabled)
        assertTrue(container.getChildAt(1).isEnabled && container.getChildAt(1).isClickable)
    }

    @Test
    fun loanRowShowsStageAndAmountAndOpensTheLoan() {
        var opened: LendingItem? = null
        val loan = LendingItem(lendingId = "7", loanName = "Loan A", loanAmount = 1500000L, stage = "Running")
        val adapter = LendingListAdapter(context, arrayListOf(loan), object : LendingListAdapter.OnLendingClickListener {
            override fun onItemClick(item: LendingItem) { opened = item }
        })
        // The row on screen: its money text is posted, and runs once the row is attached.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val list = FrameLayout(activity).also { activity.setContentView(it) }
        val holder = adapter.onCreateViewHolder(list, 0)
        list.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        val row = HomeListBinding.bind(holder.itemView)
        assertEquals("Running", row.amountView.text.toString())
        assertEquals("Loan A", row.titleView.text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val money = row.footerText.findViewById<android.widget.TextView>(app.res.ResourceIds.tvMoney).text.toString()
        assertTrue(money, money.replace(Regex("[^0-9]"), "") == "1500000")
        row.totalView.performClick()
        assertEquals(loan, opened)
    }
}
