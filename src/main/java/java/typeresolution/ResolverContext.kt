/*
 * Bundles the components, a type parameter resolver and the default-qualifier delegate, and builds
 * a JavaResolver over this context at construction.
 */
package java.typeresolution

import app.common.ui.DelegateForDefaultTypeQualifiers
import java.typeresolution.p
import resolver.JavaResolver

class ResolverContext(
    val components: DecompilerComponents,
    val typeParameterResolver: p,
    val delegateForDefaultTypeQualifiers: DelegateForDefaultTypeQualifiers
) {
    val javaResolver = JavaResolver(this, typeParameterResolver)
}
