/*
 * Holds the terms-and-conditions text attached to one professional quote, stored with the quote's
 * id under the column and JSON names given on each field. ProfessionalQuoteTermsCondsFactory reads
 * the first record for a quote, and its save method overwrites the stored quote id with the
 * quote's own before saving.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("ProfessionalQuoteTermsConds")
public class ProfessionalQuoteTermsConds extends BaseBusinessObject
{
	@JsonProperty("ProfessionalQuoteId")
	@DbInformation("ProfessionalQuoteId")
	private String mProfessionalQuoteId;
	@JsonProperty("TermsConditionsText")
	@DbInformation("TermsConditionsText")
	private String mTermsConditionsText;
	
	@JsonIgnore
	public String getProfessionalQuoteId() {
		return mProfessionalQuoteId;
	}
	@JsonIgnore
	public void setProfessionalQuoteId(String professionalQuoteId) {
		mProfessionalQuoteId = professionalQuoteId;
	}
	
	@JsonIgnore
	public String getTermsConditionsText() 
	{
		return mTermsConditionsText;
	}
	@JsonIgnore
	public void setTermsConditionsText(String termsConditionsText) 
	{
		mTermsConditionsText = termsConditionsText;
	}
	@JsonIgnore
	@Override
	public boolean idIsGuid() 
	{
		return true;
	}
	
	@JsonIgnore
	@Override
	public boolean mustUseJsonWrapper() 
	{
		return true;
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
	 * Empty string rather than null, and left out of JSON, matching ProfessionalQuoteTask.
	 */
	@Override
	@JsonIgnore
	public String getDetailText() 
	{
		return "";
	}
}
