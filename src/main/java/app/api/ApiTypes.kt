package app.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The names SearchRepository gives Retrofit's untyped call, callback and response. */
typealias ApiCall = Call<Any>
typealias ApiCallback = Callback<Any>
typealias ApiResponse = Response<Any>
