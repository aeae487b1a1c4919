/*
 * Signals database failures; each constructor forwards to AbstractSFAEception, and those taking a
 * cause merge its stack frames into this trace.
 */
package com.pelvazo.jsontoorm.exceptions;

public class DatabaseException extends AbstractSFAEception {

	private static final long serialVersionUID = -7291029196355531655L;

	public DatabaseException() {
		super();
	}

	public DatabaseException(String detailMessage) {
		super(detailMessage);
	}

	public DatabaseException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public DatabaseException(Throwable throwable) {
		super(throwable);
	}
	

}
