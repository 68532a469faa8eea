/*
 * Inflates the masked card layout into a MaskedCardView and keeps its brand icon, check icon and
 * details text view. inflate attaches the layout to the parent and looks up brand_icon, check_icon
 * and details, in that order. It constructs the binding, with the parent as root, only when all
 * three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.stripe.android.R;
import com.stripe.android.view.MaskedCardView;

import v7.ViewBinding;
import v7.ViewBindings;

public final class MaskedCardViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView brandIcon;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final AppCompatTextView details;

    @NonNull
    public static MaskedCardViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull MaskedCardView parent
    ) {
        // The parent receives the inflated children and is then searched for each id.
        inflater.inflate(R.layout.stripe_masked_card_view, parent);
        // Holds the id being looked up, so the throw after the block can report which view was
        // absent.
        int id;
        // Leaves the block with the id of the first child view that is missing
        missingId: {
            // For example, if brand_icon is found but check_icon is not, the break leaves id at
            // check_icon and details is never looked up.
            id = R.id.brand_icon;
            AppCompatImageView brandIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, parent);
            if (brandIcon == null) {
                break missingId;
            }
            id = R.id.check_icon;
            AppCompatImageView checkIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, parent);
            if (checkIcon == null) {
                break missingId;
            }
            id = R.id.details;
            AppCompatTextView details = (AppCompatTextView) ViewBindings.findChildViewById(id, parent);
            if (details == null) {
                break missingId;
            }
            return new MaskedCardViewBinding(parent, brandIcon, checkIcon, details);
        }
        // Reached only by a break. The resource name comes from the parent's resources.
        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private MaskedCardViewBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView brandIcon,
            @NonNull AppCompatImageView checkIcon,
            @NonNull AppCompatTextView details
    ) {
        this.rootView = rootView;
        this.brandIcon = brandIcon;
        this.checkIcon = checkIcon;
        this.details = details;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the MaskedCardView that was passed to inflate.
        return rootView;
    }
}
