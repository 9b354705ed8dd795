package social

import action.ActionData
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.VoucherAdapter
import app.ui.binding.TicketBinding
import com.google.gson.Gson
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The voucher picker rows keep one selection at most, and a search with no match is reported. */
@RunWith(testing.BackendTestRunner::class)
class VoucherRowsTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun oneVoucherAtATimeAndAnEmptySearchIsReported() {
        SocialEnv.user("An")
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val vouchers = arrayListOf("Sale 10", "Free ship").mapTo(ArrayList()) { Gson().fromJson("{\"title\":\"$it\"}", ActionData::class.java) }
        val events = mutableListOf<String>()
        val adapter = VoucherAdapter(activity, arrayListOf(), object : VoucherAdapter.VoucherClickListener {
            override fun onItemSelected(actionData: ActionData?) { events += "picked ${actionData?.title}" }
            override fun onEmptyResult(searchedText: String?) { events += "none for $searchedText" }
            override fun onResultsShown() { events += "shown" }
        })
        adapter.replaceData(vouchers)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        fun tap(i: Int) {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            TicketBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView).footerLayout.performClick()
        }

        tap(0); tap(1)
        assertEquals("Free ship", adapter.getSelectedData()?.title)
        assertEquals(listOf(false, true), vouchers.map { it.selected })
        tap(1)
        assertEquals(null, adapter.getSelectedData())

        adapter.filter.filter("gift")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("picked Sale 10", "picked Free ship", "picked Free ship", "none for gift"), events)
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun aPickedVoucherShowsItsCheckMarkBesideItsImage() {
        SocialEnv.user("An")
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val vouchers = arrayListOf("Sale 10", "Free ship").mapTo(ArrayList()) { Gson().fromJson("{\"title\":\"$it\"}", ActionData::class.java) }
        val adapter = VoucherAdapter(activity, vouchers, object : VoucherAdapter.VoucherClickListener {
            override fun onItemSelected(actionData: ActionData?) {}
            override fun onEmptyResult(searchedText: String?) {}
            override fun onResultsShown() {}
        })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        fun row(i: Int): TicketBinding { list.measure(0, 0); list.layout(0, 0, 1080, 1920); return TicketBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView) }

        row(0).footerLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val marks = (0..1).map { shadowOf(row(it).statusImage.drawable).createdFromResId }
        assertEquals(listOf(app.res.DrawableRes.checkedIcon, app.res.DrawableRes.uncheckedIcon), marks)
    }
}
