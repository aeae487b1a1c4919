/*
 * Thin wrapper around the RecyclerView with id recycler_view inside a given view, forwarding
 * layout manager, adapter and scroll calls to it. initViews should run before rows are expected to
 * appear, since a RecyclerView without a layout manager lays out nothing.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvazo.intellibuild.R;

public class ViewHolder {
    private final RecyclerView mRecyclerView;

    public ViewHolder(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    public void initViews(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void scrollToPosition(int position) {
       mRecyclerView.scrollToPosition(position);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }
}
