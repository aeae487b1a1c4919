package com.pelvazo.jsontoorm;

import android.app.IntentService;
import android.content.Intent;

import com.pelvazo.jsontoorm.businessobjects.objectsync.SyncHelper;

/**
 * Started by SyncHelper.StartSyncService. Each start runs one full sync on the service's worker
 * thread: unsynced local rows go to the server, then new rows, photos and documents come back.
 */
public class SyncService extends IntentService {

	public SyncService() {
		super("SyncService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		SyncHelper.SyncAllToServer();
	}
}
