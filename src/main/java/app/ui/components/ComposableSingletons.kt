/*
 * Draws a loading placeholder that looks like a calendar, built from skeleton boxes. The header
 * row and the month grid are separate lambdas that share no state and can be used in either order.
 * Both are BoxScope extensions, so each must be called inside a Box. The grid shows seven weekday
 * cells, then 31 day cells laid out in rows of seven.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.AppTheme
import skeleton.AyatCircleSkeletonBox
import skeleton.AyatSkeletonBox

object ComposableSingletons {
	val skeletonHeaderLambda: @Composable BoxScope.() -> Unit = {
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(20.dp),
			horizontalArrangement = Arrangement.spacedBy (AppTheme.spacing.extraSmall),
			verticalAlignment = Alignment.CenterVertically
		) {
			AyatSkeletonBox(modifier = Modifier.size(36.dp))
			// The two weight(1f) boxes split the width left after the three fixed 36dp boxes and
			// the extraSmall gaps, so each gets half of it.
			AyatSkeletonBox(modifier = Modifier.weight(1f))
			AyatSkeletonBox(modifier = Modifier.size(36.dp))
			AyatSkeletonBox(modifier = Modifier.weight(1f))
			AyatSkeletonBox(modifier = Modifier.size(36.dp))
		}
	}

	val skeletonContentLambda: @Composable BoxScope.() -> Unit = {
		Column(
			modifier = Modifier.padding(AppTheme.spacing.large),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top
			) {
				AyatCircleSkeletonBox(modifier = Modifier.size(25.dp))
				AyatCircleSkeletonBox(modifier = Modifier
					.width(132.dp)
					.height(16.dp)
				)
				AyatCircleSkeletonBox(modifier = Modifier.size(25.dp))
			}
			Column(
				modifier = Modifier.fillMaxWidth(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				//days of the week
				Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
					repeat(7) { // Assuming one week
						// Each cell has weight 1f, so the seven cells share the row width equally
						// and line up with the day grid below.
						Box(modifier = Modifier
							.weight(1f)
							.height(54.dp), contentAlignment = Alignment.Center
						) {
							AyatCircleSkeletonBox(modifier = Modifier
								.width(25.dp)
								.height(16.dp))
						}
					}
				}

				// Days of the Month
				val weeks = remember { (0..30).chunked(7) }
				// (0..30) holds 31 values, so chunked(7) makes four full weeks and a last week of
				// 3. remember keeps this list across recompositions.
				weeks.forEach { week ->
					Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
						week.forEach {
							Box(modifier = Modifier
								.weight(1f)
								.height(40.dp), contentAlignment = Alignment.Center) {
								AyatCircleSkeletonBox(modifier = Modifier.size(25.dp))
							}
						}
						// For the last week, 7 - 3 = 4 weighted spacers fill the rest of the row,
						// so its three cells keep full-row column widths. Full weeks add no
						// spacer.
						repeat(7 - week.size) {
							Spacer(modifier = Modifier.weight(1f))
						}
					}
				}
			}
		}
	}
}
