/*
 * Holds four composable lambdas that each lay out ListeningCircularProgress indicators in a Row
 * with 4 dp gaps, each indicator weighted 1 so they share the width equally. The first three step
 * progress across eleven indicators while changing one setting: the callee's defaults, a light
 * track color, or a start angle of 0. The fourth compares start angles and then passes a fully
 * specified call. The lambdas share no state and can run in any order.
 */
package app.spinner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
internal object ComposableSingletons {
    // Rows of eleven indicators stepping the progress from 0.0 to 1.0.
    val lambda1: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // it runs from 0 to 10, so it / 10f gives 0.0, 0.1, … 1.0; the float divisor keeps the
            // division from truncating to 0.
            repeat(11) {
                ListeningCircularProgress(
                    modifier = Modifier.weight(1f),
                    progress = it / 10f,
                )
            }
        }
    }
    val lambda2: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            repeat(11) {
                ListeningCircularProgress(
                    modifier = Modifier.weight(1f),
                    trackColor = Color(0xFFEEEEEE),
                    progress = it / 10f,
                )
            }
        }
    }
    val lambda3: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            repeat(11) {
                ListeningCircularProgress(
                    modifier = Modifier.weight(1f),
                    startAngle = 0f,
                    progress = it / 10f,
                )
            }
        }
    }

    val lambda4: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            ListeningCircularProgress(
                modifier = Modifier.weight(1f),
                startAngle = 0f,
            )
            ListeningCircularProgress(
                modifier = Modifier.weight(1f),
                startAngle = 30f,
            )
            ListeningCircularProgress(
                modifier = Modifier.weight(1f),
            )
            // The unnamed false and 275f bind by position, which Kotlin allows only because every
            // argument before them is at its declared place; reordering the callee's parameters
            // would silently change what they set.
            ListeningCircularProgress(
                modifier = Modifier.weight(1f),
                color = Color(0xFFFF981F),
                strokeWidth = 5.dp,
                isIndeterminate = false,
                false,
                trackColor = Color(0xFFEEEEEE),
                275f,
                sweepAngle = 0f,
                progress = 0.25f,
            )
        }
    }
}
