package com.pelvazo.intellibuild.notifications;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.NotificationToken;
import com.pelvazo.intellibuild.businessobjects.NotificationTokenFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.google.android.gms.iid.InstanceID;

/**
 * Gets the token, saves it for the logged-in user and device, and subscribes it to TOPICS.
 * SentGcmToken records whether all of that succeeded.
 */
public class RegistrationIntentService extends IntentService {

	private static final String[] TOPICS = {"global"};

	private static Logger logger = new Logger(RegistrationIntentService.class);    
	
    public RegistrationIntentService() {
        super(RegistrationIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    	logger.debug("onHandleIntent: getting GCM token");
    	
        try {
            // Get the GCM token for the sender ID
            InstanceID instanceID = InstanceID.getInstance(this);
            String tokenText = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
            	"GCM", null);
            
            logger.info("Got GCM token: " + tokenText);

            // Store the token in our account record.
            sendRegistrationToServer(tokenText);

            // Subscribe to Topics for the token
            subscribeTopics(tokenText);
            
            // Record in the preferences that the token was sent
            intellibuildApp.app();
			// Set true only after saving and subscribing both finish. Any exception before this
			// leaves it false.
			intellibuildApp.setPreference("SentGcmToken", true);
            
        } catch (Exception e) {
            logger.error("Failed to complete token refresh", e);
            
            // Record in the preferences that the token was not sent
            intellibuildApp.app();
			intellibuildApp.setPreference("SentGcmToken", false);
        }

        // Notify that registration has completed
        Intent registrationComplete = new Intent("GcmRegistrationComplete");
        // Reached after both success and failure. SentGcmToken tells which one happened.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    	logger.debug("GCM registration complete");
    }

    /**
     * Saves the GCM token for the logged in user and this device.
     *
     * @param tokenText The new tokenText.
     */
    private void sendRegistrationToServer(String tokenText) {
        
    	// If there is no logged in user at the moment don't save any devices
    	User loggedInUser = intellibuildApp.app().getLoggedInUser();
    	// With no logged-in user nothing is saved, yet the caller still sets SentGcmToken to true.
    	if (loggedInUser != null) {
	    	NotificationToken token = null;
	    	
	        String deviceId = intellibuildApp.getPreferenceAsString("DeviceId");
	        // The device id is generated once and stored before the token save, so later runs
	        // reuse it even if the save fails.
	        if (IntellibuildUtils.isNullAndBlank(deviceId)) {
	        	
	        	// Generate a device ID
	        	deviceId = IntellibuildUtils.getUUID();
	        	
	        	// Save device Id immediately
	        	intellibuildApp.setPreference("DeviceId", deviceId);
	        	logger.debug("Set deviceId: " + deviceId);
	        }
	    	
	    	NotificationTokenFactory factory = new NotificationTokenFactory();
	    	token = factory.getNotificationToken(loggedInUser.getId(), deviceId);
	    	
	    	// An existing record for this user and device is updated in place, so repeated
	    	// refreshes reuse it.
	    	if (token == null) {
	    		token = new NotificationToken();
	    		token.setUserId(loggedInUser.getId());
	    		token.setDeviceId(deviceId);
	    		token.setDeviceType("Android");
	    	}
	    	
	    	token.setToken(tokenText);
	    	factory.saveNotificationToken(token);
	    	logger.debug("Saved notificationToken:" + token.getId() + " for GCM token: " + tokenText);
	    	
    	} else {
    		logger.debug("No user to save GCM token for currently");
    	}

    }

    /**
     * Subscribe to any GCM topics of interest, as defined by the TOPICS constant.
     *
     * @param token GCM token
     */
    private void subscribeTopics(String token) throws java.io.IOException {
        
    	com.google.android.gms.gcm.GcmPubSub pubSub = com.google.android.gms.gcm.GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            // The /topics/ prefix is the same one onMessageReceived uses to ignore topic messages.
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
