/*
 * Reorders the merchant list in place through the base list's OrderList, with one comparator for
 * distance from a given position and one for name. Each sort builds an anonymous Comparator whose
 * compare method delegates to a helper method declared inside that Comparator.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.location.Location;

import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

import java.util.Comparator;

public class MerchantList extends BaseBusinessObjectList<Merchant> 
{
	private static final long serialVersionUID = -3838461415778048218L;

	/**
	 * A null location returns at once, so the list keeps its current order.
	 */
	public void sortMerchantsByLocation(final Location location)
	{		
		if (location!=null)
		{			
			OrderList(false, new Comparator<Merchant>() 
			{
	            @Override
	            public int compare(Merchant merchant1, Merchant merchant2) 
	            {
	                return compareByLocation(merchant1, merchant2);
	            }

	            public int compareByLocation(Merchant merchant1, Merchant merchant2)
	            {
		            // A latitude or longitude of exactly 0 counts as no position, and merchants
		            // are then ranked by name alone.
		            if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0)
		            {
		            	return merchant1.getName().compareTo(merchant2.getName());
		            }
		            else
		            {
		                // Each merchant's distance from the location is computed and the two are
		                // compared as floats, so the merchant with the smaller distance ranks
		                // lower.
		                return Float.compare(LocationUtils.getDistanceBetween(location.getLatitude(), location.getLongitude(), merchant1.getLatitude(), merchant1.getLongitude()),						
								LocationUtils.getDistanceBetween(location.getLatitude(), location.getLongitude(), merchant2.getLatitude(), merchant2.getLongitude()));
		            }
	            }
	        });
		}
	}

	public void sortMerchantsByName()
	{
		OrderList(false, new Comparator<Merchant>() 
		{
            @Override
            public int compare(Merchant merchant1, Merchant merchant2) 
            {
                return compareByName(merchant1, merchant2);
            }

            public int compareByName(Merchant merchant1, Merchant merchant2)
            {
                // Null names rank after any non-null name, and two null names compare equal.
                if (merchant1.getName() == null && merchant2.getName() == null) return 0;
                if (merchant1.getName() == null) return 1;
                if (merchant2.getName() == null) return -1;
                return merchant1.getName().compareTo(merchant2.getName());
            }
        });
	}
}
