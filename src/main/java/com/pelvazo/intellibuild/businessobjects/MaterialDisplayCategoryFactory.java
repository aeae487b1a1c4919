/*
 * Binds MaterialDisplayCategory to the shared factory base. It also finds the most recently synced
 * category and lists one display group's categories sorted by name.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

import java.util.Locale;

public class MaterialDisplayCategoryFactory extends BaseFactory
{
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType()
	{
		return MaterialDisplayCategory.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
	{
		return MaterialDisplayCategoryList.class;
	}

	public MaterialDisplayCategory getLatestTimestamp()
	{
		MaterialDisplayCategoryList list = null;
		
		try
		{
			list = (MaterialDisplayCategoryList)(CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM MaterialDisplayCategory)",null,true));
		}
		catch(Exception ex)
		{
			// ignored - null is returned below
		}
		
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}

	/**
	 * Builds the filter DisplayGroupId = '<id>' with any single quotes in the id doubled, and
	 * orders the result by Name. Unlike getLatestTimestamp, this method lets any query exception
	 * reach the caller.
	 */
	public MaterialDisplayCategoryList populateByGroupId( String pid)
	{
		return (MaterialDisplayCategoryList)(CreatePopulatedList(String.format(Locale.ENGLISH,"DisplayGroupId = '%s'",quoteText(pid)),"Name", false));
	}

	/**
	 * Doubles single quotes so the value stays inside an SQL string literal; for example, a'b
	 * becomes a''b. A null value stays null, which String.format then writes as the text null.
	 */
	private static String quoteText(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

}
