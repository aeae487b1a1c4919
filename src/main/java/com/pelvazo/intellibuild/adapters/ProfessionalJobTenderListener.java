/*
 * Callbacks the tender rows fire once the user confirms a decline or a reactivation dialog.
 */
package com.pelvazo.intellibuild.adapters;

public interface ProfessionalJobTenderListener {

    void declinedJobTender(String jobTenderId, String reason, String otherReason);

    void makeProjectActive(String jobTenderId);
}
