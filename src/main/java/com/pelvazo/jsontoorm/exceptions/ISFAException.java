package com.pelvazo.jsontoorm.exceptions;

/**
 * Shared by both exception bases so SFAExceptionHelper can format either.
 */
public interface ISFAException {

	String getMessage();
	
	Throwable getCause();
	
	String getFullMessage();
	
	String getFullMessage(boolean includeTrace);
	
	StackTraceElement[] getStackTrace();
	
}
