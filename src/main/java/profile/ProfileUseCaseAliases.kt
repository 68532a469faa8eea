package profile

/** The profile use cases under the names the Hilt component uses. */
typealias GetProfileUseCase = app.profile.GetProfileUseCase

/** Saves the chosen avatar (PUT /v1/user/profile/). */
typealias UpdateAvatarUseCase = app.profile.GetProfileByNameUseCase

/** Saves the display name and username (PUT /v1/user/profile/). */
typealias UpdateProfileUseCase = app.profile.GetProfileByPairUseCase

/** The delete-account page of the config. */
typealias FetchAuthConfigUseCase = app.profile.FetchAuthConfigUseCase
