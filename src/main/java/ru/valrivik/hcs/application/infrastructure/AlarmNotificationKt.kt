@file:JvmName("AlarmNotificationKt")

package ru.valrivik.hcs.application.infrastructure

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Calendar
import java.util.Date
import ru.valrivik.hcs.R
import ru.valrivik.hcs.data.models.Recepient
import ru.valrivik.hcs.infrastructure.HcsApp

const val KEY_RECEPIENT = "KEY_RECEPIENT"
const val KEY_TITLE = "KEY_TITLE"
const val KEY_TEXT = "KEY_TEXT"
const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
/**
 * The data URI makes each alarm intent distinct, because every PendingIntent uses request code 0.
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
    // If the day has been reached or passed, the next month is used. For example, with today Jan
    // 15 and reminder day 10, the result is Feb 10.
    if (today.get(Calendar.DAY_OF_MONTH) >= reminderDay) {
        newC.add(Calendar.MONTH, 1)
        // On the same day, add(MONTH) already kept that day, or clamped it to the month's end.
        if (today.get(Calendar.DAY_OF_MONTH) != reminderDay) {
            val actualMax = newC.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Clamps to the last day of the month, for example reminder day 31 in April becomes
            // the 30th.
            if (actualMax < reminderDay)
                newC.set(Calendar.DAY_OF_MONTH, actualMax)
            else
                newC.set(Calendar.DAY_OF_MONTH, reminderDay)
        }
    } else {
        newC.set(Calendar.DAY_OF_MONTH, minOf(reminderDay, newC.getActualMaximum(Calendar.DAY_OF_MONTH)))
    }

    newC.set(Calendar.HOUR_OF_DAY, reminderHour)
    newC.set(Calendar.MINUTE, reminderMinute)
    newC.set(Calendar.SECOND, 0)
    return newC
}

/**
 * Returns the scheduled time, or null when the recipient or its ReminderDate is absent.
 */
fun setAlarm(context: Context, notificationId: Long, recipientId: String, title: String): Date? {
    val recipient = HcsApp.getInstance().getRecipient(recipientId)
    recipient?.let {
        recipient.ReminderDate?.let {
            val intent = Intent(context, AlarmNotification::class.java)
            intent.data = Uri.parse(String.format(ALARM_URI, recipientId))
            intent.putExtra(KEY_NOTIFICATION_ID, notificationId)
            intent.putExtra(KEY_RECEPIENT, recipientId)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_TEXT, context.getString(R.string.alarm_default_message))
            // An equal intent (same URI) replaces the earlier alarm. FLAG_UPDATE_CURRENT refreshes
            // its extras.
            val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or Intent.FILL_IN_DATA)

            val today = Calendar.getInstance()
            var c = getNotificationDate(it, today)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, c.timeInMillis, alarmIntent)
            return c.time
        }
    }
    return null
}

fun cancelAlarm(context: Context, recepientId: String) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(context, AlarmNotification::class.java)
    // Cancel matches by intent equality, so the URI must be formatted from the same value used
    // when scheduling.
    intent.data = Uri.parse(String.format(ALARM_URI, recepientId))
    val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or Intent.FILL_IN_DATA)
    alarmManager.cancel(alarmIntent)
}
