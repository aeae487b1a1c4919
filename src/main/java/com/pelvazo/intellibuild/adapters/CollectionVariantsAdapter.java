/*
 * RecyclerView adapter that shows material variants as swatches. Each cell gets a solid background
 * colour from the variant's hex code or, failing that, an image loaded by name. displayData
 * replaces the adapter's own list and redraws, and one shared click listener, set once per created
 * view, handles every cell.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class CollectionVariantsAdapter extends RecyclerView.Adapter<CollectionVariantsAdapter.CollectionVariantViewHolder> {
	private static Logger logger = new Logger(CollectionVariantsAdapter.class);
	private List<MaterialVariant> mItems;
	private int mLayoutResourceId;
	private android.view.View.OnClickListener mClickListener;
	private Context mContext;

	public class CollectionVariantViewHolder extends RecyclerView.ViewHolder{
		private ImageView mColour;

		public CollectionVariantViewHolder(View itemView) {
			super(itemView);
			
			mColour = (ImageView) itemView.findViewById(R.id.variant);
		}
		
		public void bindItem(MaterialVariant variant){
			// Clear what a previous variant left on this recycled view.
			mColour.setImageDrawable(null);
			mColour.setBackgroundColor(Color.TRANSPARENT);
			// A colour code wins over an image name; a variant with neither stays blank after the
			// reset above.
			if (IntellibuildUtils.isNotNullOrBlank(variant.getColourHex())) {

				try{
					int colourInt = Color.parseColor(variant.getColourHex());
					mColour.setBackgroundColor(colourInt);
				} catch (IllegalArgumentException iae){
					logger.error("Invalid colourHex: " + variant.getColourHex());
					mColour.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
				}
			} else if(IntellibuildUtils.isNotNullOrBlank(variant.getImageName())) {
				// Loaded at a 100 by 100 target size, locally first and then remotely.
				IntellibuildUtils.loadImageLocallyThenRemotely(mColour, variant.getImageName(), IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_fitInside, 100, 100);
			}

		}
	}
	
	public CollectionVariantsAdapter(Context context, View.OnClickListener clickListener, int layoutResourceId) {
		mContext = context;
		mClickListener = clickListener;
		mLayoutResourceId = layoutResourceId;
		mItems = new ArrayList<MaterialVariant>();
	}
	
	public void displayData(List<MaterialVariant> items) {
		// Copies the given items into the adapter's own list, so later changes to the caller's
		// list do not affect the display until the next call.
		mItems.clear();
		mItems.addAll(items);
		notifyDataSetChanged();		
	}
	
	@Override
	public int getItemCount() {
		return mItems.size();
	}

	public MaterialVariant getItem(int position) {
		return mItems.get(position);
	}

    @Override
    public CollectionVariantViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int i) {

		final View view = LayoutInflater.from(viewGroup.getContext()).inflate(mLayoutResourceId, viewGroup, false);
		// The listener receives the clicked view, not a position, so it has to find the item
		// itself.
		if (mClickListener != null) view.setOnClickListener(mClickListener);
		
		CollectionVariantViewHolder viewHolder = new CollectionVariantViewHolder(view);		

		return viewHolder;
    }

    @Override
    public void onBindViewHolder(CollectionVariantViewHolder viewHolder,
            int position) {
        viewHolder.bindItem(getItem(position));

    }
}
