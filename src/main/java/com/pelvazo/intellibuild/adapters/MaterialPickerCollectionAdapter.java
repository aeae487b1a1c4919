package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter listing the collections of a material picker by name.
 */
public class MaterialPickerCollectionAdapter
    extends RecyclerView.Adapter<MaterialPickerCollectionAdapter.MaterialPickerCollectionViewHolder>
{
    private Context mContext;
    private List<Object> mItems;
    private int mLayoutResourceId;
    private View.OnClickListener mClickListener;

    public MaterialPickerCollectionAdapter(Context context,
                              int layoutResourceId, View.OnClickListener clickListener)
    {
        mContext = context;
        mLayoutResourceId = layoutResourceId;
        mItems = new ArrayList<>();
        mClickListener = clickListener;
    }

    /**
     * Replaces the contents with the given MaterialPickerCollection items.
     */
    public void displayData(List<Object> items)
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

    public MaterialPickerCollection getItem(int position)
    {
        return (MaterialPickerCollection) mItems.get(position);
    }

    @Override
    public MaterialPickerCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutResourceId, parent, false);

        if (mClickListener != null)
        {
            // One shared listener for all rows; it finds the clicked item from the view.
            v.setOnClickListener(mClickListener);
        }

        return new MaterialPickerCollectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MaterialPickerCollectionViewHolder holder, int position)
    {
        holder.bindItem(getItem(position));
    }

    public class MaterialPickerCollectionViewHolder extends RecyclerView.ViewHolder
    {
        private TextView mName;

        public MaterialPickerCollectionViewHolder(View itemView)
        {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
        }

        public void bindItem(MaterialPickerCollection collection)
        {
            mName.setText(collection.getName());
        }
    }
}
