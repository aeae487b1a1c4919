package com.pelvazo.jsontoorm.exceptions;

/**
 * General exception of this library. Constructors with a cause merge its stack frames first.
 */
public class SFAException extends AbstractSFAEception 
{

	private static final long serialVersionUID = -314381370712800581L;

	public SFAException() {
		super();
	}

	public SFAException(String detailMessage) {
		super(detailMessage);
	}

	public SFAException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public SFAException(Throwable throwable) {
		super(throwable);
	}	

}
