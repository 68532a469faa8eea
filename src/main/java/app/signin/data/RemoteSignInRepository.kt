package app.signin.data

import app.signin.remote.LogRepository
import javax.inject.Inject

/**
 * SignInRepository implementation that gets its remote LogRepository through constructor
 * injection.
 */
class RemoteSignInRepository @Inject constructor(
    private val remote: LogRepository
): SignInRepository
