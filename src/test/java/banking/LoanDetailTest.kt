package banking

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.backend.BankRoutes

/** Loan detail: the lending screen opened with a loan id shows lending/detail's rows. */
@RunWith(testing.BackendTestRunner::class)
class LoanDetailTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun loanOpenedByIdShowsItsRows() {
        val u = BankEnv.user()
        BankRoutes.LOANS[u.phone] = arrayListOf(BankRoutes.Loan().apply { lendingId = "L-77"; amount = 5_000_000; period = 6; stage = "review" })
        val intent = Intent(RuntimeEnvironment.getApplication(), LendingActivity::class.java).putExtra("KEY_BUNDLE_DATA", "L-77")
        val activity = Robolectric.buildActivity(LendingActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.secondList)
        assertTrue(BankEnv.waitFor { rows.adapter?.itemCount == 3 && rows.childCount == 3 })
        val found = ArrayList<View>()
        rows.findViewsWithText(found, "review", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(found.isNotEmpty())
        found.clear()
        rows.findViewsWithText(found, "Stage", View.FIND_VIEWS_WITH_TEXT) // the row of the loan's stage says so
        assertTrue(found.isNotEmpty())
    }
}
