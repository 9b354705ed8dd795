package social

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.model3.MenuItem2
import app.ui.binding.ImageRowBinding
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import social.SocialEnv.waitFor
import stubs.backend.MenuRoutes

/** Choosing a service for a home slot (HomeActivity, TYPE_SCREEN_CHOOSE_SERVICE) lists the services with groups opened up and hands the pick back with the slot. */
@RunWith(testing.BackendTestRunner::class)
class ChooseServiceTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun aPickedServiceComesBackWithItsSlot() {
        val me = SocialEnv.user("An")
        MenuRoutes.MENUS[1] = listOf(
            mapOf("id" to "bills", "name" to "Bills", "sub_items" to listOf(mapOf("id" to "power", "name" to "Power"), mapOf("id" to "water", "name" to "Water"))),
            mapOf("id" to "topup", "name" to "Top up"))
        SocialEnv.signIn(me)

        val slot = MenuItem2(id = "slot-3", name = "Add")
        val intent = Intent(SocialEnv.context, HomeActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CHOOSE_SERVICE")
            .putExtra("KEY_BUNDLE_DATA_MENU", slot)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.section_recycler)
        waitFor<Any> { list.adapter?.itemCount?.takeIf { it > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.adapter!!.itemCount).map { ImageRowBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals(listOf("Power", "Water", "Top up"), rows.map { it.labelView.text.toString() })

        rows[1].contentLayout.performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("water", (result.resultIntent.getParcelableExtra<MenuItem2>("KEY_BUNDLE_DATA"))?.id)
        assertEquals("slot-3", (result.resultIntent.getParcelableExtra<MenuItem2>("KEY_BUNDLE_DATA_MENU"))?.id)
    }
}
