package app.startup

import ai.melrorex.android.AyatApplication
import app.auth4.RefreshTokenUseCase
import app.auth4.SignOutUseCase
import app.config2.GetTanzilUrlUseCase as RepositoryHolder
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

    /**
     * Applies the listening settings (token, tanzil URL, fonts) and loads the juz index each time
     * the access token or the tanzil URL changes; see SettingsCombiner. Returns once collection has
     * started in [scope].
     */
    suspend fun combineSettings(application: AyatApplication) = scope.SettingsCombiner(this, application)
}
