/*
 * Renders Material items as rows for a RecyclerView through onCreateViewHolder and
 * onBindViewHolder, or for a ListView or spinner through getView. Both paths choose a plain row in
 * View mode or a search row in Select mode, then meet in displayMaterial. displayMaterial fills
 * the image and name and, in Select mode, calls the variant and quantity hooks. setupQuantityField
 * and setupMaterialSearchItemViewHolder throw in this base class, so Select mode needs a subclass
 * that overrides them. Each row image carries a Materials tag with the item's ids, and tapping the
 * image opens a detail dialog built from that tag.
 */
package com.pelvazo.intellibuild.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplay;
import com.pelvazo.intellibuild.businessobjects.MaterialI;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterial;
import com.pelvazo.intellibuild.fragments.MaterialDetailDialogFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The item type is Object, so the list may hold anything. onBindViewHolder only draws Material
 * instances and leaves other rows unbound.
 */
public class BaseMaterialListAdapter extends CARecyclerArrayAdapter<RecyclerView.ViewHolder,Object> {
    protected ArrayList<MaterialListListener> listListeners = new ArrayList<MaterialListListener>();
    /**
     * Captured lazily on the first getView call whose parent is a ListView.
     */
    protected ListView mParentListView;

    @Override
    public int getItemViewType(int position) {
        // There is one view type; onCreateViewHolder picks the layout from mMode, not from
        // viewType.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Holders are built for the mode current at creation, and displayMaterial casts to
     * MaterialSearchViewHolder in Select mode. The mode must therefore match the holders being
     * bound.
     */
    protected Mode mMode = Mode.View;
    protected Fragment mParentFragment;

    public interface MaterialListListener {
        void loadMoreResults();

        void onMaterialsUpdated(int quantity);
    }

    public BaseMaterialListAdapter(Context context, List<Object> values, Fragment parentFragment) {
        // The resource id -1 is never inflated by this class, because getView and getDropDownView
        // are overridden to build rows themselves.
        super(context, -1, values);
        mParentFragment = parentFragment;
        mMode = Mode.View;
    }

    public void addMaterialListLister(MaterialListListener listener) {
        listListeners.add(listener);
    }

    @Override
    public View getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
        // Spinner drop-down rows use the same layout and binding as the main rows.
        return getView(position, convertView, parent);
    }

    /**
     * imageName records the remote image last loaded into image. A later bind with the same name
     * skips reloading.
     */
    static class MaterialItemViewHolder extends RecyclerView.ViewHolder {
        public String getImageName() {
            return imageName;
        }

        public MaterialItemViewHolder setImageName(String imageName) {
            this.imageName = imageName;
            return this;
        }

        String imageName;
        ImageView image;
        TextView name;

        public MaterialItemViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.list_item_materials_image);
            name = (TextView) itemView.findViewById(R.id.list_item_materials_name);
        }

        /**
         * image is null when the inflated layout lacks the image view id; all image work is then
         * skipped.
         */
        public boolean hasImage() {
            return image != null;
        }
    }

    /**
     * The superclass constructor looks up the plain row's ids. This constructor rebinds image and
     * name to the search row's ids.
     */
    static class MaterialSearchViewHolder extends MaterialItemViewHolder {
        EditText quantity;
        TextView unitName;
        Button addButton;
        TextView picker;
        TextView variant;
        TextView variantIds;
        ImageView singleVariantImage;
        TextView code;

        public MaterialSearchViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.list_item_material_search_image);
            name = (TextView) view.findViewById(R.id.list_item_material_search_name);
            quantity = (EditText) view.findViewById(R.id.list_item_material_search_quantity);
            unitName = (TextView) view.findViewById(R.id.list_item_material_unit_name);
            addButton = (Button) view.findViewById(R.id.list_item_material_search_add_button);
            picker = (TextView) view.findViewById(R.id.picker );
            variant = (TextView) view.findViewById(R.id.variant);
            variantIds = (TextView) view.findViewById(R.id.variant_ids);

            singleVariantImage = (ImageView) view.findViewById(R.id.single_variant_image);
            code = (TextView) view.findViewById(R.id.list_item_material_code);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mMode==Mode.View) {
            LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.list_item_materials, parent, false);
            // No tag is set, because RecyclerView keeps the holder itself.
            return setupMaterialItemViewHolder(view, false);
        }else{
            LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.list_item_material_search, parent, false);
            return setupMaterialSearchItemViewHolder(view, false);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Object object = this.getItem(position);
        if(object instanceof Material) {
            Material material = (Material) object;
            displayMaterial(material, holder, position);
        }
    }

    /**
     * A null material or holder leaves the row untouched.
     */
    private void displayMaterial(Material material,final RecyclerView.ViewHolder holder, final int position){
        if(material!=null && holder!=null) {
            setupMaterialImageAndName(material, (MaterialItemViewHolder) holder, position);

            // Only Select-mode holders are MaterialSearchViewHolder, so the casts below depend on
            // the mode.
            if (mMode == Mode.Select) {
                setupVariantField(material, (MaterialSearchViewHolder) holder);
                setupQuantityField(material, (MaterialSearchViewHolder) holder);
            }
        }
    }


    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (mParentListView==null && parent instanceof ListView){
            mParentListView = (ListView)parent;
        }

        Object object = this.getItem(position);

        // Items that pass neither check are returned as the convertView that came in.
        if (object instanceof Material || object instanceof MerchantMaterial) {
            Material material = (Material) this.getItem(position);
            MaterialItemViewHolder holder;

            if (mMode == Mode.View) {
                if (convertView == null) {
                    LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflated without a parent, which is why InflateParams lint is suppressed on
                    // this method.
                    convertView = mInflater.inflate(R.layout.list_item_materials, null);
                    // setTag is true so that a recycled convertView returns its holder through
                    // getTag on the next call.
                    holder = setupMaterialItemViewHolder(convertView, true);
                } else {
                    holder = (MaterialItemViewHolder) convertView.getTag();
                }
            } else { // this is select mode
                if (convertView == null) {
                    LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = mInflater.inflate(R.layout.list_item_material_search, null);
                    holder = setupMaterialSearchItemViewHolder(convertView, true);
                } else {
                    holder = (MaterialSearchViewHolder) convertView.getTag();
                }
            }
            displayMaterial(material, holder, position);
            }
        return convertView;
    }

    /**
     * Subclasses must override this before Select mode binds any row, or binding throws.
     */
    protected void setupQuantityField(Material material, final MaterialSearchViewHolder holder) {
        throw new RuntimeException("Must Override setupQuantityField");
    }

    protected void hideVariantFields(RecyclerView.ViewHolder holder) {
        //nothing
    }

    protected void setupVariantField(Material material, final MaterialSearchViewHolder holder) {
        // do nothing
    }

    protected MaterialItemViewHolder setupMaterialSearchItemViewHolder(View convertView, boolean setTag) {
        throw new RuntimeException("Must Override setupMaterialSearchItemViewHolder");
    }

    /**
     * Sets the image from a bundled resource, or loads it by name locally then remotely. It then
     * stores the item's ids as the image tag, sets the name and, for the search row, the code.
     */
    protected void setupMaterialImageAndName(MaterialI material,final MaterialItemViewHolder holder,final int position) {
        final MaterialI finalMaterial = material;
        if (holder.hasImage()) {
            final int imageResourceId = material.getImageResourceId();

            Log.v("MaterialImage","imageResourceId: "+imageResourceId);

            // An id of 0 or the small placeholder means no bundled image. The name lookup and load
            // are then posted to a Handler, so they run after the current bind returns.
            if (imageResourceId == 0 || imageResourceId == R.drawable.no_available_image_small) {
                // No image so load image locally then in background load image remotely
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {

                        // dp values are turned into pixels; with the defaults of 64 dp, both sizes
                        // are 64 dp.
                        int imageHeight = IntellibuildUtils.dpToPixel(getContext(), getImageHeight());
                        int imageViewHeight = IntellibuildUtils.dpToPixel(getContext(), getImageViewHeight());
                        final String imageName = finalMaterial.getImageName(false);

                        Log.v("MaterialImage","imageName: "+imageName);

                        if (imageName != null) {

                            // The load is skipped when this holder already shows the same image.
                            // On success the name is recorded; on error it is cleared, so the next
                            // bind tries again.
                            if(!imageName.equals(holder.getImageName()))
                                {
                                    Log.v("MaterialImage", "Position: " + position + ", Material: "+finalMaterial.getDescription()+", New name = "+imageName+", old name = "+holder.getImageName());

                                    IntellibuildUtils.loadImageLocallyThenRemotely(holder.image, imageName, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_fitInside, new Callback() {
                                                @Override
                                                public void onSuccess() {// Success
                                                    holder.setImageName(imageName);
                                                }

                                                @Override
                                                public void onError() {// Failure
                                                    holder.setImageName(null);
                                                }
                                            },
                                            imageHeight, imageHeight, imageViewHeight, imageViewHeight);
                            }
                        } else {
                            // Clearing the name ensures a real image is loaded later if this
                            // recycled holder is bound to an item that has one.
                            holder.setImageName(null);
                            IntellibuildUtils.loadImageLocally(holder.image, R.drawable.no_available_image, null, IntellibuildUtils.ImageLoadType.normalImage_fitInside, imageViewHeight, imageViewHeight);
                        }
                    }
                });
            } else {
                // Clearing the name for a bundled image stops a later remote image from being
                // wrongly skipped on this holder.
                holder.setImageName(null);
                holder.image.setImageResource(imageResourceId);
            }
        }


        // Save id of variant for possible later use first assuming MaterialDisplay Object for display
        Materials materials = new BaseMaterialListAdapter.Materials();
        // The checks run in order and the first match wins. A MaterialDisplay with a merchant
        // material stores only the merchant id; otherwise the material id comes from getIdAsLong.
        if (material instanceof MaterialDisplay) {
            if (((MaterialDisplay) material).getMerchantMaterial() != null) {
                materials.setMerchantMaterialId(((MaterialDisplay) material).getMerchantMaterial().getId());
            } else {
                materials.setMaterialId(String.valueOf(material.getIdAsLong()));
            }
        }else if (material instanceof Material) {
            materials.setMaterialId(String.valueOf(material.getIdAsLong()));
        }else if (material instanceof MerchantMaterial) {
            materials.setMerchantMaterialId(material.getId());
        }
        // The image click listener reads this tag when the image is tapped.
        if (holder.hasImage()) {
            holder.image.setTag(materials);
        }

        // set material name
        holder.name.setText(material.getNameText());

        // The exact class is compared, so holders of subclasses of MaterialSearchViewHolder do not
        // get the code text.
        if (holder.getClass().equals(MaterialSearchViewHolder.class)  && ((MaterialSearchViewHolder) holder).code != null) {
            ((MaterialSearchViewHolder) holder).code.setText(material.getCode());
        }

        // On Honeycomb and earlier the name text is forced to black.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
            holder.name.setTextColor(Color.BLACK);
        }
    }

    /**
     * This is a size in dp, converted to pixels before the image is loaded. Subclasses can
     * override it.
     */
    public int getImageHeight(){
        return 64;
    }
    public int getImageViewHeight(){
        return 64;
    }
    /**
     * The click listener is attached once, when the holder is created. It reads the tag at click
     * time, so a recycled row opens the item it currently shows.
     */
    protected MaterialItemViewHolder setupMaterialItemViewHolder(View convertView, boolean setTag) {
        MaterialItemViewHolder holder;
        holder = new MaterialItemViewHolder(convertView);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a parent fragment there is no fragment manager to show the dialog on, so
                // the click is ignored.
                if (mParentFragment != null) {
                    MaterialDetailDialogFragment newFragment = new MaterialDetailDialogFragment();
                    Bundle bundle = new Bundle();

                    Materials tag = (Materials) view.getTag();
                    // Both ids are put in the bundle even though setupMaterialImageAndName usually
                    // sets only one of them; the other stays null.
                    bundle.putString("material_id", tag.getMaterialId());
                    bundle.putString("merchantmaterial_id", tag.getMerchantMaterialId());
                    newFragment.setArguments(bundle);
                    newFragment.show(mParentFragment.getActivity().getSupportFragmentManager(), "MaterialDetailDialogFragment");
                }
            }
        });
        
        if (setTag) {
            convertView.setTag(holder);
        }
        return holder;
    }

    protected enum Mode {
        View, Select
    }

    /**
     * Tag for a row image, carrying the ids that the detail dialog needs.
     */
    public static class Materials{

        String materialId = null;
        String merchantMaterialId = null;

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getMerchantMaterialId() {
            return merchantMaterialId;
        }

        public void setMerchantMaterialId(String merchantMaterialId) {
            this.merchantMaterialId = merchantMaterialId;
        }
    }
}
