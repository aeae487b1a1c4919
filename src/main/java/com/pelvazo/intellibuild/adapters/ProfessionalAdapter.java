/*
 * Shows ProfessionalSummary items in a RecyclerView, using a row layout and a click listener
 * supplied by the caller. displayData appends items and reports only the inserted range, so
 * existing rows are not rebound. clearData empties the list and refreshes the whole view. Each new
 * row is inflated from mItemLayout and wrapped in a ProfessionalViewHolder, and its bindItem
 * receives the item at the bound position.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalAdapter extends RecyclerView.Adapter<ProfessionalViewHolder> {

    private static Logger logger = new Logger(ProfessionalAdapter.class);

    private List<ProfessionalSummary> mItems = new ArrayList<>();
    private int mItemLayout;
    private Context mContext;
    private View.OnClickListener mClickListener;

    public ProfessionalAdapter(Context context, View.OnClickListener listener, int itemLayout) {
        mContext = context;
        mClickListener = listener;
        mItemLayout = itemLayout;
    }

    public void clearData() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void displayData(List<ProfessionalSummary> professionalSummaries) {

        // The count is captured before appending so the notification covers only the new rows;
        // with 3 existing items and 2 passed in, this reports notifyItemRangeInserted(3, 2).
        int start = getItemCount();

        for (ProfessionalSummary professionalSummary : professionalSummaries) {
            mItems.add(professionalSummary);
        }

        notifyItemRangeInserted(start, getItemCount() - start);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ProfessionalSummary getData(int position) {
        return mItems.get(position);
    }

    @Override
    public ProfessionalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);
        // A null listener leaves rows unclickable. One listener instance is shared by every row,
        // so it cannot tell which row was tapped except from the clicked view.
        if (mClickListener != null) {
            view.setOnClickListener(mClickListener);
        }
        return new ProfessionalViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(ProfessionalViewHolder holder, int position) {
        holder.bindItem(mItems.get(position));
    }
}
