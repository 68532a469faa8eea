/*
 * Hilt entry point installed in the singleton component that declares the single method used to
 * inject fields into an AyatApplication instance.
 */
package ai.melrorex.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AyatApplication.class)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface AyatApplicationInjector {

  void injectAyatApplication(AyatApplication daggerKotlinPlaygroundApplication);

}
