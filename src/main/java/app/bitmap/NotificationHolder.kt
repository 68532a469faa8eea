/*
 * Builds a notification from NotificationParams and hands it to NotificationLambda, which builds
 * and posts it. Before posting, it obtains the picture the params ask for. Each call to show
 * creates a fresh holder carrying the context, the notification data, the builder and a lazily
 * fetched NotificationManager. ayatNotification is lateinit, so it must be set before the lambda
 * runs.
 */
package app.bitmap

import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat.Builder as NotificationCompatBuilder
import app.imageloader.ImageLoaderEntryPoint
import dagger.hilt.android.EntryPointAccessors
import coil3.request.ImageRequest
import image.ImageSource

class NotificationHolder private constructor(val context: Context) {

	lateinit var notificationBuilder: NotificationCompatBuilder

	/**
	 * Null on every fresh holder, so the first post through a holder also fetches the manager and
	 * sets up the channel.
	 */
	var notificationManager: NotificationManager? = null

	lateinit var ayatNotification: AyatNotification

	companion object {
		const val AYAT_NOTIFICATION_CHANNEL = "melrorex_notification"

		/**
		 * Posts one notification: its picture (if any) is loaded first, then NotificationLambda
		 * builds it on the ayat channel and posts it under the given id.
		 */
		fun show(context: Context, params: NotificationParams, @DrawableRes icon: Int) {
			val holder = NotificationHolder(context)
			holder.ayatNotification = AyatNotification(context, icon, params.title, params.message,
				params.pendingIntent, params.style, params.color)
			// Kind 0 selects the posting branch, and arg carries the notification id.
			val post = NotificationLambda(holder, params.notificationId, 0)
			// A URL is loaded asynchronously by the Coil loader from the Hilt entry point, with
			// the post wrapped in BitmapCallback as the request target. A resource is decoded
			// synchronously.
			when (val image = params.style) {
				is ImageSource.FromUrl -> if (image.url.isNullOrEmpty()) post(null) else
					EntryPointAccessors.fromApplication(context, ImageLoaderEntryPoint::class.java).imageLoader().enqueue(
						ImageRequest.Builder(context).data(image.url).target(BitmapCallback(post)).build()
					)
				is ImageSource.FromResource -> post(BitmapFactory.decodeResource(context.resources, image.resId))
				// No picture source, or a null or empty URL, posts a text-only notification.
				ImageSource.None -> post(null)
			}
		}
	}
}
