/*
 * Maps one row of the ProfessionalMemberContact table: a person's name, surname, phone and email,
 * two int flags, and the id of the professional the person belongs to. The overrides mark the
 * record as read-only in the app with a numeric id. All three text methods return null, so the
 * base class gets no display text from it.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "ProfessionalMemberContact", idIsAutoIncrement = false)
public class ProfessionalMemberContact extends BaseBusinessObject {

	private static final long serialVersionUID = 1L;

	@DbInformation("Name")
	@JsonProperty("Name")
	private String name;

	@DbInformation("Surname")
	@JsonProperty("Surname")
	private String surname;

	@DbInformation("ContactNumber")
	@JsonProperty("ContactNumber")
	private String contactNumber;

	@DbInformation("Email")
	@JsonProperty("Email")
	private String email;

	/**
	 * The flags are stored as ints. A new instance counts as a member and not as a contact until
	 * the values are set or loaded.
	 */
	@DbInformation("IsMember")
	@JsonProperty("IsMember")
	private int isMember = 1;

	@DbInformation("IsContact")
	@JsonProperty("IsContact")
	private int isContact = 0;

	/**
	 * ProfessionalMemberContactFactory filters on this value when loading a professional's
	 * contacts. It defaults to 0 until set.
	 */
	@DbInformation("ProfessionalId")
	@JsonProperty("ProfessionalId")
	private long professionalId;

	@Override
	public boolean canBeModifiedInApp() {
		return false;
	}

	@JsonIgnore
	public String getName() {
		return name;
	}

	@JsonIgnore
	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public String getSurname() {
		return surname;
	}

	@JsonIgnore
	public void setSurname(String surname) {
		this.surname = surname;
	}

	@JsonIgnore
	public String getContactNumber() {
		return contactNumber;
	}

	@JsonIgnore
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	@JsonIgnore
	public String getEmail() {
		return email;
	}

	@JsonIgnore
	public void setEmail(String email) {
		this.email = email;
	}

	@JsonIgnore
	public int getIsMember() {
		return isMember;
	}

	@JsonIgnore
	public void setIsMember(int isMember) {
		this.isMember = isMember;
	}

	@JsonIgnore
	public int getIsContact() {
		return isContact;
	}

	@JsonIgnore
	public void setIsContact(int isContact) {
		this.isContact = isContact;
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
