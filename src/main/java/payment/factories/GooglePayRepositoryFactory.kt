/*
 * Assembles a GooglePayRepository from the app's package manager, package name and package info,
 * plus suppliers for payment configuration and device info. get resolves only the context. The
 * configuration provider is handed on unresolved inside a ConfigurationSupplier, so building the
 * repository does not resolve it here. The companion function does the assembly and, through
 * @JvmStatic, is callable from Java as a static method.
 */
package payment.factories

import android.content.Context
import config.ConfigurationSupplier
import device.PackageInfoProvider
import di.Factory
import javax.inject.Provider
import payments.DeviceInfoSource
import payments.GooglePayRepository
import suppliers.DeviceInfoSupplier

internal class GooglePayRepositoryFactory(
    private val contextProvider: Factory<Context>,
    private val paymentConfigurationProvider: Factory<*>,
) : Factory<GooglePayRepository> {
    override fun get(): GooglePayRepository = provideGooglePayRepository(
        contextProvider.get(),
        paymentConfigurationProvider,
    )

    companion object {
        @JvmStatic
        fun provideGooglePayRepository(
            context: Context,
            paymentConfiguration: Provider<*>,
        ): GooglePayRepository {
            val packageManager = context.packageManager
            // A null package name falls back to an empty string, so the repository always receives
            // a non-null name.
            val packageName = context.packageName ?: ""
            val packageInfo = PackageInfoProvider.getPackageInfo(context)
            return GooglePayRepository(
                packageManager,
                packageInfo,
                packageName,
                ConfigurationSupplier(paymentConfiguration, 2),
                DeviceInfoSupplier(DeviceInfoSource(context), 0),
            )
        }
    }
}
