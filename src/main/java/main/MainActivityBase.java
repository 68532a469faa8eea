package main;

import ai.melrorex.android.activities.main.MainActivity;

import app.analytics2.AnalyticsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity: injects it through the activity component once its context is there,
 * before onCreate. [isAuthenticated] is the signed-in state that the intent's deep link is routed
 * with.
 */
public abstract class MainActivityBase extends AnalyticsActivity {
    public boolean injected = false;

    public boolean isAuthenticated = false;

    public MainActivityBase() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final void inject() {
        // The flag makes the component inject this instance only once.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity(
                    (MainActivity) UnsafeCasts.unsafeCast(this)
            );
        }
    }
}
