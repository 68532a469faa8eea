/*
 * Helpers for reflection checks: one compares a method's return type to a Kotlin class, and the
 * other runs a boolean check that logs failures.
 */
package reflection

import android.util.Log
import java.lang.reflect.Method
import kotlin.reflect.KClass

object ReflectionGuard {
    @JvmStatic
    fun returnsType(method: Method, clazz: KClass<*>): Boolean {
        return method.returnType == clazz.java
    }

    @JvmStatic
    inline fun invokeSafely(message: String?, block: () -> Boolean): Boolean {
        // Only missing-class and missing-method errors become false, and other exceptions
        // propagate. A false result is logged only when a message is given.
        return try {
            val result = block()
            if (!result && message != null) {
                Log.e("ReflectionGuard", message)
            }
            result
        } catch (e: ClassNotFoundException) {
            Log.e("ReflectionGuard", "ClassNotFound: ${message.orEmpty()}")
            false
        } catch (e: NoSuchMethodException) {
            Log.e("ReflectionGuard", "NoSuchMethod: ${message.orEmpty()}")
            false
        }
    }
}
