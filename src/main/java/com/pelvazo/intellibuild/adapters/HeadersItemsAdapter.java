/*
 * Renders spinner entries that are either headers or ordinary items, using one inflated row layout
 * for both the closed spinner and its drop-down list. getView and getDropDownView both hand off to
 * getCustomView. getCustomView reuses rows through a tag-held ItemHolder and styles each row from
 * the item's header flag. getData gives a bounds-checked lookup, which HeadersItemsSpinner uses to
 * refuse header selection.
 */
package com.pelvazo.intellibuild.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.util.List;

public class HeadersItemsAdapter extends ArrayAdapter<HeaderItemData> {

    /**
     * Field initialisers run after the super constructor, so getContext() already returns the
     * constructor's context here. The 7 dp and 12 dp paddings are converted to pixels once per
     * adapter.
     */
    private int smallP = IntellibuildUtils.dpToPixel(getContext(), 7);
    private int largeP = IntellibuildUtils.dpToPixel(getContext(), 12);
    /**
     * The adapter's context must be an Activity, because it is cast here to get the layout
     * inflater.
     */
    private LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();

    private List<HeaderItemData> data;
    private int viewResourceId;  //Layout id for our drop down item text view
    private int activeColour;
    private int inactiveColour;

    public HeadersItemsAdapter(Context ctx, int textViewResourceId, int resource, List<HeaderItemData> objects) {
        super(ctx, textViewResourceId, resource, objects);
        inactiveColour = ctx.getResources().getColor(R.color.pocketqs_black_54percent);
        activeColour = ctx.getResources().getColor(R.color.pocketqs_black_87percent);
        viewResourceId = textViewResourceId;
        data = objects;
    }

    /**
     * Returns null instead of throwing for a position below zero or at or past the list size, so
     * callers can detect an invalid index.
     */
    protected HeaderItemData getData(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, false);
    }

    static class ItemHolder {
        TextView textView;
    }

    public View getCustomView(int position, View convertView, ViewGroup parent, boolean dropDown) {
        HeaderItemData item = data.get(position);
        ItemHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_item, parent, false);

            holder = new ItemHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.textView.setText(item.getName());

        // Both branches set background and padding, because a recycled row keeps whatever style
        // its previous item left. Headers get a divider-coloured background and a narrower left
        // inset (7 dp instead of 12 dp).
        if (item.isHeader()) {
            // Set View Background
            holder.textView.setBackgroundColor(getContext().getResources().getColor(R.color.carbon_divider_light));
            holder.textView.setPadding(smallP, largeP, largeP, largeP);
        } else {
            holder.textView.setBackgroundColor(Color.TRANSPARENT);
            holder.textView.setPadding(largeP, largeP, largeP, largeP);
        }

        return convertView;
    }
}
