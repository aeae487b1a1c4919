// Stand-in for com.google.android.gms.gcm.GcmListenerService (play-services-gcm not served): hands each pushed message to onMessageReceived.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    /** The action under which GcmReceiver hands a pushed message on. */
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    /** The message's extras are its data; "from" names the sender or the topic. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras();
            if (data == null) {
                data = new Bundle();
            }
            String from = data.getString("from");
            data.remove("from");
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
