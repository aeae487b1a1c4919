/*
 * Builds the request-for-quote material lines for a concrete floor slab from the inputs stored for
 * one calculator. generateRFQMaterials reads dimensions and choices from the value list by
 * calculator id and the keys in the nested Constants class. It looks up per-material figures
 * through the constant factory and appends lines for concrete, then for either an in-situ slab
 * (formwork, joists, girders, nails) or a rib-and-block slab (ribs, blocks), then for optional
 * mesh and high-tensile rebar. The list is saved only at the end, and any missing figure shows a
 * message and returns false before that. getVolume and getArea are static and work only from their
 * arguments; getSummaryText builds a short text from the same stored inputs.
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
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.dataaccess.ConstantTypes;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.HashMap;
import java.util.Locale;

import lombok.SneakyThrows;

/**
 * Calculator helper for concrete floors; cleanOldValues, showCalculatorMessage, roundFloat,
 * roundUpOrDownToMultipleOf, getValues and the calculator and factory fields all come from
 * BaseCalculatorHelper.
 */
public class ConcreteFloorHelper extends BaseCalculatorHelper {

    /**
     * Passes every collaborator to the base class, which holds the calculator and factory fields
     * this class reads; no state of its own is kept.
     */
    public ConcreteFloorHelper(
            ICalculator calculator,
            IRequestForQuoteFactory rfqFactory,
            IRequestForQuoteMaterialFactory rfqMaterialFactory,
            ICalculatorConstantFactory constantsFactory,
            IMaterialFactory materialFactory,
            ICalculatorValueFactory valueFactory,
            ICalculatorFactory calculatorFactory,
            IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, rfqFactory, rfqMaterialFactory, constantsFactory, materialFactory, valueFactory, calculatorFactory, materialCategoryFactory);
    }

    /**
     * Returns true once every line is added and the list saved, false after showing a message when
     * a needed constant or material is missing, and lets exceptions propagate. Lines already added
     * before a false return stay in the local list but are never saved, because saveList is
     * reached only at the end.
     */
    @Override
    @SneakyThrows
    public Boolean generateRFQMaterials(ICalculatorValueList values) {

        // Runs before any input is read, so it happens even when a lookup later fails and the
        // method returns false; the fresh request and its material list are used for every line
        // added below.
        RFQMaterialAndList cleanOldResult = cleanOldValues();
        IRequestForQuote rfq = cleanOldResult.rfq;
        IRequestForQuoteMaterialList rm = cleanOldResult.rfqMaterialList;

        try {
            // The result of FindByCalculatorIdAndKey is used without a null check for these five
            // inputs. Thickness is divided by 1000 wherever a volume is formed while length and
            // width are used as is, so thickness is entered in units a thousandth the size of
            // length and width.
            float length = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.LENGTH).getFloatValue();
            float width = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.WIDTH).getFloatValue();
            float thickness = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.THICKNESS).getFloatValue();
            String concreteStrength = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_STRENGTH).getStringValue();
            String concreteType = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_TYPE).getStringValue();

            // The volume depends on the slab type. For example, an in-situ slab 5 by 4 with
            // thickness 150 gives 5 * 4 * 0.15 = 3.0. A rib-and-block slab takes its concrete per
            // unit area from the rib specification instead, and that path returns 0 when no rib
            // matches the thickness.
            float concreteVolume = getVolume(
                    calculatorConstantFactory,
                    length,
                    width,
                    thickness,
                    values,
                    this.calculator.getId());

            // The comparison ignores case; any other concrete type, including an empty one, takes
            // the readymix branch.
            if (concreteType.equalsIgnoreCase("Site Mixed")) {

                // material 1 is sand, material 2 is stone
                ICalculatorConstant sandMaterialPropertyConstant = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, concreteStrength);
                ICalculatorConstant stoneMaterialPropertyConstant = calculatorConstantFactory.Find(MaterialConstants.STONE_ID, concreteStrength);

                // The cement choice is stored as a number and used as a material id, so the cast
                // drops any fraction; a stored 12.0 becomes id 12. It keys both the mix proportion
                // for this strength and the water ratio lookup below.
                long cementType = (long) values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CEMENT_TYPE).getFloatValue();

                ICalculatorConstant cementMaterialPropertyConstant = calculatorConstantFactory.Find(cementType, concreteStrength);

                // All three lookups run first, and the checks follow in the order stone, cement,
                // sand, so when several are missing only the stone message is shown.
                if (stoneMaterialPropertyConstant == null) {
                    showCalculatorMessage("Could not find Stone MP - please contact support");
                    return false;
                }

                if (cementMaterialPropertyConstant == null) {
                    showCalculatorMessage("Could not find Cement MP - please contact support");
                    return false;
                }

                if (sandMaterialPropertyConstant == null) {
                    showCalculatorMessage("Could not find Sand MP - please contact support");
                    return false;
                }

                // The water ratio is stored under a key derived from the strength by the factory,
                // and it is looked up against the chosen cement rather than against water.
                String waterKey = calculatorConstantFactory.getWaterKey(concreteStrength);

                ICalculatorConstant waterFactor = calculatorConstantFactory.Find(cementType, waterKey);

                // The weight per m3 of each component is a separate constant from its mix
                // proportion; each one is checked for null before any amount is computed.
                ICalculatorConstant sandWeightMaterialPropertyConstant = calculatorConstantFactory.Find(MaterialConstants.SAND_ID, "Weight per m3");
                ICalculatorConstant stoneWeightMaterialPropertyConstant = calculatorConstantFactory.Find(MaterialConstants.STONE_ID, "Weight per m3");
                ICalculatorConstant cementWeightMaterialPropertyConstant = calculatorConstantFactory.Find(cementType, "Weight per m3");

                if (waterFactor == null) {
                    showCalculatorMessage("Could not find Water Ratio for Cement Material - please contact support");
                    return false;
                }

                if (stoneWeightMaterialPropertyConstant == null) {
                    showCalculatorMessage("Could not find Stone Weight MP - please contact support");
                    return false;
                }

                if (cementWeightMaterialPropertyConstant == null) {
                    showCalculatorMessage("Could not find Cement Weight MP - please contact support");
                    return false;
                }

                if (sandWeightMaterialPropertyConstant == null) {
                    showCalculatorMessage("Could not find Sand Weight MP - please contact support");
                    return false;
                }

                // Each amount is proportion times volume. With a sand proportion of 0.5 and a
                // volume of 3.0, the sand amount is 1.5 after roundFloat with 2 places; stone
                // follows the same rule.
                float sandAmount = roundFloat(sandMaterialPropertyConstant.getValue() * concreteVolume, 2);
                float stoneAmount = roundFloat(stoneMaterialPropertyConstant.getValue() * concreteVolume, 2);
                // Cement alone is rounded up to a whole number. A proportion of 7.2 over a volume
                // of 3.0 gives 21.6, which becomes 22.
                float cementAmount = (float) Math.ceil(cementMaterialPropertyConstant.getValue() * concreteVolume);
                // Water is built from the unrounded cement product, not from the ceiling above.
                // With the figures above and a water ratio of 0.5, the result is 7.2 * 3.0 * 50 *
                // 0.5 = 540, and it is left unrounded.
                float waterAmount = cementMaterialPropertyConstant.getValue() * concreteVolume * 50 * waterFactor.getValue();

                // Weights use the already rounded amounts. A sand weight per m3 of 1600 with 1.5
                // of sand gives 2400.0.
                float sandWeight = roundFloat(sandWeightMaterialPropertyConstant.getValue() * sandAmount, 3);
                float stoneWeight = roundFloat(stoneWeightMaterialPropertyConstant.getValue() * stoneAmount, 3);
                float cementWeight = roundFloat(cementWeightMaterialPropertyConstant.getValue() * cementAmount, 3);

                // The same amount is passed as both quantity and calculated quantity, which the
                // rebar merge below also keeps equal, followed by the weight.
                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.SAND_ID,
                        this.calculator.getId(),
                        sandAmount,
                        sandAmount,
                        sandWeight,
                        true,
                        null));

                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.STONE_ID,
                        this.calculator.getId(),
                        stoneAmount,
                        stoneAmount,
                        stoneWeight,
                        true,
                        null));

                rm.addRfqMaterial(
                        rfqMaterialFactory.Create(rfq.getId(), cementType,
                                this.calculator.getId(),
                                cementAmount,
                                cementAmount,
                                cementWeight,
                                true,
                                null));

                // material 1168 is water
                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.WATER_ID, this.calculator.getId(), waterAmount, waterAmount, true, null));

            } else {

                // The map is keyed by the upper-cased strength. A strength that is not in the map
                // yields null, which leaves mat null for the check below.
                Long materialId = MaterialConstants.readymixMap.get(concreteStrength.toUpperCase());

                // A strength missing from the readymix map gives a null id, and
                // createPopulatedInstance is skipped so the null check below covers both cases.
                IMaterial mat = materialId == null ? null : materialFactory.createPopulatedInstance(materialId, true);

                // The message includes the strength as entered, not the upper-cased key used for
                // the lookup.
                if (mat == null) {
                    showCalculatorMessage("Could not find Readymix Concrete (" + concreteStrength + ") - please contact support");
                    return false;
                }

                // Readymix is ordered directly as the computed volume, using the Create overload
                // that takes no weight.
                rm.addRfqMaterial(
                        rfqMaterialFactory.Create(
                                rfq.getId(),
                                mat.getIdAsLong(),
                                this.calculator.getId(),
                                concreteVolume,
                                concreteVolume,
                                true,
                                null));

            } // end ready mixed or site mixed


            // The plan area drives formwork, nails and mesh; in the rib-and-block case getVolume
            // has already used it for concrete.
            float area = getArea(length, width);

            // This uses the same case-insensitive "Insitu" test as getVolume, so the concrete
            // volume and the slab items below always follow the same slab type.
            boolean isInsitu = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.SLAB_TYPE).getStringValue().equalsIgnoreCase("Insitu");

            if (isInsitu) {

                // The formwork choice is stored as a number and cast to a material id, in the same
                // way as the cement type.
                long formWorkType = (long) values.FindByCalculatorIdAndKey(calculator.getId(), Constants.FORM_WORK).getFloatValue();

                ICalculatorConstant formWorkArea = calculatorConstantFactory.Find(formWorkType, "Area");

                if (formWorkArea == null) {
                    showCalculatorMessage("Could not find Formwork Area - please contact support");
                    return false;
                }

                // Sheets are the plan area divided by the area one formwork unit covers, with no
                // rounding; an area of 20 and a unit area of 2.5 give 8.
                float formWorkQty = area / formWorkArea.getValue();

                ICalculatorConstant formWorkWeight = calculatorConstantFactory.Find(formWorkType, "Weight");

                if (formWorkWeight == null) {
                    showCalculatorMessage("Could not find Formwork Weight - please contact support");
                    return false;
                }

                // The total weight stays a float here and is only rounded to a whole number when
                // the line is created, so 8 units of 12 give 96.
                float formWorkTotalWeight = formWorkWeight.getValue() * formWorkQty;

                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),
                        formWorkType,
                        this.calculator.getId(),
                        formWorkQty,
                        formWorkQty,
                        Math.round(formWorkTotalWeight),
                        true,
                        null
                ));

                // The stock length of a joist divides the total run of joist below to give a count
                // of pieces.
                float joistsLength = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.JOISTS_LENGTH).getFloatValue();

                // The lookup key is the thickness as adjusted by roundUpOrDownToMultipleOf with
                // 50, not the raw input, and the error message prints that adjusted value as an
                // integer.
                float concreteThickness = roundUpOrDownToMultipleOf(50, thickness);

                // The constant found for this slab-thickness type and value supplies, through its
                // material id, the joist specification whose spacings are read next.
                ICalculatorConstant joistsMaterialConstant = calculatorConstantFactory.findByConstantTypeId(ConstantTypes.FORMWORK_SLAB_THICKNESS_ID, concreteThickness);

                if (joistsMaterialConstant == null) {
                    showCalculatorMessage(String.format("Could not find Joists Thickness: %d - please contact support", (int) concreteThickness));
                    return false;
                }

                long joistsSpecId = joistsMaterialConstant.getMaterialId();

                ICalculatorConstant joistsSpacingConstant = calculatorConstantFactory.Find(joistsSpecId, "Joist Spacing");

                if (joistsSpacingConstant == null) {
                    showCalculatorMessage("Could not find Joists Spacing - please contact support");
                    return false;
                }

                // Rows are width over spacing in metres plus one, rounded to whole rows, then
                // times length for the run of joist, then divided by stock length. With width 4,
                // spacing 400, length 5 and stock 3.6: 4/0.4+1 = 11 rows, 11*5 = 55, 55/3.6 ≈
                // 15.28, which gives 15.3 after roundFloat with 1 place.
                float joistsQuantity = roundFloat((Math.round((width / (joistsSpacingConstant.getValue() / 1000)) + 1) * length) / joistsLength, 1);

                // material 1212 is the joist
                ICalculatorConstant joistsWeightMaterialConstant = calculatorConstantFactory.Find(MaterialConstants.TIMBER_50x114x3600, "Weight");

                if (joistsWeightMaterialConstant == null) {
                    showCalculatorMessage("Could not find Joists Weight - please contact support");
                    return false;
                }

                // Weight is stock length times pieces times the per-length weight, rounded to a
                // whole number; all joists are priced as the single material used for this lookup.
                float joistsWeight = Math.round(joistsLength * joistsQuantity * joistsWeightMaterialConstant.getValue());

                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.TIMBER_50x114x3600, this.calculator.getId(),
                        joistsQuantity,
                        joistsQuantity,
                        joistsWeight,
                        true,
                        null
                ));


                // Girder spacing comes from the same joist specification found by thickness.
                ICalculatorConstant girderSpacingConstant = calculatorConstantFactory.Find(joistsSpecId, "Girder Spacing");

                if (girderSpacingConstant == null) {
                    showCalculatorMessage("Could not find Girder Spacing - please contact support");
                    return false;
                }

                // Girder rows run across the length and are rounded to whole rows, then multiplied
                // by the width. With length 5, width 4 and spacing 1200: 5/1.2+1 ≈ 5.17, which
                // rounds to 5, giving 4*5 = 20.
                float girderQuantity = width * Math.round((length / (girderSpacingConstant.getValue() / 1000)) + 1);

                // material 1223 is the girder
                ICalculatorConstant girderWeightMaterialConstant = calculatorConstantFactory.Find(MaterialConstants.GIRDER_BEAMS, "Mass(kg/m)");

                // without a known mass the weight falls back to one per unit
                float Girder_Propex_Weight = 1;
                if (girderWeightMaterialConstant != null) {
                    Girder_Propex_Weight = girderWeightMaterialConstant.getValue();
                }

                // With no mass constant found, the weight equals the quantity, because the factor
                // stays at 1.
                float girderWeight = roundFloat(Girder_Propex_Weight * girderQuantity, 3);

                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.GIRDER_BEAMS, this.calculator.getId(),
                        girderQuantity,
                        girderQuantity,
                        girderWeight,
                        true,
                        null
                ));

                // material 1218 is the nails
                ICalculatorConstant nailNumberPerSqMetreConstant = calculatorConstantFactory.Find(MaterialConstants.WIRE_NAIL_75x355, "Number per m2");


                if (nailNumberPerSqMetreConstant == null) {
                    showCalculatorMessage("Could not find Nail Number per m2 - please contact support");
                    return false;
                }

                // Nail count scales with plan area; it is never ordered by count, only converted
                // to kilograms below.
                float nailNumber = nailNumberPerSqMetreConstant.getValue() * area;

                ICalculatorConstant nailNumberPerKilogramConstant = calculatorConstantFactory.Find(MaterialConstants.WIRE_NAIL_75x355, "Number per kg");

                if (nailNumberPerKilogramConstant == null) {
                    showCalculatorMessage("Could not find Nail Number per kg - please contact support");
                    return false;
                }

                // Count divided by count per kilogram gives kilograms. 30 per m2 over 20 m2 is 600
                // nails, and at 200 per kg that is 3.0.
                float nailWeight = nailNumber / nailNumberPerKilogramConstant.getValue();

                // The nail weight in kilograms is used as quantity, calculated quantity and weight
                // alike.
                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.WIRE_NAIL_75x355, this.calculator.getId(),
                        roundFloat(nailWeight, 2),
                        roundFloat(nailWeight, 2),
                        roundFloat(nailWeight, 2),
                        true,
                        null
                ));

            } else {

                // The rib specification is matched on the raw thickness, with no snapping, unlike
                // the joist lookup; getVolume uses this same lookup for its concrete figure.
                ICalculatorConstant ribMaterialConstant = calculatorConstantFactory.Find("Thickness", ConstantTypes.RIB_INFO_ID, thickness);

                if (ribMaterialConstant == null) {
                    showCalculatorMessage(String.format("Could not find Rib for thickness: %d - please contact support", (int) thickness));
                    return false;
                }

                long ribMaterialId = ribMaterialConstant.getMaterialId();

                // The rib specification's material id stands for the block here: its width sets
                // the rib pitch and its mass and id are used for the block line.
                ICalculatorConstant blockWidthMaterialConstant = calculatorConstantFactory.Find(ribMaterialId, "Width");

                if (blockWidthMaterialConstant == null) {
                    showCalculatorMessage("Could not find Block Width - please contact support");
                    return false;
                }

                float blockWidth = blockWidthMaterialConstant.getValue();

                // material 1207 is the rib
                ICalculatorConstant ribConstant = calculatorConstantFactory.Find(MaterialConstants.RIB_Rib, "Width");

                if (ribConstant == null) {
                    showCalculatorMessage("Could not find Rib Width - please contact support");
                    return false;
                }

                float ribWidth = ribConstant.getValue();

                // The pitch is block width plus rib width, converted to metres. With a block of
                // 400 and a rib of 100, the pitch is 0.5, so a length of 5 gives 10 ribs.
                float ribCount = Math.round(length / ((blockWidth + ribWidth) / 1000));
                // Blocks per rib are (width - 0.2) / 0.2 with no rounding; a width of 4 gives 19,
                // so 10 ribs carry 190 blocks.
                float blocksPerRib = (width - 0.2f) / 0.2f;
                float blockQuantity = blocksPerRib * ribCount;
                // One more rib than the rounded pitch count, so 10 gives 11.
                float ribQuantity = ribCount + 1;

                ICalculatorConstant ribMassConstant = calculatorConstantFactory.Find(MaterialConstants.RIB_Rib, "Mass(kg/m)");

                // without a known mass the weight falls back to one per unit
                float Rib_Propex_Weight = 1;
                if (ribMassConstant != null) {
                    Rib_Propex_Weight = ribMassConstant.getValue();
                }

                float ribWeight = roundFloat(Rib_Propex_Weight * ribQuantity, 3);

                // The note records the cut length of each rib, the width less 0.2. Locale.ENGLISH
                // keeps a dot as the decimal separator, so a width of 4 gives "Rib length: 3.8m".
                IRequestForQuoteMaterial rfqMaterial = rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.RIB_Rib, this.calculator.getId(), ribQuantity, ribQuantity, ribWeight, true, null);
                float ribLength = width - 0.2f;
                rfqMaterial.setNote(String.format(Locale.ENGLISH, "Rib length: %.1fm", ribLength));

                rm.addRfqMaterial(rfqMaterial);

                ICalculatorConstant blocksMassConstant = calculatorConstantFactory.Find(ribMaterialId, "Mass(kg/m)");

                // A missing block mass constant likewise leaves the block weight equal to the
                // block quantity.
                float Block_Propex_Weight = 1;
                if (blocksMassConstant != null) {
                    Block_Propex_Weight = blocksMassConstant.getValue();
                }

                float blockWeight = roundFloat(Block_Propex_Weight * blockQuantity, 3);

                // The block line is ordered under the material id taken from the rib
                // specification.
                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), ribMaterialId, this.calculator.getId(), blockQuantity, blockQuantity, blockWeight, true, null));

            }

            // Boolean.parseBoolean gives true only for "true" in any case; any other text, or
            // null, counts as false.
            Boolean isWeldMesh = Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_MESH).getStringValue());

            // Mesh is added only for rib-and-block slabs; an in-situ slab skips it even when the
            // mesh input is true.
            if (!isInsitu && isWeldMesh) {

                // The overlap is divided by 1000 before it is taken off the sheet dimensions, so
                // it is entered in the same unit as thickness.
                float weldMeshOverlap = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_MESH_OVERLAP).getFloatValue();

                long meshMaterialId = (long) values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_MESH_TYPE).getFloatValue();

                ICalculatorConstant meshAreaConstant = calculatorConstantFactory.Find(meshMaterialId, "Area");
                if (meshAreaConstant == null) {
                    showCalculatorMessage("Could not find Mesh Area - please contact support");
                    return false;
                }

                ICalculatorConstant meshWidthMaterialConstant = calculatorConstantFactory.Find(meshMaterialId, "Width");

                if (meshWidthMaterialConstant == null) {
                    showCalculatorMessage("Could not find Mesh Width - please contact support");
                    return false;
                }

                ICalculatorConstant meshLengthMaterialConstant = calculatorConstantFactory.Find(meshMaterialId, "Length");

                if (meshLengthMaterialConstant == null) {
                    showCalculatorMessage("Could not find Mesh Length - please contact support");
                    return false;
                }

                // Each sheet's useful area is (length - overlap) * (width - overlap). A 6.0 by 2.4
                // sheet with an overlap of 200 gives 5.8 * 2.2 = 12.76.
                float meshWidthOverlapIncluded = meshWidthMaterialConstant.getValue() - (weldMeshOverlap / 1000);
                float meshOverlapAreaDeduction = ((meshLengthMaterialConstant.getValue() - (weldMeshOverlap / 1000)) * meshWidthOverlapIncluded);

                // Sheets needed are the plan area over the useful sheet area, with no rounding up;
                // an area of 20 gives about 1.57.
                float meshCalculatedArea = area / meshOverlapAreaDeduction;

                ICalculatorConstant meshWeightConstant = calculatorConstantFactory.Find(meshMaterialId, "Mass(kg/m2)");

                if (meshWeightConstant == null) {
                    showCalculatorMessage("Could not find Mesh Density - please contact support");
                    return false;
                }

                float meshQty = area / meshOverlapAreaDeduction;

                // Weight is mass per m2 times the sheet count times the full sheet area, not the
                // overlapped area; 1.57 sheets of 14.4 at 2.0 give about 45.2, and this is rounded
                // to 46 when the line is created.
                float meshWeight = meshWeightConstant.getValue() * meshCalculatedArea * meshAreaConstant.getValue();

                rm.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), meshMaterialId, this.calculator.getId(), meshQty, meshQty, Math.round(meshWeight), true, null));

            }


            // Parsed the same way as the mesh flag; each of the four layers below is added only
            // when its own value is present and positive.
            Boolean isReinforcingHightensile = Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE).getStringValue());

            if (isReinforcingHightensile) {

                // rebar of the same type from several layers is merged into one line
                HashMap<Long, IRequestForQuoteMaterial> htRebarMap = new HashMap<>();

                // An absent value or one of zero or less skips this layer without a message,
                // unlike the constant lookups.
                ICalculatorValue htrbTopWidthQty = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_TOP_WIDTH_QUANTITY);

                if (htrbTopWidthQty != null) {
                    float htrbTopWidthQtyValue = htrbTopWidthQty.getFloatValue();
                    if (htrbTopWidthQtyValue > 0) {

                        // The bar type is stored as text and parsed as a material id, so
                        // non-numeric text throws NumberFormatException out of this method.
                        long rebarTopWidthType = Long.parseLong(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_TOP_WIDTH_TYPE).getStringValue());

                        ICalculatorConstant rebarTopWidthWeightConstant = calculatorConstantFactory.Find(rebarTopWidthType, "Mass(kg/m)");

                        if (rebarTopWidthWeightConstant == null) {
                            showCalculatorMessage("Could not find Rebar Top Weight MP - please contact support");
                            return false;
                        }

                        // The stored value is divided by 1000 and treated as bar spacing in
                        // metres. Bars are width over spacing plus one, each one slab-length long,
                        // with no rounding of the count. Spacing 200 with width 4 gives 21 bars
                        // and, at length 5, 105 of bar.
                        float topWidthReinforcementLength = length * ((width / (htrbTopWidthQtyValue / 1000)) + 1);

                        htRebarMap.put(rebarTopWidthType, rfqMaterialFactory.Create(rfq.getId(), rebarTopWidthType, this.calculator.getId(),
                                topWidthReinforcementLength, topWidthReinforcementLength, Math.round(rebarTopWidthWeightConstant.getValue() * topWidthReinforcementLength), true, null));

                    }
                }


                ICalculatorValue htrbTopLengthQty = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_TOP_LENGTH_QUANTITY);

                if (htrbTopLengthQty != null) {
                    float htrbTopLengthQtyValue = htrbTopLengthQty.getFloatValue();

                    if (htrbTopLengthQtyValue > 0) {

                        long rebarTopLengthType = Long.parseLong(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_TOP_LENGTH_TYPE).getStringValue());

                        ICalculatorConstant rebarTopLengthWeightConstant = calculatorConstantFactory.Find(rebarTopLengthType, "Mass(kg/m)");

                        if (rebarTopLengthWeightConstant == null) {
                            showCalculatorMessage("Could not find Rebar Top Weight MP - please contact support");
                            return false;
                        }

                        // The crossing direction swaps the roles: bars are length over spacing
                        // plus one, each one width long. Spacing 200 with length 5 gives 26 bars
                        // and, at width 4, 104.
                        float topLengthReinforcementLength = width * ((length / (htrbTopLengthQtyValue / 1000)) + 1);

                        // When this bar type already has a line, the new length is added to it:
                        // both quantities become the old quantity plus the new length, and the
                        // weight is the old rounded weight plus the new weight, rounded again.
                        if (htRebarMap.containsKey(rebarTopLengthType)) {
                            IRequestForQuoteMaterial currentMaterial = htRebarMap.get(rebarTopLengthType);
                            float currentQty = currentMaterial.getQuantity();
                            currentMaterial.setQuantity(currentQty + topLengthReinforcementLength);
                            currentMaterial.setCalculatedQuantity(currentQty + topLengthReinforcementLength);
                            float currentWeight = currentMaterial.getWeight();
                            currentMaterial.setWeight(Math.round(currentWeight + rebarTopLengthWeightConstant.getValue() * topLengthReinforcementLength));

                        } else {
                            htRebarMap.put(rebarTopLengthType, rfqMaterialFactory.Create(rfq.getId(), rebarTopLengthType, this.calculator.getId(),
                                    topLengthReinforcementLength, topLengthReinforcementLength, Math.round(rebarTopLengthWeightConstant.getValue() * topLengthReinforcementLength), true, null));
                        }

                    }
                }


                ICalculatorValue htrbBottomWidthQty = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_QUANTITY);

                if (htrbBottomWidthQty != null) {
                    float htrbBottomWidthQtyValue = htrbBottomWidthQty.getFloatValue();
                    if (htrbBottomWidthQtyValue > 0) {

                        long rebarBottomWidthType = Long.parseLong(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_TYPE).getStringValue());

                        ICalculatorConstant rebarBottomWidthWeightConstant = calculatorConstantFactory.Find(rebarBottomWidthType, "Mass(kg/m)");

                        if (rebarBottomWidthWeightConstant == null) {
                            showCalculatorMessage("Could not find Rebar Bottom Weight MP - please contact support");
                            return false;
                        }

                        // Same rule as the top width layer, using the bottom spacing and bar type.
                        float bottomWidthReinforcementLength = length * ((width / (htrbBottomWidthQtyValue / 1000)) + 1);

                        if (htRebarMap.containsKey(rebarBottomWidthType)) {
                            IRequestForQuoteMaterial currentMaterial = htRebarMap.get(rebarBottomWidthType);
                            float currentQty = currentMaterial.getQuantity();
                            currentMaterial.setQuantity(currentQty + bottomWidthReinforcementLength);
                            currentMaterial.setCalculatedQuantity(currentQty + bottomWidthReinforcementLength);
                            float currentWeight = currentMaterial.getWeight();
                            currentMaterial.setWeight(Math.round(currentWeight + rebarBottomWidthWeightConstant.getValue() * bottomWidthReinforcementLength));
                        } else {
                            htRebarMap.put(rebarBottomWidthType, rfqMaterialFactory.Create(rfq.getId(), rebarBottomWidthType, this.calculator.getId(),
                                    bottomWidthReinforcementLength, bottomWidthReinforcementLength, Math.round(rebarBottomWidthWeightConstant.getValue() * bottomWidthReinforcementLength), true, null));
                        }
                    }
                }


                ICalculatorValue htrbBottomLengthQty = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_QUANTITY);

                if (htrbBottomLengthQty != null) {
                    float htrbBottomLengthQtyValue = htrbBottomLengthQty.getFloatValue();

                    if (htrbBottomLengthQtyValue > 0) {

                        long rebarBottomLengthType = Long.parseLong(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_TYPE).getStringValue());

                        ICalculatorConstant rebarBottomLengthWeightConstant = calculatorConstantFactory.Find(rebarBottomLengthType, "Mass(kg/m)");

                        if (rebarBottomLengthWeightConstant == null) {
                            showCalculatorMessage("Could not find Rebar Bottom Weight MP - please contact support");
                            return false;
                        }

                        // Same rule as the top length layer, using the bottom spacing and bar
                        // type.
                        float bottomLengthReinforcementLength = width * ((length / (htrbBottomLengthQtyValue / 1000)) + 1);

                        if (htRebarMap.containsKey(rebarBottomLengthType)) {
                            IRequestForQuoteMaterial currentMaterial = htRebarMap.get(rebarBottomLengthType);
                            float currentQty = currentMaterial.getQuantity();
                            currentMaterial.setQuantity(currentQty + bottomLengthReinforcementLength);
                            currentMaterial.setCalculatedQuantity(currentQty + bottomLengthReinforcementLength);
                            float currentWeight = currentMaterial.getWeight();
                            currentMaterial.setWeight(Math.round(currentWeight + rebarBottomLengthWeightConstant.getValue() * bottomLengthReinforcementLength));
                        } else {
                            htRebarMap.put(rebarBottomLengthType, rfqMaterialFactory.Create(rfq.getId(), rebarBottomLengthType, this.calculator.getId(),
                                    bottomLengthReinforcementLength, bottomLengthReinforcementLength, Math.round(rebarBottomLengthWeightConstant.getValue() * bottomLengthReinforcementLength), true, null));
                        }
                    }
                }


                // Each merged bar type becomes one line; HashMap iteration does not follow
                // insertion order, so the order of these lines is not fixed.
                for (IRequestForQuoteMaterial rdbm : htRebarMap.values()) {
                    rm.addRfqMaterial(rdbm);
                }

            }

            // The only save in the method; each earlier false return leaves the stored list as
            // cleanOldValues left it.
            rm.saveList();

            // Reached only when every required constant was found.
            return true;
        } catch (CalculatorException e) {
            if (e.getMessage().contains("Width exceed Maximum Rib Length")) {
                throw e;
            }
            throw e;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the concrete volume for the slab type stored under calculatorId. An in-situ slab
     * uses length * width * thickness/1000; any other type uses the rib specification's concrete
     * per unit area times the area, and gives 0 when no rib matches the thickness.
     */
    public static float getVolume(ICalculatorConstantFactory calculatorConstantFactory,
                                  float length,
                                  float width,
                                  float thickness,
                                  ICalculatorValueList values,
                                  String calculatorId) {
        float result = 0;

        // The slab type value is read without a null check, so it must be stored for this
        // calculator before the call.
        String slabType = values.FindByCalculatorIdAndKey(calculatorId, Constants.SLAB_TYPE).getStringValue();
        float area = getArea(length, width);

        if (slabType.equalsIgnoreCase("Insitu")) {
            // Thickness is divided by 1000 to match the other two dimensions: 6 by 3 at 200 gives
            // 3.6.
            result = length * width * (thickness / 1000);
        } else {
            // rib and block slab: concrete per m2 comes from the rib spec for this thickness
            ICalculatorConstant ribMC = calculatorConstantFactory.Find("Thickness", ConstantTypes.RIB_INFO_ID, thickness);
            // An unmatched thickness returns 0 here; generateRFQMaterials then fails its own rib
            // lookup with a message.
            if (ribMC == null) {
                return result;
            }
            ICalculatorConstant concreteRequiredConstant = calculatorConstantFactory.Find(ribMC.getMaterialId(), "Concrete Required");

            // Concrete per unit area times plan area; 0.1 over an area of 20 gives 2.0.
            result = concreteRequiredConstant.getValue() * area;
        }

        return result;
    }

    /**
     * Plan area used for formwork, nails, mesh and rib-and-block concrete.
     */
    public static float getArea(float length,
                                float width) {
        return length * width;
    }

    /**
     * Keys under which the inputs are stored in the value list; each is always looked up together
     * with the calculator id.
     */
    public static class Constants {
        public static final String LENGTH = "LENGTH";
        public static final String WIDTH = "WIDTH";
        public static final String THICKNESS = "THICKNESS";
        public static final String CONCRETE_STRENGTH = "CONCRETE_STRENGTH";
        public static final String CONCRETE_TYPE = "CONCRETE_TYPE";
        public static final String CEMENT_TYPE = "CEMENT_TYPE";
        public static final String SLAB_TYPE = "SLAB_TYPE";
        public static final String FORM_WORK = "FORM_WORK";
        public static final String JOISTS_LENGTH = "JOISTS_LENGTH";
        public static final String RIB_TYPE = "RIB_TYPE";
        public static final String REINFORCING_MESH = "REINFORCING_MESH";
        public static final String REINFORCING_MESH_TYPE = "REINFORCING_MESH_TYPE";
        public static final String REINFORCING_MESH_OVERLAP = "REINFORCING_MESH_OVERLAP";
        public static final String REINFOCING_HIGHTENSILE = "REINFOCING_HIGHTENSILE";
        public static final String REINFOCING_HIGHTENSILE_TOP_WIDTH_TYPE = "REINFOCING_HIGHTENSILE_TOP_WIDTH_TYPE";
        public static final String REINFOCING_HIGHTENSILE_TOP_LENGTH_TYPE = "REINFOCING_HIGHTENSILE_TOP_LENGTH_TYPE";
        public static final String REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_TYPE = "REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_TYPE";
        public static final String REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_TYPE = "REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_TYPE";
        public static final String REINFOCING_HIGHTENSILE_TOP_WIDTH_QUANTITY = "REINFOCING_HIGHTENSILE_TOP_WIDTH_QUANTITY";
        public static final String REINFOCING_HIGHTENSILE_TOP_LENGTH_QUANTITY = "REINFOCING_HIGHTENSILE_TOP_LENGTH_QUANTITY";
        public static final String REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_QUANTITY = "REINFOCING_HIGHTENSILE_BOTTOM_WIDTH_QUANTITY";
        public static final String REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_QUANTITY = "REINFOCING_HIGHTENSILE_BOTTOM_LENGTH_QUANTITY";
    }

    /**
     * Builds the summary only while the calculator reports its summary as empty; otherwise it
     * returns the stored text as given by getSummaryTextForHelper.
     */
    @Override
    @SneakyThrows
    public String getSummaryText()
    {
        if(this.calculator.isSummaryTextEmpty()) {
            StringBuilder summaryText = new StringBuilder();

            try {
                // With no stored values there is nothing to describe, so the fixed "New Concrete
                // Decking" text is returned and nothing is stored.
                if (this.getValues() != null && this.getValues().size() > 0) {
                    float length = this.getValues().FindByCalculatorIdAndKey(this.calculator.getId(), Constants.LENGTH).getFloatValue();
                    float width = this.getValues().FindByCalculatorIdAndKey(this.calculator.getId(), Constants.WIDTH).getFloatValue();
                    float thickness = this.getValues().FindByCalculatorIdAndKey(this.calculator.getId(), Constants.THICKNESS).getFloatValue();

                    // Floats are formatted with %s, so 5, 4 and 150 appear as "5.0 m x 4.0 m x
                    // 150.0 mm".
                    summaryText.append(String.format(Locale.ENGLISH, "%s m x %s m x %s mm", length, width, thickness));
                    summaryText.append("\n");

                    // Only the mesh flag is summarised; rebar, concrete type and slab type are
                    // left out.
                    Boolean isWeldMesh = Boolean.parseBoolean(this.getValues().FindByCalculatorIdAndKey(this.calculator.getId(), Constants.REINFORCING_MESH).getStringValue());
                    if (isWeldMesh) {
                        summaryText.append("Reinforcing Mesh");
                        summaryText.append("\n");
                    }

                    // The built text is stored on the calculator, and the method returns what
                    // getSummaryTextForHelper gives for it, not the local string.
                    this.calculator.setSummaryText(summaryText.toString());
                    return this.calculator.getSummaryTextForHelper();
                }
                // Reached when getValues is null or empty.
                return "New Concrete Decking";
            } catch (CalculatorException ce) {
                throw ce;
            } catch (Exception e) {
                // any other failure leaves the placeholder summary
            }

            // Reached only after an exception other than CalculatorException, which is rethrown
            // above; the summary stays unset, so a later call tries again.
            return "Loading summary...";
        }
        return this.calculator.getSummaryTextForHelper();
    }

}
