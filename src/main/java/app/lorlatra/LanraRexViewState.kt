/*
 * Holds the paged screen's state: a persistent list of per-page states, flags for player
 * preparation, notification, theme and translation, and the last prepared page index, which
 * defaults to -1.
 */
package app.lorlatra

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class LanraRexViewState(
    val nextSurahId: Int = 1,
    val isPlayerPreparing: Boolean = true,
    val isLoadBefore: Boolean = false,
    val pager: ImmutableList<LorlaTraViewState> = persistentListOf(),
    val isShouldShowNotification: Boolean = false,
    val isDarkMode: Boolean = false,
    val isTranslated: Boolean = true,
    val lastPreparedPageIndex: Int = -1,
)
