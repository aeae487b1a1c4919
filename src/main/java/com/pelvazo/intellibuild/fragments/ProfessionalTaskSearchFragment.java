/*
 * Lets a logged-in professional search locally stored tasks by free text, task package and task
 * type, collect task codes, and hand those codes back to the hosting activity. onCreateView wires
 * the views, resolves the professional for the logged-in user, and fills the two spinners, each
 * with a synthetic "All" entry at index 0. It then attaches filter listeners and loads tasks. A
 * background RefreshTasksTask then syncs from the server, and its callback rebuilds only the
 * package data, type data or task list that the returned flags say changed. Every filter change
 * runs loadLocalTasks, which rebuilds the adapter contents from factory queries. mAddedTasks,
 * mTaskPackages and mTaskTypes are shared between the list adapter, the spinners, the queries and
 * the summary building.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import carbon.widget.RecyclerView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ProfessionalAddTaskActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.ProfessionalTaskSummary;
import com.pelvazo.intellibuild.adapters.ProfessionalTaskSummaryAdapter;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategories;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoriesList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackage;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPackageList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPicture;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskPictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskType;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTypeFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTaskTypeList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.task.RefreshTasksListener;
import com.pelvazo.intellibuild.task.RefreshTasksTask;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalTaskSearchFragment extends ProfessionalBaseFragment {
    /**
     * Id given to the synthetic "All" entry in both the package spinner and the type spinner; a
     * selected item with this id means "do not filter on this field".
     */
    private static final String DEFAULT_TASK_PACKAGE_ID = "0";
    /**
     * Callback handed to the list adapter so its rows can record, unrecord and query whether a
     * task code is chosen.
     */
    public interface TaskListener {
        void addTask(String taskCode);
        void removeTask(String taskCode);
        boolean isTaskIncluded(String taskCode);
    }
    private static Logger logger = new Logger(ProfessionalTaskSearchFragment.class);
    private android.support.design.widget.FloatingActionButton addNewTaskFab;
    private android.support.design.widget.FloatingActionButton completedFab;
    private ProgressBar mSearchProgressBar;
    private Spinner mTypeSpinner;
    private ProfessionalTaskPackageList mTaskPackages;
    private ProfessionalTaskTypeList mTaskTypes;
    private Spinner mTaskPackageSpinner;
    private EditText mSearchText;
    private TextView mLoadingText;
    private ProfessionalTaskPackage mGeneralTaskPackage;
    /**
     * Codes recorded through mTaskListener, in the order added; a code added twice is stored
     * twice, and remove drops only its first occurrence.
     */
    private List<String> mAddedTasks = new ArrayList<>();
    /**
     * Kept so a later loadTasks can cancel the refresh still running before starting another.
     */
    private RefreshTasksTask mRefreshTasksTask;
    private ProfessionalTaskSummaryAdapter mAdapter;
    private carbon.widget.RecyclerView mRecyclerView;
    private Professional mProfessional;
    /**
     * Backs the adapter's selection state with mAddedTasks; isTaskIncluded is a linear scan of
     * that list.
     */
    private TaskListener mTaskListener = new TaskListener() {
        @Override
        public void addTask(String taskCode) {
            mAddedTasks.add(taskCode);
        }

        @Override
        public void removeTask(String taskCode) {
            mAddedTasks.remove(taskCode);
        }

        @Override
        public boolean isTaskIncluded(String taskCode) {
            return mAddedTasks.contains(taskCode);
        }
    };

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static ProfessionalTaskSearchFragment getInstance() {
        ProfessionalTaskSearchFragment fragment = new ProfessionalTaskSearchFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters declared on the layout's root element
        // are not applied.
        View rootView = inflater.inflate(R.layout.fragment_professional_task_search, null);
        mSearchProgressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        mRecyclerView = (carbon.widget.RecyclerView) rootView.findViewById(R.id.recycler_view);
        // A grid with span count 1 and vertical orientation lays the rows out as a single-column
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false));
        mAdapter = new ProfessionalTaskSummaryAdapter(mTaskListener, R.layout.list_item_professional_task);
        mRecyclerView.setAdapter(mAdapter);
        mTaskPackageSpinner = (Spinner) rootView.findViewById(R.id.task_package);
        mTypeSpinner = (Spinner) rootView.findViewById(R.id.type);
        // Looked up in the hosting activity's view hierarchy, not in rootView, so the activity's
        // layout must contain this field before setListeners and loadCurrentTasks use it.
        mSearchText = (EditText) getActivity().findViewById(R.id.search_task_text);
        mLoadingText = (TextView) rootView.findViewById(R.id.loading_text);
        addNewTaskFab = (android.support.design.widget.FloatingActionButton) rootView.findViewById(R.id.add_new_task_button);
        completedFab = (android.support.design.widget.FloatingActionButton) rootView.findViewById(R.id.finished_button);
        addNewTaskFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfessionalAddTaskActivity.class);
                ProfessionalTaskPackage taskPackage = (ProfessionalTaskPackage) mTaskPackageSpinner.getSelectedItem();
                // Only a real package is passed on; with "All" selected or nothing selected the
                // add-task screen opens without a TaskPackageId extra.
                if (taskPackage != null) {
                    if (!DEFAULT_TASK_PACKAGE_ID.equals(taskPackage.getId())) {
                        intent.putExtra("TaskPackageId", taskPackage.getId());
                    }
                }
                // Started from the activity, so the result is delivered to the activity's
                // onActivityResult rather than to this fragment.
                getActivity().startActivityForResult(intent, Constants.PROFESSIONAL_ADD_TASK_REQUEST_CODE);
            }
        });
        completedFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Passing a zero-length array makes toArray allocate one of the right size; with
                // nothing collected the extra is an empty array.
                String[] strings = new String[0];
                strings = mAddedTasks.toArray(strings);
                intent.putExtra("ProfessionalTaskIds", strings);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // The order matters: setTaskPackages reads mProfessional's categories, and
        // initTaskPackagesSpinner copies the mTaskPackages that setTaskPackages built.
        setProfessional();
        setTaskTypes();
        initTypeSpinner();
        setTaskPackages();
        initTaskPackagesSpinner();
        setListeners();
        loadTasks();
        return rootView;
    }

    private void setTaskTypes() {
        mTaskTypes = new ProfessionalTaskTypeFactory().getTypes();
    }

    /**
     * With no logged-in user, or no professional for that user, a dialog is shown whose OK button
     * cancels the activity. Setup continues meanwhile, and loadLocalTasks returns early while
     * mProfessional is null.
     */
    private void setProfessional() {
        User user = intellibuildApp.app().getLoggedInUser();
        if (user != null) {
            ProfessionalFactory professionalFactory = new ProfessionalFactory();
            mProfessional = professionalFactory.getProfessionalForUserId(user.getId());
        }
        if (mProfessional == null) {
            AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
            b.setTitle(R.string.professional);
            b.setMessage(R.string.no_professional_for_user);
            b.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            });
            AlertDialog dialog = b.create();
            dialog.show();
        }
    }

    private void initTypeSpinner() {
        // Builds a fresh list rather than reusing mTaskTypes, so the "All" entry added here never
        // reaches the list that getTaskType searches.
        ProfessionalTaskTypeList taskTypes = new ProfessionalTaskTypeFactory().getTypes();
        ProfessionalTaskType taskType = new ProfessionalTaskType();
        taskType.setCode("");
        taskType.setName("All");
        taskType.setId("0");
        taskTypes.insertElementAt(taskType, 0);
        CalculatorDetailFragment.populateSimpleSpinnerWithBBOList(mTypeSpinner, taskTypes, (AppCompatActivity) getActivity());
    }

    /**
     * Replaces mTaskPackages with the "General" package first, when one is found, followed by the
     * packages for the professional's category ids. For example, categories 3 and 7 give General
     * followed by the packages the factory returns for ids 3 and 7. Without a professional, only
     * General remains.
     */
    private void setTaskPackages() {
        ProfessionalTaskPackageFactory taskPackageFactory = new ProfessionalTaskPackageFactory();
        mTaskPackages = new ProfessionalTaskPackageList();
        setGeneralTaskPackage();
        if (mProfessional != null) {
            ProfessionalCategoriesList professionalCategories = mProfessional.getCategories();
            List<Long> professionalCategoryIds = new ArrayList<>();
            for (ProfessionalCategories category : professionalCategories) {
                professionalCategoryIds.add(category.getProfessionalCategoryId());
            }
            mTaskPackages.addAll(taskPackageFactory.getTaskPackagesForCategories(professionalCategoryIds));
        }
    }

    private void setGeneralTaskPackage() {
        // The "General" package is looked up by name once and cached; it is put at index 0 of the
        // package list being built.
        if (mGeneralTaskPackage == null) {
            ProfessionalTaskPackageFactory factory = new ProfessionalTaskPackageFactory();
            mGeneralTaskPackage = factory.getProfessionalTaskPackage("General");
        }
        // A failed lookup leaves the cache null, so the name lookup is tried again on the next
        // call.
        if (mGeneralTaskPackage != null) {
            mTaskPackages.insertElementAt(mGeneralTaskPackage, 0);
        }
    }

    private void initTaskPackagesSpinner() {
        // Works on a copy so the "All" entry exists only in the spinner, and mTaskPackages, which
        // loadCurrentTasks passes to the query, stays free of it.
        ProfessionalTaskPackageList taskPackages = new ProfessionalTaskPackageList();
        taskPackages.addAll(mTaskPackages);
        ProfessionalTaskPackage taskPackage = new ProfessionalTaskPackage();
        taskPackage.setName("All");
        taskPackage.setId(DEFAULT_TASK_PACKAGE_ID);
        taskPackages.insertElementAt(taskPackage, 0);
        CalculatorDetailFragment.populateSimpleSpinnerWithBBOList(mTaskPackageSpinner, taskPackages, (AppCompatActivity) getActivity());
    }

    private void setListeners() {
        // One listener serves both spinners; each selection reloads the whole list synchronously
        // on the UI thread.
        AdapterView.OnItemSelectedListener selectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                loadLocalTasks();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
        mTypeSpinner.setOnItemSelectedListener(selectedListener);
        mTaskPackageSpinner.setOnItemSelectedListener(selectedListener);
        mSearchText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Also fires when addedTask sets the field's text, so a new code immediately refilters
            // the list.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loadLocalTasks();
            }
        });
    }

    private void loadTasks() {
        // Shows what is already stored before the server refresh starts; the latest timestamp is
        // only logged here.
        loadLocalTasks();
        ProfessionalTaskFactory taskFactory = new ProfessionalTaskFactory();
        ProfessionalTask latestTask = taskFactory.getLatestTimestamp();
        if (latestTask != null) {
            logger.debug("Latest ProfessionalTask: " + latestTask.getChangeDate());
        } else {
            logger.debug("Latest ProfessionalTask is null");
        }
        // Cancelling with interruption and dropping the reference leaves only the newest refresh
        // tracked by this fragment.
        cancelRefreshTasksTask();
        mRefreshTasksTask = new RefreshTasksTask((AppCompatActivity) getActivity(), mSearchProgressBar, new RefreshTasksListener() {
            @Override
            public void loadedTasks(boolean loadedTaskPackages, boolean loadedTaskTypes, boolean loadedProfessionalTasks) {
                logger.debug("Loaded tasks from server: " + loadedTaskPackages + " " + loadedProfessionalTasks);
                if (loadedTaskPackages) {
                    setGeneralTaskPackage();
                    setTaskPackages();
                    initTaskPackagesSpinner();
                }
                if (loadedTaskTypes) {
                    setTaskTypes();
                    initTypeSpinner();
                }
                if (loadedProfessionalTasks) {
                    loadLocalTasks();
                }
            }
        });
        mRefreshTasksTask.execute();
    }

    private void cancelRefreshTasksTask() {
        if (mRefreshTasksTask != null) {
            mRefreshTasksTask.cancel(true);
            mRefreshTasksTask = null;
        }
    }

    private void loadLocalTasks() {
        // Skipped when the fragment is detached, since getString below needs an attached fragment,
        // or when no professional was resolved, since the query needs its id.
        if (!isAdded() || mProfessional == null) {
            return;
        }
        clearTasks();
        List<ProfessionalTaskSummary> taskSummaries = loadCurrentTasks();
        mAdapter.displayData(taskSummaries);
        mLoadingText.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        if (mLoadingText.getVisibility() == View.VISIBLE) {
            // The empty message depends on the refresh. While the progress bar is visible, or
            // absent, it reads "loading". Otherwise, as with a search for "xyz" after the refresh
            // has finished, it reports that no tasks match.
            mLoadingText.setText(mSearchProgressBar == null || mSearchProgressBar.getVisibility() == View.VISIBLE ? getString(R.string.loading_tasks) : getString(R.string.no_matching_tasks));
        }
    }

    private void clearTasks() {
        if (mAdapter != null) {
            mAdapter.clearData();
        }
    }

    /**
     * Turns the current search text and spinner selections into query arguments, with "All" mapped
     * to null, and pairs each returned task with its type and picture.
     */
    private List<ProfessionalTaskSummary> loadCurrentTasks() {
        String search = mSearchText.getText().toString();
        ProfessionalTaskPackage taskPackage = (ProfessionalTaskPackage) mTaskPackageSpinner.getSelectedItem();
        String professionalTaskPackageId = null;
        if (taskPackage != null) {
            logger.debug("Selected taskPackage: " + taskPackage.getName() + " " + taskPackage.getId());
            professionalTaskPackageId = taskPackage.getId();
            if (DEFAULT_TASK_PACKAGE_ID.equals(professionalTaskPackageId)) {
                professionalTaskPackageId = null;
            }
        }
        ProfessionalTaskType taskType = (ProfessionalTaskType) mTypeSpinner.getSelectedItem();
        Long professionalTaskTypeId = null;
        if (taskType != null) {
            // The numeric id is read before the "All" check and discarded when the type's string
            // id equals the shared "All" id "0".
            professionalTaskTypeId = taskType.getIdAsLong();
            if (DEFAULT_TASK_PACKAGE_ID.equals(taskType.getId())) {
                professionalTaskTypeId = null;
            }
        }
        ProfessionalTaskFactory taskFactory = new ProfessionalTaskFactory();
        // The package list is passed alongside the selected package id, and a null package or type
        // id is what the query receives when "All" is selected.
        ProfessionalTaskList tasks = taskFactory.getTasks(mProfessional.getIdAsLong(), search, professionalTaskPackageId, mTaskPackages, professionalTaskTypeId);
        logger.debug("Got local tasks: " + tasks.size());
        ProfessionalTaskPictureFactory taskPictureFactory = new ProfessionalTaskPictureFactory();
        // Pictures for all returned tasks are fetched in one call, then matched per task by a
        // linear scan, so building n summaries costs about n times the picture count.
        ProfessionalTaskPictureList taskPictures = taskPictureFactory.getTaskPictures(tasks);
        List<ProfessionalTaskSummary> data = new ArrayList<>();
        for (ProfessionalTask task : tasks) {
            ProfessionalTaskType type = getTaskType(task.getProfessionalTaskTypeId());
            ProfessionalTaskPicture taskPicture = getTaskPicture(taskPictures, task.getId());
            ProfessionalTaskSummary taskSummary = new ProfessionalTaskSummary(task, type, taskPicture);
            data.add(taskSummary);
        }
        return data;
    }

    /**
     * Finds a type by numeric id with a linear scan. An unknown id, or a null mTaskTypes, yields a
     * blank ProfessionalTaskType rather than null, so every summary receives a type object.
     */
    private ProfessionalTaskType getTaskType(long typeId) {
        if (mTaskTypes != null) {
            for (ProfessionalTaskType type : mTaskTypes) {
                if (type.getIdAsLong() == typeId) {
                    return type;
                }
            }
        }
        logger.debug("Unknown taskType: " + typeId);
        return new ProfessionalTaskType();
    }

    /**
     * Returns the first picture whose task id equals taskId, or null when none matches; a null
     * result is passed on to the summary unchanged.
     */
    private ProfessionalTaskPicture getTaskPicture(ProfessionalTaskPictureList taskPictures, String taskId) {
        for (ProfessionalTaskPicture picture : taskPictures) {
            if (picture.getProfessionalTaskId().equals(taskId)) {
                return picture;
            }
        }
        return null;
    }

    /**
     * Puts the new task's code into the search field; the text watcher then reloads the list
     * filtered by that code.
     */
    public void addedTask(String code) {
        mSearchText.setText(code);
        logger.debug("Got new task code: " + code);
    }
}
