/*
 * Typed list of orders, which OrderFactory returns as its list type.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class OrderList extends BaseBusinessObjectList<Order> {
	private static final long serialVersionUID = -8379565262424353665L;

}
