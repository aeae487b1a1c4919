/*
 * Shows material pickers in a RecyclerView, one row per MaterialPicker, inflated from the layout
 * given to the constructor. displayData replaces the whole list and redraws it. Every row view
 * gets the same click listener, which must work out for itself which row was tapped. Each row
 * shows the manufacturer name, or the picker code when no name is set.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialPickerAdapter
    extends RecyclerView.Adapter<MaterialPickerAdapter.MaterialPickerViewHolder>
{
    private Context mContext;
    /**
     * Owned by the adapter: displayData copies the caller's elements in, so later changes to the
     * caller's list don't show here.
     */
    private List<MaterialPicker> mItems;
    private int mLayoutResourceId;
    private View.OnClickListener mClickListener;

    public MaterialPickerAdapter(Context context,
                              int layoutResourceId, View.OnClickListener clickListener)
    {
        mContext = context;
        mLayoutResourceId = layoutResourceId;
        mItems = new ArrayList<>();
        mClickListener = clickListener;
    }

    /**
     * Clears before adding, so each call replaces the rows rather than appending, and all rows are
     * then refreshed; a null list throws.
     */
    public void displayData(List<MaterialPicker> items)
    {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return mItems.size();
    }

    public MaterialPicker getItem(int position)
    {
        return mItems.get(position);
    }

    @Override
    public MaterialPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutResourceId, parent, false);

        // With no listener, the rows get no click handling from this adapter.
        if (mClickListener != null)
        {
            v.setOnClickListener(mClickListener);
        }

        return new MaterialPickerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MaterialPickerViewHolder holder, int position)
    {
        // Bind the item
        holder.bindItem(mItems.get(position));
    }

    public class MaterialPickerViewHolder extends RecyclerView.ViewHolder
    {
        private TextView mName;

        public MaterialPickerViewHolder(View itemView)
        {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
        }

        public void bindItem(MaterialPicker materialPicker)
        {
            System.out.println("picker: " + materialPicker.getCode() + " " + materialPicker.getManufacturerName());
            // Falls back to the code when isNotNullOrBlank rejects the name.
            if (IntellibuildUtils.isNotNullOrBlank(materialPicker.getManufacturerName()))
            {
                mName.setText(materialPicker.getManufacturerName());
            }
            else
            {
                mName.setText(materialPicker.getCode());
            }
        }
    }
}
