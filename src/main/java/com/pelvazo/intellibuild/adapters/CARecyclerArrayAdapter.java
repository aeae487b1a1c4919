/*
 * Makes an adapter that is both a RecyclerView adapter and a SpinnerAdapter by handing its data
 * and list-adapter methods to an inner ArrayAdapter. Each constructor creates that inner adapter
 * from the given context, resource and optional items. Item count, items, context, views and
 * data-set observers are then read from it, so the RecyclerView and any spinner see the same list.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RecyclerView adapter backed by an {@link android.widget.ArrayAdapter}, so it can also serve as a SpinnerAdapter.
 *
 * @param <VH>
 * @param <T>
 */
public abstract class CARecyclerArrayAdapter<VH extends RecyclerView.ViewHolder, T> extends carbon.widget.RecyclerView.Adapter<VH, T> implements SpinnerAdapter {

    /**
     * Holds the backing list; every read in this class goes through it.
     */
    ArrayAdapter<T>  mArrayAdapter;

    // Constructors
    public CARecyclerArrayAdapter(Context context, int resource) {
        // A field id of 0 makes ArrayAdapter treat the whole row view as the TextView.
        mArrayAdapter = new ArrayAdapter(context, resource, 0, new ArrayList<T>());
    }

    public CARecyclerArrayAdapter(Context context, int resource, int textViewResourceId) {
        mArrayAdapter = new ArrayAdapter(context, resource, textViewResourceId, new ArrayList<T>());
    }

    public CARecyclerArrayAdapter(Context context, int resource, T[] objects) {
        // Arrays.asList gives a fixed-size list, so adding to or removing from the inner adapter
        // throws UnsupportedOperationException.
        mArrayAdapter = new ArrayAdapter(context, resource, 0, Arrays.asList(objects));

    }

    public CARecyclerArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        mArrayAdapter = new ArrayAdapter(context, resource, textViewResourceId, Arrays.asList(objects));
    }

    public CARecyclerArrayAdapter(Context context, int resource, List<T> objects) {
        mArrayAdapter = new ArrayAdapter(context, resource, 0, objects);
    }

    public CARecyclerArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        mArrayAdapter = new ArrayAdapter(context, resource, textViewResourceId, objects);
    }

    // general Array methods
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return mArrayAdapter.getDropDownView(position,convertView,parent);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mArrayAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mArrayAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return mArrayAdapter.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mArrayAdapter.getView(position,convertView,parent);
    }

    @Override
    public boolean isEmpty() {
        return mArrayAdapter.isEmpty();
    }

    @Override
    public T getItem(int position) {
        return mArrayAdapter.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Returns the same count as getCount, so the RecyclerView and spinner views agree on size.
        return getCount();
    }

    public Context getContext(){
        return mArrayAdapter.getContext();
    }
}
