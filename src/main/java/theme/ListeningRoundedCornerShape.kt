/*
 * Sets six corner shapes, from none at 0 dp up to extraLarge at 28 dp, each a RoundedCornerShape
 * with the same radius on every corner. The same values go in order to CornerShapes, so overriding
 * a property changes what the base class holds too.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import app.designsystem.CornerShapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Immutable
data class ListeningRoundedCornerShape (
    val none: Shape                 = RoundedCornerShape(size = 0.dp),

    val extraSmall: Shape           = RoundedCornerShape(size = 2.dp),

    val small: Shape                = RoundedCornerShape(size = 4.dp),

    val medium: Shape               = RoundedCornerShape(size = 8.dp),

    val large: Shape                = RoundedCornerShape(size = 16.dp),

    val extraLarge: Shape           = RoundedCornerShape(size = 28.dp),
) : CornerShapes(none, extraSmall, small, medium, large, extraLarge)
