package bookmarksscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import bookmarks.LanraRexBookmarks
import bookmarksstate.BookmarksStateFactory
import q8.BookmarkActions
import q8.TextStylesHolder
import q8.ThemeDefaults
import designsystem.AppTheme
import scaffold.AyatScaffold
import textstyle.TextStyleSpec
import topbar.AyatTopBar

/**
 * The state is created once here and passed to both the list and its error slot, so a retry acts
 * on the same state the list shows.
 */
@Composable
fun LanraRexBookmarksScreen(
  onSurah: (String) -> Unit,
  onBack: () -> Unit,
  modifier: Modifier = Modifier,
) {

  val state = BookmarksStateFactory.rememberLanraRexBookmarksState()

  // The scaffold's inner padding is applied to both the list and the error content, so neither
  // draws under the top bar.
  AyatScaffold(
    modifier = modifier.fillMaxSize(),
    topBar = { AyatTopBar(onBack = onBack) },
    content = { innerPadding ->
      LanraRexBookmarks(
        onSurah = onSurah,
        loadingEmptyError = BookmarksErrorContent(
                state = state,
                padding = innerPadding,
              ),
        modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        colors = getLanraRexBookmarksColors(),
        textStyles = getLanraRexBookmarksTextStyles(),
        state = state
      )
    }
  )
}

/**
 * This reads AppTheme values, so it has to run inside composition.
 */
@Composable
private fun getLanraRexBookmarksColors(): BookmarkActions {
  return ThemeDefaults.colors(
    bg = AppTheme.colorScheme.primary,
    card = AppTheme.extendedColors.contentColor,
    text = AppTheme.extendedColors.contentColor,
    divider = AppTheme.extendedColors.dividerColor,
    warnBg = AppTheme.extendedColors.warningColor,
    warnBorder = AppTheme.extendedColors.warningColor,
    actionBlue = AppTheme.colorScheme.primary,
    actionRed = AppTheme.extendedColors.accentColor,
    actionGreen = AppTheme.extendedColors.accentColor,
    actionGray = AppTheme.extendedColors.neutralColor,
  )
}

/**
 * Only the ayah style is given here; every other text style is left to ThemeDefaults.textStyles.
 */
@Composable
private fun getLanraRexBookmarksTextStyles(): TextStylesHolder {
  return ThemeDefaults.textStyles(
    ayah = TextStyleSpec(
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold
    ),
  )
}
