/*
 * Inflates the web challenge layout directly into a given WebZoneLayout and binds the web view
 * inside it. The WebZoneLayout itself is the binding root. If the web view is missing, a
 * NullPointerException names its resource.
 */
package challenge.binding;

import zone.WebZoneLayout;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.stripe.android.stripe3ds2.R;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class WebZoneBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ThreeDS2WebView webView;

  private WebZoneBinding(@NonNull View rootView, @NonNull ThreeDS2WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebZoneBinding bind(LayoutInflater inflater, @NonNull WebZoneLayout root) {
    // Inflating with root as the parent attaches the layout's views directly, which is why the
    // lookup and the binding root both use root.
    inflater.inflate(R.layout.stripe_challenge_zone_web_view, root);
    
    int id;
    id = R.id.web_view;
    ThreeDS2WebView webView = ViewBindings.findChildViewById(id, root);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    
    return new WebZoneBinding(root, webView);
  }
}
