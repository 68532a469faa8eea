package app.startup

import app.auth4.RefreshTokenUseCase
import app.auth4.SignOutUseCase
import app.config2.RepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class StartupUseCases @Inject constructor(
    val getAccessTokenUseCase: RefreshTokenUseCase,
    val getRefreshTokenUseCase: SignOutUseCase,
    val getTanzilUrlUseCase: RepositoryHolder
) {
    /**
     * Each instance gets its own IO scope with no parent job.
     */
    val scope = CoroutineScope(Dispatchers.IO)
}
