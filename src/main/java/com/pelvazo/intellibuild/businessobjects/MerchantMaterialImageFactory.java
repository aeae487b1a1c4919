/*
 * Supplies the ORM base factory with the merchant material image types. It adds two reads: the row
 * with the newest SyncDate, and all images of one merchant material returned as MaterialImageI.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.ArrayList;
import java.util.List;

public class MerchantMaterialImageFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() 
	{
		return MerchantMaterialImage.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MerchantMaterialImageList.class;
	}
	
	public MerchantMaterialImage getLatestTimestamp() 
	{		
		MerchantMaterialImage returnValue = null;
		
		MerchantMaterialImageList merchantMaterialList = null;
		
		try
		{
			// Every row sharing the maximum SyncDate is selected and the first is returned, while
			// a failure goes to handleException and gives null.
			merchantMaterialList = (MerchantMaterialImageList)this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MerchantMaterialImage)", null, true);
		}
		catch(Exception e)
		{		
			intellibuildApp.handleException(e);
		}
		
		if (merchantMaterialList != null && merchantMaterialList.size()>0)
			returnValue = merchantMaterialList.get(0);
				
		return returnValue;
	}
	
	public List<MaterialImageI> getImages(String merchantMaterialId) 
	{		
		// Starts empty and is returned even when the query throws, so callers get an empty list
		// rather than null.
		List<MaterialImageI> returnValue = new ArrayList<MaterialImageI>();
		
		MerchantMaterialImageList list;
		try 
		{
			// quotes are doubled so the id cannot break out of the SQL literal
			list = (MerchantMaterialImageList)this.CreatePopulatedList(String.format("MerchantMaterialId = '%s'",String.valueOf(merchantMaterialId).replace("'", "''")), null, false);
			
			// Copies each row into the MaterialImageI-typed list in query order.
			for (int i=0;i<list.size();i++)
			{
				returnValue.add(list.get(i));
			}		
		} 
		catch (Exception e) 
		{
			e.printStackTrace();

			intellibuildApp.handleException(e);
		}
		
		return returnValue;
	}
}
