/*
 * Lets view models publish action events to collectors and passes analytics events to the held
 * context. The shared flow has no replay and no extra buffer, so only collectors already
 * subscribed receive an event.
 */
package analytics

import app.analytics.AnalyticsEvent
import app.analytics.ContextHolder
import app.home.graph.analytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AnalyticsEventBus @Inject constructor(private val analyticsEventHandler: ContextHolder) {
    private val events = MutableSharedFlow<ActionEvent>(0, 0)
    val sharedEvents = events.asSharedFlow()

    suspend fun collectEvents(action: suspend (ActionEvent) -> Unit) {
        sharedEvents.collect {
            action.invoke(it)
        }
    }

    fun track(event: AnalyticsEvent){
        analyticsEventHandler.context.analytics(event)
    }

    /**
     * Emitting inside a new coroutine keeps the caller from suspending while the flow waits for
     * its subscribers.
     */
    fun emit(scope: CoroutineScope, event: ActionEvent) {
        scope.launch {
            events.emit(event)
        }
    }

    /** The name under which the view models' event handlers emit. */
    fun send(scope: CoroutineScope, event: ActionEvent) = emit(scope, event)
}
