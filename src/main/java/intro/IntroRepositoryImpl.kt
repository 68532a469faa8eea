package intro

/** The name under which the hand-written Hilt component builds the intro repository. */
typealias IntroRepositoryImpl = data.RemoteRepository
