package com.pelvazo.jsontoorm.exceptions;

/**
 * Shared by the checked and unchecked exceptions so SFAExceptionHelper can format either.
 */
public interface ISFAException {

	String getMessage();
	
	Throwable getCause();
	
	String getFullMessage();
	
	String getFullMessage(boolean includeTrace);
	
	StackTraceElement[] getStackTrace();
	
}
