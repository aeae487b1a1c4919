/*
 * Holds the views of one job tender row and fills them from a JobTenderSummary in bindItem. The
 * adapter resolves the colours and the substitute text for the proposed status once and passes
 * them to the constructor, so binding does no resource lookups. Status text, status colour, date
 * and image each pick one of several branches. Every branch writes its view, so a reused row never
 * shows a previous item's values.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.JobTender;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

public class JobTenderSummaryViewHolder  extends RecyclerView.ViewHolder {
    private int proposedStatusColour;
    private int statusColour;
    private int declinedStatusColor;
    private int acceptedStatusColor;
    private String proposedStatusText;

    private ImageView professionalImage;
    private TextView professionalName;
    private TextView code;
    private TextView status;
    private TextView lastAccessed;

    /**
     * Parameter order is proposed, declined, default, accepted colours; JobTendersAdapter passes
     * them in exactly that order. Child views are looked up once here rather than on each bind.
     */
    public JobTenderSummaryViewHolder(View itemView, int proposedStatusColour, int declinedStatusColor, int statusColour, int acceptedStatusColor, String proposedStatusText) {
        super(itemView);
        this.proposedStatusColour = proposedStatusColour;
        this.declinedStatusColor = declinedStatusColor;
        this.statusColour = statusColour;
        this.acceptedStatusColor = acceptedStatusColor;
        this.proposedStatusText = proposedStatusText;
        this.professionalImage = (ImageView) itemView.findViewById(R.id.professional_image);
        this.professionalName = (TextView) itemView.findViewById(R.id.professional_name);
        this.code = (TextView) itemView.findViewById(R.id.code);
        this.status = (TextView) itemView.findViewById(R.id.status);
        this.lastAccessed = (TextView) itemView.findViewById(R.id.last_accessed);
    }

    public void bindItem(JobTenderSummary jobItem) {
        professionalName.setText(jobItem.getProfessionalName());
        code.setText(jobItem.getCode());
        // Text matching is case-sensitive and colour matching is case-insensitive. A status
        // exactly equal to the proposed name shows proposedStatusText. A status differing only in
        // case shows its raw text but still gets the proposed colour.
        if (JobTender.Status.PROPOSED.getName().equals(jobItem.getStatus())) {
            status.setText(proposedStatusText);
        } else {
            status.setText(jobItem.getStatus());
        }
        // Any status other than proposed, declined or accepted, including null, gets the default
        // colour.
        if (JobTender.Status.PROPOSED.getName().equalsIgnoreCase(jobItem.getStatus())) {
            status.setTextColor(proposedStatusColour);
        } else if (JobTender.Status.DECLINED.getName().equalsIgnoreCase(jobItem.getStatus())) {
            status.setTextColor(declinedStatusColor);
        } else if (JobTender.Status.ACCEPTED.getName().equalsIgnoreCase(jobItem.getStatus())) {
            status.setTextColor(acceptedStatusColor);
        } else {
            status.setTextColor(statusColour);
        }
        // Falls back to the requested date when the tender has never been accessed.
        if (jobItem.getLastAccessed() != null) {
            lastAccessed.setText(intellibuildApp.dateTimeToString(jobItem.getLastAccessed()));
        } else {
            lastAccessed.setText(intellibuildApp.dateTimeToString(jobItem.getRequestedDate()));
        }

        // A local resource id takes precedence; with neither set, the image view is cleared.
        if (jobItem.getProfessionalImageId() > 0) {
            IntellibuildUtils.loadImageLocally(professionalImage, jobItem.getProfessionalImageId());
        } else if (jobItem.getImageSummary() != null) {
            // The remote image is requested as a 64 dp square converted to pixels.
            int pixels64 = IntellibuildUtils.dpToPixel(intellibuildApp.getContext(), 64);
            IntellibuildUtils.loadImageLocallyThenRemotely(professionalImage, jobItem.getImageSummary().getImageId(), jobItem.getImageSummary().getImageType(), IntellibuildUtils.ImageLoadType.normalImage_squared, pixels64, pixels64);
        } else {
            professionalImage.setImageDrawable(null);
        }
    }

    @Override
    public String toString() {
        // Returns the name currently on screen, which is that of the last bound item.
        return professionalName.getText().toString();
    }
}
