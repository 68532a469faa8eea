/*
 * Holds a demo lambda that centers three 80.dp SegmentedCircularProgress indicators in a row,
 * separated by 16.dp spacers. The first two both use total = 2, with current at 2 and then 1, and
 * the third shows a single segment with currentTabWithData turned off.
 */
package progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AyatSegmentedCircularProgressSingletons {
    val segmentedCircularProgressContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here current equals total, the finished case of a two-segment ring.
            SegmentedCircularProgress(
                current = 2,
                total = 2, modifier = Modifier.size(80.dp),
                currentTabWithData = true
            )

            Spacer(modifier = Modifier.width(16.dp))

            SegmentedCircularProgress(
                current = 1,
                total = 2, modifier = Modifier.size(80.dp),
                currentTabWithData = true
            )

            Spacer(modifier = Modifier.width(16.dp))

            // This is the only case with currentTabWithData set to false, and the only one-segment
            // case.
            SegmentedCircularProgress(
                current = 1,
                total = 1, modifier = Modifier.size(80.dp),
                currentTabWithData = false
            )
        }

    }
}
