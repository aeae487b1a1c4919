/*
 * Shows the splash screen's progress bar with a stage line and a detail line, and reveals a
 * powered-by element outside original PQS mode. setProgress pushes each ProgressUpdate from the
 * caller onto those views.
 */
package com.pelvazo.intellibuild.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import carbon.widget.ProgressBar;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.ProgressUpdate;

public class SplashScreenFragment extends Fragment
{
    private ProgressBar mProgressBar;
    private TextView mLoadingTextView;
    private TextView mDetailLoadingTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_splash_screen, container, false);
        if (!intellibuildApp.isOriginalPqsFunctionality())
        {
            view.findViewById(R.id.powered_by).setVisibility(View.VISIBLE);
        }
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        mLoadingTextView = (TextView) view.findViewById(R.id.loading_text);
        mDetailLoadingTextView = (TextView) view.findViewById(R.id.loading_detail_text);

        return view;
    }

    public void setProgress(ProgressUpdate progressUpdate)
    {
        // Updates that arrive before onCreateView are dropped, because the views are still null.
        // The percentage is scaled to a fraction, e.g. 45 becomes 0.45.
        if (mProgressBar != null)
        {
            mProgressBar.setProgress(progressUpdate.getPercentageComplete()/100F);
            mLoadingTextView.setText(progressUpdate.getStage());
            mDetailLoadingTextView.setText(progressUpdate.getDetailMessage());
        }
    }

}
