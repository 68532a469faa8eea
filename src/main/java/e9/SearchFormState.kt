package e9

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import d9.SearchDefaultsState as SearchSettings
import f9.SearchParams
import feature.search.query.SearchQueryHandler as SearchFilter

class SearchFormState(
    params: SearchParams? = null,
    var searchFilter: SearchFilter? = null
) {

    /**
     * Null until assigned, and not Compose state, so setting it triggers no recomposition.
     */
    var settings: SearchSettings? = null

    /**
     * Compose state, so writes recompose readers; both flags start false.
     */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Holds the selected index, `-1` by default.
     */
    val selectedIndex: MutableIntState = mutableIntStateOf(-1)

    /**
     * Holds the query text.
     */
    val query: MutableState<String> = mutableStateOf("")

    /**
     * Holds the error message, if any.
     */
    val errorMessage: MutableState<String?> = mutableStateOf(null)

    /**
     * Set by the search view model; repeats the last search.
     */
    var onRetry: () -> Unit = {}

    fun retry() = onRetry()
}
