package com.pelvazo.intellibuild.webservices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class to manage a queue of web service requests
 */
public class WebServiceQueue {
	

	/**
	 * The next id to use of a webservicerequest used to uniquely identify it
	 */
	private static long nextId = 0;
	
	/**
	 * The tasks currently running or waiting to run
	 */
	public List<QueuedTask> tasks;
	
	/**
	 * Public constructor
	 */
	public WebServiceQueue() {
		// The wrapper only guards single calls. Iteration still needs a block synchronized on the
		// list itself, as in addTask.
		tasks = Collections.synchronizedList(new ArrayList<QueuedTask>());
	}
	
	/**
	 * Add a task to the list of tasks running or waiting to run.  If there
	 * are currently webServiceRequests queued, then kill those ones.
	 * @param request The request to add to the end of the queue
	 */
	public void addTask(QueuedTask request) {
		// Only one task is kept at a time. Earlier tasks are cancelled and dropped before the new
		// one is added.
		synchronized(tasks) {
			for(QueuedTask otherRequest: tasks) {
				otherRequest.doStop(true);
			}
			tasks.clear();
			// Ids count up from 0 across all queue instances, since nextId is static.
			request.setId(nextId++);
			tasks.add(request);
		}
		
		// Started after the lock is released. By then the task is already in the list, so a
		// following addTask can stop it.
		request.doStart();
	}
	
	/**
	 * Add a task to the list of tasks running or waiting to run.  If there
	 * are currently webServiceRequests queued, then kill those ones.
	 * @param request The request to add to the end of the queue
	 * @param parameters The list of parameters to run the task with
	 */
	public void addTask(QueuedTask request, String ... parameters) {
		synchronized(tasks) {
			for(QueuedTask otherRequest: tasks) {
				otherRequest.doStop(true);
			}
			tasks.clear();
			request.setId(nextId++);
			tasks.add(request);
		}
		// The cast hands the Strings over as the varargs array itself, not as a single argument.
		request.doStart((Object [])parameters);
	}
	
	/**
	 * Signal that a task has completed and remove from list of running tasks
	 * @param request The request that has completed
	 */
	public void complete(WebServiceAsyncTask request) {
		synchronized(tasks) {
			// Removing a task that addTask has already cleared leaves the list unchanged.
			tasks.remove(request);
		}		
	}

	/**
	 * Interface for use with queable web service tasks
	 *
	 */
	public interface QueuedTask {
		
		/**
		 * Used to start a QueuedTask
		 * @param parameters The parameters to run the webServiceRequest with
		 */
		public void doStart(Object ... parameters);
		
		/**
		 * Used to stop or interrupt a running QueuedTask
		 * @param mayInterruptIfRunning Set to true if you want to interrupt an already running webServiceRequest
		 * @return Set to true if the request was successfully stopped, false otherwise
		 */
		public boolean doStop(boolean mayInterruptIfRunning);
		
		/**
		 * Sets the ID of the webServiceRequest
		 * @param id The new id
		 */
		public void setId(long id);
		
		/**
		 * Returns the id of the webServiceRequest
		 * @return The id of the webServiceRequest
		 */
		public long getId();

		/**
		 * Sets the queue of the webServiceRequest
		 */
		public void setWebServiceQueue(WebServiceQueue webServiceQueue);
		
		/**
		 * Returns the status of the webServiceRequest
		 */
		public status getStartStatus();
	}
	
	public enum status {
		CREATED, STARTED, STOPPED;
	}
	
}
