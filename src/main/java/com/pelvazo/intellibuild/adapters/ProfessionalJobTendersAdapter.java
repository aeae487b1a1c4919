/*
 * Shows ProfessionalJobTender items in a RecyclerView, one ProfessionalJobTenderViewHolder per
 * row, using a layout given by the caller. displayData appends items and reports only the new
 * range, and clearData empties the list and refreshes everything. Every holder gets the same
 * activity and listener, so dialogs, screens and decline or reactivate callbacks all go to one
 * place.
 */
package com.pelvazo.intellibuild.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalJobTendersAdapter extends RecyclerView.Adapter<ProfessionalJobTenderViewHolder> {

    /**
     * The only view type, returned for every position, so all rows share one layout and one holder
     * type.
     */
    private static final int VIEW_TYPE_CONTENT = 0;

    private List<ProfessionalJobTender> mItems = new ArrayList<>();
    private int mItemLayout;
    private Activity activity;
    private ProfessionalJobTenderListener professionalJobTenderListener;

    public ProfessionalJobTendersAdapter(Activity activity, int itemLayout, ProfessionalJobTenderListener listener) {
        this.activity = activity;
        mItemLayout = itemLayout;
        professionalJobTenderListener = listener;
    }

    public void clearData() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void displayData(List<ProfessionalJobTender> jobTenders) {

        // Taken before appending, so appending 4 tenders to 10 reports notifyItemRangeInserted(10,
        // 4).
        int start = getItemCount();

        for (ProfessionalJobTender jobTender : jobTenders) {
            mItems.add(jobTender);
        }

        notifyItemRangeInserted(start, getItemCount() - start);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ProfessionalJobTender getData(int position) {
        return mItems.get(position);
    }

    @Override
    public ProfessionalJobTenderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);
        return new ProfessionalJobTenderViewHolder(activity, view, professionalJobTenderListener);
    }

    @Override
    public void onBindViewHolder(final ProfessionalJobTenderViewHolder holder, final int position) {
        // bindItem rebuilds the row's text, buttons and click listeners for this tender.
        holder.bindItem(mItems.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_CONTENT;
    }
}
