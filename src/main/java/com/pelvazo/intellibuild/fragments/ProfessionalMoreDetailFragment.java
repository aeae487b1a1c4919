/*
 * Shows one professional's description, categories and council credentials, looked up by an id
 * from the fragment arguments or saved state. onCreateView restores the id and scroll flag and
 * binds the layout's views into fields. It then calls displayProfessionalDetail, which loads the
 * professional and fills each section through displayCategories and displayCredentials. Category
 * and council ids on the professional are resolved to descriptions by scanning the full factory
 * lists, then sorted and joined as HTML lines. An id of -1, or one the factory cannot resolve,
 * produces a short toast instead.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategories;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncil;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncilFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncilList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncils;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCouncilsList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfessionalMoreDetailFragment extends Fragment {

    private static Logger logger = new Logger(ProfessionalMoreDetailFragment.class);

    private View mView;
    private TextView mDescription;
    private TextView mCategoryHeader;
    private TextView mCategories;
    private TextView mCouncils;
    private TextView mCredentialsTitle;
    /**
     * -1 marks that no professional is specified; displayProfessionalDetail only loads a
     * professional when the id is above it.
     */
    private long mProfessionalId = -1;
    private Professional mProfessional = null;
    private ScrollView mScrollView;
    private LinearLayout mCredentialsLayout;
    /**
     * When true, the view scrolls to the credentials section once it is filled;
     * onSaveInstanceState keeps it across recreation.
     */
    private boolean mScrollToCredentials = false;

    public ProfessionalMoreDetailFragment() {
        super();
    }

    /**
     * Puts the id and scroll flag in the argument bundle under "id" and "scrollToCredentials", the
     * same keys that onSaveInstanceState writes and the getters read back.
     */
    public static ProfessionalMoreDetailFragment getInstance(long professionalId, boolean scrollToCredentials) {
        ProfessionalMoreDetailFragment fragment = new ProfessionalMoreDetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", professionalId);
        args.putBoolean("scrollToCredentials", scrollToCredentials);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saved state wins over arguments. Null is returned only when neither bundle exists;
     * Bundle.getLong yields 0 for a missing key, so a bundle without "id" gives 0, not null.
     */
    private Long getProfessionalId(Bundle savedInstanceState) {
        Long professionalId = null;
        if (savedInstanceState != null) {
            professionalId = savedInstanceState.getLong("id");
        } else {
            Bundle args = getArguments();
            if (args != null) professionalId = args.getLong("id");
        }
        return professionalId;
    }

    /**
     * Uses the same precedence as getProfessionalId and defaults to false when there is no bundle
     * or key.
     */
    private boolean getScrollToCredentials(Bundle savedInstanceState) {
        boolean scrollToCredentials = false;
        if (savedInstanceState != null) {
            scrollToCredentials = savedInstanceState.getBoolean("scrollToCredentials",false);
        } else {
            Bundle args = getArguments();
            if (args != null) scrollToCredentials = args.getBoolean("scrollToCredentials",false);
        }
        return scrollToCredentials;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current id even when it is -1, so a restored fragment with no professional
        // shows the "no professional" toast again.
        outState.putLong("id",mProfessionalId);
        outState.putBoolean("scrollToCredentials",mScrollToCredentials);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // without arguments no professional is specified
        Long professionalId = getProfessionalId(savedInstanceState);
        // Null maps to -1 so that displayProfessionalDetail treats it as unspecified.
        mProfessionalId = professionalId != null ? professionalId : -1L;
        mScrollToCredentials = getScrollToCredentials(savedInstanceState);

        mView = inflater.inflate(R.layout.fragment_professional_more_detail, null);

        mDescription = (TextView) mView.findViewById(R.id.description);
        mCategoryHeader = (TextView) mView.findViewById(R.id.category_header);
        mCategories = (TextView) mView.findViewById(R.id.categories);
        mCouncils = (TextView) mView.findViewById(R.id.councils);
        mCredentialsTitle = (TextView) mView.findViewById(R.id.credentials_title);
        mScrollView = (ScrollView) mView.findViewById(R.id.scroll_view);
        mCredentialsLayout = (LinearLayout) mView.findViewById(R.id.credentials_layout);

        // Must follow the lookups above, since the display methods write into these view fields.
        displayProfessionalDetail();

        return mView;
    }

    private void displayProfessionalDetail() {
        if (mProfessionalId > -1) {
            ProfessionalFactory factory = new ProfessionalFactory();
            mProfessional = factory.getProfessional(mProfessionalId);
            if (mProfessional != null) {
                getActivity().setTitle(mProfessional.getName());
                mDescription.setText(mProfessional.getDescription());

                displayCategories();
                // Because the && evaluates displayCredentials first, it runs whatever the flag is;
                // the scroll happens only when it reports that credentials were shown.
                if (displayCredentials() && mScrollToCredentials) {
                    // Posted so that it runs after layout; before layout, getBottom on the title
                    // would still be 0 and the scroll would not move.
                    mScrollView.post(new Runnable() {
                        public void run() {
                            mScrollView.scrollTo(0,mCredentialsTitle.getBottom());
                        }
                    });
                }

            } else {
                Toast.makeText(getActivity(), getString(R.string.unknown_professional), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_professional_specified), Toast.LENGTH_SHORT).show();
        }
    }

    private void displayCategories() {
        ProfessionalCategoryFactory factory = new ProfessionalCategoryFactory();
        ProfessionalCategoryList categories = factory.getCategories();

        // build list of professional categories
        List<String> pcs = new ArrayList<String>();
        // Each category link is matched to the first category in the full list with the same id;
        // links with no match are skipped, and repeated links add repeated names.
        for (ProfessionalCategories pc : mProfessional.getCategories()) {
            for (ProfessionalCategory category : categories) {

                if (category.getIdAsLong() == pc.getProfessionalCategoryId()) {
                    pcs.add(category.getDescription());
                    break;
                }

            }
        }
        // Sorted alphabetically, e.g. matches "Plumber" then "Architect" become "Architect",
        // "Plumber".
        Collections.sort(pcs);

        // Only the plural header is set here; with zero or one entry the layout's own header text
        // stays.
        if (pcs.size()>1) {
            mCategoryHeader.setText(getString(R.string.categories));
        }

        StringBuilder categoriesString = new StringBuilder();
        for (String pc : pcs) {
            // Each name ends with a <br/> that Html.fromHtml renders as a line break, so the
            // example gives "Architect<br/>Plumber<br/>".
            categoriesString.append(pc).append("<br/>");
        }
        mCategories.setText(Html.fromHtml(categoriesString.toString()));

    }

    /**
     * True only when the council section was filled, since councils are the only credential source
     * checked; the result decides the scroll in displayProfessionalDetail.
     */
    private boolean displayCredentials() {
        boolean result = false;

        if (displayCouncils()) result = true;

        return result;
    }

    private boolean displayCouncils() {
        boolean result = false;

        ProfessionalCouncilsList pcs = mProfessional.getCouncils();
        // With no council links the whole credentials block is hidden and false is returned, so no
        // scroll is attempted.
        if (pcs.size() == 0) {
            mCredentialsLayout.setVisibility(View.GONE);
        } else {

            ProfessionalCouncilFactory factory = new ProfessionalCouncilFactory();
            ProfessionalCouncilList councils = factory.getCouncils();

            // build list of professional councils
            List<String> pcs2 = new ArrayList<String>();
            for (ProfessionalCouncils pc : pcs) {
                for (ProfessionalCouncil council : councils) {
                    if (council.getIdAsLong() == pc.getProfessionalCouncilId()) {
                        pcs2.add(council.getDescription());
                        break;
                    }
                }
            }
            Collections.sort(pcs2);

            StringBuilder councilsString = new StringBuilder();
            for (String pc : pcs2) {
                councilsString.append(pc).append("<br/>");
            }

            mCouncils.setText(Html.fromHtml(councilsString.toString()));

            // Set for any non-empty link list, even if no id matched a known council and the text
            // is empty.
            result = true;
        }

        return result;
    }

}
