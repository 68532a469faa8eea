package network.repository

import javax.inject.Inject
import network.response.AuthRepository

/**
 * Bookmark and favourite repository: holds the remote source whose ApiCaller and URLs the use
 * cases call.
 */
class RepositoryImpl @Inject constructor(
    val authRepository: AuthRepository,
) : RepositoryHandle
