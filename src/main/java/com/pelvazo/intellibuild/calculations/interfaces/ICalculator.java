/*
 * Calculator contract built on IBaseObject. It adds summary text, an image resource id, stored
 * values and quote requests, and links to a parent calculator and to a project.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface ICalculator extends IBaseObject {
    boolean isSummaryTextEmpty();

    void assignImageResourceId();

    void cleanOldValues();

    /**
     * This overload of cleanOldValues takes a single key.
     */
    void cleanOldValues(String key);

    String getParentCalculatorId();

    String getProjectId();

    void setImageResourceId(int imageResourceId);

    void setSummaryText(String summaryText);

    int getICalculatorType();

    /**
     * Returns the parent as an object, whereas getParentCalculatorId returns only its id String.
     */
    ICalculator getParentCalculator();

    IProject getProject();

    String getSummaryTextForHelper();

    boolean isRfqsEmpty();

    ICalculatorValueList getIValues();

    IRequestForQuoteList getRfqs();

    void showCalculatorMessage(String message);
}
