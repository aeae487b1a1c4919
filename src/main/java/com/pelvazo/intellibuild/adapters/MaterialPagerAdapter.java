/*
 * Supplies the tabs of a paged materials screen, chosen by the mode MaterialListHelper reports at
 * each call. Project shows calculators, products and quotes; Calculator shows a summary, products
 * and quotes; AdHocRfq shows only products and quotes. Titles, tab count and fragments all read
 * that mode afresh, and every fragment comes from the helper. The adapter registers as a helper
 * listener when built but ignores the change notice.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.pelvazo.intellibuild.activities.helpers.MaterialListHelper;
import com.pelvazo.intellibuild.fragments.QuoteListFragment;

public class MaterialPagerAdapter extends FragmentPagerAdapter implements MaterialListHelper.MaterialListHelperInterface
{
    private Context context;
    private MaterialListHelper helper;

    public static final String SUMMARY_TAB_TITLE = "Summary";
    public static final String PRODUCTS_TAB_TITLE = "Products";
    public static final String QUOTES_TAB_TITLE = "Quotes";
    public static final String CALCULATORS_TAB_TITLE = "Calculators";

    /**
     * In each array, the order must match the positions handled in getItem for the same mode.
     */
    private String tabTitlesCalculator[] = new String[] { SUMMARY_TAB_TITLE, PRODUCTS_TAB_TITLE, QUOTES_TAB_TITLE };
    private String tabTitlesProject[] = new String[] { CALCULATORS_TAB_TITLE, PRODUCTS_TAB_TITLE, QUOTES_TAB_TITLE };
    private String tabTitlesAdHoc[] = new String[] { PRODUCTS_TAB_TITLE, QUOTES_TAB_TITLE };

    public MaterialPagerAdapter(FragmentManager fm, Context context, MaterialListHelper helper)
    {
        super(fm);

        this.context = context;
        this.helper = helper;

        this.helper.addListener(this);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Kept for any mode outside the three cases; a position past the mode's array throws
        // ArrayIndexOutOfBoundsException.
        String title = "Unknown";

        switch (helper.getMode())
        {
            case Project:
                title = tabTitlesProject[position];
                break;
            case Calculator:
                title = tabTitlesCalculator[position];
                break;
            case AdHocRfq:
                title = tabTitlesAdHoc[position];
                break;
        }

        return title;
    }

    public int getTabIndex(String title)
    {
        int index = -1;

        // A title not found in one mode's list is looked up in the following lists
        switch (helper.getMode())
        {
            // Example: in Project mode "Summary" is not found, so the Calculator loop runs and
            // returns 0; a title found in no list is logged and gives -1.
            case Project:

                for (int i = 0; i < tabTitlesProject.length; i++)
                {
                    if (tabTitlesProject[i].equals(title))
                    {
                        return i;
                    }
                }

            case Calculator:

                for (int i = 0; i < tabTitlesCalculator.length; i++)
                {
                    if (tabTitlesCalculator[i].equals(title))
                    {
                        return i;
                    }
                }

            case AdHocRfq:

                for (int i = 0; i < tabTitlesAdHoc.length; i++)
                {
                    if (tabTitlesAdHoc[i].equals(title))
                    {
                        return i;
                    }
                }

            default:
                Log.d("MaterialPagerAdapter", "Unknown tab title: " + title + " mode: " + helper.getMode());
                break;
        }

        return index;
    }

    @Override
    public int getCount()
    {
        // Matches the length of the mode's title array; 0 for any other mode.
        int count = 0;

        switch (helper.getMode())
        {
            case Project:
            case Calculator:

                count = 3;

                break;
            case AdHocRfq:

                count = 2;

                break;
        }

        return count;
    }

    @Override
    public Fragment getItem(int position)
    {
        // FragmentPagerAdapter calls this only for positions that have no fragment added yet, so
        // the helper decides which instance each tab keeps.
        switch (helper.getMode())
        {
            case Project:

                if (position == 0)
                {
                    return helper.getCalculatorListFragment();
                }
                else if (position == 1)
                {
                    return helper.getRFQMaterialListFragment();
                }
                else if (position == 2)
                {
                    return helper.getQuoteListFragment();
                }

                break;
            case Calculator:

                if (position == 0)
                {
                    return helper.getCalculatorSummaryFragment();
                }
                else if (position == 1)
                {
                    return helper.getRFQMaterialListFragment();
                }
                else if (position == 2)
                {
                    return helper.getQuoteListFragment();
                }

                break;
            case AdHocRfq:

                // No calculator
                if (position == 0)
                {
                    return helper.getRFQMaterialListFragment();
                }
                else if (position == 1)
                {
                    return helper.getQuoteListFragment();
                }

                break;
        }

        // Any position or mode not handled above falls back to the products fragment.
        return helper.getRFQMaterialListFragment();
    }

    public QuoteListFragment getQuoteFragment()
    {
        return helper.getQuoteListFragment();
    }

    /**
     * Required by MaterialListHelperInterface; changes don't affect the tabs.
     */
    @Override
    public void onHasChangesUpdated(boolean hasChanges) {
    }
}
