package ru.valrivik.hcs.application.infrastructure

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import ru.valrivik.hcs.R

/**
 * Shows the reminder notification and schedules the next month's alarm for the same recipient.
 */
class AlarmNotification : BroadcastReceiver() {
    private val NOTIFICATION_CHANNEL_ID = "hcs_channel_id_01"

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null)
            return

        val recepientId = intent.getStringExtra(KEY_RECEPIENT)
        val alarmTitle = intent.getStringExtra(KEY_TITLE)
        val alarmText = intent.getStringExtra(KEY_TEXT)
        val requestCode = intent.getLongExtra(KEY_NOTIFICATION_ID, 0)

        // Re-arms first, so the next occurrence is scheduled each time the alarm fires.
        setAlarm(context, requestCode, recepientId!!, alarmTitle!!)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.apply {
            // Channels exist only on API 26+. Creating an existing channel again does not change
            // its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel
                val name = "Смарт ЖКХ уведомления"
                val descriptionText = "Hcs alarm channel"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
                mChannel.description = descriptionText
                mChannel.enableLights(true)
                mChannel.lightColor = Color.RED
                mChannel.enableVibration(true)
                createNotificationChannel(mChannel)
            }

            // Reduces the id to fit an Int, for example 1234567 becomes 34567. Ids that differ by
            // a multiple of 100000 share one notification.
            val id = (requestCode % 100000).toInt()
            notify(id, createNotification(context, alarmTitle!!, alarmText!!))
        }
    }

    private fun createNotification(context: Context, alarmTitle: String, alarmText: String): Notification {
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        builder.apply {
            // On API 26+ the channel settings take precedence. These defaults and the priority
            // apply to older versions.
            setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            priority = Notification.PRIORITY_DEFAULT
            val drawable = R.drawable.ic_appicon
            setLargeIcon(BitmapFactory.decodeResource(context.resources, drawable))
            setSmallIcon(drawable)
            setContentTitle(alarmTitle)
            setContentText(alarmText)
            setAutoCancel(true)
        }
        return builder.build()
    }
}
