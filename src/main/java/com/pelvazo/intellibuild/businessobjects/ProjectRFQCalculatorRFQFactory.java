/*
 * Finds ProjectRFQCalculatorRFQ link rows by project RFQ id, optionally filtered by the include
 * flag, or a single row by both ids. Ids are formatted into single-quoted literals with
 * Locale.ENGLISH, so the %d value is written with ASCII digits.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

public class ProjectRFQCalculatorRFQFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return ProjectRFQCalculatorRFQ.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return ProjectRFQCalculatorRFQList.class;
	}
	
	public ProjectRFQCalculatorRFQ FindByProjectRFQIdAndCalculatorRFQId(String projectRFQId, String calculatorRFQId) {
		// Matches on both columns at once, giving the single link for that exact pair of ids.
		return (ProjectRFQCalculatorRFQ)CreatePopulatedInstanceWithWhere(String.format(Locale.ENGLISH, "ProjectRFQId = '%s' and CalculatorRFQId = '%s'", projectRFQId, calculatorRFQId), false);
	}
	
	public ProjectRFQCalculatorRFQList PopulateByProjectRFQId(String RFQId){
		return (ProjectRFQCalculatorRFQList)CreatePopulatedList(String.format(Locale.ENGLISH, "ProjectRFQId = '%s'", RFQId),"ProjectRFQId",false);
	}
	
	public ProjectRFQCalculatorRFQList PopulateByProjectRFQIdAndInclude(String RFQId, Boolean include){
		// The Boolean becomes 1 or 0 to match how include is stored; a null include throws on
		// unboxing.
		return (ProjectRFQCalculatorRFQList)CreatePopulatedList(String.format(Locale.ENGLISH, "ProjectRFQId = '%s' and Include = %d", RFQId, include?1:0),"ProjectRFQId",false);
	}

}
