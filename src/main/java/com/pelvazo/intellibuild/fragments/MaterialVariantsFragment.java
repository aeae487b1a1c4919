/*
 * Shows the variants of one material picker as tabbed pages in a ViewPager under a
 * SlidingTabLayout. getInstance stores the variant info and a selected collection id in the
 * arguments. onCreateView reads them back, from saved state when present, otherwise from the
 * arguments, and finds the views. onViewCreated then builds the adapter from the picker, sets the
 * title and opens the tab for the stored collection. onSaveInstanceState writes the same two keys
 * so a recreated fragment comes back to the same variant and tab.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.MaterialVariantsAdapter;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerFactory;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ui.SlidingTabLayout;

public class MaterialVariantsFragment extends Fragment {

    private static Logger logger = new Logger(MaterialVariantsFragment.class);

    private RfqVariantInfo mRfqVariantInfo;
    /**
     * Null only when neither saved state nor arguments existed; a bundle lacking the key yields 0
     * instead.
     */
    private Long mMaterialPickerCollectionId;

    private ProgressBar mProgressBar;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    private MaterialVariantsAdapter mAdapter;

    public MaterialVariantsFragment() {
        super();
    }

    /**
     * The keys "RfqVariantInfo" and "SelectedId" must match those read in getInfo and getLong and
     * written in onSaveInstanceState.
     */
    public static MaterialVariantsFragment getInstance(RfqVariantInfo rfqVariantInfo, long materialPickerCollectionId) {
        // Create a bundle for invocation
        MaterialVariantsFragment materialVariantsFragment = new MaterialVariantsFragment();
        Bundle args = new Bundle();
        args.putSerializable("RfqVariantInfo", rfqVariantInfo);
        args.putLong("SelectedId", materialPickerCollectionId);
        materialVariantsFragment.setArguments(args);

        return materialVariantsFragment;
    }

    public Long getMaterialPickerId() {
        // Null until onCreateView has loaded the info, or when no info was supplied.
        return mRfqVariantInfo != null ? mRfqVariantInfo.getMaterialPickerId() : null;
    }

    /**
     * Saved state wins; the arguments are only read when there is no saved state, so a restore
     * ignores the original arguments.
     */
    private RfqVariantInfo getInfo(Bundle savedInstanceState) {
        RfqVariantInfo rfqVariantInfo = null;
        if (savedInstanceState != null) {
            rfqVariantInfo = (RfqVariantInfo) savedInstanceState.getSerializable("RfqVariantInfo");
        } else {
            Bundle args = getArguments();
            if (args != null) {
                rfqVariantInfo = (RfqVariantInfo) args.getSerializable("RfqVariantInfo");
            }
        }
        return rfqVariantInfo;
    }

    private Long getLong(Bundle savedInstanceState, String key) {
        Long number = null;
        if (savedInstanceState != null) {
            // Bundle.getLong returns 0 for a missing key, so this yields null only when no bundle
            // is available at all.
            number = savedInstanceState.getLong(key);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                number = args.getLong(key);
            }
        }
        return number;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRfqVariantInfo = getInfo(savedInstanceState);
        mMaterialPickerCollectionId = getLong(savedInstanceState, "SelectedId");

        // Inflated with no parent, so layout params from the container are not applied.
        View view = inflater.inflate(R.layout.fragment_material_variants, null);

        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        mTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
        mTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Every tab gets the same white indicator whatever its position.
                return getResources().getColor(R.color.white);
            }
        });

        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without variant info no adapter is set, so the pager and tabs stay empty and the title
        // is unchanged.
        if (mRfqVariantInfo != null) {
            // Get the material picker for the rfq variant
            MaterialPicker materialPicker = new MaterialPickerFactory().getMaterialPicker(mRfqVariantInfo.getMaterialPickerId());

            // Set the title based on the material picker type
            getActivity().setTitle(intellibuildApp.app().getMaterialPickerType(materialPicker.getType()));

            mAdapter = new MaterialVariantsAdapter(
                    getChildFragmentManager(),
                    mRfqVariantInfo,
                    materialPicker);
            mViewPager.setAdapter(mAdapter);
            // A limit equal to the page count keeps every tab page alive; with 4 tabs the limit is
            // 4, so no page is destroyed while swiping.
            mViewPager.setOffscreenPageLimit(mAdapter.getCount());
            // Must follow setAdapter so the tab strip can read the pages from the pager's adapter.
            mTabLayout.setViewPager(mViewPager);

            int item = mAdapter.getCollectionTabIndex(mMaterialPickerCollectionId);
            mViewPager.setCurrentItem(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("RfqVariantInfo", mRfqVariantInfo);
        bundle.putLong("SelectedId", mMaterialPickerCollectionId);
    }
}
