package fcm

import android.content.Context
import app.auth4.RefreshTokenUseCase
import com.google.firebase.messaging.FirebaseMessaging
import domain.logging.SendLogEventUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Keeps the backend's copy of this device's push token (POST /v1/user/fcm/). While an access token
 * is stored, the Firebase token is sent once for each new access token; a token that Firebase
 * hands the messaging service later ([onNewToken]) is sent as well.
 */
class FcmTokenManager(
    private val context: Context,
    private val messaging: FirebaseMessaging,
    private val updateFcmTokenUseCase: SendLogEventUseCase,
    private val getAccessTokenUseCase: RefreshTokenUseCase,
) {
    /** The application runs [collect] in this scope; it lives as long as the process. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Never returns while the access-token flow lives. A Firebase token that can't be had (no
     * Firebase backend in reach) sends nothing.
     */
    suspend fun collect() {
        getAccessTokenUseCase()
            .filter { !it.isNullOrEmpty() }
            .distinctUntilChanged()
            .collect {
                val token = runCatching { messaging.token.await() }.getOrNull()
                if (!token.isNullOrEmpty()) updateFcmTokenUseCase(token)
            }
    }

    /** Sends a new Firebase token as soon as a user (an access token) is there. */
    fun onNewToken(token: String) {
        scope.launch {
            getAccessTokenUseCase().first { !it.isNullOrEmpty() }
            updateFcmTokenUseCase(token)
        }
    }
}
