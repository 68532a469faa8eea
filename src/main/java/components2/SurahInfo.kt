/*
 * Builds the header shown above a surah's ayahs. A top row holds a translation toggle and a
 * bookmark toggle at its two edges. Between them, the surah name sits between previous and next
 * arrows, over a line of parah, ruku and page numbers, and a divider follows below. SurahInfo is
 * an extension on AyahViewState, and it hands that same receiver to each private helper as
 * `state`, so every colour comes from one place. Nothing here holds state: the caller passes the
 * flags that pick icons and arrows, and a lambda for each action.
 */
package components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quran.listening.R
import divider.ListeningHorizontalDivider
import ui.listening.ListeningIconButton
import clickable.listeningClickable
import designsystem.clickableIf
import textview.ListeningTextView
import theme.ListeningThemeValues as ListeningTheme
import S8.AyahViewState

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The sample values give parah 1, ruku 2 and page 3. Because isFirstSurah is false and
    // isLastSurah is true, the preview shows only the previous-surah arrow.
    AyahViewState().SurahInfo(
        "بقره",
        1,
        2,
        3,
        false,
        false,
        false,
        true,
        {},
        {},
        {},
        {},
        {},
    )
}

@Composable
private fun SurahDetailInfo(
    state: AyahViewState,
    parah: Int,
    ruku: Int,
    page: Int,
    modifier: Modifier = Modifier
) {
    // The format string gets its arguments by position as parah, ruku, page, so changing this
    // order changes which number lands where in the text.
    ListeningTextView(
        stringResource(R.string.surah_detail_format, parah, ruku, page),
        modifier,
        style = ListeningTheme.typography.bodySmall.copy(
            color = state.colors.detailText,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        ),
    )
}

@Composable
fun AyahViewState.SurahInfo(
    surahName: String,
    parahNumber: Int,
    ruku: Int,
    page: Int,
    isTranslationEnabled: Boolean,
    isSurahBookmarked: Boolean,
    isFirstSurah: Boolean,
    isLastSurah: Boolean,
    onTranslate: () -> Unit,
    onBookmark: () -> Unit,
    onSurahNameClick: () -> Unit,
    onNavigateToNextSurah: () -> Unit,
    onNavigateToPreviousSurah: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts a 4dp gap between the option row and the divider. The CenterVertically
    // alignment only matters when the column is taller than its content.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceBetween pushes the two 40dp option buttons to the row's edges and leaves the
        // name-and-details column centred between them.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When translation is enabled, the filled translate icon and the selected colours are
            // shown. Otherwise the stroked icon is shown.
            SurahOptionButton(
                state = this@SurahInfo,
                isSelected = isTranslationEnabled,
                selectedIcon = painterResource(R.drawable.ic_translate_fill),
                unSelectedIcon = painterResource(R.drawable.ic_translate_stroke),
                onClick = onTranslate,
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                // onSurahChange is wired to the next-surah callback, and onPreviousSurah to the
                // previous one.
                SurahInfoHeader(
                    state = this@SurahInfo,
                    onSurahChange = onNavigateToNextSurah,
                    onSurahNameClick = onSurahNameClick,
                    surahName = surahName,
                    isFirstSurah = isFirstSurah,
                    isLastSurah = isLastSurah,
                    onPreviousSurah = onNavigateToPreviousSurah,
                )

                // The named arguments are mapped to SurahDetailInfo's parameters, so their written
                // order here does not affect the output.
                SurahDetailInfo(
                    state = this@SurahInfo,
                    ruku = ruku,
                    parah = parahNumber,
                    page = page,
                )
            }

            // A bookmarked surah shows the filled archive-minus icon. An unbookmarked one shows
            // the stroked archive-add icon. Tapping either way calls onBookmark, and the caller
            // decides whether that adds or removes the bookmark.
            SurahOptionButton(
                state = this@SurahInfo,
                isSelected = isSurahBookmarked,
                selectedIcon = painterResource(R.drawable.ic_archive_minus_fill),
                unSelectedIcon = painterResource(R.drawable.ic_archive_add_stroke),
                onClick = onBookmark,
            )
        }

        // The divider uses the state's divider colour and sits 8dp below the option row, in
        // addition to the column's 4dp spacing.
        ListeningHorizontalDivider(
            modifier = Modifier.padding(top = 8.dp),
            color = colors.divider,
            thickness = 1.5.dp,
        )
    }
}

@Composable
private fun SurahInfoHeader(
    state: AyahViewState,
    modifier: Modifier = Modifier,
    onSurahChange: () -> Unit,
    onSurahNameClick: () -> Unit,
    surahName: String,
    isFirstSurah: Boolean,
    isLastSurah: Boolean,
    onPreviousSurah: () -> Unit,
) {
    // The navigation row is always laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // In right-to-left layout, the Row places its first child at the right. So the previous
        // arrow appears to the right of the name and the next arrow to its left.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(
                space = 16.dp,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // On the first surah the previous arrow is not composed at all. The remaining children
            // are still centred as a group with 16dp gaps, so the name shifts sideways instead of
            // keeping a fixed slot.
            if (!isFirstSurah)
                SurahNavigationIcon(
                    state = state,
                    icon = painterResource(R.drawable.ic_previous_surah),
                    onNextOrPreviousSurah = onPreviousSurah,
                )

            SurahName(
                state = state,
                surahName = surahName,
                onSurahNameClick = onSurahNameClick,
            )

            // The same rule applies on the last surah, where the next arrow is left out.
            if (!isLastSurah) SurahNavigationIcon(
                state = state,
                icon = painterResource(R.drawable.is_next_surah),
                onNextOrPreviousSurah = onSurahChange,
            )
        }
    }
}

@Composable
private fun SurahName(
    state: AyahViewState,
    surahName: String,
    onSurahNameClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The surah name is drawn with the state's surahNameText colour and is made clickable through
    // clickableIf, which calls onSurahNameClick.
    ListeningTextView(
        surahName,
        modifier.clickableIf(onSurahNameClick, true),
        style = ListeningTheme.typography.bodySmall.copy(
            color = state.colors.surahNameText,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    )
}

@Composable
private fun SurahNavigationIcon(
    state: AyahViewState,
    icon: Painter,
    modifier: Modifier = Modifier,
    onNextOrPreviousSurah: () -> Unit,
) {
    // The 16dp size is applied to the modifier handed to ListeningIconButton, and the tint comes
    // from the shared icon colour.
    ListeningIconButton(
        painter = icon,
        modifier = modifier.size(16.dp),
        onClick = onNextOrPreviousSurah,
        tint = state.colors.icon,
    )
}

@Composable
private fun SurahOptionButton(
    state: AyahViewState,
    isSelected: Boolean,
    selectedIcon: Painter,
    unSelectedIcon: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // One isSelected flag decides three things together: the background colour, the icon tint and
    // which painter is drawn. This keeps the button's selected look consistent.
    val buttonBackgroundColor = if (isSelected) state.colors.selectedOptionBackground else state.colors.optionBackground

    val buttonIconColor = if (isSelected) state.colors.selectedOptionIcon else state.colors.icon

    val icon = if (isSelected) selectedIcon else unSelectedIcon

    // clip comes before listeningClickable and background in the chain. As a result, both the
    // click feedback and the background are confined to the 12dp rounded shape rather than the
    // square 40dp box.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(RoundedCornerShape(12.dp))
            .listeningClickable(
                color = state.colors.clickColor,
                onClick = onClick,
            )
            .background(buttonBackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // The SrcIn blend mode paints buttonIconColor only where the icon is opaque, so the
        // drawable's own colours are replaced. With a null contentDescription, the image has no
        // spoken label of its own.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(buttonIconColor, blendMode = BlendMode.SrcIn)
        )
    }
}
