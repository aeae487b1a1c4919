/*
 * Holds an integer offset as one web service parameter of type "offset", whose text form is just
 * the number; for example, 40 gives "40".
 */
package com.pelvazo.jsontoorm.webservices.webserviceparameters;

public class OffsetParameter implements IWebServiceParameter {
	private int offset;

	public OffsetParameter(int offset) {
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	@Override
	public String getParameterTypeString() {
		return "offset";
	}

	@Override
	public String toString() {
		return String.valueOf(this.offset);
	}
}
