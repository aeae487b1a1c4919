/*
 * Builds the collection tabs of one material picker for a ViewPager. The collection list is loaded
 * once, when the adapter is made, and then drives the page count, the titles and the pages. Each
 * page is a CollectionVariantsFragment given the RFQ variant info and that collection's id.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionList;
import com.pelvazo.intellibuild.fragments.CollectionVariantsFragment;

/**
 * One tab per collection of the material picker, each page showing that collection's variants.
 */
public class MaterialVariantsAdapter extends FragmentStatePagerAdapter {
    private final RfqVariantInfo mRfqVariantInfo;
    private final MaterialPickerCollectionList mCollections;

    public MaterialVariantsAdapter(FragmentManager fm, RfqVariantInfo rfqVariantInfo, MaterialPicker materialPicker) {
        super(fm);
        mRfqVariantInfo = rfqVariantInfo;
        // Read only here, so collections added later do not appear until a new adapter is made.
        mCollections = new MaterialPickerCollectionFactory().getCollectionsForMaterialPicker(materialPicker.getIdAsLong());
    }

    @Override
    public Fragment getItem(int position) {
        return CollectionVariantsFragment.getInstance(mRfqVariantInfo, mCollections.get(position).getIdAsLong());
    }

    @Override
    public int getCount() {
        return mCollections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCollections.get(position).getName();
    }

    /**
     * The tab showing the given collection, or the first tab when it is not among them.
     */
    public int getCollectionTabIndex(Long collectionId) {
        // A null collectionId matches nothing and falls through to tab 0, as does an id that no
        // collection has; an empty list also gives 0.
        for (int i = 0; i < mCollections.size(); i++) {
            if (collectionId != null && collectionId == mCollections.get(i).getIdAsLong()) {
                return i;
            }
        }
        return 0;
    }
}
