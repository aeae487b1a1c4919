/*
 * Inflates a terms-of-service screen and passes its Accept and Reject taps to the hosting activity
 * through TermsOfServiceListener. The listener is taken from getActivity() each time the view is
 * created, not in onAttach.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;

public class TermsOfServiceFragment extends Fragment {

    private TermsOfServiceListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_terms_of_service, container, false);

        // Unlike TermsAndConditionsFragment, this cast is not caught, so a host without the
        // interface throws ClassCastException when the view is created.
        mListener =  (TermsOfServiceListener)getActivity();

        view.findViewById(R.id.button_accept).setOnClickListener(acceptClick());
        view.findViewById(R.id.button_reject).setOnClickListener(rejectClick());

        return view;
    }

    private View.OnClickListener acceptClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is dropped while no listener is set.
                if(mListener!=null)mListener.onAcceptClick();
            }
        };
    }

    private View.OnClickListener rejectClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null)mListener.onRejectClick();
            }
        };
    }

    public interface TermsOfServiceListener {
        void onAcceptClick();

        void onRejectClick();
    }
}
