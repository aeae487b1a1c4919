/*
 * Builds where-clause strings over quote material price rows and passes them to the inherited
 * CreatePopulatedList, which returns a QuoteMaterialPriceList ordered by "_id". The two static
 * counters each create a fresh factory and count the rows of one quote whose total_price is above
 * zero. They return 0 when the quote id is null, when the list comes back null, or when an
 * exception occurs after it has been passed to intellibuildApp.handleException. Every quote id is
 * escaped before it is placed inside a quoted SQL literal.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;

public class QuoteMaterialPriceFactory extends BaseFactory {
	
	@Override
	public Class<? extends BaseBusinessObject> getBusinessObjectType() {
		return QuoteMaterialPrice.class;
	}

	@Override
	public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType() {
		return QuoteMaterialPriceList.class;
	}

	/**
	 * Doubles each single quote so the value cannot close the surrounding '...' literal; for
	 * example O'Neil becomes O''Neil. A null stays null, and String.format then writes it as the
	 * text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public QuoteMaterialPriceList PopulateByQuoteId(String quoteId) {
		String q = String.format("quote_id = '%s'"
				, escapeLiteral(quoteId));
		
		return (QuoteMaterialPriceList)this.CreatePopulatedList(q, "_id", false);
	}
	
	public static int numberOfNonZeroPricesForQuoteId(String quoteId) {
		
		int returnValue = 0;
		String q;
		QuoteMaterialPriceList qmpl;
		
		try {

			if (quoteId == null) return 0;
			
			q = String.format("%s = '%s' and %s > 0"
					, "quote_id"
					, escapeLiteral(quoteId)
					, "total_price");
			qmpl = (QuoteMaterialPriceList) new QuoteMaterialPriceFactory().CreatePopulatedList(q
					, "_id", false);

			// The count is the number of rows that came back; the returnValue below is reached
			// only after an exception.
			return qmpl == null ? 0 : qmpl.size();
			
		} catch (Exception ex) {

			intellibuildApp.handleException(ex);		
		}
		
		return returnValue;

	}

	public static int numberOfSuppliedMaterialsNonZeroPricesForQuoteId(String quoteId) {
		
		int returnValue = 0;
		String q;
		QuoteMaterialPriceList qmpl;
		
		try {

			if (quoteId == null) return 0;
			
			// Only the prices of RFQ materials that the quote's merchant supplies are counted.
			q = String.format("%s = '%s' and %s > 0 and %s in (select r._id from RequestForQuoteMaterial r, Quote q, MerchantMaterial mm where q._id = quote_id and mm.MerchantId = q.MerchantId and mm.MaterialId = r.MaterialId)"
					, "quote_id"
					, escapeLiteral(quoteId)
					, "total_price"
					, "rfq_material_id");
			
			// Uses the same filter and fallback as the plain counter, plus the subquery
			// restriction on rfq_material_id.
			qmpl = (QuoteMaterialPriceList) new QuoteMaterialPriceFactory().CreatePopulatedList(q
					, "_id", false);

			return qmpl == null ? 0 : qmpl.size();
			
		} catch (Exception ex) {

			intellibuildApp.handleException(ex);		
		}
		
		return returnValue;

	}

}
