/*
 * Immutable pairing of a ProfessionalTask with its ProfessionalQuoteTask. The quote holders read
 * the code and unit name from the task, and the description, quantity, rate and total from the
 * quote task.
 */
package com.pelvazo.intellibuild.adapters;

import com.pelvazo.intellibuild.businessobjects.ProfessionalQuoteTask;
import com.pelvazo.intellibuild.businessobjects.ProfessionalTask;

public class ProfessionalQuoteTaskSummary {

    private ProfessionalTask task;
    private ProfessionalQuoteTask quoteTask;

    public ProfessionalQuoteTaskSummary(ProfessionalTask task, ProfessionalQuoteTask quoteTask) {
        this.task = task;
        this.quoteTask = quoteTask;
    }

    public ProfessionalTask getTask() {
        return task;
    }

    public ProfessionalQuoteTask getQuoteTask() {
        return quoteTask;
    }
}
