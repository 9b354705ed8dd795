package app.network

import android.content.Context
import app.util2.PrefsStore
import retrofit2.Retrofit

/** The same builder as network.provideRetrofit, reached as RetrofitClient.build(...). */
object RetrofitClient {
    fun build(context: Context, prefs: PrefsStore, baseUrl: String): Retrofit =
        network.provideRetrofit(context, prefs, baseUrl)
}
