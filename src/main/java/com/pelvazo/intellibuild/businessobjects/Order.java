/*
 * Maps an order record to the "[Order]" table and to JSON, with scalar fields annotated for both.
 * Related objects (merchant, address, quote and request for quote) are not stored as columns here.
 * Each is fetched through its factory on first access and then cached in a field. Load failures go
 * to intellibuildApp.handleException, and the getter then returns whatever was cached, which may
 * be null. setAddressObject keeps addressId in step with the cached address.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The brackets quote the table name, since ORDER is an SQL keyword.
 */
@DbInformation(value = "[Order]")
public class Order extends BaseBusinessObject {
	private static final long serialVersionUID = -1L;

	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		// Ids of this type are GUID strings rather than numeric values.
		return true;
	}
	@Override
	@JsonIgnore
	public String getNameText() {
		// Name, summary and detail text all show the order number, so each is null until one is
		// set.
		return orderNumber;
	}
	@Override
	@JsonIgnore
	public String getSummaryText() {
		return orderNumber;
	}
	@Override
	@JsonIgnore
	public String getDetailText() {
		return orderNumber;
	}
	
	@JsonIgnore public Merchant getMerchant() {
		// A cached merchant is reloaded when it is null and also when its name is null. A stub
		// merchant carrying no name is therefore replaced by a full load using merchantId.
		if (merchant == null || merchant.getName() == null) {
			try {
				merchant = (Merchant) new MerchantFactory().CreatePopulatedInstance(getMerchantId(), false);
			} catch (SFAException e) {
				intellibuildApp.handleException(e);
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e);
			}
		}
		return merchant;
	}
	
	@DbInformation("OrderNumber")
	@JsonProperty("OrderNumber")
	private String orderNumber;

	@JsonIgnore public Address getAddressObject() {
		// Unlike the other lazy getters, this one catches any Exception. Once loaded, the address
		// is reused even if addressId changes later.
		if (mAddress == null) {
			try {
				mAddress = (Address) new AddressFactory().CreatePopulatedInstance(getAddressId(), true);
			} catch (Exception e) {
				intellibuildApp.handleException(e);
			}
		}
		return mAddress;
	}

	/**
	 * Keeps addressId matching the object: an address sets its id, and null clears both.
	 */
	@JsonIgnore public void setAddressObject(Address address) {
		this.mAddress = address;
		if (address != null) {
			setAddressId(address.getId());
		} else {
			setAddressId(null);
		}
	}
	
	/**
	 * The address is loaded through getAddressObject and serialized as a nested "address" object.
	 * The mapping strings are left empty.
	 */
	@DbReferenceInformation(fieldLoadMethodName="getAddressObject", foreignColumnName = "", foreignTableName = "", mappingTableName = "", thisColumnName = "", thisTableName = "")
	@JsonProperty("address")
	private Address mAddress;

	@JsonIgnore public String getOrderNumber() {
		return orderNumber;
	}
	@JsonIgnore public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	@JsonIgnore public String getQuoteId() {
		return quoteId;
	}
	@JsonIgnore public void setQuoteId(String quoteId) {
		this.quoteId = quoteId;
	}
	@JsonIgnore public String getSalesRepName() {
		return salesRepName;
	}
	@JsonIgnore public void setSalesRepName(String salesRepName) {
		this.salesRepName = salesRepName;
	}
	@JsonIgnore public String getMerchantAccountNumber() {
		return merchantAccountNumber;
	}
	@JsonIgnore public void setMerchantAccountNumber(String merchantAccountNumber) {
		this.merchantAccountNumber = merchantAccountNumber;
	}
	@JsonIgnore public Date getDateRequired() {
		return dateRequired;
	}
	@JsonIgnore public void setDateRequired(Date dateRequired) {
		this.dateRequired = dateRequired;
	}
	@JsonIgnore public String getAddressId() {
		return addressId;
	}
	@JsonIgnore public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
	@JsonIgnore public float getWalletAmount() {
		return walletAmount;
	}
	@JsonIgnore public void setWalletAmount(float walletAmount) {
		this.walletAmount = walletAmount;
	}
	@JsonIgnore @Override public boolean mustUseJsonWrapper() {return true;}
	
	@DbInformation(value = "QuoteId", isGuid = true)
	@JsonProperty("QuoteId")
	private String quoteId;
	
	@DbInformation("SalesRepName")
	@JsonProperty("SalesRepName")
	private String salesRepName;
	@DbInformation("MerchantAccountNumber")
	@JsonProperty("MerchantAccountNumber")
	private String merchantAccountNumber;
	@DbInformation("DateRequired")
	@JsonProperty("DateRequired")
	private Date dateRequired;
	@DbInformation(value = "AddressId", isGuid = true)
	@JsonProperty("AddressId")
	@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
	private String addressId;
	@DbInformation("WalletAmount")
	@JsonProperty("WalletAmount")
	private float walletAmount = 0f;
	@DbInformation(value = "MerchantId")
	@JsonProperty("MerchantId")
	private long merchantId;
	@DbInformation(value = "RFQId", isGuid = true)
	@JsonProperty("RFQId")
	private String rfqId;
	
	/**
	 * A cache for getMerchant only; it has no column and is not serialized.
	 */
	@JsonIgnore private Merchant merchant;
	
	@JsonIgnore public long getMerchantId() {
		return merchantId;
	}
	@JsonIgnore public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
	@JsonIgnore public String getRfqId() {
		return rfqId;
	}
	@JsonIgnore public void setRfqId(String rfqId) {
		this.rfqId = rfqId;
	}
	@JsonIgnore private RequestForQuote rfq;
	
	@JsonIgnore private Quote quote;
	@JsonIgnore public Quote getQuote() {
		// The quote is fetched by quoteId on first call. setQuoteId does not clear this cache, so
		// changing the id afterwards keeps the old quote.
		if (quote == null) {
			try {
				quote = (Quote) new QuoteFactory().CreatePopulatedInstance(quoteId, false);
			} catch (SFAException e) {
				intellibuildApp.handleException(e);
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e);
			}
		}
		return quote;
	}
	
	@JsonIgnore public RequestForQuote getRFQ() {
		// Works like getQuote but is keyed by rfqId, and setRfqId likewise leaves a cached rfq in
		// place.
		if (rfq == null) {
			try {
				rfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(getRfqId(), false);
			} catch (SFAException e) {
				intellibuildApp.handleException(e);
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e);
			}
		}
		return rfq;
	}
}
