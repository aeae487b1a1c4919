/*
 * Holds an int limit that is written as type "limit" with its decimal text, so 20 gives "20".
 */
package com.pelvazo.jsontoorm.webservices.webserviceparameters;

public class LimitParameter implements IWebServiceParameter {
	private int limit;

	public LimitParameter(int limit) {
		this.limit = limit;
	}
	
	@Override
	public String getParameterTypeString() {
		return "limit";
	}

	@Override
	public String toString() {
		return String.valueOf(this.limit);
	}
}
