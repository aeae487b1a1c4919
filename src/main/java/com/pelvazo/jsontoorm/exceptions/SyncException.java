package com.pelvazo.jsontoorm.exceptions;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

/**
 * Extends RuntimeException directly, so it has no getFullMessage and no merged trace. It carries the
 * client and server copies of a conflicting record, and either may be null.
 */
public class SyncException extends RuntimeException {

	private static final long serialVersionUID = 1152523961050929341L;

	private BaseBusinessObject conflictClientObject = null;
	private BaseBusinessObject conflictServerObject = null;
	
	public SyncException(String detailMessage, BaseBusinessObject conflictClientObject,
			BaseBusinessObject conflictServerObject) {
		super(detailMessage);
		this.conflictClientObject = conflictClientObject;
		this.conflictServerObject = conflictServerObject;
	}

	public SyncException(String detailMessage, Throwable throwable, BaseBusinessObject conflictClientObject,
			BaseBusinessObject conflictServerObject) {
		super(detailMessage, throwable);
		this.conflictClientObject = conflictClientObject;
		this.conflictServerObject = conflictServerObject;
	}

	public SyncException(Throwable throwable, BaseBusinessObject conflictClientObject,
			BaseBusinessObject conflictServerObject) {
		super(throwable);
		this.conflictClientObject = conflictClientObject;
		this.conflictServerObject = conflictServerObject;
	}

	public BaseBusinessObject getConflictClientObject() {
		return this.conflictClientObject;
	}

	public BaseBusinessObject getConflictServerObject() {
		return this.conflictServerObject;
	}	

}
