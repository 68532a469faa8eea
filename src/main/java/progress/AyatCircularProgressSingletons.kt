/*
 * Holds four composable lambdas that each lay out AyatCircularProgress indicators in a Row with 4
 * dp gaps. Each child takes Modifier.weight(1f), so the row width left after the gaps is split
 * evenly among them. The first three lambdas draw the same eleven-step progress sweep and differ
 * in one argument each. The fourth compares start angles and makes one call with every argument
 * set. No state is shared between them, and each can be shown on its own.
 */
package progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Because these are vals in an object, each lambda is built once, when the object is first used,
 * and the same instance is reused after that.
 */
internal object AyatCircularProgressSingletons {
    val lambda1 =
        @Composable {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The counter runs 0 through 10, so i / 10f gives eleven steps: 0.0, 0.1, up to
                // 1.0. The float divisor matters: with an integer 10, i = 3 would give 0 instead
                // of 0.3.
                var i = 0
                while (i < 11) {
                    AyatCircularProgress(
                        progress = i / 10f,
                        modifier = Modifier.weight(1f),
                    )
                    // The increment must stay inside the loop; without it, i stays below 11 and
                    // the loop never ends.
                    i++
                }
            }
        }

    val lambda2 =
        @Composable {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                var i = 0
                while (i < 11) {
                    // Same 0 to 1 sweep as lambda1, but with isInfinite = true.
                    AyatCircularProgress(
                        progress = i / 10f,
                        modifier = Modifier.weight(1f),
                        isInfinite = true,
                    )
                    i++
                }
            }
        }

    val lambda3 =
        @Composable {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                var i = 0
                while (i < 11) {
                    // Differs from lambda1 only in arcAngle = 0f.
                    AyatCircularProgress(
                        progress = i / 10f,
                        arcAngle = 0f,
                        modifier = Modifier.weight(1f),
                    )
                    i++
                }
            }
        }

    val lambda4 =
        @Composable {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // This call and the next two leave progress and the other arguments at their
                // defaults, so only startAngle differs: 0, 30, then the default.
                AyatCircularProgress(
                    modifier = Modifier.weight(1f),
                    startAngle = 0f,
                )
                AyatCircularProgress(
                    modifier = Modifier.weight(1f),
                    startAngle = 30f,
                )
                AyatCircularProgress(
                    modifier = Modifier.weight(1f),
                )
                // Passes every argument explicitly, with progress fixed at 0.25 and both
                // isInfinite and hasGlow off.
                AyatCircularProgress(
                    progress = 0.25f,
                    color = Color(0xFFFF981F),
                    trackColor = Color(0xFFEEEEEE),
                    strokeWidth = 5.dp,
                    isInfinite = false,
                    hasGlow = false,
                    startAngle = 275f,
                    arcAngle = 0f,
                    modifier = Modifier.weight(1f),
                )
            }
        }
}
