/*
 * Public fields for a success flag, a message, and a data part carrying a total count.
 */
package com.pelvazo.jsontoorm.businessobjects;

public class BaseJSONWrapper {
	public boolean success = false;
	public String message = null;
	public DataWrapper data = null;
	public class DataWrapper{
		public int totalCount = 0;
	}
}
