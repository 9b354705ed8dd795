package app.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * A response body as a JSON object. It is a success when it carries no "error" and no non-zero
 * "error_code", the same fields that AuthResponse reads.
 */
class ApiResult(val body: JsonObject, val tree: JsonElement = body) {
    val isSuccess: Boolean
        get() {
            val error = body.get("error")
            val hasError = error != null && !error.isJsonNull && error.asString.isNotEmpty()
            val code = body.get("error_code")
            val hasCode = code != null && !code.isJsonNull && code.asLong != 0L
            return !hasError && !hasCode
        }
}

/** Wraps any parsed body (a map, a model or a JsonElement) as an ApiResult. */
fun Gson.toApiResult(obj: Any?): ApiResult {
    val tree = toJsonTree(obj)
    return ApiResult(if (tree != null && tree.isJsonObject) tree.asJsonObject else JsonObject(), tree ?: JsonObject())
}

/** Reads the whole body (a list stays a list) as the given type. */
fun Gson.parseBody(result: ApiResult, type: Type): Any? = fromJson(result.tree, type)

fun <T> Gson.parseAs(result: ApiResult, clazz: Class<T>): T = fromJson(result.body, clazz)
