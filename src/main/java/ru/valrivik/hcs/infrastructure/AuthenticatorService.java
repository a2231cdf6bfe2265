/*
 * Answers each bind with a new Authenticator's binder, exposing it to the system account manager.
 */
package ru.valrivik.hcs.infrastructure;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AuthenticatorService extends Service {

    public AuthenticatorService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Authenticator(this).getIBinder();
    }
}
