/*
 * Builds the bookmarks screen as a scaffold whose top bar calls onBack and whose content hands
 * LanraRexBookmarks a remembered bookmarks state, themed action colors, text styles and an error
 * slot. The same state object goes to both the list and the error slot, so retry acts on the state
 * the list receives. Choosing a bookmark forwards only its surahId to onSurah.
 */
package bookmarksscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import bookmarks.LanraRexBookmarks
import bookmarkstate.rememberQuranListeningBookmarksState
import q8.BookmarkActions
import q8.TextStylesHolder
import q8.ThemeDefaults
import designsystem.AppTheme
import app.ui.base.AyatScaffold
import U7.TextStyleSpec
import app.designsystem.components.AyatTopBar

@Composable
fun LanraRexBookmarksScreen(
  onSurah: (Int) -> Unit,
  onBack: () -> Unit,
  modifier: Modifier = Modifier,
) {

  val state = rememberQuranListeningBookmarksState()

  AyatScaffold(
    modifier = modifier.fillMaxSize(),
    topBar = { AyatTopBar(onState = onBack) },
    content = { innerPadding ->
      LanraRexBookmarks(
        onSurah = { onSurah(it.surahId) },
        errorComponent = BookmarksErrorContent(
                state = state,
                padding = innerPadding,
              ),
        modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
        actions = getLanraRexBookmarksColors(),
        textStyles = getLanraRexBookmarksTextStyles(),
        bookmarksState = state
      )
    }
  )
}

@Composable
private fun getLanraRexBookmarksColors(): BookmarkActions {
  // Maps theme colors into ten positional slots, where primary, contentColor, warningColor and
  // accentColor each fill two slots.
  return ThemeDefaults.colors(
    firstColor = AppTheme.colorScheme.primary,
    secondColor = AppTheme.extendedColors.contentColor,
    thirdColor = AppTheme.extendedColors.contentColor,
    fourthColor = AppTheme.extendedColors.dividerColor,
    fifthColor = AppTheme.extendedColors.warningColor,
    sixthColor = AppTheme.extendedColors.warningColor,
    seventhColor = AppTheme.colorScheme.primary,
    eighthColor = AppTheme.extendedColors.accentColor,
    ninthColor = AppTheme.extendedColors.accentColor,
    tenthColor = AppTheme.extendedColors.neutralColor,
  )
}

@Composable
private fun getLanraRexBookmarksTextStyles(): TextStylesHolder {
  // Only the Arabic surah name style is overridden, as 16sp SemiBold, and every other style keeps
  // what ThemeDefaults.textStyles supplies.
  return ThemeDefaults.textStyles(
    arabicSurahNameTextStyle = TextStyleSpec(
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold
    ),
  )
}
