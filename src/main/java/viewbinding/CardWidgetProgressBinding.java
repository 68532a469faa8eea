/*
 * Inflates the card loading progress layout into a LinkContent parent and checks that a
 * ProgressBar with id card_loading is present. inflate returns nothing, so callers work with the
 * inflated views through the parent, not through a binding.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.stripe.android.R;

import app.cardinput.LinkContent;

import v7.ViewBinding;
import v7.ViewBindings;

public final class CardWidgetProgressBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public static void inflate(
            @NonNull LayoutInflater inflater,
            @NonNull LinkContent parent
    ) {
        // Attaches the layout to parent, which the lookup below then searches.
        inflater.inflate(R.layout.stripe_card_widget_progress_view, parent);
        final int id = R.id.card_loading;
        final ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(id, parent);
        // A missing progress bar throws with its resource name, just as a missing view does in the
        // bindings that look up several views.
        if (progress == null) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        new CardWidgetProgressBinding((View)parent, progress);
    }

    private CardWidgetProgressBinding(
            @NonNull View rootView,
            @NonNull ProgressBar item
    ) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
