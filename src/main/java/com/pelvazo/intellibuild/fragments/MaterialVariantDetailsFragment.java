/*
 * Shows one material variant and lets the user return it as a selection to the calling activity.
 * The variant id and RfqVariantInfo come from the arguments or the saved state. displayVariant
 * looks the variant up, finds its picker through the variant's collection id, sets the title from
 * the picker type and builds a layout into mMainLayout. Colour pickers whose manufacturer is
 * "Plascon" get a main swatch plus a row of related swatches derived from the variant code, other
 * colour pickers get a single swatch, and other types get nothing. Tapping a related swatch swaps
 * mMaterialVariantId and rebuilds the screen, and the add button finishes with the current id.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantList;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class MaterialVariantDetailsFragment extends ProfessionalBaseFragment {
    static private Logger logger = new Logger(MaterialVariantDetailsFragment.class);

    private RfqVariantInfo mRfqVariantInfo;
    /**
     * The variant currently shown; swatch taps change it, so the saved state and the add button
     * both use the latest selection, not the original argument.
     */
    private long mMaterialVariantId = -1;

    private LinearLayout mMainLayout;

    public static MaterialVariantDetailsFragment getInstance(RfqVariantInfo info, long id) {
        MaterialVariantDetailsFragment fragment = new MaterialVariantDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("RfqVariantInfo", info);
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null only when there is neither saved state nor arguments; a bundle without the "id"
     * key yields 0, the default of Bundle.getLong.
     */
    private Long getId(Bundle savedInstanceState) {
        Long id = null;
        if (savedInstanceState != null) {
            id = savedInstanceState.getLong("id");
        } else {
            Bundle b = getArguments();
            if (b != null) {
                id = b.getLong("id");
            }
        }
        return id;
    }

    private RfqVariantInfo getInfo(Bundle savedInstanceState) {
        RfqVariantInfo info = null;
        if (savedInstanceState != null) {
            info = (RfqVariantInfo) savedInstanceState.getSerializable("RfqVariantInfo");
        } else {
            Bundle b = getArguments();
            if (b != null) {
                info = (RfqVariantInfo) b.getSerializable("RfqVariantInfo");
            }
        }
        return info;
    }

    /**
     * Saving the current id means that after recreation the last tapped swatch is shown again.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("id", mMaterialVariantId);
        outState.putSerializable("RfqVariantInfo", mRfqVariantInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mRfqVariantInfo = getInfo(savedInstanceState);
        mMaterialVariantId = getId(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_material_variant_details, null);

        view.findViewById(R.id.add_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRfqVariantInfo != null) {
                    logger.debug("Will add variant: " + mMaterialVariantId + " to RFQ: " + mRfqVariantInfo);
                    Intent data = new Intent();
                    ArrayList<MaterialDetailsFragment.MaterialQuantity> selections = new ArrayList<>();
                    // Builds a single selection with quantity 1, pairing the info's material id
                    // with the variant currently displayed.
                    selections.add(new MaterialDetailsFragment.MaterialQuantity(mRfqVariantInfo.getMaterialId(), 1, mMaterialVariantId));
                    data.putExtra("SelectedMaterials", selections);

                    // The result goes to whichever activity started this one, under the
                    // "SelectedMaterials" extra.
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_rfq_available), Toast.LENGTH_SHORT).show();
                }
            }
        });

        mMainLayout = (LinearLayout) view.findViewById(R.id.main);
        displayVariant();

        logger.debug(IntellibuildUtils.getDisplayScreenSize(getActivity()));
        return view;
    }

    private void displayVariant() {
        // Clearing first means a rebuild after a swatch tap replaces the old layout instead of
        // stacking a second one below it.
        mMainLayout.removeAllViews();
        MaterialVariantFactory mvf = new MaterialVariantFactory();

        MaterialVariant mv = mvf.getVariant(mMaterialVariantId);
        if (mv != null) {
            // The picker is reached through the variant's collection id, not through the info
            // passed in.
            MaterialPicker picker = new MaterialPickerFactory().getMaterialPickerForCollection(mv.getMaterialPickerCollectionId());
            if (picker != null) {
                getActivity().setTitle(getString(R.string.select_variant,intellibuildApp.app().getMaterialPickerType(picker.getType())));
                displayVariant(picker, mv);
            } else {
                // A missing picker or variant is only logged, leaving the main layout empty and
                // the title unchanged.
                logger.error("Unknown materialPicker for collectionId: " + mv.getMaterialPickerCollectionId());
            }
        } else {
            logger.error("Unknown materialVariant for id: " + mMaterialVariantId);
        }
    }

    private void displayVariant(MaterialPicker picker, MaterialVariant mv) {
        logger.debug("Displaying variant: " + picker.getType() + " " + picker.getManufacturerName());
        // Both checks ignore case; a picker whose type is not "colour" adds no view at all.
        if ("colour".equalsIgnoreCase(picker.getType())) {
            if ("Plascon".equalsIgnoreCase(picker.getManufacturerName())) {
                mMainLayout.addView(createMultiColourLayout(picker, mv));
            } else {
                mMainLayout.addView(createColourLayout(mv));
            }
        }
    }

    /**
     * Builds a main swatch with code and name, then a row of related swatches that each take an
     * equal share of the screen width.
     */
    private View createMultiColourLayout(MaterialPicker picker, final MaterialVariant variant) {
        logger.debug("Creating multi-colours layout: "+picker.getManufacturerName());
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        ViewGroup multiColourLayout = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.material_picker_variant_multi_colours, null);

        TextView nameTV = (TextView) multiColourLayout.findViewById(R.id.code);
        nameTV.setText(variant.getCode());
        nameTV = (TextView) multiColourLayout.findViewById(R.id.name);
        nameTV.setText(variant.getName());

        ImageView mainImage = (ImageView) multiColourLayout.findViewById(R.id.main_image);
        displayColourOrImage(mainImage, variant);

        LinearLayout extraImages = (LinearLayout) multiColourLayout.findViewById(R.id.extra_images);
        // Only the first four characters of the variant's code are used, so the shown variant may
        // be among the related ones.
        List<String> extraCodes = getAdditionalColourCodes(picker, variant.getCode());
        MaterialVariantList list = new MaterialVariantFactory().getVariants(extraCodes);
        // With no matching variants the extra row stays empty, and the width division below is
        // never reached with a zero count.
        if (list.size() > 0) {
            // Width is split evenly among the variants found, e.g. a 1080 px screen with 7
            // variants gives 154 px each, and each height is a quarter of the screen, e.g. 1920 /
            // 4 = 480 px.
            int perImageWidth = screenWidth / list.size();
            int perImageHeight = screenHeight / 4;
            for (final MaterialVariant extra : list) {
                ImageView image = new ImageView(getActivity());
                displayColourOrImage(image, extra);
                image.setLayoutParams(new LinearLayout.LayoutParams(perImageWidth, perImageHeight));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap swaps the shown variant and rebuilds everything, including the
                        // title and this row.
                        mMaterialVariantId = extra.getIdAsLong();
                        displayVariant();
                    }
                });
                extraImages.addView(image);
            }
        }

        return multiColourLayout;
    }

    private View createColourLayout(MaterialVariant mv) {
        // Reuses the multi-colour layout, hides its extra row and pushes the details block down
        // instead.
        ViewGroup view = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.material_picker_variant_multi_colours, null);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        // Top margin is an eighth of the screen height, e.g. 1920 px gives 240 px.
        int marginTopHeight = (screenHeight / 8);


        view.findViewById(R.id.extra_images).setVisibility(View.GONE);
        LinearLayout detailsLayout = (LinearLayout) view.findViewById(R.id.details);
        // The cast requires the details view's parent to supply margin layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) detailsLayout.getLayoutParams();
        params.setMargins(0, marginTopHeight, 0, 0);
        detailsLayout.setLayoutParams(params);

        TextView nameTV = (TextView) view.findViewById(R.id.code);
        nameTV.setText(mv.getCode());
        nameTV = (TextView) view.findViewById(R.id.name);
        nameTV.setText(mv.getName());

        ImageView mainImage = (ImageView) view.findViewById(R.id.main_image);
        displayColourOrImage(mainImage, mv);

        return view;
    }

    private void displayColourOrImage(ImageView image, final MaterialVariant variant) {
        // Passes the variant's image name and colour hex together, so the helper can draw either
        // an image or a plain colour.
        IntellibuildUtils.showVariantImageOrColour(getActivity(), variant.getImageName(), image, 200, 300, variant.getColourHex());
    }

    private List<String> getAdditionalColourCodes(MaterialPicker picker, String code) {
        List<String> codes = new ArrayList<>();
        // Any picker other than a Plascon colour picker gets an empty list.
        if ("colour".equalsIgnoreCase(picker.getType()) &&
                ("Plascon".equalsIgnoreCase(picker.getManufacturerName()))) {
            // Requires a code of at least four characters; a shorter code makes substring throw.
            String prefix = code.substring(0, 4);

            // For a code "ABCD5-2" the prefix "ABCD" yields "ABCD1-1" to "ABCD1-4" and then
            // "ABCD2-1" to "ABCD2-3", seven codes in total.
            for (int i = 0; i < 4; i++) {
                codes.add(prefix + "1-" + (i + 1));
            }
            for (int i = 0; i < 3; i++) {
                codes.add(prefix + "2-" + (i + 1));
            }
        }

        return codes;
    }
}
