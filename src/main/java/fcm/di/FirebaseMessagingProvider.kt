/*
 * Supplies FirebaseMessaging as a javax.inject Provider. Both get() and the static
 * provideFirebaseMessaging return FirebaseMessaging.getInstance().
 */
package fcm.di

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Provider as Provider2

public class FirebaseMessagingProvider : Provider2<FirebaseMessaging> {
  public companion object {
    @JvmStatic
    public fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()
  }

  override fun `get`(): FirebaseMessaging = provideFirebaseMessaging()
}
