package entry

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.dialog.DateRangeDialog
import app.dialog.HistoryFilterDialog
import app.dialog.InputMoneyDialog
import q7.HistoryFilter
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.common.view.calendarview.customviews.DateRangeCalendarView
import com.renlaria.cyvomex.foxsdk.common.view.calendarview.customviews.DateRangeMonthView
import com.renlaria.cyvomex.foxsdk.feature.setting.ui.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import q7.HistoryRequest
import testing.BackendTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The history filter's 90-day range rule (HistoryFilterDialog over DateRangeDialog) and the amount sheet. */
@RunWith(BackendTestRunner::class)
class FilterDialogsTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private val host by lazy { Robolectric.buildActivity(SettingActivity::class.java).setup().get() }

    private fun daysAgo(days: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -days); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** Taps a day on the range picker's calendar, paging to its month. */
    private fun DateRangeDialog.tap(day: Calendar) {
        val pager = requireView().findViewById<DateRangeCalendarView>(ResourceIds.calendar_view).getChildAt(0) as ViewPager
        val month = SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(day.time)
        for (i in 0 until pager.adapter!!.count) {
            val page = (pager.adapter!!.instantiateItem(pager, i) as View).findViewById<DateRangeMonthView>(ResourceIds.monthView)
            if ((page.getChildAt(0) as TextView).text != month) continue
            val row = (1 until page.childCount).map { page.getChildAt(it) as android.view.ViewGroup }
                .first { r -> (0 until r.childCount).any { (r.getChildAt(it) as TextView).text == day.get(Calendar.DAY_OF_MONTH).toString() } }
            (0 until row.childCount).map { row.getChildAt(it) }.first { (it as TextView).text == day.get(Calendar.DAY_OF_MONTH).toString() }.performClick()
            return
        }
    }

    @Test
    fun anEndMoreThan90DaysAfterTheStartIsRefused() {
        val start = daysAgo(120)
        var sent: HistoryRequest? = null
        val request = HistoryRequest(startTime = start.timeInMillis / 1000, endTime = daysAgo(115).timeInMillis / 1000)
        val filter = HistoryFilterDialog(host, HistoryFilter(), request, object : HistoryFilterDialog.OnFilterConfirmListener {
            override fun onFilterConfirmed(request: HistoryRequest?) { sent = request }
        })
        filter.show(host.supportFragmentManager, "FILTER_HISTORY")
        ShadowLooper.idleMainLooper()
        filter.requireView().findViewById<View>(ResourceIds.cardListTitleText).performClick() // the end date
        ShadowLooper.idleMainLooper()
        val picker = filter.childFragmentManager.findFragmentByTag("SELECT_TIME") as DateRangeDialog
        val button = picker.requireView().findViewById<View>(ResourceIds.action_button)
        picker.tap(daysAgo(29)) // 91 days after the start
        assertFalse(button.isEnabled)
        val end = daysAgo(31) // 89 days after the start
        picker.tap(end)
        assertTrue(button.isEnabled)
        button.performClick()
        ShadowLooper.idleMainLooper()
        filter.requireView().findViewById<View>(ResourceIds.cardListConfirmButton).performClick()
        assertEquals(start.timeInMillis / 1000, sent!!.startTime())
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        assertEquals(day.format(end.time), day.format(sent!!.endTime()!! * 1000))
    }

    @Test
    fun amountSheetReportsTheTypedAmountAndRefusesAnEmptyOne() {
        var amount = -1L
        val sheet = InputMoneyDialog(host, null, { amount = it })
        sheet.show(host.supportFragmentManager, "MONEY")
        ShadowLooper.idleMainLooper()
        val input = sheet.requireView().findViewById<android.widget.EditText>(ResourceIds.money_input)
        val button = sheet.requireView().findViewById<View>(ResourceIds.money_button)
        assertFalse(button.isEnabled)
        input.setText("250000")
        assertTrue(button.isEnabled)
        button.performClick()
        assertEquals(250000L, amount)
    }

    /** The e-mail dialog from the KYC status screen's e-mail: its label says Close, its field is hinted, and a typed address is saved. */
    @Test
    fun emailDialogIsLabelledAndSavesTheAddress() {
        val u = banking.BankEnv.user()
        stubs.backend.BankRoutes.kycOf(u).status = stubs.backend.BankRoutes.KYC_PENDING
        val activity = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity::class.java).setup().get()
        val email = activity.findViewById<TextView>(com.renlaria.cyvomex.foxsdk.R.id.tvEmail)
        assertTrue(EntryEnv.waitFor { email.isShown })
        email.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.dialog.InputTextDialog
        val label = dialog.findViewById<TextView>(com.renlaria.cyvomex.foxsdk.R.id.formLabelText)
        val field = dialog.findViewById<android.widget.EditText>(com.renlaria.cyvomex.foxsdk.R.id.formInputField)
        assertTrue(label.text.toString() == "Close" && EntryEnv.inWindow(label) && field.hint == "Email" && EntryEnv.inWindow(field))
        field.setText("lan@example.com")
        dialog.findViewById<View>(com.renlaria.cyvomex.foxsdk.R.id.formSubmitButton).performClick()
        assertTrue(EntryEnv.waitFor { stubs.backend.BankRoutes.kycOf(u).let { it.javaClass.getField("data").get(it).toString() }.contains("\"email\":\"lan@example.com\"") })
    }

    /** The card form's tutorial icon opens the status dialog: its close and confirm images show at a size, and close closes it. */
    @Test
    fun statusDialogShowsItsImagesAndCloses() {
        banking.BankEnv.user()
        val activity = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity::class.java).setup().get()
        activity.replaceFragment(app.bank.linking.CardInputFragment(), android.os.Bundle().apply {
            putParcelable("KEY_BUNDLE_BANK_CODE", app.billing.BankInfo(type = 2, bankId = "2", bankCode = "visa", bankName = "Visa")) })
        assertTrue(EntryEnv.waitFor { activity.findViewById<View>(com.renlaria.cyvomex.foxsdk.R.id.icon_note) != null })
        activity.findViewById<View>(com.renlaria.cyvomex.foxsdk.R.id.icon_note).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.dialog.StatusDialog
        val close = dialog.findViewById<android.widget.ImageView>(com.renlaria.cyvomex.foxsdk.R.id.info_image_first)
        val confirm = dialog.findViewById<android.widget.ImageView>(com.renlaria.cyvomex.foxsdk.R.id.info_image_second)
        assertTrue(listOf(close, confirm).all { it.drawable != null && EntryEnv.inWindow(it) })
        close.performClick()
        assertFalse(dialog.isShowing)
    }
}
