/*
 * Supplies the ORM base factory with the MerchantMaterial and list types. It adds queries built as
 * SQL where clauses: the row with the newest SyncDate, one row by merchant and material, and lists
 * for one merchant over several material ids.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import java.util.List;

public class MerchantMaterialFactory extends BaseFactory
{
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType() 
    {
        return MerchantMaterial.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() 
    {
        return MerchantMaterialList.class;
    }

	public MerchantMaterial getLatestTimestamp() 
	{		
		MerchantMaterial returnValue = null;
		
		MerchantMaterialList merchantMaterialList = null;
		
		try
		{
			// Selects every row whose SyncDate equals the table maximum, and any exception is
			// caught and ignored, which leaves the list null.
			merchantMaterialList = (MerchantMaterialList)this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MerchantMaterial)", null, true);
		}
		catch(Exception e)
		{			
		}
		
		// An empty table or a failed query gives null. When several rows share the latest
		// SyncDate, the first one in the list is returned.
		if (merchantMaterialList != null && merchantMaterialList.size()>0)
			returnValue = merchantMaterialList.get(0);
				
		return returnValue;
	}	
	
	public MerchantMaterial getMerchantMaterialForMerchantAndMaterial(long merchantId,long materialId)
	{
		MerchantMaterial returnValue = null;
		
		// Ids are formatted with %d, so merchantId 7 and materialId 12 give "MerchantId = 7 AND
		// MaterialId = 12".
		String whereClause = String.format("%s = %d AND %s = %d", 
				"MerchantId",merchantId,
				"MaterialId",materialId);
		
		returnValue = (MerchantMaterial) this.CreatePopulatedInstanceWithWhere(whereClause, true);
		
		return returnValue;
	}
	
	public static MerchantMaterialList CreatePopulatedListForMerchantAndMaterials(long merchantId,  List<Long> materialIds)
	{
		MerchantMaterialList returnValue;
		
		// A merchant id of 0 or less, or a null or empty id list, returns an empty list without
		// querying.
		if (merchantId <= 0 || materialIds == null || materialIds.size() == 0)
		{
			returnValue = new MerchantMaterialList();
		}
		else
		{
			String whereClause = String.format("%s IN (%s) AND %s = %d", 
					"MaterialId",DataHelper.GetCommaSeparatedList(materialIds),
					"MerchantId",merchantId);
			
			// Results are ordered by MaterialId, and this method and the search variant differ
			// only in the final flag passed to CreatePopulatedList.
			returnValue = (MerchantMaterialList)new MerchantMaterialFactory().CreatePopulatedList(whereClause, "MaterialId",true);
		}
		
		return returnValue;
	}

	public static MerchantMaterialList CreatePopulatedListForMerchantAndMaterialsForSearch(long merchantId, List<Long> materialIds)
	{
		MerchantMaterialList returnValue;
		
		if (merchantId <= 0 || materialIds == null || materialIds.size() == 0)
		{
			returnValue = new MerchantMaterialList();
		}
		else
		{
			String whereClause = String.format("%s IN (%s) AND %s = %d", 
					"MaterialId",DataHelper.GetCommaSeparatedList(materialIds),
					"MerchantId",merchantId);
			
			returnValue = (MerchantMaterialList)new MerchantMaterialFactory().CreatePopulatedList(whereClause, "MaterialId",false);
		}
		
		return returnValue;
	}
}
