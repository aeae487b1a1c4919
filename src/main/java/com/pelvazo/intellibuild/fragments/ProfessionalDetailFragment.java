/*
 * Shows one professional's profile: company name, rating, contact details, website, a short
 * description, categories, a strip of project pictures, address and up to ten reviews, with
 * buttons that open other screens. The professional id comes from the fragment arguments or the
 * saved state, is kept in mProfessionalId, and onCreateView uses it to load mProfessional through
 * displayProfessional. That method fills the views in a fixed order and calls the helpers that
 * fill images, categories, project pictures, address and reviews. Every click handler reads
 * mProfessional or mProfessionalId, so the buttons do nothing useful until a professional has been
 * loaded.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.PostJobActivity;
import com.pelvazo.intellibuild.activities.ProfessionalMoreDetailActivity;
import com.pelvazo.intellibuild.activities.ProfessionalProjectsActivity;
import com.pelvazo.intellibuild.activities.ProfessionalReviewActivity;
import com.pelvazo.intellibuild.activities.ProfessionalReviewsActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.GridItemObject;
import com.pelvazo.intellibuild.adapters.ImageGridViewAdapter;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategories;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCategoryList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalCompanyLogoList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalMemberContact;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProfilePictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalProjectPictureList;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReview;
import com.pelvazo.intellibuild.businessobjects.ProfessionalReviewList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Detail screen for a single professional; build it with getInstance so the id argument is present
 * when onCreateView runs.
 */
public class ProfessionalDetailFragment extends ProfessionalBaseFragment {

    /**
     * Most category names shown inline; when the professional has at least this many, the "view
     * categories" layout stays visible so the rest can be seen on the detail screen.
     */
    private final static int MAX_CATS = 3;

    private static Logger logger = new Logger(ProfessionalDetailFragment.class);

    private LinearLayout mReviewsLayout;
    private TextView mCategoryHeader;
    private TextView mCategory;
    private GridView mHorizontalGridView;
    private ImageGridViewAdapter mImageGridViewAdapter;
    private TextView mCompanyName;
    private RatingBar mRatingBar;
    private TextView mReviews;
    private ImageView mCompanyImage;
    private ImageView mProfileImage;
    private TextView mCell;
    private TextView mEmail;
    private TextView mWebSite;
    private TextView mDescription;
    private View mReadMoreDescription;
    private View mView;
    private View mViewMore;
    private View mCategoriesLayout;
    private Button mViewCredentials;
    private Button mViewCats;

    /**
     * -1 means no professional; displayProfessional shows an error toast instead of loading when
     * the id is not above -1.
     */
    private long mProfessionalId = -1;
    /**
     * Stays null when the id is missing or the factory finds no match, which is why every
     * navigation method checks it first.
     */
    private Professional mProfessional = null;

    public ProfessionalDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under the "id" key, the same key that getProfessionalId and
     * onSaveInstanceState use, so a recreated fragment finds it in either bundle.
     */
    public static ProfessionalDetailFragment getInstance(long id) {
        ProfessionalDetailFragment fragment = new ProfessionalDetailFragment();

        // Supply id input as an argument.
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Saved state takes precedence over the original arguments; Bundle.getLong returns 0 when the
     * key is absent, so a saved bundle without "id" yields 0 rather than null.
     */
    private Long getProfessionalId(Bundle savedInstanceState) {
        Long id = null;

        if (savedInstanceState != null) {
            id = savedInstanceState.getLong("id");
        } else {
            final Bundle args = getArguments();
            if (args != null) {
                id = Long.valueOf(args.getLong("id"));
            }
        }

        return id;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the current id across recreation so getProfessionalId can restore it without the
        // arguments.
        outState.putLong("id", mProfessionalId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mProfessionalId = getProfessionalId(savedInstanceState);

        mView = inflater.inflate(R.layout.fragment_professional_detail, null);

        mCompanyName = (TextView) mView.findViewById(R.id.company_name);
        mRatingBar = (RatingBar) mView.findViewById(R.id.rating_bar);
        mReviews = (TextView) mView.findViewById(R.id.reviews);
        mProfileImage = (ImageView) mView.findViewById(R.id.profile_image);
        // Zeroing all four margins makes the project picture fill its parent edge to edge, which
        // matches the fixed 352 by 200 dp sizing used in displayImages.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)mProfileImage.getLayoutParams();
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        lp.topMargin = 0;
        lp.bottomMargin = 0;
        mProfileImage.setLayoutParams(lp);

        mCompanyImage = (ImageView) mView.findViewById(R.id.company_image);

        mCell = (TextView) mView.findViewById(R.id.cell);
        mCategoryHeader = (TextView) mView.findViewById(R.id.category_header);
        mCategory = (TextView) mView.findViewById(R.id.category);
        mCategoriesLayout = mView.findViewById((R.id.view_cats_layout));

        // Both this button and the read-more link open the detail screen without scrolling; only
        // the credentials button passes true.
        mViewCats = (Button) mView.findViewById(R.id.view_categories);
        mViewCats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewMoreDetail(false);
            }
        });

        mEmail = (TextView) mView.findViewById(R.id.email);
        mWebSite = (TextView) mView.findViewById(R.id.web_site);

        mDescription = (TextView) mView.findViewById(R.id.description);
        mReadMoreDescription = mView.findViewById(R.id.read_more_description);
        mReadMoreDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewMoreDetail(false);
            }
        });

        mView.findViewById(R.id.request_a_quote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestAQuote();
            }
        });

        mViewCredentials = (Button) mView.findViewById(R.id.view_credentials);
        mViewCredentials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewMoreDetail(true);
            }
        });

        // The direction icon is tinted with SRC_IN so its shape keeps only the dark blue colour,
        // then placed above the button text.
        Drawable location = intellibuildApp.getContext().getResources().getDrawable(R.drawable.ic_directions_black_24dp);
        location.setColorFilter(intellibuildApp.getContext().getResources().getColor(R.color.pocketqs_dark_blue), PorterDuff.Mode.SRC_IN);
        ((carbon.widget.Button) mView.findViewById(R.id.location_button)).setCompoundDrawablesWithIntrinsicBounds(null, location, null, null);
        mView.findViewById(R.id.location_button).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showProfessionalLocation();
                    }
                }
        );

        mViewMore = mView.findViewById(R.id.view_more);
        mViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewProjects();
            }
        });

        mView.findViewById(R.id.review_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewProfessional();
            }
        });

        mView.findViewById(R.id.view_more_reviews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewAllReviews();
            }
        });

        // The grid and its adapter must exist before displayProfessional, because setProjectImages
        // hands data to mImageGridViewAdapter.
        setUpProjectImagePager(mView);

        mReviewsLayout = (LinearLayout) mView.findViewById(R.id.reviews_layout);

        // Fills every view at once; any failure to find the professional ends in a toast, and the
        // view is still returned.
        displayProfessional();

        // Return the inflated Fragment layout
        return mView;
    }

    /**
     * Creates the adapter with an empty list so the grid can be attached now and filled later by
     * setProjectImages.
     */
    private void setUpProjectImagePager(View view) {
        mHorizontalGridView = (GridView) mView.findViewById(R.id.horizontal_gridView);

        // Start empty, the project images are set later
        List<GridItemObject> galleryItems = new ArrayList<>();

        mImageGridViewAdapter = new ImageGridViewAdapter(getActivity(), R.layout.image_item,galleryItems);
        mHorizontalGridView.setAdapter(mImageGridViewAdapter);

        mHorizontalGridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View v, int position, long id){
                // Opens the projects screen for this professional and also passes the tapped
                // picture's id so that screen can start at it.
                Intent intent = new Intent(getActivity(), ProfessionalProjectsActivity.class);

                // Pass in the professionalId
                intent.putExtra("id", mProfessionalId );

                // Pass in the selected picture
                GridItemObject img = mImageGridViewAdapter.getItem(position);
                // The adapter may return null for a position; the screen then opens without a
                // preselected picture.
                if (img != null) {
                    intent.putExtra("ProjectId", img.getId());
                    logger.debug("Set current picture id: " + img.getId());
                }

                getActivity().startActivity(intent);

            }
        });

    }

    /**
     * Builds a quotation request email to the primary contact, signed with the logged-in user's
     * name, company, email and phone; shows one failure toast when there is no contact, the email
     * is invalid or no user is logged in.
     */
    private void emailProfessional() {
        ProfessionalMemberContact contact = getContact();

        boolean validEmailAddress = true;
        if (contact == null || !IntellibuildUtils.isValidEmailAddress(contact.getEmail())) {
            validEmailAddress = false;
        } else {
            User user = intellibuildApp.app().getLoggedInUser();
            if (user != null) {
                String userName = "\n";
                // A user with no first or last name seems to produce the text "null null", so the
                // name line is left blank in that case.
                if(!user.getNameText().equalsIgnoreCase("null null")) {
                    userName = user.getNameText() + ",\n";
                }
                String userPhone = "\n";
                if (user.getTelephoneNumber() != null)
                    userPhone = user.getTelephoneNumber() + "\n";
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", contact.getEmail(), null));
                // CC and BCC are given as single empty strings so those fields start empty in the
                // mail app.
                mailIntent.putExtra(Intent.EXTRA_CC, new String[]{""});
                mailIntent.putExtra(Intent.EXTRA_BCC, new String[]{""});
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Request for a Quotation: " +
                                mProfessional.getName());
                mailIntent.putExtra(Intent.EXTRA_TEXT, "Dear " + mProfessional.getName() + "\n\n" +
                                "I saw your profile on " + getString(R.string.app_name) + " and need a quote for a project" +
                                " I'm busy with, if you are interested please contact me.\n\n" +
                                "Regards,\n" + userName + IntellibuildUtils.getNonNullString(user.getCompanyName()) + "\n" +
                                user.getEmailAddress() + "\n" +
                                userPhone + ".");

                // The chooser lets the user pick which mail app handles the mailto intent.
                getActivity().startActivity(
                        Intent.createChooser(mailIntent, "Send email to Professional " + mProfessional.getName()));
            } else validEmailAddress = false;
        }
        if (!validEmailAddress) {
            Toast.makeText(getActivity(), getString(R.string.unable_to_send_email), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passes the professional's id so the job posting screen can target this professional.
     */
    private void requestAQuote() {
        if (mProfessional != null) {
            Intent postJobIntent = new Intent(getActivity(), PostJobActivity.class);
            postJobIntent.putExtra("ProfessionalId", mProfessional.getIdAsLong());
            getActivity().startActivity(postJobIntent);
        }
    }

    /**
     * scrollToCredentials tells the detail screen whether to jump to the credentials section.
     */
    private void viewMoreDetail(boolean scrollToCredentials) {
        if (mProfessional != null) {
            Intent intent = new Intent(getActivity(), ProfessionalMoreDetailActivity.class);
            intent.putExtra("id", mProfessional.getIdAsLong());
            intent.putExtra("scrollToCredentials", scrollToCredentials);
            getActivity().startActivity(intent);
        }
    }

    private void viewProjects() {
        if (mProfessional != null) {
            Intent intent = new Intent(getActivity(), ProfessionalProjectsActivity.class);
            intent.putExtra("id", mProfessional.getIdAsLong());
            getActivity().startActivity(intent);
        }
    }

    public void viewAllReviews() {
        if (mProfessional != null) {
            Intent intent = new Intent(getActivity(), ProfessionalReviewsActivity.class);
            intent.putExtra("id", mProfessional.getIdAsLong());
            getActivity().startActivity(intent);
        }
    }

    /**
     * Started through the activity, so the activity rather than this fragment receives the result
     * under ADD_PROFESSIONAL_REVIEW_REQUEST_CODE.
     */
    private void reviewProfessional() {
        if (mProfessional != null) {
            Intent intent = new Intent(getActivity(), ProfessionalReviewActivity.class);
            intent.putExtra("id", mProfessional.getIdAsLong());
            getActivity().startActivityForResult(intent, Constants.ADD_PROFESSIONAL_REVIEW_REQUEST_CODE);
        }
    }

    private void showProfessionalLocation() {
        // A latitude or longitude of exactly 0 is treated as no stored location, so the toast is
        // shown instead of starting navigation.
        if (mProfessional != null && mProfessional.getLatitude() != 0 && mProfessional.getLongitude() != 0) {
            // LocationUtils.startNavigation takes longitude before latitude, matching the order
            // passed here.
            LocationUtils.startNavigation((AppCompatActivity)getActivity(),
                    mProfessional.getLongitude(), mProfessional.getLatitude(),
                    mProfessional.getName());
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_location_available),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Public so it can be called again to refresh; the order matters because getContact and every
     * helper below read mProfessional, which is set here.
     */
    public void displayProfessional() {
        if (mProfessionalId > -1) {
            ProfessionalFactory pf = new ProfessionalFactory();
            mProfessional = pf.getProfessional(mProfessionalId);
            if (mProfessional != null) {
                mCompanyName.setText(mProfessional.getName());
                mRatingBar.setRating(mProfessional.getRating());
                // The review count uses the full review list, even though displayReviews shows at
                // most ten.
                mReviews.setText(getString(R.string.no_of_reviews, mProfessional.getReviews().size()));

                // Show cell and email from the primary contact when there is one
                mCell.setText(mProfessional.getCell());
                final ProfessionalMemberContact contact = getContact();

                if (contact != null) {
                    // The number is underlined with HTML to show it can be tapped; tapping opens
                    // the dialer with the number filled in rather than calling directly.
                    mCell.setText(Html.fromHtml("<u>" + contact.getContactNumber() + "</u>"));
                    mCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri number = Uri.parse("tel:" + contact.getContactNumber());
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                            startActivity(callIntent);
                        }
                    });

                    mEmail.setText(Html.fromHtml("<u>" + contact.getEmail() + "</u>"));
                    mEmail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            emailProfessional();
                        }
                    });
                }

                if (IntellibuildUtils.isNotNullOrBlank(mProfessional.getWebAddress())) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("<a href='");
                    if (!mProfessional.getWebAddress().startsWith("http://")
                            && !mProfessional.getWebAddress().startsWith("https://")) {
                        builder.append("http://");
                    }
                    builder.append(mProfessional.getWebAddress()).append("'>");
                    builder.append(mProfessional.getWebAddress()).append("</a>");

                    mWebSite.setMovementMethod(LinkMovementMethod.getInstance());
                    mWebSite.setText(Html.fromHtml(builder.toString()));
                }

                // getShortDescription adds "..." only when it truncates, so the ending is used to
                // decide whether the read-more link is needed; a short description that already
                // ends in "..." keeps the link visible.
                final String description = getShortDescription();
                mDescription.setText(description);
                // Make sure we don't show the read more button when not required
                if (!description.endsWith("...")) mReadMoreDescription.setVisibility(View.GONE);

                displayImages();
                setProfessionalCategories();
                setProjectImages();

                // The credentials button is shown only when the professional has at least one
                // council entry.
                if (mProfessional.getCouncils().size() == 0) mViewCredentials.setVisibility(View.GONE);
                else mViewCredentials.setVisibility(View.VISIBLE);
                setPhysicalAddress();

                displayReviews();
            } else {
                Toast.makeText(getActivity(), getString(R.string.unknown_professional), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_professional_specified), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads one logo or profile image into mCompanyImage and one project picture into
     * mProfileImage; the base class picks which image to use from the factory lists, and each
     * missing image is only logged.
     */
    private void displayImages() {
        // Set images - professional logo / image and professional picture
        ProfessionalList professionals = new ProfessionalList();
        professionals.add(mProfessional);
        ProfessionalCompanyLogoList companyLogos = new ProfessionalCompanyLogoFactory().getLogosForPros(1, professionals);
        ProfessionalProfilePictureList profiles = new ProfessionalProfilePictureFactory().getLogosForPros(1, professionals);

        ImageSummary imageSummary = findCompanyLogoOrProfileImage(companyLogos,
                new ProfessionalCompanyLogoFactory().getLogosForPros(0, professionals),
                profiles, new ProfessionalProfilePictureFactory().getLogosForPros(0, professionals),
                mProfessional.getId());

        if (imageSummary != null) {
            logger.debug("Got professional image: " + imageSummary.getImageId() + " type: " + imageSummary.getImageType());
            IntellibuildUtils.loadImageLocallyThenRemotely(mCompanyImage,
                    imageSummary.getImageId(), imageSummary.getImageType(),
                    IntellibuildUtils.ImageLoadType.normalImage_squared, 200, 200);
        } else {
            logger.debug("No logo/profile image available for professional: " + mProfessional.getName());
        }

        final ProfessionalProjectPictureList projectPictures =
                new ProfessionalProjectPictureFactory().getProjectPicturesForProfessionals(1, professionals);
        String projectPictureId = findProjectPicture(projectPictures,
                new ProfessionalProjectPictureFactory().getProjectPicturesForProfessionals(0, professionals),
                mProfessional.getIdAsLong());

        if (IntellibuildUtils.isNotNullOrBlank(projectPictureId)) {
            // Size the project picture from a fixed 352dp by 200dp area, width capped at 800px
            int areaWidth = IntellibuildUtils.dpToPixel(getActivity(),352);
            float multiplier = (float) areaWidth / IntellibuildUtils.dpToPixel(getActivity(),200);
            int width = Math.min(areaWidth, 800);
            int height = Math.round(width / multiplier);
            logger.debug("Loading project picture: " + projectPictureId);
            IntellibuildUtils.loadImageLocallyThenRemotely(mProfileImage,
                    projectPictureId, IntellibuildUtils.ImageType.projectPicture,
                        IntellibuildUtils.ImageLoadType.normalImage, width, height);

        } else {
            logger.debug("No project picture for professional: " + mProfessional.getName());
        }
    }

    /**
     * Loads the address by id and shows it with HTML line breaks; any failure is logged and the
     * address field is left as it was.
     */
    private void setPhysicalAddress() {
        // Set the physical address
        TextView address = (TextView) mView.findViewById(R.id.address);

        if (IntellibuildUtils.isNotNullOrBlank(mProfessional.getPhysicalAddressId())) {
            try {
                Address physicalAddress = new AddressFactory().FindById(mProfessional.getPhysicalAddressId());
                if (physicalAddress != null) {
                    StringBuilder addressText = new StringBuilder();
                    address.setText(Html.fromHtml(physicalAddress.getFormattedDeliveryAddress("<br/>")));
                }
            } catch (Exception e) {
                // We'll just leave empty.
                logger.error("Unable to get professional's address: ", e);
            }
        }
    }

    /**
     * Returns the first member contact flagged with getIsContact() == 1, or null when there is no
     * professional, no contacts or no flagged contact.
     */
    private ProfessionalMemberContact getContact() {
        ProfessionalMemberContact contact = null;
        if (mProfessional != null) {
            if (mProfessional.getMemberContacts().size() > 0) {
                for (ProfessionalMemberContact c : mProfessional.getMemberContacts()) {
                    logger.debug("Checking memberContact: " + c.getId() + " " + c.getContactNumber() + " " + c.getEmail());
                    if (c.getIsContact() == 1) {
                        contact = c;
                        break;
                    }
                }
            } else logger.debug("No memberContacts");
        }
        return contact;
    }

    /**
     * Cuts descriptions longer than 100 characters at the last space within the first 100 and adds
     * "..."; e.g. a 150-character text whose last space in that range is at index 95 becomes 95
     * characters plus "...". With no space, all 100 characters are kept.
     */
    private String getShortDescription() {
        String description = "";
        if (mProfessional != null && IntellibuildUtils.isNotNullOrBlank(mProfessional.getDescription())) {
            int length = 100;
            if (mProfessional.getDescription().length() > length) {
                description = mProfessional.getDescription().substring(0, length);

                // Now make sure not to strip in the middle of a word
                int index = description.lastIndexOf(" ");
                if (index > -1) description = description.substring(0, index);

                // And add an elipsis to indicate added from a larger body
                description = description + "...";
            } else description = mProfessional.getDescription();
        }
        return description;
    }

    /**
     * Shows up to ten project pictures in the horizontal grid; with none, the "view more" link is
     * hidden and the no-projects message is shown.
     */
    private void setProjectImages() {
        final int MAX_ITEMS = 10;
        ProfessionalProjectPictureList projects =
                new ProfessionalProjectPictureFactory().getProjectPicturesForProfessional(mProfessional.getIdAsLong());

        final int size = projects.size();
        if (size > 0) {
            int count = ((size > MAX_ITEMS) ? MAX_ITEMS : size);
            // count is already capped by size above, so this check never changes it.
            if (count > projects.size()) count = projects.size();

            // The number of columns is only known at runtime
            setGridViewSetting(mHorizontalGridView, count);

            // Give some images to try loading
            List<GridItemObject> galleryItems = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                logger.debug("Professional project images: " + mProfessional.getName() + ": " + i + " " + projects.get(i).getId());
                // Each item has an empty caption and carries only the picture id, which the grid
                // click handler later passes as ProjectId.
                galleryItems.add(new GridItemObject("",
                        IntellibuildUtils.ImageType.projectPicture, IntellibuildUtils.ImageLoadType.normalImage,
                            projects.get(i).getId()));
            }

            mImageGridViewAdapter.setData(galleryItems);
        } else {
            mViewMore.setVisibility(View.GONE);
            mView.findViewById(R.id.no_projects).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each column is a third of the screen width, and the grid is made exactly wide enough for
     * n_column columns so all items sit in one row; e.g. a 1080 px screen with 5 items gives 360
     * px columns and a 1800 px wide grid.
     */
    private void setGridViewSetting(GridView gridView, int n_column) {
        int width = 0;

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels / 3;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width * n_column, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(width);
        gridView.setHorizontalSpacing(2);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(n_column);
    }

    /**
     * Maps each of the professional's category ids to the matching main category description,
     * keeping the first match only; ids with no match are skipped.
     */
    private void setProfessionalCategories() {
        ProfessionalCategoryList mainCategories = new ProfessionalCategoryFactory().getCategories();
        // Now we have the main categories list

        // Now get the professional's main categories
        List<String> categories = new ArrayList<>();
        for (ProfessionalCategories category : mProfessional.getCategories()) {
            for (ProfessionalCategory mainCategory : mainCategories) {
                if (mainCategory.getIdAsLong() == category.getProfessionalCategoryId()) {
                    categories.add(mainCategory.getDescription());
                    break;
                }
            }
        }

        // Sorting before trimming means the three names shown are the alphabetically first ones.
        Collections.sort(categories);
        logger.debug(mProfessional.getName() + " categories count: " + categories.size());

        // The header switches to the plural form only when there are two or more categories.
        if (categories.size() > 1) mCategoryHeader.setText(getString(R.string.categories));

        // With fewer than MAX_CATS categories all of them fit inline, so the "view categories"
        // layout is hidden; e.g. with five, it stays visible and only the first three are listed.
        if (categories.size() < MAX_CATS) mCategoriesLayout.setVisibility(View.GONE);

        // Limit the number shown
        int listSize = ((categories.size() > MAX_CATS) ? MAX_CATS :
                categories.size());
        // And limit the display
        StringBuilder display = new StringBuilder();
        for (int counter = 0; counter < listSize; counter ++) {
            display.append(categories.get(counter)).append("<br/>");
        }
        mCategory.setText(Html.fromHtml(display.toString()));
    }

    /**
     * Shows up to ten reviews inline and reveals the "view more reviews" link when there are more;
     * with none, shows the no-reviews message instead.
     */
    private void displayReviews() {
        final int MAX_ITEMS = 10;
        if (mProfessional.getReviews().size() > 0) {
            // Clears earlier review views so a repeated displayProfessional call does not add the
            // list twice.
            mReviewsLayout.removeAllViews();
            final ProfessionalReviewList reviews = mProfessional.getReviews();
            logger.debug("Got reviews: " + reviews.size());

            int reviewToDisplay = reviews.size();
            if (reviewToDisplay > MAX_ITEMS) {
                mView.findViewById(R.id.view_more_reviews).setVisibility(View.VISIBLE);
                reviewToDisplay = MAX_ITEMS;
            }

            for (int i = 0; i < reviewToDisplay; i++) {
                final ProfessionalReview review = mProfessional.getReviews().get(i);
                logger.debug("Displaying review: " + review.getTitle());

                // Each review gets its own row layout, filled by displayReview before it is added.
                final View reviewView = LayoutInflater.from(getActivity()).inflate(R.layout.professional_review_list_item, null);
                displayReview(reviewView, review);

                mReviewsLayout.addView(reviewView);
            }
        } else {
            logger.debug("No reviews for professional");
            mView.findViewById(R.id.no_reviews).setVisibility(View.VISIBLE);
            mReviewsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one review row, and loads the reviewer's picture only when the review has a user id.
     */
    private void displayReview(View view, ProfessionalReview review) {
        ((TextView) view.findViewById(R.id.user)).setText(review.getUsername());
        ((TextView) view.findViewById(R.id.title)).setText(review.getTitle());
        ((TextView) view.findViewById(R.id.comment)).setText(review.getComment());
        ((RatingBar) view.findViewById(R.id.rating_bar)).setRating(review.getRating());

        if (IntellibuildUtils.isNotNullOrBlank(review.getUserId())) {

            final ImageView userImage = (ImageView) view.findViewById(R.id.user_image);

            // Picture ids are stored as file names, so ".jpg" is added when missing; e.g. "abc"
            // becomes "abc.jpg".
            String userId = review.getUserId() + (review.getUserId().endsWith(".jpg") ? "" : ".jpg");
            final int dimenId = R.dimen.professional_larger_thumbnail;
            // getDimension returns pixels for the current screen as a float; the value is
            // truncated and used for both width and height.
            final int maxDimen = Float.valueOf(getResources().getDimension(dimenId)).intValue();
            final int size = maxDimen;

            IntellibuildUtils.loadImageLocallyThenRemotely(userImage, userId,
                    IntellibuildUtils.ImageType.userUpload, IntellibuildUtils.ImageLoadType.normalImage_fitInside,
                    new Callback() {

                        @Override
                        public void onSuccess() {
                            // all is well
                        }

                        @Override
                        public void onError() {
                            // Couldn't load image, put up a default image
                            userImage.setImageResource(R.drawable.ic_person_grey_24dp);
                        }
                    },
                    size, size, -1);
        }
    }
}
