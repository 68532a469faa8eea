/*
 * Returns the shared IoScheduler.instance after passing it through Checks.checkNotNull.
 * InstanceHolder keeps a single provider, created when that holder class first loads.
 */
package paymentsheet.injection;

import errors.CoroutineDispatchers;
import inject.Checks;
import inject.Provider2;
import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

public final class DispatcherProvider implements Provider2 {
  @Override
  public Object get() {
    DefaultScheduler defaultScheduler = CoroutineDispatchers.defaultScheduler;
    IoScheduler ioScheduler = IoScheduler.instance;
    Checks.checkNotNull(ioScheduler);
    return ioScheduler;
  }

  public static final class InstanceHolder {
    public static final DispatcherProvider instance = new DispatcherProvider();

    private InstanceHolder() {
    }
  }
}
