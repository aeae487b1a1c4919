/*
 * Maps a read-only MerchantInfo row holding a merchant's logo name, merchant id and address. The
 * values arrive in JSON under store_ keys but are stored in columns named after Merchant. Merchant
 * loads one of these lazily and uses its logo for the image name.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@SuppressWarnings("serial")
@DbInformation(value="MerchantInfo", idIsAutoIncrement = false)
public class MerchantInfo extends BaseBusinessObject{

	/**
	 * Merchant.getImageName returns this when it is non-empty, and otherwise falls back to the
	 * first word of the merchant name.
	 */
	@DbInformation(value = "MerchantLogo")
	@JsonProperty("store_logo")
	private String merchantLogo;
	
	/**
	 * Held as text, while MerchantInfoFactory filters this column with a numeric merchant id.
	 */
	@DbInformation(value = "MerchantId")
	@JsonProperty("store_id")
	private String merchantId;
	
	@DbInformation(value = "MerchantAddress")
	@JsonProperty("store_address")
	private String merchantAddress;

	@Override
	public boolean canBeModifiedInApp()
	{
		return false;
	}
	
	public String getMerchantLogo() {
		return merchantLogo;
	}

	public void setMerchantLogo(String merchantLogo) {
		this.merchantLogo = merchantLogo;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantAddress() {
		return merchantAddress;
	}

	public void setMerchantAddress(String merchantAddress) {
		this.merchantAddress = merchantAddress;
	}

	@Override
	@JsonIgnore
	public boolean idIsGuid()
	{
		return false;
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

	/**
	 * Reports false for any argument.
	 */
	@Override
	public <T extends BaseBusinessObject> boolean isNewerThan(T value)
	{
		return false;
	}	
}
