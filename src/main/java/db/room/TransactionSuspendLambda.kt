/*
 * Runs block in a transaction context built from the caller's dispatcher. It then hands the
 * block's value to a waiting continuation.
 */
package db.room

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

internal suspend fun <R> CoroutineScope.runInTransaction(
    transactionHolder: TransactionHolder,
    continuation: CancellableContinuation<R>,
    block: suspend CoroutineScope.() -> R,
) {
    // Throws NullPointerException if the context has no interceptor.
    val dispatcher = coroutineContext[ContinuationInterceptor]!!
    // While the coroutine runs, the holder's thread-local is set to the dispatcher-plus-element
    // context.
    val transactionElementContext = dispatcher + TransactionElement(dispatcher)
    val transactionContext =
        transactionElementContext + transactionHolder.threadLocal.asContextElement(transactionElementContext)

    // Only a successful result is forwarded; an exception from block propagates out of this
    // function rather than reaching continuation.
    continuation.resumeWith(Result.success(withContext(transactionContext, block)))
}
