/*
 * Inflates the challenge zone layout into a given ChallengeZoneView and collects typed references
 * to its parts: an entry container, a header, info text and its label, resend and submit buttons,
 * and a yes/no whitelist radio group with its label. The ChallengeZoneView is the binding root,
 * and the inflated children join it directly. Each child is looked up in turn, and the first one
 * that is missing aborts the binding with a NullPointerException carrying that view's resource
 * name.
 */
package challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ChallengeZoneView;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.stripe3ds2.views.ThreeDS2HeaderTextView;
import com.stripe.android.stripe3ds2.views.ThreeDS2TextView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class ChallengeZoneBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A FrameLayout slot inside the zone, found by the czv_entry_view id.
   */
  @NonNull
  public final FrameLayout entryView;

  @NonNull
  public final ThreeDS2HeaderTextView header;

  @NonNull
  public final ThreeDS2TextView info;

  @NonNull
  public final ThreeDS2TextView infoLabel;

  @NonNull
  public final ThreeDS2Button resendButton;

  @NonNull
  public final ThreeDS2Button submitButton;

  @NonNull
  public final RadioButton whitelistNoButton;

  /**
   * The group holding the whitelist yes and no buttons. Its buttons are also exposed as separate
   * fields, so the same views can be reached either way.
   */
  @NonNull
  public final RadioGroup whitelistRadioGroup;

  @NonNull
  public final RadioButton whitelistYesButton;

  @NonNull
  public final ThreeDS2TextView whitelistingLabel;

  /**
   * Several parameters share a type (three ThreeDS2TextView, two ThreeDS2Button, two RadioButton).
   * Swapping arguments of the same type still compiles, so the order at the call site must match
   * this list exactly.
   */
  private ChallengeZoneBinding(@NonNull View rootView, @NonNull FrameLayout entryView,
      @NonNull ThreeDS2HeaderTextView header, @NonNull ThreeDS2TextView info,
      @NonNull ThreeDS2TextView infoLabel, @NonNull ThreeDS2Button resendButton,
      @NonNull ThreeDS2Button submitButton, @NonNull RadioButton whitelistNoButton,
      @NonNull RadioGroup whitelistRadioGroup, @NonNull RadioButton whitelistYesButton,
      @NonNull ThreeDS2TextView whitelistingLabel) {
    this.rootView = rootView;
    this.entryView = entryView;
    this.header = header;
    this.info = info;
    this.infoLabel = infoLabel;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.whitelistNoButton = whitelistNoButton;
    this.whitelistRadioGroup = whitelistRadioGroup;
    this.whitelistYesButton = whitelistYesButton;
    this.whitelistingLabel = whitelistingLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeZoneBinding bind(LayoutInflater inflater,
      @NonNull ChallengeZoneView root) {
    // Inflating with root as the parent attaches the layout's views directly into the
    // ChallengeZoneView. That makes root the right place to start every lookup below.
    inflater.inflate(R.layout.stripe_challenge_zone_view, root);
    
    // id is reused for each lookup so that the error message always names the lookup that just
    // failed.
    int id;
    id = R.id.czv_entry_view;
    FrameLayout entryView = ViewBindings.findChildViewById(id, root);
    if (entryView == null) {
      // The resource name is resolved only on failure, so a successful bind never pays for the
      // string lookup.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_header;
    ThreeDS2HeaderTextView header = ViewBindings.findChildViewById(id, root);
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_info;
    ThreeDS2TextView info = ViewBindings.findChildViewById(id, root);
    if (info == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_info_label;
    ThreeDS2TextView infoLabel = ViewBindings.findChildViewById(id, root);
    if (infoLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_resend_button;
    ThreeDS2Button resendButton = ViewBindings.findChildViewById(id, root);
    if (resendButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_submit_button;
    ThreeDS2Button submitButton = ViewBindings.findChildViewById(id, root);
    if (submitButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_whitelist_no_button;
    RadioButton whitelistNoButton = ViewBindings.findChildViewById(id, root);
    if (whitelistNoButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_whitelist_radio_group;
    RadioGroup whitelistRadioGroup = ViewBindings.findChildViewById(id, root);
    if (whitelistRadioGroup == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_whitelist_yes_button;
    RadioButton whitelistYesButton = ViewBindings.findChildViewById(id, root);
    if (whitelistYesButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.czv_whitelisting_label;
    ThreeDS2TextView whitelistingLabel = ViewBindings.findChildViewById(id, root);
    if (whitelistingLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    // The arguments follow the constructor's parameter order. A misordered pair such as info and
    // infoLabel would bind the wrong view without any error.
    return new ChallengeZoneBinding(root, entryView, header, info, infoLabel, resendButton,
        submitButton, whitelistNoButton, whitelistRadioGroup, whitelistYesButton, whitelistingLabel);
  }
}
