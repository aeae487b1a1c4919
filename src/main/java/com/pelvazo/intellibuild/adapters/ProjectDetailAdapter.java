/*
 * Supplies a tab pager for one project with three list pages: calculators, material orders and
 * jobs, each a CalculatorListFragment given the project id in its arguments. Fragments are created
 * lazily in getItem and cached in an array. The getCalculators, getMaterialOrders and getJobs
 * accessors read from that cache, so they return null for a page not yet created. When the app's
 * find-pro setting is off, the page count drops to two and the jobs page is not offered.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.fragments.CalculatorListFragment;

/**
 * Pager adapter providing the calculator, order and job lists of a project.
 */
public class ProjectDetailAdapter extends FragmentPagerAdapter {

    private final static int PAGE_COUNT = 3;
    private String[] tabTitles = new String[] { "Calculators", "Orders", "Jobs" };
    private CalculatorListFragment[] calculatorLists = new CalculatorListFragment[PAGE_COUNT];
    private Context context;
    private String projectId;

    public ProjectDetailAdapter(FragmentManager fm, Context context, String projectId) {
        super(fm);
        this.context = context;
        this.projectId = projectId;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT - (intellibuildApp.app().isShowFindPro() ? 0 : 1);
    }

    @Override
    public Fragment getItem(int position) {

        // Create a calculator fragment
        CalculatorListFragment c = calculatorLists[position];

        if (c == null) {

            if (position == 0) {
                // The number passed in is one-based, so page 0 gets 1 and page 2 gets 3.
                c = CalculatorListFragment.newInstance(position + 1, CalculatorListFragment.ListType.Calculators);
            }
            else if (position == 1) {
                c = CalculatorListFragment.newInstance(position + 1, CalculatorListFragment.ListType.MaterialOrders);
            }
            else if (position == 2) {
                c = CalculatorListFragment.newInstance(position + 1, CalculatorListFragment.ListType.Jobs);
            }

            calculatorLists[position] = c;

            // Pass through the project id to the calculator list object
            c.getArguments().putString("project_id", projectId);
        }

        return c;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    public CalculatorListFragment getCalculators() {
        return calculatorLists[0];
    }

    public CalculatorListFragment getMaterialOrders() {
        return calculatorLists[1];
    }

    public CalculatorListFragment getJobs() {
        return calculatorLists[2];
    }

}
