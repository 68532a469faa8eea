/*
 * Maps a type parameter declared by the owner to an h0_2 built with a new ResolverContext that
 * carries the owner's annotations; any other parameter gives null.
 */
package java.typeresolution

import annotationcontext.withAnnotations
import qi.h0_2
import ti.s_2

class TypeParameterMapper(
    val owner: LazyTypeParameterResolver
) : (s_2) -> h0_2? {



    override fun invoke(typeParameter: s_2): h0_2? {

        // Returning null here lets LazyTypeParameterResolver fall back to its context's resolver.
        val index = owner.typeParameterIndices[typeParameter] ?: return null

        // The new context uses the owner as its resolver, so nested lookups try this owner first.
        val resolverContext = owner.context.components.let { components ->
            ResolverContext(components, owner, owner.context.delegateForDefaultTypeQualifiers)
        }.withAnnotations(
            owner.containingDeclaration.annotations
        )

        // The final index is indexOffset plus the local index: offset 2 and index 1 give 3.
        return h0_2(
            resolverContext,
            typeParameter,
            owner.indexOffset + index,
            owner.containingDeclaration
        )
    }
}
