package app.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures the type argument of its subclass (`object : ResponseCallback<Foo>() {}`) the way a Gson
 * TypeToken does, so the body can be parsed into that type; subclasses of subclasses resolve too.
 */
abstract class ResponseCallback<T> {
    val type: Type = resolveType(javaClass)

    private companion object {
        fun resolveType(start: Class<*>): Type {
            var c: Class<*>? = start
            while (c != null && c != Any::class.java) {
                val sup = c.genericSuperclass
                if (sup is ParameterizedType && sup.rawType == ResponseCallback::class.java) {
                    return sup.actualTypeArguments[0]
                }
                c = c.superclass
            }
            return Any::class.java
        }
    }
}
