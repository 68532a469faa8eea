/*
 * Builds a member scope for a file class when invoked, and caches it by class id in the module's
 * package-part cache. Without a file class, the empty scope is returned. Multifile facades are
 * expanded into their part classes, and each part's scope is chained under one empty package
 * fragment.
 */
package app.scope

import app.classfinder.findKotlinClass
import app.classids.classId
import app.descriptors.EmptyPackageFragment
import app.header.ClassHeader
import app.jvmnames.JvmClassName
import app.members.ChainedScope
import app.members.MemberScope
import app.metadata.jvmMetadataVersion
import app.names.ClassId
import app.names.FqName

internal class PackageFragmentLoader(
    private val holder: PackageContainer.ModuleContext,
) : () -> MemberScope {
    override fun invoke(): MemberScope {
        val fileClass = holder.kotlinClass ?: return MemberScope.Empty
        val cache = holder.moduleData.packagePartCache
        val cls = fileClass.klass

        // getOrPut runs the block only on a cache miss, so later calls for the same class reuse
        // the stored scope.
        return cache.scopes.getOrPut(cls.classId) {
            val fqName = cls.classId.packageFqName
            val header = fileClass.classHeader
            val resolver = cache.resolver
            // A multifile facade is resolved through its part classes
            val parts = if (header.kind == ClassHeader.Kind.MULTIFILE_CLASS) {
                // Part names are JVM internal names such as a/b/FooKt. Slashes become dots to form
                // a top-level class id, and parts the finder cannot locate are skipped.
                header.multifilePartNames?.asList().orEmpty().mapNotNull { partName ->
                    val partClassId = ClassId.topLevel(
                        FqName(JvmClassName.byInternalName(partName).internalName.replace('/', '.'))
                    )
                    cache.classFinder.findKotlinClass(
                        partClassId,
                        resolver.components.configuration.jvmMetadataVersion
                    )
                }
            } else {
                listOf(fileClass)
            }
            val packageFragment = EmptyPackageFragment(resolver.components.moduleDescriptor, fqName)
            // Parts for which no scope is created are dropped before chaining.
            val scopes = parts.mapNotNull { resolver.createPackagePartScope(packageFragment, it) }.toList()
            ChainedScope.create("package $fqName ($fileClass)", scopes)
        }
    }

}
