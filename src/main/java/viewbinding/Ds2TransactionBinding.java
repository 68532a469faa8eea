/*
 * Inflates the transaction layout as a standalone view whose root is a FragmentContainerView, and
 * exposes that container as the binding's root.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.stripe.android.R;

import v7.ViewBinding;

public final class Ds2TransactionBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public static Ds2TransactionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and attachToRoot set to false leave the view outside any hierarchy, so the
        // caller has to add getRoot() somewhere itself.
        View rootView = layoutInflater.inflate(R.layout.stripe_3ds2_transaction_layout, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws a ClassCastException if the layout's root element is any other view
        // type.
        FragmentContainerView containerView = (FragmentContainerView) rootView;
        return new Ds2TransactionBinding(containerView, containerView);
    }

    private Ds2TransactionBinding(@NonNull FragmentContainerView rootView, 
            @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
