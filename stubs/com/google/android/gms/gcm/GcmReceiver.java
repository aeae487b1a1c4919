// Stand-in for com.google.android.gms.gcm.GcmReceiver (play-services-gcm not served): hands each pushed message on to the app's service for that action.
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(intent.getAction()).setPackage(context.getPackageName()).putExtras(intent));
    }
}
