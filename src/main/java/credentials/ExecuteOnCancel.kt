/*
 * Schedules a CancelAction for the provider on the provider's own executor each time it is
 * invoked.
 */
package credentials

import Nh.ComposeNodeFactory
import l5.CancelAction

class ExecuteOnCancel(
    private val creProvider: CredentialExecutor
) : ComposeNodeFactory {
    override fun invoke() {
        creProvider.executor().execute(CancelAction(creProvider, 3))
    }
}
