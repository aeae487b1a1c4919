/*
 * Describes one filter on a property: an optional operator, a value and a UseFor scope. Jackson
 * writes it under the type name "filter" with property, operator and value, and the value goes
 * through getValueForJson. The raw value and the scope are ignored by Jackson. getSqlFilter builds
 * a SQL condition from the same fields and may add a bind argument to the caller's list.
 */
package com.pelvazo.jsontoorm.webservices.webserviceparameters;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonTypeName;

@JsonTypeName("filter")
public class FilterParameter implements IWebServiceParameter, Serializable{
	private static final long serialVersionUID = -4646888650364689403L;

	/**
	 * Scope of the filter; WebServiceParameter.toString leaves LocalOnly filters out of what it
	 * builds.
	 */
	public enum UseFor { ServerAndLocal, ServerOnly, LocalOnly};
	
	@JsonProperty(value="property")
	private String property;
	@JsonIgnore
	private Object value;
	@JsonProperty(value="operator")
	private String operator;	// in, >, <
	@JsonIgnore
	private UseFor useFor;
	
	public FilterParameter() {
		
	}

	/**
	 * No operator means plain equality in getSqlFilter; the scope defaults to ServerAndLocal.
	 */
	public FilterParameter(String property, Object value) {
		this(property, value, null, UseFor.ServerAndLocal);
	}

	@Deprecated
	public FilterParameter(String property, Object value, boolean localOnly) {
		this(property, value, null, (localOnly ? UseFor.LocalOnly : UseFor.ServerAndLocal));
	}
	
	public FilterParameter(String property, Object value, UseFor useFor) {
		this(property, value, null, useFor);
	}
	@Deprecated
	public FilterParameter(String property, Object value, String operator, boolean localOnly) {
		this(property, value, operator, (localOnly ? UseFor.LocalOnly : UseFor.ServerAndLocal));
	}

	public FilterParameter(String property, Object value, String operator, UseFor useFor) {
		this.property = property;
		this.value = value;
		this.operator = operator;
		this.useFor = useFor;
	}

	@JsonIgnore
	public String getParameterTypeString() {
		return "filter";
	}
	
	@JsonIgnore
	public String getProperty() {
		return property;
	}
	
	@JsonIgnore
	public String getOperator() {
		return operator;
	}

	@JsonIgnore
	public Object getValue() {
		return value;
	}
	
	@JsonIgnore
	public UseFor useFor() {
		return useFor;
	}
	
	/**
	 * For an "in" operator with a String value, the value is split on commas: "a,b" becomes
	 * ["a","b"], while "a" collapses back to the single string "a". Other values pass through
	 * unchanged.
	 */
	@JsonProperty(value="value")
	public Object getValueForJson() {
		boolean convertToArrayIfInOperator = this.operator != null && this.operator.equalsIgnoreCase("in") && this.value instanceof String;
		Object o = convertToArrayIfInOperator ? ((String)this.value).split(",") : this.value;
		return convertToArrayIfInOperator && o != null && o instanceof String[] && ((String[]) o).length == 1 ? ((String[])o)[0] : o;
	}

	@JsonProperty(value="value")
	public void setValueForJson(Object value) {
		this.value = value;
	}

	/**
	 * A text or date value is a "?" in the filter, and its value is added to sqlArgs. An "in"
	 * value is the caller's own list or subquery and stays in the filter.
	 */
	@JsonIgnore
	public String getSqlFilter(List<String> sqlArgs) {
		boolean mightBeText = this.value instanceof String || this.value instanceof Date;
		// With no operator, a text value "x" on "name" gives "name=? " and adds "x" to sqlArgs.
		// Operator ">" with 5 on "age" gives "age > 5 " and adds nothing. A Date is added as its
		// String.valueOf text.
		boolean isText = mightBeText && !(this.operator != null && this.operator.equalsIgnoreCase("in"));
		if (isText)
			sqlArgs.add(String.valueOf(this.value));
		return property 
			+ (this.operator != null ? " " + this.operator + " " : "=") 
			+ (this.operator != null && this.operator.equalsIgnoreCase("in") ? "(" + this.value + ")" : (isText ? "?" : this.value))
			+ " ";
	}
	
	@Override
	public String toString() {
		return "";
	}
}
