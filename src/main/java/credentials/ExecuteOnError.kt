/*
 * Hands the captured exception, together with the provider, to a runnable submitted on the
 * provider's executor.
 */
package credentials

import Nh.ComposeNodeFactory
import io.sentry.cache.f_2

class ExecuteOnError(
    private val creProvider: CredentialExecutor,
    private val error: Exception
) : ComposeNodeFactory {
    override fun invoke() {
        creProvider.executor().execute(f_2(23, creProvider, error))
    }
}
