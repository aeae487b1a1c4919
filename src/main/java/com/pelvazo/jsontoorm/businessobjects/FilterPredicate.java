/*
 * Item test: returning true keeps the item in a list's filtered view.
 */
package com.pelvazo.jsontoorm.businessobjects;

public interface FilterPredicate<T> {
	
	abstract boolean apply(T object);

}
