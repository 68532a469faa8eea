/*
 * Defines seven spacing steps from 4 dp to 48 dp and forwards them in order to Spacing; the steps
 * are uneven, as xLarge to xxLarge adds only 4 dp.
 */
package app.designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class AyatSpacing(
    val tiny: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val xLarge: Dp = 32.dp,
    val xxLarge: Dp = 36.dp,
    val xxxLarge: Dp = 48.dp
) : Spacing(tiny, small, medium, large, xLarge, xxLarge, xxxLarge)
