/*
 * Shows a product-details dialog for either a plain material or a merchant material, depending on
 * which id the fragment arguments carry. onCreateDialog starts a background refresh of client
 * activations, loads the material and its image list from the local factories, and then fills the
 * inflated layout: main image, thumbnail strip, variant swatch, texts, unit and return-policy
 * controls. imageWrappers keeps the main image in slot 0 and the thumbnails in slots 1 and up, so
 * tapping a thumbnail swaps two entries and both views stay in step with the array. The
 * ImageLoadingListener callbacks toggle a progress bar, and on IO errors they retry with
 * lower-density paths and then a derived image name. The host activity must implement
 * MaterialDetailDialogListener, which onAttach enforces, to receive the Done click.
 */
package com.pelvazo.intellibuild.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import carbon.widget.Button;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.MaterialImageWrapper;
import com.pelvazo.intellibuild.businessobjects.ClientActivation;
import com.pelvazo.intellibuild.businessobjects.ClientActivationFactory;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchant;
import com.pelvazo.intellibuild.businessobjects.ClientActivationMerchantFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialI;
import com.pelvazo.intellibuild.businessobjects.MaterialImageFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialImageI;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterial;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterialImageFactory;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.List;

/**
 * Subclasses can override setupExtraViews and read the protected fields, which are filled during
 * onCreateDialog.
 */
public class MaterialDetailDialogFragment extends DialogFragment implements ImageLoadingListener {

    private static Logger logger = new Logger(MaterialDetailDialogFragment.class);

    /**
     * Both argument keys are read with getString, so the material id arrives as text and is
     * parsed.
     */
    public static final String MATERIAL_ID = "material_id";
    public static final String MERCHANTMATERIAL_ID = "merchantmaterial_id";
    /**
     * Stays 0 when the argument is absent or empty. Integer.parseInt throws NumberFormatException
     * for non-numeric text or values beyond int range.
     */
    private long mMaterialId;
    /**
     * A null value selects the plain-material path in onCreateDialog; a non-null value selects the
     * merchant-material path.
     */
    protected String mMerchantMaterialId;

    protected View mView;
    /**
     * Assigned after the layout is filled, and read later by both return-policy click handlers.
     */
    protected ClientActivation ca = null;
    /**
     * Stays null when the lookup throws or finds nothing, in which case the dialog shows only its
     * title and buttons over an unfilled layout.
     */
    protected MaterialI material = null;
    /**
     * One-shot flag, so the derived-name retry in onLoadingFailed happens at most once per
     * fragment instance.
     */
    protected boolean useDerivedName = false;

    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks.
     * Each method passes the DialogFragment in case the host needs to query it. */
    public interface MaterialDetailDialogListener {
        /**
         * Invoked from the dialog's Done button with this fragment as the argument.
         */
        public void onDialogPositiveClick(DialogFragment dialog);
    }

    // Use this instance of the interface to deliver action events
    protected MaterialDetailDialogListener mListener;

    private ImageView imageView;
    /**
     * Only looked up when there is at least one extra image; loadPreviousMainAsThumbnail relies on
     * it being set by then.
     */
    private LinearLayout extraImagesLayout;
    /**
     * Slot 0 holds the current main image and slot i+1 holds the image shown in thumbnail child i.
     */
    private MaterialImageWrapper[] imageWrappers;
    private List<MaterialImageI> images;

    /**
     * These three defaults are replaced in onCreateDialog by pixel sizes taken from dimension
     * resources.
     */
    private int imageSize = 100;
    private int thumbNailImageMargin = 0;
    private int thumbNailImageWidth = 10;

    /**
     * Caches on disk but not in memory and shows placeholders while loading or on failure; used by
     * the retries in onLoadingFailed.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(false)
            .cacheOnDisk(true).resetViewBeforeLoading(false)
            .showImageOnLoading(R.drawable.loading_image)
            .showImageForEmptyUri(R.drawable.no_available_image)
            .showImageOnFail(R.drawable.no_available_image)
            .build();

    /**
     * The lint warning is suppressed because the layout is inflated with a null parent for the
     * dialog.
     */
    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Refreshes client activations on a separate thread that is never joined, so the lookup
        // for ca later in this method may read local data from before or after the refresh.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final ClientActivationFactory caFactory = new ClientActivationFactory();
                caFactory.updateFromServer((AppCompatActivity) getActivity());
            }
        });
        thread.start();

        // With no arguments, mMaterialId stays 0 and mMerchantMaterialId stays null, so the
        // plain-material path runs with id 0.
        if (this.getArguments() != null) {
            if (this.getArguments().containsKey(MATERIAL_ID)) {
                final String materialId = this.getArguments().getString(MATERIAL_ID);
                // Example: "42" gives 42, while null or "" gives 0.
                mMaterialId = materialId != null && materialId.length() > 0 ? Integer.parseInt(materialId) : 0;
            } else {
                mMaterialId = 0;
            }

            if (this.getArguments().containsKey(MERCHANTMATERIAL_ID)) {
                mMerchantMaterialId = this.getArguments().getString(MERCHANTMATERIAL_ID);
            } else {
                mMerchantMaterialId = null;
            }
        }

        try {
            if (mMerchantMaterialId == null) {
                material = (MaterialI) new MaterialFactory().CreatePopulatedInstance(mMaterialId, true);
                images = new MaterialImageFactory().getImages(mMaterialId);
            } else {
                material = (MaterialI) new MerchantMaterialFactory().CreatePopulatedInstance(mMerchantMaterialId, true);
                // A merchant material points to its base material through getMaterialId; the base
                // copy supplies the unit name and a fallback image list.
                Material material2 = material == null ? null : (Material) new MaterialFactory().CreatePopulatedInstance(((MerchantMaterial) material).getMaterialId(), true);
                if (material2 != null) {
                    material.setUnitName(material2.getUnitName());
                }

                images = new MerchantMaterialImageFactory().getImages(mMerchantMaterialId);
                // When the merchant material has no images of its own, the base material's images
                // are used instead.
                if (images.size() == 0 && material2 != null) {
                    images = new MaterialImageFactory().getImages(material2.getIdAsLong());
                }
            }
        } catch (SFAException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }

        // getDimension returns pixels as a float and intValue truncates, so 120.75 becomes 120.
        imageSize = Float.valueOf(Float.valueOf(getResources().getDimension(R.dimen.product_details_main_image_height)).floatValue()).intValue();
        thumbNailImageMargin = Float.valueOf(Float.valueOf(getResources().getDimension(R.dimen.padding_single)).floatValue()).intValue();
        thumbNailImageWidth = Float.valueOf(Float.valueOf(getResources().getDimension(R.dimen.product_details_thumbnails_image_height)).floatValue()).intValue();

        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());

        mView = this.getActivity().getLayoutInflater().inflate(R.layout.fragment_material_detail_dialog, null);
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(mView)
                // Add action buttons
                .setTitle("Product Details")
                .setNeutralButton("Return Policy", null)
                .setPositiveButton("Done",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Send the positive button event back to the host activity
                                mListener.onDialogPositiveClick(MaterialDetailDialogFragment.this);
                            }
                        });

        // All content is filled only when a material was loaded.
        if (material != null) {
            imageView = (ImageView) mView.findViewById(R.id.material_image);
            if (images != null) {
                // One slot is reserved for the main image plus one per image, even though
                // loadExtraImages fills at most MAX_EXTRA_IMAGES of them. Example: 3 images give 4
                // slots.
                imageWrappers = new MaterialImageWrapper[images.size() + 1];
            } else {
                imageWrappers = new MaterialImageWrapper[1];
            }
            // imageView must be looked up first because loadImage draws into it.
            loadImage(material);
            if (images != null)
                loadExtraImages(images);

            // SORT OUT VARIANT IMAGES
            if (material.getMaterialVariantId() != null) {
                MaterialVariant mv = new MaterialVariantFactory().getVariant(material.getMaterialVariantId());

                if (mv != null) {
                    if (IntellibuildUtils.isNotNullOrBlank(mv.getImageName())) {
                        ImageView variantImageView = (ImageView) mView.findViewById(R.id.single_variant_image);
                        IntellibuildUtils.loadImageLocallyThenRemotely(
                                variantImageView,
                                mv.getImageName(),
                                IntellibuildUtils.ImageType.image,
                                IntellibuildUtils.ImageLoadType.normalImage_fitInside,
                                100,
                                100);

                        variantImageView.setVisibility(View.VISIBLE);
                    } else if (IntellibuildUtils.isNotNullOrBlank(mv.getColourHex())) {
                        ImageView variantImageView = (ImageView) mView.findViewById(R.id.single_variant_image);
                        // Color.parseColor accepts forms such as #RRGGBB and throws
                        // IllegalArgumentException on malformed text.
                        variantImageView.setBackgroundColor(Color.parseColor(mv.getColourHex()));
                        variantImageView.setVisibility(View.VISIBLE);
                    }
                }

            }


            ((TextView) mView.findViewById(R.id.description)).setText(material.getNameText());

            /* Load Product Description - if any */
            TextView productDescriptionView = (TextView) mView.findViewById(R.id.product_description);
            // Empty descriptions hide the view; otherwise Html.fromHtml renders the stored markup.
            if (IntellibuildUtils.isNullAndBlank(material.getProductDescription())) {
                productDescriptionView.setVisibility(View.GONE);
            } else {
                productDescriptionView.setText(Html.fromHtml(material.getProductDescription()));
            }

            /* Load Product Specification - if any */
            TextView productSpecificationView = (TextView) mView.findViewById(R.id.product_specification);
            if (IntellibuildUtils.isNullAndBlank(material.getProductSpecifications())) {
                productSpecificationView.setVisibility(View.GONE);
            } else {
                productSpecificationView.setText(Html.fromHtml(material.getProductSpecifications()));
            }

            // Resolved after the background refresh was started, so it reflects whatever the local
            // store holds at this moment.
            ca = getClientActivationForMerchantMaterial(material, mMerchantMaterialId);
            Button b = (Button) mView.findViewById(R.id.return_policy_button);
            // With no return policy, the in-layout button is hidden and disabled. Its listener
            // below is still attached but cannot fire while the button is disabled.
            if (ca == null || ca.getReturnPolicy() == null || ca.getReturnPolicy().length() == 0) {
                b.setVisibility(View.INVISIBLE);
                b.setEnabled(false);
            }
            b.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String returnPolicy = ca.getReturnPolicy();
                    ReturnPolicyFragment fragment = new ReturnPolicyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bodyText", returnPolicy);
                    bundle.putString("bodyItem", material.getDescription());
                    fragment.setArguments(bundle);
                    fragment.show(getFragmentManager(), "returnPolicyFragment");
                }
            });

            ((TextView) mView.findViewById(R.id.code)).setText(Html.fromHtml("<b>Product Code:</b> " + material.getCode()));
            ((carbon.widget.TextView) mView.findViewById(R.id.unit_name)).setText(Html.fromHtml(this.getString(R.string.unit_html) + material.getUnitName()));

            // By default this hides bottom_views, and subclasses can override it to show their own
            // content.
            setupExtraViews();
        }

        final AlertDialog dialog = builder.create();

        // AlertDialog.getButton only returns a button once the dialog has been shown, so the
        // neutral handler is attached in onShow.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog2) {
                android.widget.Button b = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Return policy Popup
                        if (material != null) {
                            ReturnPolicyFragment fragment = new ReturnPolicyFragment();
                            Bundle bundle = new Bundle();
                            // Without a client activation, the fragment still opens and shows a
                            // placeholder body text.
                            if (ca == null)
                                bundle.putString("bodyText", "No ClientActivation");
                            else
                                bundle.putString("bodyText", ca.getReturnPolicy());
                            bundle.putString("bodyItem", material.getDescription());
                            fragment.setArguments(bundle);
                            fragment.show(getFragmentManager(), "returnPolicyFragment");
                        }
                    }
                });
            }
        });

        // Keeps the soft keyboard hidden when the dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    /**
     * Prefers the material's bundled drawable. Otherwise it loads by image name at imageSize
     * square. Slot 0 records the resource id or the image id and type, so a later swap can redraw
     * it the same way.
     */
    private void loadImage(MaterialI material) {
        final int resourceId = material.getLargeImageResourceId();
        if (resourceId != 0 && resourceId != R.drawable.no_available_image) {
            imageView.setImageResource(resourceId);

            final MaterialImageWrapper imageWrapper = new MaterialImageWrapper();
            imageWrapper.resourceId = resourceId;
            imageWrappers[0] = imageWrapper;
        } else {
            IntellibuildUtils.loadImageLocallyThenRemotely(
                    imageView,
                    material.getImageName(false),
                    IntellibuildUtils.ImageType.image,
                    IntellibuildUtils.ImageLoadType.normalImage_fitInside,
                    null,
                    imageSize,
                    imageSize);

            final MaterialImageWrapper imageWrapper = new MaterialImageWrapper();
            imageWrapper.id = material.getImageName(false);
            imageWrapper.imageType = IntellibuildUtils.ImageType.image;
            imageWrappers[0] = imageWrapper;
        }
    }

    /**
     * Adds one square bordered thumbnail per image up to the cap. Thumbnail i is child i of
     * extraImagesLayout and is backed by slot i+1, and its click swaps it with the main image.
     */
    private void loadExtraImages(List<MaterialImageI> images) {
        if (!images.isEmpty()) {
            extraImagesLayout = (LinearLayout) mView.findViewById(R.id.extra_images);
            // At most four thumbnails are shown
            final int size = images.size() > Constants.MAX_EXTRA_IMAGES ? Constants.MAX_EXTRA_IMAGES : images.size();
            for (int i = 0; i < size; i++) {
                final MaterialImageI currentImage = images.get(i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(thumbNailImageWidth, thumbNailImageWidth);
                lp.topMargin= thumbNailImageMargin;
                lp.leftMargin= thumbNailImageMargin;
                lp.rightMargin= thumbNailImageMargin;

                carbon.widget.ImageView extraImageView = new carbon.widget.ImageView(getActivity());
                extraImageView.setLayoutParams(lp);
                extraImageView.setBackground(getResources().getDrawable(R.drawable.border_thin_orange));
                extraImageView.setPadding(5,5,5,5);

                extraImagesLayout.addView(extraImageView);

                IntellibuildUtils.loadImageLocallyThenRemotely(
                        extraImageView,
                        currentImage.getId(),
                        currentImage.getType(),
                        IntellibuildUtils.ImageLoadType.normalImage_fitInside,
                        thumbNailImageWidth,
                        thumbNailImageWidth);
                final MaterialImageWrapper imageWrapper = new MaterialImageWrapper();
                imageWrapper.id = currentImage.getId();
                imageWrapper.imageType = currentImage.getType();
                imageWrappers[i + 1] = imageWrapper;

                // A final copy of i is captured so that each listener keeps its own position.
                final int position = i;
                extraImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        swapImages(position);
                    }
                });
            }
            extraImagesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with main A and thumbnails [B, C], tapping C (position 1) shows C as main and puts
     * A in child 1, giving thumbnails [B, A].
     */
    private void swapImages(int extraImagePosition) {
        // Get images - backup main image
        MaterialImageWrapper mainImage = imageWrappers[0];

        loadImageAsMainImage(imageWrappers[extraImagePosition + 1]);

        loadPreviousMainAsThumbnail(mainImage, extraImagePosition);
    }

    private void loadImageAsMainImage(MaterialImageWrapper imageWrapper) {
        // Uses the same rule as loadImage: a real drawable resource is set directly, and anything
        // else is loaded by id and type.
        if (imageWrapper.resourceId != 0 && imageWrapper.resourceId != R.drawable.no_available_image) {
            imageView.setImageResource(imageWrapper.resourceId);
        } else {
            IntellibuildUtils.loadImageLocallyThenRemotely(imageView,
                    imageWrapper.id,
                    imageWrapper.imageType,
                    IntellibuildUtils.ImageLoadType.normalImage_fitInside,
                    null,
                    imageSize,
                    imageSize);
        }

        imageWrappers[0] = imageWrapper;
    }

    private void loadPreviousMainAsThumbnail(MaterialImageWrapper imageWrapper, int extraImagePosition) {
        logger.debug("Getting imageWrapper: " + extraImagePosition);
        // Child index equals the thumbnail position because loadExtraImages adds views in list
        // order and nothing else is added to this layout.
        carbon.widget.ImageView extraImageView = (carbon.widget.ImageView) extraImagesLayout.getChildAt(extraImagePosition);

        if (imageWrapper.resourceId != 0 && imageWrapper.resourceId != R.drawable.no_available_image) {
            extraImageView.setImageResource(imageWrapper.resourceId);
        } else {
            IntellibuildUtils.loadImageLocallyThenRemotely(extraImageView,
                    imageWrapper.id,
                    imageWrapper.imageType,
                    IntellibuildUtils.ImageLoadType.normalImage_fitInside,
                    thumbNailImageWidth,
                    thumbNailImageWidth);
        }

        // Keeps the array matching the views, so a later tap on this thumbnail swaps back the
        // image it now shows.
        imageWrappers[extraImagePosition + 1] = imageWrapper;
    }

    protected void setupExtraViews() {
        mView.findViewById(R.id.bottom_views).setVisibility(View.GONE);
    }

    @Override
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater p = super.getLayoutInflater(savedInstanceState);
        final Dialog d = getDialog();
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        d.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return p;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the MaterialDetailDialogListener so we can send events to the host
            mListener = (MaterialDetailDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement MaterialDetailDialogListener");
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        mView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (failReason != null && failReason.getType() == FailReason.FailType.IO_ERROR && failReason.getCause() != null) {
            String replacedImageUri = failReason.getCause().getMessage();
            if (replacedImageUri != null) {
                if (replacedImageUri.contains("images/xxhdpi")) {
                    replacedImageUri = replacedImageUri.replace("images/xxhdpi", "images/xhdpi");
                } else if (replacedImageUri.contains("images/xhdpi")) {
                    replacedImageUri = replacedImageUri.replace("images/xhdpi", "images/hdpi");
                } else if (replacedImageUri.contains("images/hdpi")) {
                    replacedImageUri = replacedImageUri.replace("images/hdpi", "images/mdpi");
                } else {
                    if (!useDerivedName) {
                        useDerivedName = true;
                        String p = WebServices.getImageUrl(material.getImageName(useDerivedName),0,0);
                        // This is passed as the listener, so a further failure re-enters this
                        // method with useDerivedName already true.
                        ImageLoader.getInstance().displayImage(p, (ImageView) view, options, this);
                        return;
                    }
                    replacedImageUri = null; // No Image.
                }
            }
            if (replacedImageUri != null) {
                // The return skips hiding the progress bar while another attempt is still in
                // flight.
                ImageLoader.getInstance().displayImage(replacedImageUri, (ImageView) view, options, this);
                return;
            }
        }
        mView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        mView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        mView.findViewById(R.id.progress_bar).setVisibility(View.GONE);
    }

    /**
     * First tries the merchant id of the given material when it is a MerchantMaterial, then falls
     * back to reloading the merchant material by mMerchantMaterialId. Both routes go merchant to
     * ClientActivationMerchant to ClientActivation. Exceptions go to the app handler and the
     * method returns null.
     */
    private ClientActivation getClientActivationForMerchantMaterial(MaterialI material, String mMerchantMaterialId) {
        ClientActivation clientActivation = null;
        try {
            // get client activation for merchant Material
            if (material instanceof MerchantMaterial) {
                MerchantMaterial merchantMaterial = (MerchantMaterial) material;
                ClientActivationMerchant clientActivationMerchant = (ClientActivationMerchant) new ClientActivationMerchantFactory().CreatePopulatedInstanceWithWhere(
                        String.format("merchantId = '%d'", merchantMaterial.getMerchantId()), false);
                if (clientActivationMerchant != null) {
                    clientActivation = (ClientActivation) new ClientActivationFactory().CreatePopulatedInstance(clientActivationMerchant.getClientActivationId(), false);
                }
            }

            // Falls back only when the first route found nothing; a plain material with no
            // merchant id leaves the result null.
            if (clientActivation == null) {
                if (mMerchantMaterialId != null) {
                    MerchantMaterial merchantMaterial = (MerchantMaterial) new MerchantMaterialFactory().CreatePopulatedInstance(mMerchantMaterialId, false);
                    if (merchantMaterial != null) {
                        ClientActivationMerchant clientActivationMerchant = (ClientActivationMerchant) new ClientActivationMerchantFactory().CreatePopulatedInstanceWithWhere(
                                String.format("merchantId = '%d'", merchantMaterial.getMerchantId()), false);
                        if (clientActivationMerchant != null) {
                            clientActivation = (ClientActivation) new ClientActivationFactory().CreatePopulatedInstance(clientActivationMerchant.getClientActivationId(), false);
                        }
                    }
                }
            }
        } catch (SFAException e) {
            intellibuildApp.handleException(e);
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e);
        }
        return clientActivation;
    }
}
