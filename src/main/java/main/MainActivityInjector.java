package main;

import ai.melrorex.android.activities.main.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; MainActivityBase casts its generated component to
 * this to inject a MainActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MainActivity.class
)
public interface MainActivityInjector {
    void injectMainActivity(MainActivity instance);
}
