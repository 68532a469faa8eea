package app.config.remote

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

/**
 * Request-builder extensions read service, so it cannot be private.
 */
class LearningPathRepository @Inject constructor(
    val service: LearningPathEndpoints,
    val apiHandler: NetworkRequestExecutor
)
