/*
 * Runs one sync on a background thread per start request and reports the outcome by broadcast: the
 * thread calls SyncWorker.execute(), puts the result's code and description on the sync action as
 * extras, sends it and stops the service.
 */
package ru.valrivik.hcs.domain.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ru.valrivik.hcs.domain.infrastructure.SyncWorker;

public class SyncService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(() -> {
            Intent broadcastIntent = new Intent("pro.octavian.smarthcs.sync");
            SyncWorker.SyncResult result = new SyncWorker().execute();
            broadcastIntent.putExtra("SYNC_PARAM_RESULT", result.code);
            broadcastIntent.putExtra("SYNC_PARAM_RESULT_TEXT", result.description);
            sendBroadcast(broadcastIntent);
            stopSelf();
        }).start();
        return START_NOT_STICKY;
    }

    /**
     * Returning null means clients cannot bind; the service is driven only by start requests.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
