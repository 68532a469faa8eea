package clickable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

/**
 * Click handling of the listening screens: a ripple in [color] (the theme's when unspecified).
 */
fun Modifier.listeningClickable(
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
    onClick: () -> Unit,
): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(color = color),
        enabled = enabled,
        onClick = onClick,
    )
}
