/*
 * Typed list of ProjectExtra rows that ProjectExtraFactory builds its query results into.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProjectExtraList extends BaseBusinessObjectList<ProjectExtra> {
    private static final long serialVersionUID = -1L;
}
