/*
 * Fills one quote line row from a ProfessionalQuoteTaskSummary. The code and unit come from its
 * task, and the description, quantity, rate and total come from its quote task.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;

public class ViewProfessionalQuoteTaskSummaryViewHolder extends RecyclerView.ViewHolder {

    private TextView code;
    private TextView description;
    private TextView quantity;
    private TextView rate;
    private TextView total;

    /**
     * Put in front of the total with a space between; kept from the constructor and used on every
     * bind.
     */
    private String currencySymbol = "";

    public ViewProfessionalQuoteTaskSummaryViewHolder(View view, String currencySymbol) {
        super(view);
        this.currencySymbol = currencySymbol;
        code = (TextView) view.findViewById(R.id.code);
        description = (TextView) view.findViewById(R.id.description);
        quantity = (TextView) view.findViewById(R.id.quantity);
        rate = (TextView) view.findViewById(R.id.rate);
        total = (TextView) view.findViewById(R.id.total);
    }

    protected void bindItem(ProfessionalQuoteTaskSummary data) {
        code.setText(data.getTask().getPqsCode());
        description.setText(data.getQuoteTask().getDescription());
        // Quantity, rate and total all go through floatToString with 2 and true; the quantity is
        // followed by a space and the task's unit name.
        quantity.setText(BaseCalculatorHelper.floatToString(data.getQuoteTask().getQuantity(), 2, true) + " " + data.getTask().getUnitName());
        rate.setText(BaseCalculatorHelper.floatToString(data.getQuoteTask().getRate(), 2, true));
        total.setText(currencySymbol + " " + BaseCalculatorHelper.floatToString(data.getQuoteTask().getTotal(), 2, true));
    }
}
