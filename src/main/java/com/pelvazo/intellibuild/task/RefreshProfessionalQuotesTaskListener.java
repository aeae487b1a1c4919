/*
 * Callback fired when a professional quotes refresh finishes, carrying no result.
 */
package com.pelvazo.intellibuild.task;

public interface RefreshProfessionalQuotesTaskListener
{
    void loadedProfessionalQuotes();
}
