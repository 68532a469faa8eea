package app.bitmap

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.content.Context.NOTIFICATION_SERVICE
import android.graphics.Bitmap
import android.media.AudioAttributes
import androidx.compose.ui.focus.FocusManager
import androidx.core.graphics.drawable.IconCompat
import app.persistent.ImmutableList
import app.quran.listening.domain.common.model.SearchItem
import notificationcompat.BigPictureStyle
import notificationcompat.NotificationCompatBuilder
import notificationcompat.NotificationManagerCompat
import ui.HeaderUtils

/**
 * One function object whose behaviour depends on kind: 0 posts the ayat notification, 1 computes
 * an item key, anything else moves focus.
 */
class NotificationLambda public constructor(private val target: Any?, private val arg: Int, private val kind: Int) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? {
    when(kind) {
      0 -> {
        val notificationId: Int = arg
        // A null bitmap gives a plain notification with no big-picture style.
        val bitmap: Bitmap? = p1 as Bitmap?
        val context = (target as NotificationHolder).context
        val builder = NotificationCompatBuilder(context, NotificationHolder.AYAT_NOTIFICATION_CHANNEL)
        val notification = target.ayatNotification
        builder.setSmallIcon(notification.icon)
        builder.setColor(notification.color)
        builder.setContentTitle(notification.title)
        builder.setPriority(IMPORTANCE_HIGH)
        builder.setContentText(target.ayatNotification.message)
        builder.setAutoCancel(true)
        builder.setContentIntent(target.ayatNotification.pendingIntent)
        val sound = target.ayatNotification.sound
        if(sound != null) {
          builder.setSound(sound)
        }
        if(bitmap != null) {
          val style = BigPictureStyle()
          val picture = IconCompat(1)
          picture.mObj1 = bitmap
          style.mPicture = picture
          builder.setStyle(style)
        }

        // Stored on the holder so the build below uses the builder just configured.
        target.notificationBuilder = builder
        // Channel setup runs only while no manager is cached, so the channel takes its sound from
        // the first notification only.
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
          // Every other channel of this app is deleted, leaving only the ayat channel.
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
          // Created after the cleanup loop so the new channel is never deleted by it.
          channelManager.createNotificationChannel(notificationChannel)
        }

        val manager = NotificationManagerCompat.from(target.context)
        val build = target.notificationBuilder.build()
        val extras = build.extras
        // With the side-channel flag in extras, the notification goes to the side-channel manager
        // and any posted copy with this id is cancelled.
        if(extras != null && extras.getBoolean("android.support.useSideChannel")) {
          val task = NotificationManagerCompat.NotifyTask(manager.mContext.getPackageName(), notificationId, null,
              build)
          synchronized(NotificationManagerCompat.sLock) {
            // Created lazily under the shared lock so only one side-channel manager is ever made.
            if(NotificationManagerCompat.sSideChannelManager == null) {
              NotificationManagerCompat.sSideChannelManager =
                  NotificationManagerCompat.SideChannelManager(manager.mContext.getApplicationContext())
            }
            NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget()
          }

          manager.mNotificationManager.cancel(null, notificationId)
          return Unit
        }

        // Posted with a null tag, so a later post with the same id replaces this one.
        manager.mNotificationManager.notify(null, notificationId, build)
      }

      1 -> {
        val index: Int = p1 as Int
        // Key is verse id plus arg plus position, e.g. verseId 10, arg 3, index 2 gives 15.
        return ((target as ImmutableList<*>)[index] as SearchItem).verseId + arg + index
      }
      else -> HeaderUtils.moveFocus(target as FocusManager, arg)
    }

    // Only kind 1 returns a value; the other kinds return Unit.
    return Unit
  }
}
