/*
 * Passes a pair on to the downstream collector only when its first element is true and silently
 * drops every other pair.
 */
package app.refresh2

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(
    private val downstream: FlowCollector<Pair<Boolean, Any?>>
) : FlowCollector<Pair<Boolean, Any?>> {
    override suspend fun emit(value: Pair<Boolean, Any?>) {
        if (value.first) {
            downstream.emit(value)
        }
    }
}
