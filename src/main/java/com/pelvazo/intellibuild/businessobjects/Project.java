/*
 * Represents a user's project row: name, address, date added, active and archived flags, and photo
 * path, mapped to the database and to JSON. The address, calculators, ad hoc and project requests
 * for quote, and ordered quotes are loaded through their factories on the first getter call and
 * cached in fields. A load error goes to the app's exception handler and leaves the field null, so
 * the next call tries again. getOrderedText totals the ordered quotes into cached display text,
 * and clearOrders resets that cache. checkCanDelete walks the cached lists and refuses deletion
 * when any quote is confirmed or ordered.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.IProject;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;
import java.util.Map;
import java.util.Vector;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@SuppressWarnings("unused")
@DbInformation("Project")
public class Project extends BaseBusinessObject implements IProject {

    private static final long serialVersionUID = -2027514620396218553L;

    @DbInformation("Name")
    @JsonProperty("Name")
    private String name;
    @DbInformation(value = "UserId", isGuid = true)
    @JsonProperty("UserId")
    private String userId;
    /**
     * Holds the address as a GUID id string. With NON_NULL, the Address key is left out of the
     * JSON when no address is set.
     */
    @DbInformation(value = "Address", isGuid = true)
    @JsonProperty("Address")
    @JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
    private String addressStringId;
    /**
     * Loaded Address, kept in step with addressStringId by setAddressObjectModel. Its reference
     * annotation names getAddressObjectModel as the method that fills it.
     */
    @DbReferenceInformation(fieldLoadMethodName = "getAddressObjectModel", thisTableName = "", foreignTableName = "",
            thisColumnName = "", foreignColumnName = "", mappingTableName = "")
    @JsonProperty("addressObject")
    private Address mAddressObjectModel;
    @DbInformation("DateAdded")
    @JsonProperty("DateAdded")
    private Date dateAdded;
    @DbInformation("isActive")
    @JsonProperty("isActive")
    private int isActive;
    /**
     * Stored as an int flag. isArchived treats only 1 as archived, and setArchived writes 1 or 0.
     */
    @DbInformation("IsArchived")
    @JsonProperty("isArchived")
    private int isArchived;
    @DbInformation("PhotoPath")
    @JsonProperty("PhotoPath")
    private String photoPath;
    /**
     * Cached text from getOrderedText. Once set, it is returned unchanged until clearOrders sets
     * it back to null.
     */
    @JsonIgnore
    private String mOrderValue;
    @JsonIgnore
    private QuoteList mOrderedQuotesList;
    /**
     * Set by clearOrders. When no ordered quotes are present, it makes getOrderedText report
     * "Loading Orders..." instead of "No Orders...".
     */
    @JsonIgnore
    private boolean mLoadingOrderedQuotesList;

    // <editor-fold defaultstate="collapsed" desc="Members">
    @JsonIgnore
    public String getName() {
        return name;
    }

    @JsonIgnore
    public void setName(String name) {
        this.name = name;
    }

    @JsonIgnore
    public String getUserId() {
        return userId;
    }

    @JsonIgnore
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    @JsonIgnore
    public String getAddressStringId() {
        return addressStringId;
    }

    @JsonIgnore
    public void setAddressStringId(String addressStringId) {
        this.addressStringId = addressStringId;
    }

    @JsonIgnore
    public Address getAddressObjectModel() {
        // Loads the address only while nothing is cached and an id exists. If the load throws, the
        // field stays null and the next call tries again.
        if (mAddressObjectModel == null && getAddressStringId() != null)
        {
            try {
                mAddressObjectModel = (Address) new AddressFactory().CreatePopulatedInstance(getAddressStringId(), true);
            } catch (Exception e) {
                intellibuildApp.handleException(e);
            }
        }
        return mAddressObjectModel;
    }

    @JsonIgnore
    public void setAddressObjectModel(Address address) {
        this.mAddressObjectModel = address;
        // Keeping the id in step means a null address also clears the id, so the JSON drops the
        // Address key.
        if (address != null)
        {
            this.setAddressStringId(address.getId());
        } else {
            this.setAddressStringId(null);
        }
    }
    // </editor-fold>

    @Override
    @JsonIgnore
    public String getNameText() {
        return getName();
    }

    @Override
    @JsonIgnore
    public String getSummaryText() {
        // The second getAddressObjectModel call returns the address cached by the first, so the
        // address is loaded at most once here.
        return getAddressObjectModel() != null ? getAddressObjectModel().getFormattedDeliveryAddress(", ") : "No Address...";
    }

    @Override
    @JsonIgnore
    public String getDetailText() {
        return this.name;
    }

    @JsonIgnore
    public String getOrderedText(){
        // Cached text wins. To recompute, callers must call clearOrders first.
        if (this.mOrderValue != null)
        {
            return this.mOrderValue;
        }
        // Loads the ordered quotes only if nothing, for example addQuoteToOrderedQuotes, has
        // filled the list. A load error is cached as the error text, so no retry happens until
        // clearOrders.
        if (this.mOrderedQuotesList == null)
        {
            try {
                this.mOrderedQuotesList = new QuoteFactory().PopulateByProjectId(this.getId(), true);
            } catch (Exception e) {
                this.mOrderValue = "Error retrieving orders...";
                return this.mOrderValue;
            }
        }
        if (this.mOrderedQuotesList != null && this.mOrderedQuotesList.size() > 0){
            // Sums incl. values as floats. Example: quotes of 100.5 and 49.5 give 150, formatted
            // with two decimals by floatToString after the "Total Orders: R " prefix.
            float totalValue = 0;
            for (Quote q : this.mOrderedQuotesList)
            {
                totalValue += q.getTotalValueIncl();
            }
            this.mOrderValue = "Total Orders: " + "R " + BaseCalculatorHelper.floatToString(totalValue, 2, true);
            return this.mOrderValue;
        }
        // A null or empty list yields "No Orders...", or "Loading Orders..." while the loading
        // flag is set. Either text is cached.
        this.mOrderValue = "No Orders...";
        if (this.mLoadingOrderedQuotesList){
            this.mOrderValue  = "Loading Orders...";
        }
        return this.mOrderValue;
    }

    @JsonIgnore
    public void clearOrders(boolean loadingOrdersList){
        // Clearing both caches makes the next getOrderedText reload the quotes from the factory.
        this.mOrderedQuotesList = null;
        this.mOrderValue = null;
        this.mLoadingOrderedQuotesList = loadingOrdersList;
    }

    @JsonIgnore
    public void addQuoteToOrderedQuotes(Quote quote)
    {
        // Adding a quote does not reset mOrderValue, so text already cached stays as it was until
        // clearOrders.
        if (this.mOrderedQuotesList == null)
        {
            this.mOrderedQuotesList = new QuoteList();
        }
        this.mOrderedQuotesList.add(quote);
    }

    @Override
    @JsonIgnore
    public String toString() {
        return this.name;
    }

    @JsonIgnore
    public Date getDateAdded() {
        return dateAdded;
    }

    @JsonIgnore
    public void setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
    }

    @JsonIgnore
    public boolean isArchived() {
        return isArchived == 1;
    }

    @JsonIgnore
    public void setArchived(boolean archived) {
        this.isArchived = archived ? 1 : 0;
    }

    @JsonIgnore
    public int getIsActive() {
        return isActive;
    }

    @JsonIgnore
    public void setIsActive(int active) {
        this.isActive = active;
    }

    @JsonIgnore
    public String getPhotoPath() {
        return photoPath;
    }

    @JsonIgnore
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    // <editor-fold defaultstate="collapsed" desc="Virtual Members">
    @DbReferenceInformation(fieldLoadMethodName = "getCalculatorList", thisTableName = "Project", foreignTableName = "Calculator",
            thisColumnName = "_id", foreignColumnName = "ProjectId", mappingTableName = "")
    @JsonIgnore
    private CalculatorList mCalculatorList;
    /**
     * Filled either from the database by getProjectRfqList or from the rfqs JSON property by
     * setProjectRfqListFromJSON.
     */
    @DbReferenceInformation(fieldLoadMethodName = "getProjectRfqList", thisTableName = "Project", foreignTableName = "RequestForQuote",
            thisColumnName = "_id", foreignColumnName = "ProjectId", mappingTableName = "")
    @JsonIgnore
    private RequestForQuoteList mProjectRfqList;
    /**
     * Carries no reference annotation and is filled only by getAdHocRfqList.
     */
    @JsonIgnore
    private RequestForQuoteList mAdHocRfqList;

    @JsonIgnore
    public CalculatorList getCalculatorList() {
        // Only SFAException and DatabaseException are caught and reported. After either, the field
        // stays null and the next call tries again.
        if (mCalculatorList == null) {
            try {
                mCalculatorList = new CalculatorFactory().CreatePopulatedListForProjectId(this.getId());
            } catch (SFAException e) {
                intellibuildApp.handleException(e);
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e);
            }
        }
        return mCalculatorList;
    }

    @JsonIgnore
    public RequestForQuoteList getAdHocRfqList() {
        if (mAdHocRfqList == null) {
            try {
                mAdHocRfqList = new RequestForQuoteFactory().PopulateByIsAdHocAndProjectId(this.getId(), false);
            } catch (SFAException e) {
                intellibuildApp.handleException(e);
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e);
            }
        }
        return mAdHocRfqList;
    }

    @JsonProperty("rfqs")
    public void setProjectRfqListFromJSON(Vector<RequestForQuote> rfqList) {

        // Replaces any cached list with a fresh list of the JSON items, so getProjectRfqList will
        // not query the database afterwards.
        this.mProjectRfqList = new RequestForQuoteList();
        this.mProjectRfqList.addAll(rfqList);
    }

    @JsonIgnore
    public RequestForQuoteList getProjectRfqList() {
        if (mProjectRfqList == null) {
            try {
                mProjectRfqList = new RequestForQuoteFactory().PopulateProjectRFQsByProjectId(this.getId());
            } catch (SFAException e) {
                intellibuildApp.handleException(e);
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e);
            }
        }
        return mProjectRfqList;
    }

    @JsonProperty("calculators")
    public void setCalculatorListFromJSON(Vector<Calculator> calculators) {

        // The JSON calculators replace the cache in the same way, which stops getCalculatorList
        // from loading from the database.
        this.mCalculatorList = new CalculatorList();
        this.mCalculatorList.addAll(calculators);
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

    @JsonIgnore
    public Boolean checkCanDelete(Boolean showMessage, AppCompatActivity activity, Map<String, Object> parentObjectsForSyncing)
    {
        Boolean retValue = true;
        // The dialog is built before any check but shown only when a blocking quote is found and
        // showMessage is true.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setNeutralButton(
            "Ok",
            new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int id) {
                     dialog.dismiss();
                 }
            }
        );
        // A null list means the load failed. Deletion is then refused without any message.
        if (this.getCalculatorList() == null)
        {
            return false;
        }
        for (Calculator calculator : this.getCalculatorList()) {
            if (calculator.getRequestForQuoteList() == null)
            {
                return false;
            }
            for (RequestForQuote rfq : calculator.getRequestForQuoteList())
            {
                // Checks run in order: calculator quotes, ad hoc quotes, then project quotes. The
                // first Confirmed or Ordered quote found ends the check.
                if (rfq.getStatus() == IRequestForQuote.Status.Confirmed || rfq.getStatus() == IRequestForQuote.Status.Ordered)
                {
                    if (showMessage)
                    {
                        dialogBuilder.setMessage(String.format("A quote has already been confirmed for calculator: %s - the project may therefore not be deleted", calculator.getName()));
                        dialogBuilder.show();
                    }
                    return false;
                }
            }
        }
        if (this.getAdHocRfqList() == null)
        {
            return false;
        }
        for (RequestForQuote rfq : this.getAdHocRfqList())
        {
            if (rfq.getStatus() == IRequestForQuote.Status.Confirmed || rfq.getStatus() == IRequestForQuote.Status.Ordered)
            {
                if (showMessage)
                {
                    dialogBuilder.setMessage(String.format("A quote has already been confirmed for material order: %s - the project may therefore not be deleted", rfq.getName()));
                    dialogBuilder.show();
                }
                return false;
            }
        }
        if (this.getProjectRfqList() == null)
        {
            return false;
        }
        for (RequestForQuote rfq : this.getProjectRfqList())
        {
            if (rfq.getStatus() == IRequestForQuote.Status.Confirmed || rfq.getStatus() == IRequestForQuote.Status.Ordered)
            {
                if (showMessage)
                {
                    dialogBuilder.setMessage(String.format("A quote has already been confirmed for this project - it may therefore not be deleted", rfq.getName()));
                    dialogBuilder.show();
                }
                return false;
            }
        }
        // Reached only when every list loaded and no quote in them was Confirmed or Ordered.
        return retValue;
    }

    @Override
    public boolean SaveBBO() {
        try {
            // Returns Save's own result. Any Throwable is replaced by a new CalculatorException,
            // which is thrown without being declared.
            return this.Save();
        } catch (Throwable e) {
            throw Project.<RuntimeException>sneakyThrow(new CalculatorException());
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

    // </editor-fold>
}
