/*
 * Inflates the shipping method row layout into a parent of type e_2. It keeps the description,
 * name and price text views and the selected icon. inflate attaches the layout to that parent and
 * looks up the four views by id, in that order. It builds the binding, with the parent as root,
 * only if all four are found; otherwise it throws, naming the first missing id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.stripe.android.R;
import com.stripe.android.view.e_2;

import v7.ViewBinding;
import v7.ViewBindings;

public final class ShippingMethodViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final AppCompatImageView selectedIcon;

    /**
     * The parent must be an e_2, so a plain View cannot be passed and this layout can only be
     * hosted by that type through this method.
     */
    @NonNull
    public static ShippingMethodViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull e_2 parent
    ) {
        // Attaches the inflated children to parent, which every lookup below then searches.
        inflater.inflate(R.layout.stripe_shipping_method_view, parent);
        int id;
        // Leaves the block with the id of the first child view that is missing
        missingId: {
            // For example, if description and name are found but price is missing, the break
            // leaves id at price. The message then names price, and selected_icon is never looked
            // up.
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(id, parent);
            if (description == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(id, parent);
            if (name == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(id, parent);
            if (price == null) {
                break missingId;
            }
            id = R.id.selected_icon;
            AppCompatImageView selectedIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, parent);
            if (selectedIcon == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null; parent is passed as the root
            // view.
            return new ShippingMethodViewBinding(parent, description, name, price, selectedIcon);
        }
        // Reached only by a break, with id naming the missing view, resolved through the parent's
        // resources.
        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ShippingMethodViewBinding(
            @NonNull View rootView,
            @NonNull TextView description,
            @NonNull TextView name,
            @NonNull TextView price,
            @NonNull AppCompatImageView selectedIcon
    ) {
        this.rootView = rootView;
        this.description = description;
        this.name = name;
        this.price = price;
        this.selectedIcon = selectedIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
