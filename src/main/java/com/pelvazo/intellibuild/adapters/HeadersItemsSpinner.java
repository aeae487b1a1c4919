/*
 * Spinner that refuses to select header entries of its HeadersItemsAdapter, leaving the current
 * selection in place instead.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public class HeadersItemsSpinner extends Spinner {

    private HeadersItemsAdapter adapter;
    private AdapterView.OnItemSelectedListener listener;

    public HeadersItemsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // Any adapter other than a HeadersItemsAdapter makes this cast throw ClassCastException.
        // setSelection reads this field, so setAdapter must run before it.
        this.adapter = (HeadersItemsAdapter) adapter;
        super.setAdapter(adapter);
    }

    @Override
    public void setSelection(int position) {
        // A header position is logged and ignored. A position that getData cannot resolve (null)
        // goes straight to Spinner. Only this single-argument overload is filtered.
        HeaderItemData data = adapter.getData(position);
        if (data != null) {
            if (data.isHeader()) {
                // Prevent header from being selected
                Log.d("HeadersItemsSpinner", "Not selecting header: " + position + " " + data.getName());
            } else {
                super.setSelection(position);
            }
        } else {
            super.setSelection(position);
        }
    }
}
