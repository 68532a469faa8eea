/*
 * Keeps the app's login state in step with the auth server. Each operation sends one request
 * through remote.apiHandler.safeApiCall, paired with its own error handler, and on success writes
 * an access token, a refresh token and a status through local. The login, register and
 * password-change paths store the tokens the server returns as AUTHENTICATED, while
 * fetchAndUpdateToken stores them as ANONYMOUS. createAnonymousSession and registerDeviceToken
 * store the values passed in by the caller instead. The email lookups only map the response into
 * domain models, and the token getters read local's data store rather than the network.
 */
package auth2

import ai.melrorex.android.common.network.mapResponse
import app.auth2.SaveAuthLocalStatus
import auth.ChangeForgottenPasswordCall
import auth.RefreshTokenResult as ChangeForgottenPasswordErrorHandler
import auth.FetchUnitResult as ClearCacheErrorHandler
import auth.ClearCacheFlow
import auth.FetchUnitResult as ClearSessionErrorHandler
import auth.ClearSessionFlow
import auth.GoogleLoginCall
import auth.TokenRefreshCall as GoogleLoginCallErrorHandler
import auth.GoogleLoginRequest
import auth.TokenSyncCall as GoogleLoginRequestErrorHandler
import auth.TokenFetchCall as LoadSessionErrorHandler
import auth.LoadSessionFlow
import auth.LoginCall
import auth.TokenFetchCall as LoginErrorHandler
import auth.ExchangeTokenResult as RegisterErrorHandler
import auth.registerRequestSuspend
import ai.melrorex.android.domain.authentication.model.CheckEmailModel
import ai.melrorex.android.domain.authentication.model.EmailOtpModel
import ai.melrorex.android.domain.authentication.model.RegisterType
import auth.FetchEmailInfoResult
import auth.ForgetPasswordOtpCall
import auth.RequestEmailCall
import auth.RequestEmailCall2
import app.network.request.safeApiCall
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.Flow
import ir.evvozo.android.core.preferences.auth.model.AuthLocalStatusDTO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * remote provides both the request handler and the argument every request object takes, and local
 * is the only place tokens are written, so the getters at the end read back what these operations
 * saved.
 */
class AuthRepository2 @Inject constructor(
    internal val remote: auth.AuthRepository,
    override val local: SaveAuthLocalStatus,
    private val firebaseMessaging: FirebaseMessaging
) : AuthRepository {
    /**
     * Sends the change-forgotten-password request, saves the returned tokens as AUTHENTICATED, and
     * then maps the response with an empty block so callers get no token data back.
     */
    override suspend fun loginWithCredentials(email: String, code: String, newPassword: String, confirmPassword: String) =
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
     * The server response is not used when saving: the identifier and secret passed in become the
     * stored access and refresh tokens, with ANONYMOUS status.
     */
    override suspend fun createAnonymousSession(identifier: String, secret: String) =
        remote.apiHandler.safeApiCall(ClearSessionFlow(remote), ClearSessionErrorHandler())
        .onSuccess { tokens ->
            local.save(
                accessToken = identifier,
                refreshToken = secret,
                status = AuthLocalStatusDTO.ANONYMOUS
            )
        }

    /**
     * Missing tokens are saved as empty strings through orEmpty, so a null body clears both stored
     * tokens, and the status stays ANONYMOUS even when tokens come back.
     */
    override suspend fun fetchAndUpdateToken() =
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

    /**
     * Sends the id token in a GoogleLoginCall, and saves whatever tokens come back as a signed-in
     * session.
     */
    override suspend fun loginWithToken(idToken: String) =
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
     * Once ClearCacheFlow succeeds, the FCM token deletion is attempted, and then the caller's
     * identifier and secret are stored as ANONYMOUS tokens.
     */
    override suspend fun registerDeviceToken(identifier: String, secret: String) =
        remote.apiHandler.safeApiCall(ClearCacheFlow(remote), ClearCacheErrorHandler())
        .onSuccess {
            // Both steps run on the IO dispatcher, and awaiting the async block keeps the deletion
            // call ahead of the save.
            withContext(Dispatchers.IO) {
                // Deleting the FCM token is best-effort; failures are ignored.
                async {
                    try {
                        firebaseMessaging.deleteToken()
                    } catch (e: Exception) {
                    }
                }.await()
                // The save sits after the try/catch, so it still runs if deleteToken throws.
                local.save(
                    accessToken = identifier,
                    refreshToken = secret,
                    status = AuthLocalStatusDTO.ANONYMOUS
                )
            }
        }

    /**
     * Sends the username and password in a LoginCall, saving the returned tokens as AUTHENTICATED
     * and any null token as an empty string.
     */
    override suspend fun loginWithPassword(username: String, password: String) =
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
     * The display name and both passwords go into the register body.
     */
    override suspend fun registerWithCredentials(
        email: String,
        password: String,
        displayName: String,
        passwordVerify: String
    ) =
        remote.apiHandler.safeApiCall(
            { registerRequestSuspend(
                displayName = displayName,
                email = email,
                passwordVerify = passwordVerify,
                password = password,
                authRepository = remote
            ) },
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
     * Sends the id token as a GoogleLoginRequest, paired with a different error handler than
     * loginWithToken, and saves the result as an authenticated session.
     */
    override suspend fun loginWithOtp(idToken: String) =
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

    /**
     * POST /v1/auth/check-email/: whether the address is free, and how it was registered if not.
     */
    override suspend fun checkEmailExists(email: String) =
        remote.apiHandler.safeApiCall(RequestEmailCall2(email, remote), FetchEmailInfoResult())
            .mapResponse(null) {
                // A null body gives isAvailable false, and a missing registerType is passed to
                // fromValue as an empty string.
                CheckEmailModel(
                    isAvailable = it?.isAvailable ?: false,
                    registerType = RegisterType.fromValue(it?.registerType.orEmpty())
                )
            }

    /**
     * POST /v1/auth/forgot-password/ with the address alone: the server mails a code.
     */
    override suspend fun fetchTokenByEmail(email: String) =
        remote.apiHandler.safeApiCall(RequestEmailCall(email, remote), ForgetPasswordOtpCall())
            .mapResponse(null) { EmailOtpModel(message = it.message, remainingTime = it.remainingTime) }

    /**
     * These reads go to local's dataStoreHolder and never touch the network, so they only reflect
     * what local has stored.
     */
    override fun getAccessToken(): Flow<String?> = local.dataStoreHolder.getAccessToken()

    /**
     * Emits the stored refresh token as a Flow, so collectors see later saves made by the
     * operations above.
     */
    override fun getRefreshToken(): Flow<String?> = local.dataStoreHolder.getRefreshToken()

    /**
     * No operation in this class writes a user id, so this Flow only reflects what the data store
     * holds from elsewhere.
     */
    override fun getUserId(): Flow<String?> = local.dataStoreHolder.getUserId()
}
