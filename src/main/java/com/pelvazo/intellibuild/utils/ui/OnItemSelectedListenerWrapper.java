package com.pelvazo.intellibuild.utils.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands selections on to the wrapped listener only when the position really changes. A Spinner
 * reports its current position once after layout; that report, matching the position the wrapper
 * was given, is swallowed.
 */
public class OnItemSelectedListenerWrapper implements AdapterView.OnItemSelectedListener {
    private final AdapterView.OnItemSelectedListener mListener;
    private int mLastPosition;

    public OnItemSelectedListenerWrapper(AdapterView.OnItemSelectedListener listener, int initialPosition) {
        mListener = listener;
        mLastPosition = initialPosition;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position != mLastPosition) {
            mLastPosition = position;
            mListener.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        mLastPosition = AdapterView.INVALID_POSITION;
        mListener.onNothingSelected(parent);
    }
}
