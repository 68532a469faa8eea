/*
 * adds a single lazy-list item ahead of the verses, inside a full-width box with 16dp horizontal
 * padding.
 */
package listening

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.PreVerseItem
import S8.AyahViewState

fun LazyListScope.preVerseItem(
    header: (@Composable () -> Unit)?,
    settings: AyahViewState,
    title: String?,
) {
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // a caller header fully replaces the default PreVerseItem, and title is used only in
            // that default case.
            if (header != null) {
                header()
            } else {
                PreVerseItem(
                    settings = settings,
                    surahTitle = title
                )
            }
        }
    }
}
