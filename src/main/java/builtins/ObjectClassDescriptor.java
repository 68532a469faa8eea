/*
 * Builds the shared ANY_CLASS descriptor once, during class initialization. The descriptor is an
 * abstract interface in LoadPageViewModel.CONTAINER_PACKAGE on the error module, named by the
 * short name of LoadPageViewModel.TYPE_NAME, with default visibility. The steps must run in order:
 * create the descriptor, set modality and visibility, install the type-parameter list, and only
 * then build the type constructor, because it takes the list just stored. Any exception here fails
 * the loading of the class itself.
 */
package builtins;

import annotations.AnnotationSet;

import collections.ChoiceColumnUtilsKt;

import descriptors.Constructor;
import descriptors.DeclarationKind;
import descriptors.ProfileSaver;
import descriptors.Sources;
import descriptors.Visibilities;

import errors.ErrorModule;
import errors.Errors;

import impl.ConstructorImpl;
import impl.GetProfileUseCase;
import impl.PackageFragment;
import impl.TypeParameterImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import names.QualifiedName;
import names.SimpleName;

import store.AudioButtons;

import types.ClassTypeConstructor;
import types.VarianceKind;

public abstract class ObjectClassDescriptor {

    public static final GetProfileUseCase ANY_CLASS;
    // Builds an abstract interface descriptor with one contravariant type parameter T.
    static {
        ErrorModule errorModule = Errors.errorModule;
        QualifiedName packageName = LoadPageViewModel.CONTAINER_PACKAGE;
        AudioButtons storageManager = AudioButtons.DEFAULT;
        GetProfileUseCase classDescriptor = new GetProfileUseCase(
                new PackageFragment(errorModule, packageName),
                DeclarationKind.INTERFACE,
                false,
                false,
                LoadPageViewModel.TYPE_NAME.qualified.shortName(),
                Sources.NONE, storageManager
        );
        classDescriptor.modality = ProfileSaver.ABSTRACT;
        classDescriptor.visibility = Visibilities.DEFAULT;

        // The single parameter sits at index 0 and uses the same default storage manager as the
        // descriptor.
        List typeParameters = ChoiceColumnUtilsKt.listOf(
                TypeParameterImpl.create(
                        classDescriptor, AnnotationSet.EMPTY, VarianceKind.IN_VARIANCE, SimpleName.of("T"), 0, storageManager
                ));
        // Type parameters may be installed only once. A list that is already present makes
        // initialization throw, so ANY_CLASS is never assigned.
        if (classDescriptor.typeParameters != null) {
            throw new IllegalStateException("Type parameters are already set for " + classDescriptor.getName());
        }
        // The new ArrayList is stored on the descriptor and also handed to the type constructor,
        // so both refer to the same list object.
        ArrayList typeParameterList = classDescriptor.typeParameters = new ArrayList<>(typeParameters);
        // The supertypes and storage passed here come from the descriptor's own fields, read at
        // this point.
        classDescriptor.typeConstructor = new ClassTypeConstructor(classDescriptor,
                typeParameterList,
                classDescriptor.supertypes,
                classDescriptor.storage);

        Set<Constructor> emptySet = Collections.emptySet();

        for (Constructor constructorDescriptor : emptySet) {
            ((ConstructorImpl) constructorDescriptor).returnType = classDescriptor.getDefaultType();
        }

        // Assigned last, after every field is set, so any reader of ANY_CLASS gets a fully built
        // descriptor.
        ANY_CLASS = classDescriptor;
    }
}
