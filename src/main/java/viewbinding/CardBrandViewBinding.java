/*
 * Inflates the card brand layout into a CardBrandView and keeps the chevron and icon image views
 * found inside it. inflate attaches the layout to the parent and looks up the chevron, then the
 * icon, by id. It then either constructs the binding with the parent as its root or throws, naming
 * the first id not found.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.stripe.android.R;
import com.stripe.android.view.CardBrandView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class CardBrandViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ImageView icon;

    @NonNull
    public static CardBrandViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull CardBrandView parent
    ) {
        // The layout is attached directly to parent, so parent is both the place each lookup
        // searches and the binding's root view.
        inflater.inflate(R.layout.stripe_card_brand_view, parent);
        int id;
        // Leaves the block with the id of the first child view that is missing
        missingId: {
            id = R.id.chevron;
            ImageView chevron = (ImageView) ViewBindings.findChildViewById(id, parent);
            if (chevron == null) {
                break missingId;
            }
            // Looked up only after the chevron was found. If the chevron is absent, the exception
            // names the chevron even when the icon is absent too.
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(id, parent);
            if (icon == null) {
                break missingId;
            }
            return new CardBrandViewBinding(parent, chevron, icon);
        }
        // Reached only by a break, with id naming the view that was missing.
        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private CardBrandViewBinding(
            @NonNull View rootView,
            @NonNull ImageView chevron,
            @NonNull ImageView icon
    ) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.icon = icon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
