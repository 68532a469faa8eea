package auth2

import ai.melrorex.android.common.network.mapResponse
import app.auth2.SaveAuthLocalStatus
import auth.ChangeForgottenPasswordCall
import auth.ChangeForgottenPasswordErrorHandler
import auth.ClearCacheErrorHandler
import auth.ClearCacheFlow
import auth.ClearSessionErrorHandler
import auth.ClearSessionFlow
import auth.GoogleLoginCall
import auth.GoogleLoginCallErrorHandler
import auth.GoogleLoginRequest
import auth.GoogleLoginRequestErrorHandler
import auth.LoadSessionErrorHandler
import auth.LoadSessionFlow
import auth.LoginCall
import auth.LoginErrorHandler
import auth.RegisterErrorHandler
import auth.RegisterRequestSuspend
import com.google.firebase.messaging.FirebaseMessaging
import ir.evvozo.android.core.preferences.auth.model.AuthLocalStatusDTO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Each method runs one remote call through safeApiCall and saves tokens and status to local only
 * inside onSuccess. Null tokens or missing fields are saved as empty strings; the save is never
 * skipped.
 */
class AuthRepository2 @Inject constructor(
    private val remote: auth.AuthRepository,
    private val local: SaveAuthLocalStatus,
    private val firebaseMessaging: FirebaseMessaging
) : AuthRepository {
    /**
     * Email, code and both passwords go to ChangeForgottenPasswordCall in this order. On success
     * the returned tokens are saved as AUTHENTICATED, and the result then passes through
     * mapResponse.
     */
    suspend fun loginWithCredentials(email: String, code: String, newPassword: String, confirmPassword: String) =
        remote.apiHandler.safeApiCall(
            ChangeForgottenPasswordCall(
                email,
                code,
                newPassword,
                confirmPassword,
                remote
            ),
            ChangeForgottenPasswordErrorHandler()
        )
        .onSuccess { tokens ->
            local.save(
                accessToken = tokens?.accessToken.orEmpty(),
                refreshToken = tokens?.refreshToken.orEmpty(),
                status = AuthLocalStatusDTO.AUTHENTICATED
            )
        }
        .mapResponse(null) { }

    /**
     * This saves the caller's identifier and secret, not the response tokens, with status
     * ANONYMOUS.
     */
    suspend fun createAnonymousSession(identifier: String, secret: String) =
        remote.apiHandler.safeApiCall(ClearSessionFlow(remote), ClearSessionErrorHandler())
        .onSuccess { tokens ->
            local.save(
                accessToken = identifier,
                refreshToken = secret,
                status = AuthLocalStatusDTO.ANONYMOUS
            )
        }

    suspend fun signInAsGuest() =
        remote.apiHandler.safeApiCall(
            LoadSessionFlow(remote),
            LoadSessionErrorHandler()
        )
        .onSuccess { tokens ->
            local.save(
                accessToken = tokens?.accessToken.orEmpty(),
                refreshToken = tokens?.refreshToken.orEmpty(),
                status = AuthLocalStatusDTO.ANONYMOUS
            )
        }

    suspend fun loginWithToken(idToken: String) =
        remote.apiHandler.safeApiCall(
            GoogleLoginCall(
                idToken,
                remote
            ),
            GoogleLoginCallErrorHandler()
        )
        .onSuccess { tokens ->
            local.save(
                accessToken = tokens?.accessToken.orEmpty(),
                refreshToken = tokens?.refreshToken.orEmpty(),
                status = AuthLocalStatusDTO.AUTHENTICATED
            )
        }

    /**
     * As in createAnonymousSession, the caller's identifier and secret are saved instead of
     * response tokens.
     */
    suspend fun registerDeviceToken(identifier: String, secret: String) =
        remote.apiHandler.safeApiCall(ClearCacheFlow(remote), ClearCacheErrorHandler())
        .onSuccess {
            // local.save comes after the awaited async block, so the state becomes ANONYMOUS only
            // once the deleteToken call has returned or thrown.
            withContext(Dispatchers.IO) {
                // Deleting the FCM token is best-effort; failures are ignored.
                async {
                    // A throw from deleteToken is swallowed here, so the save below still runs.
                    try {
                        firebaseMessaging.deleteToken()
                    } catch (e: Exception) {
                    }
                }.await()
                local.save(
                    accessToken = identifier,
                    refreshToken = secret,
                    status = AuthLocalStatusDTO.ANONYMOUS
                )
            }
        }

    suspend fun loginWithPassword(username: String, password: String) =
        remote.apiHandler.safeApiCall(
            LoginCall(
                username,
                password,
                remote
            ),
            LoginErrorHandler()
        )
        .onSuccess { tokens ->
            local.save(
                accessToken = tokens?.accessToken.orEmpty(),
                refreshToken = tokens?.refreshToken.orEmpty(),
                status = AuthLocalStatusDTO.AUTHENTICATED
            )
        }

    /**
     * The username argument is sent as fullName.
     */
    suspend fun registerWithCredentials(
        email: String,
        username: String,
        phone: String,
        password: String
    ) =
        remote.apiHandler.safeApiCall(
            RegisterRequestSuspend(
                fullName = username,
                email = email,
                phone = phone,
                password = password,
                authRepository = remote
            ),
            RegisterErrorHandler()
        )
        .onSuccess { tokens ->
            local.save(
                accessToken = tokens?.accessToken.orEmpty(),
                refreshToken = tokens?.refreshToken.orEmpty(),
                status = AuthLocalStatusDTO.AUTHENTICATED
            )
        }

    /**
     * This matches loginWithToken except that it uses GoogleLoginRequest and its own error
     * handler.
     */
    suspend fun loginWithOtp(idToken: String) =
        remote.apiHandler.safeApiCall(
            GoogleLoginRequest(
                idToken,
                remote
            ),
            GoogleLoginRequestErrorHandler()
        )
        .onSuccess { tokens ->
            local.save(
                accessToken = tokens?.accessToken.orEmpty(),
                refreshToken = tokens?.refreshToken.orEmpty(),
                status = AuthLocalStatusDTO.AUTHENTICATED
            )
        }
}
