/*
 * Connects the material rows of a list to the request-for-quote records in mRfqMaterialList.
 * Quantity edits, add-button taps and save() all read and change that list. Each row's quantity
 * field carries a QuantityWatcher, so typing or a programmatic setText writes through
 * updateRfqMaterial for materials without a picker. Picker materials open a picker activity
 * instead, and the row stores the chosen variant ids as comma-separated text. save() rereads the
 * visible rows, saves each record that has a quantity and deletes those at zero, then refreshes
 * and saves the RFQ itself. Tapping a row's name or image opens a details activity with all items
 * and their current quantities.
 */
package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.MaterialDetailsActivity;
import com.pelvazo.intellibuild.activities.MaterialPickerCollectionActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialDisplay;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.MaterialDetailsFragment;
import com.pelvazo.intellibuild.utils.Constants;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs in Mode.Select, set by the constructor; the row holders, mParentListView, mParentFragment
 * and listListeners it relies on come from BaseMaterialListAdapter.
 */
public class MaterialListAdapter extends BaseMaterialListAdapter
{
    /**
     * Passed on to the picker screen inside RfqVariantInfo; the constructor always overwrites the
     * default.
     */
    private boolean mIsNew = true;

    /**
     * Records of the RFQ, one per material or per material and variant; rows read quantities from
     * it, updates change it in place, and save() persists each entry. When null, updateRfqMaterial
     * only logs and alerts.
     */
    private RequestForQuoteMaterialList mRfqMaterialList;
    /**
     * Holds one watcher per distinct quantity EditText, found again by reference in findWatcher so
     * a recycled row doesn't gain a second listener.
     */
    private ArrayList<QuantityWatcher> mQuantityWatchers = new ArrayList<>();

    /**
     * Id of the RFQ being edited: stamped on new records and used by save() to load the RFQ for
     * its summary update.
     */
    private String mAdHocRfqId;
    private String mProjectId;

    private static Logger logger = new Logger(MaterialListAdapter.class);

    /**
     * Stores the list reference as given, so the caller and this adapter share the same record
     * objects.
     */
    public MaterialListAdapter(Context context, List<Object> items,
                               String adHocRfqId, String projectId,
                               boolean isNew, RequestForQuoteMaterialList rfqMaterialList,
                               Fragment parentFragment)
    {
        super(context, items, parentFragment);

        mRfqMaterialList = rfqMaterialList;
        mAdHocRfqId = adHocRfqId;
        mProjectId = projectId;
        mIsNew = isNew;

        mMode = Mode.Select;
    }

    /**
     * Every position reports type 0, so all rows are recycled as one kind of view.
     */
    @Override
    public int getItemViewType(int position)
    {
        return 0;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

    /**
     * Rows with no visible holder are not re-read, so off-screen rows keep whatever their watchers
     * already wrote. The records are persisted one by one before the RFQ itself.
     */
    public void save()
    {
        logger.debug("Saving RFQ...");

        // Update the rfq material list based on the existing UI view quantities
        int count = getCount();

        if (count > 0)
        {
            for (int i = 0; i < count; i++)
            {
                // Null for rows scrolled out of view, which are skipped.
                MaterialSearchViewHolder holder = getHolderForPosition(i);

                if (holder != null && (getItem(i) instanceof Material))
                {
                    Material material = (Material) getItem(i);

                    float qty = getQuantity(holder.quantity);

                    // The ids text that setupVariantField put on the row; it is empty for rows
                    // without a multiple-variant picker.
                    List<Long> variantIds = getVariantIds(holder.variantIds.getText().toString());

                    if (variantIds.size() == 0)
                    {
                        // save with no variant
                        updateRfqMaterial(material.getIdAsLong(), qty, null);
                    }
                    else
                    {
                        // Every selected variant keeps its own recorded quantity, e.g. ids "4,9"
                        // update two entries, each with the quantity already stored for it.
                        for (Long variantId : variantIds)
                        {
                            // save multiple - one for each variant
                            updateRfqMaterial(material.getIdAsLong(),
                                    getVariantQuantity(material.getIdAsLong(), variantId, qty), variantId);
                        }
                    }
                }
            }

            // Rebinds the rows so that fields and variant labels reflect the updated records.
            notifyDataSetChanged();
        }

        // Save the RFQ Material list
        for (RequestForQuoteMaterial rfqMaterial : mRfqMaterialList)
        {
            // A quantity of 0, e.g. from a cleared field, deletes the stored record rather than
            // saving it.
            if (rfqMaterial.getQuantity() == 0)
            {
                rfqMaterial.Delete(null);
            }
            else
            {
                rfqMaterial.Save();

                logger.debug("Saved rfqMaterial: " + rfqMaterial.getMaterialId() + " " +
                        rfqMaterial.getQuantity() +  " " + rfqMaterial.getMaterialVariantId());
            }
        }

        // Save and update the RFQ
        RequestForQuoteFactory requestForQuoteFactory = new RequestForQuoteFactory();
        // Loaded only after every material record has been saved or deleted; its summary text is
        // refreshed and it is saved last.
        RequestForQuote requestForQuote = (RequestForQuote) requestForQuoteFactory.CreatePopulatedInstance(mAdHocRfqId, true);
        requestForQuote.updateSummaryText();
        requestForQuote.Save();

        logger.debug("Saved RFQ: " + requestForQuote.getId() + " merchantId: " + requestForQuote.getMerchantId());
    }

    /**
     * Splits on literal commas and keeps only the parts IntellibuildUtils.isValidInteger accepts,
     * e.g. "4,9" gives [4, 9]; a null or blank string gives an empty list, never null.
     */
    public List<Long> getVariantIds(String idsString)
    {
        List<Long> variantIds = new ArrayList<>();

        if (IntellibuildUtils.isNotNullOrBlank(idsString))
        {
            String[] idArray = idsString.split("\\,");

            if (idArray != null)
            {
                for (String variantId : idArray)
                {
                    if (IntellibuildUtils.isValidInteger(variantId))
                    {
                        variantIds.add(Long.valueOf(variantId));
                    }
                }
            }
        }

        return variantIds;
    }

    /**
     * Returns the quantity of the first record matching both material and variant, else
     * defaultQuantity. For example, with a record for material 7, variant 9 and quantity 3, this
     * returns 3 whatever the row's field shows. variantId must not be null.
     */
    private float getVariantQuantity(long materialId, Long variantId, float defaultQuantity)
    {
        if (mRfqMaterialList != null)
        {
            for (RequestForQuoteMaterial item : mRfqMaterialList)
            {
                if (item.getMaterialId() == materialId && variantId.equals(item.getMaterialVariantId()))
                {
                    return item.getQuantity();
                }
            }
        }

        return defaultQuantity;
    }

    /**
     * Changes mRfqMaterialList in memory only; nothing is persisted until save(). Every call with
     * a non-null list ends by notifying the listeners.
     */
    public void updateRfqMaterial(long materialId, float quantity, Long variantId)
    {
        // Find the existing record in the materials list, or create a new one to add
        if (mRfqMaterialList != null)
        {
            RequestForQuoteMaterial rfqMaterialExisting = null;

            for (RequestForQuoteMaterial item : mRfqMaterialList)
            {
                if (item.getMaterialId() == materialId)
                {
                    // A null variantId matches the first entry for this material whatever its
                    // variant. That entry keeps its variant below.
                    if (variantId == null ||
                            (variantId != null && variantId.equals(item.getMaterialVariantId())))
                    {
                        rfqMaterialExisting = item;
                        break;
                    }
                }
            }

            // Example: updateRfqMaterial(7, 0, null) with no record for material 7 creates
            // nothing, so clearing an empty field leaves the list unchanged.
            if (rfqMaterialExisting == null)
            {
                // Any change to quantity will auto-create an RfqMaterial
                if (quantity > 0)
                {
                    // The quantity is passed twice, matching the existing-record branch, which
                    // sets both quantity and calculated quantity.
                    RequestForQuoteMaterial newMaterial = new RequestForQuoteMaterial(
                            mAdHocRfqId,
                            // don't set any sort of summary text here
                            materialId,"",
                            quantity,
                            quantity, true,
                            variantId);

                    mRfqMaterialList.add(newMaterial);

                    updateSelectedVariantView(variantId);
                }
            }
            else
            {
                // A zero is stored as is here; save() later deletes such records.
                rfqMaterialExisting.setQuantity(quantity);
                rfqMaterialExisting.setCalculatedQuantity(quantity);
                // A null variantId leaves the matched record's variant untouched.
                if (variantId != null)
                {
                    rfqMaterialExisting.setMaterialVariantId(variantId);
                }

                updateSelectedVariantView(variantId);
            }

            // Sent even when nothing changed, e.g. quantity 0 with no matching record; the value
            // passed is the number of records, not a quantity total.
            for (MaterialListListener materialListListener : listListeners)
            {
                materialListListener.onMaterialsUpdated(mRfqMaterialList.size());
            }
        }
        else
        {
            logger.error("mRfqMaterialList is null!");
            // The alert needs an AppCompatActivity context; any other context only gets the log
            // entry.
            if (getContext() != null && (getContext() instanceof AppCompatActivity))
            {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                        .setMessage("Something went wrong setting the quantity. Please try again.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                dialog.create().show();
            }
        }
    }

    /**
     * Rebinds all rows only when a variant id is given; a null variant leaves the rows as they
     * are.
     */
    private void updateSelectedVariantView(Long variantId)
    {
        if (variantId != null)
        {
            notifyDataSetChanged();
        }
    }

    /**
     * Blank or whitespace-only text counts as 0; anything else is trimmed and goes through
     * BaseCalculatorHelper.stringToFloat, e.g. " 2.5 " becomes "2.5" first.
     */
    public static float getQuantity(EditText editText)
    {
        String contents = editText.getText().toString().trim();
        float quantity = 0;

        if (!contents.equalsIgnoreCase(""))
        {
            quantity = BaseCalculatorHelper.stringToFloat(contents);
        }

        return quantity;
    }

    /**
     * Bound to one EditText for its lifetime, while setupQuantityField swaps the Material it
     * writes to each time the row is rebound. It fires on a programmatic setText as well as on
     * typing.
     */
    class QuantityWatcher implements TextWatcher
    {
        private Material material;
        private EditText editText;

        public QuantityWatcher(Material rfqMaterial, EditText editText)
        {
            setMaterial(rfqMaterial);
            setEditText(editText);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // An SFAException from the calls below goes to intellibuildApp.handleException instead
            // of escaping the text callback.
            try
            {
                // Materials with a picker are not updated here
                if (material.getMaterialPickerId() == null)
                {
                    float quantity = getQuantity(getEditText());

                    updateRfqMaterial(material.getIdAsLong(), quantity, null);
                }
            }
            catch (SFAException e)
            {
                intellibuildApp.handleException(e);
            }
        }

        void setMaterial(Material material)
        {
            this.material = material;
        }

        private EditText getEditText()
        {
            return editText;
        }

        private void setEditText(EditText editText)
        {
            this.editText = editText;
        }
    }

    /**
     * Matches by reference, not by content; returns null when the EditText has no watcher yet.
     */
    private QuantityWatcher findWatcher(EditText editText)
    {
        QuantityWatcher quantityWatcher = null;

        for (QuantityWatcher watcher : mQuantityWatchers)
        {
            if (watcher.getEditText() == editText)
            {
                quantityWatcher = watcher;
                break;
            }
        }

        return quantityWatcher;
    }

    @Override
    public int getImageViewHeight() {

        return 108;
    }

    @Override
    protected BaseMaterialListAdapter.MaterialItemViewHolder setupMaterialSearchItemViewHolder(View view, boolean tagItem)
    {
        BaseMaterialListAdapter.MaterialSearchViewHolder holder = new BaseMaterialListAdapter.MaterialSearchViewHolder(view);

        if (holder.hasImage())
        {
            // Name clicks are redirected to the row's image, because showMaterialDetail reads the
            // Materials tag from the view it is given.
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // show the material detail for the holder with this name
                    RelativeLayout parentView = (RelativeLayout) view.getParent();
                    // Assumes the name's parent is a RelativeLayout that contains the image.
                    View imageView = parentView.findViewById(R.id.list_item_material_search_image);

                    if (imageView != null)
                    {
                        showMaterialDetail(imageView);
                    }
                }
            });

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // show the material detail for this image
                    showMaterialDetail(view);
                }
            });
        }

        // Number keyboard with a decimal point and no minus sign.
        holder.quantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        holder.quantity.setImeOptions(EditorInfo.IME_ACTION_DONE);
        holder.addButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Get the current value
                View parentView = (View) v.getParent();
                // The Material comes from the EditText tag set in setupQuantityField, so the
                // listener acts on whichever material the recycled row now shows.
                EditText editText = (EditText) parentView.findViewById(R.id.list_item_material_search_quantity);
                Material material = (Material) editText.getTag();
                // An empty field counts as 0, so the first tap gives 1; 2.5 becomes 3.5.
                float qty = getQuantity(editText) + 1;

                // Increment and display
                editText.setText(BaseCalculatorHelper.floatToString(qty));

                // Update it immediately
                try
                {
                    // For materials without a picker, the setText above already fired the watcher,
                    // so both calls write the same quantity. Materials with a picker get no record
                    // written here.
                    if (material.getMaterialPickerId() == null)
                    {
                        // save with no variant
                        updateRfqMaterial(material.getIdAsLong(), qty, null);
                    }
                }
                catch (SFAException e)
                {
                    intellibuildApp.handleException(e);
                }

            }
        });

        holder.picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View parentView = (View) v.getParent();
                EditText editText = (EditText) parentView.findViewById(R.id.list_item_material_search_quantity);
                Material material = (Material) editText.getTag();

                // Only materials with a picker id open the picker. The result returns to the
                // hosting activity under SELECT_VARIANT_REQUEST_CODE, and getContext() must be an
                // AppCompatActivity for the cast.
                if (material.getMaterialPickerId() != null)
                {
                    Intent startActivity = new Intent(getContext(), MaterialPickerCollectionActivity.class);

                    RfqVariantInfo variantInfo = new RfqVariantInfo(
                            mProjectId, mAdHocRfqId, mIsNew,
                            material.getIdAsLong(),
                            material.getMaterialPickerId(), true);

                    startActivity.putExtra("RfqVariantInfo", variantInfo);

                    ((AppCompatActivity) getContext()).startActivityForResult(startActivity, Constants.SELECT_VARIANT_REQUEST_CODE);

                }
            }
        });

        // Tagging the root view with the holder is what lets getHolderForPosition find it during
        // save().
        if (tagItem)
        {
            view.setTag(holder);
        }

        return holder;
    }

    /**
     * opens the material detail activity for the clicked item
     * @param button the clicked view, tagged with its materials
     */
    private void showMaterialDetail(View button)
    {
        // Does nothing without a parent fragment. Every adapter item is cast to MaterialDisplay,
        // so the list must hold only such items, and one quantity entry is sent per record,
        // variants included.
        if (mParentFragment != null)
        {
            // send all the materials in the list along
            ArrayList<MaterialDisplay> materialDisplays = new ArrayList<>();

            int count = getCount();
            if (count > 0)
            {
                for (int i = 0; i < count; i++)
                {
                    materialDisplays.add((MaterialDisplay) getItem(i));
                }
            }

            // send quantities as well
            ArrayList<MaterialDetailsFragment.MaterialQuantity> materialQuantities = new ArrayList<>();

            if (mRfqMaterialList != null)
            {
                for (RequestForQuoteMaterial rfqMaterial : mRfqMaterialList)
                {
                    MaterialDetailsFragment.MaterialQuantity materialQuantity =
                            new MaterialDetailsFragment.MaterialQuantity(
                                    rfqMaterial.getMaterialId(),
                                    rfqMaterial.getQuantity(),
                                    rfqMaterial.getMaterialVariantId());

                    materialQuantities.add(materialQuantity);
                }
            }

            // Retrieve the material ids from the tags in the layout
            Materials materials = (Materials) button.getTag();

            Intent startActivity =
                    new Intent(mParentFragment.getActivity(), MaterialDetailsActivity.class);

            // Send the selected material id and the overall list
            startActivity.putExtra("MaterialId", materials.getMaterialId());
            startActivity.putExtra("MerchantMaterialId", materials.getMerchantMaterialId());
            startActivity.putExtra("MaterialDisplays", materialDisplays);
            startActivity.putExtra("MaterialQuantities", materialQuantities);

            mParentFragment.getActivity().startActivityForResult(startActivity, Constants.MATERIAL_DETAILS_REQUEST_CODE);
        }
    }

    @Override
    protected void hideVariantFields(RecyclerView.ViewHolder viewHolder)
    {
        // Holders of other types are left untouched.
        if (viewHolder instanceof MaterialSearchViewHolder)
        {
            MaterialSearchViewHolder holder = (MaterialSearchViewHolder) viewHolder;

            hideSingleVariantImage(holder);

            // Resets the picker label, because setupVariantField may have set it to a picker type
            // on a recycled row.
            holder.picker.setText(getContext().getString(R.string.pick));
            holder.picker.setVisibility(View.GONE);
            holder.variant.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the image, drawable and background so that a recycled row doesn't keep the previous
     * variant's picture or colour.
     */
    private void hideSingleVariantImage(MaterialSearchViewHolder holder)
    {
        holder.singleVariantImage.setVisibility(View.GONE);
        holder.singleVariantImage.setImageDrawable(null);
        holder.singleVariantImage.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
    }

    @Override
    protected void setupQuantityField(Material item, BaseMaterialListAdapter.MaterialSearchViewHolder holder) {

        EditText editText = holder.quantity;

        // Reuses the watcher already on this EditText, so recycled rows never gain a second
        // listener.
        QuantityWatcher quantityWatcher = findWatcher(editText);
        if (quantityWatcher == null)
        {
            quantityWatcher = new QuantityWatcher(item, editText);

            editText.addTextChangedListener(quantityWatcher);
            mQuantityWatchers.add(quantityWatcher);
        }

        // Must come before the setText below: setText triggers afterTextChanged, which would
        // otherwise write this row's quantity to the material previously shown here.
        quantityWatcher.setMaterial(item);

        // The add and picker buttons read the row's Material back from this tag.
        editText.setTag(item);

        if (holder.unitName != null) {
            holder.unitName.setText((item.getUnitName() != null && item.getUnitName().length() > 0) ? item.getUnitName() : "");
        }

        // Show the quantity in the box if one exists
        try
        {
            // For materials without a picker, the shown quantity also flows through the watcher
            // back into the first record for this material. The empty text set for a material with
            // no record writes 0, which creates nothing.
            RequestForQuoteMaterial rfqMaterial = mRfqMaterialList.FindByPropertyValue("getMaterialId", item.getIdAsLong());

            if (rfqMaterial != null)
            {
                holder.quantity.setText(BaseCalculatorHelper.floatToString(rfqMaterial.getQuantity()));
            }
            else
            {
                holder.quantity.setText("");
            }
        }
        catch (SFAException e)
        {
            intellibuildApp.handleException(e);
        }
    }

    @Override
    protected void setupVariantField(Material item, BaseMaterialListAdapter.MaterialSearchViewHolder holder)
    {
        // Three layouts: no picker type gives a plain quantity row; a picker type with a single
        // variant id adds that variant's image; a picker type without one hides the quantity and
        // shows the picker with the selected count.
        if (item.getMaterialPickerType() != null)
        {
            if (item.getMaterialVariantId() != null)
            {
                hideVariantFields(holder);
                // Empty ids make save() treat this row as a plain quantity.
                holder.variantIds.setText("");
                holder.addButton.setVisibility(View.VISIBLE);
                holder.quantity.setVisibility(View.VISIBLE);
                holder.unitName.setVisibility(View.VISIBLE);

                MaterialVariantFactory materialVariantFactory = new MaterialVariantFactory();
                // If the variant is not found, the image stays hidden as set by hideVariantFields.
                MaterialVariant variant = materialVariantFactory.getVariant(item.getMaterialVariantId());

                if (variant != null)
                {
                    holder.singleVariantImage.setVisibility(View.VISIBLE);

                    IntellibuildUtils.showVariantImageOrColour(getContext(),
                            variant.getImageName(),
                            holder.singleVariantImage,
                            100, 100, // display height
                            variant.getColourHex());

                    logger.debug("Shown single variant image: " + variant.getName() + " " + holder);
                }
            }
            else
            {
                // display panel for multiple variant picker
                holder.addButton.setVisibility(View.GONE);
                holder.quantity.setVisibility(View.GONE);
                holder.unitName.setVisibility(View.GONE);

                holder.singleVariantImage.setVisibility(View.GONE);
                logger.debug("Hide single variant image: " + item.getDescription());

                holder.picker.setText(getContext().getString(R.string.pick_type,
                        intellibuildApp.app().getMaterialPickerType(item.getMaterialPickerType())));
                holder.picker.setVisibility(View.VISIBLE);
                holder.variant.setVisibility(View.VISIBLE);

                // check quantity and pick from rfq material data
                List<RequestForQuoteMaterial> selectedVariants = getSelectedVariants(item.getIdAsLong());

                // Example: records for this material with variants 4 and 9 give a count of 2, and
                // ids text that save() splits back into [4, 9].
                if (selectedVariants.size() > 0)
                {
                    holder.variant.setText(getContext().getString(R.string.variant_selected, selectedVariants.size()));

                    List<Object> variantIds = new ArrayList<>();

                    for (RequestForQuoteMaterial selectedVariant : selectedVariants)
                    {
                        variantIds.add(selectedVariant.getMaterialVariantId());
                    }

                    // setup the comma separated list as text on the view
                    holder.variantIds.setText(DataHelper.GetDelimiterSeparatedList(variantIds, ",", false));
                }
                else
                {
                    holder.variant.setText(getContext().getString(R.string.none_selected));
                    holder.variantIds.setText("");
                }
            }
        }
        else
        {
            hideVariantFields(holder);
            holder.variantIds.setText("");
            holder.addButton.setVisibility(View.VISIBLE);
            holder.quantity.setVisibility(View.VISIBLE);
            holder.unitName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects every record with this material id, whatever its variant, in list order.
     */
    private List<RequestForQuoteMaterial> getSelectedVariants(Long materialId)
    {
        List<RequestForQuoteMaterial> selectedVariants = new ArrayList<>();

        for (RequestForQuoteMaterial rfqMaterial : mRfqMaterialList)
        {
            if (rfqMaterial.getMaterialId() == materialId)
            {
                selectedVariants.add(rfqMaterial);
            }
        }

        return selectedVariants;
    }

    /**
     * Returns null unless the view's text passes isValidInteger.
     */
    private Long getVariantId(TextView view)
    {
        Long materialVariantId = null;

        String strVariantId = view.getText().toString();

        if (IntellibuildUtils.isValidInteger(strVariantId))
        {
            materialVariantId = Long.valueOf(strVariantId);
        }

        return materialVariantId;
    }

    protected MaterialSearchViewHolder getHolderForPosition(int position)
    {
        // The items have view holders already - this just finds the one matching the position from the visible
        // items in the list view
        MaterialSearchViewHolder holder = null;

        if (mParentListView != null)
        {
            // Turns an adapter position into a child index: with first visible position 5 and one
            // header, position 7 maps to child 7 - (5 - 1) = 3.
            int relativePosition = position - (mParentListView.getFirstVisiblePosition() - mParentListView.getHeaderViewsCount());

            // Rows scrolled off screen have no child view and give null.
            if (relativePosition >= 0 && relativePosition < mParentListView.getChildCount())
            {
                View childView = mParentListView.getChildAt(relativePosition);
                // Children without a holder tag give null.
                if (childView.getTag() instanceof MaterialSearchViewHolder)
                {
                    holder = (MaterialSearchViewHolder) childView.getTag();
                }
            }
        }

        return holder;
    }
}
