package com.pelvazo.intellibuild.utils.ui.infiniteviewpager;

import android.database.DataSetObserver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Wraps a pager adapter so that its pages repeat without end: the count is as large as an int
 * allows, and position p shows the wrapped page p modulo the real count.
 *
 * @see InfiniteViewPager
 */
public class InfinitePagerAdapter extends FragmentStatePagerAdapter {
	private final FragmentStatePagerAdapter adapter;

	public InfinitePagerAdapter(FragmentManager fm, FragmentStatePagerAdapter adapter) {
		super(fm);
		this.adapter = adapter;
		// The pager watches this adapter only, so a change to the wrapped one is passed on.
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}
		});
	}

	public FragmentStatePagerAdapter getAdapter() {
		return adapter;
	}

	public int getRealCount() {
		return adapter.getCount();
	}

	@Override
	public int getCount() {
		return getRealCount() > 0 ? Integer.MAX_VALUE : 0;
	}

	@Override
	public Fragment getItem(int position) {
		return adapter.getItem(position % getRealCount());
	}
}
