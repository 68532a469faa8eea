/*
 * Plain holder of what one ayat notification shows: icon, title, text, tap intent, picture source,
 * accent colour and optional sound.
 */
package app.bitmap

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import image.ImageSource

class AyatNotification constructor(context: Context,

	@DrawableRes
	val icon: Int,

	val title: String,

	val message: String,

	val pendingIntent: PendingIntent,

	val image: ImageSource,

	@ColorInt
	val color: Int,

	val sound: Uri? = null
)
