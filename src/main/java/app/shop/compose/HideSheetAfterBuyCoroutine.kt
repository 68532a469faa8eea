/*
 * Suspends while the sheet state animates the bottom sheet to hidden.
 */
package app.shop.compose

import androidx.compose.material3.SheetState

private suspend fun HideSheetAfterBuyCoroutine(sheetState: SheetState) {
    sheetState.hide()
}
