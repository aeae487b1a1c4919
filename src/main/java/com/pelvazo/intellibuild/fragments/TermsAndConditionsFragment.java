/*
 * Shows a terms-and-conditions screen whose body text is a string resource id, and passes Accept
 * and Reject taps to the hosting activity. getInstance stores the id in the fragment arguments
 * under "TAndCId". onCreateView reads the id back, preferring saved state over those arguments,
 * and onSaveInstanceState writes it again under the same key so it survives recreation. onAttach
 * captures the host as the listener before any tap can arrive.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;

public class TermsAndConditionsFragment extends Fragment {

    private TermsAndConditionsListener mListener;
    /**
     * -1 means no text id, so the TextView keeps whatever text the layout gives it.
     */
    private int mTermsAndConditionsTextId = -1;

    public static TermsAndConditionsFragment getInstance(int termsAndConditionsTextId) {

        TermsAndConditionsFragment tandcFrag = new TermsAndConditionsFragment();

        Bundle args = new Bundle();
        args.putInt("TAndCId", termsAndConditionsTextId);
        tandcFrag.setArguments(args);

        return tandcFrag;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one getInstance and getTermsAndConditionsTextId use, or a
        // recreated fragment would fall back to -1.
        outState.putInt("TAndCId", mTermsAndConditionsTextId);
    }

    /**
     * Saved state wins when present; otherwise the arguments are used, and -1 comes back when
     * neither holds the key.
     */
    private int getTermsAndConditionsTextId(Bundle savedInstanceState) {

        int result = -1;

        if (savedInstanceState != null) {

            result = savedInstanceState.getInt("TAndCId", -1);

        } else {

            Bundle args = getArguments();

            if (args != null) {
                result = args.getInt("TAndCId", -1);
            }
        }

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        mTermsAndConditionsTextId = getTermsAndConditionsTextId(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);

        // Only non-negative ids are passed to setText, so the -1 default never reaches resource
        // lookup.
        if (mTermsAndConditionsTextId > -1)
            ((TextView) view.findViewById(R.id.terms_and_conditions_textView_content)).setText(mTermsAndConditionsTextId);

        ((Button) view.findViewById(R.id.terms_and_conditions_button_accept)).setOnClickListener(acceptClick());
        ((Button) view.findViewById(R.id.terms_and_conditions_button_reject)).setOnClickListener(rejectClick());

        return view;
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        try {

            mListener = (TermsAndConditionsListener) activity;

        } catch (ClassCastException cce) {
            // Rethrows with the activity named in the message, so a host that lacks the interface
            // fails here at attach rather than on a later tap.
            throw new ClassCastException(activity.toString() + " must implement TermsAndConditionsListener");
        }
    }

    private View.OnClickListener acceptClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is null only if onAttach never ran, and in that case the tap is
                // ignored.
                if (mListener != null) {
                    mListener.onAcceptClick();
                }
            }
        };
    }

    private View.OnClickListener rejectClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRejectClick();
                }
            }
        };
    }

    /**
     * The host activity must implement this, because onAttach casts the activity to it.
     */
    public interface TermsAndConditionsListener {
        void onAcceptClick();

        void onRejectClick();
    }
}
