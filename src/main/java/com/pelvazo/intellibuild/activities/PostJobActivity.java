package com.pelvazo.intellibuild.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobPicture;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.businessobjects.JobTenderFactory;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.service.UploadService;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.FileUtils;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Posts a job for professionals to tender on: its name, description, instructions, project,
 * category (chosen on PostJobSelectCategoryActivity) and pictures. Each professional of the
 * category, or only the one named by the "ProfessionalId" extra, gets a requested JobTender. A
 * "JobId" extra shows that job, read-only when "readOnly" is set (its pictures then open on
 * JobPicturesActivity); a "project_id" extra preselects the project.
 */
public class PostJobActivity extends BaseIntellibuildNavDrawerActivity {

  private static final int SELECT_CATEGORY_REQUEST_CODE = 9014;

  private Job mJob;
  private long mProfessionalId;
  private long mCategoryId;
  private ArrayList<String> mPicturePaths = new ArrayList<>();
  private ImagePicker imagePicker;

  private EditText mName;
  private EditText mDescription;
  private EditText mSpecialInstructions;
  private Spinner mProject;
  private Button mCategory;
  private TextView mPictureCount;

  private ImagePickerCallback imagePickerCallback = new ImagePickerCallback() {
    @Override
    public void onImagesChosen(List<ChosenImage> list) {
      for (ChosenImage image : list) {
        mPicturePaths.add(image.getOriginalPath());
      }
      showPictureCount(mPicturePaths.size());
    }

    @Override
    public void onError(String s) {
      intellibuildApp.ShowToastFromAnyThread(s);
    }
  };

  @Override
  protected boolean hasHamburgerMenu() {
    return !getIntent().hasExtra("JobId") && !getIntent().hasExtra(Constants.PROFESSIONAL_ID_ARG);
  }

  @Override
  protected boolean mustGetLocationData() {
    return false;
  }

  @Override
  protected int getMainContentView() {
    return R.layout.activity_post_job;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mProfessionalId = getIntent().getLongExtra(Constants.PROFESSIONAL_ID_ARG, -1);
    if (savedInstanceState != null) {
      mCategoryId = savedInstanceState.getLong(Constants.PROFESSIONAL_CATEGORY_ID, -1);
      mPicturePaths = savedInstanceState.getStringArrayList(Constants.TEMP_PICTURES);
    } else {
      mCategoryId = -1;
    }

    mName = (EditText) findViewById(R.id.job_name);
    mDescription = (EditText) findViewById(R.id.job_description);
    mSpecialInstructions = (EditText) findViewById(R.id.job_special_instructions);
    mProject = (Spinner) findViewById(R.id.job_project);
    mCategory = (Button) findViewById(R.id.job_category);
    mPictureCount = (TextView) findViewById(R.id.job_picture_count);
    Button addPicture = (Button) findViewById(R.id.job_add_picture);
    FloatingActionButton post = (FloatingActionButton) findViewById(R.id.button_post_job);

    boolean readOnly = getIntent().getBooleanExtra("readOnly", false);
    String projectId = getIntent().getStringExtra("project_id");
    if (getIntent().hasExtra("JobId")) {
      mJob = new JobFactory().getJob(getIntent().getStringExtra("JobId"));
    }
    if (mJob != null) {
      projectId = mJob.getProjectId();
      if (savedInstanceState == null) {
        mName.setText(mJob.getName());
        mDescription.setText(mJob.getDescription());
        mSpecialInstructions.setText(mJob.getSpecialInstructions());
        mCategoryId = mJob.getProfessionalCategoryId() != null ? mJob.getProfessionalCategoryId() : -1;
      }
    }

    // A professional reading someone else's job sees only that job's project.
    List<Project> projects = new ArrayList<>();
    if (readOnly) {
      Project project = new ProjectFactory().getProject(projectId);
      if (project != null) projects.add(project);
    } else {
      projects = new ProjectFactory().CreatePopulatedListForUserId(intellibuildApp.app().getActingAsUser().getId(), false).getListAsCollection();
    }
    ArrayAdapter<Project> projectAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, projects);
    mProject.setAdapter(projectAdapter);
    for (int i = 0; i < projectAdapter.getCount(); i++) {
      if (projectAdapter.getItem(i).getId().equals(projectId)) {
        mProject.setSelection(i);
      }
    }
    showCategory();
    showPictureCount(mPicturePaths.size() + (mJob != null ? mJob.getPictures().size() : 0));

    if (readOnly) {
      mName.setEnabled(false);
      mDescription.setEnabled(false);
      mSpecialInstructions.setEnabled(false);
      mProject.setEnabled(false);
      mCategory.setEnabled(false);
      addPicture.setVisibility(View.GONE);
      post.setVisibility(View.GONE);
      if (mJob != null) {
        mPictureCount.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(PostJobActivity.this, JobPicturesActivity.class);
            intent.putExtra("id", mJob.getId());
            startActivity(intent);
          }
        });
      }
      return;
    }

    mCategory.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(PostJobActivity.this, PostJobSelectCategoryActivity.class);
        intent.putExtra(Constants.PROFESSIONAL_ID_ARG, mProfessionalId);
        intent.putExtra(Constants.PROFESSIONAL_CATEGORY_ID, mCategoryId);
        startActivityForResult(intent, SELECT_CATEGORY_REQUEST_CODE);
      }
    });
    addPicture.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        imagePicker = new ImagePicker(PostJobActivity.this);
        imagePicker.setImagePickerCallback(imagePickerCallback);
        imagePicker.pickImage();
      }
    });
    post.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        postJob();
      }
    });
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong(Constants.PROFESSIONAL_CATEGORY_ID, mCategoryId);
    outState.putStringArrayList(Constants.TEMP_PICTURES, mPicturePaths);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == SELECT_CATEGORY_REQUEST_CODE) {
      mCategoryId = data.getIntExtra(Constants.SELECTED_PROFESSIONAL_CATEGORY_ID, -1);
      showCategory();
    } else if (requestCode == Picker.PICK_IMAGE_DEVICE) {
      if (imagePicker == null) {
        imagePicker = new ImagePicker(this);
        imagePicker.setImagePickerCallback(imagePickerCallback);
      }
      imagePicker.submit(data);
    }
  }

  private void showCategory() {
    ProfessionalCategory category = mCategoryId > 0 ? new ProfessionalCategoryFactory().getCategory(mCategoryId) : null;
    mCategory.setText(category != null ? category.getDescription() : getString(R.string.professional_category));
  }

  private void showPictureCount(int count) {
    mPictureCount.setText(count + " pictures");
  }

  /**
   * Saves the job as requested, then its new pictures (uploaded by UploadService) and a requested
   * tender for each professional who is to quote.
   */
  private void postJob() {
    if (IntellibuildUtils.isNullAndBlank(mName.getText().toString())) {
      intellibuildApp.ShowToastFromAnyThread("Please enter a name for the job.");
      return;
    }
    if (mProject.getSelectedItem() == null) {
      intellibuildApp.ShowToastFromAnyThread("Please add a project for the job first.");
      return;
    }
    if (mProfessionalId <= 0 && mCategoryId <= 0) {
      intellibuildApp.ShowToastFromAnyThread(getString(R.string.no_professional_category_was_selected));
      return;
    }

    User user = intellibuildApp.app().getActingAsUser();
    Job job = mJob != null ? mJob : new Job();
    job.setName(mName.getText().toString());
    job.setDescription(mDescription.getText().toString());
    job.setSpecialInstructions(mSpecialInstructions.getText().toString());
    job.setProjectId(((Project) mProject.getSelectedItem()).getId());
    job.setProfessionalCategoryId(mCategoryId > 0 ? mCategoryId : null);
    job.setProfessionalId(mProfessionalId > 0 ? mProfessionalId : null);
    if (job.getType() == null) job.setType("");
    if (job.getInstallationType() == null) job.setInstallationType("");
    job.setUserId(user.getId());
    job.setCreatedBy(Constants.CREATED_BY_USER);
    job.setLastUpdatedBy(user.getId());
    job.setStatus(Job.Status.REQUESTED.getName());
    job.Save();

    for (String path : mPicturePaths) {
      String fileName = UUID.randomUUID().toString().replace("-", "") + ".jpg";
      String uploadFile = IntellibuildUtils.getFullPhotoPath() + fileName;
      FileUtils.copyFile(path, uploadFile);
      JobPicture picture = new JobPicture();
      picture.setJobId(job.getId());
      picture.setOriginalFilename(new File(path).getName());
      picture.setFilename(fileName);
      picture.Save();

      Intent intent = new Intent(this, UploadService.class);
      intent.putExtra("UploadType", "JobPicture");
      intent.putExtra("UploadPic", true);
      intent.putExtra("UploadFile", uploadFile);
      intent.putExtra("UploadName", fileName);
      startService(intent);
    }

    ArrayList<Long> professionalIds = new ArrayList<>();
    if (mProfessionalId > 0) {
      professionalIds.add(mProfessionalId);
    } else {
      for (Professional professional : new ProfessionalFactory().getProfessionals(null, (int) mCategoryId)) {
        professionalIds.add(professional.getIdAsLong());
      }
    }
    JobTenderFactory tenderFactory = new JobTenderFactory();
    for (Long professionalId : professionalIds) {
      JobTender tender = new JobTender();
      tender.setJobId(job.getId());
      tender.setProfessionalId(professionalId);
      tender.setStatus(JobTender.Status.REQUESTED.getName());
      tender.setCode(Constants.JOB_TENDER_TEMP_CODE);
      tender.setRequestedDate(new Date());
      tender.setLastAccessed(new Date());
      tenderFactory.saveJobTender(tender);
    }

    intellibuildApp.ShowToastFromAnyThread("Your job has been posted.");
    setResult(RESULT_OK);
    finish();
  }
}
