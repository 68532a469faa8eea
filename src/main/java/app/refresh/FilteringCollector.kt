/*
 * Forwards each pair downstream whole and unchanged, but only when its first flag is true; the
 * rest are dropped.
 */
package app.refresh

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Pair<Boolean, Any?>> {
    override suspend fun emit(value: Pair<Boolean, Any?>) {
        if (value.first) downstream.emit(value)
    }
}
