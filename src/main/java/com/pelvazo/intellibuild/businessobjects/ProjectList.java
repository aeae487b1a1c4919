/*
 * Typed list of Project objects returned by ProjectFactory's list queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProjectList extends BaseBusinessObjectList<Project> {
	private static final long serialVersionUID = 1308486863051061197L;

	
}
