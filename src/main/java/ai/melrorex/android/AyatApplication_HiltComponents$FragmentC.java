/*
 * Declares the fragment-scoped Hilt component. It exposes the fragment's default view-model
 * factory entry point and the builder entry point for views tied to a fragment, and adds no
 * methods.
 */
package ai.melrorex.android;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@FragmentScoped
public abstract class AyatApplication_HiltComponents$FragmentC implements
  FragmentComponent,
  DefaultViewModelFactories.FragmentEntryPoint,
  ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
  GeneratedComponent {
}
