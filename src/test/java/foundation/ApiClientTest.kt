package foundation

import android.app.Application
import app.api.ApiHolder
import app.util2.AppSession
import app.util2.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testing.BackendTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import stubs.backend.AuthRoutes
import stubs.backend.Backend
import stubs.backend.WalletRoutes

/**
 * The shared client (ApiHolder) signs each request with the stored token, read afresh per
 * request, except once after the session asks to skip it.
 */
@RunWith(testing.BackendTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    /** The two wallet calls, as ApiService declares them. */
    interface WalletCalls {
        @GET("profile/account-status") fun getAccountStatus(@Query("use-case") data: Int?): Call<Map<String, Any?>>
        @GET("wallet/get-balance") fun getWalletBalance(): Call<Map<String, Any?>>
    }

    private lateinit var app: Application
    private lateinit var calls: WalletCalls

    @Before
    fun setUp() {
        Backend.start(Backend.PORT)
        app = RuntimeEnvironment.getApplication()
        AuthRoutes.USERS["0900000001"] = AuthRoutes.User().apply {
            phone = "0900000001"; token = "tok-p1"; balance = 250_000
        }
        WalletRoutes.accountOf(AuthRoutes.USERS["0900000001"]!!).verified = true
        ApiHolder.retrofit = null
        calls = ApiHolder.getRetrofit("http://localhost:${Backend.PORT}/", app)!!.create(WalletCalls::class.java)
    }

    @Test
    fun storedTokenSignsRequests() {
        PrefsStore(app).setAccessToken("tok-p1")
        val status = calls.getAccountStatus(3).execute()
        assertEquals(200, status.code())
        assertEquals(true, status.body()!!["is_verified"])
        assertEquals(250_000.0, calls.getWalletBalance().execute().body()!!["balance"])
    }

    @Test
    fun skipAuthLeavesOutTheTokenOnce() {
        PrefsStore(app).setAccessToken("tok-p1")
        AppSession.setSkipAuth(true)
        assertEquals("invalid_token", calls.getWalletBalance().execute().body()!!["error"])
        assertFalse(AppSession.shouldSkipAuth())
        assertEquals(200, calls.getWalletBalance().execute().code())
    }
}
