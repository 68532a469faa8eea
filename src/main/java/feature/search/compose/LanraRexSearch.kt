/*
 * Renders a search screen with a search bar bound to a view model's query and, below it, a body
 * picked from that view model's UI state: a loading skeleton, an empty-result message, a paged
 * result list or the caller's error slot. Typed text goes to the view model through
 * updateQueryValue and clearSearchTextFieldValue, and the query and UI state come back as
 * collected state. Paging is driven by scrolling: when the last row becomes visible, the list asks
 * the view model to load more. The caller's form state is handed to the view model once, when the
 * screen first composes.
 */
package feature.search.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.quran.listening.domain.common.model.SearchSeparator
import component.EmptySearchResult
import component.SearchBar
import component.SearchSkeleton
import d9.SearchTextStyles as ConfigProvider
import d9.ComposableDefaults as PrimaryButtonUi
import d9.SearchDefaultsState
import d9.ConfigProvider.defaultTextStyles as defaultConfigProvider
import d9.SearchColorDefaults.defaultSearchColors as defaultPrimaryButtonUi
import e9.SearchFormState
import e9.rememberLanraRexSearchState
import z8.ListeningLazyColumn
import app.ui.state.Draw
import app.compose.nodes.AyahRowSlot
import app.quran.listening.domain.common.model.SearchItem
import app.quran.listening.domain.common.model.SearchJuzItem
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.collections.immutable.ImmutableList

@Composable
fun LanraRexSearch(
    onSurah: (Int) -> Unit,
    onAyah: (Int, Int) -> Unit,
    errorComponent: AyahRowSlot,
    modifier: Modifier = Modifier,
    lazyContentPadding: @Composable RowScope.() -> Unit = {},
    leadingIcon: PrimaryButtonUi = defaultPrimaryButtonUi(),
    searchTextStyles: ConfigProvider = defaultConfigProvider(),
    searchModel: SearchFormState = rememberLanraRexSearchState(),
) {
    // hiltViewModel resolves the view model from the nearest ViewModelStoreOwner, so
    // recompositions keep the same instance and its state.
    val viewModel: LoadPageViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val queryViewModel by viewModel.queryValue.collectAsState()
    // The scroll state is held by the view model, not remembered here, so the same object is
    // passed to the list and to the load-more check.
    val listState = viewModel.listState

    // The style holder is rebuilt only when the colors or text styles change, so SearchBar and the
    // list see a stable receiver otherwise.
    val innerStyles = remember(leadingIcon, searchTextStyles) {
        SearchDefaultsState(
            colors = leadingIcon,
            textStyles = searchTextStyles,
        )
    }

    // Keyed on Unit, so this runs once each time the screen enters composition, and a later change
    // to searchModel is not passed on.
    LaunchedEffect(Unit) {
        viewModel.setSearchState(searchModel)
    }

    Column(modifier = modifier) {
        innerStyles.SearchBar(
            query = queryViewModel,
            onQueryChange = viewModel::updateQueryValue,
            onClear = viewModel::clearSearchTextFieldValue,
            searchBarActions = lazyContentPadding,
        )

        state.Draw(
            onLoading = {
                // Placeholder rows shown while results are loading
                innerStyles.SearchSkeleton(7)
            },
            onSuccess = {
                val modifier = Modifier.fillMaxSize()
                val onLoadMore = { viewModel.loadMore() }
                innerStyles.SearchScreenContent(
                    isLastPage = it.isLastPage,
                    isLoadMore = it.isLoadMore,
                    isEmpty = it.isEmpty,
                    surahList = it.surahList,
                    ayahList = it.ayahList,
                    juzList = it.juzList,
                    surahSeparator = it.surahSeparator,
                    ayahSeparator = it.ayahSeparator,
                    state = listState,
                    onSurahSelected = onSurah,
                    onJuzClick = onAyah,
                    onLoadMore = onLoadMore,
                    modifier = modifier,
                )
            },
            onError = errorComponent,
        )
    }
}

@Composable
private fun SearchDefaultsState.SearchScreenContent(
    isLastPage: Boolean,
    isLoadMore: Boolean,
    isEmpty: Boolean,
    surahList: ImmutableList<SearchItem>,
    ayahList: ImmutableList<SearchItem>,
    juzList: ImmutableList<SearchJuzItem>,
    surahSeparator: SearchSeparator?,
    ayahSeparator: SearchSeparator?,
    state: LazyListState,
    onSurahSelected: (Int) -> Unit,
    onJuzClick: (Int, Int) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty result shows only the message and returns early, so neither the list nor the
    // load-more effect below is set up.
    if (isEmpty) {
        EmptySearchResult()
        return
    }

    // Keyed on the receiver and every list, separator and callback, so the builder is reused
    // across recompositions and rebuilt only when one of them changes.
    val lazyComposeListBuilder = remember(
        this@SearchScreenContent, onJuzClick, juzList,
        surahSeparator, onSurahSelected, surahList, ayahSeparator, ayahList
    ) {
        SearchListBuilder(
            styles = this@SearchScreenContent,
            onJuzClick = onJuzClick,
            juzList = juzList,
            surahSeparator = surahSeparator,
            onSurahSelected = onSurahSelected,
            surahList = surahList,
            ayahSeparator = ayahSeparator,
            ayahList = ayahList
        )
    }

    // More results load when the last row comes into view and the server has more.
    LaunchedEffect(state, isLastPage, isLoadMore) {
        // With 20 rows, a last visible index of 19 gives true. An empty list gives null, which
        // never equals -1. distinctUntilChanged fires only on the change into true, and restarting
        // on isLastPage or isLoadMore checks again if the user is still at the end.
        snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1 }
            .distinctUntilChanged()
            .collect { atEnd -> if (atEnd && !isLastPage && !isLoadMore) onLoadMore() }
    }
    // The list draws the builder's rows with the shared state, so scrolling it drives the
    // load-more check above.
    ListeningLazyColumn(
        modifier = modifier,
        state = state,
        content = lazyComposeListBuilder,
    )
}
