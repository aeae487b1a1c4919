/*
 * Builds any BaseFactory subclass by reflection through its no-argument constructor.
 */
package com.pelvazo.jsontoorm.businessobjects;

public class Factory {

	public static <T extends BaseFactory> T getFactory(Class<T> factoryClass) throws IllegalAccessException, InstantiationException{
		return factoryClass.newInstance();
	}

}
