/*
 * Adapts a mixed list of Project rows and footer rows for display, in both RecyclerView form
 * (onCreateViewHolder/onBindViewHolder) and ListView form (getView), and funnels both into
 * setupViewHolder to fill a ProjectItemViewHolder. Row type is decided by getItemViewType: Project
 * items get the project layout, anything else gets the footer layout. Taps, long presses and the
 * navigate button on a project row are wired at bind time. A long press opens an action dialog
 * that leads to archiveProject or to a delete confirmation. Outcomes are reported to the optional
 * ProjectListAdapterListener.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import carbon.widget.Button;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.EditProjectActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProjectListAdapter
        extends
        CARecyclerArrayAdapter<ProjectListAdapter.ProjectItemViewHolder, Object>

{
    /**
     * Optional receiver of row clicks and archive/delete outcomes; it may be null, so every call
     * on it is null-checked.
     */
    ProjectListAdapterListener listener;

    /**
     * Interface to callback for clicks on list items
     */
    public interface ProjectListAdapterListener {
        /**
         * Returns the clicked on list item position
         */
        void onListItemClick(int position);

        /**
         * Called when a project was archived
         */
        void onArchivedProject();

        /**
         * Called when a project was deleted
         */
        void onDeletedProject();
    }

    /**
     * Set a listener for click events on list items
     *
     * @param listener
     */
    public ProjectListAdapter(Context context, int resource,
                              List<Object> projectList, ProjectListAdapterListener listener) {
        super(context, resource, projectList);
        this.listener = listener;
    }

    @Override
    public ProjectListAdapter.ProjectItemViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        // The viewType comes from getItemViewType, so 0 means a Project row and any other value
        // means a footer. The view is inflated against the parent with attachToRoot false, because
        // the RecyclerView attaches it itself.
        View view = (viewType == 0 ?
                ((LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.list_item_projects, parent, false)
                :
                ((LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.list_footer_project, parent, false)
        );

        ProjectItemViewHolder holder = new ProjectItemViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ProjectItemViewHolder holder, int position) {
        // The base adapter binds first, then the row's widgets are filled from the item at this
        // position.
        super.onBindViewHolder(holder, position);

        setupViewHolder(holder, position);
    }

    /**
     * Only Project items are filled in, so footer rows keep their inflated content. Listeners are
     * re-attached on every bind because recycled views still carry the handlers of the item they
     * showed before.
     */
    protected void setupViewHolder(final ProjectListAdapter.ProjectItemViewHolder viewHolder, int position) {
        Object addItem = getItem(position);

        if (addItem instanceof Project) {

            final Project project = (Project) addItem;
            viewHolder.projectName.setText(project.getNameText());

            viewHolder.projectDate.setText(intellibuildApp.dateToString(project.getDateAdded()));
            viewHolder.projectAddress.setText(project.getSummaryText());

            viewHolder.projectOrderAmount.setText(project.getOrderedText());

            // isPortrait holds the negation of the is_portrait resource, so the image click
            // handler below is attached only when that resource is true.
            boolean isPortrait = !(intellibuildApp.getContext()
                    .getResources().getBoolean(R.bool.is_portrait));
            if (!isPortrait) {
                viewHolder.projectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), EditProjectActivity.class);
                        intent.putExtra("project_id", project.getId());
                        getContext().startActivity(intent);
                    }
                });
            }

            String projectImageUrl = project.getPhotoPath();
            // A null or empty photo path shows the bundled home icon instead of a remote image.
            if (projectImageUrl == null || projectImageUrl.length() <= 0) {
                // Clearing the tag ensures that a later bind of this recycled view with a real URL
                // compares unequal and loads it.
                viewHolder.projectImage.setTag(null);
                IntellibuildUtils.getPicasso().load(R.drawable.ic_home_black_48dp).into(viewHolder.projectImage);

                // The CENTER scale type is set only when the view is not a CircleImageView.
                if (!(viewHolder.projectImage instanceof CircleImageView))
                    viewHolder.projectImage.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                // The tag stores the URL last loaded into this ImageView, so a rebind with the
                // same URL (compared case-insensitively, e.g. "a.jpg" then "A.JPG") skips
                // reloading. A null tag never matches, so the first load always happens.
                if (!projectImageUrl.equalsIgnoreCase(
                        (String) viewHolder.projectImage.getTag())) {
                    IntellibuildUtils.loadImageLocallyThenRemotely(
                            viewHolder.projectImage,
                            projectImageUrl,
                            IntellibuildUtils.ImageType.userUpload,
                            IntellibuildUtils.ImageLoadType.normalImage,
                            MAX_WIDTH, MAX_HEIGHT
                    );

                    viewHolder.projectImage
                            .setScaleType(ImageView.ScaleType.CENTER_CROP);


                    // Record the URL only after the load has been started, so the next bind can
                    // detect the same image.
                    viewHolder.projectImage.setTag(projectImageUrl);
                }
            }

            viewHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // The long-press handler does nothing when position equals getCount(); any
                    // other position is cast to Project and offered for edit or delete.
                    if (position != getCount()) {
                        final Project longPressedProject = (Project) getItem(position);

                        editOrDeleteProject(longPressedProject);

                    }
                    return true;
                }
            });

            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The row position, not the Project, is passed to the listener, which must
                    // resolve the item itself.
                    if (listener != null)
                        listener.onListItemClick(position);
                }
            });

            // The navigate button is hidden unless the project has an address model.
            viewHolder.navigateButton.setVisibility(project.getAddressObjectModel() != null  ? View.VISIBLE : View.GONE);
            viewHolder.navigateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Address address = project.getAddressObjectModel();
                    if (address != null)
                    {
                        // The address is read again at click time rather than at bind time. The
                        // context is cast to AppCompatActivity, so this adapter must be created
                        // with an activity context.
                        LocationUtils.startNavigation((AppCompatActivity)getContext(), address.getLongitude(), address.getLatitude(), project.getName());
                    }
                }
            });
        }
    }

    /**
     * The 640 by 480 limits are passed to the image loader as the maximum width and height for
     * project photos.
     */
    private static final int MAX_WIDTH = 640;
    private static final int MAX_HEIGHT = 480;

    /**
     * ListView-style path: a new row stores its holder in its tag, and a recycled convertView
     * returns that holder, so the findViewById lookups run once per inflated view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProjectItemViewHolder holder;

        Object addItem = getItem(position);

        if (convertView == null) {
            LayoutInflater inflater = null;
            if (addItem instanceof Project)
                inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            else
                inflater = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The layout follows the item type, as in getItemViewType: Project items get the
            // project row and anything else gets the footer.
            if (addItem instanceof Project)
                convertView = inflater.inflate(R.layout.list_item_projects,
                        null);
            else // must be a footer
                convertView = inflater.inflate(
                        R.layout.list_footer_project, null, false);

            holder = new ProjectItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProjectItemViewHolder) convertView.getTag();
        }

        setupViewHolder(holder, position);

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a Project row and 1 marks any other item. onCreateViewHolder and
        // getViewTypeCount rely on these two values.
        return getItem(position) instanceof Project ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, matching getItemViewType (0 for Project rows, 1 for footer rows).
        return 2;
    }

    /**
     * The negative button toggles archiving and its label reflects the current state. The positive
     * button does not delete directly; it opens the confirmation from deleteProject.
     */
    public void editOrDeleteProject(final Project project) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(String.format(
                Locale.ENGLISH,
                "Choose action",
                project.getName()));

        builder.setNegativeButton(project.isArchived()? "Un-Archive" : "Archive", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                archiveProject(project);
            }
        });

        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deleteProject(project, true);
            }
        });



        // Create the dialog and show it
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Flips the archived flag (archived becomes un-archived and the reverse) and saves it. A save
     * failure goes to the app's exception handler, and the listener is still notified afterwards.
     */
    public void archiveProject(Project project) {
        project.setArchived(!project.isArchived());
        try {
            project.Save();
        } catch (Exception ex) {
            intellibuildApp.handleException(ex);
        }

        if (listener != null)
            listener.onArchivedProject();
    }

    /**
     * Shows a Yes/No confirmation. Only "Yes" attempts the deletion, and "No" just dismisses.
     */
    public void deleteProject(final Project project, final Boolean save) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(String.format(
                Locale.ENGLISH,
                "Delete %s?",
                project.getName()));

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                try {

                    Map<String, Object> parameters = new HashMap<String, Object>();
                    parameters.put("project_delete_id", project.getId());

                    // The project is deleted only when checkCanDelete returns true. The parameter
                    // map carries the project id under "project_delete_id" for that check.
                    if (project.checkCanDelete(true, (AppCompatActivity)getContext(), parameters))
                            project.Delete(null);
                } catch (SFAException ex) {
                    // An SFAException from the check or the delete is shown to the user in a
                    // separate OK dialog instead of propagating.
                    new AlertDialog.Builder(getContext())
                            .setMessage(
                                    "There was an error deleting the project. " + ex.getMessage())
                            .setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                }

                // The listener is notified after every "Yes", whether the project was deleted,
                // refused by the check or failed with an error.
                if (listener != null)
                    listener.onDeletedProject();

                dialog.dismiss();

            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        // Create the dialog and show it
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static class ProjectItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        CheckBox projectSelected;
        TextView projectName;
        Button navigateButton;
        TextView projectAddress;
        TextView projectDate;
        TextView projectOrderAmount;
        ImageView projectImage;

        public ProjectItemViewHolder(View rootView) {
            this(rootView, false);
        }

        /**
         * With headerViewHolder true only rootView is set and every widget field stays null. The
         * single-argument constructor always passes false.
         */
        public ProjectItemViewHolder(View rootView, boolean headerViewHolder) {
            super(rootView);

            this.rootView = rootView;
            if (!headerViewHolder) {
                // findViewById returns null for ids absent from the inflated layout, such as in
                // the footer layout, which is why navigateButton is null-checked below.
                projectSelected = (CheckBox) rootView.findViewById(R.id.project_checked);
                projectName = (TextView) rootView.findViewById(R.id.project_name);
                navigateButton = (Button) rootView.findViewById(R.id.location_button);
                projectAddress = (TextView) rootView.findViewById(R.id.project_address);
                projectDate = (TextView) rootView.findViewById(R.id.project_date);
                projectOrderAmount = (TextView) rootView.findViewById(R.id.total_ordered);
                projectImage = (ImageView) rootView.findViewById(R.id.project_image);

                // Tint the directions icon
                if (navigateButton != null) {
                    // The directions icon is tinted with SRC_IN and placed above the button text.
                    Drawable d = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_directions_black_24dp);
                    d.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);
                    navigateButton.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
                }
            }
        }
    }
}
