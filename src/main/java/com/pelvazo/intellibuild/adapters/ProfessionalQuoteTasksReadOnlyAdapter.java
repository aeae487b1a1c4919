/*
 * Read-only variant of the quote task list, showing quote task summaries in a RecyclerView from an
 * in-memory list that only grows. It inflates the given row layout and creates holders with no
 * listener. displayData appends a batch and announces just the inserted range, so existing rows
 * stay bound, and getData returns null for an out-of-range position rather than throwing.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A recycler view adapter that initialised the view holders - but these are read only, so not listeners.
 */
public class ProfessionalQuoteTasksReadOnlyAdapter extends RecyclerView.Adapter<ProfessionalQuoteTaskSummaryReadOnlyViewHolder> {
	private List<ProfessionalQuoteTaskSummary> mItems = new ArrayList<>();
	private int mItemLayout;

	public ProfessionalQuoteTasksReadOnlyAdapter(int itemLayout) {
		this.mItemLayout = itemLayout;
	}

	public void displayData(List<ProfessionalQuoteTaskSummary> items) {

		// Find the position to add the items to
		int startPosition = getItemCount();

		// Add the new items
		for (ProfessionalQuoteTaskSummary item : items) {

			mItems.add(item);
		}

		// The count is taken after appending, so with 4 rows and 3 new items this reports 3 rows
		// inserted from position 4.
		notifyItemRangeInserted(startPosition, getItemCount() - startPosition);
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	public ProfessionalQuoteTaskSummary getData(int position) {

		return ((position >= 0) && (position < mItems.size())) ? mItems.get(position) : null;
	}


	@Override
	public ProfessionalQuoteTaskSummaryReadOnlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);

		return new ProfessionalQuoteTaskSummaryReadOnlyViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ProfessionalQuoteTaskSummaryReadOnlyViewHolder holder, int position) {
		holder.bindItem(mItems.get(position), position);
	}
}
