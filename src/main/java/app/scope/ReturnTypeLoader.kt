/*
 * Finds the Java type a callable really returns. For suspend functions it prefers the type taken
 * from the Continuation parameter, otherwise the caller's declared return type.
 */
package app.scope

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation

internal class ReturnTypeLoader(
    private val function: CallableInfo
) : () -> Type {
    override fun invoke(): Type {
        var continuationType: Type? = null
        // A suspend function carries its real result type in the trailing Continuation parameter
        if (function.isSuspend) {
            val result = function.caller.parameterTypes.last()
            val parameterized = result as? ParameterizedType

            if (parameterized != null && parameterized.rawType == Continuation::class.java) {
                // For a last parameter typed Continuation<? super String>, the wildcard's lower
                // bound String is the result. A non-wildcard argument, or one without a lower
                // bound, falls back to the declared return type.
                val argument =
                    (parameterized.actualTypeArguments.first() as? WildcardType)

                val lowerBounds = argument?.lowerBounds

                continuationType = lowerBounds?.firstOrNull()
            }
        }

        return continuationType ?: function.caller.returnType
    }

}
