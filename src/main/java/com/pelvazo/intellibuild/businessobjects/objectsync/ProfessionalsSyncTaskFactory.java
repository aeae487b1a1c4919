/*
 * Supplies the sync framework with a professionals refresh task. Each getSyncTask call builds a
 * new RefreshProfessionalsTask on the application context, passing null as its second argument and
 * a listener whose only action is a debug log line once loading completes. Nothing is cached, so
 * every call returns a fresh task.
 */
package com.pelvazo.intellibuild.businessobjects.objectsync;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.task.RefreshProfessionalsListener;
import com.pelvazo.intellibuild.task.RefreshProfessionalsTask;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.tasks.SyncTaskFactory;
import com.pelvazo.jsontoorm.utils.PriorityAsyncTask;

public class ProfessionalsSyncTaskFactory extends SyncTaskFactory {

	private static Logger logger = new Logger(ProfessionalsSyncTaskFactory.class);

	public PriorityAsyncTask<Void, Void, Void> getSyncTask() {
		return new RefreshProfessionalsTask(intellibuildApp.app().getApplicationContext(), null, new RefreshProfessionalsListener() {
        	@Override
			public void loadedProfessionals() {
                logger.debug("Completed professionals sync");
			}
        });
	}

}
