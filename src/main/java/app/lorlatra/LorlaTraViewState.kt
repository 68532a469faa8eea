/*
 * Pairs a page's load state and listened flag with its data.
 */
package app.lorlatra

import androidx.compose.runtime.Stable

@Stable
data class LorlaTraViewState(
    val loadState: LoadState = LoadState.IDLE,
    val isUserListenedBefore: Boolean = false,
    val data: LorlaTraModel = LorlaTraModel(),
)
