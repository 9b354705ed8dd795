package p6

import android.Manifest
import android.provider.ContactsContract
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import p6.P6Env.waitFor
import stubs.backend.AuthRoutes
import stubs.backend.SocialRoutes

/** J1 + J2 on the contacts tab (FriendsActivity → FriendFragment): with auto sync accepted, the address book's numbers that have an account become friends. */
@RunWith(testing.BackendTestRunner::class)
class ContactsTabSyncTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun openingTheTabSyncsTheAddressBook() {
        val me = P6Env.user("An")
        // Ann's first number in the address book, written +84 (912) 345-678 there.
        val ann = AuthRoutes.User().also { it.phone = "0912345678"; it.name = "Ann"; it.token = "tok-ann"; AuthRoutes.USERS[it.phone] = it }
        Robolectric.setupContentProvider(ContactsSyncTest.AddressBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(P6Env.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        P6Env.signIn(me).putBoolean("KEY_ACCEPT_AUTO_SYNC", true)

        Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        waitFor<Any> { SocialRoutes.FRIENDS[me.phone]?.get(ann.phone) }
        assertEquals(setOf(ann.phone), SocialRoutes.FRIENDS[me.phone]!!.keys)
    }
}
