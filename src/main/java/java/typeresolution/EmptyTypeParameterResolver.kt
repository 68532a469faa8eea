/*
 * Resolves no type parameter: a returns null for every input.
 */
package java.typeresolution

import di.w0_2
import java.typeresolution.p
import ti.s_2

object EmptyTypeParameterResolver : p {
    override fun a(javaTypeParameter: s_2): w0_2? {
        return null
    }
}
