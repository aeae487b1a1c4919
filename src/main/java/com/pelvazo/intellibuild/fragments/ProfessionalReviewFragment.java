/*
 * Builds a screen where the acting user rates a professional, picks a relationship, and writes a
 * title and comment. The professional's id is read from saved state or the fragment arguments and
 * written back on save, so the screen keeps it when recreated. onCreateView wires the widgets and
 * then calls displayProfessional, which loads the professional and shows the name, rating, a logo
 * or profile image and a project picture, or a dialog when nothing loads. The submit button runs
 * isValidInput, which stops at the first failing check; only when every check passes does
 * saveReview save a ProfessionalReview and, once the user confirms, finish the activity with
 * RESULT_OK.
 */
package com.pelvazo.intellibuild.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.ProfileActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReview;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalReviewFragment extends ProfessionalBaseFragment {

    private static Logger logger = new Logger(ProfessionalReviewFragment.class);

    private RatingBar mRatingBar;
    private Spinner mRelationship;
    private EditText mTitle;
    private EditText mComment;
    private TextView mRatingDescription;
    /**
     * -1 means no professional; displayProfessional only loads when the id is greater than -1.
     */
    private long mProfessionalId = -1;
    /**
     * Stays null when the id is -1 or the lookup finds nothing, and that null triggers the
     * unknown-professional dialog at the end of displayProfessional.
     */
    private Professional mProfessional = null;

    /**
     * Stores the id under "id", the same key that getProfessionalId reads and onSaveInstanceState
     * writes.
     */
    public static ProfessionalReviewFragment getInstance(long professionalId) {
        ProfessionalReviewFragment professionalReviewFragment = new ProfessionalReviewFragment();
        Bundle args = new Bundle();
        args.putLong("id", professionalId);
        professionalReviewFragment.setArguments(args);
        return professionalReviewFragment;
    }

    /**
     * Saved state is checked before the arguments, so after recreation the id written by
     * onSaveInstanceState wins. Returns null when there is neither a saved state nor arguments.
     */
    private Long getProfessionalId(Bundle savedInstanceState) {
        Bundle args;
        Long professionalId = null;
        if (savedInstanceState != null) {
            professionalId = savedInstanceState.getLong("id");
        } else {
            args = this.getArguments();
            if (args != null) {
                professionalId = args.getLong("id");
            }
        }
        return professionalId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this write, a recreated fragment would read no id from saved state and would not
        // fall back to the arguments, because a non-null saved bundle skips that branch.
        outState.putLong("id", mProfessionalId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id must be set here, before displayProfessional reads it further down.
        mProfessionalId = getProfessionalId(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_professional_review, null);

        mRatingBar = (RatingBar) view.findViewById(R.id.rating);
        mRelationship = (Spinner) view.findViewById(R.id.relationship);
        mTitle = (EditText) view.findViewById(R.id.review_title);
        mComment = (EditText) view.findViewById(R.id.review_comment);
        mRatingDescription = (TextView) view.findViewById(R.id.rating_description);
        
        // Only ratings set by the user's touch update the description; a rating the bar already
        // holds is handled in onResume instead.
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if(fromUser) {
                    setStarText(rating);
                }
            }
        });

        // The spinner's items come from a string array resource, and validation and saving both
        // cast the selected item to String.
        final ArrayAdapter<CharSequence> professionalRelationshipsAdapter = new ArrayAdapter<CharSequence>(getActivity(), R.layout.simple_spinner_item, getResources().getTextArray(R.array.professional_relationships));
        professionalRelationshipsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mRelationship.setAdapter(professionalRelationshipsAdapter);

        view.findViewById(R.id.submit_review_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveReview();
            }
        });

        displayProfessional(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the description for whatever rating the bar already holds, which the listener
        // skipped because the user did not set it.
        setStarText(mRatingBar.getRating());
    }
    
    /**
     * The rating is truncated to an int, so 3.5 shows the three-star text. A rating of 0, or
     * anything else outside 1 to 5, clears the description.
     */
    private void setStarText(float rating){
        switch ((int)Float.valueOf(rating).floatValue()){
            case 1:
                mRatingDescription.setText(R.string.review_star_one);
                break;
            case 2:
                mRatingDescription.setText(R.string.review_star_two);
                break;
            case 3:
                mRatingDescription.setText(R.string.review_star_three);
                break;
            case 4:
                mRatingDescription.setText(R.string.review_star_four);
                break;
            case 5:
                mRatingDescription.setText(R.string.review_star_five);
                break;
            default:
                mRatingDescription.setText("");
        }
    }

    /**
     * All widgets are found through the given view, so this must run after inflation in
     * onCreateView.
     */
    private void displayProfessional(View view) {
        if(mProfessionalId > -1){
            mProfessional = new ProfessionalFactory().getProfessional(mProfessionalId);

            if (mProfessional != null) {
                logger.debug("Got professional: " + mProfessional.getName() + " rating: " + mProfessional.getRating());

                TextView name = (TextView) view.findViewById(R.id.company_name);
                name.setText(mProfessional.getName());

                RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
                ratingBar.setRating(mProfessional.getRating());

                ImageView companyImageView = (ImageView) view.findViewById(R.id.company_image);
                ProfessionalList professionals = new ProfessionalList();
                professionals.add(mProfessional);

                // Lists fetched with argument 1 and with argument 0 for both logos and profile
                // pictures go to findCompanyLogoOrProfileImage. It returns one image summary for
                // this professional's id, or null.
                ProfessionalCompanyLogoList largeCompanyLogos = (new ProfessionalCompanyLogoFactory()).getLogosForPros(1, professionals);
                ProfessionalProfilePictureList largeProfileLogos = (new ProfessionalProfilePictureFactory()).getLogosForPros(1, professionals);
                ImageSummary imageSummary = findCompanyLogoOrProfileImage(largeCompanyLogos, (new ProfessionalCompanyLogoFactory()).getLogosForPros(0, professionals),
                        largeProfileLogos, (new ProfessionalProfilePictureFactory()).getLogosForPros(0, professionals), mProfessional.getId());
                if (imageSummary != null) {
                    logger.debug("Displaying professional's image: " + imageSummary.getImageType() + " " + imageSummary.getImageId());

                    // The placeholder is set first, so the view shows something while the load
                    // runs and stays on it when the image id is blank.
                    companyImageView.setImageResource(R.drawable.ic_place_holder);
                    if (IntellibuildUtils.isNotNullOrBlank(imageSummary.getImageId())) {
                        // 64 dp is converted to device pixels and used for both width and height
                        // of the squared load.
                        int deviceDependentPixelSpace = IntellibuildUtils.dpToPixel(intellibuildApp.getContext(), 64);
                        IntellibuildUtils.loadImageLocallyThenRemotely(companyImageView, imageSummary.getImageId(), imageSummary.getImageType(), IntellibuildUtils.ImageLoadType.normalImage_squared, deviceDependentPixelSpace, deviceDependentPixelSpace);
                    }
                } else {
                    // Without any summary, the no-image drawable is shown and no load is started.
                    companyImageView.setImageResource(R.drawable.no_available_image);
                }

                ImageView profileImageView = (ImageView) view.findViewById(R.id.profile_image);
                ProfessionalProjectPictureList projectPicturesThumbnails = (new ProfessionalProjectPictureFactory()).getProjectPicturesForProfessionals(1, professionals);
                ProfessionalProjectPictureList projectPictures =  (new ProfessionalProjectPictureFactory()).getProjectPicturesForProfessionals(0, professionals);
                // When this returns a blank or null id, no load starts and the view keeps whatever
                // its layout sets.
                String theLatestPicture = findProjectPicture(projectPicturesThumbnails, projectPictures, mProfessionalId);
                
                if(IntellibuildUtils.isNotNullOrBlank(theLatestPicture)) {
                    // The device density cancels out of ratio, which is always 352/200 = 1.76. At
                    // density 2, minWidthPixels is 704, width is 704 and height is round(704
                    // / 1.76) = 400. At density 3, the 1056 px is capped to 800, giving height
                    // 455.
                    int minWidthDP = 352;
                    float minWidthPixels = IntellibuildUtils.dpToPixel(getActivity(), minWidthDP);
                    float ratio = minWidthPixels / IntellibuildUtils.dpToPixel(getActivity(), 200);
                    int width = (int) Math.min(minWidthPixels, 800);
                    int height = Math.round(width / ratio);

                    IntellibuildUtils.loadImageLocallyThenRemotely(profileImageView, theLatestPicture, IntellibuildUtils.ImageType.projectPicture, IntellibuildUtils.ImageLoadType.normalImage, width, height);
                }
            }

        }
        // Covers both a -1 id and a lookup that returned nothing, and shows the dialog on top of
        // the already inflated view.
        if (mProfessional == null) {
            IntellibuildUtils.displayDialog(getActivity(), getString(R.string.review_professional), getString(R.string.unknown_professional), true);
        }
    }

    /**
     * Does nothing when isValidInput fails, because that method has already shown its toast or
     * profile dialog.
     */
    private void saveReview(){
        if(isValidInput()) {
            ProfessionalReview review = new ProfessionalReview();
            review.setProfessionalId(mProfessionalId);
            review.setRelationship((String) mRelationship.getSelectedItem());
            // The float rating is truncated, so 4.5 stars is saved as 4.
            review.setRating(Float.valueOf(mRatingBar.getRating()).intValue());
            review.setTitle(mTitle.getText().toString());
            review.setComment(mComment.getText().toString());
            // isValidInput has already checked that this user is not null.
            User user = intellibuildApp.app().getActingAsUser();
            review.setUserId(user.getId());
            // The stored name is the first and last name joined by one space.
            review.setUsername(user.getFirstName() + " " + user.getLastName());

            // Any exception from Save or from building the dialog goes to handleException; the
            // success dialog is then not shown and the activity stays open.
            try {
                // Save the review; on success close the activity with an OK result
                review.Save();

                // The dialog is not cancelable, so this OK button is the only way out; it sets
                // RESULT_OK and finishes the host activity.
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.review_posted)
                        .setMessage(R.string.review_submitted)
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.ok), onClickListener);

                AlertDialog alertDialog = builder.create();
                alertDialog.show();

            } catch (Exception ex) {
                intellibuildApp.handleException(ex);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: acting user, relationship,
     * rating, title, comment, then profile details. Only when every check passes does it return
     * true.
     */
    private boolean isValidInput(){
        boolean retValue = false;
        if(intellibuildApp.app().getActingAsUser() == null){
            IntellibuildUtils.showToast(getActivity(), getString(R.string.user_is_required));
        }
        else
        if(IntellibuildUtils.isNullAndBlank((String)mRelationship.getSelectedItem())) {
            IntellibuildUtils.showToast(getActivity(), getString(R.string.review_relationship_is_required));
        }
        else
        if(mRatingBar.getRating() == 0f){
            IntellibuildUtils.showToast(getActivity(), getString(R.string.review_rating_is_required));
        }
        else
            if(IntellibuildUtils.isNullAndBlank(mTitle.getText().toString())){
                IntellibuildUtils.showToast(getActivity(), getString(R.string.review_title_is_required));
            }
            else
                if(IntellibuildUtils.isNullAndBlank(mComment.getText().toString())){
                    IntellibuildUtils.showToast(getActivity(), getString(R.string.review_comment_is_required));
                }
                else{
                    // A blank first name, name text or telephone number opens a dialog instead of
                    // saving. OK starts ProfileActivity for a result through the host activity, so
                    // the result goes to the activity and not to this fragment. Cancel only closes
                    // the dialog, and either way the method returns false, so the user has to
                    // submit again.
                    User user = intellibuildApp.app().getActingAsUser();
                    if(IntellibuildUtils.isNullAndBlank(user.getFirstName()) ||
                            IntellibuildUtils.isNullAndBlank(user.getNameText()) ||
                            IntellibuildUtils.isNullAndBlank(user.getTelephoneNumber()))
                        {
                        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener()

                        {
                            @Override
                            public void onClick (DialogInterface dialog,int id){
                                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                                getActivity().startActivityForResult(intent, Constants.UPDATE_PROFILE_REQUEST_CODE);
                            }
                        };

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.profile_details_required)
                                .setMessage(R.string.user_details_need_to_be_completed)
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.ok), onClickListener)
                                .setNegativeButton(getString(R.string.cancel), null);

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else
                        {
                        retValue = true;
                    }
                }

        return retValue;

    }

}
