package com.pelvazo.jsontoorm.businessobjects.objectsync;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Helper class to control periodic calls to the server from this mobile app. 
 *
 */
public class CacheMonitor {

	/**
	 * Get the last refresh date in the form of a GregorianCalendar.
	 * The dates are stored in the application preferences.<br/>
	 * THIS IS A TECHNICAL METHOD. Using the isTimeForServerCall method is preferred.<br/>
	 * @param triggerName the preference key of the call
	 */
	protected static GregorianCalendar getLastRefreshForCall(String triggerName)
	{
		// The preference holds epoch milliseconds, as written by setPreference below. The calendar
		// built from it drops seconds and milliseconds, so comparisons work at minute granularity.
		Date lastRefresh = new Date(JsonToOrmApp.getPreferenceAsLong(triggerName));
		//year + 1900 corrects for the year adjust (+-1900) that's coded/noted in the Date class
		//month is 0 indexed
		GregorianCalendar calendar = new GregorianCalendar(lastRefresh.getYear()+1900, lastRefresh.getMonth(), lastRefresh.getDate(), lastRefresh.getHours(), lastRefresh.getMinutes());
		return calendar;
	}//getLastRefreshForCall


	/**
	 * Returns true if the triggerPeriod has elapsed since the last refresh. 
	 * If 'resetLastRefreshDate' is true and time has elapsed, then the last refresh date for this call is updated. 
	 * @param triggerName is a unique name for the call
	 * @param triggerType is the denomination of the interval. E.G. DAY or MINUTE
	 * @param triggerPeriod numerical part
	 * @param resetLastRefreshDate whether to store the current time as the last refresh when time has elapsed
	 */
	public static boolean isTimeForServerCall(String triggerName, TimeType triggerType, int triggerPeriod, boolean resetLastRefreshDate)
	{
		boolean isTime = true;
		GregorianCalendar lastRefresh = getLastRefreshForCall(triggerName);
		long minutesDiff = DataHelper.minutesBetween(lastRefresh, GregorianCalendar.getInstance());

		// A null triggerType makes this switch throw NullPointerException.
		switch (triggerType) {
			case DAY:
				//days as minutes (60 min * 24)
				isTime = minutesDiff / 1440f > triggerPeriod ;
				break;
			case HOUR:
				//hours as minutes (60 min)
				isTime = minutesDiff / 60f > triggerPeriod ;
				break;
			// Covers MINUTE, comparing whole minutes directly.
			default:
				isTime = minutesDiff > triggerPeriod;
				break;
		}

		// The stored date moves only when the period has elapsed, so repeated calls that return
		// false never push the window forward.
		if (isTime && resetLastRefreshDate)
			//update the preference with current date so that the next call will be based upon new date.
			JsonToOrmApp.setPreference(triggerName, new Date().getTime());

		return isTime;
	}//isTimeForServerCall


	//region Inner Classes
	/**
	 * Used as the denomination when calculating the next refresh date.
	 * <br/>
	 * If DAY is used, then the calculation is more than n * 1440 minutes (60*24)
	 * If HOUR is used, then the calculation is more than n * 60 minutes
	 * IF MINUTE is used, then the calculation is more than n minute(s).
	 */
	public enum TimeType {DAY, HOUR, MINUTE}
	//endregion
}//CacheMonitor
