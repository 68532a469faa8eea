package splash;

import ai.melrorex.android.activities.splash.SplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; SplashActivityBase casts its generated component to
 * this to inject a SplashActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SplashActivity.class
)
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity instance);
}
