package com.pelvazo.jsontoorm.webservices.webserviceparameters;

import com.pelvazo.jsontoorm.webservices.ObjectToJSONHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

public class WebServiceParameter implements Serializable, Comparable<WebServiceParameter> {
	// It is used during deserialization to verify that the sender and receiver of a serialized object 
	// have loaded classes for that object that are compatible with respect to serialization. If the 
	// receiver has loaded a class for the object that has a different serialVersionUID than that of 
	// the corresponding sender's class, then deserialization will result in an InvalidClassException. 
	private static final long serialVersionUID = -9114717733052592190L;

	public enum WebServiceParameterType { QUERY_STRING, SLASH };
	
	@JsonProperty
	private WebServiceParameterType type = WebServiceParameterType.SLASH; // default
	private ArrayList<IWebServiceParameter> parameters = new ArrayList<IWebServiceParameter>();
	
	public WebServiceParameter() {
		
	}

	public WebServiceParameter(WebServiceParameterType type) {
		this.type = type;
	}
	
	public WebServiceParameterType getType() {
		return this.type;
	}
	
	@JsonIgnore
	public void addParameter(IWebServiceParameter ...parameter) {
		for (IWebServiceParameter parm : parameter) {
			if (this.parameters.indexOf(parm) < 0) this.parameters.add(parm);
		}
	}

	@JsonIgnore
	public IWebServiceParameter findParameterByClass(Class<? extends IWebServiceParameter> clazz) {
		for (IWebServiceParameter parm : this.parameters) {
			if (parm.getClass() == clazz) return parm;
		}
		return null;
	}
	
	public List<IWebServiceParameter> getParameters() {
		return this.parameters;
	}

	@JsonIgnore
	public int length() {
		return this.parameters.size();
	}
	
	// Used to determine if all parameters are to be passed as JSON, or if some parameters are not
	@JsonIgnore
	public Boolean isNonJsonParameter() {
		for (IWebServiceParameter parm : this.parameters) {
			if (parm instanceof LimitParameter || parm instanceof SortParameter || parm instanceof OffsetParameter) return true;
		}
		return false;
	}
	
	private void appendNonJsonQueryStringParameter(StringBuilder parms, ArrayList<IWebServiceParameter> nonJsonParameters) {
		for (IWebServiceParameter parm : nonJsonParameters) {
			if (parms.length() > 0) parms.append("&");
			parms.append(parm.getParameterTypeString() + "=" + parm.toString()); //Note: No URLEncoding on Non JsonParameters
		}
	}
	
	@Override
	@JsonIgnore
	public String toString() {
		if (this.parameters.size() == 0) return "";
		try {
			if (this.type == WebServiceParameterType.QUERY_STRING) {
				ArrayList<IWebServiceParameter> jsonParameters = new ArrayList<IWebServiceParameter>();
				ArrayList<IWebServiceParameter> nonJsonParameters = new ArrayList<IWebServiceParameter>();
				for (IWebServiceParameter parm : this.parameters) {
					if (parm instanceof LimitParameter || parm instanceof SortParameter || parm instanceof OffsetParameter)
						nonJsonParameters.add(parm);
					else if (parm instanceof FilterParameter && ((FilterParameter) parm).useFor() == FilterParameter.UseFor.LocalOnly) {
						// Local only filters are not sent to the server
					} else jsonParameters.add(parm);
				}
				
				StringBuilder parms = new StringBuilder();
				if (jsonParameters.size() > 0) parms.append(jsonParameters.get(0).getParameterTypeString() + "=" + ObjectToJSONHelper.ObjectToJSONString(jsonParameters));
				if (nonJsonParameters.size() > 0) this.appendNonJsonQueryStringParameter(parms, nonJsonParameters);
				return parms.toString();
			} else {
				// Filters go into a JSON query string, all other parameters become path segments
				ArrayList<IWebServiceParameter> nonJsonParameters = new ArrayList<IWebServiceParameter>();
				StringBuilder parms = new StringBuilder();
				for (IWebServiceParameter parm : this.parameters) {
					if (parm instanceof FilterParameter && (((FilterParameter) parm).useFor() != FilterParameter.UseFor.LocalOnly))
						nonJsonParameters.add(parm);
					else if (parm instanceof FilterParameter) {
						// Local only filters are not sent to the server
					} else {
						parm.toString();
						parms.append(parm + "/");
					}
				}

				if (nonJsonParameters.size() > 0) {
					parms.append("?");
					parms.append("filter=" + ObjectToJSONHelper.ObjectToJSONString(nonJsonParameters));
				}
				return parms.toString();
			}
		} catch (Exception ex) {
			
		}
		return "";
	}

	@Override
	@JsonIgnore
	public int compareTo(WebServiceParameter parm) {
		// -1 precedes, 1 follows, 0 is equal
		boolean appendFirst = false;
		boolean appendLast = false;
		
		// SLASH parameters come before QUERY_STRING parameters
		if (this.type == WebServiceParameterType.SLASH && parm.type != WebServiceParameterType.SLASH)
			appendFirst = true;
		else if (this.type == WebServiceParameterType.QUERY_STRING && parm.type != WebServiceParameterType.QUERY_STRING)
			appendLast = true;

		if (appendFirst == false && appendLast == false) {
			if (this instanceof IWebServiceParameter && !(parm instanceof IWebServiceParameter))
				appendLast = true;
			else if (!(this instanceof IWebServiceParameter) && parm instanceof IWebServiceParameter)
				appendFirst = true;
			else if (this instanceof IWebServiceParameter && parm instanceof IWebServiceParameter) {
				return this.getClass().getName().compareTo(parm.getClass().getName()); // Sort object alphabetically by name
			}
		}
		return appendFirst == true ? -1 : appendLast == true ? 1 : 0;
	}
}
