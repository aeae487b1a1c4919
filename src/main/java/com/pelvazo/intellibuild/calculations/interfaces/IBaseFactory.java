/*
 * Generic factory contract that builds a populated T from a long id and a loadAssociated flag.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IBaseFactory<T> {
    T createPopulatedInstance(long baseElementId, boolean loadAssociated);
}
