/*
 * Lists the alternative material pickers for the picker id in the RfqVariantInfo given at
 * creation, and opens the picker collection for the one the user taps. The info is read from saved
 * state or arguments in onCreateView. Alternatives already stored are shown at once, then a
 * refresh task runs and the list is rebuilt when it reports loaded rows. The task is cancelled on
 * pause and before each new start, so this fragment keeps at most one reference to a running task.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.MaterialPickerCollectionActivity;
import com.pelvazo.intellibuild.adapters.MaterialPickerAdapter;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerAlternative;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerAlternativeFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerAlternativeList;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerFactory;
import com.pelvazo.intellibuild.task.RefreshMaterialPickerAlternativesTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class MaterialPickerAlternativesFragment extends ProfessionalBaseFragment
{
    private static Logger logger = new Logger(MaterialPickerAlternativesFragment.class);

    private RecyclerView mRecyclerView;
    private MaterialPickerAdapter mAdapter;

    private ProgressBar mProgressBar;

    /**
     * The current refresh task, or null when none has been started or it has been cancelled.
     */
    private RefreshMaterialPickerAlternativesTask mTask;

    /**
     * Read in onCreateView and saved, so a recreated fragment lists the same picker's
     * alternatives.
     */
    private RfqVariantInfo mRfqVariantInfo;

    /**
     * Stores the info under the same key that onSaveInstanceState writes, so getInfo can read
     * either source.
     */
    public static MaterialPickerAlternativesFragment getInstance(RfqVariantInfo rfqVariantInfo)
    {
        MaterialPickerAlternativesFragment fragment = new MaterialPickerAlternativesFragment();

        Bundle args = new Bundle();

        args.putSerializable("RfqVariantInfo", rfqVariantInfo);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Saved state takes priority over the arguments; returns null when there is neither, which
     * makes displayAlternatives show a toast.
     */
    private RfqVariantInfo getInfo(Bundle savedInstanceState)
    {
        RfqVariantInfo rfqVariantInfo = null;

        if (savedInstanceState != null)
        {
            rfqVariantInfo = (RfqVariantInfo) savedInstanceState.getSerializable("RfqVariantInfo");
        }
        else
        {
            Bundle args = getArguments();

            if(args != null)
            {
                rfqVariantInfo = (RfqVariantInfo) args.getSerializable("RfqVariantInfo");
            }
        }

        return rfqVariantInfo;
    }

    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putSerializable("RfqVariantInfo", mRfqVariantInfo);
    }

    /**
     * Cancels the refresh when the fragment pauses; a new one starts only from onCreateView.
     */
    public void onPause()
    {
        super.onPause();

        cancelTask();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mRfqVariantInfo = getInfo(savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_material_picker_collection, null);

        mProgressBar = (ProgressBar) fragmentView.findViewById(R.id.progress_bar);

        mRecyclerView = (RecyclerView) fragmentView.findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        View.OnClickListener onClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Maps the tapped row view back to its adapter position in order to find the
                // picker it shows.
                final int position = mRecyclerView.getChildLayoutPosition(view);

                MaterialPicker materialPicker = mAdapter.getItem(position);

                Intent intent = new Intent(getActivity(), MaterialPickerCollectionActivity.class);

                // The intent gets a copy holding the chosen alternative's picker id, so this
                // fragment's own info and saved state keep the original one.
                intent.putExtra("RfqVariantInfo", new RfqVariantInfo(mRfqVariantInfo.getProjectId(), mRfqVariantInfo.getRfqId(), mRfqVariantInfo.isRfqNew(),
                        mRfqVariantInfo.getMaterialId(), materialPicker.getIdAsLong(), mRfqVariantInfo.isFromMaterialSearch()));

                getActivity().startActivityForResult(intent, Constants.SELECT_VARIANT_REQUEST_CODE);
            }
        };

        mAdapter = new MaterialPickerAdapter(getActivity(), R.layout.list_item_material_picker, onClickListener);

        mRecyclerView.setAdapter(mAdapter);

        // Shows alternatives already stored before the refresh, so the list is not empty while the
        // task runs.
        displayAlternatives();

        loadAlternatives();

        return fragmentView;
    }


    /**
     * A missing info or picker id only shows a toast. An empty or null alternative list leaves the
     * adapter unchanged, so earlier rows stay visible. Alternatives whose picker cannot be found
     * are logged and left out of the list.
     */
    private void displayAlternatives()
    {
        if (mRfqVariantInfo != null && mRfqVariantInfo.getMaterialPickerId() != null)
        {

            MaterialPickerAlternativeList alternatives = new MaterialPickerAlternativeFactory()
                    .getAlternativesForMaterialPicker(mRfqVariantInfo.getMaterialPickerId());

            if (alternatives != null && alternatives.size() > 0)
            {
                MaterialPickerFactory factory = new MaterialPickerFactory();

                List<MaterialPicker> materialPickers = new ArrayList<MaterialPicker>();

                for(MaterialPickerAlternative alternative : alternatives)
                {
                    MaterialPicker materialPicker = factory.getMaterialPicker(alternative.getAlternativeId());

                    if(materialPicker != null)
                    {
                        materialPickers.add(materialPicker);
                    }
                    else
                    {
                        logger.warn("No matching picker for id: " + alternative.getAlternativeId());
                    }
                }

                mAdapter.displayData(materialPickers);
            }

        }
        else
        {
            Toast.makeText(getActivity(), getString(R.string.no_material_picker_id), Toast.LENGTH_SHORT).show();
        }
    }


    private void loadAlternatives()
    {
        cancelTask();

        mTask = new RefreshMaterialPickerAlternativesTask(getActivity()
                , mProgressBar
                , new RefreshMaterialPickerAlternativesTask.MaterialPickerAlternativesListener()
        {

            @Override
            public void loadedMaterialPickerAlternatives(int numberLoaded)
            {
                // When nothing was loaded, the current rows are kept and no reload happens.
                if (numberLoaded > 0)
                {
                    displayAlternatives();
                }
            }
        });

        mTask.execute();
    }




    /**
     * cancel(true) allows the running task to be interrupted. Clearing the field makes repeated
     * calls do nothing.
     */
    private void cancelTask()
    {
        if (mTask != null)
        {
            mTask.cancel(true);
            mTask = null;
        }
    }
}
