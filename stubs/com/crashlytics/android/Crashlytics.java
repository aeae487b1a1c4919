// Stand-in for com.crashlytics.android.Crashlytics (library not served): accepts reports and drops them.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void logException(Throwable throwable) {
    }
}
