/*
 * Shows and edits the acting user's profile and company details, and lets the user pick a company
 * logo image. When the view is created, the controls are filled from the cached acting user. A
 * background fetch then refreshes that user and, when it carries an address, a second fetch
 * refreshes the address; each path ends in populateControls. A chosen image is moved into the
 * photo folder under the user's id, copied to the fixed company logo path, shown, and handed to
 * UploadService. A local broadcast receiver, registered only between onResume and onPause, records
 * a successful upload as a preference, and updateUserDetails validates the form into the user and
 * address and saves both.
 */
package com.pelvazo.intellibuild.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Address;
import com.pelvazo.intellibuild.businessobjects.AddressFactory;
import com.pelvazo.intellibuild.businessobjects.AddressList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.businessobjects.UserList;
import com.pelvazo.intellibuild.service.UploadService;
import com.pelvazo.intellibuild.utils.FileUtils;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

public class ProfileFragment extends Fragment {
	private static Logger logger = new Logger(ProfileFragment.class);

    /**
     * Set by populateControls from the acting user; updateUserDetails writes into this object, so
     * it must have been populated, and be non-null, before a save is attempted.
     */
    private User loggedInUser;

	private TextView mFirstNameView = null;
	private TextView mLastNameView = null;
	private TextView mUserNameView = null;
	private TextView mWorkTelephoneView = null;
	private TextView mMobileNumberView = null;
	private TextView mCompanyNameView = null;
	private TextView mPasswordView = null;
	private TextView mConfirmPasswordView = null;
	private EditText mFlatOrUnitNumberAndBlockOrComplexNameEditText;
	private EditText mStreetNumberAndNameEditText;
	private EditText mSuburbEditText;
	private EditText mTownOrCityEditText;
	private EditText mProvinceOrRegionEditText;
	private EditText mCountryEditText;
	private EditText mPostalCodeEditText;
	private EditText mVatNoEditText;
	private EditText mCompanyNoEditText;
	private EditText mAdminEmailEditText;
	private ProgressBar mSpinner;

	private ImageView companyLogoImageView;
	/**
	 * Created on each logo tap, or lazily by handleImagePicker, and always wired to
	 * imagePickerCallback so chosen images reach saveProfileImage.
	 */
	private com.kbeanie.multipicker.api.ImagePicker imagePicker;

    /**
     * Non-null exactly while registered; the null checks in setUpReceivers and cancelReceivers
     * keep registration and unregistration paired, so repeated resume or pause calls do nothing
     * extra.
     */
    private BroadcastReceiver mPictureUploadReceiver = null;
    private void setUpReceivers() {
        if (mPictureUploadReceiver == null) {
            mPictureUploadReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    String received_UploadType = intent.getStringExtra("UploadType");
                    String received_UploadStatus = intent.getStringExtra("UploadStatus");

                    // Only a "ProfilePicture" upload reporting "Success" changes state; every
                    // other type or status is ignored.
                    if ("ProfilePicture".equals(received_UploadType)) {
                        if ("Success".equals(received_UploadStatus)) {
                            intellibuildApp.setPreference("UploadedProfilePic", true);
                            logger.debug("Uploaded user's profile image successfully");
                            return;
                        }
                    }


                }
            };
            // Listens only for local "UploadAction" broadcasts, which carry the UploadType and
            // UploadStatus extras read above.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mPictureUploadReceiver, new IntentFilter("UploadAction"));
        }
    }
    private void cancelReceivers() {
        if (mPictureUploadReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mPictureUploadReceiver);
            mPictureUploadReceiver = null;
        }
    }

	@Override
	public void onResume() {
		super.onResume();
        // The receiver lives only while the fragment is resumed, so an upload result broadcast
        // while paused is not seen and the preference stays unset.
        setUpReceivers();
	}

	@Override
	public void onPause() {
		super.onPause();
        cancelReceivers();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_profile, null);

        try {
            // If the package lookup fails, the exception is ignored and the version label keeps
            // its layout text.
            PackageInfo pInfo = intellibuildApp.getContext().getPackageManager().getPackageInfo(intellibuildApp.getContext().getPackageName(), 0);
            TextView appVersion = (TextView) view.findViewById(R.id.appVersion);
            appVersion.setText("Application Version: " + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }


		mSpinner = (ProgressBar) view.findViewById(R.id.userLoading);

		mFirstNameView = (TextView) view.findViewById(R.id.first_name);
		mLastNameView = (TextView) view.findViewById(R.id.last_name);
		mUserNameView = (TextView) view.findViewById(R.id.text_username);
		mWorkTelephoneView = (TextView) view.findViewById(R.id.work_number);
		mMobileNumberView = (TextView) view.findViewById(R.id.cell_number);
		mCompanyNameView = (TextView) view.findViewById(R.id.text_company_name);
		mFlatOrUnitNumberAndBlockOrComplexNameEditText = (EditText) view.findViewById(R.id.text_flat_or_unit_number_and_block_or_complex_name);
		mStreetNumberAndNameEditText = (EditText) view.findViewById(R.id.text_street_number_and_name);
		mSuburbEditText = (EditText) view.findViewById(R.id.text_suburb);
		mTownOrCityEditText = (EditText) view.findViewById(R.id.text_town_or_city);
		mProvinceOrRegionEditText = (EditText) view.findViewById(R.id.text_province_or_region);
		mCountryEditText = (EditText) view.findViewById(R.id.text_country);
		mPostalCodeEditText = (EditText) view.findViewById(R.id.text_postal_code);
		mVatNoEditText = (EditText) view.findViewById(R.id.text_vat_no);
		mCompanyNoEditText = (EditText) view.findViewById(R.id.text_company_no);
		mAdminEmailEditText = (EditText) view.findViewById(R.id.text_admin_email);

		companyLogoImageView = (ImageView)view.findViewById(R.id.company_logo);
		showLogoImage();
		File logoFile = new File(intellibuildApp.COMPANY_LOGO_PATH);
		// A zero-length logo file is deleted and treated as missing, so the placeholder is shown
		// rather than an empty image.
		if (logoFile.exists()) {
			if (logoFile.length() == 0) {
				logoFile.delete();
                showNoImage();
			} else {
                showLogoImage();
			}
		} else {
            // Image doesn't exist
            showNoImage();
		}

		companyLogoImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh picker is built on every tap, with metadata and thumbnails turned off,
				// since only the original file path of the chosen image is used.
				imagePicker = new com.kbeanie.multipicker.api.ImagePicker(getActivity());
				imagePicker.setImagePickerCallback(imagePickerCallback);
				imagePicker.shouldGenerateMetadata(false);
				imagePicker.shouldGenerateThumbnails(false);
				imagePicker.pickImage();
			}
		});
		companyLogoImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		mPasswordView = (TextView) view.findViewById(R.id.text_password);
		mConfirmPasswordView = (TextView) view.findViewById(R.id.confirm_password);
		CheckBox showPassword = (CheckBox) view.findViewById(R.id.show_password);
		showPassword.setOnCheckedChangeListener(showHidePassword());

		// On KitKat and later, the logo is made taller by the status bar height, e.g. a 200 px
		// layout height plus a 24 px bar gives 224 px. The cast requires the host activity to be a
		// BaseIntellibuildNavDrawerActivity.
		int statusBarStackHeight = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			BaseIntellibuildNavDrawerActivity baseActivity = (BaseIntellibuildNavDrawerActivity)getActivity();
			statusBarStackHeight = baseActivity.getStatusBarHeight();
		}
		RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) companyLogoImageView.getLayoutParams();
		// The view was just inflated, so its layout height still comes from the layout file and
		// the status bar height is added only once.
		logoParams.height = statusBarStackHeight + logoParams.height;
		companyLogoImageView.setLayoutParams(logoParams);

		// Runs after every view is bound, because populateControls writes into all of them.
		loadUserDetails();
		return view;
	}

	/**
	 * Receives the picker's result intent from the host. If this fragment instance has no picker
	 * yet, one is made with the same callback so submit can still deliver the chosen image to
	 * imagePickerCallback.
	 */
	public void handleImagePicker(Intent intent) {
		if (imagePicker == null) {
			imagePicker = new com.kbeanie.multipicker.api.ImagePicker(getActivity());
			imagePicker.setImagePickerCallback(imagePickerCallback);
		}
		imagePicker.submit(intent);
	}

	public void showNoImage() {
		// The placeholder drawable is decoded at a sampled size of 80 dp square, converted to
		// pixels for this device.
		companyLogoImageView.setImageBitmap(IntellibuildUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.no_available_image, IntellibuildUtils.dpToPixel(getActivity(), 80), IntellibuildUtils.dpToPixel(getActivity(), 80)));
	}

	private com.kbeanie.multipicker.api.callbacks.ImagePickerCallback imagePickerCallback = new com.kbeanie.multipicker.api.callbacks.ImagePickerCallback() {
		@Override
		public void onImagesChosen(List<ChosenImage> images) {
			// Only the first chosen image is used; a null or empty list just shows a toast.
			if(images != null && images.size() >0) {
				saveProfileImage(images.get(0));
			} else {
				Toast.makeText(getActivity(), "No image was selected.", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onError(String message) {
			Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
		}
	};


	private void saveProfileImage(final ChosenImage chosenImage) {
		final String userId;
		// The file is named after the acting user's id, or, with no acting user, after a random
		// UUID with its hyphens removed, i.e. 32 hex characters.
		User user = intellibuildApp.app().getActingAsUser();
		if (user != null) {
			userId = user.getId();
			logger.debug("Using userId for profilePic: " + userId);
		} else {
			userId = UUID.randomUUID().toString().replace("-", "");
		}

		// Posted to the UI thread because the work ends by updating the logo image view and
		// starting the service.
		getActivity().runOnUiThread(new Runnable() {
			public void run() {
				// Move the chosen image into the photo folder - then trigger the Upload
				if (chosenImage != null) {
					String newPhotoPathJustUsed = IntellibuildUtils.getFullPhotoPath();
					// For a user id "abc" the file is "abc.jpg", and its full path is the photo
					// folder path with that name appended directly.
					String newPhotoName = userId + ".jpg";
					FileUtils.moveFile(chosenImage.getOriginalPath(), "", newPhotoPathJustUsed, newPhotoName);

					// Set the Profile Image
					setCompanyLogo(newPhotoPathJustUsed + newPhotoName);


					// Start the upload service for the newly selected profile image
                	Intent intent = new Intent(getActivity(), UploadService.class);
					// These extras tell UploadService what to upload; the same "ProfilePicture"
					// type is matched by the receiver when the upload result comes back.
					intent.putExtra("UploadType", "ProfilePicture");
					intent.putExtra("UploadPic", true);
					intent.putExtra("UploadFile", newPhotoPathJustUsed + newPhotoName);
					intent.putExtra("UploadName", newPhotoName);
					getActivity().startService(intent);

				} else {
					logger.debug("New image is null");
				}
			}
		});
	}

    /**
     * Copies src byte for byte into dst, replacing any existing content, through a 1024-byte
     * buffer.
     */
    public void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of file, which ends the loop; each pass writes only the
                // len bytes actually read.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                // The nested finally blocks close the output, then the input, even when a read or
                // write throws, and the exception still propagates to the caller.
                out.close();
            }
        } finally {
            in.close();
        }
    }

	public void setCompanyLogo(String imagePath) {
		if ((imagePath != null)) {
			// Skipped when the source already is the logo path, ignoring case, because
			// showCompanyImage deletes the logo file before copying and would destroy its own
			// source.
			if (!imagePath.equalsIgnoreCase(intellibuildApp.COMPANY_LOGO_PATH)) {
				showCompanyImage(imagePath);
			}
		} else {
			intellibuildApp.ShowToastFromAnyThread("The selected image cannot be used - please try another one");
		}
	}

	public void showCompanyImage(String imagePath) {
		File logoFile = new File(intellibuildApp.COMPANY_LOGO_PATH);
		// The old logo is removed first so the copy below starts from a new, empty file.
		if (logoFile.exists()) {
			logoFile.delete();
		}

		boolean madeParent;
		// The logo folder may not exist yet; its parent folders are created before copying, and
		// the mkdirs result is only logged.
		if (!logoFile.getParentFile().exists()) {
			madeParent = logoFile.getParentFile().mkdirs();
			logger.debug("logoFile madeParent: " + madeParent);
		}

        File picture = new File(imagePath);
		try {
			// Copy to the Company Logo path
            logger.debug("Copying profilePicture: " + picture.getAbsolutePath() + " to " + logoFile.getAbsolutePath());
            // On a copy failure, the error is logged, a toast is shown, and the method returns
            // without trying to display the image.
            copy(picture, logoFile);
		} catch (IOException e) {
            logger.error("Profile picture copy error: ", e);
			intellibuildApp.ShowToastFromAnyThread("Something went wrong setting the profile image - please try again");
			return;
		}

		try {
			showLogoImage();
		} catch (Exception e) {
            logger.error("Show Profile picture error: ", e);
			intellibuildApp.ShowToastFromAnyThread("Something went wrong setting the profile image - please try again");
			return;
		}
	}

	public void showLogoImage() {
		if (companyLogoImageView != null) {
			// Loads whatever is at the fixed logo path, fitted inside the view; it does nothing
			// before onCreateView has bound the image view.
			IntellibuildUtils.loadImageLocally(companyLogoImageView, intellibuildApp.COMPANY_LOGO_PATH, null,
					IntellibuildUtils.ImageLoadType.normalImage_fitInside, 0, 0, 0, 0);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Maps a null value to an empty string, so a field the user lacks shows as blank.
	 */
	private void setEditTextWithNullCheck(TextView editText, String text) {
		if (text == null) {
			text = "";
		}

		editText.setText(text);
	}

	/**
	 * The cached user is shown at once, so the form is not empty while the server refresh runs.
	 */
	private void loadUserDetails() {
		// Populate the controls immediately
		populateControls();

		// Then update the user from WebService to see if any changes to it
		updateUserFromServer();
	}

	/*
	 * Fetch the latest details of the acting user, and perform action on UI thread
	 */
	private void updateUserFromServer() {
		// The task's result flows doInBackground to fetchUser, then onPostExecute to applyUser,
		// which may chain into updateAddressFromServer.
		new WebServiceAsyncTask((AppCompatActivity) getActivity(), mSpinner) {

			@Override
			protected Object doInBackground(Object[] params) {
				// The cast to String[] works because execute is given a String[] as its whole
				// varargs array, so params keeps that runtime type.
				return fetchUser((String[])params);
			}

			@Override
			protected void onPostExecute(Object result) {
				applyUser((User)result);
			}

			protected User fetchUser(String... params) {
				User myUser = null;

				try {
					WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
					// With no acting user this call throws, and the catch below turns that, like
					// any fetch failure, into a null result.
					String userId = intellibuildApp.app().getActingAsUser().getId();
					parameter.addParameter(new FilterParameter("_id", userId));
					WebServiceParameterList parameters = new WebServiceParameterList(parameter);
					UserFactory userFactory = new UserFactory();
					// Refreshes the local store from the server for the one user whose _id
					// matches, then builds the User from that local data.
					userFactory.FetchListFromServerAndUpdateLocalDetails(User.class, UserList.class, parameters, true, false);

					myUser =(User)userFactory.CreatePopulatedInstance(userId, false);
				} catch (Exception ex) {
				}

				return myUser;
			}

			protected void applyUser(User result) {
				// Inside this anonymous class, super means WebServiceAsyncTask's own
				// onPostExecute, so its post-execute step still runs before the user is applied.
				super.onPostExecute(result);

				// A failed fetch falls back to showing the cached acting user.
				if (result == null) {
					populateControls();
					return;
				}

				// Get the logged in user
				intellibuildApp.app().setActingAsUser(result);

				// Get this user's address
				if (result.getAddress() != null) {
					// The chain ends here in updateAddressFromServer, which calls populateControls
					// itself, so the controls are filled once per path.
					updateAddressFromServer(result.getAddressID());
				} else {
					populateControls();
				}
			}

		}.execute(new String[0]);
	}

	/*
	 * Fetch the Address details of the linked address of this user, and perform action on UI thread
	 */
	private void updateAddressFromServer(String addressId) {
		new WebServiceAsyncTask((AppCompatActivity) getActivity(), mSpinner) {

			@Override
			protected Object doInBackground(Object[] params) {
				// params holds the single address id passed to execute below, read as params[0].
				return fetchAddress((String[])params);
			}

			@Override
			protected void onPostExecute(Object result) {
				applyAddress((Address)result);
			}

			protected Address fetchAddress(String... params) {
				Address myAddress = null;

				try {
					String addressId = params[0];
					WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.SLASH);
					parameter.addParameter(new FilterParameter("_id", addressId));
					WebServiceParameterList parameters = new WebServiceParameterList(parameter);
					AddressFactory addressFactory = new AddressFactory();
					// The same server-then-local pattern as fetchUser, filtered on the address
					// _id; any exception yields a null address.
					addressFactory.FetchListFromServerAndUpdateLocalDetails(Address.class, AddressList.class, parameters, true, false);

					myAddress =(Address)addressFactory.CreatePopulatedInstance(addressId, false);
				} catch (Exception ex) {
				}

				return myAddress;
			}

			protected void applyAddress(Address result) {
				super.onPostExecute(result);

				// Assign this address to the loggedInUser
				if (result != null) {
					// A null address leaves the user's current address untouched, and the controls
					// are still refreshed.
					intellibuildApp.app().getActingAsUser().setAddress(result);
				}

				populateControls();
			}

		}.execute(new String[]{addressId});
	}

	public void populateControls() {
		// Always re-reads the acting user, so the fields show whatever the most recent fetch
		// stored.
		loggedInUser = intellibuildApp.app().getActingAsUser();

		if (loggedInUser != null) {
			setEditTextWithNullCheck(mFirstNameView, loggedInUser.getFirstName());
			setEditTextWithNullCheck(mLastNameView, loggedInUser.getLastName());
			setEditTextWithNullCheck(mUserNameView, loggedInUser.getEmailAddress());
			setEditTextWithNullCheck(mMobileNumberView, loggedInUser.getTelephoneNumber());
			setEditTextWithNullCheck(mWorkTelephoneView, loggedInUser.getWorkTelephoneNumber());
			setEditTextWithNullCheck(mCompanyNameView, loggedInUser.getCompanyName());
			setEditTextWithNullCheck(mCompanyNoEditText, loggedInUser.getCompanyNo());
			setEditTextWithNullCheck(mVatNoEditText, loggedInUser.getVatNo());
			setEditTextWithNullCheck(mAdminEmailEditText, loggedInUser.getAdminEmail());

			// With no address, the address fields keep their current text rather than being
			// cleared.
			if (loggedInUser.getAddress() != null) {
				setEditTextWithNullCheck(mFlatOrUnitNumberAndBlockOrComplexNameEditText, loggedInUser.getAddress().getFlatOrUnitNumberAndBlockOrComplexName());
				setEditTextWithNullCheck(mStreetNumberAndNameEditText, loggedInUser.getAddress().getStreetNumberAndName());
				setEditTextWithNullCheck(mSuburbEditText, loggedInUser.getAddress().getSuburb());
				setEditTextWithNullCheck(mTownOrCityEditText, loggedInUser.getAddress().getTownOrCity());
				setEditTextWithNullCheck(mProvinceOrRegionEditText, loggedInUser.getAddress().getProvinceOrRegion());
				setEditTextWithNullCheck(mCountryEditText, loggedInUser.getAddress().getCountry());
				setEditTextWithNullCheck(mPostalCodeEditText, loggedInUser.getAddress().getPostalCode());
			}
		} else {
			Toast.makeText(getActivity(), "User currently not available", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Checks run in order and throw an SFAException carrying the first failure's message. Values
	 * set before a failing check, such as the email when the password check fails, stay on
	 * loggedInUser.
	 */
	public void updateUserDetails() throws SFAException {
		// Retrieve the user
		String username = mUserNameView.getText().toString();
		if (!IntellibuildUtils.isValidEmailAddress(username)) {
			throw new SFAException("Please enter a valid username (email address).");
		} else {
			loggedInUser.setEmailAddress(username);
		}

		// Retrieve the password
		String password = mPasswordView.getText().toString();
		String confirmPassword = mConfirmPasswordView.getText().toString();
		// Both password fields empty leaves the password unchanged; if either holds text, the
		// password must be valid and the two must match, e.g. "abc" against "abd" throws.
		if ((password.length() > 0) || (confirmPassword.length() > 0) ) {
			if (!IntellibuildUtils.isValidPassword(password) || !password.equals(confirmPassword)) {
				throw new SFAException("Please enter a valid password, and ensure that both passwords match.");
			} else {
				loggedInUser.setPassword(password);
			}
		}

		// Retrieve the mobile number
		String telephoneNumber = mMobileNumberView.getText().toString();
		// An empty number is accepted and stored as empty; a non-empty one must pass
		// isValidPhoneNumber.
		if ((telephoneNumber.length() == 0) || ((telephoneNumber.length() > 0) && IntellibuildUtils.isValidPhoneNumber(telephoneNumber))) {
			loggedInUser.setTelephoneNumber(telephoneNumber);
		} else {
			throw new SFAException(getString(R.string.cell_number_required));
		}

		// Retrieve the work number
		String workTelephoneNumber = mWorkTelephoneView.getText().toString();
		if ((workTelephoneNumber.length() == 0) || ((workTelephoneNumber.length() > 0) && IntellibuildUtils.isValidPhoneNumber(workTelephoneNumber))) {
			loggedInUser.setWorkTelephoneNumber(workTelephoneNumber);
		} else {
			throw new SFAException("Please enter a valid work number.");
		}

		loggedInUser.setFirstName(mFirstNameView.getText().toString());
		loggedInUser.setLastName(mLastNameView.getText().toString());
		loggedInUser.setCompanyName(mCompanyNameView.getText().toString());
		loggedInUser.setAdminEmail(mAdminEmailEditText.getText().toString());
		loggedInUser.setCompanyNo(mCompanyNoEditText.getText().toString());
		loggedInUser.setVatNo(mVatNoEditText.getText().toString());

		// Retrieve the addressId of the logged in user.
		Address address = loggedInUser.getAddress();
		// A user with no address gets a new instance attached, so the address fields below always
		// have a target.
		if (address == null ) {
			// User does not contain an address so create it.
			AddressFactory addressFactory = new AddressFactory();
			address = addressFactory.CreateInstance();
			loggedInUser.setAddress(address);
		}

		address.setFlatOrUnitNumberAndBlockOrComplexName(mFlatOrUnitNumberAndBlockOrComplexNameEditText.getText().toString());

		// finally for address - check it is good or blank (both streetnumberandname and towerorcity) and error or valid
		String streetNumberAndName = mStreetNumberAndNameEditText.getText().toString();
		String townOrCity = mTownOrCityEditText.getText().toString();
		// Street and town must both be filled or both be blank; e.g. street "12 Main Road" with an
		// empty town throws, while two blanks are stored as blank.
		if ((streetNumberAndName.length() > 0) || (townOrCity.length() > 0)) {
			if ((streetNumberAndName.length() > 0) && (townOrCity.length() > 0)) {
				// We are valid - so set the values
				address.setStreetNumberAndName(streetNumberAndName);
				address.setTownOrCity(townOrCity);
			} else {
				// Values are insufficient - but not blank either
				throw new SFAException("Please complete the address fields.");
			}
		} else {
			// Values are both blank - that is ok
			address.setStreetNumberAndName(streetNumberAndName);
			address.setTownOrCity(townOrCity);
		}

		// The remaining address fields are copied as typed, without checks.
		address.setSuburb(mSuburbEditText.getText().toString());
		address.setProvinceOrRegion(mProvinceOrRegionEditText.getText().toString());
		address.setCountry(mCountryEditText.getText().toString());
		address.setPostalCode(mPostalCodeEditText.getText().toString());

		// Save the address and loggedInUser
		address.Save();

		// Update the User to point to this addres, and save it
		loggedInUser.setAddressID(address.getId());
		// The address is saved before its id is copied onto the user, and the user is saved last,
		// so the user record points at the stored address.
		loggedInUser.Save();
	}

	private CompoundButton.OnCheckedChangeListener showHidePassword() {
		return new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
			                             boolean isChecked) {
				// Use the transformation method and show the passwords if checked
				mPasswordView
						.setTransformationMethod(isChecked ? null : new PasswordTransformationMethod());
				// Checked sets no transformation, showing both passwords as plain text; unchecked
				// gives each field its own PasswordTransformationMethod to mask it again.
				mConfirmPasswordView.setTransformationMethod(isChecked ? null
						: new PasswordTransformationMethod());

			}
		};

	}
}
