package bookmarkstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import bookmarks.BookmarkStateObserver

/**
 * State of the bookmarks screen shared with its error slot: the observer reaches the view model.
 */
@Stable
class BookmarksState {
    var observer: BookmarkStateObserver? = null
}

@Composable
fun rememberQuranListeningBookmarksState(): BookmarksState = remember { BookmarksState() }
