package com.pelvazo.intellibuild.utils.ui.infiniteviewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

/**
 * Expands the number of pages to at least 4 (each page gets duplicated as many times as necessary
 * to ensure there are at least 4 pages).
 * 
 * The wrapped adapter's pages are repeated as necessary when it has only one, two or three pages.
 *
 */
public class MinFragmentPagerAdapter extends FragmentPagerAdapter {
	
	private FragmentPagerAdapter adapter = null;
	
	public MinFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Must be called before the pager first queries this adapter, because getCount, getItem and
	 * isViewFromObject all read the wrapped adapter.
	 */
	public void setAdapter(FragmentPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public int getCount() {
		int count = adapter.getCount();
		// One page becomes 4 copies, and two or three pages are doubled to 4 or 6. Zero pages, or
		// four and more, pass through unchanged.
		if(count == 1) {
			return 4;
		} else if(count == 2 || count == 3) {
			return count * 2;
		} else {
			return count;
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return adapter.isViewFromObject(view, object);
	}

	@Override
	public Fragment getItem(int position) {
		int count = adapter.getCount();
		if(count == 1) {
			return adapter.getItem(0);
		} else if(count == 2 || count == 3) {
			// Maps an expanded position back to a real page, e.g. position 4 with 3 real pages
			// gives page 1.
			return adapter.getItem(position % count);
		} else {
			return adapter.getItem(position);
		}
	}	
	
}
