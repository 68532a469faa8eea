/*
 * Copies the access token and the tanzil base URL into ListeningTextDefaults, along with a fixed
 * language, font size and font, whenever either value changes, and then starts a background load
 * of the juz search items. The two flows are paired and deduplicated, so an identical re-emission
 * does nothing. Collection runs in the receiver scope, and the function returns as soon as it has
 * launched.
 */
package app.startup

import ai.melrorex.android.AyatApplication
import ai.melrorex.android.core.designsystem.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.di.JuzListEntryPoint
import app.listening.ListeningTextDefaults
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.SettingsCombiner(
    useCases: StartupUseCases,
    application: AyatApplication
) {
    // combine emits only after both flows have produced at least one value.
    combine(
        useCases.getAccessTokenUseCase(),
        useCases.getTanzilUrlUseCase()
    ) { recitationPath, tanzilBaseUrl ->
        recitationPath to tanzilBaseUrl
    }.distinctUntilChanged()
        .onEach { (recitationPath, tanzilBaseUrl) ->
            // waits for the refresh token before applying the settings; its value is not used
            useCases.getRefreshTokenUseCase().first()

            // a missing base url still gets the trailing slash
            ListeningTextDefaults.baseUrl = (tanzilBaseUrl ?: "")
                .let { if (!it.endsWith("/")) "$it/" else it }

            ListeningTextDefaults.token = recitationPath ?: ""

            ListeningTextDefaults.languageCode = "en"
            ListeningTextDefaults.fontSize = 138
            ListeningTextDefaults.fontFamily = FontFamily(Font(R.font.uthmanic_hafs_ver12))

            // load the juz list in the background
            val appContainer = EntryPointAccessors
                .fromApplication(application, JuzListEntryPoint::class.java)
            val juzListUseCase = appContainer.juzListUseCase
            val job = SupervisorJob()
            // Each emission gets a fresh scope that is not tied to the receiver scope, so
            // cancelling that scope does not stop a fetch already started.
            CoroutineScope(Dispatchers.IO + job).launch {
                juzListUseCase.fetchSearchItems()
                job.complete()
            }
        }
        .launchIn(this)
}
