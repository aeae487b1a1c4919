/*
 * Shows one project's detail pages in a swipeable pager with tabs, and a floating button whose
 * action depends on the page in view. The project id and the requested start tab are read in
 * onCreate, saved in onSaveInstanceState, and handed to the pager adapter and to viewTab when the
 * view is built. reloadLists and deleteBBO pass work on to whichever child lists the adapter
 * currently holds, skipping any it does not.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.CalculatorListAdapter;
import com.pelvazo.intellibuild.adapters.ProjectDetailAdapter;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;

public class ProjectDetailFragment extends Fragment
{
	private static Logger logger = new Logger(ProjectDetailFragment.class);

	
    private ViewPager viewPager;
	private ProjectDetailAdapter viewPagerAdapter;
    private FloatingActionButton fab;

    private String projectId;
    private String viewTab;
    
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		
		// The saved bundle is read before the arguments, and each field is only filled while still
		// null, so restored values win and the arguments fill only what the bundle left empty. The
		// project id key differs between them: "PROJECT" in the saved state and "project_id" in
		// the arguments.
		if (savedInstanceState != null)
		{
			if (this.projectId == null) this.projectId = savedInstanceState.getString("PROJECT");
			if (this.viewTab == null) this.viewTab = savedInstanceState.getString("projectDetailsTab");
		}
		
        if (getArguments() != null)
        {
        	if (this.projectId == null && getArguments().containsKey("project_id"))
        	{
        		this.projectId = getArguments().getString("project_id");
        	}
        	if (this.viewTab == null)
        	{
        		this.viewTab = getArguments().getString("projectDetailsTab");
        	}
        }

	}

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back, or a recreated fragment loses its
        // project and tab.
        outState.putString("PROJECT", this.projectId);
        outState.putString("projectDetailsTab", this.viewTab);
    }

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View fragmentView = inflater.inflate(R.layout.fragment_project_detail, null);

		viewPager = (ViewPager) fragmentView.findViewById(R.id.viewpager);
        // Keeps up to two pages on each side of the current one built, so from position 0 the
        // pages at 1 and 2 are kept alive as well.
        viewPager.setOffscreenPageLimit(2);
		// The adapter uses the activity's fragment manager and receives projectId, which is still
		// null if neither the saved state nor the arguments supplied it.
		viewPagerAdapter = new ProjectDetailAdapter(getActivity().getSupportFragmentManager(), getActivity(), projectId);
        viewPager.setAdapter(viewPagerAdapter);

		TabLayout tabLayout = (TabLayout) fragmentView.findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);

        fab = (FloatingActionButton) fragmentView.findViewById(R.id.button_calculator_add);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The current page picks the activity action: 0 adds a calculator, 1 adds an ad
                // hoc RFQ and 2 adds a job, while any other position does nothing. The cast throws
                // ClassCastException if the host activity does not implement
                // CalculatorListAdapterActivity.
                if (viewPager.getCurrentItem() == 0)
                {
                    ((CalculatorListAdapter.CalculatorListAdapterActivity)getActivity()).addCalculator();
                }
                else if (viewPager.getCurrentItem() == 1)
                {
                    ((CalculatorListAdapter.CalculatorListAdapterActivity)getActivity()).addAdHocRfq();
                }
                else if (viewPager.getCurrentItem() == 2)
                {
                    ((CalculatorListAdapter.CalculatorListAdapterActivity)getActivity()).addJob();
                }
            }
        });

        // Must run after setAdapter, because setCurrentItem needs the adapter's pages to exist.
        this.viewTab();

        return fragmentView;
    }


    public void reloadLists()
    {
        // Each child list is checked separately because the adapter may not have created it yet.
        if (viewPagerAdapter.getCalculators() != null)
            viewPagerAdapter.getCalculators().ReloadList();
        if (viewPagerAdapter.getMaterialOrders() != null)
            viewPagerAdapter.getMaterialOrders().ReloadList();
        if (viewPagerAdapter.getJobs() != null)
            viewPagerAdapter.getJobs().ReloadList();
    }

	/**
	 * A null object is ignored. A Calculator goes to the calculator list, and anything else, or a
	 * Calculator when that list is null, goes to the material orders list.
	 */
	public void deleteBBO(BaseBusinessObject boToDelete, Boolean removeChildren)
	{
        if (boToDelete != null)
        {
            if (boToDelete instanceof Calculator && viewPagerAdapter.getCalculators() != null)
            {
                viewPagerAdapter.getCalculators().deleteBBO(boToDelete, removeChildren);
            }
            else
            {
                if (viewPagerAdapter.getMaterialOrders() != null)
                    viewPagerAdapter.getMaterialOrders().deleteBBO(boToDelete, removeChildren);
            }
        }
	}

    /**
     * A viewTab of "Jobs" in any letter case scrolls smoothly to position 2, and any other
     * non-blank value keeps the current page. A null or blank value jumps to position 1 without
     * animation, unless isOriginalPqsFunctionality returns true, in which case the pager stays on
     * its first page.
     */
    private void viewTab()
    {
        if (IntellibuildUtils.isNotNullOrBlank(viewTab))
        {
            if (viewTab.equalsIgnoreCase("Jobs"))
            {
                viewPager.setCurrentItem(2, true);
            }
        }
        else if (!intellibuildApp.isOriginalPqsFunctionality())
        {
            viewPager.setCurrentItem(1, false);
        }

    }
}
