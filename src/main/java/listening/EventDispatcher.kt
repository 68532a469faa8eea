/*
 * Adapts up to three one-argument callbacks into one function whose behaviour depends on kind.
 * With kind 0 the argument is a LazyListScope passed to all three callbacks; otherwise it is a
 * UiEvent routed to the single callback matching its subtype.
 */
package listening

import androidx.compose.foundation.lazy.LazyListScope
import factory.IgnoredEvent
import factory.PrimaryEvent
import factory.SecondaryEvent
import factory.TertiaryEvent
import factory.UiEvent

class EventDispatcher(
    private val first: Function1<Any?, Unit>?,
    private val second: Function1<Any?, Unit>?,
    private val third: Function1<Any?, Unit>?,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(lazyListScope: Any?) {
        when (kind) {
            0 -> {
                val scope = lazyListScope as LazyListScope
                // Kind 0 needs all three callbacks non-null; a null one throws, and callbacks
                // after it do not run.
                first!!.invoke(scope)
                second!!.invoke(scope)
                third!!.invoke(scope)
            }
            else -> {
                val event = lazyListScope as UiEvent
                // An IgnoredEvent, or a matching callback that is null, does nothing.
                when (event) {
                    is PrimaryEvent -> first?.invoke(event)
                    is SecondaryEvent -> second?.invoke(event)
                    is TertiaryEvent -> third?.invoke(event)
                    is IgnoredEvent -> {}
                }
            }
        }
    }
}
