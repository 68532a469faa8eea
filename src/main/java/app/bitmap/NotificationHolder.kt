package app.bitmap

import android.app.NotificationManager
import android.content.Context
import notificationcompat.NotificationCompatBuilder

class NotificationHolder private constructor(val context: Context) {

	lateinit var notificationBuilder: NotificationCompatBuilder

	/**
	 * Null until the first notification is posted, which also creates the channel.
	 */
	var notificationManager: NotificationManager? = null

	lateinit var ayatNotification: AyatNotification

	companion object {
		/**
		 * Used as both the channel id and its visible name.
		 */
		const val AYAT_NOTIFICATION_CHANNEL = "melrorex_notification"
	}
}
