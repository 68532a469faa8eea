/*
 * Declares the view-model-scoped Hilt component. It also exposes the entry point through which the
 * library's view-model factory obtains the available view-model factories.
 */
package ai.melrorex.android;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewModelScoped
public abstract class AyatApplication_HiltComponents$ViewModelC implements
  ViewModelComponent,
  HiltViewModelFactory.ViewModelFactoriesEntryPoint,
  GeneratedComponent {
}
