/*
 * Shows one professional's project pictures in a swipeable pager with a circle indicator, opening
 * on a chosen project. getInstance stores the professional id and project id in the arguments
 * bundle. onCreateView reads them back, preferring saved state over arguments, then wires the
 * pager, adapter and indicator. displayProjects then loads the professional and its pictures, sets
 * the activity title, gives the adapter one tab per picture and selects the matching page.
 * onSaveInstanceState writes the same two keys so a recreated fragment restores them.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.ImagePagerAdapter;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureList;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalProjectsFragment extends Fragment {
    private static Logger logger = new Logger(ProfessionalProjectsFragment.class);

    /**
     * -1 marks "no professional"; displayProjects does nothing unless this is above -1.
     */
    private long mProfessionalId = -1;
    private String mProjectId;

    private ViewPager mPager;
    private ImagePagerAdapter adapter;

    /**
     * The keys "id" and "ProjectId" must match those read by getProfessionalId and getProjectId
     * and written by onSaveInstanceState.
     */
    public static ProfessionalProjectsFragment getInstance(long professionalId, String projectId){
        ProfessionalProjectsFragment fragment = new ProfessionalProjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", professionalId);
        bundle.putString("ProjectId", projectId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Saved state wins over arguments; null comes back only when both are absent, while a missing
     * key inside a present bundle yields 0 from getLong.
     */
    private Long getProfessionalId(Bundle savedInstanceState) {
        Long professionalId = null;

        if(savedInstanceState != null) {
            professionalId =  savedInstanceState.getLong("id");
        } else {
            Bundle bundle = getArguments();

            if(bundle != null) {
                professionalId = bundle.getLong("id");
            }
        }

        return professionalId;
    }

    /**
     * Same precedence as getProfessionalId; a missing key yields null from getString, which then
     * matches no picture.
     */
    private String getProjectId(Bundle savedInstanceState) {
        String projectId = null;

        if(savedInstanceState != null) {
            projectId =  savedInstanceState.getString("ProjectId");
        } else {
            Bundle bundle = getArguments();

            if(bundle != null) {
                projectId = bundle.getString("ProjectId");
            }
        }

        return projectId;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle){
        super.onSaveInstanceState(bundle);

        bundle.putLong("id", mProfessionalId);
        bundle.putString("ProjectId", mProjectId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mProfessionalId = getProfessionalId(savedInstanceState);

        mProjectId = getProjectId(savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_professional_projects, null);

        mPager = (ViewPager) v.findViewById(R.id.pager);
        adapter = new ImagePagerAdapter(getActivity(), mPager);
        mPager.setAdapter(adapter);

        CirclePageIndicator indicator = (CirclePageIndicator)v.findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        // Page changes reach the adapter through the indicator, which holds the pager.
        indicator.setOnPageChangeListener(adapter);

        // Runs only after the adapter is attached, so reloadTabs and setCurrentItem act on the
        // live pager.
        displayProjects();

        return v;
    }

    private void displayProjects() {
        if(mProfessionalId > -1) {
            ProfessionalFactory professionalFactory = new ProfessionalFactory();
            Professional professional = professionalFactory.getProfessional(mProfessionalId);

            if(professional != null) {
                getActivity().setTitle(professional.getName() + " " + getString(R.string.project_gallery));

                ProfessionalProjectPictureFactory pictureFactory = new ProfessionalProjectPictureFactory();
                ProfessionalProjectPictureList projectPictures = pictureFactory.getProjectPicturesForProfessional(professional.getIdAsLong());

                // With no pictures the adapter keeps whatever tabs it had and no page is selected.
                if(projectPictures.size() > 0) {
                    int counter = 0;
                    // Stays -1 when no picture id equals mProjectId, including when mProjectId is
                    // null.
                    int currentCounter = -1;
                    List<ImagePagerAdapter.TabInfo> tabInfos = new ArrayList<ImagePagerAdapter.TabInfo>();

                    for(ProfessionalProjectPicture picture : projectPictures) {
                        logger.debug("Current picture id: " + picture.getId());
                        // With ids A, B, C and mProjectId B, currentCounter ends at 1; with
                        // duplicate ids the last match wins.
                        if(picture.getId().equals(mProjectId)) {
                            currentCounter = counter;
                        }

                        tabInfos.add(new ImagePagerAdapter.TabInfo(picture.getId(), IntellibuildUtils.ImageType.projectPicture,
                            IntellibuildUtils.ImageLoadType.matchOrientation, "", picture.getOrientation()));
                        counter++;
                    }

                    // Tabs are replaced before selecting a page so that the target index exists in
                    // the adapter.
                    adapter.reloadTabs(tabInfos);

                    if(currentCounter > -1) {
                        mPager.setCurrentItem(currentCounter);
                    }
                }
            }
        }
    }
}
