/*
 * Callback receiving whether a job tender's professional quotes loaded successfully.
 */
package com.pelvazo.intellibuild.task;

public interface JobTenderProfessionalQuoteTaskListener {
    public void onProfessionalQuote(boolean success);
}
