/*
 * Serves as the shared base for screens that carry the navigation drawer: subclasses supply the
 * layout through getMainContentView, onCreate wires the toolbar, drawer header and menu, and each
 * resume refreshes them. Menu visibility is rebuilt in refreshNavDrawerItems from app state such
 * as trial mode, the logged-in and acting-as users, jobs, and distance to stored professionals.
 * Some of that state is fetched by background tasks, which update the menu when they finish. The
 * static mCurrentSelectedPosition is shared by every drawer screen and is written when a menu
 * choice starts another activity. Wallet, purchase, activation and terms dialogs, logo upload and
 * logout all start from the menu or header.
 */
package com.pelvazo.intellibuild.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.ActivationCode;
import com.pelvazo.intellibuild.businessobjects.Job;
import com.pelvazo.intellibuild.businessobjects.JobFactory;
import com.pelvazo.intellibuild.businessobjects.JobList;
import com.pelvazo.intellibuild.businessobjects.NotificationToken;
import com.pelvazo.intellibuild.businessobjects.NotificationTokenFactory;
import com.pelvazo.intellibuild.businessobjects.Professional;
import com.pelvazo.intellibuild.businessobjects.ProfessionalFactory;
import com.pelvazo.intellibuild.businessobjects.ProfessionalList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.businessobjects.UserAccess;
import com.pelvazo.intellibuild.businessobjects.UserAccessFactory;
import com.pelvazo.intellibuild.businessobjects.UserAccessList;
import com.pelvazo.intellibuild.businessobjects.UserFactory;
import com.pelvazo.intellibuild.businessobjects.UserList;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.ConfirmPasswordDialogFragment;
import com.pelvazo.intellibuild.fragments.IntroFragment;
import com.pelvazo.intellibuild.fragments.PurchaseDialogFragment;
import com.pelvazo.intellibuild.fragments.TermsAndConditionsFragment;
import com.pelvazo.intellibuild.service.UploadService;
import com.pelvazo.intellibuild.task.RefreshProfessionalsListener;
import com.pelvazo.intellibuild.task.RefreshProfessionalsTask;
import com.pelvazo.intellibuild.utils.Analytics;
import com.pelvazo.intellibuild.utils.FileUtils;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ui.DashingTextWatcher;
import com.pelvazo.intellibuild.utils.ui.NoSelectionEditText;
import com.pelvazo.intellibuild.webservices.WebServiceAsyncTask;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Subclasses must override getMainContentView. They may override hasHamburgerMenu,
 * getNavigationIconColour and getIntroPages to change the toolbar icon and the tutorial pages. The
 * class also answers callbacks from the password-confirm, purchase and terms dialogs.
 */
public abstract class BaseIntellibuildNavDrawerActivity extends BaseIntellibuildFragmentActivity
    implements NavigationView.OnNavigationItemSelectedListener,
        ConfirmPasswordDialogFragment.ConfirmPasswordDialogListener,
        PurchaseDialogFragment.PurchaseDialogListener,
        TermsAndConditionsFragment.TermsAndConditionsListener {
  /**
   * Saved-state key for the checked drawer index, written in onSaveInstanceState and read back in
   * onCreate and onRestoreInstanceState.
   */
  private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
  /**
   * Key in PREFERENCES_FILE that holds the string "true" once the drawer has opened by itself; it
   * is read back as a string and parsed with Boolean.valueOf.
   */
  private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

  /**
   * Intent extra keys that carry drawer indexes to the started screen.
   */
  public static final String MENU_ITEM = "MENU_ITEM";
  public static final String MENU_ITEM_PREVIOUS = "MENU_ITEM_PREVIOUS";
  public static final int MENU_ITEMS_COUNT = 16; // How many actual menu options there are (no sub menu items)
  private static Logger logger = new Logger(BaseIntellibuildNavDrawerActivity.class);
  protected Toolbar mToolbar;
  private RefreshProfessionalsTask mRefreshProfessionalsTask;
  private int mPreviousSelectedPosition;
  /**
   * Static, so every drawer activity in the process shares one selected index; it starts at 1, and
   * setUpNavDrawer falls back to 1 when the index is past the end of the menu.
   */
  protected static int mCurrentSelectedPosition = 1;
  private boolean mFromSavedInstanceState;
  private boolean mUserLearnedDrawer;
  /**
   * Created and registered only when a profile picture upload starts, then unregistered and set to
   * null in onPause, so this activity holds at most one registration.
   */
  private BroadcastReceiver mPictureUploadReceiver;
  android.support.v7.app.ActionBarDrawerToggle drawerToggle;
  TextView mUserNameView;
  TextView mEmailView;
  NavigationView mDrawer = null;
  DrawerLayout mDrawerLayout = null;
  /**
   * Both are assigned inside showActivationDialog and set back to null once the activation steps
   * finish.
   */
  protected android.support.v7.app.AlertDialog activationDialog;
  protected ProgressDialog activationProgress;
  private CircleImageView companyLogoImageView;
  /**
   * Private preferences file used only by saveSharedSetting and readSharedSetting, separate from
   * the per-user preferences that setTrialSharedPreference writes.
   */
  private static final String PREFERENCES_FILE = "intellibuild_settings";
  private TermsAndConditionsFragment mTermsAndConditionsFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before any findViewById below; a subclass that does not override
    // getMainContentView fails here with a RuntimeException.
    setContentView(getMainContentView());

    logger.info("Current activity: " + this.getClass().getSimpleName());

    mDrawer = (NavigationView) findViewById(R.id.navigation);
    mDrawer.setNavigationItemSelectedListener(this);
    mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    setUpToolbar();
    setStatusBarTranslucent(true);

    // Read before setUpNavDrawer so it can decide there whether to open the drawer by itself; the
    // default "false" means a fresh install opens it.
    mUserLearnedDrawer = Boolean.valueOf(readSharedSetting(this, PREF_USER_LEARNED_DRAWER, "false"));

    // Restored indexes replace the static values so the checked item survives recreation.
    if (savedInstanceState != null) {
      mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
      mPreviousSelectedPosition = savedInstanceState.getInt(STATE_PREVIOUS_POSITION);
      mFromSavedInstanceState = true;
    }

    // Items are shown, hidden or added before setUpNavDrawer checks the item at
    // mCurrentSelectedPosition.
    refreshNavDrawerItems();
    setUpNavDrawer();
  }

  /**
   * Subclasses return their layout resource. It must contain the drawer_layout and navigation
   * views, which onCreate uses without null checks; the toolbar is optional.
   */
  protected int getMainContentView() {
    throw new RuntimeException("Must Override the content view: getMainContentView");
  }

  protected void setUpToolbar() {
    // A layout without a toolbar is allowed; no action bar, click handling or navigation icon is
    // set then.
    mToolbar = (Toolbar) findViewById(R.id.toolbar);
    if (mToolbar != null) {
      setSupportActionBar(mToolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Screens with a hamburger open the drawer from the start edge; other screens treat the
          // icon as a back button.
          if (hasHamburgerMenu()) {
            mDrawerLayout.openDrawer(Gravity.START);
          }
          else {
            onBackPressed();
          }
        }
      });
      mToolbar
          .setNavigationIcon(
              getNavigationIcon());
    }
  }

  protected Drawable getNavigationIcon() {
    // Picks the hamburger or back-arrow drawable from hasHamburgerMenu and tints it with SRC_IN,
    // which replaces the icon's colour with the tint and keeps its shape; the tint is white unless
    // a subclass overrides getNavigationIconColour.
    Drawable drawable = intellibuildApp.getContext().getResources().getDrawable(hasHamburgerMenu() ? getHamburgerMenuIcon() : getBackArrowIcon());
    int colour = getNavigationIconColour();
    drawable.setColorFilter(intellibuildApp.getContext().getResources().getColor(colour), PorterDuff.Mode.SRC_IN);

    return drawable;
  }

  protected int getNavigationIconColour() {
    return R.color.white;
  }

  private int getBackArrowIcon() {
    return R.drawable.ic_arrow_back_white_24dp;
  }

  private int getHamburgerMenuIcon() {
    return R.drawable.ic_menu_white_24dp;
  }

  private android.support.v7.app.ActionBarDrawerToggle setupDrawerToggle() {
    return new android.support.v7.app.ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close);
  }

  /**
   * Defaults to a back arrow; subclasses return true to show the hamburger and open the drawer
   * from the toolbar.
   */
  protected boolean hasHamburgerMenu() {
    return false;
  }

  private void setUpNavDrawer() {
    // Make room for the status bar from API 19
    int statusBarHeight = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      statusBarHeight = getStatusBarHeight();
    }

    // The header is the parent of the background image and must sit in a LinearLayout, since its
    // layout params are cast to LinearLayout.LayoutParams.
    ImageView headerBackgroundImageView = (ImageView) mDrawerLayout.findViewById(R.id.nav_header_background);
    RelativeLayout header = (RelativeLayout) headerBackgroundImageView.getParent();
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) header.getLayoutParams();
    // The status bar height is added to the header so its content sits below the bar. Example: a
    // 160-pixel header with a 24-pixel status bar becomes 184 pixels tall; before KitKat nothing
    // is added.
    layoutParams.height += statusBarHeight;
    header.setLayoutParams(layoutParams);

    // The background image is loaded at the header's adjusted width and height.
    IntellibuildUtils.loadImageLocally(headerBackgroundImageView, R.drawable.nav_header_background, null, IntellibuildUtils.ImageLoadType.normalImage, layoutParams.width, layoutParams.height);

    companyLogoImageView = (CircleImageView) mDrawerLayout.findViewById(R.id.profile_logo);

    mUserNameView = (TextView) mDrawerLayout.findViewById(R.id.user_name);
    mEmailView = (TextView) mDrawerLayout.findViewById(R.id.user_email);

    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only rep users get the account switcher; for anyone else this click does nothing.
        if (intellibuildApp.app().getLoggedInUser() != null && intellibuildApp.app().getLoggedInUser().getUserType() == User.UserType.rep) {
          MenuItem addUserMenuItem = mDrawer.getMenu().findItem(R.id.add_user);
          // The add_user item's visibility stands for the switcher state. When it is visible, the
          // user list is open, so this click hides the user group and shows the normal groups
          // again; when it is hidden, the opposite happens.
          boolean visible = addUserMenuItem != null ? addUserMenuItem.isVisible() : false;

          mDrawer.getMenu().setGroupVisible(R.id.user_part, !visible);
          mDrawer.getMenu().setGroupVisible(R.id.top_part, visible);

          // No professional stuff for customers
          if (visible) {
            MenuItem showTendersMenuItem = mDrawer.getMenu().findItem(R.id.view_job_tenders);
            if (showTendersMenuItem != null) {
              showTendersMenuItem.setVisible(false);
            }
          }
          mDrawer.getMenu().setGroupVisible(R.id.bottom_part, visible);
          mDrawer.getMenu().setGroupVisible(R.id.logout_part, visible);


          MenuItem addUser = mDrawer.getMenu().findItem(R.id.add_user);
          if (addUser != null) {
            addUser.setVisible(visible ? false : true);
          }

          boolean isTrial = intellibuildApp.isTrialModeActive();
          // Item 0 is set from trial mode again after the groups change, as refreshNavDrawerItems
          // also does.
          mDrawer.getMenu().getItem(0).setVisible(isTrial);

          // The arrow points down when the list is closing and up when it is opening; the
          // getDrawable overload that takes a theme exists only from Lollipop.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((ImageView) mDrawerLayout.findViewById(R.id.select_user)).setImageDrawable(getResources().getDrawable(visible ? R.drawable.ic_arrow_drop_down_white_24dp : R.drawable.ic_arrow_drop_up_white_24dp, null));
          }
          else {
            ((ImageView) mDrawerLayout.findViewById(R.id.select_user)).setImageDrawable(getResources().getDrawable(visible ? R.drawable.ic_arrow_drop_down_white_24dp : R.drawable.ic_arrow_drop_up_white_24dp));
          }
        }
      }
    };
    // The name, email, logo and arrow all toggle the switcher; clicks elsewhere in the header
    // reach the header listener below and open the profile.
    mUserNameView.setOnClickListener(listener);
    mEmailView.setOnClickListener(listener);
    companyLogoImageView.setOnClickListener(listener);
    mDrawerLayout.findViewById(R.id.select_user).setOnClickListener(listener);
    // The arrow is hidden unless the logged-in user is a rep.
    mDrawerLayout.findViewById(R.id.select_user).setVisibility(intellibuildApp.app().getLoggedInUser() == null || intellibuildApp.app().getLoggedInUser().getUserType() != User.UserType.rep ? View.GONE : View.VISIBLE);

    header.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(BaseIntellibuildNavDrawerActivity.this, ProfileActivity.class);
        startActivity(intent);
      }
    });
    // Fills in the name, email, wallet and logo now that the header views have been found.
    setProfileInfo();

    // The drawer opens by itself only until this flag is saved, so later screens start with it
    // closed.
    if (!mUserLearnedDrawer) {
      mDrawerLayout.openDrawer(Gravity.START);
      mUserLearnedDrawer = true;
      saveSharedSetting(this, PREF_USER_LEARNED_DRAWER, "true");
    }

    try {
      // An index past the end of the menu throws; the index then falls back to 1 and no item is
      // checked.
      mDrawer.getMenu().getItem(mCurrentSelectedPosition).setChecked(true);
    } catch (IndexOutOfBoundsException e) {
      logger.error("mCurrentSelectedPosition is no longer valid");
      mCurrentSelectedPosition = 1; // Home
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Profile and menu are refreshed on every resume, so state that changed while another screen
    // was in front is shown.
    setProfileInfo();
    refreshNavDrawerItems();
    if (intellibuildApp.app().getLoggedInUser() != null) {
      // The logged-in user's UserAccess rows are fetched in the background, and the user is
      // checked again there because logout may have cleared it in between. The fetched rows feed
      // the subquery that builds the rep's user list on a later refreshNavDrawerItems.
      new AsyncTask<Void, Void, Void>() {
        @Override
        protected Void doInBackground(Void... params) {
          if (intellibuildApp.app().getLoggedInUser() != null) {
            // Fetch User Access from server
            WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
            parameter.addParameter(new FilterParameter("UserId", intellibuildApp.app().getLoggedInUser().getId()));
            WebServiceParameterList webServiceParameterList = new WebServiceParameterList(parameter);
            try {
              UserAccessFactory accessFactory = new UserAccessFactory();
              accessFactory.FetchListFromServerAndUpdateLocalDetails(UserAccess.class, UserAccessList.class, webServiceParameterList, true, true);
            } catch (Exception e) {
              // Couldn't download for some reason
            }
          }
          return null;
        }
      }.execute();
    }

  }

  /**
   * Registered just before an upload starts, and only when none is registered yet, so a local
   * "UploadAction" broadcast is received while this screen is active.
   */
  private void setUpPictureReceiver() {
    if (mPictureUploadReceiver == null) {
      mPictureUploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          String uploadType = intent.getStringExtra("UploadType");
          String uploadStatus = intent.getStringExtra("UploadStatus");

          // Only a successful profile picture upload sets UploadedProfilePic, which stops
          // saveCustomProfilePicture from uploading the logo again; other upload types and
          // failures leave it unchanged.
          if ("ProfilePicture".equals(uploadType)) {
            if ("Success".equals(uploadStatus)) {
              intellibuildApp.setPreference("UploadedProfilePic", true);
              logger.verbose("Uploaded user's profile image successfully");
            }
          }
        }
      };

      LocalBroadcastManager.getInstance(BaseIntellibuildNavDrawerActivity.this).registerReceiver(mPictureUploadReceiver, new IntentFilter("UploadAction"));
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // A result that arrives while paused is not received, so the flag stays false and the next
    // setProfileInfo starts the upload again.
    cancelReceivers();
  }

  private void cancelReceivers() {
    if (mPictureUploadReceiver != null) {
      LocalBroadcastManager.getInstance(BaseIntellibuildNavDrawerActivity.this).unregisterReceiver(mPictureUploadReceiver);
      // Set to null so setUpPictureReceiver registers a fresh receiver next time.
      mPictureUploadReceiver = null;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Both indexes are saved so recreation can restore the checked item.
    outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    outState.putInt(STATE_PREVIOUS_POSITION, mPreviousSelectedPosition);

  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // Missing keys fall back to 1, the Home position used elsewhere.
    mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION, 1);
    mPreviousSelectedPosition = savedInstanceState.getInt(STATE_PREVIOUS_POSITION, 1);
    mDrawer.getMenu().getItem(mCurrentSelectedPosition).setChecked(true);
  }

  private static final String STATE_PREVIOUS_POSITION = "previous_navigation_drawer_position";

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The drawer toggle gets the item first only on hamburger screens and only when it exists;
    // otherwise the base class handles it.
    return ((hasHamburgerMenu() && drawerToggle != null) && drawerToggle.onOptionsItemSelected(item)) ? true : super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    if (drawerToggle != null) {
      // Brings the toggle's icon in line with whether the drawer is open after the activity is
      // restored.
      drawerToggle.syncState();
    }
  }

  @Override
  public void onBackPressed() {
    mDrawer.getMenu().getItem(mPreviousSelectedPosition).setChecked(true);
    super.onBackPressed();
  }


  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (drawerToggle != null) {
      // Passes the configuration change on so the toggle can update its icon.
      drawerToggle.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem menuItem) {
    Intent intent = null;
    // The drawer is closed first so it shuts whichever branch runs, including the branches that
    // only open a dialog.
    mDrawerLayout.closeDrawer(Gravity.START);
    if (drawerToggle != null) {
      drawerToggle.syncState();
    }

    // Position of the selected item, searched from 1; the menu size when not found
    int itemPosition = 1;
    for (; itemPosition < mDrawer.getMenu().size() && mDrawer.getMenu().getItem(itemPosition).getItemId() != menuItem.getItemId(); itemPosition++) {
    }

    // Example: tapping the item at index 3 of a 16-item menu gives itemPosition 3; an id the
    // search does not find gives 16.
    switch (menuItem.getItemId()) {
      case R.id.home:
        // Home goes to one of two start screens, depending on the app's functionality mode.
        if (intellibuildApp.isOriginalPqsFunctionality()) {
          intent = new Intent(BaseIntellibuildNavDrawerActivity.this, HomeActivity.class);
        }
        else {
          intent = new Intent(BaseIntellibuildNavDrawerActivity.this, WelcomeActivity.class);
        }
        break;
      case R.id.pro:
        // Returns before the intent step, so the selected position does not change.
        showPurchaseDialog();
        return false;
      case R.id.projects:
        intent = new Intent(BaseIntellibuildNavDrawerActivity.this, ProjectListActivity.class);
        break;
      case R.id.calculate:
        // A temporary request for quote is created first and its id and project id are passed on;
        // if creating it throws, the error is handled, intent stays null and no screen starts.
        RequestForQuote q;
        try {
          q = RequestForQuoteFactory.createTempRFQ();
          intent = new Intent(BaseIntellibuildNavDrawerActivity.this, CalculatorSelectActivity.class);
          intent.putExtra("adhoc_rfq_id", q.getId());
          intent.putExtra("hashamburger", true);
          intent.putExtra("project_id", q.getProjectId());
          Analytics.logStartedCalculators(null);
        } catch (Exception e) {
          intellibuildApp.handleException(e);
        }
        break;
      case R.id.orders:
        intent = new Intent(BaseIntellibuildNavDrawerActivity.this, OrderActivity.class);
        break;
      case R.id.products:
        intent = goToProductsSearch();
        break;
      case R.id.suppliers:
        intent = new Intent(BaseIntellibuildNavDrawerActivity.this, SupplierActivity.class);
        break;
      case R.id.professionals:
        intent = new Intent(BaseIntellibuildNavDrawerActivity.this, ProfessionalSearchActivity.class);
        break;
      case R.id.post_job:
        intent = new Intent(BaseIntellibuildNavDrawerActivity.this, PostJobActivity.class);
        break;
      case R.id.view_job_tenders:
        intent = new Intent(BaseIntellibuildNavDrawerActivity.this, ProfessionalJobTendersActivity.class);
        break;
      case R.id.register_as_pro:
        intent = new Intent(Intent.ACTION_VIEW);
        // Opens the registration page in whatever app handles web links.
        intent.setData(Uri.parse(WebServices.getRegisterAsProfessionalUrl()));
        break;
      case R.id.wallet:
        // Only a dialog is shown; intent stays null, so the position and back stack are unchanged.
        showWalletDialog();
        break;
      case R.id.support:
        // Compose a support email
        User loggedInUser = intellibuildApp.app().getLoggedInUser();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getResources().getString(R.string.support_email_address), null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Intellibuild Support Question");
        emailIntent
            .putExtra(Intent.EXTRA_TEXT, "To whom it may concern,\n\n\nRegards,\n" + loggedInUser.getFirstName() + " " + loggedInUser.getLastName() + "\n" + loggedInUser.getEmailAddress());
        // The chooser lets the user pick a mail app, and the body is already signed with the
        // user's name and email address.
        intent = Intent.createChooser(emailIntent, "Send email...");
        break;
      case R.id.tutorial:
        // Shows the pages supplied by getIntroPages and returns early, as the purchase item does.
        IntroActivity.showIntro(BaseIntellibuildNavDrawerActivity.this,
                                getIntroPages(),
                                true,
                                false);
        return false;
      case R.id.logout:
        // The notification token is cleared while the user is still set, because clearGcmToken
        // looks it up by the logged-in user's id; only after that are the upload flag, stored
        // password and users cleared.
        clearGcmToken();
        intellibuildApp.setPreference("UploadedProfilePic", false);
        intellibuildApp.setPreference("preference_password", null);
        intellibuildApp.app().setLoggedInUser(null);
        intellibuildApp.app().setActingAsUser(null);
        intent = new Intent(BaseIntellibuildNavDrawerActivity.this, LoginActivity.class);
        // These flags clear the task, so Back cannot return to the logged-out user's screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("NO_DATALOAD", true);
        break;
      case R.id.add_user:
        // Adding a user reuses the login screen with extra flags and keeps the current task.
        intent = new Intent(BaseIntellibuildNavDrawerActivity.this, LoginActivity.class);
        intent.putExtra("NO_DATALOAD", true);
        intent.putExtra("ADDING_USER", true);
        break;
      default:
        break;
    }

    if (intent != null) {
      // Re-selecting the current item clears the activities above it instead of stacking another copy
      if ((menuItem.getItemId() != R.id.tutorial) && (mCurrentSelectedPosition == itemPosition) && (menuItem.getItemId() != R.id.logout)) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      // The index is recorded before the screen starts; since it is static, the next screen's
      // drawer checks this item.
      mCurrentSelectedPosition = itemPosition;
      intent.putExtra(MENU_ITEM, itemPosition);
      int currentActivity = mCurrentSelectedPosition;
      intent.putExtra(MENU_ITEM_PREVIOUS, currentActivity);
      startActivity(intent);
    }
    // Returning false stops NavigationView from marking the item itself; the checked item comes
    // from the stored index instead.
    return false;
  }

  /**
   * Returns null if the temporary request for quote cannot be created; otherwise the search opens
   * with that request flagged as new.
   */
  private Intent goToProductsSearch() {
    Intent intent = null;
    try {
      RequestForQuote q = RequestForQuoteFactory.createTempRFQ();
      intent = new Intent(BaseIntellibuildNavDrawerActivity.this, MaterialSearchActivity.class);
      intent.putExtra("adhoc_rfq_id", q.getId());
      intent.putExtra("hashamburger", true);
      intent.putExtra("ad_hoc_rfq_is_new", true);
    } catch (Exception e) {
      intellibuildApp.handleException(e);
    }
    return intent;
  }

  private void showWalletDialog() {
    final View walletView = View.inflate(this, R.layout.wallet_dialog, null);

    android.support.v7.app.AlertDialog walletDialog = new android.support.v7.app.AlertDialog.Builder(this).create();
    walletDialog.setView(walletView);

    User loggedIn = intellibuildApp.app().getActingAsUser(true);
    if (loggedIn != null) {
      TextView walletAmount = (TextView) walletView.findViewById(R.id.wallet_amount);
      // With no acting-as user the amount view keeps the text from the layout; otherwise it shows
      // the amount with an R prefix and two decimals.
      walletAmount.setText(String.format("R %.2f", loggedIn.getWalletAmount()));
    }
    // Shop now opens the product search, cancel closes the dialog, and the neutral button opens
    // the terms over the screen.
    walletDialog.setButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE, getString(R.string.shop_now), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        startActivity(goToProductsSearch());
      }
    });
    walletDialog.setButton(android.support.v7.app.AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    walletDialog.setButton(android.support.v7.app.AlertDialog.BUTTON_NEUTRAL, getString(R.string.t_and_c), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        showTermsAndConditions();
      }
    });

    walletDialog.show();
  }

  private void showTermsAndConditions() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Looks the fragment up by tag first, so repeated taps do not stack a second copy over the
    // content view.
    mTermsAndConditionsFragment = (TermsAndConditionsFragment) fragmentManager.findFragmentByTag("termsAndConditionsScreen");

    if (mTermsAndConditionsFragment == null) {
      mTermsAndConditionsFragment = new TermsAndConditionsFragment();
      fragmentManager.beginTransaction().add(android.R.id.content, mTermsAndConditionsFragment, "termsAndConditionsScreen").commit();
    }
  }

  private void hideTermsAndConditions() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Looks the fragment up by tag instead of relying on the field, so the fragment currently
    // attached is the one removed.
    mTermsAndConditionsFragment = (TermsAndConditionsFragment) fragmentManager.findFragmentByTag("termsAndConditionsScreen");

    if (mTermsAndConditionsFragment != null) {
      fragmentManager.beginTransaction().remove(mTermsAndConditionsFragment).commit();
    }
  }

  /**
   * Starts a screen for a menu item id chosen by the caller and records that item's index as the
   * selected position.
   */
  public void navigateToActivity(int activityId, Intent intent) {
    int position = getMenuItemIndex(activityId);
    goToActivity(position, intent);
  }

  /**
   * Searches from index 0 and returns 0 when no item has the id, unlike the search in
   * onNavigationItemSelected, which starts at 1 and gives the menu size when nothing matches.
   * Example: a missing id yields 0, so item 0 becomes the recorded position.
   */
  protected int getMenuItemIndex(int activityId) {
    int position = 0;
    for (int i = 0; i < mDrawer.getMenu().size(); i++) {
      if (mDrawer.getMenu().getItem(i).getItemId() == activityId) {
        position = i;
        break;
      }
    }
    return position;
  }

  /**
   * Starts the caller's intent as given, adding only the two MENU_ITEM extras and no flags.
   */
  protected void goToActivity(int position, Intent intent) {
    mCurrentSelectedPosition = position;

    intent.putExtra(MENU_ITEM, mCurrentSelectedPosition);
    int currentActivity = mCurrentSelectedPosition;
    intent.putExtra(MENU_ITEM_PREVIOUS, currentActivity);
    startActivity(intent);
  }

  @Override
  public void onAcceptClick() {
    hideTermsAndConditions();
  }

  @Override
  public void onRejectClick() {
    hideTermsAndConditions();
  }

  private void clearGcmToken() {
    intellibuildApp.app();
    // The token is marked as not sent before anything else, even when no user is logged in.
    intellibuildApp.setPreference("SentGcmToken", false);

    User loggedIn = intellibuildApp.app().getLoggedInUser();
    if (loggedIn != null) {
      // The token is found by the user's id together with the stored DeviceId; when none is found,
      // only a warning is logged.
      String gcmDeviceId = intellibuildApp.getPreferenceAsString("DeviceId");
      NotificationTokenFactory notificationTokenFactory = new NotificationTokenFactory();
      NotificationToken notificationToken = notificationTokenFactory.getNotificationToken(loggedIn.getId(), gcmDeviceId);
      if (notificationToken != null) {
        // Clear the token and try to write this to the server
        notificationToken.setToken(null);
        notificationTokenFactory.saveNotificationToken(notificationToken);
        logger.verbose("Cleared GCM token");
      } else {
        logger.warn("No notificationToken found for user: " + loggedIn.getEmailAddress() + " deviceId: " + gcmDeviceId);
      }
    }
  }

  /**
   * Checks run left to right and stop at the first true. The type check is local, while the jobs
   * and distance checks may start background refreshes, return false until those finish, and call
   * refreshProfessionalMenuItems(true) later.
   */
  public boolean isProfessionalsEnabled() {
    return isUserProfessional() || isJobsForUser() || isDeviceWithinProfessionalDistance();
  }

  /**
   * Does user have the USERTYPE of professional - from the login
   */
  private boolean isUserProfessional() {
    User user = intellibuildApp.app().getLoggedInUser();
    if (user != null && user.getUserType().equals(User.UserType.professional)) {
      logger.verbose("User is type professional");
      return true;
    }

    logger.verbose("User is NOT type professional");
    return false;
  }

  /**
   * Counts the user's jobs through JobFactory; any count above zero means true.
   */
  private boolean isJobs(User user) {
    int jobsCount = new JobFactory().getJobsCount(user.getId());
    logger.verbose("User has jobs? " + jobsCount + " " + user.getEmailAddress());
    return jobsCount > 0;
  }

  /**
   * Does the user have any jobs?
   * Jobs are refreshed from the server only until that has succeeded once.
   */
  private boolean isJobsForUser() {
    // With no logged-in user the answer is false and nothing is fetched.
    final User loggedIn = intellibuildApp.app().getLoggedInUser();
    if (loggedIn != null) {
      // first do we already have some jobs?
      if (intellibuildApp.app().isJobsRefreshed()) {
        return isJobs(loggedIn);
      } else {
        // we need to refresh jobs first
        new WebServiceAsyncTask<String, Void, Boolean>(BaseIntellibuildNavDrawerActivity.this, (String) null) {

          @Override
          protected Boolean doInBackground(String... params) {
            WebServiceParameter parameter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
            parameter.addParameter(new FilterParameter("UserId", loggedIn.getId()));
            // Only jobs stamped at or after the newest local job's sync date are requested, so
            // repeat refreshes fetch just the changes; with no local job, a fixed early date pulls
            // everything.
            Job latestTimestampJob = new JobFactory().getLatestTimestamp();
            Date since = null;
            if (latestTimestampJob != null) {
              since = latestTimestampJob.getSyncDate();
            }
            if (since == null) {
              // nothing at all, get all so far
              since = new GregorianCalendar(2012, 10, 1).getTime();
            }
            parameter.addParameter(new FilterParameter("TimeStamp", DataHelper.FormatDate(since, DataHelper.DateFormatToUse.SQLLITE_WITH_TIME), ">=", false));
            boolean success = true;
            try {
              new JobFactory().FetchListFromServerAndUpdateLocalDetails(Job.class, JobList.class, new WebServiceParameterList(parameter), true, true);
              logger.verbose("Jobs have been refreshed");
              // Set only on success; a failed fetch leaves the flag false, so the next call tries
              // again.
              intellibuildApp.app().setJobsRefreshed(true);
            } catch (Exception e) {
              logger.error("Error refreshing jobs from server: ", e);
              success = false;
            }
            return success;
          }

          @Override
          protected void onPostExecute(Boolean b) {
            handleJobsRefreshed(b);
          }

          protected void handleJobsRefreshed(Boolean b) {
            super.onPostExecute(b);
            // A successful refresh that finds at least one job reveals the professional items; a
            // failure leaves the menu unchanged.
            if (b && isJobs(loggedIn)) {
              refreshProfessionalMenuItems(true);
            }
          }
        }.execute();
        return false;
      }
    }
    return false;
  }

  /**
   * Are we close to any professionals?
   */
  protected boolean isCloseToProfessional() {
    // Needs loaded professionals and a current location; otherwise it returns false and leaves the
    // cached result alone.
    if (intellibuildApp.app().isProfessionalsRefreshed()){
      Location currentLocation = getLocation();
      if (currentLocation != null) {
        logger.verbose("check professional distances: " + currentLocation);
        boolean inRange = isLocationCloseEnoughToProfessional(currentLocation);

        // The result and location are cached in the app so a later check from nearby can reuse
        // them.
        intellibuildApp.app().setWithinProfessionalDistance(inRange);
        intellibuildApp.app().setLastLocationChecked(currentLocation);
        return inRange;
      }
      logger.verbose("No location available currently, unable to check professional distances yet");
    } else {
      logger.verbose("Professionals not loaded yet, so unable to check distances");
    }

    return false;
  }

  /**
   * Is the given location close to a professional?
   */
  private boolean isLocationCloseEnoughToProfessional(Location currentLocation) {
    // Example: if the last check was 30 km from here, 30000 m is within 50000 m, so the cached
    // answer is returned without reading any professionals.
    if (isCloseEnough(intellibuildApp.app().getLastLocationChecked(), currentLocation)) {
      // Reuse last location
      boolean check = intellibuildApp.app().isWithinProfessionalDistance();
      logger.verbose("Reusing last location: " + check);
      return check;
    } else {
      // compare
      final long MAX_DIST_M = 150000; // 150km
      ProfessionalFactory professionalFactory = new ProfessionalFactory();
      int businessCount = professionalFactory.getProfessionalsCount();
      // Professionals are read ten at a time, and the search stops at the first one under 150 km.
      // Example with 25: offsets 0, 10 and 20 are read, then 20 plus 10 exceeds 25 and the loop
      // breaks; with exactly 20, the loop ends when the offset reaches 20.
      int batchSize = 10;
      if (businessCount > 0) {
        for (int i = 0; i < businessCount; i += batchSize) {
          ProfessionalList professionals = professionalFactory.getProfessionalsWithLocation(batchSize, i);
          for (int j = 0; j < professionals.size(); j++) {
            Professional professional = professionals.get(j);
            // Coordinates that are exactly zero count as no location and are skipped.
            if (professional.getLatitude() != 0 && professional.getLongitude() != 0) {
              Location destination = new Location("");
              destination.setLatitude(professional.getLatitude());
              destination.setLongitude(professional.getLongitude());

              // distanceTo gives metres, the same unit as MAX_DIST_M.
              float distInM = currentLocation.distanceTo(destination);
              if (distInM < MAX_DIST_M) {
                logger.verbose("Device is within range of professional: " + professional.getName() + " distance: " + distInM + " currentLocation: " + currentLocation);
                return true;
              }
            }
          }
          if ((i + batchSize) > businessCount) {
            break; // already read all
          }
        }
      }
    }

    logger.verbose("No professional found within distance: " + currentLocation);
    return false;
  }

  /**
   * True only when both locations exist and are at most 50 km apart; a missing location forces a
   * fresh comparison.
   */
  private boolean isCloseEnough(Location lastLoc, Location loc) {
    final float MIN_LENGTH_M = 50000;
    if ((lastLoc == null) || (loc == null)) {
      return false;
    }

    float length = lastLoc.distanceTo(loc);
    boolean inRange = !(length > MIN_LENGTH_M);
    return inRange;
  }

  /**
   * Is the device within range of a professional? Starts refreshing professionals first if they are not loaded yet.
   */
  private boolean isDeviceWithinProfessionalDistance() {
    // Only one refresh task runs at a time; while one is stored in mRefreshProfessionalsTask,
    // further calls just log and return false.
    if (!intellibuildApp.app().isProfessionalsRefreshed()) {
      // Checking distance to professionals requires professionals to have been refreshed
      if (mRefreshProfessionalsTask != null) {
        logger.verbose("Already in process of refreshing professionals");
      } else {
        logger.verbose("Refreshing professionals for distance check...");
        RefreshProfessionalsListener listener = new RefreshProfessionalsListener() {
          @Override
          public void loadedProfessionals() {
            // When loading finishes, the task reference is cleared so a later call can start
            // another refresh; the distance is then checked, and the professional items are shown
            // if in range.
            if(mRefreshProfessionalsTask != null) {
              mRefreshProfessionalsTask.cancel(true);
              mRefreshProfessionalsTask = null;
            }
            if (isCloseToProfessional()) {
              refreshProfessionalMenuItems(true);
            }
          }
        };

        mRefreshProfessionalsTask = new RefreshProfessionalsTask(BaseIntellibuildNavDrawerActivity.this, null, listener);
        mRefreshProfessionalsTask.execute();
      }
    } else {
      return isCloseToProfessional();
    }

    return false;
  }

  protected void refreshNavDrawerItems() {
    // Item 0 is shown only in trial mode.
    mDrawer.getMenu().getItem(0).setVisible(intellibuildApp.isTrialModeActive());
    // When Find a Pro is off, both professional items are hidden and no professional checks run.
    if (!intellibuildApp.app().isShowFindPro()) {
      // Hide Find a Pro
      MenuItem professional = mDrawer.getMenu().findItem(R.id.professionals);
      if (professional != null) {
        professional.setVisible(false);
      }
      // Hide post job
      MenuItem postJob = mDrawer.getMenu().findItem(R.id.post_job);
      if (postJob != null) {
        postJob.setVisible(false);
      }
    } else {
      User actingAsUser = intellibuildApp.app().getActingAsUser();
      // Register as pro is shown only for a non-professional acting-as user; this method never
      // hides it.
      if(actingAsUser != null && !actingAsUser.getUserType().equals(User.UserType.professional)) {
        // Only show professional enrollment for non-professionals
        MenuItem registerAsPro = mDrawer.getMenu().findItem(R.id.register_as_pro);
        if(registerAsPro != null) {
          registerAsPro.setVisible(true);
        }
      }
      boolean enabled = isProfessionalsEnabled();
      refreshProfessionalMenuItems(enabled);
    }

    // Outside the original functionality mode, the wallet and support items are hidden.
    if (!intellibuildApp.isOriginalPqsFunctionality()) {
      // No wallet for intellibuild
      MenuItem wallet = mDrawer.getMenu().findItem(R.id.wallet);
      if (wallet != null) {
        wallet.setVisible(false);
      }
      MenuItem support = mDrawer.getMenu().findItem(R.id.support);
      if (support != null) {
        support.setVisible(false);
      }
    }

    User loggedInUser = intellibuildApp.app().getLoggedInUser();
    // Reps get a list of users they can act as, appended after the fixed menu items.
    if (loggedInUser != null && loggedInUser.getUserType().equals(User.UserType.rep)) {
      try {
        int currentCount = mDrawer.getMenu().size();
        // This method runs from onCreate, every onResume and after activation or a failed
        // purchase, so items past MENU_ITEMS_COUNT from an earlier run are removed first to avoid
        // duplicates. Example: a menu of 19 items loses the item at index 16 three times.
        if (currentCount > MENU_ITEMS_COUNT) {
          // Remove the previously added user items
          while (MENU_ITEMS_COUNT < mDrawer.getMenu().size()) {
            int id = mDrawer.getMenu().getItem(MENU_ITEMS_COUNT).getItemId();
            mDrawer.getMenu().removeItem(id);
          }
        }

        final User mainUserLoggedIn = loggedInUser;
        // The users are those the rep can reach through the local UserAccess rows, sorted by first
        // name and then last name.
        UserList usersBoundToThisUser = UserFactory.CreatePopulatedList(User.class, UserList.class,
            "_id IN (SELECT HasAccessToUserId FROM UserAccess WHERE UserId = '" + loggedInUser.getId() + "')",
            "FirstName, LastName", true);
        Menu menu = mDrawer.getMenu();
        String name = mainUserLoggedIn.getNameText();
        // An empty display name falls back to the email address, both here and for each listed
        // user.
        if (name == null || name.length() == 0) {
          name = mainUserLoggedIn.getEmailAddress();
        }
        // Each id is the menu size at that moment plus 1001, so ids rise as items are added.
        // Example: with 16 items, the rep's own entry gets 1017 and the next user 1018.
        MenuItem loggedInUserItem = menu.add(R.id.user_part, menu.size() + 1001, Menu.NONE, name + " (You)");
        loggedInUserItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            // Choosing an entry switches the acting-as user, records position 2 and restarts the
            // task at the project list for that user.
            mCurrentSelectedPosition = 2;
            intellibuildApp.app().setActingAsUser(mainUserLoggedIn);
            Intent intent = new Intent(BaseIntellibuildNavDrawerActivity.this, ProjectListActivity.class);
            intent.putExtra(MENU_ITEM, 2);
            int currentActivity = 1;
            intent.putExtra(MENU_ITEM_PREVIOUS, currentActivity);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
          }
        });
        loggedInUserItem.setIcon(R.drawable.empty_profile_dark);

        // Add users list
        for (final User user : usersBoundToThisUser) {
          String userName = user.getNameText();
          if (userName == null || userName.length() == 0) {
            userName = user.getEmailAddress();
          }
          MenuItem menuItem = menu.add(R.id.user_part, menu.size() + 1001, Menu.NONE, userName);
          menuItem.setIcon(R.drawable.ic_face_black_24dp);
          menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
              mCurrentSelectedPosition = 2;
              intellibuildApp.app().setActingAsUser(user);
              Intent intent = new Intent(BaseIntellibuildNavDrawerActivity.this, ProjectListActivity.class);
              intent.putExtra(MENU_ITEM, 2);
              int currentActivity = 1;
              intent.putExtra(MENU_ITEM_PREVIOUS, currentActivity);
              intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
              startActivity(intent);
              return true;
            }
          });
        }

        MenuItem tempItem = menu.getItem(0);
        tempItem.setTitle(tempItem.getTitle());
        // The user list starts hidden and is revealed by the header switcher.
        menu.setGroupVisible(R.id.user_part, false);
      } catch (Exception e) {
        // Any failure while building the list is reported to Crashlytics, and the menu keeps
        // whatever was added so far.
        com.crashlytics.android.Crashlytics.logException(e);
      }
    }
  }

  private void refreshProfessionalMenuItems(boolean enabled) {
    // These three items are used without null checks, so the menu resource must define them.
    MenuItem professional = mDrawer.getMenu().findItem(R.id.professionals);
    MenuItem postJob = mDrawer.getMenu().findItem(R.id.post_job);
    MenuItem professionalJobsToBid = mDrawer.getMenu().findItem(R.id.view_job_tenders);

    professional.setVisible(enabled);
    postJob.setVisible(enabled);
    // Can show bids on jobs if a pro
    User actingAs = intellibuildApp.app().getLoggedInUser();
    if (actingAs != null && User.UserType.professional.equals(actingAs.getUserType())) {
      professionalJobsToBid.setVisible(true);
    }
  }


  /**
   * Shows dialog displaying purchase options.
   */
  protected void showPurchaseDialog() {
      // Outside the original functionality mode the method shows nothing.
      if (intellibuildApp.isOriginalPqsFunctionality()) {
        new android.support.v7.app.AlertDialog.Builder(this).setMessage(R.string.purchase_pro).setPositiveButton("PURCHASE",
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                // Purchase starts the subscription flow; enter code closes this dialog and opens
                // the activation dialog.
                startSubPurchase();
              }
            }).setNeutralButton("ENTER CODE", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            showActivationDialog();
          }
        }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // do nothing.
          }
        }).create().show();
      }
  }

  public void showActivationDialog() {
    // Runs on the UI thread, so it can be called from background callbacks.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        LayoutInflater factory = LayoutInflater.from(BaseIntellibuildNavDrawerActivity.this);
        final View dialogView = factory.inflate(R.layout.expiration_dialog, null);
        final android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(BaseIntellibuildNavDrawerActivity.this);
        alertDialogBuilder.setView(dialogView);
        final TextView expiredText = (TextView) dialogView.findViewById(R.id.expiration_text);
        final NoSelectionEditText codeInput = (NoSelectionEditText) dialogView.findViewById(R.id.activation_code_input);
        codeInput.addTextChangedListener(new DashingTextWatcher());
        expiredText.setText(getString(R.string.activation_code_msg, getString(R.string.homepage)));
        final View.OnClickListener listener = new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // An empty code shows a toast and shows the dialog again without contacting the
            // server.
            final String enteredCode = codeInput.getText().toString();
            if (enteredCode != null && enteredCode.length() > 0) {
              // The check runs in three steps: this task validates and saves the code and the new
              // expiry, a second task marks the user activated, and a delayed runnable closes the
              // dialogs.
              new WebServiceAsyncTask<String, Void, User>(BaseIntellibuildNavDrawerActivity.this, (String) null) {

                @Override
                protected User doInBackground(String... params) {
                  WebServiceParameter filter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                  filter.addParameter(new FilterParameter("ActivationCode", enteredCode));
                  WebServiceParameterList list = new WebServiceParameterList(filter);
                  ActivationCode activationCode;
                  try {
                    // If the code cannot be fetched, the check ends with two toasts and a null
                    // result.
                    activationCode = BaseFactory.CreatePopulatedInstanceFromServerWithNoSave(ActivationCode.class, list, true);
                    Log.i("Activation code", activationCode.getId());
                  } catch (Exception e) {
                    Log.d("Erorr activating", e.toString());
                    intellibuildApp.ShowToastFromAnyThread("Activation failed.");
                    intellibuildApp.ShowToastFromAnyThread("Ensure your data is enabled and you entered your activation code correctly.");
                    return null;
                  }
                  if (activationCode != null) {
                    User u;
                    try {
                      WebServiceParameter emailFilter = new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
                      // The user is fetched again from the server by email to get their client id.
                      String email = intellibuildApp.app().getLoggedInUser().getEmailAddress();
                      emailFilter.addParameter(new FilterParameter("Email", email));
                      u = UserFactory.CreatePopulatedInstanceFromServer(User.class, new WebServiceParameterList(emailFilter), true);
                      // The code is refused when its client activation id differs from the user's
                      // client id, or when a user email is already set on it.
                      if ((activationCode.getClientActivationId() != u.getClientId()) || (activationCode.getUserEmail() != null)) {
                        intellibuildApp.ShowToastFromAnyThread("Invalid activation code - the code you supplied is for another client");
                        return null;
                      } else {
                        activationCode.setUserEmail(email);
                      }
                    } catch (Exception e) {
                      Log.i("Error!!!!!!", e.toString());
                      intellibuildApp.ShowToastFromAnyThread("Activation failed.");
                      intellibuildApp.ShowToastFromAnyThread("Ensure your data is enabled and you entered your activation code correctly.");
                      return null;
                    }


                    activationCode.setDateActivated(new Date());
                    Calendar cal = Calendar.getInstance();
                    // Example: 0 months gives an expiry seven days from now and trial set to true;
                    // 12 months gives an expiry twelve months from now and trial set to false.
                    if (activationCode.getMonthsToBeActive() == 0) {
                      cal.add(Calendar.DATE, 7);
                      setTrialSharedPreference(getApplicationContext(), true);
                    } else {
                      cal.add(Calendar.MONTH, activationCode.getMonthsToBeActive());
                      setTrialSharedPreference(getApplicationContext(), false);
                    }
                    activationCode.setDateExpires(cal.getTime());
                    try {
                      // A failed save is handled and does not stop the user's expiry from being
                      // updated.
                      activationCode.Save(true, true, false);
                    } catch (Exception e) {
                      intellibuildApp.handleException(e);
                    }
                    User loggedInUser = u;
                    try {
                      // The local logged-in user gets the same expiry; if fetching the local user
                      // throws, the u fetched above is returned instead.
                      loggedInUser = intellibuildApp.app().getLoggedInUser(true);
                      loggedInUser.setExpiryDate(cal.getTime());
                      loggedInUser.Save();
                    } catch (Exception e) {
                      intellibuildApp.handleException(e);
                    }
                    return loggedInUser;
                  } else {
                    return null;
                  }
                }

                @Override
                protected void onPostExecute(User u) {
                  onCodeChecked(u);
                }

                protected void onCodeChecked(final User u) {
                  activateUser(u);
                }

                private void activateUser(final User u) {
                  new WebServiceAsyncTask<Void, Void, User>(null) {
                    @Override
                    protected User doInBackground(Void... params) {
                      return setActivatedUser(params);
                    }

                    @Override
                    protected void onPostExecute(User u1) {
                      onActivatedUser(u1);
                    }

                    protected User setActivatedUser(Void... params) {
                      User loggedInUser = intellibuildApp.app().getLoggedInUser(true);
                      // Activation is sent with the entered code and the stored email and
                      // password.
                      return LoginActivity.setUserActivated(enteredCode, loggedInUser.getEmailAddress(), loggedInUser.getPassword(), null);
                    }

                    protected void onActivatedUser(User u1) {
                      super.onPostExecute(u1);
                      // After 250 ms both dialogs are dismissed and cleared; only a non-null
                      // result from the first task brings the success toast and the drawer
                      // refresh.
                      new Handler().postDelayed(new Runnable() {
                        @Override
                        @SuppressLint("NewApi")
                        public void run() {
                          activationDialog.dismiss();
                          activationProgress.dismiss();
                          activationProgress = null;
                          activationDialog = null;
                          if (u != null) {
                            intellibuildApp.ShowToastFromAnyThread("Successfully Activated! Thank you.");
                            refreshNavDrawerItems();
                          }
                        }
                      }, 250);
                    }
                  }.execute();
                }

              }.execute();
              // The progress dialog is created right after execute, on the UI thread; the task
              // results arrive later on that same thread, so activationProgress is already set
              // when they dismiss it.
              activationProgress = new ProgressDialog(BaseIntellibuildNavDrawerActivity.this);
              activationProgress.setCancelable(false);
              activationProgress.setMessage("Checking activation code...");
              activationProgress.setTitle("Activating");
              activationProgress.show();
            } else {
              intellibuildApp.ShowToastFromAnyThread("You must enter an activation code to continue.");
              if (activationProgress != null) {
                activationProgress.dismiss();
              }
              activationDialog.show();
            }
          }
        };
        // The positive button gets no listener here; cancel simply closes the dialog.
        alertDialogBuilder.setPositiveButton("Activate", null).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
        activationDialog = alertDialogBuilder.create();
        activationDialog.setOnShowListener(new DialogInterface.OnShowListener() {
          @Override
          public void onShow(DialogInterface dialog) {
            // Custom click handling keeps the dialog open while the code is checked
            Button b = activationDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            b.setOnClickListener(listener);
          }
        });
        activationDialog.show();
      }
    });
  }

  /**
   * Sets the trial shared preference.
   */
  public static void setTrialSharedPreference(Context c, boolean trial) {
    // Writes to the per-user preferences in private mode (0); commit writes synchronously, so the
    // flag is stored before the caller continues.
    SharedPreferences prefs = c.getSharedPreferences(intellibuildApp.getUserPrefsKey(), 0);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean("isTrial", trial);
    editor.commit();
  }

  public void startSubPurchase() {
    Bundle bundle = new Bundle();
    // The bundle carries the flag that purchaseSubscription requires, the subscription key and the
    // user's credentials for the purchase dialog.
    User loggedInUser = ((intellibuildApp) intellibuildApp.getContext()).getLoggedInUser();
    bundle.putBoolean("SubscriptionPurchase", true);
    bundle.putString("sub", "12MonthSub");
    bundle.putString("password", loggedInUser.getPassword());
    bundle.putString("username", loggedInUser.getEmailAddress());
    purchaseSubscription(bundle);
  }

  /**
   * Required by the confirm dialog listener; no action is taken.
   */
  @Override
  public void onDialogPositiveClick(DialogFragment dialog) {
  }

  @Override
  public void onDialogNegativeClick(DialogFragment dialog) {
  }

  @Override
  public void onPurchaseSuccess(final DialogFragment dialog) {
  }

  @Override
  public void onPurchaseFailed() {
    // Posted to the UI thread so the menu is changed there, whichever thread calls this.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        refreshNavDrawerItems();
      }
    });
  }

  /**
   * Activates the user in the background, then refreshes the navigation drawer.
   */
  @Override
  public void onActivationReady(final String activationCode,
                                final String newPassword,
                                final String email) {

    new WebServiceAsyncTask<Void, Void, Void>(BaseIntellibuildNavDrawerActivity.this) {
      @Override
      protected Void doInBackground(Void... params) {
        return activateUserInBackground(params);
      }

      @Override
      protected void onPostExecute(Void v) {
        onActivated(v);
      }

      private Void activateUserInBackground(Void... params) {
        LoginActivity.setUserActivated(activationCode, email, newPassword, null);

        return null;
      }

      protected void onActivated(Void v) {
        super.onPostExecute(v);
        refreshNavDrawerItems();
      }
    }.execute();
  }


  /**
   * Subclasses supply the tutorial pages; the default null is passed unchanged to
   * IntroActivity.showIntro.
   */
  protected ArrayList<IntroFragment.IntroInfo> getIntroPages() {
    return null;
  }


  /**
   * apply writes in the background; readSharedSetting returns defaultValue for keys that were
   * never saved.
   */
  public static void saveSharedSetting(Context c, String key, String value) {
    SharedPreferences settings = c.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(key, value);
    editor.apply();
  }

  public static String readSharedSetting(Context ctx, String settingName, String defaultValue) {
    SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    return sharedPref.getString(settingName, defaultValue);
  }

  private void setEditTextWithNullCheck(TextView view, String value) {
    view.setText(value == null ? "" : value);
  }

  public void setUserWalletAmount(float walletAmount) {
    // Does nothing before the drawer has been found; otherwise the wallet item's title shows the
    // amount formatted by BaseCalculatorHelper.floatToString.
    if (mDrawer != null) {
      MenuItem walletItem = mDrawer.getMenu().findItem(R.id.wallet);
      String menuTitle = getString(R.string.wallet_current_amount, BaseCalculatorHelper.floatToString(walletAmount, 2, true));
      walletItem.setTitle(menuTitle);
      logger.verbose("Set wallet menu item: " + walletAmount);
    }
  }

  public void setProfileInfo() {
    // The header shows the acting-as user, which for a rep can differ from the logged-in user;
    // with none, it shows an empty name and "Unknown User".
    User loggedIn = intellibuildApp.app().getActingAsUser(true);
    setEditTextWithNullCheck(mUserNameView, loggedIn == null ? "" : loggedIn.getNameText());
    setEditTextWithNullCheck(mEmailView, loggedIn == null ? "Unknown User" : loggedIn.getEmailAddress());

    if (loggedIn != null) {
      setUserWalletAmount(loggedIn.getWalletAmount());
    } else {
      setUserWalletAmount(0);
    }

    File file = new File(intellibuildApp.COMPANY_LOGO_PATH);
    if (file.exists() && file.length() == 0) {
      // Zero length file, delete
      file.delete();
    }
    // Load the company logo, bypassing the memory and disk caches
    // If file doesnt exist, then this will leave original or default image!
    IntellibuildUtils.getPicasso().load(file).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
        .error(R.drawable.empty_profile).placeholder(R.drawable.empty_profile).into(companyLogoImageView);

    // Checked after the delete above, so an empty logo file is never uploaded.
    if (file.exists()) {
      saveCustomProfilePicture(file);
    }
  }

  private void saveCustomProfilePicture(File file) {
    // The flag is set by the success broadcast and reset to false on logout, so the logo uploads
    // once per login unless the result is missed.
    boolean uploadedProfilePic = intellibuildApp.getPreferenceAsBoolean("UploadedProfilePic", false);
    if (!uploadedProfilePic) {
      User loggedInUser = intellibuildApp.app().getLoggedInUser();
      if (loggedInUser != null) {
        String path = IntellibuildUtils.getFullPhotoPath();
        // Upload the photo - store with Id of user as the name
        String newName = loggedInUser.getId() + ".jpg";
        // Copy to new file for uploading
        FileUtils.copyFile(file.getAbsolutePath(), path + newName);
        // Store in the folder
        File newProfileFileToUpload = new File(path + newName);
        if (newProfileFileToUpload.exists() && newProfileFileToUpload.isFile()) {
          // Copied
          setUpPictureReceiver();

          // The receiver is registered before the service starts, so its result is received; the
          // service gets the copied file's path and its name, the user's id plus ".jpg".
          Intent uploadIntent = new Intent(BaseIntellibuildNavDrawerActivity.this, UploadService.class);
          uploadIntent.putExtra("UploadType", "ProfilePicture");
          uploadIntent.putExtra("UploadPic", true);
          uploadIntent.putExtra("UploadFile", path + newName);
          uploadIntent.putExtra("UploadName", newName);
          startService(uploadIntent);
        } else {
          logger.warn("No new profile picture file copied: " + path + newName);
        }
      }
    }
  }

  /**
   * Opens the homepage address from resources in any app that handles web links; the public View
   * parameter matches a layout onClick handler.
   */
  public void onPoweredByClicked(View view) {
    String url = getString(R.string.pqs_homepage);
    Intent i = new Intent(Intent.ACTION_VIEW);
    i.setData(Uri.parse(url));
    startActivity(i);
  }

  private void purchaseSubscription(Bundle activationDetails) {
    // Only bundles that contain the SubscriptionPurchase key open the purchase dialog; any other
    // bundle is ignored.
    if (activationDetails.containsKey("SubscriptionPurchase")) {
      PurchaseDialogFragment purchaseDialogFragment = new PurchaseDialogFragment();
      purchaseDialogFragment.setArguments(activationDetails);
      purchaseDialogFragment.show(getSupportFragmentManager(), "PurchaseFragment");
    }
  }

  @Override
  public void onPasswordCorrect(DialogFragment dialog) {
    // The confirm dialog's arguments are reused, so they must contain SubscriptionPurchase for the
    // purchase dialog to open.
    purchaseSubscription(dialog.getArguments());
  }

  @Override
  public void onPasswordIncorrect(DialogFragment dialog) {
    intellibuildApp.ShowToastFromAnyThread("Incorrect Password");
  }


}
