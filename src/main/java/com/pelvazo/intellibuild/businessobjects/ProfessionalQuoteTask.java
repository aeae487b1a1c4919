/*
 * Holds one line item of a professional quote: the quote and task it belongs to, a free-text
 * description, and float quantity, rate and total. Each field carries a @DbInformation column name
 * and a @JsonProperty key. Plain getters and setters move values in and out, and the overrides
 * tell the BaseBusinessObject base how to treat the record. ProfessionalQuoteTaskFactory loads
 * these by quote id and saves them after stamping the quote id.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("ProfessionalQuoteTask")
public class ProfessionalQuoteTask extends BaseBusinessObject
{
	@JsonProperty("ProfessionalQuoteId")
	@DbInformation("ProfessionalQuoteId")
	private String mProfessionalQuoteId;
	@JsonProperty("ProfessionalTaskId")
	@DbInformation("ProfessionalTaskId")
	private String mProfessionalTaskId;
	@JsonProperty("Description")
	@DbInformation("Description")
	private String mDescription;
	@JsonProperty("Quantity")
	@DbInformation("Quantity")
	private float mQuantity = 0;
	@JsonProperty("Rate")
	@DbInformation("Rate")
	private float mRate = 0;
	/**
	 * Stored exactly as set; nothing in this class derives it from Quantity times Rate, so a
	 * caller changing either must also set Total itself (for example 2.5 × 40 = 100).
	 */
	@JsonProperty("Total")
	@DbInformation("Total")
	private float mTotal = 0;
	
	@JsonIgnore
	public String getProfessionalQuoteId() {
		return mProfessionalQuoteId;
	}

	@JsonIgnore
	public void setProfessionalQuoteId(String professionalQuoteId) {
		mProfessionalQuoteId = professionalQuoteId;
	}

	@JsonIgnore
	public String getProfessionalTaskId() {
		return mProfessionalTaskId;
	}

	@JsonIgnore
	public void setProfessionalTaskId(String professionalTaskId) {
		mProfessionalTaskId = professionalTaskId;
	}

	@JsonIgnore
	public String getDescription() {
		return mDescription;
	}

	@JsonIgnore
	public void setDescription(String description) {
		mDescription = description;
	}

	@JsonIgnore
	public float getQuantity() {
		return mQuantity;
	}

	@JsonIgnore
	public void setQuantity(float quantity) {
		mQuantity = quantity;
	}

	@JsonIgnore
	public float getRate() {
		return mRate;
	}

	@JsonIgnore
	public void setRate(float rate) {
		mRate = rate;
	}

	@JsonIgnore
	public float getTotal() {
		return mTotal;
	}

	@JsonIgnore
	public void setTotal(float total) {
		mTotal = total;
	}

	@JsonIgnore
	@Override
	public boolean idIsGuid() {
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
	 * Returns an empty string rather than null, and unlike the name and summary texts it is
	 * excluded from JSON.
	 */
	@Override
	@JsonIgnore
	public String getDetailText()
	{
		return "";
	}
}
