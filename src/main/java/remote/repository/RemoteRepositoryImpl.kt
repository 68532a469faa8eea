package remote.repository

import jakarta.inject.Inject
import remote.RemoteApi

/**
 * No body; RemoteApi comes in through constructor injection.
 */
class RemoteRepositoryImpl @Inject constructor(
    private val remote: RemoteApi,
) : ProfileRepository
