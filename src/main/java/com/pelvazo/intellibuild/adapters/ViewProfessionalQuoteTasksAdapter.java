/*
 * RecyclerView adapter for quote task summary rows, passing its currency symbol to each holder it
 * creates.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewProfessionalQuoteTasksAdapter extends RecyclerView.Adapter<ViewProfessionalQuoteTaskSummaryViewHolder> {

    /**
     * Grows only through displayData; nothing here removes rows.
     */
    private List<ProfessionalQuoteTaskSummary> mItems;
    private int mItemLayout;
    private String currencySymbol;

    public ViewProfessionalQuoteTasksAdapter(int itemLayout, String currencySymbol) {
        mItems = new ArrayList<>();
        mItemLayout = itemLayout;
        this.currencySymbol = currencySymbol;
    }

    /**
     * Appends rather than replaces, and notifies only the new range, e.g. 3 existing rows plus 2
     * new gives notifyItemRangeInserted(3, 2); an empty list notifies a range of 0.
     */
    public void displayData(List<ProfessionalQuoteTaskSummary> data) {
        int currentCount = getItemCount();
        for (ProfessionalQuoteTaskSummary d : data) {
            mItems.add(d);
        }
        notifyItemRangeInserted(currentCount, getItemCount() - currentCount);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns null for a position out of range instead of throwing, unlike onBindViewHolder, which
     * reads mItems directly.
     */
    public ProfessionalQuoteTaskSummary getData(int position) {
        if (position >= 0 && position < mItems.size()) {
            return mItems.get(position);
        }
        else {
            return null;
        }
    }

    @Override
    public ViewProfessionalQuoteTaskSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(mItemLayout, parent, false);
        return new ViewProfessionalQuoteTaskSummaryViewHolder(v, currencySymbol);
    }

    @Override
    public void onBindViewHolder(ViewProfessionalQuoteTaskSummaryViewHolder holder, int position) {
        holder.bindItem(mItems.get(position));
    }
}
