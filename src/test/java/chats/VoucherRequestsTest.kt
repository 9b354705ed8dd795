package chats

import android.os.Looper
import android.provider.Settings
import action.ActionData
import app.api2.ApiService
import app.base2.ResponseCommon
import app.models.ActionResult
import app.util2.PrefsStore
import app.voucher.ListRequest
import app.voucher.SearchRequest
import app.voucher.VoucherCodeResult
import app.voucher.VoucherStatus
import chat.request.ApiRequester
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import network.provideRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import stubs.backend.SocialRoutes
import stubs.backend.VoucherRoutes
import viewmodel2.HomeViewModel
import java.time.Duration

/**
 * The voucher requests (chat.request.ApiRequester) as the voucher screens make them through
 * viewmodel2.HomeViewModel: list a category, save, my vouchers, use; then give, and an exhausted voucher.
 */
@RunWith(testing.BackendTestRunner::class)
class VoucherRequestsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val base = (10_000..99_000).random() * 10

    @After fun tearDown() { stopKoin() }

    private fun user(): Pair<AuthRoutes.User, HomeViewModel> {
        Backend.start(Backend.PORT)
        val u = AuthRoutes.User().apply { phone = "0933" + (100000..999999).random(); name = "Vy"; token = "tok-$phone" }
        AuthRoutes.USERS[u.phone] = u
        val api = provideRetrofit(context, signIn(u), "http://localhost:${Backend.PORT}/").create(ApiService::class.java)
        return u to HomeViewModel(ApiRequester(api))
    }

    /** The app keeps one signed-in token: the user whose turn it is. */
    private fun signIn(u: AuthRoutes.User) = PrefsStore(context).also { it.accessToken = u.token }

    private fun voucher(id: Int, category: Int, quantity: Int) = VoucherRoutes.Voucher().also {
        it.id = id; it.categoryId = category; it.name = "Voucher $id"; it.quantity = quantity; VoucherRoutes.VOUCHERS[id] = it
    }

    private fun <T> waitFor(read: () -> Any?): T {
        val end = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        @Suppress("UNCHECKED_CAST") return read() as T
    }

    @Suppress("UNCHECKED_CAST")
    private fun ids(result: Any?) = ((result as ResponseCommon).data as ArrayList<ActionData>).map { it.id }

    private fun activity(): SupportActivity {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        return Robolectric.buildActivity(SupportActivity::class.java).setup().get()
    }

    @Test
    fun listSaveThenUseAVoucher() {
        val category = base / 10
        voucher(base + 1, category, 5); voucher(base + 2, category, 5); voucher(base + 3, category + 1, 5)
        val (_, vm) = user()
        val activity = activity()

        // VoucherListFragment: the chosen filter goes as the category, first page of 20, newest first.
        vm.loadList(activity, true, category, "DESC", 1, 20)
        assertEquals(listOf(base + 2, base + 1), ids(waitFor { vm.listResult.value }))

        vm.requestSearch(SearchRequest(id = base + 1))
        val saved = waitFor<VoucherStatus> { vm.searchRequestResult.value }
        assertEquals(null, saved.message)
        assertEquals(5 to 1, saved.total to saved.used)

        vm.loadFiltered(activity, true, "ASC")
        assertEquals(listOf(base + 1), ids(waitFor { vm.filteredResult.value }))

        vm.loadInteger(base + 1)
        assertTrue(waitFor<VoucherCodeResult> { vm.integerResult.value }.voucherCode!!.startsWith("V${base + 1}-"))
    }

    @Test
    fun aGivenVoucherMovesToTheFriendAndAnExhaustedOneCannotBeSaved() {
        voucher(base + 4, base / 10, 1)
        val (me, vm) = user()
        val (friend, friendVm) = user()
        SocialRoutes.befriend(me.phone, friend.phone)
        signIn(me)
        vm.requestSearch(SearchRequest(id = base + 4))
        assertEquals(null, waitFor<VoucherStatus> { vm.searchRequestResult.value }.message)

        // The friend cannot save the last one; a gift from the saver reaches them.
        signIn(friend)
        friendVm.requestSearch(SearchRequest(id = base + 4))
        assertEquals(3003, waitFor<VoucherStatus> { friendVm.searchRequestResult.value }.errorCode)
        signIn(me)
        vm.requestPageItems(ListRequest(arrayListOf(friend.phone), base + 4))
        assertEquals(true, waitFor<ActionResult> { vm.pageRequestResult.value }.success)

        vm.loadFiltered(activity(), false, "ASC")
        assertEquals(emptyList<Int>(), ids(waitFor { vm.filteredResult.value }))
        signIn(friend)
        friendVm.loadFiltered(activity(), false, "ASC")
        assertEquals(listOf(base + 4), ids(waitFor { friendVm.filteredResult.value }))
    }
}
