/*
 * Renders one lazy-list item as a clickable box with 16dp horizontal padding, using
 * modifierFactory as the click handler. Inside the box it shows either the caller-supplied content
 * or, when content is null, the default SurahHeader for the given surah and name, so exactly one
 * of the two appears.
 */
package listening

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import extensions.ClickableModifiers
import S8.AyahViewState
import components2.SurahHeader

class SurahHeaderItem(
    val modifierFactory: () -> Unit,
    val content: ((Composer, Int) -> Unit)?,
    val surah: AyahViewState,
    val surahName: String
) : (LazyItemScope, Composer, Int) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = ClickableModifiers.clickable(Modifier, modifierFactory).padding(horizontal = 16.dp)
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // A supplied header replaces the default surah header.
            if (content != null) {
                // The content gets this item's composer but a changed mask of 0 rather than the
                // incoming changed value.
                content.invoke(composer, 0)
                return@Box
            }
            // Only the default header gets the 8dp top padding; supplied content sits flush with
            // the top of the box.
            SurahHeader(surah, surahName, Modifier.padding(top = 8.dp))
        }
    }
}
