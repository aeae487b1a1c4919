/*
 * Region business object mapped to the Region table, with an id that is neither auto-increment nor
 * a GUID and a single Name value used both as the DB column and as the JSON property. The name is
 * returned as the toString value and also as the name, summary and detail text, so a null name
 * shows up as null in each of them. Its overrides are marked @JsonIgnore, so they stay out of the
 * JSON, and canBeModifiedInApp reports false.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value="Region", idIsAutoIncrement=false)
public class Region extends BaseBusinessObject {

	private static final long serialVersionUID = 1L;
	
	@DbInformation("Name")
	@JsonProperty("Name")
	private String name;

	public Region() {}

	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper() {
		return true;
	}

	@JsonIgnore
	@Override
	public boolean idIsGuid() {
		return false;
	}

	@JsonIgnore
	@Override
	public String toString() {
		return name;
	}
	
	@JsonIgnore
	@Override
	public String getNameText() {
		return name;
	}	
	
	@JsonIgnore
	@Override
	public String getSummaryText() {
		return name;
	}
	
	/**
	 * We have no detail text, so just return the name
	 */
	@JsonIgnore
	@Override
	public String getDetailText() {
		return name;
	}

	/****************************************** Object Getters and Setters ********************************************/	
	
	@JsonIgnore
	public String getName() {
		return name;
	}
	
	
	@JsonIgnore
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public boolean canBeModifiedInApp() {
		return false;
	}

}
