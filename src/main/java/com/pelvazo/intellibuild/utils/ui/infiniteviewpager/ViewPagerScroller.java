package com.pelvazo.intellibuild.utils.ui.infiniteviewpager;

import android.content.Context;
import android.widget.Scroller;

/**
 * A Scroller that always takes the same, slower time to move between pages, so the home screen
 * adverts glide rather than snap.
 */
public class ViewPagerScroller extends Scroller {
	private static final int SCROLL_DURATION = 1000;

	public ViewPagerScroller(Context context) {
		super(context);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
	}
}
