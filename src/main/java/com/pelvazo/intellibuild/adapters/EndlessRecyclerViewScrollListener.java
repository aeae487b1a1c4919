package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.Logger;

/**
 * Calls onLoadMore when the list is scrolled to within VISIBLE_THRESHOLD items of its end. It
 * waits for the item count to grow before asking again.
 */
public abstract class EndlessRecyclerViewScrollListener  extends RecyclerView.OnScrollListener {
	private static Logger logger = new Logger(EndlessRecyclerViewScrollListener.class);
	// The minimum amount of items to have below your current scroll position before loading more.
	private static int VISIBLE_THRESHOLD = 8;

	/**
	 * currentPage is incremented before onLoadMore, so the first request after a reset is page 1.
	 */
	private static final int STARTING_PAGE_INDEX = 0;
	// The current offset index of data you have loaded
	private int currentPage = 0;

	// The total number of items in the dataset after the last load
	private int previousTotalItemCount = 0;
	// True if we are still waiting for the last set of data to load.
	private boolean loading = true;

	private String mName;

	private LinearLayoutManager mLinearLayoutManager;

	public EndlessRecyclerViewScrollListener(LinearLayoutManager linearLayoutManager, String name) {
		this.mLinearLayoutManager = linearLayoutManager;
		this.mName = name;

		// The threshold is static, so lowering it to 4 here applies to every instance from then
		// on.
		if (!intellibuildApp.isOriginalPqsFunctionality()){
			VISIBLE_THRESHOLD = 4;
		}
	}

	/**
	 * Sets loading to false, unlike the initial state, so the next scroll can request page 1
	 * without first waiting for the count to grow.
	 */
	public void resetScrolling(){
		currentPage = STARTING_PAGE_INDEX;
		previousTotalItemCount = 0;
		loading = false;
	}


	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		final int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
		// Get the total number of items stored in your layoutmanager
		final int totalItemCount = mLinearLayoutManager.getItemCount();

		// The list shrank, so paging starts over. An empty list waits for its first data before
		// loading more.
		if (totalItemCount < previousTotalItemCount) {
			this.currentPage = STARTING_PAGE_INDEX;
			this.previousTotalItemCount = totalItemCount;
			if (totalItemCount == 0) { this.loading = true; }
		}
		
		// If it’s still loading, we check to see if the dataset count has
		// changed, if so we conclude it has finished loading and update the current page
		// number, total item count and state variables.
		if (loading && (totalItemCount > previousTotalItemCount)) {
			loading = false;
			previousTotalItemCount = totalItemCount;
		}
		
		// If it isn’t currently loading, we check to see if we have breached
		// the visibleThreshold and need to reload more data.
		// If we do need to reload some more data, we execute onLoadMore to fetch the data.
		if (!loading && (totalItemCount <= (firstVisibleItem + VISIBLE_THRESHOLD))) {
			currentPage++;
			 onLoadMore(currentPage, totalItemCount);
			 loading = true;
		}
	}

	// Defines the process for actually loading more data based on page
	public abstract void onLoadMore(int page, int totalItemsCount);

}
