/*
 * A merchant's quote against a request for quote, persisted to the Quote table and mapped to JSON.
 * The related RequestForQuote, Merchant and Order objects are loaded through their factories on
 * first access and cached, while JSON setters can fill them in ahead of time. accept and reject
 * change the status and save; accept also confirms and saves the linked RFQ. The pricing and
 * supply checks compare material counts from the RFQ against merchant supply rows and priced rows.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.util.Log;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

@DbInformation("Quote")
public class Quote extends BaseBusinessObject {

	private static final long serialVersionUID = -1102887829851097002L;
	
	/**
	 * Each constant's text equals its name, so the toString output kept in the status field can be
	 * read back with Status.valueOf.
	 */
	public enum Status {
		Requested("Requested"),
		Proposed("Proposed"),
		Rejected("Rejected"),
		Accepted("Accepted"),
		Cancelled("Cancelled"),
		Ordered("Ordered");
		
		private final String name;
		 
		private Status(String s) {
			name = s;
		}
		
		/**
		 * Compares against the stored text; a null argument gives false rather than throwing.
		 */
		public boolean equalsName(String otherName){
			return otherName == null ? false : name.equals(otherName);
		}
		
		@Override
		public String toString(){
			return name;
		}
	}
	
	@DbInformation(value = "RFQId", isGuid = true)
	@JsonProperty("RFQId")
	private String rfqId;
	
	@DbInformation("MerchantId")
	@JsonProperty("MerchantId")
	private long merchantId;
		
	@DbInformation("TotalValue")
	@JsonProperty("TotalValue")
	private float totalValue;

	@DbInformation("VAT")
	@JsonProperty("VAT")
	private float vat;
	
	@DbInformation("DeliveryFee")
	@JsonProperty("DeliveryFee")
	private float deliveryFee;

	@DbInformation("DeliveryDistance")
	@JsonProperty("DeliveryDistance")
	private float deliveryDistance;
	
	@DbReferenceInformation(thisTableName="Quote",
			foreignTableName="Merchant",
			thisColumnName="MerchantId",
			foreignColumnName="_id",
			mappingTableName="",
			fieldLoadMethodName="")	
	private Merchant merchant;
	
	/**
	 * Held as text; getStatus and setStatus convert to and from the Status enum.
	 */
	@DbInformation("Status")
	@JsonProperty("Status")
	private String status;

	@DbReferenceInformation(thisTableName="Quote",
			foreignTableName="RequestForQuote",
			thisColumnName="RFQId",
			foreignColumnName="_id",
			mappingTableName="",
			fieldLoadMethodName="")	
	@JsonIgnore
	private RequestForQuote rfq;
	
	/**
	 * Filled only by the JSON project setter; nothing in this class loads it from the database.
	 */
	@JsonIgnore
	private Project projectObject;
	
	
	/**
	 * Set to the current time whenever the status changes to Accepted.
	 */
	@DbInformation("ConfirmedDate")
	@JsonProperty("ConfirmedDate")
	private Date confirmedDate;
	
	
	@JsonIgnore
	public String getRfqId() {
		return rfqId;
	}

	@JsonIgnore
	public void setRfqId(String rfqId) {
		this.rfqId = rfqId;
	}

	
	
	@JsonIgnore
	public long getMerchantId() {
		return merchantId;
	}
	@JsonIgnore
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * Loads the RFQ by rfqId once and caches it; if loading fails the exception goes to
	 * handleException and null is returned, so the next call tries again.
	 */
	@JsonIgnore
	public RequestForQuote getRFQ() {
		if(rfq == null){
			try {
				rfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(
						getRfqId(), false);
			} catch (SFAException e) {
				intellibuildApp.handleException(e);
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e);
			}
		}	
		return rfq;
	}
	
	@JsonProperty("rFQ")
	public void setRfqFromJson(RequestForQuote rfq){
		this.rfq = rfq;
	}
	
	@JsonIgnore
	public Merchant getMerchant() {
		// Also reloads when the cached merchant has no name, so a merchant without a name is
		// replaced from the database.
		if(merchant == null || merchant.getName() == null){
			try {
				merchant = (Merchant) new MerchantFactory().CreatePopulatedInstance(
						getMerchantId(), false);
	
			} catch (SFAException e) {
				intellibuildApp.handleException(e);
			} catch (DatabaseException e) {
				intellibuildApp.handleException(e);
			}
		}
		
		return merchant;
	}
	
	@JsonProperty("merchant")
	public void setMerchantFromJson(Merchant merchant) {
		this.merchant = merchant;
	}
	@JsonIgnore
	public float getTotalValue() {
		return totalValue;
	}
	@JsonIgnore
	public void setTotalValue(float totalValue) {
		this.totalValue = totalValue;
	}

	@JsonIgnore
	public float getVat() {
		return vat;
	}

	@JsonIgnore
	public void setVat(float vat) {
		this.vat = vat;
	}

	@JsonIgnore
	public float getDeliveryFee() {
		return deliveryFee;
	}

	@JsonIgnore
	public void setDeliveryFee(float deliveryFee) {
		this.deliveryFee = deliveryFee;
	}

	@JsonIgnore
	public float getDeliveryDistance() {
		return deliveryDistance;
	}

	@JsonIgnore
	public void setDeliveryDistance(float deliveryDistance) {
		this.deliveryDistance = deliveryDistance;
	}
	
	/**
	 * Sum of net value, VAT and delivery fee, e.g. 100 + 15 + 20 gives 135.
	 */
	@JsonIgnore
	public float getTotalValueIncl(){
		return getTotalValue() + getVat() + getDeliveryFee();
	}

	@JsonIgnore
	public Status getStatus() {
		// The stored text must match a constant name exactly, e.g. Accepted; any other text makes
		// valueOf throw IllegalArgumentException.
		return Status.valueOf(status);
	}

	@JsonIgnore
	public void setStatus(Status status) {
		// Only Accepted stamps confirmedDate; other statuses leave any earlier date in place.
		this.status = status.toString();

		//Set the confirmed date of the quote
		if(status == Status.Accepted){
			confirmedDate = new Date();
		}
	}
	
	
	
	@JsonIgnore
	public Date getConfirmedDate() {
		return confirmedDate;
	}

	@JsonIgnore
	public void setConfirmedDate(Date sendDate) {
		this.confirmedDate = sendDate;
	}

	
	/**
	 * Keeps only the first project of the JSON array; a null or empty array leaves the current
	 * value.
	 */
	@JsonProperty("project")
	public void setProjectFromJSON(ArrayList<Project> projects){
		if(projects != null && projects.size()>0){
			projectObject = projects.get(0);
		}
	}
	
	@JsonIgnore
	public Project getProjectObject() {
		return this.projectObject;
	}
	
	@Override
	public String toString(){
		return "Quote: " + getId();
	}
	
	@Override
	@JsonIgnore
	public String getNameText(){
		return "";
	}

	@Override
	@JsonIgnore
	public String getSummaryText() {
		return "";
	}

	@Override
	@JsonIgnore
	public String getDetailText() {
		return "";
	}

	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper() {
		return true; //This requires a JSON wrapper
	}

	@Override
	@JsonIgnore
	public boolean idIsGuid() {
		return true;
	}

	

	/**
	 * The quote is saved before the RFQ; the second getRFQ call returns the cached RFQ, so the
	 * status change and the save act on the same object.
	 */
	@JsonIgnore
	public void accept(){
		this.setStatus(Quote.Status.Accepted);

		//Save the quote
		Save();
		
		//Set the quote's RFQ status and save it
		this.getRFQ().setStatus(IRequestForQuote.Status.Confirmed);
		this.getRFQ().Save();
	}

	@JsonIgnore
	public void reject(){
		this.setStatus(Quote.Status.Rejected);

		//Save the quote
		Save();
	}
	
	/**
	 * Cached order for this quote, looked up by quote id on the first getOrder call; a null result
	 * is looked up again on the next call.
	 */
	@JsonIgnore
	Order mOrder = null;
	public Order getOrder() {
		if(mOrder==null) {
			mOrder= new OrderFactory().FindByQuoteId(getId());
		}
		return mOrder;
	}
	
	
	/**
	 * Fully priced when the number of non-zero prices for this quote is at least the
	 * merchant-supplied count: 5 supplied and 5 priced gives true, 5 supplied and 4 priced gives
	 * false.
	 */
	@JsonIgnore
	public boolean isFullyPriced() {
		int merchantSuppliedMaterials = getNumberOfMerchantSuppliedMaterials();
		int numberOfNonZeroPricesForQuote = QuoteMaterialPriceFactory.numberOfNonZeroPricesForQuoteId(getId());
		
		boolean fullyPriced = merchantSuppliedMaterials <= numberOfNonZeroPricesForQuote;
		
		Log.i("Quote","Fully priced? merchantSuppliedMaterials: " + merchantSuppliedMaterials 
				+ " numberOfNonZeroPricesForQuote: " + numberOfNonZeroPricesForQuote);
		return fullyPriced;
	}
	
	private int getNumberOfRfqMaterials() {
		return RequestForQuoteMaterialFactory.numberOfMaterialsForRfqId(getRfqId());
	}
	
	/**
	 * Counts RFQ material rows whose material this merchant supplies, counting repeats: if the RFQ
	 * lists material 7 three times and material 9 once, and the merchant supplies only 7, the
	 * result is 3. After an error is handled the count so far is returned.
	 */
	private int getNumberOfMerchantSuppliedMaterials() {
		int merchantSuppliedMaterials = 0;
		
		try {
			//Create a map of the different materials, by ID, and the number of times it occurs
			HashMap<Long, Integer> materialsAndQuantity = new HashMap<Long, Integer>();
			RequestForQuoteMaterialList rfqMaterials = new RequestForQuoteMaterialFactory().getMaterialsForRfqId(getRfqId());
			List<Long> materialIds = new ArrayList<Long>();
			
			// Builds a per-material occurrence count and the id list for the merchant supply
			// query; materialIds can hold the same id more than once.
			for(RequestForQuoteMaterial rfqMaterial : rfqMaterials){
				Long materialId = rfqMaterial.getMaterialId();
				materialIds.add(materialId);
				
				int quantity = 0;
				
				if(materialsAndQuantity.containsKey(materialId)){
					quantity = materialsAndQuantity.get(materialId);
				}
				
				quantity++;
				
				materialsAndQuantity.put(materialId, quantity);
			}
			
			MerchantMaterialFactory merchantMaterialFactory = new MerchantMaterialFactory();
			MerchantMaterialList merchantSupplies = merchantMaterialFactory.CreatePopulatedListForMerchantAndMaterials(
					getMerchantId(), materialIds);
			
			if(merchantSupplies != null){
				for(MerchantMaterial merchantSupply: merchantSupplies){
					//Map keys are Long, so the id is widened before the lookup
					merchantSuppliedMaterials += materialsAndQuantity.get((long) merchantSupply.getMaterialId());
				}
			}
		} catch (SFAException e) {
			intellibuildApp.handleException(e);
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e);
		}
		
		return merchantSuppliedMaterials;
	}
	
	/**
	 * True only when the supplied count equals the RFQ row count: 4 RFQ rows with 4 supplied gives
	 * true, 4 with 3 supplied gives false.
	 */
	public boolean isFullySupplied() {
		int rfqMaterials = getNumberOfRfqMaterials();
		int merchantSuppliedMaterials = getNumberOfMerchantSuppliedMaterials();
		
		boolean fullySupplied = rfqMaterials == merchantSuppliedMaterials;
		
		Log.i("Quote","Fully supplied ? Quote: " + getId() + " Fully supplied? " + rfqMaterials + " <= " + merchantSuppliedMaterials);
		return fullySupplied;
	}
}
