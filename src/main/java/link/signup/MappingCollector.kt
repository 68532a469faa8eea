/*
 * Maps each incoming field entry to whether it is complete and forwards that Boolean.
 */
package link.signup

import kotlinx.coroutines.flow.FlowCollector
import uicore.elements.FieldEntry

class MappingCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val b1 = (value as FieldEntry).isComplete()
        this.collector.emit(b1)
    }
}
