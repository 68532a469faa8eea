/*
 * Runs block only inside a transaction context. It throws IllegalStateException when no
 * TransactionElement is present.
 */
package db.room

import kotlinx.coroutines.CoroutineScope

internal suspend fun <R> CoroutineScope.runInTransactionBlock(block: suspend () -> R): R {
    checkNotNull(coroutineContext[TransactionElement]) {
        "Expected a TransactionElement in the CoroutineContext but none was found."
    }
    return block()
}
