package com.pelvazo.intellibuild.webservices;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.jsontoorm.utils.PriorityAsyncTask;

import java.lang.ref.WeakReference;

/**
 * An asynchronous task for web service work that shows a progress dialog or
 * spinner while running and dismisses it when the task completes.
 * 
 * @param - params is a default parameter that needs to go into the 
 *          asynctask but which we never use 
 * @param - progress is also a default parameter which we also never use
 * @param - result is also a default parameter which we never use
 */
public abstract class WebServiceAsyncTask<Params, Progress, Result> extends PriorityAsyncTask<Params, Progress, Result> implements WebServiceQueue.QueuedTask {
	
	/**
	 * Holds the connecting view which the user sees whilst async tasks runs to indicate to user that device is not dead
	 */	
	protected ProgressDialog connecting = null;
	
	/**
	 * Context saved for later use
	 */	
	protected WeakReference<Context> context = null;
	
	/**
	 * The id of the task, used to uniquely identify it
	 */
	private long id;

	/**
	 * Message to be displayed in Dialog box while progress bar spins
	 */
	protected String message = null;
	
	/**
	 * Stores progress spinner, if one was given.
	 */
	protected WeakReference<ProgressBar> spinner = null;
	
	/**
	 * The reference to the queue
	 */
	private WebServiceQueue webServiceQueue;
	
	/**
	 * The status of the webservicerequest
	 */
	private WebServiceQueue.status startStatus = WebServiceQueue.status.CREATED;

	/**
	 * Public constructor
	 * @param context - application context
	 */
	public WebServiceAsyncTask(Context context) {
		// The context is held weakly so that a pending task does not keep it reachable; every use
		// checks get() for null.
		this.context = new WeakReference<Context>(context);
	}

	/**
	 * Public constructor
	 * @param context - application context
	 * @param progress progress spinner to use if needed
	 */
	public WebServiceAsyncTask(Context context, ProgressBar progress) {
		this.context = new WeakReference<Context>(context);
		this.spinner = new WeakReference<ProgressBar>(progress);
	}

	/**
	 * Public constructor
	 *  
	 * @param context - application context
	 * @param message progressbox.setMessage(message);
	 */
	public WebServiceAsyncTask(Context context, String message) {
		this.context = new WeakReference<Context>(context);
		this.message = message;
	}
	
	/**
     * Before task begins, make progress spinner's visible otherwise keep hidden.
     * 
     * This must be called by extending classes
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute(); 
        // Set before any UI is shown, so the queue sees STARTED through getStartStatus from this
        // point on.
        startStatus = WebServiceQueue.status.STARTED;
        // A message takes precedence: a dialog is shown and a supplied spinner is left untouched.
        // Without a message, only the spinner is shown.
        if(message != null && context != null && context.get() != null) {
	        //Show progress bar
	        connecting = new ProgressDialog(context.get());
	        connecting.setProgressStyle( ProgressDialog.STYLE_SPINNER );
	        connecting.setMessage(message);
	        connecting.show();
        } else {
        	//Show progress spinner, if present
        	if(spinner != null && spinner.get() != null) {
        		spinner.get().setVisibility(View.VISIBLE);
        	}
        }
    }


    /**
     * After task is complete, dismiss the spinner
     */
    @Override
    protected void onPostExecute(Result result) {
    	//Hide connecting progressbox, if present. Ignore any errors if it fails we can't stop the app!
    	try {
			// Errors are swallowed here and in the spinner block, so the queue below is still told
			// that the task completed.
			if(connecting != null) {
				connecting.dismiss();
			}
    	} catch(Exception e) {
    		
    	}
    	
    	//Hide progress spinner, if present. Ignore any errors if it fails we can't stop the app!
    	try {
    		if(spinner != null && spinner.get() != null) {
    			spinner.get().setVisibility(View.GONE);
    		}
    	} catch(Exception e) {
    		
    	}
	
		//Let web service queue know this task completed
		if(webServiceQueue != null) {
			// The queue is only known when the caller set it through setWebServiceQueue. Without
			// it, the task stays in the queue's list until the next addTask clears it.
			webServiceQueue.complete(this);
		}  	
    }

	@SuppressWarnings("unchecked")
	@Override
	protected void onProgressUpdate(Progress... messages) {
		if(connecting != null) {
			// Only the first value is used, and it is cast to String. Progress published while a
			// dialog is shown must therefore be a String.
			connecting.setMessage((String) messages[0]);
		}
	}

	
	/**
	 * This method returns the web service queue status
	 */
	@Override
	public WebServiceQueue.status getStartStatus() {
		return startStatus;
	}

	@Override
	public void setWebServiceQueue(WebServiceQueue webServiceQueue) {
		this.webServiceQueue = webServiceQueue;
	}

	/**
	 * Sets the ID of the task
	 * @param id The new id
	 */
	@Override
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Returns the id of the task
	 * @return The id of the task
	 */
	@Override
	public long getId() {
		return id;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void doStart(Object ... parameters) {
		// The cast is unchecked; under erasure it does not verify the element types of the
		// parameters.
		this.execute((Params[]) parameters);
	}

	@Override
	public boolean doStop(boolean mayInterruptIfRunning) {
		// The status becomes STOPPED even when cancel returns false, e.g. for a task that has
		// already finished.
		startStatus = WebServiceQueue.status.STOPPED;
		boolean cancelled = this.cancel(mayInterruptIfRunning);
		//A cancelled task never reaches onPostExecute, so hide connecting progressbox and spinner here
		try {
			if(connecting != null) {
				connecting.dismiss();
			}
		} catch(Exception e) {
			
		}
		try {
			if(spinner != null && spinner.get() != null) {
				spinner.get().setVisibility(View.GONE);
			}
		} catch(Exception e) {
			
		}
		return cancelled;
	}

	
}
