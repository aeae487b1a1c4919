/*
 * Binds one SupplierSelect to a row: name, distance text, a square logo and, when enabled, a
 * checkbox tied to a SupplierSelectionListener. The logo view's tag remembers the last image name
 * bound, so a recycled row showing the same logo skips reloading it.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import carbon.widget.CheckBox;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.SelectSuppliersDialogFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public class SupplierSelectViewHolder extends RecyclerView.ViewHolder {

    private static Logger logger = new Logger(SupplierSelectViewHolder.class);

    private TextView mName;
    private TextView mDistance;
    private ImageView mLogo;
    private CheckBox mSelection;
    private int size;

    private boolean mShowIndividualSelection;

    private SelectSuppliersDialogFragment.SupplierSelectionListener mListener;

    public SupplierSelectViewHolder(Context context, View view, SelectSuppliersDialogFragment.SupplierSelectionListener listener, boolean showIndividualSelection) {
        super(view);
        // Logo width and height: 32 dp converted to pixels for this device.
        size = IntellibuildUtils.dpToPixel(context, 32);
        mListener = listener;

        mName = (TextView) view.findViewById(R.id.name);
        mDistance = (TextView) view.findViewById(R.id.distance);
        mLogo = (ImageView) view.findViewById(R.id.logo);
        mSelection = (CheckBox) view.findViewById(R.id.selection);
        mShowIndividualSelection = showIndividualSelection;
        // The mode is fixed for each holder, so the checkbox is hidden once here and never shown
        // again.
        if (!mShowIndividualSelection) {
            mSelection.setVisibility(View.GONE);
        }
    }

    public void bindItem(final SupplierSelect supplier) {
        mName.setText(supplier.getName());
        mDistance.setText(supplier.getDistanceString());


        final String fileName = supplier.getImageName();
        final String tag = fileName;
        // Skips loading when the tag already equals fileName, e.g. a row last bound to "a.png" and
        // rebound to "a.png"; a null name never matches, so it always goes through.
        if (fileName == null || !fileName.equals(mLogo.getTag())) {
            if (IntellibuildUtils.isNullAndBlank(fileName)) {
                mLogo.setImageResource(R.drawable.ic_place_holder);
            } else {
                IntellibuildUtils.loadImageLocallyThenRemotely(mLogo, fileName, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_squared, size, size);
            }
        }
        // The tag is set even when loading was skipped, so it stays equal to the name now shown.
        mLogo.setTag(tag);

        if (mShowIndividualSelection) {

            // Detach the old listener first: a recycled checkbox still holds the previous
            // supplier's listener, and setChecked would otherwise select or unselect that
            // supplier.
            mSelection.setOnCheckedChangeListener(null);
            mSelection.setChecked(mListener.isSupplierSelected(supplier.getId()));

            mSelection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mListener.selectSupplier(supplier.getId());
                    } else {
                        mListener.unselectSupplier(supplier.getId());
                    }
                }
            });
        }
    }
}
