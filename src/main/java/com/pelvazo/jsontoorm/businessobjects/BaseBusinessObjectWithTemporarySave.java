/*
 * Adds a temporarySave flag, false unless set, to business objects, tagged with the
 * is_temporary_save DbInformation value.
 */
package com.pelvazo.jsontoorm.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;

public abstract class BaseBusinessObjectWithTemporarySave extends BaseBusinessObject {
	private static final long serialVersionUID = -3651339769960434853L;
	
	@DbInformation("is_temporary_save")
	protected boolean temporarySave = false;

	public boolean isTemporarySave() {
		return temporarySave;
	}

	public void setTemporarySave(boolean temporarySave) {
		this.temporarySave = temporarySave;
	}
}
