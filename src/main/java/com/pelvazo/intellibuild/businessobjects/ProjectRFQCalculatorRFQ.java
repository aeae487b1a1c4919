/*
 * Link row between a project RFQ and a calculator RFQ, mapped to the ProjectRFQCalculatorRFQ table
 * and to JSON through annotations. Each link carries an include flag that is stored as an int but
 * read and written as a Boolean.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("ProjectRFQCalculatorRFQ")
public class ProjectRFQCalculatorRFQ extends BaseBusinessObject {

	private static final long serialVersionUID = 7781515266883814501L;
	
	
	
	public ProjectRFQCalculatorRFQ(){}

	/**
	 * A null include cannot be unboxed and throws NullPointerException here and in setInclude.
	 */
	public ProjectRFQCalculatorRFQ(String projectRFQId, String calculatorRFQId, Boolean include){
		this.projectRFQId = projectRFQId;
		this.calculatorRFQId = calculatorRFQId;
		this.include = (include)?1:0;
	}

	/**
	 * The id is flagged as a GUID, as is the calculator RFQ id below.
	 */
	@DbInformation(value = "ProjectRfQId", isGuid=true)
	@JsonProperty("ProjectRFQId")
	private String projectRFQId;
	
	@JsonIgnore
	public String getProjectRFQId() {
		return projectRFQId;
	}

	@JsonIgnore
	public void setProjectRFQId(String projectRFQId) {
		this.projectRFQId = projectRFQId;
	}

	@DbInformation(value="CalculatorRFQId", isGuid=true)
	@JsonProperty("CalculatorRFQId")
	private String calculatorRFQId;

	@JsonIgnore
	public String getCalculatorRFQId() {
		return calculatorRFQId;
	}

	@JsonIgnore
	public void setCalculatorRFQId(String calculatorRFQId) {
		this.calculatorRFQId = calculatorRFQId;
	}
	
	@DbInformation("Include")
	@JsonProperty("Include")
	private int include;

	@JsonIgnore
	public Boolean getInclude() {
		return include == 1;
	}

	@JsonIgnore
	public void setInclude(Boolean include) {
		this.include = (include)?1:0;
	}	
	
	
	/**
	 * Tells the base object that this row's id is a GUID.
	 */
	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		return true;
	}

	/**
	 * No display text is produced; the name, summary and detail getters all return null.
	 */
	@Override
	@JsonIgnore
	public String getNameText() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getSummaryText() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getDetailText() {
		return null;
	}

	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true; //This requires a JSON wrapper
	}
	

}
