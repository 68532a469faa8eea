/*
 * Inflates the detached submit dialog layout, a FrameLayout, and binds its circular progress
 * indicator. The caller receives the root with no parent and is responsible for placing it, for
 * example as a dialog's content.
 */
package challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.stripe3ds2.R;

import v7.ViewBinding;
import v7.ViewBindings;

public final class SubmitDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  private SubmitDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitDialogBinding bind(LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no parent layout params until it is added
    // somewhere.
    View root = inflater.inflate(R.layout.stripe_challenge_submit_dialog, null, false);

    int id;
    id = R.id.progress_bar;
    CircularProgressIndicator progressBar = ViewBindings.findChildViewById(id, root);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The cast requires the dialog layout's root element to be a FrameLayout.
    return new SubmitDialogBinding((FrameLayout) root, progressBar);
  }
}
