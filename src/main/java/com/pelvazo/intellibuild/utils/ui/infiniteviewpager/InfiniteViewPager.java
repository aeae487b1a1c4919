/*
 * A ViewPager that wraps a requested position into the adapter's count and reports the current
 * position modulo an InfinitePagerAdapter's real count. setCurrentItem adds getOffsetAmount, which
 * returns zero on every branch, to item % getCount(), and getCurrentItem maps back using
 * getRealCount.
 */
package com.pelvazo.intellibuild.utils.ui.infiniteviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

import com.pelvazo.intellibuild.utils.Logger;

/**
 * A {@link android.support.v4.view.ViewPager} intended for endless paging.
 * Current item positions are reported relative to the real count of an {@link InfinitePagerAdapter}.
 * 
 * @see InfinitePagerAdapter
 */
public class InfiniteViewPager extends ViewPager {
	private static Logger logger = new Logger(InfiniteViewPager.class);

	public InfiniteViewPager(Context context) {
		super(context);
	}

	public InfiniteViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the adapter and moves to the first item.
	 */
	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		if (adapter != null) {
			setCurrentItem(0);
		}
	}

	@Override
	public void setCurrentItem(int item) {
		// Jumps without animation, so setAdapter's move to position 0 also does not scroll.
		setCurrentItem(item, false);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {

		// Requires an adapter to be set. With zero pages, the item is passed through untouched.
		if(getAdapter().getCount() == 0) {
			super.setCurrentItem(item, smoothScroll);
		} else {
			final int offset = getOffsetAmount();
			// With 5 pages, item 12 becomes 2. A negative item stays negative, because Java's %
			// keeps the sign, so -3 stays -3.
			int realCurrent = item % getAdapter().getCount();
			item = offset + realCurrent;
			try {
				super.setCurrentItem(item, smoothScroll);
			} catch(NullPointerException npe) {
				logger.error("Error setting current item: "+item, npe);
			}
		}
	}

	@Override
	public int getCurrentItem() {

		if(getAdapter().getCount() == 0) {
			return super.getCurrentItem();
		} else {
			int current = super.getCurrentItem();
			if (getAdapter() instanceof InfinitePagerAdapter) {
				// With a real count of 3 and the pager at page 7, this returns 1.
				return current % ((InfinitePagerAdapter) getAdapter()).getRealCount();
			} else {
				return super.getCurrentItem();
			}
		}
	}

	/**
	 * @return offset amount
	 */
	private int getOffsetAmount() {
		if(getAdapter().getCount() == 0) {
			return 0;
		} else if (getAdapter() instanceof InfinitePagerAdapter) {
			InfinitePagerAdapter infAdapter = (InfinitePagerAdapter) getAdapter();
			return 0;
		} else {
			return 0;
		}
	}

}
