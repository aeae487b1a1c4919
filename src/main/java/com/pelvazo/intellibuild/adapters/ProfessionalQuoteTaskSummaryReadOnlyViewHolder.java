/*
 * Shows one quoted task as a fixed row with no input handling. The code and unit name come from
 * the ProfessionalTask, and the description, quantity, rate and total come from the
 * ProfessionalQuoteTask. Numbers are formatted with BaseCalculatorHelper.floatToString in the same
 * way as the editable quote row.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;

public class ProfessionalQuoteTaskSummaryReadOnlyViewHolder extends RecyclerView.ViewHolder {

    private TextView code;
    private TextView description;
    private TextView quantity;
    private TextView quantityUnit;
    private TextView rate;
    private TextView total;

    public ProfessionalQuoteTaskSummaryReadOnlyViewHolder(View view) {
        super(view);

        code = (TextView) view.findViewById(R.id.code);
        description = (TextView) view.findViewById(R.id.description);
        quantity = (TextView) view.findViewById(R.id.quantity);
        quantityUnit = (TextView) view.findViewById(R.id.quantity_unit);
        rate = (TextView) view.findViewById(R.id.rate);
        total = (TextView) view.findViewById(R.id.total);
    }

    protected void bindItem(final ProfessionalQuoteTaskSummary summary, int position) {

        // Assumes both halves of the summary are non-null, since getTask() and getQuoteTask() are
        // dereferenced without checks.
        code.setText(summary.getTask().getPqsCode());
        description.setText(summary.getQuoteTask().getDescription());
        quantity.setText(BaseCalculatorHelper.floatToString(summary.getQuoteTask().getQuantity(), 2, true));
        quantityUnit.setText(summary.getTask().getUnitName());
        rate.setText(BaseCalculatorHelper.floatToString(summary.getQuoteTask().getRate(), 2, true));
        // The stored total is shown as it is, not recomputed from quantity times rate.
        total.setText(BaseCalculatorHelper.floatToString(summary.getQuoteTask().getTotal(), 2, true));
    }
}
