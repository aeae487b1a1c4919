package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

/**
 * Builds supplier queries as SQL where clauses. Results are ordered by DisplayOrder.
 */
public class SupplierFactory extends BaseFactory {

    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() {
        return Supplier.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
        return SupplierList.class;
    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal
    private static String escapeSqlLiteral(String pValue) {
        // For example, O'Brien becomes O''Brien. Null stays null, and String.format then writes it
        // as the text "null".
        return pValue == null ? null : pValue.replace("'", "''");
    }

    /**
     * Selects the suppliers of the material category group that have a range with the given key.
     *
     * @param pMaterialCategoryGroupId the material category group id
     * @param pRangeKey                the range key
     * @return list of suppliers
     */
    public SupplierList populateByMaterialCategoryGroupIdAndRangeKey(long pMaterialCategoryGroupId, String pRangeKey) {

        // Locale.ENGLISH keeps the %d output as plain ASCII digits on any device locale.
        return (SupplierList) CreatePopulatedList(String.format(Locale.ENGLISH,
                "_id in (select SupplierId from MaterialCategoryGroupSupplier where MaterialCategoryGroupId = %d) and "
                        + "_id in (select SupplierId from MaterialRange where RangeKey='%s')", pMaterialCategoryGroupId,
                escapeSqlLiteral(pRangeKey)), "DisplayOrder", false);
    }

    /**
     * Selects the suppliers of the material category group that have a range with the given key
     * containing a material that depends on the given material.
     *
     * @param pMaterialCategoryGroupId the material category group id
     * @param pRangeKey                the range key
     * @param pDependsOnMaterialId     the id of the material depended on
     * @return list of suppliers
     */
    public SupplierList populateByMaterialCategoryGroupIdAndRangeKeyAndDependsOnMaterialId(long pMaterialCategoryGroupId, String pRangeKey, long pDependsOnMaterialId) {

        // A supplier matches only if it belongs to the group and has a range with this key
        // containing a material that depends on pDependsOnMaterialId.
        return (SupplierList) CreatePopulatedList(String.format(Locale.ENGLISH,
                        "_id in (select SupplierId from MaterialCategoryGroupSupplier where MaterialCategoryGroupId = %d) and "
                                + "_id in (select SupplierId from MaterialRange mr join Material m on mr._id = m.RangeId join MaterialDependency md "
                                + "on m._id = md.MaterialId where mr.RangeKey='%s' and md.DependsOnMaterialId = %d) ", pMaterialCategoryGroupId,
                        escapeSqlLiteral(pRangeKey), pDependsOnMaterialId), "DisplayOrder", false);
    }

    /**
     * Selects the list of suppliers for the rfq entry.
     *
     * @param pMaterialCategoryId .
     * @param pRangeKey           .
     * @return list of suppliers
     */
    public SupplierList populateByMaterialCategoryIdAndRangeKey(long pMaterialCategoryId, String pRangeKey) {

        // Matches on the material category, not the category group, and does not check group
        // membership.
        return (SupplierList) CreatePopulatedList(String.format(Locale.ENGLISH,
                " _id in (select SupplierId from MaterialRange r join Material m "
                        + "on r._id = m.RangeId where RangeKey='%s' and m.CategoryId = %d) ", escapeSqlLiteral(pRangeKey),
                pMaterialCategoryId), "DisplayOrder", false);
    }

    /**
     * Returns the first supplier with the highest SyncDate. Returns null when there are no rows or
     * the query throws.
     */
    public Supplier getLatestTimestamp() {
        SupplierList lSuppliers = null;
        try {
            lSuppliers = (SupplierList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM supplier)", null, true);
        } catch (Exception e) {
        }

        if (lSuppliers != null && lSuppliers.size() > 0) {
            return lSuppliers.get(0);
        }

        return null;
    }

}
