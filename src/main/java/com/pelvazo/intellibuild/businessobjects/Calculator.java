/*
 * Holds one calculator record: its name, summary text, type id and project id, stored in the
 * Calculator table and read from and written to JSON, with a calculation helper of type
 * TCalculatorHelper. Related objects are loaded on the first getter call and cached in fields: the
 * project, parent calculator, calculator type, values, RFQs and helper. The JSON setters fill
 * those same caches directly. For all but the type, a failed load goes to
 * intellibuildApp.handleException and leaves the field null, so a later call tries again. RFQ
 * statuses drive getHighestStatusRFQ and allowedToEdit, and Delete removes child calculators
 * before this one.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ProjectListActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.helpers.CalculatorHelperFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteList;
import com.pelvazo.jsontoorm.annotations.DbInformation;
import com.pelvazo.jsontoorm.annotations.DbReferenceInformation;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import lombok.SneakyThrows;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@DbInformation("Calculator")
public class Calculator<TCalculatorHelper extends BaseCalculatorHelper> extends BaseBusinessObject implements ICalculator
{
    private static final long serialVersionUID = -1364718531935992136L;

    /**
     * Keys of the cancelData map that allowedToEdit hands to checkCanEdit: SOURCE holds the
     * cancellation source, CALCULATOR_ID holds this calculator's id.
     */
    public static final String CALCULATOR_ID = "calculator_id";
    public static final  String SOURCE = "source";

    @DbInformation( "Name" )
    @JsonProperty("Name")
    private String name;

    /**
     * Cache for the helper that getCalculatorHelper builds on first use; kept out of JSON.
     */
    @JsonIgnore
    private TCalculatorHelper helper;

    /**
     * Builds the helper once through CalculatorHelperFactory, passing this calculator and a new
     * instance of each business-object factory, then returns the cached helper on later calls;
     * cleanOldValues and cleanOldValues(String) reach the helper only through here.
     */
    @JsonIgnore
    public TCalculatorHelper getCalculatorHelper()
    {
        if(this.helper == null)
        {
            this.helper = (TCalculatorHelper) CalculatorHelperFactory.getHelperForCalculator(
                    -1L, this, new RequestForQuoteFactory(), new RequestForQuoteMaterialFactory(),
                    new CalculatorConstantFactory(), new MaterialFactory(), new CalculatorValueFactory(),
                    new CalculatorFactory(), new MaterialCategoryFactory()
            );
        }

        return this.helper;
    }

    /**
     * -1 marks the image as not yet resolved, which getImageResourceId checks on each read.
     */
    @JsonIgnore
    protected int imageResourceId = -1;

    @Override
    @JsonIgnore
    public void setImageResourceId( int imageResourceId )
    {
        this.imageResourceId = imageResourceId;
    }

    @DbInformation( isGuid = true, value = "ProjectId" )
    @JsonProperty("ProjectId")
    private String projectId;

    @DbInformation( "SummaryText" )
    @JsonProperty("SummaryText")
    private String summaryText;

    @DbInformation(value = "CalculatorTypeId")
    @JsonProperty("CalculatorTypeId")
    private long calculatorTypeId;

    /**
     * Type record matched by CalculatorTypeId against CalculatorType._id; filled from JSON by
     * setCalculatorTypeFromJson or on demand by getCalculatorType.
     */
    @JsonIgnore
    @DbReferenceInformation(foreignTableName = "CalculatorType", mappingTableName = "", foreignColumnName = "_id",
                            fieldLoadMethodName = "", thisTableName = "Calculator", thisColumnName = "CalculatorTypeId")
    private CalculatorType mCalculatorType;

    /**
     * Id of the parent calculator, a GUID pointing into this same Calculator table; omitted from
     * JSON output when null.
     */
    @DbInformation( isGuid = true, value = "ParentCalculatorId" )
    @JsonProperty("ParentCalculatorId")
    @JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
    private String parentCalculatorId;

    /**
     * Owning project, loaded from projectId by getProject and never serialized.
     */
    @JsonIgnore
    protected Project mProject = null;

    /**
     * Parent calculator, matched by ParentCalculatorId to Calculator._id; getParentCalculator
     * loads it and setParentCalculatorFromJson sets it directly.
     */
    @JsonIgnore
    @DbReferenceInformation(foreignTableName = "Calculator", mappingTableName = "", foreignColumnName = "_id",
            fieldLoadMethodName = "", thisTableName = "Calculator", thisColumnName = "ParentCalculatorId")
    private Calculator mParentCalculator;

    @Override
    @JsonIgnore
    public String getNameText()
    {
        return this.name;
    }

    /**
     * A null summary comes back as an empty string, so callers need no null check;
     * getSummaryTextForHelper behaves the same.
     */
    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        return this.summaryText == null ? "" : this.summaryText;
    }

    @Override
    public String getSummaryTextForHelper() {
        return this.summaryText == null ? "" : this.summaryText;
    }

    /**
     * Clearing the summary, to null or empty, also drops the cached values, so the next getValues
     * call reloads them from the database by this calculator's id rather than returning the old
     * list.
     */
    @Override
    @JsonIgnore
    public void setSummaryText(String summaryText)
    {
        this.summaryText = summaryText;

        if(summaryText == null || summaryText.isEmpty())
        {
            mValues = null;
        }
    }

    @Override
    @JsonIgnore
    public String getDetailText()
    {
        return this.name;
    }

    @JsonIgnore
    public long getCalculatorTypeId() {
        return calculatorTypeId;
    }

    @JsonIgnore
    public void setCalculatorTypeId(long calculatorTypeId) {
        this.calculatorTypeId = calculatorTypeId;
    }

    /**
     * Narrowing cast of the long type id to the int the interface returns; only the low 32 bits
     * survive.
     */
    @Override
    @JsonIgnore
    public int getICalculatorType()
    {
        return (int) this.getCalculatorTypeId();
    }

    @Override
    @JsonIgnore
    public String getProjectId()
    {
        return this.projectId;
    }

    @JsonIgnore
    public void setProjectId(String projectId)
    {
        this.projectId = projectId;
    }

    @JsonIgnore
    public String getName()
    {
        return this.name;
    }

    @JsonIgnore
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Loads the project on the first call, passing true as the factory's second argument, and
     * caches it. Any exception goes to handleException and null is returned, with mProject still
     * null, so the next call tries again.
     */
    @Override
    @JsonIgnore
    public Project getProject()
    {
        if(this.mProject == null)
        {
            try
            {
                ProjectFactory projectFactory = new ProjectFactory();
                this.mProject = (Project) projectFactory.CreatePopulatedInstance(this.getProjectId(), true);
            }
            catch(Exception excep)
            {
                intellibuildApp.handleException(excep);
            }
        }

        return this.mProject;
    }

    /**
     * Resolves the image in two steps. A negative id asks assignImageResourceId to set one, and if
     * the result is still zero or less, no_available_image_small is stored. For example the
     * starting -1, left unchanged by assignImageResourceId, becomes the fallback drawable and
     * later calls skip both steps.
     */
    @JsonIgnore
    public int getImageResourceId()
    {
        if(this.imageResourceId < 0)
        {
            this.assignImageResourceId();
        }

        if(this.imageResourceId <= 0)
        {
            this.imageResourceId = R.drawable.no_available_image_small;
        }

        return imageResourceId;
    }

    @Override
    @JsonIgnore
    public String getParentCalculatorId()
    {
        return this.parentCalculatorId;
    }

    @JsonIgnore
    public void setParentCalculatorId(String parentCalculatorId)
    {
        this.parentCalculatorId = parentCalculatorId;
    }

    /**
     * Adds the cached value and RFQ lists to the base class's sync children; it reads the fields,
     * not the lazy getters, so collecting them never starts a database load.
     */
    @Override
    public ArrayList<BaseBusinessObjectList> getChildListsToSaveOnSync()
    {
        ArrayList<BaseBusinessObjectList> children = super.getChildListsToSaveOnSync();
        children.add(this.mValues);
        children.add(this.mRFQs);

        return children;
    }

    /**
     * Adds the cached parent calculator, read from the field rather than through
     * getParentCalculator.
     */
    @Override
    public ArrayList<BaseBusinessObject> getChildObjectsToSaveOnSync()
    {
        ArrayList<BaseBusinessObject> children = super.getChildObjectsToSaveOnSync();
        children.add(this.mParentCalculator);

        return children;
    }

    /**
     * Loads the parent by ParentCalculatorId on the first call and caches it; SFAException and
     * DatabaseException go to handleException and leave null for a retry on the next call.
     */
    @Override
    @JsonIgnore
    public Calculator getParentCalculator()
    {
        if (this.mParentCalculator == null)
        {
            try
            {
                this.mParentCalculator = (Calculator) new CalculatorFactory().CreatePopulatedInstance(getParentCalculatorId(), true);
            }
            catch(SFAException e)
            {
                intellibuildApp.handleException(e);
            }
            catch(DatabaseException e)
            {
                intellibuildApp.handleException(e);
            }
        }
        return this.mParentCalculator;
    }

    @JsonIgnore
    public void setParentCalculatorFromJson(Calculator parentCalculator)
    {
        this.mParentCalculator = parentCalculator;
    }

    @Override
    @JsonIgnore
    public String toString()
    {
        return this.getNameText();
    }

    /**
     * Loads the type by CalculatorTypeId on the first call and caches it; unlike the project and
     * parent lookups it passes false as the factory's second argument and catches nothing.
     */
    @JsonIgnore
    public CalculatorType getCalculatorType()
    {
        if (mCalculatorType == null)
        {
            CalculatorTypeFactory calculatorTypeFactory = new CalculatorTypeFactory();
            this.mCalculatorType = (CalculatorType) calculatorTypeFactory.CreatePopulatedInstance(getCalculatorTypeId(), false);
        }
        return this.mCalculatorType;
    }

    @JsonProperty("calculatorType")
    public void setCalculatorTypeFromJson(CalculatorType calculatorType)
    {
        this.mCalculatorType = calculatorType;
    }

    /**
     * Replaces any cached values with a new CalculatorValueList holding the entries from the
     * calculatorvalues JSON key.
     */
    @JsonProperty("calculatorvalues")
    public void setCalculatorValuesFromJson(Vector<CalculatorValue> values)
    {
        this.mValues = new CalculatorValueList();
        this.mValues.addAll(values);
    }

    /**
     * CalculatorValue rows whose CalculatorId is this _id; the mapping names getValues as the
     * method that loads them.
     */
    @JsonIgnore
    @DbReferenceInformation(foreignTableName = "CalculatorValue", mappingTableName = "", foreignColumnName = "CalculatorId",
            fieldLoadMethodName = "getValues", thisTableName = "Calculator", thisColumnName = "_id")
    protected CalculatorValueList mValues;
    /**
     * Loads the values by this calculator's id on the first call and caches them; a handled
     * failure returns null and the next call tries again.
     */
    @JsonIgnore
    public CalculatorValueList getValues() {
        if (mValues == null) {
            try {
                mValues = new CalculatorValueFactory().CreatePopulatedListForCalculatorId(this.getId());
            }
            catch(SFAException e) {
                intellibuildApp.handleException(e);
            }
            catch(DatabaseException e) {
                intellibuildApp.handleException(e);
            }
        }
        return this.mValues;
    }

    @Override
    @JsonIgnore
    public ICalculatorValueList getIValues() {
        return this.getValues();
    }

    @JsonIgnore
    public void setValues(CalculatorValueList values) {
        this.mValues = values;
    }

    /**
     * RequestForQuote rows whose CalculatorId is this _id, loaded through getRequestForQuoteList.
     */
    @JsonIgnore
    @DbReferenceInformation(foreignTableName = "RequestForQuote", mappingTableName = "", foreignColumnName = "CalculatorId",
            fieldLoadMethodName = "getRequestForQuoteList", thisTableName = "Calculator", thisColumnName = "_id")
    protected RequestForQuoteList mRFQs;
    /**
     * Same load-once, retry-after-failure pattern as getValues, through PopulateByCalculatorId.
     */
    @JsonIgnore
    public RequestForQuoteList getRequestForQuoteList()
    {
        if (this.mRFQs == null)
        {
            try {
                this.mRFQs = new RequestForQuoteFactory().PopulateByCalculatorId(this.getId());
            }
            catch(SFAException e) {
                intellibuildApp.handleException(e);
            }
            catch(DatabaseException e) {
                intellibuildApp.handleException(e);
            }
        }

        return this.mRFQs;
    }

    /**
     * Replaces any cached RFQs with a new list holding the entries from the rfqs JSON key.
     */
    @JsonProperty("rfqs")
    public void setRFQsFromJson(Vector<RequestForQuote> rfqs)
    {
        this.mRFQs = new RequestForQuoteList();
        this.mRFQs.addAll(rfqs);
    }

    /**
     * Walks the RFQ list and keeps the running winner of getHigherQuoteByStatus. An empty list or
     * a failed load gives null. For RFQs that are Requested, Confirmed and Filled, the Confirmed
     * one is returned.
     */
    @JsonIgnore
    public RequestForQuote getHighestStatusRFQ()
    {
        RequestForQuote highestStatus = null;
        RequestForQuoteList rfqs = this.getRequestForQuoteList();
        if (rfqs == null)
        {
            return null;
        }
        for (RequestForQuote rfq : rfqs)
        {
            if (highestStatus == null)
            {
                highestStatus = rfq;
            }
            else
            {
                highestStatus = getHigherQuoteByStatus(highestStatus, rfq);
            }
        }
        return highestStatus;
    }

    /**
     * Ranks Ordered over Confirmed over Filled over Requested and returns quote2 only when it
     * ranks strictly higher, so ties keep quote1 and an Ordered quote1 always wins. If quote1 has
     * any other status, Cancelled included, quote2 wins unless it is Cancelled. So Filled against
     * Confirmed gives the Confirmed quote, and Cancelled against Requested gives the Requested
     * one.
     */
    @JsonIgnore
    private RequestForQuote getHigherQuoteByStatus(RequestForQuote quote1, RequestForQuote quote2) {

        switch(quote1.getStatus())
        {
            case Ordered:
                break;
            case Filled:
                quote1 = quote2.getStatus() == IRequestForQuote.Status.Ordered ||
                        quote2.getStatus() == IRequestForQuote.Status.Confirmed ? quote2 : quote1;
                break;
            case Confirmed:
                quote1 = quote2.getStatus() == IRequestForQuote.Status.Ordered ? quote2 : quote1;
                break;
            case Requested:
                quote1 = quote2.getStatus() == IRequestForQuote.Status.Ordered ||
                        quote2.getStatus() == IRequestForQuote.Status.Confirmed ||
                        quote2.getStatus() == IRequestForQuote.Status.Filled ? quote2 : quote1;
                break;
            default:
                quote1 = quote2.getStatus() != IRequestForQuote.Status.Cancelled ? quote2 : quote1;
        }

        return quote1;
    }

    public Boolean generateRFQMaterials(ICalculatorValueList values) throws CalculatorException
    {
        return Boolean.FALSE;
    }

    /**
     * Deletes the calculators whose ParentCalculatorId is this id, then this one through the base
     * class; a failure while removing the children is handled and does not stop this calculator's
     * own deletion.
     */
    @Override
    @JsonIgnore
    public <T extends BaseBusinessObject> boolean Delete(String where)
    {
        try
        {
            /*delete the child calculators of this calculator*/
            CalculatorFactory factory = new CalculatorFactory();

            factory.CreatePopulatedListForParentCalculatorId(this.getId()).delete();
        }
        catch(Exception excep)
        {
            intellibuildApp.handleException(excep);
        }

        return super.Delete(where);
    }

    @Override
    @JsonIgnore
    public boolean mustUseJsonWrapper()
    {
        return true;
    }

    /**
     * Ids are GUID strings, like the ProjectId and ParentCalculatorId columns.
     */
    @Override
    @JsonIgnore
    public boolean idIsGuid()
    {
        return true;
    }

    /**
     * Editing is allowed when there is no RFQ or its status is Requested or Filled. For any other
     * status the decision goes to checkCanEdit, which receives the source and this calculator's
     * id. A failed lookup leaves rfq null, which allows editing.
     */
    public boolean allowedToEdit(RequestForQuote.RFQCancelListener listener, Boolean includeConfirmation, Boolean onlyRequested) {

        boolean canEdit = false;

        RequestForQuote rfq = null;

        try {
            rfq = new RequestForQuoteFactory().FindByCalculatorId(this.getId());
        } catch (Exception e) {
            intellibuildApp.handleException(e);
        }

        // Built on every call, though only checkCanEdit reads it; the or-chain below stops at the
        // first true test, so checkCanEdit is never reached for a missing, Requested or Filled
        // RFQ.
        HashMap<String, Object> cancelData = new HashMap<>();
        cancelData.put(SOURCE, ProjectListActivity.RFQCancellationSource.CalculatorClicked);
        cancelData.put(CALCULATOR_ID, this.getId());

        if (rfq == null ||
                rfq.getStatus() == IRequestForQuote.Status.Requested ||
                rfq.getStatus() == IRequestForQuote.Status.Filled ||
                rfq.checkCanEdit(includeConfirmation, listener, cancelData, onlyRequested)) {
            canEdit = true;
        }

        return canEdit;
    }

    @Override
    @SneakyThrows
    public boolean SaveBBO()
    {
        try
        {
            return this.Save();
        }
        catch(Throwable throwable) {
            throw new CalculatorException();
        }
    }

    @Override
    public boolean isSummaryTextEmpty() {
        return this.summaryText == null || this.summaryText.isEmpty();
    }

    /**
     * Checks only the cached field, so RFQs not yet loaded count as empty; getRequestForQuoteList
     * is not called.
     */
    @Override
    public boolean isRfqsEmpty() {
        return this.mRFQs == null || this.mRFQs.size() == 0;
    }

    @Override
    @JsonIgnore
    public IRequestForQuoteList getRfqs() {
        return this.getRequestForQuoteList();
    }

    /**
     * Delegates to the helper, which getCalculatorHelper creates if this is its first use.
     */
    @Override
    public void cleanOldValues() {
        this.getCalculatorHelper().cleanOldValues();
    }

    @Override
    public void cleanOldValues(String materialName) {
        this.getCalculatorHelper().cleanOldValues(materialName);
    }

    @Override
    public void showCalculatorMessage(String message) {
        intellibuildApp.ShowToastFromAnyThread(message);
    }

    @Override
    public void assignImageResourceId() {

    }
}
