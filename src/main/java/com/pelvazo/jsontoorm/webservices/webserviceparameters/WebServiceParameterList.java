/*
 * Joins several WebServiceParameter groups into one URL suffix. toString sorts the list in place
 * with WebServiceParameter.compareTo, which puts SLASH groups before QUERY_STRING groups. It then
 * appends each group's text, putting a separator before every query-string group.
 */
package com.pelvazo.jsontoorm.webservices.webserviceparameters;

import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter.WebServiceParameterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import org.codehaus.jackson.annotate.JsonIgnore;

public class WebServiceParameterList extends ArrayList<WebServiceParameter> implements Serializable {
	private static final long serialVersionUID = -2701448211192317497L;

	public WebServiceParameterList() {
		
	}
	
	public WebServiceParameterList(WebServiceParameter ...parameter) {
		super();
		for (WebServiceParameter parm : parameter) {
			this.add(parm);
		}
	}
	
	@Override
	@JsonIgnore
	public String toString() {
		StringBuilder parameterString = new StringBuilder();
		Collections.sort(this);
		// Starting at SLASH makes the first query-string group get "?" and each later one "&". For
		// example, a SLASH "a/" and then two query groups give "a/?x&y".
		WebServiceParameterType lastType = WebServiceParameterType.SLASH;
		for (WebServiceParameter parameter : this) {
			WebServiceParameterType parmType = parameter.getType();
			if (parmType == WebServiceParameterType.QUERY_STRING) {
				parameterString.append((lastType == WebServiceParameterType.SLASH ? "?" : "&"));
			}
			parameterString.append(parameter);
			lastType = parmType;
		}
		return parameterString.toString();
	}
	
	@JsonIgnore
	public boolean hasQueryStringParameter() {
		for (WebServiceParameter parameter : this) {
			WebServiceParameterType parmType = parameter.getType();
			if (parmType == WebServiceParameterType.QUERY_STRING) return true;
		}
		return false;
	}
}
