/*
 * Lays out the word-bank choices as chips in a wrapping row with 8dp spacing in both directions.
 * Each chip gets its own remembered offset state and a position listener built from the size
 * callback, the choice and the offset correction. A tap passes the choice and the chip's current
 * stored offset to onPick.
 */
package app.task.wordordering

import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.OptionStateType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import feature.task.components.WordChipView
import kotlinx.collections.immutable.ImmutableList as c_2
import androidx.compose.ui.unit.IntSize

@Composable
fun WordBankArea(
    bank: c_2<Choice>,
    onChangeChipSizes: (String, IntSize) -> Unit,
    offsetCorrection: Offset,
    onPick: (Choice, Offset) -> Unit,
    modifier: Modifier = Modifier,
) {

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        bank.forEach { choice ->
            val hostOffset = remember { mutableStateOf(Offset.Zero) }
            // The listener is rebuilt when the callback, the choice or the correction changes. The
            // offset state it receives stays the same object.
            val listener = remember(onChangeChipSizes, choice, offsetCorrection) {
                ChipPositionListener(onChangeChipSizes, choice, offsetCorrection, hostOffset)
            }

            Box(
                modifier = Modifier
                    .onGloballyPositioned(listener),
                contentAlignment = Alignment.TopStart
            ) {

                WordChipView(
                    word = choice,
                    selected = choice.state == OptionStateType.NOT_SELECTED,
                ) {
                    // The offset is read at tap time, so onPick gets the value stored in this
                    // chip's state at that moment.
                    onPick(choice, hostOffset.value)
                }
            }
        }
    }
}
