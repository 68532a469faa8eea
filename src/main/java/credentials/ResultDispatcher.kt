/*
 * As a plain Kotlin function of an entry, it schedules an EntryTask for that entry on the
 * provider's executor.
 */
package credentials

import e5.CredentialEntry

class ResultDispatcher(
    private val creProvider: CredentialExecutor
) : (CredentialEntry) -> Unit {
    override fun invoke(entry: CredentialEntry) {
        creProvider.executor().execute(EntryTask(creProvider, entry, 0))
    }
}
