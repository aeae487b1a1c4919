/*
 * Builds Address objects and looks them up through the BaseFactory query helpers, escaping an id
 * before placing it in a where clause. The overload that takes field values gives each new address
 * a random UUID id. getLatestTimestamp returns the address with the latest sync date, or null.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;
import java.util.UUID;

public class AddressFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return Address.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return AddressList.class;
	}

	@Override
	public Address CreateInstance()
	{
		return new Address();
	}

	public Address CreateInstance(String flatOrUnitNumberAndBlockOrComplexName, String streetNumberAndName, String suburb, String townOrCity, String provinceOrRegion, String country, String postalCode, float latitude, float longitude)
	{
		Address instance  = new Address();
		instance.setFlatOrUnitNumberAndBlockOrComplexName(flatOrUnitNumberAndBlockOrComplexName);
		instance.setStreetNumberAndName(streetNumberAndName);
		instance.setSuburb(suburb);
		instance.setTownOrCity(townOrCity);
		instance.setProvinceOrRegion(provinceOrRegion);
		instance.setCountry(country);
		instance.setPostalCode(postalCode);
		instance.setLatitude(latitude);
		instance.setLongitude(longitude);
		// Address ids are GUIDs, so each call gets a fresh random UUID.
		instance.setId(UUID.randomUUID());

		return instance;
	}

	public Address FindById(String addressId)
	{
		// Doubling single quotes keeps the id inside the literal: a'b becomes _id = 'a''b'. A null
		// id is formatted as the text null.
		return (Address)this.CreatePopulatedInstanceWithWhere(String.format(Locale.ENGLISH, "_id = '%s'", escapeSqlLiteral(addressId)), false);
	}

	private static String escapeSqlLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	public Address getLatestTimestamp()
	{
		AddressList items = null;
		try
		{
			// Matches every row whose SyncDate equals the largest one; when several tie, the first
			// in the returned list is used.
			items = (AddressList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM Address)", null, true);
		}
		catch (Exception e)
		{
			// The error goes to the app handler and is not rethrown, so a failing query leaves
			// items null and the method returns null.
			intellibuildApp.handleException(e);
		}

		if (items != null && items.size() > 0)
		{
			return items.get(0);
		}
		else
		{
			return null;
		}
	}
}
