/*
 * Maps one row of the ProfessionalCouncils table, which pairs a professional id with a council id.
 * It has no text of its own: all three text overrides return null. Like the other records here, it
 * can't be modified in the app and uses a numeric id.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "ProfessionalCouncils", idIsAutoIncrement = false)
public class ProfessionalCouncils extends BaseBusinessObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Both ids start at -1 until they are set or loaded.
	 */
	@DbInformation("ProfessionalId")
	@JsonProperty("ProfessionalId")
	private long professionalId = -1;

	@DbInformation("ProfessionalCouncilId")
	@JsonProperty("ProfessionalCouncilId")
	private long professionalCouncilId = -1;

	@Override
	public boolean canBeModifiedInApp() {
		return false;
	}

	@JsonIgnore
	public long getProfessionalCouncilId() {
		return this.professionalCouncilId;
	}

	@JsonIgnore
	public void setProfessionalCouncilId(long value) {
		this.professionalCouncilId = value;
	}

	@JsonIgnore
	public long getProfessionalId() {
		return this.professionalId;
	}

	@JsonIgnore
	public void setProfessionalId(long value) {
		this.professionalId = value;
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

	@Override
	public String getNameText() {
		return null;
	}

	@Override
	public String getSummaryText() {

		return null;
	}

	@Override
	public String getDetailText() {

		return null;
	}
}
