package notification

import ai.melrorex.android.AyatApplication
import ai.melrorex.android.activities.notification.NotificationRouteActivity
import ai.melrorex.android.core.designsystem.R
import android.app.PendingIntent
import android.content.Intent
import app.bitmap.NotificationHolder
import app.bitmap.NotificationParams
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import image.ImageSource

/**
 * The app's Firebase messaging service. A pushed message becomes a notification (app/bitmap) whose
 * tap opens NotificationRouteActivity with the message's data as extras (title, body, images and
 * the DEEPLINK_* fields that the route activity and the deep-link handler read); a new push token
 * goes to the backend through the application's FcmTokenManager.
 */
class AyatMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        (application as AyatApplication).ayatFirebaseMessaging.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val title = message.notification?.title ?: data["title"].orEmpty()
        val body = message.notification?.body ?: data["body"].orEmpty()
        val intent = Intent(this, NotificationRouteActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data.forEach { (key, value) -> putExtra(key, value) }
            putExtra("title", title)
            putExtra("body", body)
            putExtra("DEEPLINK_IS_NOTIFICATION", true)
            putExtra("DEEPLINK_TYPE_ID", data["DEEPLINK_TYPE_ID"]?.toIntOrNull() ?: 0)
        }
        val notificationId = (message.messageId ?: "$title$body${System.currentTimeMillis()}").hashCode()
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val params = NotificationParams(this, title, body, pendingIntent, notificationId)
        val image = data["images"] ?: message.notification?.imageUrl?.toString()
        if (!image.isNullOrEmpty()) params.style = ImageSource.FromUrl(image)
        NotificationHolder.show(this, params, R.mipmap.ic_app_icon)
    }
}
