package social

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ResponseMapper
import app.friend.FriendQuery
import app.friend.FriendRepository
import app.model3.FriendSection
import app.models.ActionResult
import app.models.ContactsResponse
import app.network.ResponseCallback
import app.social.SocialViewModel
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import network.provideRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import java.time.Duration

/**
 * The friends and the contacts sync through the social view model against the backend stand-in: the synced device contacts
 * (sent as the contacts screen sends them: mobile) that have an account become friends, and the
 * contacts tab reads them in letter sections from "friend", parsed as the screen parses them.
 */
@RunWith(testing.BackendTestRunner::class)
class FriendsBackendTest {
    @After fun tearDown() { stopKoin() }

    private val suffix = (100000..999999).random().toString()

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
        val me = user("0901$suffix", "Me")
        user("0902$suffix", "Binh")
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val prefs = PrefsStore(context).also { it.accessToken = me.token }
        val api = provideRetrofit(context, prefs, "http://localhost:${Backend.PORT}/").create(ApiService::class.java)
        val vm = SocialViewModel(FriendRepository(api))

        vm.syncContacts(listOf(FriendQuery(mobile = "0902$suffix"), FriendQuery(mobile = "0911$suffix")))
        assertEquals(true, (waitFor(vm.updateContactResult) as ActionResult).success)

        vm.fetchRelationship(showLoading = false, model = FriendQuery(type = "all"), skipConfig = false)
        val response = waitFor(vm.contactsData) as ContactsResponse
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val parsed = ResponseMapper.instance.parseTyped(response.friend!!, object : ResponseCallback<ArrayList<FriendSection>>() {}, activity)
        assertEquals(200, parsed.code)
        @Suppress("UNCHECKED_CAST") val sections = parsed.data as ArrayList<FriendSection>
        assertEquals(listOf("B"), sections.map { it.title })
        assertEquals(listOf("0902$suffix"), sections[0].members!!.map { it.phone })
    }
}
