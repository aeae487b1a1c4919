package com.pelvazo.jsontoorm.exceptions;

/**
 * Signals that the phone has no network connection.
 */
public class SFAPhoneOfflineException extends SFAException {
	
	/**
	 * Declares no constructors, so only the implicit no-argument one exists and it has no message
	 * or cause.
	 */
	private static final long serialVersionUID = -4520602775327883674L;	
	
}
