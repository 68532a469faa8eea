package feature.task.components

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.task.pair.PairOptionItem
import kotlinx.collections.immutable.ImmutableList

/**
 * One grid cell per option of the pair-matching task; a tap reports the option's id.
 */
fun LazyGridScope.optionItems(
    options: ImmutableList<Choice>,
    onOptionSelected: (String) -> Unit,
    widthFraction: Float = 0.5f,
    aspectRatio: Float = 2f,
) {
    val item = PairOptionItem(options, widthFraction, aspectRatio) { choice -> onOptionSelected(choice.id) }
    items(options.size) { index -> item(this, index) }
}
