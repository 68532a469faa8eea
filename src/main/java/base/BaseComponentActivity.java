package base;

import app.analytics2.AppActivityBase;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the activities that only pass a link on (DeeplinkProxyActivity): it has no fields
 * of its own, but is injected like the others once its context is there.
 */
public abstract class BaseComponentActivity extends AppActivityBase {
    public boolean injected = false;

    public BaseComponentActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((BaseComponentActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseComponentActivity(this);
        }
    }
}
