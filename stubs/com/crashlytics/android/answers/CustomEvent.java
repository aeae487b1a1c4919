// Stand-in for com.crashlytics.android.answers.CustomEvent (library not served): an event that Answers drops.
package com.crashlytics.android.answers;

public class CustomEvent {

    public CustomEvent(String eventName) {
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
