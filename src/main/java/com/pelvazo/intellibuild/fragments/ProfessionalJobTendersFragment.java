package com.pelvazo.intellibuild.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ProfessionalAddQuoteActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.ProfessionalJobTender;
import com.pelvazo.intellibuild.adapters.ProfessionalJobTenderListener;
import com.pelvazo.intellibuild.adapters.ProfessionalJobTendersAdapter;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.businessobjects.JobTenderFactory;
import com.pelvazo.intellibuild.businessobjects.JobTenderList;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.task.RefreshProfessionalJobTendersListener;
import com.pelvazo.intellibuild.task.RefreshProfessionalJobTendersTask;
import com.pelvazo.intellibuild.task.RefreshProfessionalsListener;
import com.pelvazo.intellibuild.task.RefreshProfessionalsTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProfessionalJobTendersFragment extends ProfessionalBaseFragment {

    private static Logger logger = new Logger(ProfessionalJobTendersFragment.class);

    private ProgressBar mSearchProgressBar;
    private RecyclerView mRecyclerView;
    private EditText mSearchText;
    private Long mProfessionalId;
    private TextView mNoTendersText;
    private ProfessionalJobTendersAdapter mAdapter;
    private String mJobTenderCode;
    private boolean mRefreshedProfessionals = false;
    private boolean mRefreshedJobTenders = false;

    private RefreshProfessionalsTask mRefreshProfessionalsTask;
    private RefreshProfessionalJobTendersTask mRefreshProfessionalJobTendersTask;

    public ProfessionalJobTendersFragment() {
        super();
    }

    public static ProfessionalJobTendersFragment getInstance(String jobTenderId) {
        ProfessionalJobTendersFragment fragment = new ProfessionalJobTendersFragment();
        Bundle args = new Bundle();
        args.putString("JobTenderCode",jobTenderId);
        fragment.setArguments(args);
        return fragment;
    }

    private String getJobTenderCode(Bundle savedInstanceState) {
        String jobTenderId = null;
        if (savedInstanceState != null) {
            jobTenderId = savedInstanceState.getString("JobTenderCode");
        } else {
            Bundle args = getArguments();
            if (args != null) jobTenderId = args.getString("JobTenderCode");
        }
        return jobTenderId;
    }

    private boolean getProfessionalsRefreshed(Bundle savedInstanceState) {
        boolean refreshed = false;
        if (savedInstanceState != null) {
            refreshed = savedInstanceState.getBoolean("RefreshedProfessionals", false);
        } else {
            Bundle args = getArguments();
            if (args != null) refreshed = args.getBoolean("RefreshedProfessionals", false);
        }
        return refreshed;
    }

    private boolean getJobTendersRefreshed(Bundle savedInstanceState) {
        boolean refreshed = false;
        if (savedInstanceState != null) {
            refreshed = savedInstanceState.getBoolean("RefreshedJobTenders", false);
        } else {
            Bundle args = getArguments();
            if (args != null) refreshed = args.getBoolean("RefreshedJobTenders", false);
        }
        return refreshed;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("JobTenderCode",mJobTenderCode);
        outState.putBoolean("RefreshedProfessionals",mRefreshedProfessionals);
        outState.putBoolean("RefreshedJobTenders",mRefreshedJobTenders);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_professional_job_tenders, null);

        mJobTenderCode = getJobTenderCode(savedInstanceState);
        mRefreshedProfessionals = getProfessionalsRefreshed(savedInstanceState);
        mRefreshedJobTenders = getJobTendersRefreshed(savedInstanceState);

        mSearchProgressBar = (ProgressBar)view.findViewById(R.id.progress_bar);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        ProfessionalJobTenderListener listener = new ProfessionalJobTenderListener() {

            public void declinedJobTender(String jobTenderCode, String reason, String comment) {
                declineTender(jobTenderCode, reason, comment);
            }

            public void makeProjectActive(String jobTenderCode) {
                makeJobTenderProjectActive(jobTenderCode);
            }
        };

        mAdapter = new ProfessionalJobTendersAdapter(getActivity(),R.layout.list_item_professional_job_tender,listener);
        mRecyclerView.setAdapter(mAdapter);

        mSearchText = (EditText) getActivity().findViewById(R.id.search_text);
        if (IntellibuildUtils.isNotNullOrBlank(mJobTenderCode)) {
            mSearchText.setText(mJobTenderCode);
        }
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                loadJobTenders();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        mNoTendersText = (TextView)view.findViewById(R.id.loading_tenders_text);

        view.findViewById(R.id.add_quote_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ProfessionalAddQuoteActivity.class);
                getActivity().startActivityForResult(intent,Constants.CREATE_PROFESSIONAL_JOB_TENDER_REQUEST_CODE);
            }
        });

        setUserProfessionalId();

        return view;
    }

    private void setUserProfessionalId() {
        if (mProfessionalId == null) {

            final User user = intellibuildApp.app().getActingAsUser();
            if (user != null) {

                // check whether this user is associated with a professional
                ProfessionalFactory factory = new ProfessionalFactory();
                final Professional professional = factory.getProfessionalForUserId(user.getId());
                if (professional == null) {

                    RefreshProfessionalsListener refreshProfessionalsListener = new RefreshProfessionalsListener() {
                        public void loadedProfessionals() {
                                // try again to find user professional
                                mRefreshedProfessionals = true;
                                ProfessionalFactory factory = new ProfessionalFactory();
                                Professional professional = factory.getProfessionalForUserId(user.getId());
                                if (professional != null) {
                                    // got the professional
                                    mProfessionalId = professional.getIdAsLong();
                                    loadJobTenders();
                                } else {
                                    logger.error("No matching professional was found for the current user: " + user.getEmailAddress());
                                    mNoTendersText.setText(R.string.no_professional_found);
                                    mNoTendersText.setVisibility(View.VISIBLE);
                                }
                        }
                    };

                    // refresh professionals
                    cancelRefreshProfessionalTask();
                    mRefreshProfessionalsTask = new RefreshProfessionalsTask((AppCompatActivity) getActivity()
                            ,mSearchProgressBar
                            ,refreshProfessionalsListener
                    );
                    mRefreshProfessionalsTask.execute();

                } else {
                    mProfessionalId = professional.getIdAsLong();
                    loadJobTenders();
                }

            }

        } else {
            loadJobTenders(); // apparently we already have the professionalId
        }
    }

    private void cancelRefreshProfessionalTask() {
        if (mRefreshProfessionalsTask != null) {
            mRefreshProfessionalsTask.cancel(true);
            mRefreshProfessionalsTask = null;
        }
    }
    private void cancelRefreshJobTendersTask() {
        if (mRefreshProfessionalJobTendersTask != null) {
            mRefreshProfessionalJobTendersTask.cancel(true);
            mRefreshProfessionalJobTendersTask = null;
        }
    }

    private void loadJobTenders() {
        if (mProfessionalId != null) {
            loadLocalJobTenders();

            // now we refresh the jobTenders...
            cancelRefreshJobTendersTask();
            mRefreshProfessionalJobTendersTask = new RefreshProfessionalJobTendersTask((AppCompatActivity) getActivity(), mSearchProgressBar, mProfessionalId, new RefreshProfessionalJobTendersListener() {
                public void loadedJobTenders(boolean refresh) {
                    loadLocalJobTenders();
                }
            });
            mRefreshProfessionalJobTendersTask.execute();
        } else {
            logger.debug("No current professionalId set yet");
        }
    }

    public void reloadJobTenders() {
        loadLocalJobTenders();
    }

    private void loadLocalJobTenders() {
        clearJobTenders();
        List<ProfessionalJobTender> jobTenders = getLocalJobTenders();
        mAdapter.displayData(jobTenders);
        logger.debug("Got local jobTenders: " + jobTenders.size());

        boolean empty = mAdapter.getItemCount() == 0;
        mNoTendersText.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (mNoTendersText.getVisibility() == View.VISIBLE) {
            if (mSearchProgressBar != null && mSearchProgressBar.getVisibility() == View.VISIBLE) {
                mNoTendersText.setText(getString(R.string.loading_job_tenders));
            } else {
                mNoTendersText.setText(getString(R.string.new_quote_prompt));
            }
        }

    }

    private void clearJobTenders() {
        if (mAdapter != null) {
            mAdapter.clearData();
        }
    }

    private List<ProfessionalJobTender> getLocalJobTenders() {
        String code = mSearchText.getText().toString();
        JobTenderFactory factory = new JobTenderFactory();
        JobTenderList jobTenders = factory.getJobTenders(mProfessionalId, code);
        logger.debug("Got jobTenders: " + jobTenders.size());

        List<ProfessionalJobTender> professionalJobTenders = new ArrayList<ProfessionalJobTender>();
        JobFactory jobFactory = new JobFactory();
        ProjectFactory projectFactory = new ProjectFactory();
        ProfessionalCategoryFactory categoryFactory = new ProfessionalCategoryFactory();
        for (JobTender jobTender : jobTenders) {
            ProfessionalJobTender professionalJobTender = new ProfessionalJobTender();

            // find matching job
            Job job = jobFactory.getJob(jobTender.getJobId());
            if (job != null) {
                professionalJobTender.setJobDescription(job.getDescription());
                ProfessionalCategory category = categoryFactory.getCategory(job.getProfessionalCategoryId());
                if (category != null) {
                    professionalJobTender.setJobCategory(category.getDescription());
                } else {
                    professionalJobTender.setJobCategory("");
                }
                professionalJobTender.setJobId(job.getId());
                professionalJobTender.setJobInstallationType(job.getInstallationType());
                professionalJobTender.setJobTenderClosingDate(job.getTenderCloseDate());
                professionalJobTender.setJobCreatedBy(job.getCreatedBy());

                // find matching project
                Project project = projectFactory.getProject(job.getProjectId());
                if (project != null) {
                    professionalJobTender.setJobProject(project.getName());
                    professionalJobTender.setUserPictureId(project.getUserId());

                    if (project.getIsActive() == 0) {
                        professionalJobTender.setProjectInactive(true);
                    }

                } else {
                    professionalJobTender.setJobProject(getString(R.string.unavailable));
                    professionalJobTender.setUserPictureId(null);
                }
                professionalJobTender.setJobTenderId(jobTender.getId());
                professionalJobTender.setJobTenderCode(jobTender.getCode());
                professionalJobTender.setJobTenderStatus(jobTender.getStatus());

                professionalJobTenders.add(professionalJobTender);
            } else {
                logger.error("No job available for the jobTender's jobId: " + jobTender.getJobId());
            }

        }

        return professionalJobTenders;
    }

    private void declineTender(String jobTenderId, String declinedReason, String comment) {
        // load jobTender
        JobTenderFactory factory = new JobTenderFactory();
        JobTender jobTender = factory.getJobTender(jobTenderId);
        if (jobTender != null) {

            jobTender.setStatus(JobTender.Status.DECLINED.getName());
            jobTender.setLastAccessed(new Date());

            if (IntellibuildUtils.isNotNullOrBlank(comment)) {
                jobTender.setComment(declinedReason + " - " + comment);
            } else {
                jobTender.setComment(declinedReason);
            }

            factory.saveJobTender(jobTender);

            loadLocalJobTenders();

        } else {
            logger.error("Unknown jobTenderId: " + jobTenderId);
        }
    }

    private void makeJobTenderProjectActive(String jobTenderId) {
        logger.debug("Making jobTender's project active: ");

        // load jobTender
        JobTenderFactory jobTenderFactory = new JobTenderFactory();
        JobTender jobTender = jobTenderFactory.getJobTender(jobTenderId);
        if (jobTender != null) {

            // load job
            JobFactory jobFactory = new JobFactory();
            Job job = jobFactory.getJob(jobTender.getJobId());
            if (job != null) {

                // load project
                ProjectFactory projectFactory = new ProjectFactory();
                Project project = projectFactory.getProject(job.getProjectId());
                if (project != null) {

                    // is already active?
                    if (project.getIsActive() == 0) {

                        try {
                            project.setIsActive(1);
                            project.Save();
                            loadLocalJobTenders();
                        } catch (SFAException ex) {
                            intellibuildApp.handleException(ex);
                        }

                    } else {

                        logger.warn("Project is already active: " + job.getProjectId());

                    }

                } else {
                    logger.error("Unknown project: " + job.getProjectId());
                }

            } else {
                logger.error("Unknown jobId: " + jobTender.getJobId());
            }

        } else {
            logger.error("Unknown jobTenderId: " + jobTenderId);
        }
    }

}
