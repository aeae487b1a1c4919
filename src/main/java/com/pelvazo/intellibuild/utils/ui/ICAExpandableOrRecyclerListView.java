package com.pelvazo.intellibuild.utils.ui;

import android.view.View;

/**
 * Common type of the two quote list views, so the quote list can treat whichever one is shown
 * alike.
 */
public interface ICAExpandableOrRecyclerListView {
    View getEmptyView();
}
