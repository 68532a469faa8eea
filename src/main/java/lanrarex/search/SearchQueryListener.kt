package lanrarex.search

import app.state.UiState
import feature.search.query.SearchQueryHandler
import kotlinx.coroutines.flow.update

class SearchQueryListener(
    val viewModel: SearchViewModel
) : SearchQueryHandler() {
    // Stores the new query in the current view state; without a view state the result stays empty.
    override fun onQueryChanged(query: String) {
        // The lambda may rerun if writes race. Any prior state becomes Success.
        viewModel.state.update {
            UiState.Success(it.value?.copy(query = query))
        }
    }
}
