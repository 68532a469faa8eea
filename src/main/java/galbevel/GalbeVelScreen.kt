/*
 * Shows the GalbeVel favorites view inside an app scaffold whose top bar calls onBack. One state
 * object from rememberQuranListeningFavoritesState is both the view's edit state and the source of
 * the error view's retry action. The two private helpers turn AppTheme tokens into the colors and
 * text styles that GalbeVel takes.
 */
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
import state.rememberQuranListeningFavoritesState
import app.favorites.theme.AyatColors as FavoritesColors
import app.favorites.theme.QuranTextStyles as FavoritesTextStyles
import app.favorites.theme.FavoritesTheme
import app.ui.base.AyatScaffold
import app.designsystem.components.AyatTopBar
import U7.TextStyleSpec

@androidx.compose.runtime.Composable
fun GalbeVelScreen(onBack: () -> kotlin.Unit, modifier: androidx.compose.ui.Modifier = Modifier) {
    // Read once, outside the scaffold, so the GalbeVel content and the error lambda share this one
    // instance, and a retry acts on the state that the view reads.
    val cardStoreAdapter = rememberQuranListeningFavoritesState()
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            AyatTopBar(
                onState = onBack
            )
        }
    ) { innerPadding ->
        val colors = getGalbeVelColors()
        // Both helpers run inside the content lambda and read AppTheme, so they give the values of
        // the theme in effect at that point.
        val textStyles = getGalbeVelTextStyles()
        // The error lambda drops its first argument and passes errorCode and canRetry through,
        // with a fixed false in between. It gets the same innerPadding as the view, so both are
        // inset alike.
        GalbeVel(
            editState = cardStoreAdapter,
            ayatColors = colors,
            quranTextStyles = textStyles,
            errorComponent = { _, errorCode, canRetry -> AyatErrorContainer(canRetry, false, errorCode, cardStoreAdapter::retry, androidx.compose.ui.Modifier.padding(innerPadding)) },
            modifier = Modifier.padding(innerPadding).fillMaxSize()
        )
    }
}

/**
 * Fills twenty numbered slots from a few AppTheme tokens, and many slots share one token. For
 * example, the second, third, fourth and sixteenth slots all use brand, so changing brand changes
 * all four.
 */
@Composable
private fun getGalbeVelColors(): FavoritesColors =
    FavoritesTheme.colors(
        firstColor = AppTheme.colorScheme.primary,
        secondColor = AppTheme.extendedColors.brand,
        thirdColor = AppTheme.extendedColors.brand,
        fourthColor = AppTheme.extendedColors.brand,
        fifthColor = AppTheme.colorScheme.background,
        sixthColor = AppTheme.extendedColors.subtle,
        seventhColor = AppTheme.extendedColors.muted,
        eighthColor = AppTheme.extendedColors.muted,
        ninthColor = AppTheme.extendedColors.muted,
        tenthColor = AppTheme.colorScheme.primary,
        eleventhColor = AppTheme.extendedColors.muted,
        twelfthColor = AppTheme.extendedColors.highlight,
        thirteenthColor = AppTheme.extendedColors.border,
        fourteenthColor = AppTheme.extendedColors.border,
        fifteenthColor = AppTheme.colorScheme.background,
        sixteenthColor = AppTheme.extendedColors.brand,
        seventeenthColor = AppTheme.colorScheme.background,
        eighteenthColor = AppTheme.colorScheme.background,
        nineteenthColor = AppTheme.colorScheme.primary,
        twentiethColor = AppTheme.colorScheme.primary,
    )

/**
 * Both styles are 16sp SemiBold. Only size and weight are set, and TextStyleSpec fills in
 * everything else.
 */
@Composable
private fun getGalbeVelTextStyles(): FavoritesTextStyles =
    FavoritesTheme.textStyles(
        arabicSurahNameTextStyle = TextStyleSpec(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        ),
        ayahTextStyle = TextStyleSpec(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        ),
    )
