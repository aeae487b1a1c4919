/*
 * Shows a swipeable series of intro pages, with a circle indicator tracking the current page, and
 * records for each calling activity class that its intro has been shown. The static showIntro
 * overloads build the launch intent with the page list as a serializable extra and start it for
 * result with request code 100. While the screen is resumed, a broadcast receiver for a fixed
 * action string is registered after a 500 ms delay and unregistered on pause; any matching
 * broadcast finishes the screen. The pager adapter builds page fragments on demand from
 * introPages, so introPages must be non-null before the adapter is created.
 */
package com.pelvazo.intellibuild.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.fragments.IntroFragment;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class IntroActivity extends BaseIntellibuildFragmentActivity {

    /**
     * Intent extra key under which showIntro puts the ArrayList of IntroInfo pages.
     */
    public static String INTRO_PAGES_ARRAY = "INTRO_PAGES_ARRAY";
    public static String SHOW_FULL_SCREEN_DIALOG = "SHOW_FULL_SCREEN_DIALOG";
    private ArrayList<IntroFragment.IntroInfo> introPages;

    private ViewPager mPager;

    private IntroPagerAdapter mPagerAdapter;
    private boolean showAsDialog = false;
    private Handler mReceiverHandler;

    @Override
    protected boolean mustGetLocationData() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro);

        introPages = (ArrayList<IntroFragment.IntroInfo>) getIntent().getSerializableExtra(INTRO_PAGES_ARRAY);
        showAsDialog = getIntent().getBooleanExtra(SHOW_FULL_SCREEN_DIALOG, false);

        mPager = (ViewPager) findViewById(R.id.intro_pager);

        mPagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);

        CirclePageIndicator mIndicator = (CirclePageIndicator) findViewById(R.id.titles);
        mIndicator.setViewPager(mPager);

        findViewById(R.id.project_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The caller receives 100 as the result code in its onActivityResult.
                setResult(100);
                finish();
            }
        });

        // -1 is the MATCH_PARENT value, so the window is stretched to full width and height.
        getWindow().setLayout(-1, -1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register the closing receiver after a short delay
        mReceiverHandler = new Handler();
        // The Runnable runs 500 ms later on the main thread; onPause cancels it, so a pause inside
        // that window means the receiver is not registered during that resume.
        mReceiverHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                registerReceiver(mMessageReceiver, new IntentFilter("com.pelvazo.activity.closingactivity"));
            }
        }, 500);
    }

    @Override
    public void onPause() {

        // Cancelling the pending registration first stops it from registering after the receiver
        // has been removed below.
        mReceiverHandler.removeCallbacksAndMessages(null);

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, as when the screen is paused before the delay elapses, and that exception is
        // swallowed here.
        try {
            unregisterReceiver(mMessageReceiver);
        } catch (Exception e) {
        }

        super.onPause();
    }

    /**
     * Finishes the screen on any broadcast matching the filter set up in onResume.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("receiver", "Got message: " + "Closing Activity");
            finish();
        }
    };

    /**
     * The shorter overloads default showAsDialog to false and onlyOnce to true.
     */
    public static boolean showIntro(BaseIntellibuildFragmentActivity activity, ArrayList<IntroFragment.IntroInfo> introPages) {
        return showIntro(activity, introPages, false);
    }

    public static boolean showIntro(BaseIntellibuildFragmentActivity activity, ArrayList<IntroFragment.IntroInfo> introPages, boolean showAsDialog) {
        return showIntro(activity, introPages, showAsDialog, true);
    }

    public static boolean showIntro(BaseIntellibuildFragmentActivity activity, ArrayList<IntroFragment.IntroInfo> introPages, boolean showAsDialog, boolean onlyOnce) {

        boolean showing = false;

        // The flag key is "SHOWN_INTRO_" plus the caller's class name, so each activity class has
        // its own flag; a caller of class com.x.MainActivity uses
        // "SHOWN_INTRO_com.x.MainActivity". With onlyOnce false the flag is ignored but still set,
        // and a null list returns false without launching.
        if (introPages != null && (!onlyOnce || !intellibuildApp.getPreferenceAsBoolean("SHOWN_INTRO_" + activity.getClass().getName(), false))) {

            // The flag is set before launching, so the intro counts as shown even if the user
            // leaves it at once.
            intellibuildApp.setPreference("SHOWN_INTRO_" + activity.getClass().getName(), true);

            Intent showIntro = new Intent(activity, IntroActivity.class);
            showIntro.putExtra(IntroActivity.INTRO_PAGES_ARRAY, introPages);
            showIntro.putExtra(IntroActivity.SHOW_FULL_SCREEN_DIALOG, showAsDialog);

            activity.startActivityForResult(showIntro, 100);

            showing = true;
        }

        return showing;
    }

    private class IntroPagerAdapter extends FragmentPagerAdapter {

        /**
         * Cache of page fragments; the constructor argument is only the initial capacity, so the
         * list starts empty.
         */
        ArrayList<IntroFragment> fragments = new ArrayList<IntroFragment>(introPages.size());

        public IntroPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            IntroFragment fragment = null;

            // A position inside the cache reuses the fragment stored at that index; otherwise a
            // new one is built from introPages and appended.
            if (position < fragments.size()) {
                fragment = fragments.get(position);
            }

            if (fragment == null) {
                fragment = IntroFragment.createIntroFragment(introPages.get(position));
                fragments.add(fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count always follows the list passed in, not the cache.
            return introPages.size();
        }
    }
}
