/*
 * Builds the request-for-quote material lines for one door opening. The materials are a frame,
 * lintels, optional ceramic anchors, DPC, the door, a lock, an optional rebate set and hinge
 * pairs, glass, and an optional handle. Which materials are added is decided by calculator values
 * looked up by this calculator's id under the keys in Constants, by the material category and its
 * group number, and by the frame width read from the frame type's "Width" constant. Each line's
 * weight is its quantity times the material's "Weight" constant, or times 1 when there is none. A
 * missing required material shows a message and returns false before the list is saved.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

public class DoorHelper extends OpeningHelper
{
    /**
     * Cached door number; -1 means not yet found, and it stays -1 if no DOOR_NUMBER value exists,
     * so the lookup is repeated on each call.
     */
    private int mDoorNumber;
    private static final int CERAMIC_ANCHORS_PER_DOOR = 6;
    /**
     * generateRFQMaterials compares this threshold with the frame width from getWidth(); the
     * hinge-pair choice uses the same 900 boundary.
     */
    private static final int REBATE_SET_FRAME_WIDTH_THRESHOLD = 900;    //At or above this width, a rebate set may be needed
    /**
     * Keys used to look up this door's calculator values.
     */
    public static class Constants
    {
        public static final String FRAME_SUPPLIER = "FRAME_SUPPLIER";
        public static final String FRAME_TYPE = "FRAME_TYPE";
        public static final String FRAME_RANGE = "FRAME_RANGE";
        public static final String DOOR_SUPPLIER = "DOOR_SUPPLIER";
        public static final String DOOR_RANGE = "DOOR_RANGE";
        public static final String DOOR_TYPE = "DOOR_TYPE";
        public static final String MATERIALCATEGORY = "MATERIALCATEGORY";
        public static final String MATERIALCATEGORYGROUP = "MATERIALCATEGORYGROUP";
        public static final String HANDLE_TYPE = "HANDLE_TYPE";
        public static final String LOCK_TYPE = "LOCK_TYPE";
        public static final String DOOR_NUMBER = "DOOR_NUMBER";
    }

    public DoorHelper(ICalculator calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory)
    {
        super(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
        mDoorNumber = -1;
    }

    public int getDoorNumber()
    {
        // The value is read through calculatorValueFactory rather than getValues(), and its float
        // is truncated to an int.
        if(mDoorNumber == -1)
        {
            //Find the door number
            ICalculatorValue temp = calculatorValueFactory.find(calculator.getId(), Constants.DOOR_NUMBER);
            if(temp != null)
                mDoorNumber = (int) temp.getFloatValue();
        }
        return mDoorNumber;
    }

    @Override
    public float getWidth()
    {
        //Find the frame type value
        ICalculatorValue temp = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.FRAME_TYPE);
        // A FRAME_TYPE value must exist, because temp is used without a null check. Its float
        // value is cast to a long id that names the frame material whose constants are read next.
        long frameTypeId = (long)temp.getFloatValue();

        //Find the Width constant
        float frameWidth = 0f;  //Default value
        // If the frame type has no "Width" constant the width stays 0. With a width of 0, the
        // rebate set is never chosen and hinge pairs use the two-per-door rate.
        ICalculatorConstant constant = calculatorConstantFactory.Find(frameTypeId, "Width");
        if(constant != null)
            frameWidth = constant.getValue();
        return frameWidth;
    }

    @Override
    public float getHeight()
    {
        //Find the frame type value
        ICalculatorValue temp = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.FRAME_TYPE);
        long frameTypeId = (long)temp.getFloatValue();

        //Find the height constant
        float frameHeight = 0f;  //Default value
        // This follows the same lookup as getWidth, but for the "Height" constant, and defaults to
        // 0.
        ICalculatorConstant constant = calculatorConstantFactory.Find(frameTypeId, "Height");
        if(constant != null)
            frameHeight = constant.getValue();
        return frameHeight;
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList calculatorValues)
    {
        try
        {
            //Clean out old materials and values for the RFQ, using the parent calculator
            BaseCalculatorHelper.RFQMaterialAndList temp = cleanOldValues(calculator.getParentCalculatorId());
            IRequestForQuote rfq = temp.rfq;
            IRequestForQuoteMaterialList rfqMaterialsList = temp.rfqMaterialList;

            //Delete any existing material from this part
            rfqMaterialsList.deleteList();

            int quantity = getQuantity();

            //Add frame
            long frameTypeId = (long)calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.FRAME_TYPE).getFloatValue();
            ICalculatorConstant frameExistsConstant = calculatorConstantFactory.Find(frameTypeId, "Weight");
            float frameQuantity = quantity;
            // Example: 2 frames with a Weight constant of 12.5 give 25.0; with no constant the
            // weight equals the quantity, 2.
            float frameWeight = BaseCalculatorHelper.roundFloat(frameQuantity * (frameExistsConstant == null ? 1f : frameExistsConstant.getValue()), 3);
            rfqMaterialsList.addRfqMaterial(rfqMaterialFactory.Create(
                        rfq.getId(),
                        frameTypeId,
                        calculator.getId(),
                        frameQuantity,
                        frameQuantity,
                        frameWeight,
                        true,
                        null
                ));

            //Add the lintel(s)
            float width = getWidth();
            float height = getHeight();
            // The wall type and frame width are passed to addLintels, and wallType and height are
            // passed to addDpc later. A false result from either returns before saveList.
            String wallType = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "WALL_TYPE").getStringValue();
            if(!addLintels(calculatorValues, rfq, rfqMaterialsList, quantity, width, wallType))
                return false;

            //Add the Ceramic Anchor Blocks
            long mc = (long)calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.MATERIALCATEGORY).getFloatValue();
            // The category is loaded here so that its description can decide later whether hinges
            // and a rebate set apply.
            IMaterialCategory category = materialCategoryFactory.createPopulatedInstance(mc, false);
            long mcGroup = (long)calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.MATERIALCATEGORYGROUP).getFloatValue();
            // Ceramic anchors are added only for material category group 1, at six per door, e.g.
            // quantity 3 gives 18.
            if(mcGroup == 1)
            {
                IMaterial ceramicAnchorMaterial = materialFactory.createPopulatedInstance(MaterialConstants.CERAMIC_ANCHOR_ID, false);
                if(ceramicAnchorMaterial == null)
                {
                    //Couldn't find the material - alert the user and stop
                    showCalculatorMessage("Could not find Ceramic Anchor Material - please contact support");
                    return false;
                }
                else
                {
                    int ceramicAnchorQuantity = quantity * CERAMIC_ANCHORS_PER_DOOR;
                    ICalculatorConstant cac = calculatorConstantFactory.Find(ceramicAnchorMaterial.getIdAsLong(), "Weight");
                    float ceramicAnchorWeight = BaseCalculatorHelper.roundFloat(ceramicAnchorQuantity * (cac == null ? 1f : cac.getValue()), 3);
                    rfqMaterialsList.addRfqMaterial(rfqMaterialFactory.Create(
                            rfq.getId(),
                            ceramicAnchorMaterial.getIdAsLong(),
                            calculator.getId(),
                            ceramicAnchorQuantity,
                            ceramicAnchorQuantity,
                            ceramicAnchorWeight,
                            true,
                            null
                    ));
                }
            }

            //Add the DPC
            if(!addDpc(rfq, rfqMaterialsList, quantity, width, height, wallType))
                return false;

            //Add the door (by type)
            long doorTypeId = (long)calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.DOOR_TYPE).getFloatValue();
            // The door and lock lines below each use one item per door, with the same weight rule
            // as the frame.
            ICalculatorConstant doorExistsConstant = calculatorConstantFactory.Find(doorTypeId, "Weight");
            float doorQuantity = quantity;
            float doorWeight = BaseCalculatorHelper.roundFloat(doorQuantity * (doorExistsConstant == null ? 1f : doorExistsConstant.getValue()), 3);
            rfqMaterialsList.addRfqMaterial(rfqMaterialFactory.Create(
                    rfq.getId(),
                    doorTypeId,
                    calculator.getId(),
                    doorQuantity,
                    doorQuantity,
                    doorWeight,
                    true,
                    null
            ));

            //Add the locks
            long lockId = (long)calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.LOCK_TYPE).getFloatValue();
            ICalculatorConstant lockExistsConstant = calculatorConstantFactory.Find(lockId, "Weight");
            float lockQuantity = quantity;
            float lockWeight = BaseCalculatorHelper.roundFloat(lockQuantity * (lockExistsConstant == null ? 1f : lockExistsConstant.getValue()), 3);
            rfqMaterialsList.addRfqMaterial(rfqMaterialFactory.Create(
                    rfq.getId(),
                    lockId,
                    calculator.getId(),
                    lockQuantity,
                    lockQuantity,
                    lockWeight,
                    true,
                    null
            ));

            //Add the rebate set and hinge pairs if needed (not for sliding or folding doors)
            if(
                    (!category.getDescription().toUpperCase().contains("SLIDING")) &&
                    (!category.getDescription().toUpperCase().contains("FOLDING"))
            )
            {
                // A rebate set is added only when the frame is at least 900 wide and the group is
                // 7, with one set per door.
                if(
                                (width >= REBATE_SET_FRAME_WIDTH_THRESHOLD) &&
                                        (mcGroup == 7)
                        )
                {
                    IMaterial rebateSetMaterial = materialFactory.createPopulatedInstance(MaterialConstants.LOCK_REBATE_SET_ID, false);
                    if(rebateSetMaterial == null)
                    {
                        //Couldn't find the material - alert the user and stop
                        showCalculatorMessage("Could not find Rebate Set Material - please contact support");
                        return false;
                    }
                    else
                    {
                        ICalculatorConstant rsc = calculatorConstantFactory.Find(rebateSetMaterial.getIdAsLong(), "Weight");
                        float rebateSetWeight = BaseCalculatorHelper.roundFloat(quantity * (rsc == null ? 1f : rsc.getValue()), 3);
                        rfqMaterialsList.addRfqMaterial(rfqMaterialFactory.Create(
                                rfq.getId(),
                                rebateSetMaterial.getIdAsLong(),
                                calculator.getId(),
                                quantity,
                                quantity,
                                rebateSetWeight,
                                true,
                                null
                        ));
                    }
                }

                //Add the hinge pairs
                if(mcGroup != 8)
                {
                    //Number of hinge pairs depends on frame width
                    float hingePairQuantity;
                    // Example: 3 doors 813 wide need 6 pairs, while the same doors at 900 or wider
                    // need 12.
                    if(width < 900)
                        hingePairQuantity = quantity * 2;
                    else
                        hingePairQuantity = quantity * 4;
                    IMaterial hingePairMaterialBase = materialFactory.createPopulatedInstance(MaterialConstants.HINGE_PAIR_ID, false);
                    if(hingePairMaterialBase == null)
                    {
                        //Couldn't find the material - alert the user and stop
                        showCalculatorMessage("Could not find Hinge Pair Material - please contact support");
                        return false;
                    }
                    else
                    {
                        ICalculatorConstant hpc = calculatorConstantFactory.Find(hingePairMaterialBase.getIdAsLong(), "Weight");
                        float hingePairWeight = BaseCalculatorHelper.roundFloat(hingePairQuantity * (hpc == null ? 1f : hpc.getValue()), 3);
                        rfqMaterialsList.addRfqMaterial(rfqMaterialFactory.Create(
                                rfq.getId(),
                                hingePairMaterialBase.getIdAsLong(),
                                calculator.getId(),
                                hingePairQuantity,
                                hingePairQuantity,
                                hingePairWeight,
                                true,
                                null
                        ));
                    }
                }
            }

            //Add the glass if needed
            addGlass(rfq, rfqMaterialsList, quantity, doorTypeId);

            //Add the handles
            ICalculatorValue temp2 = calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), Constants.HANDLE_TYPE);
            // A handle is optional: unlike the other keys, a missing HANDLE_TYPE value just skips
            // the line.
            if(temp2 != null)
            {
                //Handle type found
                long handlesTypeId = (long)temp2.getFloatValue();
                ICalculatorConstant handleExistsConstant = calculatorConstantFactory.Find(handlesTypeId, "Weight");
                float handleQuantity = quantity;
                float handleWeight = BaseCalculatorHelper.roundFloat(handleQuantity * (handleExistsConstant == null ? 1f : handleExistsConstant.getValue()), 3);
                rfqMaterialsList.addRfqMaterial(rfqMaterialFactory.Create(
                        rfq.getId(),
                        handlesTypeId,
                        calculator.getId(),
                        handleQuantity,
                        handleQuantity,
                        handleWeight,
                        true,
                        null
                ));
            }

            //Save the items
            rfqMaterialsList.saveList();

            //If the flow reaches here, everything is fine
            return true;
        }
        catch(Exception ex) { throw ex; }
    }

    @Override
    public String getSummaryText()
    {
        // The summary is the same fixed text for every door.
        return "New Door";
    }
}
