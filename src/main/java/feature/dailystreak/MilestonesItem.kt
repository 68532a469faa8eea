/*
 * Lazy-list item that draws a bold milestones heading above MilestoneListDefault, padded to the
 * theme's content padding. It is built with a streak count and a list, then invoked inside a
 * LazyItemScope. Both values go unchanged to MilestoneListDefault.
 */
package feature.dailystreak

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.designsystem.MelrorexTheme
import kotlinx.collections.immutable.ImmutableList
import app.ui.AyatTextView
import ai.melrorex.android.feature.home.R

/**
 * streakState is star-projected, so this class only passes it along and never reads its elements.
 */
internal class MilestonesItem(
   val streakCount:Int,
   val streakState: ImmutableList<*>
){
     @Composable
     operator fun invoke(p1: LazyItemScope) {
          Column(
               modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MelrorexTheme.spacing.contentPadding),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start
          ) {
               // The heading keeps bodyLarge's other attributes and overrides only the size, set
               // to 20sp, and the weight, set to W700.
               AyatTextView(
                    stringResource(R.string.milestones),
                    style = MelrorexTheme.typography.bodyLarge.copy(
                         fontSize = 20.sp,
                         fontWeight = FontWeight.W700,
                    )
               )

               MilestoneListDefault(
                    streakCount,
                    streakState
               )

          }
     }

}
