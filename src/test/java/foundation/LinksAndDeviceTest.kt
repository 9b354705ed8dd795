package foundation

import app.transaction.LuckyMoney
import app.util2.AppUtils
import app.util2.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import stubs.backend.AuthRoutes
import java.math.BigInteger
import java.security.MessageDigest

/** The device id the first screen stores, and the lucky-money link a receiver shares. */
@RunWith(testing.BackendTestRunner::class)
class LinksAndDeviceTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun deviceIdIsTheHashedAndroidIdAndTheGiftLinkIsEncoded() {
        FoundationEnv.start(AuthRoutes.User().apply { phone = "0900000081"; token = "tok-p1-81" })
        val app = RuntimeEnvironment.getApplication()
        PrefsStore(app).setDeviceId("")
        val activity = FoundationEnv.open(signedIn = false).get()
        val md5 = BigInteger(1, MessageDigest.getInstance("MD5").digest("a1b2c3d4e5f60718".toByteArray())).toString(16).padStart(32, '0')
        assertEquals(md5, PrefsStore(app).getDeviceId())

        val gift = LuckyMoney(name = "Nguyen Van A", amount = 50_000, note = "Chúc mừng", luckyMoneyId = "L7")
        val url = AppUtils.buildLuckyMoneyUrl(activity, gift, null, "TYPE_SCREEN_RECEIVER")
        assertTrue(url, url.contains("/luckymoney/?view=nhan&"))
        assertTrue(url, url.contains("50.000") && url.contains("L7") && !url.contains(" ") && !url.contains("%20"))
        assertTrue(url, url.contains("Nguyen+Van+A"))
    }
}
