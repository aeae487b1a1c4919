/*
 * Shows the collections of one material picker in a vertical list and opens the variant screen for
 * a tapped collection. The RfqVariantInfo comes from the arguments or the saved state and supplies
 * the picker id. onCreateView first renders whatever collections the factories already return,
 * then starts a RefreshMaterialPickerCollectionsTask whose listener redraws the list when it
 * reports at least one collection. One task is held at a time: starting a new one or pausing the
 * fragment cancels the old one.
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
import com.pelvazo.intellibuild.activities.MaterialVariantsActivity;
import com.pelvazo.intellibuild.adapters.MaterialPickerCollectionAdapter;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.businessobjects.MaterialPicker;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollection;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerCollectionList;
import com.pelvazo.intellibuild.businessobjects.MaterialPickerFactory;
import com.pelvazo.intellibuild.task.RefreshMaterialPickerCollectionsTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class MaterialPickerCollectionFragment extends ProfessionalBaseFragment {

    static private Logger logger = new Logger (MaterialPickerCollectionFragment.class);

    /**
     * Source of the picker id used by every lookup; read in onCreateView and written back in
     * onSaveInstanceState so it survives recreation.
     */
    private RfqVariantInfo mRfqVariantInfo;

    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerView;
    private MaterialPickerCollectionAdapter mAdapter;
    /**
     * The running refresh task, or null when none is held; cancelTask is the only place that
     * clears it.
     */
    private RefreshMaterialPickerCollectionsTask mTask;

    /**
     * Stores the info under the "RfqVariantInfo" key, the same key that getInfo and
     * onSaveInstanceState use, so the three must stay in step.
     */
    public static MaterialPickerCollectionFragment getInstance(RfqVariantInfo info) {
        MaterialPickerCollectionFragment fragment = new MaterialPickerCollectionFragment();
        Bundle args = new Bundle();
        args.putSerializable("RfqVariantInfo", info);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saved state wins over the arguments; if neither bundle exists the result is null, which
     * displayCollections reports with a toast.
     */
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

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("RfqVariantInfo", mRfqVariantInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks the refresh task to stop when the fragment leaves the foreground, so no task
        // outlives the visible screen.
        cancelTask();
    }

    /**
     * Falls back to -1 when there is no info or the info carries no picker id, e.g. info with a
     * null picker id yields -1.
     */
    public long getMaterialPickerId() {
        return (mRfqVariantInfo != null && mRfqVariantInfo.getMaterialPickerId() != null) ? mRfqVariantInfo.getMaterialPickerId() : -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mRfqVariantInfo = getInfo(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_material_picker_collection, null);

        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is a row of the list, so its layout position indexes the
                // adapter's data.
                int position = mRecyclerView.getChildLayoutPosition(view);
                MaterialPickerCollection mpc = mAdapter.getItem(position);
                Intent i = new Intent(getActivity(), MaterialVariantsActivity.class);
                i.putExtra("RfqVariantInfo", mRfqVariantInfo);
                i.putExtra("SelectedId", mpc.getIdAsLong());
                // Started from the activity rather than the fragment, so the result reaches the
                // activity's onActivityResult with SELECT_VARIANT_REQUEST_CODE.
                getActivity().startActivityForResult(i, Constants.SELECT_VARIANT_REQUEST_CODE);
            }
        };
        mAdapter = new MaterialPickerCollectionAdapter(getActivity(), R.layout.list_item_material_picker_collection, onClickListener);
        mRecyclerView.setAdapter(mAdapter);

        //Display cached collections (if available) and also make request in background
        displayCollections();
        loadCollections();
        return view;
    }

    private void loadCollections() {
        // Cancelling first keeps a single refresh in flight when this is called again.
        cancelTask();

        mTask = new RefreshMaterialPickerCollectionsTask(getActivity(), mProgressBar,
                new RefreshMaterialPickerCollectionsTask.MaterialPickerCollectionsListener() {
                    @Override
                    public void loadedMaterialPickerCollections(int materialPickerCollectionCount) {
                        // A count of zero keeps whatever list is already shown instead of
                        // redrawing.
                        if (materialPickerCollectionCount > 0) {
                            displayCollections();
                        }
                    }
                });
        mTask.execute();
    }

    private void cancelTask() {
        if (mTask != null) {
            mTask.cancel(true);
            mTask = null;
        }
    }

    private void displayCollections() {
        // Without a picker id nothing is looked up; only a toast is shown and the list stays
        // empty.
        if ((mRfqVariantInfo == null) || (mRfqVariantInfo.getMaterialPickerId() == null)) {
            Toast.makeText(getActivity(), getString(R.string.no_material_picker_id), Toast.LENGTH_SHORT).show();
        } else {
            MaterialPicker picker = new MaterialPickerFactory().getMaterialPicker(mRfqVariantInfo.getMaterialPickerId());
            // An unknown picker id returns silently, with no title change and no toast.
            if (picker != null) {
                if (IntellibuildUtils.isNotNullOrBlank(picker.getManufacturerName())) {
                    getActivity().setTitle(getString(R.string.collections_name, picker.getManufacturerName()));
                }

                MaterialPickerCollectionList list = new MaterialPickerCollectionFactory().getCollectionsForMaterialPicker(mRfqVariantInfo.getMaterialPickerId());
                if ((list != null) && (list.size() > 0)) {
                    // Copies the collections into a List<Object> for the adapter, keeping their
                    // order.
                    List<Object> data = new ArrayList<>(list.size());
                    for (MaterialPickerCollection mpc : list) {
                        data.add(mpc);
                    }
                    mAdapter.displayData(data);
                    logger.debug("Displaying collections: " + data.size());
                } else {
                    // A null or empty list shows a toast naming the picker id and leaves the
                    // adapter's previous rows in place.
                    Toast.makeText(getActivity(), getString(R.string.no_material_picker_collections_available, mRfqVariantInfo.getMaterialPickerId()), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
