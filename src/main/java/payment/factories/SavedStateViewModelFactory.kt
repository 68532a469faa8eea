/*
 * Creates a new LinkConfiguration on every get call from the saved state handle that the provider
 * resolves.
 */
package payment.factories

import androidx.lifecycle.SavedStateHandle
import di.Factory
import payments.link.LinkConfiguration

internal class SavedStateViewModelFactory(
    private val savedStateHandleProvider: Factory<SavedStateHandle>,
) : Factory<LinkConfiguration> {
    override fun get(): LinkConfiguration = LinkConfiguration(savedStateHandleProvider.get())
}
