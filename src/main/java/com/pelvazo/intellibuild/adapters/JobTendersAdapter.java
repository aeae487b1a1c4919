/*
 * RecyclerView adapter that shows JobTenderSummary rows in a list that only grows until cleared.
 * The constructor resolves the status colours and the proposed-status text from resources once.
 * onCreateViewHolder inflates the given layout, attaches the shared click listener to the row and
 * passes those values to each new JobTenderSummaryViewHolder, and onBindViewHolder just calls
 * bindItem. Data arrives in batches through displayData and is emptied by clearData.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;

import java.util.ArrayList;
import java.util.List;

public class JobTendersAdapter extends RecyclerView.Adapter<JobTenderSummaryViewHolder> {

    private List<JobTenderSummary> mItems = new ArrayList<>();
    private View.OnClickListener mClickListener;
    private int proposedStatusColour;
    private int acceptedColour;
    private int declinedColour;
    private int statusColour;
    private String proposedStatusText;
    private int mItemLayout;

    public JobTendersAdapter(Context context, View.OnClickListener clickListener, int itemLayout) {
        // Proposed status is green, the default is 54 percent black, declined is red and accepted
        // is blue.
        this.proposedStatusColour = context.getResources().getColor(R.color.pocketqs_green);
        this.statusColour = context.getResources().getColor(R.color.pocketqs_black_54percent);
        this.declinedColour = context.getResources().getColor(R.color.pocketqs_red);
        this.acceptedColour = context.getResources().getColor(R.color.pocketqs_blue);
        this.proposedStatusText = context.getResources().getString(R.string.quote_received);
        this.mClickListener = clickListener;
        this.mItemLayout = itemLayout;
    }

    public void clearData() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void displayData(List<JobTenderSummary> items) {
        // Appends after the existing rows and reports only the new range. Example: with 3 rows
        // shown and 2 added, this calls notifyItemRangeInserted(3, 2). An empty list reports a
        // zero-length range.
        int offset = getItemCount();
        for (JobTenderSummary jobItem : items) {
            mItems.add(jobItem);
        }
        notifyItemRangeInserted(offset, getItemCount() - offset);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public JobTenderSummary getData(int position) {
        return mItems.get(position);
    }

    @Override
    public JobTenderSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);
        // One listener instance serves every row and is called with the row view. A null listener
        // leaves rows without a click handler from this adapter.
        if (mClickListener != null) itemView.setOnClickListener(mClickListener);
        return new JobTenderSummaryViewHolder(itemView, proposedStatusColour, declinedColour, statusColour, acceptedColour, proposedStatusText);
    }

    @Override
    public void onBindViewHolder(JobTenderSummaryViewHolder holder, int position) {
        JobTenderSummary jobItem = mItems.get(position);
        holder.bindItem(jobItem);
    }
}
