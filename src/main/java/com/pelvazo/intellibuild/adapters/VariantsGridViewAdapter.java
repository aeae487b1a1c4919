/*
 * Grid adapter for the variants of one material. Each cell shows a name, a code, an image or
 * colour swatch, and a quantity field between decrease and increase buttons. Quantities live in
 * the MaterialListener, keyed by the material and the variant id: getView reads them into the
 * field, and each button click writes the new value back. A cell's listeners are created once with
 * the cell, and only their variant is swapped on reuse, so a click always acts on the variant the
 * cell currently shows.
 */
package com.pelvazo.intellibuild.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import carbon.widget.Button;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.businessobjects.MaterialI;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.MaterialDetailsFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;

import java.util.ArrayList;
import java.util.List;

public class VariantsGridViewAdapter extends ArrayAdapter<MaterialVariant> {
    private Context context;
    private int layoutResourceId;
    private List<MaterialVariant> data = new ArrayList<MaterialVariant>();
    private MaterialI material;
    private MaterialDetailsFragment.MaterialListener materialListener;
    private int defaultColour;

    public VariantsGridViewAdapter(Context context, int layoutResourceId, List<MaterialVariant> data, MaterialI material, MaterialDetailsFragment.MaterialListener listener) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.material = material;
        this.materialListener = listener;
        // Transparent colour, reapplied to the image view on every bind before the variant's image
        // or colour is drawn.
        defaultColour = context.getResources().getColor(R.color.transparent);
    }

    /**
     * Empties the adapter, then appends the variants in order through insert at getCount(); null
     * leaves it empty.
     */
    public void setData(List<MaterialVariant> data) {
        clear();
        if (data != null) {

            for (MaterialVariant variant : data) {
                insert(variant, getCount());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int pos, View cell, ViewGroup parent) {
        VariantViewHolder holder;
        // New cell: find its views, attach click listeners bound to this cell's quantity field and
        // the adapter's material, and cache the holder in the tag. The context is cast to
        // Activity, so this adapter must be built with one.
        if (cell == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            cell = inflater.inflate(layoutResourceId, parent, false);
            holder = new VariantViewHolder();
            holder.name = (TextView) cell.findViewById(R.id.name);
            holder.code = (TextView) cell.findViewById(R.id.code);
            holder.imageView = (ImageView) cell.findViewById(R.id.image_view);
            holder.quantity = (EditText) cell.findViewById(R.id.quantity);
            holder.decreaseButton = (Button) cell.findViewById(R.id.decrease_qty_button);

            holder.decreaseQtyClickListener = new DecreaseQuantityClickListener(holder.quantity);
            holder.decreaseQtyClickListener.setMaterial(material);
            holder.decreaseButton.setOnClickListener(holder.decreaseQtyClickListener);
            holder.increaseButton = (Button) cell.findViewById(R.id.increase_qty_button);
            holder.increaseQtyClickListener = new IncreaseQuantityClickListener(holder.quantity);
            holder.increaseQtyClickListener.setMaterial(material);
            holder.increaseButton.setOnClickListener(holder.increaseQtyClickListener);
            cell.setTag(holder);
        }
        else {
            holder = (VariantViewHolder) cell.getTag();
        }
        // Rebinding first points both listeners at this position's variant, so a recycled cell
        // never updates the variant it showed before.
        MaterialVariant variant = data.get(pos);
        holder.decreaseQtyClickListener.setVariant(variant);
        holder.increaseQtyClickListener.setVariant(variant);
        holder.name.setText(variant.getName());
        holder.code.setText(variant.getCode());
        // The field is always refilled from the listener, so any text typed but not yet applied by
        // a button click is replaced on rebind.
        float quantity = materialListener.getMaterialQuantity(material, variant.getIdAsLong());
        holder.quantity.setText(BaseCalculatorHelper.floatToString(quantity));
        holder.imageView.setBackgroundColor(defaultColour);
        IntellibuildUtils.showVariantImageOrColour(getContext(), variant.getImageName(), holder.imageView, 200, 100, variant.getColourHex());
        return cell;
    }

    /**
     * Shared base of the two buttons: holds the cell's quantity field plus the material and
     * variant set by the adapter.
     */
    private abstract class QuantityClickListener implements View.OnClickListener {
        EditText quantityField;
        MaterialI material;
        MaterialVariant variant;

        public QuantityClickListener(EditText field) {
            this.quantityField = field;
        }

        void setMaterial(MaterialI material) {this.material = material;}

        void setVariant(MaterialVariant variant) { this.variant = variant;}

        /**
         * Parses the trimmed field text, and an empty field counts as 0, e.g. " 3 " becomes 3.0
         * and "" becomes 0.
         */
        float getQuantity() {
            String qtyStr = quantityField.getText().toString().trim();
            if (!qtyStr.equalsIgnoreCase("")) {
                return  BaseCalculatorHelper.stringToFloat(qtyStr);
            } else {
                return 0;
            }
        }
    }

    private class IncreaseQuantityClickListener extends QuantityClickListener {
        public IncreaseQuantityClickListener(EditText field) {
            super(field);
        }

        @Override
        public void onClick(View v) {
            // Adds exactly 1 without rounding, e.g. 2.5 becomes 3.5; both the field and the
            // listener get the new value.
            float q = getQuantity();
            q++;
            quantityField.setText(BaseCalculatorHelper.floatToString(q));
            materialListener.setMaterialQuantity(material, variant.getIdAsLong(), q);
        }
    }

    private class DecreaseQuantityClickListener extends QuantityClickListener {
        public DecreaseQuantityClickListener(EditText field) {
            super(field);
        }

        @Override
        public void onClick(View v) {
            // Subtracts 1 and clamps at 0, e.g. 0.5 becomes 0 rather than -0.5, so the buttons
            // never push a quantity below zero.
            float q = getQuantity();
            q--;
            if (q < 0) {
                q = 0;
            }
            quantityField.setText(BaseCalculatorHelper.floatToString(q));
            materialListener.setMaterialQuantity(material, variant.getIdAsLong(), q);
        }
    }

    /**
     * Views and listeners for one cell, created once and kept in the cell's tag.
     */
    protected static class VariantViewHolder {
        TextView name;
        TextView code;
        ImageView imageView;
        EditText quantity;
        Button decreaseButton;
        IncreaseQuantityClickListener increaseQtyClickListener;
        Button increaseButton;
        DecreaseQuantityClickListener decreaseQtyClickListener;
    }
}
