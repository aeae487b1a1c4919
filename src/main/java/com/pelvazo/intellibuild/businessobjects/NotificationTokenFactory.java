/*
 * Supplies the ORM base factory with the NotificationToken types. It adds a lookup by newest
 * SyncDate, a lookup by user and device, and a save wrapper. Each method catches its own
 * exceptions and passes them to intellibuildApp.handleException instead of throwing.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class NotificationTokenFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() 
	{
		return NotificationToken.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return NotificationTokenList.class;
	}
	
	public NotificationToken getLatestTimestamp() 
	{		
		NotificationToken returnValue = null;
		
		NotificationTokenList list = null;
		
		try
		{
			list = (NotificationTokenList)this.CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM NotificationToken)", null, true);
		}
		catch(Exception e)
		{		
			intellibuildApp.handleException(e);
		}
		
		if (list != null && list.size()>0)
			returnValue = list.get(0);
				
		return returnValue;
	}
	
	public NotificationToken getNotificationToken(String userId,String deviceId) 
	{		
		NotificationToken returnValue = null;
		
		NotificationTokenList notificationTokenList = null;
		
		// DeviceType is fixed to Android, and a null userId or deviceId becomes the text null
		// through String.valueOf before quoting.
		try
		{
			// quotes are doubled so the values cannot break out of the SQL literals
			notificationTokenList = (NotificationTokenList)this.CreatePopulatedList(String.format(" UserId = '%s' and DeviceType = '%s' and DeviceId = '%s' ",String.valueOf(userId).replace("'", "''"),"Android",String.valueOf(deviceId).replace("'", "''")), null, false);
			
			// Returns the first matching row, and no match or a failed query makes the method
			// return null.
			if (notificationTokenList != null && notificationTokenList.size()>0)
				return notificationTokenList.get(0);
		}
		catch(Exception e)
		{		
			intellibuildApp.handleException(e);
		}
			
		return returnValue;
	}
	
	public void saveNotificationToken(NotificationToken notificationToken) 
	{
		// A null token is skipped without saving or reporting anything.
		if (notificationToken != null)
		{
			try 
			{
				notificationToken.Save(true, false, false);
			} 
			catch (Exception e) 
			{
				intellibuildApp.handleException(e);
			}
		}
	}	
}
