/*
 * Signals a failed web service connection; the constructors only forward, and those taking a cause
 * put the cause's frames ahead of this trace.
 */
package com.pelvazo.jsontoorm.exceptions;

public class WebServiceConnectionException extends AbstractSFAEception {

	private static final long serialVersionUID = -5713954678354868667L;

	public WebServiceConnectionException() {
		super();
	}

	public WebServiceConnectionException(String detailMessage) {
		super(detailMessage);
	}

	public WebServiceConnectionException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public WebServiceConnectionException(Throwable throwable) {
		super(throwable);
	}
}
