/*
 * Tells the shared factory base which classes to build for activation codes, ActivationCode for
 * single records and ActivationCodeList for lists; all other behaviour comes from BaseFactory.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class ActivationCodeFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return ActivationCode.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return ActivationCodeList.class;
	}
}
