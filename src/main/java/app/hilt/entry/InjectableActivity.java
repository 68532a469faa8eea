/*
 * Base activity that registers a context-available listener in its constructor, so Hilt injects
 * this object as an EntryActivity once a context exists. The injected flag limits injection to a
 * single time.
 */
package app.hilt.entry;

import ai.melrorex.android.activities.entry.EntryActivity;

import app.analytics2.AnalyticsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends AnalyticsActivity {
  public boolean injected = false;

  public InjectableActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a nested call made during injection returns early.
      injected = true;

      // Only the first call injects the activity's dependencies.
      ((EntryActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEntryActivity((EntryActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
