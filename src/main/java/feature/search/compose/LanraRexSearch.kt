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
import d9.ConfigProvider
import app.quran.listening.feature.search.designsystem.PrimaryButtonUi
import d9.SearchDefaultsState
import app.quran.listening.feature.search.designsystem.defaultConfigProvider
import app.quran.listening.feature.search.designsystem.defaultPrimaryButtonUi
import e9.SearchFormState
import app.quran.listening.feature.search.state.rememberLanraRexSearchState
import z8.ListeningLazyColumn
import app.quran.listening.ui.state.Draw
import kotlinx.collections.immutable.ImmutableList

/**
 * onAyah receives two Ints and is forwarded as the juz click handler.
 */
@Composable
fun LanraRexSearch(
    onSurah: (Int) -> Unit,
    onAyah: (Int, Int) -> Unit,
    errorComponent: @Composable (Throwable, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    lazyContentPadding: @Composable RowScope.() -> Unit = {},
    leadingIcon: PrimaryButtonUi = defaultPrimaryButtonUi(),
    searchTextStyles: ConfigProvider = defaultConfigProvider(),
    searchModel: SearchFormState = rememberLanraRexSearchState(),
) {
    val viewModel: LoadPageViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // The text field reads queryValue, which is collected separately from uiState.
    val queryViewModel by viewModel.queryValue.collectAsState()
    // The list state comes from the view model rather than remember, so the scroll position lasts
    // as long as the view model does.
    val listState = viewModel.listState

    // Keyed on both inputs, so the receiver stays the same object between recompositions and does
    // not on its own invalidate the builder cache in SearchScreenContent.
    val innerStyles = remember(leadingIcon, searchTextStyles) {
        SearchDefaultsState(
            leadingIcon = leadingIcon,
            searchTextStyles = searchTextStyles,
        )
    }

    // Keyed on Unit, so this runs once while the composable stays in the composition. A later,
    // different searchModel is not passed to the view model.
    LaunchedEffect(Unit) {
        viewModel.setSearchState(searchModel)
    }

    Column(modifier = modifier) {
        component.SearchBar(
            query = queryViewModel,
            updateQueryValue = viewModel::updateQueryValue,
            clearSearchTextFieldValue = viewModel::clearSearchTextFieldValue,
            trailingIcon = lazyContentPadding,
        )

        state.Draw(
            shimmerContent = {
                // Placeholder rows shown while results are loading
                component.SearchSkeleton(7)
            },
            surahMutationState = {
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
            errorComponent = errorComponent,
        )
    }
}

@Composable
private fun SearchDefaultsState.SearchScreenContent(
    isLastPage: Boolean,
    isLoadMore: Boolean,
    isEmpty: Boolean,
    surahList: ImmutableList<BismillahResult>,
    ayahList: ImmutableList<QuranAyahEntity>,
    juzList: ImmutableList<JuzWithRevelation>,
    surahSeparator: SearchSeparator,
    ayahSeparator: SearchSeparator,
    state: LazyListState,
    onSurahSelected: (Int) -> Unit,
    onJuzClick: (Int, Int) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty result returns before the list is built, so onLoadMore cannot fire.
    if (isEmpty) {
        EmptySearchResult()
        return
    }

    // Rebuilt only when the receiver, a list, a separator or a selection callback changes. Callers
    // should pass stable onSurah and onAyah lambdas, or the builder is recreated on every
    // recomposition.
    val lazyComposeListBuilder = remember(
        this@SearchScreenContent, onJuzClick, juzList,
        surahSeparator, onSurahSelected, surahList, ayahSeparator, ayahList
    ) {
        SearchListBuilder(
            settings = this@SearchScreenContent,
            onJuzClick = onJuzClick,
            juzList = juzList,
            surahSeparator = surahSeparator,
            onSurahSelected = onSurahSelected,
            surahList = surahList,
            ayahSeparator = ayahSeparator,
            ayahList = ayahList
        )
    }

    ListeningLazyColumn(
        modifier = modifier,
        listState = state,
        items = lazyComposeListBuilder,
        isLoadMore = isLoadMore,
        isLastPage = isLastPage,
        onLoadMore = onLoadMore,
    )
}
