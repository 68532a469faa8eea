/*
 * Inflates the payment authentication web view screen as a detached view tree. It keeps the
 * screen's progress indicator, toolbar, web view and the container around the web view. Unlike the
 * bindings that attach to a parent, inflate creates its own root and searches it for four ids in
 * order. It casts the root to CoordinatorLayout only after all four are found, and a missing id
 * throws naming that id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.R;
import com.stripe.android.view.PaymentAuthWebView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class PaymentAuthWebViewBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final PaymentAuthWebView webView;

    @NonNull
    public final FrameLayout webViewContainer;

    @NonNull
    public static PaymentAuthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot set to false leave the tree unattached, so whoever uses
        // the binding has to place getRoot() in a window or view hierarchy.
        View rootView = inflater.inflate(R.layout.stripe_payment_auth_web_view_activity, null, false);
        // Tracks the id being looked up, so the exception after the block names the first child
        // that was not found.
        int id;
        // Leaves the block with the id of the first child view that is missing
        missingId: {
            id = R.id.progress_bar;
            CircularProgressIndicator progressBar =
                    (CircularProgressIndicator) ViewBindings.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.web_view;
            PaymentAuthWebView webView = (PaymentAuthWebView) ViewBindings.findChildViewById(id, rootView);
            if (webView == null) {
                break missingId;
            }
            id = R.id.web_view_container;
            FrameLayout webViewContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
            if (webViewContainer == null) {
                break missingId;
            }
            // The root is cast only here, so a root that is not a CoordinatorLayout fails with a
            // ClassCastException only after all four children have been found.
            return new PaymentAuthWebViewBinding((CoordinatorLayout) rootView, progressBar, toolbar, webView,
                    webViewContainer);
        }
        // The resources come from rootView, because this method has no parent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private PaymentAuthWebViewBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CircularProgressIndicator progressBar,
            @NonNull Toolbar toolbar,
            @NonNull PaymentAuthWebView webView,
            @NonNull FrameLayout webViewContainer
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
