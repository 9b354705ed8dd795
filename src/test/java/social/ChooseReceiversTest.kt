package social

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.friends.SelectReceiverFragment
import app.model3.UserInfo
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import social.SocialEnv.waitFor
import stubs.backend.SocialRoutes

/** Choosing receivers (SelectReceiverFragment, TYPE_SCREEN_CHOOSE_RECEIVER) hands the ticked friends to the screen that asked. */
@RunWith(testing.BackendTestRunner::class)
class ChooseReceiversTest {
    @After fun tearDown() { stopKoin() }

    class Asker : Fragment() {
        var chosen: List<UserInfo>? = null
        @Deprecated("as the program calls it") override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION") chosen = data?.getParcelableArrayListExtra("KEY_BUNDLE_DATA")
        }
    }

    @Test
    fun tickedFriendsGoBackToTheAsker() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        SocialRoutes.befriend(me.phone, binh.phone)
        SocialEnv.signIn(me)

        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val asker = Asker()
        activity.supportFragmentManager.beginTransaction().add(asker, "asker").commitNow()
        val select = SelectReceiverFragment()
        @Suppress("DEPRECATION") select.setTargetFragment(asker, 7)
        activity.addFragment(select, Bundle().apply { putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CHOOSE_RECEIVER") })

        val list = waitFor<RecyclerView> { activity.findViewById<RecyclerView>(ResourceIds.listScreenListC)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // A letter header, then the friend's row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(ResourceIds.btnContinue).performClick()
        assertEquals(listOf(binh.phone), asker.chosen?.map { it.phone })
    }
}
