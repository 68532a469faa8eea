/*
 * Wraps the configuration provider itself, unresolved, in a new PaymentConfigurationHolder with
 * the constant 8 on every get.
 */
package payment.factories

import configuration.PaymentConfigurationHolder
import di.Factory

internal class ConfigProviderFactory(
    private val paymentConfigurationProvider: Factory<*>,
) : Factory<PaymentConfigurationHolder> {
    override fun get(): PaymentConfigurationHolder =
        PaymentConfigurationHolder(paymentConfigurationProvider, 8)
}
