/*
 * Inflates the single-select challenge layout, adds it to the given ChallengeZoneLayout, and binds
 * its label and the RadioGroup that holds the options. It follows the same steps as the
 * multi-select binding and uses the same label and select_group ids, but here the group is typed
 * as a RadioGroup.
 */
package challenge.binding;

import zone.ChallengeZoneLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class SingleSelectZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThreeDS2TextView label;

  /**
   * A RadioGroup rather than a plain LinearLayout, so the options inside it are bound as mutually
   * exclusive radio choices.
   */
  @NonNull
  public final RadioGroup selectGroup;

  private SingleSelectZoneBinding(@NonNull LinearLayout rootView, @NonNull ThreeDS2TextView label,
      @NonNull RadioGroup selectGroup) {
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
  public static SingleSelectZoneBinding bind(LayoutInflater inflater,
      @NonNull ChallengeZoneLayout root) {
    // Inflated with root's layout params but detached, then attached explicitly so the new subtree
    // can serve both as the binding root and as the lookup scope.
    View view = inflater.inflate(R.layout.stripe_challenge_zone_single_select_view, root, false);
    root.addView(view);
    
    int id;
    id = R.id.label;
    ThreeDS2TextView label = ViewBindings.findChildViewById(id, view);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    id = R.id.select_group;
    // If the select_group view in this layout is not a RadioGroup, assigning it to this variable
    // fails with ClassCastException rather than returning null.
    RadioGroup selectGroup = ViewBindings.findChildViewById(id, view);
    if (selectGroup == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    // The cast requires the single-select layout's root element to be a LinearLayout.
    return new SingleSelectZoneBinding((LinearLayout) view, label, selectGroup);
  }
}
