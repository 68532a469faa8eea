/*
 * Each query change cancels the running search and page load and marks the state as loading while
 * keeping the last view state. It then launches either a Room read of the juz index or a server
 * search, whose first page becomes page 1. loadMore appends the next ayah pages to that state. The
 * search form is optional: once it is attached through setSearchState, it mirrors the query and
 * gets a retry hook.
 */
package feature.search.compose

import analytics.AnalyticsEventBus
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import app.quran.listening.core.common.network.ApiResponse
import app.ui.base.EventViewModel
import app.ui.state.UiState
import app.ui.state.createError
import dagger.hilt.android.lifecycle.HiltViewModel
import e9.LanraRexSearchViewState
import e9.SearchFormState
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import searchquery.PageRepository

/**
 * Search of the listening tab. An empty query shows the juz index kept in Room; any other query
 * shows its surah and ayah hits, and further ayah pages load while the server has more.
 */
@HiltViewModel
class LoadPageViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val pageRepository: PageRepository,
) : EventViewModel(event) {
    private val mutableState =
        MutableStateFlow<UiState<LanraRexSearchViewState>>(UiState.LoadingState(LanraRexSearchViewState()))

    val uiState: StateFlow<UiState<LanraRexSearchViewState>> = mutableState.asStateFlow()

    private val mutableQuery = MutableStateFlow("")

    val queryValue: StateFlow<String> = mutableQuery.asStateFlow()

    /**
     * Kept in the view model, so the results list holds its scroll position for as long as the
     * view model lives.
     */
    val listState = LazyListState()

    private var searchState: SearchFormState? = null

    private var searchJob: Job? = null

    private var loadMoreJob: Job? = null

    init {
        // Starts with an empty query, so the juz index shows before anything is typed.
        search("")
    }

    fun setSearchState(state: SearchFormState) {
        searchState = state
        // The retry reads the query when it runs, so it repeats whatever was typed last.
        state.onRetry = { search(mutableQuery.value) }
    }

    fun updateQueryValue(query: String) {
        mutableQuery.value = query
        searchState?.query?.value = query
        searchState?.searchFilter?.onQueryChanged(query)
        search(query)
    }

    fun clearSearchTextFieldValue() = updateQueryValue("")

    private fun search(query: String) {
        // Both jobs are cancelled first, so a response or page for an older query can't land later
        // and overwrite or extend the new results.
        searchJob?.cancel()
        loadMoreJob?.cancel()
        // The previous view state rides inside the loading state, so results already on screen are
        // not dropped while the new ones load.
        mutableState.update { UiState.LoadingState(it.value) }
        searchJob = viewModelScope.launch {
            if (query.isBlank()) {
                val juzList = pageRepository.getSavedJuzListUseCase.getSavedJuzItems()
                mutableState.value = UiState.SuccessState(LanraRexSearchViewState(juzList = juzList, isLastPage = true))
                return@launch
            }
            when (val response = pageRepository.getSearchResultUseCase.searchWithSeparators(query)) {
                is ApiResponse.Success -> {
                    // A success with no data is shown as an empty, final result.
                    val search = response.data ?: run {
                        mutableState.value = UiState.SuccessState(LanraRexSearchViewState(isLastPage = true, isEmpty = true))
                        return@launch
                    }
                    mutableState.value = UiState.SuccessState(
                        LanraRexSearchViewState(
                            surahSeparator = search.surahSeparator,
                            ayahSeparator = search.ayahSeparator,
                            surahList = search.surahs,
                            ayahList = search.ayahs,
                            juzList = search.juzes,
                            isLastPage = !search.hasNextPage,
                            isEmpty = search.surahs.isEmpty() && search.ayahs.isEmpty(),
                            page = 1
                        )
                    )
                }
                is ApiResponse.Error -> mutableState.update { createError(it.value, response.code, response.message) }
                else -> Unit
            }
        }
    }

    /**
     * Loads the next page of ayah hits and appends it.
     */
    fun loadMore() {
        val current = uiState.value.value ?: return
        // isLoadMore is set before the request starts. Repeated calls while a page loads, and any
        // call after the last page, return here.
        if (current.isLastPage || current.isLoadMore) return
        val query = mutableQuery.value
        mutableState.value = UiState.SuccessState(current.copy(isLoadMore = true))
        loadMoreJob = viewModelScope.launch {
            // Uses the query captured before launch; starting from page 1, this asks for page 2.
            val response = pageRepository.getMoreSearchResultUseCase.searchByQuery(query, current.page + 1)
            val more = (response as? ApiResponse.Success)?.data
            // Re-read so that changes made while the request ran are kept; current is the fallback
            // when the state holds no value.
            val state = uiState.value.value ?: current
            mutableState.value = UiState.SuccessState(
                if (more == null) {
                    // A failed or empty page only clears the flag. isLastPage and page stay as
                    // they were, so the next loadMore asks for the same page again.
                    state.copy(isLoadMore = false)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    state.copy(
                        ayahList = (state.ayahList + (more.ayahs as List<app.quran.listening.domain.common.model.SearchItem>)).toPersistentList(),
                        isLastPage = !more.hasNextPage,
                        isLoadMore = false,
                        page = current.page + 1
                    )
                }
            )
        }
    }
}
