/*
 * Project contract that adds only an address id String to the IBaseObject members.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IProject extends IBaseObject {

    String getAddressStringId();

}
