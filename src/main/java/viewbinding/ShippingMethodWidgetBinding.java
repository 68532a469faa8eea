/*
 * Inflates the shipping method list layout into a SelectShippingMethodWidget and keeps the
 * RecyclerView found under shipping_methods, with the widget as root. There is only one lookup, so
 * no labelled block is needed: a missing list throws at once with its resource name.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.R;
import com.stripe.android.view.SelectShippingMethodWidget;

import v7.ViewBinding;
import v7.ViewBindings;

public final class ShippingMethodWidgetBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView shippingMethods;

    @NonNull
    public static ShippingMethodWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull SelectShippingMethodWidget parent
    ) {
        // Attaches the inflated children to the widget, which is then searched for the list's id.
        inflater.inflate(R.layout.stripe_shipping_method_widget, parent);
        int id = R.id.shipping_methods;
        RecyclerView shippingMethods = (RecyclerView) ViewBindings.findChildViewById(id, parent);
        if (shippingMethods == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when the lookup returned non-null; the widget itself becomes the root that
        // getRoot returns.
        return new ShippingMethodWidgetBinding(parent, shippingMethods);
    }

    private ShippingMethodWidgetBinding(
            @NonNull View rootView,
            @NonNull RecyclerView shippingMethods
    ) {
        this.rootView = rootView;
        this.shippingMethods = shippingMethods;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
