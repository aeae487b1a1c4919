/*
 * Declares one callback, taking a long stock item id, that implementers use to display merchants.
 */
package com.pelvazo.intellibuild.businessobjects.objectsync;

public interface IDisplayMerchants {
    void displayMerchants(long allowedStockitemId);
}
