/*
 * Inflates the challenge activity layout, whose root is a FrameLayout, and exposes its fragment
 * container. The caller places the returned root on screen and hosts fragments in the container
 * view.
 */
package challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.stripe.android.stripe3ds2.R;

import v7.ViewBinding;
import v7.ViewBindings;

public final class ChallengeActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ChallengeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeActivityBinding bind(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that has no parent and no parent layout
    // params; it stays detached until the caller attaches it.
    View root = inflater.inflate(R.layout.stripe_challenge_activity, null, false);

    int id;
    id = R.id.fragment_container;
    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(id, root);
    if (fragmentContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root element to be a FrameLayout.
    return new ChallengeActivityBinding((FrameLayout) root, fragmentContainer);
  }
}
