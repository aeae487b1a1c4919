/*
 * Holds a sort property and direction written as type "sort", with the text being a one-element
 * JSON array.
 */
package com.pelvazo.jsontoorm.webservices.webserviceparameters;

public class SortParameter implements IWebServiceParameter {
	private String property;
	private String direction;
	
	public SortParameter(String property, String direction) {
		this.property = property;
		this.direction = direction;
	}

	@Override
	public String getParameterTypeString() {
		return "sort";
	}
	
	public String getProperty() {
		return property;
	}

	public String getDirection() {
		return direction;
	}
	
	@Override
	public String toString() {
		// Property "name" and direction "ASC" give [{"property":"name", "direction":"ASC"}].
		return String.format("[{\"property\":\"%s\", \"direction\":\"%s\"}]", this.getProperty(), this.getDirection());
	}
}
