/*
 * A Runnable that also accepts any number of arguments through setParameters.
 */
package com.pelvazo.jsontoorm.businessobjects;

public interface ParameterizedRunnable extends Runnable{
	
	public abstract void setParameters(Object... parameters);

}
