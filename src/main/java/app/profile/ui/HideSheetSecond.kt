/*
 * Does the same as HideSheetFirst: it suspends in sheetState.hide() until the sheet is hidden, and
 * it never reads the passed scope.
 */
package app.profile.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hides [sheetState].
 */
internal class HideSheetSecond(
    val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
