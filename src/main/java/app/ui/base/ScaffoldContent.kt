/*
 * Stores an optional composable and its padding; invoking it draws the composable with that
 * padding, or draws nothing when it is null.
 */
package app.ui.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class ScaffoldContent(
    private val content: @Composable ((PaddingValues) -> Unit)?,
    private val padding: PaddingValues,

    ) {
    @Composable
    operator fun invoke() {

        content?.invoke(padding)
    }
}
