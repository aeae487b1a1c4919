package com.pelvazo.jsontoorm.exceptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for SFA Exception class thats offers some generic functionality as well as providing a shared base 
 * exception type for all custom SFA Exceptions
 */

public abstract class AbstractSFAEception extends RuntimeException implements ISFAException {

	private static final long serialVersionUID = -2540341967824347565L;

	public AbstractSFAEception() {
		super();
	}

	public AbstractSFAEception(String detailMessage) {
		super(detailMessage);
	}

	/**
	 * The cause's frames are merged into this exception's own trace so one trace shows both.
	 */
	public AbstractSFAEception(String detailMessage, Throwable throwable) {
		
		super(detailMessage, throwable);
		this.createFullStackTrace(throwable);
	}

	public AbstractSFAEception(Throwable throwable) {
		super(throwable);
		this.createFullStackTrace(throwable);
	}
	
	/**
	 * The throwable must not be null, or getStackTrace throws NullPointerException. Cause frames
	 * go first, then this exception's: 3 cause frames plus 5 own give 8.
	 */
	protected void createFullStackTrace(Throwable throwable) {
		
		List<StackTraceElement> traceList = new ArrayList<StackTraceElement>();

		//Put the wrapped exception stack trace in the main trace
		for (StackTraceElement t : throwable.getStackTrace()) {
			traceList.add(t);
		}
		
		for (StackTraceElement t : this.getStackTrace()) {
			traceList.add(t);
		}
		
		StackTraceElement[] trace = new StackTraceElement[traceList.size()];
		trace = traceList.toArray(trace);
		
		this.setStackTrace(trace);
	}
	
	@Override
	public String getFullMessage() {
		return this.getFullMessage(false);
	}

	@Override
	public String getFullMessage(boolean includeTrace) {
		return SFAExceptionHelper.getFullMessage(this, includeTrace);
	}
}
