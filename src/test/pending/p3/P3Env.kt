package p3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.ApiHolder
import app.api2.ApiService
import app.util2.PrefsStore
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.Backend

/** The backend stand-in with one signed-in user, and the program's API client pointed at it. */
object P3Env {
    const val PHONE = "0900000301"
    const val PASSWORD = "pay-301"

    fun start(app: Application, balance: Long = 1_000_000): ApiService {
        Backend.start(Backend.PORT)
        AuthRoutes.USERS[PHONE] = AuthRoutes.User().apply {
            phone = PHONE; name = "Tran Binh"; password = PASSWORD; token = "tok-p3"; this.balance = balance
        }
        PrefsStore(app).setAccessToken("tok-p3")
        ApiHolder.retrofit = null
        return ApiHolder.getRetrofit("http://localhost:${Backend.PORT}/", app)!!.create(ApiService::class.java)
    }

    /** Runs the main looper until the LiveData holds a value other than [previous] (at most 10 s). */
    fun <T> await(data: LiveData<T>, previous: Any? = null): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = data.value
            if (v != null && v !== previous) return v
            Thread.sleep(20)
        }
        throw AssertionError("no result")
    }
}
