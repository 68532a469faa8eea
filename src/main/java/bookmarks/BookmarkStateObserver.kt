package bookmarks

/**
 * Links the bookmarks screen's state to its view model, so a retry can reload the list.
 */
class BookmarkStateObserver(val viewModel: BookmarksViewModel)
