/*
 * Holds the colours of the listening settings list and builds a default set from the colour scheme
 * in effect, so the defaults follow whichever scheme the theme provides.
 */
package theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import theme.ListeningThemeValues as ListeningTheme

/**
 * Colours of the listening settings list.
 */
@Immutable
data class ListeningSettingsState(
    val border: Color,
    val ripple: Color,
    val iconTint: Color,
    val text: Color,
    val arrowTint: Color,
    val divider: Color,
)

/**
 * Border and divider share outlineVariant, and ripple and icon tint share primary.
 */
object ListeningSettingsDefaults {
    /**
     * Reads every colour from MaterialTheme's scheme through ListeningThemeValues, so the result
     * depends on the scheme in effect where it is called.
     */
    @Composable
    fun defaultState(): ListeningSettingsState = ListeningSettingsState(
        border = ListeningTheme.colorScheme.outlineVariant,
        ripple = ListeningTheme.colorScheme.primary,
        iconTint = ListeningTheme.colorScheme.primary,
        text = ListeningTheme.colorScheme.onBackground,
        arrowTint = ListeningTheme.colorScheme.onSurfaceVariant,
        divider = ListeningTheme.colorScheme.outlineVariant,
    )
}
