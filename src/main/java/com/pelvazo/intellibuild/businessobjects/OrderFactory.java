package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.fragments.OrderDialogFragment;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class OrderFactory extends BaseFactory {

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return Order.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return OrderList.class;
	}

	public Order FindByQuoteId(String id) {

		String where = String.format("QuoteId = '%s'", escapeSql(id));
		return (Order) CreatePopulatedInstanceWithWhere(where, false);
	}

	public Order FindByRFQId(String id) {

		String where = String.format("RFQId = '%s'", escapeSql(id));
		return (Order) CreatePopulatedInstanceWithWhere(where, false);
	}

	public OrderList PopulateByLikeOrderNumber(String filter) {
		return (OrderList) CreatePopulatedList("OrderNumber like '" + escapeSql(filter) + "%'", "OrderNumber asc", false);
	}

	public static String getDefaultOrderNumber(OrderDialogFragment.Mode mode, Order order, RequestForQuote rfq, Project project){
		String retVal;
		// Get the rfq object
		if (order != null){
			if (mode == OrderDialogFragment.Mode.Quote){
				// In Quote mode the order must have a loadable quote, because a null quote here
				// throws. Any rfq passed in is replaced whenever an order is given.
				rfq = order.getQuote().getRFQ();
			}else{
				rfq = order.getRFQ();
			}
		}
		
		// Order number is the first three letters of the project name
		// followed by a three digit sequence number

		if (rfq != null && rfq.getIsAdHoc()){
			// An ad hoc rfq uses the same number for the order
			if (order != null) order.setOrderNumber(rfq.getName());
			return rfq.getName();
		}
		
		// A project is required, either passed in or taken from the rfq; with neither, getName
		// throws.
		if (rfq != null && project == null) project = rfq.getProject();
		String projectName = project.getName();
		// Names of three or more characters are cut to three, e.g. "Harbour" gives "Har"; shorter
		// names are used whole.
		if (projectName.length() > 2){
			projectName = projectName.substring(0, 3);
		}
		
		// Starting number when no earlier order matches, e.g. "Har001".
		String dayMonth =  String.format("%03d", 1);
		retVal = projectName+dayMonth;
		if (order != null) order.setOrderNumber(retVal);
		// Check that we don't have the same order number, if so add one to it
		try {
			OrderList orders = (new OrderFactory()).PopulateByLikeOrderNumber(projectName);
			// Should go in reverse, but have to be sure that it is a project number
			// Projects should always start with the projectName, but maybe with lower or higher numbers
			for (int i = orders.size()-1; i >= 0; i--){
				String mostRecentOrder = orders.get(i).getOrderNumber();
				if (mostRecentOrder.startsWith(projectName)){
					// Ensure we haven't just got sales order letters with this name
					if (mostRecentOrder.substring(projectName.length()).matches("-?\\d+(\\.\\d+)?")){
						retVal = getNextOrderNumber(projectName, mostRecentOrder);
						if (order != null) order.setOrderNumber(retVal);
						break;
					}
				}
			}
			boolean foundNumber = true;
			// One query per pass; the number is raised until no ad hoc rfq in the project has it
			// as its name.
			while (foundNumber){
				// Skip numbers already used as the name of an ad hoc rfq in this project
				RequestForQuote existing = (RequestForQuote) RequestForQuoteFactory.CreatePopulatedInstanceWithWhere(RequestForQuote.class, "ProjectId = '"+escapeSql(project.getId())+"' AND IsAdHoc = 1 AND Name = '"+escapeSql(retVal)+"'", false);
				if (existing == null){
					foundNumber = false;
				}else{
					retVal = getNextOrderNumber(projectName, retVal);
				}
			}
			
			if (order != null) order.setOrderNumber(retVal);
			
		}catch (SFAException e){
			intellibuildApp.handleException(e);			
		}catch (DatabaseException e){
			intellibuildApp.handleException(e);			
		}
		// On a database error the last number computed so far is returned without the uniqueness
		// checks.
		return retVal;
	}
	
	private static String getNextOrderNumber(String projectName, String mostRecentOrder) {
		// Suffix plus one, padded to at least three digits: "Har007" gives "Har008", "Har999"
		// gives "Har1000".
		int nextNo = Integer.parseInt(mostRecentOrder.substring(projectName.length())) + 1;
		return projectName+String.format("%03d", nextNo);
	}

	// Doubles single quotes so the value can be placed inside an SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Used by the list adapter so that we can display orders appropriately
	 * @param loggedInUserId The logged in user
	 * @return the orders of the user's projects, or an empty list on error
	 */
	public OrderList getUserOrders(String loggedInUserId) {

		String userId = escapeSql(loggedInUserId);
		// Matches orders linked to the user's non-deleted projects either directly through an rfq
		// or through a quote's rfq.
		String where = 
				String.format("(RFQId IN (SELECT _id FROM RequestForQuote WHERE ProjectId IN (SELECT _id from project WHERE UserId = '%s' and IsDeleted != 1) AND IsDeleted != 1)", 
						userId)+" OR "+
				String.format("QuoteId IN (SELECT _id FROM Quote WHERE RFQId IN (SELECT _id FROM RequestForQuote WHERE ProjectId IN (SELECT _id from project WHERE UserId = '%s' and IsDeleted != 1) and IsDeleted != 1))", 
						userId)+
				") AND IsDeleted != 1";
		
		try {
			return (OrderList) CreatePopulatedList(where, (String) null, false);
		} catch (SFAException e) {
			intellibuildApp.handleException(e);
		} catch (DatabaseException e) {
			intellibuildApp.handleException(e);
		}
		
		// Errors are reported and an empty list is returned, never null.
		return new OrderList();
	}	

}
