/*
 * Typed list of ActivationCode objects, named by ActivationCodeFactory as its list type.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ActivationCodeList extends BaseBusinessObjectList<ActivationCode>
{
	private static final long serialVersionUID = -1434581265708799831L;
};
