/*
 * Inflates the multi-line card entry layout into a CardMultilineWidget. It keeps typed references
 * to the card number, expiry, CVC and postal code fields, their input layouts, the brand view and
 * the second-row layout. inflate attaches the layout to the widget and looks up eleven child views
 * by id in a fixed order. It constructs the binding only if all eleven are found; otherwise it
 * throws, naming the first missing id. The widget passed in becomes the binding's root.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import v7.ViewBinding;
import v7.ViewBindings;

/**
 * All fields are final and set once by the private constructor, which only inflate calls, after
 * its lookups have succeeded.
 */
public final class CardMultilineWidgetBinding implements ViewBinding {

    /**
     * This is the CardMultilineWidget that was passed to inflate.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CardBrandView cardBrandView;

    @NonNull
    public final CardNumberEditText cardNumber;

    @NonNull
    public final CvcEditText cvc;

    @NonNull
    public final ExpiryDateEditText expiry;

    @NonNull
    public final PostalCodeEditText postalCode;

    @NonNull
    public final LinearLayout secondRowLayout;

    @NonNull
    public final CardNumberTextInputLayout cardNumberLayout;

    @NonNull
    public final TextInputLayout cvcLayout;

    @NonNull
    public final TextInputLayout expiryLayout;

    @NonNull
    public final TextInputLayout postalCodeLayout;

    /**
     * The parent parameter is typed as CardMultilineWidget, so only that widget can host this
     * layout through this method.
     */
    @NonNull
    public static CardMultilineWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull CardMultilineWidget parent
    ) {
        // Attaching to parent makes the inflated views its descendants, which is where every
        // lookup below searches.
        inflater.inflate(R.layout.stripe_card_multiline_widget, parent);
        // Tracks the id being looked up, so the exception after the block can name the first view
        // that was missing.
        int id;
        // Leaves the block with the id of the first child view that is missing
        missingId: {
            // For example, if card_brand_view and the input container are found but et_card_number
            // is not, the break leaves id at et_card_number and the message carries its resource
            // name. Later lookups such as et_cvc are not attempted.
            id = R.id.card_brand_view;
            CardBrandView cardBrandView = (CardBrandView) ViewBindings.findChildViewById(id, parent);
            if (cardBrandView == null) {
                break missingId;
            }
            // This lookup is required like every other one. If the layout has no view under
            // card_number_input_container, inflate throws naming it, and the card number field is
            // never searched for.
            id = R.id.card_number_input_container;
            FrameLayout cardNumberInputContainer = (FrameLayout) ViewBindings.findChildViewById(id, parent);
            if (cardNumberInputContainer == null) {
                break missingId;
            }
            id = R.id.et_card_number;
            CardNumberEditText cardNumber = (CardNumberEditText) ViewBindings.findChildViewById(id, parent);
            if (cardNumber == null) {
                break missingId;
            }
            id = R.id.et_cvc;
            CvcEditText cvc = (CvcEditText) ViewBindings.findChildViewById(id, parent);
            if (cvc == null) {
                break missingId;
            }
            id = R.id.et_expiry;
            ExpiryDateEditText expiry = (ExpiryDateEditText) ViewBindings.findChildViewById(id, parent);
            if (expiry == null) {
                break missingId;
            }
            id = R.id.et_postal_code;
            PostalCodeEditText postalCode = (PostalCodeEditText) ViewBindings.findChildViewById(id, parent);
            if (postalCode == null) {
                break missingId;
            }
            id = R.id.second_row_layout;
            LinearLayout secondRowLayout = (LinearLayout) ViewBindings.findChildViewById(id, parent);
            if (secondRowLayout == null) {
                break missingId;
            }
            id = R.id.tl_card_number;
            // Cast to CardNumberTextInputLayout, while the other three input layouts are plain
            // TextInputLayout. A view under tl_card_number of any other type fails here with a
            // ClassCastException, not with the missing-view exception.
            CardNumberTextInputLayout cardNumberLayout =
                    (CardNumberTextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (cardNumberLayout == null) {
                break missingId;
            }
            id = R.id.tl_cvc;
            TextInputLayout cvcLayout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (cvcLayout == null) {
                break missingId;
            }
            id = R.id.tl_expiry;
            TextInputLayout expiryLayout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (expiryLayout == null) {
                break missingId;
            }
            id = R.id.tl_postal_code;
            TextInputLayout postalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (postalCodeLayout == null) {
                break missingId;
            }
            // Reached only after all eleven lookups returned non-null, with parent as the root.
            return new CardMultilineWidgetBinding(parent, cardBrandView, cardNumberInputContainer, cardNumber,
                    cvc, expiry, postalCode, secondRowLayout, cardNumberLayout, cvcLayout, expiryLayout,
                    postalCodeLayout);
        }
        // This can only be reached through a break, so id always names the first view that was not
        // found.
        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so instances come only from inflate, which has checked every looked-up view for
     * null before calling this.
     */
    private CardMultilineWidgetBinding(
            @NonNull View rootView,
            @NonNull CardBrandView cardBrandView,
            @NonNull FrameLayout cardNumberInputContainer,
            @NonNull CardNumberEditText cardNumber,
            @NonNull CvcEditText cvc,
            @NonNull ExpiryDateEditText expiry,
            @NonNull PostalCodeEditText postalCode,
            @NonNull LinearLayout secondRowLayout,
            @NonNull CardNumberTextInputLayout cardNumberLayout,
            @NonNull TextInputLayout cvcLayout,
            @NonNull TextInputLayout expiryLayout,
            @NonNull TextInputLayout postalCodeLayout
    ) {
        this.rootView = rootView;
        this.cardBrandView = cardBrandView;
        this.cardNumber = cardNumber;
        this.cvc = cvc;
        this.expiry = expiry;
        this.postalCode = postalCode;
        this.secondRowLayout = secondRowLayout;
        this.cardNumberLayout = cardNumberLayout;
        this.cvcLayout = cvcLayout;
        this.expiryLayout = expiryLayout;
        this.postalCodeLayout = postalCodeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the widget that was passed to inflate.
        return rootView;
    }
}
