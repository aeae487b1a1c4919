package com.pelvazo.jsontoorm.webservices.webserviceparameters;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * One part of a web service parameter. The type name is kept when a parameter list is stored as
 * JSON, so that it can be read back into the right class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes({ @JsonSubTypes.Type(FilterParameter.class), @JsonSubTypes.Type(GenericParameter.class) })
public interface IWebServiceParameter {
	String getParameterTypeString();
}
