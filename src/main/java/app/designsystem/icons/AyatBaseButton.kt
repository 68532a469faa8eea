/*
 * Renders a themed filled button with a single text label, taking its colours, shape and text
 * style from the theme unless the caller overrides them. The four colours are packed into
 * Material3 button colours and passed to Button with the shape, border and enabled flag, and the
 * label is drawn in Button's content slot.
 */
package app.designsystem.icons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.designsystem.MelrorexTheme
import app.ui.AyatTextView

// Using Material3's Button composable with border support
@Composable
fun AyatBaseButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MelrorexTheme.typography.bodyLarge,
    backgroundColor: Color = MelrorexTheme.colorScheme.primary,
    disabledBackgroundColor: Color = MelrorexTheme.colorScheme.secondaryContainer,
    contentColor: Color = MelrorexTheme.colorScheme.secondary,
    disabledContentColor: Color = MelrorexTheme.colorScheme.secondary,
    enabled: Boolean = true,
    shape: Shape = MelrorexTheme.roundedCornerShape.medium,
    border: BorderStroke? = null
) {
    // Button uses the disabled pair only while enabled is false, so disabledBackgroundColor and
    // disabledContentColor have no effect otherwise.
    val colors = ButtonDefaults.buttonColors(
        containerColor = backgroundColor,
        contentColor = contentColor,
        disabledContainerColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )

    // The caller's modifier goes to Button itself; with the default null border, no outline is
    // drawn.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border
    ) {
        // Only text and textStyle are passed to the label, and no colour argument is given here.
        AyatTextView(
            text = text,
            style = textStyle
        )
    }
}
