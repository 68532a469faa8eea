/*
 * One Function1 whose behaviour is chosen by kind, with target and arg reused per kind. Kind 0
 * takes a NotificationHolder and a notification id, builds the notification and posts it, with an
 * optional Bitmap argument. Kind 1 takes a list of SearchItem and an offset and returns a number
 * derived from an index. Any other kind takes a FocusManager and a direction code and moves focus.
 * Only kind 1 returns a value; the others return Unit.
 */
package app.bitmap

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.content.Context.NOTIFICATION_SERVICE
import android.graphics.Bitmap
import android.media.AudioAttributes
import androidx.compose.ui.focus.FocusManager
import kotlinx.collections.immutable.ImmutableList
import app.quran.listening.domain.common.model.SearchItem
import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationCompat.PRIORITY_HIGH
import androidx.core.app.NotificationCompat.Builder as NotificationCompatBuilder
import androidx.core.app.NotificationManagerCompat
import androidx.compose.ui.focus.FocusDirection

class NotificationLambda public constructor(private val target: Any?, private val arg: Int, private val kind: Int) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? {
    when(kind) {
      0 -> {
        val notificationId: Int = arg
        // A null argument means no picture; any other non-Bitmap value throws ClassCastException
        // here.
        val bitmap: Bitmap? = p1 as Bitmap?
        val context = (target as NotificationHolder).context
        // The channel id must match the channel created below, because from Android 8 a post to a
        // channel that does not exist is not shown.
        val builder = NotificationCompatBuilder(context, NotificationHolder.AYAT_NOTIFICATION_CHANNEL)
        val notification = target.ayatNotification
        builder.setSmallIcon(notification.icon)
        builder.setColor(notification.color)
        builder.setContentTitle(notification.title)
        // Priority only matters before notification channels existed; on newer versions the
        // channel's IMPORTANCE_HIGH decides.
        builder.setPriority(PRIORITY_HIGH)
        builder.setContentText(target.ayatNotification.message)
        builder.setAutoCancel(true)
        builder.setContentIntent(target.ayatNotification.pendingIntent)
        val sound = target.ayatNotification.sound
        if(sound != null) {
          builder.setSound(sound)
        }
        // BigPictureStyle is applied only with a bitmap; otherwise the notification stays plain
        // text.
        if(bitmap != null) {
          val style = BigPictureStyle()
          style.bigPicture(bitmap)
          builder.setStyle(style)
        }

        target.notificationBuilder = builder
        // Channel setup runs once per holder, right after the manager is fetched.
        if(target.notificationManager == null) {
          val systemService = context.getSystemService(NOTIFICATION_SERVICE)
          target.notificationManager = systemService as NotificationManager
          val attributes =
              AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
          val notificationChannel =
              NotificationChannel(NotificationHolder.AYAT_NOTIFICATION_CHANNEL, NotificationHolder.AYAT_NOTIFICATION_CHANNEL,
              IMPORTANCE_HIGH)
          val sound = target.ayatNotification.sound
          if(sound != null) {
            notificationChannel.setSound(sound, attributes)
          }
          notificationChannel.enableVibration(true)
          val notificationManager = target.notificationManager
              ?: throw UninitializedPropertyAccessException("lateinit property notificationManager has not been initialized")
          // Every existing channel except the ayat one is deleted, so the app is left with a
          // single channel. If the ayat channel already exists, createNotificationChannel keeps
          // its existing sound and importance.
          val iterator = notificationManager.getNotificationChannels().iterator()
          while(iterator.hasNext()) {
            val channel = iterator.next()
            if(channel.id != NotificationHolder.AYAT_NOTIFICATION_CHANNEL) {
              val channelManager = target.notificationManager
                  ?: throw UninitializedPropertyAccessException("lateinit property notificationManager has not been initialized")
              channelManager.deleteNotificationChannel(channel.id)
            }

          }

          val channelManager = target.notificationManager
              ?: throw UninitializedPropertyAccessException("lateinit property notificationManager has not been initialized")
          channelManager.createNotificationChannel(notificationChannel)
        }

        val manager = NotificationManagerCompat.from(target.context)
        val build = target.notificationBuilder.build()
        // Posted with a null tag, so a later post with the same id replaces this one (a
        // side-channel notification goes to NotificationManagerCompat's side channel instead).
        manager.notify(notificationId, build)
      }

      1 -> {
        // p1 must be an Int index. The result is verseId + arg + index; for example, verseId 10,
        // arg 3 and index 2 give 15.
        val index: Int = p1 as Int
        return ((target as ImmutableList<*>)[index] as SearchItem).verseId + arg + index
      }
      else -> (target as FocusManager).moveFocus(focusDirectionOf(arg))
    }

    // Kinds 0 and focus moves return Unit.
    return Unit
  }
}

/** The focus direction that [FocusDirection]'s own numbering gives [value] (1 = Next ... 8 = Exit). */
private fun focusDirectionOf(value: Int): FocusDirection = when (value) {
  // Any value outside 2..8, including 0 and 1, falls through to Next.
  2 -> FocusDirection.Previous
  3 -> FocusDirection.Left
  4 -> FocusDirection.Right
  5 -> FocusDirection.Up
  6 -> FocusDirection.Down
  7 -> FocusDirection.Enter
  8 -> FocusDirection.Exit
  else -> FocusDirection.Next
}
