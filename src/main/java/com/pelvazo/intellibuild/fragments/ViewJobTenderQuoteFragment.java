/*
 * Shows one job tender's quote and lets the user accept or decline it. onCreateView reads the
 * tender id and read-only flag, then getJobTender starts a chain. The tender leads to the
 * professional header and to the job, the job leads to the quote, and the quote's tasks fill the
 * list. Each step reads a local factory first; on a miss it runs a background refresh whose
 * listener reads the factory again. The loaded models and the four running refresh tasks are kept
 * in fields, and onDestroyView cancels the tasks. A missing tender, job, quote or task list shows
 * a dialog that closes the host activity.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.TermsAndConditionsEditableActivity;
import com.pelvazo.intellibuild.adapters.ProfessionalQuoteTaskSummary;
import com.pelvazo.intellibuild.adapters.ViewProfessionalQuoteTasksAdapter;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.businessobjects.JobTenderFactory;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContact;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContactFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContactList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuote;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteTermsConds;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskFactory;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.task.RefreshJobTenderListener;
import com.pelvazo.intellibuild.task.RefreshJobTenderTask;
import com.pelvazo.intellibuild.task.RefreshProfessionalQuotesTask;
import com.pelvazo.intellibuild.task.RefreshProfessionalQuotesTaskListener;
import com.pelvazo.intellibuild.task.RefreshProfessionalsListener;
import com.pelvazo.intellibuild.task.RefreshProfessionalsTask;
import com.pelvazo.intellibuild.task.RefreshTasksListener;
import com.pelvazo.intellibuild.task.RefreshTasksTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ViewJobTenderQuoteFragment extends ProfessionalBaseFragment
{
    private static Logger logger = new Logger(ViewJobTenderQuoteFragment.class);

    /**
     * Stores the tender id and read-only flag under the same keys that getJobTenderId, getReadOnly
     * and onSaveInstanceState use, so renaming a key means changing all four places.
     */
    public static ViewJobTenderQuoteFragment getInstance(String jobTenderId, boolean readOnly)
    {
        ViewJobTenderQuoteFragment instance = new ViewJobTenderQuoteFragment();
        Bundle args = new Bundle();
        args.putString("JobTenderId", jobTenderId);
        args.putBoolean("readOnly", readOnly);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Saved state takes precedence over the arguments. When a saved bundle exists, the arguments
     * are not read at all, so a missing key there yields null. It also returns null when there are
     * neither arguments nor saved state, which getJobTender turns into the no-tender dialog.
     */
    private String getJobTenderId(Bundle savedInstanceState)
    {
        String jobTenderId = null;
        if (savedInstanceState != null)
            jobTenderId = savedInstanceState.getString("JobTenderId");
        else
        {
            Bundle args = getArguments();
            if (args != null)
                jobTenderId = args.getString("JobTenderId");
        }
        return jobTenderId;
    }

    /**
     * Follows the same precedence as getJobTenderId: saved state, then arguments. It defaults to
     * false, which means editable, when neither bundle holds the flag.
     */
    private boolean getReadOnly(Bundle savedInstanceState)
    {
        boolean readOnly = false;
        if (savedInstanceState != null)
            readOnly = savedInstanceState.getBoolean("readOnly");
        else
        {
            Bundle args = getArguments();
            if (args != null)
                readOnly = args.getBoolean("readOnly");
        }
        return readOnly;
    }

    /**
     * Writes the current id and flag under the argument keys so that a recreated fragment restores
     * them through getJobTenderId and getReadOnly instead of the original arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("JobTenderId", mJobTenderId);
        outState.putBoolean("readOnly", mReadOnly);
    }

    /**
     * Cancels all four refreshes before the view is released, because each of their listeners
     * writes to the view fields or opens dialogs from this fragment.
     */
    @Override
    public void onDestroyView()
    {
        cancelJobTendersTask();
        cancelRefreshProfessionalsTask();
        cancelRefreshProfessionalQuotesTask();
        cancelRefreshProfessionalTasksTask();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates with no parent, so the root layout's own layout parameters are not resolved
        // against the container.
        View rootView = inflater.inflate(R.layout.fragment_view_job_tender_quote, null);

        // Both values must be set before the views are wired: the read-only flag decides the
        // button setup below, and getJobTender at the end depends on the id.
        mJobTenderId = getJobTenderId(savedInstanceState);
        mReadOnly = getReadOnly(savedInstanceState);

        mProfessionalName = (TextView) rootView.findViewById(R.id.professional_name);
        mProfessionalContact = (TextView) rootView.findViewById(R.id.professional_contact);
        mProfessionalImage = (ImageView) rootView.findViewById(R.id.professional_image);

        mJobTenderCode = (TextView) rootView.findViewById(R.id.job_tender_code);
        mJobTenderName = (TextView) rootView.findViewById(R.id.job_tender_name);
        mJobTenderDescription = (TextView) rootView.findViewById(R.id.job_tender_description);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

        mTotal = (TextView) rootView.findViewById(R.id.total);
        mDepositLabel = (TextView) rootView.findViewById(R.id.quote_deposit_label);
        mDeposit = (TextView) rootView.findViewById(R.id.deposit);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // A grid with a span count of one, laid out vertically and not reversed, behaves as a
        // single-column list of quote tasks.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                1,
                GridLayoutManager.VERTICAL,
                false));

        // The adapter starts empty and gets its rows only when displayQuote calls displayData. It
        // receives the currency symbol to format each task row.
        mAdapter = new ViewProfessionalQuoteTasksAdapter(R.layout.list_item_view_professional_quote_task, getString(R.string.currency_symbol));
        mRecyclerView.setAdapter(mAdapter);

        // The terms button is wired in both modes. viewTermsAndConditions copes with a quote that
        // has not loaded yet.
        View tcsButton = rootView.findViewById(R.id.tcs_button);
        tcsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                viewTermsAndConditions();
            }
        });

        // In read-only mode the accept and decline buttons are hidden and get no listeners, so
        // acceptQuote and declineQuote can be reached only when the fragment is editable.
        if (mReadOnly)
        {
            rootView.findViewById(R.id.accept_quote_button).setVisibility(View.GONE);
            rootView.findViewById(R.id.decline_quote_button).setVisibility(View.GONE);
        }
        else
        {
            View acceptQuoteButton = rootView.findViewById(R.id.accept_quote_button);
            acceptQuoteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    acceptQuote();
                }
            });

            View declineQuoteButton = rootView.findViewById(R.id.decline_quote_button);
            declineQuoteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    declineQuote();
                }
            });
        }

        // Runs last because the loading chain writes into every view field found above.
        getJobTender();
        return rootView;
    }

    /**
     * A null or blank id goes straight to the no-tender dialog. A tender already stored locally is
     * shown at once; otherwise any earlier tender refresh is cancelled and a new one runs. Its
     * listener ignores the updated flag and simply reads the factory again, falling back to the
     * dialog if the tender is still missing. In both paths the professional header and the
     * job/quote section load independently of each other.
     */
    private void getJobTender()
    {
        if (IntellibuildUtils.isNotNullOrBlank(mJobTenderId))
        {
            JobTenderFactory factory = new JobTenderFactory();
            mJobTender = factory.getJobTender(mJobTenderId);

            if (mJobTender != null)
            {
                mJobTenderCode.setText(mJobTender.getCode());
                getProfessional();
                getJob();
            }
            else
            {
                cancelJobTendersTask();
                mJobTenderTask = new RefreshJobTenderTask((AppCompatActivity) getActivity(), mProgressBar, mJobTenderId, new RefreshJobTenderListener()
                {
                    @Override
                    public void loadedJobTender(boolean updated)
                    {
                        JobTenderFactory factory = new JobTenderFactory();
                        mJobTender = factory.getJobTender(mJobTenderId);

                        if (mJobTender != null)
                        {
                            mJobTenderCode.setText(mJobTender.getCode());
                            getProfessional();
                            getJob();
                        }
                        else
                            noJobTender();
                    }
                });
                mJobTenderTask.execute();
            }
        }
        else
            noJobTender();
    }

    /**
     * The refresh reloads professionals in general rather than one by id. displayProfessional then
     * repeats the lookup itself, so the listener needs no data passed in.
     */
    private void getProfessional()
    {
        ProfessionalFactory factory = new ProfessionalFactory();
        mProfessional = factory.getProfessional(mJobTender.getProfessionalId());

        if (mProfessional != null)
            displayProfessional();
        else
        {
            cancelRefreshProfessionalsTask();
            mRefreshProfessionalsTask = new RefreshProfessionalsTask((AppCompatActivity) getActivity(), mProgressBar, new RefreshProfessionalsListener()
            {
                @Override
                public void loadedProfessionals()
                {
                    displayProfessional();
                }
            });
            mRefreshProfessionalsTask.execute();
        }
    }

    /**
     * Reads the professional again by the tender's professional id, so it works both for a direct
     * call and after a refresh. If the professional is still missing, the header is simply left
     * blank; unlike a missing tender, job or quote, no dialog appears.
     */
    private void displayProfessional()
    {
        ProfessionalFactory factory = new ProfessionalFactory();
        mProfessional = factory.getProfessional(mJobTender.getProfessionalId());

        if (mProfessional != null)
        {
            mProfessionalName.setText(mProfessional.getName());

            ProfessionalMemberContactFactory contactFactory = new ProfessionalMemberContactFactory();
            ProfessionalMemberContactList contacts = contactFactory.getMemberContacts(mProfessional.getIdAsLong());
            // Uses the first member whose contact flag equals 1, for example "name 0123". If no
            // member has the flag, the contact text keeps whatever the layout gave it.
            if (contacts != null && contacts.size() > 0)
            {
                for (ProfessionalMemberContact contact : contacts)
                {
                    if (contact.getIsContact() == 1)
                    {
                        mProfessionalContact.setText(contact.getName() + " " + contact.getContactNumber());
                        break;
                    }
                }
            }

            // The logo and picture factories take a list, so the single professional is wrapped in
            // one.
            ProfessionalList professionals = new ProfessionalList();
            professionals.add(mProfessional);
            ProfessionalCompanyLogoFactory cLfactory = new ProfessionalCompanyLogoFactory();
            // The lists fetched with 1 are passed as the remote arguments and those fetched with 0
            // as the local ones, for both company logos and profile pictures.
            ProfessionalCompanyLogoList remoteLogos = cLfactory.getLogosForPros(1, professionals);
            ProfessionalProfilePictureFactory pPfactory = new ProfessionalProfilePictureFactory();
            ProfessionalProfilePictureList remoteProfilePictures = pPfactory.getLogosForPros(1, professionals);
            ImageSummary logo;

            ProfessionalCompanyLogoFactory cLLfactory = new ProfessionalCompanyLogoFactory();
            ProfessionalCompanyLogoList localLogos = cLLfactory.getLogosForPros(0, professionals);
            ProfessionalProfilePictureFactory pPPfactory = new ProfessionalProfilePictureFactory();
            ProfessionalProfilePictureList localProfilePictures = pPPfactory.getLogosForPros(0, professionals);

            logo = findCompanyLogoOrProfileImage(remoteLogos,
                    localLogos,
                    remoteProfilePictures,
                    localProfilePictures,
                    mProfessional.getId());

            // A null result means no logo or picture was found for this professional, and the
            // placeholder drawable is shown instead.
            if (logo != null)
            {
                // One dimension is used for both width and height, which matches the squared load
                // type.
                int defaultWidthHeight = getResources().getDimensionPixelSize(R.dimen.professional_thumbnail);

                IntellibuildUtils.loadImageLocallyThenRemotely(mProfessionalImage,
                        logo.getImageId(),
                        logo.getImageType(),
                        IntellibuildUtils.ImageLoadType.normalImage_squared,
                        defaultWidthHeight,
                        defaultWidthHeight);
            }
            else
                mProfessionalImage.setImageResource(R.drawable.no_available_image);
        }
    }

    /**
     * Pressing OK dismisses the dialog and finishes the host activity without setting a result,
     * unlike the accept and decline paths, which set RESULT_OK.
     */
    private void noJobTender()
    {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.job_quote)
                .setMessage(R.string.no_job_tender_for_quote)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Reached from getJob when the tender's job id has no local job. Like noJobTender, it finishes
     * the activity without a result.
     */
    private void noJob()
    {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.job_quote)
                .setMessage(R.string.no_job_for_quote)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Clearing the field after cancelling makes repeated calls, for example from onDestroyView
     * after a replaced task, do nothing.
     */
    private void cancelJobTendersTask()
    {
        if (mJobTenderTask != null)
        {
            mJobTenderTask.cancel(true);
            mJobTenderTask = null;
        }
    }

    private void cancelRefreshProfessionalQuotesTask()
    {
        if (mRefreshProfessionalQuotesTask != null)
        {
            mRefreshProfessionalQuotesTask.cancel(true);
            mRefreshProfessionalQuotesTask = null;
        }
    }

    private void cancelRefreshProfessionalsTask()
    {
        if (mRefreshProfessionalsTask != null)
        {
            mRefreshProfessionalsTask.cancel(true);
            mRefreshProfessionalsTask = null;
        }
    }

    /**
     * The job is looked up only locally, with no refresh fallback. The quote is requested only
     * after the job exists, and the job name and description fill the tender title area.
     */
    private void getJob()
    {
        JobFactory jobFactory = new JobFactory();
        mJob = jobFactory.getJob(mJobTender.getJobId());
        if (mJob != null)
        {
            mJobTenderName.setText(mJob.getName());
            mJobTenderDescription.setText(mJob.getDescription());
            getProfessionalQuote();
        }
        else
            noJob();
    }

    /**
     * The quote is found by tender id rather than by job. On a local miss, all professional quotes
     * are refreshed and the listener reads the factory again; if the quote is still absent,
     * noQuote closes the screen.
     */
    private void getProfessionalQuote()
    {
        if (mJob != null)
        {
            ProfessionalQuoteFactory factory = new ProfessionalQuoteFactory();
            mQuote = factory.getQuoteForJobTender(mJobTenderId);

            if (mQuote != null)
            {
                logger.debug("Existing local quote: " + mQuote.getId());
                displayQuote();
            }
            else
            {
                cancelRefreshProfessionalQuotesTask();
                mRefreshProfessionalQuotesTask = new RefreshProfessionalQuotesTask((AppCompatActivity) getActivity(), mProgressBar, new RefreshProfessionalQuotesTaskListener()
                {
                    @Override
                    public void loadedProfessionalQuotes()
                    {
                        ProfessionalQuoteFactory factory = new ProfessionalQuoteFactory();
                        mQuote = factory.getQuoteForJobTender(mJobTenderId);

                        if (mQuote != null)
                            displayQuote();
                        else
                            noQuote();
                    }
                });
                mRefreshProfessionalQuotesTask.execute();
            }
        }
    }

    /**
     * Logs the tender id before the dialog so that the missing quote can be traced. OK finishes
     * the activity with no result.
     */
    private void noQuote()
    {
        logger.error("No known quote for jobTenderId: " + mJobTenderId);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.job_quote)
                .setMessage(R.string.no_professional_quote)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * The deposit label and value are made visible only when the quote has a deposit; when it is
     * null, they keep the visibility that the layout gives them. Since this method can run again
     * after a task refresh, it recomputes everything from mQuote each time.
     */
    private void displayQuote()
    {
        mTotal.setText(getString(R.string.currency_symbol) + " " + BaseCalculatorHelper.floatToString(mQuote.getTotal(), 2, true));
        if (mQuote.getDeposit() != null)
        {
            mDeposit.setText(getString(R.string.currency_symbol) + " " + BaseCalculatorHelper.floatToString(mQuote.getDeposit(), 2, true));
            mDepositLabel.setVisibility(View.VISIBLE);
            mDeposit.setVisibility(View.VISIBLE);
        }

        logger.debug("Quote's tasks: " + mQuote.getTasks().size());

        ProfessionalTaskFactory taskFactory = new ProfessionalTaskFactory();
        List<ProfessionalQuoteTaskSummary> professionalQuoteTasks = new ArrayList<>();
        // Tasks whose professional task is known locally become rows; unknown ones are skipped and
        // each one triggers loadProfessionalTasks. Because every call cancels the previous
        // refresh, at most one refresh remains. For example, with three quote tasks where the
        // second is unknown, the adapter first shows two rows and one refresh is started.
        for (ProfessionalQuoteTask pQT : mQuote.getTasks())
        {
            ProfessionalTask pTask = taskFactory.getProfessionalTask(pQT.getProfessionalTaskId());
            if (pTask != null)
                professionalQuoteTasks.add(new ProfessionalQuoteTaskSummary(pTask, pQT));
            else
                loadProfessionalTasks();
        }

        // Replaces the adapter's data with the rows built in this pass, so a later rerun after a
        // refresh supplies the complete list.
        mAdapter.displayData(professionalQuoteTasks);
    }

    private void cancelRefreshProfessionalTasksTask()
    {
        if (mRefreshTasksTask != null)
        {
            mRefreshTasksTask.cancel(true);
            mRefreshTasksTask = null;
        }
    }

    /**
     * The listener ignores the userSpecific and includedArchived flags. If the refresh reports an
     * update, the whole quote is rebuilt by calling displayQuote; if not, the missing-task dialog
     * closes the screen.
     */
    private void loadProfessionalTasks()
    {
        cancelRefreshProfessionalTasksTask();
        mRefreshTasksTask = new RefreshTasksTask((AppCompatActivity) getActivity(), mProgressBar, new RefreshTasksListener()
        {
            @Override
            public void loadedTasks(boolean userSpecific, boolean includedArchived, boolean updated)
            {
                if (updated)
                    displayQuote();
                else
                    noProfessionalTasks();
            }
        });
        mRefreshTasksTask.execute();
    }

    /**
     * Shown when the task refresh reports no update, so some quote tasks could not be resolved to
     * professional tasks.
     */
    private void noProfessionalTasks()
    {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.job_quote)
                .setMessage(R.string.no_professional_quote_task)
                .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Saves the quote, then the tender, then the job, all with Save(true, false, false). This
     * needs mQuote, mJobTender and mJob to be loaded; any exception at any step, including a null
     * field, lands in the catch. Both the success and error dialogs set RESULT_OK before finishing
     * the activity.
     */
    private void acceptQuote()
    {
        try
        {
            mQuote.setStatus(ProfessionalQuote.Status.ACCEPTED.getName());
            mQuote.Save(true, false, false);
            mJobTender.setStatus(JobTender.Status.ACCEPTED.getName());
            mJobTender.setLastAccessed(new Date());
            mJobTender.Save(true, false, false);

            // Winning quote!  Set our Job status
            mJob.setStatus(Job.Status.ACCEPTED.getName());
            mJob.setLastUpdatedBy(null);
            mJob.Save(true, false, false);

            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.job_quote)
                    .setMessage(R.string.accepted_quote)
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.dismiss();
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    })
                    .create()
                    .show();
        }
        catch (Exception e)
        {
            // The error path does not log the exception, unlike the decline path, and still
            // reports RESULT_OK to the caller.
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.job_quote)
                    .setMessage(R.string.error_accepting_quote)
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.dismiss();
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Asks for confirmation first. OK runs declineTheQuote, while Cancel has no listener and only
     * closes the prompt, leaving every status unchanged.
     */
    private void declineQuote()
    {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.job_quote)
                .setMessage(R.string.decline_quote_prompt)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        declineTheQuote();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    /**
     * Unlike acceptQuote, this stamps the quote's change date, saves with the no-argument Save and
     * leaves the job's status alone. Save order is quote, then tender. As with accepting, a
     * failure at any step shows the error dialog and still finishes with RESULT_OK.
     */
    private void declineTheQuote()
    {
        try
        {
            mQuote.setStatus(ProfessionalQuote.Status.DECLINED.getName());
            mQuote.setChangeDate(new Date());
            mQuote.Save();
            mJobTender.setStatus(JobTender.Status.DECLINED.getName());
            mJobTender.setLastAccessed(new Date());
            mJobTender.Save();

            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.job_quote)
                    .setMessage(R.string.declined_quote)
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.dismiss();
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    })
                    .create()
                    .show();
        }
        catch (Exception e)
        {
            logger.error("Error declining quote:", e);
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.job_quote)
                    .setMessage(R.string.error_declining_quote)
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.dismiss();
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * The quote may not have loaded yet, since this button is wired before loading finishes, so a
     * null quote, null terms or blank text shows a short toast instead. The terms are opened
     * read-only and the extra named for the id carries a string resource id. Because the activity
     * itself starts the screen for a result, that result goes to the host activity.
     */
    private void viewTermsAndConditions()
    {
        ProfessionalQuoteTermsConds pTandCs = mQuote != null ? mQuote.getTermsAndConditions() : null;
        if (pTandCs != null && IntellibuildUtils.isNotNullOrBlank(pTandCs.getTermsConditionsText()))
        {
            Intent intent = new Intent(getActivity(), TermsAndConditionsEditableActivity.class);
            intent.putExtra("readOnly", true);
            intent.putExtra("TAndCId", R.string.professional_quote_terms_and_conditions);
            intent.putExtra("TandCs", pTandCs.getTermsConditionsText());
            getActivity().startActivityForResult(intent, Constants.EDIT_TERMS_AND_CONDITIONS_REQUEST_CODE);
        }
        else
            Toast.makeText(getActivity(), getString(R.string.no_terms_and_conditions_available), Toast.LENGTH_SHORT).show();
    }


    /**
     * Set in onCreateView from saved state or arguments and written back in onSaveInstanceState.
     */
    private String mJobTenderId;
    /**
     * False means the accept and decline buttons are shown and wired.
     */
    private boolean mReadOnly = false;

    private TextView mProfessionalName;
    private TextView mProfessionalContact;
    private ImageView mProfessionalImage;

    private TextView mJobTenderCode;
    private TextView mJobTenderName;
    private TextView mJobTenderDescription;
    private TextView mTotal;
    private TextView mDepositLabel;
    private TextView mDeposit;

    private ProgressBar mProgressBar;

    /**
     * Null until the loading chain fills them. acceptQuote and declineTheQuote read them without
     * their own null checks and rely on the catch block.
     */
    private JobTender mJobTender;
    private ProfessionalQuote mQuote;
    private Job mJob;
    /**
     * Each field holds at most one running refresh of its kind. It is replaced by
     * cancel-then-create and cleared by its cancel method and by onDestroyView.
     */
    private RefreshJobTenderTask mJobTenderTask;
    private RefreshProfessionalQuotesTask mRefreshProfessionalQuotesTask;
    private RefreshProfessionalsTask mRefreshProfessionalsTask;
    private RefreshTasksTask mRefreshTasksTask;

    private RecyclerView mRecyclerView;
    /**
     * Created once per view in onCreateView and fed by displayQuote, possibly several times as
     * tasks refresh.
     */
    private ViewProfessionalQuoteTasksAdapter mAdapter;
    /**
     * Filled by getProfessional and again by displayProfessional, which looks the professional up
     * afresh after a refresh.
     */
    private Professional mProfessional;
}
