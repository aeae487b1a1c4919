/*
 * Builds where clauses for Project rows and passes them to the inherited BaseFactory population
 * methods, which return ProjectList or Project objects. The two overridden type getters tell the
 * base factory which classes to produce. User ids, project ids and names go through escapeLiteral
 * before being placed in single-quoted literals. The single-project and name lookups hand
 * exceptions to intellibuildApp.handleException and return null or false instead of throwing.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ProjectFactory extends BaseFactory {
	private static Logger logger = new Logger(ProjectFactory.class);
	
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return Project.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProjectList.class;
	}
	
	/**
	 * Defaults activeOnly to true, so only rows with isActive = 1 are returned.
	 */
	public ProjectList CreatePopulatedListForUserId(String userId, boolean includeArchived){
		return CreatePopulatedListForUserId(userId, includeArchived, true);
	}
	
	public ProjectList CreatePopulatedListForUserId(String userId, boolean includeArchived, boolean activeOnly){
		// For userId u1, includeArchived false and activeOnly true, the finished clause is UserId
		// = 'u1' AND IsArchived = 0 AND isActive = 1.
		String query = String.format("UserId = '%s'%s", escapeLiteral(userId), includeArchived ? "" : " AND IsArchived = 0");
		
		if(activeOnly){
			query += " AND isActive = 1";
		}

		logger.debug("Getting user's projects: " + query);
		ProjectList projects = (ProjectList) CreatePopulatedList(query, "Name", false);
		logger.debug("Got user's projects: " + projects.size());
		return projects;
	}

	public Project getProject(String id) {
		Project project = null;
		try {
			project = (Project) CreatePopulatedInstance(id, false);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return project;
	}

	/**
	 * True when another non-archived, non-deleted project of the same user already has this name;
	 * the _id clause leaves out the project being checked, and any failure yields false.
	 */
	public boolean isExistingName(String userId, String projectId, String name) {
		try {
			String query = String.format("UserId = '%s'", escapeLiteral(userId))
					+ " AND IsArchived = 0 AND IsDeleted = 0"
					+ String.format(" AND Name = '%s'", escapeLiteral(name))
					+ String.format(" AND _id != '%s'", escapeLiteral(projectId));

			ProjectList existingProjects = (ProjectList) CreatePopulatedList(
					query, null, false);

			if (existingProjects != null && existingProjects.size()>0) {
				return true;
			}
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		return false;
	}

	/**
	 * Doubles single quotes so it's becomes it''s; null is returned as null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
