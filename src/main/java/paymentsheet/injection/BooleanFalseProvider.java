/*
 * Returns Boolean false, autoboxed, on every get. InstanceHolder keeps one shared provider,
 * created when the holder class first loads.
 */
package paymentsheet.injection;

import inject.Provider2;

public final class BooleanFalseProvider implements Provider2 {
  @Override
  public Object get() {
    boolean val = false;
    return val;
  }

  public static final class InstanceHolder {
    public static final BooleanFalseProvider instance = new BooleanFalseProvider();

    private InstanceHolder() {
    }
  }
}
