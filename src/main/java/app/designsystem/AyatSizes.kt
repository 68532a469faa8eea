/*
 * Holds the bottom navigation height, 64 dp by default, and forwards it to NavSizes.
 */
package app.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AyatSizes(
    val bottomNavigationSize: Dp = 64.dp
) : NavSizes(bottomNavigationSize)
