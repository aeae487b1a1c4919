/*
 * Creates, loads and refreshes Child objects for the base factory, which it tells that its types
 * are Child and ChildList and that Child is the sync type to check. New instances start with
 * today's date as birth date, and the overload that takes field values fills in such an instance.
 * Static helpers read one child, or the temporary child, from the database and wrap any failure in
 * SFAException. RefreshLocalList fetches the list from the server with a mobileId parameter and
 * updates the local details.
 */
package com.pelvazo.jsontoorm.businessobjects.example.child;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.objectsync.ISyncFunctions;
import com.pelvazo.jsontoorm.businessobjects.objectsync.ObjectSync;
import com.pelvazo.jsontoorm.dataaccess.DbAdapter;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChildFactory extends BaseFactory implements ISyncFunctions<ChildList> {

	public Class<? extends BaseBusinessObject> getBusinessObjectType() { return Child.class; } 
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() { return ChildList.class; } 
	@Override
	public ObjectSync.ObjectTypeToSync[] getSyncObjectsToCheck() {
		return new ObjectSync.ObjectTypeToSync[] { ObjectSync.ObjectTypeToSync.Child };
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T CreateInstance(){
		// After building the base instance, the birth date is set to today at midnight; the
		// deprecated Date constructor counts years from 1900, hence the subtraction.
		Child toReturn = (Child)super.CreateInstance();
		Calendar theDate = Calendar.getInstance();
		toReturn.setBirthDate(new Date(theDate.get(Calendar.YEAR) -1900, theDate.get(Calendar.MONTH), theDate.get(Calendar.DAY_OF_MONTH)));
		return (T) toReturn;
	}

	public Child CreateInstance(String objectId, String firstName, String lastName, boolean isBoy, boolean isPremature, Date birthDate)
	{
		Child toReturn = null;
		// Returns null when objectId is null; otherwise every field, including the default birth
		// date, is overwritten with the arguments.
		if (objectId != null)
		{
			toReturn = (Child)CreateInstance();
			
			toReturn.setId(objectId);
			toReturn.setFirstName(firstName);
			toReturn.setLastName(lastName);
			toReturn.setBirthDate(birthDate);
			toReturn.setIsBoy(isBoy);
			toReturn.setIsPremature(isPremature);
		}
		
		return toReturn;
	}
	
	public ChildList CreatePopulatedListNoTemps(){
		return null;
	}
	
	public static void DeleteTemporaryChild() {
		DbAdapter.ObjectCrud.GenericTableDeleteTemporaryValue(Child.class);
	}


	public static Child FetchTemporaryChild() throws SFAException {
		try{
			// The temporary child is stored under the id Long.MIN_VALUE.
			return (Child)CreatePopulatedInstance(Child.class, Long.MIN_VALUE, false);
		}catch(Exception ex){
			throw new SFAException("There was an error getting the temporary child.", ex);
		}
	}


	public static Child FetchChild(long childId) throws SFAException {
		try{
			return (Child)CreatePopulatedInstance(Child.class, childId, false);
		}catch(Exception ex){
			// Any load failure is wrapped in SFAException with a message naming the requested id.
			throw new SFAException(String.format(Locale.ENGLISH, "There was an error getting the child with id %1s.", childId), ex);
		}
	}
	
	@Override
	public ChildList RefreshLocalList(BaseBusinessObjectList<? extends BaseBusinessObject> existingList) throws SFAException {
		try{
			
			// Builds a slash-style parameter pairing mobileId with a literal account value, then
			// hands fetching and the local update to the base class; any exception is wrapped in
			// SFAException.
			WebServiceParameter mobileIdOnly = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
			mobileIdOnly.addParameter(new GenericParameter("mobileId"), new GenericParameter("THIS ACCOUNT NAME"));
			
			return this.FetchListFromServerAndUpdateLocalDetails(
																Child.class, 
																ChildList.class,
																new WebServiceParameterList(mobileIdOnly), 
																false, 
																false);
		}
		catch(Exception ex){
			throw new SFAException("Error refreshing child list", ex);
		}
	}   


}
