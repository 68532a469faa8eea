/*
 * Returns the first entry of the system's adjusted default LocaleList, or null when that list is
 * empty. An empty wrapper is collapsed to null, so a single null check guards get(0).
 * InstanceHolder keeps one shared provider.
 */
package paymentsheet.injection;

import android.os.LocaleList;

import inject.Provider2;
import locales.LocaleListWrapper;

public final class LocaleProvider implements Provider2 {
  @Override
  public Object get() {
    LocaleListWrapper emptyList = LocaleListWrapper.emptyList;
    LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
    LocaleListWrapper wrapper = LocaleListWrapper.wrap(adjustedDefault);
    if (wrapper.impl.isEmpty()) {
      wrapper = null;
    }
    return wrapper != null ? wrapper.impl.get(0) : null;
  }

  public static final class InstanceHolder {
    public static final LocaleProvider instance = new LocaleProvider();

    private InstanceHolder() {
    }
  }
}
