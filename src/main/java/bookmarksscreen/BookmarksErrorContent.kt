/*
 * Renders the bookmarks error slot as a composable function object: it shows AyatErrorContainer
 * inside the scaffold padding, with a retry callback built from the shared bookmarks state.
 */
package bookmarksscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import bookmarkstate.BookmarksState
import error.AyatErrorContainer

internal class BookmarksErrorContent(
    private val state: BookmarksState,
    private val padding: PaddingValues,
  ) : @Composable (String?, Int, Boolean) -> Unit {

    @Composable
    override fun invoke(errorLabel: String?, slotIndex: Int, hasFullLine: Boolean) {
      AyatErrorContainer(
        enabled = hasFullLine,
        isCompact = false,
        type = slotIndex,
        onRetry = remember(state) {
          BookmarksRetryFunction(
                state = state,
              )
        },
        modifier = Modifier.padding(padding),
      )
    }
  }
