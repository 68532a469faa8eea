package app.splash.state

import ai.melrorex.android.domain.config.model.InAppUpdateStatus
import app.persistent.ImmutableList
import lists.AnswerListFactory

/**
 * Every field has a default, so SplashViewState() builds the initial state and copy() changes
 * single fields.
 */
data class SplashViewState(
    val configs: ImmutableList<Any> = AnswerListFactory.defaultList(),
    val inAppUpdateDescription: String = "",
    val inAppUpdateTitle: String = "",
    val inAppUpdateImage: String = "",
    val inAppUpdateLink: String = "",
    val inAppUpdateStatus: InAppUpdateStatus = InAppUpdateStatus.NONE,
)
