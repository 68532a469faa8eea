/*
 * Declares a factory that creates a Deserialization from a Storage, a Module, an iterable of type
 * parameters, an AyatFrameButtonRowUpdater, an AyatBaseButtonKt and a boolean. DEFAULT exposes the
 * shared LazyValueHolder instance.
 */
package builtins;

import descriptors.Deserialization;
import descriptors.Module;

import platform.AyatBaseButtonKt;
import platform.AyatFrameButtonRowUpdater;

import store.Storage;

public interface DeserializationFactory {
    
    public static final LazyValueHolder DEFAULT = LazyValueHolder.INSTANCE;

    Deserialization createDeserialization(Storage module,
                              Module constructor,
                              Iterable typeParameters,
                              AyatFrameButtonRowUpdater storageManager,
                              AyatBaseButtonKt moduleVisibility,
                              boolean addBuiltInsFallbackAnnotation);


}
