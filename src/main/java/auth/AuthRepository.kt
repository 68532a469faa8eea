package auth

import app.network.request.NetworkRequestExecutor
import javax.inject.Inject

/**
 * Holds the request executor and auth endpoint URLs, injected together.
 */
internal class AuthRepository @Inject constructor(
    val apiHandler: NetworkRequestExecutor,
    val authRemoteService: AuthRemoteService,
)
