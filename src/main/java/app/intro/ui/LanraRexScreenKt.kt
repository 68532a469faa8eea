/*
 * Builds a Compose screen that takes its state from a Hilt view model, shows it through
 * AyatScaffold, and sends user actions back as events. The uiState flow drives the scaffold, which
 * passes the unwrapped view state and padding to the LanraRex content and the intro bottom sheet.
 * One ToastState is shared by the scaffold and an event collector that starts once on entry. The
 * search button and the content's back callback both emit the same Retry event into the view
 * model's scope, while dismissing the intro writes the view model's mutable state directly. Two
 * private composables build the theme colors and text styles that LanraRex receives.
 */
package app.intro.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.compose.ToastState
import app.designsystem.AyatTheme as AppTheme
import app.designsystem.AyatTheme
import listening.LanraRex
import app.events.NetworkEvent.Retry as SearchEvent
import app.quran.listening3.LanraRexViewState
import S8.ColorScheme2
import app.lanrarex.theme.LanraRexDefaults
import S8.AyahUiState as LanraRexUiState
import app.lanrarex.ui.LanraRexTopBar
import U7.TextStyleSpec
import app.ui.base.AyatScaffold
import app.state.UiState
import intro.LanraRexIntroBottomSheet
import kotlinx.coroutines.flow.update

/**
 * surahId and ayahId go to LanraRex as startIndex and pageCount, and onMore goes to the top bar
 * unchanged; onSearch is reached only as the collector's onRetry.
 */
@Composable
fun LanraRexScreen(
    onSearch: () -> Unit,
    onMore: () -> Unit,
    surahId: Int, ayahId: Int,
    modifier: Modifier = Modifier,
    viewModel: LanraRexViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Collected as Compose state, so each new uiState value recomposes the screen and hands the
    // scaffold the latest UiState.
    val lanraRexViewStateUiState by viewModel.uiState.collectAsState()
    // The effect below is keyed on Unit and never restarts, so wrapping onSearch lets it reach the
    // newest callback after the caller passes a new lambda.
    val onSearchCurrent = rememberUpdatedState(onSearch)
    // Remembered so the same instance survives recomposition; the collector and the scaffold both
    // receive this one object.
    val toastState = remember { ToastState() }

    // Keyed on Unit, collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        // Passes the State holder rather than its value, so the collector can read the current
        // onSearch whenever it needs it.
        viewModel.events.collectEvents(ConnectionErrorCollector(
            screenState = toastState,
            context = context,
            onRetry = onSearchCurrent
        ))
    }


    val screenViewState = lanraRexViewStateUiState

    // Dismissing the intro sheet replaces the state with a Success that holds a copy with
    // isShouldShowIntro set to false; if the current value is null, the safe call yields null and
    // the Success holds null.
    AyatScaffold(
        uiState = screenViewState,
        content = {
            viewState: LanraRexViewState, paddingValues: PaddingValues ->
            LanraRex(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                startIndex = surahId,
                pageCount = ayahId,
                onBack = {
                    // Playback pauses when the reader leaves the screen (PlayerDisposableEffect).
                    viewModel.events.emit(viewModel.viewModelScope, SearchEvent)
                },
                playback = lanraRexColors(),
                state = lanraRexTextStyles(),
                pagerState = viewModel.mediaController)
            LanraRexIntroBottomSheet(
                isVisible = viewState.isShouldShowIntro, onDismiss = {
                    viewModel.mutableUiState.update { state ->
                        UiState.Success(
                            state.value?.copy(isShouldShowIntro = false,)
                        )
                    }
                },
            )
        },
        modifier = modifier.fillMaxSize(),
        topBar = {
            LanraRexTopBar(onSearchButton = {
                viewModel.events.emit(viewModel.viewModelScope, SearchEvent)
            }, onMore,)
        },
        toastState = toastState
    )
}
@Composable
@Preview (showBackground = true)
/**
 * Renders the screen in AyatTheme with surah and ayah both 1, leaving the view model to the
 * default hiltViewModel() argument.
 */
private fun LanraRexScreenPreview(){
    AyatTheme {
        LanraRexScreen(
            onSearch = {},
            onMore = {},
            surahId = 1,
            ayahId = 1,
            modifier = Modifier
        )
    }

}
//region Components
@Composable
private fun lanraRexColors(): ColorScheme2 = LanraRexDefaults.colors(
    buttonText = AppTheme.colorScheme.primary,
    progressBg = AppTheme.extendedColors.translucencyColor,
    progressFg = AppTheme.extendedColors.translucencyColor,
    bufferedFg = AppTheme.colorScheme.primary,
    dataStoke = AppTheme.extendedColors.strokeColor,
    dataBg = AppTheme.extendedColors.strokeColor,
    activeBg = AppTheme.extendedColors.activeColor,
    activeIcon = AppTheme.extendedColors.activeColor,
    activeStroke = AppTheme.colorScheme.primary,
    activeText = AppTheme.extendedColors.contentColor,
    searchSurahAyahBg = AppTheme.colorScheme.primary,
    searchSurahAyahText = AppTheme.colorScheme.background,
    textContentText = AppTheme.colorScheme.primary,
    textContentPrimary = AppTheme.extendedColors.controlColor,
    textLoaderBg = AppTheme.extendedColors.surfaceColor,
    textLoaderText = AppTheme.extendedColors.onSurfaceColor,
    controlBg = AppTheme.extendedColors.surfaceColor,
    controlIcon = AppTheme.extendedColors.surfaceColor,
    controlFontText = AppTheme.extendedColors.activeColor,
    controlFontBg = AppTheme.extendedColors.activeColor,
    bannerTitle = AppTheme.colorScheme.secondary,
    bannerSubtitle = AppTheme.extendedColors.surfaceColor,
    bannerPrimary = AppTheme.extendedColors.highlightColor,
    bannerIllustration = AppTheme.colorScheme.secondary,
    fabBg = AppTheme.extendedColors.surfaceColor,
    fabIcon = AppTheme.extendedColors.onPrimaryColor,
    fabActiveBg = AppTheme.colorScheme.background,
    fabActiveIcon = AppTheme.extendedColors.translucencyColor,
    errorPrimary = AppTheme.colorScheme.background,
    errorRetryText = AppTheme.colorScheme.background,
    errorRetryBg = AppTheme.colorScheme.primary,
    mushafStatusAccentBg = AppTheme.colorScheme.primary,
    mushafStatusAccentText = AppTheme.extendedColors.titleColor,
    mushafStatusSubtext = AppTheme.extendedColors.onPrimaryColor,
    mushafStatusBadgeText = AppTheme.extendedColors.onPrimaryColor
)

/**
 * Search header is 25sp medium on 45sp lines, surah title 20sp semibold centered on 40sp lines,
 * and ayah numbers 16sp semibold with no line height set here.
 */
@Composable
private fun lanraRexTextStyles(): LanraRexUiState =
    LanraRexDefaults.textStyles(
        searchSurahAyahTextStyle = TextStyleSpec(
            fontSize = 25.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 45.sp
        ),
        surahTitleTextStyle = TextStyleSpec(
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 40.sp,
            textAlign = TextAlign.Center
        ),
        ayahNumbersTextStyle = TextStyleSpec(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    )

//endregion
