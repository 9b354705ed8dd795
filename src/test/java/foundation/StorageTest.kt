package foundation

import android.app.Application
import app.keystore.KeyStoreEncryptor
import app.keystore.KeyStoreManager
import app.model3.MenuItem2
import app.model3.UserInfo
import app.util2.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The preferences file and the key-store encryption kept beside it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        TestKeyStore.install()
        app = RuntimeEnvironment.getApplication()
    }

    @Test
    fun encryptedValueRoundTripsThroughPrefs() {
        KeyStoreEncryptor().encrypt(app, "KEY_BIO_AUTHEN", "123456")
        // what is stored is the cipher text, not the secret
        val stored = PrefsStore(app).getTrimmedString("KEY_BIO_AUTHEN")
        assert(!stored.isNullOrEmpty() && stored != "123456")
        assertEquals("123456", KeyStoreManager().decrypt(app, "KEY_BIO_AUTHEN"))
    }

    @Test
    fun reEncryptingReplacesTheKeyAndTheValue() {
        KeyStoreEncryptor().encrypt(app, "KEY_BIO_AUTHEN", "old")
        KeyStoreEncryptor().encrypt(app, "KEY_BIO_AUTHEN", "new")
        assertEquals("new", KeyStoreManager().decrypt(app, "KEY_BIO_AUTHEN"))
        assertEquals("", KeyStoreManager().decrypt(app, "NEVER_STORED"))
    }

    @Test
    fun sessionClearKeepsDeviceAndDropsUser() {
        val prefs = PrefsStore(app)
        prefs.setDeviceId("device-1")
        prefs.setAccessToken("token-1")
        prefs.setUserInfo(UserInfo(userId = "u1", fullName = "Nguyen Van A"))
        assertEquals("Nguyen Van A", PrefsStore(app).getUserInfo()?.getFullName())
        prefs.clearSession()
        assertNull(prefs.getUserInfo())
        assertNull(prefs.token)
        assertEquals("device-1", prefs.getDeviceId())
    }

    @Test
    fun recentSearchKeepsThreeNewestWithoutDuplicates() {
        val prefs = PrefsStore(app)
        listOf("a", "b", "c", "d").forEach { prefs.saveRecentSearch(MenuItem2(id = it)) }
        prefs.saveRecentSearch(MenuItem2(id = "c"))
        assertEquals(listOf("d", "c", "b"), prefs.recentSearch.map { it.getId() })
    }
}
