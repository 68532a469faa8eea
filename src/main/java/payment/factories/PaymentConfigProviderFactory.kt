/*
 * Builds a PaymentConfigurationHolder around the unresolved configuration provider with the
 * constant 7. ConfigProviderFactory passes 8 for the same kind of provider. get forwards to the
 * companion function, which Java can call statically through @JvmStatic.
 */
package payment.factories

import configuration.PaymentConfigurationHolder
import di.Factory
import javax.inject.Provider

internal class PaymentConfigProviderFactory(
    private val paymentConfigurationProvider: Factory<*>,
) : Factory<PaymentConfigurationHolder> {
    override fun get(): PaymentConfigurationHolder = providePaymentConfigurationHolder(
        paymentConfigurationProvider,
    )

    companion object {
        @JvmStatic
        fun providePaymentConfigurationHolder(
            paymentConfiguration: Provider<*>,
        ): PaymentConfigurationHolder {
            return PaymentConfigurationHolder(paymentConfiguration, 7)
        }
    }
}
