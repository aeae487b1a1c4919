/*
 * RecyclerView adapter that shows MaterialDetails entries, appended in batches by displayData.
 * Each view holder gets the activity, its support fragment manager and the material listener.
 * Binding fills the holder and then resizes its main view to the screen width minus a fixed
 * margin.
 */
package com.pelvazo.intellibuild.adapters;

import android.graphics.Point;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.fragments.MaterialDetailsFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialDetailsAdapter extends RecyclerView.Adapter<MaterialDetailsViewHolder> {

    private List<MaterialDetails> mItems = new ArrayList<>();
    private MaterialDetailsFragment.MaterialListener mMaterialListener;
    private int mItemLayout;
    private AppCompatActivity mActivity;
    /**
     * 16 dp in pixels, computed once in the constructor and subtracted from the screen width on
     * every bind.
     */
    int pixels = 0;

    public MaterialDetailsAdapter(AppCompatActivity activity, int itemLayout, MaterialDetailsFragment.MaterialListener materialListener) {
        this.mActivity = activity;
        this.mItemLayout = itemLayout;
        this.mMaterialListener = materialListener;
        this.pixels = IntellibuildUtils.dpToPixel(activity, 16);
    }

    public void displayData(List<MaterialDetails> items) {
        // Uses the same append-and-notify pattern: with 4 rows present and 3 added, this calls
        // notifyItemRangeInserted(4, 3).
        int offset = getItemCount();
        for (MaterialDetails item : items) {
            mItems.add(item);
        }
        notifyItemRangeInserted(offset, getItemCount() - offset);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public MaterialDetails getData(int position) {
        return mItems.get(position);
    }

    @Override
    public MaterialDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);
        return new MaterialDetailsViewHolder(mActivity, mActivity.getSupportFragmentManager(), itemView, mMaterialListener);
    }

    @Override
    public void onBindViewHolder(MaterialDetailsViewHolder holder, int position) {
        MaterialDetails item = mItems.get(position);
        holder.bindItem(item);
        // The width is recomputed on every bind from the current screen size. Example: a 1080 px
        // wide screen where 16 dp is 48 px gives a 1032 px wide main view.
        Point size = IntellibuildUtils.getScreenSize(mActivity);
        holder.getMainView().getLayoutParams().width = size.x-pixels;
    }
}
