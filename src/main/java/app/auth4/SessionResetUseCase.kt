/*
 * Groups the token fetcher, streak reader and repository that AnonymousTokenResponseHandler uses
 * to reset and register.
 */
package app.auth4

import auth2.AuthRepository
import app.userstate.ReadStreakUseCase
import jakarta.inject.Inject

class SessionResetUseCase @Inject constructor(
    val getAnonymousTokenUseCase: FetchAuthDataUseCase,
    val resetSeenStreakModalUseCase: ReadStreakUseCase,
    val authRepository: AuthRepository,
) {
    }
