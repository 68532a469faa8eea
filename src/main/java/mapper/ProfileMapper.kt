@file:JvmName("ProfileMapper")

package mapper

import ai.melrorex.android.profile.model.ProfileModel
import ai.melrorex.android.profile.model.ProfileNotificationModel
import ir.evvozo.android.data.profile.model.ProfileDTO
import ir.evvozo.android.data.profile.model.ProfileNotificationDTO

/**
 * The user's profile as the screens use it: missing texts become empty, and a password is set
 * when the server sends one.
 */
fun toModel(dto: ProfileDTO?): ProfileModel = ProfileModel(
    avatar = dto?.avatar.orEmpty(),
    displayName = dto?.displayName.orEmpty(),
    email = dto?.email.orEmpty(),
    inviteLink = dto?.inviteLink.orEmpty(),
    password = dto?.password.orEmpty(),
    username = dto?.username.orEmpty(),
    isVerifiedEmail = dto?.isVerifiedEmail ?: false,
    isSetPassword = !dto?.password.isNullOrEmpty(),
    notification = dto?.notification?.let(::toModel),
)

/** A profile notification; without a title it is none. */
fun toModel(dto: ProfileNotificationDTO): ProfileNotificationModel? =
    if (dto.title.isNullOrEmpty()) null
    else ProfileNotificationModel(
        title = dto.title,
        message = dto.desc.orEmpty(),
        icon = dto.icon.orEmpty(),
        duration = dto.time ?: 0L,
        type = dto.type.orEmpty(),
    )
