package social

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import app.contacts.ContactsLoader
import app.model3.UserInfo
import callback.ContactSyncCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The device contacts that the sync sends, read through the contacts provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsSyncTest {

    /** The device's address book: Ann (two numbers), Bob (no number), Cid. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?): Cursor {
            if (uri == Contacts.CONTENT_URI) {
                val c = MatrixCursor(arrayOf(Contacts._ID, Contacts.DISPLAY_NAME, Contacts.PHOTO_URI, Contacts.HAS_PHONE_NUMBER))
                c.addRow(arrayOf("1", "Ann", "content://photo/1", 1))
                c.addRow(arrayOf("2", "Bob", null, 0))
                c.addRow(arrayOf("3", "Cid", null, 1))
                return c
            }
            val c = MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.NUMBER))
            when (args?.get(0)) {
                "1" -> { c.addRow(arrayOf("1", "+84 (912) 345-678")); c.addRow(arrayOf("1", "0987 654 321")) }
                "3" -> c.addRow(arrayOf("3", "0911-000-111"))
            }
            return c
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun load(shares: ArrayList<UserInfo>?): Pair<ArrayList<UserInfo>, String?> {
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        var result: Pair<ArrayList<UserInfo>, String?>? = null
        ContactsLoader.loadContacts(RuntimeEnvironment.getApplication(), shares, object : ContactSyncCallback<ArrayList<UserInfo>> {
            override fun onResult(result0: ArrayList<UserInfo>, message: String?) { result = result0 to message }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    @Test
    fun numbersAreNormalisedOnePerPhoneRow() {
        val (contacts, message) = load(null)
        assertEquals(listOf("Ann" to "0912345678", "Ann" to "0987654321", "Cid" to "0911000111"),
            contacts.map { it.displayName to it.phone })
        assertEquals("content://photo/1", contacts[0].photoUri)
        assertNull(message)
    }

    @Test
    fun knownEntriesAreLeftOut() {
        val known = UserInfo(displayName = "Cid", phone = "0911000111")
        val (contacts, _) = load(arrayListOf(known))
        assertEquals(listOf("0912345678", "0987654321"), contacts.map { it.phone })
    }
}
