package galbevel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import designsystem.AppTheme
import error.AyatErrorContainer
import favorites.GalbeVel
import favoritesstate.rememberQuranListeningFavoritesState
import favoritestheme.FavoritesColors
import favoritestheme.FavoritesTextStyles
import app.favorites.theme.FavoritesTheme
import scaffold.AyatScaffold
import topbar.AyatTopBar
import typography.TextStyleSpec

@androidx.compose.runtime.Composable
fun GalbeVelScreen(onBack: () -> kotlin.Unit, modifier: androidx.compose.ui.Modifier = Modifier) {
    // Remembered across recompositions. The same instance feeds the list and is the target of
    // retry, so a retry reloads the store being displayed.
    val cardStoreAdapter = rememberQuranListeningFavoritesState()
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        topBarTitle = {
            AyatTopBar(
                onBackClick = onBack
            )
        }
    ) { innerPadding ->
        val colors = getGalbeVelColors()
        val textStyles = getGalbeVelTextStyles()
        // Both the list and its error container take innerPadding, so neither is drawn under the
        // top bar.
        GalbeVel(
            store = cardStoreAdapter,
            colors = colors,
            textStyles = textStyles,
            errorContent = { _, errorCode, canRetry -> AyatErrorContainer(canRetry, false, errorCode, cardStoreAdapter::retry, androidx.compose.ui.Modifier.padding(innerPadding)) },
            modifier = Modifier.padding(innerPadding).fillMaxSize()
        )
    }
}

/**
 * Reads AppTheme during composition, so these colors follow theme changes. Several slots share
 * brand, muted or background on purpose and are not meant to stay distinct.
 */
@Composable
private fun getGalbeVelColors(): FavoritesColors =
    FavoritesTheme.colors(
        primary = AppTheme.colorScheme.primary,
        netFavorites = AppTheme.extendedColors.brand,
        itemBackgroundColor = AppTheme.extendedColors.brand,
        itemImageBackground = AppTheme.extendedColors.brand,
        itemIconBackground = AppTheme.colorScheme.background,
        accentColor = AppTheme.extendedColors.subtle,
        titleColor = AppTheme.extendedColors.muted,
        descriptionColor = AppTheme.extendedColors.muted,
        sensorIconColor = AppTheme.extendedColors.muted,
        navSelectedIconColor = AppTheme.colorScheme.primary,
        navUnselectedIconColor = AppTheme.extendedColors.muted,
        navSelectedLabelColor = AppTheme.extendedColors.highlight,
        navUnselectedLabelColor = AppTheme.extendedColors.border,
        titleBorderColor = AppTheme.extendedColors.border,
        titleContainerColor = AppTheme.colorScheme.background,
        copterTintColor = AppTheme.extendedColors.brand,
        optionBorderColor = AppTheme.colorScheme.background,
        addOptionBorderColor = AppTheme.colorScheme.background,
        addOptionTextColor = AppTheme.colorScheme.primary,
        addOptionIconColor = AppTheme.colorScheme.primary,
    )

/**
 * Only these two styles are set here. Both are 16sp SemiBold, so headlines and titles render at
 * the same size and weight.
 */
@Composable
private fun getGalbeVelTextStyles(): FavoritesTextStyles =
    FavoritesTheme.textStyles(
        headlineSmall = TextStyleSpec(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        ),
        titleLarge = TextStyleSpec(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        ),
    )
