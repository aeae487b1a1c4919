/*
 * A typed list of Condition objects that adds nothing beyond the base list.
 */
package com.pelvazo.jsontoorm.businessobjects.example.condition;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class ConditionList extends BaseBusinessObjectList<Condition> {

	private static final long serialVersionUID = 670509163913641032L;

}
