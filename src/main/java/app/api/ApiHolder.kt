package app.api

import Mh.Interceptor
import Mh.Response
import Mh.z_2
import Pj.D_2
import android.content.Context
import app.util2.AppSession
import app.util2.PrefsStore
import p6.c_2
import java.util.concurrent.TimeUnit

/**
 * Holds one shared client for the whole process, built by the first call to getOrCreateRetrofit.
 */
class ApiHolder {
    companion object {
        var retrofit: D_2? = null

        /**
         * Reads the token, device id and language on every request, so changes to the stored
         * values apply to the next call.
         */
        fun createInterceptor(memberAuth: PrefsStore) = Interceptor { chain ->
            val ongoing = chain.d()
            val builder = ongoing.i()

            builder.a( "Content-Type", "application/json;charset=utf-8")
            builder.a("device-id", memberAuth.getDeviceId())
            builder.a("lang", memberAuth.getLanguage())

            // The bearer token is left out while the session flag is set; the flag is then cleared
            if (memberAuth.getAccessToken().isNotEmpty() && !AppSession.shouldSkipAuth()) {
                builder.a("Authorization", "Bearer ${memberAuth.getAccessToken()}")
            }else AppSession.setSkipAuth(false)
            chain.a(builder.b())
        }

        class NoOpInterceptor : Interceptor {
            override fun a(chain: Interceptor.Chain): Response = chain.a(chain.d().i().b())
        }

        /**
         * Only the first call uses baseUrl and context; later calls return the cached instance and
         * ignore both arguments.
         */
        fun getOrCreateRetrofit(baseUrl: String, context: Context): D_2? {
            if (retrofit == null) {
                val builder = z_2.a_2()

                // All three timeouts are 60 seconds.
                builder.H(60, TimeUnit.SECONDS)
                builder.J(60, TimeUnit.SECONDS)
                builder.c(60, TimeUnit.SECONDS)

                builder.a(createInterceptor(PrefsStore(context)))

                val config = c_2.e_2()
                    .l(false)
                    .p("CyvoMex")
                    .o(Ie.a_2.BASIC)
                    .k(4)
                    .m("Request")
                    .n("FoxResponse")
                    .c(context)

                builder.a(config)

                builder.a(NoOpInterceptor())

                val retrofitBuilder = D_2.b_2()
                    .c(baseUrl)
                    .f(builder.b())
                    .a(Qj.a_2.f())
                    .d()

                retrofit = retrofitBuilder
            }

            return retrofit
        }
    }
}
