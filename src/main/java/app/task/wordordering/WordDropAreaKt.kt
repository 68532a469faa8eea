/*
 * Renders a word-ordering answer area: a fixed-height box with three blank underline rows behind a
 * wrapping row of word chips for the chosen answer. On every layout pass each chip reports its
 * root-space bounds through onChangeChipSizes. The chip whose id equals selectedId is drawn
 * invisible and also reports its offset from anchorOffset. Tapping a chip passes its Choice to
 * onRemove.
 */
package app.task.wordordering

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.designsystem.MelrorexTheme
import kotlinx.collections.immutable.ImmutableList
import app.task.answer.AnswerResult as TaskAnswerStateType
import feature.task.components.WordChipView
import ai.melrorex.android.domain.task.model.Choice

@Composable
fun WordDropArea(
    answer: ImmutableList<Choice>,
    onChangeChipSizes: (String, Rect) -> Unit,
    anchorOffset: Offset,
    selectedId: String?,
    onRemove: (Choice) -> Unit,
    onChipCenter: (String, Offset) -> Unit,
    taskAnswerStateType: TaskAnswerStateType,
    modifier: Modifier = Modifier
) {
    val lineHeightDp = 50.dp
    // With 50dp rows this is 20 + 150 = 170dp, and the Box is fixed to it, so the lines and chips
    // share one area.
    val totalHeight = 20.dp + (lineHeightDp * 3) // Accommodates 3 lines

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(totalHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // Layer 1: Background Lines (Fills BOX height)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // Three lines match maxLines = 3 below, and both layers use lineHeightDp and the same
            // spacing, so each chip row lands on a drawn line.
            repeat(3) {
                BlankBottomLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(lineHeightDp)
                )
            }
        }

        // Layer 2: Word Chips (FlowRow handles wrapping, at most 3 lines)
        FlowRow(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MelrorexTheme.spacing.medium),
            maxLines = 3
        ) {
            // FlowRow shows at most three rows, so chips that would need a fourth row are not
            // shown.
            answer.forEach { choice ->
                val isSelected = choice.id == selectedId

                Box(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        val trueSize = coordinates.size
                        // Root coordinates let the caller compare these rects with other positions
                        // measured the same way.
                        val trueOffset = coordinates.positionInRoot()
                        val rect = Rect(trueOffset, trueSize.toSize())
                        onChangeChipSizes(choice.id, rect)

                        if (isSelected) {
                            // This is the chip's top-left corner, not its center; a chip at (120,
                            // 300) with anchorOffset (20, 250) reports (100, 50).
                            onChipCenter(choice.id, trueOffset - anchorOffset)
                        }
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Alpha 0 keeps the selected chip's slot in the row, so the other chips do not
                    // shift while it is hidden.
                    WordChipView(
                        word = choice,
                        modifier = Modifier.alpha(if (isSelected) 0f else 1f).height(lineHeightDp),
                        selected = true,
                        state = taskAnswerStateType,
                        onClick = { onRemove(choice) }
                    )
                }
            }
            if (answer.isEmpty()) {
                Spacer(Modifier.height(1.dp))
            }
        }
    }
}
