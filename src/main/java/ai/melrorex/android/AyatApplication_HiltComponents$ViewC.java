/*
 * Declares the view-scoped Hilt component type, which joins only the library's view component and
 * marker interfaces.
 */
package ai.melrorex.android;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class AyatApplication_HiltComponents$ViewC implements
  ViewComponent,
  GeneratedComponent {
}
