/*
 * Shows one job's name and status above a list of its tenders, each opened, shown read-only or
 * explained in a dialog depending on its own status and the job's. onCreateView resolves the job
 * id from saved state or arguments, builds the views and then calls setJob before setJobTenders,
 * because the tender code reads mJob and only runs once setJob has loaded it. setJob shows the
 * locally stored job and starts a RefreshJobTask that reloads and redisplays the job if it reports
 * updates. setJobTenders shows the stored tenders at once, then asks the web service for fresh
 * ones and redraws from storage when any come back. onPause cancels the running job refresh, and
 * refreshScreen repeats the local job and tender loads for the host screen.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import carbon.widget.Button;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ViewJobTenderQuoteActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.JobTenderSummary;
import com.pelvazo.intellibuild.adapters.JobTendersAdapter;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.businessobjects.JobTenderFactory;
import com.pelvazo.intellibuild.businessobjects.JobTenderList;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.task.RefreshJobListener;
import com.pelvazo.intellibuild.task.RefreshJobTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;

import java.util.ArrayList;
import java.util.List;

public class JobDetailsFragment extends ProfessionalBaseFragment {

    //region FIELDS
    private static Logger logger = new Logger(JobDetailsFragment.class);

    private RecyclerView mRecyclerView;
    private JobTendersAdapter mJobTendersAdapter;
    private LinearLayout mEmptyListView;

    private View mView;
    private TextView mJobName, mJobStatus;
    private Button mRefresh;
    private ProgressBar mProgressBar;

    /**
     * Job id read in onCreateView from saved state or arguments; it is written back under the same
     * "JobId" key by onSaveInstanceState.
     */
    private String mJobId;
    /**
     * Job loaded from local storage by JobFactory; it is null until setJob finds the job, and
     * setJobTenders uses that null to skip tender loading.
     */
    private Job mJob;
    /**
     * Background job refresh currently running, or null once cancelled; cancelRefreshJobTask and
     * setJob keep at most one referenced here.
     */
    private RefreshJobTask mRefreshJobTask;
    //endregion

    //region INSTANCE
    public static JobDetailsFragment getInstance(String jobId) {
        // The id goes into the arguments under "JobId", the key getJobId falls back to when there
        // is no saved state.
        JobDetailsFragment fragment = new JobDetailsFragment();

        Bundle args = new Bundle();
        args.putString("JobId", jobId);
        fragment.setArguments(args);

        return fragment;
    }
    //endregion

    //region SAVE STATE
    private String getJobId(Bundle savedState) {
        // Saved state wins over the arguments, so a recreated fragment uses the id that
        // onSaveInstanceState stored; with neither bundle the result is null and setJob then loads
        // nothing.
        if (savedState != null) {
            return savedState.getString("JobId");
        } else {
            Bundle bundle = this.getArguments();
            if (bundle != null)
                return bundle.getString("JobId");
            else
                return null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("JobId", mJobId);
    }
    //endregion

    //region CREATE
    @Override
    public void onPause() {
        super.onPause();
        // Stops the background job refresh so its listener does not update views while the
        // fragment is paused.
        cancelRefreshJobTask();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mJobId = getJobId(savedInstanceState);

        // Inflating with a null parent means layout parameters declared on the layout's root
        // element are not applied.
        mView = inflater.inflate(R.layout.fragment_job_details, null);

        mRecyclerView = (RecyclerView) mView.findViewById(R.id.tenders_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        View.OnClickListener clicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the tapped row view back to its adapter position, which indexes the
                // summaries last passed to displayData.
                int pos = mRecyclerView.getChildLayoutPosition(view);
                JobTenderSummary jobTender = mJobTendersAdapter.getData(pos);

                logger.debug("JobTenderSummary: item's status: " + jobTender.getStatus() +
                        " job's status: " + mJob.getStatus());

                // if the job is in a PROPOSED state and so is this quote, open the quote
                if (Job.Status.PROPOSED.getName().equalsIgnoreCase(mJob.getStatus()) &&
                        JobTender.Status.PROPOSED.getName().equals(jobTender.getStatus())) {
                    Intent i = new Intent(getActivity(), ViewJobTenderQuoteActivity.class);
                    i.putExtra("JobTenderId", jobTender.getJobTenderId());
                    // Started from the host activity, so the result for
                    // VIEW_PROPOSED_QUOTE_REQUEST_CODE is delivered to the activity, not to this
                    // fragment.
                    getActivity().startActivityForResult(i, Constants.VIEW_PROPOSED_QUOTE_REQUEST_CODE);
                }
                // if the job and the jobTender are both in an ACCEPTED state, then show view the
                // JobTender in a read only state
                else if (Job.Status.ACCEPTED.getName().equals(mJob.getStatus())
                        && JobTender.Status.ACCEPTED.getName().equals(jobTender.getStatus())) {
                    Intent i = new Intent(getActivity(), ViewJobTenderQuoteActivity.class);
                    i.putExtra("JobTenderId", jobTender.getJobTenderId());
                    i.putExtra("readOnly", true);
                    getActivity().startActivityForResult(i, Constants.VIEW_PROPOSED_QUOTE_REQUEST_CODE);
                } else if (JobTender.Status.DECLINED.getName().equals(jobTender.getStatus())) {
                    // A declined tender shows its dialog whatever the job's status; any other
                    // pairing of job and tender status does nothing on tap.
                    showDeclinedJobTender(jobTender);
                }
            }
        };

        // Rows inflate list_item_job_tender and share the one click listener above.
        mJobTendersAdapter = new JobTendersAdapter(getActivity(), clicklistener, R.layout.list_item_job_tender);
        mRecyclerView.setAdapter(mJobTendersAdapter);

        mRefresh = (Button) mView.findViewById(R.id.refresh_button);

        Drawable icon = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_refresh_white_24dp);
        // SRC_IN keeps the icon's shape and alpha but paints it entirely in the dark blue.
        icon.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);
        // The tinted icon is placed above the button text, the second (top) slot of the four
        // compound drawables.
        mRefresh.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        mRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshTenders();
            }
        });

        mJobName = (TextView) mView.findViewById(R.id.job_name);
        mJobStatus = (TextView) mView.findViewById(R.id.job_status);

        mEmptyListView = (LinearLayout) mView.findViewById(R.id.empty_list);

        // setJob must run first: setJobTenders checks mJob and reads its id to look up tenders.
        setJob();
        setJobTenders();

        return mView;
    }
    //endregion

    //region JOB
    private void setJob() {
        // A blank id leaves mJob unchanged, so on first creation setJobTenders then shows the "No
        // job available." toast.
        if (IntellibuildUtils.isNotNullOrBlank(mJobId)) {
            JobFactory factory = new JobFactory();
            mJob = factory.getJob(mJobId);
            // A job missing from local storage is neither displayed nor refreshed from the server.
            if (mJob != null) {
                displayJob();

                // now refresh the job from the server in the background, once it's complete refresh the view.
                cancelRefreshJobTask();
                // The earlier cancel call means a new call to setJob (for example from
                // refreshScreen) replaces rather than duplicates the running refresh.
                mRefreshJobTask = new RefreshJobTask((AppCompatActivity) getActivity(), mProgressBar, mJobId, new RefreshJobListener() {
                    @Override
                    public void loadedJob(boolean updateComplete) {
                        // if there were updates refresh the view
                        if (updateComplete) {
                            // Only an update reported as complete triggers a reload; the job is
                            // read again from local storage, not taken from the task.
                            JobFactory factory = new JobFactory();
                            mJob = factory.getJob(mJobId);
                            if (mJob != null) {
                                displayJob();
                            }
                        }
                    }
                });
                mRefreshJobTask.execute();
            }
        }
    }

    private void cancelRefreshJobTask() {
        if (mRefreshJobTask != null) {
            // Passing true lets the running task be interrupted; clearing the field makes repeated
            // calls harmless.
            mRefreshJobTask.cancel(true);
            mRefreshJobTask = null;
        }
    }

    private void displayJob() {
        mJobName.setText(mJob.getName());
        // A proposed job shows the quote-received text instead of its raw status string; every
        // other status is shown as stored.
        if (Job.Status.PROPOSED.getName().equals(mJob.getStatus())) {
            mJobStatus.setText(getString(R.string.quote_received));
        } else {
            mJobStatus.setText(mJob.getStatus());
        }

        // don't allow refresh if the job is in an Accepted state
        if (Job.Status.ACCEPTED.getName().equalsIgnoreCase(mJob.getStatus())) {
            mRefresh.setVisibility(View.GONE);
        }
    }
    //endregion

    //region TENDERS
    private void setJobTenders() {
        // Without a job there is nothing to look tenders up by, so neither the local list nor the
        // server refresh runs.
        if (mJob != null) {
            setLocalJobTenders();
            refreshTenders();
        } else {
            // Only reached when setJob left mJob null, either a blank id or a job not in local
            // storage.
            Toast.makeText(getActivity(), "No job available.", Toast.LENGTH_SHORT).show();
        }
    }

    private void setLocalJobTenders() {
        JobTenderFactory jobTenderFactory = new JobTenderFactory();
        // Local tenders are shown first so the list appears before the web-service refresh
        // finishes.
        JobTenderList jobTenders = jobTenderFactory.getJobTendersForJob(mJob.getId());
        displayTenders(jobTenders);
    }

    private void displayTenders(JobTenderList jobTenders) {
        logger.debug("Current tenders: " + jobTenders.size());
        // An empty list only shows the empty view; the adapter is not cleared on this path.
        if (jobTenders.size() > 0) {
            mEmptyListView.setVisibility(View.GONE);

            // Clearing before displayData means each call replaces the rows instead of appending
            // to them.
            mJobTendersAdapter.clearData();

            List<JobTenderSummary> data = new ArrayList<>();

            ProfessionalFactory professionalFactory = new ProfessionalFactory();

            // Each stored tender becomes one row, in the order the list holds them.
            for (JobTender jobTender : jobTenders) {
                JobTenderSummary tender = new JobTenderSummary();

                tender.setJobTenderId(jobTender.getId());
                tender.setCode(jobTender.getCode());
                tender.setStatus(jobTender.getStatus());
                tender.setRequestedDate(jobTender.getRequestedDate());
                tender.setLastAccessed(jobTender.getLastAccessed());
                tender.setComment(jobTender.getComment());

                // get professional details
                Professional professional = professionalFactory.getProfessional(jobTender.getProfessionalId());
                // Without a matching professional the row keeps its tender details but gets no
                // name and no image.
                if (professional != null) {
                    tender.setProfessionalName(professional.getName());

                    // The logo lookups take a list, so the single professional is wrapped in a
                    // one-element list.
                    ProfessionalList professionals = new ProfessionalList();
                    professionals.add(professional);

                    // get preferred company logo or profile photo
                    ProfessionalCompanyLogoFactory professionalCompanyLogoFactory = new ProfessionalCompanyLogoFactory();
                    // The first argument, 1 here and 0 below, selects the preferred and
                    // non-preferred lists named in the comments.
                    ProfessionalCompanyLogoList preferredCompanyLogos = professionalCompanyLogoFactory.getLogosForPros(1, professionals);
                    ProfessionalProfilePictureList preferredProfilePictures = new ProfessionalProfilePictureFactory().getLogosForPros(1, professionals);

                    // get non-preferred company logo or profile photo
                    ProfessionalCompanyLogoList notPreferredCompanyLogos = new ProfessionalCompanyLogoFactory().getLogosForPros(0, professionals);
                    ProfessionalProfilePictureList notPreferredProfilePictures = new ProfessionalProfilePictureFactory().getLogosForPros(0, professionals);

                    // All four lists are handed over with the professional's id, and a null result
                    // means no image was found in any of them.
                    ImageSummary imageSummary = findCompanyLogoOrProfileImage(preferredCompanyLogos, notPreferredCompanyLogos,
                            preferredProfilePictures, notPreferredProfilePictures, professional.getId());
                    if (imageSummary != null) {
                        tender.setImageSummary(imageSummary);
                    } else {
                        // Rows with no logo or photo fall back to the bundled no-image drawable.
                        tender.setProfessionalImageId(R.drawable.no_available_image);
                    }
                }

                data.add(tender);
            }

            mJobTendersAdapter.displayData(data);
        } else {
            mEmptyListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refresh the list of JobTenders from the server and, if any were returned, call displayTenders
     * to display the updated list from the local repository.
     */
    private void refreshTenders() {
        logger.debug("Refreshing jobTenders for job: " + mJobId);

        // The anonymous task's doInBackground fetches from the server and onPostExecute hands the
        // result to onTendersFetched; mJobId is passed as the only execute parameter.
        new WebServiceAsyncTask((AppCompatActivity) getActivity(), (String) null) {
            @Override
            protected Object doInBackground(Object[] params) {
                return fetchJobTenders((String[]) params);
            }

            @Override
            protected void onPostExecute(Object o) {
                onTendersFetched((JobTenderList) o);
            }

            /**
             * Get the JobTenders via a web service
             * @param jobIds - array of jobIds, only the first one is used
             */
            protected JobTenderList fetchJobTenders(String... jobIds) {
                JobTenderList results = null;

                try {
                    // The job id goes as a "JobId" filter in the query string, so the server
                    // returns only this job's tenders.
                    WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                    parameter.addParameter(new FilterParameter("JobId", jobIds[0]));

                    WebServiceParameterList parameters = new WebServiceParameterList(parameter);
                    JobTenderFactory factory = new JobTenderFactory();

                    results = factory.FetchListFromServerAndUpdateLocalDetails(JobTender.class, JobTenderList.class, parameters, true, false);
                } catch (Exception e) {
                    // Any failure is logged and null is returned, so onTendersFetched leaves the
                    // current list on screen.
                    logger.error("Error refreshing JobTenders for jobId: " + mJobId, e);
                }

                return results;
            }

            protected void onTendersFetched(JobTenderList results) {
                // The base post-execute handling runs before the list is redrawn.
                super.onPostExecute(results);

                // if updating the tenders, then update the list
                if (results != null && results.size() > 0) {
                    JobTenderFactory jobTenderFactory = new JobTenderFactory();
                    // The list shown is re-read from storage by job id rather than taken from the
                    // returned results; a null or empty result changes nothing on screen.
                    JobTenderList updatedJobTenders = jobTenderFactory.getJobTendersForJob(mJob.getId());
                    displayTenders(updatedJobTenders);
                }
            }

        }.execute(new String[]{mJobId});
    }
    //endregion

    /**
     * Display a dialog informing the user the tender was declined
     */
    private void showDeclinedJobTender(JobTenderSummary jobTender) {
        User actingAs = intellibuildApp.app().getActingAsUser();
        // The greeting uses the acting user's first name, else their email address, and stays
        // empty when no user is acting.
        String firstName = "";
        if (actingAs != null) {
            if (IntellibuildUtils.isNotNullOrBlank(actingAs.getFirstName())) {
                firstName = actingAs.getFirstName();
            } else {
                firstName = actingAs.getEmailAddress();
            }
        }
        // The message is formatted with the professional's name, the tender's comment and that
        // greeting, in that order.
        new android.support.v7.app.AlertDialog.Builder(getActivity()).setTitle(R.string.job_tender_declined)
                .setMessage(getString(R.string.job_tender_was_declined, jobTender.getProfessionalName(), jobTender.getComment(), firstName))
                .setPositiveButton(R.string.ok, null)
                .create().show();
    }

    /**
     * Reloads the job and displays the locally stored tenders
     */
    public void refreshScreen() {
        // Unlike onCreateView this does not ask the server for tenders; only setJob starts a
        // background job refresh.
        setJob();
        setLocalJobTenders();
    }
}
