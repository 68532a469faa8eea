/*
 * Adapts a SplashActivity into a five-argument callback that passes in-app update details, along
 * with the activity's intent and its data URI, to ApiCallExecutor.launchInAppUpdate.
 */
package app.splash

import ai.melrorex.android.activities.splash.SplashActivity
import app.startup.ApiCallExecutor

public class InAppUpdateHandler(private val activity: SplashActivity) :
  (String, String, String, String, Boolean) -> Unit {
  override fun invoke(
    inAppUpdateDescription: String,
    inAppUpdateTitle: String,
    inAppUpdateImage: String,
    inAppUpdateLink: String,
    isInAppUpdateForced: Boolean,
  ): Unit {
    // Intent.getData can be null, and the value is passed on unchanged.
    val data = activity.intent.data

    ApiCallExecutor.launchInAppUpdate(
      activity = activity,
      intent = activity.intent,
      uri = data,
      inAppUpdateDescription = inAppUpdateDescription,
      inAppUpdateTitle = inAppUpdateTitle,
      inAppUpdateImage = inAppUpdateImage,
      inAppUpdateLink = inAppUpdateLink,
      isInAppUpdateForced = isInAppUpdateForced,
    )
  }
}
