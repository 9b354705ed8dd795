package network

import android.content.Context
import app.api.ApiHolder
import app.util2.PrefsStore
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds a Retrofit for baseUrl with the same client as ApiHolder: the auth/device/language
 * headers read from prefs on every request, basic logging and 60-second timeouts. Unlike
 * ApiHolder's, each call builds a new one, so a new base URL takes effect.
 */
fun provideRetrofit(context: Context, prefs: PrefsStore, baseUrl: String): Retrofit {
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BASIC
    val client = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(ApiHolder.createInterceptor(prefs))
        .addInterceptor(logging)
        .build()
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        // Answers reach the view models' LiveData on the main thread (as on a device).
        .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
        .build()
}
