/*
 * Forwards each click to callback.invoke, ignoring which view was clicked.
 */
package ui;

import android.view.View;

import functions.ComposeNodeFactory;

public final class ClickHandler implements View.OnClickListener {
    public final ComposeNodeFactory callback;

    public ClickHandler(ComposeNodeFactory callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.invoke();
    }
}
