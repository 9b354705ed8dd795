package p6

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.friend.FriendQuery
import app.friend.FriendRepository
import app.social.SocialViewModel
import app.util2.PrefsStore
import network.provideRetrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import java.time.Duration

/**
 * J1 + J2 through the social view model against the backend stand-in: the synced device contacts
 * that have an account become friends, and the contacts tab lists them in letter sections.
 * (Pending: SocialViewModel comes in with BaseActivity.)
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = android.app.Application::class)
class FriendsBackendTest {

    private fun user(phone: String, name: String) = AuthRoutes.User().also {
        it.phone = phone; it.name = name; it.token = "tok-$phone"; AuthRoutes.USERS[phone] = it
    }

    private fun waitFor(live: MutableLiveData<Any?>): Any? {
        val end = System.currentTimeMillis() + 10_000
        while (live.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return live.value
    }

    @Test
    fun syncedContactsWithAnAccountBecomeLetterSections() {
        Backend.start(Backend.PORT)
        val me = user("0900000001", "Me")
        user("0900000002", "Binh")
        val context = RuntimeEnvironment.getApplication()
        val prefs = PrefsStore(context).also { it.accessToken = me.token }
        val api = provideRetrofit(context, prefs, "http://localhost:${Backend.PORT}/").create(ApiService::class.java)
        val vm = SocialViewModel(FriendRepository(api))

        vm.syncContacts(listOf(FriendQuery(name = "Binh", phone = "0900000002"), FriendQuery(name = "Nobody", phone = "0911111111")))
        assertEquals(true, (waitFor(vm.updateContactResult) as Map<*, *>)["success"])

        vm.fetchRelationship(showLoading = false, model = FriendQuery(type = "all"), skipConfig = false)
        val sections = (waitFor(vm.contactsData) as Map<*, *>)["data"] as List<*>
        assertEquals(1, sections.size)
        val section = sections[0] as Map<*, *>
        assertEquals("B", section["title"])
        assertTrue((section["data"] as List<*>).any { (it as Map<*, *>)["phone"] == "0900000002" })
    }
}
