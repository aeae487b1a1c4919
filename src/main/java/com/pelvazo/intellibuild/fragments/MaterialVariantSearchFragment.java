/*
 * Searches the variants of one material picker for a query and lists the results. Tapping a
 * non-header row opens the variant details screen and finishes the hosting activity. Info and
 * query come from the arguments or the saved state in onCreateView. onViewCreated wires the
 * adapter through ViewHolder with a sectioned LayoutManager and runs the first search. The host
 * can pass later intents to handleSearchIntent: ACTION_SEARCH replaces the info and query and
 * searches again, while ACTION_VIEW forwards the intent's data URI to the details screen.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.MaterialVariantDetailsActivity;
import com.pelvazo.intellibuild.adapters.MaterialVariantSearchResultsAdapter;
import com.pelvazo.intellibuild.adapters.RfqVariantInfo;
import com.pelvazo.intellibuild.adapters.ViewHolder;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantList;
import com.pelvazo.intellibuild.utils.Logger;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;

public class MaterialVariantSearchFragment extends Fragment {
    static private Logger logger = new Logger(MaterialVariantSearchFragment.class);

    private RfqVariantInfo mRfqVariantInfo;
    private MaterialVariantSearchResultsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The current query; handleSearchIntent replaces it, so the saved state keeps the most recent
     * search.
     */
    private String mQuery;

    private View mView = null;
    private ViewHolder mViews;

    public static MaterialVariantSearchFragment getInstance(RfqVariantInfo info, String query) {
        MaterialVariantSearchFragment fragment = new MaterialVariantSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable("RfqVariantInfo", info);
        args.putString("query", query);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null, not a sentinel, when no info is held.
     */
    public Long getMaterialPickerId() {
        return mRfqVariantInfo != null ? mRfqVariantInfo.getMaterialPickerId() : null;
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

    private String getQuery(Bundle savedInstanceState) {
        String info = null;
        if (savedInstanceState != null) {
            info = savedInstanceState.getString("query");
        } else {
            Bundle b = getArguments();
            if (b != null) {
                info = b.getString("query");
            }
        }
        return info;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("RfqVariantInfo", mRfqVariantInfo);
        outState.putString("query", mQuery);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        mRfqVariantInfo = getInfo(savedInstanceState);
        mQuery = getQuery(savedInstanceState);

        // Inflated against the container without attaching; the fragment manager attaches the
        // returned view.
        mView = inflater.inflate(R.layout.fragment_material_variant_search, container, false);

        // Kept only to turn a clicked row back into an adapter position.
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViews = new ViewHolder(view);

        mViews.initViews(new LayoutManager(getActivity()));

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = mRecyclerView.getChildLayoutPosition(view);

                // Header rows are ignored, so only variant rows open details.
                if (!mAdapter.isHeader(position)) {
                    MaterialVariant item = mAdapter.getData(position);
                    Intent i = new Intent(getActivity(), MaterialVariantDetailsActivity.class);
                    i.putExtra("id", item.getIdAsLong());
                    i.putExtra("RfqVariantInfo", mRfqVariantInfo);
                    startActivity(i);
                    // Finishing the search screen makes the details screen replace it instead of
                    // stacking above it.
                    getActivity().finish();
                }
            }
        };

        mAdapter = new MaterialVariantSearchResultsAdapter(getActivity(), onClickListener, new ArrayList<Object>());
        mViews.setAdapter(mAdapter);

        // Needs mAdapter, so it must follow the adapter setup; it resets the title and empties the
        // list before any search.
        clearSearch();
        if (mRfqVariantInfo != null) {
            // Without info no search runs and the list stays empty under the plain results title.
            doVariantSearch(mRfqVariantInfo.getMaterialPickerId(), mQuery);
        } else {
            logger.error("No RfqInfo available");
        }
    }

    /**
     * Relies on onViewCreated having run, since clearSearch writes into mAdapter.
     */
    public void handleSearchIntent(Intent intent) {
        logger.debug("Handling action: " + intent.getAction());
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            displayVariant(intent);
        } else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // The info is taken from the intent; if the intent lacks it, mRfqVariantInfo becomes
            // null and only the cleared list remains.
            mRfqVariantInfo = (RfqVariantInfo) intent.getSerializableExtra("RfqVariantInfo");
            String query = intent.getStringExtra(SearchManager.QUERY);
            mQuery = query;
            clearSearch();
            if (mRfqVariantInfo != null) {
                doVariantSearch(mRfqVariantInfo.getMaterialPickerId(), query);
            }
        }
    }

    /**
     * Forwards the data URI rather than an id, with the current info attached.
     */
    private void displayVariant(Intent intent) {
        Intent i = new Intent(getActivity(), MaterialVariantDetailsActivity.class);
        logger.debug("Uri data: " + intent.getData());
        i.putExtra("RfqVariantInfo", mRfqVariantInfo);
        i.setData(intent.getData());
        startActivity(i);
        getActivity().finish();
    }

    private void clearSearch() {
        getActivity().setTitle(getString(R.string.search_results));
        mAdapter.displayData(new ArrayList<Object>());
    }

    private void doVariantSearch(Long materialPickerId, String searchTerm) {
        doSearch(materialPickerId, searchTerm);
    }

    private void doSearch(Long picker, final String query) {
        // Called directly, not in a background task, so the list and title update in this same
        // call.
        MaterialVariantList searchResults = new MaterialVariantFactory().search(picker, query);
        int count = searchResults.size();
        // The count selects the plural form and is also a format argument with the query, e.g. 3
        // results for "white" gives the quantity 3 with arguments 3 and "white".
        String resultsText = getResources().getQuantityString(R.plurals.search_results, count, count, query);
        getActivity().setTitle(resultsText);
        // Copies the results into a new List<Object>, replacing whatever the adapter showed
        // before.
        mAdapter.displayData(new ArrayList<Object>(searchResults.getListAsCollection()));
    }
}
