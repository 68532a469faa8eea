/*
 * Keeps the search state in a MutableStateFlow and exposes it read-only as uiState. It also gives
 * SearchFormState a filter that writes each query change back into that flow.
 */
package lanrarex.search

import analytics.AnalyticsEventBus
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import e9.SearchFormState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import lanrarex.search.model.SearchViewState

@HiltViewModel
class SearchViewModel @Inject constructor(
    event: AnalyticsEventBus
) : EventViewModel(event) {
    val state = MutableStateFlow<UiState<SearchViewState>>(UiState.Success(SearchViewState()))
    val uiState = state.asStateFlow()
    /**
     * this@SearchViewModel is needed because inside apply, this refers to the SearchFormState.
     */
    val results = SearchFormState().apply {
        searchFilter = SearchQueryListener(this@SearchViewModel)
    }
}
