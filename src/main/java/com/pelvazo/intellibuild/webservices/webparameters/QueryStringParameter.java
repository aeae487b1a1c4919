package com.pelvazo.intellibuild.webservices.webparameters;

import com.pelvazo.jsontoorm.webservices.webserviceparameters.IWebServiceParameter;

/**
 * One plain name=value pair of a PQSWebServiceParameter's query string. The value is left as it
 * is: WebServiceClient.getEncodedMethodName quotes the whole query string.
 */
public class QueryStringParameter implements IWebServiceParameter {
	private String name;
	private Object value;

	public QueryStringParameter(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public String getParameterTypeString() {
		return this.name;
	}

	@Override
	public String toString() {
		return String.valueOf(this.value);
	}
}
