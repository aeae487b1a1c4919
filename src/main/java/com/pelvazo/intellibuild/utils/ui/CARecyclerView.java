package com.pelvazo.intellibuild.utils.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.pelvazo.intellibuild.adapters.IQuoteListAdapter;

/**
 * The quote list for a single RFQ. It takes the quote list adapter, which is a RecyclerView
 * adapter, and keeps an empty view like the list views do.
 */
public class CARecyclerView extends RecyclerView implements ICAExpandableOrRecyclerListView {
    private View mEmptyView;

    public CARecyclerView(Context context) {
        super(context);
    }

    public CARecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(IQuoteListAdapter adapter) {
        setAdapter((RecyclerView.Adapter) adapter);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    @Override
    public View getEmptyView() {
        return mEmptyView;
    }
}
