/*
 * Declares the Hilt component for views attached to a fragment. It carries the view scope and adds
 * no members of its own.
 */
package ai.melrorex.android;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class AyatApplication_HiltComponents$ViewWithFragmentC implements
  ViewWithFragmentComponent,
  GeneratedComponent {
}
