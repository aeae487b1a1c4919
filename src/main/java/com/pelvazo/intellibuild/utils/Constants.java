/*
 * Gathers shared literals used across the app: request codes, distance radii in metres, argument
 * and notification keys, type names and upload statuses. Nothing here computes anything; the rule
 * to keep is that the code writing a key and the code reading it use the same constant, as string
 * keys match only exactly and case-sensitively.
 */
package com.pelvazo.intellibuild.utils;

public class Constants {

    public static final String PLASCON = "Plascon";

    public static final String GOOGLE_PLAY_SERVICES_ENABLED = "googlePlayEnabled";
    public static final String DEVICE_ID = "DeviceId";
    public static final String SENT_GCM_TOKEN_TO_SERVER = "SentGcmToken";
    public static final String GCM_REGISTRATION_COMPLETE = "GcmRegistrationComplete";

    /**
     * Request codes tell apart results returned to one caller, so each must be unique; they need
     * not be in order, as 9013 sits before 9012 below.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST_CODE = 9000;
    public static final int ADD_TASK_REQUEST_CODE = 9001;
    public static final int CREATE_PROFESSIONAL_QUOTE_REQUEST_CODE = 9002;
    public static final int VIEW_PROPOSED_QUOTE_REQUEST_CODE = 9003;
    public static final int EDIT_TERMS_AND_CONDITIONS_REQUEST_CODE = 9004;
    public static final int CREATE_PROJECT_REQUEST_CODE = 9005;
    public static final int CREATE_PROFESSIONAL_JOB_TENDER_REQUEST_CODE = 9006;
    public static final int PROFESSIONAL_ADD_TASK_REQUEST_CODE = 9007;
    public static final int ADD_PROFESSIONAL_REVIEW_REQUEST_CODE = 9008;
    public static final int UPDATE_PROFILE_REQUEST_CODE = 9009;
    public static final int MATERIAL_DETAILS_REQUEST_CODE = 9010;
    public static final int SELECT_SUPPLIER_REQUEST_CODE = 9011;
    public static final int UPDATE_PROJECT_REQUEST_CODE = 9013;
    public static final int SELECT_VARIANT_REQUEST_CODE = 9012;

    /**
     * Kept in the 9100s so they cannot clash with the 9000s request codes above.
     */
    public static final int COURSE_LOCATION_REQUEST_PERMISSION = 9103;
    public static final int FINE_LOCATION_REQUEST_PERMISSION = 9104;

    /**
     * Same value as TWO_KM_IN_METRES but a separate constant.
     */
    public static final float MINIMUM_DISTANCE_CHANGE = 2000;

    public static final int PORTRAIT_IMAGE = 0;
    public static final int LANDSCAPE_IMAGE = 1;

    /**
     * PORTRAIT_IMAGE and LANDSCAPE_IMAGE are 0 and 1, and this is -1, so it can never equal
     * either.
     */
    public static final int NO_ORIENTATION = -1;

    /**
     * 1 and 0 give an integer form of a yes/no main flag.
     */
    public static final int IS_MAIN = 1;
    public static final int IS_NOT_MAIN = 0;

    /**
     * Date-time pattern with 24-hour HH and zero-padded fields, the same text layout SQLite's own
     * date and time functions produce.
     */
    public final static String SQLLITE_TIMESTAMP = "yyyy-MM-dd HH:mm:ss";

    /**
     * Distance radii as float metres, e.g. 150000f for 150 km; each name states the kilometre
     * figure and its value the metres.
     */
    public static final float TWO_KM_IN_METRES = 2000f;

    public static final float FIVE_KM_IN_METRES = 5000f;

    public static final float TEN_KM_IN_METRES = 10000f;

    public static final float TWENTY_KM_IN_METRES = 20000f;

    public static final float FIFTY_KM_IN_METRES = 50000f;

    public static final float HUNDRED_AND_FIFTY_KM_IN_METRES = 150000f;

    public final static String PROJECT_DETAILS_TAB = "projectDetailsTab";
    public static final String PROJECT_JOBS_TAB = "Jobs";

    // Project Details / Project Summary Arguments
    public static final String PROJECT_ID_ARG = "ProjectId";
    public static final String PROJECT_INACTIVE_ARG = "ProjectInactive";

    public static final String JOB_ID_ARG = "JobId";
    public static final String SUPPLIER_ID_ARG = "SupplierId";
    public static final String TASK_PACKAGE_ID_ARG = "TaskPackageId";

    /**
     * Ends without a trailing space, so text appended to it needs its own separator.
     */
    public static final String QUOTE_DEPOSIT_TEXT_PREFIX = "On acceptance of quote a deposit of";
    public static final String QUOTE_TOTAL_ARG = "QuoteTotal";
    public static final String QUOTE_DEPOSIT_PERCENTAGE_ARG = "QuoteDepositPercent";
    public static final String SERVER_BASE_URL_ARG = "serverBaseUrl";

    /**
     * Shares the text "General" with GENERAL_NOTIFICATION_TYPE; the two are separate constants.
     */
    public static final String GENERAL_TASK_PACKAGE_NAME = "General";

    // Terms and conditions fragment arguments
    public static final String TEMP_DOCUMENTS = "tempDocuments";
    public static final String TEMP_PICTURES = "tempPictures";
    /**
     * Uses snake case unlike the neighbouring keys, so it must be matched exactly as written.
     */
    public static final String PICKER_PATH = "picker_path";
    public static final String TAG_TERMS_AND_CONDITIONS_SCREEN = "termsAndConditionsScreen";
    public static final String TERMS_CONDITIONS_TEXT_ID = "TAndCId";
    public static final String TERMS_CONDITIONS_TEXT = "TandCs";

    public static final String MATERIAL_IDS_ARG = "MaterialIds";
    public static final String IMAGE_ARG = "image";
    public static final String FROM_SCREEN_ARG = "FromScreen";
    public static final String FORCE_REFRESH_ARG = "ForceRefresh";
    /**
     * JOB_ID_PARAM and ID_ARG both hold "id", so either matches the same key.
     */
    public static final String JOB_ID_PARAM = "id";
    public static final String JOB_TENDERS_CODE_PARAM = "code";

    public static final String FILTER_BY_RATING = "filterByRating";
    public static final String SCROLL_TO_CREDENTIALS = "scrollToCredentials";

    public static final String RESUBMITTED_NOTIFICATION_DATA = "resubmitted";

    public static final String JOB_TENDER_ID_ARG = "JobTenderId";
    public static final String JOB_TENDER_CODE_ARG = "JobTenderCode";
    /**
     * Holds "TempCode", with no JobTender prefix in its text unlike the keys beside it.
     */
    public static final String JOB_TENDER_TEMP_CODE = "TempCode";
    public static final String JOB_DETAILS_SCREEN = "JobDetailsScreen";
    public static final String REFRESHED_JOB_TENDERS = "RefreshedJobTenders";

    public static final String PROFESSIONAL_JOB_TENDERS_SCREEN = "ProfessionalJobTendersScreen";
    public static final String PROFESSIONAL_ID_ARG = "ProfessionalId";

    public static final String SELECTED_PROFESSIONAL_CATEGORY_ID = "SelectedProfCategoryId";
    public static final String PROFESSIONAL_CATEGORY_ID = "ProfessionalCategoryId";
    public static final String UNCATEGORISED_PROFESSIONAL_CATEGORY = "Uncategorised";

    public static final String PROFESSIONAL_TASK_CODE_ARG = "ProfessionalTaskCode";
    public static final String TENDER_CLOSE_DATE = "tenderCloseDate";

    public static final String PROFESSIONAL_DEPOSIT = "ProDeposit";
    public static final String PROFESSIONAL_DEPOSIT_REQUIRED = "ProDepositRequired";
    public static final String PROFESSIONAL_TASK_IDS = "ProfessionalTaskIds";

    public static final String UPLOAD_TYPE = "UploadType";
    public static final String UPLOAD_PROJECT_PICTURE_TYPE = "ProjectPicture";
    public static final String UPLOAD_JOB_PICTURE_TYPE = "JobPicture";
    public static final String UPLOAD_JOB_DOCUMENT_TYPE = "JobDocument";
    public static final String UPLOAD_PROFILE_PICTURE_TYPE = "ProfilePicture";
    public static final String BROADCAST_UPLOAD_ACTION = "UploadAction";
    public static final String UPLOAD_STATUS = "UploadStatus";
    public static final String UPLOAD_SUCCESS_STATUS = "Success";
    public static final String UPLOAD_FAILED_STATUS = "Failed";
    public static final String UPLOAD_INVALID_STATUS = "Invalid";
    public static final String UPLOAD_PICTURE = "UploadPic";
    public static final String UPLOAD_FILE = "UploadFile";
    public static final String UPLOAD_NAME = "UploadName";

    /**
     * A default count of 5, an int rather than a key.
     */
    public static final int DEFAULT_VARIANTS_ROW_SIZE = 5;

    public static final String SELECTED_ID_ARG = "SelectedId";

    public static final String NAME_ARG = "name";
    public static final String ID_ARG = "id";
    public static final String INDEX_ARG = "Index";
    public static final String SELECTED_MATERIALS = "SelectedMaterials";
    public static final String UPLOADED_USER_PROFILE_PICTURE = "UploadedProfilePic";

    /**
     * MAX_NUMBER is 10 and MAX_EXTRA_IMAGES is 4; both are bare int bounds, so callers decide
     * whether they are inclusive.
     */
    public static final int MAX_NUMBER = 10;
    public static final int MAX_EXTRA_IMAGES = 4;

    public static final String QUERY ="query";
    /**
     * RFQ_ID ("rfq_id") and RFQ_ID_NOTIFICATION_DATA ("RFQId") are different keys; reading with
     * one a value written under the other finds nothing.
     */
    public static final String RFQ_ID = "rfq_id";
    public static final String RFQ_INFO_ARG = "RfqVariantInfo";

    public static final String IMAGE_RESOURCE_ID_ARG = "imageResourceId";

    public static final String ANDROID_DEVICE_TYPE = "Android";

    /**
     * Long -1 and its string form "-1"; change both together so Long.toString(PLACEHOLDER_ID)
     * keeps equalling PLACEHOLDER_STRING_ID.
     */
    public static final long PLACEHOLDER_ID = -1;
    public static final String PLACEHOLDER_STRING_ID = "-1";

    public static final String TAB_INFO_ARG = "TabInfo";

    public static final int LIMIT = 25;

    public static final String REFRESHED_PROFESSIONALS = "RefreshedProfessionals";

    /**
     * 101 is outside the 9000s and 9100s ranges above, so it cannot collide with those codes.
     */
    public static final int SELECT_PROFESSIONAL_CATEGORY = 101;
    public static final String READ_ONLY_ARG = "readOnly";

    /**
     * Not final, so unlike the constants around them these are not inlined by the compiler and can
     * be reassigned at runtime.
     */
    public static String CREATED_BY_USER = "User";
    public static String CREATED_BY_PROFESSIONAL = "Professional";

    /**
     * The initial selection of 5 stays within the maximum of 30.
     */
    public static final int INITIAL_SUPPLIERS_SELECTED = 5;
    public static final int MAX_SUPPLIERS_SELECTION = 30;

    public static final String MATERIAL_QUANTITIES = "MaterialQuantities";

    public static final String MATERIAL_DISPLAYS = "MaterialDisplays";
    public static final String MATERIAL_ID = "MaterialId";
    public static final String MERCHANT_MATERIAL_ID = "MerchantMaterialId";

    public static final String HAS_HAMBURGER_MENU = "hasHamburgerMenu";

    /**
     * Notification data keys are case-sensitive: "projectId" and "jobId" here are not the same
     * keys as "ProjectId" and "JobId" among the argument keys above.
     */
    public static final String RFQ_ID_NOTIFICATION_DATA = "RFQId";
    public static final String PROFESSIONAL_ID_NOTIFICATION_DATA = "professionalId";
    public static final String QUOTE_ID_NOTIFICATION_DATA = "QuoteId";
    public static final String USER_ID_NOTIFICATION_DATA = "userId";
    public static final String USER_EMAIL_NOTIFICATION_DATA = "userEmail";
    public static final String PROJECT_ID_NOTIFICATION_DATA = "projectId";
    public static final String JOB_ID_NOTIFICATION_DATA = "jobId";
    public static final String JOB_TENDER_CODE_NOTIFICATION_DATA = "jobTenderCode";
    public static final String SALES_REP_USER_ID_NOTIFICATION_DATA = "saleRepUserId";
    public static final String ORDER_NUMBER_NOTIFICATION_DATA = "orderNumber";
    public static final String MESSAGE_NOTIFICATION_DATA = "msg";

    public static final String MESSAGE_ARG = "Message";
    public static final String CURRENT_LOCATION_ARG = "CurrentLocation";
    public static final String JOB_ACCEPTED_NOTIFICATION_TYPE = "JobAccepted";
    public static final String JOB_NOTIFICATION_TYPE = "Job";
    public static final String PROFESSIONAL_QUOTE_NOTIFICATION_TYPE = "ProfessionalQuote";
    public static final String PROPOSED_QUOTE_NOTIFICATION_TYPE = "ProposedQuote";
    public static final String ORDER_NOTIFICATION_TYPE = "Order";
    public static final String GENERAL_NOTIFICATION_TYPE = "General";
    public static final String NOTIFICATION_TYPE = "notificationType";

    public static final String MATERIAL_PICKER_COLOUR_TYPE = "colour";

    /**
     * A fully qualified class name held as a string, so renaming or moving that class will not
     * update it; it must be edited by hand.
     */
    public static final String VARIANTS_SUGGESTION_PROVIDER = "com.pelvazo.intellibuild.adapters.MaterialVariantSuggestionProvider";

    /**
     * HTTP header name; header names compare case-insensitively, so the capitalisation here is not
     * significant on the wire.
     */
    public static final String WHITE_LABEL_CLIENT_CODE_HEADER = "X-WhiteLabel-ClientCode";

    /**
     * Private constructor stops instantiation; every member is static.
     */
    private Constants() {}
}
