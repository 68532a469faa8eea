/*
 * A coroutine context element that carries the dispatcher a transaction runs on.
 */
package db.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext.Element] that represents a database transaction.
 */
internal class TransactionElement(
    val transactionDispatcher: ContinuationInterceptor,
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = KEY

    /**
     * The companion object is the key itself, so context[TransactionElement] finds this element.
     */
    companion object KEY :
        CoroutineContext.Key<TransactionElement>
}
