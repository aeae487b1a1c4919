/*
 * Holds one activation code record: the code, its batch, the user's email, activation, expiry and
 * creation dates, months of validity, allowed devices, an active flag and a client activation id.
 * Each stored field carries matching @DbInformation and @JsonProperty names, and the plain
 * accessors are marked @JsonIgnore, so JSON naming is set on the fields. The base-class overrides
 * flag records as not editable in the app, with non-GUID ids and a JSON wrapper, and build display
 * text from the code and email.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@DbInformation("ActivationCode")
public class ActivationCode extends BaseBusinessObject 
{
	private static final long serialVersionUID = -3059913819045837702L;

	/**
	 * Always false, so the base class is told that activation codes cannot be edited in the app.
	 */
	@Override
	public boolean canBeModifiedInApp() 
	{
		return false;
	}
	
	@DbInformation("ActivationCode")
	@JsonProperty("ActivationCode")
	private String activationCode;
	@JsonIgnore
	public String getActivationCode() {
		return activationCode;
	}
	@JsonIgnore
	public void setActivationCode(String activationCode) {
		this.activationCode = activationCode;
	}
	
	@DbInformation("BatchId")
	@JsonProperty("BatchId")
	private int batchId;
	@JsonIgnore
	public int getBatchId() {
		return batchId;
	}
	@JsonIgnore
	public void setBatchId(int batchId) {
		this.batchId = batchId;
	}
	
	@DbInformation("UserEmail")
	@JsonProperty("UserEmail")
	private String userEmail;
	@JsonIgnore
	public String getUserEmail() {
		return userEmail;
	}
	@JsonIgnore
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
	
	@DbInformation("DateActivated")
	@JsonProperty("DateActivated")
	private Date dateActivated;
	@JsonIgnore
	public Date getDateActivated() {
		return dateActivated;
	}
	@JsonIgnore
	public void setDateActivated(Date dateActivated) {
		this.dateActivated = dateActivated;
	}
	
	@DbInformation("MonthsToBeActive")
	@JsonProperty("MonthsToBeActive")
	private int monthsToBeActive;
	@JsonIgnore
	public int getMonthsToBeActive() {
		return monthsToBeActive;
	}
	@JsonIgnore
	public void setMonthsToBeActive(int monthsToBeActive) {
		this.monthsToBeActive = monthsToBeActive;
	}
	
	@DbInformation("DateExpires")
	@JsonProperty("DateExpires")
	private Date dateExpires;
	@JsonIgnore
	public Date getDateExpires() {
		return dateExpires;
	}
	@JsonIgnore
	public void setDateExpires(Date dateExpires) {
		this.dateExpires = dateExpires;
	}
	
	@DbInformation("DevicesAllowed")
	@JsonProperty("DevicesAllowed")
	private int devicesAllowed;
	@JsonIgnore
	public int getDevicesAllowed() {
		return devicesAllowed;
	}
	@JsonIgnore
	public void setDevicesAllowed(int devicesAllowed) {
		this.devicesAllowed = devicesAllowed;
	}
	
	/**
	 * Stored as an int, 1 for active and 0 for inactive; the boolean accessors convert at the
	 * boundary.
	 */
	@DbInformation("IsActive")
	@JsonProperty("IsActive")
	private int isActive;
	@JsonIgnore
	public boolean getIsActive() {
		return isActive == 1;
	}
	@JsonIgnore
	public void setIsActive(boolean isActive) {
		this.isActive = (isActive) ? 1 : 0;
	}
	
	@DbInformation("DateCreated")
	@JsonProperty("DateCreated")
	private Date dateCreated;
	@JsonIgnore
	public Date getDateCreated() {
		return dateCreated;
	}
	@JsonIgnore
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Zero stands for no client activation id; the field itself is hidden from JSON, which goes
	 * through the accessor pair below instead.
	 */
	@DbInformation("ClientActivationId")
	@JsonIgnore
	private long clientActivationId;

	@JsonIgnore
	public long getClientActivationId() { return clientActivationId; }

	@JsonProperty("ClientActivationId")
	@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
	public Long getClientActivationIdForJSON(){
		return clientActivationId == 0 ? null : clientActivationId;
	}

	@JsonProperty("ClientActivationId")
	public void setClientActivationId(long clientActivationId) { this.clientActivationId = clientActivationId; }

	/**
	 * Ids of this type are not GUIDs, unlike Address ids.
	 */
	@Override
	@JsonIgnore
	public boolean idIsGuid() 
	{ 
		return false; 
	}
	
	@Override
	@JsonIgnore
	public String getNameText() 
	{
		return getActivationCode();
	}
	
	@Override
	@JsonIgnore
	public String getSummaryText() 
	{
		return getActivationCode();
	}

	@Override
	@JsonIgnore
	public String getDetailText() 
	{
		return getActivationCode() + ": " + getUserEmail();
	}


	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true;
	}
}
