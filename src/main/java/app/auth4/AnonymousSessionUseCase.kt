/*
 * Bundles the token fetcher and repository that AnonymousResponseHandler reads to open anonymous
 * sessions.
 */
package app.auth4

import auth2.AuthRepository
import jakarta.inject.Inject

class AnonymousSessionUseCase @Inject constructor(
    val getAnonymousTokenUseCase: FetchAuthDataUseCase,
    val authRepository : AuthRepository
) {



}
