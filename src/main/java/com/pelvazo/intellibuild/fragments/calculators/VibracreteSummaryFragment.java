/*
 * Shows the summary of a Vibracrete wall: length, height, wall area, concrete needed for the
 * posts, total weight and a water recommendation. populateControls fills all of these when the
 * activity is created and when populate is called. rfqMaterialListUpdated rewrites only the weight
 * and water lines.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.fragments.CalculatorSummaryFragment;
import com.pelvazo.jsontoorm.exceptions.SFAException;

public class VibracreteSummaryFragment extends CalculatorSummaryFragment
{
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_vibracrete_summary, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // populate controls
        try
        {
            populateControls();
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    @Override
    public void populate (Calculator calculator)
    {
        try
        {
            populateControls();
        }
        catch (Exception e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }
    }

    private void populateControls ()
    {
        // The returned length and height are reused for the wall area and the post count below.
        float length = setTextViewValue(R.id.vibracretesummaryfragment_textview_walllength_value, "WALL_LENGTH", true, "m");
        float height = setTextViewValue(R.id.vibracretesummaryfragment_textview_wallheight_value, "WALL_HEIGHT", true, "m");

        setTextViewValue(R.id.vibracretesummaryfragment_textview_wallarea_value, (height) * length, "m2");

        // post size
        float postSize = 0.3F;
        // One post every 1.5 metres plus one more, rounded up. Length 7 gives 7 / 1.5 + 1 = 5.67,
        // so 6 posts.
        float noOfPosts = (float) Math.ceil((length / 1.5F) + 1F);
        float height2 = 0.6F;

        // Each post is 0.3 by 0.3 by 0.6, so 0.054 cubic metres; 6 posts need 0.324 cubic metres.
        setTextViewValue(R.id.vibracretesummaryfragment_textview_concreteforposts_value, (noOfPosts * postSize * postSize * height2), "m3");

        setTextViewValue(R.id.vibracretesummaryfragment_textview_total_weight_value, getTotalWeightString());
        setTextViewValue(R.id.vibracretesummaryfragment_textview_water, getWaterRecommendationString());
    }

    /**
     * Updates only the lines that depend on the material list; only SFAException is handled here.
     */
    @Override
    protected void rfqMaterialListUpdated()
    {
        try
        {
            setTextViewValue(R.id.vibracretesummaryfragment_textview_total_weight_value, getTotalWeightString());
            setTextViewValue(R.id.vibracretesummaryfragment_textview_water, getWaterRecommendationString());
        }
        catch (SFAException e)
        {
            intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
        }

    }
}
