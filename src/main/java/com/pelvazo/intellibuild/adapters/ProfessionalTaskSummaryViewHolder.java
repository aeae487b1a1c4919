/*
 * Binds one task summary row: item code, unit name, base rate formatted to two places by the
 * calculator helper, description, an add/remove checkbox and an optional task picture. The
 * checkbox state is asked of the task listener on every bind. User toggles go back to that
 * listener as add or remove calls keyed by the task id.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import carbon.widget.CheckBox;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.ProfessionalTaskSearchFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

/**
 * A Holder which displays a professional task summary.
 */
public class ProfessionalTaskSummaryViewHolder extends RecyclerView.ViewHolder {
	private ProfessionalTaskSearchFragment.TaskListener mListener;

	private ImageView mImageView;
	private TextView mItemCode;
	private TextView mUnitName;
	private TextView mBaseRate;
	private TextView mDescription;
	private CheckBox mAddTaskToQuote;

	public ProfessionalTaskSummaryViewHolder(ProfessionalTaskSearchFragment.TaskListener listener, View itemView) {

		super(itemView);

		mListener = listener;

		mImageView = (ImageView) itemView.findViewById(R.id.image_view);
		mItemCode = (TextView) itemView.findViewById(R.id.item_code);
		mUnitName = (TextView) itemView.findViewById(R.id.unit_name);
		mBaseRate = (TextView) itemView.findViewById(R.id.base_rate);
		mDescription = (TextView) itemView.findViewById(R.id.description);
		mAddTaskToQuote = (CheckBox) itemView.findViewById(R.id.add_remove_button);
	}

	public void bindItem(final ProfessionalTaskSummary summary) {

		mItemCode.setText(summary.getTask().getItemCode());
		mUnitName.setText(summary.getTask().getUnitName());
		mBaseRate.setText(BaseCalculatorHelper.floatToString(summary.getTask().getBaseRate(), 2, true));
		mDescription.setText(summary.getTask().getDescription());

		// Detaching first stops setChecked from firing the listener left by a previous bind, which
		// would add or remove the wrong task when a recycled holder is rebound to another row.
		mAddTaskToQuote.setOnCheckedChangeListener(null);
		mAddTaskToQuote.setChecked(mListener.isTaskIncluded(summary.getTask().getId()));

		// Set optional listener that fires after the object is set
		mAddTaskToQuote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mListener.addTask(summary.getTask().getId());
				}
				else {
					mListener.removeTask(summary.getTask().getId());
				}
			}
		});

		// Load image
		if ((summary.getPicture() != null) && IntellibuildUtils.isNotNullOrBlank(summary.getPicture().getId())){

			// Visibility is set on every bind because a recycled holder may have been hidden by an
			// earlier row that had no picture.
			mImageView.setVisibility(View.VISIBLE);

			// Converts 55dp to pixels for the device density, and the same value is used as both
			// width and height of the squared load.
			int pixels = IntellibuildUtils.dpToPixel(intellibuildApp.getContext(), 55);

			IntellibuildUtils.loadImageLocallyThenRemotely(mImageView,
					summary.getPicture().getId(),
					IntellibuildUtils.ImageType.taskPicture,
					IntellibuildUtils.ImageLoadType.normalImage_squared,
					pixels,
					pixels);

		} else {
			// Hide the image frame if we have no image to display
			mImageView.setVisibility(View.GONE);
		}

	}
}
