// Stand-in for com.google.android.gms.gcm.GcmPubSub (play-services-gcm not served): topic subscriptions live on the push server, which is not rebuilt, so none is sent.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

public class GcmPubSub {

    private static final GcmPubSub instance = new GcmPubSub();

    public static GcmPubSub getInstance(Context context) {
        return instance;
    }

    public void subscribe(String token, String topic, Bundle extras) {
    }
}
