/*
 * Generic list contract with size, lookup by index or by property, and saving or deleting the
 * whole list.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IBaseList<T> {
    int size();

    void saveList();

    void deleteList();

    T getElement(int index);

    /**
     * The property is named as a String and the value is taken as Object.
     */
    T findByPropertyValue(String propertyName, Object value);
}
