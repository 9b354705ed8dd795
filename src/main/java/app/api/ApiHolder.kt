/*
 * Builds and caches a single Retrofit instance. Its OkHttp client stamps every request with a JSON
 * content type, the device id and the language, plus a bearer token from PrefsStore when one is
 * stored and not skipped. getOrCreateRetrofit creates the client only on its first call and stores
 * it in the shared retrofit field, and both getRetrofit and Factory.createRetrofit simply forward
 * to it. Requests pass through the header interceptor, then BASIC logging, then a pass-through
 * interceptor.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.content.Context
import app.util2.AppSession
import app.util2.PrefsStore
import java.util.concurrent.TimeUnit

class ApiHolder {
    companion object {
        var retrofit: Retrofit? = null

        /**
         * The stored values are read again on every request, so changes saved in PrefsStore apply
         * to later calls.
         */
        fun createInterceptor(memberAuth: PrefsStore) = Interceptor { chain ->
            val ongoing = chain.request()
            val builder = ongoing.newBuilder()

            builder.addHeader("Content-Type", "application/json;charset=utf-8")
            builder.addHeader("device-id", memberAuth.getDeviceId())
            builder.addHeader("lang", memberAuth.getLanguage())

            // The bearer token is left out while the session flag is set; the flag is then cleared
            if (memberAuth.getAccessToken().isNotEmpty() && !AppSession.shouldSkipAuth()) {
                builder.addHeader("Authorization", "Bearer ${memberAuth.getAccessToken()}")
            }else AppSession.setSkipAuth(false)
            chain.proceed(builder.build())
        }

        class NoOpInterceptor : Interceptor {
            /**
             * Rebuilds the request unchanged and passes it on down the chain.
             */
            override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().newBuilder().build())
        }

        /**
         * Only the first call's baseUrl and context are used; later calls return the stored
         * instance whatever arguments they pass.
         */
        fun getOrCreateRetrofit(baseUrl: String, context: Context): Retrofit? {
            if (retrofit == null) {
                val builder = OkHttpClient.Builder()

                builder.readTimeout(60, TimeUnit.SECONDS)
                builder.writeTimeout(60, TimeUnit.SECONDS)
                builder.connectTimeout(60, TimeUnit.SECONDS)

                // This is added before the logger, so the logger sees requests with these headers
                // already attached.
                builder.addInterceptor(createInterceptor(PrefsStore(context)))

                val config = HttpLoggingInterceptor()
                config.level = HttpLoggingInterceptor.Level.BASIC

                builder.addInterceptor(config)

                builder.addInterceptor(NoOpInterceptor())

                val retrofitBuilder = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers reach the callers on the main thread (as on a device).
                    .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                    .build()

                retrofit = retrofitBuilder
            }

            return retrofit
        }

        fun getRetrofit(baseUrl: String, context: Context): Retrofit? = getOrCreateRetrofit(baseUrl, context)

        /** The same builder, reached as `ApiHolder.factory.createRetrofit`. */
        val factory = Factory()
    }

    class Factory {
        fun createRetrofit(baseUrl: String, context: Context): Retrofit? = getOrCreateRetrofit(baseUrl, context)
    }
}
