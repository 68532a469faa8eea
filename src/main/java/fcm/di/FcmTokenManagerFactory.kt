/*
 * Builds an FcmTokenManager for dependency injection: each get() asks the four providers for their
 * current instances and hands them to the static createFcmTokenManager, which calls the
 * FcmTokenManager constructor. Nothing is cached here, so every get() call yields a new manager.
 */
package fcm.di

import android.content.Context
import app.auth4.RefreshTokenUseCase
import com.google.firebase.messaging.FirebaseMessaging
import domain.logging.SendLogEventUseCase
import fcm.FcmTokenManager
import javax.inject.Provider as Provider2

public class FcmTokenManagerFactory(
  public val contextProvider: Provider2<Context>,
  public val messagingProvider: Provider2<FirebaseMessaging>,
  public val accessTokenUseCaseProvider: Provider2<RefreshTokenUseCase>,
  public val updateFcmTokenUseCaseProvider: Provider2<SendLogEventUseCase>,
) : Provider2<FcmTokenManager> {
  /**
   * The log-event provider is read inside the argument list, and the arguments are reordered so
   * that SendLogEventUseCase goes third and RefreshTokenUseCase goes fourth, matching the
   * constructor.
   */
  override fun `get`(): FcmTokenManager {
    val context = contextProvider.`get`()
    val messaging = messagingProvider.`get`()
    val getAccessTokenUseCase = accessTokenUseCaseProvider.`get`()
    return createFcmTokenManager(
      context,
      messaging,
      updateFcmTokenUseCaseProvider.`get`(),
      getAccessTokenUseCase,
    )
  }

  public companion object {
    @JvmStatic
    public fun createFcmTokenManager(
      context: Context,
      messaging: FirebaseMessaging,
      updateFcmTokenUseCase: SendLogEventUseCase,
      getAccessTokenUseCase: RefreshTokenUseCase,
    ): FcmTokenManager = FcmTokenManager(context, messaging, updateFcmTokenUseCase,
        getAccessTokenUseCase)
  }
}
