/*
 * Feeds a RecyclerView with quote task summaries held in an in-memory list, inflating the given
 * row layout and handing the same task-updated listener to every holder it creates. Items arrive
 * in batches through displayData, which appends them and announces only the inserted range.
 * removeData drops one row and refreshes the whole list, and getData returns null instead of
 * throwing for a position outside the list.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.fragments.ProfessionalQuoteFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A recycler view adapter that initialised the view holders.
 */
public class ProfessionalQuoteTasksAdapter extends RecyclerView.Adapter<ProfessionalQuoteTaskSummaryViewHolder> {
	private List<ProfessionalQuoteTaskSummary> mItems = new ArrayList<>();
	private int mItemLayout;
	private ProfessionalQuoteFragment.TaskUpdatedListener listener;

	public ProfessionalQuoteTasksAdapter(int itemLayout, ProfessionalQuoteFragment.TaskUpdatedListener listener) {
		this.mItemLayout = itemLayout;

		this.listener = listener;
	}

	/**
	 * Positions outside 0..size-1 are ignored silently. A valid removal rebinds every row because
	 * each holder is bound with its position, and rows after the removed one shift down by one.
	 */
	public void removeData(int position) {
		if ((position >= 0) && (position < mItems.size())) {
			mItems.remove(position);

			notifyDataSetChanged();
		}
	}

	public void displayData(List<ProfessionalQuoteTaskSummary> items) {

		// Find the position to add the items to
		int startPosition = getItemCount();

		// Add the new items
		for (ProfessionalQuoteTaskSummary item : items) {

			mItems.add(item);
		}

		// The count is read after appending, so with 3 rows and 2 new items this reports 2 rows
		// inserted from position 3, and an empty batch reports a zero-length range.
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
	public ProfessionalQuoteTaskSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);

		return new ProfessionalQuoteTaskSummaryViewHolder(v, listener);
	}

	@Override
	public void onBindViewHolder(ProfessionalQuoteTaskSummaryViewHolder holder, int position) {
		holder.bindItem(mItems.get(position), position);
	}
}
