/*
 * Builds a vertically scrolling loading placeholder: a header, a calendar block and a milestone
 * block, stacked with 16 dp gaps. The header reuses DailyStreakHeader with blank strings, zero and
 * fixed flags, tinted by the caller's accent color. The other two blocks each draw a 20 by 100 dp
 * circle skeleton bar above an empty, 2 dp bordered skeleton container. The only state is the
 * remembered scroll position.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.designsystem.AyatTheme
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonContainer

/**
 * Skeleton placeholder for the Daily Streak screen, built on DailyStreakHeader.
 */
@Composable
fun DailyStreakSkeleton(
    accentValue: Color,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Call order sets the top-to-bottom order on screen.
        HeaderSkeleton(accentValue)
        CalendarSkeleton()
        MilestoneSkeleton()
    }
}

@Composable
private fun HeaderSkeleton(accentValue: Color, modifier: Modifier = Modifier) {
    // Arguments are positional, so the four strings and three booleans must match
    // DailyStreakHeader's parameter order; a reordered signature would still compile.
    DailyStreakHeader(
        {},
        accentValue,
        "",
        "",
        "",
        "",
        0,
        false,
        false,
        true,
        modifier,
    )
}

@Composable
private fun CalendarSkeleton(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the outer column only; children start from a fresh Modifier.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = AyatTheme.spacing.medium),
    ) {
        AyatCircleSkeletonBox(
            modifier = Modifier.height(20.dp).width(100.dp),
        )
        AyatSkeletonContainer(
            modifier = Modifier.padding(top = AyatTheme.spacing.small),
            backgroundColor = Color.Transparent,
            borderWidth = 2.dp,
        ) {
        }
    }
}

@Composable
private fun MilestoneSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = AyatTheme.spacing.medium),
    ) {
        AyatCircleSkeletonBox(
            modifier = Modifier.height(20.dp).width(100.dp),
        )
        // Duplicates the calendar block, so a change to one does not reach the other.
        AyatSkeletonContainer(
            modifier = Modifier.padding(top = AyatTheme.spacing.small),
            backgroundColor = Color.Transparent,
            borderWidth = 2.dp,
        ) {
        }
    }
}
