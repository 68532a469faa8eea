package app.fennerel.remote

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

/**
 * service stays public because UserStateUpdater calls it directly; apiHandler stays private.
 */
class UserStateRepository @Inject constructor(
    val service: UserStatusRepository,
    private val apiHandler: NetworkRequestExecutor,
)
