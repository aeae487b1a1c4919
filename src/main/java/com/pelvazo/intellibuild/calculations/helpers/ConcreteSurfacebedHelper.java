/*
 * Builds the request-for-quote material lines for a concrete surface bed, using the dimensions and
 * options stored as calculator values under the keys in Constants. generateRFQMaterials gets the
 * RFQ and its material list from cleanOldValues, computes the slab volume, and adds either
 * site-mixed ingredients or one ready-mix line. It then adds optional mesh and DPC sheet lines and
 * saves the list only after every lookup has succeeded. Factor and weight constants come from
 * calculatorConstantFactory, keyed by a material id and a constant name. getSummaryText builds and
 * caches a short dimension summary on the calculator.
 */
package com.pelvazo.intellibuild.calculations.helpers;

import com.pelvazo.intellibuild.calculations.CalculatorException;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculator;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstant;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorConstantFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueFactory;
import com.pelvazo.intellibuild.calculations.interfaces.ICalculatorValueList;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterial;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialCategoryFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuote;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialFactory;
import com.pelvazo.intellibuild.calculations.interfaces.IRequestForQuoteMaterialList;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.Locale;

import lombok.SneakyThrows;

public class ConcreteSurfacebedHelper extends BaseCalculatorHelper {
    /**
     * Keys under which this calculator's inputs are stored; each is read with
     * values.FindByCalculatorIdAndKey together with the calculator id.
     */
    public static class Constants {
        public static final String LENGTH = "LENGTH";
        public static final String WIDTH = "WIDTH";
        public static final String THICKNESS = "THICKNESS";
        public static final String CONCRETE_TYPE = "CONCRETE_TYPE";
        public static final String CEMENT_TYPE = "CEMENT_TYPE";
        public static final String CONCRETE_STRENGTH = "CONCRETE_STRENGTH";
        public static final String REINFORCING_MESH = "REINFORCING_MESH";
        public static final String DPC = "DPC";
        public static final String REINFORCING_MESH_TYPE = "REINFORCING_MESH_TYPE";
        public static final String DPC_TYPE = "DPC_TYPE";
        public static final String DPC_SIZE = "DPC_SIZE";
        public static final String DPC_OVERLAP = "DPC_OVERLAP";
        public static final String REINFORCING_MESH_OVERLAP = "REINFORCING_MESH_OVERLAP";
    }

    @SneakyThrows
    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values) {
        // These two numbers serve both as constant-lookup ids and as the material ids written on
        // the sand and stone RFQ lines.
        int sand_mp = 1;
        int stone_mp = 2;

        RFQMaterialAndList rfqAndML = cleanOldValues();
        IRequestForQuote rfq = rfqAndML.rfq;
        IRequestForQuoteMaterialList rfqMaterialList = rfqAndML.rfqMaterialList;

        // Length and width are used as metres and thickness as millimetres, as getVolume and the
        // summary format show.
        float length     = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.LENGTH).getFloatValue();
        float width      = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.WIDTH).getFloatValue();
        float thickness    = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.THICKNESS).getFloatValue();
        float surfaceVolume = getVolume(length, width, thickness);

        // The strength string is the constant name for the site-mixed mix factors and,
        // upper-cased, the key into readymixMap.
        String name = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_STRENGTH).getStringValue();
        String concreteType = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CONCRETE_TYPE).getStringValue();
        // Any concrete type other than "Site Mixed", compared case-insensitively, takes the
        // ready-mix branch.
        if (concreteType.equalsIgnoreCase("Site Mixed")){
            /////SiteMixed concrete Materials//////
            ICalculatorConstant sand_mp_object = calculatorConstantFactory.Find((long) sand_mp, name);
            ICalculatorConstant stone_mp_object = calculatorConstantFactory.Find((long) stone_mp, name);
            // The cement type is stored as a float holding a material id, so it is truncated to
            // long before use as a lookup id.
            long cement_type_id = (long) values.FindByCalculatorIdAndKey(calculator.getId(), Constants.CEMENT_TYPE).getFloatValue();
            ICalculatorConstant cement_mp_object = calculatorConstantFactory.Find(cement_type_id, name);


            if (cement_mp_object == null) {
                showCalculatorMessage("Could not find Cement MP - please contact support");
                return false;
            }

            if (sand_mp_object == null) {
                showCalculatorMessage("Could not find Sand MP - please contact support");
                return false;
            }
            if (stone_mp_object == null) {
                showCalculatorMessage("Could not find Stone MP - please contact support");
                return false;
            }

            // Water ratio is looked up under a strength-specific key name, not under the strength
            // name itself, so a missing key is reported separately from a missing ratio.
            String water_ratio_name = calculatorConstantFactory.getWaterKey(name);
            if (water_ratio_name == null) {
                showCalculatorMessage(String.format("Could not find Water Ratio Key for Concrete Strength: '%s' - please contact support", name));
                return false;
            }

            ICalculatorConstant waterConstant = calculatorConstantFactory.Find(cement_type_id , water_ratio_name);

            ICalculatorConstant weightConstSand = calculatorConstantFactory.Find((long) sand_mp, "Weight per m3");
            ICalculatorConstant weightConstStone = calculatorConstantFactory.Find((long) stone_mp, "Weight per m3");
            ICalculatorConstant weightConstCement = calculatorConstantFactory.Find(cement_type_id , "Weight per m3");

            if (waterConstant == null) {
                showCalculatorMessage("Could not find Water Ratio for Cement Material - please contact support");
                return false;
            }
            if (weightConstStone == null) {
                showCalculatorMessage("Could not find Stone Weight MP - please contact support");
                return false;
            }
            if (weightConstCement == null) {
                showCalculatorMessage("Could not find Cement Weight MP - please contact support");
                return false;
            }
            if (weightConstSand == null) {
                showCalculatorMessage("Could not find Sand Weight MP - please contact support");
                return false;
            }


            // Volumes are the mix factor times slab volume, passed through roundFloat with 2.
            float sandVolume = roundFloat(sand_mp_object.getValue() * surfaceVolume, 2);
            float stoneVolume = roundFloat(stone_mp_object.getValue() * surfaceVolume, 2);

            // Cement count is rounded up with ceil, while cementWeight keeps the unrounded product
            // times 50; e.g. factor 7 and volume 2 give 14 and 700, and a water ratio of 0.5 gives
            // 350 L.
            float cementQuantity = (float) Math.ceil(cement_mp_object.getValue() * surfaceVolume);
            float cementWeight = (cement_mp_object.getValue() * surfaceVolume) * 50;

            float waterVolumeInL = cementWeight * waterConstant.getValue();

            // Weights are the per-m3 constant times the rounded volume; the cement weight uses the
            // rounded-up count cementQuantity rather than cementWeight.
            float sandWeight = roundFloat(weightConstSand.getValue() * sandVolume, 3);
            float stoneWeight = roundFloat(weightConstStone.getValue() * stoneVolume, 3);
            float cementWeightinT = roundFloat(weightConstCement.getValue() * cementQuantity, 3);

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), (long) sand_mp, calculator.getId(), sandVolume, sandVolume, sandWeight, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), (long) stone_mp, calculator.getId(), stoneVolume, stoneVolume, stoneWeight, true, null));
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), cement_type_id, calculator.getId(), cementQuantity, cementQuantity, cementWeightinT, true, null));
            // The water line uses the Create overload without a weight argument and the fixed
            // WATER_ID material.
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.WATER_ID, calculator.getId(), waterVolumeInL, waterVolumeInL, true, null));
            /////end of SiteMixed/////
        } else {
            // readymixMap is checked first so an unknown strength yields null here instead of an
            // id lookup, and the null check below reports it.
            IMaterial readymixConcrete =  MaterialConstants.readymixMap.get(name.toUpperCase()) == null ? null : materialFactory.createPopulatedInstance((long) MaterialConstants.readymixMap.get(name.toUpperCase()), true);
            if (readymixConcrete == null) {
                showCalculatorMessage("Could not find Readymix Concrete (" + name + ") - please contact support");
                return false;
            }

            // Ready-mix is ordered as the raw slab volume, with no weight given.
            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), readymixConcrete.getIdAsLong(), calculator.getId(), surfaceVolume, surfaceVolume, true, null));

            //////end of readymix concrete//////
        }

        float surfaceArea = getArea(length, width);

        // parseBoolean gives true only for the string "true" in any case; any other value,
        // including null, leaves the mesh off.
        boolean reinforcingMeshActive = Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_MESH).getStringValue());

        if (reinforcingMeshActive){
            float overlap = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_MESH_OVERLAP).getFloatValue();
            long reinforcingMeshSheetTypeMaterialId = (long) values.FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_MESH_TYPE).getFloatValue();
            ICalculatorConstant reinforcingMeshConstArea = calculatorConstantFactory.Find(reinforcingMeshSheetTypeMaterialId, "Area");
            if (reinforcingMeshConstArea == null) {
                showCalculatorMessage("Could not find Mesh Area - please contact support");
                return false;
            }
            ICalculatorConstant reinforcingMeshConstWidth = calculatorConstantFactory.Find(reinforcingMeshSheetTypeMaterialId, "Width");
            if (reinforcingMeshConstWidth == null) {
                showCalculatorMessage("Could not find Mesh Width - please contact support");
                return false;
            }
            ICalculatorConstant reinforcingMeshConstLength = calculatorConstantFactory.Find(reinforcingMeshSheetTypeMaterialId, "Length");
            if (reinforcingMeshConstLength == null) {
                showCalculatorMessage("Could not find Mesh Length - please contact support");
                return false;
            }
            // Overlap is entered in millimetres and divided by 1000 so it can be subtracted from
            // the sheet's width and length in metres.
            float validsheetWidth = reinforcingMeshConstWidth.getValue() - (overlap / 1000);
            float validsheetLength = reinforcingMeshConstLength.getValue() - (overlap / 1000);
            float validsheetArea = validsheetLength * validsheetWidth;
            // The count is left fractional; e.g. a 2.4 x 6.0 sheet with 200 mm overlap covers 2.2
            // x 5.8 = 12.76 m2, so a 20 m2 slab gives about 1.567 sheets.
            float sheetQuantities = surfaceArea /  validsheetArea;

            ICalculatorConstant reinforcingMeshConstMass = calculatorConstantFactory.Find(reinforcingMeshSheetTypeMaterialId, "Mass(kg/m2)");
            if (reinforcingMeshConstMass == null) {
                showCalculatorMessage("Could not find Mesh Density - please contact support");
                return false;
            }
            float sheetQuantitiesPlus = surfaceArea /  validsheetArea;
            // Weight is mass per m2 times full sheet area times the sheet count, so overlaps still
            // add weight.
            float reinforcingMeshSheetWeight = reinforcingMeshConstMass.getValue() * sheetQuantitiesPlus * reinforcingMeshConstArea.getValue();

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), reinforcingMeshSheetTypeMaterialId, calculator.getId(), sheetQuantities, sheetQuantities, reinforcingMeshSheetWeight, true, null));
        }

        boolean dpcActive = Boolean.parseBoolean(values.FindByCalculatorIdAndKey(calculator.getId(), Constants.DPC).getStringValue());

        if (dpcActive){
            // The DPC size value holds the DPC material id, used both for the constant lookups and
            // as the RFQ line's material.
            long dpcSize = (long) values.FindByCalculatorIdAndKey(calculator.getId(), Constants.DPC_SIZE).getFloatValue();

            ICalculatorConstant dpcConstArea = calculatorConstantFactory.Find(dpcSize, "Area");
            if (dpcConstArea == null) {
                showCalculatorMessage("Could not find DPC Area - please contact support");
                return false;
            }
            ICalculatorConstant dpcSheetConstWidth = calculatorConstantFactory.Find(dpcSize, "Width");
            if (dpcSheetConstWidth == null) {
                showCalculatorMessage("Could not find DPC Width - please contact support");
                return false;
            }
            ICalculatorConstant dpcSheetConstLength = calculatorConstantFactory.Find(dpcSize, "Length");
            if (dpcSheetConstLength == null) {
                showCalculatorMessage("Could not find DPC Length - please contact support");
                return false;
            }
            float dpcOverlap = values.FindByCalculatorIdAndKey(calculator.getId(), Constants.DPC_OVERLAP).getFloatValue();
            // Each sheet's usable area is its full area less the overlap strip along its width
            // plus its length; e.g. area 30, width 3, length 10, overlap 150 mm gives 30 - 13 x
            // 0.15 = 28.05, and 20 m2 needs about 0.713 sheets.
            float dpcSheetQuantities = surfaceArea / (dpcConstArea.getValue() - ((dpcSheetConstWidth.getValue() + dpcSheetConstLength.getValue()) * dpcOverlap /1000));

            ICalculatorConstant dpcSheetConstWeight = calculatorConstantFactory.Find(dpcSize, "Mass(kg/m2)");
            // When no mass constant exists the per-sheet factor falls back to 1, so the weight
            // equals the rounded sheet count instead of failing.
            float dpcSheetWeight = roundFloat(((dpcSheetConstWeight != null ? dpcSheetConstWeight.getValue() * dpcConstArea.getValue():1) * dpcSheetQuantities), 3);

            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), dpcSize, calculator.getId(), dpcSheetQuantities, dpcSheetQuantities, dpcSheetWeight, true, null));
        }

        // Reached only when every enabled branch found its constants, so all lines are saved
        // together.
        rfqMaterialList.saveList();
        return true;
    }

    /**
     * Thickness is in millimetres; e.g. 5 x 4 x 100 gives 5 x 4 x 0.1 = 2.0 m3.
     */
    public static float getVolume(float length, float width, float thickness) {
        return length * width * (thickness / 1000);
    }

    public static float getArea(float length, float width) {
        return length * width;
    }

    /**
     * Builds the text once and stores it on the calculator; later calls return the stored text
     * through getSummaryTextForHelper.
     */
    @SneakyThrows
    @Override
    public String getSummaryText() {
        String summaryText;
        if (calculator.isSummaryTextEmpty()) {
            summaryText = "Loading summary...";
            try {
                // With no values yet, a fixed title is returned and nothing is stored, so the text
                // is built again on a later call.
                if (getValues() == null || getValues().size() <= 0) {
                    return "New Concrete Floor: Surfacebed";
                }

                float length  = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.LENGTH).getFloatValue();
                float width     = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.WIDTH).getFloatValue();
                float thickness = getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.THICKNESS).getFloatValue();
                StringBuilder sb = new StringBuilder();

                // For example 5, 4 and 100 render as "5.0 m x 4.0 m x 100.0 mm", followed by one
                // line for each enabled option.
                sb.append(String.format(Locale.ENGLISH, "%s m x %s m x %s mm", length, width, thickness));

                sb.append("\n");
                Boolean reinforcingMesh;
                reinforcingMesh = Boolean.parseBoolean(getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.REINFORCING_MESH).getStringValue());
                Boolean dpc;
                dpc = Boolean.parseBoolean(getValues().FindByCalculatorIdAndKey(calculator.getId(), Constants.DPC).getStringValue());
                if(reinforcingMesh){
                    sb.append("Reinforcing Mesh\n");
                }
                if(dpc){
                    sb.append("DPC Gunplas\n");
                }

                calculator.setSummaryText(sb.toString());
                summaryText = calculator.getSummaryTextForHelper();
            } catch (CalculatorException e) {
                // CalculatorException is rethrown, while any other exception is dropped and the
                // "Loading summary..." placeholder is returned.
                throw e;
            } catch (Exception e) {
            }
        } else {
            summaryText = calculator.getSummaryTextForHelper();
        }
        return summaryText;
    }

    public ConcreteSurfacebedHelper(ICalculator calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValueFactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory) {
        super(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValueFactory, calculatorFactory, materialCategoryFactory);
    }
}
