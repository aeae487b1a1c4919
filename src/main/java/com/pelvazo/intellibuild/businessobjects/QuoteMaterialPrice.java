/*
 * Price of one RFQ material line within a quote, persisted to the QuoteMaterialPrice table under
 * snake_case column and JSON names. Each row links a quote id to a request-for-quote material id,
 * both GUIDs, and records a per-unit price and a total price. No display text is produced; the
 * name, summary and detail getters all return null.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("QuoteMaterialPrice")
public class QuoteMaterialPrice extends BaseBusinessObject {

	private static final long serialVersionUID = 53212423896818426L;
	
	/**
	 * GUID of the request-for-quote material row this price belongs to.
	 */
	@DbInformation(value="rfq_material_id", isGuid=true)
	@JsonProperty("rfq_material_id")
	private String requestForQuoteMaterialId;
	
	@DbInformation(value="quote_id", isGuid=true)	
	@JsonProperty("quote_id")
	private String quoteId;

	/**
	 * The two prices are set separately; nothing here derives totalPrice from pricePerUnit and a
	 * quantity.
	 */
	@DbInformation("price_per_unit")
	@JsonProperty("price_per_unit")
	private float pricePerUnit;
	
	@DbInformation("total_price")
	@JsonProperty("total_price")
	private float totalPrice;

	//Use a JSON Wrapper
	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true;
	}

	/**
	 * Tells the base object that this row's id is a GUID, like the two reference columns.
	 */
	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		return true;
	}

	@JsonIgnore
	public String getRequestForQuoteMaterialId() {
		return requestForQuoteMaterialId;
	}

	@JsonIgnore
	public void setRequestForQuoteMaterialId(
			String requestForQuoteMaterialId) {
		this.requestForQuoteMaterialId = requestForQuoteMaterialId;
	}	

	@JsonIgnore
	public float getPricePerUnit() {
		return pricePerUnit;
	}

	@JsonIgnore
	public void setPricePerUnit(float price) {
		this.pricePerUnit = price;
	}

	@JsonIgnore
	public float getTotalPrice() {
		return totalPrice;
	}

	@JsonIgnore
	public void setTotalPrice(float totalPrice) {
		this.totalPrice = totalPrice;
	}
	
	@Override
	@JsonIgnore
	public String getNameText(){
		return null;		
	}

	/**
	 * GUID of the quote this price belongs to; it has no setter-side checks against the quote
	 * table.
	 */
	@JsonIgnore
	public String getQuoteId() {
		return quoteId;
	}

	@JsonIgnore
	public void setQuoteId(String quoteId) {
		this.quoteId = quoteId;
	}

	@JsonIgnore
	@Override
	public String getSummaryText(){
		return null;		
	}
	@JsonIgnore
	@Override
	public String getDetailText(){
		return null;
	}	

}
