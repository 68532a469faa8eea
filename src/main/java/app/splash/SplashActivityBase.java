/*
 * Gives SplashActivity one-time field injection: the constructor registers a context listener, and
 * inject casts this activity to the generated component holder to reach the splash injector.
 */
package app.splash;

import ai.melrorex.android.activities.splash.SplashActivity;

import app.analytics2.AnalyticsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import splash.SplashActivityInjector;

/**
 * Hilt base of SplashActivity: injects it through the activity component once its context is
 * there, before onCreate.
 */
public abstract class SplashActivityBase extends AnalyticsActivity {
    public boolean injected = false;

    public SplashActivityBase() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so any repeated call does nothing and the fields are
        // set only once.
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashActivity(
                    (SplashActivity) UnsafeCasts.unsafeCast(this)
            );
        }
    }
}
