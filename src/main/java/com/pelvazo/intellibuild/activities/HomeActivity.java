/*
 * Runs the home screen: an endlessly paging carousel of advert images, three buttons that open
 * projects, product search and suppliers, and a logo that follows the advert in view. The carousel
 * starts with six shuffled local drawables. A background task then fetches adverts for the
 * device's region and, if any arrive, replaces the pager's list through GetFilesInterface. A Timer
 * moves the pager on every five seconds while the screen is visible, until the user touches it.
 * The page listener keeps currentAdvert up to date, and the buttons read it to pass the advert's
 * client and filter to the next screen.
 */
package com.pelvazo.intellibuild.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.MerchantFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.fragments.HomeFragment;
import com.pelvazo.intellibuild.fragments.IntroFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.LocationUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.utils.ui.infiniteviewpager.InfinitePagerAdapter;
import com.pelvazo.intellibuild.utils.ui.infiniteviewpager.InfiniteViewPager;
import com.pelvazo.intellibuild.utils.ui.infiniteviewpager.ViewPagerScroller;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.webservices.ObjectToJSONHelper;
import com.pelvazo.logging.Logging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseCheckNotificationsActivity {

    private static Logger logger = new Logger(HomeActivity.class);
    /**
     * HttpAsyncTask appends fetched adverts here, and onPostExecute hands this same list object to
     * the pager adapter, which keeps it as its own list.
     */
    ArrayList<HomeScreenAdvert> adverts = new ArrayList<>();
    private InfiniteViewPager mPager;
    private InfinitePagerAdapter mPagerAdapter;
    private Timer swipeTimer;
    /**
     * The next pager position the timer will move to; showNextImage advances it and wraps it back
     * to 0 when it reaches 100.
     */
    private int currentPosition;
    private DetailOnPageChangeListener pageListener;
    /**
     * Set by any touch or click on the pager and never set back to false here. After one touch,
     * every new timer therefore stops at its first tick.
     */
    private boolean hasTappedView = false;
    GetFilesInterface mDelegate;

    private Button projectsButton;
    private Button suppliersButton;
    private Button productsButton;
    /**
     * The advert on the selected page. It stays null until the page listener has latched (see
     * onPageSelected), and the buttons read it.
     */
    private HomeScreenAdvert currentAdvert;
    /**
     * True between onResume and onPause; a timer tick that arrives while this is false stops the
     * timer.
     */
    boolean visible = false;
    /**
     * The logo's layout height, captured once. The landscape scale-up is then always applied to
     * the original value and does not compound on each orientation change.
     */
    int logoHeight = 0;

    /**
     * Builds the six local fallback adverts. Each one names a drawable by its resource id written
     * as a decimal string, and getItem passes that string on as the fragment's PATH.
     */
    private ArrayList<HomeScreenAdvert> getShufflesLocalImageResourceIdsAsStringForInfiniteList() {
        ArrayList<HomeScreenAdvert> advertList = new ArrayList<>();

        advertList.add(new HomeScreenAdvert(Integer.toString(R.drawable.infinite1)) );
        advertList.add(new HomeScreenAdvert(Integer.toString(R.drawable.infinite2)) );
        advertList.add(new HomeScreenAdvert(Integer.toString(R.drawable.infinite3)) );
        advertList.add(new HomeScreenAdvert(Integer.toString(R.drawable.infinite4)) );
        advertList.add(new HomeScreenAdvert(Integer.toString(R.drawable.infinite5)) );
        advertList.add(new HomeScreenAdvert(Integer.toString(R.drawable.infinite6)) );

        // mix up the list
        Collections.shuffle(advertList);

        return advertList;
    }

    @Override
    protected int getMainContentView() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean mustGetLocationData() {
        return true;
    }



    @Override
    protected void adjustViewsForStatusBarForHeight(int statusBarHeight) {
        // The view found here is the logo. Its height grows by the same amount as its new top
        // padding, so its image area keeps its size and sits below the status bar.
        View toolbar = findViewById(R.id.logo);

        RelativeLayout.LayoutParams relativeLayoutParams =
                (RelativeLayout.LayoutParams) toolbar.getLayoutParams();

        // we increase the height of the image by the status bar height
        relativeLayoutParams.height = relativeLayoutParams.height + statusBarHeight;

        toolbar.setPadding(0, statusBarHeight, 0, 0);
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The staging label shows only when the app points at the testing server.
        if (intellibuildApp.appIsUsingTestingServer()) {
            findViewById(R.id.staging_text).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.staging_text).setVisibility(View.GONE);
        }

        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);



        mPager = (InfiniteViewPager) findViewById(R.id.fragment);
        // Keeps one page on each side of the current one alive.
        mPager.setOffscreenPageLimit(1);

        mPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasTappedView = true;
            }
        });

        // Returning false leaves the event to the pager, so swiping still works. Any touch, a
        // swipe included, counts as a tap and ends auto-scroll.
        mPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hasTappedView = true;
                return false;
            }
        });


        // The infinite adapter wraps the real HomeAdvertPagerAdapter. getAdapter() returns that
        // inner adapter, which is cast to GetFilesInterface here and to HomeAdvertPagerAdapter in
        // the page listener.
        mPagerAdapter = new InfinitePagerAdapter(getSupportFragmentManager(), new HomeAdvertPagerAdapter(getSupportFragmentManager()));
        pageListener = new DetailOnPageChangeListener();
        mPager.addOnPageChangeListener(pageListener);

        mPager.setAdapter(mPagerAdapter);

        projectsButton = (Button) findViewById(R.id.project_button);
        projectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentRefresh = new Intent(HomeActivity.this, ProjectListActivity.class);
                // The static drawer position and the MENU_ITEM extras mark the projects entry as
                // selected. CLEAR_TOP closes any activities above an existing ProjectListActivity
                // in the task.
                BaseIntellibuildNavDrawerActivity.mCurrentSelectedPosition = 2;
                intentRefresh.putExtra("MENU_ITEM", 2);
                intentRefresh.putExtra("MENU_ITEM_PREVIOUS", 1);

                intentRefresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                HomeActivity.this.startActivity(intentRefresh);
            }
        });

        productsButton = (Button) findViewById(R.id.product_button);
        productsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure, including creating the temporary request for quote, goes to the
                // app's exception handler and no screen opens.
                try {
                    RequestForQuote requestForQuote = RequestForQuoteFactory.createTempRFQ();

                    Intent intentNewProject = new Intent(HomeActivity.this, MaterialSearchActivity.class);
                    intentNewProject.putExtra("adhoc_rfq_id", requestForQuote.getId());
                    intentNewProject.putExtra("ad_hoc_rfq_is_new", true);

                    // set the merchant who's advert it is if we have one
                    if (currentAdvert != null) {
                        // With an advert showing, the first merchant for its client id is
                        // preselected; if none is found, the search opens without a merchant.
                        Merchant merchant = MerchantFactory.getFirstMerchantForClientId(currentAdvert.clientId);

                        if (merchant != null) {
                            intentNewProject.putExtra("merchant_id", merchant.getId());
                        }
                    }

                    HomeActivity.this.startActivity(intentNewProject);
                } catch (Exception e) {
                    intellibuildApp.handleException(e);
                }
            }
        });

        suppliersButton = (Button) findViewById(R.id.contact_us_button);
        suppliersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SupplierActivity.class);

                try {

                    // Without a current advert, the supplier screen opens with no client or filter
                    // extras.
                    if (currentAdvert != null) {
                        intent.putExtra("client_id", currentAdvert.clientId);
                        intent.putExtra("filter_text", currentAdvert.supplierFilterString);
                    }

                    HomeActivity.this.startActivity(intent);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                    intellibuildApp.ShowToastFromAnyThread("There was an error showing the suppliers for this advert.");
                }
            }
        });

        View arrow = findViewById(R.id.arrow);
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextImage(true);
            }
        });

        // The local images are loaded at once so the pager has pages before any network reply; the
        // scroller is swapped and the fetch starts after that.
        mDelegate = (GetFilesInterface) mPagerAdapter.getAdapter();
        mDelegate.onGotFiles(getShufflesLocalImageResourceIdsAsStringForInfiniteList(), true);
        changePagerScroller();
        getFiles();

        setupButtonsAndToolbar();

        // Permissions are checked only when the Play Services check passes.
        if (checkPlayServices()) {
            checkPermissions();
        }
    }



    private void changePagerScroller() {
        try {
            // Replaces ViewPager's private mScroller field with a ViewPagerScroller through
            // reflection. If the field can't be found or set, the error is swallowed and the pager
            // keeps its default scroller.
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            ViewPagerScroller viewPagerScroller = new ViewPagerScroller(mPager.getContext());
            declaredField.set(mPager, viewPagerScroller);
        } catch (Exception e){}
    }

    @Override
    protected ArrayList<IntroFragment.IntroInfo> getIntroPages() {
        // Only one page is added, the one about the navigation drawer.
        ArrayList<IntroFragment.IntroInfo> introPages = new ArrayList<>(2);
        introPages.add(new IntroFragment.IntroInfo(R.drawable.intro_nav_drawer,
                R.string.intro_home_nav_drawer_title,
                R.string.intro_home_nav_drawer_text));
        return introPages;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-applies the orientation-dependent colours and layout when the configuration changes
        // and the activity is not recreated.
        setupButtonsAndToolbar();
    }

    @Override
    protected int getNavigationIconColour() {
        int orientation = getResources().getConfiguration().orientation;
        // A light icon in landscape, where the toolbar sits over the image, and a dark one on the
        // white portrait toolbar.
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? R.color.white : R.color.pocketqs_black_87percent;
    }

    protected void setupButtonsAndToolbar() {

        // we're landscape
        int orientation = getResources().getConfiguration().orientation;
        boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;

        mToolbar.setNavigationIcon(getNavigationIcon());

        // Landscape gets a semi-transparent overlay and white text over the image; portrait gets a
        // white bar with dark text. The same text colour goes to all three buttons.
        mToolbar.setBackgroundResource(isLandscape ? R.drawable.semi_transparent_image_overlay
                : R.color.white);

        int textColor = getResources().getColor(isLandscape ? R.color.white : R.color
                .pocketqs_black_87percent);
        mToolbar.setTitleTextColor(textColor);
        suppliersButton.setTextColor(textColor);
        productsButton.setTextColor(textColor);
        projectsButton.setTextColor(textColor);


        View pocketQSLogo = findViewById(R.id.logo);
        RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) pocketQSLogo.getLayoutParams();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPager.getLayoutParams();

        if (logoHeight == 0) {
            logoHeight = logoParams.height;  // this is the original height
        }

        if (isLandscape) {

            findViewById(R.id.bottom_bar).setBackgroundResource(R.drawable.semi_transparent_image_overlay_reversed_dark);

            // RelativeLayout.removeRule exists only from API 17, so on Jelly Bean (16) and earlier
            // each rule is cleared by setting its anchor to 0. With no BELOW or ABOVE rule, the
            // pager fills the screen behind the toolbar and the bottom bar.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                params.addRule(RelativeLayout.BELOW, 0);
                params.addRule(RelativeLayout.ABOVE, 0);
            } else {
                // clear the rules set for portrait
                params.removeRule(RelativeLayout.BELOW);
                params.removeRule(RelativeLayout.ABOVE);
            }

            // Example: a 100 px logo becomes (int)(100 * 1.2) = 120 px in landscape, and goes back
            // to 100 px in portrait.
            logoParams.height = (int) (logoHeight * 1.2f);
            pocketQSLogo.setLayoutParams(logoParams);

        } else {

            findViewById(R.id.bottom_bar).setBackgroundResource(0);

            // Portrait stacks the pager between the toolbar and the bottom bar.
            params.addRule(RelativeLayout.BELOW, R.id.toolbar);
            params.addRule(RelativeLayout.ABOVE, R.id.bottom_bar);

            logoParams.height = logoHeight;
            pocketQSLogo.setLayoutParams(logoParams);
        }

        // Setting the params again makes the changed rules take effect.
        mPager.setLayoutParams(params);

    }

    @Override
    protected boolean hasHamburgerMenu() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        mToolbar.setNavigationIcon(getNavigationIcon());

        // start auto-scrolling and show the intro after short delays
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                startAutoScroll();
            }
        }, 200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IntroActivity.showIntro(HomeActivity.this,
                        getIntroPages(),
                        true, true);
            }
        }, 700);
    }


    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        // Stops the timer so nothing scrolls while the screen is hidden; onResume starts a new
        // one.
        cancelSwipeTimer();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed and nothing else is done.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The page source inside the infinite wrapper. Each page is a new HomeFragment built from the
     * advert at its position, and the page count follows the size of the last list delivered
     * through onGotFiles.
     */
    private class HomeAdvertPagerAdapter extends FragmentStatePagerAdapter implements GetFilesInterface {

        /**
         * Starts at 5, but onCreate at once replaces it with the size of the local list, which is
         * 6.
         */
        private int pageCount = 5;
        ArrayList<HomeScreenAdvert> adverts = new ArrayList<>(pageCount);


        public HomeAdvertPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public HomeScreenAdvert getAdvert(int position) {
            // Positions wrap round the list, so any pager position maps to an advert: with 6
            // adverts, position 13 gives 13 % 6 = 1. With an empty list the position is kept, and
            // the size check then returns null.
            if (adverts.size() > 0) {
                position = position % adverts.size();
            }

            HomeScreenAdvert advert = (adverts.size() > position) ? adverts.get(position) : null;

            return advert;
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = new HomeFragment();


            // A page with no advert still gets an argument bundle, only without PATH or ADVERT.
            if (adverts != null) {
                Log.v("Loading Image", "Loading for index " + position);
                Bundle bundle = new Bundle(2);
                HomeScreenAdvert advert = getAdvert(position);

                if (advert != null) {
                    bundle.putString("PATH", advert.fileName);
                    bundle.putSerializable("ADVERT", advert);
                    Log.v("Loading Image", "Loading " + advert.fileName + " for position " + position + " from getItem");
                }
                fragment.setArguments(bundle);

                Logging.v("HomeImageFragment", "Getting Fragement " + (advert != null ? advert.fileName : "NONE")
                        + " for position: " + position);

            }
            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public void onGotFiles(ArrayList<HomeScreenAdvert> advertList, boolean shuffle) {
            // The adapter keeps the caller's list itself and resizes to it, so fetched adverts
            // replace the local images instead of being added to them.
            adverts = advertList;
            pageCount = adverts.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Nulling the field lets startAutoScroll and showNextImage see that no timer is running.
     */
    private void cancelSwipeTimer() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
    }


    protected void startAutoScroll() {
        // Any earlier timer is cancelled first, so only one runs at a time. The first tick comes
        // after 100 ms and then one every 5000 ms. Each tick runs on the Timer's own thread and
        // posts showNextImage to the main looper, because the pager must be changed on the UI
        // thread.
        cancelSwipeTimer();
        swipeTimer = new Timer();
        swipeTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showNextImage(false);
                    }
                });
            }
        }, 100, 5000);
    }


    private void showNextImage(boolean isUserInitiated) {
        // Timer ticks stop and drop the timer once the pager has been touched or the screen is not
        // visible. The arrow passes true, so it keeps working.
        if (!isUserInitiated && (hasTappedView || !visible)) {
            if(swipeTimer != null) {
                swipeTimer.cancel();
            }
            swipeTimer = null;
            return;
        }

        if (isUserInitiated) {
            // An arrow tap moves one page past the one shown and brings the counter in line: with
            // item 4 showing, the pager goes to 5 and the next tick goes to 6.
            currentPosition = mPager.getCurrentItem() + 1;
        }

        // Automatic scrolling runs through positions 0 to 99, then jumps back to 0.
        if (currentPosition == 100) {
            currentPosition = 0;
        }
        mPager.setCurrentItem(currentPosition, true);

        currentPosition++;
    }


    /**
     * Receives a replacement advert list for the pager; HomeAdvertPagerAdapter implements it.
     */
    public interface GetFilesInterface {
        void onGotFiles(ArrayList<HomeScreenAdvert> advertList, boolean shuffle);
    }


    /**
     * Either a local drawable or an advert parsed from the server's JSON by ObjectToJSONHelper. It
     * is Serializable so getItem can put it into the fragment's arguments.
     */
    public static class HomeScreenAdvert implements Serializable {

        public String fileName = null;
        public long clientId = 0;
        /**
         * Defaults to the region code meaning all regions.
         */
        public String regionCode = LocationUtils.RegionCode.ALL.toString();
        public String date = null;
        public String supplierFilterString = null;

        public HomeScreenAdvert() {
        }

        public HomeScreenAdvert(String fileName) {
            this();

            this.fileName = fileName;
        }

    }


    private void getFiles() {
        // The request goes to WebServices.getImageUrls(), and doInBackground adds a regionCode
        // query to it.
        HttpAsyncTask task = new HttpAsyncTask(this, (GetFilesInterface) mPagerAdapter.getAdapter());
        task.execute(WebServices.getImageUrls());
    }

    public class HttpAsyncTask extends AsyncTask<String, Void, Integer> {

        private Context mContext;

        public HttpAsyncTask(final Context context, GetFilesInterface delegate) {
            // Only the application context is kept.
            mContext = context.getApplicationContext();
        }

        /**
         * Runs on a background thread. Any exception is only printed. Adverts are added only when
         * the whole reply parses, and their count is returned. onPostExecute hands the list over
         * only when that count is above 0.
         */
        @Override
        protected Integer doInBackground(String... urls) {

            int added = 0;

            try {
                Location location = getLocation();
                // Location updates stop once this reading is taken. With no location, the query
                // asks for region ALL.
                stopWatchingForLocationUpdates();

                String url = urls[0] + "?regionCode="
                        + (location != null ? LocationUtils.getRegionCodeForCurrentLocation
                        (location.getLatitude(), location.getLongitude()) : "ALL");
                Logging.v("AdUrls", "Loading ads from URL: " + url);

                URLConnection connection = new URL(url).openConnection();

                InputStream inputStream = connection.getInputStream();
                StringBuilder sb = new StringBuilder();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    inputStream.close();
                }

                Logging.v("AdUrls", "Loaded ads: " + sb.toString());

                JSONObject obj = new JSONObject(sb.toString());
                // The reply must be a JSON object. Each element of its "adverts" array is read as
                // a string and parsed on its own into a HomeScreenAdvert.
                JSONArray dataArray = obj.getJSONArray("adverts");
                if (adverts == null) {
                    adverts = new ArrayList<>();
                }

                ArrayList<HomeScreenAdvert> parsed = new ArrayList<>();
                for (int i = 0; i < dataArray.length(); i++) {
                    String ad = dataArray.getString(i);
                    HomeScreenAdvert advert = ObjectToJSONHelper.JSONStringtoObject(ad, HomeScreenAdvert.class);

                    parsed.add(advert);
                }

                // Appends to the activity-level list, which onPostExecute then hands to the
                // adapter.
                adverts.addAll(parsed);
                added = parsed.size();

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return added;
        }

        @Override
        protected void onPostExecute(Integer added) {
            // An empty or failed fetch leaves the local images in place.
            if (added != null && added > 0) {
                mDelegate.onGotFiles(adverts, true);
            }
        }
    }

    @Override
    protected void onLocationChanged(Location location) {
        // Location updates stop after the first fix delivered here.
        super.onLocationChanged(location);

        // we don't need constant updates
        stopWatchingForLocationUpdates();
    }

    public class DetailOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        private int currentPage;
        boolean seenAtLeast2Pages = false;

        @Override
        public void onPageSelected(int position) {
            // Selections are ignored until a position of 2 or more has been seen. After that,
            // every selection updates currentAdvert, 0 and 1 included, so only the first pages
            // shown leave it null.
            if(position >= 2) {
                seenAtLeast2Pages = true;
            }

            if(seenAtLeast2Pages) {

                currentAdvert = ((HomeAdvertPagerAdapter) mPagerAdapter.getAdapter()).getAdvert(position);

                // Only adverts with a client id above 0 load a merchant logo. Local drawables keep
                // the default id of 0, so they clear the logo.
                boolean hasAnAdvert = currentAdvert != null && currentAdvert.clientId > 0;

                // get this supplier's logo
                try {
                    String imageName = null;

                    if (hasAnAdvert) {
                        Merchant merchant = MerchantFactory.getFirstMerchantForClientId(currentAdvert.clientId);

                        if (merchant != null) {
                            imageName = merchant.getImageName();
                        }

                        Logging.v("MerchantImageForHomeScreenAds", "Showing Logo " + imageName + " for position: " + position);
                        ImageView logo = (ImageView) findViewById(R.id.logo);
                        IntellibuildUtils.loadImageLocallyThenRemotely(logo, imageName, IntellibuildUtils.ImageType.image, IntellibuildUtils.ImageLoadType.normalImage_fitInside, 0, 0);
                    } else {
                        // remove any earlier logo shown
                        ImageView logo = (ImageView) findViewById(R.id.logo);
                        // Resource id 0 clears the image.
                        logo.setImageResource(0);
                    }

                } catch (Exception e) {
                    // A failure while loading is logged, and the logo is cleared so a stale one
                    // isn't left showing.
                    Crashlytics.logException(e);
                    Logging.w("MerchantImageForHomeScreenAds", "Unable to load supplier logo", e);
                    // remove any earlier logo shown
                    ImageView logo = (ImageView) findViewById(R.id.logo);
                    logo.setImageResource(0);
                }
            }

            currentPage = position;



        }


    }

}
