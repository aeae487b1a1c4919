/*
 * Shows a full-screen dialog where the user confirms the details of an order placed from either a
 * quote or a request for quote (RFQ), then saves it and produces an order PDF. onCreateDialog
 * reads the mode and id, inflates the form, starts a background sync of merchant accounts and
 * fills the fields through populateControls, which loads or builds the Order through getOrder. The
 * Send button runs validate and then save. save updates the user's wallet and details, the order,
 * the merchant usage counts and the merchant account, and then reaches generatePdf through
 * generateOrderForm. In Quote mode generatePdf loads prices on a worker thread and finishes on the
 * main thread, marking the quote and RFQ as ordered and calling the host's OrderDialogListener,
 * which the host activity must implement. Most methods share mView, mOrder, mSelectedMerchant and
 * the wallet fields, so the form must be inflated before any view helper runs.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.OrderActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.Price;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchantFactory;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantAccount;
import com.pelvazo.intellibuild.businessobjects.MerchantAccountFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantAccountList;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantList;
import com.pelvazo.intellibuild.businessobjects.Order;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPrice;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.businessobjects.objectsync.IDisplayMerchants;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.task.RefreshUserFromServerTask;
import com.pelvazo.intellibuild.task.RefreshUserListener;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.NotifyManager;
import com.pelvazo.intellibuild.utils.OrderForm;
import com.pelvazo.intellibuild.utils.RepQuotation;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.ObjectToJSONHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.LimitParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.OffsetParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.pelvazo.logging.Logging;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Implements IDisplayMerchants so that the client-activation merchant update started in
 * populateControls can call displayMerchants back once fresh merchant data has arrived.
 */
public class OrderDialogFragment extends DialogFragment implements IDisplayMerchants {

    /**
     * Preference key for a JSON map from merchant id to the number of orders placed with that
     * merchant. populateMerchantSpinner reads it to rank merchants, and save increments it.
     */
    public static final String PREF_MERCHANT_CHOICE_ORDER = "PREF_MERCHANT_CHOICE_ORDER";
    /**
     * Quote orders come from an existing quote whose merchant is fixed. RFQ orders come from a
     * request for quote, where the merchant may still have to be chosen in the form.
     */
    public enum Mode{
        Quote,
        RFQ
    }
    /**
     * Argument keys read in onCreateDialog. QUOTE_ID is checked first, so a bundle carrying both
     * keys opens in Quote mode.
     */
    public static final String QUOTE_ID = "quote_id";
    public static final String RFQ_ID = "rfq_id";

    private static Logger logger = new Logger(OrderDialogFragment.class);
    private OrderDialogListener mListener;
    private Mode mMode;
    /**
     * Set only when the user picks a merchant from the dropdown. The merchant-account sync uses it
     * to decide whether to refill the account number once it finishes.
     */
    private boolean mDidSelectMerchant = false;
    private String mQuoteId = null;
    private String mRFQId = null;
    private View mView;
    private Order mOrder;
    private ProgressDialog mProgressDialog;
    AutoCompleteTextView spinnerMerchant = null;
    Address address = null;
    private Activity mActivity;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    /**
     * Chosen merchant for the order. It is set by a dropdown pick, by the name lookup in validate
     * for RFQ mode, or by save from the quote in Quote mode.
     */
    Merchant mSelectedMerchant = null;
    private AlertDialog mDialog;
    private TermsAndConditionsFragment mTermsAndConditionsFragment;
    /**
     * Keys are merchant ids written as decimal strings, and values are usage counts. The whole map
     * is replaced when the stored preference parses, and it is reset to an empty map when parsing
     * fails.
     */
    public   HashMap<String, Integer> merchantUsageOrder = new HashMap<String, Integer>();
    private User mUser;
    // Wallet
    private boolean mCanRedeemWallet = false;
    /**
     * Order total including tax, taken from the order's quote in populateControls. The wallet cap
     * is derived from it.
     */
    private float mAmount = 0;
    /**
     * Largest amount that may be redeemed from the wallet: one twentieth of mAmount, so a total of
     * 2000.00 allows 100.00.
     */
    private float mMaxWalletRedeemAmount = 0;
    /**
     * Acting user's wallet balance as last displayed. It is zero whenever the wallet section is
     * hidden.
     */
    private float mWalletAmount = 0;
    private EditText mWalletAmountEditText;
    /**
     * Stays false until a server refresh confirms that the wallet balance has not changed. While
     * false, validate refuses the first Send and starts that refresh.
     */
    private boolean mUserWalletRefreshed = false;
    /**
     * RFQ behind the order, assigned in save. generateOrderForm reads it, so save must set it
     * before the form is generated.
     */
    RequestForQuote rfq = null;
    private RefreshUserFromServerTask mRefreshUserFromServerTask;

    /**
     * Callbacks to the host activity: positive after the quote order PDF has been shown and the
     * quote marked ordered, and negative when Cancel is pressed. onCashPurchaseStarted is not
     * called anywhere in this class.
     */
    public interface OrderDialogListener {
        public void onDialogPositiveClick(DialogFragment dialog);
        public void onDialogNegativeClick(DialogFragment dialog);
        public void onCashPurchaseStarted(DialogFragment dialog);
    }


    /**
     * No-argument constructor used when the framework recreates the fragment. In that case mode
     * and id come from the arguments bundle in onCreateDialog.
     */
    public  OrderDialogFragment(){

    }

    /**
     * Stores the id as a quote id in Quote mode and as an RFQ id for any other mode. Arguments
     * read later in onCreateDialog take precedence over these values.
     */
    @SuppressLint("ValidFragment")
    public OrderDialogFragment(Mode mode, String id){
        mMode = mode;

        if (mode == Mode.Quote) {
            mQuoteId = id;
        }
        else {
            mRFQId = id;
        }
    }

    /**
     * Returns the cached user. On the first call it takes the app's acting-as user and also starts
     * a thread that fetches a fresh copy from the server. The method returns the local copy at
     * once; the fresh copy replaces it later through the handler.
     */
    private User getUser() {
        if (mUser == null) {
            mUser = intellibuildApp.app().getActingAsUser();

            // The Handler binds to the looper of the thread that calls getUser, which here is the
            // UI thread through populateControls, so its callback may update the form fields.
            final Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // A null result from the server leaves the local user in place. A non-null
                    // result is stored back in the app and used to refill the company and contact
                    // fields.
                    if (msg.obj != null) { // Refreshed user from server successfully
                        mUser = (User) msg.obj;
                        intellibuildApp.app().setActingAsUser(mUser);

                        if (getEditText(R.id.order_edittext_company_name) != null &&
                                getEditText(R.id.order_edittext_contact_number) != null) {
                            setEditTextWithNullCheck(R.id.order_edittext_company_name, mUser.getCompanyName());
                            setEditTextWithNullCheck(R.id.order_edittext_contact_number, mUser.getTelephoneNumber());
                        }
                    }
                    return true;
                }
            });

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Slash-style parameter that filters the user endpoint by the current
                        // user's id.
                        WebServiceParameter webServiceParameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);

                        webServiceParameter.addParameter(new FilterParameter("_id", mUser.getId()));

                        WebServiceParameterList webServiceParameterList = new WebServiceParameterList(webServiceParameter);
                        User refreshedUser = UserFactory.CreatePopulatedInstanceFromServer(User.class, webServiceParameterList, true);
                        Message m = new Message();
                        m.obj = refreshedUser;
                        handler.sendMessage(m);
                    }
                    catch (Exception e) {
                        // On failure the exception goes to the app's handler and no message is
                        // sent, so the local user copy remains in use.
                        intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                    }
                }
            });
            thread.start();
        }
        return mUser;
    }

    /**
     * Builds the order lazily and caches it in mOrder. It first looks for an order already linked
     * to the quote or RFQ id. Otherwise it creates one with today's date as the date required and
     * the RFQ's address. It returns null while mMode is unset, or when a lookup throws before
     * mOrder is assigned.
     */
    public Order getOrder() {
        logger.info("Getting order: "+mOrder+" "+mMode);
        if (mOrder == null && mMode != null) {
            try {
                if (mMode == Mode.Quote) {
                    // In Quote mode the quote is loaded only to reach its RFQ, which supplies the
                    // delivery address.
                    mOrder = new OrderFactory().FindByQuoteId(mQuoteId);

                    if (mOrder == null) {
                        Quote quote = (Quote) new QuoteFactory().CreatePopulatedInstance(mQuoteId, true);
                        RequestForQuote rfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(quote.getRfqId(), true);

                        logger.info("Got quote ? " + mQuoteId + " " + quote + " Got RFQ? " + quote.getRfqId() + " " + rfq);

                        mOrder = new Order();
                        mOrder.setQuoteId(mQuoteId);
                        mOrder.setDateRequired(new Date());
                        mOrder.setAddressId(rfq.getAddressID());
                        mOrder.setAddressObject(rfq.getAddress());

                        // mOrder is already assigned at this point, so the nested getOrder call
                        // returns it directly instead of building a second order.
                        OrderFactory.getDefaultOrderNumber(mMode, getOrder(), null, null);
                    }
                }
                else if (mMode.equals(Mode.RFQ)) {
                    // RFQ mode follows the same steps as Quote mode, except that the RFQ is loaded
                    // directly by its id.
                    mOrder = new OrderFactory().FindByRFQId(mRFQId);
                    logger.info("Got order ? "+mOrder+" "+mRFQId);
                    if (mOrder == null) {
                        RequestForQuote rfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(mRFQId, true);
                        mOrder = new Order();
                        mOrder.setRfqId(mRFQId);
                        mOrder.setDateRequired(new Date());
                        mOrder.setAddressId(rfq.getAddressID());
                        mOrder.setAddressObject(rfq.getAddress());

                        OrderFactory.getDefaultOrderNumber(mMode, getOrder(), null, null);
                    }
                }
            } catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }

        return mOrder;
    }


    /**
     * Each time an inflater is requested, gives the dialog window a white background and the
     * fullscreen flag before passing the inflater on.
     */
    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.getLayoutInflater(savedInstanceState);
        Dialog dialog = getDialog();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return layoutInflater;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is applied before the dialog is built so that the full-screen theme takes
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);

        // Arguments override whatever the constructor stored. A quote id wins over an RFQ id.
        if (getArguments() != null) {
            if (getArguments().containsKey(QUOTE_ID)) {
                mMode = Mode.Quote;
                mQuoteId = getArguments().getString(QUOTE_ID);
            }
            else if (getArguments().containsKey(RFQ_ID)) {
                mMode = Mode.RFQ;
                mRFQId = getArguments().getString(RFQ_ID);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        mView = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_dialog, null);

        // Send gets a null listener here so that the builder does not dismiss the dialog
        // automatically. The real handler is attached in onShow, which lets the dialog stay open
        // when validation fails.
        builder.setView(mView)
                // Add action buttons
                .setPositiveButton("Send", null)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The dialog is dismissed first, and then the host is told that the order
                        // was cancelled.
                        mListener.onDialogNegativeClick(OrderDialogFragment.this);
                    }
                });

        Toolbar toolbar = (Toolbar) mView.findViewById(R.id.toolbar);
        toolbar.setTitle("Confirm Order Details");


        // Tapping the date label opens a picker preset to the order's current date required. The
        // chosen date is stored on the order and shown in the label.
        getTextView(R.id.order_textview_date_required).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // GregorianCalendar and DatePicker both count months from zero, so picking
                        // 5 March passes monthOfYear 2 and builds 5 March directly.
                        Date dateSelected = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime();
                        getOrder().setDateRequired(dateSelected);
                        getTextView(R.id.order_textview_date_required).setText(intellibuildApp.dateToString(dateSelected));
                    }
                };

                Calendar cal = new GregorianCalendar();
                cal.setTime(getOrder().getDateRequired());
                DatePickerDialog dpd = new DatePickerDialog(getActivity(), mDateSetListener,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                dpd.show();
            }
        });

        // Started before the form is filled and runs asynchronously. When it finishes, it refills
        // the account number only if the user has already picked a merchant.
        updateMerchantAccountFromServer();

        // Fills the form, and in RFQ mode sets up the merchant dropdown. It needs mView, so it
        // must run after the inflate above.
        populateControls();

        mDialog = builder.create();
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // The button exists only once the dialog is shown, which is why the click handler
                // is attached in onShow.
                Button b = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    // On failure the dialog stays open. validate may also start a wallet refresh
                    // that clicks this button again through performClick.
                    if (validate()) {
                        float walletRedeemAmount = getWalletRedeemAmount();
                            save(walletRedeemAmount);
                        mDialog.dismiss();
                        }
                    }
                });
            }
        });

        return mDialog;
    }


    /**
     * Incremental sync of merchant accounts: it asks the server for every record whose TimeStamp
     * is at or after the newest local sync date, in pages of 1000, and lets the factory update
     * local storage.
     */
    private void updateMerchantAccountFromServer() {
        new WebServiceAsyncTask<String, Void, Void>((AppCompatActivity) getActivity()) {
            @Override
            protected Void doInBackground(String... params) {
                try {
                    WebServiceParameter webServiceParameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                    MerchantAccountFactory factory = new MerchantAccountFactory();
                    // The newest local record's sync date is the lower bound. With no local
                    // records, or a record without a sync date, the fixed start date below is
                    // used.
                    MerchantAccount merchantAccount = factory.getLatestTimestamp();
                    Date syncDate = null;
                    if (merchantAccount != null) {
                        syncDate = merchantAccount.getSyncDate();
                    }
                    else {
                        // 1 November 2012 (year is offset from 1900, month is zero-based)
                        syncDate = new Date(112, 10, 1, 0, 0, 0);
                    }

                    if (syncDate == null) {
                        syncDate = new Date(112, 10, 1, 0, 0, 0);
                    }

                    logger.debug("Syncing MerchantAccounts here...");
                    // Filter TimeStamp >= syncDate, with the date written in the SQLite date-time
                    // format.
                    webServiceParameter.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(syncDate, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));
                    webServiceParameter.addParameter(new LimitParameter(1000));
                    MerchantAccountList merchantAccountList = factory.FetchListFromServerAndUpdateLocalDetails(MerchantAccount.class, MerchantAccountList.class, new WebServiceParameterList(webServiceParameter), true, true);

                    // A page of exactly 1000 may mean more records exist. The loop raises the
                    // offset by 1000 until a page comes back shorter: for 2300 matching records it
                    // fetches offsets 0, 1000 and 2000, and stops after the page of 300.
                    if (merchantAccountList.size() == 1000) {
                        // The offset parameter is added once and then changed in place through
                        // findParameterByClass on each pass.
                        webServiceParameter.addParameter(new OffsetParameter(0));

                        OffsetParameter offsetParameter = null;
                        int offset = 0;
                        while (merchantAccountList.size() == 1000) {
                            offset = offset + 1000;
                            offsetParameter = (OffsetParameter) webServiceParameter.findParameterByClass(OffsetParameter.class);
                            offsetParameter.setOffset(offset);
                            merchantAccountList = factory.FetchListFromServerAndUpdateLocalDetails(MerchantAccount.class, MerchantAccountList.class, new WebServiceParameterList(webServiceParameter), true, true);
                        }
                    }
                }
                catch (Exception e) {

                }
                // Any exception ends the sync without a message, and onPostExecute still runs.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // Only an explicit dropdown pick triggers the refill, so that newly synced account
                // numbers are shown for that merchant.
                if (mSelectedMerchant != null && mDidSelectMerchant) {
                    setMerchantAccount(mSelectedMerchant);
                }
            }
        }.execute();
    }


    /**
     * Runs when the dialog or the progress dialog is cancelled, since the progress dialog is shown
     * with this fragment as its cancel listener. The error paths of generatePdf also call it
     * directly. It puts the order's quote back to Proposed and saves it, then closes any progress
     * dialog.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (mOrder != null) {
            mOrder.getQuote().setStatus(Quote.Status.Proposed);

            try {
                if (mOrder.getRFQ() != null) {
                    mOrder.getRFQ().getQuoteList().filter(null);
                }
                mOrder.getQuote().Save();
            }
            catch (SFAException e) {
                intellibuildApp.handleException(e, (AppCompatActivity) mActivity);
            }
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Keeps the host activity in mActivity for later steps that run when getActivity may already
     * return null, and requires the host to implement OrderDialogListener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        try {
            mListener = (OrderDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement OrderDialogListener");
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first missing field with a toast. It then
     * makes sure an RFQ order has a merchant, and finally checks the wallet amount.
     */
    private Boolean validate() {
        Boolean ret = true;

        if (editTextIsEmpty(getEditText(R.id.order_edittext_company_name))) {
            ret = false;
            intellibuildApp.ShowToastFromAnyThread("Please supply a company name");
        }
        else if (editTextIsEmpty(getEditText(R.id.order_edittext_street_number_and_name))) {
            ret = false;
            intellibuildApp.ShowToastFromAnyThread("Please supply a street number and name");
        }
        else if (editTextIsEmpty(getEditText(R.id.order_edittext_town_or_city))) {
            ret = false;
            intellibuildApp.ShowToastFromAnyThread("Please supply a town or city");
        }
        else if (editTextIsEmpty(getEditText(R.id.order_edittext_contact_number))) {
            ret = false;
            intellibuildApp.ShowToastFromAnyThread("Please supply a mobile number");
        }
        else if (getTextView(R.id.order_textview_date_required).getText().toString().equalsIgnoreCase("Date Required") ) {
            ret = false;
            intellibuildApp.ShowToastFromAnyThread("Please specify the date required");
        }
        else {
            // For an RFQ without a dropdown pick, the merchant is found by exact name. The name
            // comes from the typed text or, if that is empty, from the read-only label shown when
            // the RFQ already names a merchant.
            if (mSelectedMerchant == null && mMode.equals(Mode.RFQ)) {
                try {
                    String merchantName = getEditTextValue(R.id.order_spinner_merchant_name);
                    if (merchantName == null || merchantName.isEmpty()) {
                        merchantName = getTextViewValue(R.id.order_textview_merchant_name);
                    }
                    // Quotes are doubled so the name is kept as a literal in the query
                    mSelectedMerchant = (Merchant) new MerchantFactory().CreatePopulatedInstanceWithWhere("Name = '"+merchantName.replace("'", "''")+"'", false);
                }
                catch (Exception e) {
                    intellibuildApp.handleException(e);
                }

                // A failed lookup or an unknown name ends validation at once with a toast.
                if (mSelectedMerchant == null) {
                    intellibuildApp.ShowToastFromAnyThread("Please select a merchant");
                    return false;
                }
            }

            // The wallet amount must be numeric, no more than the cap and no more than the
            // balance. With a cap of 100.00 and a balance of 80.00, entering 90 passes the cap
            // check but fails the balance check, and the toast shows 80.00.
            if (mCanRedeemWallet) {
                String walletAmount = mWalletAmountEditText.getText().toString();

                if (!IntellibuildUtils.isValidNumeric(walletAmount)) {
                    ret = false;
                    intellibuildApp.ShowToastFromAnyThread("Please enter a valid Redeem from Wallet amount.");
                }
                else if (Double.valueOf(walletAmount) > mMaxWalletRedeemAmount) {
                    ret = false;
                    intellibuildApp.ShowToastFromAnyThread("The maximum you can redeem from the wallet is " + String.format("%.2f", mMaxWalletRedeemAmount) + ".");
                }
                else if (Double.valueOf(walletAmount) > mWalletAmount) {
                    ret = false;
                    intellibuildApp.ShowToastFromAnyThread("The maximum you can redeem from the wallet is " + String.format("%.2f", mWalletAmount) + ".");
                }
                else if (!mUserWalletRefreshed) {
                    ret = false;
                    refreshUserWallet();
                }
            }
        }

        return ret;
    }

    /**
     * Replaces any running refresh with a new one that uses the view's progress bar and the user's
     * email address. mUser is set by displayUserWallet before this can run.
     */
    private void refreshUserWallet() {
        cancelRefreshUserFromServerTask();
        mRefreshUserFromServerTask = new RefreshUserFromServerTask(
                (AppCompatActivity) getActivity(),
                (ProgressBar) mView.findViewById(R.id.progress_bar),
                mUser.getEmailAddress(),
                new RefreshUserListener() {
                    @Override
                    public void refreshedUser(boolean success) {
                        if (success) {
                            User user = intellibuildApp.app().getActingAsUser(true);
                            // If the balance changed, the wallet section is redrawn with a new
                            // suggested amount and the flag stays false, so the next Send
                            // refreshes again. If it is the same, Send is clicked on the user's
                            // behalf.
                            if (mWalletAmount != user.getWalletAmount()) {
                                logger.debug("Old walletAmount: " + mWalletAmount + " new walletAmount: " + user.getWalletAmount());

                                displayUserWallet();
                                intellibuildApp.ShowToastFromAnyThread("Your latest wallet amount has changed and the screen has been refreshed to show the latest amount.");

                                if (getActivity() instanceof BaseIntellibuildNavDrawerActivity) {
                                    ((BaseIntellibuildNavDrawerActivity) getActivity()).setUserWalletAmount(user.getWalletAmount());
                                }
                            }
                            else {
                                logger.debug("Refreshed user's walletAmount is the same still, can continue");
                                mUserWalletRefreshed = true;
                                mDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                            }
                        }
                        else if (getActivity() != null) {
                            // The failure alert is shown only while the fragment is still attached
                            // to an activity.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.wallet)
                                    .setMessage(R.string.unable_get_latest_wallet_amount)
                                    .setNegativeButton(R.string.ok, null)
                                    .create()
                                    .show();
                        }
                    }
                });

        mRefreshUserFromServerTask.execute();
    }

    /**
     * Cancels with interruption allowed and clears the field, so repeated calls do nothing.
     */
    private void cancelRefreshUserFromServerTask() {
        if (mRefreshUserFromServerTask != null) {
            mRefreshUserFromServerTask.cancel(true);
            mRefreshUserFromServerTask = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops a pending wallet refresh so that its callback does not run after the fragment is
        // destroyed.
        cancelRefreshUserFromServerTask();
        super.onDestroy();
    }

    /**
     * Fills every field from getOrder and does nothing when no order could be built. Company and
     * contact come from getUser's local copy and are refilled when the server copy arrives.
     */
    private void populateControls() {
        Order order  = getOrder();
        if (order != null) {
            setEditTextWithNullCheck(R.id.order_edittext_company_name, getUser().getCompanyName());

            // Address fields are filled only when the order carries an address object; otherwise
            // they keep their layout defaults.
            if (getOrder().getAddressObject() != null) {
                setEditTextWithNullCheck(R.id.order_edittext_flat_or_unit_number_and_block_or_complex_name, order.getAddressObject().getFlatOrUnitNumberAndBlockOrComplexName());
                setEditTextWithNullCheck(R.id.order_edittext_street_number_and_name, order.getAddressObject().getStreetNumberAndName());

                setEditTextWithNullCheck(R.id.order_edittext_suburb, order.getAddressObject().getSuburb());
                setEditTextWithNullCheck(R.id.order_edittext_town_or_city, order.getAddressObject().getTownOrCity());

                setEditTextWithNullCheck(R.id.order_edittext_province_or_region, order.getAddressObject().getProvinceOrRegion());
                setEditTextWithNullCheck(R.id.order_edittext_country, order.getAddressObject().getCountry());

                setEditTextWithNullCheck(R.id.order_edittext_postal_code, order.getAddressObject().getPostalCode());
            }

            setEditTextWithNullCheck(R.id.order_edittext_contact_number, getUser().getTelephoneNumber());

            setTextViewWithNullCheck(R.id.order_textview_order_number, order.getOrderNumber());

            // Total displayed with an "R" prefix and two decimals. It is taken from the order's
            // quote in both modes.
            mAmount = order.getQuote().getTotalValueIncl();
            TextView total = (TextView) mView.findViewById(R.id.total);
            total.setText(String.format("Order Total: R %.2f", mAmount));

            // Dividing by 20 gives the 5% cap, for example 100.00 on a total of 2000.00.
            mMaxWalletRedeemAmount = Double.valueOf(mAmount).floatValue() / 20f; // 5% only

            // The edit text must be found before displayUserWallet, which writes the suggested
            // amount into it.
            mWalletAmountEditText = (EditText) mView.findViewById(R.id.wallet_amount);

            displayUserWallet();

            String merchantAccountNo = "";

            // The account number comes from the acting user's stored account with the quote's
            // merchant, or with the merchant the RFQ names. It stays empty when no account exists.
            if (mMode == Mode.Quote) {
                MerchantAccount merchantAccount = findExistingMerchantAccount(order.getQuote().getMerchant());
                if (merchantAccount != null) {
                    merchantAccountNo = merchantAccount.getAccountNumber();
                }
            }
            else if (mMode == Mode.RFQ) {
                MerchantAccount merchantAccount = findExistingMerchantAccount(order.getRFQ().getMerchantId());
                if (merchantAccount != null) {
                    merchantAccountNo = merchantAccount.getAccountNumber();
                }
            }

            setEditTextWithNullCheck(R.id.order_edittext_contact_number, getUser().getTelephoneNumber());
            setTextViewWithNullCheck(R.id.order_edittext_merchant_account_number, merchantAccountNo);

            // If the order has no sales rep name and the logged-in user is a rep, the rep's own
            // name is filled in. Otherwise the order's value is shown, empty when null.
            if (order.getSalesRepName() == null || order.getSalesRepName().length() == 0) {
                if (intellibuildApp.app().getLoggedInUser() != null
                        && intellibuildApp.app().getLoggedInUser().getUserType() == User.UserType.rep)
                    setEditTextWithNullCheck(R.id.order_edittext_sales_rep_name, intellibuildApp.app().getLoggedInUser().getNameText());
                else
                    setEditTextWithNullCheck(R.id.order_edittext_sales_rep_name, order.getSalesRepName());
            } else
                setEditTextWithNullCheck(R.id.order_edittext_sales_rep_name, order.getSalesRepName());

            // A new order carries today's date, so the placeholder check in validate passes unless
            // the order's date is missing.
            getTextView(R.id.order_textview_date_required).setText(intellibuildApp.dateToString(order.getDateRequired()));

            // A quote fixes the merchant, so its name is shown read-only in place of the dropdown
            // and the order-number view is placed below that label.
            if (mMode.equals(Mode.Quote)) {
                setTextViewWithNullCheck(R.id.order_textview_merchant_name, order.getQuote().getMerchant().getName());
                mView.findViewById(R.id.order_spinner_merchant_name).setVisibility(View.GONE);
                mView.findViewById(R.id.order_textview_merchant_name).setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams merchantAccountNumberLayout = (RelativeLayout.LayoutParams) ((TextView) mView.findViewById(R.id.order_textview_order_number)).getLayoutParams();
                merchantAccountNumberLayout.addRule(RelativeLayout.BELOW, R.id.order_textview_merchant_name);
            }
            else {
                // RFQ Mode
                // check if the merchant has been set
                try {
                    // The RFQ is reloaded locally. A non-zero merchant id means the merchant is
                    // already decided and is shown read-only; zero shows the dropdown so the user
                    // can choose.
                    RequestForQuote rfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(mRFQId, false);
                    if (rfq.getMerchantId() != 0) {
                        MerchantFactory merchantFactory = new MerchantFactory();
                        Merchant merchant =(Merchant) merchantFactory.CreatePopulatedInstance(rfq.getMerchantId(), false);
                        setTextViewWithNullCheck(R.id.order_textview_merchant_name, merchant.getName());
                        mView.findViewById(R.id.order_spinner_merchant_name).setVisibility(View.GONE);
                        mView.findViewById(R.id.order_textview_merchant_name).setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams merchantAccountNumberLayout = (RelativeLayout.LayoutParams) ((TextView) mView.findViewById(R.id.order_textview_order_number)).getLayoutParams();
                        merchantAccountNumberLayout.addRule(RelativeLayout.BELOW, R.id.order_textview_merchant_name);
                    }
                    else {
                        mView.findViewById(R.id.order_textview_merchant_name).setVisibility(View.GONE);
                        mView.findViewById(R.id.order_spinner_merchant_name).setVisibility(View.VISIBLE);
                    }
                } catch (SFAException | DatabaseException e) {
                    intellibuildApp.handleException(e, (AppCompatActivity)getActivity());
                }

                spinnerMerchant = (AutoCompleteTextView)mView.findViewById(R.id.order_spinner_merchant_name);
                try {
                    // Address used to rank merchants by distance. It falls back from the order's
                    // address to the RFQ's address, then to the address of the RFQ's project,
                    // reaching the RFQ through the order or through its quote.
                    address = order.getAddressObject();
                    if (address == null) {
                        if (order.getRFQ() != null) {
                            address = order.getRFQ().getAddress();
                            if (address == null) {
                            address = order.getRFQ().getProject().getAddressObjectModel();
                            }
                        }
                        else if (order.getQuote() != null) {
                            address = order.getQuote().getRFQ().getAddress();
                            if (address == null) {
                                address =  order.getQuote().getRFQ().getProject().getAddressObjectModel();
                            }
                        }
                    }

                    // Fills the dropdown from local data first. The merchant update that follows
                    // calls displayMerchants, which fills it again with the refreshed data.
                    populateMerchantSpinner();
                    (new ClientActivationMerchantFactory()).updateFromServerWithAllRelatedObjects((AppCompatActivity) getActivity(), this);

                    // An order that already has a merchant shows that merchant's name as the
                    // initial text.
                    if (order.getMerchant() != null) {
                        spinnerMerchant.setText(getOrder().getMerchant().getName());
                    }

                    // Tapping the field opens the full list without typing.
                    spinnerMerchant.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            spinnerMerchant.showDropDown();
                        }
                    });
                    // This listener is set after populateMerchantSpinner(), so it replaces the one
                    // that method installs. Both record mSelectedMerchant and mDidSelectMerchant.
                    spinnerMerchant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mSelectedMerchant = (Merchant) parent.getItemAtPosition(position);
                            setMerchantAccount(mSelectedMerchant);
                            mDidSelectMerchant = true;
                        }
                    });
                } catch (SFAException e) {
                    intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                } catch (DatabaseException e) {
                    intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
                }
            }
        }
    }

    /**
     * Reloads the acting user, replacing mUser, and shows the wallet section only when the balance
     * is above zero. The suggested amount is the smaller of balance and cap: a balance of 250 with
     * a cap of 100 suggests 100.00, and a balance of 40 suggests 40.00.
     */
    private void displayUserWallet() {
        mUser = intellibuildApp.app().getActingAsUser(true);

        if (mUser != null && mUser.getWalletAmount() > 0) {
            mCanRedeemWallet = true;

            mWalletAmount = mUser.getWalletAmount();
            TextView walletTotal = (TextView) mView.findViewById(R.id.wallet_total);
            walletTotal.setText(String.format("Wallet Total: R %.2f", mWalletAmount));
            mView.findViewById(R.id.wallet_total).setVisibility(View.VISIBLE);

            // The cap and the edit text must already be set by populateControls when this runs.
            if (mMaxWalletRedeemAmount >= mUser.getWalletAmount()) {
                mWalletAmountEditText.setText(String.format("%.2f", mWalletAmount));
            }
            else {
                mWalletAmountEditText.setText(String.format("%.2f", mMaxWalletRedeemAmount));
            }

            ((LinearLayout) mView.findViewById(R.id.wallet_layout)).setVisibility(View.VISIBLE);

            ImageView help = (ImageView) mView.findViewById(R.id.wallet_help);
            help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTermsAndConditions();
                }
            });
            help.setVisibility(View.VISIBLE);
        }
        else {
            // With no balance the section is hidden and mCanRedeemWallet is false, so validate
            // skips the wallet checks and getWalletRedeemAmount returns 0.
            mCanRedeemWallet = false;
            mWalletAmount = 0;
            mView.findViewById(R.id.wallet_layout).setVisibility(View.GONE);
            mView.findViewById(R.id.wallet_total).setVisibility(View.GONE);
        }
    }

    private void showTermsAndConditions() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.wallet_terms_and_conditions_title)
                .setMessage(R.string.wallet_terms_and_conditions)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show();
    }

    /**
     * Lists the current user's active merchants in the dropdown. Merchants with recorded usage
     * come first, ordered by count; the rest are ordered by distance from the delivery address
     * when it has coordinates, and by name when it does not. The adapter is set only while the
     * fragment is attached.
     */
    public void populateMerchantSpinner() {
        MerchantFactory merchantFactory = new MerchantFactory();

        MerchantList merchantList = merchantFactory.populateForCurrentUser();

        merchantList.filter(new FilterPredicate() {
            @Override
            public boolean apply(Object object) {
                Merchant merchant = (Merchant) object;
                return isActiveMerchant(merchant);
            }

            private boolean isActiveMerchant(Merchant merchant) {
                return merchant.isActive() && merchant.getIdAsLong() != 1; // merchant id 1 is never listed
            }
        });

        // No stored preference keeps the map as it is; stored text that cannot be parsed resets it
        // to empty.
        String sMerchantUsageOrder = intellibuildApp.getPreferenceAsString(PREF_MERCHANT_CHOICE_ORDER);

        if (sMerchantUsageOrder != null) {
            try {
                merchantUsageOrder = ObjectToJSONHelper.JSONStringtoObject(sMerchantUsageOrder, merchantUsageOrder.getClass());
            }
            catch (Exception e) {
                Logging.w("Brand Usage", "Can't get brand usage preference", e);
                merchantUsageOrder = new HashMap<String, Integer>();
            }
        }

        merchantList.OrderList(false, new Comparator() {
            public int compare(Object obj1, Object obj2) {

                return compareMerchants((Merchant) obj1, (Merchant) obj2);
            }

            private int compareMerchants(Merchant merchant1, Merchant merchant2) {
                if (merchantUsageOrder != null) {
                    Integer usage1 = merchantUsageOrder.get(String.valueOf(merchant1.getIdAsLong()));
                    Integer usage2 = merchantUsageOrder.get(String.valueOf(merchant2.getIdAsLong()));

                    // A merchant with usage is ranked above one without.
                    if ((usage1 != null) && (usage2 == null)) {
                        return -1;
                    }
                    else if ((usage2 != null) && (usage1 == null)) {
                        return 1;
                    }
                    else if ((usage1 != null) && (usage2 != null)) { // Both Usage
                        return Float.compare(usage2, usage1);
                    }
                }

                // Both unused: nearest first when the address has non-zero latitude and longitude,
                // otherwise ordered by name, case-sensitive.
                if ((address != null) && (address.getLatitude() != 0) && (address.getLongitude() != 0)) {
                    float merchant1Distance = LocationUtils.getDistanceBetween(address, merchant1.getLatitude(), merchant1.getLongitude());
                    float merchant2Distance = LocationUtils.getDistanceBetween(address, merchant2.getLatitude(), merchant2.getLongitude());
                    return Float.compare(merchant1Distance, merchant2Distance);
                }
                else {
                    return merchant1.getName().compareTo(merchant2.getName());
                }
            }
        });

        Vector v = merchantList.getListAsCollection();

        if (getActivity() != null) {
            // ArrayAdapter matches typed text against each merchant's toString and also displays
            // that text.
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, v);

            spinnerMerchant.setAdapter(adapter);
        }

        spinnerMerchant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is read from the adapter, so a pick made from a filtered list still
                // resolves to the merchant that was shown.
                Merchant merchant = (Merchant) spinnerMerchant.getAdapter().getItem(i);
                mSelectedMerchant = merchant;
                setMerchantAccount(merchant);
                mDidSelectMerchant = true;
            }
        });
    }

    /**
     * Looks up the acting user's stored account with the given merchant. Any error is passed to
     * the app's handler and the method returns null.
     */
    private MerchantAccount findExistingMerchantAccount(long merchantId) {
        MerchantAccount merchantAccount = null;

        try {
            merchantAccount = new MerchantAccountFactory().findByUserIdAndMerchantId(merchantId, intellibuildApp.app().getActingAsUser().getId());
        }
        catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }

        return merchantAccount;
    }

    private MerchantAccount findExistingMerchantAccount(Merchant merchant) {
        return findExistingMerchantAccount(merchant.getIdAsLong());
    }

    /**
     * A null merchant clears the account field. A merchant with an existing account fills in its
     * number and saves the account again. A merchant without one leaves the field unchanged.
     */
    private void setMerchantAccount(Merchant merchant) {
        if (merchant == null) {
            setEditTextWithNullCheck(R.id.order_edittext_merchant_account_number, null);
        } else {
            try {
                MerchantAccount merchantAccount = findExistingMerchantAccount(merchant);

                if (merchantAccount != null) {
                    setEditTextWithNullCheck(R.id.order_edittext_merchant_account_number, merchantAccount.getAccountNumber());
                    merchantAccount.Save();
                }
            } catch (Exception e) {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }
    }

    @Override
    public void displayMerchants(long merchantId) {
        try {
            populateMerchantSpinner();
        }
        catch (Exception e) {
            intellibuildApp.handleException(e);
        }
    }

    /**
     * Returns the typed amount when the wallet section is active, the text is numeric and the
     * amount is within the cap, and 0 otherwise. The balance limit is enforced earlier, in
     * validate.
     */
    private float getWalletRedeemAmount() {
        if (mCanRedeemWallet) {
            String amount = mWalletAmountEditText.getText().toString();
            if (IntellibuildUtils.isValidNumeric(amount)) {
                float preCalculatedAmount = Float.valueOf(amount);
                if (preCalculatedAmount <= mMaxWalletRedeemAmount) {
                    return preCalculatedAmount;
                }
            }
        }

        return 0;
    }

    /**
     * Saves the user's details and wallet deduction, then completes and saves the order, counts
     * the merchant's use, makes sure a merchant account exists, generates the order form, saves
     * the RFQ and posts a notification. Any exception goes to the app's handler and skips the
     * remaining steps.
     */
    private void save(float walletAmountToRedeem){
        logger.info("Saving order");
        try {
            User user = intellibuildApp.app().getActingAsUser(true);
            user.setCompanyName(getEditTextValue(R.id.order_edittext_company_name));
            user.setTelephoneNumber(getEditTextValue(R.id.order_edittext_contact_number));

            // The balance is reduced locally: redeeming 100 from 250 leaves 150, and the nav
            // drawer shows the new figure when the host supports it.
            if (walletAmountToRedeem > 0) {
                user.setWalletAmount(user.getWalletAmount() - walletAmountToRedeem);
                logger.debug("Updated user's walletAmount: " + user.getWalletAmount());

                if (getActivity() instanceof BaseIntellibuildNavDrawerActivity) {
                    ((BaseIntellibuildNavDrawerActivity) getActivity()).setUserWalletAmount(user.getWalletAmount());
                }
            }
            user.Save();

            // Refresh user in app
            intellibuildApp.app().getActingAsUser(true);

            Order order = getOrder();
            // In Quote mode the merchant comes from the quote and overwrites mSelectedMerchant. In
            // RFQ mode it relies on the merchant that validate made sure of.
            if (mMode.equals(Mode.Quote)) {
                order.setMerchantId(order.getQuote().getMerchantId());
                mSelectedMerchant = order.getQuote().getMerchant();
            }
            else {
                order.setMerchantId(mSelectedMerchant.getIdAsLong());
            }

            order.setOrderNumber(getEditTextValue(R.id.order_textview_order_number));
            order.setSalesRepName(getEditTextValue(R.id.order_edittext_sales_rep_name));
            order.setMerchantAccountNumber(getTextViewValue(R.id.order_edittext_merchant_account_number));

            // The RFQ is reached through the quote or directly, and takes the order number as its
            // name.
            rfq = mMode.equals(Mode.Quote) ? order.getQuote().getRFQ() : order.getRFQ();

            rfq.setName(order.getOrderNumber());

            // A new address is built from the form only when neither the order nor the RFQ has
            // one. Its coordinates are 0, so distance ranking never uses it.
            if (order.getAddressObject() == null && rfq.getAddress() == null) {
                order.setAddressObject(new AddressFactory().CreateInstance(getEditTextValue(R.id.order_edittext_flat_or_unit_number_and_block_or_complex_name),
                        getEditTextValue(R.id.order_edittext_street_number_and_name),
                        getEditTextValue(R.id.order_edittext_suburb),
                        getEditTextValue(R.id.order_edittext_town_or_city),
                        getEditTextValue(R.id.order_edittext_province_or_region),
                        getEditTextValue(R.id.order_edittext_country),
                        getEditTextValue(R.id.order_edittext_postal_code), 0f, 0f));
            }

            order.setWalletAmount(walletAmountToRedeem);
            order.Save();

            // Raises this merchant's count by one, so a merchant not yet in the map gets 1 and one
            // at 4 gets 5, then writes the map back as JSON.
            if (merchantUsageOrder == null) {
                merchantUsageOrder = new HashMap<String, Integer>();
            }
            Integer usage = merchantUsageOrder.get(String.valueOf(mSelectedMerchant.getIdAsLong()));
            int usageValue = usage == null ? 0 : usage;
            usageValue++;

            merchantUsageOrder.put(String.valueOf(mSelectedMerchant.getIdAsLong()), usageValue);
            intellibuildApp.setPreference(PREF_MERCHANT_CHOICE_ORDER, ObjectToJSONHelper.ObjectToJSONString(merchantUsageOrder));

            if (mSelectedMerchant != null) {

                MerchantAccount merchantAccount = findExistingMerchantAccount(mSelectedMerchant);

                // Without an existing account, a price-tier-1 account is created with the number
                // from the form and saved before the form is generated.
                if (merchantAccount == null) {
                    merchantAccount = (MerchantAccount) new MerchantAccountFactory().CreateInstance();
                    merchantAccount.setPriceTier(1);
                    merchantAccount.setMerchantId(mSelectedMerchant.getIdAsLong());
                    merchantAccount.setUserId(intellibuildApp.app().getActingAsUser().getId());

                    // The account field is read through whichever view type the layout holds under
                    // that id.
                    if ( mView.findViewById(R.id.order_edittext_merchant_account_number) instanceof TextView) {
                        merchantAccount.setAccountNumber(getTextViewValue(R.id.order_edittext_merchant_account_number));
                    }
                    else {
                        merchantAccount.setAccountNumber(getEditTextValue(R.id.order_edittext_merchant_account_number));
                    }

                    merchantAccount.Save();
                    generateOrderForm();
                }
                else {
                    String merchantAccountNumber = getTextViewValue(R.id.order_edittext_merchant_account_number);

                    // Case-insensitive comparison, so AB12 and ab12 count as the same number. A
                    // different number asks for confirmation, and the form is generated after
                    // either answer.
                    if (!merchantAccount.getAccountNumber().equalsIgnoreCase(merchantAccountNumber)) {
                        confirmAccountNumberChange(merchantAccount, merchantAccountNumber);
                    }
                    else {
                        generateOrderForm();
                    }
                }
            }

            // The RFQ is saved once the form step has been started. In Quote mode the status
            // change to ordered happens later, on the main-thread handler.
            rfq.Save();

            displayOrderNotification(order, rfq);
        }
        catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    /**
     * Posts a notification that opens OrderActivity with the project id and order number as
     * extras.
     */
    private void displayOrderNotification(Order order, RequestForQuote rfq) {
        logger.debug("Displaying order notification: "+order.getOrderNumber());
        Context context = intellibuildApp.app().getApplicationContext();
        Intent resultIntent = new Intent(context, OrderActivity.class);
        resultIntent.putExtra("projectId", rfq.getProjectId());
        resultIntent.putExtra("orderNumber", order.getOrderNumber());

        // The order number is the request code, so each order's notification keeps its own extras.
        PendingIntent resultIntentPendingIntent = PendingIntent.getActivity(context, String.valueOf(order.getOrderNumber()).hashCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotifyManager.getInstance().displayNotification(getString(R.string.order), String.format(getString(R.string.order_placed), order.getOrderNumber()),
                resultIntentPendingIntent);
        logger.debug("Displayed order notification: "+order.getOrderNumber());
    }

    /**
     * Builds the order form from the order, the user and the RFQ's material list. It depends on
     * save having assigned the rfq field first.
     */
    private void generateOrderForm() {
        try {
            generatePdf(new OrderForm(getOrder(), getUser(), rfq.getRFQMaterialList(), (AppCompatActivity)mActivity), rfq);
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity) mActivity);
        }
    }

    /**
     * Both buttons close the prompt and generate the form; Apply first stores and saves the new
     * number, and a save error is ignored. The return value is always false, because the answer
     * arrives later through the buttons.
     */
    private boolean confirmAccountNumberChange(final MerchantAccount account, final String accountNumber) {
        new AlertDialog.Builder(getActivity())
            .setMessage("Are you sure you wish to change your account number to " + accountNumber + " ?")
            .setPositiveButton("Apply", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        account.setAccountNumber(accountNumber);
                        account.Save();
                    } catch (SFAException e) {
                    }
                    dialog.dismiss();
                    generateOrderForm();
                }
            })
            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    generateOrderForm();
                }
            })
            .create()
            .show();

        return false;
    }


    /**
     * In Quote mode, prices are loaded on a worker thread while a cancellable progress dialog is
     * shown, then the PDF is built and the order finished on the main thread. In RFQ mode the PDF
     * is built at once on the calling thread, with no status change and no listener call.
     */
    public void generatePdf(final RepQuotation repQuotation, final RequestForQuote rfq ) {
        repQuotation.setMode(mMode);

        if (mMode.equals(Mode.Quote)) {
            final OrderDialogFragment oef = this;
            // Bound to the calling thread's looper, so PDF assembly, showing the result and the
            // listener call all run on the UI thread.
            final Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    try {
                        mProgressDialog.setMessage("Generating Pdf...");
                        repQuotation.addTitle()
                                .addSubHeader()
                                .addAddressDetails()
                                .addOrderDetails()
                                .addMaterialList().addMaterialTcsAndTcs();
                        mProgressDialog.dismiss();
                        repQuotation.show(
                                repQuotation.getActivity(),
                                "Order: " + getOrder().getOrderNumber(),
                                repQuotation.getActivity().getResources().getString(R.string.order_pdf_email_body));

                        Quote quote = getOrder().getQuote();

                        // After the PDF is shown, the quote and its RFQ are marked ordered, and
                        // their list filters are cleared before the RFQ is saved.
                        quote.setStatus(Quote.Status.Ordered);
                        quote.Save();

                        RequestForQuote rfq = quote.getRFQ();
                        rfq.setStatus(IRequestForQuote.Status.Ordered);
                        rfq.getRFQMaterialList().clearFilter();
                        rfq.getQuoteList().clearFilter();
                        rfq.Save();

                        // Falls back to the activity, or to the one held by the quotation, when
                        // mListener is unset.
                        if (mListener == null) {
                            mListener = (OrderDialogListener) (getActivity() == null ? repQuotation.getActivity() : getActivity());
                        }

                        mListener.onDialogPositiveClick(OrderDialogFragment.this);
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        oef.onCancel(mProgressDialog);
                        intellibuildApp.ShowToastFromAnyThread("An error occurred: " + e.getMessage());
                        Logging.e("Quote Material Prices", "Cannot generate the order pdf", e);
                    }

                    return false;
                }
            });

            // By now the order dialog may be dismissed and getActivity null, so this falls back to
            // the quotation's activity and then to the activity kept in onAttach.
            Activity activity = getActivity() == null ? repQuotation.getActivity() == null? mActivity : repQuotation.getActivity() : getActivity();
            // Cancellable, with this fragment as the cancel listener, so pressing Back runs
            // onCancel and puts the quote back to Proposed.
            mProgressDialog = ProgressDialog.show(activity, "Please wait (Back to cancel)", "Loading price data...", true, true, this);

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        QuoteMaterialPriceList quoteMaterialPriceList = new QuoteMaterialPriceFactory().PopulateByQuoteId(mQuoteId);
                        // Prices from local storage are set first, so the PDF still has prices if
                        // the server fetch fails with a connection error.
                        List<Price> prices = QuoteMaterialListHelper.getQuotePrices(rfq.getRFQMaterialList(), quoteMaterialPriceList);
                        repQuotation.setMaterialPrices(prices);

                        WebServiceParameter webServiceParameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                        webServiceParameter.addParameter(new FilterParameter("quote_id", mQuoteId));
                        quoteMaterialPriceList = new QuoteMaterialPriceFactory().FetchListFromServerAndUpdateLocalDetails(QuoteMaterialPrice.class, QuoteMaterialPriceList.class, new WebServiceParameterList(webServiceParameter), true, true);
                        // When the server returns a list, prices rebuilt from it replace the local
                        // ones.
                        if (quoteMaterialPriceList != null) {
                            repQuotation.setMaterialPrices(QuoteMaterialListHelper.getQuotePrices(rfq.getRFQMaterialList(), quoteMaterialPriceList));
                        }
                        handler.sendMessage(new Message());
                    } catch (WebServiceConnectionException e) {
                        // A connection failure still sends the message, so the PDF is built with
                        // the local prices.
                        handler.sendMessage(new Message());
                    } catch (Exception e) {
                        // Any other failure goes through onCancel with a toast, and the handler
                        // never runs, so no PDF is produced.
                        oef.onCancel(mProgressDialog);
                        intellibuildApp.ShowToastFromAnyThread("An error occurred: " + e.getMessage());
                        Logging.e("Quote Material Prices", "Cannot get the quote material prices from the server", e);
                    }
                }
            });

            thread.start();
        }
        else {
            // RFQ mode has no price loading; the progress dialog only covers the synchronous
            // build.
            mProgressDialog = ProgressDialog.show(getActivity(), "Please wait (Back to cancel)", "Generating Pdf...", true, true, this);
            try {
                repQuotation.addTitle()
                        .addSubHeader()
                        .addAddressDetails()
                        .addOrderDetails()
                        .addMaterialList().addMaterialTcsAndTcs();
                mProgressDialog.dismiss();
                repQuotation.show(
                        repQuotation.getActivity(),
                        "Order: " + getOrder().getOrderNumber(),
                        repQuotation.getActivity().getResources().getString(R.string.order_pdf_email_body));
            } catch (Exception e) {
                onCancel(mProgressDialog);
                intellibuildApp.ShowToastFromAnyThread("An error occurred: " + e.getMessage());
                Logging.e("RFQ Generation", "Cannot generate the rfq pdf", e);
            }
        }
    }

    /**
     * Overload taking the order form, which is the one generateOrderForm calls. It follows the
     * same flow, except that in Quote mode it clears the RFQ's list filters, with null checks,
     * before saving the quote.
     */
    public void generatePdf(final OrderForm repQuotation, final RequestForQuote rfq ) {
        repQuotation.setMode(mMode);

        if (mMode.equals(Mode.Quote)) {
            final OrderDialogFragment oef = this;
            final Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    try {
                        mProgressDialog.setMessage("Generating Pdf...");
                        repQuotation.addTitle()
                                .addSubHeader()
                                .addAddressDetails()
                                .addOrderDetails()
                                .addMaterialList().addMaterialTcsAndTcs();
                        mProgressDialog.dismiss();
                        repQuotation.show(
                                repQuotation.getActivity(),
                                "Order: " + getOrder().getOrderNumber(),
                                repQuotation.getActivity().getResources().getString(R.string.order_pdf_email_body));

                        Quote quote = getOrder().getQuote();

                        quote.setStatus(Quote.Status.Ordered);

                        // The RFQ and its lists are checked for null before their filters are
                        // cleared; the unguarded clears on the RFQ that follow repeat the step.
                        if (quote.getRFQ() != null) {
                            if (quote.getRFQ().getQuoteList() != null) {
                                quote.getRFQ().getQuoteList().clearFilter();
                            }
                            if (quote.getRFQ().getRFQMaterialList() != null) {
                                quote.getRFQ().getRFQMaterialList().clearFilter();
                            }
                        }
                        quote.Save();

                        RequestForQuote rfq = quote.getRFQ();
                        rfq.setStatus(IRequestForQuote.Status.Ordered);
                        rfq.getRFQMaterialList().clearFilter();
                        rfq.getQuoteList().clearFilter();
                        rfq.Save();

                        if (mListener == null) {
                            mListener = (OrderDialogListener) (getActivity() == null ? repQuotation.getActivity() : getActivity());
                        }

                        mListener.onDialogPositiveClick(OrderDialogFragment.this);
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                        oef.onCancel(mProgressDialog);
                        intellibuildApp.ShowToastFromAnyThread("An error occurred: " + e.getMessage());
                        Logging.e("Quote Material Prices", "Cannot generate the order pdf", e);
                    }

                    return false;
                }
            });

            Activity activity = getActivity() == null ? repQuotation.getActivity() == null? mActivity : repQuotation.getActivity() : getActivity();
            mProgressDialog = ProgressDialog.show(activity, "Please wait (Back to cancel)", "Loading price data...", true, true, this);

            final Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        QuoteMaterialPriceList quoteMaterialPriceList = new QuoteMaterialPriceFactory().PopulateByQuoteId(mQuoteId);
                        List<Price> prices = QuoteMaterialListHelper.getQuotePrices(rfq.getRFQMaterialList(), quoteMaterialPriceList);
                        repQuotation.setMaterialPrices(prices);

                        WebServiceParameter webServiceParameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                        webServiceParameter.addParameter(new FilterParameter("quote_id", mQuoteId));
                        quoteMaterialPriceList = new QuoteMaterialPriceFactory().FetchListFromServerAndUpdateLocalDetails(QuoteMaterialPrice.class, QuoteMaterialPriceList.class, new WebServiceParameterList(webServiceParameter), true, true);
                        if (quoteMaterialPriceList != null) {
                            repQuotation.setMaterialPrices(QuoteMaterialListHelper.getQuotePrices(rfq.getRFQMaterialList(), quoteMaterialPriceList));
                        }
                        handler.sendMessage(new Message());
                    } catch (WebServiceConnectionException e) {
                        handler.sendMessage(new Message());
                    } catch (Exception e) {
                        oef.onCancel(mProgressDialog);
                        intellibuildApp.ShowToastFromAnyThread("An error occurred: " + e.getMessage());
                        Logging.e("Quote Material Prices", "Cannot get the quote material prices from the server", e);
                    }
                }
            });

            thread.start();
        }
        else {
            mProgressDialog = ProgressDialog.show(getActivity(), "Please wait (Back to cancel)", "Generating Pdf...", true, true, this);
            try {
                repQuotation.addTitle()
                        .addSubHeader()
                        .addAddressDetails()
                        .addOrderDetails()
                        .addMaterialList().addMaterialTcsAndTcs();
                mProgressDialog.dismiss();
                repQuotation.show(
                        repQuotation.getActivity(),
                        "Order: " + getOrder().getOrderNumber(),
                        repQuotation.getActivity().getResources().getString(R.string.order_pdf_email_body));
            } catch (Exception e) {
                onCancel(mProgressDialog);
                intellibuildApp.ShowToastFromAnyThread("An error occurred: " + e.getMessage());
                Logging.e("RFQ Generation", "Cannot generate the rfq pdf", e);
            }
        }
    }

    /**
     * Text that is empty after trimming counts as empty, so a field holding only spaces fails
     * validation.
     */
    protected boolean editTextIsEmpty(EditText editText) {
        return editText.getText().toString().trim().equals("");
    }

    private String getEditTextValue(int viewId) {
        return getEditText(viewId).getText().toString();
    }

    private String getTextViewValue(int viewId) {
        return getTextView(viewId).getText().toString();
    }

    /**
     * Looks up views in the inflated form, so these helpers work only after onCreateDialog has set
     * mView.
     */
    private EditText getEditText(int viewId) {
        return (EditText) mView.findViewById(viewId);
    }

    private TextView getTextView(int viewId) {
        return (TextView) mView.findViewById(viewId);
    }

    /**
     * A null value is shown as an empty string, so stale text never remains in the field.
     */
    private void setEditTextWithNullCheck(int viewId, String value) {
        getEditText(viewId).setText(value == null ? "" : value);
    }

    private void setTextViewWithNullCheck(int viewId, String value) {
        getTextView(viewId).setText(value == null ? "" : value);
    }
}
