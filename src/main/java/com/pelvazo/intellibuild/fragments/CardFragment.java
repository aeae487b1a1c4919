/*
 * Collects card details and an optional wallet redemption for a purchase whose amounts arrive in
 * the fragment arguments. onCreateView shows the amounts, sets the redemption cap to one twentieth
 * of AMOUNT, shows or hides the wallet section according to the acting user's balance, and fills
 * the expiry spinners. validate is the gate for the purchase: with a positive balance it checks
 * the redeem amount and, the first time that check passes, starts a background refresh of the user
 * instead of passing. When the refreshed balance matches, it marks the wallet refreshed and calls
 * continuePayment on the PurchaseDialogFragment given through setPurchaseDialogFragment.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.task.RefreshUserFromServerTask;
import com.pelvazo.intellibuild.task.RefreshUserListener;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ui.DashingTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CardFragment extends Fragment
{
    private static Logger logger = new Logger(CardFragment.class);

    private RefreshUserFromServerTask mRefreshUserFromServerTask;
    private View mView;
    private TermsAndConditionsFragment mTermsAndConditionsFragment;

    /**
     * Upper bound on what may be redeemed in this purchase; it stays 0 when there are no
     * arguments, so the prefilled redeem amount is 0 and any positive entry is rejected.
     */
    private float mMaxWalletRedeemAmount;
    private EditText mWalletAmountEditText;
    private User mUser;
    
    /**
     * True only while the acting user has a positive balance; it decides whether validate checks
     * the redeem field or the card fields.
     */
    private boolean mCanRedeemWallet;
    /**
     * Balance read when redemption was turned on; the refresh callback compares it with the
     * refreshed user's balance to detect a change.
     */
    private float mWalletAmount;
    /**
     * Set only after a refresh found the same balance; until then a passing wallet check in
     * validate starts a refresh and returns false.
     */
    private boolean mUserWalletRefreshed;
    
    private PurchaseDialogFragment mPurchaseDialogFragment;
    
    /**
     * Purchase amount from the AMOUNT argument; it stays 0 when there are no arguments.
     */
    private double mAmount;

    public CardFragment()
    {
        mCanRedeemWallet = false;
        mMaxWalletRedeemAmount = 0f;
        mWalletAmount = 0f;
        
        mUserWalletRefreshed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mView = inflater.inflate(R.layout.fragment_page_card_details, null);
        
        if (getArguments() != null)
        {
            // Each amount falls back to 999999999 when its key is absent. The cap is 5% of AMOUNT,
            // so AMOUNT 1000 gives a cap of 50.
            double total = getArguments().getDouble("TOTAL", 999999999);
            double deliveryCost = getArguments().getDouble("DELIVERY", 999999999);
            double vat = getArguments().getDouble("VAT", 999999999);
            mAmount = getArguments().getDouble("AMOUNT", 999999999);
            mMaxWalletRedeemAmount = (Double.valueOf(mAmount)).floatValue() / 20f;

            getTextView(R.id.purchase_amount).setText(String.format("R %.2f", mAmount));
            getTextView(R.id.total_amount).setText(String.format("R %.2f", total));
            getTextView(R.id.vat_amount).setText(String.format("R %.2f", vat));
            getTextView(R.id.delivery_amount).setText(String.format("R %.2f", deliveryCost));
        }
        
        mWalletAmountEditText = (EditText) mView.findViewById(R.id.wallet_amount);
        
        // Must run after the cap is set, because it prefills the redeem field with the lesser of
        // balance and cap.
        displayUserWallet();

        setupCCExpSpinners();
        getEditText(R.id.card_number_input).addTextChangedListener(new DashingTextWatcher());
        
        return mView;
    }

    private void displayUserWallet()
    {
        // Reads the acting user again on each call, so after a refresh it picks up the new balance
        // and resets the redeem field.
        mUser = intellibuildApp.app().getActingAsUser(true);
        
        // Only a positive balance turns on redemption. Otherwise redemption is turned off and the
        // wallet views are hidden.
        if (mUser != null && mUser.getWalletAmount() > 0f)
        {
            mCanRedeemWallet = true;
            mWalletAmount = mUser.getWalletAmount();
            ((TextView) mView.findViewById(R.id.wallet_total)).setText("R " + BaseCalculatorHelper.floatToString(mWalletAmount, 2, true));
            
            // Prefills the smaller of balance and cap: a balance of 80 with a cap of 50 gives 50,
            // and a balance of 30 gives 30.
            if (mMaxWalletRedeemAmount >= mUser.getWalletAmount())
                mWalletAmountEditText.setText(BaseCalculatorHelper.floatToString(mWalletAmount, 2, true));
            else
                mWalletAmountEditText.setText(BaseCalculatorHelper.floatToString(mMaxWalletRedeemAmount, 2, true));
            
            ((LinearLayout) mView.findViewById(R.id.wallet_layout)).setVisibility(View.VISIBLE);
            ImageView walletHelp = (ImageView) (mView.findViewById(R.id.wallet_help));
            walletHelp.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    showTermsAndConditions();
                }
            });
            walletHelp.setVisibility(View.VISIBLE);
        }
        else
        {
            mCanRedeemWallet = false;
            mWalletAmount = 0f;
            ((LinearLayout) mView.findViewById(R.id.wallet_layout)).setVisibility(View.GONE);
            mView.findViewById(R.id.wallet_help).setVisibility(View.GONE);
        }
    }

    private void showTermsAndConditions()
    {
        // Shows the wallet terms as a message dialog whose OK button only dismisses it.
        AlertDialog.Builder userLicenceAgreementAlertDialog = 
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.wallet_terms_and_conditions_title)
                        .setMessage(R.string.wallet_terms_and_conditions)
                        .setPositiveButton(R.string.ok, null);

        AlertDialog dialog = userLicenceAgreementAlertDialog.create();
        dialog.show();
    }   
    
    public String getCCExpDate()
    {
        // Joins month and year with no separator, so "03" and "2030" give "032030"; both spinners
        // must already have a selection from setupCCExpSpinners.
        return ((Spinner)mView.findViewById(R.id.cc_exp_mm_spinner)).getSelectedItem().toString() + ((Spinner)mView.findViewById(R.id.cc_exp_yy_spinner)).getSelectedItem().toString();
    }

    public String getTextViewValue(int id)
    {
        return getTextView(id).getText().toString();
    }
    
    private TextView getTextView(int id)
    {
        return (TextView) mView.findViewById(id);
    }

    /**
     * Returns true only when every check passes; each failure shows one toast and returns false.
     * When redemption is on, the card fields are not checked here. When it is off, card number,
     * name and CVV must be non-blank and the CVV must be 3 or 4 characters long.
     */
    public boolean validate()
    {
        boolean valid = false;
        
        // Wallet checks run in order: numeric text, not above the cap, not above the balance, then
        // a confirmed refresh. With cap 50 and balance 30, entering 40 passes the cap check and
        // fails the balance check. The first fully passing entry returns false and starts
        // refreshUserWallet, whose listener reports the result later.
        if (mCanRedeemWallet)
        {
            String walletAmountText = mWalletAmountEditText.getText().toString();
            if (!IntellibuildUtils.isValidNumeric(walletAmountText))
                intellibuildApp.ShowToastFromAnyThread("Please enter a valid Redeem from Wallet amount.");
            else if (Double.valueOf(walletAmountText) > mMaxWalletRedeemAmount)
                intellibuildApp.ShowToastFromAnyThread("The maximum you can redeem for this transaction is R " + 
                        BaseCalculatorHelper.floatToString(mMaxWalletRedeemAmount, 2, true) + ".");
            else if (Double.valueOf(walletAmountText) > mWalletAmount)
                intellibuildApp.ShowToastFromAnyThread("The maximum you can redeem from your wallet is R " + 
                        BaseCalculatorHelper.floatToString(mWalletAmount, 2, true) + ".");
            else if (mUserWalletRefreshed)
                valid = true;
            else
                refreshUserWallet();
        }
        else if (editTextIsEmpty(getEditText(R.id.card_number_input)))
            intellibuildApp.ShowToastFromAnyThread("Please supply card number");
        else if (editTextIsEmpty(getEditText(R.id.name_on_card_input)))
            intellibuildApp.ShowToastFromAnyThread("You must provide the name on your card");
        else if (editTextIsEmpty(getEditText(R.id.cvv_input)))
            intellibuildApp.ShowToastFromAnyThread("You must provide a ccv number.");
        else if (getEditTextValue(R.id.cvv_input).length() < 3 || getEditTextValue(R.id.cvv_input).length() > 4)
            intellibuildApp.ShowToastFromAnyThread("CCV is only 3 or 4 digits long");
        else
            valid = true;
        
        return valid;
    }
    
    /**
     * Refreshes the acting user by email and shows the fragment's progress bar meanwhile. A
     * changed balance redraws the wallet section, shows a toast and updates the drawer's balance,
     * leaving mUserWalletRefreshed false so the next validate refreshes again. An unchanged
     * balance sets the flag and resumes payment. A failed refresh shows an alert only while the
     * fragment still has an activity.
     */
    private void refreshUserWallet()
    {
        // Cancelling first keeps only one refresh task referenced at a time.
        cancelRefreshUserFromServerTask();
        
        mRefreshUserFromServerTask = 
                new RefreshUserFromServerTask((AppCompatActivity)getActivity(), (ProgressBar)mView.findViewById(R.id.progress_bar), mUser.getEmailAddress(), new RefreshUserListener()
                {
                    @Override
                    public void refreshedUser(boolean refreshed)
                    {
                        if (refreshed)
                        {
                            User user = intellibuildApp.app().getActingAsUser(true);
                            // The float comparison is exact, so any difference at all counts as a
                            // changed balance.
                            if (mWalletAmount != user.getWalletAmount())
                            {
                                logger.debug("Old walletAmount: " + mWalletAmount + " new walletAmount: " + user.getWalletAmount());        
                                
                                displayUserWallet();
                                
                                intellibuildApp.ShowToastFromAnyThread("Your latest wallet amount has changed and the screen has been refreshed to show the latest amount.");
                                
                                if (getActivity() instanceof  BaseIntellibuildNavDrawerActivity)
                                    ((BaseIntellibuildNavDrawerActivity) getActivity()).setUserWalletAmount(user.getWalletAmount());
                            }
                            else
                            {
                                logger.debug("Refreshed user's walletAmount is the same still, can continue");
                                mUserWalletRefreshed = true;
                                
                                if (mPurchaseDialogFragment != null)
                                    mPurchaseDialogFragment.continuePayment(); 
                            }
                        }
                        else if (getActivity() != null)
                        {
                            new AlertDialog.Builder(getActivity()).setTitle(R.string.wallet).setMessage(R.string.unable_get_latest_wallet_amount).setNegativeButton(R.string.ok, null).create().show();
                        }
                    }
                });            

        mRefreshUserFromServerTask.execute();
    }

    /**
     * Cancels with interruption allowed and clears the reference, so the next refresh starts a new
     * task.
     */
    private void cancelRefreshUserFromServerTask()
    {
        if (mRefreshUserFromServerTask != null)
        {
            mRefreshUserFromServerTask.cancel(true);
            mRefreshUserFromServerTask = null;
        }        
    }

    @Override
    public void onDestroy()
    {
        // Stops an in-flight refresh before the fragment is destroyed.
        cancelRefreshUserFromServerTask();
        super.onDestroy();
    }

    private String getEditTextValue(int id)
    {
        return getEditText(id).getText().toString();
    }

    private EditText getEditText(int id)
    {
        return (EditText) mView.findViewById(id);
    }
    
    /**
     * Whitespace-only text counts as empty because it is trimmed before the comparison.
     */
    protected boolean editTextIsEmpty(EditText editText)
    {
        return editText.getText().toString().trim().equals("");
    }
    
    /**
     * Fills the year spinner with the current year through 30 years ahead (31 entries, the first
     * selected) and the month spinner with "01" to "12". The current month is selected by
     * Calendar.MONTH, which is zero-based and so matches the list index: March is 2 and selects
     * "03". Both listeners warn when the chosen pair is in the past, and pressing OK calls this
     * method again, rebuilding both adapters and resetting both selections.
     */
    private void setupCCExpSpinners()
    {
        Date date = new Date();
        Calendar c = Calendar.getInstance(); 
        c.setTime(date);
        final List<String> year_list = new ArrayList<String>();
         
        int thisyear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = thisyear; i <= thisyear + 30; i++)
            year_list.add(Integer.toString(i));

        ArrayAdapter<String> adapterYY = new ArrayAdapter<String>(getActivity(), R.layout.tall_spinner_item, year_list);
        final Spinner yearSpinner = ((Spinner) mView.findViewById(R.id.cc_exp_yy_spinner));
        yearSpinner.setAdapter(adapterYY);
         
        final List<String> mm_list = new ArrayList<String>();

        for (int i = 1; i <= 12; i++)
        {
            if (i < 10)
                mm_list.add("0" + Integer.toString(i));
            else
                mm_list.add(Integer.toString(i));
        }

        ArrayAdapter<String> adapterMM = new ArrayAdapter<String>(getActivity(), R.layout.tall_spinner_item, mm_list);
        final Spinner monthSpinner = ((Spinner) mView.findViewById(R.id.cc_exp_mm_spinner));
        monthSpinner.setAdapter(adapterMM);
        monthSpinner.setSelection(c.get(Calendar.MONTH));
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if (CardFragment.this.isExpirationInThePast((String)monthSpinner.getSelectedItem(), (String)yearSpinner.getSelectedItem()))
                    new AlertDialog.Builder(getActivity()).setMessage("Expiration Date cannot be set to the past").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CardFragment.this.setupCCExpSpinners();
                        }
                    }).create().show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if (CardFragment.this.isExpirationInThePast((String)monthSpinner.getSelectedItem(), (String)yearSpinner.getSelectedItem()))
                    new AlertDialog.Builder(getActivity()).setMessage("Expiration Date cannot be set to the past").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CardFragment.this.setupCCExpSpinners();
                        }
                    }).create().show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
   }

    /**
     * Builds the first day of a month from the two strings and compares it with the first day of
     * the current month. The month number plus one goes into the zero-based Calendar.MONTH, so
     * "03" gives index 4, which is May. "12" gives 13, which the lenient Calendar carries into
     * February of the following year, because YEAR is set after MONTH. With the current month and
     * year selected, the built date is later than now and the result is false.
     */
    private boolean isExpirationInThePast(String expirationMonth, String expirationYear)
    {
        boolean before = true;
        
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.MONTH, Integer.valueOf(expirationMonth) + 1);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.HOUR, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        instance.set(Calendar.YEAR, Integer.valueOf(expirationYear));
        
        Date date = new Date();
        Calendar nowInstance = Calendar.getInstance(); 
        nowInstance.setTime(date);
        nowInstance.set(Calendar.DAY_OF_MONTH, 1);
        nowInstance.set(Calendar.HOUR, 0);
        nowInstance.set(Calendar.MINUTE, 0);
        nowInstance.set(Calendar.SECOND, 0);
        nowInstance.set(Calendar.MILLISECOND, 0);
        
        if (instance.before(nowInstance))
            before = true;
        else
            before = false;
        return before;
    }
    
    /**
     * Returns the typed redeem amount, or 0 when redemption is off, the text is not numeric, or
     * the amount is above the cap. An amount above the cap becomes 0 rather than being clamped.
     * Unlike validate, it does not compare the amount with the balance.
     */
    public float getWalletRedeemAmount()
    {
        float amount = 0f;

        if (mCanRedeemWallet)
        {
            String walletAmountText = mWalletAmountEditText.getText().toString();
            if (IntellibuildUtils.isValidNumeric(walletAmountText))
            {
                amount = Float.valueOf(walletAmountText);
                if (amount > mMaxWalletRedeemAmount)
                    amount = 0f;
            }
        }
        
        return amount;
    }
    
    /**
     * Receives continuePayment once a refresh confirms the balance; if none is set, a confirmed
     * refresh only sets the flag.
     */
    public void setPurchaseDialogFragment(PurchaseDialogFragment purchaseDialogFragment)
    {
        mPurchaseDialogFragment = purchaseDialogFragment;
    }
}
