/*
 * Holds the splash screen's data: the loaded configs and the in-app update prompt's text, image,
 * link and status. Each field defaults to empty or NONE.
 */
package app.splash.state

import ai.melrorex.android.domain.config.model.InAppUpdateStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SplashViewState(
    val configs: ImmutableList<Any> = persistentListOf(),
    val inAppUpdateDescription: String = "",
    val inAppUpdateTitle: String = "",
    val inAppUpdateImage: String = "",
    val inAppUpdateLink: String = "",
    val inAppUpdateStatus: InAppUpdateStatus = InAppUpdateStatus.NONE,
)
