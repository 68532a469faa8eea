package app.task.pair

import ai.melrorex.android.domain.task.model.Choice
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import feature.task.components.SelectableOption
import app.persistent.c_2

class PairOptionItem(
    private val choices: c_2<Choice>,
    private val width: Float,
    private val height: Float,
    private val onClick: (Choice) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must fall within choices. The click passes the Choice captured at this
        // composition, so it carries the state it had when drawn.
        val choice = choices[index]
        SelectableOption(
            title = choice.titleDetail.text,
            isArabic = choice.titleDetail.isArabic,
            width = width,
            height = height,
            optionStateType = choice.state,
            onClick = {
                onClick(choice)
            },
            imageUrl = choice.image,
            audioUrl = choice.audio?.streamLink,
        )
    }
}
