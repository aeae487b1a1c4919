/*
 * Binds one professional row: name, star rating, a project picture in a wide banner and a company
 * logo in a square box. Each image is loaded through the shared local-then-remote loader when its
 * id is non-blank. Otherwise the place-holder drawable is set, replacing the image from a previous
 * bind of a recycled holder. toString returns the displayed name.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

/**
 * A Holder which displays a professional's name, rating, project picture and company logo.
 */
public class ProfessionalViewHolder extends RecyclerView.ViewHolder {
	private static Logger logger = new Logger(ProfessionalViewHolder.class);

	private Context mContext;
	private TextView mTextView;
	private RatingBar mRatingBar;
	private ImageView mProfileImage;
	private ImageView mCompanyImage;

	public ProfessionalViewHolder(Context context, View itemView) {
		super(itemView);

		mContext = context;

		mTextView = (TextView) itemView.findViewById(R.id.company_name);
		mRatingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
		mProfileImage = (ImageView) itemView.findViewById(R.id.profile_image);
		mCompanyImage = (ImageView) itemView.findViewById(R.id.company_image);
	}

	public void bindItem(final ProfessionalSummary professionalProfile) {

		mTextView.setText(professionalProfile.getName());
		mRatingBar.setRating(professionalProfile.getRating());

		if (IntellibuildUtils.isNotNullOrBlank(professionalProfile.getProjectImageId())) {

			int dp_FullWidth = 352;
			// The ratio is 352dp over 200dp, so it is 1.76 on any density apart from pixel
			// rounding.
			float aspectRatio = (float) IntellibuildUtils.dpToPixel(mContext, dp_FullWidth) / (float) IntellibuildUtils.dpToPixel(mContext, 200); // 88:50 aspect ratio
			// Width is capped at 800 pixels and height follows the ratio: at 3x density 352dp is
			// 1056px, capped to 800, giving a height of round(800 / 1.76) = 455.
			int width = Math.min(IntellibuildUtils.dpToPixel(mContext, dp_FullWidth), 800);
			int height = Math.round(width / aspectRatio);

			// Load the project picture
			IntellibuildUtils.loadImageLocallyThenRemotely(mProfileImage,
					professionalProfile.getProjectImageId(),
					IntellibuildUtils.ImageType.projectPicture,
					IntellibuildUtils.ImageLoadType.normalImage,
					width,
					height);
		} else {
			mProfileImage.setImageResource(R.drawable.ic_place_holder);
		}

		if (IntellibuildUtils.isNotNullOrBlank(professionalProfile.getImageId())) {

			int pixels = IntellibuildUtils.dpToPixel(intellibuildApp.getContext(), 64);

			// Load the company logo to cover a 64dp box
			IntellibuildUtils.loadImageLocallyThenRemotely(mCompanyImage,
					professionalProfile.getImageId(),
					professionalProfile.getImageType(),
					IntellibuildUtils.ImageLoadType.normalImage_squared,
					pixels,
					pixels);
		} else {
			mCompanyImage.setImageResource(R.drawable.ic_place_holder);

		}

	}

	@Override
	public String toString() {
		return mTextView.getText().toString();
	}
}
