/*
 * Forwards the activity's context-available callback to its owner's injectIfNeeded, so injection
 * runs once a context exists. The passed context itself is not used.
 */
package app.hilt.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
  public final InjectableActivity owner;
  public ActivityContextListener(InjectableActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context context) {
    owner.injectIfNeeded();
  }
}
