/*
 * Carries a notification's text, tap intent and id, with a picture source the caller may set and
 * the default notification colour.
 */
package app.bitmap

import ai.melrorex.android.core.services.R
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.ColorInt
import image.ImageSource

class NotificationParams constructor(

	private val context: Context,

	val title: String,

	val message: String,

	val pendingIntent: PendingIntent,

	val notificationId: Int
) {
	/**
	 * Defaults to no picture unless the caller assigns one.
	 */
	var style: ImageSource = ImageSource.None

	/**
	 * Read from resources once, at construction.
	 */
	@ColorInt
	val color: Int = context.getColor(R.color.notification_default_color)
}
