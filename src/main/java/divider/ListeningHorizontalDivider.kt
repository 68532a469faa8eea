/*
 * Draws the listening screens' divider line by handing colour, modifier and thickness to Material
 * 3's HorizontalDivider.
 */
package divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The divider line of the listening screens.
 */
@Composable
fun ListeningHorizontalDivider(
    color: Color,
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
) {
    // Thickness defaults to 1.dp; the colour has no default.
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}
