/*
 * Shows the material variants of one picker collection in a grid and opens a details screen for a
 * tapped variant. The collection id and an RfqVariantInfo come from the getInstance arguments or,
 * after recreation, from saved state; onSaveInstanceState writes them back under the same keys.
 * onCreateView first shows the variants the factory already holds, then runs
 * RefreshMaterialVariantsTask and redraws only if the task reports updates. The task is cancelled
 * when the view is destroyed.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.MaterialVariantDetailsActivity;
import com.pelvazo.intellibuild.adapters.CollectionVariantsAdapter;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollection;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantList;
import com.pelvazo.intellibuild.task.RefreshMaterialVariantsTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class CollectionVariantsFragment extends Fragment
{
    private static Logger logger = new Logger(CollectionVariantsFragment.class);
    private RecyclerView mRecyclerView;
    private CollectionVariantsAdapter mAdapter;
    private ProgressBar mProgressBar;
    private RefreshMaterialVariantsTask mTask;
    private long mMaterialPickerCollectionId = 0L;
    private MaterialPickerCollection mMaterialPickerCollection;
    private GridLayoutManager mLayoutManager;
    private RfqVariantInfo mRfqVariantInfo;

    public CollectionVariantsFragment()
    {
    }

    /**
     * Stores the info under "RfqVariantInfo" and the id under "id", the keys that getInfo, getLong
     * and onSaveInstanceState use. The id is unboxed, so it must not be null.
     */
    public static CollectionVariantsFragment getInstance(RfqVariantInfo rfqVariantInfo, Long id)
    {
        CollectionVariantsFragment fragment = new CollectionVariantsFragment();

        Bundle args = new Bundle();
        args.putSerializable("RfqVariantInfo", rfqVariantInfo);
        args.putLong("id", id);
        fragment.setArguments(args);

        return fragment;
    }
    
    /**
     * Saved state takes precedence over arguments even when it lacks the key; returns null when
     * both bundles are absent.
     */
    private RfqVariantInfo getInfo(Bundle savedInstanceState)
    {
        RfqVariantInfo info = null;

        if (savedInstanceState != null)
        {
            info = (RfqVariantInfo) savedInstanceState.getSerializable("RfqVariantInfo");
        }
        else
        {
            Bundle args = getArguments();
            if (args != null)
                info = (RfqVariantInfo) args.getSerializable("RfqVariantInfo");
        }

        return info;
    }

    /**
     * Uses the same precedence as getInfo. Bundle.getLong gives 0 for a missing key, so the result
     * is null only when both bundles are absent.
     */
    private Long getLong(Bundle savedInstanceState, String key)
    {
        Long returnValue = null;

        if (savedInstanceState != null)
        {
            returnValue = savedInstanceState.getLong(key);
        }
        else
        {
            Bundle args = getArguments();
            if (args != null)
                returnValue = args.getLong(key);
        }

        return returnValue;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mRfqVariantInfo = getInfo(savedInstanceState);
        mMaterialPickerCollectionId = getLong(savedInstanceState, "id");

        MaterialPickerCollectionFactory factory = new MaterialPickerCollectionFactory();
        mMaterialPickerCollection = factory.getMaterialPickerCollection(mMaterialPickerCollectionId);
        
        logger.debug("Got RfqVariantInfo: " + mRfqVariantInfo);
        
        View view = inflater.inflate(R.layout.fragment_collection_variants, null);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // The collection's row size sets the column count; zero or a negative value falls back to
        // Constants.DEFAULT_VARIANTS_ROW_SIZE.
        if (mMaterialPickerCollection.getDisplayRowSize() > 0)
            mLayoutManager = new GridLayoutManager(getActivity(), mMaterialPickerCollection.getDisplayRowSize());
        else
            mLayoutManager = new GridLayoutManager(getActivity(), Constants.DEFAULT_VARIANTS_ROW_SIZE);

        mRecyclerView.setLayoutManager(mLayoutManager);

        // opens the details screen for the tapped variant
        View.OnClickListener onClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Maps the tapped item view back to its adapter position, which picks the variant
                // whose id is sent.
                int itemPosition = mRecyclerView.getChildLayoutPosition(v);
                MaterialVariant materialVariant = mAdapter.getItem(itemPosition);

                Intent in = new Intent(getActivity(), MaterialVariantDetailsActivity.class);
                in.putExtra("RfqVariantInfo", mRfqVariantInfo);
                logger.debug("Setting Got RfqVariantInfo: " + mRfqVariantInfo);
                in.putExtra("id", materialVariant.getIdAsLong());
                // Started through the activity, so the result for SELECT_VARIANT_REQUEST_CODE goes
                // to the activity and not to this fragment.
                getActivity().startActivityForResult(in, Constants.SELECT_VARIANT_REQUEST_CODE);
            }
        };
        mAdapter = new CollectionVariantsAdapter(getActivity(), onClickListener, R.layout.list_item_variant);
        mRecyclerView.setAdapter(mAdapter); // set the Adapter to RecyclerView

        // The adapter must be attached first because displayColours writes to it; the stored
        // variants appear at once and the refresh may replace them.
        displayColours();
        refreshColours();

        return view;
    }
    
    /**
     * Copies the factory's variants for this collection into a new list and passes it to the
     * adapter.
     */
    private void displayColours()
    {
        MaterialVariantFactory materialVariantFactory = new MaterialVariantFactory();
        MaterialVariantList materialVariantList = materialVariantFactory.getVariants(mMaterialPickerCollectionId);

        List<MaterialVariant> newValues = new ArrayList<MaterialVariant>();

        for (MaterialVariant materialVariant : materialVariantList)
        {
            newValues.add(materialVariant);
        }

        mAdapter.displayData(newValues);
    }
    
    /**
     * Replaces any running task, then starts a refresh for this collection that shows the
     * fragment's progress bar.
     */
    private void refreshColours()
    {
        cancelTask();

        mTask = new RefreshMaterialVariantsTask(getActivity(), mProgressBar, mMaterialPickerCollectionId,
                new RefreshMaterialVariantsTask.MaterialVariantsListener()
                {
                    @Override
                    public void loadedMaterialVariants(int numberUpdated)
                    {
                        // When no variants are updated, the list on screen stays as it is.
                        if (numberUpdated > 0)
                            displayColours();
                    }
                });

        mTask.execute();
    }
    
    private void cancelTask()
    {
        if (mTask != null)
        {
            mTask.cancel(true);
            mTask = null;
        }
    }

    @Override
    public void onDestroyView()
    {
        // Cancels the refresh together with the view it would update.
        cancelTask();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Writes the same keys that getInfo and getLong read, so a recreated fragment restores its
        // collection and info.
        outState.putLong("id", mMaterialPickerCollectionId);
        outState.putSerializable("RfqVariantInfo", mRfqVariantInfo);
    }
}
