package com.pelvazo.intellibuild.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.TintContextWrapper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.BaseIntellibuildNavDrawerActivity;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialVariant;
import com.pelvazo.intellibuild.businessobjects.MaterialVariantFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialSummary;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.MaterialDetailDialogFragment;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServices;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for RFQ material rows. Each row is one wrapper, and the wrapper's first material drives
 * what the row shows. Rows with pickable variants get one quantity box per variant instead of the
 * main quantity box.
 */
public class RFQMaterialListAdapter extends ArrayAdapter<RequestForQuoteMaterialWrapper>
{
	private static Logger logger = new Logger(RFQMaterialListAdapter.class);

	private LayoutInflater mLayoutInflater;
	private Boolean mEditableBoolean;
	private long mSelectedMerchantId = -1;

	private Fragment mParentFragment;
	private Boolean mIndicateChangesBoolean;
	/**
	 * Static, so it is shared by every instance of this adapter. getView turns it off while it
	 * binds a row, so setChecked there does not count as a user change.
	 */
	public static Boolean mRespondToCheckEvents;
	private ListView mParentListView;
	private EditText mFocusedEditText;
	
	private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).resetViewBeforeLoading(false).showImageForEmptyUri(R.drawable.no_available_image_small).build();

	/**
	 * Variant quantities keyed by RFQ material id. Save reads variant rows only from this map,
	 * never from the views.
	 */
	private Map<String, Float> variantQuantities = new HashMap<String, Float>();

	// Main constructor
	public RFQMaterialListAdapter(Context context, int textViewResourceId, List<RequestForQuoteMaterialWrapper> materials, Boolean editable, Boolean indicateChanges, Fragment parentFragment, long selectedMerchantId)
	{
		super(context, textViewResourceId, materials);

		mEditableBoolean = editable;
		mParentFragment = parentFragment;
		mIndicateChangesBoolean = indicateChanges;
		mSelectedMerchantId = selectedMerchantId;

		mLayoutInflater = (LayoutInflater) this.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
	}

	static class ViewHolder2
	{
		View quantityContainer;
		View imageContainer;
		View mainContainer;

		TextView notStockedText;

		ImageView image;
		ImageView variantImage;
		TextView nameText;
		TextView codeText;
		TextView unitNameText;
		TextView weightText;
		TextView quantityReadonly;
		EditText quantityEdit;
		TextView overrideText;
		CheckBox checkBox;
		TextView noteText;
		LinearLayout variantsContainer;
	}

	public void setEditable(Boolean editable)
	{
		mEditableBoolean = editable;
	}

	public Boolean getEditable()
	{
		return mEditableBoolean;
	}
	
	public void setSelectedMerchantId(long merchantId)
	{
		mSelectedMerchantId = merchantId;
	}


	/**
	 *  Saves the current RFQ materials, reading any pending input from the visible rows.
	 *  If the RFQ is not editable, then nothing is saved.
	 * 
	 * @return the saved RFQ, or null if nothing was saved
	 */

	public RequestForQuote Save()
	{
		logger.debug("Saving RFQ...");
		
		// Clearing focus fires the quantity box's focus listener, which writes any pending edit
		// into its material before the rows are read.
		if (this.mFocusedEditText != null)
		{
			this.mFocusedEditText.clearFocus();
		}
		
		// Variable to hold RFQ to return
		RequestForQuote r = null;

		// Save only if current quote can be edited
		int count = this.getCount();

		// With no rows nothing is loaded, and null is returned.
		if (count > 0)
			{
			// The RFQ is loaded from the first material of the first row, so every row is expected
			// to belong to that same RFQ.
			RequestForQuoteMaterialWrapper wrapper = this.getItem(0);
			List<RequestForQuoteMaterial> materials = wrapper.getMaterials();
			if (materials.isEmpty() ) {
				logger.error("No RFQMaterials!");
				// Returns null: no RFQ is loaded and nothing is saved.
				return r;
			}

			// Load the quote based on first item
			r = (RequestForQuote) new RequestForQuoteFactory().CreatePopulatedInstance(materials.get(0).getRfqId(), true);

			// Only save the quote if appropriate
			if (r.checkCanEdit(false, (RequestForQuote.RFQCancelListener) this.getContext(), null, false))
			{
				// Save the current items
				ViewHolder2 viewHolder;
				for (int i = 0; i < count; i++)
				{
					viewHolder = this.getHolderForPosition(i);
					// getHolderForPosition returns null for rows that are off screen. Those rows
					// keep the edits already committed to their materials.
					{
						RequestForQuoteMaterialWrapper wrapper1 = this.getItem(i);
						boolean pickableVariants = wrapper1.isPickableVariants();
						List<RequestForQuoteMaterial> materials1 = wrapper1.getMaterials();
						for (RequestForQuoteMaterial m : materials1) {
							// The row's single checkbox sets the selection of every material in
							// the wrapper.
							m.setSelected(viewHolder != null ? viewHolder.checkBox.isChecked() : materials1.get(0).getSelected());

							if (!pickableVariants) {

								// Set the quantity
								if (viewHolder != null) {
									String quantityText = viewHolder.quantityEdit.getText().toString().trim();
									// Blank text saves as zero, and any other text goes through
									// stringToFloat.
									if (!quantityText.equalsIgnoreCase("")) {
										m.setQuantity(BaseCalculatorHelper.stringToFloat(quantityText));
									} else {
										m.setQuantity(0);
									}
								}
								logger.verbose("Set RFQMaterial's quantity: " + m.getQuantity() + " " + m.getNameText());
							} else if (this.variantQuantities.containsKey(m.getId())) {
								m.setQuantity(variantQuantities.get(m.getId()));
								logger.verbose("Set variant RFQMaterial's quantity: " + m.getQuantity() + " " + m.getNameText() + " " + m.getMaterialVariantId());
							} else {
								// The quantity already on the material is kept, and the material
								// is still saved below.
								logger.error("No quantity available for variant!!! " + m.getNameText() + " " + m.getQuantity() + " " + m.getId());
							}

							// Set the calculated quantity so we know if quantity has been overriden
							if (r.getIsAdHoc()) {
								// An ad hoc RFQ has no separate calculated figure, so the two
								// values are kept equal and no override mark appears.
								m.setCalculatedQuantity(m.getQuantity());
							}

							// If RFQ is an AdHoc one, then if quantity is zero we should delete the material
							if (r.getIsAdHoc() && m.getQuantity() == 0) {
								// A zero quantity deletes the material only for ad hoc RFQs. Other
								// RFQs save the zero.
								m.Delete(null);
							} else {
								// Save
								m.Save();
							}
						}
					}
				}

				// Update RFQ summary if ad hoc RFQ
				if (r.getIsAdHoc())
				{
					// This runs after the materials are saved or deleted, so the summary reflects
					// them.
					r.updateSummaryText();
				}

				// Save the RFQ
				r.Save();

				notifyDataSetChanged();
			}
			else
			{
				// A null return tells the caller nothing was saved.
				r = null;
			}
		}

		// Return the saved RFQ
		return r;
	}


	private ViewHolder2 getHolderForPosition(int position)
	{
		ViewHolder2 holder = null;
		if (mParentListView != null)
		{
			// Converts the adapter position to a child index. With 1 header, first visible list
			// position 5 and adapter position 7: 7 - (5 - 1) = 3.
			int o = position - (mParentListView.getFirstVisiblePosition() - mParentListView.getHeaderViewsCount());
			if ((o >= 0) && (o < mParentListView.getChildCount()))
			{
				holder = (ViewHolder2) mParentListView.getChildAt(o).getTag();
			}
		}

		return holder;
	}


	/**
	 *  Method editTextFinishedEdit
	 *  Executed once main quantity edit view has finished changing
	 */
	
	private void editTextFinishedEdit(EditText e, Boolean indicateChanges)
	{
		// Get the holder for this view
		ViewHolder2 holder = (ViewHolder2) e.getTag();
		// The RFQ material attached to the override text view in getView
		RequestForQuoteMaterial m = (RequestForQuoteMaterial) holder.overrideText.getTag();

		// Update the view
		float f = BaseCalculatorHelper.stringToFloat(e.getText().toString());
		// The same test both shows the override mark and reports changes. Setting the box back to
		// the calculated quantity reports no changes.
		Boolean hasChanged = false;
		
		// The override mark is hidden for ad hoc RFQs and whenever changes are not indicated.
		if (indicateChanges && f != m.getCalculatedQuantity() && !m.getRFQ().getIsAdHoc())
		{
			// Show override text
			hasChanged = true;
			holder.overrideText.setVisibility(View.VISIBLE);

		}
		else
		{
			// Hide override text
			holder.overrideText.setVisibility(View.INVISIBLE);
		}

		// Update weight
		m.setWeight(BaseCalculatorHelper.roundFloat((m.getUnitWeight() * f), 2));
		// The weight is unit weight times quantity, rounded to 2 decimals. For example, 2.5 x 3
		// gives 7.5.
		holder.weightText.setText(getWeightString(m));

		// Update the RFQ material that we attached in the getView method
		m.setQuantity(f);
		// Ad hoc RFQs keep the calculated quantity equal to the entered quantity.
		if (m.getRFQ().getIsAdHoc())
		{
			m.setCalculatedQuantity(m.getQuantity());
		}
		
		// Update the parent activity, and show changes with the save button if required
		Context context = e.getContext();
		// If context is wrapped, retrieve original base context
        if (context instanceof TintContextWrapper){
            // The view's context may be wrapped for tinting. The host activity must implement
            // RFQMaterialListAdapterActivity, or the cast below throws.
            context = ((TintContextWrapper) context).getBaseContext();
        }

		((RFQMaterialListAdapter.RFQMaterialListAdapterActivity) context).setHasChanges(hasChanged);
	}

	/**
	 * Variant version: only the material whose id matches is updated, and its quantity is recorded
	 * for Save.
	 */
	private void editTextFinishedEdit(EditText e, Boolean indicateChanges, String materialId)
	{
		// Get the holder for this view
		ViewHolder2 holder = (ViewHolder2) e.getTag();
		// In variant rows getView tags the override text with the wrapper rather than a single
		// material.
		RequestForQuoteMaterialWrapper wrapper = (RequestForQuoteMaterialWrapper) holder.overrideText.getTag();
		for (RequestForQuoteMaterial m : wrapper.getMaterials()) {
			if (m.getId().equals(materialId)) {
				// Update the view
				float f = BaseCalculatorHelper.stringToFloat(e.getText().toString());
				Boolean hasChanged = false;

				if (indicateChanges && f != m.getCalculatedQuantity() && !m.getRFQ().getIsAdHoc()) {
					// Show override text
					hasChanged = true;
					holder.overrideText.setVisibility(View.VISIBLE);

				} else {
					// Hide override text
					holder.overrideText.setVisibility(View.INVISIBLE);
				}

				// Update weight
				m.setWeight(BaseCalculatorHelper.roundFloat((m.getUnitWeight() * f), 2));
				holder.weightText.setText(getWeightString(m));

				// Update the RFQ material that we attached in the getView method
				m.setQuantity(f);
				if (m.getRFQ().getIsAdHoc()) {
					m.setCalculatedQuantity(m.getQuantity());
				}

				// This map is the only place Save reads variant quantities from.
				variantQuantities.put(m.getId(), m.getQuantity());
				logger.verbose("Set quantity: " + m.getId() + " " + m.getQuantity());

				// Update the parent activity, and show changes with the save button if required
				Context context = e.getContext();
				// If context is wrapped, retrieve original base context
				if (context instanceof TintContextWrapper) {
					context = ((TintContextWrapper) context).getBaseContext();
				}

				((RFQMaterialListAdapter.RFQMaterialListAdapterActivity) context).setHasChanges(hasChanged);
			}
		}
	}

	/**
	 *  Method getView
	 *  @override ArrayAdapter's getView method
	 */
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Kept from the first call. Until a row has been shown, getHolderForPosition finds no
		// holders and Save writes nothing.
		if (mParentListView == null)
		{
			// Keep a reference to the parent list on first call
			mParentListView = (ListView) parent;
		}

		View view;
		ViewHolder2 viewHolder;

		if (convertView == null)
		{
			view = mLayoutInflater.inflate (R.layout.list_item_rfqmaterials, null);
			viewHolder = new ViewHolder2();
			viewHolder.quantityContainer = view.findViewById(R.id.quantity_container);
			viewHolder.imageContainer = view.findViewById(R.id.image_container);
			viewHolder.mainContainer = view.findViewById(R.id.main_container);

			viewHolder.image = (ImageView) view.findViewById(R.id.list_item_rfqmaterials_image);
			viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					// The tag holds the ids set further down in this method. Without a parent
					// fragment the click does nothing.
					if (mParentFragment != null && v.getTag() != null) {
						MaterialDetailDialogFragment frag = new MaterialDetailDialogFragment();
						Bundle bundle = new Bundle();
						BaseMaterialListAdapter.Materials materials = (BaseMaterialListAdapter.Materials) v.getTag();
						bundle.putString("material_id", materials.getMaterialId());
						bundle.putString("merchantmaterial_id", materials.getMerchantMaterialId());
						frag.setArguments(bundle);
						frag.show(mParentFragment.getActivity().getSupportFragmentManager(), "MaterialDetailDialogFragment");
					}
                }
            });
			viewHolder.variantImage = (ImageView) view.findViewById(R.id.single_variant_image);
			viewHolder.nameText = (TextView) view.findViewById(R.id.list_item_rfqmaterials_name);
			viewHolder.codeText = (TextView) view.findViewById(R.id.list_item_rfqmaterials_code);
			viewHolder.noteText = (TextView) view.findViewById(R.id.list_item_rfqmaterials_note);

			viewHolder.overrideText = (TextView) view.findViewById(R.id.list_item_rfqmaterials_hasoverride);
			viewHolder.quantityEdit = (EditText) view.findViewById(R.id.list_item_rfqmaterials_quantity);
			viewHolder.quantityReadonly = (TextView) view.findViewById(R.id.list_item_rfqmaterials_quantity_readonly);
			viewHolder.unitNameText = (TextView) view.findViewById(R.id.list_item_rfqmaterials_unitname);
			viewHolder.weightText = (TextView) view.findViewById(R.id.list_item_rfqmaterials_weight);
			viewHolder.checkBox = (CheckBox) view.findViewById(R.id.list_item_rfqmaterials_checkbox);
			viewHolder.notStockedText = (TextView) view.findViewById(R.id.not_stocked);
			viewHolder.variantsContainer = (LinearLayout) view.findViewById(R.id.variants);

			viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Events raised by setChecked during binding are ignored here.
					if (mRespondToCheckEvents)
					{
						RequestForQuoteMaterial m = (RequestForQuoteMaterial) buttonView.getTag();
						m.setSelected(isChecked);
						// Update the parent activity, and show changes with the save button if required
						Context context = buttonView.getContext();
						// If context is wrapped, retrieve original base context
						if (context instanceof TintContextWrapper) {
							context = ((TintContextWrapper) context).getBaseContext();
						}
						((RFQMaterialListAdapter.RFQMaterialListAdapterActivity) context).setHasChanges(true);
					}
				}
			});

			viewHolder.quantityEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
		    	       // Done or Enter only clears focus. The focus listener then commits the
		    	       // value.
		    	       if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
		    	    	   
		    	    	   // Losing focus triggers the quantity update
		    	    	   v.clearFocus();

		    	    	   // Hide soft keyboard
		    	    	   final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		    	    	   imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		    	    	   
		    	    	   handled = true;
		    	       }
		    	       
		    	       return handled;
				}
			});

			viewHolder.quantityEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {

					// Remembered so Save can force a commit by clearing focus.
					if (hasFocus)
					{
						// Refresh the focused edit text for when we have to press the save button instead of losing focus
						mFocusedEditText = (EditText) v;
					}
					else
					{
						// When the focus has been lost, update the information
						if (mFocusedEditText != null)
						{
							editTextFinishedEdit(mFocusedEditText, mIndicateChangesBoolean);
						}
					}

				}
			});

			view.setTag(viewHolder);
		}
		else
		{
			view = convertView;
			viewHolder = (ViewHolder2) view.getTag();
			// Variant rows are rebuilt on every bind, so the old ones and their text watchers are
			// dropped. The main box may have been hidden by an earlier variant row.
			viewHolder.variantsContainer.removeAllViews();
			viewHolder.quantityEdit.setVisibility(View.VISIBLE);
		}

		mRespondToCheckEvents = false;

		RequestForQuoteMaterialWrapper wrapper = getItem(position);
		// Throws if the wrapper's material list is empty.
		final RequestForQuoteMaterial m = wrapper.getMaterials().get(0);
		boolean pickableVariants = wrapper.isPickableVariants();

		if (m.getMaterial() != null)
		{
			int imageResourceId = m.getMaterial().getImageResourceId();
			viewHolder.image.setImageResource(imageResourceId);
			BaseMaterialListAdapter.Materials materials = new BaseMaterialListAdapter.Materials();
			if (m.getMaterial() instanceof Material) {
				// Copy the RFQ material's merchant onto the material if it has none
				if (m.getMerchantId() > 0 && m.getMaterial().getMerchantId()<=0)
				{
					// The RFQ material's merchant is copied only when it has one and the material
					// has none.
					m.getMaterial().setMerchantId(m.getMerchantId());
				}
				// Store material ID or merchant material ID for clickable behaviour
				if (m.getMaterial().getMerchantMaterial() != null) {
					materials.setMerchantMaterialId(m.getMaterial().getMerchantMaterial().getId());
				} else {
					materials.setMaterialId(m.getMaterial().getId());
				}
			}
			viewHolder.image.setTag(materials);

			// With no local image, the image is requested from WebServices.getImageUrl at 64 x 64
			// dp. The request is posted, so it runs after this bind returns.
			if (imageResourceId == 0 || imageResourceId == R.drawable.no_available_image_small)
			{
				final ViewHolder2 holder = viewHolder;
				Handler handler = new Handler();
				handler.post(new Runnable() {
					@Override
					public void run() {
						ImageLoader.getInstance().displayImage(WebServices.getImageUrl(m.getMaterial().getImageName(false), IntellibuildUtils.dpToPixel(getContext(), 64), IntellibuildUtils.dpToPixel(getContext(), 64)), holder.image, options, new RetryImageLoadingListener(m.getMaterial()));
					}
				});
			}
		}
		else
		{
			// No material, so clear what a recycled row may still show
			ImageLoader.getInstance().cancelDisplayTask(viewHolder.image);
			viewHolder.image.setImageResource(R.drawable.no_available_image_small);
			viewHolder.image.setTag(null);
		}

		String name = m.getNameText();
		viewHolder.nameText.setText(name);

		String code = m.getSummaryText();
		viewHolder.codeText.setText("Product Code: " + code);

		String note = m.getNote();
		if (note == null || note.isEmpty()){
			viewHolder.noteText.setVisibility(View.GONE);
		} else {
			viewHolder.noteText.setVisibility(View.VISIBLE);
			viewHolder.noteText.setText(note);
		}

		// INVISIBLE rather than GONE keeps the row layout stable when the weight is zero.
		viewHolder.weightText.setVisibility(m.getWeight() > 0 ? View.VISIBLE : View.INVISIBLE);
		viewHolder.weightText.setText(getWeightString(m));

		// If the RFQ editable set the text on the override text view
		viewHolder.overrideText.setText("Quantity" + ((mEditableBoolean && mIndicateChangesBoolean && m.getQuantity() != m.getCalculatedQuantity()) ? " *" : ""));
		// Ensure that the override text view has a reference to the RFQ material
		// We'll need to update the RFQ Material in the Edit box change event
		viewHolder.overrideText.setTag(m);

		// The holder tag lets editTextFinishedEdit find the row from the edit box.
		if (! pickableVariants) {
			viewHolder.quantityEdit.setText(BaseCalculatorHelper.floatToString(m.getQuantity()));
			viewHolder.quantityEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
			viewHolder.quantityEdit.setTag(viewHolder);
		} else {
			viewHolder.quantityEdit.setText("");
			viewHolder.quantityEdit.setVisibility(View.INVISIBLE);
		}

		// In trial mode, non ad hoc RFQs are read only. The read-only quantity shows "View" and
		// opens the purchase dialog.
		boolean readOnly = intellibuildApp.isTrialModeActive() && !m.getRFQ().getIsAdHoc();

		if (! pickableVariants) {
			viewHolder.quantityReadonly.setText(readOnly ? "View" : BaseCalculatorHelper.floatToString(m.getQuantity()));
		} else {
			viewHolder.quantityReadonly.setText("");
		}
		if (m.getMaterial() != null)
		{
			viewHolder.unitNameText.setText(m.getMaterial().getUnitName());
		}
		else
		{
			viewHolder.unitNameText.setText("?");
		}

		// This runs while check events are ignored, so binding does not mark changes.
		viewHolder.checkBox.setChecked(m.getSelected());
		// Set the check box tag with the RFQ material for the event
		viewHolder.checkBox.setTag(m);

		
		//
		// Set edit, read only visibility
		//
		
		if (readOnly || !mEditableBoolean || m instanceof RequestForQuoteMaterialSummary)
		{
			// Hide the edit text view. Or show the read only based on whether the RFQ is a simple List
			viewHolder.quantityEdit.setVisibility(View.INVISIBLE);
			if (! pickableVariants) {
				viewHolder.quantityReadonly.setVisibility(View.VISIBLE);
			} else {
				viewHolder.quantityReadonly.setVisibility(View.INVISIBLE);
			}
			
			if (readOnly)
			{
				// Show the purchase dialog when clicking on read only quantity
				viewHolder.quantityReadonly.setTextColor(getContext().getResources().getColor(R.color.pocketqs_dark_blue));
				viewHolder.quantityReadonly.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showPurchaseDialog();
					}
				});
			}
			else
			{
				// Recycled views may still carry the purchase click from a read-only row.
				viewHolder.quantityReadonly.setOnClickListener(null);
			}
		}
		else
		{
			if (! pickableVariants) {
				viewHolder.quantityEdit.setVisibility(View.VISIBLE);
				viewHolder.quantityReadonly.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.quantityEdit.setVisibility(View.INVISIBLE);
				viewHolder.quantityReadonly.setVisibility(View.INVISIBLE);
			}
		}

		if (wrapper.getSingleVariant() != null) {
			// Single Variant
			IntellibuildUtils.showVariantImageOrColour(
					getContext(),
					wrapper.getSingleVariant().getImageName(),
					viewHolder.variantImage, 50, 50,
					wrapper.getSingleVariant().getColourHex());
			viewHolder.variantImage.setVisibility(View.VISIBLE);
		} else {
			viewHolder.variantImage.setVisibility(View.GONE);
		}

		// With no merchant selected (id 0 or -1), every row counts as having a merchant.
		boolean hasMerchant = mSelectedMerchantId > 0 ? m.hasMerchantMaterial() : true;
		
		float alpha = 1.0f;
		
		// Rows without a merchant are dimmed to 25% only in original PQS functionality, and
		// not-stocked follows the same rule.
		if (intellibuildApp.isOriginalPqsFunctionality())
		{
			// Set alpha to light 
			alpha = hasMerchant ? 1.0f : 0.25f;
		}
		
		com.nineoldandroids.view.ViewHelper.setAlpha(viewHolder.quantityContainer, alpha);
		com.nineoldandroids.view.ViewHelper.setAlpha(viewHolder.mainContainer, alpha);
		com.nineoldandroids.view.ViewHelper.setAlpha(viewHolder.imageContainer, alpha);
		viewHolder.notStockedText.setVisibility(intellibuildApp.isOriginalPqsFunctionality() && ! hasMerchant ? View.VISIBLE : View.GONE);


		// One row is added per material with a variant id. Materials without one get no row.
		if (pickableVariants) {
			MaterialVariantFactory materialVariantFactory = new MaterialVariantFactory();
			String type = intellibuildApp.app().getMaterialPickerType(wrapper.getMaterialPickerType());
			for (RequestForQuoteMaterial rfqMaterial : wrapper.getMaterials() ) {
				if (rfqMaterial.getMaterialVariantId() != null) {

					// Add a quantity row for each material variant
					View variant = mLayoutInflater.inflate (R.layout.list_item_rfqmaterials_variant, null);

					// Get MaterialVariant from rfqMaterial
					MaterialVariant materialVariant = materialVariantFactory.getVariant(rfqMaterial.getMaterialVariantId());
					// An unknown variant gets no row and no map entry, so Save logs an error and
					// keeps the stored quantity.
					if (materialVariant != null) {
						IntellibuildUtils.showVariantImageOrColour(getContext(), materialVariant.getImageName(), (ImageView) variant.findViewById(R.id.image_view), 100, 100, materialVariant.getColourHex());

						((TextView) variant.findViewById(R.id.name)).setText(materialVariant.getName());

						((TextView) variant.findViewById(R.id.code)).setText(type + " Code: " + materialVariant.getCode());

						final EditText text = (EditText) variant.findViewById(R.id.quantity);

						// This is set before the watcher is attached, so binding does not trigger
						// an edit.
						text.setText(BaseCalculatorHelper.floatToString(rfqMaterial.getQuantity()));
						if (readOnly || !mEditableBoolean) {
							text.setEnabled(false);
						} else {
							text.setEnabled(true);
						}
						// Ensure that the override text view has a reference to the wrapper
						// We'll need to update the RFQ Material in the Edit box change event
						viewHolder.overrideText.setTag(wrapper);

						text.setTag(viewHolder);

						text.addTextChangedListener(new TextWatcher() {

							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {
								// This fires on every keystroke, so the material, the weight and
								// the map follow each change rather than waiting for focus loss.
								editTextFinishedEdit(text, mIndicateChangesBoolean, rfqMaterial.getId());
							}

							@Override
							public void afterTextChanged(Editable s) {
							}

						});

						// Seeds the map so Save has a value for variants the user never edits.
						variantQuantities.put(rfqMaterial.getId(), rfqMaterial.getQuantity());
						logger.verbose("Displaying quantity: " + rfqMaterial.getId() + " " + rfqMaterial.getQuantity() + " " + materialVariant.getName());

						viewHolder.variantsContainer.addView(variant);
					}
				}
			}
		}

		// Check events count as user changes again from here until the next bind.
		mRespondToCheckEvents = true;
		return view;
	}


	/**
	 * Method showPurchaseDialog
	 * Show dialog to allow the user to purchase
	 */

	protected void showPurchaseDialog()
	{
		AlertDialog.Builder pDialog = new AlertDialog.Builder(this.getContext())
		.setTitle(R.string.purchase_pro)
		.setPositiveButton("PURCHASE", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Start the purchase screen
				((BaseIntellibuildNavDrawerActivity) RFQMaterialListAdapter.this.getContext()).startSubPurchase();
			}
		  })
		.setNeutralButton("ENTER CODE", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Show the activation dialog
				dialog.dismiss();
				((BaseIntellibuildNavDrawerActivity) RFQMaterialListAdapter.this.getContext()).showActivationDialog();
			}
		  })

		 .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
		 });
		 pDialog.create().show();
	}


	/**
	 * Method getWeightString
	 * Use helper to display the weight in kg, or in tons above 1000 kg
	 * 
	 * @return the weight text
	 */
	
	public static String getWeightString(final RequestForQuoteMaterial material)
	{
		String ret;

		// Weights above 1000 kg are shown in tons to 3 decimals, so 2500 kg is formatted from 2.5.
		// Exactly 1000 kg stays in kg.
		if (material.getWeight() > 1000) {
			ret = "Weight: " + BaseCalculatorHelper.floatToString(material.getWeight() / 1000, 3, false) + "ton";
		} else {
			ret = "Weight: " + BaseCalculatorHelper.floatToString(material.getWeight()) + "kg";
		}
		return ret;

	}


	/**
	 * Implemented by activities hosting this adapter
	 * 
	 */

	public interface RFQMaterialListAdapterActivity
	{
		public void setHasChanges(Boolean hasChanged);
	}
}
