/*
 * Holds one reference given for a professional: the referee's name, company, contact number and
 * email, plus the owning professional's numeric id. canBeModifiedInApp returns false for every
 * instance. idIsGuid returns false and @DbInformation sets idIsAutoIncrement=false.
 * ProfessionalReferenceFactory queries these records by professional id or by newest SyncDate.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value="ProfessionalReference", idIsAutoIncrement=false)
public class ProfessionalReference extends BaseBusinessObject
{
	private static final long serialVersionUID = 1L;
	@DbInformation("Name")
	@JsonProperty("Name")
	private String mName;
	@DbInformation("Company")
	@JsonProperty("Company")
	private String mCompany;
	/**
	 * The database column is Telephone while the JSON key is ContactNumber, so renaming either
	 * side must keep this pairing.
	 */
	@DbInformation("Telephone")
	@JsonProperty("ContactNumber")
	private String mContactNumber;
	@DbInformation("Email")
	@JsonProperty("Email")
	private String mEmail;
	/**
	 * Defaults to -1 until set, so a reference built without a professional id is not returned by
	 * a getReferences lookup for any non-negative id.
	 */
	@DbInformation("ProfessionalId")
	@JsonProperty("ProfessionalId")
	private long mProfessionalId = -1;	
	
	@Override
	public boolean canBeModifiedInApp() 
	{
		return false;
	}
	
	@JsonIgnore
	public String getName() {
		return mName;
	}

	@JsonIgnore
	public void setName(String name) {
		mName = name;
	}

	@JsonIgnore
	public String getCompany() {
		return mCompany;
	}

	@JsonIgnore
	public void setCompany(String company) {
		mCompany = company;
	}

	@JsonIgnore
	public String getContactNumber() {
		return mContactNumber;
	}

	@JsonIgnore
	public void setContactNumber(String contactNumber) {
		mContactNumber = contactNumber;
	}

	@JsonIgnore
	public String getEmail() {
		return mEmail;
	}

	@JsonIgnore
	public void setEmail(String email) {
		mEmail = email;
	}

	@JsonIgnore
	public long getProfessionalId() {
		return mProfessionalId;
	}

	@JsonIgnore
	public void setProfessionalId(long professionalId) {
		mProfessionalId = professionalId;
	}

	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper()
	{
		return true;
	}

	@JsonIgnore
	@Override
	public boolean idIsGuid() {
		return false;
	}

	@Override
	public String getNameText()
	{
		return null;
	}

	@Override
	public String getSummaryText()
	{
		return null;
	}

	/**
	 * Returns null, unlike the quote records, whose detail text is an empty string.
	 */
	@Override
	public String getDetailText()
	{
		return null;
	}
}
