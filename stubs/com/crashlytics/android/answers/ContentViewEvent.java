// Stand-in for com.crashlytics.android.answers.ContentViewEvent (library not served): an event that Answers drops.
package com.crashlytics.android.answers;

public class ContentViewEvent {

    public ContentViewEvent putContentId(String contentId) {
        return this;
    }

    public ContentViewEvent putContentName(String contentName) {
        return this;
    }

    public ContentViewEvent putContentType(String contentType) {
        return this;
    }
}
