/*
 * Converts a raw network reply into a ResponseCommon whose code is 200 for a usable result or 201
 * for a reported error. It uses the Gson instance held by the calling BaseActivity. Every method
 * first turns the object into an ApiResult with toApiResult, then parses the body into the wanted
 * type or reads it as AuthResponse to take the error text. The nested ResponseCallback subclasses
 * only carry a generic type to parseBody.
 */
package app.base2

import app.network.ApiResult
import app.network.parseAs
import app.network.parseBody
import app.network.toApiResult
import app.network.ResponseCallback

object ResponseMapper {
    /**
     * Returns the object itself, for callers that expect an instance getter.
     */
    val instance: ResponseMapper get() = this

    /**
     * Returns null when no activity is given, since the Gson used for parsing comes from the
     * activity.
     */
    fun parse(obj: Any, type: ResponseCallback<*>, activity: BaseActivity?): ResponseCommon? = activity?.let { parseTyped(obj, type, it) }

    fun parseTyped(
        obj: Any,
        type: ResponseCallback<*>,
        activity: BaseActivity,
    ): ResponseCommon {
        val result = ResponseCommon()
        val apiResult: ApiResult = activity.gson.toApiResult(obj)
        val authResponse: AuthResponse
        if (apiResult.isSuccess) {
            result.code = 200
            result.data = activity.gson.parseBody(apiResult, type.type)
        } else {
            authResponse = activity.gson.parseBody(apiResult, ResponseTypeToken().type) as AuthResponse
            // A failure whose error is null or empty still becomes 200, with data set to the raw
            // obj rather than a parsed body. A non-empty error gives 201, with errorDescription as
            // the message, which may itself be null.
            if (authResponse.error == null || authResponse.error?.isEmpty() == true) {
                result.code = 200
                result.data = obj
            } else {
                result.code = 201
                result.message = authResponse.errorDescription
            }
        }
        return result
    }

    fun parseWithError(
        obj: Any,
        activity: BaseActivity,
    ): ResponseCommon {
        var authResponse: AuthResponse
        val result = ResponseCommon()
        val apiResult: ApiResult = activity.gson.toApiResult(obj)
        if (apiResult.isSuccess) {
            result.code = 200
            result.data = null
        } else if (apiResult.body.get("error") == null) {
            result.code = 200
            result.data = activity.gson.parseBody(apiResult, DataTypeToken().type)
        } else {
            authResponse = activity.gson.parseBody(apiResult, ErrorTypeToken().type) as AuthResponse
            if (authResponse.errorDescription == null || authResponse.errorDescription?.isEmpty() == true) {
                result.code = 200
                result.data = obj
            } else {
                result.code = 201
                result.message = authResponse.errorDescription
            }
        }
        return result
    }

    fun parseDirect(
        obj: Any,
        activity: BaseActivity,
    ): ResponseCommon {
        val result = ResponseCommon()
        val apiResult: ApiResult = activity.gson.toApiResult(obj)
        if (apiResult.isSuccess) {
            result.code = 200
            result.data = activity.gson.parseBody(apiResult, PayloadTypeToken().type)
        } else {
            // Unlike the other two methods, every failure here is 201, even when errorDescription
            // is null.
            val authResponse: AuthResponse = activity.gson.parseAs(apiResult, AuthResponse::class.java)
            result.code = 201
            result.message = authResponse.errorDescription
        }
        return result
    }

    /**
     * Empty subclasses whose only role is their type argument, read through their type property
     * when parsing.
     */
    class ResponseTypeToken : ResponseCallback<AuthResponse>()

    class DataTypeToken : ResponseCallback<ResponseCommon>()

    class ErrorTypeToken : ResponseCallback<AuthResponse>()

    class PayloadTypeToken : ResponseCallback<Any>()
}
