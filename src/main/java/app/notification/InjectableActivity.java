/*
 * Runs dependency injection once per activity instance. The constructor registers a
 * ContextInjectListener whose callback calls inject(). The injected flag then makes any later call
 * return without injecting again.
 */
package app.notification;

import ai.melrorex.android.activities.notification.NotificationRouteActivity;

import app.analytics2.AnalyticsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends AnalyticsActivity {
    public boolean injected = false;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new ContextInjectListener(InjectableActivity.this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before injecting, and the casts below need this instance to be a
            // NotificationRouteActivity or they throw.
            injected = true;
            ((NotificationActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationRouteActivity(
                    (NotificationRouteActivity) UnsafeCasts.unsafeCast(this)
            );
        }
    }
}
