/*
 * Shows a professional's reviews in a vertical RecyclerView list. The id is read from saved state
 * first and then from the fragment arguments, and onSaveInstanceState writes it back so the screen
 * keeps it when recreated. onCreateView sets up the list with an empty ProfessionalReviewAdapter
 * and then calls displayReviews, which loads the professional and hands its reviews to the
 * adapter. Nothing is shown when the id is -1 or the lookup returns no professional.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.ProfessionalReviewAdapter;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReview;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalReviewsFragment extends Fragment {

    private static Logger logger = new Logger(ProfessionalReviewsFragment.class);

    /**
     * -1 means no professional, and displayReviews then loads nothing.
     */
    private long mProfessionalId = -1;
    private ProfessionalReviewAdapter mReviewAdapter;
    private RecyclerView mReviewsRecyclerView;
    private Professional mProfessional = null;

    public static ProfessionalReviewsFragment getInstance(long professionalId) {
        ProfessionalReviewsFragment professionalReviewsFragment = new ProfessionalReviewsFragment();
        Bundle args = new Bundle();
        args.putLong("id", professionalId);
        professionalReviewsFragment.setArguments(args);
        return professionalReviewsFragment;
    }

    /**
     * A non-null saved state wins over the arguments; the result is null when neither bundle
     * exists.
     */
    private Long getProfessionalId(Bundle savedInstanceState) {
        Bundle args;
        Long professionalId = null;
        if (savedInstanceState != null) {
            professionalId = savedInstanceState.getLong("id");
        } else {
            args = this.getArguments();
            if (args != null) {
                professionalId = args.getLong("id");
            }
        }
        return professionalId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id is written under the same "id" key so a recreated fragment finds it in
        // getProfessionalId.
        outState.putLong("id", mProfessionalId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mProfessionalId = getProfessionalId(savedInstanceState);
        // This layout must contain the reviews_recycler_view used below.
        View view = inflater.inflate(R.layout.fragment_professional_projects, null);

        mReviewsRecyclerView = (RecyclerView) view.findViewById(R.id.reviews_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mReviewsRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled by displayReviews, which must run after it is set
        // here.
        mReviewAdapter = new ProfessionalReviewAdapter(getActivity(), R.layout.professional_review_list_item);
        mReviewsRecyclerView.setAdapter(mReviewAdapter);

        displayReviews();
        return view;
    }

    private void displayReviews() {
        if(mProfessionalId > -1){
            Professional prof = new ProfessionalFactory().getProfessional(mProfessionalId);

            if (prof != null) {
                List<ProfessionalReview> reviewList = new ArrayList<>();
                // Copies the reviews one by one into a new list, so the adapter receives that list
                // and not the one returned by getReviews.
                for (int i = 0; i < prof.getReviews().size(); i++) {
                    reviewList.add(prof.getReviews().get(i));
                }
                mReviewAdapter.displayData(reviewList);
            }
        }
    }

}
