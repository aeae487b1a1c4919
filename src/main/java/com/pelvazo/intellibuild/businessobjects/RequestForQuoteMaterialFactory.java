/*
 * Builds RequestForQuoteMaterial objects and lists on top of BaseFactory. The list methods
 * assemble SQL where clauses with String.format and hand them to CreatePopulatedList. Every string
 * id passes through escapeLiteral first. Most list queries leave out rows whose request for quote
 * is cancelled or deleted, and the project queries can optionally add ad-hoc rows that have no
 * calculator. Methods required by the interface wrap failures in CalculatorException, while the
 * rfq-id helpers report errors through intellibuildApp.handleException and fall back to an empty
 * list or zero. CreateRequestForQuoteMaterialSummaryList then groups a loaded list by material.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

public class RequestForQuoteMaterialFactory extends BaseFactory implements IRequestForQuoteMaterialFactory
{
    /**
     * Tells BaseFactory which object and list types to instantiate. The casts of
     * CreatePopulatedList results elsewhere in this class rely on these.
     */
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType()
    {
        return RequestForQuoteMaterial.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
    {
        return RequestForQuoteMaterialList.class;
    }

    /**
     * The overload with a weight goes to the constructor that also derives unitWeight. The other
     * overload leaves both weight fields at 0.
     */
    @Override
    public IRequestForQuoteMaterial Create(String rfqId, long materialId,
                                         String calculatorId, float quantity,
                                         float calculatedQuantity, float weight,
                                         Boolean selected, Long materialVariantId)
    {
        return CreateInstance(rfqId, materialId, calculatorId, quantity, calculatedQuantity, weight, selected, materialVariantId);
    }

    @Override
    public IRequestForQuoteMaterial Create(String rfqId, long materialId,
                                           String calculatorId, float quantity,
                                           float calculatedQuantity,
                                           Boolean selected, Long materialVariantId)
    {
        return CreateInstance(rfqId, materialId, calculatorId, quantity, calculatedQuantity, selected, materialVariantId);
    }

    /**
     * selected is unboxed when passed to the constructor's boolean parameter, so a null Boolean
     * throws NullPointerException.
     */
    public RequestForQuoteMaterial CreateInstance(String rfqId, long materialId,
                                         String calculatorId, float quantity,
                                         float calculatedQuantity,
                                         Boolean selected, Long materialVariantId)
    {
        return new RequestForQuoteMaterial(rfqId, materialId, calculatorId, quantity, calculatedQuantity, selected, materialVariantId);
    }

    public RequestForQuoteMaterial CreateInstance(String rfqId, long materialId,
                                                  String calculatorId, float quantity,
                                                  float calculatedQuantity, float weight,
                                                  Boolean selected, Long materialVariantId)
    {
        return new RequestForQuoteMaterial(rfqId, materialId, calculatorId, quantity, calculatedQuantity, weight, selected, materialVariantId);
    }

    public RequestForQuoteMaterialList CreatePopulatedListForRFQId(String rfqId)
    {
        // Quotes are escaped, so an id a'b becomes 'a''b' in the clause. Unlike the lists below,
        // no material is excluded here.
        String where = String.format(Locale.ENGLISH, "RFQId = '%s'", escapeLiteral(rfqId));
        return (RequestForQuoteMaterialList) CreatePopulatedList(where, "", true);
    }

    public RequestForQuoteMaterialList getMaterialsForRfqId(String rfqId)
    {
        RequestForQuoteMaterialList materials;
        // A null id returns an empty list without touching the database.
        if (rfqId == null)
        {
            materials = new RequestForQuoteMaterialList();
        } else
        {
            try
            {
                // Leaves out the water material and sorts by _id. Locale.ENGLISH keeps the %d
                // digits in ASCII whatever the device locale. Any exception also yields an empty
                // list, so this path never returns null from the catch branch.
                String where = String.format(Locale.ENGLISH, "RFQId = '%s' AND MaterialId != %d", escapeLiteral(rfqId), MaterialConstants.WATER_ID);
                materials = (RequestForQuoteMaterialList) new RequestForQuoteMaterialFactory().CreatePopulatedList(where, "_id", false);
            } catch (Exception e)
            {
                intellibuildApp.handleException(e);
                materials = new RequestForQuoteMaterialList();
            }
        }

        return materials;
    }

    /**
     * Static, so it can be called without a factory instance. It runs the same query as
     * getMaterialsForRfqId and counts the loaded rows; a null list counts as 0.
     */
    public static int numberOfMaterialsForRfqId(String rfqId)
    {
        int numberOfMaterials;
        if (rfqId == null)
        {
            numberOfMaterials = 0;
        } else
        {
            try
            {
                String where = String.format(Locale.ENGLISH, "RFQId = '%s' AND MaterialId != %d", escapeLiteral(rfqId), MaterialConstants.WATER_ID);
                RequestForQuoteMaterialFactory mrfqFactory = new RequestForQuoteMaterialFactory();
                RequestForQuoteMaterialList materials = (RequestForQuoteMaterialList) mrfqFactory.CreatePopulatedList(where, "_id", false);
                numberOfMaterials = (materials == null ? 0 : materials.size());
            } catch (Exception e)
            {
                intellibuildApp.handleException(e);
                numberOfMaterials = 0;
            }
        }

        return numberOfMaterials;
    }

    public RequestForQuoteMaterialList CreatePopulatedListForCalculatorIdAndChildren(String calculatorId, String orderBy)
    {
        // Matches rows of the calculator and of its non-deleted child calculators. The exclusion
        // subquery only matches RFQs whose CalculatorId equals the given id and which are
        // cancelled or deleted.
        String where = String.format(Locale.ENGLISH,
                "(CalculatorId = '%s' or CalculatorId in (select _id from Calculator where ParentCalculatorId = '%s' AND IsDeleted != 1)) and RFQId not in (select _id from RequestForQuote where CalculatorId = '%s' and (Status='%s' or IsDeleted = 1))",
                escapeLiteral(calculatorId), escapeLiteral(calculatorId), escapeLiteral(calculatorId), IRequestForQuote.Status.Cancelled.toString());
        return (RequestForQuoteMaterialList) CreatePopulatedList(where, orderBy, false);
    }

    @Override
    public IRequestForQuoteMaterialList ListForCalculatorId(String calculatorId)
    {
        // The original throwable is kept as the cause here.
        try
        {
            return CreatePopulatedListForCalculatorId(calculatorId);
        } catch (Throwable t)
        {
            throw new CalculatorException(t);
        }
    }

    public RequestForQuoteMaterialList CreatePopulatedListForCalculatorId(String calculatorId)
    {
        String where = String.format(Locale.ENGLISH,
                "CalculatorId = '%s' and RFQId not in (select _id from RequestForQuote where CalculatorId = '%s' and (Status='%s' or IsDeleted = 1))",
                escapeLiteral(calculatorId), escapeLiteral(calculatorId), IRequestForQuote.Status.Cancelled.toString());
        return (RequestForQuoteMaterialList) CreatePopulatedList(where, "", false);
    }

    public RequestForQuoteMaterialList CreatePopulatedListByIncludedInProjectRFQ(String projectId, String projectRfqId, String orderBy, Boolean includeAdHoc)
    {
        String whereClause;
        // includeAdHoc is unboxed, so null throws NullPointerException. The ad-hoc branch also
        // takes rows whose CalculatorId is null, the text 'null' or empty, when their RFQ is an
        // ad-hoc RFQ of the project.
        if (includeAdHoc)
        {
            whereClause = "(CalculatorId in (select _id from Calculator where ProjectId = '%s' and IsDeleted != 1) "
                + " or ((CalculatorId is null or CalculatorId = 'null' or CalculatorId = '') and RFQId in (select _id from RequestForQuote where IsAdHoc = 1 and IsDeleted != 1 and ProjectId = '%s'))) "
                + " and RFQId not in (select _id from RequestForQuote where Status='%s' or IsDeleted = 1) ";
        } else
        {
            whereClause = "CalculatorId in (select _id from Calculator where ProjectId = '%s' and IsDeleted != 1) "
                    + "and RFQId not in (select _id from RequestForQuote where Status='%s' or IsDeleted = 1) ";
        }
        // The argument array must match the %s count of the chosen clause: four with ad hoc
        // (project, project, status, project RFQ) and three without. Only links with Include = 1
        // and not deleted qualify.
        String where = String.format(Locale.ENGLISH,
                whereClause + "and RFQId in (select CalculatorRFQId from ProjectRFQCalculatorRFQ pc where pc.ProjectRfqId = '%s' and pc.IsDeleted != 1 and pc.Include = 1)",
                (includeAdHoc ? new Object[]{escapeLiteral(projectId), escapeLiteral(projectId), IRequestForQuote.Status.Cancelled.toString(), escapeLiteral(projectRfqId)} : new Object[]{escapeLiteral(projectId), IRequestForQuote.Status.Cancelled.toString(), escapeLiteral(projectRfqId)}));
        return (RequestForQuoteMaterialList) CreatePopulatedList(where, orderBy, false);
    }

    public RequestForQuoteMaterialList CreatePopulatedListForProjectId(
        String projectId, String projectRfqId, String orderBy, Boolean excludeCalculatorRfqs, Boolean includeAdHoc)
    {
        String whereClause;
        if (includeAdHoc)
        {
            whereClause = "(CalculatorId in (select _id from Calculator where ProjectId = '%s' and IsDeleted != 1) "
                    + " or ((CalculatorId is null or CalculatorId = 'null' or CalculatorId = '') "
                    + " and RFQId in (select _id from RequestForQuote where IsAdHoc = 1 and IsDeleted != 1 and ProjectId = '%s'))) "
                    + " and RFQId not in (select _id from RequestForQuote where Status='%s' or IsDeleted = 1) ";
        } else
        {
            whereClause = "CalculatorId in (select _id from Calculator where ProjectId = '%s' and IsDeleted != 1) "
                    + "and RFQId not in (select _id from RequestForQuote where Status='%s' or IsDeleted = 1) ";
        }

        String where;
        // When set, this drops RFQs already linked to the project RFQ, whatever their Include
        // value. Otherwise projectRfqId is not used and the arrays shrink to match.
        if (excludeCalculatorRfqs)
        {
            whereClause += "and RFQId not in (select CalculatorRFQId from ProjectRFQCalculatorRFQ pc where pc.ProjectRfqId = '%s' and pc.IsDeleted != 1)";
            where = String.format(Locale.ENGLISH, whereClause, (includeAdHoc
                    ? new Object[]{escapeLiteral(projectId), escapeLiteral(projectId), IRequestForQuote.Status.Cancelled.toString(), escapeLiteral(projectRfqId)}
                    : new Object[]{escapeLiteral(projectId), IRequestForQuote.Status.Cancelled.toString(), escapeLiteral(projectRfqId)}));
        } else
        {
            where = String.format(Locale.ENGLISH, whereClause, (includeAdHoc
                    ? new Object[]{escapeLiteral(projectId), escapeLiteral(projectId), IRequestForQuote.Status.Cancelled.toString()}
                    : new Object[]{escapeLiteral(projectId), IRequestForQuote.Status.Cancelled.toString()}));
        }

        return (RequestForQuoteMaterialList) CreatePopulatedList(where, orderBy, false);
    }

    /**
     * Expects the list ordered by material id so that rows of one material are adjacent; otherwise
     * a material splits into several summaries. Only selected rows count, and unselected ones do
     * not break a run. Tracing selected material ids 5, 5, 7 gives two summaries: one built from
     * both 5 rows, and one from the 7 row.
     */
    public RequestForQuoteMaterialList CreateRequestForQuoteMaterialSummaryList(RequestForQuoteMaterialList mrfqList)
    {
        RequestForQuoteMaterialList summaryList = new RequestForQuoteMaterialList();
        long nextMaterialToDo = 0;
        RequestForQuoteMaterialSummary rfqMaterialSummary = null;
        for (RequestForQuoteMaterial rfqMaterial : mrfqList)
        {
            if (rfqMaterial.getSelected())
            {
                if (rfqMaterial.getMaterialId() != nextMaterialToDo)
                {
                    if (rfqMaterialSummary != null)
                    {
                        summaryList.add(rfqMaterialSummary);
                    }
                    rfqMaterialSummary = new RequestForQuoteMaterialSummary();
                    rfqMaterialSummary.sum(rfqMaterial);
                } else
                {
                    // A repeated material is added to the current summary's list and then summed
                    // into it.
                    rfqMaterialSummary.getRfqMaterialList().add(rfqMaterial);
                    rfqMaterialSummary.sum(rfqMaterial);
                }
                nextMaterialToDo = rfqMaterial.getMaterialId();
            }
        }
        // The last open summary is only added after the loop ends.
        if (rfqMaterialSummary != null)
        {
            summaryList.add(rfqMaterialSummary);
        }

        return summaryList;
    }

    @Override
    public IRequestForQuoteMaterial createPopulatedInstance(long id, boolean populate)
    {
        try
        {
            // Checked exceptions from the base lookup are wrapped in CalculatorException.
            return (IRequestForQuoteMaterial) CreatePopulatedInstance(id, populate);
        } catch (Exception ex)
        {
            throw new CalculatorException(ex);
        }
    }

    /**
     * Doubles each single quote. A null value stays null, and %s then formats it as the text null
     * inside the quotes.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}
