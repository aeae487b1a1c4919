/*
 * Exception with only a no-argument constructor, so it has no message or cause.
 */
package com.pelvazo.jsontoorm.exceptions;

public class ListFilteredException extends AbstractSFAEception {

	private static final long serialVersionUID = -6753049237461594752L;
	
	public ListFilteredException() {
		super();
	}
}
