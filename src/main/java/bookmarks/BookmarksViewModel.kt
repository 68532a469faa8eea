package bookmarks

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.quran.listening.domain.bookmark.model.BookmarkItemModel
import app.ui.base.EventViewModel
import app.ui.state.UiState
import app.ui.state.createError
import bookmarkstate.BookmarksState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import usecase.BookmarkFetcher
import usecase.JuzFetcher
import util.ViewModelLauncher

/**
 * What the bookmarks screen shows: the bookmarked surahs in server order.
 */
data class BookmarksViewState(
    val items: ImmutableList<BookmarkItemModel> = persistentListOf(),
)

/**
 * Bookmarks screen: loads the bookmarked surahs and removes one when its bookmark icon is tapped.
 */
@HiltViewModel
class BookmarksViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val getBookmarksUseCase: BookmarkFetcher,
    val deleteBookmarkUseCase: JuzFetcher,
) : EventViewModel(event) {
    val mutableState = MutableStateFlow<UiState<BookmarksViewState>>(UiState.LoadingState(BookmarksViewState()))

    val uiState: StateFlow<UiState<BookmarksViewState>> = mutableState.asStateFlow()

    /**
     * The screen's state; its observer lets the error slot retry through this view model.
     */
    var bookmarksState: BookmarksState? = null

    init {
        load()
    }

    fun load() {
        ViewModelLauncher.launch(
            scope = viewModelScope,
            onLoading = { loading -> if (loading) mutableState.update { UiState.LoadingState(it.value) } },
            onError = { message, code -> mutableState.update { createError(it.value, code, message) } },
            onSuccess = { items -> mutableState.value = UiState.SuccessState(BookmarksViewState(items)) },
            onFallback = { getBookmarksUseCase.fetchBookmarks() },
        )
    }

    /**
     * Removes the bookmark of the surah at [index] on the server, then from the list.
     */
    fun onBookmark(index: Int) {
        val items = uiState.value.value?.items.orEmpty()
        val item = items.getOrNull(index) ?: return
        ViewModelLauncher.launch(
            scope = viewModelScope,
            onSuccess = {
                mutableState.update { state ->
                    UiState.SuccessState(BookmarksViewState(state.value?.items.orEmpty().filterNot { it == item }.toPersistentList()))
                }
            },
            onFallback = { deleteBookmarkUseCase.execute(item.surahId) },
        )
    }
}
