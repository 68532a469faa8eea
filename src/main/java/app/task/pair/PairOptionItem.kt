/*
 * Draws one grid cell of the pairing task. It looks up a choice by index and hands its text,
 * state, image and audio link to SelectableOption.
 */
package app.task.pair

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import feature.task.components.SelectableOption
import ai.melrorex.android.domain.task.model.OptionStateType
import kotlinx.collections.immutable.ImmutableList as c_2

class PairOptionItem(
    private val choices: c_2<Choice>,
    private val width: Float,
    private val height: Float,
    private val onClick: (Choice) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val choice = choices[index]
        // The option shows as selected only in the SELECTED state. Width and height go in as
        // fraction and ratio, and a tap hands the whole Choice to onClick.
        SelectableOption(
            text = choice.titleDetail.text,
            selected = choice.state == OptionStateType.SELECTED,
            fraction = width,
            ratio = height,
            state = choice.state,
            onSelect = {
                onClick(choice)
            },
            subtitle = choice.image,
            soundEffect = choice.audio?.streamLink,
        )
    }
}
