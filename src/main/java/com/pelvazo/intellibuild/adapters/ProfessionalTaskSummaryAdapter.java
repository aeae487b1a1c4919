/*
 * Backs a RecyclerView of professional task summaries with an in-memory list. Results are appended
 * with displayData and wiped with clearData. Every holder gets the same task listener, so a row's
 * checkbox can add or remove its task.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.fragments.ProfessionalTaskSearchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A recycler view adapter for professional task summaries.
 */
public class ProfessionalTaskSummaryAdapter extends RecyclerView.Adapter<ProfessionalTaskSummaryViewHolder> {
	private List<ProfessionalTaskSummary> mItems = new ArrayList<>();
	private ProfessionalTaskSearchFragment.TaskListener mListener;
	private int mItemLayout;

	public ProfessionalTaskSummaryAdapter(ProfessionalTaskSearchFragment.TaskListener mListener, int itemLayout) {
		this.mListener = mListener;
		this.mItemLayout = itemLayout;
	}

	/**
	 * Empties the list and requests a full rebind, so the next batch is added from position zero.
	 */
	public void clearData() {

		mItems.clear();

		notifyDataSetChanged();
	}

	public void displayData(List<ProfessionalTaskSummary> items) {

		// Find the position to add the items to
		int startPosition = getItemCount();

		// Add the new items
		for (ProfessionalTaskSummary item : items) {

			mItems.add(item);
		}

		// Reports only the appended range, so for 0 rows and 5 new items that is 5 rows from
		// position 0.
		notifyItemRangeInserted(startPosition, getItemCount() - startPosition);
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	/**
	 * No bounds check, so a position outside the list throws IndexOutOfBoundsException.
	 */
	public ProfessionalTaskSummary getData(int position) {return mItems.get(position);}

	@Override
	public ProfessionalTaskSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);

		return new ProfessionalTaskSummaryViewHolder(mListener, v);
	}

	@Override
	public void onBindViewHolder(ProfessionalTaskSummaryViewHolder holder, int position) {
		holder.bindItem(mItems.get(position));
	}

}
