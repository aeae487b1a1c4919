/*
 * Formats an ISFAException as its message, then one Caused By line for each nested cause, then its
 * stack frames if asked.
 */
package com.pelvazo.jsontoorm.exceptions;

import java.util.Locale;

public class SFAExceptionHelper {

	public static String getFullMessage(ISFAException parentException, boolean includeTrace) {
		
		StringBuilder msgBuilder = new StringBuilder();
		msgBuilder.append(parentException.getMessage());
		
		for (Throwable cause = parentException.getCause(); cause != null; cause = cause.getCause()) {
			
			String causeMessage = cause.getMessage();
			
			if (causeMessage == null) {
				// A cause without a message is shown by its class name, so each level still gets a
				// line.
				causeMessage = cause.getClass().getName();
			}
			
			msgBuilder.append(String.format(Locale.ENGLISH,"\nCaused By: %1s", causeMessage));
		}

		StringBuilder traceBuilder = new StringBuilder();

		if (includeTrace) {
			traceBuilder.append("\nTrace:\n");

			// For AbstractSFAEception subclasses these frames already include the cause's frames,
			// placed first.
			for (StackTraceElement t : parentException.getStackTrace()) {
				traceBuilder.append(t.getClassName() + "." + t.getMethodName() + " ln " + t.getLineNumber() + "\n");
			}
		}
		
		return msgBuilder.toString() + traceBuilder.toString();

	}
}
