/*
 * Forwards only the second element of each incoming pair to the downstream collector.
 */
package app.refresh2

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Pair<Any?, Any?>> {
    override suspend fun emit(value: Pair<Any?, Any?>) {
        downstream.emit(value.second)
    }
}
