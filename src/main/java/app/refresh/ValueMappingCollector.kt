/*
 * Sends only the second element of each pair downstream, dropping the first, and filters nothing.
 */
package app.refresh

import kotlinx.coroutines.flow.FlowCollector

class ValueMappingCollector(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Pair<Any?, Any?>> {
    override suspend fun emit(value: Pair<Any?, Any?>) {
        downstream.emit(value.second)
    }
}
