/*
 * On invoke, looks up the built-ins package in the stored module, casts the result to LinkContent
 * and returns its scope. A package of any other type makes the cast throw ClassCastException.
 */
package builtins;

import descriptors.Module;

import functions.ComposeNodeFactory;

import impl.LinkContent;

import names.QualifiedName;

public class VersionSupplier implements ComposeNodeFactory {
    public final Module moduleDescriptor;

    public VersionSupplier(Module moduleDescriptor) {
        this.moduleDescriptor = moduleDescriptor;
    }

    @Override
    public final Object invoke() {
        BuiltInsDefinitions.Companion companion = BuiltInsDefinitions.Companion;
        QualifiedName builtInsPackage = LoadPageViewModel.BUILT_INS_PACKAGE;
        return ((LinkContent) moduleDescriptor.getPackage(builtInsPackage)).scope;
    }
}
