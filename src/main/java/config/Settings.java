/*
 * Groups two singleton providers that each return an SDK extension version from SdkHelper, one for
 * the S extension and one for ad services. The providers store nothing, so every call goes through
 * to SdkHelper.
 */
package config;

import app.compat.SdkHelper;

public final class Settings {
    public static final Settings INSTANCE = new Settings();

    private Settings() {
    }

    public static final class PrimaryProvider {
        public static final PrimaryProvider INSTANCE = new PrimaryProvider();

        private PrimaryProvider() {
        }

        public final int getCurrentValue() {
            return SdkHelper.getExtensionVersionS();
        }
    }

    public static final class SecondaryProvider {
        public static final SecondaryProvider INSTANCE = new SecondaryProvider();

        private SecondaryProvider() {
        }

        public final int getAlternateValue() {
            return SdkHelper.getExtensionVersionAdServices();
        }
    }
}
