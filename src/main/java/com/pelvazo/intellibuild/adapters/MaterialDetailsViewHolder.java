/*
 * Shows one material's details in a RecyclerView item: the main image with up to four clickable
 * thumbnails, code, unit, HTML description and specification, a return-policy button, and either a
 * quantity stepper or, for materials with a picker id, a grid of already chosen variants. bindItem
 * first calls clearView to reset the views and size the image-wrapper array, then loads the images
 * and fields for the new material. The click listeners are built once in the constructor and
 * pointed at the current material on each bind. Quantities are read from and written back to the
 * MaterialListener, which also supplies the variant list and handles closing the view.
 */
package com.pelvazo.intellibuild.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import carbon.widget.Button;
import carbon.widget.EditText;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.MaterialI;
import com.pelvazo.intellibuild.businessobjects.MaterialImageI;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.MaterialDetailsFragment;
import com.pelvazo.intellibuild.fragments.ReturnPolicyFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class MaterialDetailsViewHolder extends RecyclerView.ViewHolder
{
    private static Logger logger = new Logger(MaterialDetailsViewHolder.class);
    private Activity activity;
    private FragmentManager fragmentManager;
    private MaterialDetailsFragment.MaterialListener materialListener;
    private View mainView;
    private ImageView imageView;
    private LinearLayout extraImagesLayout;
    private Button returnPolicyButton;
    private TextView description;
    private TextView code;
    private TextView unitName;
    private TextView productDescriptionLabel;
    private TextView productDescription;
    private TextView productSpecificationLabel;
    private TextView productSpecification;
    private EditText mQuantity;
    private Button decreaseQtyButton;
    private Button increaseQtyButton;
    private Button doneButton;
    private ImageView variantImageView;
    private ViewGroup qtyLayout;
    private ViewGroup variantsLayout;
    private TextView variantsHeader;
    private GridView variantsGridView;
    private Button pickVariantButton;
    private Button variantsDoneButton;
    private TextView quantityHeader;
    private ViewGroup variantsButtons;

    /**
     * Placeholder only; the constructor replaces it with the main image height dimension before
     * any image is loaded.
     */
    private int imageSize = 100;

    public MaterialDetailsViewHolder(Activity activity, FragmentManager fragmentManager, View itemView, MaterialDetailsFragment.MaterialListener materialListener)
    {
        super(itemView);

        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.materialListener = materialListener;

        // getDimension returns pixels as a float, and intValue truncates toward zero, so 180.7px
        // becomes 180; the main image is then requested as an imageSize by imageSize square.
        imageSize = Float.valueOf(Float.valueOf(activity.getResources().getDimension(R.dimen.product_details_main_image_height)).floatValue()).intValue();
        // These fields are declared further down, but their initializers (10 and 0) run before the
        // constructor body, so the dimension values set here are the ones kept.
        thumbNailImageMargin = Float.valueOf(Float.valueOf(activity.getResources().getDimension(R.dimen.padding_single)).floatValue()).intValue();
        thumbNailImageWidth = Float.valueOf(Float.valueOf(activity.getResources().getDimension(R.dimen.product_details_thumbnails_image_height)).floatValue()).intValue();

        mainView = itemView.findViewById(R.id.main);
        imageView = (ImageView) itemView.findViewById(R.id.material_image);
        extraImagesLayout = (LinearLayout) itemView.findViewById(R.id.extra_images);
        returnPolicyButton = (Button) itemView.findViewById(R.id.return_policy_button);
        description = (TextView) itemView.findViewById(R.id.description);
        code = (TextView) itemView.findViewById(R.id.code);
        unitName = (TextView) itemView.findViewById(R.id.unit_name);
        productDescriptionLabel = (TextView) itemView.findViewById(R.id.product_description_label);
        productDescription = (TextView) itemView.findViewById(R.id.product_description);
        productSpecificationLabel = (TextView) itemView.findViewById(R.id.product_specification_label);
        productSpecification = (TextView) itemView.findViewById(R.id.product_specification);
        mQuantity = (EditText) itemView.findViewById(R.id.quantity);
        decreaseQtyButton = (Button) itemView.findViewById(R.id.decrease_qty_button);
        increaseQtyButton = (Button) itemView.findViewById(R.id.increase_qty_button);
        doneButton = (Button) itemView.findViewById(R.id.done_button);
        variantImageView = (ImageView) itemView.findViewById(R.id.single_variant_image);
        qtyLayout = (ViewGroup) itemView.findViewById(R.id.qty_layout);
        variantsLayout = (ViewGroup) itemView.findViewById(R.id.variants_layout);
        variantsHeader = (TextView) itemView.findViewById(R.id.variants_header);
        variantsGridView = (GridView) itemView.findViewById(R.id.variants_grid_view);
        pickVariantButton = (Button) itemView.findViewById(R.id.pick_variant_button);
        variantsDoneButton = (Button) itemView.findViewById(R.id.variants_done_button);
        quantityHeader = (TextView) itemView.findViewById(R.id.quantity_header);
        variantsButtons = (ViewGroup) itemView.findViewById(R.id.variants_buttons);

        // Listeners are kept in fields so that bindItem can hand each one the current material
        // without reattaching them to the buttons.
        this.returnPolicyClickListener = new ReturnPolicyClickListener();
        returnPolicyButton.setOnClickListener(returnPolicyClickListener);

        this.decreaseQtyClickListener = new DecreaseQtyClickListener();
        decreaseQtyButton.setOnClickListener(decreaseQtyClickListener);

        this.increaseQtyClickListener = new IncreaseQtyClickListener();
        increaseQtyButton.setOnClickListener(increaseQtyClickListener);

        this.doneClickListener = new DoneClickListener();
        doneButton.setOnClickListener(doneClickListener);

        // Unlike doneButton, this only ends viewing and does not push a quantity to the listener.
        variantsDoneButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MaterialDetailsViewHolder.this.materialListener.finishedViewingMaterials();
            }
        });

        this.pickVariantClickListener = new PickVariantClickListener();
        pickVariantButton.setOnClickListener(pickVariantClickListener);

    }

    private int thumbNailImageWidth = 10;
    private int thumbNailImageMargin = 0;
    /**
     * Slot 0 describes the current main image and slot i + 1 the thumbnail at child index i of
     * extraImagesLayout; clearView reallocates the array on every bind.
     */
    private MaterialImageWrapper[] imageWrappers;
    private ReturnPolicyClickListener returnPolicyClickListener;
    private DecreaseQtyClickListener decreaseQtyClickListener;
    private IncreaseQtyClickListener increaseQtyClickListener;
    private DoneClickListener doneClickListener;
    private PickVariantClickListener pickVariantClickListener;
    /**
     * Rebuilt by setUpGridView on each bind of a picker material, so it is null until the first
     * such bind.
     */
    private VariantsGridViewAdapter mGridViewAdapter;

    /**
     * Everything is reset first, because a recycled holder still shows the previous material's
     * text, images, visibility and thumbnails.
     */
    public void bindItem(MaterialDetails materialDetails)
    {
        // One slot per extra image plus the main one; with 6 extra images the array has 7 slots,
        // but only 4 thumbnails are created, so slots 5 and 6 stay null and are never read.
        clearView(materialDetails.getImages().size() + 1);

        final MaterialI material = materialDetails.getMaterial();
        doneClickListener.setMaterial(material);
        increaseQtyClickListener.setMaterial(material);
        decreaseQtyClickListener.setMaterial(material);

        // Materials without a picker id get a null material, so the pick button cannot act on a
        // material left over from an earlier bind.
        if(material.getMaterialPickerId() != null)
            pickVariantClickListener.setMaterial(material);
        else
            pickVariantClickListener.setMaterial(null);

        // The starting quantity is asked for with a null variant, the same key that the stepper
        // and done listeners write to.
        mQuantity.setText(BaseCalculatorHelper.floatToString(materialListener.getMaterialQuantity(material, null)));

        loadImage(material);
        loadExtraImages(materialDetails.getImages());
        loadVariantImage(material);

        description.setText(material.getNameText());
        // The localized label is joined to the raw code before HTML parsing, so the label's markup
        // formats only the label part.
        code.setText(Html.fromHtml(activity.getString(R.string.product_code_html) + material.getCode()));
        unitName.setText(Html.fromHtml(activity.getString(R.string.unit_html) + material.getUnitName()));

        // These sections stay hidden, as clearView left them, when the text is null or blank.
        if(IntellibuildUtils.isNotNullOrBlank(material.getProductDescription()))
        {
            productDescription.setText(Html.fromHtml(material.getProductDescription()));
            productDescriptionLabel.setVisibility(View.VISIBLE);
            productDescription.setVisibility(View.VISIBLE);
        }

        if(IntellibuildUtils.isNotNullOrBlank(material.getProductSpecifications()))
        {
            productSpecification.setText(Html.fromHtml(material.getProductSpecifications()));
            productSpecification.setVisibility(View.VISIBLE);
            productSpecificationLabel.setVisibility(View.VISIBLE);
        }

        // The button appears only with a non-blank disclaimer; the material description becomes
        // the dialog title.
        if(IntellibuildUtils.isNotNullOrBlank(materialDetails.getDisclaimer()))
        {
            returnPolicyClickListener.setPolicy(material.getDescription(), materialDetails.getDisclaimer());
            returnPolicyButton.setVisibility(View.VISIBLE);
        }

        // Picker materials swap the quantity stepper for the variant buttons, since quantities are
        // then kept per variant.
        if(material.getMaterialPickerId() != null)
        {
            qtyLayout.setVisibility(View.GONE);
            variantsButtons.setVisibility(View.VISIBLE);

            List<MaterialDetailsFragment.MaterialQuantity> materialQuantities = materialListener.getMaterialVariants(material);
            // The same picker type name is fetched twice, with the boolean flag set to true for
            // the header and false for the button label.
            variantsHeader.setText(activity.getString(R.string.variant_header, intellibuildApp.app().getMaterialPickerType(material.getMaterialPickerType(), true)));
            pickVariantButton.setText(activity.getString(R.string.add_variant, intellibuildApp.app().getMaterialPickerType(material.getMaterialPickerType(), false)));

            setUpGridView(material);

            List<MaterialVariant> variants = new ArrayList<MaterialVariant>();
            MaterialVariantFactory materialVariantFactory = new MaterialVariantFactory();

            // Each stored quantity's variant id is resolved through the factory, so the grid lists
            // one entry per quantity the listener returned.
            for(MaterialDetailsFragment.MaterialQuantity materialQuantity : materialQuantities)
                variants.add(materialVariantFactory.getVariant(materialQuantity.getVariantId()));

            mGridViewAdapter.setData(variants);
            // The quantity header appears only when at least one variant is listed.
            if(variants.size() > 0)
                quantityHeader.setVisibility(View.VISIBLE);

            variantsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setUpGridView(MaterialI material)
    {
        // The adapter starts with an empty list and is filled afterwards through setData in
        // bindItem.
        mGridViewAdapter = new VariantsGridViewAdapter(activity, R.layout.list_item_variant_selected, new ArrayList<MaterialVariant>(), material, materialListener);
        variantsGridView.setAdapter(mGridViewAdapter);
    }

    private void clearView(int imageCount)
    {
        variantsLayout.setVisibility(View.GONE);
        // A colour may have been painted here by loadVariantImage, so the background is reset as
        // well as the visibility.
        variantImageView.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        variantImageView.setVisibility(View.GONE);
        imageWrappers = new MaterialImageWrapper[imageCount];
        imageView.setImageResource(R.drawable.ic_place_holder);
        extraImagesLayout.setVisibility(View.GONE);
        // loadExtraImages appends thumbnails, so without this they would pile up across binds and
        // child indexes would no longer match imageWrappers.
        extraImagesLayout.removeAllViews();
        returnPolicyButton.setVisibility(View.GONE);
        description.setText("");
        code.setText("");
        unitName.setText("");
        productDescriptionLabel.setVisibility(View.GONE);
        productDescription.setText("");
        productDescription.setVisibility(View.GONE);
        productSpecificationLabel.setVisibility(View.GONE);
        productSpecification.setText("");
        productSpecification.setVisibility(View.GONE);
        mQuantity.setText("");
        qtyLayout.setVisibility(View.VISIBLE);
        variantsButtons.setVisibility(View.GONE);
        quantityHeader.setVisibility(View.GONE);
    }

    /**
     * Fills imageWrappers[0] as well as the view, so that swapImages can later redraw this image
     * as a thumbnail.
     */
    private void loadImage(MaterialI material)
    {
        int resourceId = material.getLargeImageResourceId();
        if(resourceId == 0 || resourceId == R.drawable.no_available_image) // the second check makes sure that no "no image available" icons are used
        {
            // Image-name loads are recorded by id and type with resourceId left at 0, and that 0
            // is what later loads test for.
            IntellibuildUtils.loadImageLocallyThenRemotely(imageView, material.getImageName(false), IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_fitInside, null, imageSize, imageSize);
            MaterialImageWrapper wrapper = new MaterialImageWrapper();
            wrapper.id = material.getImageName(false);
            wrapper.imageType = IntellibuildUtils.ImageType.image;
            imageWrappers[0] = wrapper;
        }
        else
        {
            // A bundled drawable is shown directly; its wrapper carries only the resource id, and
            // id stays null.
            imageView.setImageResource(resourceId);
            MaterialImageWrapper wrapper = new MaterialImageWrapper();
            wrapper.resourceId = resourceId;
            imageWrappers[0] = wrapper;
        }
    }

    private void loadExtraImages(List<MaterialImageI> images)
    {
        if(!images.isEmpty())
        {
            // At most four thumbnails are shown; with 6 images, indexes 0 to 3 are used and the
            // rest are ignored.
            int numberOfThumbnails = images.size() > 4 ? 4 : images.size();

            for (int i = 0; i < numberOfThumbnails; i++)
            {
                final MaterialImageI materialImage = images.get(i);
                // Thumbnails are square, thumbNailImageWidth on each side, with margins on the
                // top, left and right only.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(thumbNailImageWidth, thumbNailImageWidth);
                layoutParams.topMargin = thumbNailImageMargin;
                layoutParams.leftMargin = thumbNailImageMargin;
                layoutParams.rightMargin = thumbNailImageMargin;

                // The index is copied to a final local so the click listener below can capture it;
                // it also equals the thumbnail's child index, which loadPreviousMainAsThumbnail
                // relies on.
                final int position = i;
                ImageView thumbNail = new ImageView(activity);
                thumbNail.setLayoutParams(layoutParams);
                thumbNail.setBackground(activity.getResources().getDrawable(R.drawable.border_thin_orange));
                thumbNail.setPadding(5, 5, 5, 5);
                extraImagesLayout.addView(thumbNail);
                IntellibuildUtils.loadImageLocallyThenRemotely(thumbNail, materialImage.getId(), materialImage.getType(), IntellibuildUtils.ImageLoadType.normalImage_fitInside, thumbNailImageWidth, thumbNailImageWidth);
                MaterialImageWrapper wrapper = new MaterialImageWrapper();
                wrapper.id = materialImage.getId();
                wrapper.imageType = materialImage.getType();
                // Offset by one because slot 0 belongs to the main image.
                imageWrappers[position + 1] = wrapper;

                thumbNail.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        swapImages(position);
                    }
                });
            }

            extraImagesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both wrappers are read before either load, because each load overwrites its own slot. For
     * example, tapping thumbnail 2 makes imageWrappers[3] the main image and moves the old
     * imageWrappers[0] into slot 3 and child 2.
     */
    private void swapImages(final int thumbnailPosition)
    {

        MaterialImageWrapper currentMainImageWrapper = imageWrappers[0];
        MaterialImageWrapper thumbnailImageWrapper = imageWrappers[thumbnailPosition + 1];

        loadImageAsMainImage(thumbnailImageWrapper);
        loadPreviousMainAsThumbnail(currentMainImageWrapper, thumbnailPosition);
    }

    private void loadImageAsMainImage(MaterialImageWrapper imageWrapper)
    {
        // Same test as loadImage: wrappers with no drawable id are loaded by name and type at the
        // main image size.
        if(imageWrapper.resourceId == 0 || imageWrapper.resourceId == R.drawable.no_available_image)
        {
            IntellibuildUtils.loadImageLocallyThenRemotely(imageView, imageWrapper.id, imageWrapper.imageType, IntellibuildUtils.ImageLoadType.normalImage_fitInside, null, imageSize, imageSize);
        }
        else
        {
            imageView.setImageResource(imageWrapper.resourceId);
        }

        imageWrappers[0] = imageWrapper;
        logger.debug("Set new main image: " + imageWrapper.resourceId + " " + imageWrapper.id);
    }

    private void loadPreviousMainAsThumbnail(MaterialImageWrapper imageWrapper, int thumbNailPosition)
    {
        ImageView thumbNail = (ImageView) extraImagesLayout.getChildAt(thumbNailPosition);

        // Same test as in loadImageAsMainImage, but the remote load is sized to the thumbnail
        // square instead.
        if(imageWrapper.resourceId == 0 || imageWrapper.resourceId == R.drawable.no_available_image)
        {
            IntellibuildUtils.loadImageLocallyThenRemotely(thumbNail, imageWrapper.id, imageWrapper.imageType, IntellibuildUtils.ImageLoadType.normalImage_fitInside, thumbNailImageWidth, thumbNailImageWidth);
        }
        else
        {
            thumbNail.setImageResource(imageWrapper.resourceId);
        }

        imageWrappers[thumbNailPosition + 1] = imageWrapper;
        logger.debug("Set new thumbnail image at index: " + (thumbNailPosition + 1) + " " + imageWrapper.resourceId + " " + imageWrapper.id);
    }

    /**
     * A variant image name wins over a colour hex. With neither, or with no variant found, the
     * view stays GONE as clearView left it.
     */
    private void loadVariantImage(MaterialI material)
    {
        if(material.getMaterialVariantId() != null)
        {
            MaterialVariantFactory factory = new MaterialVariantFactory();
            MaterialVariant variant = factory.getVariant(material.getMaterialVariantId());

            if(variant != null)
            {
                if(IntellibuildUtils.isNotNullOrBlank(variant.getImageName()))
                {
                    // The variant swatch is requested at a fixed 100 by 100 rather than a
                    // dimension resource.
                    IntellibuildUtils.loadImageLocallyThenRemotely(variantImageView, variant.getImageName(), IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_fitInside, 100, 100);
                    variantImageView.setVisibility(View.VISIBLE);
                }
                else if(IntellibuildUtils.isNotNullOrBlank(variant.getColourHex()))
                {
                    // Color.parseColor accepts forms such as #RRGGBB and throws
                    // IllegalArgumentException for text it cannot parse.
                    variantImageView.setBackgroundColor(Color.parseColor(variant.getColourHex()));
                    variantImageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public View getMainView()
    {
        return mainView;
    }

    /**
     * A blank field counts as 0; any other text is converted by
     * BaseCalculatorHelper.stringToFloat.
     */
    private float getQuantity()
    {
        String stringQty = mQuantity.getText().toString().trim();
        if(!stringQty.equalsIgnoreCase(""))
            return BaseCalculatorHelper.stringToFloat(stringQty);
        else
            return 0;
    }

    /**
     * Holds the title and body from the latest bind with a disclaimer; the body is checked again
     * on click so the dialog never opens with nothing to show.
     */
    private class ReturnPolicyClickListener implements View.OnClickListener
    {
        private String title;
        private String body;

        public void setPolicy(String title, String body)
        {
            this.title = title;
            this.body = body;
        }

        @Override
        public void onClick(View v)
        {
            if(IntellibuildUtils.isNotNullOrBlank(body))
            {
                ReturnPolicyFragment newFragment = new ReturnPolicyFragment();
                Bundle arguments = new Bundle();
                arguments.putString("bodyText", body);
                arguments.putString("bodyItem", title);
                newFragment.setArguments(arguments);

                newFragment.show(fragmentManager, "returnPolicyFragment");
            }
        }
    }

    /**
     * Steps the typed quantity down by 1 and clamps at zero, so 0.5 becomes -0.5 and then 0; the
     * field and the listener get the same value.
     */
    private class DecreaseQtyClickListener implements View.OnClickListener
    {
        private MaterialI material;

        public void setMaterial(MaterialI material)
        {
            this.material = material;
        }

        @Override
        public void onClick(View v)
        {
            float currentQuantity = getQuantity();
            float newQuantity = currentQuantity - 1.0f;
            if(newQuantity < 0)
                newQuantity = 0.0f;
            mQuantity.setText(BaseCalculatorHelper.floatToString(newQuantity));
            materialListener.setMaterialQuantity(material, null, newQuantity);
        }
    }

    /**
     * Adds 1 with no upper limit, so 2.5 becomes 3.5; the value is written to both the field and
     * the listener.
     */
    private class IncreaseQtyClickListener implements View.OnClickListener
    {
        private MaterialI material;

        public void setMaterial(MaterialI material)
        {
            this.material = material;
        }

        @Override
        public void onClick(View v)
        {
            float newQuantity = getQuantity() + 1.0f;
            mQuantity.setText(BaseCalculatorHelper.floatToString(newQuantity));
            materialListener.setMaterialQuantity(material, null, newQuantity);
        }
    }

    /**
     * Saves whatever is currently typed in the field, including edits made without the stepper,
     * before telling the listener that viewing is finished.
     */
    private class DoneClickListener implements View.OnClickListener
    {
        private MaterialI material;

        public void setMaterial(MaterialI material)
        {
            this.material = material;
        }

        @Override
        public void onClick(View v)
        {
            float quantity = getQuantity();
            materialListener.setMaterialQuantity(material, null, quantity);
            materialListener.finishedViewingMaterials();
        }
    }

    private class PickVariantClickListener implements View.OnClickListener
    {
        private MaterialI material;

        public void setMaterial(MaterialI material)
        {
            this.material = material;
        }

        @Override
        public void onClick(View v)
        {
            // The picker id is checked again even though bindItem only sets a material that has
            // one.
            if(material != null && material.getMaterialPickerId() != null)
                materialListener.pickVariant(material);
        }
    }
}
