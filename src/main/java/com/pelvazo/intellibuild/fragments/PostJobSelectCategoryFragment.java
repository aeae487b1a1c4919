/*
 * Lets the user pick one professional category from radio buttons split over two columns, then
 * returns the choice to the hosting activity. The professional id and preselected category id come
 * from saved state or the arguments, with -1 meaning unset. A professional id of -1 loads the
 * in-use categories; any other id loads that professional's categories. Either way the
 * "Uncategorised" entry is dropped. Two check listeners clear one column whenever the other gets a
 * check, so at most one button is checked across both groups. The select button returns the
 * checked button's id as the result, and the cancel button returns a cancelled result; both finish
 * the activity.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryList;
import com.pelvazo.intellibuild.utils.Logger;

public class PostJobSelectCategoryFragment extends Fragment {

    private static Logger logger = new Logger(PostJobSelectCategoryFragment.class);

    /**
     * -1 means no professional, which switches getAvailableCategories to the in-use list.
     */
    private long mProfessionalId = -1;
    /**
     * -1 means no preselection, since no category id is expected to be -1.
     */
    private long mProfessionalCategoryId = -1;

    private RadioGroup radioGroup1;
    private RadioGroup radioGroup2;
    private ScrollView mScrollView;

    /**
     * The button pre-checked to match mProfessionalCategoryId, kept so it can be scrolled into
     * view after layout.
     */
    private RadioButton selected;

    public PostJobSelectCategoryFragment() {
        super();
    }

    /**
     * The keys "ProfessionalId" and "ProfessionalCategoryId" must match those read back and saved
     * below.
     */
    public static PostJobSelectCategoryFragment getInstance(long professionalId, long categoryId) {
        // Create a bundle for invocation
        PostJobSelectCategoryFragment fragment = new PostJobSelectCategoryFragment();
        Bundle args = new Bundle();
        args.putLong("ProfessionalId", professionalId);
        args.putLong("ProfessionalCategoryId", categoryId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Saved state takes precedence over the arguments; Bundle.getLong gives 0 for a missing key,
     * so null comes back only when neither bundle exists.
     */
    private Long getProfessionalId(Bundle savedInstanceState) {
        Long professionalId = null;
        if (savedInstanceState != null) {
            professionalId = savedInstanceState.getLong("ProfessionalId");
        } else {
            Bundle args = getArguments();
            if (args != null) {
                professionalId = args.getLong("ProfessionalId");
            }
        }
        return professionalId;
    }

    private Long getProfessionalCategoryId(Bundle savedInstanceState) {
        Long professionalCategoryId = null;
        if (savedInstanceState != null) {
            professionalCategoryId = savedInstanceState.getLong("ProfessionalCategoryId");
        } else {
            Bundle args = getArguments();
            if (args != null) {
                professionalCategoryId = args.getLong("ProfessionalCategoryId");
            }
        }
        return professionalCategoryId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("ProfessionalId", mProfessionalId);
        outState.putLong("ProfessionalCategoryId", mProfessionalCategoryId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mProfessionalId = getProfessionalId(savedInstanceState);
        mProfessionalCategoryId = getProfessionalCategoryId(savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_post_job_select_category, null);

        mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);

        radioGroup1 = (RadioGroup) view.findViewById(R.id.column1);
        radioGroup2 = (RadioGroup) view.findViewById(R.id.column2);

        // Both columns start with nothing checked before any category buttons are added.
        radioGroup1.clearCheck();
        radioGroup2.clearCheck();

        // The listeners are attached before displayCategories adds buttons, so every later check
        // in either column clears the other.
        radioGroup1.setOnCheckedChangeListener(listener1);
        radioGroup2.setOnCheckedChangeListener(listener2);

        // Create the click listener for the select button
        view.findViewById(R.id.select_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get the radio buttons that have been selected
                int checkedId1 = radioGroup1.getCheckedRadioButtonId();
                int checkedId2 = radioGroup2.getCheckedRadioButtonId();

                // Column 1 takes precedence, and RadioGroup reports -1 when nothing is checked;
                // because the listeners keep one column empty, at most one of the two ids is not
                // -1.
                int checkedId = checkedId1 != -1 ? checkedId1 : checkedId2;

                // If both radio buttons are -1 then no professional category was selected
                if (checkedId != -1) {
                    // Return a result, setting the result Intent to be the one we created
                    Intent intent = new Intent();
                    // The button id is the category id narrowed to int, so a category with id 42
                    // comes back as 42.
                    intent.putExtra("SelectedProfCategoryId", checkedId);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();

                } else {
                    // Display error dialog
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.professional_category)
                            .setMessage(R.string.no_professional_category_was_selected)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }

            }
        });

        // Create the click listener for the cancel button
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Return a cancelled result
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }
        });

        // Runs after both groups are found and the listeners are set, because it adds buttons to
        // those groups.
        displayCategories();

        return view;
    }

    private void displayCategories() {
        ProfessionalCategoryList professionalCategoryList = getAvailableCategories();
        if (professionalCategoryList != null && professionalCategoryList.size() > 0) {
            // Split the list of categories into groups
            int size = professionalCategoryList.size() / 2;
            for (int i = 0; i < size; i++) {
                ProfessionalCategory professionalCategory = professionalCategoryList.get(i);
                RadioButton radioButton = new RadioButton(getActivity());
                // The view id doubles as the category id, which is how the select button maps the
                // checked button back to a category.
                radioButton.setId(Long.valueOf(professionalCategory.getIdAsLong()).intValue());
                radioButton.setText(professionalCategory.getDescription());
                // Pre-checks the button matching the incoming category id and remembers it for
                // scrolling.
                if (professionalCategory.getIdAsLong() == mProfessionalCategoryId) {
                    radioButton.setChecked(true);
                    selected = radioButton;
                }
                radioButton.setTextSize(13);

                radioGroup1.addView(radioButton);
            }

            for (int i = size; i < professionalCategoryList.size(); i++) {
                ProfessionalCategory professionalCategory = professionalCategoryList.get(i);
                RadioButton radioButton = new RadioButton(getActivity());
                radioButton.setId(Long.valueOf(professionalCategory.getIdAsLong()).intValue());
                radioButton.setText(professionalCategory.getDescription());
                if (professionalCategory.getIdAsLong() == mProfessionalCategoryId) {
                    radioButton.setChecked(true);
                    selected = radioButton;
                }

                radioButton.setTextSize(13);

                radioGroup2.addView(radioButton);
            }
        }

        // The scroll is deferred to a global layout callback because the button has no position
        // until layout has run.
        if (selected != null) {
            selected.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // getTop is measured within the button's own RadioGroup. Until a positive top
                    // is seen, the listener stays registered and no scroll is made.
                    int y = selected.getTop();
                    if (y > 0) {
                        mScrollView.scrollTo(0, y);
                        selected.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * Returns the list unchanged apart from the removal below, or null if the list is empty after
     * that.
     */
    private ProfessionalCategoryList getAvailableCategories() {
        logger.debug("Getting categories for professional: " + mProfessionalId);

        ProfessionalCategoryList professionalCategories = null;
        if (mProfessionalId != -1) {
            ProfessionalCategoryFactory professionalCategoryFactory = new ProfessionalCategoryFactory();
            professionalCategories = professionalCategoryFactory.getCategoriesForProfessional(mProfessionalId);
        } else {
            ProfessionalCategoryFactory professionalCategoryFactory = new ProfessionalCategoryFactory();
            professionalCategories = professionalCategoryFactory.getInUseCategories();
        }

        // Remove the Uncategorised job category
        for (int i = professionalCategories.size() - 1; i >= 0; i--) {
            if (professionalCategories.get(i).getDescription().equals("Uncategorised")) {
                professionalCategories.remove(i);
                break;
            }
        }

        return professionalCategories;
    }

    /**
     * When column 1 gets a check, column 2 is cleared with its listener detached, so that clear
     * does not call back into listener2. The listener is then reattached.
     */
    private RadioGroup.OnCheckedChangeListener listener1 = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A clear reports -1, so ignoring -1 keeps one column's clear from clearing the other
            // in turn.
            if (checkedId != -1) {
                radioGroup2.setOnCheckedChangeListener(null);
                radioGroup2.clearCheck();
                radioGroup2.setOnCheckedChangeListener(listener2);
            }
        }
    };

    private RadioGroup.OnCheckedChangeListener listener2 = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Mirrors listener1: a real check here clears column 1 without triggering listener1,
            // then restores it.
            if (checkedId != -1) {
                radioGroup1.setOnCheckedChangeListener(null);
                radioGroup1.clearCheck();
                radioGroup1.setOnCheckedChangeListener(listener1);
            }
        }
    };
}
