/*
 * Bundles six rounded-corner shapes, square through a 28 dp radius, and forwards them in order to
 * CornerShapes; any one can be overridden by name while the rest keep their defaults.
 */
package app.designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

data class AyatRoundedCornerShape(
    val none: Shape = RoundedCornerShape(0.dp),
    val extraSmall: Shape = RoundedCornerShape(2.dp),
    val small: Shape = RoundedCornerShape(4.dp),
    val medium: Shape = RoundedCornerShape(8.dp),
    val large: Shape = RoundedCornerShape(16.dp),
    val extraLarge: Shape = RoundedCornerShape(28.dp)
) : CornerShapes(none, extraSmall, small, medium, large, extraLarge)
