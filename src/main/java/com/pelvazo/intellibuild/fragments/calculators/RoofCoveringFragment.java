/*
 * Drives the roof covering calculator screen. It fills the selection spinners, restores saved
 * inputs and shows or hides optional rows depending on the roof type and cover type. Choosing a
 * cover type feeds the supplier spinner, the supplier and cover type feed the range spinner, and
 * the range feeds both the product and ridge spinners. On save, inputs are validated, stored in
 * the calculator value list, and optionally turned into a material list by a RoofCovering subclass
 * chosen from the roof type. Two pieces of state are shared across methods: the cached calculator
 * and a flag that mutes selection callbacks while values are being restored.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.BaseMaterialListAdapter;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialCategory;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialList;
import com.pelvazo.intellibuild.businessobjects.MaterialRange;
import com.pelvazo.intellibuild.businessobjects.MaterialRangeFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialRangeList;
import com.pelvazo.intellibuild.businessobjects.Supplier;
import com.pelvazo.intellibuild.businessobjects.SupplierFactory;
import com.pelvazo.intellibuild.businessobjects.SupplierList;
import com.pelvazo.intellibuild.businessobjects.calculators.CrossGable;
import com.pelvazo.intellibuild.businessobjects.calculators.CrossHip;
import com.pelvazo.intellibuild.businessobjects.calculators.Flat;
import com.pelvazo.intellibuild.businessobjects.calculators.Gable;
import com.pelvazo.intellibuild.businessobjects.calculators.Hip;
import com.pelvazo.intellibuild.businessobjects.calculators.RoofCovering;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryGroupConstants;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.Date;

public class RoofCoveringFragment extends CalculatorDetailFragment
{
	/**
	 * Cached calculator for the current roof type. Set to null in spinnerChanged when the roof
	 * type changes, so getRoofCovering builds the matching subclass on its next call.
	 */
	private RoofCovering mRoofCovering;
	/**
	 * False only while populateValues runs, so that selections made by code are not treated as
	 * user changes. The cascade is then driven by explicit calls instead.
	 */
	private Boolean mRespondToSelectionsBoolean = true;

	/**
	 * Used by both generateMaterialList and getCalculator, so both see the same instance until the
	 * roof type spinner changes.
	 */
	private RoofCovering getRoofCovering()
	{
		// The calculator is built from the roof type selected when it is first needed, and then
		// reused until the roof type changes. If the text matches none of the five types, or
		// creation throws, this returns null and the next call tries again.
		if (mRoofCovering == null)
		{
			try
			{
				String RoofTypeString = getSpinner(R.id.roofcovering_spinner_roof_type).getSelectedItem().toString();
				if (RoofTypeString.equalsIgnoreCase("Gable")) mRoofCovering = CalculatorFactory.CreatePopulatedInstance(Gable.class, mCalculatorId, false);
				else if (RoofTypeString.equalsIgnoreCase("Cross Gable")) mRoofCovering = CalculatorFactory.CreatePopulatedInstance(CrossGable.class, mCalculatorId, false);
				else if (RoofTypeString.equalsIgnoreCase("Hip")) mRoofCovering = CalculatorFactory.CreatePopulatedInstance(Hip.class, mCalculatorId, false);
				else if (RoofTypeString.equalsIgnoreCase("Cross Hip")) mRoofCovering = CalculatorFactory.CreatePopulatedInstance(CrossHip.class, mCalculatorId, false);
				else if (RoofTypeString.equalsIgnoreCase("Flat")) mRoofCovering = CalculatorFactory.CreatePopulatedInstance(Flat.class, mCalculatorId, false);
			}
			catch (SFAException e)
			{
				intellibuildApp.handleException(e, (AppCompatActivity)(getActivity()));
			}
			catch (DatabaseException e)
			{
				intellibuildApp.handleException(e, (AppCompatActivity)(getActivity()));
			}
		}
		return mRoofCovering;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_roof_covering, container, false);

		setupImageClick(rootView);

		return rootView;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState)
	{
		// Spinners are filled before any saved values are selected in them. Visibility and the
		// image depend on those selections, so they come next. Only after the form is complete are
		// the base class change listeners attached.
		super.onActivityCreated(savedInstanceState);

		try
		{
			populateSpinners();
			populateValues();
			setOptionalViewsVisibility();
			updateImage(getImage(true));

			super.addChangeListeners();
			mTopEditText = getEditText(R.id.roofcovering_editText_length_one);
		}
		catch (Exception e)
		{
			intellibuildApp.handleException(e, (AppCompatActivity)(getActivity()));
		}
	}

	private void setOptionalViewsVisibility()
	{
		// Row visibility set here is later read back by validate and save to decide which fields
		// are required and stored. That is why spinnerChanged calls this again after a cover type
		// or roof type change.
		MaterialCategory SelectedCoverType = (MaterialCategory) getSpinner(R.id.roofcovering_spinner_cover_type).getSelectedItem();

		// The ridge row only applies to the tile cover type (category 98)
		TableRow RidgeTableRow = getTableRow(R.id.roofcovering_tablerow_ridge);
		if (SelectedCoverType.getIdAsLong() == MaterialCategoryConstants.TILE_ID) RidgeTableRow.setVisibility(View.VISIBLE);
		else RidgeTableRow.setVisibility(View.GONE);

		// The roof shape row is shown only for Cross Hip.
		if (getSpinner(R.id.roofcovering_spinner_roof_type).getSelectedItem().toString().equalsIgnoreCase("Cross Hip"))
			getTableRow(R.id.roofcovering_tablerow_roof_shape).setVisibility(View.VISIBLE);
		else
			getTableRow(R.id.roofcovering_tablerow_roof_shape).setVisibility(View.GONE);

		// Parapet is hidden for Hip and Cross Hip and shown for every other type. For example,
		// Gable shows parapet but hides the shape row and both second-dimension rows.
		if (getSpinner(R.id.roofcovering_spinner_roof_type).getSelectedItem().toString().equalsIgnoreCase("Cross Hip")
				|| getSpinner(R.id.roofcovering_spinner_roof_type).getSelectedItem().toString().equalsIgnoreCase("Hip"))
			getTableRow(R.id.roofcovering_tablerow_parapet).setVisibility(View.GONE);
		else
			getTableRow(R.id.roofcovering_tablerow_parapet).setVisibility(View.VISIBLE);

		// Only the two cross types have a second length and width. validate checks length-two
		// visibility and then requires both second fields.
		if (getSpinner(R.id.roofcovering_spinner_roof_type).getSelectedItem().toString().equalsIgnoreCase("Cross Hip")
				|| getSpinner(R.id.roofcovering_spinner_roof_type).getSelectedItem().toString().equalsIgnoreCase("Cross Gable"))
		{
			getTableRow(R.id.roofcovering_tablerow_length_two).setVisibility(View.VISIBLE);
			getTableRow(R.id.roofcovering_tablerow_width_two).setVisibility(View.VISIBLE);
		}
		else
		{
			getTableRow(R.id.roofcovering_tablerow_length_two).setVisibility(View.GONE);
			getTableRow(R.id.roofcovering_tablerow_width_two).setVisibility(View.GONE);
		}
	}

	private void populateSpinners() throws SFAException
	{
		populateSpinnerItemsByConstantType(R.id.roofcovering_spinner_roof_type, ConstantTypes.ROOF_TYPE_ID);
		populateSpinnerItemsByConstantType(R.id.roofcovering_spinner_roof_shape, ConstantTypes.ROOF_CROSS_HIP_SHAPE_ID);

		// The cover type spinner is limited to three categories by the predicate below. Any other
		// category in the roofing cover group is dropped.
		populateSpinnerItemsByMaterialCategoryGroup(R.id.roofcovering_spinner_cover_type, MaterialCategoryGroupConstants.ROOFING_COVER_ID, new FilterPredicate()
		{
			@Override public boolean apply(Object o)
			{
				return isSupportedCoverType((MaterialCategory) o);
			}

			public boolean isSupportedCoverType(MaterialCategory materialCategory)
			{
				return materialCategory.getIdAsLong() == MaterialCategoryConstants.ROOF_SHEETING_ID
						|| materialCategory.getIdAsLong() == MaterialCategoryConstants.TILE_ID
						|| materialCategory.getIdAsLong() == MaterialCategoryConstants.NUTEC_SLATE_ID;
			}
		});
		// Filled here so the supplier list already matches the first cover type before
		// populateValues restores a saved one.
		populateSupplierSpinner();
	}

	private void populateSupplierSpinner()
	{
		SupplierList SuppliersFound = null;
		// With no cover type selected, the supplier spinner is emptied rather than left showing
		// suppliers for an earlier cover type.
		MaterialCategory SelectedCoverType = (MaterialCategory) getSpinner(R.id.roofcovering_spinner_cover_type).getSelectedItem();

		if (SelectedCoverType != null)
		{
			SupplierFactory SupplierFactory = new SupplierFactory();
			// Suppliers are looked up by the selected cover type's category id and the "Roofing"
			// range key.
			SuppliersFound = SupplierFactory.populateByMaterialCategoryIdAndRangeKey(SelectedCoverType.getIdAsLong(), "Roofing");
			populateSpinnerWithBBOList(getSpinner(R.id.roofcovering_spinner_supplier), SuppliersFound,(AppCompatActivity)getActivity());
		}
		else
		{
			clearSpinnerItems(R.id.roofcovering_spinner_supplier);
		}
	}

	private void populateRangeSpinner()
	{
		Supplier SelectedSupplier = (Supplier) getSpinner(R.id.roofcovering_spinner_supplier).getSelectedItem();
		MaterialCategory SelectedCoverType = (MaterialCategory) getSpinner(R.id.roofcovering_spinner_cover_type).getSelectedItem();

		// Ranges need both a supplier and a cover type. If either is missing, the range spinner is
		// cleared, which in turn leaves products and ridges to be cleared by rangeSelected.
		if ((SelectedSupplier != null) && (SelectedCoverType != null))
		{
			MaterialRangeFactory RangeFactory = new MaterialRangeFactory();
			MaterialRangeList RangesFound = RangeFactory.populateBySupplierIdAndMaterialCategoryIdAndRangeKey(SelectedSupplier.getIdAsLong(), SelectedCoverType.getIdAsLong(), "Roofing");
			populateSpinnerWithBBOList(getSpinner(R.id.roofcovering_spinner_range), RangesFound,(AppCompatActivity)getActivity());
		}
		else
		{
			clearSpinnerItems(R.id.roofcovering_spinner_range);
		}
	}

	private void populateRoofs()
	{
		MaterialRange SelectedRange = (MaterialRange) getSpinner(R.id.roofcovering_spinner_range).getSelectedItem();
		if (SelectedRange != null)
		{
			MaterialFactory RoofFactory = new MaterialFactory();
			// Products are all materials of the roofing cover group within the selected range.
			MaterialList Roofs = RoofFactory.populateByCategoryGroupIdAndRangeId(MaterialCategoryGroupConstants.ROOFING_COVER_ID, SelectedRange.getIdAsLong());
			ArrayList<Object> RoofObjects = getArrayList(Roofs, null);
			// The adapter and the spinner items are both built from the same copied list.
			getSpinner(R.id.roofcovering_spinner_product).setAdapter(new BaseMaterialListAdapter(getActivity(), RoofObjects, this));
			setSpinnerItems(R.id.roofcovering_spinner_product, RoofObjects);
		}
		else
		{
			clearSpinnerItems(R.id.roofcovering_spinner_product);
		}
	}

	private void populateRidges()
	{
		MaterialRange SelectedRange = (MaterialRange) getSpinner(R.id.roofcovering_spinner_range).getSelectedItem();
		if (SelectedRange != null)
		{
			MaterialFactory RidgeFactory = new MaterialFactory();
			// Ridges are found through a dependency on the selected range, not by range membership
			// like products.
			MaterialList Ridges = RidgeFactory.populateByCategoryIdAndMaterialRangeDependencyId(MaterialCategoryConstants.RIDGE_ID, SelectedRange.getIdAsLong());
			ArrayList<Object> RidgeObjects = getArrayList(Ridges, null);
			getSpinner(R.id.roofcovering_spinner_ridge).setAdapter(new BaseMaterialListAdapter(getActivity(), RidgeObjects, this));
			setSpinnerItems(R.id.roofcovering_spinner_ridge, RidgeObjects);
		}
		else
		{
			clearSpinnerItems(R.id.roofcovering_spinner_ridge);
		}
	}

	/**
	 * Copies the filtered materials into a plain Object list, the element type the adapter and
	 * setSpinnerItems take. Both callers pass a null predicate.
	 */
	private ArrayList<Object> getArrayList(MaterialList FilteredMaterial, FilterPredicate<Material> FilterPredicate)
	{
		ArrayList<Object> NewList = new ArrayList<>();
		NewList.addAll(FilteredMaterial.filter(FilterPredicate));
		return NewList;
	}

	private void populateValues()
	{
		// Callbacks are muted so that each restored selection does not trigger spinnerChanged and
		// reload the lists below it a second time.
		mRespondToSelectionsBoolean = false;

		// These keys must match the ones written in save, or the saved values will not come back.
		String TypeKey = "TYPE";
		setSpinnerValue(R.id.roofcovering_spinner_roof_type, TypeKey);

		String ShapeKey = "SHAPE";
		setSpinnerValue(R.id.roofcovering_spinner_roof_shape, ShapeKey);

		String ParapetKey = "PARAPET";
		setCheckBoxValue(R.id.roofcovering_checkbox_parapet, ParapetKey);

		String CoverTypeKey = "COVER_TYPE";
		setBaseBusinessObjectSpinnerValue(R.id.roofcovering_spinner_cover_type, CoverTypeKey);
		// Each dependent list is reloaded right after its parent value is restored, so the child
		// value is then selected in a list built for that parent. The order runs cover type,
		// supplier, range, then product and ridge.
		coverTypeSelected();

		String SupplierKey = "SUPPLIER";
		setBaseBusinessObjectSpinnerValue(R.id.roofcovering_spinner_supplier, SupplierKey);
		supplierSelected();

		String RangeKey = "RANGE";
		setBaseBusinessObjectSpinnerValue(R.id.roofcovering_spinner_range, RangeKey);
		rangeSelected();

		String RoofKey = "PRODUCT";
		setBaseBusinessObjectSpinnerValue(R.id.roofcovering_spinner_product, RoofKey);

		String RidgeKey = "RIDGE";
		setBaseBusinessObjectSpinnerValue(R.id.roofcovering_spinner_ridge, RidgeKey);

		String LengthOneKey = "LENGTH_ONE";
		setEditTextValue(R.id.roofcovering_editText_length_one, LengthOneKey, true);
		String WidthOneKey = "WIDTH_ONE";
		setEditTextValue(R.id.roofcovering_editText_width_one, WidthOneKey, true);

		String LengthTwoKey = "LENGTH_TWO";
		setEditTextValue(R.id.roofcovering_editText_length_two, LengthTwoKey, true);
		String WidthTwoKey = "WIDTH_TWO";
		setEditTextValue(R.id.roofcovering_editText_width_two, WidthTwoKey, true);

		String PitchKey = "PITCH";
		setEditTextValue(R.id.roofcovering_editText_pitch, PitchKey, true);
		String OverhangKey = "OVERHANG";
		setEditTextValue(R.id.roofcovering_editText_overhang, OverhangKey, false);

		// Turned back on last, so user changes made after restoring cascade normally.
		mRespondToSelectionsBoolean = true;
	}

	@Override protected void spinnerChanged(int spinnerId, int position)
	{
		if (mRespondToSelectionsBoolean)
		{
			try
			{
				// A cover type change reloads every dependent spinner down to product and ridge.
				// It also re-runs visibility, because the ridge row depends on the cover type.
				if (spinnerId == R.id.roofcovering_spinner_cover_type)
				{
					coverTypeSelected();
					supplierSelected();
					rangeSelected();
					setOptionalViewsVisibility();
				}
				else if (spinnerId == R.id.roofcovering_spinner_supplier)
				{
					supplierSelected();
					rangeSelected();
				}
				else if (spinnerId == R.id.roofcovering_spinner_range)
				{
					rangeSelected();
				}
				else if (spinnerId == R.id.roofcovering_spinner_roof_type)
				{
					// Drops the cached calculator so the next getRoofCovering call creates the
					// subclass for the new type.
					mRoofCovering = null;
					setOptionalViewsVisibility();
					updateImage(getImage(true));
				}
				else if (spinnerId == R.id.roofcovering_spinner_roof_shape)
				{
					updateImage(getImage(true));
				}
			}
			catch (SFAException e)
			{
				intellibuildApp.handleException(e, (AppCompatActivity)(getActivity()));
			}
			catch (DatabaseException e)
			{
				intellibuildApp.handleException(e, (AppCompatActivity)(getActivity()));
			}
		}
	}

	private void rangeSelected()
	{
		populateRoofs();
		populateRidges();
	}

	private void supplierSelected()
	{
		populateRangeSpinner();
	}

	private void coverTypeSelected()
	{
		populateSupplierSpinner();
	}

	@Override protected void editTextChanged(int editTextId)
	{

	}

	/**
	 * The parapet state is one of the inputs to getImage, so toggling it redraws the image.
	 */
	@Override protected void checkBoxChanged(int checkboxId, Boolean isChecked)
	{
		updateImage(getImage(true));
	}

	@Override protected int getLargeImageResourceId()
	{
		return getImage(false);
	}

	@Override protected int getImage(boolean SmallImage)
	{
		int ReturnId;
		// Before the view exists, a fixed small drawable is returned whatever SmallImage asks for.
		if (getView() == null) ReturnId = R.drawable.roof_cross_gable_no_parapet_image_small;
		else
		{
			// Missing views fall back to an empty type, an empty shape and no parapet.
			// RoofCovering.getImageId maps these to a drawable.
			String Type = "";
			if (getSpinner(R.id.roofcovering_spinner_roof_type)!=null)
				Type = getSpinner(R.id.roofcovering_spinner_roof_type).getSelectedItem().toString();

			String Shape = "";
			if (getSpinner(R.id.roofcovering_spinner_roof_shape)!=null)
				Shape = getSpinner(R.id.roofcovering_spinner_roof_shape).getSelectedItem().toString();

			Boolean Parapet = false;
			if (getCheckBox(R.id.roofcovering_checkbox_parapet)!=null)
				Parapet = getCheckBox(R.id.roofcovering_checkbox_parapet).isChecked();

			ReturnId = RoofCovering.getImageId(Type, Shape, SmallImage, Parapet);
		}
		return ReturnId;
	}

	@Override public Boolean generateMaterialList() throws CalculatorException
	{
		// Reads its inputs from the value list that save fills, so it depends on a prior save.
		return getRoofCovering().generateRFQMaterials(getCalculatorValueList());
	}

	@Override public boolean save(Boolean GenerateList) throws CalculatorException
	{
		boolean ReturnValue = false;
		// If validation fails nothing is stored and false is returned. validate has already shown
		// a toast for each problem.
		if (validate())
		{
			ICalculatorValueList ValueList = getCalculatorValueList();
			// One timestamp is shared by every value written in this save.
			Date DateCreated = new Date();

			String TypeKey = "TYPE";
			storeSpinnerCalculatorConstantKey(R.id.roofcovering_spinner_roof_type, TypeKey);

			String ShapeKey = "SHAPE";
			storeSpinnerCalculatorConstantKey(R.id.roofcovering_spinner_roof_shape, ShapeKey);

			String ParapetKey = "PARAPET";
			storeCheckboxBoolean(R.id.roofcovering_checkbox_parapet, ParapetKey);

			String CoverTypeKey = "COVER_TYPE";
			storeSpinnerBBOId(R.id.roofcovering_spinner_cover_type, CoverTypeKey);

			String SupplierKey = "SUPPLIER";
			storeSpinnerBBOId(R.id.roofcovering_spinner_supplier, SupplierKey);

			String RangeKey = "RANGE";
			storeSpinnerBBOId(R.id.roofcovering_spinner_range, RangeKey);

			String ProductKey = "PRODUCT";
			storeSpinnerBBOId(R.id.roofcovering_spinner_product, ProductKey);

			TableRow RidgeTableRow = getTableRow(R.id.roofcovering_tablerow_ridge);
			// HASRIDGE records whether the ridge row was visible, meaning the tile cover type. The
			// ridge id is stored only in that case.
			Boolean hasRidge = RidgeTableRow.getVisibility() == View.VISIBLE;
			String HasRidgeKey = "HASRIDGE";
			storeBoolean(hasRidge, HasRidgeKey);
			if (hasRidge)
			{
				String RidgeKey = "RIDGE";
				storeSpinnerBBOId(R.id.roofcovering_spinner_ridge, RidgeKey);
			}
			String LengthOneKey = "LENGTH_ONE";
			storeEditTextFloatValue(R.id.roofcovering_editText_length_one, LengthOneKey);

			String WidthOneKey = "WIDTH_ONE";
			storeEditTextFloatValue(R.id.roofcovering_editText_width_one, WidthOneKey);

			// The second length and width are stored even when their rows are hidden for non-cross
			// roof types.
			String LengthTwoKey = "LENGTH_TWO";
			storeEditTextFloatValue(R.id.roofcovering_editText_length_two, LengthTwoKey);

			String WidthTwoKey = "WIDTH_TWO";
			storeEditTextFloatValue(R.id.roofcovering_editText_width_two, WidthTwoKey);

			String PitchKey = "PITCH";
			storeEditTextFloatValue(R.id.roofcovering_editText_pitch, PitchKey);

			String OverhangKey = "OVERHANG";
			storeEditTextFloatValue(R.id.roofcovering_editText_overhang, OverhangKey);

			// Writes to storage only the values that are new in this save.
			ValueList.saveOnlyNewValues(DateCreated);
			// Returns true once values are saved when no list is requested. Otherwise it returns
			// the result of list generation.
			if (GenerateList) ReturnValue = generateMaterialList();
			else ReturnValue = true;
		}
		return ReturnValue;
	}

	@Override public Boolean validate()
	{
		// Every check runs, not just up to the first failure, so the user gets one toast per
		// missing or invalid field.
		Boolean ReturnValue = true;
		if ((spinnerIsEmpty(R.id.roofcovering_spinner_roof_type)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No roof type is selected");
		}

		if ((spinnerIsEmpty(R.id.roofcovering_spinner_roof_shape)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No roof shape is selected");
		}

		if ((spinnerIsEmpty(R.id.roofcovering_spinner_cover_type)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No cover type is selected");
		}

		if ((spinnerIsEmpty(R.id.roofcovering_spinner_supplier)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No supplier is selected");
		}

		if ((spinnerIsEmpty(R.id.roofcovering_spinner_range)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No range is selected");
		}

		if ((spinnerIsEmpty(R.id.roofcovering_spinner_product)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No product is selected");
		}

		TableRow RidgeTableRow = getTableRow(R.id.roofcovering_tablerow_ridge);
		// A ridge is required only while its row is visible, which follows the cover type.
		if (RidgeTableRow.getVisibility() == View.VISIBLE)
			if ((spinnerIsEmpty(R.id.roofcovering_spinner_ridge)))
			{
				ReturnValue = false;
				intellibuildApp.ShowToastFromAnyThread("No ridge is selected");
			}

		if ((numericEditTextIsEmpty(R.id.roofcovering_editText_length_one)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No length 1 is supplied");
		}

		if ((numericEditTextIsEmpty(R.id.roofcovering_editText_width_one)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No width 1 is supplied");
		}

		TableRow LengthTwoTableRow = getTableRow(R.id.roofcovering_tablerow_length_two);
		// The width-two row shares the length-two row's visibility, so both second dimensions are
		// checked under this single test.
		if (LengthTwoTableRow.getVisibility() == View.VISIBLE)
		{
			if ((numericEditTextIsEmpty(R.id.roofcovering_editText_length_two)))
			{
				ReturnValue = false;
				intellibuildApp.ShowToastFromAnyThread("No length 2 is supplied");
			}

			if ((numericEditTextIsEmpty(R.id.roofcovering_editText_width_two)))
			{
				ReturnValue = false;
				intellibuildApp.ShowToastFromAnyThread("No width 2 is supplied");
			}
		}

		if ((numericEditTextIsEmpty(R.id.roofcovering_editText_pitch)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No pitch is supplied");
		}
		else
		{
			float Pitch = getFloatFromEditText(R.id.roofcovering_editText_pitch);
			// Only values strictly above 60 fail, so a pitch of exactly 60 passes.
			if (Pitch > 60.0F)
			{
				ReturnValue = false;
				intellibuildApp.ShowToastFromAnyThread("Pitch must be less than 60 degrees.");
			}
			else if ((getBBOFromSpinner(R.id.roofcovering_spinner_cover_type) != null)
				  &&(getBBOFromSpinner(R.id.roofcovering_spinner_cover_type).getIdAsLong()==98L)
				  &&(Pitch<17.5F))
			{
				ReturnValue = false;
				intellibuildApp.ShowToastFromAnyThread("Pitch may not be less than 17.5 degrees for Cover Type 'Tile'. Increase the pitch or select different Cover Type");
			}
		}

		// Overhang is required even though it is restored with a different flag than the other
		// text fields.
		if ((numericEditTextIsEmpty(R.id.roofcovering_editText_overhang)))
		{
			ReturnValue = false;
			intellibuildApp.ShowToastFromAnyThread("No overhang is supplied");
		}

		return ReturnValue;
	}

	@Override public Calculator getCalculator()
	{
		// Returns the same lazily built instance as getRoofCovering, so it may be null when no
		// roof type matches.
		return getRoofCovering();
	}
}
