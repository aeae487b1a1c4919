/*
 * Records the notification token for one user on one device, mapped to the NotificationToken table
 * and to JSON through the field annotations. Its getters and setters only read and assign.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("NotificationToken")
public class NotificationToken extends BaseBusinessObject
{
	/**
	 * Its column mapping sets isGuid, alongside idIsGuid returning true for the record id.
	 */
	@DbInformation(value="UserId", isGuid=true)
	@JsonProperty("UserId")	
	private String userId;
		
	@DbInformation("DeviceId")
	@JsonProperty("DeviceId")
	private String deviceId;
	
	@DbInformation("DeviceType")
	@JsonProperty("DeviceType")
	private String deviceType;
	
	@DbInformation("Token")
	@JsonProperty("Token")
	private String token;
	
	@JsonIgnore
	public String getUserId() {
		return userId;
	}

	@JsonIgnore
	public void setUserId(String userId) {
		this.userId = userId;
	}	
	
	@JsonIgnore
	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Overrides setDeviceId from BaseBusinessObject and stores the value in this class's DeviceId
	 * field.
	 */
	@Override
	@JsonIgnore
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	@JsonIgnore
	public String getDeviceType() {
		return deviceType;
	}

	@JsonIgnore
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	
	@JsonIgnore
	public String getToken() {
		return token;
	}

	@JsonIgnore
	public void setToken(String token) {
		this.token = token;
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
	@JsonIgnore	
	public String getDetailText() {
		// Returns an empty string, while the name and summary texts return null.
		return "";
	}

	@Override
	@JsonIgnore	
	public boolean mustUseJsonWrapper() {
		return true;
	}

	@Override
	@JsonIgnore	
	public boolean idIsGuid() {
		return true;
	}
}
