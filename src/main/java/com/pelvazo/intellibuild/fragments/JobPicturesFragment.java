/*
 * Shows a job's locally stored pictures as swipeable pages with a circle indicator, starting at a
 * chosen page. getInstance stores the job id and start index as arguments, onCreateView reads them
 * back through the base class helpers, builds the pager and indicator, and then fills the adapter
 * with one page per picture. onSaveInstanceState writes the same two keys so a recreated fragment
 * gets the same job and index.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.adapters.ImagePagerAdapter;
import com.pelvazo.intellibuild.businessobjects.JobPicture;
import com.pelvazo.intellibuild.businessobjects.JobPictureFactory;
import com.pelvazo.intellibuild.businessobjects.JobPictureList;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class JobPicturesFragment extends BaseIntellibuildFragment {

    //region FIELDS
    private static Logger logger = new Logger(JobPicturesFragment.class);

    private String mJobId;
    /**
     * Start page; it defaults to 0 and is only set in onCreateView, so the value saved is the one
     * the fragment opened with.
     */
    private int mIndex = 0;

    private ViewPager mPager;
    private ImagePagerAdapter adapter;
    //endregion

    //region INSTANCE
    public static JobPicturesFragment getInstance(String jobId, int index) {
        JobPicturesFragment fragment = new JobPicturesFragment();

        Bundle args = new Bundle();
        // The keys "id" and "Index" must match those read in onCreateView and written in
        // onSaveInstanceState.
        args.putString("id", jobId);
        args.putInt("Index", index);
        fragment.setArguments(args);

        return fragment;
    }
    //endregion

    //region SAVE STATE
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", mJobId);
        outState.putInt("Index", mIndex);
    }
    //endregion

    //region CREATE
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both values come through base class helpers given the saved state, with 0 as the
        // fallback index.
        mJobId = getString(savedInstanceState, "id");
        mIndex = getInt(savedInstanceState, "Index", 0);

        // The null parent means layout parameters on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.fragment_job_pictures, null);

        mPager = (ViewPager) view.findViewById(R.id.pager);
        adapter = new ImagePagerAdapter(getActivity(), mPager);
        mPager.setAdapter(adapter);

        //Bind the page indicator to the pager
        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        indicator.setViewPager(mPager);
        // The indicator gets the adapter as its page-change listener, so page changes reach the
        // adapter through the indicator.
        indicator.setOnPageChangeListener(adapter);

        displayJobPictures();

        return view;
    }

    private void displayJobPictures() {
        // With a blank id or no stored pictures the adapter keeps no tabs and the pager stays
        // empty.
        if (IntellibuildUtils.isNotNullOrBlank(mJobId)) {
            JobPictureFactory factory = new JobPictureFactory();
            JobPictureList pictures = factory.getPictures(mJobId);

            if (pictures.size() > 0) {
                List<ImagePagerAdapter.TabInfo> tabs = new ArrayList<>();

                int i = 0;
                for (JobPicture picture : pictures) {
                    // Each stored picture becomes one page, loaded by filename as a user upload
                    // and scaled to fit inside the page.
                    tabs.add(new ImagePagerAdapter.TabInfo(picture.getFilename(), IntellibuildUtils.ImageType.userUpload, IntellibuildUtils.ImageLoadType.normalImage_fitInside));
                    i++;
                }

                adapter.reloadTabs(tabs);

                // The jump happens after reloadTabs so the pager already has pages; an index of -1
                // or lower leaves it on its current page.
                if (mIndex > -1) {
                    mPager.setCurrentItem(mIndex);
                }
            }
        }
    }
    //endregion
}
