/*
 * Lazily asks the package container for only the declared members of the module context's scope,
 * returned untyped.
 */
package app.scope

internal class DeclaredMembersLoader(
    private val resolver: PackageContainer,
    private val holder: PackageContainer.ModuleContext,
) : () -> Any {
    override fun invoke(): Any {
        return resolver.getMembers(
            holder.scope,
            DeclarationContainer.DeclaredMembersMode.DECLARED
        )
    }

}
