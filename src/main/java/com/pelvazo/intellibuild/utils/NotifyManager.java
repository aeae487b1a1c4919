/*
 * Posts system notifications through one lazily created shared instance that holds the platform
 * NotificationManager. The public overloads only choose an icon and defaults, then funnel into one
 * private builder method. An id of 0 means a fresh id is drawn from a counter kept in app
 * preferences. A caller-supplied id lets a later notification replace an earlier one with the same
 * id.
 */
package com.pelvazo.intellibuild.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.JsonToOrmApp;

public class NotifyManager {
	private static final String CURRENT_NOTIFICATION_ID = "currentNotificationId";
	private static NotifyManager instance = null;
	private static Logger logger = new Logger(NotifyManager.class);

	/**
	 * The instance is created on first call, which needs intellibuildApp.app() to return the
	 * application by then.
	 */
	public static NotifyManager getInstance() {
		if (null == instance) {
			instance = new NotifyManager();
		}
		return instance;
	}
	
	private NotificationManager notificationManager;
	
	private NotifyManager() {
		this.notificationManager = (NotificationManager)
				intellibuildApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	public int displayNotification(String title, String message) {
		return displayNotification(R.mipmap.ic_logo_grey, title, message, null, 0);
	}

	public int displayNotification(String title, String message, PendingIntent contentIntent) {
		return displayNotification(R.mipmap.ic_logo_grey, title, message, contentIntent, 0);
	}

	public int displayNotification(String title, String message, PendingIntent contentIntent, int messageId) {
		return displayNotification(R.mipmap.ic_logo_grey, title, message, contentIntent, messageId);
	}
	
	public int displayErrorNotification(String title, String message) {
		return displayNotification(R.drawable.ic_report_problem_24dp, title, message, null, 0);
	}

	/**
	 * Auto-cancel removes the notification when the user taps it, and the default notification
	 * sound plays each time.
	 */
	private int displayNotification(int icon, String title, String message, PendingIntent contentIntent, int messageId) {
		int notificationId = messageId;
		if (notificationId == 0) {
			notificationId = getMessageId();
		}
		logger.debug("Display notification: id: " + notificationId + " title: " + title + " text:" + message);

		//Build notification
		Notification.Builder builder =
				new Notification.Builder(intellibuildApp.app())
				.setSmallIcon(icon)
				.setContentTitle(title)
				.setContentText(message)
				.setAutoCancel(true);

		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		builder.setSound(alarmSound);
		
		if (contentIntent != null) {
			builder.setContentIntent(contentIntent);
		}
		
		Notification notification;
		// Below Jelly Bean only getNotification exists. From Jelly Bean on, BigTextStyle lets a
		// long message expand beyond one line.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			notification = builder.getNotification();
		}
		else {
			builder.setStyle(new Notification.BigTextStyle().bigText(message));
			notification = builder.build();
		}

		//Fire notification
		notificationManager.notify(notificationId, notification);
		logger.info("Displayed notification for id: " + notificationId);
		return notificationId;
	}

	/**
	 * Persists the counter before returning, so ids keep rising across restarts: a stored 0 gives
	 * 50, then 51, 52 and so on.
	 */
	private int getMessageId() {
		int currentNotificationId = intellibuildApp.getPreferenceAsInt(CURRENT_NOTIFICATION_ID);
		
		if (currentNotificationId ==0) {
			currentNotificationId = 50;
		}
		else {
			currentNotificationId +=1;	
		}
		
		JsonToOrmApp.setPreference(CURRENT_NOTIFICATION_ID, currentNotificationId);
		logger.debug("Set current notificationId to: " + currentNotificationId);

		return currentNotificationId;
	}
}
