/*
 * Base contract for stored objects: a save call that returns a boolean, and the id as a String or
 * a long.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IBaseObject {
    boolean SaveBBO();

    String getId();

    long getIdAsLong();
}
