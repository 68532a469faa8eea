/*
 * Holds typed references to the views of the address-entry layout, so callers can reach each field
 * without doing their own lookups. The static inflate method adds that layout to a caller-supplied
 * parent and looks up fifteen child views by id in a fixed order. It builds the binding through
 * the private constructor only when every lookup succeeds; otherwise it throws, naming the first
 * id it did not find. The parent itself becomes the root that getRoot returns, so the binding and
 * the parent share one view tree.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.R;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.StripeEditText;

import v7.ViewBinding;
import v7.ViewBindings;

/**
 * Every field is final and assigned once, in the constructor. Because inflate only constructs the
 * binding after all lookups have returned non-null, every view field of a binding obtained from
 * inflate refers to a view that was found.
 */
public final class AddressWidgetBinding implements ViewBinding {

    /**
     * This is the parent passed to inflate, not a newly created view, and it is what getRoot
     * returns.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CountryTextInputLayout countryLayout;

    /**
     * Each StripeEditText field has a matching TextInputLayout field further down. The two are
     * found under separate ids and looked up independently, so neither is derived from the other.
     */
    @NonNull
    public final StripeEditText addressLine1;

    @NonNull
    public final StripeEditText addressLine2;

    @NonNull
    public final StripeEditText city;

    @NonNull
    public final StripeEditText name;

    @NonNull
    public final StripeEditText phoneNumber;

    @NonNull
    public final StripeEditText postalCode;

    @NonNull
    public final StripeEditText state;

    @NonNull
    public final TextInputLayout addressLine1Layout;

    @NonNull
    public final TextInputLayout addressLine2Layout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout phoneNumberLayout;

    @NonNull
    public final TextInputLayout postalCodeLayout;

    @NonNull
    public final TextInputLayout stateLayout;

    /**
     * The layout is attached to parent before any lookup, and every child view is then searched
     * for under that same parent.
     */
    @NonNull
    public static AddressWidgetBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here,
        // with an exception naming the argument, before the inflater or the lookups can use it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. Its return value is not
        // kept, because the lookups below search parent directly.
        inflater.inflate(R.layout.stripe_address_widget, parent);
        // Holds the id being looked up at each step, so after a break it names the view that was
        // not found.
        int id;
        // Leaves the block with the id of the first child view that is missing
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. For example, if the country
            // layout and the first address line are found but the second address line is not, the
            // break leaves id set to et_address_line_two_aaw, and none of the later ids are tried.
            id = R.id.country_autocomplete_aaw;
            CountryTextInputLayout countryLayout = (CountryTextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (countryLayout == null) {
                // The break skips the return and goes to the throw after the block, with id still
                // set to this lookup.
                break missingId;
            }
            id = R.id.et_address_line_one_aaw;
            StripeEditText addressLine1 = (StripeEditText) ViewBindings.findChildViewById(id, parent);
            if (addressLine1 == null) {
                break missingId;
            }
            id = R.id.et_address_line_two_aaw;
            StripeEditText addressLine2 = (StripeEditText) ViewBindings.findChildViewById(id, parent);
            if (addressLine2 == null) {
                break missingId;
            }
            id = R.id.et_city_aaw;
            StripeEditText city = (StripeEditText) ViewBindings.findChildViewById(id, parent);
            if (city == null) {
                break missingId;
            }
            id = R.id.et_name_aaw;
            StripeEditText name = (StripeEditText) ViewBindings.findChildViewById(id, parent);
            if (name == null) {
                break missingId;
            }
            id = R.id.et_phone_number_aaw;
            StripeEditText phoneNumber = (StripeEditText) ViewBindings.findChildViewById(id, parent);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.et_postal_code_aaw;
            StripeEditText postalCode = (StripeEditText) ViewBindings.findChildViewById(id, parent);
            if (postalCode == null) {
                break missingId;
            }
            id = R.id.et_state_aaw;
            StripeEditText state = (StripeEditText) ViewBindings.findChildViewById(id, parent);
            if (state == null) {
                break missingId;
            }
            // The TextInputLayout containers are looked up only after all eight edit fields. If a
            // field and its container are both absent, the message names the field's id.
            id = R.id.tl_address_line1_aaw;
            TextInputLayout addressLine1Layout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (addressLine1Layout == null) {
                break missingId;
            }
            id = R.id.tl_address_line2_aaw;
            TextInputLayout addressLine2Layout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (addressLine2Layout == null) {
                break missingId;
            }
            id = R.id.tl_city_aaw;
            TextInputLayout cityLayout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (cityLayout == null) {
                break missingId;
            }
            id = R.id.tl_name_aaw;
            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.tl_phone_number_aaw;
            TextInputLayout phoneNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (phoneNumberLayout == null) {
                break missingId;
            }
            id = R.id.tl_postal_code_aaw;
            TextInputLayout postalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (postalCodeLayout == null) {
                break missingId;
            }
            id = R.id.tl_state_aaw;
            TextInputLayout stateLayout = (TextInputLayout) ViewBindings.findChildViewById(id, parent);
            if (stateLayout == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups returned non-null; parent is passed as the
            // root view.
            return new AddressWidgetBinding(parent, countryLayout, addressLine1, addressLine2, city, name,
                    phoneNumber, postalCode, state, addressLine1Layout, addressLine2Layout, cityLayout,
                    nameLayout, phoneNumberLayout, postalCodeLayout, stateLayout);
        }
        // Turns the numeric id into its resource name for the message, using the parent's
        // resources. getResourceName throws its own exception if the id has no name there.
        String resourceName = parent.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so inflate is the only way to get an instance, and inflate has already checked
     * every looked-up view for null.
     */
    private AddressWidgetBinding(
            @NonNull View rootView,
            @NonNull CountryTextInputLayout countryLayout,
            @NonNull StripeEditText addressLine1,
            @NonNull StripeEditText addressLine2,
            @NonNull StripeEditText city,
            @NonNull StripeEditText name,
            @NonNull StripeEditText phoneNumber,
            @NonNull StripeEditText postalCode,
            @NonNull StripeEditText state,
            @NonNull TextInputLayout addressLine1Layout,
            @NonNull TextInputLayout addressLine2Layout,
            @NonNull TextInputLayout cityLayout,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout phoneNumberLayout,
            @NonNull TextInputLayout postalCodeLayout,
            @NonNull TextInputLayout stateLayout
    ) {
        this.rootView = rootView;
        this.countryLayout = countryLayout;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.state = state;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Layout = addressLine2Layout;
        this.cityLayout = cityLayout;
        this.nameLayout = nameLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.stateLayout = stateLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the parent that was given to inflate, not a separately inflated root.
        return rootView;
    }
}
