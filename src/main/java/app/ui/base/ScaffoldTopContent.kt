/*
 * Optional top slot with fixed padding; invoke renders it using that padding, or nothing when
 * null.
 */
package app.ui.base

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class ScaffoldTopContent(
    private val content: (@Composable (PaddingValues) -> Unit)?,
    private val padding: PaddingValues
) {
    @Composable
    operator fun invoke() {
        content?.invoke(padding)
    }
}
