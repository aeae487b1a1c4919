package com.pelvazo.jsontoorm.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Works like android.os.AsyncTask, but every task runs on its own pooled thread at once, so tasks
 * run in parallel, and doInBackground may raise or lower its thread's priority through
 * setThreadPriority. onPreExecute runs on the thread that calls execute; onPostExecute always runs
 * on the main thread, and not at all once the task is cancelled.
 */
public abstract class PriorityAsyncTask<Params, Progress, Result> {
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	private volatile boolean cancelled = false;
	private Future<?> future;

	protected abstract Result doInBackground(Params... params);

	protected void onPreExecute() {
	}

	protected void onPostExecute(Result result) {
	}

	protected void onProgressUpdate(Progress... values) {
	}

	/**
	 * Sets the Linux priority of the thread running doInBackground, e.g.
	 * Process.THREAD_PRIORITY_MORE_FAVORABLE. Call it from doInBackground.
	 */
	protected void setThreadPriority(int priority) {
		Process.setThreadPriority(priority);
	}

	@SafeVarargs
	public final PriorityAsyncTask<Params, Progress, Result> execute(final Params... params) {
		onPreExecute();
		future = EXECUTOR.submit(new Runnable() {
			@Override
			public void run() {
				Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
				final Result result;
				try {
					result = doInBackground(params);
				} catch (RuntimeException e) {
					Log.e("PriorityAsyncTask", "doInBackground failed", e);
					throw e;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (!cancelled) {
							onPostExecute(result);
						}
					}
				});
			}
		});
		return this;
	}

	/**
	 * false when the task was already cancelled.
	 */
	public final boolean cancel(boolean mayInterruptIfRunning) {
		if (cancelled) {
			return false;
		}
		cancelled = true;
		if (future != null) {
			future.cancel(mayInterruptIfRunning);
		}
		return true;
	}

	public final boolean isCancelled() {
		return cancelled;
	}
}
