/*
 * Compose helpers that remove a Material 3 card's own colours and shadow.
 */
package ui.designsystem.utils

import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Content colour is transparent too, so children relying on the default content colour draw
 * invisibly.
 */
@Composable
fun CardDefaults.noneColor() =
    cardColors(
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = Color.Transparent
    )

/**
 * Only the resting elevation is zeroed; other states keep their defaults.
 */
@Composable
fun CardDefaults.noneElevation() =
    cardElevation(
        defaultElevation = 0.dp
    )
