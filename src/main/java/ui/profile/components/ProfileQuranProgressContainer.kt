/*
 * Shows a profile card with a localized heading above a row of three statistics (lessons, minutes
 * learned, ayahs listened), each drawn as a bold number over a muted label.
 * ProfileQuranProgressContainer fixes the card's shape and passes the three counts unchanged to
 * QuranProgressItemsContainer. That function turns each Int into text and lays out three
 * QuranProgressContent cells separated by vertical dividers. No state is held here; every value
 * comes from the caller on each recomposition.
 */
package ui.profile.components

import ai.melrorex.android.feature.profile.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.MelrorexTheme
import app.designsystem.components.AyatVerticalDivider
import app.ui.AyatTextView

@Composable
fun ProfileQuranProgressContainer(
    lessonsCount: Int,
    minutesLearned: Int,
    ayahsListened: Int,
    modifier: Modifier = Modifier
) {
    // aspectRatio(3.1f) ties height to width, so a 310dp wide card is 100dp tall, and the heading
    // and stat row share that height with medium spacing between them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(3.1f),
        verticalArrangement = Arrangement
            .spacedBy(MelrorexTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        AyatTextView(
            text = stringResource(R.string.your_quran_progress),
            style = MelrorexTheme.typography
                .bodyLarge
                .copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W700
                )
        )
        QuranProgressItemsContainer(
            lessonsCount = lessonsCount,
            minutesLearned = minutesLearned,
            ayahsListened = ayahsListened
        )
    }
}

/**
 * Declared on RowScope so it can use weight(1f): the three cells split equally whatever width
 * remains after the dividers and their padding.
 */
@Composable
private fun RowScope.QuranProgressContent(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Box (
        modifier = modifier
            .weight(1f)
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // fillMaxSize with Arrangement.Center centers the value and label vertically within the
        // height the row gives the cell.
        Column (
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            AyatTextView(
                text = value,
                style = MelrorexTheme.typography.titleSmall.copy(
                    color = MelrorexTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W700,
                )
            )
            AyatTextView(
                text = label,
                style = MelrorexTheme.typography.bodySmall.copy(
                    color = MelrorexTheme.extendedColors.mutedText,
                    fontWeight = FontWeight.W400,
                )
            )
        }
    }

}

@Composable
private fun QuranProgressItemsContainer(
    lessonsCount: Int,
    minutesLearned: Int,
    ayahsListened: Int,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Max sizes the row to its tallest child, which gives the fillMaxHeight of the
    // cells and dividers a bounded height, so each divider spans the full row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Counts are shown with plain toString and no formatting, so 1500 appears as "1500" and a
        // negative keeps its sign.
        QuranProgressContent(
            label = stringResource(R.string.lessons),
            value = lessonsCount.toString()
        )
        // Each divider uses 42dp of width (20dp padding per side plus 2dp thickness), taken before
        // the weighted cells share the rest.
        AyatVerticalDivider(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxHeight(),
            shape = CircleShape,
            thickness = 2.dp
        )

        QuranProgressContent(
            label = stringResource(R.string.mins_learned),
            value = minutesLearned.toString()
        )
        AyatVerticalDivider(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxHeight(),
            shape = CircleShape,
            thickness = 2.dp
        )
        QuranProgressContent(
            label = stringResource(R.string.ayahs_listened),
            value = ayahsListened.toString()
        )
    }
}
