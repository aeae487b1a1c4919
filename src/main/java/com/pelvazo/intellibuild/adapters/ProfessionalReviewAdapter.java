/*
 * Lists professional reviews in a RecyclerView, appending batches to an in-memory list and binding
 * each row through a review holder built with the adapter's Context and row layout.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.businessobjects.ProfessionalReview;

import java.util.ArrayList;
import java.util.List;

/**
 * A recycler view adapter that initialised the view holders.
 */
public class ProfessionalReviewAdapter extends RecyclerView.Adapter<ProfessionalReviewHolder> {
	private List<ProfessionalReview> mItems = new ArrayList<>();
	/**
	 * Passed into every holder, which reads its thumbnail size from this context's resources.
	 */
	private Context mContext;
	private int mItemLayout;

	public ProfessionalReviewAdapter(Context mContext, int itemLayout) {
		this.mContext = mContext;
		this.mItemLayout = itemLayout;
	}

	public void displayData(List<ProfessionalReview> items) {

		// Find the position to add the items to
		int startPosition = getItemCount();

		// Add the new items
		for (ProfessionalReview item : items) {

			mItems.add(item);
		}

		// Only the newly appended range is announced, so rows already on screen are not rebound.
		notifyItemRangeInserted(startPosition, getItemCount() - startPosition);
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	/**
	 * There is no bounds check here, so an invalid position throws IndexOutOfBoundsException from
	 * the list.
	 */
	public ProfessionalReview getData(int position) {

		return mItems.get(position);
	}


	@Override
	public ProfessionalReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);

		return new ProfessionalReviewHolder(mContext, v);
	}

	@Override
	public void onBindViewHolder(ProfessionalReviewHolder holder, int position) {
		holder.bindItem(mItems.get(position));
	}
}
