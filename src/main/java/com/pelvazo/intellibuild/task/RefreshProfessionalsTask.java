/*
 * Pulls incremental updates of professional directory data from the web service into local
 * storage, then tells a listener that the refresh is done. The background step runs the three
 * picture kinds first, then a fixed chain: categories call councils, councils call regions,
 * regions call the paged professional download, and that calls the linked data (addresses,
 * references, reviews, member contacts, projects, task packages, task types, tasks). Every entity
 * kind follows one recipe: ask its factory for the newest stored record, take that record's sync
 * date or a fixed fallback date, and request only server rows whose TimeStamp is at or after it.
 * Each fetch catches and logs its own exception, so one failed kind does not stop the ones after
 * it. A progress bar is shown before the work and hidden after it, and the app-wide
 * professionals-refreshed flag is set only when paging ends without an exception.
 */
package com.pelvazo.intellibuild.task;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.AddressList;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogo;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncil;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncilFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncilList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContact;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContactFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContactList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProject;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReference;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReferenceFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReferenceList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReview;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReviewFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReviewList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackage;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskType;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTypeFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTypeList;
import com.pelvazo.intellibuild.businessobjects.Region;
import com.pelvazo.intellibuild.businessobjects.RegionFactory;
import com.pelvazo.intellibuild.businessobjects.RegionList;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.GenericParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.LimitParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.OffsetParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Declared with Void for parameters, progress and result, so nothing is handed back through the
 * task; its outcome shows only through the listener callback and the app flag.
 */
public class RefreshProfessionalsTask extends WebServiceAsyncTask<Void, Void, Void> {

    /**
     * Shared by every instance; it records progress and the exceptions each fetch swallows.
     */
    private static Logger logger = new Logger(RefreshProfessionalsTask.class);

    /**
     * May be null; onPostExecute checks it before calling loadedProfessionals.
     */
    private RefreshProfessionalsListener listener;
    /**
     * Optional; when null, neither hook touches any progress UI.
     */
    private ProgressBar searchProgressBar;

    /**
     * Both the progress bar and the listener may be passed as null; the context goes only to the
     * superclass.
     */
    public RefreshProfessionalsTask(Context context, ProgressBar searchProgressBar, RefreshProfessionalsListener listener) {
        super(context);
        this.searchProgressBar = searchProgressBar;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // The superclass hook runs first, then the bar is made visible before any fetch starts.
        super.onPreExecute();

        if (searchProgressBar != null) {
            searchProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Picture sync runs first and on its own; none of its three methods calls into the
        // category chain.
        getProImages();
        // Starts the chained sync; control returns here only after the task-data fetches at the
        // end of the chain are done.
        getProfessionalCategories();

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs once doInBackground has returned, so the listener fires only after every fetch in
        // the chain has been attempted.
        super.onPostExecute(result);

        // GONE rather than INVISIBLE, so the hidden bar no longer takes layout space.
        if (searchProgressBar != null) {
            searchProgressBar.setVisibility(View.GONE);
        }

        if (listener != null) {
            listener.loadedProfessionals();
        }
    }

    /**
     * Runs the three picture syncs in sequence; each reads its cutoff from its own factory, so a
     * failure in one leaves the others' cutoffs untouched.
     */
    private void getProImages() {
        logger.debug("Loading professional images...");
        // Setup the Profile picture sync
        loadProfileImages();

        // Setup the Company Logo sync
        loadCompanyLogos();

        // Setup the project picture sync
        loadProjectPictures();
    }

    /**
     * Fetches profile pictures changed since the newest one stored locally. Example: if the newest
     * stored picture has sync date D, the request filters TimeStamp >= D in DataHelper's
     * SQLite-with-time format; with nothing stored, the fallback date is used instead, which asks
     * for every picture since then.
     */
    private void loadProfileImages() {
        ProfessionalProfilePictureFactory proFactory;
        WebServiceParameter proWSParams;
        Date latestProImageTimestamp;

        proFactory = new ProfessionalProfilePictureFactory();
        proWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        // Null when no profile picture is stored yet, which is the first-run case handled by the
        // else branch.
        ProfessionalProfilePicture latestProfessionalProfilePictureEntity = proFactory.getLatestTimestamp();

        // Get the latest timestamp
        if (latestProfessionalProfilePictureEntity != null) {
            latestProImageTimestamp = latestProfessionalProfilePictureEntity.getSyncDate();
        } else {
            // The deprecated Date constructor counts years from 1900 and months from zero, so this
            // fallback is the same moment as the GregorianCalendar fallback used by the
            // linked-data methods further down.
            latestProImageTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // A stored record can exist with no sync date; this second check covers that case so
        // FormatDate never receives null.
        if (latestProImageTimestamp == null) {
            latestProImageTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProImageTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            // An exception here is logged and swallowed, so company logos and project pictures
            // still get their turn.
            proFactory.FetchListFromServerAndUpdateLocalDetails(ProfessionalProfilePicture.class, ProfessionalProfilePictureList.class, new WebServiceParameterList(proWSParams), true, true);
        } catch (Exception e) {
            logger.error("Error loading ProfilePictures from server: ", e);
        }
    }

    /**
     * Same cutoff-and-fetch recipe as loadProfileImages, applied to company logos through their
     * own factory and list type.
     */
    private void loadCompanyLogos() {
        ProfessionalCompanyLogoFactory proFactory;
        WebServiceParameter proWSParams;
        Date latestProImageTimestamp;

        proFactory = new ProfessionalCompanyLogoFactory();
        proWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        // Null when no logo is stored yet; the fallback date then widens the request to every logo
        // since that date.
        ProfessionalCompanyLogo latestProfessionalCompanyLogo = proFactory.getLatestTimestamp();

        // Get the latest timestamp
        if (latestProfessionalCompanyLogo != null) {
            latestProImageTimestamp = latestProfessionalCompanyLogo.getSyncDate();
        } else {
            latestProImageTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // Covers a stored logo whose sync date is missing.
        if (latestProImageTimestamp == null) {
            latestProImageTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProImageTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            // On failure only a log line is written; doInBackground's picture step then goes on to
            // loadProjectPictures.
            proFactory.FetchListFromServerAndUpdateLocalDetails(ProfessionalCompanyLogo.class, ProfessionalCompanyLogoList.class, new WebServiceParameterList(proWSParams), true, true);
        } catch (Exception e) {
            logger.error("Error loading CompanyLogos from server: ", e);
        }
    }

    /**
     * Same recipe again for project pictures, the last picture kind before doInBackground moves on
     * to categories.
     */
    private void loadProjectPictures() {
        ProfessionalProjectPictureFactory proFactory;
        WebServiceParameter proWSParams;
        Date latestProImageTimestamp;

        proFactory = new ProfessionalProjectPictureFactory();
        proWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalProjectPicture latestProfessionalProjectPicture = proFactory.getLatestTimestamp();

        // Get the latest timestamp
        if (latestProfessionalProjectPicture != null) {
            latestProImageTimestamp = latestProfessionalProjectPicture.getSyncDate();
        } else {
            latestProImageTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // Covers a stored project picture with no sync date.
        if (latestProImageTimestamp == null) {
            latestProImageTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProImageTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            // An exception here is swallowed, so the category chain in doInBackground still
            // starts.
            proFactory.FetchListFromServerAndUpdateLocalDetails(ProfessionalProjectPicture.class, ProfessionalProjectPictureList.class, new WebServiceParameterList(proWSParams), true, true);
        } catch (Exception e) {
            logger.error("Error loading projectPictures from server: ", e);
        }
    }

    /**
     * First link of the data chain: syncs categories, then calls getProfessionalCouncils even when
     * this fetch threw, because the catch block falls through to that call.
     */
    private void getProfessionalCategories() {
        ProfessionalCategoryFactory proFactory;
        WebServiceParameter proWSParams;
        Date latestProCatTimestamp;

        proFactory = new ProfessionalCategoryFactory();
        proWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        // Null when no category is stored yet, in which case the fallback date decides the cutoff.
        ProfessionalCategory latestProfessionalCategoryEntity = proFactory.getLatestTimestamp();

        // Get the latest timestamp
        if (latestProfessionalCategoryEntity != null) {
            latestProCatTimestamp = latestProfessionalCategoryEntity.getSyncDate();
        } else {
            latestProCatTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        if (latestProCatTimestamp == null) {
            latestProCatTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProCatTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            ProfessionalCategoryList professionalCategoryList = proFactory.FetchListFromServerAndUpdateLocalDetails(ProfessionalCategory.class, ProfessionalCategoryList.class, new WebServiceParameterList(proWSParams), true, true);
        } catch (Exception e) {
            logger.error("Error loading ProfessionCategoryList from server: ", e);
        }

        // Tail call that drives the rest of the chain; changing the order of councils, regions and
        // professionals means moving these tail calls, not editing doInBackground.
        getProfessionalCouncils();
    }

    /**
     * Council sync, reached only from getProfessionalCategories; it passes control to getRegions
     * when done.
     */
    private void getProfessionalCouncils() {
        logger.debug("Loading councils...");
        ProfessionalCouncilFactory proFactory;
        WebServiceParameter proWSParams;
        Date latestProCouncilTimestamp;

        proFactory = new ProfessionalCouncilFactory();
        proWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalCouncil latestProfessionalCouncilEntity = proFactory.getLatestTimestamp();

        // Get the latest timestamp
        if (latestProfessionalCouncilEntity != null) {
            latestProCouncilTimestamp = latestProfessionalCouncilEntity.getSyncDate();
        } else {
            latestProCouncilTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // Covers a stored council with no sync date.
        if (latestProCouncilTimestamp == null) {
            latestProCouncilTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProCouncilTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            proFactory.FetchListFromServerAndUpdateLocalDetails(ProfessionalCouncil.class, ProfessionalCouncilList.class, new WebServiceParameterList(proWSParams), true, true);
        } catch (Exception e) {
            logger.error("Error loading ProfessionalCouncilList from server: ", e);
        }

        // Runs whatever the outcome of the council fetch, since the catch above falls through.
        getRegions();
    }

    /**
     * Region sync with the same timestamp cutoff; it hands off to getProfessionals, the only paged
     * download.
     */
    private void getRegions() {
        logger.debug("Loading regions...");
        RegionFactory regFactory;
        WebServiceParameter regWSParams;
        Date latestRegTimestamp;

        regFactory = new RegionFactory();
        regWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        Region latestRegionEntity = regFactory.getLatestTimestamp();
        // Get the latest timestamp
        if (latestRegionEntity != null) {
            latestRegTimestamp = latestRegionEntity.getSyncDate();
        } else {
            latestRegTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        if (latestRegTimestamp == null) {
            latestRegTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        regWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestRegTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            regFactory.FetchListFromServerAndUpdateLocalDetails(Region.class, RegionList.class, new WebServiceParameterList(regWSParams), true, true);
        } catch (Exception e) {
            logger.error("Error loading Regions from server: ", e);
        }

        // Reached after the region fetch whether it succeeded or threw.
        getProfessionals();
    }

    /**
     * Fetches professionals in pages of LIMIT rows. Example with 60 changed rows: offset 0 returns
     * 25, offset 25 returns 25, offset 50 returns 10, and since 10 < 25 the loop stops, logs
     * offset 50 and sets the refreshed flag. With exactly 50 rows, a third request at offset 50
     * returns an empty list, which also ends the loop.
     */
    private void getProfessionals() {
        logger.debug("Loading pros by pages...");
        // Sent in a SLASH-type parameter set, unlike the query-string filters every other kind
        // uses.
        final String TABLE = "PageProfessionals";
        // Page size and also the short-page threshold that ends the loop, so changing it changes
        // both the request and the stop test.
        final int LIMIT = 25;
        ProfessionalFactory professionalFactory;
        WebServiceParameter sWSParams;
        Date latestProTimestamp;
        int offset = 0;
        boolean keepLoadingFlag;

        professionalFactory = new ProfessionalFactory();
        sWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);

        sWSParams.addParameter(new GenericParameter(TABLE));

        // The cutoff is read once, before paging starts, so every page is requested with the same
        // filter value and only the offset moves.
        Professional latestProfessionalEntity = professionalFactory.getLatestTimestamp();

        // Get the latest timestamp
        if (latestProfessionalEntity != null) {
            latestProTimestamp = latestProfessionalEntity.getSyncDate();
        } else {
            latestProTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        if (latestProTimestamp == null) {
            latestProTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }
        // Cleared by a short or empty page, or by any exception, which are the only ways out of
        // the loop.
        keepLoadingFlag  = true;
        // Load page by page until a page comes back short
        while(keepLoadingFlag) {
            // A fresh query-string set is built for each page; the SLASH set carrying the table
            // segment is reused unchanged.
            WebServiceParameter limitWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

            limitWSParams.addParameter(new LimitParameter(LIMIT)) ;
            limitWSParams.addParameter( new OffsetParameter(offset));
            // The TimeStamp filter has to be added again on every pass because the set holding it
            // is rebuilt each iteration.
            limitWSParams.addParameter( new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

            try {
                // Both parameter sets travel together: the SLASH set first, then the limit, offset
                // and TimeStamp filter.
                ProfessionalList professionalList = professionalFactory.FetchListFromServerAndUpdateLocalDetails(Professional.class, ProfessionalList.class, new WebServiceParameterList(sWSParams, limitWSParams), true, true);
                // A null, empty or short page all mean no more rows; a page holding LIMIT rows or
                // more means another request is needed.
                if(professionalList == null || professionalList.size() == 0 || professionalList.size() < LIMIT) {
                    keepLoadingFlag = false;
                    logger.debug("Finished loading professionals: offset: "+ offset);
                    // The app-wide refreshed flag is set only on this normal end of paging, never
                    // after an exception.
                    intellibuildApp.app().setProfessionalsRefreshed(true);
                } else {

                    logger.debug("Loaded pros page: offset: " + offset + " pros count: " + professionalList.size());
                    // Advances by the page size rather than the returned count; reaching this
                    // branch means the page held at least LIMIT rows.
                    offset+= LIMIT;
                }
            } catch (Exception e) {
                // Any exception ends paging for this run without setting the refreshed flag.
                logger.error("Error loading Professionals from server: ", e);
                keepLoadingFlag = false;
            }
        }

        // Linked data is fetched after paging ends, whether it ended normally or by an exception.
        getLinkedData();
    }

    /**
     * Six syncs in fixed order, each catching its own fetch exception, so a failure in one does
     * not stop the next; the last call covers three task-related kinds.
     */
    private void getLinkedData() {
        getAddresses();
        getProfessionalReferences();
        getProfessionalReviews();
        getProfessionalMemberContacts();
        getProfessionalProjects();
        getProfessionalTaskData( );
    }

    /**
     * Address sync; same recipe as the picture methods, with a debug log written only after a
     * successful fetch.
     */
    private void getAddresses() {
        logger.debug("Loading addresses...");
        AddressFactory addFactory;
        WebServiceParameter addWSParams;
        Date latestAddTimestamp;

        addFactory = new AddressFactory();
        addWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        Address latestAddressEntity = addFactory.getLatestTimestamp();

        // Get the latest timestamp
        if (latestAddressEntity != null) {
            latestAddTimestamp = latestAddressEntity.getSyncDate();
        } else {
            latestAddTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        if (latestAddTimestamp == null) {
            latestAddTimestamp = new Date(112, 10, 1, 0, 0, 0);
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        addWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestAddTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            addFactory.FetchListFromServerAndUpdateLocalDetails(Address.class, AddressList.class, new WebServiceParameterList(addWSParams), true, true);
            logger.debug("Loaded addresses");
        } catch (Exception e) {
            logger.error("Error loading addresses from server: ", e);
        }
    }

    /**
     * Reference sync. Its fallback uses GregorianCalendar, whose month is also zero-based, so it
     * is the same moment as the Date fallback above in the default time zone.
     */
    private void getProfessionalReferences() {
        WebServiceParameter proRefWSParams;
        Date latestProReferenceTimestamp;

        proRefWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        // One factory instance is created for this lookup and another for the fetch; neither is
        // kept on the task.
        ProfessionalReference latestProfessionalReferenceEntity = new ProfessionalReferenceFactory().getLatestTimestamp();
        // Get the latest timestamp
        if (latestProfessionalReferenceEntity != null) {
            latestProReferenceTimestamp = latestProfessionalReferenceEntity.getSyncDate();
        } else {
            latestProReferenceTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }
        // Covers a stored reference that has no sync date.
        if (latestProReferenceTimestamp == null) {
            latestProReferenceTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proRefWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProReferenceTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            // On failure only the error is logged; reviews are still fetched next.
            new ProfessionalReferenceFactory().FetchListFromServerAndUpdateLocalDetails(ProfessionalReference.class, ProfessionalReferenceList.class, new WebServiceParameterList(proRefWSParams), true, true);
            logger.debug("Loaded ProfessionalReferences");
        } catch (Exception e) {
            logger.error("Error loading ProfessionalReferences from server: ", e);
        }
    }

    /**
     * Review sync with the same cutoff rule; reviews are requested after references and before
     * member contacts.
     */
    private void getProfessionalReviews() {
        WebServiceParameter proRevWSParams;
        Date latestProReviewTimestamp;

        proRevWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalReview latestProfessionalReviewEntity = new ProfessionalReviewFactory().getLatestTimestamp();
        // Get the latest timestamp
        if (latestProfessionalReviewEntity != null) {
            latestProReviewTimestamp = latestProfessionalReviewEntity.getSyncDate();
        } else {
            latestProReviewTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }
        // Covers a stored review that has no sync date.
        if (latestProReviewTimestamp == null) {
            latestProReviewTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proRevWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProReviewTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            new ProfessionalReviewFactory().FetchListFromServerAndUpdateLocalDetails(ProfessionalReview.class, ProfessionalReviewList.class, new WebServiceParameterList(proRevWSParams), true, true);
            logger.debug("Loaded ProfessionalReviews");
        } catch (Exception e) {
            logger.error("Error loading ProfessionalReviews from server: ", e);
        }
    }

    /**
     * Member-contact sync; its cutoff comes only from member-contact records, so it does not
     * depend on the professional cutoff.
     */
    private void getProfessionalMemberContacts() {
        WebServiceParameter proMemWSParams;
        Date latestProfessionalMemberContactTimestamp;

        proMemWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalMemberContact latestProfessionalMemberContactEntity = new ProfessionalMemberContactFactory().getLatestTimestamp();
        // Get the latest timestamp
        if (latestProfessionalMemberContactEntity != null) {
            latestProfessionalMemberContactTimestamp = latestProfessionalMemberContactEntity.getSyncDate();
        } else {
            latestProfessionalMemberContactTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }
        if (latestProfessionalMemberContactTimestamp == null) {
            latestProfessionalMemberContactTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proMemWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProfessionalMemberContactTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            new ProfessionalMemberContactFactory().FetchListFromServerAndUpdateLocalDetails(ProfessionalMemberContact.class, ProfessionalMemberContactList.class, new WebServiceParameterList(proMemWSParams), true, true);
            logger.debug("Loaded ProfessionalMemberContacts");
        } catch (Exception e) {
            logger.error("Error loading ProfessionalMemberContacts from server: ", e);
        }
    }

    /**
     * Project sync; an exception is logged and getLinkedData still goes on to task data.
     */
    private void getProfessionalProjects() {
        WebServiceParameter proProWSParams;
        Date latestProProjectTimestamp;

        proProWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalProject latestProfessionalProjectEntity = new ProfessionalProjectFactory().getLatestTimestamp();
        // Get the latest timestamp
        if (latestProfessionalProjectEntity != null) {
            latestProProjectTimestamp = latestProfessionalProjectEntity.getSyncDate();
        } else {
            latestProProjectTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }
        if (latestProProjectTimestamp == null) {
            latestProProjectTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proProWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProProjectTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            new ProfessionalProjectFactory().FetchListFromServerAndUpdateLocalDetails(ProfessionalProject.class, ProfessionalProjectList.class, new WebServiceParameterList(proProWSParams), true, true);
            logger.debug("Loaded ProfessionalProjects");
        } catch (Exception e) {

            logger.error("Error loading ProfessionalProjects from server: ", e);
        }
    }

    /**
     * Syncs three task-related kinds back to back: packages, then types, then tasks. Each block
     * has its own cutoff and its own try/catch, so a failed package fetch still lets types and
     * tasks run.
     */
    private void getProfessionalTaskData( ) {
        WebServiceParameter proTaskPackageWSParams;
        Date latestProTaskPackageTimestamp;

        proTaskPackageWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalTaskPackage latestProfessionalTaskPackageEntity = new ProfessionalTaskPackageFactory().getLatestTimestamp();
        // Get the latest timestamp
        if (latestProfessionalTaskPackageEntity != null) {
            latestProTaskPackageTimestamp = latestProfessionalTaskPackageEntity.getSyncDate();
        } else {
            latestProTaskPackageTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }
        if (latestProTaskPackageTimestamp == null) {
            latestProTaskPackageTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proTaskPackageWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProTaskPackageTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            new ProfessionalTaskPackageFactory().FetchListFromServerAndUpdateLocalDetails(ProfessionalTaskPackage.class, ProfessionalTaskPackageList.class, new WebServiceParameterList(proTaskPackageWSParams), true, true);
            logger.debug("Updated ProfessionalTaskPackages");
        } catch (Exception e) {
            logger.error("Error loading ProfessionalTaskPackages from server: ", e);
        }

        // Second block: task types, with the cutoff taken from the newest stored task type.
        WebServiceParameter proTaskTypeWSParams;
        Date latestProTaskTypeTimestamp;

        proTaskTypeWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalTaskType latestProfessionalTaskTypeEntity = new ProfessionalTaskTypeFactory().getLatestTimestamp();
        // Get the latest timestamp
        if (latestProfessionalTaskTypeEntity != null) {
            latestProTaskTypeTimestamp = latestProfessionalTaskTypeEntity.getSyncDate();
        } else {
            latestProTaskTypeTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }
        if (latestProTaskTypeTimestamp == null) {
            latestProTaskTypeTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        proTaskTypeWSParams.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(latestProTaskTypeTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));

        try {
            new ProfessionalTaskTypeFactory().FetchListFromServerAndUpdateLocalDetails(ProfessionalTaskType.class, ProfessionalTaskTypeList.class, new WebServiceParameterList(proTaskTypeWSParams), true, true);
            logger.debug("Loaded ProfessionalTaskTypes");
        } catch (Exception e) {
            logger.error("Error loading ProfessionalTaskTypes from server: ", e);
        }

        // Third block: tasks, the last fetch of the whole chain.
        WebServiceParameter proTaskWSParams;
        Date latestProTaskItemTimestamp;

        proTaskWSParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);

        ProfessionalTask latestProfessionalTaskEntity = new ProfessionalTaskFactory().getLatestTimestamp();
        // Get the latest timestamp
        if (latestProfessionalTaskEntity != null) {
            latestProTaskItemTimestamp = latestProfessionalTaskEntity.getSyncDate();
        } else {
            latestProTaskItemTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }
        if (latestProTaskItemTimestamp == null) {
            latestProTaskItemTimestamp = new GregorianCalendar(2012, 10, 1, 0, 0, 0).getTime();
        }

        // only fetch records since latest timestamp, ">=" includes the latest rather than only "after" it
        String timestampFormattedForWebFilter = DataHelper.FormatDate(latestProTaskItemTimestamp, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME);
        // Logs the exact filter value at info level; the other kinds write only debug logs about
        // their progress.
        logger.info("Syncing ProfessionalTasks: TimeStamp >= " + timestampFormattedForWebFilter);
        proTaskWSParams.addParameter(new FilterParameter("TimeStamp", timestampFormattedForWebFilter, ">=", false));

        try {
            // After this returns or its exception is caught, doInBackground finishes and
            // onPostExecute hides the bar and notifies the listener.
            new ProfessionalTaskFactory().FetchListFromServerAndUpdateLocalDetails(ProfessionalTask.class, ProfessionalTaskList.class, new WebServiceParameterList(proTaskWSParams), true, true);
            logger.debug("Loaded ProfessionalTasks");
        } catch (Exception e) {
            logger.error("Error loading ProfessionalTasks from server: ", e);
        }
    }
}
