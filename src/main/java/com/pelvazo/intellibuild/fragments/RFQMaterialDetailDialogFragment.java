/*
 * Lets the user set how much of one material goes on an ad hoc request for quote, editing a shared
 * RequestForQuoteMaterialList in place. setupExtraViews wires a quantity box and a plus-one
 * button. The box's watcher and the button both route into updateRfqMaterial, which creates or
 * updates the list entry for the material, mirrors the value into an optional parent box, and
 * tells each registered listener the new list size. The setters return this so they can be
 * chained. The list and the ad hoc id must be set before the views are built, because the lookups
 * and any new entries depend on them.
 */
package com.pelvazo.intellibuild.fragments;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.BaseMaterialListAdapter;
import com.pelvazo.intellibuild.businessobjects.MaterialI;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;

public class RFQMaterialDetailDialogFragment extends MaterialDetailDialogFragment
{
    /**
     * Optional box outside the dialog that mirrors the quantity; it is left untouched when null.
     */
    private EditText parentQuantityBox;
    private RequestForQuoteMaterialList mRfqMaterialList;
    private String mAdHocRfqId;
    
    /**
     * Starts empty, so an update with no listeners set notifies nobody; setListListeners replaces
     * the whole list rather than adding to it.
     */
    ArrayList<BaseMaterialListAdapter.MaterialListListener> listListeners = new ArrayList<BaseMaterialListAdapter.MaterialListListener>();
    
    public RFQMaterialDetailDialogFragment setParentQuantityBox(
            EditText editText)
    {
        parentQuantityBox = editText;
        return this;
    }
    
    public RFQMaterialDetailDialogFragment setListListeners(
            ArrayList<BaseMaterialListAdapter.MaterialListListener> listListeners)
    {
        this.listListeners = listListeners;
        return this;
    }
    
    public RFQMaterialDetailDialogFragment setmRfqMaterialList(
            RequestForQuoteMaterialList mRfqMaterialList)
    {
        this.mRfqMaterialList = mRfqMaterialList;
        return this;
    }
    
    public RFQMaterialDetailDialogFragment setmAdHocRfqId(String mAdHocRfqId)
    {
        this.mAdHocRfqId = mAdHocRfqId;
        return this;
    }
    
    @Override
    protected void setupExtraViews()
    {
        TextView unitName = (TextView) mView.findViewById(R.id.list_item_material_unit_name);
        unitName.setText(Html.fromHtml("<b>Unit:</b> " + material.getUnitName()));
        
        // Setup quantity size box
        final EditText quantityBox = (EditText) mView.findViewById(R.id.list_item_material_search_quantity);
        
        // The watcher is attached before the existing quantity is written below, so that setText
        // already runs updateRfqMaterial once for this material.
        QuantityTextWatcher textWatcher = new QuantityTextWatcher(material, quantityBox);
        quantityBox.addTextChangedListener(textWatcher);
        textWatcher.setMaterial(material);

        RequestForQuoteMaterial rfqMaterial = null;
        try
        {
            // Any failure in the lookup is swallowed, which leaves rfqMaterial null and the box
            // empty.
            rfqMaterial = mRfqMaterialList.FindByPropertyValue("getMaterialId", material.getIdAsLong());
        }
        catch (Exception e)
        {
        }
        String existingQuantity = "";
        if (rfqMaterial != null)
        {
            existingQuantity = BaseCalculatorHelper.floatToString(rfqMaterial.getQuantity());
        }                            
        quantityBox.setText(existingQuantity);

        mView.findViewById(R.id.list_item_material_search_add_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty box counts as 0, so the first tap gives 1, and a box holding 2 gives 3.
                // Writing the text also fires the watcher, so updateRfqMaterial runs from there as
                // well as from the direct call below.
                float quantity = getQuantity(quantityBox) + 1;
                quantityBox.setText(
                        BaseCalculatorHelper.floatToString(quantity));
                try
                {
                    updateRfqMaterial(material, quantity);
                }
                catch (SFAException e)
                {
                    intellibuildApp.handleException(e);
                }
            }
        });
    }
    
    /**
     * Finds the entry by material id. A missing entry is created only for a positive quantity, so
     * entering 0 for an unlisted material adds nothing. An existing entry is set to the new value,
     * including 0, and stays in the list. Quantity and calculated quantity both get the same
     * value.
     */
    public void updateRfqMaterial(MaterialI material, float quantity) throws SFAException
    {
        RequestForQuoteMaterial rfqMaterial =
                mRfqMaterialList.FindByPropertyValue("getMaterialId", material.getIdAsLong());
        if (rfqMaterial == null)
        {
            if (quantity > 0)
            {
                rfqMaterial = new RequestForQuoteMaterial(
                        mAdHocRfqId, material.getIdAsLong(), "", quantity, quantity, true, null);
                mRfqMaterialList.add(rfqMaterial);
            }
        }
        else
        {
            rfqMaterial.setQuantity(quantity);
            rfqMaterial.setCalculatedQuantity(quantity);
        }
        
        if (parentQuantityBox != null)
        {
            // Zero clears the parent box; otherwise the float is printed with String.format, so 3
            // shows as 3.0.
            parentQuantityBox.setText(
                    quantity == 0 ? "" : String.format("%s", quantity));
        }
        
        for (BaseMaterialListAdapter.MaterialListListener listener : listListeners)
        {
            // Listeners receive the entry count, not the quantity, so changing an existing entry
            // reports the same size as before.
            listener.onMaterialsUpdated(mRfqMaterialList.size());
        }
    }
    
    /**
     * Empty or whitespace-only text counts as 0 without calling the parser; any other text is
     * passed to stringToFloat as it is.
     */
    public float getQuantity(EditText quantityBox)
    {
        String quantityText = quantityBox.getText().toString().trim();
        if (!quantityText.equalsIgnoreCase(""))
        {
            return BaseCalculatorHelper.stringToFloat(quantityText);
        }
        return 0.0f;
    }
    
    /**
     * Keeps the material and the box it watches, so each edit recomputes the quantity from the
     * full box text once the change is applied, not from the edited range.
     */
    class QuantityTextWatcher implements TextWatcher
    {
        private MaterialI material;
        private EditText editText;
        
        public QuantityTextWatcher(MaterialI material, EditText editText) {
            super();
            this.setMaterial(material);
            this.setEditText(editText);
        }

        @Override
        public void afterTextChanged(Editable s) {
            try
            {
                updateRfqMaterial(this.material, getQuantity(getEditText()));
            }
            catch (SFAException e)
            {
                intellibuildApp.handleException(e);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        void setMaterial(MaterialI material) {
            this.material = material;
        }

        private EditText getEditText() {
            return editText;
        }

        private void setEditText(EditText editText) {
            this.editText = editText;
        }
    }
}
