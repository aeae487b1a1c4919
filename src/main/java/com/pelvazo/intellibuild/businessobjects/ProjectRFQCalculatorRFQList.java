/*
 * Typed list of ProjectRFQCalculatorRFQ link rows returned by ProjectRFQCalculatorRFQFactory
 * queries.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ProjectRFQCalculatorRFQList extends BaseBusinessObjectList<ProjectRFQCalculatorRFQ> {

	private static final long serialVersionUID = -1340458976084850136L;

}
