/*
 * Submits a runnable built from the provider and the callback to the provider's executor; invoke
 * only schedules the work.
 */
package credentials

import Nh.ComposeNodeFactory
import io.sentry.cache.f_2
import kotlin.internal.Q_2

class CredentialTask(
    private val creProvider: CredentialExecutor,
    private val callback: Q_2<Any>
) : ComposeNodeFactory {
    override fun invoke() {
        creProvider.executor().execute(f_2(21, creProvider, callback))
    }
}
