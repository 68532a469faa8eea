/*
 * Builds the event-logging and FCM-token endpoint URLs by appending fixed versioned paths to the
 * base URL taken from ConfigLocalPreferences.
 */
package app.network

import ir.evvozo.android.core.preferences.config.ConfigLocalPreferences
import javax.inject.Inject

public class LogService @Inject constructor(private val configLocalPreferences: ConfigLocalPreferences) {
  public suspend fun postLogEvent(): String {
    return "${configLocalPreferences.baseUrl()}/v1/event/"
  }

  public suspend fun postFcmToken(): String {
    return "${configLocalPreferences.baseUrl()}/v1/user/fcm/"
  }
}
