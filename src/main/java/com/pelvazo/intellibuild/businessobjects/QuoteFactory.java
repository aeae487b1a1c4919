/*
 * Builds where clauses for Quote rows and passes them to the inherited BaseFactory population
 * methods, which return QuoteList or Quote objects. Quotes are linked to projects, calculators and
 * users through subqueries on RequestForQuote and Project, keyed by the quote's RFQId. getQuotes
 * and getQuote log any SFAException or DatabaseException and hand it to
 * intellibuildApp.handleException, then return an empty list or null instead of throwing.
 */
package com.pelvazo.intellibuild.businessobjects;

import android.util.Log;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class QuoteFactory extends BaseFactory {

	private static Logger logger = new Logger(QuoteFactory.class);
	
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return Quote.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return QuoteList.class;
	}
	
	public QuoteList PopulateByRFQId(String RFQId){
		return (QuoteList)CreatePopulatedList(String.format("RFQId = '%s'", RFQId),"",false);
	}
	
	/**
	 * Defaults to every quote of the project, not only ordered ones.
	 */
	public QuoteList PopulateByProjectId(String projectId) {
		return PopulateByProjectId(projectId, false);
	}
	
	/**
	 * With orderedQuotesOnly the clause gains AND Status = 'Ordered', using the text from
	 * Status.toString.
	 */
	public QuoteList PopulateByProjectId(String projectId, boolean orderedQuotesOnly){
		return (QuoteList)CreatePopulatedList(
				String.format("RFQId in (select _id from RequestForQuote where ProjectId = '%s')%s"
						, projectId
						, orderedQuotesOnly ? 
								" AND Status = '" + Quote.Status.Ordered + "'"
								: ""),"",false);
	}
	
	public QuoteList PopulateByCalculatorId(String calculatorId){
		return (QuoteList)CreatePopulatedList(String.format("RFQId in (select _id from RequestForQuote where CalculatorId = '%s')",calculatorId),"",false);
	}
	
	/**
	 * Selects quotes whose RFQ has Ordered status; a non-blank projectId takes precedence over
	 * userId, and when both are blank every RFQ with that status qualifies.
	 */
	public QuoteList AllOrderedQuotes(String projectId, String userId) {
		StringBuilder query = new StringBuilder();
		query.append("RFQId in (");
		query.append(String.format("select _id from RequestForQuote where Status = '%s'", 
				Quote.Status.Ordered));
		
		if(IntellibuildUtils.isNotNullOrBlank(projectId)) {
			query.append(String.format("and ProjectId = '%s'", projectId));
		} else if (IntellibuildUtils.isNotNullOrBlank(userId)) {
			query.append(String.format("and ProjectId in (select _id FROM Project where UserId = '%s')", userId));
		}
		
		query.append(")");
		
		Log.d("QuoteFactory","Getting quotes: " + query);
		
		return (QuoteList)CreatePopulatedList(query.toString()
				,"",false);
	}

	/**
	 * Returns quotes in Requested or Proposed status whose RFQ belongs to one of the user's
	 * projects not marked deleted (IsDeleted != 1).
	 */
	public QuoteList getQuotes(String userId) {
		try {
			return (QuoteList)CreatePopulatedList(
					String.format("(Status = '%s' or Status = '%s')", 
							Quote.Status.Requested,
							Quote.Status.Proposed) 
					+ " and RFQId in (" +
							String.format("select _id from RequestForQuote where ProjectId in (select _id FROM Project where UserId = '%s' and IsDeleted != 1)"
							, userId) + ")"
					,"",false);
		} catch (SFAException e) {
			logger.error("SFAException getting quotes: ",e);
			intellibuildApp.handleException(e);
		} catch (DatabaseException e) {
			logger.error("DatabaseException getting quotes: ",e);
			intellibuildApp.handleException(e);
		}
		// Reached only after a handled exception, so callers get an empty list rather than null.
		return new QuoteList();
	}

	public Quote getQuote(String id) {
		Quote quote = null;
		try {
			quote = (Quote) CreatePopulatedInstance(
					id, false);
		} catch (SFAException e) {
			logger.error("SFAException getting quote: ",e);
			intellibuildApp.handleException(e);
		} catch (DatabaseException e) {
			logger.error("DatabaseException getting quote: ",e);
			intellibuildApp.handleException(e);
		}
		return quote;
	}
	
	/**
	 * Gets the quote with the latest sync date.
	 * @return The quote with the latest sync date, or null if there is none.
	 */
	public Quote getLatestTimestamp(){
		Quote quote = null;
		try{
			// Selects rows whose SyncDate equals the table maximum; when several tie the first
			// returned is used, and no rows gives null.
			QuoteList quotes = (QuoteList) CreatePopulatedList("SyncDate = (SELECT MAX(SyncDate) FROM Quote)", null, true);
			if(quotes != null && quotes.size()>0){
				quote = quotes.get(0);
			}
			
		}catch(Exception ex){
			intellibuildApp.handleException(ex);
		}
		return quote;
	}
}
