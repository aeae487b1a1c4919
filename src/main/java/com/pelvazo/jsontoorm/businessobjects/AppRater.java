package com.pelvazo.jsontoorm.businessobjects;

import android.content.Context;

import com.pelvazo.jsontoorm.JsonToOrmApp;

/**
 * Call this method in your Activity's onCreate method.
 * It tracks the launch count and the date of the first launch.
 */
public class AppRater
{
    private static final String APP_TITLE = "YOUR-APP-NAME";//change this
    private static final String APP_PNAME = "YOUR-PACKAGE-NAME";//change this

    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 7;

    public static void app_launched(Context mContext)
    {
        // The launch count rises and is stored on every call, so call this once per launch.
        long launch_count = JsonToOrmApp.getPreferenceAsLong("appLaunchCount") + 1;
        JsonToOrmApp.setPreference("appLaunchCount", launch_count);

        Long date_firstLaunch = JsonToOrmApp.getPreferenceAsLong("appFirstLaunched");
        // Zero means no first-launch time was stored yet, so the first call stores the current
        // time.
        if (date_firstLaunch == 0)
        {
            date_firstLaunch = System.currentTimeMillis();
            JsonToOrmApp.setPreference("appFirstLaunched", date_firstLaunch.longValue());
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT)
        {
            // The delay is computed in int: 3 days is 259,200,000 ms, and 25 days or more would
            // overflow before widening to long.
            if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000))
            {
                // No prompt is shown yet
            }
        }
    }
}
