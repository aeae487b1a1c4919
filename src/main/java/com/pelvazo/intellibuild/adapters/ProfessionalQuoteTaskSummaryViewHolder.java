/*
 * Lets a professional edit one quoted task in a list. Changes to the description, quantity and
 * rate go to ProfessionalQuoteFragment.TaskUpdatedListener, and a long press asks the listener to
 * delete the task. One watcher per field and one long-click listener are created and attached once
 * in the constructor. bindItem only updates the position they report, because
 * addTextChangedListener adds to the watchers already attached rather than replacing them. Editing
 * the quantity or rate recomputes the total shown as quantity times rate before the new value is
 * reported.
 */
package com.pelvazo.intellibuild.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.ProfessionalQuoteFragment;
import com.pelvazo.intellibuild.utils.Logger;

public class ProfessionalQuoteTaskSummaryViewHolder extends RecyclerView.ViewHolder {

    private static Logger logger = new Logger(ProfessionalQuoteTaskSummaryViewHolder.class);

    private View mView;
    private ProfessionalQuoteFragment.TaskUpdatedListener listener;
    private EditText description;
    private EditText quantity;
    private TextView quantityUnit;
    private EditText rate;
    private TextView total;

    private DescriptionWatcher descriptionListener;
    private NumericValueWatcher quantityListener;
    private NumericValueWatcher rateListener;
    private DeleteLongClickListener deleteListener;

    /**
     * The listener is kept for the holder's lifetime; each watcher and the delete listener report
     * through it with the position set at the last bind.
     */
    public ProfessionalQuoteTaskSummaryViewHolder(final View view, ProfessionalQuoteFragment.TaskUpdatedListener listener) {
        super(view);
        mView = view;
        this.listener = listener;

        // WATCHERS
        quantityListener = new NumericValueWatcher(true);
        // false makes this watcher handle the rate; true, used above, makes it handle the
        // quantity.
        rateListener = new NumericValueWatcher(false);
        descriptionListener = new DescriptionWatcher();
        deleteListener = new DeleteLongClickListener();

        // Delete listener for deleting task
        mView.setOnLongClickListener(deleteListener);

        // Description add watcher
        description = (EditText) view.findViewById(R.id.description);
        description.addTextChangedListener(descriptionListener);

        // Quantity add watcher
        quantity = (EditText) view.findViewById(R.id.quantity);
        quantity.addTextChangedListener(quantityListener);
        // Focusing the field selects its whole value, so typing replaces the number instead of
        // inserting into it.
        quantity.setSelectAllOnFocus(true);
        quantityUnit = (TextView) view.findViewById(R.id.quantity_unit);

        // Rate add watcher
        rate = (EditText) view.findViewById(R.id.rate);
        rate.addTextChangedListener(rateListener);
        rate.setSelectAllOnFocus(true);

        // Total
        total = (TextView) view.findViewById(R.id.total);
    }

    /**
     * Positions are set before any setText, because setText fires the watchers. Setting them first
     * makes those callbacks report this row's position, not the position of the row the holder
     * showed before. Binding itself therefore sends the bound description, quantity and rate back
     * to the listener.
     */
    protected void bindItem(final ProfessionalQuoteTaskSummary item, int position) {

        rateListener.setPosition(position);
        quantityListener.setPosition(position);
        deleteListener.setPosition(position);
        descriptionListener.setPosition(position);

        description.setText(item.getQuoteTask().getDescription());
        quantity.setText(BaseCalculatorHelper.floatToString(item.getQuoteTask().getQuantity(), 2, true));
        quantityUnit.setText(item.getTask().getUnitName());
        rate.setText(BaseCalculatorHelper.floatToString(item.getQuoteTask().getRate(), 2, true));
        // Set last, so the stored total overwrites the quantity-times-rate value the watchers
        // computed during the setText calls above.
        total.setText(BaseCalculatorHelper.floatToString(item.getQuoteTask().getTotal(), 2, true));
    }

    /**
     * The displayed total is refreshed before the listener is told about the new quantity.
     */
    private void updateQuantity(int position) {

        updateTotal();

        listener.onTaskQuantityUpdated(position, getQuantity());
    }

    /**
     * Reads both fields rather than the stored task, so a quantity of "2.50" and a rate of "4.00"
     * show a total of 10.0, formatted by floatToString.
     */
    private void updateTotal() {
        // Update total
        float totalValue = getQuantity() * getRate();
        total.setText(BaseCalculatorHelper.floatToString(totalValue, 2, true));
    }

    private void updateRate(int position) {

        // Update total
        updateTotal();

        listener.onTaskRateUpdated(position, getRate());
    }

    private float getQuantity() {
        // Parsing is left to BaseCalculatorHelper.stringToFloat, which receives whatever text is
        // currently in the field.
        return BaseCalculatorHelper.stringToFloat(quantity.getText().toString());
    }

    private float getRate() {
        return BaseCalculatorHelper.stringToFloat(rate.getText().toString());
    }

    /**
     * Holds the bound row's position and asks the listener to delete that task on a long press.
     */
    private class DeleteLongClickListener implements View.OnLongClickListener {

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public boolean onLongClick(View view) {

            listener.deleteTask(position);
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view can still run.
            return false;
        }
    }

    /**
     * Watches the quantity or rate field according to isQuantity. After every change it recomputes
     * the total and reports the parsed value with its position.
     */
    private class NumericValueWatcher implements TextWatcher {

        private int position;

        private boolean isQuantity = true;

        public NumericValueWatcher(boolean forQuantity) {
            isQuantity = forQuantity;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Not implemented
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Not implemented
        }

        @Override
        public void afterTextChanged(Editable editable) {
            logger.debug("onTextChanged: " + editable + " " + isQuantity);
            if (isQuantity) {
                updateQuantity(position);
            } else {
                updateRate(position);
            }
        }
    }

    /**
     * Reports the description on every change, reading the full text from the EditText rather than
     * from the changed range.
     */
    private class DescriptionWatcher implements TextWatcher {

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Not implemented
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            listener.onTaskDescriptionUpdated(position, description.getText().toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Not implemented
        }
    }
}
