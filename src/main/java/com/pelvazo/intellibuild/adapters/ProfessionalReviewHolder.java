/*
 * Fills one review row with the reviewer's name, title, comment and star rating, and loads the
 * reviewer's profile picture. The thumbnail size is read once per holder from a dimension resource
 * and reused on every bind. A non-blank user id names a .jpg image fetched through the shared
 * local-then-remote loader. The grey person icon is shown both when there is no id and when that
 * load reports an error.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReview;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.squareup.picasso.Callback;

/**
 * A Holder which displays a professional review.
 */
public class ProfessionalReviewHolder extends RecyclerView.ViewHolder {
	private Context mContext;
	private TextView mUser;
	private TextView mTitle;
	private TextView mComment;
	private RatingBar mRatingBar;
	private ImageView mProfileImage;

	private int pixels;

	public ProfessionalReviewHolder(Context context, View itemView) {
		super(itemView);

		mContext = context;

		// getDimension returns pixels as a float, and intValue truncates, so 47.9 becomes 47.
		pixels = Float.valueOf(mContext.getResources().getDimension(R.dimen.professional_thumbnail)).intValue();

		mUser = (TextView) itemView.findViewById(R.id.user);
		mTitle = (TextView) itemView.findViewById(R.id.title);
		mComment = (TextView) itemView.findViewById(R.id.comment);
		mRatingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
		mProfileImage = (ImageView) itemView.findViewById(R.id.profile_image);
	}

	public void bindItem(final ProfessionalReview review) {

		mUser.setText(review.getUsername());
		mTitle.setText(review.getTitle());
		mComment.setText(review.getComment());
		mRatingBar.setRating(review.getRating());

		if (IntellibuildUtils.isNotNullOrBlank(review.getUserId())) {

			// The extension is appended only when missing, so user id abc becomes abc.jpg while
			// abc.jpg stays unchanged.
			String filename = review.getUserId() + ((review.getUserId().endsWith(".jpg")) ? "" : ".jpg");

			IntellibuildUtils.loadImageLocallyThenRemotely(mProfileImage,
					filename,
					IntellibuildUtils.ImageType.userUpload,
					IntellibuildUtils.ImageLoadType.normalImage_fitInside,
					new Callback() {
						@Override
						public void onSuccess() {

						}

						@Override
						public void onError() {
							mProfileImage.setImageResource(R.drawable.ic_person_grey_24dp);
						}
					},
					pixels,
					pixels,
					-1
			);

		} else {
			mProfileImage.setImageResource(R.drawable.ic_person_grey_24dp);
		}
	}

}
