/*
 * Runtime-retained description of a link through a mapping table: the table and column names on
 * both sides plus a field load method name.
 */
package com.pelvazo.jsontoorm.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DbReferenceInformation
{
	String mappingTableName();
	String thisTableName();
	String foreignTableName();
	String thisColumnName();
	String foreignColumnName();
	String fieldLoadMethodName();
}
