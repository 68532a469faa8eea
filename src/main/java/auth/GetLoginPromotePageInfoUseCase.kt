package auth

/** The name under which the hand-written Hilt component builds the sign-in promote screen's use case. */
typealias GetLoginPromotePageInfoUseCase = app.auth4.FetchAuthConfigUseCase
