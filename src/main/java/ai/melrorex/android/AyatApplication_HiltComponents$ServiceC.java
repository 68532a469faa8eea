/*
 * Declares the service-scoped Hilt component type, combining only the library's service component
 * and marker interfaces.
 */
package ai.melrorex.android;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
public abstract class AyatApplication_HiltComponents$ServiceC implements
  ServiceComponent,
  GeneratedComponent {
}
