package data

import app.intro.remote.IntroRepository
import javax.inject.Inject

/**
 * Built by the injector with an IntroRepository and adds no members beyond implementing
 * Repository.
 */
class RemoteRepository @Inject constructor(
    private val remote: IntroRepository
) : Repository
