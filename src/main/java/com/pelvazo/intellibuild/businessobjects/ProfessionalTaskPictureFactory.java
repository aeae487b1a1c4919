/*
 * Queries ProfessionalTaskPicture rows through BaseFactory: either the row with the latest sync
 * date or all pictures for a given task list. Failures are passed to
 * intellibuildApp.handleException and produce null or an empty list.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import java.util.List;

public class ProfessionalTaskPictureFactory extends BaseFactory {

	private static Logger logger = new Logger(ProfessionalTaskPictureFactory.class);
	
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return ProfessionalTaskPicture.class;
	}
	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProfessionalTaskPictureList.class;
	}
	
	public ProfessionalTaskPicture getLatestTimestamp() {
		ProfessionalTaskPicture ProfessionalTaskPicture = null;
		ProfessionalTaskPictureList list = null;
		
		try {
			// Selects rows whose SyncDate equals the table maximum and returns the first; null for
			// an empty table or a failed query.
			list = (ProfessionalTaskPictureList)this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalTaskPicture)", null, true);
		}
		catch(Exception e) {
			intellibuildApp.handleException(e);
		}
		
		if (list != null && list.size() > 0) {
			ProfessionalTaskPicture = list.get(0);
		}
		
		return ProfessionalTaskPicture;
	}
	
	public ProfessionalTaskPictureList getTaskPictures(ProfessionalTaskList professionalTasks) {

		ProfessionalTaskPictureList taskPictures;
		// A null or empty task list returns an empty list without querying.
		if(professionalTasks == null || professionalTasks.size() == 0) {
			taskPictures = new ProfessionalTaskPictureList();
		}
		else {
			List<String> taskIds = professionalTasks.getIdsAsList();
			// Task ids are joined with "," and the flag true, where
			// ProfessionalTaskFactory.getTasks joins package ids with ", "; the joined text fills
			// a single IN clause.
			String whereClause = String.format(" ProfessionalTaskId in (%s) ", DataHelper.GetDelimiterSeparatedList(taskIds, ",", true) );
			logger.debug("Getting taskPictures: " + whereClause);
			
			try {
				taskPictures = (ProfessionalTaskPictureList)this.CreatePopulatedList(whereClause, null, false);
			}
			catch(Exception e) {
				intellibuildApp.handleException(e);
				taskPictures = new ProfessionalTaskPictureList();
			}
		}
		
		return taskPictures;
	}
	
}
