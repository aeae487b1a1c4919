/*
 * Runtime-retained annotation that pairs a type with a server-side and a client-side
 * BaseBusinessObject subclass, readable through reflection.
 */
package com.pelvazo.jsontoorm.annotations;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BusinessObjectInformation
{
	Class<? extends BaseBusinessObject> serverObjectType();
	Class<? extends BaseBusinessObject> clientObjectType();
}
