package app.style

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.ListeningThemeValues as ListeningTheme

/**
 * The listening border frame under the parameter names the listening buttons and skeletons use:
 * [backgroundColor] fills the frame ([disabledContentColor] while disabled), [borderColor] is the
 * resting border ([disabledBorderColor] while disabled), [gradientColor] the container under the
 * press, [isFocused] enables it, [selected] fills the container, and the content gets
 * [contentColor] as its content colour. Everything else goes to the frame unchanged.
 */
@Composable
fun ListeningBaseBorderFrame(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    borderColor: Color = ListeningTheme.colorScheme.surfaceContainerLow,
    disabledContentColor: Color = ListeningTheme.colorScheme.surface,
    contentColor: Color = Color.Unspecified,
    gradientColor: Color = backgroundColor,
    disabledBorderColor: Color = ListeningTheme.colorScheme.surfaceTint,
    indication: IndicationStyle = IndicationStyle.PressMotion(),
    cornerSize: CornerSize = CornerSize.All(12.dp),
    borderSpec: PaddingValues2 = createDefaultBorderSpec(),
    isFocused: Boolean = true,
    selected: Boolean = false,
    alignment: Alignment = Alignment.Center,
    padding: PaddingValues = PaddingValues(),
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    ListeningBaseBorderFrame(
        modifier = modifier,
        surfaceContainerColor = backgroundColor,
        surfaceContainerLowColor = borderColor,
        surfaceColor = disabledContentColor,
        surfaceTintColor = disabledBorderColor,
        borderColor = gradientColor,
        indication = indication,
        cornerSize = cornerSize,
        borderWidth = borderSpec,
        enabled = isFocused,
        paddingValues = padding,
        fillContainer = selected,
        contentAlignment = alignment,
        onClick = onClick,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}
