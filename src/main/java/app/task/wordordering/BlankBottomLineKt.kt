/*
 * Draws an empty answer row as a 1dp line along the bottom edge of whatever area the caller's
 * modifier sizes.
 */
package app.task.wordordering

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.components.AyatHorizontalDivider

/**
 * Renders the empty bottom-row "target placeholder" — a flat 1dp line.
 */
@Composable
internal fun BlankBottomLine(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Aligned bottom-start, so a taller box from the caller's modifier keeps the line on its
        // lower edge rather than at the top.
        AyatHorizontalDivider(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
            thickness = 1.dp,
        )
    }
}
