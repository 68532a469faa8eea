/*
 * Inflates the multi-select challenge layout, adds it as a new child of the given
 * ChallengeZoneLayout, and binds its label and the LinearLayout that holds the selectable options.
 * The inflated LinearLayout, not the zone layout, is the binding root. If either child is missing,
 * binding stops with a NullPointerException that names the resource.
 */
package challenge.binding;

import zone.ChallengeZoneLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class MultiSelectZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThreeDS2TextView label;

  @NonNull
  public final LinearLayout selectGroup;

  private MultiSelectZoneBinding(@NonNull LinearLayout rootView, @NonNull ThreeDS2TextView label,
      @NonNull LinearLayout selectGroup) {
    this.rootView = rootView;
    this.label = label;
    this.selectGroup = selectGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectZoneBinding bind(LayoutInflater inflater,
      @NonNull ChallengeZoneLayout root) {
    // The inflated view gets layout params from root but is not attached yet; the explicit addView
    // that follows attaches it and keeps a reference to it.
    View view = inflater.inflate(R.layout.stripe_challenge_zone_multi_select_view, root, false);
    root.addView(view);
    
    int id;
    id = R.id.label;
    // The search starts at view, so matches come from this newly added subtree rather than from
    // other children of root.
    ThreeDS2TextView label = ViewBindings.findChildViewById(id, view);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    id = R.id.select_group;
    LinearLayout selectGroup = ViewBindings.findChildViewById(id, view);
    if (selectGroup == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    // The cast requires the multi-select layout's root element to be a LinearLayout.
    return new MultiSelectZoneBinding((LinearLayout) view, label, selectGroup);
  }
}
