/*
 * Turns one opening, a count of identical openings with a width and height, into lintel lines on
 * its parent calculator's request for quote. generateRFQMaterials clears the parent's old lines
 * and reads the wall type. It skips lintels when the parent brickwork wall is no taller than the
 * opening, and otherwise calls addLintels, which pairs quantity keys with lintel-type keys for the
 * wall type. For each pair it picks a rounded length, finds the matching material and its weight,
 * and adds one line. The list is saved only when every lookup succeeds. addDpc and addGlass follow
 * the same material, quantity and weight pattern.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValue;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.interfaces.specific.IBrickwork;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.ArrayList;

public class OpeningHelper extends BaseCalculatorHelper  {

    /**
     * Cached opening number, where -1 means not loaded. If no NUMBER value exists it stays -1, so
     * every later call queries again.
     */
    private int mOpeningNumber=-1;

    /**
     * Lintel lengths are rounded to steps of this size, in the width's units. Those units are
     * millimetres, since lengths are divided by 1000 for the metre-based material lookup.
     */
    public static final int LINTEL_LENGTH_MULTIPLE = 300;
    /**
     * Widths at or above this get twice the added length before rounding.
     */
    public static final int FRAME_WIDTH_LINTEL_THRESHOLD = 3000;

    public static class Constants {
        public static final String NUMBER = "NUMBER";
        public static final String WIDTH = "WIDTH";
        public static final String HEIGHT = "HEIGHT";
        public static final String QUANTITY = "QUANTITY";
    }

    public OpeningHelper(ICalculator calculator, IRequestForQuoteFactory rfqFactory, IRequestForQuoteMaterialFactory rfqMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, rfqFactory, rfqMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }

    public int getOpeningNumber() {
        if (mOpeningNumber == -1) {
            try {
                // Reads through the value factory, unlike the getters below, which use the
                // in-memory values.
                ICalculatorValue calculatorValue = calculatorValueFactory.find(calculator.getId(), Constants.NUMBER);
                if (calculatorValue != null) {
                    mOpeningNumber = (int) calculatorValue.getFloatValue();
                }
            } catch (Exception e) {
                throw e;
            }
        }
        return mOpeningNumber;
    }

    public int getQuantity() {
        // A missing QUANTITY gives 0. Lintel lines are still added, with zero quantity and mass.
        ICalculatorValue quantityValue = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.QUANTITY);
        if(quantityValue!= null)
            return (int) quantityValue.getFloatValue();
        else
            return 0;
    }
    public float getWidth() {
        ICalculatorValue width = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.WIDTH);
        if(width!= null)
            return width.getFloatValue();
        else
            return 0f;
    }
    public float getHeight() {
        ICalculatorValue height = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.HEIGHT);
        // Expects HEIGHT to be present; there is no fallback such as getWidth's 0.
        return height.getFloatValue();
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values) throws CalculatorException {

        // Lines are cleared and added under the parent calculator, so the opening's materials join
        // the parent's request.
        RFQMaterialAndList rfqAndRmList = cleanOldValues(calculator.getParentCalculatorId());
        IRequestForQuote rfq = rfqAndRmList.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqAndRmList.rfqMaterialList;

        String wallType = values.FindByCalculatorIdAndKey(calculator.getId(), "WALL_TYPE").getStringValue();

        boolean addLintels = true;
        // No lintels when the opening is at least as high as the parent brickwork / external wall.
        if (calculator.getParentCalculator() != null
                && (calculator.getParentCalculator() instanceof IBrickwork
                || calculator.getParentCalculator().getICalculatorType() == 2L)) {
            // The parent is specialised to IBrickwork, but WALL_HEIGHT is looked up with this
            // opening's calculator id, so that value must be stored under the opening.
            IBrickwork parentWallFt = (IBrickwork) calculatorFactory.getSpecialised(calculator.getParentCalculator());
            float wallHeight = parentWallFt.getIValues().FindByCalculatorIdAndKey(calculator.getId(), "WALL_HEIGHT").getFloatValue();
            // The height goes from millimetres to metres: 2100 becomes 2.1, so a 2.1 m wall gets
            // no lintels.
            float openingHeight = getHeight()/(float)1000.0;
            if (wallHeight <= openingHeight) {
                addLintels = false;
            }
        }


        // Add the Lintels
        if (addLintels) {
            // A failed lookup stops here, so the list is not saved with a partial set of lintels.
            if (!addLintels(values, rfq, rfqMaterialList, getQuantity(), getWidth(), wallType)) {
                return false;
            }
        }

        // Also reached when lintels are skipped, so the cleared list is still saved.
        rfqMaterialList.saveList();

        return true;
    }

    protected Boolean addLintels(ICalculatorValueList calculatorValues, IRequestForQuote rfq, IRequestForQuoteMaterialList rfqMaterialList, long quantity, float width, String wallType) {

        //Retrieve the Wall Type constant for the Wall Type being added / updated.
        ICalculatorConstant wallTypeCalculatorConstant = ((WallHelper) getHelperForCalculatorType(1001L)).getWallTypeCalculatorConstant(wallType);
        // The stored float is truncated to an id that owns the lintel quantity and type constants.
        long brickType = (long) calculatorValues.FindByCalculatorIdAndKey(calculator.getId(), "BRICK_TYPE").getFloatValue();

        //Start of RFQ Materials for Lintels.
        IMaterial material;
        ICalculatorConstant calculatorConstant;
        //There may be multiple for wall types - example in Cavity Walls there are two Lintels required.
        ArrayList<String> openingQty = getLintelQuantityKeys(wallTypeCalculatorConstant.getKey());
        // Both lists are built in the same order and read by the same index. An unrecognised wall
        // type gives empty lists, so nothing is added and the method returns true.
        ArrayList<String> lintelType = getLintelTypeKeys(wallTypeCalculatorConstant.getKey());

        //Add all Lintels for the brickwork type.
        for (int rowIdx = 0; rowIdx < openingQty.size(); rowIdx++){

            // Lintels needed per opening for this pair, such as one for each leaf of a cavity
            // wall.
            ICalculatorConstant openingQuantityCalculatorConst = calculatorConstantFactory.Find(brickType, openingQty.get(rowIdx));
            // The type constant's value is the material category id searched below.
            long lintelTypeId = (long)calculatorConstantFactory.Find(brickType, lintelType.get(rowIdx)).getValue();

            float lintelLength = (float)0.0;

            // Below 3000, a width of 900 passes 1200 to the rounding. At 3000 or more, one extra
            // step is added, so 3000 passes 3600.
            if (width < FRAME_WIDTH_LINTEL_THRESHOLD) {
                lintelLength = roundUpToMultipleOf(LINTEL_LENGTH_MULTIPLE, (LINTEL_LENGTH_MULTIPLE + width));
            }
            else {
                lintelLength = roundUpToMultipleOf(LINTEL_LENGTH_MULTIPLE,  ((LINTEL_LENGTH_MULTIPLE+LINTEL_LENGTH_MULTIPLE) + width));
            }


            //Retrieves the Material for a particular Material Category + key value (Quantity of Lintels for brick type).
            material = materialFactory.findByCategoryIdAndConstantKeyAndValue(
                    lintelTypeId,
                    "Lintel Length",
                    lintelLength/1000);


            //No Material Constant found --> error!
            if (material == null) {
                // Returning false here can leave lines from earlier pairs in the list, but the
                // caller returns without saving it. The message shows the length in millimetres.
                this.showCalculatorMessage(String.format("Could not find Lintel Material for length: %.0f - please contact support",lintelLength));
                return false;
            }

            //Add constant for weight.
            calculatorConstant = calculatorConstantFactory.Find(material.getIdAsLong(), "Weight");
            if (calculatorConstant == null) {
                this.showCalculatorMessage(String.format("Could not find weight for Lintel Material: %s - please contact support", material.getDescription()));
                return false;
            }

            // Openings times lintels per opening: 2 openings on a cavity leaf needing 1 each give
            // 2, and a weight of 12.5 then gives a mass of 25.0.
            float lintelQuantity = quantity * openingQuantityCalculatorConst.getValue();

            // Mass is rounded to one decimal place.
            float lintelMass =  roundFloat(lintelQuantity * calculatorConstant.getValue(),1);
            if (material != null) {
                //Add the Lintel to the RFQMaterial list.
                rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), material.getIdAsLong(), calculator.getId(), lintelQuantity, lintelQuantity, lintelMass, true, null));
            }
        }

        return true;
    }

    protected Boolean addDpc(IRequestForQuote rfq, IRequestForQuoteMaterialList rfqMaterialList, long quantity, float width, float height, String wallType) {
        IMaterial material;
        ICalculatorConstant calculatorConstant;

        // Only cavity walls get a damp-proof course. Other wall types add nothing and return true.
        if (wallType.equalsIgnoreCase("Cavity Wall")) {
            material = materialFactory.createPopulatedInstance(MaterialConstants.DPC_250MIC_250MMx40M, false);
            if (material == null) {
                this.showCalculatorMessage("Could not find DPC Material - please contact support");
                return false;
            }

            // Both sides plus the width plus 500, in millimetres. Height 2100 and width 900 give
            // 5600, so 5.6 m times 2 openings divided by 40 gives 0.28.
            float linealUnits = height * 2 + width + 500;
            float dpcQuantity = ((linealUnits/1000)* quantity) / 40.0f;
            //Add constant for weight.
            calculatorConstant = calculatorConstantFactory.Find(material.getIdAsLong(), "Weight");
            // Without a Weight constant the weight per unit is 1.0. The result is rounded to three
            // decimal places.
            float dpcWeight = roundFloat((calculatorConstant != null ? calculatorConstant.getValue() : (float) 1.0) * dpcQuantity,3);

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), material.getIdAsLong(),calculator.getId(), dpcQuantity, dpcQuantity, dpcWeight, true, null));
        }
        return true;
    }



    /**
     * id owns the Glass Area constant. The method signals nothing when that constant is missing.
     */
    protected void addGlass(IRequestForQuote rfq, IRequestForQuoteMaterialList rfqMaterialList, long quantity,long id) {
        IMaterial material = materialFactory.createPopulatedInstance(MaterialConstants.GLASS_ID, true);

        // Without a Glass Area constant no glass line is added.
        ICalculatorConstant calculatorConstant = calculatorConstantFactory.Find(id, "Glass Area");
        if (calculatorConstant != null) {
            float glassQuantity = quantity * calculatorConstant.getValue();
            //Add constant for weight.
            calculatorConstant = calculatorConstantFactory.Find(material.getIdAsLong(), "Mass(kg/m2)");
            // 3 openings with 1.5 area each give 4.5. At 10 kg per square metre that is 45.0, and
            // 1.0 is used when the constant is missing.
            float glassMass = roundFloat((calculatorConstant != null ? calculatorConstant.getValue() : (float) 1.0) * glassQuantity, 3);

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), material.getIdAsLong(), calculator.getId(), glassQuantity, glassQuantity, glassMass, true, null));
        }

    }

    /**
     * Keys are the calculator-constant names under the brick type. Cavity walls need two lintels,
     * so they get two keys.
     */
    private ArrayList<String> getLintelQuantityKeys(String wallTypeKey) {
        ArrayList<String> openingQty = new ArrayList<>();
        if (wallTypeKey.equalsIgnoreCase("Half Brick Wall")) {
            openingQty.add("Lintel Qty Half Brick Wall");
        } else if (wallTypeKey.equalsIgnoreCase("One Brick Wall")) {
            openingQty.add("Lintel Qty One Brick Wall");
        } else if (wallTypeKey.equalsIgnoreCase("Cavity Wall")) {
            openingQty.add("Lintel Qty Cavity Wall 1st Lintel");
            openingQty.add("Lintel Qty Cavity Wall 2nd Lintel");
        }
        return openingQty;
    }
    private ArrayList<String> getLintelTypeKeys(String wallTypeKey) {
        ArrayList<String> lintelType = new ArrayList<>();
        if (wallTypeKey.equalsIgnoreCase("Half Brick Wall")) {
            lintelType.add("Lintel Type Half Brick Wall");
        } else if (wallTypeKey.equalsIgnoreCase("One Brick Wall")) {
            lintelType.add("Lintel Type One Brick Wall");
        } else if (wallTypeKey.equalsIgnoreCase("Cavity Wall")) {
            lintelType.add("Lintel Type Cavity Wall 1st Lintel");
            lintelType.add("Lintel Type Cavity Wall 2nd Lintel");
        }
        return lintelType;
    }

    @Override
    public String getSummaryText() {
        String retVal = "New Opening";
        return retVal;
    }
}
