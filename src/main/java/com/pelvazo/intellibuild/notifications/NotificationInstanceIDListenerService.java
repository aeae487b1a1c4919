/*
 * When the instance ID token is refreshed, starts RegistrationIntentService so a new token is
 * fetched and registered again.
 */
package com.pelvazo.intellibuild.notifications;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class NotificationInstanceIDListenerService extends InstanceIDListenerService {

	@Override
    public void onTokenRefresh() {
		
 		// Start registration intent service
 		Intent intent = new Intent(this, RegistrationIntentService.class);
 		startService(intent);

    }
	
}
