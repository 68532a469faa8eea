/*
 * Keeps three placeholder layouts as prebuilt composable lambdas, so callers reuse one instance
 * instead of building new content each time. Each is created once, on first access of the object,
 * with a fixed integer key and the tracked flag set to false. Two lay out skeleton shapes from
 * fixed dp sizes and theme spacing; the third only calls FenneRelBottomSheetSkeleton.
 */
package fennerel.singletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.AppTheme
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox

/**
 * Shared composable lambda instances used by the freeze shop skeleton components.
 */
internal object ComposableSingletons {

  // Skeleton content placed inside a skeleton container (BoxScope).
  val containerSkeletonContent: ComposableLambda =
    composableLambdaInstance(
      -1320370079,
      false,
      @Composable { _: BoxScope ->
        Column(
          modifier = Modifier.fillMaxWidth().padding(all = 24.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          AyatCircleSkeletonBox(
            modifier = Modifier.size(48.dp),
          )

          // Fills the column width left after the 24 dp padding on each side; no height is set
          // here.
          AyatSkeletonBox(
            modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
          )

          Row(
            modifier = Modifier.padding(top = AppTheme.spacing.large).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.Top,
          ) {
            AyatCircleSkeletonBox(
              modifier = Modifier.size(24.dp),
            )
            // weight(1f) gives this box whatever row width remains after the 24 dp circle and the
            // medium spacing gap.
            AyatSkeletonBox(
              modifier = Modifier.weight(1f),
            )
          }
        }
      },
    )

  // Skeleton content sized from the available width (BoxWithConstraintsScope).
  val constrainedSkeletonContent: ComposableLambda =
    composableLambdaInstance(
      1269961756,
      false,
      @Composable { boxWithConstraintsScope: BoxWithConstraintsScope ->
        val boxMaxWidth = boxWithConstraintsScope.maxWidth
        // The small theme spacing appears twice: as vertical padding around the column and as the
        // gap between its three children.
        Column(
          modifier = Modifier.padding(vertical = AppTheme.spacing.small).fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {

          // Arrangement.End pushes the 24 dp circle and the 36 dp-wide pill to the right edge,
          // with a small theme spacer between them.
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
          ) {

            AyatCircleSkeletonBox(
              modifier = Modifier.size(24.dp),
            )

            Spacer(modifier = Modifier.width(AppTheme.spacing.small))

            AyatCircleSkeletonBox(
              modifier = Modifier.height(24.dp).width(36.dp),
            )
          }

          // The width follows the container: 300 dp of max width gives a 200 dp bar here and a 150
          // dp bar below, so the lines narrow from top to bottom.
          AyatCircleSkeletonBox(
            modifier = Modifier
              .padding(top = AppTheme.spacing.small)
              .height(24.dp)
              .width(boxMaxWidth / 1.5f),
          )

          AyatCircleSkeletonBox(
            modifier = Modifier.height(24.dp).width(boxMaxWidth / 2),
          )
        }
      },
    )

  /**
   * Unlike the other two, this takes no scope parameter, so it suits a content slot with no
   * receiver.
   */
  val bottomSheetSkeletonContent: ComposableLambda =
    composableLambdaInstance(
      399543334,
      false,
      @Composable { FenneRelBottomSheetSkeleton() },
    )
}
