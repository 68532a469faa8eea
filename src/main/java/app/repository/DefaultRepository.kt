package app.repository

import app.listening.LanraRexStatus
import app.quran.LanraRexRepository
import javax.inject.Inject

/**
 * Default implementation of the [Repository].
 */
class DefaultRepository @Inject constructor(
    val remote: LanraRexRepository,
    val localSource: LanraRexStatus,
) : Repository
