/*
 * Maps a read-only MerchantAccount row that links a user id, held as text, to a merchant id,
 * together with an account number and a price tier. Its ids are GUIDs. It supplies null name and
 * summary text and an empty detail text. MerchantAccountFactory looks these rows up by user and
 * merchant.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation(value = "MerchantAccount", idIsAutoIncrement = false)
public class MerchantAccount extends BaseBusinessObject
{
	private static final long serialVersionUID = -3059913819045837702L;

	@DbInformation(value = "AccountNumber")
	@JsonProperty("AccountNumber")
	private String accountNumber;

	/**
	 * Holds the _id of a Merchant row as a long.
	 */
	@DbInformation(value = "MerchantId")
	@JsonProperty("MerchantId")
	private long merchantId;

	@DbInformation(value = "UserId")
	@JsonProperty("UserId")
	private String userId;

	@DbInformation(value = "PriceTier")
	@JsonProperty("PriceTier")
	private int priceTier;

	@Override
	public boolean canBeModifiedInApp()
	{
		return false;
	}

	@JsonIgnore
	public int getPriceTier()
	{
		return priceTier;
	}

	@JsonIgnore
	public void setPriceTier(int pPriceTier)
	{
		this.priceTier = pPriceTier;
	}

	@JsonIgnore
	public String getAccountNumber()
	{
		return accountNumber;
	}

	@JsonIgnore
	public void setAccountNumber(String pAccountNumber)
	{
		this.accountNumber = pAccountNumber;
	}

	/**
	 * Uses GUID ids, whereas Merchant and MerchantInfo report false here.
	 */
	@Override
	@JsonIgnore
	public boolean idIsGuid()
	{
		return true;
	}

	@Override
	@JsonIgnore
	public String getDetailText()
	{
		return "";
	}

	@Override
	@JsonIgnore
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

	@JsonIgnore
	public long getMerchantId()
	{
		return merchantId;
	}

	@JsonIgnore
	public void setMerchantId(long merchantId)
	{
		this.merchantId = merchantId;
	}

	@JsonIgnore
	public String getUserId()
	{
		return userId;
	}

	@JsonIgnore
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
