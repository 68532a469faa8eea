package base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; BaseComponentActivity casts its generated component
 * to this to inject itself.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = BaseComponentActivity.class
)
public interface BaseComponentActivityInjector {
    void injectBaseComponentActivity(BaseComponentActivity instance);
}
