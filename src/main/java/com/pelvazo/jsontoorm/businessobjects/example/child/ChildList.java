/*
 * Typed list of Child objects on the base business object list, adding nothing to it.
 */
package com.pelvazo.jsontoorm.businessobjects.example.child;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ChildList extends BaseBusinessObjectList<Child>  
{	
	
	private static final long serialVersionUID = 3508133514201380988L;
	
	public ChildList()
	{
	}
}
