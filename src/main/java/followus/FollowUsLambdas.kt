/*
 * Holds the follow-us screen's Compose lambdas as properties of a singleton object, so each lambda
 * instance is created once and reused. The content lambda renders the socials from the view state.
 * The other three draw loading placeholders: a whole skeleton list, one skeleton item per lazy
 * index, and a row with a 48dp square beside a bar.
 */
package followus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.MelrorexTheme
import follow.ui.FollowUsViewState
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox

object FollowUsLambdas {
    /**
     * Passes the caller's padding on as a modifier of the success list.
     */
    val contentLambda: @Composable (FollowUsViewState, PaddingValues) -> Unit =
        { followUsViewState, paddings ->
            FollowUsListSuccess(followUsViewState.socials, Modifier.padding(paddings))
        }

    val paddingLambda: @Composable (PaddingValues) -> Unit = { paddings ->
        followUsListSkeleton(Modifier.padding(paddings))
    }

    /**
     * The index is ignored, so every skeleton item looks the same.
     */
    val itemLambda: @Composable (LazyItemScope.(index: Int) -> Unit) =
        {
            followUsSkeletonItem()
        }

    val rowLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .padding(19.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(19.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the theme's icon shape rather than a plain square.
            AyatSkeletonBox(
                modifier = Modifier.size(48.dp),
                shape = MelrorexTheme.roundedCornerShape.iconShape
            )
            // Drawn as a 100 by 24dp bar, 19dp from the square because of the row's spacing.
            AyatCircleSkeletonBox(
                modifier = Modifier
                    .width(100.dp)
                    .height(24.dp)
            )
        }
    }
}
