/*
 * Holds typed references to the views of a layout that is already inflated: a LinearLayout root
 * with a logo image and a circular progress indicator. The static bind method looks up each
 * required child by resource id. It builds the holder only when every lookup succeeds, and
 * otherwise throws with the missing id's resource name.
 */
package challenge.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.stripe3ds2.R;

import v7.ViewBinding;
import v7.ViewBindings;

public final class BrandLogoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final CircularProgressIndicator progressBar;

  private BrandLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandLogo,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandLogoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path below. Because id
    // always holds the id last tried, the message names the first view that was not found.
    missingId: {
      id = R.id.brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(id, rootView);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new BrandLogoBinding((LinearLayout) rootView, brandLogo, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
