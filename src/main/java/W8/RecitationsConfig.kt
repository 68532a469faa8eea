package W8

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.CornerSize
import theme.ListeningThemeValues as ListeningTheme

/**
 * Look of the reciters list: card border, background and selected frame, text colour, padding and
 * corners.
 */
@Immutable
data class RecitationsConfig(
    val borderColor: Color,
    val backgroundColor: Color,
    val frameColor: Color,
    val selectedBackgroundColor: Color,
    val textColor: Color,
    val padding: PaddingValues = PaddingValues(0.dp),
    val shape: CornerSize = CornerSize.All(12.dp),
)

object RecitationsDefaults {
    @Composable
    fun defaultConfig(): RecitationsConfig = colors()

    /**
     * The screen's colours; what is not given comes from the listening theme.
     */
    @Composable
    fun colors(
        topSectionBackground: Color = ListeningTheme.colorScheme.outlineVariant,
        stickerBackground: Color = ListeningTheme.colorScheme.surface,
        stickerShadow: Color = ListeningTheme.colorScheme.primary,
        sectionSwitchBackground: Color = ListeningTheme.colorScheme.onBackground,
        chipUnselectedBackground: Color = ListeningTheme.colorScheme.background,
        chipSelectedBackground: Color = ListeningTheme.colorScheme.primaryContainer,
    ): RecitationsConfig = RecitationsConfig(
        borderColor = topSectionBackground,
        backgroundColor = chipUnselectedBackground,
        frameColor = stickerShadow,
        selectedBackgroundColor = chipSelectedBackground,
        textColor = stickerShadow,
    )
}

/**
 * The reciters list's theme: the config it was built with.
 */
class RecitationsTheme(val config: RecitationsConfig)
