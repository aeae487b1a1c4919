package com.pelvazo.intellibuild.webservices.webparameters;

import com.pelvazo.jsontoorm.webservices.webserviceparameters.IWebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;

/**
 * A plain query string: every parameter, limit and offset included, is sent as name=value,
 * joined by "&", in the order added.
 */
public class PQSWebServiceParameter extends WebServiceParameter {
	private static final long serialVersionUID = 1L;

	public PQSWebServiceParameter(WebServiceParameterType type) {
		super(type);
	}

	@Override
	public String toString() {
		StringBuilder parms = new StringBuilder();
		for (IWebServiceParameter parm : getParameters()) {
			if (parms.length() > 0) parms.append("&");
			parms.append(parm.getParameterTypeString() + "=" + parm.toString());
		}
		return parms.toString();
	}
}
