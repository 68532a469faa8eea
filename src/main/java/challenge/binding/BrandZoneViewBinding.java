/*
 * Inflates the brand-zone layout directly into a caller-supplied BrandZoneView and binds its two
 * image views, the issuer image and the payment system image. The BrandZoneView itself serves as
 * the binding root, so the inflated children become its own children. A missing child fails fast
 * with a NullPointerException that names the resource.
 */
package challenge.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.BrandZoneView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class BrandZoneViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView issuerImage;

  @NonNull
  public final ImageView paymentSystemImage;

  private BrandZoneViewBinding(@NonNull View rootView, @NonNull ImageView issuerImage,
      @NonNull ImageView paymentSystemImage) {
    this.rootView = rootView;
    this.issuerImage = issuerImage;
    this.paymentSystemImage = paymentSystemImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandZoneViewBinding bind(LayoutInflater inflater, @NonNull BrandZoneView root) {
    // Passing root as the parent with no attach flag adds the inflated views straight into root,
    // so the lookups below search root itself.
    inflater.inflate(R.layout.stripe_brand_zone_view, root);
    
    int id;
    id = R.id.issuer_image;
    ImageView issuerImage = ViewBindings.findChildViewById(id, root);
    if (issuerImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    id = R.id.payment_system_image;
    ImageView paymentSystemImage = ViewBindings.findChildViewById(id, root);
    if (paymentSystemImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    // root is returned as the binding root, so getRoot yields the BrandZoneView the caller passed
    // in.
    return new BrandZoneViewBinding(root, issuerImage, paymentSystemImage);
  }
}
