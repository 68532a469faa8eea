/*
 * Hands each get call straight to the wrapped reporter provider, so instance reuse follows that
 * provider.
 */
package payment.factories

import di.Factory
import payments.result.AddressEventReporter

internal class AddressEventReporterFactory(
    private val module: AddressModule,
    private val reporterProvider: Factory<AddressEventReporter>,
) : Factory<AddressEventReporter> {
    override fun get(): AddressEventReporter = reporterProvider.get()
}
