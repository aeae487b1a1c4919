/*
 * Maps a merchant row and its JSON form, with annotations tying each field to a column and a JSON
 * key of the same name. The row is read-only in the app and uses non-GUID ids. Its optional
 * MerchantInfo is loaded lazily through MerchantInfoFactory. getImageName prefers that info's logo
 * and otherwise falls back to the first word of the name. Flag columns are held as ints and
 * exposed as booleans.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@DbInformation(value = "Merchant", idIsAutoIncrement = false)
public class Merchant extends BaseBusinessObject
{
	private static final long serialVersionUID = -7938847683679915859L;

	@DbInformation(value = "Name")
	@JsonProperty("Name")
	private String name;

	@DbInformation(value = "Email")
	@JsonProperty("Email")
	private String email;

	@DbInformation(value = "TelephoneNumber")
	@JsonProperty("TelephoneNumber")
	private String telephoneNumber;

	@DbInformation(value = "Latitude")
	@JsonProperty("Latitude")
	private float latitude;

	@DbInformation(value = "Longitude")
	@JsonProperty("Longitude")
	private float longitude;

	@DbInformation(value = "isActive")
	@JsonProperty("isActive")
	private int isActive;

	@DbInformation(value = "CashPurchases")
	@JsonProperty("CashPurchases")
	private int cashPurchases;

	@DbInformation(value = "TermsAndConditions")
	@JsonProperty("TermsAndConditions")
	private String termsAndConditions;

	@DbInformation(value = "ConfirmedOrderEmail")
	@JsonProperty("ConfirmedOrderEmail")
	private String confirmedOrderEmail;

	/**
	 * Joins MerchantInfo.MerchantId to this row's _id, and fieldLoadMethodName names the getter
	 * below that fills the field. The JSON key merchantinfo is left out of output while the field
	 * is null.
	 */
	@DbReferenceInformation(thisTableName = "Merchant", thisColumnName = "_id", foreignTableName = "MerchantInfo", foreignColumnName = "MerchantId", fieldLoadMethodName = "getMerchantInfoObject", mappingTableName = "")
	@JsonProperty("merchantinfo")
	@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
	private MerchantInfo merchantInfoObject;

	@Override
	public boolean canBeModifiedInApp()
	{
		return false;
	}

	/**
	 * Queries once and caches the result. If no MerchantInfo row exists the field stays null, so
	 * each later call runs the query again.
	 */
	@JsonIgnore
	public MerchantInfo getMerchantInfoObject()
	{
		if (this.merchantInfoObject == null)
		{
			MerchantInfoFactory factory = new MerchantInfoFactory();
			this.merchantInfoObject = factory.getMerchantInfo(getIdAsLong());
		}
		return merchantInfoObject;
	}

	@JsonIgnore
	public void setMerchantInfoObject(MerchantInfo merchantInfoObject)
	{
		this.merchantInfoObject = merchantInfoObject;
	}

	/**
	 * The name is the display text here and in the three text methods below, so a null name gives
	 * null text everywhere.
	 */
	@Override
	public String toString()
	{
		return this.name;
	}

	@Override
	@JsonIgnore
	public String getNameText()
	{
		return this.name;
	}

	@Override
	@JsonIgnore
	public String getSummaryText()
	{
		return this.name;
	}

	@Override
	@JsonIgnore
	public String getDetailText()
	{
		return this.name;
	}

	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper()
	{
		return true;
	}

	// ////////////////////////////////////////////////////////
	// Getters and setters
	@JsonIgnore
	public String getName()
	{
		return name;
	}

	@JsonIgnore
	public void setName(String pName)
	{
		this.name = pName;
	}

	@JsonIgnore
	public String getEmail()
	{
		return email;
	}

	@JsonIgnore
	public void setEmail(String pEmail)
	{
		this.email = pEmail;
	}

	@JsonIgnore
	public String getTelephoneNumber()
	{
		return telephoneNumber;
	}

	@JsonIgnore
	public void setTelephoneNumber(String pTelephoneNumber)
	{
		this.telephoneNumber = pTelephoneNumber;
	}

	@JsonIgnore
	public float getLatitude()
	{
		return latitude;
	}

	@JsonIgnore
	public void setLatitude(float pLatitude)
	{
		this.latitude = pLatitude;
	}

	@JsonIgnore
	public float getLongitude()
	{
		return longitude;
	}

	@JsonIgnore
	public void setLongitude(float pLongitude)
	{
		this.longitude = pLongitude;
	}

	/**
	 * Only a stored 1 counts as active, and 0 or any other value reads as false. The setter writes
	 * only 1 or 0.
	 */
	@JsonIgnore
	public boolean isActive()
	{
		return this.isActive == 1;
	}

	@JsonIgnore
	public void setActive(boolean pIsActive)
	{
		this.isActive = pIsActive ? 1 : 0;
	}

	@JsonIgnore
	public void setCashPurchases(boolean pCashPurchases)
	{
		this.cashPurchases = pCashPurchases ? 1 : 0;
	}

	/**
	 * Follows the same rule as isActive: only a stored 1 reads as true.
	 */
	@JsonIgnore
	public boolean cashPurchases()
	{
		return this.cashPurchases == 1;
	}

	@JsonIgnore
	public String getTermsAndConditions()
	{
		return termsAndConditions;
	}

	@JsonIgnore
	public void setTermsAndConditions(String pTermsAndConditions)
	{
		this.termsAndConditions = pTermsAndConditions;
	}

	@JsonIgnore
	public String getConfirmedOrderEmail()
	{
		return confirmedOrderEmail;
	}

	@JsonIgnore
	public void setConfirmedOrderEmail(String pConfirmedOrderEmail)
	{
		this.confirmedOrderEmail = pConfirmedOrderEmail;
	}

	@Override
	@JsonIgnore
	public boolean idIsGuid()
	{
		return false;
	}

	/**
	 * Example: with no logo and the name Acme Timber Supplies, the result is Acme.
	 */
	public String getImageName()
	{
		String logoName = null;
		if (getMerchantInfoObject() != null)
		{
			logoName = getMerchantInfoObject().getMerchantLogo();
		}
		// Without a logo, the image name is derived from the start of the merchant name
		if ((logoName == null || logoName.length() == 0) && getName() != null)
		{
			// Cuts at the first space only when that space lies past index 0, so a name without a
			// space, or one that starts with a space, is kept whole. If both the logo and the name
			// are missing, the result is null.
			int endIndex = getName().indexOf(" ") > 0 ? getName().indexOf(" ") : getName().length();
			logoName = getName().substring(0, endIndex);
		}
		return logoName;
	}
}
