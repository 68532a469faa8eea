/*
 * Declares a Hilt entry point, installed in the activity component, whose single method injects a
 * NotificationRouteActivity; InjectableActivity reaches it through the generated component.
 */
package app.notification;

import ai.melrorex.android.activities.notification.NotificationRouteActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = NotificationRouteActivity.class
)
public interface NotificationActivityInjector {
    void injectNotificationRouteActivity(NotificationRouteActivity instance);
}
