/*
 * Wraps one string that Jackson reads and writes under "value" with the type name "generic"; its
 * toString returns that string as is, or null if none was set.
 */
package com.pelvazo.jsontoorm.webservices.webserviceparameters;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonTypeName;

@JsonTypeName("generic")
public class GenericParameter implements IWebServiceParameter, Serializable{
	private static final long serialVersionUID = -7014754201417254441L;

	@JsonProperty(value="value")
	private String value;

	public GenericParameter() {
		
	}
	
	public GenericParameter(String value) {
		this.value = value;
	}
	
	@JsonIgnore
	public String getParameterTypeString() {
		return "";
	}

	@Override
	@JsonIgnore
	public String toString() {
		return this.value;
	}
}
