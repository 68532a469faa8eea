/*
 * Inflates the text-entry challenge layout into a given TextZoneLayout and binds its text input
 * field. The inflated TextInputLayout is both the binding root and the inputLayout field.
 */
package challenge.binding;

import zone.TextZoneLayout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.stripe3ds2.R;

import v7.ViewBinding;
import v7.ViewBindings;

public final class TextZoneBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText textEntry;

  private TextZoneBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText textEntry) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.textEntry = textEntry;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextZoneBinding bind(LayoutInflater inflater, @NonNull TextZoneLayout root) {
    // Inflated with root's params but detached, then added explicitly so the TextInputLayout
    // itself becomes the binding root.
    View view = inflater.inflate(R.layout.stripe_challenge_zone_text_view, root, false);
    root.addView(view);
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException before the missing-id check can run.
    TextInputLayout rootView = (TextInputLayout) view;

    int id;
    id = R.id.text_entry;
    TextInputEditText textEntry = ViewBindings.findChildViewById(id, view);
    if (textEntry == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The same object is passed twice, so rootView and inputLayout always refer to one
    // TextInputLayout.
    return new TextZoneBinding(rootView, rootView, textEntry);
  }
}
