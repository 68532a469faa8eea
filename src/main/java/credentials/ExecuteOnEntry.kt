/*
 * Schedules an EntryTask for the held entry on the provider's executor, like ResultDispatcher
 * except for the final argument.
 */
package credentials

import Nh.ComposeNodeFactory
import e5.CredentialEntry

class ExecuteOnEntry(
    private val creProvider: CredentialExecutor,
    private val entry: CredentialEntry
) : ComposeNodeFactory {
    override fun invoke() {
        creProvider.executor().execute(EntryTask(creProvider, entry, 1))
    }
}
