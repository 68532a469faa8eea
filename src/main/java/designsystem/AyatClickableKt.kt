/*
 * Adds click handling in one of three ways: ayatClickable returns the receiver unchanged when
 * disabled, adds a bounded ripple when rippleColor is given, and otherwise uses clickableIf, which
 * adds a click with no indication and no shared interaction source.
 */
package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Modifier.ayatClickable(
    enabled: Boolean = true,
    rippleColor: Color? = null,
    onClick: () -> Unit,
): Modifier {
    val clickableModifier = if (!enabled) {
        this
    } else if (rippleColor != null) {
        // Remembered so that the same interaction source, and with it the ripple state, survives
        // recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, color = rippleColor),
            onClick = onClick
        )
    } else
        clickableIf(onClick, true)
    return clickableModifier
}

fun Modifier.clickableIf(
    onClick: () -> Unit,
    enabled: Boolean,
) = if (enabled) clickable(interactionSource = null, indication = null, onClick = onClick) else this
