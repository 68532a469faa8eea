/*
 * Adds one grid cell per choice to a lazy grid and renders each as a selectable option; a tap
 * reports that choice's id through the callback.
 */
package app.task.choice

import ai.melrorex.android.domain.task.model.Choice
import ai.melrorex.android.domain.task.model.OptionStateType
import androidx.compose.foundation.lazy.grid.LazyGridScope
import feature.task.components.SelectableOption
import kotlinx.collections.immutable.ImmutableList

fun LazyGridScope.multipleChoiceOptions(
    choices: ImmutableList<Choice>,
    itemWidth: Float,
    itemHeight: Float,
    onOptionSelected: (String) -> Unit
) {
    items(choices.size) { index ->
        val option = choices[index]
        SelectableOption(
            text = option.titleDetail.text,
            selected = option.state == OptionStateType.SELECTED,
            state = option.state,
            fraction = itemWidth,
            ratio = itemHeight,
            onSelect = { onOptionSelected(option.id) },
            subtitle = option.image,
            soundEffect = option.audio?.streamLink
        )
    }
}
