/*
 * Submits a runnable built from the provider and the GetCredentialResponse stored at construction
 * to the provider's executor; invoke only submits it.
 */
package credentials

import d5.GetCredentialResponse
import Nh.ComposeNodeFactory
import io.sentry.cache.f_2

class PrefetchTask(
    private val creProvider: CredentialExecutor,
    private val request: GetCredentialResponse
) : ComposeNodeFactory {
    override fun invoke() {
        creProvider.executor().execute(f_2(20, creProvider, request))
    }
}
