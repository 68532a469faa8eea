/*
 * Passes only false values on to the wrapped collector and drops every true.
 */
package listening

import kotlinx.coroutines.flow.FlowCollector

class FalseOnlyCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            collector.emit(value)
        }
    }
}
