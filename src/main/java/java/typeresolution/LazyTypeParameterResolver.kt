/*
 * Resolves the type parameters of one owner lazily. Their indices are recorded at construction,
 * cache builds each result on demand through a TypeParameterMapper, and parameters the owner does
 * not declare go to the context's resolver.
 */
package java.typeresolution

import Ti.d_2
import di.n_2
import di.w0_2
import java.typeresolution.p
import ti.s_2
import ti.t_2

class LazyTypeParameterResolver(
    val context: ResolverContext,
    val containingDeclaration: n_2,
    typeParameterOwner: t_2,
    val indexOffset: Int
) : p {
    val typeParameterIndices: MutableMap<s_2, Int> = mutableMapOf()

    init {
        // Stores each parameter's position in the owner's list, which the mapper later shifts by
        // indexOffset.
        typeParameterOwner.typeParameters.forEachIndexed { index, typeParameter ->
            typeParameterIndices[typeParameter] = index
        }
    }

    /**
     * Built from this resolver, so typeParameterIndices must already be filled when it is created,
     * as it is here.
     */
    val cache =
        (context.components.storageManager as d_2).d(
            TypeParameterMapper(this)

        )

    override fun a(javaTypeParameter: s_2): w0_2? {

        // Type parameters not declared by this owner are resolved by the enclosing resolver
        return cache(javaTypeParameter) ?: context.typeParameterResolver.a(
            javaTypeParameter
        )
    }
}
