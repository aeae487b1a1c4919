/*
 * Groups a professional task with its task type and picture so one list row can be bound from a
 * single object. The three values are set once in the constructor and only read afterwards.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskType;

/**
 * An object that holds a professional task summary.
 */
public class ProfessionalTaskSummary {

	private ProfessionalTask task;
	private ProfessionalTaskType type;
	/**
	 * May be null, in which case the summary view holder hides its image.
	 */
	private ProfessionalTaskPicture picture;

	public ProfessionalTaskSummary(ProfessionalTask task, ProfessionalTaskType type, ProfessionalTaskPicture picture) {
		this.task = task;
		this.type = type;
		this.picture = picture;
	}

	public ProfessionalTask getTask() {
		return task;
	}

	public ProfessionalTaskType getType() {
		return type;
	}

	public ProfessionalTaskPicture getPicture() {
		return picture;
	}
}
