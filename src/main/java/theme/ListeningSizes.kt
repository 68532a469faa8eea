/*
 * Holds the bottom navigation height, 64 dp by default, and passes it to NavSizes.
 */
package theme

import androidx.compose.ui.unit.Dp
import app.designsystem.NavSizes
import androidx.compose.ui.unit.dp

data class ListeningSizes(
    val bottomNavigationSize: Dp = 64.dp
) : NavSizes(bottomNavigationSize)
