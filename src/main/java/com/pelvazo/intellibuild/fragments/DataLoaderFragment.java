/*
 * Runs a timed progress sequence on an AsyncTask owned by a retained fragment, so the task and its
 * result outlive the host activity being recreated. startLoading starts SyncTask. Progress reaches
 * the ProgressListener on the UI thread, either through publishProgress and onProgressUpdate or
 * posted with runOnUiThread. The final value is stored in mResult before onCompletion is called.
 * SyncTask also implements IDbSetupListener, whose publishProgressUpdate turns a percentage into a
 * staged ProgressUpdate. The listener can be set and removed at any time; while none is set,
 * updates are dropped but the result is still kept for getResult and hasResult.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.ProgressUpdate;
import com.pelvazo.jsontoorm.dataaccess.IDbSetupListener;

public class DataLoaderFragment extends Fragment
{

    @Nullable
    private SyncTask mTask = null;

    @Nullable
    public Double getResult() {
        return mResult;
    }

    /**
     * Starts as NaN, so hasResult is false until deliverResult stores the task's value.
     */
    @Nullable
    private Double mResult = Double.NaN;

    public boolean hasResult() {
        return !Double.isNaN(mResult);
    }

    public interface ProgressListener {
        void onProgressUpdate(ProgressUpdate progressUpdate);
        void onCompletion(@Nullable Double result);
    }

    @Nullable
    private ProgressListener mProgressListener;

    @MainThread
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        // Retaining the instance keeps mTask and mResult when the activity is recreated; only the
        // listener needs to be set again.
        setRetainInstance(true);
    }

    @MainThread
    public void removeProgressListener() {
        mProgressListener = null;
    }

    @MainThread
    public void setProgressListener(@NonNull ProgressListener progressListener) {
        mProgressListener = progressListener;
    }

    /**
     * Each call creates and runs a new SyncTask and replaces mTask; deliverResult sets mTask back
     * to null when a run completes.
     */
    @MainThread
    public void startLoading() {
        mTask = new SyncTask();
        mTask.execute();
    }

    private class SyncTask extends AsyncTask<Void, ProgressUpdate, Double> implements IDbSetupListener {


        boolean firstStepDone = false;
        boolean secondStepDone = false;
        boolean thirdStepDone = false;
        boolean fourthStepDone = false;
        boolean fifthStepDone = false;
        boolean sixthStepDone = false;
        boolean seventhStepDone = false;
        boolean eighthStepDone = false;
        boolean ninthStepDone = false;
        boolean tenthStepDone = false;
        boolean eleventhStepDone = false;
        boolean twelfthStepDone = false;
        boolean thirteenthStepDone = false;
        boolean fourteenthStepDone = false;
        boolean fifteenthStepDone = false;
        boolean sixteenthStepDone = false;
        boolean seventeenthStepDone = false;
        boolean eighteenthStepDone = false;

        int stage = 0;
        int stageLimit = 5;

        String progressLabel = "";

        float progressPercent = 0;
        //this is used to pass back to the caller for update
        // If total items is 0 then progress percent might be the final number.
        int totalItems = 0;
        int processedItems = 0;


        /**
         * Sleeps 200 ms, then publishes 100 at stage 0, which shows "Initializing...". It then
         * sets stage 1 and posts 100 updates, 0 through 99, about 5 ms apart; values below 90 read
         * "Starting up...". An interrupt during any sleep ends the run early, and every exit
         * returns 100.0.
         */
        @Override
        protected Double doInBackground(Void... num){

            try {
                Thread.sleep(200);
            } catch (@NonNull final InterruptedException e) {
                return 100.0;
            }

            publishProgressUpdate(100f);
            stage = 1;

            for(@NonNull Float progress = 0f; progress < 100; progress++) {
                final int current = progress.intValue();

                // getActivity is checked on each pass because the activity can be detached
                // mid-run; while it is null, that step's update is skipped.
                final Activity activity = getActivity();
                if (activity != null) {
                    activity
                            .runOnUiThread(new Runnable() {
                                public void run() {
                                    String description = "Syncronising...";
                                    if(current < 90)
                                        description = "Starting up...";
                                    notifyProgress(new ProgressUpdate(current, description));
                                }   
                            });
                }

                try {
                    Thread.sleep(5);
                } catch (@NonNull final InterruptedException e) {
                    return 100.0;
                }
            }
            return 100.0;
        }

        @Override
        protected void onPostExecute(@Nullable Double result){
            deliverResult(result);
        }

        /**
         * A cancelled run still completes: a "Cancelled data load" update is published and 100 is
         * delivered as the result.
         */
        @Override
        protected void onCancelled(@Nullable Double result){
            handleCancel(result);
        }

        @Override
        protected void onProgressUpdate(@NonNull ProgressUpdate[] progressUpdates) {
            notifyProgress(progressUpdates);
        }

        /**
         * With totalItems 0, the increment is used as the percent. Above 1000 items, increment 45
         * with 500 processed and 2000 total gives (45/90*1000+500)/2000*100 = 50. With 1 to 1000
         * items, the percent is increment/90*100, so 45 gives 50. The rounded value appears as
         * "label: 50%" only once stage is past 0.
         */
        @Override
        public void publishProgressUpdate(float incrementPercent) {

            //this is used to pass back to the caller for update
            // If total items is 0 then progress percent might be the final number.

            if (totalItems > 0) {
                if (totalItems > 1000) {
                    progressPercent = ((incrementPercent / 90 * 1000 + processedItems) / totalItems) * 100;
                } else {
                    progressPercent = (incrementPercent / 90) * 100;
                }
            }
            else {
                progressPercent = incrementPercent;
            }
            float displayPercent = Math.round(progressPercent);

            String description = "Initializing...";
            String status = "";

            if (stage > 0) {

                description = "Synchronising Data... ";


                status = progressLabel + ": " + String.format("%.0f", displayPercent) + "%";

                // In production builds pointed at the testing server, the description is marked as
                // staging so that state is visible during sync.
                if ( intellibuildApp.appIsInProduction() && intellibuildApp.appIsUsingTestingServer() ) {
                    description = "Synchronising !!!STAGING!!! Data... ";
                }

            }

            publishProgress(
                    new ProgressUpdate(stage, description, status));

        }

        @Override
        public void publishInfoUpdate(String message) {

            if (message != null) {
                if (message.equalsIgnoreCase("webservicedone")) {

                }
            }
        }

        /**
         * Runs on the UI thread from onPostExecute or onCancelled. The result is stored before the
         * listener is called, so a listener attached later can still read it through getResult.
         */
        protected void deliverResult(@Nullable Double result) {
            mResult = result;
            mTask = null;
            if (mProgressListener != null) {
                mProgressListener.onCompletion(mResult);
            }
        }

        protected void handleCancel(@Nullable Double result) {
            publishProgress(new ProgressUpdate(100, "Cancelled data load", ""));
            deliverResult(100D);
        }

        /**
         * Only the first update is forwarded. With no listener set, updates are dropped, not
         * queued.
         */
        protected void notifyProgress(@NonNull ProgressUpdate... progressUpdates) {
            if (mProgressListener != null) {
                mProgressListener.onProgressUpdate(progressUpdates[0]);
            }
        }

    }
}
