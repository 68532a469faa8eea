/*
 * Returns Boolean true, autoboxed, on every get. InstanceHolder keeps one shared provider, created
 * when the holder class first loads.
 */
package paymentsheet.injection;

import inject.Provider2;

public final class BooleanTrueProvider implements Provider2 {
  @Override
  public Object get() {
    boolean val = true;
    return val;
  }

  public static final class InstanceHolder {
    public static final BooleanTrueProvider instance = new BooleanTrueProvider();

    private InstanceHolder() {
    }
  }
}
