/*
 * Shows a full-screen, tabbed payment dialog. For an order built from a quote or request for
 * quote, it collects shipping, billing and card details; for a subscription activation purchase,
 * it collects only billing and card details. The pay button steps through the pages and, on the
 * last one, validates them and posts the collected details as JSON to a payment gateway through
 * OkHttp. The gateway reply is read on the network thread and handed to the main thread, where a
 * response code picks the success or failure dialog. A successful order purchase then saves the
 * user, order, merchant account and project and generates an order PDF from local and server
 * prices, while an activation purchase hands its activation code back to the host activity. The
 * host must implement the listener interface, and the lazily loaded order and user and one shared
 * progress dialog are reused across these steps.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import carbon.widget.Button;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.Price;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantAccount;
import com.pelvazo.intellibuild.businessobjects.MerchantAccountFactory;
import com.pelvazo.intellibuild.businessobjects.Order;
import com.pelvazo.intellibuild.businessobjects.OrderFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPrice;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.OrderForm;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.exceptions.WebServiceConnectionException;
import com.pelvazo.jsontoorm.webservices.ObjectToJSONHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.pelvazo.logging.Logging;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseDialogFragment extends DialogFragment
{
    /**
     * Argument keys read in onCreate; when both are present the quote id wins.
     */
    public final static String QUOTE_ID = "quote_id";
    public static final String RFQ_ID = "rfq_id";
    /**
     * Only one of these ids is set, chosen by mMode.
     */
    private String mQuoteId = null;
    private String mRFQId = null;
    /**
     * Decides whether getOrder looks up the order by quote id or by request-for-quote id; it stays
     * null for an activation purchase whose arguments carry neither id.
     */
    private OrderDialogFragment.Mode mMode;

    private PurchaseDialogListener mListener;
    private ViewPager viewPager;
    private Order mOrder;
    private View mView;
    private PaymentAdapter viewPagerAdapter;
    /**
     * Shared by the payment request and the PDF generation; onCancel treats a non-null value as a
     * sign that one of them was started.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Kept from onAttach so that callbacks running off the main thread, or after getActivity has
     * changed, still have a context and a main looper.
     */
    private Activity mActivity;
    private static Logger logger = new Logger(PurchaseDialogFragment.class);
    /**
     * Multiplier used by currencyToCents to turn a two-decimal amount into cents.
     */
    private static final BigDecimal ONE_HUNDRED = BigDecimal.valueOf(100);

    private Merchant mSelectedMerchant = null;
    /**
     * Counts how often each merchant was used, keyed by the merchant id as a string; save
     * increments it and stores it as JSON under PREF_MERCHANT_CHOICE_ORDER.
     */
    public HashMap<String, Integer> merchantUsageOrder = new HashMap<>();
    public static final String PREF_MERCHANT_CHOICE_ORDER = "PREF_MERCHANT_CHOICE_ORDER";
    /**
     * True when the arguments carry a "SubscriptionPurchase" key; it drops the shipping page,
     * changes the request fields and skips saving the order.
     */
    private boolean mActivationPurchase = false;
    /**
     * Set in save before generateOrderForm, which reads it to build the order form.
     */
    RequestForQuote rfq = null;
    /**
     * Filled lazily by getUser and replaced later by the copy fetched from the server.
     */
    User mUser;

    /**
     * Needed so the framework can recreate the fragment; in that case the mode and ids come only
     * from the arguments read in onCreate.
     */
    public PurchaseDialogFragment()
    {
    }

    /**
     * Stores the mode and routes the id to the quote or the request-for-quote field; any mode
     * other than Quote is treated as a request for quote. Values set here are not kept when the
     * framework recreates the fragment through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public PurchaseDialogFragment(OrderDialogFragment.Mode mode, String id)
    {
        mMode = mode;
        if (mode == OrderDialogFragment.Mode.Quote)
        {
            mQuoteId = id;
        }
        else
        {
            mRFQId = id;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The lock holds while the dialog is open, so a rotation does not recreate the pager and
        // the half-filled pages; onDismiss releases it.
        IntellibuildUtils.lockOrientation(getActivity());

        mView = inflater.inflate(R.layout.fragment_payment_details, null);

        mView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // dismiss runs before the listener is told, so the host sees the dialog already
                // closing.
                dismiss();
                mListener.onDialogNegativeClick(PurchaseDialogFragment.this);
            }
        });

        mView.findViewById(R.id.pay_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Pages are Shipping, Billing, Card (three) or, for an activation purchase,
                // Billing, Card (two), so the card page is at index lastTab - 1.
                int lastTab = mActivationPurchase ? 2 : 3;

                // Only the final page triggers validation and payment. For example, on an order at
                // index 1 a tap moves to index 2; at index 2 a tap validates every page and then
                // pays.
                if (viewPager.getCurrentItem() == lastTab - 1)
                {
                    if (validate())
                    {
                        doPurchase();
                    }
                }
                else
                {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }
            }
        });

        viewPager = (ViewPager) mView.findViewById(R.id.viewpager);
        // A limit of 3 keeps every page alive at once, so once the pager lays out, getItem has
        // created all of them. The adapter's direct getters used by validate and the JSON builder
        // then find real fragments rather than null.
        viewPager.setOffscreenPageLimit(3);
        // The child fragment manager owns the pages, so they live and die with this dialog.
        viewPagerAdapter = new PaymentAdapter(getChildFragmentManager(), getActivity());
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Uses the same last-page index as the pay button, so the label reads Pay exactly
                // where a tap would submit.
                int lastTab = mActivationPurchase ? 2 : 3;
                if (position == lastTab - 1)
                {
                    ((Button) mView.findViewById(R.id.pay_button)).setText("Pay");
                }
                else
                {
                    ((Button) mView.findViewById(R.id.pay_button)).setText("Next");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        TabLayout tabLayout = (TabLayout) mView.findViewById(R.id.sliding_tabs);
        // Tab titles come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        return mView;
    }

    protected void continuePayment()
    {
        // Re-enters the pay button handler, so the same step-or-submit logic applies as for a real
        // tap.
        mView.findViewById(R.id.pay_button).performClick();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Releases the orientation lock taken in onCreateView.
        IntellibuildUtils.unlockOrientation(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Applies the full-screen theme before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);

        // Arguments, when present, override whatever the constructor set; without either id key
        // the constructor values stay.
        if (getArguments() != null)
        {
            if (getArguments().containsKey(QUOTE_ID))
            {
                mMode = OrderDialogFragment.Mode.Quote;
                mQuoteId = getArguments().getString(QUOTE_ID);
            }
            else if (getArguments().containsKey(RFQ_ID))
            {
                mMode = OrderDialogFragment.Mode.RFQ;
                mRFQId = getArguments().getString(RFQ_ID);
            }

            // Only the presence of the key matters, not its value.
            if (getArguments().containsKey("SubscriptionPurchase"))
            {
                mActivationPurchase = true;
            }
        }
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState)
    {
        // Runs whenever the fragment asks for an inflater, and uses getDialog to set a white
        // window background and window flags before the content view is inflated.
        LayoutInflater inflater = super.getLayoutInflater(savedInstanceState);
        Dialog mDialog = getDialog();
        mDialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.WHITE));
        mDialog.getWindow().setFlags(0x00000400, 0x00000400);
        return inflater;
    }

    /**
     * Shows the progress dialog first, then either sends the gateway request asynchronously or,
     * when offline, dismisses the dialog and shows a toast. The card is charged the quote total
     * minus the wallet amount the card page says to redeem. For example, a total of 500.50 with
     * 100.25 redeemed gives 400.25, sent as "40025". Without a quote the total is taken as 0.
     */
    private void doPurchase()
    {
        // mActivity is used because it was captured in onAttach and does not depend on the
        // fragment's current attachment.
        mProgressDialog = ProgressDialog.show(mActivity, "Payment in Process", "Please Wait...", true);
        if (isConnected(getActivity()))
        {
            try
            {
                final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                final OkHttpClient client = new OkHttpClient();

                // Read once here and captured by the callbacks, so save later deducts exactly this
                // amount from the wallet.
                final float walletRedeemAmount = viewPagerAdapter.getCardDetailsFragment().getWalletRedeemAmount();

                float quoteTotal = mOrder.getQuote() != null ? mOrder.getQuote().getTotalValueIncl() : 0;
                float cardTotal = quoteTotal - walletRedeemAmount;
                // currencyToCents rounds up to whole cents before scaling, and the result is sent
                // as a decimal string.
                String cardTotalString = Integer.toString(currencyToCents(new BigDecimal(cardTotal)));

                logger.debug("CC Payment: walletRedeemAmount: " + walletRedeemAmount
                        + " quoteTotal: " + quoteTotal + " cardTotal: " + cardTotal
                        + " cardTotalString: " + cardTotalString);

                String json = getJsonStringFromBillingDetails(cardTotalString);
                // One Json string prepared now for the request
                RequestBody body = RequestBody.create(JSON, json);

                // The API key header and the gateway URL both come from the app configuration; a
                // malformed URL raises MalformedURLException, which is the IOException caught
                // below.
                Request request = new Request.Builder()
                        .addHeader("X-Intellibuild-PGW", intellibuildApp.getContext().getAppConfig("intellibuild").getProperty("paymentGatewayApiKey"))
                        .url(new URL(intellibuildApp.getContext().getAppConfig("intellibuild").getProperty("paymentGatewayIpAddress")))
                        .post(body)
                        .build();

                // The request body holds card details, so only the order number is logged
                Logging.v("Purchases", "Sending purchase for order " + mOrder.getOrderNumber());
                // enqueue returns at once and the callbacks run on an OkHttp worker thread, so all
                // UI work is moved back to the main thread.
                client.newCall(request).enqueue(new Callback()
                {
                    // Bound to the activity's main looper, so posted runnables run on the UI
                    // thread whichever worker thread calls back.
                    Handler handler = new Handler(mActivity.getMainLooper());

                    @Override
                    public void onFailure(Request request, IOException e)
                    {
                        // Covers transport failures where no HTTP response arrived; HTTP error
                        // statuses come through onResponse instead.
                        Logging.v("Purchases", "Purchase Failure " + e.getMessage());
                        // Dismissing dialogs and showing alerts must happen on the UI thread.
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                mProgressDialog.dismiss();
                                showPurchaseErrorDialog();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response response) throws IOException
                    {
                        // The body is read here on the worker thread, because it can be consumed
                        // only once and network reads must stay off the main thread.
                        final String myResponse = response.body().string();
                        final boolean isSuccessful = response.isSuccessful();

                        handler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Logging.v("Purchases", "Purchase Response " + myResponse);

                                // A 2xx status only means the gateway answered;
                                // handleSuccessfulRequest still checks the responseCode in the
                                // body.
                                if (isSuccessful)
                                {
                                    Logging.v("Purchases", "Purchase Response Successful");
                                    // Runs on the main thread through the handler, so the dialogs
                                    // it shows are safe to create here.
                                    handleSuccessfulRequest(myResponse, walletRedeemAmount);
                                }
                                else
                                {
                                    mProgressDialog.dismiss();
                                    showPurchaseErrorDialog();
                                }
                            }
                        });
                    }
                });
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            mProgressDialog.dismiss();
            Toast.makeText(getActivity(), "No internet connectivity", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Has a single button. Pressing it tells the listener the purchase failed and closes only this
     * alert, leaving the payment dialog open for another try.
     */
    private void showPurchaseErrorDialog()
    {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity())
                .setMessage("There was an error processing the payment. Please check you have internet connectivity, and try again.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        mListener.onPurchaseFailed();
                        dialog.dismiss();
                    }
                });
        mBuilder.create().show();
    }

    /**
     * Called only for a "00" response code. The listener hears of success before the user sees the
     * confirmation. The alert cannot be cancelled, so the follow-up work runs only from its OK
     * button. Data that cannot be parsed as JSON skips the alert and goes to the app's exception
     * handler.
     */
    private void handleSuccessfulPurchase(String transactionData, final float walletRedeemAmount)
    {
        try
        {
            final JSONObject mJSONObject = new JSONObject(transactionData);
            Logging.v("Purchases", "Handling Successful Purchase " + transactionData);

            mListener.onPurchaseSuccess(PurchaseDialogFragment.this);

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity())
                    .setMessage("Payment processed successfully.\nExpect an email confirming your order.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            // The payment dialog is dismissed before saving, so the order form
                            // flow runs after it has closed.
                            dismiss();
                            if (!mActivationPurchase)
                            {
                                // An order purchase persists the user, order and merchant data and
                                // builds the PDF.
                                save(walletRedeemAmount);
                            }
                            else
                            {
                                try
                                {
                                    // Passes the gateway's activationCode together with the user's
                                    // password and email address, matching the listener's
                                    // subscription, password, username order; a missing
                                    // activationCode key raises JSONException.
                                    mListener.onActivationReady(mJSONObject.getString("activationCode"), getUser().getPassword(), getUser().getEmailAddress());
                                }
                                catch (JSONException exception)
                                {
                                    intellibuildApp.handleException(exception);
                                }
                            }
                        }
                    });
            mBuilder.create().show();
        }
        catch (JSONException exception)
        {
            intellibuildApp.handleException(exception);
        }
    }

    /**
     * Shows the gateway's displayMessage as the reason and its resultMessage as the error text. If
     * either key is missing, the JSONException goes to the app handler and no alert appears. OK
     * tells the listener and dismisses the payment dialog.
     */
    private void handleFailedPurchase(String transactionData)
    {
        Logging.v("Purchases", "Handling Failed Purchase " + transactionData);

        try
        {
            JSONObject mJSONObject = new JSONObject(transactionData);
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity())
                    .setMessage("Payment Unsuccessful"
                            + "\n\n Reason: " + mJSONObject.getString("displayMessage") + "."
                            + "\n\nPlease contact " + getString(R.string.app_name)
                            + " support with the following error for assistance"
                            + "\n\n Error:\n" + mJSONObject.getString("resultMessage"))
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            mListener.onPurchaseFailed();
                            dismiss();
                        }
                    });
            mBuilder.create().show();
        }
        catch (JSONException e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    /**
     * Dismisses the progress dialog, then branches on responseCode: "00", compared ignoring case,
     * means success and any other code means failure. A body that is not JSON, or has no
     * responseCode, shows a generic support message instead.
     */
    private void handleSuccessfulRequest(String transactionData, float walletAmountMinus)
    {
        final float mWalletRedeemAmount = walletAmountMinus;

        Logging.v("Purchases", "Handling Response " + transactionData);
        mProgressDialog.dismiss();
        try
        {
            JSONObject mJSONObject = new JSONObject(transactionData);
            String response = mJSONObject.getString("responseCode");
            Logging.v("Purchases", "Result Code " + response);
            if (response.equalsIgnoreCase("00"))
            {
                //payment success
                handleSuccessfulPurchase(transactionData, mWalletRedeemAmount);
            }
            else
            {
                //payment failed
                handleFailedPurchase(transactionData);
            }
            // Logged after the dialog has been shown; showing it does not block.
            Log.d("Purchase Response", response);
        }
        catch (JSONException e)
        {
            new AlertDialog.Builder(mActivity)
                    .setMessage("An unexpected error was encountered. Please contact " + getString(R.string.app_name) + " support for help.")
                    .setPositiveButton("OK", null).create().show();
        }
    }

    /**
     * Rounds up to two decimals, multiplies by 100 and requires an exact int. For example, 12.341
     * becomes 12.35, then 1235.00, returned as 1235; -12.341 rounds toward positive infinity to
     * -12.34, giving -1234. intValueExact throws ArithmeticException when the cents fall outside
     * the int range.
     */
    public static int currencyToCents(BigDecimal currency)
    {
        return currency.setScale(2, BigDecimal.ROUND_CEILING).multiply(ONE_HUNDRED).intValueExact();
    }

    /**
     * Builds the gateway payload as a flat map of strings turned into one JSON object; with no
     * user it returns an empty object "{}". Card fields come from the card page, and address and
     * phone fields come from the billing page, wherever it sits.
     */
    private String getJsonStringFromBillingDetails(String cardTotalString)
    {
        HashMap<String, String> jsonParams = new HashMap<>();
        String json = "";

        // Create hashmap for json conversion
        if (getUser() != null)
        {
            // An activation purchase sends an empty amount instead of the computed cents.
            if (!mActivationPurchase)
                jsonParams.put("paymentAmountInCents", cardTotalString);
            else
                jsonParams.put("paymentAmountInCents", "");
            jsonParams.put("orderNumber", mOrder.getOrderNumber());
            // Dashes typed into the card number are stripped before sending.
            jsonParams.put("ccNum", viewPagerAdapter.getCardDetailsFragment().getTextViewValue(R.id.card_number_input).replace("-", ""));
            jsonParams.put("ccv", viewPagerAdapter.getCardDetailsFragment().getTextViewValue(R.id.cvv_input));
            jsonParams.put("ccExp", viewPagerAdapter.getCardDetailsFragment().getCCExpDate());
            jsonParams.put("nameOnCard", viewPagerAdapter.getCardDetailsFragment().getTextViewValue(R.id.name_on_card_input));
            jsonParams.put("flatOrUnitNumberAndBlockOrComplexName", viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_flat_or_unit_number_and_block_or_complex_name_cash));
            jsonParams.put("streetNumberAndName", viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_street_number_and_name_cash));
            jsonParams.put("suburb", viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_suburb_cash));
            jsonParams.put("townOrCity", viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_town_or_city_cash));
            jsonParams.put("provinceOrRegion", viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_province_or_region_cash));
            jsonParams.put("country", viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_country_cash));
            jsonParams.put("postalCode", viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_postal_code_cash));
            jsonParams.put("email", getUser().getEmailAddress());
            // If loading the materials throws, the exception is printed and purchaseDescription is
            // left out of the payload; the purchase still goes ahead.
            try
            {
                String materials = "";
                if(mOrder.getQuote() != null)
                {
                    // Without a request for quote on the quote, the description is empty.
                    if (mOrder.getQuote().getRFQ() != null)
                        materials = getMaterialListAsJson(mOrder);
                    else
                        materials = "";
                    jsonParams.put("purchaseDescription", materials);
                }
                else
                    jsonParams.put("purchaseDescription", "");
            }
            catch (DatabaseException e)
            {
                e.printStackTrace();
            }
            catch (SFAException e)
            {
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            }

            // getMerchantRef needs the user's client id and mOrder's order number.
            jsonParams.put("merchantRef", getMerchantRef());
            jsonParams.put("mobileNumber", viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_contact_number_cash));

            // Activation payloads add the "sub" argument, the user's client id, a fixed 12 months
            // and a "true" activation flag.
            if (mActivationPurchase)
            {

                // mUser has already been set by the getUser calls above.
                jsonParams.put("sub", getArguments().getString("sub"));
                jsonParams.put("clientId", Long.toString(mUser.getClientId()));
                jsonParams.put("monthsActive", "12");
                jsonParams.put("activationPurchase", "true");
            }

            json = new JSONObject(jsonParams).toString();
        }
        else
            json = new JSONObject(jsonParams).toString();

        return json;
    }

    /**
     * Loads the order lazily and caches it in mOrder. For a quote, it looks up an order by quote
     * id and, if none exists, builds one dated now with the address of the quote's request for
     * quote; the request-for-quote mode does the same by RFQ id. Factory failures go to the app
     * handler and may leave mOrder null.
     */
    public Order getOrder()
    {
        if (mOrder == null && mMode != null)
        {
            try
            {
                if (mMode == OrderDialogFragment.Mode.Quote)
                {
                    mOrder = new OrderFactory().FindByQuoteId(mQuoteId);

                    if (null == mOrder)
                    {
                        Quote quote = (Quote) new QuoteFactory().CreatePopulatedInstance(mQuoteId, true);
                        RequestForQuote rfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(quote.getRfqId(), true);

                        mOrder = new Order();
                        mOrder.setQuoteId(mQuoteId);
                        mOrder.setDateRequired(new Date());
                        mOrder.setAddressId(rfq.getAddressID());
                        mOrder.setAddressObject(rfq.getAddress());

                        // The new order is already in mOrder, so this nested getOrder call returns
                        // it at once rather than recursing.
                        OrderFactory.getDefaultOrderNumber(mMode, getOrder(), null, null);
                    }
                }
                else if (mMode.equals(OrderDialogFragment.Mode.RFQ))
                {
                    mOrder = new OrderFactory().FindByRFQId(mRFQId);

                    if (null == mOrder)
                    {
                        RequestForQuote rfq = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(mRFQId, true);

                        mOrder = new Order();
                        mOrder.setRfqId(mRFQId);
                        mOrder.setDateRequired(new Date());
                        mOrder.setAddressId(rfq.getAddressID());
                        mOrder.setAddressObject(rfq.getAddress());

                        OrderFactory.getDefaultOrderNumber(mMode, getOrder(), null, null);
                    }
                }
            }
            catch (SFAException exception)
            {
                intellibuildApp.handleException(exception, (AppCompatActivity) getActivity());
            }
            catch (DatabaseException e)
            {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }
        else if(mActivationPurchase)
        {
            try
            {
                Order order = (Order) new OrderFactory().CreateInstance();
                order.setAddressObject(getUser().getAddress());
                order.setOrderNumber("SubscriptionPurchase");
                mOrder = order;
            }
            catch (SFAException s)
            {
                s.printStackTrace();
            }
        }

        return mOrder;
    }

    /**
     * Implemented by the host activity, which onAttach enforces.
     */
    public interface PurchaseDialogListener
    {
        public void onPurchaseSuccess(DialogFragment dialog);

        public void onPurchaseFailed();

        public void onDialogPositiveClick(DialogFragment dialog);

        public void onDialogNegativeClick(DialogFragment dialog);

        /**
         * Receives the activation code first, then the password, and the email address as
         * username.
         */
        void onActivationReady(String subscription, String password, String username);
    }

    /**
     * Acts only after a progress dialog has been shown: it sets the quote back to Proposed, saves
     * it and dismisses the progress dialog. It also runs when the user backs out of the cancelable
     * PDF progress dialog, since this fragment is passed to it as the cancel listener, and on
     * generatePdf's error paths.
     */
    @Override
    public void onCancel(DialogInterface dialog)
    {
        if (mProgressDialog != null)
        {
            mOrder.getQuote().setStatus(Quote.Status.Proposed);

            try
            {
                mOrder.getQuote().Save();
            }
            catch (SFAException e)
            {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
            mProgressDialog.dismiss();
        }
    }

    /**
     * Keeps the activity for later callbacks and fails fast with a descriptive ClassCastException
     * when the activity does not implement PurchaseDialogListener.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        mActivity = activity;

        try
        {
            mListener = (PurchaseDialogListener) activity;
        }
        catch (ClassCastException e)
        {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString() + " must implement PurchaseDialogListener");
        }
    }

    /**
     * Returns false with a toast when the card page has not been created yet. Otherwise it calls
     * each page's own validate in the order card, shipping (skipped for an activation purchase),
     * billing, so a tap reports the first failing page.
     */
    private Boolean validate()
    {
        Boolean valid = true;

        if(viewPagerAdapter.getCardDetailsFragment() == null)
        {
            intellibuildApp.ShowToastFromAnyThread("There was an error validating the purchase, please try again.");
            return false;
        }

        // Later pages are only validated while the earlier ones are valid
        if (!viewPagerAdapter.getCardDetailsFragment().validate())
            valid = false;
        if (valid && !mActivationPurchase && !viewPagerAdapter.getShippingAddressFragment().validate())
            valid = false;
        if (valid && !viewPagerAdapter.getBillingAddressFragment().validate())
            valid = false;

        return valid;
    }

    /**
     * Supplies the payment pages and keeps each created fragment in pageFragments so the getters
     * below can reach them; a getter returns null for a page getItem has not created yet.
     */
    public class PaymentAdapter extends FragmentStatePagerAdapter
    {
        private Context context;
        private String[] tabTitles = new String[]{"Shipping", "Billing", "Card"};
        private String[] tabTitlesNoShipping = new String[]{"Billing", "Card"};
        private Fragment[] pageFragments;

        public PaymentAdapter(FragmentManager fm, Context context)
        {
            super(fm);

            this.context = context;

            // Sized to the page count, which the activation flag fixes when the adapter is built.
            pageFragments = new Fragment[mActivationPurchase ? tabTitlesNoShipping.length : tabTitles.length];
        }

        @Override
        public int getCount()
        {
            // Must agree with the array sizes used in the constructor and getPageTitle.
            return mActivationPurchase ? 2 : 3;
        }

        @Override
        public Fragment getItem(int position)
        {
            Fragment fragment;

            // A cached page is returned as it is, so its arguments are set only once.
            fragment = pageFragments[position];
            int count = getCount();

            if(fragment == null)
            {
                // The last page is always the card page, at index 2 or 1; every other index is an
                // address page.
                if (position == count - 1)
                {
                    fragment = new CardFragment();
                    ((CardFragment) fragment).setPurchaseDialogFragment(PurchaseDialogFragment.this);
                }
                else
                {
                    fragment = new AddressFragment();
                }
                pageFragments[position] = fragment;

                Bundle args = new Bundle();
                // Every page receives the order loaded by getOrder.
                args.putSerializable("ORDER", getOrder());

                // Index 0 is a read-only shipping address for an order, but an editable billing
                // address for an activation purchase.
                if (position == 0)
                {
                    if(!mActivationPurchase)
                    {
                        args.putBoolean("EDITABLE", false);
                        args.putBoolean("altUser", false);
                        args.putBoolean("CHECKBOX", false);
                        args.putString("username", getArguments().getString("username"));
                        args.putString("password", getArguments().getString("password"));
                        args.putSerializable("TYPE", AddressFragment.AddressType.Shipping);
                    }
                    else
                    {
                        args.putBoolean("EDITABLE", true);
                        args.putBoolean("altUser", true);
                        args.putBoolean("CHECKBOX", false);
                        args.putString("username", getArguments().getString("username"));
                        args.putString("password", getArguments().getString("password"));
                        args.putSerializable("TYPE", AddressFragment.AddressType.Billing);
                    }
                }
                else if (position == count - 1)
                {
                    // Without a quote, the breakdown values fall back to 999999999 and the total
                    // to 0.
                    Quote quote = getOrder().getQuote();
                    double amountTotal = quote != null ? quote.getTotalValueIncl() : 0;
                    double totalValue = quote != null ? quote.getTotalValue() : 999999999;
                    double vatValue = quote != null ? quote.getVat() : 999999999;
                    double deliveryValue = quote != null ? quote.getDeliveryFee() : 999999999;

                    //prepaid activation codes
                    if(mActivationPurchase)
                    {
                        // An activation purchase replaces the breakdown with these fixed figures;
                        // 258.77 plus 36.23 plus 0 equals the 295.00 total.
                        amountTotal = 295.00;
                        totalValue = 258.77;
                        vatValue = 36.23;
                        deliveryValue = 0;
                    }

                    // A zero total is passed on as 999999999 instead.
                    args.putDouble("AMOUNT", amountTotal == 0 ? 999999999 : amountTotal);
                    args.putDouble("DELIVERY", deliveryValue);
                    args.putDouble("VAT", vatValue);
                    args.putDouble("TOTAL", totalValue);
                }
                else if (position == 1)
                {
                    args.putBoolean("CHECKBOX", true);
                    args.putBoolean("EDITABLE", true);
                    args.putBoolean("altUser", false);
                    args.putString("username", getArguments().getString("username"));
                    args.putString("password", getArguments().getString("password"));
                    args.putSerializable("TYPE", AddressFragment.AddressType.Billing);
                }

                fragment.setArguments(args);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Titles follow the same layout as getItem: "Billing", "Card" for an activation
            // purchase, "Shipping", "Billing", "Card" otherwise.
            return mActivationPurchase ? tabTitlesNoShipping[position] : tabTitles[position];
        }

        public CardFragment getCardDetailsFragment()
        {
            // The card page is always the last page.
            return(CardFragment) pageFragments[getCount() - 1];
        }

        public AddressFragment getShippingAddressFragment()
        {
            // For an activation purchase index 0 holds the billing page, so this would return it;
            // validate skips this call in that mode.
            return (AddressFragment) pageFragments[0];
        }

        public AddressFragment getBillingAddressFragment()
        {
            // Billing sits at index 0 when there is no shipping page and at index 1 otherwise.
            return (AddressFragment) pageFragments[mActivationPurchase ? 0 : 1];
        }
    }

    /**
     * Serializes the material list of the quote's request for quote; the caller checks first that
     * the quote and its RFQ are not null.
     */
    private String getMaterialListAsJson(Order order) throws IOException
    {
        return ObjectToJSONHelper.ObjectToJSONString(order.getQuote().getRFQ().getRFQMaterialList().getListAsCollection());
    }

    /**
     * Returns the cached user, loading it on the first call. An activation purchase loads it by
     * the stored username, or the username argument when none is stored, plus the password
     * argument; otherwise it takes the logged-in user. It then starts a background fetch of that
     * user by id from the server, whose result later replaces mUser and the app's logged-in user.
     * This call therefore returns the local copy.
     */
    private User getUser()
    {
        if (mUser == null)
        {
            if(mActivationPurchase)
            {
                String username = intellibuildApp.getPreferenceAsString("preference_username");
                try
                {
                    mUser = UserFactory.GetUserWithUsernameAndPassword(username == null ? getArguments().getString("username") : username, getArguments().getString("password"));
                } catch (SFAException e)
                {
                    e.printStackTrace();
                } catch (DatabaseException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                mUser = intellibuildApp.app().getLoggedInUser();
            }

            // A Handler built without a looper binds to the calling thread's looper, so the
            // refreshed user is delivered on the thread that called getUser.
            final Handler handler = new Handler(new Handler.Callback()
            {
                @Override
                public boolean handleMessage(Message msg)
                {
                    // A null result from the server leaves the local user in place.
                    if (msg.obj != null)
                    {
                        mUser = (User) msg.obj;
                        intellibuildApp.app().setLoggedInUser(mUser);

                    }
                    return true;
                }
            });

            Thread getUserFromServer = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // Queries the user by id as a slash-style web service parameter.
                        WebServiceParameter userWhereClause = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
                        userWhereClause.addParameter(new FilterParameter("_id", mUser.getId()));

                        User user = UserFactory.CreatePopulatedInstanceFromServer(User.class, new WebServiceParameterList(userWhereClause), true);

                        Message mMsg = new Message();
                        mMsg.obj = user;
                        handler.sendMessage(mMsg);
                    }
                    catch (Exception exception)
                    {
                        intellibuildApp.handleException(exception, (AppCompatActivity) getActivity());
                    }
                }
            });
            getUserFromServer.start();
        }
        return mUser;
    }

    /**
     * For example, client id 42 and order number "A17" give "IBO-42-A17"; mOrder must already be
     * set.
     */
    private String getMerchantRef()
    {
        return "IBO-" + getUser().getClientId() + "-" + mOrder.getOrderNumber();
    }

    /**
     * Checks for an internet connection
     *
     * @param ctx the application context
     * @return the connection availability
     */
    public static boolean isConnected(Context ctx)
    {
        // Returns true only when an active network exists and reports itself connected; this says
        // nothing about whether the gateway is reachable.
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected())
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Runs after a successful order payment. It copies company name and phone from the billing
     * page to the user, deducts any redeemed wallet amount and saves the user. It then links the
     * order to the quote's merchant as a cash purchase, fills in the order's number and address
     * and saves it. Finally it records merchant usage, makes sure a merchant account exists,
     * starts the order form, and saves the RFQ and project. Any exception goes to the app handler
     * and skips the remaining steps.
     */
    private void save(float walletRedeemAmount)
    {
        try
        {
            User user = getUser();
            user.setCompanyName(viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_company_name_cash));
            user.setTelephoneNumber(viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_contact_number_cash));

            // For example, a wallet of 150.00 with 40.00 redeemed leaves 110.00, which is also
            // pushed to the navigation drawer when the host activity supports it.
            if (walletRedeemAmount > 0.0f)
            {
                user.setWalletAmount(user.getWalletAmount() - walletRedeemAmount);
                logger.debug("Updated user's walletAmount: " + user.getWalletAmount());

                if (getActivity() instanceof BaseIntellibuildNavDrawerActivity)
                    ((BaseIntellibuildNavDrawerActivity) getActivity()).setUserWalletAmount(user.getWalletAmount());
            }
            user.Save();

            intellibuildApp.app().getActingAsUser(true);
            Order order = getOrder();
            order.setMerchantId(order.getQuote().getMerchantId());
            mSelectedMerchant = order.getQuote().getMerchant();
            // Uses the same account number as the merchant account created below.
            order.setMerchantAccountNumber("CashPurchase");

            rfq = order.getQuote().getRFQ();
            // A number is generated only when the order has none yet.
            if (order.getOrderNumber() == null)
            {
                OrderFactory.getDefaultOrderNumber(mMode, order, null, null);
            }
            // The request for quote takes the order number as its name.
            rfq.setName(order.getOrderNumber());

            // An address is built from the billing fields only when neither the order nor its
            // request for quote has one; the last two arguments are passed as zero.
            if (order.getAddressObject() == null && rfq.getAddress() == null)
            {
                AddressFactory af = new AddressFactory();
                order.setAddressObject(af.CreateInstance(viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_flat_or_unit_number_and_block_or_complex_name_cash),
                        viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_street_number_and_name_cash),
                        viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_suburb_cash),
                        viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_town_or_city_cash),
                        viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_province_or_region_cash),
                        viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_country_cash),
                        viewPagerAdapter.getBillingAddressFragment().getTextViewValue(R.id.order_edittext_postal_code_cash),
                        0, 0));
            }

            // Records the redeemed wallet amount on the order before it is saved.
            order.setWalletAmount(walletRedeemAmount);
            order.Save();

            // Make a more intelligent guess at default merchant
            if (merchantUsageOrder == null)
            {
                merchantUsageOrder = new HashMap<>();
            }

            // For example, a merchant with id 7 used once before goes from 1 to 2, and the
            // preference then holds {"7":2}; a first use starts at 0 and stores 1.
            Integer usage = merchantUsageOrder.get(String.valueOf(mSelectedMerchant.getIdAsLong()));
            if (usage == null)
            {
                usage = 0;
            }

            usage++;
            merchantUsageOrder.put((String.valueOf(mSelectedMerchant.getIdAsLong())), usage);

            // The whole map is rewritten as JSON on every purchase.
            intellibuildApp.setPreference(PREF_MERCHANT_CHOICE_ORDER, ObjectToJSONHelper.ObjectToJSONString(merchantUsageOrder));
            // Find a matching merchant account
            if (mSelectedMerchant != null)
            {
                // Reuses the user's account with this merchant or creates one at price tier 1 for
                // the logged-in user; the order form is generated in both cases.
                MerchantAccount ma = findExistingMerchantAccount(mSelectedMerchant);
                if (ma == null)
                {
                    MerchantAccountFactory maf = new MerchantAccountFactory();
                    ma = (MerchantAccount) maf.CreateInstance();
                    ma.setPriceTier(1);
                    ma.setMerchantId(mSelectedMerchant.getIdAsLong());
                    ma.setUserId(intellibuildApp.app().getLoggedInUser().getId());
                    ma.setAccountNumber("CashPurchase");
                    ma.Save();

                    // generateOrderForm reads rfq, which was set earlier in this method.
                    generateOrderForm();
                }
                else
                {
                    generateOrderForm();
                }
            }
            // generatePdf finishes on its own threads, so this save runs before the PDF handler
            // later marks the request for quote Ordered and saves it again.
            rfq.Save();

            Project project = rfq.getProject();
            // The project takes the order's address only when its own address id is null or blank.
            if(project.getAddressStringId() == null || project.getAddressStringId().trim().length() == 0)
            {
                project.setAddressObjectModel(order.getAddressObject());
                project.Save();
            }
        }
        catch (Exception exception)
        {
            intellibuildApp.handleException(exception, (AppCompatActivity) getActivity());
        }
    }

    /**
     * Builds the order form from the order, the user and the materials of the request for quote
     * held in rfq, so save must set rfq first; failures go to the app handler.
     */
    private void generateOrderForm()
    {
        try
        {
            OrderForm orderPdf = new OrderForm(getOrder(), getUser(), rfq.getRFQMaterialList(), (AppCompatActivity) mActivity);
            generatePdf(orderPdf, rfq);
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) mActivity);
        }
    }

    /**
     * Shows a cancelable progress dialog and fetches quote prices on a worker thread. It then
     * builds and shows the PDF, through pricesHandler, on the thread that called this method.
     * Local prices are set first and replaced by server prices when the server returns a list; a
     * connection failure still builds the PDF with local prices. On success the quote and its
     * request for quote are marked Ordered and the listener receives a positive click.
     */
    public void generatePdf (final OrderForm orderPdf, final RequestForQuote quote)
    {
        orderPdf.setMode(mMode);
        final PurchaseDialogFragment fragment = this;

        // Bound to the calling thread's looper; the message carries no data and only signals that
        // the prices are set on the form.
        final Handler pricesHandler = new Handler(new Handler.Callback()
        {
            @Override
            public boolean handleMessage (Message msg)
            {
                try
                {
                    mProgressDialog.setMessage("Generating Pdf...");
                    // Sections are added in a fixed chain: title, sub-header, address, order
                    // details, materials, then terms and conditions.
                    orderPdf.addTitle().addSubHeader().addAddressDetails().addOrderDetails().addMaterialList().addMaterialTcsAndTcs();
                    mProgressDialog.dismiss();
                    orderPdf.show(orderPdf.getActivity(), "Order: " + getOrder().getOrderNumber(), orderPdf.getActivity().getResources().getString(R.string.order_pdf_email_body));

                    Quote quote = getOrder().getQuote();
                    quote.setStatus(Quote.Status.Ordered);

                    if (quote.getRFQ() != null && quote.getRFQ().getRFQMaterialList() != null)
                        quote.getRFQ().getRFQMaterialList().clearFilter();

                    quote.Save();

                    RequestForQuote mrfq = quote.getRFQ();
                    mrfq.setStatus(IRequestForQuote.Status.Ordered);
                    mrfq.getRFQMaterialList().clearFilter();
                    mrfq.getQuoteList().clearFilter();
                    mrfq.Save();

                    // Gets the listener again from the current activity, or from the form's
                    // activity, when none is set.
                    if (mListener == null)
                    {
                        mListener = (PurchaseDialogListener) (getActivity() == null ? orderPdf.getActivity() : getActivity());
                    }
                    mListener.onDialogPositiveClick(PurchaseDialogFragment.this);
                }
                catch (Exception exception)
                {
                    // A failure while building or showing the PDF sets the quote back to Proposed
                    // through onCancel.
                    fragment.onCancel(mProgressDialog);
                    intellibuildApp.ShowToastFromAnyThread("An error occurred: " + exception.getMessage());
                    Logging.e("Quote Material Prices", "Cannot generate the order pdf", exception);
                }
                // Returning false lets the Handler's own handleMessage run as well, which this
                // plain Handler leaves empty.
                return false;
            }
        });

        // Show a progress message
        mProgressDialog = ProgressDialog.show(getActivity() == null ? orderPdf.getActivity() == null ? mActivity : orderPdf.getActivity() : getActivity(), "Please wait (Back to cancel)", "Loading price data...", true, true, this);

        // There could be network issues, so use a thread for getting the prices
        new Thread(
                new Runnable()
                {
                    public void run()
                    {
                        // Try get the price list
                        try
                        {
                            // local first
                            QuoteMaterialPriceFactory factory = new QuoteMaterialPriceFactory();
                            // Local prices are set first, so the PDF has prices even if the server
                            // call fails.
                            QuoteMaterialPriceList mAList = factory.PopulateByQuoteId(mQuoteId);
                            List<Price> prices = QuoteMaterialListHelper.getQuotePrices(quote.getRFQMaterialList(), mAList);
                            orderPdf.setMaterialPrices(prices);

                            // Now server
                            WebServiceParameter wsParams = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                            // The server query filters by quote_id as a query-string parameter.
                            wsParams.addParameter(new FilterParameter("quote_id", mQuoteId));
                            QuoteMaterialPriceList serverList = new QuoteMaterialPriceFactory().FetchListFromServerAndUpdateLocalDetails(QuoteMaterialPrice.class, QuoteMaterialPriceList.class, new WebServiceParameterList(wsParams), true, true);

                            // A null server list keeps the local prices.
                            if (serverList != null)
                            {
                                prices = QuoteMaterialListHelper.getQuotePrices(quote.getRFQMaterialList(), serverList);
                                orderPdf.setMaterialPrices(prices);
                            }
                            Message message = new Message();

                            // An empty message just wakes the handler to build the PDF.
                            pricesHandler.sendMessage(message);
                        }
                        catch (WebServiceConnectionException wce)
                        {
                            // Network trouble is not fatal here: the PDF is still built with the
                            // local prices already set.
                            Message message = new Message();

                            pricesHandler.sendMessage(message);
                            return;
                        }
                        catch (Exception e)
                        {
                            // Any other error sets the quote back to Proposed and stops without
                            // building the PDF.
                            fragment.onCancel(mProgressDialog);
                            intellibuildApp.ShowToastFromAnyThread("An error occurred: " + e.getMessage());
                            Logging.e("Quote Material Prices", "Cannot get the quote material prices from the server", e);
                            return;
                        }
                    }
                }
        ).start();
    }

    /**
     * Returns the logged-in user's account with the given merchant id. It returns null when no
     * account exists, or when the lookup throws, after passing the exception to the app handler.
     */
    private MerchantAccount findExistingMerchantAccount(long id)
    {
        MerchantAccount merchantAccount = null;
        try
        {
            MerchantAccountFactory maf = new MerchantAccountFactory();
            merchantAccount = maf.findByUserIdAndMerchantId(id, intellibuildApp.app().getLoggedInUser().getId());
        }
        catch (Exception exception)
        {
            intellibuildApp.handleException(exception, (AppCompatActivity) getActivity());
        }

        return merchantAccount;
    }

    /**
     * Overload keyed by the merchant's own id.
     */
    private MerchantAccount findExistingMerchantAccount(Merchant merchant)
    {
        return findExistingMerchantAccount(merchant.getIdAsLong());
    }
}
