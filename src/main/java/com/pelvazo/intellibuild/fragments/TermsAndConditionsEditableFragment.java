/*
 * Shows quote terms and conditions for viewing or editing, together with an optional deposit
 * percentage, and returns the result to its host activity. getInstance and onSaveInstanceState
 * write the same keys, and onCreateView reads them back through base-class helpers. The deposit
 * checkbox, percentage field and summary line are kept in step: ticking fills or clears the field,
 * and every field edit rewrites the summary through setDepositText. Save requires non-empty text,
 * stores the deposit choice as user preferences, and finishes the activity with the text and
 * percentage; cancel finishes with RESULT_CANCELED.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import carbon.widget.CheckBox;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public class TermsAndConditionsEditableFragment extends BaseIntellibuildFragment
{
    private final static Logger logger = new Logger(TermsAndConditionsEditableFragment.class);

    private boolean mReadOnly = false;
    /**
     * -1 means no string resource; the text box then stays empty unless mText has content.
     */
    private int mTermsAndConditionsTextId = -1;
    private String mText;
    private String mName;
    /**
     * Null or 0 makes the summary show only the percentage, with no amount.
     */
    private Float mTotal;
    /**
     * A positive value pre-ticks the deposit box; null lets the saved user defaults apply instead.
     */
    private Float mDepositPercentage;

    private EditText mTermsAndConditionsText;
    private TextView mDepositLabel;
    private EditText mDeposit;
    private TextView mDepositReadOnly;
    private TextView mDepositText;
    private CheckBox mDepositRequired;
    private TextView mPercent;

    public static TermsAndConditionsEditableFragment getInstance(boolean readOnly, int tandCsId, String tandCs, String name, Float quoteTotal, Float quoteDepositPercent)
    {
        TermsAndConditionsEditableFragment termsAndConditionsEditableFragment = new TermsAndConditionsEditableFragment();
        Bundle args =  new Bundle();
        args.putBoolean("readOnly", readOnly);
        args.putInt("TAndCId", tandCsId);
        args.putString("TandCs", tandCs);
        args.putString("name", name);
        // A null total or percentage is left out of the bundle rather than stored.
        if (quoteTotal != null)
        {
            args.putFloat("QuoteTotal", quoteTotal);
        }
        if (quoteDepositPercent != null)
        {
            args.putFloat("QuoteDepositPercent", quoteDepositPercent);
        }
        termsAndConditionsEditableFragment.setArguments(args);
        return termsAndConditionsEditableFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // mText and mDepositPercentage are not updated from the widgets, so this saves the values
        // read in onCreateView.
        super.onSaveInstanceState(outState);
        outState.putBoolean("readOnly", mReadOnly);
        outState.putInt("TAndCId", mTermsAndConditionsTextId);
        outState.putString("TandCs", mText);
        outState.putString("name", mName);
        if (mTotal != null)
        {
            outState.putFloat("QuoteTotal", mTotal);
        }
        if (mDepositPercentage != null)
        {
            outState.putFloat("QuoteDepositPercent", mDepositPercentage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mReadOnly = getBoolean(savedInstanceState, "readOnly", false);
        mTermsAndConditionsTextId = getInt(savedInstanceState, "TAndCId", -1);
        mText = getString(savedInstanceState, "TandCs");
        mName = getString(savedInstanceState, "name");
        mTotal = getFloat(savedInstanceState, "QuoteTotal");
        mDepositPercentage = getFloat(savedInstanceState, "QuoteDepositPercent");

        View rootView = inflater.inflate(R.layout.fragment_terms_and_conditions_editable, container, false);
        mTermsAndConditionsText = (EditText) rootView.findViewById(R.id.terms_and_conditions);

        mDepositLabel =  (TextView) rootView.findViewById(R.id.quote_deposit_label);
        mDeposit = (EditText) rootView.findViewById(R.id.deposit);
        mDeposit.setSelectAllOnFocus(true);
        mDeposit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Every edit rewrites the summary; text that isValidNumeric rejects is shown as a
                // 0% deposit. setText calls in this class also reach this listener.
                String deposit = mDeposit.getText().toString();
                if (IntellibuildUtils.isValidNumeric(deposit))
                {
                    setDepositText(Float.valueOf(deposit));
                }
                else
                {
                    setDepositText(0F);
                }
            }
        });
        mDepositReadOnly = (TextView) rootView.findViewById(R.id.deposit_readonly);
        mPercent = (TextView) rootView.findViewById(R.id.percent);
        mDepositText = (TextView) rootView.findViewById(R.id.deposit_text);

        mDepositRequired = (CheckBox) rootView.findViewById(R.id.require_deposit);
        mDepositRequired.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
            {
                setDepositPercentage(checked);
            }
        });

        // Non-blank saved text takes priority over the resource. A deposit sentence already in the
        // text is cut off, because the deposit is shown in its own line.
        if (IntellibuildUtils.isNotNullOrBlank(mText))
        {
            mTermsAndConditionsText.setText(removeDepositText(mText));
        }
        else if (mTermsAndConditionsTextId != -1)
        {
            // The resource string is formatted with mName as its argument.
            mTermsAndConditionsText.setText(getString(mTermsAndConditionsTextId, mName));
        }

        displayDepositPercentage();

        if (mReadOnly)
        {
            ((TextView)rootView.findViewById(R.id.title)).setText(R.string.terms_and_conditions);
            mTermsAndConditionsText.setEnabled(false);
            rootView.findViewById(R.id.save_button).setVisibility(View.GONE);
            rootView.findViewById(R.id.cancel_button).setVisibility(View.GONE);
        }
        else
        {
            rootView.findViewById(R.id.save_button).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    saveTermsAndConditions();
                }
            });
            rootView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Cancel returns no data.
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            });
        }

        return rootView;
    }

    /**
     * Cuts from the first occurrence of the fixed deposit sentence to the end, e.g. "Pay in 30
     * days. On acceptance of quote a deposit of 50%" keeps "Pay in 30 days. ". Text without that
     * sentence is returned as it is.
     */
    private String removeDepositText(String tandCs)
    {
        if (IntellibuildUtils.isNotNullOrBlank(tandCs))
        {
            // Remove deposit text if present
            int depositIdx = tandCs.indexOf("On acceptance of quote a deposit of");
            if (depositIdx > -1)
            {
                tandCs = tandCs.substring(0, depositIdx);
            }
        }

        return tandCs;
    }

    private void displayDepositPercentage()
    {
        if (!mReadOnly)
        {
            // In edit mode a positive quote deposit wins. Otherwise the user's default applies,
            // but only when ProDepositRequired is on and ProDeposit is numeric.
            if (mDepositPercentage != null && mDepositPercentage > 0)
            {
                mDepositRequired.setChecked(true);
                mDeposit.setText(BaseCalculatorHelper.floatToString(mDepositPercentage, 2, true));
                setDepositText(mDepositPercentage);
            }
            else
            {
                if (intellibuildApp.getPreferenceAsBoolean("ProDepositRequired", false))
                {
                    String userDeposit = intellibuildApp.getPreferenceAsString("ProDeposit");
                    if (IntellibuildUtils.isValidNumeric(userDeposit))
                    {
                        mDepositRequired.setChecked(true);
                        mDeposit.setText(userDeposit);
                        setDepositText(Float.valueOf(userDeposit));
                    }
                }
            }
        }
        else
        {
            // In read-only mode a positive deposit is shown as plain text in place of the field;
            // otherwise the deposit controls are hidden.
            mDepositRequired.setEnabled(false);
            if (mDepositPercentage != null && mDepositPercentage > 0)
            {
                mDepositRequired.setChecked(true);
                mDeposit.setVisibility(View.INVISIBLE);
                mDepositReadOnly.setVisibility(View.VISIBLE);
                mDepositReadOnly.setText(BaseCalculatorHelper.floatToString(mDepositPercentage, 2, true));
                mPercent.setVisibility(View.VISIBLE);
                setDepositText(mDepositPercentage);
            }
            else
            {
                mDepositRequired.setVisibility(View.GONE);
                mDepositText.setVisibility(View.GONE);
            }
        }
    }

    private void setDepositText(Float depositPercentage)
    {
        // With a non-zero total the summary shows the percentage and an amount, e.g. 10% of 2500
        // gives (10/100) * 2500 = 250.
        if (mTotal != null && mTotal != 0F)
        {
            Float depositAmount = (depositPercentage/100) * mTotal;
            mDepositText.setText(getString(R.string.deposit_tandcs, depositPercentage, depositAmount));
        }
        else
        {
            mDepositText.setText(getString(R.string.deposit_tandcs_percent, depositPercentage));
        }
        // The summary is always made visible here, so any caller that wants it hidden must hide it
        // after this call.
        mDepositText.setVisibility(View.VISIBLE);
    }

    private void setDepositPercentage(boolean checked)
    {
        if (checked)
        {
            // Only a null quote deposit falls back, first to the ProDeposit preference and then to
            // 50; a quote deposit of 0 stays 0.
            Float depositPercentage = mDepositPercentage;
            if (depositPercentage == null)
            {
                String userDeposit = intellibuildApp.getPreferenceAsString("ProDeposit");
                if (IntellibuildUtils.isValidNumeric(userDeposit))
                {
                    depositPercentage = Float.valueOf(userDeposit);
                }
                else
                {
                    depositPercentage = 50F;
                }
            }

            mDeposit.setText(BaseCalculatorHelper.floatToString(depositPercentage, 2, true));
            setDepositText(depositPercentage);
            mDepositLabel.setVisibility(View.VISIBLE);
            mDeposit.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.VISIBLE);
            // Focus, together with select-all-on-focus, selects the filled value so typing
            // replaces it.
            mDeposit.requestFocus();
        }
        else
        {
            mDepositLabel.setVisibility(View.GONE);
            mDeposit.setVisibility(View.GONE);
            mPercent.setVisibility(View.GONE);
            // This setText fires the text listener, which shows the summary again; the next line
            // must come after it to hide the summary.
            mDeposit.setText(BaseCalculatorHelper.floatToString(0F, 2, true));
            mDepositText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when the box is unticked, and 0 when it is ticked but the text is not numeric.
     */
    private Float getDepositPercentage()
    {
        Float depositPercentage = null;
        if (mDepositRequired.isChecked())
        {
            String deposit = mDeposit.getText().toString();
            if (IntellibuildUtils.isValidNumeric(deposit))
            {
                depositPercentage = Float.valueOf(deposit);
            }
            else
            {
                depositPercentage = 0F;
            }
        }
        return depositPercentage;
    }

    private void saveTermsAndConditions()
    {
        String tandcs = mTermsAndConditionsText.getText().toString();
        // Blank text shows an alert and keeps the screen open; nothing is saved or returned.
        if (IntellibuildUtils.isNullAndBlank(tandcs))
        {
            (new AlertDialog.Builder(getActivity())).setTitle(R.string.terms_and_conditions)
                    .setMessage(R.string.invalid_terms_and_conditions)
                    .create()
                    .show();
        }
        else
        {
            // Storing the preferences before finishing makes this choice the default the next time
            // no quote deposit is passed.
            setUserDepositPreferences();

            Intent returnIntent = new Intent();
            returnIntent.putExtra("TandCs", tandcs);
            // The extra is a Float that is null when no deposit is required.
            returnIntent.putExtra("QuoteDepositPercent", getDepositPercentage());
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        }
    }

    private void setUserDepositPreferences()
    {
        // Copies the tickbox into ProDepositRequired and ProDeposit, which
        // displayDepositPercentage and setDepositPercentage read as defaults. The field text is
        // stored exactly as typed.
        if (!mReadOnly)
        {
            if (mDepositRequired.isChecked())
            {
                intellibuildApp.setPreference("ProDepositRequired", true);
                intellibuildApp.setPreference("ProDeposit", mDeposit.getText().toString());
            }
            else
            {
                intellibuildApp.setPreference("ProDepositRequired", false);
                intellibuildApp.setPreference("ProDeposit", null);
            }
        }
    }
}
