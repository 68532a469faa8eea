/*
 * Holds a demo lambda that stacks AyatHorizontalLineHighlightProgress variants in a scrolling
 * column so they can be compared. For each value from 0 to 9, it emits four full-width rows that
 * set currentProgress and progressValue to the same number with different mascot and animation
 * settings. It then emits ten compact rows that keep currentProgress fixed while progressValue
 * steps from 0 to 9.
 */
package progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ai.melrorex.android.core.designsystem.R

internal object AyatHorizontalLineHighlightProgressSingletons {
    /**
     * Stored as a composable lambda value, so a caller must invoke it inside a composition rather
     * than call it as a function.
     */
    val hLineProgressDemo_HighlightProgressContent: @Composable () -> Unit = {
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each pass adds 4 single items plus 10 from items, so the column holds 10 × 14 = 140
            // rows.
            repeat(10) { value ->
                item {
                    AyatHorizontalLineHighlightProgress(
                        currentProgress = value,
                        progressValue = value,
                        modifier = Modifier.fillMaxWidth(),
                        animated = false
                    )
                }
                // Omits animated, so this row and the next use whatever default the component
                // declares.
                item {
                    AyatHorizontalLineHighlightProgress(
                        currentProgress = value,
                        progressValue = value,
                        modifier = Modifier.fillMaxWidth(),
                        mascotIcon = painterResource(R.drawable.img_mascot_happy)
                    )
                }
                item {
                    AyatHorizontalLineHighlightProgress(
                        currentProgress = value,
                        progressValue = value,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                item {
                    AyatHorizontalLineHighlightProgress(
                        currentProgress = value,
                        progressValue = value,
                        modifier = Modifier.fillMaxWidth(),
                        mascotIcon = painterResource(R.drawable.img_mascot_happy),
                        animated = false
                    )
                }
                // With value 3, these rows keep currentProgress at 3 while progressValue runs from
                // 0 to 9, at 16.dp height with 4.dp spacing.
                items(10) { index ->
                    AyatHorizontalLineHighlightProgress(
                        currentProgress = value,
                        progressValue = index,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp),
                        spacing = 4.dp,
                        animated = false
                    )
                }
            }
        }
    }
}
