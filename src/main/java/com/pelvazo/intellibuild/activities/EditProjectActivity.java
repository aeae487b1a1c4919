/*
 * Creates or edits a project through a hosted EditProjectFragment, and lets the user set the
 * project's header photo from the gallery or the camera. The project is loaded by the intent's
 * "project_id", or is a new Project when that id is empty. Chosen images come back through the
 * picker library's callbacks into onImageChosen, which moves the file into the photo folder under
 * a random name. It then shows the image, saves it on the project and starts UploadService.
 * Address confirmation results are forwarded to the fragment. The creation flags, the fragment and
 * the camera output path are kept across recreation through the instance-state methods.
 */
package com.pelvazo.intellibuild.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import carbon.widget.EditText;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.fragments.ConfirmAddressDialogFragment;
import com.pelvazo.intellibuild.fragments.EditProjectFragment;
import com.pelvazo.intellibuild.service.UploadService;
import com.pelvazo.intellibuild.utils.FileUtils;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;
import java.util.UUID;

public class EditProjectActivity extends BaseIntellibuildNavDrawerActivity
        implements ConfirmAddressDialogFragment.ConfirmAddressDialogFragmentListener {
    private static Logger logger = new Logger(EditProjectActivity.class);
    /**
     * Intent extra and fragment argument key telling the fragment the project is being created
     * from an RFQ or a calculator.
     */
    public static String CREATING_PROJECT_FROM_RFQ_OR_CALCULATOR = "creatingProjectFromRfqOrCalculator";
    private com.kbeanie.multipicker.api.ImagePicker imagePicker;
    private com.kbeanie.multipicker.api.CameraImagePicker cameraImagePicker;
    /**
     * File name only, without a directory, of the most recently chosen image; onResume compares it
     * against the project's stored photo path.
     */
    private String newFile;
    private ImageView header;
    /**
     * Returned by the camera picker and saved in instance state, so a recreated activity can
     * rebuild the picker and finish the capture.
     */
    private String cameraOutputPath;

    /**
     * Gallery callback: only the first chosen image is used. An empty or null list shows a toast
     * instead.
     */
    private com.kbeanie.multipicker.api.callbacks.ImagePickerCallback imagePickerCallback = new com.kbeanie.multipicker.api.callbacks.ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> list) {
            if (list != null && list.size() > 0) {
                onImageChosen(list.get(0).getOriginalPath());
            } else
            {
                Toast.makeText(EditProjectActivity.this, "No image was selected.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(String s) {
            Toast.makeText(EditProjectActivity.this, s, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Camera callback; it matches the gallery one except for the wording of the empty-result
     * toast.
     */
    private com.kbeanie.multipicker.api.callbacks.ImagePickerCallback cameraImagePickerCallback = new com.kbeanie.multipicker.api.callbacks.ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> list) {
            if (list != null && list.size() > 0) {
                onImageChosen(list.get(0).getOriginalPath());
            } else
            {
                Toast.makeText(EditProjectActivity.this, "No photo was taken.", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(String s) {
            Toast.makeText(EditProjectActivity.this, s, Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    protected int getMainContentView() {
        return R.layout.activity_edit_project;
    }

    @Override
    protected boolean mustGetLocationData()
    {
        return false;
    }

    /**
     * Replaced on restore by the fragment found in the container.
     */
    private EditProjectFragment mEditProjectFragment = null;
    private Project             mSelectedProject     = null;

    protected boolean creatingProjectFromRfqOrCalculator = false;
    private boolean inactiveProject = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the fragment is built, because its id goes into the fragment arguments.
        assignSelectedProject();

        // Restored state wins over the intent. Without either, both flags stay false.
        if (savedInstanceState != null)
        {
            creatingProjectFromRfqOrCalculator = savedInstanceState.getBoolean("CREATING");
            inactiveProject = savedInstanceState.getBoolean("ProjectInactive");
            mEditProjectFragment = (EditProjectFragment)getSupportFragmentManager().getFragment(savedInstanceState, "mEditProjectFragment");
        }
        else {
            if(getIntent() != null && getIntent().getExtras() != null)
            {
                creatingProjectFromRfqOrCalculator = getIntent().getBooleanExtra(CREATING_PROJECT_FROM_RFQ_OR_CALCULATOR, false);
                inactiveProject = getIntent().getBooleanExtra("ProjectInactive",false);
            }
        }

        // A new fragment is built on every create, restored or not, carrying the flags resolved
        // above.
        mEditProjectFragment = new EditProjectFragment();
        Bundle arguments = new Bundle();
        arguments.putString("project_id", mSelectedProject.getId());
        arguments.putBoolean(CREATING_PROJECT_FROM_RFQ_OR_CALCULATOR, creatingProjectFromRfqOrCalculator);
        arguments.putBoolean("ProjectInactive", inactiveProject);
        mEditProjectFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.project_detail_container, mEditProjectFragment).commit();

        //Offset by the status bar height on KitKat and later
        int offset=0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            offset = getStatusBarHeight();
        }

        header = (ImageView) findViewById(R.id.project_image);
        // Only layouts flagged portrait-only grow the header by the status bar height.
        if(this.getResources().getBoolean(R.bool.portrait_only)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) header.getLayoutParams();
            params.height+=offset;
            header.setLayoutParams(params);
        }

        ImageView noProjectImage = (ImageView) findViewById(R.id.no_project_image);
        RelativeLayout.LayoutParams noProjectParams = (RelativeLayout.LayoutParams)noProjectImage.getLayoutParams();
        // Shifts the placeholder down by the offset and sets its left, right and bottom margins to
        // 0.
        noProjectParams.setMargins(0, offset +noProjectParams.topMargin,0,0);
        noProjectImage.setLayoutParams(noProjectParams);

        carbon.widget.EditText projectEditText = (carbon.widget.EditText) findViewById(R.id.addprojectdialog_projectname_edittext);
        // A new project (null or empty id) gets the "Add New Project" title; otherwise the title
        // is left as is.
        if (mSelectedProject.getId() == null || mSelectedProject.getId().length() == 0)
        {
            getSupportActionBar().setTitle("Add New Project");
        }
        projectEditText.setText(mSelectedProject.getNameText());

        // Tapping the header asks which source to use: the positive button opens the gallery, the
        // negative one the camera.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(EditProjectActivity.this)
                                .setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        chooseImage();
                                    }

                                })
                                .setNegativeButton("Photo", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                takePicture();
                                            }
                                        })
                                .setCancelable(true)
                                .setMessage("Do you want to take a picture, or select an image from the gallery?")
                                .create().show();
            }
        });
    }
    @Override
    public void onResume()
    {
        super.onResume();

        ImageView header = (ImageView) findViewById(R.id.project_image);
        // A newer chosen file (compared ignoring case) is passed to the fragment as unsaved and
        // displayed. Otherwise the project's stored photo is shown, if it has one.
        if(newFile != null && !newFile.equalsIgnoreCase(mSelectedProject.getPhotoPath()))
        {
            if(mEditProjectFragment!= null)
                mEditProjectFragment.setUnsavedPhotoFilePath(newFile);
            IntellibuildUtils.loadImageLocallyThenRemotely(header, newFile);
        }else{
            if(IntellibuildUtils.isNotNullOrBlank(mSelectedProject.getPhotoPath()))
                IntellibuildUtils.loadImageLocallyThenRemotely(header, mSelectedProject.getPhotoPath());
        }
    }


    /**
     * If loading fails, the exception is passed to the app handler and mSelectedProject is not
     * assigned.
     */
    private void assignSelectedProject() {
        String projectId = getIntent().getStringExtra("project_id");
        if (TextUtils.isEmpty(projectId)) {
            mSelectedProject = new Project();
        }
        else {
            try {
                mSelectedProject = (Project) ProjectFactory.CreatePopulatedInstance(Project.class, projectId, false);
            } catch (SFAException e) {
                intellibuildApp.handleException(e, this);
            } catch (DatabaseException e) {
                intellibuildApp.handleException(e, this);
            }
        }
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        if (dialog instanceof ConfirmAddressDialogFragment) {
            ConfirmAddressDialogFragment confirmDialog = (ConfirmAddressDialogFragment) dialog;
            Address selectedAddress = confirmDialog.getSelectedAddress();
            if (selectedAddress == null) {
                if (confirmDialog.getCallingFragmentClass() == EditProjectFragment.class) {
                    mEditProjectFragment.handleNoAddressSelected();
                }
            }
            else {
                if (confirmDialog.getCallingFragmentClass() == EditProjectFragment.class) {
                    mEditProjectFragment.handleAddressSelected(selectedAddress);
                }
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
    }

    /**
     * A new picker is made on each use: metadata off, thumbnails on.
     */
    private void chooseImage() {
        imagePicker = new com.kbeanie.multipicker.api.ImagePicker(this);
        imagePicker.setImagePickerCallback(imagePickerCallback);
        imagePicker.shouldGenerateMetadata(false);
        imagePicker.shouldGenerateThumbnails(true);
        imagePicker.pickImage();
    }

    private void takePicture() {
        cameraImagePicker = new com.kbeanie.multipicker.api.CameraImagePicker(this);
        cameraImagePicker.setImagePickerCallback(cameraImagePickerCallback);
        cameraImagePicker.shouldGenerateMetadata(false);
        cameraImagePicker.shouldGenerateThumbnails(true);
        // The returned path must be kept, because the camera result is later matched to it.
        cameraOutputPath = cameraImagePicker.pickImage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.debug("On result: " + requestCode + " " + resultCode);
        // Cancelled or failed results are ignored. The result with code 4222 goes to the camera
        // picker and 3111 to the gallery picker; any other code is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4222) {
                // A null picker means the activity was recreated while the camera was open. It is
                // rebuilt from the restored output path before the result is submitted.
                if(cameraImagePicker == null)
                {
                    cameraImagePicker = new com.kbeanie.multipicker.api.CameraImagePicker(this);
                    cameraImagePicker.reinitialize(cameraOutputPath);
                    cameraImagePicker.setImagePickerCallback(cameraImagePickerCallback);
                }
                cameraImagePicker.submit(data);
            } else if (requestCode == 3111) {
                if(imagePicker == null)
                {
                    imagePicker = new com.kbeanie.multipicker.api.ImagePicker(this);
                    imagePicker.setImagePickerCallback(imagePickerCallback);
                }
                imagePicker.submit(data);
            }
        }
    }

    /**
     * The work is posted to the UI thread, so the view, fragment and field updates run there
     * whichever thread the picker calls back on. Blank paths are ignored.
     */
    public void onImageChosen(String path) {
        final String path2 = path;
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                if(IntellibuildUtils.isNotNullOrBlank(path2))
                {
                    logger.debug("Chosen image: " + path2 );
                    String newPath = IntellibuildUtils.getFullPhotoPath();

                    // Random name, e.g. the 32 hex digits of a UUID with its dashes removed,
                    // followed by ".jpg".
                    newFile = UUID.randomUUID().toString().replace("-", "") + ".jpg";
                    // Moves the picked file from its original path into the photo folder under the
                    // new name.
                    FileUtils.moveFile(path2, "", newPath, newFile);

                    IntellibuildUtils.loadImageLocally(header,newPath + newFile, null, IntellibuildUtils.ImageLoadType.normalImage, 0, 0, 0,0);
                    mEditProjectFragment.setUnsavedPhotoFilePath(newFile);

                    // The photo path is set and saved at once, so after this onResume sees the two
                    // names as equal and shows the stored photo.
                    mSelectedProject.setPhotoPath(newFile);

                    try {
                        mSelectedProject.Save();
                    } catch (SFAException e) {
                        // A save failure is only logged, so the upload below still starts.
                        logger.error("Project save error:", e);
                    }

                    // The upload gets both the full local path and the bare file name.
                    Intent intent = new Intent(EditProjectActivity.this, UploadService.class);
                    intent.putExtra("UploadType", "ProjectPicture");
                    intent.putExtra("UploadPic", true);
                    intent.putExtra("UploadFile", newPath+newFile);
                    intent.putExtra("UploadName", newFile);
                    startService(intent);
                }
            }
        });
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        outState.putBoolean("CREATING", this.creatingProjectFromRfqOrCalculator);
        outState.putBoolean("ProjectInactive",inactiveProject);

        // The fragment is saved under a key so the FragmentManager can restore it.
        getSupportFragmentManager().putFragment(outState, "mEditProjectFragment", mEditProjectFragment);
        // May be null when no photo was taken; the restore side checks for the key before reading
        // it.
        outState.putString("picker_path", cameraOutputPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // Same keys as in onSaveInstanceState; each flag reads false if its key is missing.
        creatingProjectFromRfqOrCalculator = savedInstanceState.getBoolean("CREATING");
        inactiveProject = savedInstanceState.getBoolean("ProjectInactive");
        // onCreate has already replaced the saved fragment, so the one now in the container is kept.
        mEditProjectFragment = (EditProjectFragment) getSupportFragmentManager().findFragmentById(R.id.project_detail_container);
        if(savedInstanceState.containsKey("picker_path"))
            cameraOutputPath = savedInstanceState.getString("picker_path");
    }

}
