/*
 * Queries the ProfessionalTask table through the BaseFactory list and instance helpers, returning
 * ProfessionalTask and ProfessionalTaskList results. Each query method catches failures, passes
 * them to intellibuildApp.handleException, and returns null, false or an empty list instead of
 * throwing. getTasks is the main search. It builds a SQL where clause from text, task type and
 * package filters, limited to tasks with no professional or owned by the given one.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.List;

public class ProfessionalTaskFactory extends BaseFactory {
	private static Logger logger = new Logger(ProfessionalTaskFactory.class);
	@Override
	/**
	 * Get the type of business object supported by this factory.
	 */
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return ProfessionalTask.class;
	}

	@Override
	/**
	 * Get the type of business object list supported by this factory.
	 */
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProfessionalTaskList.class;
	}
	
	public ProfessionalTask getLatestTimestamp() {
		ProfessionalTask professionalTask = null;
		ProfessionalTaskList list = null;
		
		try {
			// Keeps rows whose SyncDate equals the table maximum. When several rows tie, only the
			// first in the list is returned, and null comes back for an empty table or a failed
			// query.
			list = (ProfessionalTaskList)this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM ProfessionalTask)", null, true);
		}
		catch(Exception e) {
			intellibuildApp.handleException(e);
		}
		
		if (list != null && list.size() > 0) {
			professionalTask = list.get(0);
		}
		
		return professionalTask;
	}
	
	public ProfessionalTask getProfessionalTask(String professionalId)
	{
		ProfessionalTask task = null;
		
		// Null or blank input returns null without a query.
		if (IntellibuildUtils.isNotNullOrBlank(professionalId))
		{
			try 
			{
				task = (ProfessionalTask)this.CreatePopulatedInstance(professionalId, false);
			}
			catch(Exception e) 
			{
				intellibuildApp.handleException(e);
			}
		}
		
		return task;
	}
	
	/**
	 * The clause is built in this order: text filter, type filter, a joining " and ", package
	 * filter, professional filter. For example, searchText "O'Neil", taskTypeId 3, taskPackageId
	 * "p1" and professionalId 12 give " (PQSCode like '%O''Neil%' or ...) and
	 * ProfessionalTaskTypeId = 3 and _id in (... = 'p1' ) and (ProfessionalId is null or
	 * ProfessionalId = 12) ".
	 */
	public ProfessionalTaskList getTasks(long professionalId, String searchText, String taskPackageId, ProfessionalTaskPackageList taskPackages, Long taskTypeId)
	{
		StringBuilder where = new StringBuilder();
		
		boolean hasSearchString = IntellibuildUtils.isNotNullOrBlank(searchText);
		// A null, zero or negative type id means no type filter.
		boolean hasTaskType = !(taskTypeId == null || taskTypeId <=0);
		
		if (hasSearchString) 
		{
			// Double single quotes so the text stays inside the SQL literal
			String escapedSearchText = searchText.replace("'", "''");
			where.append(String.format(" (PQSCode like '%%%s%%' or ItemCode like '%%%s%%' or Description like '%%%s%%') ", escapedSearchText, escapedSearchText, escapedSearchText));
		}

		if (taskTypeId != null && taskTypeId > 0) 
		{
			if (hasSearchString)
			{
				where.append(" and ");
			}
			
			where.append(String.format(" ProfessionalTaskTypeId = %d ", taskTypeId));
		}

		// The joiner is safe to add because a package filter always follows: the branches below
		// either append one or return early.
		if (hasSearchString || hasTaskType)
		{
			where.append(" and ");
		}
		
		if (IntellibuildUtils.isNotNullOrBlank(taskPackageId)) 
		{
			// Double single quotes so the id stays inside the SQL literal
			where.append(String.format("_id in (select ProfessionalTaskId from ProfessionalTaskTaskPackages where ProfessionalTaskPackageId = '%s' )", taskPackageId.replace("'", "''")));
		}
		else 
		{
			// Without a single package id, the given package list is what limits the search; if it
			// is null or empty the method logs a warning and returns an empty list without
			// querying.
			if (taskPackages == null || taskPackages.size() == 0) 
			{
				this.logger.warn("No available taskPackages to limit tasks!");
				return new ProfessionalTaskList();
			}
			
			List<String> taskPackageIds = taskPackages.getIdsAsList();
			where.append(String.format("_id in (select ProfessionalTaskId from ProfessionalTaskTaskPackages where ProfessionalTaskPackageId in (%s) )", DataHelper.GetDelimiterSeparatedList(taskPackageIds, ", ", true)));
		}
		
		// Don't get the tasks attached to other professionals
		where.append(String.format(" and (ProfessionalId is null or ProfessionalId = %d) ", professionalId));
		
		String whereClause = where.toString();
		this.logger.debug("Getting tasks: " + whereClause);
		
		ProfessionalTaskList taskList;
		try {
			taskList = (ProfessionalTaskList)this.CreatePopulatedList(whereClause, null, false);
		}
		catch(Exception e){
			taskList = new ProfessionalTaskList();
			intellibuildApp.handleException(e);
		}
		
		return taskList;
	}
	
	public boolean isMatchingTaskCode(String experiencedTechnicianCode) {
		try {
			// Double single quotes so the code stays inside the SQL literal
			String escapedCode = experiencedTechnicianCode == null ? null : experiencedTechnicianCode.replace("'", "''");
			// A null code is formatted as the text null, so the clause compares ItemCode with
			// 'null'. Only SFAException and DatabaseException are caught here; other exceptions
			// reach the caller.
			ProfessionalTaskList professionalTasks = (ProfessionalTaskList)this.CreatePopulatedList(String.format(" ItemCode = '%s' ", escapedCode), null, false);

			if (professionalTasks.size() > 0) {
				return true;
			}
		} catch (SFAException e1) {
			intellibuildApp.handleException(e1);
		} catch (DatabaseException e1) {
			intellibuildApp.handleException(e1);
		}

		return false;
	}
}
