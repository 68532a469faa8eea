package app.intro2

import app.userstate.StreakInfoFetcher
import data.Repository
import jakarta.inject.Inject

/**
 * Groups the repository and user-state fetcher so intro actions take one dependency.
 */
class IntroUseCases @Inject constructor(
    val introRepository: Repository,
    val getUserStateUseCase: StreakInfoFetcher
)
