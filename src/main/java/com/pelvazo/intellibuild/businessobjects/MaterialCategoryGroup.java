/*
 * Holds a named category group from the MaterialCategoryGroup table, identified by GroupKey. The
 * name serves as every display text, and toString joins the name and key unless they match
 * ignoring case. Groups are read-only in the app and use numeric ids.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(idIsAutoIncrement= false, value="MaterialCategoryGroup")
public class MaterialCategoryGroup extends BaseBusinessObject {
	
	private static final long serialVersionUID = 6557098801956844343L;

	@DbInformation("GroupKey")
	@JsonProperty("GroupKey")
	private String key;
	@DbInformation("Name")
	@JsonProperty("Name")
	private String name;

	@Override
	public boolean canBeModifiedInApp() {
		return false;
	}

	@Override
	public String getNameText() {
		return this.name;
	}

	@Override
	public String getSummaryText() {
		return this.name;
	}

	@Override
	public String getDetailText() {
		return this.name;
	}

	@Override
	public String toString() {
		// For example, name "Roofing" with key "ROOFING" gives "Roofing", while name "Timber" with
		// key "T1" gives "Timber T1". The name must not be null.
		return (this.name.equalsIgnoreCase(this.key) ? this.name :
				this.name + " " + this.key);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true;
	}

	@JsonIgnore
	public boolean idIsGuid() { return false; }

}
