package app.shop.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the skeleton of the energy shop sheet.
 */
@Composable
private inline fun SheetBodyContent(modifier: Modifier) {
    // Only the skeleton is drawn; the modifier is passed through unchanged.
    jalriVexBottomSheetSkeleton(
        modifier = modifier,
    )
}
