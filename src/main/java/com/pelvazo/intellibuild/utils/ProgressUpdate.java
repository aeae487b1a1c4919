/*
 * Carries one progress report as a percentage, a stage label and an optional detail message, set
 * through constructors or setters. The percentage is stored as given, with no range check.
 */
package com.pelvazo.intellibuild.utils;

public class ProgressUpdate {
    private int mPercentageComplete;
    private String mStage;
    private String detailMessage;

    public ProgressUpdate(int percentComplete, String stage, String detailMessage) {
        setPercentageComplete(percentComplete);
        setStage(stage);
        setDetailMessage(detailMessage);
    }

    public ProgressUpdate(int percentComplete, String stage) {
        setPercentageComplete(percentComplete);
        setStage(stage);
        // Uses an empty string rather than null, so getDetailMessage can be read without a null
        // check.
        setDetailMessage("");
    }

    public int getPercentageComplete() {
        return mPercentageComplete;
    }

    public void setPercentageComplete(int PercentageComplete) {
        this.mPercentageComplete = PercentageComplete;
    }

    public String getStage() {
        return mStage;
    }

    public void setStage(String stage) {
        this.mStage = stage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }
}
