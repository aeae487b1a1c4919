/*
 * Runtime-retained field metadata: value names the database column, and the boolean flags default
 * to false except hasServerEquivalentObject and idIsAutoIncrement.
 */
package com.pelvazo.jsontoorm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DbInformation
{
	String value();
 	boolean isReadOnly() default false;
 	boolean preventNull() default false;
 	boolean isGuid() default false;
 	boolean hasServerEquivalentObject() default true;
 	boolean idIsAutoIncrement() default true;
}
