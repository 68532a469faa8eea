/*
 * Returns the shared Settings.defaults object after passing it through Checks.checkNotNull.
 * InstanceHolder keeps one provider, created when the holder class first loads.
 */
package paymentsheet.injection;

import inject.Checks;
import inject.Provider2;
import settings.Settings;

public final class ConfigProvider implements Provider2 {
  @Override
  public Object get() {
    Settings settings = Settings.defaults;
    Checks.checkNotNull(settings);
    return settings;
  }

  public static final class InstanceHolder {
    public static final ConfigProvider instance = new ConfigProvider();

    private InstanceHolder() {
    }
  }
}
