/*
 * Renders the lines of a quote: one row per requested material, showing description, unit,
 * quantity, unit price and line total. Prices are not part of the items; each row looks up its
 * price in a separately supplied list by request-line id and variant. A row whose material id is
 * -1 is shown as the delivery or collection line instead. Missing material or price data is shown
 * as "..." placeholders.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterial;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;

import java.util.ArrayList;
import java.util.List;

public class QuoteMaterialListAdapter extends ArrayAdapter<RequestForQuoteMaterial> {

    /**
     * The quote supplies the delivery fee used by the -1 row.
     */
    private Quote mQuote;
    /**
     * Prices are matched to rows by findPrice on each getView call.
     */
    private List<Price> mPrices;

    public QuoteMaterialListAdapter(Context context, int textViewResourceId,
                                    ArrayList<RequestForQuoteMaterial> items, List<Price> prices, Quote quote) {
        super(context, textViewResourceId, items);
        mPrices = prices;
        mQuote = quote;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        QuoteMaterialViewHolder holder;

        // Views are looked up once per inflated row and cached in a holder stored in the row's
        // tag. Recycled rows reuse that holder.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.list_item_quotematerials, null);
            holder = new QuoteMaterialViewHolder();
            holder.unit = (TextView) v.findViewById(
                    R.id.list_item_quotematerials_unit);
            holder.description = ((TextView) v.findViewById(
                    R.id.list_item_quotematerials_description));
            holder.quantity = ((TextView) v.findViewById(
                    R.id.list_item_quotematerials_quantity));
            holder.unitPrice = ((TextView) v.findViewById(
                    R.id.list_item_quotematerials_unit_price));
            holder.lineTotal = ((TextView) v.findViewById(
                    R.id.list_item_quotematerials_line_total));
            v.setTag(holder);
        } else {
            holder = (QuoteMaterialViewHolder) v.getTag();
        }

        final RequestForQuoteMaterial rfqItem = getItem(position);
        // A material id of -1 marks the delivery line. A fee above zero shows "Delivery Fee" with
        // the amount. Zero or less shows "Store Collection" with blank cells.
        if (rfqItem.getMaterialId() == -1L) {
            holder.description.setText(mQuote.getDeliveryFee() > 0 ? "Delivery Fee" : "Store Collection");
            holder.unit.setText("");
            holder.quantity.setText("");
            holder.unitPrice.setText("");
            holder.lineTotal.setText(mQuote.getDeliveryFee() > 0 ? "R" + BaseCalculatorHelper.floatToString(mQuote.getDeliveryFee(), 2, true) : "");

        } else {
            MerchantMaterial merchMat = rfqItem.getMerchantMaterial();

            // The material itself may not be available yet. In that case the row falls through to
            // the loading state below.
            if (rfqItem.getMaterial() != null) {
                Price price = findPrice(rfqItem);

                // The merchant's description is preferred over the material name. A known variant
                // is appended, e.g. "Brick" with variant "Red" becomes "Brick - Red".
                String varName = merchMat != null ? merchMat.getDescription() : rfqItem.getMaterial().getNameText();
                if (rfqItem.getMaterialVariantId() != null) {
                    MaterialVariant materialVariant = new MaterialVariantFactory().getVariant(rfqItem.getMaterialVariantId());

                    if (materialVariant != null) {
                        varName += " - " + materialVariant.getName();
                    }
                }

                holder.description.setText(varName);
                holder.unit.setText(rfqItem.getMaterial().getUnitName());
                holder.quantity.setText(BaseCalculatorHelper.floatToString(
                        rfqItem.getQuantity()));

                // The line total is quantity times unit price, e.g. 3 × 12.50 gives 37.50, and it
                // is shown with the "R" prefix.
                if (price != null) {
                    holder.unitPrice.setText("R" + BaseCalculatorHelper.floatToString(price.getPrice(), 2, true));
                    float unitPrice = price.getPrice();
                    float lineTotal = rfqItem.getQuantity() * unitPrice;
                    holder.lineTotal.setText("R" + BaseCalculatorHelper.floatToString(lineTotal, 2, true));
                } else {
                    holder.unitPrice.setText("...");
                    holder.lineTotal.setText("...");
                }
            } else {
                // Without material data, the merchant description is still shown if present, and
                // every other cell is a placeholder.
                holder.description.setText(merchMat != null ? merchMat.getDescription() : "Loading Material...");
                holder.unit.setText("...");
                holder.quantity.setText("...");
                holder.unitPrice.setText("...");
                holder.lineTotal.setText("...");
            }
        }

        return v;
    }

    /**
     * Linear scan that returns the first price with the same request-line id and a matching
     * variant id, or null if there is none. Null leaves the row showing "..." for its prices.
     */
    private Price findPrice(RequestForQuoteMaterial material)
    {
        for(Price price : mPrices)
        {
            if (price.getRfqMaterialId().equals(material.getId()))
            {
                // need to check for whether variant material is null or whether they are equal
                if ((price.getMaterialVariantId() == null && material.getMaterialVariantId() == null)
                        || (price.getMaterialVariantId() != null && price.getMaterialVariantId().equals(material.getMaterialVariantId())))
                    return price;
            }
        }
        return null;
    }

    /**
     * Holds the five text views of a row so that recycled rows skip findViewById.
     */
    static class QuoteMaterialViewHolder {
        TextView unit;
        TextView description;
        TextView quantity;
        TextView unitPrice;
        TextView lineTotal;
    }
}
