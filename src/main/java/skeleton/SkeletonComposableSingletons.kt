/*
 * Holds composable lambdas as vals of a Kotlin object, so each is created once and shared by every
 * caller. Three are empty BoxScope content blocks. The fourth fills the available space with a
 * centred column of circle and box skeleton placeholders, inset 16 dp on both sides.
 */
package skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

public object SkeletonComposableSingletons {
  /**
   * This block and the next two draw nothing, and a Box that needs no children can use them as its
   * content.
   */
  public val skeletonLambda1: @Composable BoxScope.() -> Unit = {}


  public val skeletonLambda2: @Composable BoxScope.() -> Unit = {}


  public val skeletonLambda3: @Composable BoxScope.() -> Unit = {}


  public val skeletonLambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Row(
              horizontalArrangement = Arrangement.Center,
              verticalAlignment = Alignment.CenterVertically,
          ) {
            // The first circle is 72 dp with a 6 dp border and 4 dp padding. The second keeps the
            // defaults for size, border and padding and gets a 16 dp gap on each side.
            AyatCircleSkeletonBox(
                modifier = Modifier.size(72.dp),
                borderWidth = 6.dp,
                padding = 4.dp,
            )
            AyatCircleSkeletonBox(modifier = Modifier.padding(horizontal = 16.dp))
          }
          // Padding comes before size, so the box stays 72 by 72 dp while taking 96 dp of vertical
          // space.
          AyatSkeletonBox(
              modifier = Modifier
                  .padding(vertical = 12.dp)
                  .size(72.dp),
              borderWidth = 6.dp,
              padding = 4.dp,
          )
          // Only the height is fixed at 72 dp, and the width is left to AyatSkeletonBox and the
          // column's constraints.
          AyatSkeletonBox(
              modifier = Modifier
                  .padding(vertical = 12.dp)
                  .height(72.dp),
              borderWidth = 6.dp,
              padding = 4.dp,
          )
          // The last two boxes keep their default size and border and differ only in shape: the
          // theme's rounded corners here and a full circle below.
          AyatSkeletonBox(modifier = Modifier
              .padding(vertical = 12.dp), shape = AppTheme.roundedCornerShape.shape)
          AyatSkeletonBox(modifier = Modifier
              .padding(vertical = 12.dp), shape = CircleShape)
        }
      }
}
