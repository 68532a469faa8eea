@file:JvmName("ListeningButtons")

package ui.listening

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme

/**
 * The listening screens' filled text button: a Material3 Button in the given colours, shape and
 * border with the label in [style]. The frame buttons of ListeningButtonKt build on the border
 * frame instead.
 */
@Composable
fun ListeningBaseButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = ListeningTheme.typography.bodyLarge,
    containerColor: Color = ListeningTheme.colorScheme.primary,
    contentColor: Color = ListeningTheme.colorScheme.surface,
    disabledContainerColor: Color = ListeningTheme.colorScheme.onPrimary,
    disabledContentColor: Color = ListeningTheme.colorScheme.surfaceVariant,
    enabled: Boolean = true,
    shape: Shape = ListeningTheme.roundedCornerShape.button,
    border: BorderStroke? = null,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        ),
        border = border,
    ) {
        ListeningTextView(text = text, style = style)
    }
}
