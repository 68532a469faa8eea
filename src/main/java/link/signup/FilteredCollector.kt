package link.signup

import kotlinx.coroutines.flow.FlowCollector
import uicore.elements.FieldEntry

class FilteredCollector(private val collector: FlowCollector<Any?>, private val viewModel: ProfileRepository) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val entry = value as FieldEntry
        // Entry validity only counts while the view state asks for it.
        val b1 = if ((this.viewModel.viewState.value as SignUpViewState).requiresNameCollection) entry.isComplete() else true
        // When name collection is not required, this always emits true whatever the entry holds.
        this.collector.emit(b1)
    }
}
