/*
 * Finds a quote request by calculator id, or creates one from project and calculator ids, a
 * status, delivery details and a note.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IRequestForQuoteFactory extends IBaseFactory<IRequestForQuote> {
    IRequestForQuote FindByCalculatorId(String calculatorId);

    IRequestForQuote createRfq(String projectId, String calculatorId, Boolean fill, IRequestForQuote.Status status, Boolean deliveryRequired, String deliveryDate, String note);
}
