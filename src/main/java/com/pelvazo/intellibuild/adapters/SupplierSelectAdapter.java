/*
 * RecyclerView adapter for supplier rows, working in one of two modes fixed at construction. With
 * a SupplierSelectionListener, each row shows a checkbox that selects or unselects its supplier.
 * With a View.OnClickListener, the checkboxes are hidden and the same listener is set on every row
 * view, so it must work out from the view it receives which row was clicked.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.fragments.SelectSuppliersDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SupplierSelectAdapter extends RecyclerView.Adapter<SupplierSelectViewHolder> {

    private Context mContext;
    private int mLayoutResourceId;
    private SelectSuppliersDialogFragment.SupplierSelectionListener mSupplierSelectionListener;
    private List<SupplierSelect> mItems;

    private boolean mShowIndividualSelection;

    private View.OnClickListener mClickListener;

    public SupplierSelectAdapter(Context context, int itemLayout, SelectSuppliersDialogFragment.SupplierSelectionListener listener) {
        this.mContext = context;
        this.mLayoutResourceId = itemLayout;
        this.mSupplierSelectionListener = listener;
        mItems = new ArrayList<>();
        mShowIndividualSelection = true;
    }

    public SupplierSelectAdapter(Context context, int itemLayout, View.OnClickListener clickListener) {
        this.mContext = context;
        this.mLayoutResourceId = itemLayout;
        this.mSupplierSelectionListener = null;
        mItems = new ArrayList<>();
        mShowIndividualSelection = false;
        this.mClickListener = clickListener;
    }

    /**
     * Replaces the rows with the given list's elements, copied into this adapter's own list, so
     * later changes to the caller's list are not shown; data must not be null.
     */
    public void displayData(List<SupplierSelect> data) {
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Throws for a position outside 0 to getItemCount() - 1.
     */
    public SupplierSelect getItem(int position) {return mItems.get(position);}

    @Override
    public SupplierSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutResourceId, parent, false);
        // Only the second constructor sets this; in the first mode, rows have no click listener of
        // their own.
        if (mClickListener != null) {
            v.setOnClickListener(mClickListener);
        }
        return new SupplierSelectViewHolder(mContext, v, mSupplierSelectionListener, mShowIndividualSelection);
    }

    @Override
    public void onBindViewHolder(SupplierSelectViewHolder holder, int position) {
        holder.bindItem(mItems.get(position));
    }
}
