/*
 * Required header slot taking an item and padding; invoke supplies the stored padding alongside
 * any item, including null.
 */
package app.ui.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class ScaffoldHeaderSlotContent(
    private val content: @Composable (Any?, PaddingValues) -> Unit,
    private val padding: PaddingValues
) {
    @Composable
    operator fun invoke(item: Any?) {
        content.invoke(item, padding)
    }
}
