/*
 * Typed list that NotificationTokenFactory casts its query results to.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;

public class NotificationTokenList extends BaseBusinessObjectList<NotificationToken>
{

}
