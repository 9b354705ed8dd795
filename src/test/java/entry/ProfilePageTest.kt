package entry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.renlaria.cyvomex.foxsdk.feature.base.CropImageActivity
import org.robolectric.Shadows.shadowOf
import java.io.File
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bank.linking.BankLinkFragment
import app.bank.linking.LinkBankWebFragment
import app.home2.HomeFragment
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.mywallet.ui.MyWalletActivity
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.backend.AuthRoutes
import stubs.backend.ContentRoutes
import testing.BackendTestRunner

/** The wallet/profile page (MyWalletActivity hosting home2.HomeFragment) and the account manager. */
@RunWith(BackendTestRunner::class)
class ProfilePageTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun signIn(phone: String, name: String) {
        val user = AuthRoutes.User().apply { this.phone = phone; password = "111111"; this.name = name; token = "token-$phone" }
        AuthRoutes.USERS[phone] = user
        PrefsStore(RuntimeEnvironment.getApplication()).setAccessToken(user.token)
    }

    @Test
    fun myWalletShowsTheUsersNameAndProfileMenu() {
        signIn("0912300041", "Le Binh")
        ContentRoutes.MENUS["profile"] = listOf(
            mapOf("id" to "41", "title" to "Linked banks", "url" to "app://90", "status_text" to "bank"),
            mapOf("id" to "42", "title" to "Referral code", "url" to "app://referral"))
        val activity = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        assertTrue(EntryEnv.waitFor { activity.supportFragmentManager.fragments.any { it is HomeFragment } })
        val page = activity.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        assertTrue(EntryEnv.waitFor { page.findViewById<TextView>(R.id.tvName).text.toString() == "Le Binh" })
        val menu = page.findViewById<RecyclerView>(R.id.rvMenu)
        assertTrue(EntryEnv.waitFor { menu.adapter?.itemCount == 2 })
        assertEquals("Linked banks", PrefsStore(activity).getMenuList()!![0].title) // kept for the next visit
    }

    @Test
    fun pickedPhotoIsCroppedThenUploadedAsTheAvatar() {
        signIn("0912300043", "Vo Dung")
        val activity = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        assertTrue(EntryEnv.waitFor { activity.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } })
        val picked = Uri.fromFile(File(activity.cacheDir, "picked.jpg"))
        shadowOf(activity).callOnActivityResult(1000, Activity.RESULT_OK, Intent().setData(picked)) // the picker
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        assertEquals(picked.toString(), crop.intent.getStringExtra("KEY_BUNDLE_DATA"))
        val cropped = File(activity.cacheDir, "cropped.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).callOnActivityResult(crop.requestCode, Activity.RESULT_OK, Intent().putExtra("KEY_BUNDLE_DATA", cropped.path))
        assertTrue(EntryEnv.waitFor { AuthRoutes.USERS["0912300043"]!!.avatarUrl?.endsWith("cropped.jpg") == true })
    }

    private fun manage(extras: Intent.() -> Unit) =
        Robolectric.buildActivity(ManageAccountActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ManageAccountActivity::class.java).apply(extras)).setup().get()

    @Test
    fun manageAccountListsBanksOrOpensTheNotifiedLinkPage() {
        signIn("0912300042", "Pham Chi")
        val list = manage {}
        assertTrue(EntryEnv.waitFor { list.supportFragmentManager.fragments.any { it is BankLinkFragment } })
        val web = manage {
            putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_FROM_NOTIFY")
            putExtra("KEY_BUNDLE_DATA", "https://bank.example/link/7")
        }
        assertTrue(EntryEnv.waitFor { web.supportFragmentManager.fragments.any { it is LinkBankWebFragment } })
        val link = web.supportFragmentManager.fragments.first { it is LinkBankWebFragment }
        assertEquals("https://bank.example/link/7", link.requireArguments().getString("KEY_URL"))
    }
}
