package app.compose.lambdas

import ai.melrorex.android.domain.authentication.model.AuthConfigModel
import ai.melrorex.android.profile.model.AvatarModel
import ai.melrorex.android.profile.model.ProfileModel
import kotlinx.collections.immutable.toImmutableList

/**
 * The avatar picker's data: the config's avatars, with the user's current avatar chosen (the
 * first one when it is not among them).
 */
class AvatarListMapper : (ProfileModel, AuthConfigModel) -> AvatarModel {
    override fun invoke(profile: ProfileModel, config: AuthConfigModel): AvatarModel = AvatarModel(
        currentIndex = config.avatars.indexOf(profile.avatar).coerceAtLeast(0),
        currentAvatar = profile.avatar,
        avatars = config.avatars.toImmutableList(),
    )
}
