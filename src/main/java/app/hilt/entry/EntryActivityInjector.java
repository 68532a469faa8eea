/*
 * Declares a Hilt entry point, installed in the activity component, whose one method injects
 * dependencies into an EntryActivity. InjectableActivity reaches it through its generated
 * component.
 */
package app.hilt.entry;

import ai.melrorex.android.activities.entry.EntryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
  topLevelClass = EntryActivity.class
)
@GeneratedEntryPoint
public interface EntryActivityInjector {
  void injectEntryActivity(EntryActivity entryActivity);
}
