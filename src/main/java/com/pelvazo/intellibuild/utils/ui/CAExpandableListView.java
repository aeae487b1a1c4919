/*
 * Shows the quote adapter's rows in an ExpandableListView by wrapping the adapter in a
 * BaseExpandableListAdapter. Every quote becomes a group. Group counts, items and views are passed
 * straight through to the quote adapter at the time they are asked for, and the child methods
 * answer empty.
 */
package com.pelvazo.intellibuild.utils.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.pelvazo.intellibuild.adapters.IQuoteListAdapter;

/**
 * The quote list when several RFQs are shown. Each quote is a group row drawn by the quote list
 * adapter's own list-style getView; a quote row opens its details itself, so groups have no
 * children.
 */
public class CAExpandableListView extends ExpandableListView implements ICAExpandableOrRecyclerListView {

    public CAExpandableListView(Context context) {
        super(context);
    }

    public CAExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final IQuoteListAdapter quoteListAdapter) {
        // The quote adapter must also implement android.widget.Adapter; otherwise this cast throws
        // ClassCastException when setAdapter is called.
        final Adapter rows = (Adapter) quoteListAdapter;
        setAdapter(new BaseExpandableListAdapter() {
            @Override
            public int getGroupCount() {
                return quoteListAdapter.getCount();
            }

            @Override
            public int getChildrenCount(int groupPosition) {
                return 0;
            }

            @Override
            public Object getGroup(int groupPosition) {
                return rows.getItem(groupPosition);
            }

            @Override
            public Object getChild(int groupPosition, int childPosition) {
                return null;
            }

            // Ids are just positions, which is why hasStableIds is false: a row's id changes
            // whenever the quotes above it change.
            @Override
            public long getGroupId(int groupPosition) {
                return groupPosition;
            }

            @Override
            public long getChildId(int groupPosition, int childPosition) {
                return childPosition;
            }

            @Override
            public boolean hasStableIds() {
                return false;
            }

            // convertView is handed back to the quote adapter, so rows it made earlier are reused
            // as group rows.
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                return rows.getView(groupPosition, convertView, parent);
            }

            // Reached only if a group reports children, which none does.
            @Override
            public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
                return null;
            }

            @Override
            public boolean isChildSelectable(int groupPosition, int childPosition) {
                return false;
            }
        });
    }
}
