/*
 * Re-registers the reminder alarm for each recipient in HcsApp's alarms list after boot or a
 * change of system time or time zone. Alarm-manager alarms do not survive a reboot, and times set
 * earlier were computed against the old clock.
 */
package ru.valrivik.hcs.application.infrastructure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.valrivik.hcs.infrastructure.HcsApp

class DeviceBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null)
            return

        val ctx = HcsApp.getInstance()
        val alarms = ctx.alarms

        if (intent.action == Intent.ACTION_TIME_CHANGED || intent.action == Intent.ACTION_TIMEZONE_CHANGED) {
            for (recepient in alarms) {
                // Cancel then set, so the next time is recomputed against the changed clock.
                cancelAlarm(context, recepientId = recepient.Id)
                setAlarm(context, recepient._id, recepient.Id, recepient.Name)
            }
        }

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            for (recepient in alarms) {
                // After boot, no alarms remain, so they are only set.
                setAlarm(context, recepient._id, recepient.Id, recepient.Name)
            }
        }
    }
}
