/*
 * Schedules and delivers monthly reminder notifications per recipient. setAlarm looks up the
 * recipient through HcsApp, computes the next reminder moment with getNotificationDate, and sets
 * an exact wake-up alarm whose broadcast carries recipient id, title, text and notification id.
 * The intent's data URI embeds the recipient id, so each recipient gets its own PendingIntent even
 * though all use request code 0. When the alarm fires, onReceive first schedules the following
 * occurrence, then creates the channel and posts the notification. cancelAlarm rebuilds the same
 * URI-keyed intent to remove a pending alarm.
 */
package ru.valrivik.hcs.application.infrastructure

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.Calendar
import java.util.Date
import ru.valrivik.hcs.R
import ru.valrivik.hcs.data.models.Recepient
import ru.valrivik.hcs.infrastructure.HcsApp

class AlarmNotification : BroadcastReceiver() {
    /**
     * The same id is used to create the channel and to build the notification; they must match.
     */
    private val NOTIFICATION_CHANNEL_ID = "hcs_channel_id_01"

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null)
            return

        val recepientId = intent.getStringExtra(KEY_RECEPIENT)
        val alarmTitle = intent.getStringExtra(KEY_TITLE)
        val alarmText = intent.getStringExtra(KEY_TEXT)
        val requestCode = intent.getLongExtra(KEY_NOTIFICATION_ID, 0)

        // The next month's alarm is set before the notification is shown; missing id or title
        // extras throw here.
        setAlarm(context, requestCode, recepientId!!, alarmTitle!!)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.apply {
            // Channels exist only from API 26; creating one with an existing id again is allowed.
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

            // Keeps the last five digits as the notification id, e.g. 1234567 gives 34567; ids
            // that share those digits replace each other's notification.
            val id = (requestCode % 100000).toInt()
            notify(id, createNotification(context, alarmTitle!!, alarmText!!))
        }
    }

    private fun createNotification(context: Context, alarmTitle: String, alarmText: String): Notification {
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        builder.apply {
            setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            priority = Notification.PRIORITY_DEFAULT
            val drawable = R.drawable.ic_appicon
            setLargeIcon(BitmapFactory.decodeResource(context.resources, drawable))
            setSmallIcon(drawable)
            setContentTitle(alarmTitle)
            setContentText(alarmText)
            // The notification is dismissed when tapped.
            setAutoCancel(true)
        }
        return builder.build()
    }
}

/**
 * Extra keys shared by setAlarm, which writes them, and onReceive, which reads them.
 */
const val KEY_RECEPIENT = "KEY_RECEPIENT"
const val KEY_TITLE = "KEY_TITLE"
const val KEY_TEXT = "KEY_TEXT"
const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
/**
 * Formatted with a recipient id to make the intent's data URI.
 */
const val ALARM_URI = "hcsalarm://%s"

// Next occurrence of the reminder's day of month and time, counted from today
fun getNotificationDate(reminderDate: Date, today: Calendar): Calendar {
    val c = Calendar.getInstance()
    c.time = reminderDate
    val reminderDay = c.get(Calendar.DAY_OF_MONTH)
    val reminderHour = c.get(Calendar.HOUR_OF_DAY)
    val reminderMinute = c.get(Calendar.MINUTE)

    val newC = today.clone() as Calendar
    // A reminder day already reached this month moves to next month; when today is the reminder
    // day itself, the date stays in next month whatever the time.
    if (today.get(Calendar.DAY_OF_MONTH) >= reminderDay) {
        newC.add(Calendar.MONTH, 1)
        if (today.get(Calendar.DAY_OF_MONTH) != reminderDay) {
            val actualMax = newC.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Clamps to the month's length, e.g. today Jan 31 with reminder day 30: adding a month
            // gives Feb 28, and 28 < 30, so Feb 28 is kept.
            if (actualMax < reminderDay)
                newC.set(Calendar.DAY_OF_MONTH, actualMax)
            else
                newC.set(Calendar.DAY_OF_MONTH, reminderDay)
        }
    } else {
        // The reminder is still ahead this month, clamped to its length, e.g. reminder day 31 in
        // April gives April 30.
        newC.set(Calendar.DAY_OF_MONTH, minOf(reminderDay, newC.getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    newC.set(Calendar.HOUR_OF_DAY, reminderHour)
    newC.set(Calendar.MINUTE, reminderMinute)
    newC.set(Calendar.SECOND, 0)
    return newC
}

fun setAlarm(context: Context, notificationId: Long, recipientId: String, title: String): Date? {
    // Returns null without scheduling when the recipient is unknown or has no ReminderDate.
    val recipient = HcsApp.getInstance().getRecipient(recipientId)
    recipient?.let {
        recipient.ReminderDate?.let {
            val intent = Intent(context, AlarmNotification::class.java)
            // Intents that differ only in extras match as the same PendingIntent, so the
            // per-recipient URI keeps alarms apart, and FLAG_UPDATE_CURRENT refreshes the extras
            // of an existing one.
            intent.data = Uri.parse(String.format(ALARM_URI, recipientId))
            intent.putExtra(KEY_NOTIFICATION_ID, notificationId)
            intent.putExtra(KEY_RECEPIENT, recipientId)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_TEXT, context.getString(R.string.alarm_default_message))
            val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or Intent.FILL_IN_DATA)

            val today = Calendar.getInstance()
            var c = getNotificationDate(it, today)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Uses wall-clock time and wakes the device; setting again with a matching
            // PendingIntent replaces the earlier alarm.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, c.timeInMillis, alarmIntent)
            return c.time
        }
    }
    return null
}

fun cancelAlarm(context: Context, recepientId: String) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, AlarmNotification::class.java)
    // Component and data must equal those in setAlarm for the PendingIntent to match; extras are
    // not needed for cancelling.
    intent.data = Uri.parse(String.format(ALARM_URI, recepientId))
    val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or Intent.FILL_IN_DATA)
    alarmManager.cancel(alarmIntent)
}
