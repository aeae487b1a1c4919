/*
 * Edits one door entry of a calculator through a chain of dependent spinners: frame material
 * group, frame supplier, frame range, frame type, then door supplier, door range, door type and
 * handle type, with lock type filled on its own. Each selection clears or refills the spinners
 * below it by querying the material, supplier, range and constant factories with the ids of the
 * current upstream selections, so every step must run after the one that feeds it. For steel
 * frames, the wall type and brick type passed in by the host narrow frame ranges and frame types
 * to a depth read from a calculator constant. Saving stores the door, then writes one calculator
 * value per selection keyed by the door's id, and can go on to generate the door's materials.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.BaseMaterialListAdapter;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstantFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialCategoryGroup;
import com.pelvazo.intellibuild.businessobjects.MaterialFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialList;
import com.pelvazo.intellibuild.businessobjects.MaterialRange;
import com.pelvazo.intellibuild.businessobjects.MaterialRangeFactory;
import com.pelvazo.intellibuild.businessobjects.MaterialRangeList;
import com.pelvazo.intellibuild.businessobjects.Supplier;
import com.pelvazo.intellibuild.businessobjects.SupplierFactory;
import com.pelvazo.intellibuild.businessobjects.SupplierList;
import com.pelvazo.intellibuild.businessobjects.calculators.Door;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryGroupConstants;
import com.pelvazo.intellibuild.fragments.CalculatorDetailFragment;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DoorFragment extends CalculatorDetailFragment {
    /**
     * Door calculator being edited; setDoor also copies its id into mCalculatorId, and save and
     * generateMaterialList use it without a null check.
     */
    private Calculator mDoor;
    /**
     * Turned off while populateValues restores saved selections, so spinnerChanged ignores the
     * selection events those writes cause and the cascade runs only in the order populateValues
     * calls it.
     */
    private Boolean mRespondToSelectionsBoolean = true;
    /**
     * Host activity, captured in onAttach; removeDoor passes this fragment to it so the host can
     * drop the door.
     */
    private DoorFragmentListenerActivity mListener;
    /**
     * Shown as the heading and saved as DOOR_NUMBER; stays -1 until the host calls setDoorNumber.
     */
    private int mDoorNumber = -1;
    /**
     * Wall type from the host; null turns off both the steel depth filter and the cavity wall
     * group filter.
     */
    protected String mWallTypeString;
    /**
     * Brick type whose calculator constants give the steel frame depth; -1 means none is set and
     * turns off the depth filter.
     */
    protected long mBrickTypeId = -1;
    /**
     * Set only at the end of onActivityCreated, so setWallType does not touch spinners before the
     * view exists and has been filled.
     */
    private Boolean mActivityCreated = false;
    /**
     * Logger shared by every instance of this fragment.
     */
    private static Logger logger = new Logger(DoorFragment.class);

    /**
     * Must be implemented by any activity hosting this fragment, or onAttach throws.
     */
    public interface DoorFragmentListenerActivity {
        void onRemoveDoorClick(DoorFragment fragment);
    }

    public void setDoorNumber(int doorNumber){mDoorNumber = doorNumber;}
    public int getDoorNumber(){
        return mDoorNumber;
    }
    /**
     * Stores the wall type and, once the view is ready, reruns the whole cascade from the material
     * group spinner down, because the allowed groups and the steel depth filter both depend on the
     * wall type; before onActivityCreated only the field changes and populateValues picks it up
     * later.
     */
    public void setWallType(String wallType) {
        mWallTypeString = wallType;
        if (mActivityCreated) {
            try {
                populateMaterialCategoryGroupSpinner();
                materialGroupSelected();
                frameSupplierSelected();
                frameRangeSelected();
                frameTypeSelected();
                doorSupplierSelected();
                doorRangeSelected();
            } catch (SFAException sfae) {
                intellibuildApp.handleException(sfae, (AppCompatActivity)getActivity());
            } catch (DatabaseException dbe) {
                intellibuildApp.handleException(dbe, (AppCompatActivity)getActivity());
            }
        }
    }
    /**
     * Only stores the id; spinners already filled keep their contents until populateFrames or
     * populateFrameRangeSpinner next runs, for example through setWallType or repopulateFrames.
     */
    public void setBrickType(long brickTypeId) {
        mBrickTypeId = brickTypeId;
    }

    /**
     * Looks up the Height constant of the selected frame type and divides it by 1000; a stored
     * value of 2100 returns 2.1. Returns 0 when no frame type is selected, no Height constant
     * exists, or a lookup error has been passed to the app's handler.
     */
    public float getFrameHeight() {
        Material frameMaterial = null;
        try {
            // An index error from reading the selection is logged to Crashlytics and leaves
            // frameMaterial null, so the method returns 0 instead of failing.
            frameMaterial = (Material)getSpinner(R.id.door_spinner_frame_type).getSelectedItem();
        } catch (IndexOutOfBoundsException ioe) {
            Crashlytics.logException(ioe);
        }
        if (frameMaterial != null) {
            try {
                CalculatorConstantFactory calculatorConstantFactory = new CalculatorConstantFactory();
                CalculatorConstant calculatorConstant = calculatorConstantFactory.FindBy(frameMaterial.getIdAsLong(), "Height");
                if (calculatorConstant != null) {
                    return calculatorConstant.getValue() / 1000.0f;
                }
            } catch (SFAException sfae) {
                intellibuildApp.handleException(sfae, (AppCompatActivity)getActivity());
            } catch (DatabaseException dbe) {
                intellibuildApp.handleException(dbe, (AppCompatActivity)getActivity());
            }
        }
        return 0.0f;
    }

    /**
     * Multiplies the frame's Width constant by getFrameHeight and divides by 1000; with Width 900
     * and Height 2100 the height is 2.1 and the result is 900 × 2.1 / 1000 = 1.89. Returns 0 if no
     * frame type is selected, no Width constant exists, or a lookup fails; a missing Height
     * constant makes the product 0 as well.
     */
    public float getFrameArea() {
        Material frameMaterial = (Material)getSpinner(R.id.door_spinner_frame_type).getSelectedItem();
        if (frameMaterial != null) {
            try {
                CalculatorConstantFactory calculatorConstantFactory = new CalculatorConstantFactory();
                float frameHeight = getFrameHeight();
                CalculatorConstant calculatorConstant = calculatorConstantFactory.FindBy(frameMaterial.getIdAsLong(), "Width");
                if (calculatorConstant!=null) {
                    return calculatorConstant.getValue() * frameHeight / 1000.0f;
                }
            } catch (SFAException sfae) {
                intellibuildApp.handleException(sfae, (AppCompatActivity)getActivity());
            } catch (DatabaseException dbe) {
                intellibuildApp.handleException(dbe, (AppCompatActivity)getActivity());
            }
        }
        return 0.0f;
    }

    /**
     * Passing null leaves mCalculatorId unchanged.
     */
    public void setDoor(Door door) {
        mDoor = door;
        if (mDoor != null) {
            mCalculatorId = mDoor.getId();
        }
    }
    public Calculator getDoor() {
        return mDoor;
    }

    /**
     * Refills frame types from the current group and range and reruns every step below them,
     * keeping the group, supplier and range selections; useful after setBrickType changes the
     * depth filter.
     */
    public void repopulateFrames() {
        try {
            populateFrames();
            frameTypeSelected();
            doorSupplierSelected();
            doorRangeSelected();
        } catch (SFAException sfae) {
            intellibuildApp.handleException(sfae, (AppCompatActivity)getActivity());
        } catch (DatabaseException dbe) {
            intellibuildApp.handleException(dbe, (AppCompatActivity)getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_door, container, false);
    }

    @Override
    protected int getLargeImageResourceId() {
        return R.drawable.no_available_image;
    }

    @Override
    protected int getImage(boolean small) {return R.drawable.no_available_image_small;}

    // Fragment lifecycle
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            populateSpinners();
            populateValues();
            // Remove door button
            getButton(R.id.door_button_remove_door).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeDoor();
                }
            });
            addChangeListeners();
            mActivityCreated = true;
        } catch (Exception e) {
            intellibuildApp.handleException(e, (AppCompatActivity)getActivity());
        }
    }

    /**
     * Does nothing if no listener was captured.
     */
    private void removeDoor() {
        if (mListener!=null) {
            mListener.onRemoveDoorClick(this);
        }
    }

    @Override
    protected ICalculatorValueList getCalculatorValueList() {
        getDoor();
        return super.getCalculatorValueList();
    }

    /**
     * Locale.ENGLISH keeps the digits in ASCII whatever the device locale; door number 3 shows as
     * "Door 3".
     */
    private void displayDoorNumber() {
        TextView doorTextView = (TextView)getView().findViewById(R.id.door_textview_name);
        doorTextView.setText(String.format(Locale.ENGLISH, "Door %d", mDoorNumber));
    }

    /**
     * Only the group and lock lists are filled here; every other spinner depends on a selection
     * and is filled by the cascade.
     */
    private void populateSpinners() {
        populateMaterialCategoryGroupSpinner();
        populateLockTypeSpinner();
    }

    /**
     * Each saved selection is set before the step that fills the next spinner, because every
     * populate method reads the selection above it. Setting FRAME_TYPE before frameTypeSelected,
     * for example, lets the door supplier, door range and door lists be built for the saved frame
     * rather than the first one. QUANTITY defaults to "1" when no value is saved.
     */
    private void populateValues() {
        mRespondToSelectionsBoolean = false;
        displayDoorNumber();
        setEditTextValue(R.id.door_editText_quantity, "QUANTITY", false, false, "1");
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_frame_material, "MATERIALCATEGORYGROUP");
        materialGroupSelected();
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_frame_supplier, "FRAME_SUPPLIER");
        frameSupplierSelected();
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_frame_range, "FRAME_RANGE");
        frameRangeSelected();
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_frame_type, "FRAME_TYPE");
        frameTypeSelected();
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_handle_type, "HANDLE_TYPE");
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_door_supplier, "DOOR_SUPPLIER");
        doorSupplierSelected();
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_door_range, "DOOR_RANGE");
        doorRangeSelected();
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_door_type, "DOOR_TYPE");
        setBaseBusinessObjectSpinnerValue(R.id.door_spinner_lock_type, "LOCK_TYPE");
        mRespondToSelectionsBoolean = true;
    }

    // Maps the frame material category group to the door material category group
    private long getDoorGroupForFrameGroup(MaterialCategoryGroup materialCategoryGroup) {
        long materialCategoryGroupId = -1;
        if (materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.TIMBER_DOOR_FRAME_ID) {
            materialCategoryGroupId = MaterialCategoryGroupConstants.TIMBER_DOOR_ID;
        } else if (materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.ALUMINIUM_DOOR_FRAME_ID) {
            materialCategoryGroupId = MaterialCategoryGroupConstants.ALUMINIUM_DOOR_ID;
        } else if (materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.STEEL_DOOR_FRAME_ID) {
            materialCategoryGroupId = MaterialCategoryGroupConstants.TIMBER_DOOR_ID;
        }
        return materialCategoryGroupId;
    }

    /**
     * Lock types come from one material category and depend on no other selection, so this list is
     * filled once and never cascades.
     */
    private void populateLockTypeSpinner() {
        MaterialFactory materialFactory = new MaterialFactory();
        MaterialList materialList = materialFactory.populateByCategoryId(MaterialCategoryConstants.LOCK_ID);
        populateSpinnerWithBBOList(getSpinner(R.id.door_spinner_lock_type), materialList, (AppCompatActivity)getActivity());
    }

    // Change listener callbacks
    @Override
    protected void editTextChanged(int viewId) {
        // No need to do anything
    }

    @Override
    protected void spinnerChanged(int spinnerViewId, int position) {
        if (mRespondToSelectionsBoolean) {
            try {
                if (spinnerViewId == R.id.door_spinner_frame_material) {
                    materialGroupSelected();
                    frameSupplierSelected();
                    frameRangeSelected();
                    frameTypeSelected();
                    doorSupplierSelected();
                    doorRangeSelected();
                } else if (spinnerViewId == R.id.door_spinner_frame_supplier) {
                    frameSupplierSelected();
                    frameRangeSelected();
                    frameTypeSelected();
                    doorSupplierSelected();
                    doorRangeSelected();
                } else if (spinnerViewId == R.id.door_spinner_frame_range) {
                    frameRangeSelected();
                    frameTypeSelected();
                    doorSupplierSelected();
                    doorRangeSelected();
                } else if (spinnerViewId == R.id.door_spinner_frame_type) {
                    frameTypeSelected();
                    doorSupplierSelected();
                    doorRangeSelected();
                } else if (spinnerViewId == R.id.door_spinner_door_supplier) {
                    doorSupplierSelected();
                    doorRangeSelected();
                } else if (spinnerViewId == R.id.door_spinner_door_range) {
                    doorRangeSelected();
                }
            } catch (SFAException sfae) {
                intellibuildApp.handleException(sfae, (AppCompatActivity)getActivity());
            } catch (DatabaseException dbe) {
                intellibuildApp.handleException(dbe, (AppCompatActivity)getActivity());
            }
        }
    }

    /**
     * Door suppliers must be rebuilt before door ranges, and door ranges before doors, because
     * each query reads the selection the previous step just produced. Handles depend only on the
     * group and frame type.
     */
    private void frameTypeSelected() {
        populateDoorSupplierSpinner();
        populateDoorRangeSpinner();
        populateDoors();
        populateHandles();
    }

    private void frameRangeSelected() {
        populateFrames();
    }
    
    private void doorRangeSelected() {
        populateDoors();
    }

    /**
     * Builds the frame type list from the selected group and frame range and clears it if either
     * is missing. For steel frames with both a wall type and a brick type set, the list is
     * filtered on the Depth constant taken from the brick type's depth key; an unknown wall type
     * has no key and falls back to the unfiltered list.
     */
    private void populateFrames() {
        MaterialRange materialRange = (MaterialRange)getSpinner(R.id.door_spinner_frame_range).getSelectedItem();
        MaterialCategoryGroup materialCategoryGroup = (MaterialCategoryGroup)getSpinner(R.id.door_spinner_frame_material).getSelectedItem();
        if ((materialRange!=null) && (materialCategoryGroup!=null)){
            MaterialFactory materialFactory = new MaterialFactory();
            MaterialList materialList = null;
            // Special case for material category group 8
            if ((materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.STEEL_DOOR_FRAME_ID) && (mWallTypeString != null) && (mBrickTypeId != -1)) {
                // We need to filter on the frame depth for the wall type
                CalculatorConstantFactory calculatorConstantFactory = new CalculatorConstantFactory();
                // A null key leaves materialList null, so the normal query below runs.
                String frameDepthString = getFrameDepthKey(mWallTypeString);
                if (frameDepthString != null) {
                    CalculatorConstant calculatorConstant = calculatorConstantFactory.FindBy(mBrickTypeId, frameDepthString);
                    // A brick type without the depth constant gives an empty frame type list
                    // rather than the unfiltered one, which leaves every door spinner below it
                    // empty too.
                    if (calculatorConstant == null) {
                        // Return an empty materialList
                        materialList = new MaterialList();
                    } else {
                        // For Cavity Wall we need to return every depth - but for other wall types we just need the one specific depth
                        float wallTypeDepth = frameDepthString != "Cavity Wall" ? calculatorConstant.getValue() : -1;
                        materialList = materialFactory.populateByCategoryGroupIdAndRangeIdAndCalculatorConstantKeyValue(materialCategoryGroup.getIdAsLong(),
                                materialRange.getIdAsLong(),
                                "Depth",
                                wallTypeDepth);
                    }
                }
            }
            // Reached when the steel filter does not apply or the wall type has no depth key.
            if (materialList == null) {
                // Normal case: no depth filter applies
                materialList = materialFactory.populateByCategoryGroupIdAndRangeId(materialCategoryGroup.getIdAsLong(), materialRange.getIdAsLong());
            }
            populateSpinnerWithBBOList(getSpinner(R.id.door_spinner_frame_type), materialList, (AppCompatActivity)getActivity());
        } else {
            clearSpinnerItems(R.id.door_spinner_frame_type);
        }
    }

    /**
     * Matches the wall type without regard to case and returns the constant key for its steel
     * frame depth, or null for any other wall type. "cavity wall" maps to "Cavity Wall", which
     * populateFrames and populateFrameRangeSpinner compare against to choose a depth of -1.
     */
    private String getFrameDepthKey(String wallTypeString) {
        String frameDepthString = null;
        if (wallTypeString.equalsIgnoreCase("Half Brick Wall")) {
            frameDepthString = "Steel Frame Depth Half Brick Wall";
        } else if (wallTypeString.equalsIgnoreCase("One Brick Wall")) {
            frameDepthString = "Steel Frame Depth One Brick Wall";
        } else if (wallTypeString.equalsIgnoreCase("Cavity Wall")) {
            frameDepthString = "Cavity Wall";
        }
        return frameDepthString;
    }

    /**
     * Copies what filter(null) returns into a plain list for the door type adapter.
     */
    private ArrayList<Object> getDoorArrayList(MaterialList doorMaterialList) {
        ArrayList<Object> doorList = new ArrayList<>();
        doorList.addAll(doorMaterialList.filter(null));
        return doorList;
    }

    /**
     * Door types are the materials in the selected door range that depend on the selected frame
     * type; with no frame type or no door range the spinner is cleared.
     */
    private void populateDoors() {
        // For doors we don't need the constants in the where clause
        Material frameTypeMaterial = (Material)getSpinner(R.id.door_spinner_frame_type).getSelectedItem();
        MaterialRange materialRange = (MaterialRange)getSpinner(R.id.door_spinner_door_range).getSelectedItem();
        if ((frameTypeMaterial!=null) && (materialRange != null)) {
            MaterialFactory materialFactory = new MaterialFactory();
            MaterialList doorMaterialList = materialFactory.populateByDependencyIdAndRangeId(frameTypeMaterial.getIdAsLong(), materialRange.getIdAsLong());
            // When were selecting doors we only want the doors that have the frame type bound to them - as these are the ones with dependency ids
            ArrayList<Object> doorList = getDoorArrayList(doorMaterialList);
            Spinner doorTypeSpinner = getSpinner(R.id.door_spinner_door_type);
            doorTypeSpinner.setAdapter(new BaseMaterialListAdapter(getActivity(), doorList, this));
            setSpinnerItems(R.id.door_spinner_door_type, doorList);
        } else {
            clearSpinnerItems(R.id.door_spinner_door_type);
        }
    }

    /**
     * Shows the handle row and fills it when the group and frame type allow handles and the handle
     * category has at least one item. Otherwise the row is hidden and the spinner keeps its
     * previous items, which is why save checks isValidHandleSelection again and uses the handle
     * only when the spinner is visible and not empty.
     */
    private void populateHandles() {
        MaterialCategoryGroup materialCategoryGroup = (MaterialCategoryGroup)getSpinner(R.id.door_spinner_frame_material).getSelectedItem();
        Material frameMaterial = (Material)getSpinner(R.id.door_spinner_frame_type).getSelectedItem();
        if (!isValidHandleSelection()) {
            // Don't populate handles for frame selections that have none
            MaterialList materialList = new MaterialList();
            getTableRow(R.id.door_tablerow_handletype).setVisibility(View.GONE);
        } else {
            MaterialFactory materialFactory = new MaterialFactory();
            MaterialList doorHandleList = materialFactory.populateByCategoryId(MaterialCategoryConstants.HANDLE_ID);
            if ((doorHandleList==null) || (doorHandleList.size()==0)) {
                getTableRow(R.id.door_tablerow_handletype).setVisibility(View.GONE);
            } else {
                ArrayList<Object> doorHandleArrayList = getHandlesArrayList(doorHandleList);
                Spinner handleTypeSpinner = getSpinner(R.id.door_spinner_handle_type);
                handleTypeSpinner.setAdapter(new BaseMaterialListAdapter(getActivity(), doorHandleArrayList, this));
                setSpinnerItems(R.id.door_spinner_handle_type, doorHandleArrayList);
                getTableRow(R.id.door_tablerow_handletype).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns false when no group or no frame type is selected, when a timber frame belongs to one
     * of the listed categories, or when an aluminium frame belongs to the single listed category;
     * any other pair is true. For example, a timber frame in category 45 gives false.
     */
    private boolean isValidHandleSelection() {
        MaterialCategoryGroup materialCategoryGroup = (MaterialCategoryGroup)getSpinner(R.id.door_spinner_frame_material).getSelectedItem();
        Material frameMaterial = (Material)getSpinner(R.id.door_spinner_frame_type).getSelectedItem();
        if ((materialCategoryGroup!=null) && (frameMaterial!=null)) {
            if (materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.TIMBER_DOOR_FRAME_ID) {
                if ((frameMaterial.getCategoryId() == 61) ||
                        (frameMaterial.getCategoryId() == 45) ||
                        (frameMaterial.getCategoryId() == 41) ||
                        (frameMaterial.getCategoryId() == 57)) {
                    return false;
                }
            } else if (materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.ALUMINIUM_DOOR_FRAME_ID) {
                if (frameMaterial.getCategoryId() == 53) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Copies what filter(null) returns into a plain list for the handle adapter.
     */
    private ArrayList<Object> getHandlesArrayList(MaterialList doorHandlesMaterialList) {
        ArrayList<Object> handlesList = new ArrayList<>();
        handlesList.addAll(doorHandlesMaterialList.filter(null));
        return handlesList;
    }

    private void frameSupplierSelected() {
        populateFrameRangeSpinner();
    }

    /**
     * Lists the selected supplier's ranges keyed "Frame", and clears the spinner when no supplier
     * or group is selected. Steel frames use the same brick type depth rule as populateFrames, so
     * a range offered here can yield frame types there.
     */
    private void populateFrameRangeSpinner() {
        Supplier frameSupplier = (Supplier)getSpinner(R.id.door_spinner_frame_supplier).getSelectedItem();
        MaterialCategoryGroup materialCategoryGroup = (MaterialCategoryGroup)getSpinner(R.id.door_spinner_frame_material).getSelectedItem();
        if ((frameSupplier!=null) && (materialCategoryGroup!=null)){
            MaterialRangeFactory materialRangeFactory = new MaterialRangeFactory();
            MaterialRangeList materialRangeList = null;
            // Special case for material category group 8
            if ((materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.STEEL_DOOR_FRAME_ID) && (mWallTypeString != null) && (mBrickTypeId != -1)) {
                // We need to filter on the frame depth for the wall type
                CalculatorConstantFactory calculatorConstantFactory = new CalculatorConstantFactory();
                String frameDepthString = getFrameDepthKey(mWallTypeString);
                if (frameDepthString != null) {
                    CalculatorConstant calculatorConstant = calculatorConstantFactory.FindBy(mBrickTypeId, frameDepthString);
                    // A missing depth constant gives an empty range list, which in turn leaves
                    // frame types empty.
                    if (calculatorConstant == null) {
                        // Return an empty materialList
                        materialRangeList = new MaterialRangeList();
                    } else {
                        // For Cavity Wall we need to return every depth - but for other wall types we just need the one specific depth
                        float wallTypeDepth = frameDepthString != "Cavity Wall" ? calculatorConstant.getValue() : -1;
                        materialRangeList = materialRangeFactory.populateBySupplierIdAndRangeKeyAndCalculatorConstantKeyValue(frameSupplier.getIdAsLong(),
                                "Frame",
                                "Depth",
                                wallTypeDepth);
                    }
                }
            }
            // Covers non-steel groups, a missing wall type or brick type, and wall types without a
            // depth key.
            if (materialRangeList==null) {
                materialRangeList = materialRangeFactory.populateBySupplierIdAndRangeKey(frameSupplier.getIdAsLong(), "Frame");
            }
            populateSpinnerWithBBOList(getSpinner(R.id.door_spinner_frame_range), materialRangeList, (AppCompatActivity)getActivity());
        } else {
            clearSpinnerItems(R.id.door_spinner_frame_range);
        }
    }

    private void doorSupplierSelected() {
        populateDoorRangeSpinner();
    }

    /**
     * Door ranges are the selected door supplier's "Door" ranges that depend on the selected frame
     * type; without both selections the spinner is cleared.
     */
    private void populateDoorRangeSpinner() {
        Supplier doorSupplier = (Supplier)getSpinner(R.id.door_spinner_door_supplier).getSelectedItem();
        Material materialFrame = (Material)getSpinner(R.id.door_spinner_frame_type).getSelectedItem();
        if ((doorSupplier!=null) && (materialFrame!=null)) {
            MaterialRangeFactory materialRangeFactory = new MaterialRangeFactory();
            MaterialRangeList materialRangeList = materialRangeFactory.populateBySupplierIdAndRangeKeyAndDependsOnMaterialId(doorSupplier.getIdAsLong(),
                    "Door",
                    materialFrame.getIdAsLong());
            populateSpinnerWithBBOList(getSpinner(R.id.door_spinner_door_range), materialRangeList, (AppCompatActivity)getActivity());
        } else {
            clearSpinnerItems(R.id.door_spinner_door_range);
        }
    }

    /**
     * The door supplier list built here by populateFrameSupplierSpinner is replaced later in the
     * cascade by frameTypeSelected, which narrows it to suppliers that depend on the new frame
     * type.
     */
    private void materialGroupSelected() {
        populateFrameSupplierSpinner();
        populateDoorSupplierSpinner();
    }

    /**
     * Offers the groups of the "Door Frame" kind, minus group 8 when the wall type is Cavity Wall
     * in any case. With a null wall type or any other wall type, every group passes.
     */
    private void populateMaterialCategoryGroupSpinner() {
        populateSpinnerItemsByMaterialCategoryGroups(R.id.door_spinner_frame_material, "Door Frame", new FilterPredicate() {
            @Override
            public boolean apply(Object object) {
                return isAllowedForWallType((MaterialCategoryGroup)object);
            }
            public boolean isAllowedForWallType(MaterialCategoryGroup materialCategoryGroup) {
                 boolean allowedForWallType = (mWallTypeString == null) || (!mWallTypeString.equalsIgnoreCase("Cavity Wall")) || (materialCategoryGroup.getIdAsLong() != 8);
                 return allowedForWallType;
            }
        });
    }

    /**
     * Fills frame suppliers for the group, and also fills door suppliers from the mapped door
     * group, so both spinners have items before a frame type exists. With no group selected only
     * the frame supplier spinner is cleared; the door supplier spinner keeps its items.
     */
    private void populateFrameSupplierSpinner() {
        MaterialCategoryGroup materialCategoryGroup = (MaterialCategoryGroup)getSpinner(R.id.door_spinner_frame_material).getSelectedItem();
        if (materialCategoryGroup!=null) {
            SupplierFactory supplierFactory = new SupplierFactory();
            SupplierList supplierList = supplierFactory.populateByMaterialCategoryGroupIdAndRangeKey(materialCategoryGroup.getIdAsLong(), "Frame");
            populateSpinnerWithBBOList(getSpinner(R.id.door_spinner_frame_supplier), supplierList, (AppCompatActivity)getActivity());
            // Also populate the door supplier list;
            supplierList = supplierFactory.populateByMaterialCategoryGroupIdAndRangeKey(getDoorGroupForFrameGroup(materialCategoryGroup), "Door");
            populateSpinnerWithBBOList(getSpinner(R.id.door_spinner_door_supplier), supplierList, (AppCompatActivity)getActivity());
            setOptionalViewsVisibility();
        } else {
            clearSpinnerItems(R.id.door_spinner_frame_supplier);
        }
    }

    /**
     * Narrows door suppliers to the mapped door group's suppliers that depend on the selected
     * frame type; without a group or frame type the spinner is cleared.
     */
    private void populateDoorSupplierSpinner() {
        MaterialCategoryGroup materialCategoryGroup = (MaterialCategoryGroup)getSpinner(R.id.door_spinner_frame_material).getSelectedItem();
        Material materialFrame = (Material)getSpinner(R.id.door_spinner_frame_type).getSelectedItem();
        if ((materialCategoryGroup!=null) && (materialFrame!=null)) {
            SupplierFactory supplierFactory = new SupplierFactory();
            SupplierList supplierList = supplierFactory.populateByMaterialCategoryGroupIdAndRangeKeyAndDependsOnMaterialId(getDoorGroupForFrameGroup(materialCategoryGroup),
                    "Door", materialFrame.getIdAsLong());
            populateSpinnerWithBBOList(getSpinner(R.id.door_spinner_door_supplier), supplierList, (AppCompatActivity)getActivity());
            setOptionalViewsVisibility();
        } else {
            clearSpinnerItems(R.id.door_spinner_door_supplier);
        }
    }

    /**
     * Aluminium frames hide the lock, frame range, door range and door supplier rows, and every
     * other group shows them. Hidden spinners are still filled, checked by validate and saved.
     * With no group selected the rows keep their current visibility.
     */
    private void setOptionalViewsVisibility() {
        MaterialCategoryGroup materialCategoryGroup = (MaterialCategoryGroup)getSpinner(R.id.door_spinner_frame_material).getSelectedItem();
        if (materialCategoryGroup!=null) {
            if (materialCategoryGroup.getIdAsLong() == MaterialCategoryGroupConstants.ALUMINIUM_DOOR_FRAME_ID) {
                // Hide the lock type, frame range, door range and door supplier rows
                getTableRow(R.id.door_tablerow_locktype).setVisibility(View.GONE);
                getTableRow(R.id.frame_range_row).setVisibility(View.GONE);
                getTableRow(R.id.door_range_row).setVisibility(View.GONE);
                getTableRow(R.id.door_supplier_row).setVisibility(View.GONE);
            } else {
                // Show the lock type, frame range, door range and door supplier rows
                getTableRow(R.id.door_tablerow_locktype).setVisibility(View.VISIBLE);
                getTableRow(R.id.frame_range_row).setVisibility(View.VISIBLE);
                getTableRow(R.id.door_range_row).setVisibility(View.VISIBLE);
                getTableRow(R.id.door_supplier_row).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void checkBoxChanged(int checkBoxViewId, Boolean isChecked) {
        // No need to do anything at the moment
    }

    @Override
    public boolean save(Boolean generateMaterialList) throws CalculatorException {
        if (!validate()) {
            return false;
        }
        getDoor().Save();
        mCalculatorId = getDoor().getId();
        CalculatorValueFactory calculatorValueFactory = new CalculatorValueFactory();
        ICalculatorValueList calculatorValueList = getCalculatorValueList();
        Date lastUpdatedDate = new Date();
        int quantity = Integer.valueOf(getEditText(R.id.door_editText_quantity).getText().toString());

        long materialCategoryGroupId = ((MaterialCategoryGroup)getSpinner(R.id.door_spinner_frame_material).getSelectedItem()).getIdAsLong();
        long frameSupplierId = ((Supplier)getSpinner(R.id.door_spinner_frame_supplier).getSelectedItem()).getIdAsLong();
        long frameRangeId = ((MaterialRange)getSpinner(R.id.door_spinner_frame_range).getSelectedItem()).getIdAsLong();
        long frameTypeId = ((Material)getSpinner(R.id.door_spinner_frame_type).getSelectedItem()).getIdAsLong();
        long doorSupplierId = ((Supplier)getSpinner(R.id.door_spinner_door_supplier).getSelectedItem()).getIdAsLong();
        long doorRangeId = ((MaterialRange)getSpinner(R.id.door_spinner_door_range).getSelectedItem()).getIdAsLong();
        long doorTypeId = ((Material)getSpinner(R.id.door_spinner_door_type).getSelectedItem()).getIdAsLong();
        long lockTypeId = ((Material)getSpinner(R.id.door_spinner_lock_type).getSelectedItem()).getIdAsLong();
        long materialCategoryId = ((Material)getSpinner(R.id.door_spinner_door_type).getSelectedItem()).getCategoryId();
        Long handleTypeId = null;
        // The handle is optional: it is saved only when the frame allows handles and the handle
        // spinner is visible with at least one item, so no HANDLE_TYPE value is written otherwise.
        if (isValidHandleSelection()) {
            if ((getSpinner(R.id.door_spinner_handle_type).getVisibility() == View.VISIBLE) && (getSpinner(R.id.door_spinner_handle_type).getCount() > 0)) {
                handleTypeId = ((Material) getSpinner(R.id.door_spinner_handle_type).getSelectedItem()).getIdAsLong();
            }
        }
        // Wall type may be null and brick type -1 when the host never set them; both are stored as
        // they are.
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "WALL_TYPE", mWallTypeString));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "BRICK_TYPE", mBrickTypeId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "QUANTITY", quantity));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DOOR_NUMBER", mDoorNumber));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "MATERIALCATEGORYGROUP", materialCategoryGroupId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "MATERIALCATEGORY", materialCategoryId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "FRAME_SUPPLIER", frameSupplierId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "FRAME_RANGE", frameRangeId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "FRAME_TYPE", frameTypeId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DOOR_SUPPLIER", doorSupplierId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DOOR_RANGE", doorRangeId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "DOOR_TYPE", doorTypeId));
        calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "LOCK_TYPE", lockTypeId));
        if (handleTypeId != null) {
            calculatorValueList.addValue(calculatorValueFactory.CreateInstance(mCalculatorId, "HANDLE_TYPE", handleTypeId.longValue()));
        }
        // Every value added here shares one timestamp taken before the selections were read.
        calculatorValueList.saveOnlyNewValues(lastUpdatedDate);
        // Material generation runs only after the values are saved, and its result becomes the
        // return value of save.
        if (generateMaterialList) {
            return generateMaterialList();
        }
        return true;
    }

    @Override
    public Boolean generateMaterialList() throws CalculatorException {
        Boolean success = getDoor().generateRFQMaterials(getCalculatorValueList());

        return success;
    }

    @Override
    public Boolean validate() {
        Boolean okToSave = true;
        if (numericEditTextIsEmpty(R.id.door_editText_quantity)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No quantity is supplied");
        }
        if (spinnerIsEmpty(R.id.door_spinner_frame_material)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No frame material is selected");
        }
        if (spinnerIsEmpty(R.id.door_spinner_frame_supplier)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No frame supplier is selected");
        }
        if (spinnerIsEmpty(R.id.door_spinner_frame_range)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No frame range is selected");
        }
        if (spinnerIsEmpty(R.id.door_spinner_frame_type)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No frame type is selected");
        }
        if (spinnerIsEmpty(R.id.door_spinner_door_supplier)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No door supplier is selected");
        }
        if (spinnerIsEmpty(R.id.door_spinner_door_range)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No door range is selected");
        }
        if (spinnerIsEmpty(R.id.door_spinner_door_type)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No door type is selected");
        }
        if (spinnerIsEmpty(R.id.door_spinner_lock_type)) {
            okToSave = false;
            intellibuildApp.ShowToastFromAnyThread("No lock type is selected");
        }
        return okToSave;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (DoorFragmentListenerActivity)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement DoorFragmentListenerActivity");
        }
    }

    @Override
    public Calculator getCalculator() {
        return getDoor();
    }
}
