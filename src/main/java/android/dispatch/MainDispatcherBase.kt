/*
 * Sealed base for main dispatchers whose delayed work is not scheduled by the dispatcher itself
 * but passed on to defaultDelay.
 */
package android.dispatch

import errors.DelayScheduler
import errors.DisposableTask
import errors.MainDispatcher
import errors.defaultDelay
import kotlin.coroutines.CoroutineContext

sealed class MainDispatcherBase() : MainDispatcher(), DelayScheduler {

    override fun scheduleDelayed(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableTask {
        // The returned task comes straight from defaultDelay; this class keeps no record of it.
        return defaultDelay.scheduleDelayed(timeMillis, block, context)
    }
}
