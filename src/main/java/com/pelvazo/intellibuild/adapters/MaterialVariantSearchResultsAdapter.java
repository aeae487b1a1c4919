package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollection;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists found material variants under a header row for each collection. The variants must come
 * ordered by collection; a header is put in wherever the collection changes. Header rows take no
 * clicks.
 */
public class MaterialVariantSearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static Logger logger = new Logger(MaterialVariantSearchResultsAdapter.class);
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_VARIANT = 1;

    private View.OnClickListener mClickListener;
    /**
     * Rows in display order: a MaterialPickerCollection for each header, a MaterialVariant for
     * each result.
     */
    private ArrayList<Object> mRows = new ArrayList<>();

    public MaterialVariantSearchResultsAdapter(Context context, View.OnClickListener clickListener, ArrayList<Object> variants) {
        mClickListener = clickListener;
        displayData(variants);
    }

    public void displayData(ArrayList<Object> variants) {
        mRows.clear();
        MaterialPickerCollectionFactory collectionFactory = new MaterialPickerCollectionFactory();
        Long collectionId = null;
        for (Object item : variants) {
            MaterialVariant variant = (MaterialVariant) item;
            if (mRows.isEmpty() || !Objects.equals(collectionId, variant.getMaterialPickerCollectionId())) {
                collectionId = variant.getMaterialPickerCollectionId();
                MaterialPickerCollection collection = collectionId != null ? collectionFactory.getMaterialPickerCollection(collectionId) : null;
                mRows.add(collection != null ? collection : new MaterialPickerCollection());
            }
            mRows.add(variant);
        }
        notifyDataSetChanged();
    }

    public boolean isHeader(int position) {
        return mRows.get(position) instanceof MaterialPickerCollection;
    }

    public MaterialVariant getData(int position) {
        return (MaterialVariant) mRows.get(position);
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? VIEW_TYPE_HEADER : VIEW_TYPE_VARIANT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.list_item_material_picker_collection, parent, false));
        }
        View view = inflater.inflate(R.layout.list_item_variant_search, parent, false);
        if (mClickListener != null) view.setOnClickListener(mClickListener);
        return new VariantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).mName.setText(((MaterialPickerCollection) mRows.get(position)).getName());
        } else {
            VariantViewHolder variantHolder = (VariantViewHolder) holder;
            MaterialVariant variant = getData(position);
            variantHolder.mName.setText(variant.getName());
            variantHolder.mCode.setText(variant.getCode());
            showSwatch(variantHolder.mSwatch, variant.getColourHex(), variant.getImageName());
        }
    }

    /**
     * Shows a variant's colour, or its picture when it has no colour, as CollectionVariantsAdapter
     * does.
     */
    static void showSwatch(ImageView swatch, String colourHex, String imageName) {
        swatch.setImageDrawable(null);
        swatch.setBackgroundColor(Color.TRANSPARENT);
        if (IntellibuildUtils.isNotNullOrBlank(colourHex)) {
            try {
                swatch.setBackgroundColor(Color.parseColor(colourHex));
            } catch (IllegalArgumentException iae) {
                logger.error("Invalid colourHex: " + colourHex);
            }
        } else if (IntellibuildUtils.isNotNullOrBlank(imageName)) {
            IntellibuildUtils.loadImageLocallyThenRemotely(swatch, imageName, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_fitInside, 100, 100);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView mName;

        HeaderViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
        }
    }

    static class VariantViewHolder extends RecyclerView.ViewHolder {
        private ImageView mSwatch;
        private TextView mName;
        private TextView mCode;

        VariantViewHolder(View itemView) {
            super(itemView);
            mSwatch = (ImageView) itemView.findViewById(R.id.variant);
            mName = (TextView) itemView.findViewById(R.id.name);
            mCode = (TextView) itemView.findViewById(R.id.code);
        }
    }
}
