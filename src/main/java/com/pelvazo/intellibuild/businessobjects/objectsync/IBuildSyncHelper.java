/*
 * Extends the generic SyncHelper with this app's sync setup. It lists the object types pushed to
 * the server and the factories and task factories that pull data from it, and it tracks the local
 * media waiting to upload. Each time getFactoriesToSyncFromServer builds the pull list, it calls
 * setupSyncParameters. That call rebuilds the web service parameters for each type and stores them
 * as JSON preferences under "SYNC_TO_SERVER_PARAMS" plus the class simple name. Most of these
 * parameters carry a TimeStamp ">=" filter taken from the newest local record, so each pull asks
 * only for newer data. User-scoped types are set up only when a logged-in or acting-as user
 * exists, and each media method opens the database itself and closes it in finally.
 */
package com.pelvazo.intellibuild.businessobjects.objectsync;

import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.AddressList;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorList;
import com.pelvazo.intellibuild.businessobjects.CalculatorTypeFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueList;
import com.pelvazo.intellibuild.businessobjects.ClientActivationFactory;
import com.pelvazo.intellibuild.businessobjects.ClientActivationList;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchantFactory;
import com.pelvazo.intellibuild.businessobjects.ConstantTypeFactory;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobDocumentList;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobList;
import com.pelvazo.intellibuild.businessobjects.JobPictureList;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroupFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroupSupplierFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialDependencyFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplayGroupFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerAlternative;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerAlternativeFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollection;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialRangeDependencyFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialRangeFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantAccount;
import com.pelvazo.intellibuild.businessobjects.MerchantAccountFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantAccountList;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantInfoFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.NotificationToken;
import com.pelvazo.intellibuild.businessobjects.NotificationTokenFactory;
import com.pelvazo.intellibuild.businessobjects.NotificationTokenList;
import com.pelvazo.intellibuild.businessobjects.OrderList;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategories;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogo;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncil;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncils;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContact;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProject;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteTaskList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReference;
import com.pelvazo.intellibuild.businessobjects.ProfessionalRegions;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReview;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReviewList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackage;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskType;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectExtra;
import com.pelvazo.intellibuild.businessobjects.ProjectExtraFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectExtraList;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.businessobjects.ProjectRFQCalculatorRFQList;
import com.pelvazo.intellibuild.businessobjects.QuoteList;
import com.pelvazo.intellibuild.businessobjects.Region;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.businessobjects.SupplierFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserAccess;
import com.pelvazo.intellibuild.businessobjects.UserAccessFactory;
import com.pelvazo.intellibuild.businessobjects.UserAccessList;
import com.pelvazo.intellibuild.businessobjects.UserList;
import com.pelvazo.intellibuild.dataaccess.dao.TempMediaUploadDao;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.businessobjects.objectsync.SyncHelper;
import com.pelvazo.jsontoorm.tasks.SyncTaskFactory;
import com.pelvazo.jsontoorm.webservices.ObjectToJSONHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.pelvazo.logging.Logging;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class IBuildSyncHelper extends SyncHelper {
	/**
	 * Static, because every setup method below is static and runs without an instance.
	 */
	private static Logger logger = new Logger(IBuildSyncHelper.class);


	/**
	 * Appends this app's list types after whatever the base class returns, so the base entries
	 * keep their places ahead of these. Like the other two list builders here, it is synchronized
	 * on the helper instance.
	 */
	@Override
	public synchronized ArrayList<Class<? extends BaseBusinessObjectList<? extends BaseBusinessObject>>> getBBOListsToSync() {
		ArrayList<Class<? extends BaseBusinessObjectList<? extends BaseBusinessObject>>> ret = super.getBBOListsToSync();

		ret.add(MerchantList.class);
		ret.add(AddressList.class);
		ret.add(ProjectList.class);
		ret.add(ProjectExtraList.class);
		ret.add(CalculatorList.class);
		ret.add(CalculatorValueList.class);
		ret.add(RequestForQuoteList.class);
		ret.add(RequestForQuoteMaterialList.class);
		ret.add(QuoteList.class);
		ret.add(OrderList.class);
		ret.add(ProjectRFQCalculatorRFQList.class);
		ret.add(MerchantAccountList.class);
		ret.add(UserList.class);
		ret.add(UserAccessList.class);
		ret.add(ClientActivationList.class);
		ret.add(ProfessionalReviewList.class);
		ret.add(JobList.class);
		ret.add(JobPictureList.class);
		ret.add(JobDocumentList.class);
		ret.add(NotificationTokenList.class);
		ret.add(ProfessionalQuoteList.class);
		ret.add(ProfessionalQuoteTaskList.class);

		return ret;
	}

	/**
	 * Adds the professionals task factory after the base class's tasks; it is the only task this
	 * helper adds.
	 */
	@Override
	public synchronized ArrayList<Class<? extends SyncTaskFactory>> getTasksToSyncFromServer() {
		ArrayList<Class<? extends SyncTaskFactory>> ret = super.getTasksToSyncFromServer();

		ret.add(ProfessionalsSyncTaskFactory.class);

		return ret;
	}

	/**
	 * Builds the pull list in four groups: first the user-bound client activation merchant and
	 * project factories, then the shared catalogue factories, then the user-bound account, access,
	 * job and token factories, and last the material picker factories. With no logged-in user the
	 * seven user-bound entries are left out, leaving only the shared and picker factories.
	 */
	@Override
	public synchronized ArrayList<Class<? extends BaseFactory>> getFactoriesToSyncFromServer() {
		ArrayList<Class<? extends BaseFactory>> ret = super.getFactoriesToSyncFromServer();
		// The user is read once, so both conditional blocks see the same answer even if the login
		// state changes during the call.
		User user = intellibuildApp.app().getLoggedInUser();
        if(user != null) {
			ret.add(ClientActivationMerchantFactory.class);
			ret.add(ProjectFactory.class);
			ret.add(ProjectExtraFactory.class);
		}
        // Client activations and everything up to the second user check are added whether or not
        // anyone is logged in.
        ret.add(ClientActivationFactory.class);
		ret.add(SupplierFactory.class);
		ret.add(MaterialFactory.class);
		ret.add(MaterialDisplayGroupFactory.class);
		ret.add(MaterialDisplayCategoryFactory.class);
		ret.add(MerchantFactory.class);
		ret.add(MerchantInfoFactory.class);
		ret.add(CalculatorTypeFactory.class);
		ret.add(ConstantTypeFactory.class);
		ret.add(CalculatorConstantFactory.class);
		ret.add(MaterialCategoryFactory.class);
		ret.add(MaterialCategoryGroupSupplierFactory.class);
		ret.add(MaterialCategoryGroupFactory.class);
		ret.add(MaterialRangeFactory.class);
		ret.add(MaterialRangeDependencyFactory.class);
		ret.add(MaterialDependencyFactory.class);
		if(user != null) {
			ret.add(MerchantAccountFactory.class);
			ret.add(UserAccessFactory.class);
			ret.add(JobFactory.class);
			ret.add(NotificationTokenFactory.class);
		}

		ret.add(MaterialPickerFactory.class);
		ret.add(MaterialPickerAlternativeFactory.class);
		ret.add(MaterialPickerCollectionFactory.class);
		ret.add(MaterialVariantFactory.class);

        // Refreshes the stored request parameters every time this list is built, so the timestamps
        // used for the pull come from the current local rows rather than from an earlier sync.
        setupSyncParameters();

		return ret;
	}

	/**
	 * Runs every per-type setup in turn. Each setup writes or clears only its own preference keys
	 * and catches its own errors from serialising and storing, so a storing failure in one type
	 * does not stop the types after it.
	 */
	public static void setupSyncParameters() {
		setupProjectSyncDetails();
		setupMerchantSyncDetails();
		setupMaterialSyncDetails();
		setupMerchantAccountSyncDetails();
		setupUserAccessSyncDetails();
		setUpProfessionalSyncDetails();
		setupJobSyncDetails();
		setupNotificationTokenSyncDetails();
		setupMaterialPickerDetails();
	}

	/**
	 * Builds a request made of the slash segment "AllNew" and a query-string TimeStamp filter, so
	 * only materials changed since the newest local one are requested.
	 */
	protected static void setupMaterialSyncDetails() {
		WebServiceParameter slashParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
		slashParams.addParameter(new GenericParameter("AllNew"));

		WebServiceParameter qsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
		// The record returned by getLatestTimestamp sets the lower bound. If no record comes back,
		// or its sync date is null, a fixed early date is used instead, so the request is not
		// limited by any local data.
		Material mat = new MaterialFactory().getLatestTimestamp();
		Date d = mat != null ? mat.getSyncDate() : null;
        if (d == null)
            d = new Date(112,10,1,0,0,0);
		// The filter uses ">=", so rows that share the newest local timestamp are fetched again.
		// This keeps rows written at that same instant from being missed, at the cost of
		// downloading the boundary rows a second time.
		qsParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
                ,">=", false));
		// While the database is being created this filter is left out, so the first build pulls
		// every material. Later syncs ask only for materials with IsCalculatorMaterial equal to 1.
		if (!intellibuildApp.CREATING_DATABASE) {
			qsParams.addParameter(new FilterParameter("IsCalculatorMaterial", 1));
		}
		try {
			// Stored, for example, under "SYNC_TO_SERVER_PARAMSMaterial". If serialising throws,
			// setPreference is never reached and any value stored earlier stays in place; the
			// error goes to the app handler instead of being thrown.
			intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + Material.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(slashParams, qsParams)));
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
	}

	/**
	 * Same shape as the material setup, an "AllNew" slash segment plus a TimeStamp ">=" filter
	 * from the newest local merchant, but with no calculator filter.
	 */
	protected static void setupMerchantSyncDetails() {
		WebServiceParameter slashParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
		slashParams.addParameter(new GenericParameter("AllNew"));

		WebServiceParameter qsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
		Merchant mer = new MerchantFactory().getLatestTimestamp();
		Date d = mer != null ? mer.getSyncDate() : null;
        if (d == null)
            d = new Date(112,10,1,0,0,0);
		qsParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
                ,">=", false));

		try {
			intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + Merchant.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(slashParams, qsParams)));
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
	}

	/**
	 * Uses the acting-as user, which can differ from the logged-in user that
	 * getFactoriesToSyncFromServer checks. With no acting-as user nothing is written, and any
	 * parameters stored earlier under the MerchantAccount key stay as they were.
	 */
	protected static void setupMerchantAccountSyncDetails() {
		User user = intellibuildApp.app().getActingAsUser();
		if(user != null) {
			WebServiceParameter parameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
			parameters.addParameter(new FilterParameter("UserId", user.getId()));

			// Both branches log the bound they chose, which shows whether the pull used the
			// fallback date or a real local timestamp.
			Date d = null;
			MerchantAccount ma = new MerchantAccountFactory().getLatestTimestamp();
			d = ma != null ? ma.getSyncDate() : null;
			if (d == null) {
				d = new Date(112,10,1,0,0,0);
				logger.debug("Using MerchantAccount default timeStamp: " + d);
			} else {
				logger.debug("Using MerchantAccount timeStamp: " + d);
			}
			parameters.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
					,">=", false));

			try {
				// Unlike the material and merchant setups there is no slash segment; the list
				// holds only the query-string parameters.
				intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + MerchantAccount.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(parameters)));
			} catch (Exception e) {
				intellibuildApp.handleException(e);
			}
		}


	}


	/**
	 * Writes two preferences. Project gets the slash segments "activeForUser" and the user id
	 * together with a UserId filter, but no timestamp, so the same request is built on every run.
	 * ProjectExtra gets only a TimeStamp filter. With no acting-as user, neither key is touched.
	 */
	protected static void setupProjectSyncDetails() {
        User u = intellibuildApp.app().getActingAsUser();
        if(u != null) {

			WebServiceParameter params = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
            // For a user id of 42 the segments are "activeForUser" followed by 42.
            params.addParameter(new GenericParameter("activeForUser"), new GenericParameter(u.getId()));
			params.addParameter(new FilterParameter("UserId", u.getId(), true));

			try {
				intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + Project.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(params)));
			} catch (Exception e) {
				intellibuildApp.handleException(e);
			}

			// The ProjectExtra bound comes from the newest local ProjectExtra, separately from
			// projects, so extras are requested incrementally while the project request carries no
			// time bound.
			WebServiceParameter qsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
            ProjectExtra proj = new ProjectExtraFactory().getLatestTimestamp();
            Date d = proj != null ? proj.getSyncDate() : null;
            if (d == null)
                d = new Date(112,10,1,0,0,0);
			qsParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
					,">=", false));

			try {
				intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + ProjectExtra.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(qsParams)));
			} catch (Exception e) {
				intellibuildApp.handleException(e);
			}
        }

	}

    /**
     * Filters only on the logged-in user, with no timestamp, so each pull asks for all of that
     * user's access rows.
     */
    protected static void setupUserAccessSyncDetails() {
        User u = intellibuildApp.app().getLoggedInUser();
        if(u != null) {

			WebServiceParameter parameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
			parameters.addParameter(new FilterParameter("UserId", u.getId()));

			try {
				intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + UserAccess.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(parameters)));
			} catch (Exception e) {
				intellibuildApp.handleException(e);
			}

        }
    }

	/**
	 * Puts both the UserId filter and the TimeStamp ">=" filter into one query-string parameter,
	 * so jobs are requested only for the logged-in user and only if changed since the newest local
	 * job.
	 */
	protected static void setupJobSyncDetails() {
		User u = intellibuildApp.app().getLoggedInUser();
		if(u != null) {

			WebServiceParameter parameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
			parameters.addParameter(new FilterParameter("UserId", u.getId()));

			Job j = new JobFactory().getLatestTimestamp();
			Date d = j != null ? j.getSyncDate() : null;
			if (d == null)
				d = new Date(112,10,1,0,0,0);
			parameters.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
					,">=", false));

			try {
				intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + Job.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(parameters)));
			} catch (Exception e) {
				intellibuildApp.handleException(e);
			}

		}

	}

	/**
	 * Same pattern as jobs, applied to notification tokens, using the newest local token as the
	 * bound.
	 */
	protected static void setupNotificationTokenSyncDetails() {
		User u = intellibuildApp.app().getLoggedInUser();
		if(u != null) {

			WebServiceParameter parameters = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
			parameters.addParameter(new FilterParameter("UserId", u.getId()));

			NotificationToken nt = new NotificationTokenFactory().getLatestTimestamp();
			Date d = nt != null ? nt.getSyncDate() : null;
			if (d == null)
				d = new Date(112,10,1,0,0,0);
			parameters.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
					,">=", false));

			try {
				intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + NotificationToken.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(parameters)));
			} catch (Exception e) {
				intellibuildApp.handleException(e);
			}

		}

	}

	/**
	 * Four separate blocks, for pickers, alternatives, collections and variants. Each takes the
	 * newest local timestamp of its own type, writes its own key and catches its own error, so a
	 * failure storing one does not skip the ones after it. These run with or without a user.
	 */
	protected static void setupMaterialPickerDetails() {

		//Picker
		WebServiceParameter qsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
		MaterialPicker mp = new MaterialPickerFactory().getLatestTimestamp();
		Date d = mp != null ? mp.getSyncDate() : null;
		if (d == null)
			d = new Date(112,10,1,0,0,0);
		qsParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
				,">=", false));

		try {
			intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + MaterialPicker.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(qsParams)));
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}

		//Alternative
		WebServiceParameter qsParams2 = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
		MaterialPickerAlternative mpa = new MaterialPickerAlternativeFactory().getLatestTimestamp();
		Date d2 = mpa != null ? mpa.getSyncDate() : null;
		if (d2 == null)
			d2 = new Date(112,10,1,0,0,0);
		qsParams2.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d2, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
				,">=", false));
		try {
			intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + MaterialPickerAlternative.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(qsParams2)));
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		//Collections
		WebServiceParameter qsParams3 = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
		MaterialPickerCollection mpc = new MaterialPickerCollectionFactory().getLatestTimestamp();
		Date d3 = mpc != null ? mpc.getSyncDate() : null;
		if (d3 == null)
			d3 = new Date(112,10,1,0,0,0);
		qsParams3.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d3, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
				,">=", false));

		try {
			intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + MaterialPickerCollection.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(qsParams3)));
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
		//Variant
		WebServiceParameter qsParams4 = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
		MaterialVariant mv = new MaterialVariantFactory().getLatestTimestamp();
		Date d4 = mv != null ? mv.getSyncDate() : null;
		if (d4 == null)
			d4 = new Date(112,10,1,0,0,0);
		qsParams4.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(d4, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME)
				,">=", false));
		try {
			intellibuildApp.setPreference("SYNC_TO_SERVER_PARAMS" + MaterialVariant.class.getSimpleName(), ObjectToJSONHelper.ObjectToJSONString(new WebServiceParameterList(qsParams4)));
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		}
	}

	/**
	 * Fetches the list of material ids for the given client application and caches it under
	 * MATERIAL_IDS_FOR_CLIENT. The cached value is read first, so if the web call throws, the
	 * method returns whatever getPreferenceAsString gave for that key.
	 */
	public static String refreshMaterialIdsForClient(long clientApplicationId) {
		WebServiceParameter slashParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
		// For an id of 7 the request path segments are "MaterialIdsForClient" and "7". The request
		// goes to the Material service and the response is read back as a plain String.
		slashParams.addParameter(new GenericParameter("MaterialIdsForClient"));
		slashParams.addParameter(new GenericParameter(String.valueOf(clientApplicationId)));

		String ret = intellibuildApp.getPreferenceAsString("MATERIAL_IDS_FOR_CLIENT");
		try {
			ret = new WebServices().ReadObject(String.class, "Material", new WebServiceParameterList(slashParams), false);
			// The cache is written only when ReadObject returns without throwing, so a failed call
			// never replaces the last stored value.
			intellibuildApp.setPreference("MATERIAL_IDS_FOR_CLIENT", ret);
		} catch (Exception e) {
			Logging.e("MaterialIds", "Error retrieving the material IDs for this client", e);
		}

		return ret;
	}



	// Clears any stored sync parameters for the professional-related objects.
	private static void setUpProfessionalSyncDetails() {

		// Every removal sits in its own try block, so one failure does not stop the later keys
		// from being cleared; a failure is only logged. This method runs from setupSyncParameters
		// on every pull, so no parameters from earlier runs stay under these keys.
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalCategory.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalCouncil.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + Region.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}

		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + Professional.class.getSimpleName());
		} catch (Exception e) {
			logger.info("Professional sync preference not removed: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + Address.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalProjectPicture.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalProfilePicture.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalCompanyLogo.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalReference.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalReview.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalMemberContact.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalProject.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalCategories.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalCouncils.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalRegions.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalTaskPackage.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalTaskType.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}

		try {
			intellibuildApp.removePreference("SYNC_TO_SERVER_PARAMS" + ProfessionalTask.class.getSimpleName());
		} catch (Exception e) {
			logger.error("No sync preference to remove: " + e.getMessage());
		}
	}

	/**
	 * Copies the pending image paths from the temp media upload DAO into a new Vector. If the DAO
	 * call fails, or hands back null so that the Vector copy throws, the error goes to the app
	 * handler and an empty Vector is returned. This method therefore never returns null.
	 */
	@Override
	public Vector<String> getPhotosToSync() {
		Vector<String> list = new Vector<>();
		SQLiteDatabase db = null;
		try {
			db = intellibuildApp.getReadOnlyDatabase();
			TempMediaUploadDao mediaUploadDao = new TempMediaUploadDao(db);
			list = new Vector<>(mediaUploadDao.getImagesToUpload());
		} catch (Exception e) {
			intellibuildApp.handleException(e);
			list = new Vector<String>();
		} finally {
			// db stays null when opening the database failed, so the check keeps close from being
			// called on nothing; otherwise the database opened here is always closed.
			if (db != null) {
				db.close();
			}
		}
		return list;
	}

	@Override
	public List<String> getDocumentsToSync() {
		List<String> list = new ArrayList<>();
		SQLiteDatabase db = null;
		try {
			db = intellibuildApp.getReadOnlyDatabase();
			TempMediaUploadDao mediaUploadDao = new TempMediaUploadDao(db);
			list = mediaUploadDao.getDocumentsToUpload();
		} catch (Exception e) {
			intellibuildApp.handleException(e);
			list = new ArrayList<String>();
		} finally {
			if (db != null) {
				db.close();
			}
		}
		return list;
	}

	/**
	 * Records a photo's upload state through the DAO, passing 1 as the second argument where
	 * setDocumentUploaded passes 0. Errors go to the app handler and are not thrown, so the caller
	 * cannot tell whether the update happened.
	 */
	@Override
	public void setPhotoUploaded(String file, boolean uploadedToServer) {
		SQLiteDatabase db = null;
		try {
			db = intellibuildApp.getReadOnlyDatabase();
			TempMediaUploadDao mediaUploadDao = new TempMediaUploadDao(db);
			mediaUploadDao.setMediaUploaded(file, 1, uploadedToServer);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Document version of setPhotoUploaded: it passes 0 as the DAO's second argument, and opens
	 * and closes the database the same way.
	 */
	@Override
	public void setDocumentUploaded(String file, boolean uploadedToServer) {
		SQLiteDatabase db = null;
		try {
			db = intellibuildApp.getReadOnlyDatabase();
			TempMediaUploadDao mediaUploadDao = new TempMediaUploadDao(db);
			mediaUploadDao.setMediaUploaded(file, 0, uploadedToServer);
		} catch (Exception e) {
			intellibuildApp.handleException(e);
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

}
