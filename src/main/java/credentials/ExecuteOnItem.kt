/*
 * Submits a runnable built from the provider and the held credential item to the provider's
 * executor.
 */
package credentials

import Nh.ComposeNodeFactory
import e5.CredentialItem
import io.sentry.cache.f_2

class ExecuteOnItem(
    private val creProvider: CredentialExecutor,
    private val item: CredentialItem
) : ComposeNodeFactory {
    override fun invoke() {
        creProvider.executor().execute(f_2(22, creProvider, item))
    }
}
