/*
 * Generic base for opening calculators such as Door, typed by an OpeningHelper subclass. Quantity,
 * size, opening number, summary and materials all come from that helper. It also loads
 * request-for-quote records for its parent calculator and attaches to each one the materials
 * listed for this opening.
 */
package com.pelvazo.intellibuild.businessobjects.calculators;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.OpeningHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IOpening;
import com.pelvazo.jsontoorm.annotations.DbInformation;

import org.codehaus.jackson.annotate.JsonIgnore;

@DbInformation("Calculator")
public class Opening<T extends OpeningHelper> extends Calculator<T> implements IOpening
{
    private static final long serialVersionUID = -8736795831257762159L;

    public Opening()
    {
        super();
    }

    public int getOpeningNumber()
    {
        return getCalculatorHelper().getOpeningNumber();
    }

    @Override
    @JsonIgnore
    public Boolean generateRFQMaterials(ICalculatorValueList values) throws CalculatorException
    {
        return getCalculatorHelper().generateRFQMaterials(values);
    }

    @Override
    @JsonIgnore
    public int getQuantity()
    {
        return getCalculatorHelper().getQuantity();
    }

    @Override
    @JsonIgnore
    public float getWidth()
    {
        return getCalculatorHelper().getWidth();
    }

    @Override
    @JsonIgnore
    public float getHeight()
    {
        return getCalculatorHelper().getHeight();
    }

    @Override
    @JsonIgnore
    public String getSummaryText()
    {
        return getCalculatorHelper().getSummaryText();
    }

    @Override
    @JsonIgnore
    public RequestForQuoteList getRequestForQuoteList()
    {
        // The try block is the body of this if, so loading runs only while mRFQs is null. Once a
        // list is cached, later calls return it without querying.
        if (mRFQs == null)
        try {
            // Quotes are found by the parent calculator's id, while the materials below are
            // queried by this opening's own id. The same material query is repeated for every
            // quote.
            mRFQs = new RequestForQuoteFactory().PopulateByCalculatorId(getParentCalculatorId());

            for (RequestForQuote rfq : mRFQs)
            {
                rfq.setRFQMaterialList(new RequestForQuoteMaterialFactory().CreatePopulatedListForCalculatorId(getId()));
            }
        } catch (Exception e) {
            // mRFQs is assigned before the loop, so a failure while adding materials keeps the
            // partly filled list cached. A failure in the first query leaves the field null, and
            // null is returned.
            intellibuildApp.handleException(e);
        }

        return mRFQs;
    }
}
