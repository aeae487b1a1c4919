/*
 * Binds one ProfessionalJobTender to a list row and wires its actions. The row shows the user's
 * picture, tender details and three buttons. "See more details" opens the job read-only, and quote
 * opens the quote screen for a result. Decline and activate open confirmation dialogs that report
 * back through ProfessionalJobTenderListener. Which buttons appear depends on who created the job,
 * the tender status and whether the project is inactive. Holders are recycled, so bindItem resets
 * every text, visibility and click listener on each call rather than relying on earlier state.
 */
package com.pelvazo.intellibuild.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.PostJobActivity;
import com.pelvazo.intellibuild.activities.ProfessionalQuoteActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.squareup.picasso.Callback;

public class ProfessionalJobTenderViewHolder extends RecyclerView.ViewHolder {

    private static Logger logger = new Logger(ProfessionalJobTenderViewHolder.class);

    /**
     * The initial 50 is overwritten in the constructor with 56dp converted to pixels, and is used
     * as both the width and height when loading the user image.
     */
    private int pixels = 50;

    private Activity activity;

    private ImageView userImage;
    private TextView tenderCode;
    private TextView tenderStatus;
    private TextView projectName;
    private TextView categoryName;
    private TextView description;
    private TextView tenderCloseDate;
    private TextView installationType;
    private TextView seeMoreDetails;
    private View quoteButton;
    private View declineButton;
    private View activeButton;
    private ProfessionalJobTenderListener professionalJobTenderListener;

    public ProfessionalJobTenderViewHolder(Activity activity, final View itemView, ProfessionalJobTenderListener listener) {
        super(itemView);

        this.activity = activity;
        pixels = IntellibuildUtils.dpToPixel(activity, 56);
        professionalJobTenderListener = listener;

        userImage = (ImageView) itemView.findViewById(R.id.user_image);
        tenderCode = (TextView) itemView.findViewById(R.id.code);
        tenderStatus = (TextView) itemView.findViewById(R.id.status);
        projectName = (TextView) itemView.findViewById(R.id.project);
        categoryName = (TextView) itemView.findViewById(R.id.category);
        description = (TextView) itemView.findViewById(R.id.description);
        tenderCloseDate = (TextView) itemView.findViewById(R.id.tender_close_date);
        installationType = (TextView) itemView.findViewById(R.id.installation_type);
        seeMoreDetails = (TextView) itemView.findViewById(R.id.see_more_details);
        quoteButton = itemView.findViewById(R.id.quote_button);
        declineButton = itemView.findViewById(R.id.decline_button);
        activeButton = itemView.findViewById(R.id.active_button);
    }

    public void bindItem(final ProfessionalJobTender tender) {

        // Computed once and used twice: it hides the decline button and is one of the two
        // conditions for showing the activate button.
        boolean createdByProfessional = Constants.CREATED_BY_PROFESSIONAL.equals(tender.getJobCreatedBy());

        // Load image
        if (IntellibuildUtils.isNotNullOrBlank(tender.getUserPictureId())) {
            // Adds ".jpg" only when it is missing, so "abc" becomes "abc.jpg" and "abc.jpg" stays
            // the same.
            String pictureUrl = tender.getUserPictureId() + (tender.getUserPictureId().endsWith(".jpg") ? "" : ".jpg");
            IntellibuildUtils.loadImageLocallyThenRemotely(userImage, pictureUrl, IntellibuildUtils.ImageType.userUpload, IntellibuildUtils.ImageLoadType.normalImage_fitInside, new Callback() {
                @Override
                public void onSuccess() {
                    // Do nothing
                }

                @Override
                public void onError() {
                    logger.debug("No user image available: " + tender.getUserPictureId());
                    userImage.setImageResource(R.drawable.ic_person_grey_24dp);
                }
            }, pixels, pixels, -1);
        } else {
            // Without a picture id the placeholder is set explicitly, so a recycled row does not
            // keep the previous tender's picture.
            userImage.setImageResource(R.drawable.ic_person_grey_24dp);
        }
        tenderCode.setText(tender.getJobTenderCode());
        tenderStatus.setText(tender.getJobTenderStatus());
        projectName.setText(tender.getJobProject());
        categoryName.setText(tender.getJobCategory());
        description.setText(tender.getJobDescription());
        // A null date clears the text instead of formatting it, so the previous row's date is not
        // left behind.
        if (tender.getJobTenderClosingDate() != null) {
            tenderCloseDate.setText(intellibuildApp.dateToString(tender.getJobTenderClosingDate()));
        } else {
            tenderCloseDate.setText("");
        }
        installationType.setText(tender.getJobInstallationType());
        // The listener is replaced on every bind and captures the current tender, so a recycled
        // row opens the job it is now showing.
        seeMoreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PostJobActivity.class);
                intent.putExtra("JobId", tender.getJobId());
                // Opens the job screen in read-only mode, keyed by the job id rather than the
                // tender id.
                intent.putExtra("readOnly", true);
                activity.startActivity(intent);
            }
        });

        // If created by professional don't show the decline button
        if (createdByProfessional) {
            // Every branch sets the visibility explicitly because recycled rows may still hold the
            // previous row's state.
            declineButton.setVisibility(View.GONE);

            // Only allow the professional to decline if status is REQUESTED
        } else if (JobTender.Status.REQUESTED.getName().equals(tender.getJobTenderStatus())) {
            declineButton.setVisibility(View.VISIBLE);
            declineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The reason layout is inflated fresh on each click, so every dialog opens
                    // with no radio button checked and an empty text field.
                    View declineReason = View.inflate(activity, R.layout.decline_job_tender, null);
                    final RadioButton noCapacity = (RadioButton) declineReason.findViewById(R.id.no_capacity);
                    final RadioButton tooSmall = (RadioButton) declineReason.findViewById(R.id.too_small);
                    final RadioButton tooBig = (RadioButton) declineReason.findViewById(R.id.too_big);
                    final RadioButton other = (RadioButton) declineReason.findViewById(R.id.other);
                    final EditText otherReasonText = (EditText) declineReason.findViewById(R.id.other_reason);

                    // The positive button is given a null listener here; the real handler is
                    // attached in onShow. This keeps the dialog from closing on its own when the
                    // input is invalid.
                    final AlertDialog dialog = new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.decline_job_tender))
                            .setView(declineReason)
                            .setPositiveButton(R.string.decline, null)
                            .setNegativeButton(R.string.cancel, null)
                            .create();
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            // getButton is called inside onShow because the dialog's buttons exist
                            // only once it is shown.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // otherText stays null unless "other" is chosen, so the
                                    // listener gets a free-text reason only in that case.
                                    String otherText = null;
                                    String reason = null;
                                    if (noCapacity.isChecked()) {
                                        reason = activity.getString(R.string.no_capacity_reason);
                                    } else if (tooSmall.isChecked()) {
                                        reason = activity.getString(R.string.job_too_small_reason);
                                    } else if (tooBig.isChecked()) {
                                        reason = activity.getString(R.string.job_too_big_reason);
                                    } else if (other.isChecked()) {
                                        reason = activity.getString(R.string.other_reason);
                                        otherText = otherReasonText.getText().toString();
                                        // Warns with a toast when the typed text is blank; whether
                                        // the dialog closes is decided separately by the check
                                        // below.
                                        if (IntellibuildUtils.isNullAndBlank(otherText)) {
                                            Toast.makeText(activity, activity.getString(R.string.other_reason_is_required), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    // With "other" checked, the typed text must be non-blank.
                                    // Otherwise any chosen predefined reason is enough. If no
                                    // radio button is checked, reason stays null and the dialog
                                    // stays open without any message.
                                    if ((other.isChecked() && IntellibuildUtils.isNotNullOrBlank(otherText)) ||
                                            (!other.isChecked() && IntellibuildUtils.isNotNullOrBlank(reason))) {
                                        // The dialog is dismissed before the callback, so it
                                        // closes even if the listener changes the list.
                                        dialog.dismiss();
                                        professionalJobTenderListener.declinedJobTender(tender.getJobTenderId(), reason, otherText);
                                    }
                                }
                            });
                        }
                    });
                    dialog.show();

                }
            });

        // Otherwise don't allow the professional to decline
        } else {
            declineButton.setVisibility(View.GONE);
        }

        // The quote button is shown for every tender. The quote screen's result returns to the
        // activity under CREATE_PROFESSIONAL_QUOTE_REQUEST_CODE.
        quoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ProfessionalQuoteActivity.class);
                intent.putExtra("JobTenderId", tender.getJobTenderId());
                activity.startActivityForResult(intent, Constants.CREATE_PROFESSIONAL_QUOTE_REQUEST_CODE);
            }
        });

        // If the job has been created by the professional and the project is currently in-active
        // then add listener for making the project active.
        if (createdByProfessional && tender.isProjectInactive()) {
            activeButton.setVisibility(View.VISIBLE);
            activeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the same onShow pattern as the decline dialog, so the positive button
                    // runs the callback itself; the negative button simply closes the dialog.
                    final AlertDialog dialog = new AlertDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.convert_to_project))
                            .setMessage(R.string.convert_to_project_prompt)
                            .setPositiveButton(R.string.yes, null)
                            .setNegativeButton(R.string.no, null)
                            .create();
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // Only the tender id is passed; the listener decides how the
                                    // project is reactivated.
                                    professionalJobTenderListener.makeProjectActive(tender.getJobTenderId());
                                }
                            });
                        }
                    });
                    dialog.show();
                }
            });

        } else {
            // Hidden for tenders not created by the professional, and for active projects, so
            // recycled rows do not keep a visible button from an earlier bind.
            activeButton.setVisibility(View.GONE);
        }
    }
}
