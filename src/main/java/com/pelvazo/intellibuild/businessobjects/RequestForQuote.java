/*
 * Persists a request for quote through the jsontoorm layer and serializes it with Jackson,
 * covering the three kinds that checkCanEdit tells apart: ad hoc material orders, calculator RFQs,
 * and project RFQs that gather the others. Getters load related objects (project, calculator,
 * address, material lines, quotes) lazily from factories and cache them in fields, passing load
 * failures to intellibuildApp.handleException. A project RFQ is made by createProjectRfq,
 * sometimes after a yes/no dialog, then createAndReturnProjectRfq, which saves the record, copies
 * summed calculator materials, writes link rows and finally calls the ProjectRfqListener.
 * checkCanEdit uses this RFQ's status, and for project or calculator RFQs the state of related
 * RFQs, to allow or block edits, sending dialog answers to an RFQCancelListener that must also be
 * an activity.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.pelvazo.intellibuild.activities.ProjectListActivity.Mode;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.ListFilteredException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.SyncException;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import lombok.SneakyThrows;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Maps to the "RequestForQuote" table; column names and Jackson names are set separately per
 * field, so a field's column and JSON key can differ, as the last-access timestamp shows.
 */
@DbInformation("RequestForQuote")
public class RequestForQuote extends BaseBusinessObject implements IRequestForQuote{

	// keys for values passed back to the listeners through the params map
	public static final String PROJECT_RFQ_TO_CANCEL = "project_rfq_to_cancel";
	/**
	 * checkCanEdit stores the calculator RFQ list it found, confirmed or sent, in params under
	 * this key before showing the project prompt, and PROJECT_RFQ_TO_CANCEL holds the project RFQ
	 * for the calculator prompt, so the listener can read them back.
	 */
	public static final String CALCULATOR_RFQ_TO_REMOVE_LIST = "calculator_rfq_to_cancel_list";
	public static final String PROJECT_RFQ_CREATE_SOURCE_ID = "project_rfq_create_source_id";
	
	private static final long serialVersionUID = -6568169016467960095L;
	
	@DbInformation("Code")
	@JsonProperty("Code") 
	private String code;
	
	@DbInformation(value = "ProjectId", isGuid = true)
	@JsonProperty("ProjectId") 
	private String projectId;
	/**
	 * Cached project, loaded on demand by getProject from projectId; setProjectFromJson fills it
	 * without changing projectId.
	 */
	@JsonIgnore
	private Project project;
	
	/**
	 * Hidden from Jackson on the field itself; the JSON key "CalculatorId" goes through
	 * getCalculatorId and setCalculatorId, which turn an empty string into null.
	 */
	@DbInformation(value = "CalculatorId", isGuid = true)
	@JsonIgnore
	private String calculatorId;
	@JsonIgnore
	private Calculator calculator;
	
	/**
	 * Boxed so that an unset merchant is stored as null rather than 0.
	 */
	@DbInformation("MerchantId")
	@JsonProperty("MerchantId") 
	private Long merchantId;
	
	@DbInformation("RequestedDate")
	@JsonProperty("RequestedDate") 
	private Date requestedDate;
	
	/**
	 * Lines of this RFQ, the RequestForQuoteMaterial rows whose RFQId matches this _id; null means
	 * not loaded, and getRFQMaterialList reloads it, which is why methods that change the stored
	 * rows set it to null afterwards.
	 */
	@DbReferenceInformation(
			thisTableName = "RequestForQuote",
			thisColumnName = "_id",
			foreignTableName = "RequestForQuoteMaterial",
			foreignColumnName = "RFQId",
			mappingTableName = "",
			fieldLoadMethodName = "getRFQMaterialList")
	@JsonIgnore
	private RequestForQuoteMaterialList rfqMaterialList;
	
	@DbInformation("Name")
	@JsonProperty("Name") 
	private String name;
	
	@DbInformation("Status")
	@JsonProperty("Status") 
	private String status;
	
	@DbInformation("SummaryText")
	@JsonProperty("SummaryText") 
	private String summaryText;
	
	/**
	 * Kept as 0 or 1 for the column; the Boolean accessors treat only 1 as true, so any other
	 * stored value reads as false.
	 */
	@DbInformation("IsAdHoc")
	@JsonProperty("IsAdHoc")
	private int isAdHoc = 0;
	
	@DbInformation("IncludeAdHocRfqs")
	@JsonProperty("IncludeAdHocRfqs")
	private int includeAdHocRfqs = 0;
	
	@DbInformation("SelectedSupplierIds")
	@JsonProperty("SelectedSupplierIds") 
	private String selectedSupplierIds;
	
	/**
	 * Id of the address row; hidden on the field and exposed to JSON as "Address" through
	 * getAddressID and setAddressID instead.
	 */
	@DbInformation(value = "Address", isGuid = true)
	@JsonIgnore
	private String address;
	/**
	 * Cached Address resolved from the address id by getAddress; setAddress keeps object and id in
	 * step.
	 */
	@DbReferenceInformation(thisTableName = "",
			thisColumnName = "",
			foreignTableName = "",
			foreignColumnName = "",
			mappingTableName = "",
			fieldLoadMethodName = "getAddress")
	@JsonIgnore
	private Address mAddress;
	
	/**
	 * Returns null; this class supplies no name text through this override.
	 */
	@Override
	@JsonIgnore
	public String getNameText()
	{
		return null;
	}

	/**
	 * Returns null, like getNameText.
	 */
	@Override
	@JsonIgnore
	public String getDetailText()
	{
		return null;
	}
	
	/**
	 * Column "LastAccessTimestamp" but JSON key "LastAccessedTimestamp"; stamped by setStatus,
	 * setRFQMaterialList, cancel, cancelAndCreateNew and copyCalculatorMaterialListsToProjectRFQ.
	 */
	@DbInformation("LastAccessTimestamp")
	@JsonProperty("LastAccessedTimestamp") 
	private Date lastAccessedTimestamp;
	
	/**
	 * Quotes whose RFQId matches this RFQ, loaded once by getQuoteList.
	 */
	@DbReferenceInformation(
			thisTableName = "RequestForQuote",
			thisColumnName = "_id",
			foreignTableName = "Quote",
			foreignColumnName = "RFQId",
			mappingTableName = "",
			fieldLoadMethodName = "getQuoteList")
	@JsonIgnore
	protected QuoteList mQuoteList;
	
	
	public QuoteList getQuoteList() {
		// Loaded by this RFQ's id on first call; if the factory throws, the error is handled, the
		// field stays null and null is returned, so the next call tries again.
		if (mQuoteList == null) {
			try {
				mQuoteList = new QuoteFactory().PopulateByRFQId(this.getId());
			} catch (SFAException | DatabaseException e) {
				intellibuildApp.handleException(e);
			}
		}
		return mQuoteList;
	}
	
	/**
	 * The NON_NULL inclusion keeps the "Address" key out of the JSON when no address id is set.
	 */
	@JsonProperty("Address")
	@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
	public String getAddressID() {
		return address;
	}
	
	@JsonProperty("Address")
	public void setAddressID(String value) {
		this.address = value;
	}
	
	@JsonProperty("addressObject")
	public Address getAddress() {
		// Loads only when an id exists and nothing is cached; any exception is handled and null
		// returned, leaving the next call to retry.
		if (mAddress == null && getAddressID() != null) {
			try {		
				mAddress = (Address) new AddressFactory().CreatePopulatedInstance(getAddressID(), true);
			} catch (Exception e) {
				intellibuildApp.handleException(e);
			}
		}
		
		return mAddress;
	}
	
	@JsonProperty("addressObject")
	public void setAddress(Address value) {
		mAddress = value;
			
		// A null Address also clears the id, so getAddress will not reload the address that was
		// removed.
		if (value != null)
			setAddressID(value.getId());
		else setAddressID(null);
	}

	@Override
	@JsonIgnore
	public String getSummaryText() {
		// Never returns null; an unset summary reads as an empty string.
		return summaryText == null ? "" : summaryText;
	}

	@JsonIgnore
	public void setSummaryText(String summaryText) {
		this.summaryText = summaryText;
	}

	@JsonIgnore
	public String getName() {
		return name;
	}
	
	
	public void updateSummaryText()
	{
		//Update summary
		List<String> summaryList = new ArrayList<String>();
		try {
			MaterialVariantFactory variFactory = new MaterialVariantFactory();
			// Counts every line so only the first three produce text and the fourth adds a single
			// "..." marker; later lines add nothing. Five lines, for example, give three
			// descriptions plus "...", four entries joined by newlines.
			int i = 0;
			for (RequestForQuoteMaterial mat : getRFQMaterialList())
			{
				if (i < 3)
				{
					// With a variant id the entry is "description - variant name", the description
					// taken from the merchant material first, else the material; a blank
					// description leaves just the variant name, and an id the factory cannot
					// resolve gives "Unknown Product Variant".
					if (mat.getMaterialVariantId() != null)
					{
						MaterialVariant vari = variFactory.getVariant(mat.getMaterialVariantId());
						if (vari != null)
						{
							String materialAndVariant = "";
							String description = "";
							if (mat.getMerchantMaterial() != null)
								description = mat.getMerchantMaterial().getDescription();
							else if (mat.getMaterial() != null) description = mat.getMaterial().getDescription();
							
							if (IntellibuildUtils.isNotNullOrBlank(description))
								materialAndVariant = description + " - " + vari.getName();
							else materialAndVariant = vari.getName();
							summaryList.add(materialAndVariant);
						}
						else summaryList.add("Unknown Product Variant");
					}
					else
					{
						// Without a variant id, the description alone is used, merchant material
						// before material, and "Unknown Product" when neither is set.
						if (mat.getMerchantMaterial() != null)
							summaryList.add(mat.getMerchantMaterial().getDescription());
						else if (mat.getMaterial() != null) summaryList.add(mat.getMaterial().getDescription());
						else summaryList.add("Unknown Product");
					}
				}
				if (i == 3)
				{
					summaryList.add("...");
				}
				i++;
			}
			// An RFQ with no lines gets "Empty RFQ..." rather than an empty string; if a factory
			// throws part way, setSummaryText is never reached and the previous summary stays.
			setSummaryText(summaryList.size() > 0 ? DataHelper.GetDelimiterSeparatedList(summaryList, "\n", false) : "Empty RFQ...");
		} catch (SFAException | DatabaseException e) {
			intellibuildApp.handleException(e);
		}
	}

	@JsonIgnore
	public void setName(String name) {
		this.name = name;
	}

	@JsonIgnore
	public String getProjectId() {
		return projectId;
	}

	@JsonIgnore
	public void setProjectId(String projectGuid) {
		this.projectId = projectGuid;
	}

	@JsonIgnore
	public long getMerchantId() {
		return merchantId == null ? 0 : merchantId;
	}

	@JsonIgnore
	public void setMerchantId(long merchantId) {
		// Zero or negative ids are stored as null, and getMerchantId turns null back into 0, so
		// setMerchantId(-3) followed by getMerchantId() returns 0.
		this.merchantId = merchantId <= 0 ?  null : merchantId;
	}

	@JsonIgnore
	public Date getRequestedDate() {
		return requestedDate;
	}

	@JsonIgnore
	public void setRequestedDate(Date requestedDate) {
		this.requestedDate = requestedDate;
	}

	@JsonIgnore
	public RequestForQuoteMaterialList getRFQMaterialList() {
		// Read once from the factory by this RFQ's id; setting the field to null forces a fresh
		// read on the next call.
		if (rfqMaterialList == null) {
			rfqMaterialList = new RequestForQuoteMaterialFactory().CreatePopulatedListForRFQId(getId());
		}
		return rfqMaterialList;
	}
	
	public void setRFQMaterialList(RequestForQuoteMaterialList materialList) {
		this.rfqMaterialList = materialList;
		// Replacing the list counts as an access and stamps lastAccessedTimestamp, even when null
		// is passed only to force a reload.
		lastAccessedTimestamp = new Date();
	}
	
	@JsonProperty("rfqmaterials")
	public void setRFQMaterialsFromJson(Vector<RequestForQuoteMaterial> rfqMaterialVector) {
		// Jackson entry for "rfqmaterials": builds a new list from the vector and, unlike
		// setRFQMaterialList, leaves lastAccessedTimestamp untouched.
		this.rfqMaterialList = new RequestForQuoteMaterialList();
		this.rfqMaterialList.addAll(rfqMaterialVector);
	}

	@JsonIgnore
	public Status getStatus() {
		// The stored text must be the exact name of a Status constant; Enum.valueOf throws for
		// null or any other text.
		return IRequestForQuote.Status.valueOf(status);
	}

	@JsonIgnore
	public void setStatus(Status status) {
		// Stored as the constant's name; moving to Requested also stamps requestedDate with the
		// current time, and every call stamps lastAccessedTimestamp.
		this.status = status.toString();
		
		if (status == Status.Requested) {
			requestedDate = new Date();
		}
		
		this.lastAccessedTimestamp = new Date();
	}
	
	public String getStatusString(){
		// Kept only when the status matches none of the cases below.
		String statusText = "Unknown Status";
		switch (this.getStatus()) {
		case New:
			statusText = "New";
			break;
		case Requested:
			statusText = "RFQ Sent";
			break;
		case Filled:
			statusText = "Quotes Received";
			break;
		case Confirmed:
			statusText = "Quote Accepted";
			break;
		case Ordered:
			// For Ordered, the first quote of this RFQ that is Ordered or Accepted supplies the
			// value and the order number; with no such quote the text is "Ordered (Unknown) - R
			// 0.00", and a quote worth 1234.5 with no order found gives "Ordered (Unknown) - R
			// 1234.50".
			float confirmedValueIcl = 0;
			String orderNumber = "Unknown";
			
			
			List<Quote> allQuotes = this.getQuoteList().getListAsCollection();
			for (Quote quote : allQuotes) {
				if (quote.getStatus()==Quote.Status.Ordered || quote.getStatus()==Quote.Status.Accepted){
					confirmedValueIcl =   quote.getTotalValueIncl();
				
					// The order lookup is guarded on its own, so a failure is only logged and the
					// text still shows the quote value with "Unknown".
					try {
						
						OrderFactory orderFactory = new OrderFactory();
						Order order  = orderFactory.FindByQuoteId(quote.getId());
						orderNumber = (order !=null)?order.getOrderNumber():"Unknown";
					
					} catch (Exception e) {
						Logging.e("RequestForQuote","Unable to get Order");
					}
					
					// Stops at the first matching quote, so later ordered or accepted quotes are
					// not looked at.
					break;
				}
			}
			// String.format without a locale uses the default locale, which decides the decimal
			// separator of the value.
			statusText = "Ordered ("+orderNumber+") - R "+String.format("%.2f",confirmedValueIcl);
			
			break;
		case Cancelled:
			statusText = "RFQ Cancelled";
			break;
		}
		return statusText;
	}
	
	/**
	 * Requested maps to 1 and Ordered to 2; every other status, including Filled and Confirmed,
	 * maps to 0.
	 */
	public int getStatusLevelInt() {
		switch (this.getStatus()) {
		case Requested:
			return 1;
		case Ordered:
			return 2;
		default:
			return 0;
		}
	}

	@JsonIgnore
	public Project getProject() {
		// Loaded from projectId on first use; factory errors are handled and leave null for a
		// retry on the next call.
		if (project == null) {
			try {
				project = (Project) new ProjectFactory().CreatePopulatedInstance(getProjectId(), true);
			} catch (SFAException | DatabaseException e) {
				intellibuildApp.handleException(e);
			}
		}
		return project;
	}
	
	@JsonProperty("project")
	public void setProjectFromJson(Project project) {
		this.project = project;
	}

	@JsonIgnore
	public Calculator getCalculator() {
		if (calculator == null) {
			try {
				// Same lazy pattern as getProject, but the factory is called with false where
				// getProject passes true.
				calculator = (Calculator) new CalculatorFactory().CreatePopulatedInstance(getCalculatorId(), false);
			} catch (SFAException | DatabaseException e) {
				intellibuildApp.handleException(e);
			}
		}
		return calculator;
	}
	
	@JsonProperty("calculator")
	public void setCalculatorFromJson(Calculator calculator) {
		this.calculator = calculator;
	}

	@JsonProperty("CalculatorId")
	public String getCalculatorId() {
		// Reads an empty id as null; the setter applies the same rule on input, so a stored empty
		// string never reaches callers.
		return calculatorId != null && calculatorId.isEmpty() ? null : calculatorId;
	}

	@JsonProperty("CalculatorId")
	public void setCalculatorId(String calculatorId) {
		this.calculatorId = calculatorId != null && calculatorId.isEmpty() ? null : calculatorId;
	}
	
	@JsonIgnore
	public Boolean getIsAdHoc() {
		return isAdHoc == 1;
	}

	@JsonIgnore
	public void setIsAdHoc(Boolean isAdHoc) {
		// The Boolean is unboxed here, so null throws; callers must pass true or false, as with
		// setIncludeAdHocRfqs.
		this.isAdHoc = isAdHoc ? 1 : 0;
	}
	
	@JsonIgnore
	public Boolean getIncludeAdHocRfqs() {
		return includeAdHocRfqs == 1;
	}

	@JsonIgnore
	public void setIncludeAdHocRfqs(Boolean includeAdHocRfqs) {
		this.includeAdHocRfqs = includeAdHocRfqs ? 1 : 0;
	}

	@JsonIgnore
	public String getSelectedSupplierIds() {
		return selectedSupplierIds;
	}

	@JsonIgnore
	public void setSelectedSupplierIds(String selectedSupplierIds) {
		this.selectedSupplierIds = selectedSupplierIds;
	}
	
	/**
	 * Returns false when a dialog has been shown and creation waits for the user's answer; returns
	 * true when the RFQ was created now, and also after an exception was handled. listener is cast
	 * to AppCompatActivity for errors and the dialog, so it must be one.
	 */
	public static boolean createProjectRfq(final ProjectRfqListener listener, final Map<String, Object> params, final String projectStringId, final String addressStringId)
	{
		try {
			// Queries the project's RFQs with the ad hoc flag false; any result means the user is
			// asked about including material orders before anything is created.
			RequestForQuoteList rfqList = new RequestForQuoteFactory().PopulateByIsAdHocAndProjectId(projectStringId, false);
			if (rfqList.size() > 0)
			{
				RequestForQuote.promptToIncludeAdHocRfqs(listener, params, projectStringId, addressStringId);
				return false;
			}
			else
				RequestForQuote.createAndReturnProjectRfq(listener, params, projectStringId, false, addressStringId);
		} catch (Exception e) {
			intellibuildApp.handleException(e,(AppCompatActivity)listener);
		}
		
		return true;
	}
	
	/**
	 * Saves first so the new RFQ has an id for the copied lines and link rows; copying runs before
	 * linking, and the listener hears of the RFQ only if all three steps succeed, otherwise the
	 * error is handled against the listener's activity.
	 */
	public static void createAndReturnProjectRfq(final ProjectRfqListener listener, final Map<String, Object> params, final String projectStringId, final Boolean includeAdHocRfqs, final String addressStringId)
	{
		// No calculator id, not ad hoc and status New make this a project RFQ; the include flag
		// from the caller decides whether ad hoc RFQs feed its materials and links.
		RequestForQuote newRfq = new RequestForQuoteFactory().CreateInstance(
				projectStringId,
				null,
				false,
				Status.New,
				includeAdHocRfqs,
				null,
				addressStringId);
		
		try {
			newRfq.Save();
			
			newRfq.copyCalculatorMaterialListsToProjectRFQ();
			newRfq.linkCalculatorRFQsToProjectRFQ();
			listener.onProjectRfqCreated(params, newRfq);
			
		} catch (Exception e) {
			intellibuildApp.handleException(e,(AppCompatActivity)listener);
		}
	}
	
	public static void promptToIncludeAdHocRfqs(final ProjectRfqListener listener, final Map<String, Object> params, final String projectStringId, final String addressStringId)
	{
		// Yes passes true and No passes false on to creation; the dialog has only these two
		// buttons, so the flag is set before the call, and dismissing it without a button press
		// creates nothing.
		DialogInterface.OnClickListener onIncludeAdHocRfqsAnswered = new DialogInterface.OnClickListener() {
		     @Override
		     public void onClick(DialogInterface dialog, int which) {
		    	 Boolean includeAdHocRfqs = null;
		    	 switch (which){
			        case DialogInterface.BUTTON_POSITIVE:
			           //Yes button clicked
			        	includeAdHocRfqs = true;
			            break;

			        case DialogInterface.BUTTON_NEGATIVE:
			            //No button clicked
			        	includeAdHocRfqs = false;
			            break;
			        }
		    	 
		    	 createAndReturnProjectRfq(listener, params, projectStringId, includeAdHocRfqs, addressStringId);
		     }
		 };
		 
		 new AlertDialog.Builder((AppCompatActivity)listener)
				 .setMessage("Do you want to include the materials from your Material Orders in this Project RFQ?")
				 .setPositiveButton("Yes", onIncludeAdHocRfqsAnswered)
				 .setNegativeButton("No", onIncludeAdHocRfqsAnswered)
				 .show();
	}
	
	
	/**
	 * Cancels and saves this RFQ before building its replacement, so a later failure still leaves
	 * this one cancelled; returns the new RFQ, or null when a handled exception hits before it is
	 * created.
	 */
	@JsonIgnore
	public RequestForQuote cancelAndCreateNew(Boolean showConfirmationToast)
	{
		RequestForQuote newRFQ = null;
		
		try {
			this.setStatus(Status.Cancelled);
			this.setLastAccessedTimestamp(new Date());
			this.Save();
			
			// The replacement copies project, calculator, ad hoc flag and name, starts as New with
			// include-ad-hoc off, and takes its address from the project rather than from this
			// RFQ.
			newRFQ = new RequestForQuoteFactory()
			.CreateInstance(this.getProjectId(), this.getCalculatorId(), this.getIsAdHoc(), RequestForQuote.Status.New, false, this.getName(), this.getProject().getAddressStringId());
			newRFQ.Save();

			RequestForQuoteMaterial newRFQMaterial;

			boolean removedInactiveMaterials = false;

			List<RequestForQuoteMaterial> rfqMaterials = this.getRFQMaterialList().getListAsCollection();
			// Ad hoc RFQs copy only lines whose material exists and is active; every other line is
			// dropped and flagged for the toast below. Other RFQs copy every line.
			if (this.getIsAdHoc())
			{
				for (RequestForQuoteMaterial mat : rfqMaterials)
				{
					if (mat.getMaterial() != null && mat.getMaterial().getIsMaterialActive())
					{
						newRFQMaterial = new RequestForQuoteMaterial();
						newRFQMaterial.updateThisObjectFromAnotherObject(mat, false);
						// After copying from the source line, the id is cleared and the RFQ id
						// pointed at the replacement before saving.
						newRFQMaterial.setId((String) null);
						newRFQMaterial.setRfqId(newRFQ.getId());

						newRFQMaterial.Save();
					}
					else removedInactiveMaterials = true;
				}
			}
			else
			{
				for (RequestForQuoteMaterial mat : rfqMaterials)
				{
					newRFQMaterial = new RequestForQuoteMaterial();
					newRFQMaterial.updateThisObjectFromAnotherObject(mat, false);
					newRFQMaterial.setId((String) null);
					newRFQMaterial.setRfqId(newRFQ.getId());

					newRFQMaterial.Save();
				}
			}
			// showConfirmationToast is unboxed here, so it must not be null.
			if (showConfirmationToast)
				intellibuildApp.ShowToastFromAnyThread("New Request For Quote created");

			if (removedInactiveMaterials)
			{
				intellibuildApp.ShowToastFromAnyThread("Inactive materials have been removed from this old Request For Quote.");
			}

		} catch (DatabaseException e) {
			intellibuildApp.handleException(e);
		} catch (SFAException e) {
			intellibuildApp.handleException(e);
		} catch (SyncException e) {
			intellibuildApp.handleException(e);
		}
		
		return newRFQ;
	}
	
	public void copyCalculatorMaterialListsToProjectRFQ() throws SFAException
	{
		// Gathers, by material id, the lines of the project's calculator RFQs and the lines
		// included in this project RFQ, both honouring getIncludeAdHocRfqs, then lets the factory
		// merge them into summary rows.
		RequestForQuoteMaterialList allCalculatorRfqsMaterials = 
				new RequestForQuoteMaterialFactory().CreatePopulatedListForProjectId(
					getProjectId(),
					getId(),
					"MaterialId",
					true,
					this.getIncludeAdHocRfqs());
		allCalculatorRfqsMaterials.addAll(new RequestForQuoteMaterialFactory().CreatePopulatedListByIncludedInProjectRFQ(
				getProjectId(),
				getId(),
				"MaterialId",
				this.getIncludeAdHocRfqs()));
		allCalculatorRfqsMaterials = new RequestForQuoteMaterialFactory().CreateRequestForQuoteMaterialSummaryList(allCalculatorRfqsMaterials);
		
		// Existing lines are zeroed in memory before matching, so the values written below come
		// from the summaries rather than from the lines' old totals.
		for(RequestForQuoteMaterial materialInProjectRfq : getRFQMaterialList())
		{
			materialInProjectRfq.setQuantity(0);
			materialInProjectRfq.setWeight(0);
			materialInProjectRfq.setCalculatedQuantity(0);
		}
		
		RequestForQuoteMaterialList newRfqMatList = new RequestForQuoteMaterialList();
		for(RequestForQuoteMaterial calculatorMaterial : allCalculatorRfqsMaterials)
		{
			// Each summary row is matched to an existing line by material id; only a material with
			// no line gets a new one, with no id, no calculator id and this RFQ's id.
			RequestForQuoteMaterialSummary summary = (RequestForQuoteMaterialSummary)calculatorMaterial;
			RequestForQuoteMaterial newRFQMaterial = getRFQMaterialList().FindByPropertyValue("getMaterialId", summary.getMaterialId());
			if (newRFQMaterial == null)
			{
				newRFQMaterial = new RequestForQuoteMaterial();
				newRFQMaterial.setId((String) null);
				newRFQMaterial.setCalculatorId(null);
				newRFQMaterial.setRfqId(getId());
				newRFQMaterial.setMaterialId(summary.getMaterialId());
			}
			else
			{
				// An existing line is summed into the summary before the summary's values are
				// copied back onto it.
				summary.sum(newRFQMaterial);
			}

			newRFQMaterial.setQuantity(summary.getQuantity());
			newRFQMaterial.setWeight(summary.getWeight());
			newRFQMaterial.setSelected(summary.getSelected());
			newRFQMaterial.setCalculatedQuantity(summary.getCalculatedQuantity());
			
			// Replaces the selection set just above: a line is selected exactly when its quantity
			// is above zero, so 4 selects it and 0 clears it.
			newRFQMaterial.setSelected(summary.getQuantity() > 0);
			
			newRfqMatList.add(newRFQMaterial);
		}
		// Only lines matched to a summary are saved; an old line with no summary keeps its stored
		// values.
		newRfqMatList.SaveList();
		setLastAccessedTimestamp(new Date());
		rfqMaterialList = null; // Set the list to null so that it is reloaded when next requested
	}
	
	public void linkCalculatorRFQsToProjectRFQ() throws SFAException
	{
		// Adds an included link row for each calculator RFQ of the project that has none yet; rows
		// already present, excluded ones among them, keep their flag.
		ProjectRFQCalculatorRFQList projectRFQCalculatorRFQList = 
				new ProjectRFQCalculatorRFQFactory().PopulateByProjectRFQId(getId());
		RequestForQuoteList calculatorRFQList = new RequestForQuoteFactory().PopulateCalculatorRFQsByProjectId(getProjectId(), getId(), true);
		// Ad hoc RFQs of the project are linked only when getIncludeAdHocRfqs() returns true.
		if (this.getIncludeAdHocRfqs()) calculatorRFQList.addAll(new RequestForQuoteFactory().PopulateByIsAdHocAndProjectId(projectId, true));

		ProjectRFQCalculatorRFQ projectRFQCalculatorRFQ = null;
		for(RequestForQuote calculatorRFQ : calculatorRFQList)
		{
			// Matching is by calculator RFQ id, so running this twice adds no duplicate rows.
			projectRFQCalculatorRFQ = projectRFQCalculatorRFQList.FindByPropertyValue("getCalculatorRFQId", calculatorRFQ.getId());
			if (projectRFQCalculatorRFQ == null)
			{
				projectRFQCalculatorRFQList.add(new ProjectRFQCalculatorRFQ(getId(), calculatorRFQ.getId(), true));
			}
		}
		projectRFQCalculatorRFQList.SaveList();
	}
	
	@JsonIgnore
	public void cancel() {
		// setStatus already stamps the access time, which is set again just before saving; a
		// failed save is handled and not rethrown.
		try {
			this.setStatus(Status.Cancelled);
			this.setLastAccessedTimestamp(new Date());
			this.Save();
		} catch (SFAException e) {
			intellibuildApp.handleException(e);
		}
	}
	
	/**
	 * Requires a listener to handle the prompts; the messages depend on whether this is a
	 * project, calculator or material order Request For Quote
	 * @return false if editing is not allowed (a prompt is shown when showMessages is set), else true
	 */
	@JsonIgnore
	public Boolean checkCanEdit(final Boolean showMessages, final RFQCancelListener listener,
			final Map<String, Object> params, final Boolean showDeleteWording)
	{
		// Ad hoc takes precedence over a calculator id; only a record that is neither counts as a
		// project RFQ.
		Mode mode;
		if (this.getIsAdHoc()) mode = Mode.AdHocRfq;
		else if (this.getCalculatorId() != null && !this.getCalculatorId().isEmpty()) mode = Mode.Calculator;
		else mode = Mode.Project;
		
		// Confirmed or Ordered always blocks, and the message names the kind of RFQ.
		if (this.getStatus() == Status.Confirmed || this.getStatus() == Status.Ordered) 
		{
			if (showMessages)
				new AlertDialog.Builder((Context) listener)
					.setMessage(String.format(
						"A quote has already been confirmed for this %s - no changes may now be made",
						mode == Mode.Calculator ? "calculator" : mode == Mode.Project ? "project" : "material order"))
					.setNeutralButton("Ok",  new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                        dialog.dismiss();
	                    }})
	                .show();
			return false;
		} 
		else if (!showDeleteWording && this.getStatus() == Status.Cancelled) 
		{
			// Cancelled blocks only when showDeleteWording is false; with it set, a cancelled RFQ
			// matches none of the later status checks and the method returns true.
			if (showMessages)
				new AlertDialog.Builder((Context) listener)
					.setMessage("This Request For Quote has been cancelled - no changes may now be made")
					.setNeutralButton("Ok",  new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                        dialog.dismiss();
	                    }})
	                .show();
			return false;
		} 
		else 
		{
			// Used by the Requested/Filled prompt: Yes passes params to onRFQCancelPositiveClick,
			// No calls onRFQCancelNegativeClick.
			DialogInterface.OnClickListener confirmRfqCancelPrompt = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					switch (which){
						case DialogInterface.BUTTON_POSITIVE:
							listener.onRFQCancelPositiveClick(params);
							break;
	
						case DialogInterface.BUTTON_NEGATIVE:
							listener.onRFQCancelNegativeClick();
							break;
					}
				}
			};
			// A sent or filled RFQ always returns false; with showMessages the user is asked
			// whether to cancel, and any exception while building that dialog is swallowed without
			// changing the result.
			if (this.getStatus() == Status.Requested || this.getStatus() == Status.Filled)
			{
				if (showMessages)
					try {
						new AlertDialog.Builder((Context) listener)
						.setMessage(mode == Mode.AdHocRfq ? 
							(showDeleteWording ? "A Request For Quote has already been sent for this material order, would you like to cancel it?" 
							: "A Request For Quote has already been sent for this material order, would you like to cancel it and begin another one?") 
						: mode == Mode.Calculator ?
							(showDeleteWording ? "A Request For Quote has already been sent for this calculator, would you like to cancel it?" 
							: "A Request For Quote has already been sent for this calculator, would you like to cancel it and begin another one?") 
						: mode == Mode.Project ? "A Request For Quote has already been sent for this project, would you like to cancel it and begin another one?" : "")
						.setPositiveButton("Yes", confirmRfqCancelPrompt)
						.setNegativeButton("No", confirmRfqCancelPrompt)
						.show();
					} catch(Exception e) {}
				return false;
			} 
			else if (this.getStatus() == Status.New)
			{
				// A New project RFQ checks the project's calculator RFQs, plus ad hoc ones when
				// included, before allowing edits.
				if (mode == Mode.Project)
				{
					try {
						RequestForQuoteList calculatorRFQList = new RequestForQuoteFactory().PopulateCalculatorRFQsByProjectId(getProjectId(), getId(), true);
						if (this.getIncludeAdHocRfqs()) calculatorRFQList.addAll(new RequestForQuoteFactory().PopulateByIsAdHocAndProjectId(this.getProjectId(), true));

						RequestForQuoteList sentCalculatorRFQList = new RequestForQuoteList();
						RequestForQuoteList confirmedCalculatorRFQList = new RequestForQuoteList();

						for(RequestForQuote calculatorRFQ : calculatorRFQList)
						{
							// Only RFQs with a calculator id, or ad hoc ones when included, are
							// sorted into sent (Requested or Filled) and confirmed (Confirmed or
							// Ordered); New and Cancelled ones are ignored.
							if (calculatorRFQ.getCalculatorId() != null || (this.getIncludeAdHocRfqs() && calculatorRFQ.getIsAdHoc()))
								if (calculatorRFQ.getStatus() == Status.Requested || calculatorRFQ.getStatus() == Status.Filled)
									sentCalculatorRFQList.add(calculatorRFQ);
								else if (calculatorRFQ.getStatus() == Status.Confirmed|| calculatorRFQ.getStatus() == Status.Ordered)
									confirmedCalculatorRFQList.add(calculatorRFQ);
						}

						int confirmedCalculatorRFQListCount = confirmedCalculatorRFQList.size();
						// Confirmed RFQs take precedence: one confirmed and two sent give the
						// confirmed prompt with the count 1 and return false, and the sent prompt
						// is not shown.
						if (confirmedCalculatorRFQListCount > 0)
						{
							if (showMessages)
							{
								params.put(RequestForQuote.CALCULATOR_RFQ_TO_REMOVE_LIST, confirmedCalculatorRFQList);
								DialogInterface.OnClickListener onYesNoQuestionAnswered = new DialogInterface.OnClickListener() 
								{
									public void onClick(DialogInterface dialog, int which) 
									{
										// Only Yes reaches the listener here; No just closes the
										// dialog.
										switch (which){
											case DialogInterface.BUTTON_POSITIVE:
												listener.onProjectRFQRemoveCalculatorRFQsPositiveClick(params);
												break;
										}
									}
								};
								new AlertDialog.Builder((Context) listener)
									.setMessage(String.format("You have already confirmed a Request For Quote for %s calculators and" +
											" material orders in this project. The materials from these will be excluded from the project's Request For Quote. Proceed?",
											confirmedCalculatorRFQListCount))
									.setPositiveButton("Yes", onYesNoQuestionAnswered)
									.setNegativeButton("No", onYesNoQuestionAnswered)
									.show();
							}	
							return false;
						}
						else
						{
							int sentCalculatorRFQListCount = sentCalculatorRFQList.size();
							// Sent RFQs also block, and both answers reach the listener with
							// params holding the sent list.
							if (sentCalculatorRFQListCount > 0)
							{
								if (showMessages)
								{
									params.put(RequestForQuote.CALCULATOR_RFQ_TO_REMOVE_LIST, sentCalculatorRFQList);
									DialogInterface.OnClickListener onYesNoQuestionAnswered = new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog, int which) 
										{
											switch (which){
												case DialogInterface.BUTTON_POSITIVE:
													listener.onProjectRFQRemoveCalculatorRFQsPositiveClick(params);
													break;
												case DialogInterface.BUTTON_NEGATIVE:
													listener.onProjectRFQRemoveCalculatorRFQsNegativeClick(params);
													break;
											}
										}
									};
									new AlertDialog.Builder((Context) listener)
										.setMessage(String.format("You have already sent a Request For Quote for %s caculators and" +
												" material orders in this project. Do you want to remove the materials from these" +
												" from the project's Request For Quote?",
												sentCalculatorRFQListCount))
										.setPositiveButton("Yes", onYesNoQuestionAnswered)
										.setNegativeButton("No", onYesNoQuestionAnswered)
										.show();
								}
								return false;
							}
						}
					} catch (SFAException e) {
						// After a handled lookup error the method falls through and returns true.
						intellibuildApp.handleException(e,(AppCompatActivity)listener);
					} catch (DatabaseException e) {
						intellibuildApp.handleException(e,(AppCompatActivity)listener);
					}
				}
				else if (mode == Mode.Calculator || mode == Mode.AdHocRfq)
				{
					try {
						// A calculator or ad hoc RFQ is blocked only when the project's RFQ
						// exists, links this RFQ with include set, and is sent, filled, confirmed
						// or ordered.
						RequestForQuote projectRFQ = new RequestForQuoteFactory().FindByProjectId(this.getProjectId());

						if (projectRFQ != null) 
						{
							ProjectRFQCalculatorRFQ projectRFQCalculatorRFQ =
									new ProjectRFQCalculatorRFQFactory().FindByProjectRFQIdAndCalculatorRFQId(projectRFQ.getId(), this.getId());
							if (projectRFQCalculatorRFQ != null && projectRFQCalculatorRFQ.getInclude())
							{
								if (projectRFQ.getStatus() == Status.Requested || projectRFQ.getStatus() == Status.Filled)
								{
									if (showMessages)
									{
										// The project RFQ goes to the listener in params so a Yes
										// answer can cancel it.
										params.put(RequestForQuote.PROJECT_RFQ_TO_CANCEL, projectRFQ);
										DialogInterface.OnClickListener onYesNoQuestionAnswered = new DialogInterface.OnClickListener() 
										{
											public void onClick(DialogInterface dialog, int which) 
											{
												switch (which){
													case DialogInterface.BUTTON_POSITIVE:
														listener.onRFQCancelPositiveClick(params);
														break;
													case DialogInterface.BUTTON_NEGATIVE:
														listener.onRFQCancelNegativeClick();
														break;
												}
											}
										};
										new AlertDialog.Builder((Context) listener)
										.setMessage(
												mode == Mode.Calculator ? "You have already sent a Request For Quote for this calculator's project" +
														" which included this calculator. Do you want to cancel the project's Request For Quote?"
												:
												"You have already sent a Request For Quote for this material order's project which included this material order."+
														" Do you want to cancel the project's Request For Quote?")
										.setPositiveButton("Yes", onYesNoQuestionAnswered)
										.setNegativeButton("No", onYesNoQuestionAnswered)
										.show();
									}
									return false;
								}
								else if (projectRFQ.getStatus() == Status.Confirmed || projectRFQ.getStatus() == Status.Ordered)
								{
									if (showMessages)
									{
										// A confirmed project RFQ gives only an Ok dialog, worded
										// for deleting or for starting a new RFQ according to
										// showDeleteWording.
										String confirmedMessage = 
											 mode == Mode.Calculator ? 
											 ( showDeleteWording ? 
													 "This calculator has already been included in a confirmed Project Request For Quote and can therefore not be deleted"
													 :
													 "This calculator has already been included in a confirmed Project Request For Quote and can therefore not be used to generate a new Calculator Request For Quote" )
											 : 
											 (showDeleteWording ? 
													 "This material order has already been included in a confirmed Project Request For Quote and can therefore not be deleted"
													 :
													 "This material order has already been included in a confirmed Project Request For Quote and can therefore not be used to generate a new Material Order Request For Quote");
										new AlertDialog.Builder((Context) listener)
												.setMessage(confirmedMessage)
												.setNeutralButton("Ok",  new DialogInterface.OnClickListener() {
								                    public void onClick(DialogInterface dialog, int id) {
								                        dialog.dismiss();
								                    }})
								                .show();
									}
									return false;
								}
							}
						}
					} catch (SFAException e) {
						intellibuildApp.handleException(e,(AppCompatActivity)listener);
					} catch (DatabaseException e) {
						intellibuildApp.handleException(e,(AppCompatActivity)listener);
					}
				}
			}
		}
		// Reached for every allowed case and after any handled lookup error.
		return true;
	}

	/**
	 * Marks the given calculator RFQs as excluded from this project RFQ and rebuilds its material list
	 * @param calculatorRFQList
	 * @throws ListFilteredException
	 * @throws SFAException
	 */
	public void excludeCalculatorRFQs(RequestForQuoteList calculatorRFQList) throws ListFilteredException, SFAException
	{
		// Always false, so each given calculator RFQ ends with an excluded link row, created if it
		// was missing.
		boolean confirmed = false;
		ProjectRFQCalculatorRFQ pRFQRFQ;
		for(RequestForQuote calculatorRFQ : calculatorRFQList)
		{
			pRFQRFQ = new ProjectRFQCalculatorRFQFactory().FindByProjectRFQIdAndCalculatorRFQId(getId(), calculatorRFQ.getId());
			if (pRFQRFQ == null) pRFQRFQ = new ProjectRFQCalculatorRFQ(getId(), calculatorRFQ.getId(), false);
			else pRFQRFQ.setInclude(confirmed);
			pRFQRFQ.Save();
		}
		// Remove any materials from the Project RFQ which now no longer belong to this Project RFQ
		RequestForQuoteMaterialList rfqMaterialList = getRFQMaterialList();
		// The stored lines are deleted and the cache cleared, so the rebuild below reloads an
		// empty list instead of reusing the deleted objects.
		rfqMaterialList.delete();
		setRFQMaterialList(null);

		ProjectRFQCalculatorRFQList projectRFQCalculatorRFQList =
				new ProjectRFQCalculatorRFQFactory().PopulateByProjectRFQIdAndInclude(getId(), true);
		// Link rows still marked included are deleted, leaving only excluded rows; the copy then
		// rebuilds the lines, and the link step recreates included rows only for RFQs with no row,
		// so the excluded ones keep their false flag.
		projectRFQCalculatorRFQList.delete();

		copyCalculatorMaterialListsToProjectRFQ();

		linkCalculatorRFQsToProjectRFQ();
	}
	
	/**
	 * Returns true for every RFQ, as idIsGuid below does.
	 */
	@Override
	@JsonIgnore
	public boolean mustUseJsonWrapper()
	{
		return true;
	}
	
	@Override
	@JsonIgnore
	public boolean idIsGuid()
	{
		return true;
	}

	/**
	 * Implemented by the activity given to createProjectRfq; called once the project RFQ has been
	 * saved, its materials copied and its links written.
	 */
	public interface ProjectRfqListener
	{
		public void onProjectRfqCreated(Map<String, Object> params, RequestForQuote newRfq);
	}
	
	/**
	 * Receives the answers from checkCanEdit's dialogs; params carries PROJECT_RFQ_TO_CANCEL or
	 * CALCULATOR_RFQ_TO_REMOVE_LIST when checkCanEdit set them.
	 */
	public interface RFQCancelListener
	{
		public void onRFQCancelPositiveClick(Map<String, Object> params);
		public void onRFQCancelNegativeClick();
		public void onProjectRFQRemoveCalculatorRFQsPositiveClick(Map<String, Object> params);
		public void onProjectRFQRemoveCalculatorRFQsNegativeClick(Map<String, Object> params);
	}
	
	@JsonIgnore
	public String getCode() {
		return code;
	}

	@JsonIgnore
	public void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * Delegates straight to the base class Save.
	 */
	@Override
	public <T extends BaseBusinessObject> boolean Save()
	{
		return super.Save();
	}

	@JsonIgnore
	public void setLastAccessedTimestamp(Date lastAccessedTimestamp) {
		this.lastAccessedTimestamp = lastAccessedTimestamp;
	}

	@JsonIgnore
	public Date getLastAccessedTimestamp() {
		return lastAccessedTimestamp;
	}

	@Override
	@SneakyThrows
	public boolean SaveBBO()

	{
		
		try {
			
		
			return this.Save();
			
		}catch(Throwable ex ){
			throw new CalculatorException();
		}
		
		
	}
	
}
