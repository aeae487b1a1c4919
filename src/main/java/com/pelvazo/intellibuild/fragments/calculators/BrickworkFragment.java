/*
 * Drives the brickwork calculator screen. It loads a Brickwork record once by mCalculatorId and
 * fills the wall inputs from its stored values. It hosts one child fragment per door, window and
 * opening, each inside a container it creates at run time. onActivityCreated must run its setup
 * steps in order; after that, spinner and checkbox events keep the child fragments in step with
 * the chosen wall type and brick type. The three fragment lists are the shared state: change
 * tracking, validation, saving and material generation all handle the wall first and then walk
 * these lists. save deletes stored children that are no longer on screen, validates, writes the
 * wall values, saves each child and, when asked, generates materials, stopping at the first
 * failure.
 */
package com.pelvazo.intellibuild.fragments.calculators;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorConstant;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorList;
import com.pelvazo.intellibuild.businessobjects.CalculatorValueFactory;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.calculators.Brickwork;
import com.pelvazo.intellibuild.businessobjects.calculators.Door;
import com.pelvazo.intellibuild.businessobjects.calculators.Opening;
import com.pelvazo.intellibuild.businessobjects.calculators.Window;
import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * This is the fragment that will be used for the Brickwork screen.
 */
public class BrickworkFragment extends WallFragment
{
    //region Fields

    private Brickwork mBrickwork;
    /**
     * Child fragments currently hosted on screen, in the order they were added. Every add and
     * remove path updates these lists together with its fragment transaction, because validation,
     * saving and change tracking only see the children listed here.
     */
    private ArrayList<DoorFragment> mDoorFragments;
    private ArrayList<WindowFragment> mWindowFragments;
    private ArrayList<OpeningFragment> mOpeningFragments;

    //endregion Fields

    //region Constructors

    public BrickworkFragment()
    {
        // Created in the constructor so that every method walking the lists finds an empty list
        // rather than null before any child has been added.
        mDoorFragments = new ArrayList<DoorFragment>();
        mWindowFragments = new ArrayList<WindowFragment>();
        mOpeningFragments = new ArrayList<OpeningFragment>();

    }

    //endregion Constructors

    //region Subs and Functions

    /**
     * Removes the specified door fragment from the screen
     * @param doorFragment
     */
    public void removeDoor(DoorFragment doorFragment)
    {
        // Deleting the record and removing the fragment are separate steps. If the delete fails,
        // the error goes to handleException, but the fragment is still dropped from the list and
        // from the screen below.
        try
        {
            Calculator door = doorFragment.getDoor();
            if (door != null)
            {
                // Only a door with an id has been stored. A new, unsaved door has no id and just
                // needs to come out of the in-memory list.
                if (door.getId() != null)
                    door.Delete(null);

                // Taking the door out of the brickwork's door list matters because the next new
                // door's number is derived from that list's size.
                getBrickwork().getDoors().remove(door);
            }
        }
        catch (Exception ex)
        {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }

        // The tracking list entry is dropped first, then the fragment itself is removed in its own
        // transaction.
        mDoorFragments.remove(doorFragment);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(doorFragment);
        fragmentTransaction.commit();
    }

    /**
     * Removes the specified window fragment from the screen
     * @param windowFragment
     */
    public void removeWindow(WindowFragment windowFragment)
    {
        try
        {
            // Same flow as removeDoor: delete the record only if it was stored, then drop it from
            // the brickwork's window list.
            Calculator window = windowFragment.getWindow();
            if (window != null)
            {
                if (window.getId() != null)
                    window.Delete(null);

                getBrickwork().getWindows().remove(window);
            }
        }
        catch (Exception ex)
        {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }

        // The fragment leaves the screen even when the delete above threw and was reported.
        mWindowFragments.remove(windowFragment);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(windowFragment);
        fragmentTransaction.commit();
    }

    /**
     * Removes the specified opening fragment from the screen
     * @param openingFragment
     */
    public void removeOpening(OpeningFragment openingFragment)
    {
        try
        {
            // Same flow as removeDoor, applied to the brickwork's openings list.
            Calculator opening = openingFragment.getOpening();
            if (opening != null)
            {
                if (opening.getId() != null)
                    opening.Delete(null);

                getBrickwork().getOpenings().remove(opening);
            }
        }
        catch (Exception ex)
        {
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }

        // The fragment is untracked and removed regardless of whether the delete succeeded.
        mOpeningFragments.remove(openingFragment);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(openingFragment);
        fragmentTransaction.commit();
    }

    //endregion Subs and Functions

    // region Helper Subs and Functions

    @Override
    public Boolean getHasChanges()
    {
        // Short-circuits on the wall's own change flag; the child fragments are asked only when
        // the wall itself is unchanged.
        Boolean hasChanges = super.getHasChanges();
        if (!hasChanges)
        {
            // Each break leaves only the current loop, so the later loops still run. This does not
            // change the result, because hasChanges never goes back to false once set.
            for(DoorFragment doorFragment : mDoorFragments)
            {
                if (doorFragment.getHasChanges())
                {
                    hasChanges = true;
                    break;
                }
            }

            for(WindowFragment windowFragment : mWindowFragments)
            {
                if (windowFragment.getHasChanges())
                {
                    hasChanges = true;
                    break;
                }
            }

            for(OpeningFragment openingFragment : mOpeningFragments)
            {
                if (openingFragment.getHasChanges())
                {
                    hasChanges = true;
                    break;
                }
            }
        }

        return hasChanges;
    }

    @Override
    public void setHasChanges(Boolean value)
    {
        // Only a reset to false cascades to every child, so after a save the whole screen reads as
        // unchanged. Setting true marks just this fragment, which is enough because getHasChanges
        // returns true as soon as the wall is flagged.
        if (!value)
        {
            for(DoorFragment doorFragment : mDoorFragments)
            {
                doorFragment.setHasChanges(false);
            }

            for(WindowFragment windowFragment : mWindowFragments)
            {
                windowFragment.setHasChanges(false);
            }

            for(OpeningFragment openingFragment : mOpeningFragments)
            {
                openingFragment.setHasChanges(false);
            }
        }

        // The wall's own flag is set last, after the children have been cleared.
        super.setHasChanges(value);
    }

    /**
     * Returns the Brickwork business object that relates to this calculator
     * @return
     */
    private Brickwork getBrickwork()
    {
        // Loaded once and cached. If the factory throws, the error is reported and null is
        // returned, so the next call tries the load again.
        if (mBrickwork == null)
        {
            // The calculator is used to populate the controls

            try
            {
                // mCalculatorId comes from the base fragment and selects which stored calculator
                // to load. The result is cast to Brickwork, so a record of any other kind would
                // fail here.
                mBrickwork = (Brickwork) CalculatorFactory.CreatePopulatedInstance(Brickwork.class, mCalculatorId, false);
            }
            catch (SFAException e)
            {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
            catch (DatabaseException e)
            {
                intellibuildApp.handleException(e, (AppCompatActivity) getActivity());
            }
        }

        return mBrickwork;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Create the fragment with the layout
        View view = inflater.inflate(R.layout.fragment_brickwork, container, false);
        // Wires the image tap handling on the freshly inflated view. The image itself is set later
        // in onActivityCreated, once the wall type is known.
        setupImageClick(view);

        return view;
    }

    @Override
    protected int getLargeImageResourceId()
    {
        // Asks getImage for the large variant of the picture for the current wall type.
        return getImage(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        try
        {
            // Spinners are filled first so populateValues has items to select. Children are added
            // only after the stored wall type and brick type are selected, because addDoorFragment
            // and its siblings copy those selections into each child.
            populateSpinners();
            populateValues();
            addDoors();
            addWindows();
            addOpenings();
            // Runs after the checkboxes and wall type are restored, since both decide which
            // optional rows are shown.
            setOptionalViewsVisibility();
            updateImage(getImage(true));
            // Listeners are attached last, once all stored values are already on screen.
            addButtonListeners();
            super.addChangeListeners();
        }
        catch (Exception ex)
        {
            // An exception here skips every remaining setup step, including attaching the change
            // listeners.
            intellibuildApp.handleException(ex, (AppCompatActivity) getActivity());
        }
    }

    /**
     * Creates doors as fragments
     */
    private void addDoors()
    {
        // Each stored door keeps its stored number rather than its position in the list, so tags
        // follow the saved numbering.
        for(Calculator calcuator : getBrickwork().getDoors())
        {
            Door door = (Door) calcuator;
            addDoorFragment(door, ((Door) calcuator).getDoorNumber());
        }
    }

    /**
     * Creates windows as fragments
     */
    private void addWindows()
    {
        // Same as addDoors, using each window's stored number.
        for(Calculator calcuator : getBrickwork().getWindows())
        {
            Window window = (Window)calcuator;
            addWindowFragment(window, window.getWindowNumber());
        }
    }

    /**
     * Creates Openings as fragments
     */
    private void addOpenings()
    {
        // Same as addDoors, using each opening's stored number.
        for (Calculator calculator : getBrickwork().getOpenings()) {
            Opening opening = (Opening)calculator;
            addOpeningFragment(opening, opening.getOpeningNumber());
        }
    }

    /**
     * Adds click listeners to the 'Add' buttons
     */
    private void addButtonListeners()
    {
        // All three Add buttons get the same kind of listener, which branches on the id of the
        // clicked view.
        getButton(R.id.brickwork_button_add_door).setOnClickListener(buttonClickListener());
        getButton(R.id.brickwork_button_add_window).setOnClickListener(buttonClickListener());
        getButton(R.id.brickwork_button_add_opening).setOnClickListener(buttonClickListener());
    }

    /**
     * Returns the click listener used for the 'Add' buttons
     * @return
     */
    private View.OnClickListener buttonClickListener()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // The branch is chosen by matching the clicked view's id against each Add
                    // button's id.
                    if (v.getId() == getButton(R.id.brickwork_button_add_door).getId())
                    {
                        //
                        // A new door is required
                        //
                        Door door = new Door();
                        // Numbers start at one and follow the current list size, read before the
                        // door is added. With two doors already listed, the new one is number 3
                        // and is named like "Wall A Door 3" when the brickwork is called "Wall A".
                        int doorNumber = getBrickwork().getDoors().size() + 1;
                        door.setName(String.format(Locale.ENGLISH, "%s Door %d", getBrickwork().getName(), doorNumber));
                        // Links the door to this brickwork and its project. The type id is a fixed
                        // value for each child kind: 5 for doors, 6 for windows and 7 for
                        // openings.
                        door.setParentCalculatorId(getBrickwork().getId());
                        door.setProjectId(getBrickwork().getProjectId());
                        door.setCalculatorTypeId(5L);
                        // The fragment is created before the door joins the brickwork's list,
                        // which is consistent because doorNumber was already taken from the old
                        // size. setHasChanges(true) then flags the unsaved addition.
                        addDoorFragment(door, doorNumber);
                        getBrickwork().getDoors().add(door);
                        setHasChanges(true);
                    }
                    else if (v.getId() == getButton(R.id.brickwork_button_add_window).getId())
                    {
                        //
                        // A new window is required
                        //
                        Window window = new Window();
                        // Same numbering rule as doors, counted over the windows list only.
                        int windowNumber = getBrickwork().getWindows().size() + 1;
                        window.setName(String.format(Locale.ENGLISH, "%s Window %d", getBrickwork().getName(), windowNumber));
                        window.setParentCalculatorId(getBrickwork().getId());
                        window.setProjectId(getBrickwork().getProjectId());
                        window.setCalculatorTypeId(6L);
                        addWindowFragment(window, windowNumber);
                        getBrickwork().getWindows().add(window);
                        setHasChanges(true);
                    }
                    else if (v.getId() == getButton(R.id.brickwork_button_add_opening).getId())
                    {
                        //
                        // A new opening is required
                        //
                        Opening opening = new Opening();
                        // Same numbering rule as doors, counted over the openings list only.
                        int openingNumber = getBrickwork().getOpenings().size() + 1;
                        opening.setName(String.format(Locale.ENGLISH, "%s Opening %d", getBrickwork().getName(), openingNumber));
                        opening.setParentCalculatorId(getBrickwork().getId());
                        opening.setProjectId(getBrickwork().getProjectId());
                        opening.setCalculatorTypeId(7L);
                        addOpeningFragment(opening, openingNumber);
                        getBrickwork().getOpenings().add(opening);
                        setHasChanges(true);
                    }
                }
                catch (Exception ex)
                {
                    // Errors from a click are reported without passing the activity, unlike the
                    // other handlers in this class.
                    intellibuildApp.handleException(ex);
                }
            }
        };
    }

    /**
     * Returns the tag used for doors
     * @param doorNumber
     * @return
     */
    private String getDoorTag(int doorNumber)
    {
        // The tag is the doors layout's numeric id plus the door number, written in decimal. For
        // instance, if that layout id were 1000, door 3 would get the tag "1003". The same tag
        // goes on the fragment and on its container view.
        return String.format("%d", getLinearLayout(R.id.brickwork_linearlayout_doors).getId() + doorNumber);
    }

    /**
     * Returns the tag used for windows
     * @param windowNumber
     * @return
     */
    private String getWindowTag(int windowNumber)
    {
        // Same scheme as getDoorTag, offset from the windows layout's id.
        return String.format("%d", getLinearLayout(R.id.brickwork_linearlayout_windows).getId() + windowNumber);
    }

    /**
     * Returns the tag used for openings
     * @param openingNumber
     * @return
     */
    private String getOpeningTag(int openingNumber)
    {
        // Same scheme as getDoorTag, offset from the openings layout's id.
        return String.format("%d", getLinearLayout(R.id.brickwork_linearlayout_openings).getId() + openingNumber);
    }

    /**
     * Adds the specified door fragment and the needed controls
     * @param door
     * @param doorNumber
     */
    private void addDoorFragment(Door door, int doorNumber)
    {
        // Each child gets its own wrapping LinearLayout with a freshly generated id. A fragment
        // transaction needs a container id, and a generated one stops several door fragments from
        // sharing the same container.
        LinearLayout doorsLinearLayout = getLinearLayout(R.id.brickwork_linearlayout_doors);
        LinearLayout doorLinearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        doorLinearLayout.setLayoutParams(layoutParams);
        String doorTag = getDoorTag(doorNumber);
        DoorFragment doorFragment = new DoorFragment();
        int viewId = intellibuildApp.generateViewId();
        doorLinearLayout .setId(viewId);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commit only schedules the transaction. The container is therefore added to the doors
        // layout further down before the fragment is actually attached to it.
        fragmentTransaction.add(viewId, doorFragment, doorTag);
        fragmentTransaction.commit();
        doorLinearLayout.setTag(doorTag);
        // The door and its number are handed to the fragment after commit was called. Since commit
        // is asynchronous, these setters run before the transaction executes.
        doorFragment.setDoor(door);
        doorFragment.setDoorNumber(doorNumber);
        // The current wall type key and brick material id are copied into the child so it starts
        // in step with the wall. Either one is skipped while its spinner has no selection.
        CalculatorConstant selectedWallType = (CalculatorConstant)getSpinner(R.id.brickwork_spinner_wall_type).getSelectedItem();
        if (selectedWallType != null) {
            doorFragment.setWallType(selectedWallType.getKey());
        }
        Material selectedBrickType = (Material)getSpinner(R.id.brickwork_spinner_brick_type).getSelectedItem();
        if (selectedBrickType != null) {
            doorFragment.setBrickType(selectedBrickType.getIdAsLong());
        }
        // The container joins the visible doors layout last, and the fragment is tracked so
        // validation and saving include it.
        doorsLinearLayout.addView(doorLinearLayout);
        mDoorFragments.add(doorFragment);
    }

    /**
     * Adds the specified window fragment and the needed controls
     * @param window
     * @param windowNumber
     */
    private void addWindowFragment(Window window, int windowNumber)
    {
        // Same container-per-child setup as addDoorFragment, placed in the windows layout.
        LinearLayout windowsLinearLayout = getLinearLayout(R.id.brickwork_linearlayout_windows);
        LinearLayout windowLinearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        windowLinearLayout.setLayoutParams(layoutParams);
        String windowTag = getWindowTag(windowNumber);
        WindowFragment windowFragment = new WindowFragment();
        int viewId = intellibuildApp.generateViewId();
        windowLinearLayout.setId(viewId);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(viewId, windowFragment, windowTag);
        fragmentTransaction.commit();
        windowLinearLayout.setTag(windowTag);
        // As for doors, the window and its number are set after commit has only scheduled the
        // transaction, followed by the wall type and brick type.
        windowFragment.setWindow(window);
        windowFragment.setWindowNumber(windowNumber);
        CalculatorConstant selectedWallType = (CalculatorConstant)getSpinner(R.id.brickwork_spinner_wall_type).getSelectedItem();
        if (selectedWallType != null) {
            windowFragment.setWallType(selectedWallType.getKey());
        }
        Material selectedBrickType = (Material)getSpinner(R.id.brickwork_spinner_brick_type).getSelectedItem();
        if (selectedBrickType != null) {
            windowFragment.setBrickType(selectedBrickType.getIdAsLong());
        }
        windowsLinearLayout.addView(windowLinearLayout);
        mWindowFragments.add(windowFragment);

    }

    /**
     * Adds the specified opening fragment and the needed controls
     * @param opening
     * @param openingNumber
     */
    private void addOpeningFragment(Opening opening, int openingNumber)
    {
        // Same container-per-child setup as addDoorFragment, placed in the openings layout.
        LinearLayout openingsLinearLayout = getLinearLayout(R.id.brickwork_linearlayout_openings);
        LinearLayout openingLinearLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        openingLinearLayout.setLayoutParams(layoutParams);
        String openingTag = getOpeningTag(openingNumber);
        OpeningFragment openingFragment = new OpeningFragment();
        int viewId = intellibuildApp.generateViewId();
        openingLinearLayout.setId(viewId);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(viewId, openingFragment, openingTag);
        fragmentTransaction.commit();
        openingLinearLayout.setTag(openingTag);
        openingFragment.setOpening(opening);
        openingFragment.setOpeningNumber(openingNumber);
        CalculatorConstant selectedWallType = (CalculatorConstant)getSpinner(R.id.brickwork_spinner_wall_type).getSelectedItem();
        if (selectedWallType != null) {
            openingFragment.setWallType(selectedWallType.getKey());
        }
        Material selectedBrickType = (Material)getSpinner(R.id.brickwork_spinner_brick_type).getSelectedItem();
        if (selectedBrickType != null) {
            openingFragment.setBrickType(selectedBrickType.getIdAsLong());
        }
        openingsLinearLayout.addView(openingLinearLayout);
        mOpeningFragments.add(openingFragment);
    }

    /**
     * Populates screens edit text field with any existing values
     */
    private void populateValues()
    {
        // Each key here must match the key save writes for the same control, so renaming a key
        // means changing it in both places.
        setEditTextValue(R.id.brickwork_editText_wall_length,"WALL_LENGTH", Boolean.TRUE);
        setEditTextValue(R.id.brickwork_editText_wall_height, "WALL_HEIGHT", Boolean.TRUE);
        setSpinnerValue(R.id.brickwork_spinner_wall_type, "WALL_TYPE");
        // Brick type is stored as a material id rather than a constant key, so it goes through the
        // business-object spinner helper.
        setBaseBusinessObjectSpinnerValue(R.id.brickwork_spinner_brick_type, "BRICK_TYPE");
        setCheckBoxValue(R.id.brickwork_checkbox_brickforce, "BRICK_FORCE");
        setSpinnerValue(R.id.brickwork_spinner_brickforce_quantity, "BRICK_FORCE_QUANTITY");
        setSpinnerValue(R.id.brickwork_spinner_brickforce_type, "BRICK_FORCE_TYPE");
        setCheckBoxValue(R.id.brickwork_checkbox_butterflyties, "BUTTERFLY_TIES");
        setTextViewValue(R.id.brickwork_label_butterflyties_value, "BUTTERFLY_TIES_VALUE", true);
        setSpinnerValue(R.id.brickwork_spinner_mortar_type, "MORTAR_TYPE");
    }

    /**
     * Populates the particular screen's spinner items based on constants
     */
    private void populateSpinners() throws SFAException
    {
        // Wall type is filled before brick type because the brick filter below reads the wall type
        // spinner's selection.
        populateSpinnerItemsByConstantType(R.id.brickwork_spinner_wall_type, ConstantTypes.BRICK_WALLTYPE_ID);
        // Brick materials are filtered as they load. The predicate keeps every material except the
        // cement block id, which is kept only while the selected wall type's text equals "One
        // Brick Wall", ignoring case.
        populateSpinnerItemsByMaterialCategoryId(R.id.brickwork_spinner_brick_type, MaterialCategoryConstants.BRICK_ID, null, new FilterPredicate() {
            @Override
            public boolean apply(Object o) {
                return isAllowedForWallType((Material)o);
            }
            public boolean isAllowedForWallType(Material material) {
                // Material 26 is only offered for a one brick wall
                if (material.getIdAsLong() == MaterialConstants.BRICK_CEMENT_BLOCK_190_ID) {
                    // Reads the spinner's selection at filter time, not the wall type stored for
                    // this brickwork.
                    return getSpinner(R.id.brickwork_spinner_wall_type).getSelectedItem()
                            .toString().equalsIgnoreCase("One Brick Wall");
                }
                return true;
            }
        });
        populateSpinnerItemsByConstantType(R.id.brickwork_spinner_brickforce_quantity, ConstantTypes.BRICKFORCE_QUANTITY_ID);
        populateSpinnerItemsByConstantType(R.id.brickwork_spinner_brickforce_type, ConstantTypes.BRICKFORCE_TYPE_ID);
        populateSpinnerItemsByConstantType(R.id.brickwork_spinner_mortar_type, ConstantTypes.BRICK_MORTARTYPE_ID);
    }

    /**
     * Sets the visibility of options specific layouts
     */
    private void setOptionalViewsVisibility()
    {
        // The brickforce options are shown only while their checkbox is ticked.
        getLinearLayout(R.id.brickwork_linearlayout_brickforce).setVisibility(getCheckBox(R.id.brickwork_checkbox_brickforce).isChecked() ? View.VISIBLE : View.GONE);
        CalculatorConstant wallType = (CalculatorConstant)getSpinner(R.id.brickwork_spinner_wall_type).getSelectedItem();
        // Butterfly ties apply only when the wall type key is "Cavity Wall", in any case. Then the
        // row is shown and its value area follows the checkbox; otherwise both are hidden.
        if (wallType != null && wallType.getKey().equalsIgnoreCase("Cavity Wall"))
        {
            getTableRow(R.id.brickwork_tableRow_butterflyties).setVisibility(View.VISIBLE);

            getLinearLayout((R.id.brickwork_linearlayout_butterflyties)).setVisibility(getCheckBox(R.id.brickwork_checkbox_butterflyties).isChecked() ? View.VISIBLE : View.GONE);
        }
        else
        {
            getTableRow(R.id.brickwork_tableRow_butterflyties).setVisibility(View.GONE);
            getLinearLayout((R.id.brickwork_linearlayout_butterflyties)).setVisibility(View.GONE);
        }
    }

    // endregion Helper Subs and Functions
    
    //region Overridden Subs and Functions

    @Override
    public boolean save(Boolean generateMaterials) throws CalculatorException
    {
        //
        // Delete any doors, windows or openings that are currently
        // being persisted but that have been removed from the screen
        //
        
        // Get all persisted door, window and openings
        CalculatorList calculators = new CalculatorFactory().CreatePopulatedListForParentCalculatorId(getBrickwork().getName());
        
        // Cycle through the fragments and remove any persisted doors 
        // from the list which will leave doors that have been removed
        for (DoorFragment doorFragment : mDoorFragments)
        {
            // Each child still on screen is asked to clean old values for the parent's calculator
            // id, and is then dropped from the list of stored records.
            doorFragment.getCalculator().cleanOldValues(mCalculatorId);
            // Once all three loops finish, the list holds only stored children that are no longer
            // on screen; deleteList removes exactly those.
            calculators.remove(doorFragment.getCalculator());
        }

        // Cycle through the fragments and remove any persisted windows
        // from the list which will leave windows that have been removed
        for (WindowFragment windowFragment : mWindowFragments)
        {
            windowFragment.getCalculator().cleanOldValues(mCalculatorId);
            calculators.remove(windowFragment.getCalculator());
        }

        // Cycle through the fragments and remove any persisted openings
        // from the list which will leave openings that have been removed
        for (OpeningFragment openingFragment : mOpeningFragments)
        {
            openingFragment.getCalculator().cleanOldValues(mCalculatorId);
            calculators.remove(openingFragment.getCalculator());
        }
        
        // Delete any doors, windows or openings that have been removed
        calculators.deleteList();

        //
        // Validate the data to be stored
        //
        if (!validate())
            return false;

        // Deletion above runs before any validation, so removed children are deleted even if save
        // then returns false. The wall is validated first, and the first failing child ends the
        // save before any value is written.
        for(DoorFragment doorFragment : mDoorFragments)
        {
            if (!doorFragment.validate())
                return false;
        }

        for(WindowFragment windowFragment : mWindowFragments)
        {
            if (!windowFragment.validate())
                return false;
        }

        for(OpeningFragment openingFragment : mOpeningFragments)
        {
            if(!openingFragment.validate())
                return false;
        }

        //
        // Instantiate the object to handle the generation of objects
        // and the associated variables
        //
        CalculatorValueFactory valueFactory = new CalculatorValueFactory();
        // Values are added to the calculator's own value list and written in one call below. The
        // single modifiedDate is passed for the whole batch.
        ICalculatorValueList calculatorValues = getCalculatorValueList();
        Date modifiedDate = new Date();

        //
        // Save the wall length
        //
        float wallLength = BaseCalculatorHelper.stringToFloat(getEditText(R.id.brickwork_editText_wall_length).getText().toString());
        // stringToFloat converts the text as typed; validate has already rejected an empty length.
        calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "WALL_LENGTH", wallLength));

        //
        // Save the wall height
        //
        float wallHeight = BaseCalculatorHelper.stringToFloat(getEditText(R.id.brickwork_editText_wall_height).getText().toString());
        calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "WALL_HEIGHT", wallHeight));

        //
        // Save the wall type
        //
        String wallType = getSpinner(R.id.brickwork_spinner_wall_type).getSelectedItem().toString();
        // Wall type is stored as the selected item's text, whereas the brickforce quantity and
        // type below store the constant's key.
        calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "WALL_TYPE", wallType));

        //
        // Save the brick type
        //
        float brickTypeId =((Material)getSpinner(R.id.brickwork_spinner_brick_type).getSelectedItem()).getIdAsLong();
        // The material id is a long, but it is stored here as a float value.
        calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "BRICK_TYPE", brickTypeId));

        //
        // Save Brickforce values
        //
        if (getCheckBox(R.id.brickwork_checkbox_brickforce).isChecked())
        {
            // When brickforce is ticked, the flag is stored along with the quantity and type keys.
            // When it is not ticked, only a false flag is added.
            calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "BRICK_FORCE", "true"));

            CalculatorConstant quantity = (CalculatorConstant)getSpinner(R.id.brickwork_spinner_brickforce_quantity).getSelectedItem();
            calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "BRICK_FORCE_QUANTITY", quantity.getKey()));

            CalculatorConstant brickforceType = (CalculatorConstant)getSpinner(R.id.brickwork_spinner_brickforce_type).getSelectedItem();
            calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "BRICK_FORCE_TYPE", brickforceType.getKey()));
        }
        else
            calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "BRICK_FORCE", "false"));

        //
        // Save values for butterfly ties
        //
        if (getCheckBox(R.id.brickwork_checkbox_butterflyties).isChecked())
        {
            // Butterfly ties are saved from the checkbox alone, whether or not the wall type shows
            // that row. The value is parsed from the label text.
            calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "BUTTERFLY_TIES", "true"));

            float butterflyTiesValue = BaseCalculatorHelper.stringToFloat(getTextView(R.id.brickwork_label_butterflyties_value).getText().toString());
            calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "BUTTERFLY_TIES_VALUE", butterflyTiesValue));
        }
        else
            calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "BUTTERFLY_TIES", "false"));

        //
        // Save the mortar type
        //
        String mortarType = getSpinner(R.id.brickwork_spinner_mortar_type).getSelectedItem().toString();
        // Like wall type, mortar type is stored as the selected item's text.
        calculatorValues.addValue(valueFactory.CreateInstance(mCalculatorId, "MORTAR_TYPE", mortarType));

        //
        // Save all the values to the database
        //
        calculatorValues.saveOnlyNewValues(modifiedDate);

        //
        // Save any doors
        //
        for(DoorFragment doorFragment : mDoorFragments)
        {
            // Each child saves without generating materials; material generation happens once,
            // below, after the wall's own materials.
            doorFragment.save(false);
        }

        //
        // Save any windows
        //
        for(WindowFragment windowFragment : mWindowFragments)
        {
            // Windows save the same way, after every door.
            windowFragment.save(false);
        }

        for(OpeningFragment openingFragment : mOpeningFragments)
        {
            // Openings save last, again without generating materials.
            openingFragment.save(false);
        }
        
        //
        // Generate material costings
        //
        if (generateMaterials)
        {
            // Generate materials for the brickwork
            if (generateMaterialList())
            {
                // Generate materials for any doors
                for (DoorFragment doorFragment : mDoorFragments)
                {
                    // Wall materials are generated first, and children only if that succeeds. A
                    // failing child makes save return false, with the materials generated before
                    // it left in place.
                    if (!doorFragment.generateMaterialList())
                        return false;
                }

                // Generate materials for any windows
                for (WindowFragment windowFragment : mWindowFragments)
                {
                    if (!windowFragment.generateMaterialList())
                        return false;
                }

                // Generate materials for any openings
                for (OpeningFragment openingFragment : mOpeningFragments)
                {
                    if (!openingFragment.generateMaterialList())
                        return false;
                }
            }
            else
                return false;
        }

        // True means every value was written and, if requested, every material list was generated.
        return true;
    }

    @Override
    public Boolean generateMaterialList()
    {
        // Materials are produced by the brickwork business object working on the current value
        // list.
        return getBrickwork().generateRFQMaterials(getCalculatorValueList());
    }

    @Override
    public Boolean validate()
    {
        // Every top-level check runs and shows its own toast, so the user sees all problems at
        // once; isValid only ever moves from true to false.
        Boolean isValid = true;
        //
        // Validate the wall length
        //
        if (numericEditTextIsEmpty(R.id.brickwork_editText_wall_length))
        {
            isValid = false;
            intellibuildApp.ShowToastFromAnyThread( "No wall length supplied");
        }

        //
        // Validate the wall height
        //
        if (numericEditTextIsEmpty(R.id.brickwork_editText_wall_height))
        {
            isValid = false;
            intellibuildApp.ShowToastFromAnyThread("No wall height supplied");
        }

        //
        // Validate the wall type
        //
        if (spinnerIsEmpty(R.id.brickwork_spinner_wall_type))
        {
            isValid = false;
            intellibuildApp.ShowToastFromAnyThread("No wall type is selected");
        }

        //
        // Validate the brick type
        //
        if (spinnerIsEmpty(R.id.brickwork_spinner_brick_type))
        {
            isValid = false;
            intellibuildApp.ShowToastFromAnyThread("No brick type is selected");
        }

        //
        // Validate brickforce values
        //
        if (getCheckBox(R.id.brickwork_checkbox_brickforce).isChecked())
        {
            if (spinnerIsEmpty(R.id.brickwork_spinner_brickforce_quantity))
            {
                isValid = false;
                intellibuildApp.ShowToastFromAnyThread("No brick force quantity is selected");
            }

            if (spinnerIsEmpty(R.id.brickwork_spinner_brickforce_type))
            {
                isValid = false;
                intellibuildApp.ShowToastFromAnyThread("No brick force type is selected");
            }
        }

        //
        // Validate the mortar type
        //
        if (spinnerIsEmpty(R.id.brickwork_spinner_mortar_type))
        {
            isValid = false;
            intellibuildApp.ShowToastFromAnyThread("No mortar type is selected");
        }

        //
        // Validate the surface area of the directly added openings
        //
        float wallLength = BaseCalculatorHelper.stringToFloat(getEditText(R.id.brickwork_editText_wall_length).getText().toString());
        float wallHeight = BaseCalculatorHelper.stringToFloat(getEditText(R.id.brickwork_editText_wall_height).getText().toString());
        // Wall area in square metres from the entered sizes; for example, 5 m by 2.4 m gives 12
        // m2.
        float wallArea = wallLength * wallHeight;
        float totalOpeningsArea = 0.0f;

        //
        // Validate the doors
        //
        for (DoorFragment doorFragment : mDoorFragments)
        {
            // For each child, height is checked against the wall before area. The first door
            // failing either check ends the door loop, so later doors are neither checked nor
            // counted in totalOpeningsArea.
            float doorFrameHeight = doorFragment.getFrameHeight();

            if (doorFrameHeight > wallHeight)
            {
                isValid = false;
                intellibuildApp.ShowToastFromAnyThread(String.format(Locale.ENGLISH, "Door %d's height (%s m) is greater than the height of the wall (%s m)", doorFragment.getDoorNumber(), BaseCalculatorHelper.floatToString(doorFrameHeight), BaseCalculatorHelper.floatToString(wallHeight)));
                break;
            }
            else
            {
                float doorArea = doorFragment.getFrameArea();
                if (doorArea > wallArea)
                {
                    isValid = false;
                    intellibuildApp.ShowToastFromAnyThread(String.format(Locale.ENGLISH, "Door %d's area (%s m2) is greater than the area of the wall (%s m2)", doorFragment.getDoorNumber(), BaseCalculatorHelper.floatToString(doorArea), BaseCalculatorHelper.floatToString(wallArea)));
                    break;
                }
                else
                    totalOpeningsArea += doorArea;
            }
        }

        //
        // Validate the windows
        //
        for (WindowFragment windowFragment : mWindowFragments)
        {
            // Windows follow the same height-then-area checks, and the first failure ends the
            // window loop.
            float windowHeight = windowFragment.getWindowHeight();

            if (windowHeight > wallHeight)
            {
                isValid = false;
                intellibuildApp.ShowToastFromAnyThread(String.format(Locale.ENGLISH, "Window %d's height (%s m) is greater than the height of the wall (%s m)", windowFragment.getWindowNumber(), BaseCalculatorHelper.floatToString(windowHeight), BaseCalculatorHelper.floatToString(wallHeight)));
                break;
            }
            else
            {
                float windowArea = windowFragment.getWindowArea();
                if (windowArea > wallArea)
                {
                    isValid = false;
                    intellibuildApp.ShowToastFromAnyThread(String.format(Locale.ENGLISH, "Window %d's area (%s m2) is greater than the area of the wall (%s m2)", windowFragment.getWindowNumber(), BaseCalculatorHelper.floatToString(windowArea), BaseCalculatorHelper.floatToString(wallArea)));
                    break;
                }
                else
                    totalOpeningsArea += windowArea;
            }
        }

        //
        // Validate the openings
        //
        for (OpeningFragment openingFragment : mOpeningFragments)
        {
            // Openings follow the same height-then-area checks, and the first failure ends the
            // opening loop.
            float openingHeight = openingFragment.getOpeningHeight();

            if (openingHeight > wallHeight)
            {
                isValid = false;
                intellibuildApp.ShowToastFromAnyThread(String.format(Locale.ENGLISH, "Opening %d's height (%s m) is greater than the height of the wall (%s m)", openingFragment.getOpeningNumber(), BaseCalculatorHelper.floatToString(openingHeight), BaseCalculatorHelper.floatToString(wallHeight)));
                break;
            }
            else
            {
                float openingArea = openingFragment.getOpeningArea();
                if (openingArea > wallArea)
                {
                    isValid = false;
                    intellibuildApp.ShowToastFromAnyThread(String.format(Locale.ENGLISH, "Opening %d's area (%s m2) is greater than the area of the wall (%s m2)", openingFragment.getOpeningNumber(), BaseCalculatorHelper.floatToString(openingArea), BaseCalculatorHelper.floatToString(wallArea)));
                    break;
                }
                else
                    totalOpeningsArea += openingArea;
            }
        }

        //
        // Check the total area of the doors, windows and other openings
        // doesn't exceed the area of the wall
        //
        if (totalOpeningsArea > wallArea)
        {
            // Children that each fit on their own can still fail together. With a 12 m2 wall,
            // doors of 1.9 m2 and 2 m2 plus windows totalling 8.5 m2 add up to 12.4 m2 and are
            // rejected here.
            isValid = false;
            intellibuildApp.ShowToastFromAnyThread(String.format(Locale.ENGLISH, "The total area of door frames, windows and openings (%s m2) is greater than the area of the wall (%s m2)", BaseCalculatorHelper.floatToString(totalOpeningsArea), BaseCalculatorHelper.floatToString(wallArea)));
        }

        return isValid;
    }

    /**
     * Text edits on this screen need no extra handling beyond what the base class does.
     */
    @Override
    protected void editTextChanged(int controlId)
    {
    }

    @Override
    protected void spinnerChanged(int controlId, int position)
    {
        // A wall type change updates the image, reloads the brick list, sets butterfly-tie
        // visibility and passes the new type to every child.
        if (controlId == R.id.brickwork_spinner_wall_type)
        {
            updateImage(getImage(true));

            // Populate the brick types so they are applicable to the specified wall type.
            setFocus(R.id.brickwork_spinner_brick_type);

            // A position of -1 means no selection. In that case only the butterfly rows are
            // hidden, and children keep their last wall type.
            if (position > -1)
            {
                // The changed item is read by position, while the brick filter below reads the
                // spinner's selected item.
                CalculatorConstant selectedItem = (CalculatorConstant) getSpinner(controlId).getItemAtPosition(position);
                try {
                    // Brick types are reloaded with the same filter used in populateSpinners, so
                    // the cement block option appears or disappears with the wall type.
                    populateSpinnerItemsByMaterialCategoryId(R.id.brickwork_spinner_brick_type, MaterialCategoryConstants.BRICK_ID, null, new FilterPredicate() {
                        @Override
                        public boolean apply(Object o) {
                            return isAllowedForWallType((Material)o);
                        }
                        public boolean isAllowedForWallType(Material material) {
                            // Material 26 is only offered for a one brick wall
                            if (material.getIdAsLong() == MaterialConstants.BRICK_CEMENT_BLOCK_190_ID) {
                                return getSpinner(R.id.brickwork_spinner_wall_type).getSelectedItem()
                                .toString().equalsIgnoreCase("One Brick Wall");
                            }
                            return true;
                        }
                    });
                } catch (SFAException e) {
                    intellibuildApp.handleException(e);
                } catch (DatabaseException e) {
                    intellibuildApp.handleException(e);
                }

                //
                // Set butter fly tie values visibility
                // depending on the wall selected
                //
                if (selectedItem.getKey().equalsIgnoreCase("Cavity Wall")) {
                    // Same visibility rule as setOptionalViewsVisibility, driven here by the new
                    // selection.
                    getTableRow(R.id.brickwork_tableRow_butterflyties).setVisibility(View.VISIBLE);
                    getLinearLayout((R.id.brickwork_linearlayout_butterflyties)).setVisibility(getCheckBox(R.id.brickwork_checkbox_butterflyties).isChecked() ? View.VISIBLE : View.GONE);
                } else {
                    getTableRow(R.id.brickwork_tableRow_butterflyties).setVisibility(View.GONE);
                    getLinearLayout((R.id.brickwork_linearlayout_butterflyties)).setVisibility(View.GONE);
                }

                //
                // Update any doors with the new wall type
                //
                for (DoorFragment doorFragment : mDoorFragments) {
                    // Doors also rebuild their frame choices after the wall type changes; windows
                    // and openings only take the new key.
                    doorFragment.setWallType(selectedItem.getKey());
                    doorFragment.repopulateFrames();
                }

                //
                // Update any windows with the new wall type
                //
                for (WindowFragment windowFragment : mWindowFragments) {
                    windowFragment.setWallType(selectedItem.getKey());
                }

                //
                // Update any openings with the new wall type
                //
                for (OpeningFragment openingFragment : mOpeningFragments) {
                    openingFragment.setWallType(selectedItem.getKey());
                }
            }
            else
            {
                getTableRow(R.id.brickwork_tableRow_butterflyties).setVisibility(View.GONE);
                getLinearLayout((R.id.brickwork_linearlayout_butterflyties)).setVisibility(View.GONE);
            }
        }
        else if (controlId == R.id.brickwork_spinner_brick_type)
        {
            //
            // Select brickforce type once a brick type has been selected.
            //
            setFocus(R.id.brickwork_spinner_brickforce_type);

            //
            // Update any doors, window or openings with the new brick type
            //
            Material material = (Material)getSpinner(R.id.brickwork_spinner_brick_type).getSelectedItem();
            // The selected material's id goes to every child. Doors also repopulate their frames,
            // while windows and openings just store the id.
            long materialId = material.getIdAsLong();

            //
            // Set any relevant brick type value for any doors.
            //
            for(DoorFragment doorFragment : mDoorFragments)
            {
                doorFragment.setBrickType(materialId);
                doorFragment.repopulateFrames();
            }

            //
            // Set any relevant brick type value for any windows.
            //
            for(WindowFragment windowFragment : mWindowFragments)
            {
                windowFragment.setBrickType(materialId);
            }

            //
            // Set any relevant brick type value for any openings.
            //
            for (OpeningFragment openingFragment : mOpeningFragments)
            {
                openingFragment.setBrickType(materialId);
            }
        }
    }

    @Override
    protected void checkBoxChanged(int controlId, Boolean isChecked)
    {
        // Only the two option checkboxes change visibility; any other id is ignored.
        if (controlId == R.id.brickwork_checkbox_brickforce)
            getLinearLayout(R.id.brickwork_linearlayout_brickforce).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        else if (controlId == R.id.brickwork_checkbox_butterflyties)
            getLinearLayout(R.id.brickwork_linearlayout_butterflyties).setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    //endregion Overridden Subs and Functions

    @Override
    protected int getImage(boolean small)
    {
        int selectedImageId;

        // Before the view exists the spinner cannot be read, so the small generic brickwork image
        // is returned even when the large one was requested.
        if (getView() == null)
            selectedImageId = R.drawable.brickwork_image_small;
        else
        {
            CalculatorConstant wallType = (CalculatorConstant) getSpinner(R.id.brickwork_spinner_wall_type).getSelectedItem();
            // Wall type keys are matched ignoring case. Any other wall type, or none, falls back
            // to the generic brickwork images.
            if (wallType != null && wallType.getKey().equalsIgnoreCase("Cavity Wall"))
            {
                if (small)
                    selectedImageId = R.drawable.cavity_wall_image_small;
                else
                    selectedImageId = R.drawable.cavity_wall_image;
            }
            else if (wallType != null && wallType.getKey().equalsIgnoreCase("One Brick Wall"))
            {
                if (small)
                    selectedImageId = R.drawable.one_brick_wall_image_small;
                else
                    selectedImageId = R.drawable.one_brick_wall_image;
            }
            else
            {
                if (small)
                    selectedImageId = R.drawable.brickwork_image_small;
                else
                    selectedImageId = R.drawable.brickwork_image;
            }
        }

        return selectedImageId;
    }

    @Override
    public Calculator getCalculator()
    {
        // Returns the brickwork through getBrickwork, which loads it on first use.
        return getBrickwork();
    }
}
