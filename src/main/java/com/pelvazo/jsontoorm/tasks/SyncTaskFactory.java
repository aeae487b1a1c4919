/*
 * Abstract source of the sync task; subclasses supply a PriorityAsyncTask with Void type
 * parameters.
 */
package com.pelvazo.jsontoorm.tasks;

import com.pelvazo.jsontoorm.utils.PriorityAsyncTask;

public abstract class SyncTaskFactory {
	
	public abstract PriorityAsyncTask<Void,Void,Void> getSyncTask();	

}
