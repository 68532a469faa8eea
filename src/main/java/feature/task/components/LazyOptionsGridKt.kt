/*
 * Wraps LazyVerticalGrid with theme-based spacing and zero content padding as defaults.
 */
package feature.task.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme as AppTheme

/**
 * The vertical and horizontal defaults are both AppTheme.spacing.medium, read anew on each call,
 * so a theme change alters the gaps unless the caller passes its own arrangements.
 */
@Composable
fun LazyOptionsGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp, 0.dp),
    vertical: Arrangement.Vertical = Arrangement.spacedBy(AppTheme.spacing.medium),
    horizontal: Arrangement.Horizontal = Arrangement.spacedBy(AppTheme.spacing.medium),
    content: LazyGridScope.() -> Unit
) {
    // The caller's content runs with the grid's LazyGridScope as receiver, so its item calls
    // declare this grid's cells.
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        contentPadding = values,
        verticalArrangement = vertical,
        horizontalArrangement = horizontal,
        content = { content() }
    )
}
