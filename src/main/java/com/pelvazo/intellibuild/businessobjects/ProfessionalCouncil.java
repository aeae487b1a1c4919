/*
 * Maps one row of the ProfessionalCouncil table, and its JSON form, onto the two annotated fields.
 * The overrides tell the base class that the record can't be edited in the app and that its id is
 * numeric, not a GUID. Its name serves as the display name, and its description serves as both
 * summary and detail.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "ProfessionalCouncil", idIsAutoIncrement=false)
public class ProfessionalCouncil extends BaseBusinessObject {

	private static final long serialVersionUID = 1L;

	@DbInformation("Name")
	@JsonProperty("Name")
	private String name;
	
	@DbInformation("Description")
	@JsonProperty("Description")
	private String description;
	
	@Override
	public boolean canBeModifiedInApp() {
		return false;
	}

	/**
	 * Returns the name unchanged, so a council without a name prints as null.
	 */
	@Override
	@JsonIgnore
	public String toString() {
		return name;
	}

	@JsonIgnore
	public String getName() {
		return name;
	}

	@JsonIgnore
	public void setName(String name) {
		this.name = name;
	}

	@Override
	@JsonIgnore
	public String getNameText() {
		return name;
	}

	/**
	 * Summary and detail both show the description, so changing one of these overrides makes them
	 * differ.
	 */
	@Override
	@JsonIgnore
	public String getSummaryText() {
		return description;
	}

	@Override
	@JsonIgnore
	public String getDetailText() {
		return description;
	}

	@JsonIgnore
	public String getDescription() {
		return description;
	}

	@JsonIgnore
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true;
	}

	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		return false;
	}



}
