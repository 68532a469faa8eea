package bookmarksscreen

import androidx.lifecycle.viewModelScope
import bookmarkstate.BookmarksState

/**
 * Retry action given to the error container; each call starts a new request.
 */
internal class BookmarksRetryFunction(
  private val state: BookmarksState,
) : () -> Unit {

  override fun invoke() {
    // Nothing to retry while the state has no observer attached
    val observer = state.observer ?: return
    val viewModel = observer.viewModel
    // viewModelScope ties the request to the observer's ViewModel, so it is cancelled when that
    // ViewModel is cleared.
    val scope = viewModel.viewModelScope
    viewModel.load()
  }
}
