/*
 * Hands the activity's context-available callback on to injection: when a context becomes
 * available, it calls inject() on the activity it was built with.
 */
package app.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextInjectListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextInjectListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
