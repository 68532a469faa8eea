/*
 * Renders the search screen. It collects SearchViewModel.uiState and, inside the block passed to
 * state.onSuccess, draws LanraRexSearch in an AyatScaffold bound to the view model's
 * SearchFormState. Surah and ayah taps go through analytics tracking calls, which receive the
 * current view state and the caller's navigation callback. Errors render AyatErrorContainer, with
 * retry bound to that same form state. Colors and text styles come from two composable getters
 * over MelrorexTheme, so they are rebuilt on each read.
 */
package lanrarex.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.AyatLocalAnalytics as LocalAnalytics
import app.designsystem.MelrorexTheme
import U7.TextStyleSpec
import app.state.onSuccess
import app.ui.base.AyatScaffold
import error.AyatErrorContainer
import feature.search.compose.LanraRexSearch
import d9.ComposableDefaults as SearchColors
import d9.SearchDefaults
import d9.SearchTextStyles

/**
 * onSurah receives a surah number and onAyah a surah and an ayah number. Here both are only handed
 * to the analytics tracking calls below as their listener and are never called directly.
 */
@Composable
fun LanraRexSearchScreen(
    onBack: () -> Unit,
    onSurah: (Int) -> Unit,
    onAyah: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = hiltViewModel()
) {
    // Read during composition and captured by the tap lambdas, so events go to the bus provided at
    // this screen's position in the composition tree.
    val analyticsBus = LocalAnalytics.current
    // Each new value emitted by uiState triggers recomposition. The first value is the Success
    // holding a default SearchViewState that the view model creates.
    val state by viewModel.uiState.collectAsState()
    // The scaffold's innerPadding is applied only to the error container. LanraRexSearch gets its
    // own fillMaxSize modifier without that padding.
    AyatScaffold(
        modifier = modifier.fillMaxSize(),
        content = { innerPadding ->
            state.onSuccess { viewState ->
                LanraRexSearch(
                    onSurah = {
                        analyticsBus.trackSurahSelectionEvent(
                            userState = viewState,
                            surahNumber = it,
                            listener = onSurah
                        )
                    },
                    onAyah = { surahNumber, ayahNumber ->
                        analyticsBus.trackAyahSelectionEvent(
                            userState = viewState,
                            surahNumber = surahNumber,
                            ayahNumber = ayahNumber,
                            listener = onAyah
                        )
                    },
                    // The query text is not used by the error container.
                    errorComponent = { _, message, isRetryable ->
                        AyatErrorContainer(
                            isRetryable,
                            false,
                            message,
                            viewModel.results::retry,
                            Modifier.padding(innerPadding)
                        )
                    },
                    modifier = Modifier.fillMaxSize(),
                    lazyContentPadding = {
                        SearchTopBarBackIconButton(onBack)
                    },
                    leadingIcon = lanraRexSearchColors,
                    searchTextStyles = lanraRexSearchTextStyles,
                    searchModel = viewModel.results
                )
            }
        }
    )
}

/**
 * Back arrow passed into LanraRexSearch's lazyContentPadding slot. Clicking it calls onBack as
 * given.
 */
@Composable
private fun SearchTopBarBackIconButton(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onBack,
        modifier = modifier,
        content = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        }
    )
}

/**
 * This getter is composable because it reads MelrorexTheme. It is evaluated on each access, so colors
 * follow theme changes, and it can only be read during composition.
 */
private val lanraRexSearchColors: SearchColors
    /**
     * Each slot reads its color from MelrorexTheme at call time, and several slots share one theme
     * color. Changing extendedColors.surface, for example, changes explainIconBg, explainIconSize,
     * explainIconSizeBg and overlay together, and changing extendedColors.secondaryText changes
     * divider, searchFieldText and searchFieldPlaceholder together.
     */
    @Composable
    get() = SearchDefaults.colors(
        card = MelrorexTheme.colorScheme.primary,
        explainIcon = MelrorexTheme.extendedColors.textOnPrimary,
        explainIconAlt = MelrorexTheme.extendedColors.textOnPrimary,
        explainIconBg = MelrorexTheme.extendedColors.surface,
        explainIconSize = MelrorexTheme.extendedColors.surface,
        explainIconSizeBg = MelrorexTheme.extendedColors.surface,
        explainIconPadding = MelrorexTheme.colorScheme.primary,
        iconTint = MelrorexTheme.colorScheme.primary,
        surahName = MelrorexTheme.extendedColors.sectionBackground,
        surahNameArabic = MelrorexTheme.extendedColors.sectionBackground,
        surahNameEnglish = MelrorexTheme.extendedColors.playerBackground,
        verseNumber = MelrorexTheme.extendedColors.playerForeground,
        verseArabic = MelrorexTheme.extendedColors.playerForeground,
        verseTranslation = MelrorexTheme.extendedColors.sectionBackground,
        highlightBg = MelrorexTheme.extendedColors.listItemText,
        highlightText = MelrorexTheme.extendedColors.listItemText,
        overlay = MelrorexTheme.extendedColors.surface,
        divider = MelrorexTheme.extendedColors.secondaryText,
        searchFieldBackground = MelrorexTheme.extendedColors.emptyBackground,
        searchFieldText = MelrorexTheme.extendedColors.secondaryText,
        searchFieldPlaceholder = MelrorexTheme.extendedColors.secondaryText
    )

/**
 * Only the Arabic surah name style (16sp) and the ayah text style (18sp) are set, both SemiBold.
 * Any other parameters of SearchDefaults.textStyles keep their default values.
 */
private val lanraRexSearchTextStyles: SearchTextStyles
    @Composable
    get() = SearchDefaults.textStyles(
        arabicSurahNameTextStyle = TextStyleSpec(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        ),
        ayahTextStyle = TextStyleSpec(
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
