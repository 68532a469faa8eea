/*
 * Returns the Custom event reporter mode on every get, passed through Checks.checkNotNull.
 * InstanceHolder keeps one provider, created the first time that holder class loads.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import inject.Checks;
import inject.Provider2;

public final class EventReporterModeProvider implements Provider2 {
  @Override
  public Object get() {
    EventReporter$Mode mode = EventReporter$Mode.Custom;
    Checks.checkNotNull(mode);
    return mode;
  }

  public static final class InstanceHolder {
    public static final EventReporterModeProvider instance = new EventReporterModeProvider();

    private InstanceHolder() {
    }
  }
}
