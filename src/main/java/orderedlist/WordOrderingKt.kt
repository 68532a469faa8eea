/*
 * Renders a word-ordering task: it collects the view model's state and lays out either a sentence
 * with blanks or a drop area above a word bank, then animates a chip flying between them. The
 * child areas write chip sizes and chip centers into shared remembered state. ChipSelectHandler is
 * given the active chip, chip, start and end holders. Once all four are set, a LaunchedEffect runs
 * a 350 ms progress animation that FlyingChipOverlay draws, then clears the holders so another
 * flight can start.
 */
package orderedlist

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.collections.immutable.toPersistentMap
import app.state.onSuccess
import app.task.wordordering.FlyingChipOverlay
import app.task.wordordering.SentenceWithBlanksArea
import app.task.wordordering.WordBankArea
import app.task.wordordering.WordDropArea

@Composable
fun WordOrdering(
    modifier: Modifier = Modifier,
    viewModel: OrderedListViewModel = hiltViewModel()
) {
    val stateResult by viewModel.state.collectAsState()
    // Holds chip sizes keyed by chip id and is filled by each area's size callback; a later report
    // for the same id overwrites the earlier size, and the overlay reads the map to size the
    // flying chip.
    val chipSizes = remember { mutableStateMapOf<String, IntSize>() }
    // This is the Box's position in its parent, handed to every area as the common anchor offset.
    val parentOffset = remember { mutableStateOf(Offset.Zero) }

    // для анимации
    val activeChipValue = remember { mutableStateOf<String?>(null) }
    // The flight's start and end points; endPos is only set by onChipCenter callbacks whose id
    // matches the active chip.
    val startPos = remember { mutableStateOf<Offset?>(null) }
    val endPos = remember { mutableStateOf<Offset?>(null) }
    val chipToAnimate = remember { mutableStateOf<Choice?>(null) }

    // Анимационный прогресс
    val animProgress = remember { Animatable(1f) }
    Box(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { parentOffset.value = it.positionInParent() },
        contentAlignment = Alignment.TopStart
    ) {
        stateResult.onSuccess { state ->
            val answerWords = viewModel.getAnswerWords()
            val bankWords = viewModel.getWordBank()

            // Reads viewModel.state.value directly rather than the collected state; Rtl only when
            // data is non-null and the flag is true, otherwise Ltr.
            CompositionLocalProvider(
                LocalLayoutDirection provides if (viewModel.state.value.data?.isRtlWordOrdering == true)
                    LayoutDirection.Rtl
                else LayoutDirection.Ltr
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    if (state.isFillInBlank) {
                        val sentenceParts = viewModel.getSentenceParts()
                        // onChipCenter ignores chips other than the active one, so layout reports
                        // from other chips cannot redirect the flight's end point.
                        SentenceWithBlanksArea(
                            sentenceParts = sentenceParts,
                            onChangeChipSizes = { id, size -> chipSizes[id] = size },
                            anchorOffset = parentOffset.value,
                            selectedId = activeChipValue.value,
                            onRemoveWord = { viewModel.removeWord(it.id) },
                            onChipCenter = { id, pos -> if (id == activeChipValue.value) endPos.value = pos }
                        )
                    } else {
                        // The answer result comes from the task state store's current value and is
                        // passed on to the drop area.
                        val stateValue = viewModel.taskStateStore.state.value
                        val answerResult = stateValue.answerResult
                        // The drop area reports a rect, which is truncated to IntSize, so a width
                        // of 120.7 is stored as 120.
                        WordDropArea(
                            answerWords,
                            { id, rect -> chipSizes[id] = IntSize(rect.width.toInt(), rect.height.toInt()) },
                            parentOffset.value,
                            activeChipValue.value,
                            viewModel::moveToBank,
                            onChipCenter = { id, pos -> if (id == activeChipValue.value) endPos.value = pos },
                            taskAnswerStateType = answerResult
                        )
                    }
                    WordBankArea(
                        bankWords,
                        { id, size -> chipSizes[id] = size },
                        parentOffset.value,
                        remember(viewModel) {
                            // Keyed on viewModel, so one handler with the same state holders
                            // survives recompositions until the view model instance changes.
                            ChipSelectHandler(
                                viewModel,
                                activeChipValue,
                                chipToAnimate,
                                startPos,
                                endPos
                            )
                        }
                    )
                }
            }

            // Анимация: когда изменились ключевые параметры — запускаем
            LaunchedEffect(activeChipValue.value, startPos.value, endPos.value) {
                // The effect re-runs whenever the active id or either position changes, but it
                // animates only once every holder is set; after the reset below, the nulls
                // retrigger it and it returns at once.
                if (activeChipValue.value == null || chipToAnimate.value == null || startPos.value == null || endPos.value == null) return@LaunchedEffect

                // Snapping to 0 restarts each flight from its start. Because the Animatable begins
                // at 1, progress rests at 1 while idle.
                animProgress.snapTo(0f)
                animProgress.animateTo(
                    1f,
                    animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
                )
                // Сброс
                activeChipValue.value = null
                chipToAnimate.value = null
                startPos.value = null
                // Once all holders are null, the overlay gets a null choice and falls back to
                // Offset.Zero. A missing end point falls back to the start, so the chip does not
                // move.
                endPos.value = null
            }

            // --- FLYING CHIP OVERLAY: поверх всего ---
            FlyingChipOverlay(
                choice = chipToAnimate.value,
                progress = animProgress.value,
                chipSizes = chipSizes.toPersistentMap(),
                start = startPos.value ?: Offset.Zero,
                end = endPos.value ?: startPos.value ?: Offset.Zero
            )
        }
    }
}
