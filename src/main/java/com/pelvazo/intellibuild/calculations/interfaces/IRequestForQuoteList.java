/*
 * List of quote requests that adds nothing to the generic list contract.
 */
package com.pelvazo.intellibuild.calculations.interfaces;

public interface IRequestForQuoteList extends IBaseList<IRequestForQuote> {
}
