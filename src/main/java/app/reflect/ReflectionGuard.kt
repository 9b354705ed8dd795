package app.reflect

import android.util.Log
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

object ReflectionGuard {

    /**
     * Run block, logging tag when it returns false or a class or method is missing
     */
    @JvmStatic
    fun runGuarded(tag: String?, block: () -> Boolean): Boolean {
        // Only missing-class and missing-method exceptions are caught; any other exception from
        // block reaches the caller.
        return try {
            val result = block()
            // A false result with a null tag returns without logging.
            if (!result && tag != null) {
                Log.e("ReflectionGuard", tag)
            }
            result
        } catch (e: ClassNotFoundException) {
            Log.e("ReflectionGuard", "ClassNotFound: " + tag.orEmpty())
            false
        } catch (e: NoSuchMethodException) {
            Log.e("ReflectionGuard", "NoSuchMethod: " + tag.orEmpty())
            false
        }
    }

    /**
     * Check if the loader runs without a missing class
     */
    fun isAvailable(classLoader: () -> Class<*>?): Boolean {
        // The returned class is ignored, even when it is null; only a thrown missing-class error
        // counts as unavailable.
        return try {
            classLoader()
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoClassDefFoundError) {
            false
        }
    }

    /**
     * Check method return type
     */
    fun Method.hasReturnType(clazz: Class<*>): Boolean {
        return returnType == clazz
    }

    fun Method.hasReturnType(clazz: KClass<*>): Boolean {
        return hasReturnType(clazz.java)
    }

    /**
     * Check whether the method is public
     */
    fun Method.isPublic(): Boolean {
        return Modifier.isPublic(modifiers)
    }
}
