/*
 * Lays out a sentence as a wrapping row of text pieces and blanks, in list order. An empty blank
 * shows only an underline, while a filled blank shows its word chip over an underline. Every
 * filled blank reports its size under the word id each time it is positioned. The blank whose word
 * id equals selectedId also reports its center relative to anchorOffset, and its chip is drawn
 * fully transparent. Tapping a visible placed chip hands its word to onRemoveWord.
 */
package app.task.wordordering

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.designsystem.AyatTheme as AppTheme
import kotlinx.collections.immutable.ImmutableList
import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.FillInBlankText
import feature.task.components.TaskTextView
import feature.task.components.WordChipView

@Composable
fun SentenceWithBlanksArea(
    sentenceParts: ImmutableList<FillInBlankText>,
    onChangeChipSizes: (String, IntSize) -> Unit,
    anchorOffset: Offset,
    selectedId: String?,
    onRemoveWord: (Choice) -> Unit,
    onChipCenter: (String, Offset) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row fills the width, so wrapping follows the available space; items are spaced by the
    // theme gap and centered vertically within each line.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap),
        verticalArrangement = Arrangement.Center,
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        // The when has no else branch, so a part flagged as neither text nor blank produces
        // nothing.
        sentenceParts.forEach { part ->
            when {
                part.isTextItem -> {
                    // Arabic pieces are kept on a single line, and a null text is shown as empty.
                    TaskTextView(
                        modifier = Modifier.padding(vertical = AppTheme.spacing.small),
                        text = part.text.orEmpty(),
                        singleLine = part.isArabic,
                        textStyle = AppTheme.typography.labelLarge.copy(
                            color = AppTheme.extendedColors.textColor,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                }

                part.isBlankItem -> {
                    val word = part.word
                    // An empty blank uses the same 100 by 50 dp box as a filled one, so placing or
                    // removing a word does not change the blank's size.
                    if (word == null) {
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .height(50.dp)
                        ) {
                            BlankBottomLine(
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                        }
                    } else {
                        // A null selectedId never matches, so then no blank reports a center and
                        // every chip stays visible.
                        val isSelected = selectedId == word.id
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .height(50.dp)
                                .onGloballyPositioned { coords ->
                                    onChangeChipSizes(word.id, coords.size)
                                    // For example, a blank at root (200, 300) measuring 100 by 50
                                    // px with anchor (20, 40) reports (230, 285).
                                    if (isSelected) {
                                        // Center of the blank in root coordinates, relative to the anchor
                                        onChipCenter(
                                            word.id,
                                            coords.positionInRoot() +
                                                    Offset(coords.size.width / 2f, coords.size.height / 2f) -
                                                    anchorOffset
                                        )
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // The underline is declared before the chip, so the chip is drawn on
                            // top of it.
                            BlankBottomLine(
                                modifier = Modifier.align(Alignment.BottomCenter)
                            )
                            // Zero alpha only hides the selected chip, which still keeps its place
                            // in the layout.
                            WordChipView(
                                word,
                                Modifier.alpha(alpha = if (isSelected) 0f else 1f),
                                true,
                                onClick = { onRemoveWord(word) }
                            )
                        }
                    }
                }
            }
        }
    }
}
