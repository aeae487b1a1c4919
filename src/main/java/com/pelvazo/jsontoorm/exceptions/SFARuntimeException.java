/*
 * Unchecked exception that gives the same getFullMessage text as the AbstractSFAEception types
 * through SFAExceptionHelper, but keeps its own stack trace without merging the cause's frames.
 */
package com.pelvazo.jsontoorm.exceptions;

public class SFARuntimeException extends RuntimeException implements ISFAException {

	private static final long serialVersionUID = 3405609883433081986L;

	public SFARuntimeException() {
		super();
	}

	public SFARuntimeException(String detailMessage) {
		super(detailMessage);		
	}

	public SFARuntimeException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}	
	
	public SFARuntimeException(Throwable throwable) {
		super(throwable);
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
