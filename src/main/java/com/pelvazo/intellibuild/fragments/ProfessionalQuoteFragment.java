/*
 * Lets a professional price a job tender. The screen loads the tender, optionally refreshing it
 * from the server first, and then a stored quote. It lists the quote's tasks as editable rows or,
 * once the quote has left NEW status, as a read-only list. Row edits arrive through
 * TaskUpdatedListener, update each task's total and re-sum them into the total text view, which is
 * later parsed back as the quote total. Saving writes the quote, its tasks and its terms locally,
 * adding a deposit sentence to the terms when a deposit percentage is known; submitting also marks
 * the quote, the tender and its job as PROPOSED. Task picking and terms editing run in other
 * activities started through the host, and their results re-enter through addedTasks and
 * setTermsAndConditionsText.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ProfessionalTaskSearchActivity;
import com.pelvazo.intellibuild.activities.TermsAndConditionsEditableActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.ProfessionalQuoteTaskSummary;
import com.pelvazo.intellibuild.adapters.ProfessionalQuoteTasksAdapter;
import com.pelvazo.intellibuild.adapters.ViewProfessionalQuoteTasksAdapter;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.businessobjects.JobTenderFactory;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuote;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteTaskFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteTermsConds;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteTermsCondsFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskFactory;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.task.JobTenderProfessionalQuoteTask;
import com.pelvazo.intellibuild.task.JobTenderProfessionalQuoteTaskListener;
import com.pelvazo.intellibuild.task.RefreshJobTenderListener;
import com.pelvazo.intellibuild.task.RefreshJobTenderTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProfessionalQuoteFragment extends ProfessionalBaseFragment
{
    private static Logger logger = new Logger(ProfessionalQuoteFragment.class);

    // Fragment arguments
    private String mJobTenderId;
    /**
     * Read from arguments or saved state in onCreateView; when true, loadJobTender fetches the
     * tender from the server before reading it locally. It is written back in onSaveInstanceState
     * so a recreated fragment makes the same choice.
     */
    private boolean mForceRefresh = false;

    // View variables
    private View mView;
    private TextView mJobTenderCode;
    private TextView mJobTenderDescription;
    private ProgressBar mProgressBar;
    private RecyclerView mRecyclerView;
    /**
     * Shows the running quote total; getQuoteTotal parses this text back, so the total saved with
     * the quote is whatever was last displayed here rather than a separate field.
     */
    private TextView mTotal;

    // Data variables
    private ProfessionalQuoteTasksAdapter mAdapter;
    private JobTender mJobTender;
    private Professional mProfessional;
    /**
     * The quote being edited: loaded from local storage in setQuote or created there as a NEW
     * quote, then filled in and saved by createAndSaveQuote.
     */
    private ProfessionalQuote mQuote;
    /**
     * Stays null for a new quote until the terms editor returns text through
     * setTermsAndConditionsText or saveQuote falls back to the defaults; getQuoteDeposit rewrites
     * its text when a deposit is calculated.
     */
    private ProfessionalQuoteTermsConds mTermsAndConds;
    /**
     * Set in setQuote to true when a stored quote's status is anything other than NEW; it switches
     * displayQuote to the view-only adapter and is passed on to the terms editor.
     */
    private boolean mReadOnly = false;

    // Tasks
    private RefreshJobTenderTask mRefreshJobTenderTask;
    /**
     * Both background tasks are kept so they can be cancelled before a replacement starts and when
     * the view is destroyed.
     */
    private JobTenderProfessionalQuoteTask mJobTenderProfessionalQuoteTask;

    public ProfessionalQuoteFragment()
    {
        super();
    }

    /**
     * The bundle keys used here must match those read by getJobTenderId and getForceRefresh and
     * written by onSaveInstanceState.
     */
    public static ProfessionalQuoteFragment getInstance(String jobTenderId, boolean forceRefresh)
    {
        ProfessionalQuoteFragment pqf = new ProfessionalQuoteFragment();
        Bundle args = new Bundle();

        args.putString("JobTenderId", jobTenderId);
        args.putBoolean("ForceRefresh", forceRefresh);

        pqf.setArguments(args);

        return pqf;
    }

    /**
     * Saved state takes priority over the original arguments, so a recreated fragment uses the id
     * it stored. Returns null if neither source holds one, which getJobTender reports with a
     * dialog.
     */
    private String getJobTenderId(Bundle savedInstanceState)
    {
        String jobTenderId = null;
        if (savedInstanceState != null)
        {
            // Recreating a previous state
            jobTenderId = savedInstanceState.getString("JobTenderId");
        }
        else
        {
            // A new instance
            Bundle args = getArguments();
            if (args != null)
            {
                jobTenderId = args.getString("JobTenderId");
            }
        }
        return jobTenderId;
    }

    /**
     * Same precedence as getJobTenderId; defaults to false when no bundle carries the flag.
     */
    private boolean getForceRefresh(Bundle savedInstanceState)
    {
        boolean forceRefresh = false;
        if (savedInstanceState != null)
        {
            // Recreating a previous state
            forceRefresh = savedInstanceState.getBoolean("ForceRefresh", false);
        }
        else
        {
            // A new instance
            Bundle args = getArguments();
            if (args != null)
            {
                forceRefresh = args.getBoolean("ForceRefresh", false);
            }
        }
        return forceRefresh;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putString("JobTenderId", mJobTenderId);
        bundle.putBoolean("ForceRefresh", mForceRefresh);
    }

    @Override
    public void onDestroyView()
    {
        // Stops any running tender refresh or quote load before the view goes, since their
        // listeners go on to set text on this fragment's views.
        cancelRefreshJobTenderTask();
        cancelJobTenderProfessionalQuoteTask();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the view
        mView = inflater.inflate(R.layout.fragment_professional_quote, null);

        // The id and flag must be read here, before loadJobTender runs at the end of this method.
        mJobTenderId = getJobTenderId(savedInstanceState);
        mForceRefresh = getForceRefresh(savedInstanceState);

        // Get the views
        mJobTenderCode = (TextView)mView.findViewById(R.id.job_tender_code);
        mJobTenderDescription = (TextView)mView.findViewById(R.id.job_tender_description);
        mTotal = (TextView)mView.findViewById(R.id.total);
        mProgressBar = (ProgressBar)mView.findViewById(R.id.progress_bar);


        // Setup the recycler view
        mRecyclerView = (RecyclerView)mView.findViewById(R.id.recycler_view);

        // A grid with a single span laid out vertically behaves as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Setup the task edit listener
        TaskUpdatedListener taskEditListener = new TaskUpdatedListener()
        {
            // Recomputes the row total as rate times the new quantity, then re-sums every row into
            // the total view. For a rate of 12.5 and a quantity of 4, the row total becomes 50.
            @Override
            public void onTaskQuantityUpdated(int position, float quantity)
            {
                // Find the summary
                ProfessionalQuoteTaskSummary summary = mAdapter.getData(position);
                if (summary != null)
                {
                    summary.getQuoteTask().setQuantity(quantity);

                    // Recalculate the price
                    float total = summary.getQuoteTask().getRate() * quantity;
                    summary.getQuoteTask().setTotal(total);

                    // Recalculate the quote
                    calculateQuoteTotal();
                }
                else
                {
                    logger.warn("Unknown summary for position: " + position);
                }
            }

            // Mirror of the quantity handler: with a quantity of 3 and a new rate of 20, the row
            // total becomes 60 and the quote total is recalculated.
            @Override
            public void onTaskRateUpdated(int position, float rate)
            {
                // Find the summary
                ProfessionalQuoteTaskSummary summary = mAdapter.getData(position);
                if (summary != null)
                {
                    summary.getQuoteTask().setRate(rate);

                    // Recalculate the price
                    float total = summary.getQuoteTask().getQuantity() * rate;
                    summary.getQuoteTask().setTotal(total);

                    // Recalculate the quote
                    calculateQuoteTotal();
                }
                else
                {
                    logger.warn("Unknown summary for position: " + position);
                }
            }

            // Only the text changes, so no total needs recalculating.
            @Override
            public void onTaskDescriptionUpdated(int position, String description)
            {
                // Find the summary
                ProfessionalQuoteTaskSummary summary = mAdapter.getData(position);
                if (summary != null)
                {
                    summary.getQuoteTask().setDescription(description);
                }
                else
                {
                    logger.warn("Unknown summary for position: " + position);
                }
            }

            // The position is final so the dialog's click handler can use it later. The row is
            // removed only on OK; Cancel leaves it, and an unknown position does nothing.
            @Override
            public void deleteTask(final int position)
            {
                // Find the summary
                ProfessionalQuoteTaskSummary summary = mAdapter.getData(position);
                if (summary != null)
                {
                    // Ask the user to confirm removing the task from the quote
                    new AlertDialog.Builder(ProfessionalQuoteFragment.this.getActivity())
                        .setTitle(R.string.task)
                        .setMessage(R.string.remove_task_from_quote)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                // Removing a row changes the sum, so the total view is
                                // recalculated straight after.
                                mAdapter.removeData(position);

                                // Recalculate the quote total
                                calculateQuoteTotal();
                            }
                        }).setNegativeButton(R.string.cancel, null).create().show();
                }
            }
        };

        // New instance of the adapter
        mAdapter = new ProfessionalQuoteTasksAdapter(R.layout.list_item_professional_quote_task, taskEditListener);
        // This editable adapter stays in mAdapter even when displayQuote puts a read-only adapter
        // on the recycler view.
        mRecyclerView.setAdapter(mAdapter);


        View addProTaskButton = mView.findViewById(R.id.add_task_button);
        addProTaskButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                addTask();
            }
        });

        View saveButton = mView.findViewById(R.id.save_button);
        saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The flag selects a plain save (false) or a submit (true); both pass through the
                // same checks in saveQuote.
                saveQuote(false);
            }
        });

        View submitQuoteButton = mView.findViewById(R.id.submit_quote_button);
        submitQuoteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                saveQuote(true);
            }
        });

        // Load the data
        loadJobTender();

        return mView;
    }


    // Loading JobTender
    // ----------------------------------------------------------------

    private void loadJobTender()
    {
        // When forced, the tender is first refreshed from the server and read from the local
        // database only in the task's callback; otherwise it is read straight away.
        if (mForceRefresh)
        {
            logger.debug("Force refreshing job tender from server...");
            cancelRefreshJobTenderTask();

            mRefreshJobTenderTask = new RefreshJobTenderTask((AppCompatActivity)getActivity(), mProgressBar, mJobTenderId, new RefreshJobTenderListener()
            {
                // The loadedTask flag is not used: the local copy is read whether or not the
                // refresh brought anything new.
                @Override
                public void loadedJobTender(boolean loadedTask)
                {
                    // Process the tender as we may have been waiting
                    getJobTender();
                }
            });
            mRefreshJobTenderTask.execute();
        }
        else
        {
            // Just get the job tender from the database
            getJobTender();
        }
    }

    /**
     * cancel(true) asks the running task to stop, and the reference is dropped so a later call
     * sees no task.
     */
    private void cancelRefreshJobTenderTask()
    {
        if (mRefreshJobTenderTask != null)
        {
            mRefreshJobTenderTask.cancel(true);
            mRefreshJobTenderTask = null;
        }
    }

    private void getJobTender()
    {
        // Two cases end the screen: a missing or blank id, and an id with no stored tender. Each
        // shows a dialog whose OK finishes the host activity. Only a found tender goes on to
        // loadQuote.
        if (IntellibuildUtils.isNotNullOrBlank(mJobTenderId))
        {
            // Get the job tender
            mJobTender = new JobTenderFactory().getJobTender(mJobTenderId);
            if (mJobTender != null)
            {
                // Display the job tender code
                mJobTenderCode.setText(mJobTender.getCode());

                // Get the job
                JobFactory jobFactory = new JobFactory();
                Job job = jobFactory.getJob(mJobTender.getJobId());
                // A missing job just leaves the description view as inflated; the quote still
                // loads.
                if (job != null)
                {
                    // Display the job description
                    mJobTenderDescription.setText(job.getDescription() != null ? job.getDescription().trim() : "");
                }

                loadQuote();
            }
            else
            {
                new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.job_quote)
                    .setMessage(R.string.no_job_tender_found_for_quote)
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            getActivity().finish();
                        } // onClick
                    }).create().show();
            }
        }
        else
        {
            new AlertDialog.Builder(getActivity())
                .setTitle(R.string.job_quote)
                .setMessage(R.string.no_job_tender_for_quote)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        getActivity().finish();
                    } // onClick
                }).create().show();
        }
    }


    // Loading ProfessionalQuote
    // ----------------------------------------------------------------

    private void loadQuote()
    {
        // A previous quote load is cancelled first so only one of them can call setQuote.
        cancelJobTenderProfessionalQuoteTask();

        mJobTenderProfessionalQuoteTask = new JobTenderProfessionalQuoteTask((AppCompatActivity)getActivity(), mProgressBar, mJobTenderId, new JobTenderProfessionalQuoteTaskListener()
        {
            // The found flag is not used; setQuote always reads whatever quote is now in local
            // storage and creates a new one if none is there.
            @Override
            public void onProfessionalQuote(boolean found)
            {
                setQuote();
            }
        });
        mJobTenderProfessionalQuoteTask.execute();
    }

    private void cancelJobTenderProfessionalQuoteTask()
    {
        if (mJobTenderProfessionalQuoteTask != null)
        {
            mJobTenderProfessionalQuoteTask.cancel(true);
            mJobTenderProfessionalQuoteTask = null;
        }
    }

    private void setQuote()
    {
        // Get the quote saved on the phone
        ProfessionalQuoteFactory factory = new ProfessionalQuoteFactory();
        mQuote = factory.getQuoteForJobTender(mJobTenderId);
        // With no stored quote, a fresh one tied to this tender is started in NEW status.
        // mReadOnly therefore stays false and no terms are loaded.
        if (mQuote == null)
        {
            logger.debug("New quote for jobTender: " + mJobTender.getCode());

            mQuote = new ProfessionalQuote();
            mQuote.setJobTenderId(mJobTenderId);
            mQuote.setStatus(ProfessionalQuote.Status.NEW.getName());
        }
        else
        {
            mTermsAndConds = mQuote.getTermsAndConditions();

            // Set the flag that should not allow modifications of quote
            mReadOnly = !ProfessionalQuote.Status.NEW.getName().equals(mQuote.getStatus());

            // Set the deposit percentage if storing a value
            if (mQuote.getDeposit() != null && mQuote.getDeposit() > 0 && 
                (mQuote.getDepositPercentage() == null || mQuote.getDepositPercentage() == 0) && mQuote.getTotal() > 0)
            {
                // Derives the percentage only when a deposit amount is stored, no percentage is
                // stored and the total is positive. A deposit of 200 on a total of 1000 gives 20.
                // This percentage is what getQuoteDeposit and the terms editor use.
                mQuote.setDepositPercentage((mQuote.getDeposit() / mQuote.getTotal()) * 100);
                logger.debug("Set quote's deposit percentage: " + mQuote.getDepositPercentage());
            }
        }

        // Display the quote
        displayQuote();
    }

    private void displayQuote()
    {
        // Editable mode keeps mAdapter and pairs every quote task with whatever the
        // professional-task lookup returns. Read-only mode swaps in a view adapter, skips and logs
        // tasks whose lookup fails, shows the currency symbol with the total, and hides the add,
        // save and submit buttons.
        if (!mReadOnly)
        {
            // Display the quote total
            mTotal.setText(BaseCalculatorHelper.floatToString(mQuote.getTotal(), 2, true));

            // Get all professional quote tasks
            ProfessionalTaskFactory ptf = new ProfessionalTaskFactory();
            List<ProfessionalQuoteTaskSummary> summaries = new ArrayList<>();
            for (ProfessionalQuoteTask quoteTask : mQuote.getTasks())
            {
                ProfessionalTask proTask = ptf.getProfessionalTask(quoteTask.getProfessionalTaskId());
                ProfessionalQuoteTaskSummary summary = new ProfessionalQuoteTaskSummary(proTask, quoteTask);
                summaries.add(summary);
            }

            // Display the task summaries
            mAdapter.displayData(summaries);
        }
        else
        {
            // Display the quote total
            mTotal.setText(getString(R.string.currency_symbol) + BaseCalculatorHelper.floatToString(mQuote.getTotal(), 2, true));

            // New instance of the adapter
            ViewProfessionalQuoteTasksAdapter adapter = new ViewProfessionalQuoteTasksAdapter(R.layout.list_item_view_professional_quote_task, getString(R.string.currency_symbol));
            // Only the recycler view gets the read-only adapter; mAdapter still points at the
            // editable one.
            mRecyclerView.setAdapter(adapter);

            // Get the task summaries
            ProfessionalTaskFactory ptf = new ProfessionalTaskFactory();
            List<ProfessionalQuoteTaskSummary> summaries = new ArrayList<>();
            for (ProfessionalQuoteTask quoteTask : mQuote.getTasks())
            {
                ProfessionalTask proTask = ptf.getProfessionalTask(quoteTask.getProfessionalTaskId());
                if (proTask != null)
                {
                    ProfessionalQuoteTaskSummary summary = new ProfessionalQuoteTaskSummary(proTask, quoteTask);
                    summaries.add(summary);
                }
                else
                {
                    logger.error("No ProfessionalTask available: " + quoteTask.getProfessionalTaskId());
                }
            }

            // Display the task summaries
            adapter.displayData(summaries);

            // Hide the following buttons
            mView.findViewById(R.id.add_task_button).setVisibility(View.GONE);
            mView.findViewById(R.id.save_button).setVisibility(View.GONE);
            mView.findViewById(R.id.submit_quote_button).setVisibility(View.GONE);
        }
    }

    // Adding tasks
    // ----------------------------------------------------------------

    private void addTask()
    {
        Intent intent = new Intent(getActivity(), ProfessionalTaskSearchActivity.class);
        // Started through the host activity, so the result is delivered to the activity's
        // onActivityResult under ADD_TASK_REQUEST_CODE rather than to this fragment; addedTasks
        // takes the chosen ids in.
        getActivity().startActivityForResult(intent, Constants.ADD_TASK_REQUEST_CODE);
    }

    /**
     * Builds a quote task for each selected id that resolves, priced at the task's base rate with
     * quantity 1, so its row total equals the base rate. Ids that do not resolve are skipped, and
     * a null or empty array changes nothing.
     */
    public void addedTasks(String[] selectedProfessionalTaskIds)
    {
        if (selectedProfessionalTaskIds != null && selectedProfessionalTaskIds.length > 0)
        {
            ProfessionalTaskFactory ptf = new ProfessionalTaskFactory();

            // Get all professional quote tasks
            List<ProfessionalQuoteTaskSummary> addedSummaries = new ArrayList<>();
            for (int i = 0; i < selectedProfessionalTaskIds.length; i++)
            {
                // Get the new pro task added from the list
                ProfessionalTask newProTask = ptf.getProfessionalTask(selectedProfessionalTaskIds[i]);
                if (newProTask != null)
                {
                    // Set the summary to the list
                    ProfessionalQuoteTask newQuoteTask = new ProfessionalQuoteTask();
                    newQuoteTask.setProfessionalTaskId(newProTask.getId());
                    newQuoteTask.setDescription(newProTask.getDescription());
                    newQuoteTask.setRate(newProTask.getBaseRate());
                    newQuoteTask.setQuantity(1);
                    newQuoteTask.setTotal(newProTask.getBaseRate());

                    // Create the pro quote summary
                    ProfessionalQuoteTaskSummary summary = new ProfessionalQuoteTaskSummary(newProTask, newQuoteTask);
                    addedSummaries.add(summary);
                }
            }

            // Display the task summaries
            mAdapter.displayData(addedSummaries);
            // The total is re-summed from whatever rows the adapter holds after it has been given
            // the new summaries.
            calculateQuoteTotal();
        }
    }


    // Creating and saving the quote
    // ----------------------------------------------------------------

    private float getQuoteTotal()
    {
        // Get the current quote total
        float quoteTotal = 0;
        // Reads the total back from the display. Text that isValidNumeric rejects yields 0, which
        // saveQuote treats as a zero total.
        String quoteTotalStr = mTotal.getText().toString();
        if (IntellibuildUtils.isValidNumeric(quoteTotalStr))
        {
            quoteTotal = Float.valueOf(quoteTotalStr).floatValue();
        }
        return quoteTotal;
    }

    public void calculateQuoteTotal()
    {
        float quoteTotal = 0;
        // Sums every row's stored total, so each row total must already be current; the edit
        // handlers set it before calling here. With rows of 50 and 60, the view shows 110 as
        // formatted by BaseCalculatorHelper.
        for (int i=0; i<mAdapter.getItemCount(); i++)
        {
            ProfessionalQuoteTaskSummary summary = mAdapter.getData(i);
            quoteTotal += summary.getQuoteTask().getTotal();
        }

        // Display the quote total
        mTotal.setText(BaseCalculatorHelper.floatToString(quoteTotal, 2, true));
    }

    private void saveQuote(final boolean submitted)
    {
        // Checks run in order. No rows gives a toast and stops; a zero total asks for confirmation
        // and saves on OK; otherwise missing or blank terms are replaced by the defaults before
        // saving.
        if (mAdapter.getItemCount() == 0)
        {
            Toast.makeText(getActivity(), getString(R.string.quote_requires_tasks), Toast.LENGTH_LONG).show();
            return;
        }

        // Get the quote total
        float quoteTotal = getQuoteTotal();
        if (quoteTotal == 0.0f)
        {
            new AlertDialog.Builder(getActivity())
                .setTitle(R.string.quote)
                .setMessage(R.string.quote_total_zero)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // On this path the terms are saved as they stand, without the default
                        // fallback used in the other branch.
                        createAndSaveQuote(submitted);
                    }
                }).setNegativeButton(R.string.cancel, null).create().show();
        }
        else if (mTermsAndConds == null || IntellibuildUtils.isNullAndBlank(mTermsAndConds.getTermsConditionsText()))
        {
            // Fall back to the default terms and conditions
            mTermsAndConds = getDefaultTermsAndConditions();
            createAndSaveQuote(submitted);
        }
        else
        {
            createAndSaveQuote(submitted);
        }
    }

    private void createAndSaveQuote(boolean submitted)
    {
        // Only a submit moves the quote to PROPOSED; a plain save leaves its status unchanged,
        // which is NEW for a quote started on this screen.
        if (submitted)
        {
            mQuote.setStatus(ProfessionalQuote.Status.PROPOSED.getName());
        }

        // Get the quote tasks
        List<ProfessionalQuoteTask> quoteTasks = new ArrayList<>();
        for (int i=0; i<mAdapter.getItemCount(); i++)
        {
            ProfessionalQuoteTaskSummary summary = mAdapter.getData(i);
            // Each row total is recomputed as quantity times rate, so the stored tasks agree with
            // their own figures whatever the edit handlers last wrote.
            summary.getQuoteTask().setTotal(summary.getQuoteTask().getQuantity() * summary.getQuoteTask().getRate());
            quoteTasks.add(summary.getQuoteTask());
        }

        // Set the quote total
        mQuote.setDeposit(getQuoteDeposit());
        // The deposit, worked out just before this, may also rewrite the terms text, so the terms
        // must be saved after this point to include the deposit sentence. Both deposit and total
        // come from the displayed total, not from the recomputed row totals.
        mQuote.setTotal(getQuoteTotal());
        // VAT is derived from the total just set, so this call must follow setTotal.
        mQuote.setVat(calculateVat(mQuote.getTotal()));


        mQuote.setTasksCount(quoteTasks.size());

        // Save the quote
        ProfessionalQuoteFactory quoteFactory = new ProfessionalQuoteFactory();
        // The quote is written before its tasks and terms, and each of those saves is handed the
        // quote object.
        quoteFactory.saveQuote(mQuote);


        // Save the tasks
        ProfessionalQuoteTaskFactory taskFactory = new ProfessionalQuoteTaskFactory();
        taskFactory.saveTasks(mQuote, quoteTasks);


        // Save the terms and conditions
        if (mTermsAndConds != null)
        {
            // Skipped when the terms are still null, for example on a zero-total save confirmed
            // before any terms were set.
            ProfessionalQuoteTermsCondsFactory ptcf = new ProfessionalQuoteTermsCondsFactory();
            ptcf.saveQuoteTermsAndConditions(mQuote, mTermsAndConds);
        }

        // Update the status and last accessed date of the job tender
        if (submitted)
        {
            // A submit also stamps the tender as accessed now and as PROPOSED, and sets the linked
            // job to PROPOSED through setJobStatus.
            mJobTender.setLastAccessed(new Date());
            mJobTender.setStatus(JobTender.Status.PROPOSED.getName());

            JobTenderFactory jtf = new JobTenderFactory();
            jtf.saveJobTender(mJobTender);


            // Update the status of the job because of the quote being sent
            setJobStatus(mJobTender.getJobId(), Job.Status.PROPOSED.getName());
        }

        int messageId = (submitted) ? R.string.submitted_quote : R.string.saved_quote;

        // Display success message
        new AlertDialog.Builder(getActivity())
            .setTitle(R.string.quote)
            .setMessage(messageId)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
            {
                // RESULT_OK is returned to the activity that started the host, which then closes;
                // a plain save ends the screen the same way a submit does.
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Return a positive result to the calling activity
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }).create().show();
    }

    private Float getQuoteDeposit()
    {
        Float quoteDeposit = null;

        // Get/calculate the deposit percentage
        Float depositPercent = null;
        // The quote's own percentage takes priority; otherwise the ProDeposit preference is used
        // if it is numeric. With neither, or with a zero displayed total, null is returned and the
        // terms are left alone.
        if (mQuote.getDepositPercentage() != null)
        {
            depositPercent = mQuote.getDepositPercentage();
        }
        else
        {
            String depositPercentPrefStr = intellibuildApp.getPreferenceAsString("ProDeposit");
            if (IntellibuildUtils.isValidNumeric(depositPercentPrefStr))
            {
                depositPercent = Float.valueOf(depositPercentPrefStr);
            }
        }

        // Calculate the deposit
        if (depositPercent != null)
        {
            float quoteTotal = getQuoteTotal();
            if (quoteTotal != 0)
            {
                // For 20 percent of a total of 1000, the deposit is 200.
                quoteDeposit = (depositPercent / 100) * quoteTotal;

                String termsAndCondsText = mTermsAndConds.getTermsConditionsText();
                // Any earlier deposit sentence, and everything after it, is cut off before a fresh
                // one is appended, so repeated saves do not pile up deposit clauses. The trailing
                // newline keeps the new sentence on its own line.
                termsAndCondsText = removeDepositText(termsAndCondsText);
                if (!termsAndCondsText.endsWith("\n"))
                {
                    termsAndCondsText += "\n";
                }

                logger.debug("percentage: " + depositPercent + " deposit:" + quoteDeposit);

                // Add deposit conditions
                termsAndCondsText += getString(R.string.deposit_tandcs, depositPercent, quoteDeposit);

                // Update the terms and conditions
                mTermsAndConds.setTermsConditionsText(termsAndCondsText);
            }
        }

        return quoteDeposit;
    }

    private String removeDepositText(String termsStr)
    {
        String depositText = "On acceptance of quote a deposit of";
        if (IntellibuildUtils.isNotNullOrBlank(termsStr))
        {
            // Truncates at the first occurrence of the fixed phrase, dropping it and all text
            // after it. For "Pay within 30 days.\nOn acceptance of quote a deposit of 20%..." only
            // "Pay within 30 days.\n" remains. Null, blank or phrase-free text is returned
            // unchanged.
            int pos = termsStr.indexOf(depositText);
            if (pos > -1)
            {
                termsStr = termsStr.substring(0, pos);
            }
        }
        return termsStr;
    }

    private Float calculateVat(Float quoteTotal)
    {
        Float quoteVat = Float.valueOf(0);
        if (quoteTotal != null && quoteTotal != 0)
        {
            // The rate is a percentage held in a string resource and parsed as a float; if it held
            // 15, a total of 200 would give 30. A null or zero total yields 0.
            quoteVat = (Float.valueOf(getResources().getString(R.string.vat_rate)) / 100) * quoteTotal;
        }
        return quoteVat;
    }

    private void setJobStatus(String jobId, String status)
    {
        JobFactory jf = new JobFactory();
        Job job = jf.getJob(jobId);
        if (job != null)
        {
            job.setStatus(status);
            job.setLastUpdatedBy(null);

            // A failed save goes to the app's exception handler instead of propagating, so
            // createAndSaveQuote still goes on to show its success dialog.
            try
            {
                job.Save(true, false, false);
            }
            catch (Exception e)
            {
                intellibuildApp.handleException(e);
            }
        }
        else
        {
            logger.error("Unable to update the job's status for ProfessionalQuote being saved: " + jobId);
        }
    }


    // Terms and conditions
    // ----------------------------------------------------------------

    public void showTermsAndConditions()
    {
        // Opens the terms editor through the host activity, so the edited text and percentage come
        // back to the activity under EDIT_TERMS_AND_CONDITIONS_REQUEST_CODE;
        // setTermsAndConditionsText takes them in.
        Intent intent = new Intent(getActivity(), TermsAndConditionsEditableActivity.class);

        // Set the variables to display the terms and conditions
        intent.putExtra("readOnly", mReadOnly);
        intent.putExtra("TAndCId", R.string.professional_quote_terms_and_conditions);
        intent.putExtra("name", getProfessionalName());

        // Text is passed only when present, and the percentage only when the quote has one, so the
        // editor gets no extra for a missing value.
        if (mTermsAndConds != null && IntellibuildUtils.isNotNullOrBlank(mTermsAndConds.getTermsConditionsText()))
        {
            intent.putExtra("TandCs", mTermsAndConds.getTermsConditionsText());
        }

        // Add the deposit details
        if (mQuote.getDepositPercentage() != null)
        {
            intent.putExtra("QuoteDepositPercent", mQuote.getDepositPercentage());
        }

        // A read-only quote passes its stored total; an editable one passes the total now
        // displayed, which may include unsaved edits.
        if (mReadOnly)
        {
            intent.putExtra("QuoteTotal", mQuote.getTotal());
        }
        else
        {
            float quoteTotal = getQuoteTotal();
            intent.putExtra("QuoteTotal", quoteTotal);
        }

        getActivity().startActivityForResult(intent, Constants.EDIT_TERMS_AND_CONDITIONS_REQUEST_CODE);
    }

    private String getProfessionalName()
    {
        String professionalName;
        // The professional is looked up once and cached. If none is found the name is empty, and
        // because the cache stays null the lookup runs again on the next call.
        if (mProfessional == null)
        {
            ProfessionalFactory pf = new ProfessionalFactory();
            mProfessional = pf.getProfessional(mJobTender.getProfessionalId());
            if (mProfessional != null)
            {
                professionalName = mProfessional.getName();
            }
            else
            {
                professionalName = "";
            }
        }
        else
        {
            professionalName = mProfessional.getName();
        }
        return professionalName;
    }

    public void setTermsAndConditionsText(String termsAndConds, Float depositPercentage)
    {
        // Creates the terms object on first use, so a new quote can receive terms from the editor.
        if (mTermsAndConds == null)
        {
            mTermsAndConds = new ProfessionalQuoteTermsConds();
        }
        mTermsAndConds.setTermsConditionsText(termsAndConds);

        // The percentage replaces the quote's own, even when it is null; getQuoteDeposit then
        // falls back to the ProDeposit preference.
        mQuote.setDepositPercentage(depositPercentage);
    }

    private ProfessionalQuoteTermsConds getDefaultTermsAndConditions()
    {
        // Set some default text for the Terms and Conditions
        String termsAndCondsText = getString(R.string.professional_quote_terms_and_conditions, getProfessionalName());

        ProfessionalQuoteTermsConds tandcs = new ProfessionalQuoteTermsConds();
        tandcs.setTermsConditionsText(termsAndCondsText);
        return tandcs;
    }


    // ProfessionalQuoteTasksAdapter listener
    // ----------------------------------------------------------------

    public interface TaskUpdatedListener
    {
        /**
         * Implemented in onCreateView and handed to ProfessionalQuoteTasksAdapter; each callback
         * identifies the row by its adapter position.
         */
        void onTaskQuantityUpdated(int position, float quantity);

        void onTaskRateUpdated(int position, float rate);

        void onTaskDescriptionUpdated(int position, String description);

        /**
         * The implementation asks for confirmation before removing the row and recalculating the
         * total.
         */
        void deleteTask(int position);
    }

}
