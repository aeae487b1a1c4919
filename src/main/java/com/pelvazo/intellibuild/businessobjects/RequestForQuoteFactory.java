/*
 * Creates and queries RequestForQuote records, partly on behalf of the calculation code through
 * IRequestForQuoteFactory. Each query is a where-clause string formatted with Locale.ENGLISH, with
 * ids escaped and cancelled records excluded by comparing Status with Cancelled.toString(). The
 * string then goes to the inherited CreatePopulatedInstanceWithWhere or CreatePopulatedList. The
 * interface methods wrap failures in CalculatorException, while getRequestForQuote logs and
 * reports failures and then returns null. createTempRFQ combines these steps: it finds or creates
 * a placeholder project, saves it, then builds and saves an ad hoc RFQ named with a default order
 * number.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.fragments.OrderDialogFragment;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Date;
import java.util.Locale;

import lombok.SneakyThrows;

public class RequestForQuoteFactory  extends BaseFactory implements IRequestForQuoteFactory {

	private static Logger logger = new Logger(RequestForQuoteFactory.class); 

	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return RequestForQuote.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return RequestForQuoteList.class;
	}

	/**
	 * Creates a new, unsaved RequestForQuote instance.
	 */
	@Override
	public IRequestForQuote createRfq(String projectId, String calculatorId, 
			Boolean isAdHoc, IRequestForQuote.Status status, Boolean includeAdHocRfqs, String name, String addressId) {

		// Delegates so that the interface receives a concrete RequestForQuote; nothing is saved
		// here.
		return this.CreateInstance(projectId, calculatorId, isAdHoc, status, includeAdHocRfqs, name, addressId);

	}

	public RequestForQuote CreateInstance(String projectId, String calculatorId, Boolean isAdHoc, 
			IRequestForQuote.Status status, Boolean includeAdHocRfqs, String name, String addressId) {

		RequestForQuote returnValue;

		returnValue = new RequestForQuote();

		returnValue.setProjectId(projectId);
		returnValue.setCalculatorId(calculatorId);
		returnValue.setIncludeAdHocRfqs(includeAdHocRfqs);
		returnValue.setIsAdHoc(isAdHoc);
		returnValue.setName(name);
		returnValue.setAddressID(addressId);
		returnValue.setStatus(status);
		// Stamps the creation moment as the last access time.
		returnValue.setLastAccessedTimestamp(new Date());

		return returnValue;
	}

	@SneakyThrows
	@Override
	public RequestForQuote FindByCalculatorId(String calculatorId) {

		RequestForQuote returnValue;

		String q;

		try {

			// A fixed locale keeps the clause the same whatever the device locale is.
			q = String.format(Locale.ENGLISH
					, "CalculatorId = '%s' and Status <> '%s'"
					, escapeLiteral(calculatorId)
					, IRequestForQuote.Status.Cancelled.toString());
			returnValue = (RequestForQuote)this.CreatePopulatedInstanceWithWhere(q,	false);

		} catch (Throwable ex) {

			// Every Throwable, including Error, is wrapped, and @SneakyThrows lets the wrapper
			// propagate without a throws clause.
			throw new CalculatorException(ex);
		}

		return returnValue;
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public RequestForQuote FindByProjectId(String projectId) {

		RequestForQuote returnValue;

		String q;

		// A project-level RFQ has no calculator, and the missing value may be stored as SQL null,
		// the string 'null' or an empty string, so all three are accepted. Because SQL treats NULL
		// != 1 as unknown, rows with a null IsAdHoc are excluded along with ad hoc ones.
		q = String.format(Locale.ENGLISH
				, "ProjectId = '%s' and  (CalculatorId is null or CalculatorId = 'null' or CalculatorId = '') and Status <> '%s' and IsAdHoc != 1"
				, escapeLiteral(projectId)
				, IRequestForQuote.Status.Cancelled.toString()
				);

		returnValue = (RequestForQuote)this.CreatePopulatedInstanceWithWhere(q,	false);

		return returnValue;
	}

	public RequestForQuoteList PopulateByCalculatorId(String calculatorId) {

		String q;

		q = String.format(Locale.ENGLISH
				, "CalculatorId = '%s' and Status <> '%s'"
				, escapeLiteral(calculatorId)
				, IRequestForQuote.Status.Cancelled.toString());

		return (RequestForQuoteList)this.CreatePopulatedList(q, "", false);
	}

	public RequestForQuoteList PopulateByIsAdHocAndProjectRFQId(String projectRfqId) {
		String q;

		// Selects ad hoc RFQs that a ProjectRFQCalculatorRFQ row links to the given project RFQ
		// with Include = 1; unlinked RFQs are left out.
		q = "IsAdHoc = 1 and Status <> '%s' and _id in (select CalculatorRfqId from ProjectRFQCalculatorRFQ where ProjectRFQId ='%s' and Include = 1)";

		q = String.format(Locale.ENGLISH
				, q
				, IRequestForQuote.Status.Cancelled.toString()
				, escapeLiteral(projectRfqId));

		return (RequestForQuoteList)this.CreatePopulatedList(q, "Name asc", false);
	}

	public RequestForQuoteList PopulateByIsAdHocAndProjectId(String projectId, Boolean restrictToIncluded) {

		String q;

		// restrictToIncluded must not be null, since unboxing null throws NullPointerException.
		if (restrictToIncluded) {

			// An ad hoc RFQ is dropped only if some project RFQ of the same project marks it
			// Include = 0. RFQs with no link row, or linked only with Include = 1, stay in the
			// result.
			q = "ProjectId = '%s' and IsAdHoc = 1 and Status <> '%s' and _id not in (select CalculatorRfqId from ProjectRFQCalculatorRFQ where ProjectRFQId in (select _id from RequestForQuote where ProjectId = '%s') and Include = 0)";

			q = String.format(Locale.ENGLISH
					, q
					, escapeLiteral(projectId)
					, IRequestForQuote.Status.Cancelled.toString()
					, escapeLiteral(projectId));

		} else {

			q = "ProjectId = '%s' and IsAdHoc = 1 and Status <> '%s' ";

			q = String.format(Locale.ENGLISH
					, q
					, escapeLiteral(projectId)
					, IRequestForQuote.Status.Cancelled.toString());

		}

		return (RequestForQuoteList)this.CreatePopulatedList(q, "Name asc", false);
	}

	public RequestForQuoteList PopulateByProjectId(String projectId) {

		String q;

		q = String.format(Locale.ENGLISH
				, "ProjectId = '%s' and Status <> '%s'"
				, escapeLiteral(projectId)
				, IRequestForQuote.Status.Cancelled.toString());

		return (RequestForQuoteList)this.CreatePopulatedList(q, "", false);
	}

	public RequestForQuoteList PopulateProjectRFQsByProjectId(String projectId) {

		String q;

		// Same filter as FindByProjectId, but every match is returned instead of one record.
		q = String.format(Locale.ENGLISH
				, "ProjectId = '%s' and  (CalculatorId is null or CalculatorId = 'null' or CalculatorId = '') and Status <> '%s' and IsAdHoc != 1"
				, escapeLiteral(projectId)
				, IRequestForQuote.Status.Cancelled.toString()
				);

		return (RequestForQuoteList)this.CreatePopulatedList(q, "", false);

	}

	public RequestForQuoteList PopulateCalculatorRFQsByProjectId(String projectId, String projectRfqId, Boolean restrictToIncluded) {

		String q;

		if (restrictToIncluded) {

			// Calculator RFQs are those whose CalculatorId is neither the string 'null' nor empty;
			// a SQL null also fails both <> tests. Only exclusions recorded against projectRfqId
			// apply, and projectRfqId is unused when restrictToIncluded is false.
			q = "ProjectId = '%s' and Status <> '%s' and CalculatorId <> 'null' and CalculatorId <> '' and _id not in (select CalculatorRfqId from ProjectRFQCalculatorRFQ where ProjectRFQId ='%s' and Include = 0)";

			q = String.format(Locale.ENGLISH
					, q
					, escapeLiteral(projectId)
					, IRequestForQuote.Status.Cancelled.toString()
					, escapeLiteral(projectRfqId));

		} else {

			q = "ProjectId = '%s' and Status <> '%s' and CalculatorId <> 'null' and CalculatorId <> '' ";

			q = String.format(Locale.ENGLISH
					, q
					, escapeLiteral(projectId)
					, IRequestForQuote.Status.Cancelled.toString());
		}

		return (RequestForQuoteList)this.CreatePopulatedList(q, "", false);
	}

	/**
	 * Creates and saves a temporary rfq under a temporary project.
	 */
	public static RequestForQuote createTempRFQ() {
		RequestForQuote rfq;

		// Find or create the temporary project
		ProjectFactory pf = new ProjectFactory();
		// The placeholder project is found by its fixed name, so repeated calls reuse one project.
		String q = "Name = 'TEMP PROJECT'";
		Project p = (Project) pf.CreatePopulatedInstanceWithWhere(q, true);
		if (p == null) {
			p = new Project();
			p.setName("TEMP PROJECT");
			p.setDateAdded(new Date());
		}
		// Requires an acting-as user; the project is re-attached to that user on every call.
		p.setUserId(intellibuildApp.app().getActingAsUser().getId()); // Attach to the current user
		p.setSyncDate(new Date(2030,1,1)); // Sync date far in the future
		p.setDeleted(true); // Flag the project as deleted
		// Saved first, because the order number and the RFQ below use p.getId() and reload the
		// project by that id.
		p.SaveToLocalDataBase(false, true);

		String orderNumber = OrderFactory.getDefaultOrderNumber(OrderDialogFragment.Mode.RFQ, null, null,
				(Project) ProjectFactory.CreatePopulatedInstance(Project.class, p.getId(), true));
		// The temporary RFQ is ad hoc with status New, has no calculator or address, excludes ad
		// hoc RFQs, and takes the order number as its name.
		rfq = new RequestForQuoteFactory().CreateInstance(p.getId(), null, true, IRequestForQuote.Status.New, false, orderNumber, null);

		rfq.SaveToLocalDataBase(false, true);

		return rfq;
	}

	@SneakyThrows
	@Override
	public IRequestForQuote createPopulatedInstance(long id, boolean forceSaveToLocalDatabase) {
		IRequestForQuote returnValue;

		try {

			// Uses the numeric-id overload; any exception is wrapped in CalculatorException and
			// thrown via @SneakyThrows.
			returnValue = (IRequestForQuote) this.CreatePopulatedInstance(id, forceSaveToLocalDatabase);

		} catch (Exception ex) {

			throw new CalculatorException(ex);
		}
		return returnValue;
	}

	public RequestForQuote getRequestForQuote(String rfqId){

		RequestForQuote returnValue = null;

		try{
			// Uses the string-id overload; only SFAException and DatabaseException are caught, and
			// after reporting either one the method returns null.
			returnValue = (RequestForQuote)this.CreatePopulatedInstance(rfqId, false);

		} catch (SFAException ex) {
			logger.error("SFAException getting rfq: ", ex);
			intellibuildApp.handleException(ex);
		} catch (DatabaseException e) {
			logger.error("DatabaseException getting rfq: ", e);
			intellibuildApp.handleException(e);
		}

		return returnValue;
	}
}
