/*
 * Inflates the information zone layout, a LinearLayout with two expandable sections, "why" and
 * "expand". Each section has a container, a label, a text view and an arrow image. The inflated
 * view is added as a child of the given InformationZoneView, and that child, not the
 * InformationZoneView, becomes the binding root. Each of the eight children is looked up inside
 * the new view, and the first one that is missing raises a NullPointerException naming its
 * resource.
 */
package challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class InformationZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView expandArrow;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final ThreeDS2TextView expandLabel;

  @NonNull
  public final ThreeDS2TextView expandText;

  @NonNull
  public final AppCompatImageView whyArrow;

  @NonNull
  public final LinearLayout whyContainer;

  @NonNull
  public final ThreeDS2TextView whyLabel;

  @NonNull
  public final ThreeDS2TextView whyText;

  /**
   * The arguments come in same-typed pairs for the two sections, so the argument order at the call
   * site must match this order to avoid crossing the sections.
   */
  private InformationZoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expandArrow, @NonNull LinearLayout expandContainer,
      @NonNull ThreeDS2TextView expandLabel, @NonNull ThreeDS2TextView expandText,
      @NonNull AppCompatImageView whyArrow, @NonNull LinearLayout whyContainer,
      @NonNull ThreeDS2TextView whyLabel, @NonNull ThreeDS2TextView whyText) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.expandContainer = expandContainer;
    this.expandLabel = expandLabel;
    this.expandText = expandText;
    this.whyArrow = whyArrow;
    this.whyContainer = whyContainer;
    this.whyLabel = whyLabel;
    this.whyText = whyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationZoneBinding bind(LayoutInflater inflater,
      @NonNull InformationZoneView root) {
    // Passing root as the parent lets the layout's params be built for the InformationZoneView.
    // attachToRoot is false, so the call returns the layout's own root instead of the parent.
    View view = inflater.inflate(R.layout.stripe_information_zone_view, root, false);
    // Attaching by hand keeps the inflated view in hand as the binding root and as the starting
    // point for the lookups.
    root.addView(view);

    int id;
    id = R.id.expand_arrow;
    // Lookups start from view, the newly inflated subtree, rather than from the
    // InformationZoneView.
    AppCompatImageView expandArrow = ViewBindings.findChildViewById(id, view);
    if (expandArrow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.expand_container;
    LinearLayout expandContainer = ViewBindings.findChildViewById(id, view);
    if (expandContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.expand_label;
    ThreeDS2TextView expandLabel = ViewBindings.findChildViewById(id, view);
    if (expandLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.expand_text;
    ThreeDS2TextView expandText = ViewBindings.findChildViewById(id, view);
    if (expandText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.why_arrow;
    AppCompatImageView whyArrow = ViewBindings.findChildViewById(id, view);
    if (whyArrow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.why_container;
    LinearLayout whyContainer = ViewBindings.findChildViewById(id, view);
    if (whyContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.why_label;
    ThreeDS2TextView whyLabel = ViewBindings.findChildViewById(id, view);
    if (whyLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.why_text;
    ThreeDS2TextView whyText = ViewBindings.findChildViewById(id, view);
    if (whyText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new InformationZoneBinding((LinearLayout) view, expandArrow, expandContainer,
        expandLabel, expandText, whyArrow, whyContainer, whyLabel, whyText);
  }
}
