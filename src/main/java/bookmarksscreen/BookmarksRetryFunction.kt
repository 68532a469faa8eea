package bookmarksscreen

import androidx.lifecycle.viewModelScope
import bookmarks.AyatFrameButtonRowUpdater
import bookmarks.AyatFrameButtonTextUpdater
import bookmarksstate.BookmarksState
import payments.dispatch.LambdaDispatcher
import reporting.AddressErrorReporter
import viewmodel.ViewModelLauncher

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
    ViewModelLauncher.launchRequest(
      screenState = AddressErrorReporter(viewModel, 29),
      bookmarkActions = LambdaDispatcher(viewModel, 23),
      navController = AyatFrameButtonRowUpdater(viewModel, null),
      onAction = AyatFrameButtonTextUpdater(viewModel, null),
      viewModelScope = scope,
    )
  }
}
