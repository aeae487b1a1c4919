/*
 * Typed list of Address objects, named by AddressFactory as its list type.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class AddressList extends BaseBusinessObjectList<Address> 
{
	private static final long serialVersionUID = 2314337363713032539L;
}
