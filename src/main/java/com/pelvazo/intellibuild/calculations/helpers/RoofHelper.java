/*
 * Turns a roof's stored inputs into quantity and weight lines on a request-for-quote material
 * list. assignMemberVariables reads the dimensions, overhang, pitch and parapet flag into fields.
 * addMaterials then uses those fields together with a roof area and edge lengths supplied by the
 * caller. For each material it looks up per-material constants by ID and key string, multiplies
 * and rounds them, and adds one line to the list. When a required constant is missing, it shows a
 * message and stops. getSummaryText builds a short Type/Shape/Parapet text once and keeps it on
 * the calculator for later calls.
 */
package com.pelvazo.intellibuild.calculations.helpers;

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
import com.pelvazo.intellibuild.dataaccess.MaterialCategoryConstants;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;

import java.util.Locale;

/**
 * Keeps the roof measurements in protected fields, filled by assignMemberVariables, so that
 * addMaterials and any subclass read them without fetching the stored values again.
 */
public class RoofHelper extends BaseCalculatorHelper
{
    /**
     * Holds the key strings under which the roof inputs are stored; the getters used in this class
     * (getFloatValue, getIdValue, getStringValue, getBooleanValue) take one of these keys.
     */
    @SuppressWarnings({"unused", "SameReturnValue"})
    public static class Constants
    {
        public static final String WIDTH_ONE = "WIDTH_ONE";
        public static final String WIDTH_TWO = "WIDTH_TWO";
        public static final String LENGTH_ONE = "LENGTH_ONE";
        public static final String LENGTH_TWO = "LENGTH_TWO";
        public static final String OVERHANG = "OVERHANG";
        public static final String PITCH = "PITCH";
        public static final String SUPPLIER = "SUPPLIER";
        public static final String PRODUCT = "PRODUCT";
        public static final String HASRIDGE = "HASRIDGE";
        public static final String COVER_TYPE = "COVER_TYPE";
        public static final String TYPE = "TYPE";
        public static final String SHAPE = "SHAPE";
        public static final String PARAPET = "PARAPET";
        public static final String RANGE = "RANGE";
        public static final String RIDGE = "RIDGE";
    }

    protected float widthOne;
    protected float widthTwo;
    protected float lengthOne;
    protected float lengthTwo;
    /**
     * Holds the OVERHANG input divided by 1000, so an input of 600 is held here as 0.6.
     */
    protected float overhangMeters;
    protected float pitch;
    protected Boolean hasParapet;
    /**
     * Holds lengthOne with an overhang added at both ends, e.g. 10 + 2 × 0.6 = 11.2.
     */
    protected float lengthOnePlusOverhangs;
    /**
     * Unlike the other three derived sizes, this one adds the overhang only once, e.g. 5 + 0.6 =
     * 5.6.
     */
    protected float lengthTwoPlusOverhang;
    protected float widthOnePlusOverhangs;
    protected float widthTwoPlusOverhangs;

    /**
     * Passes every factory to the base helper unchanged; this class later reaches them through
     * inherited fields such as calculatorConstantFactory, rfqMaterialFactory, materialFactory and
     * calculator.
     */
    public RoofHelper(ICalculator calculator, IRequestForQuoteFactory requestForQuoteFactory, IRequestForQuoteMaterialFactory requestForQuoteMaterialFactory, ICalculatorConstantFactory calculatorConstantFactory, IMaterialFactory materialFactory, ICalculatorValueFactory calculatorValuefactory, ICalculatorFactory calculatorFactory, IMaterialCategoryFactory materialCategoryFactory)
    {
        super(calculator, requestForQuoteFactory, requestForQuoteMaterialFactory, calculatorConstantFactory, materialFactory, calculatorValuefactory, calculatorFactory, materialCategoryFactory);
    }

    /**
     * Must run before addMaterials, because addMaterials reads pitch to pick its coverage key. The
     * derived "plus overhang" sizes are computed only here, so they go stale if the stored values
     * change and this method is not called again.
     */
    public void assignMemberVariables()
    {
        widthOne = getFloatValue(Constants.WIDTH_ONE);
        widthTwo = getFloatValue(Constants.WIDTH_TWO);
        lengthOne = getFloatValue(Constants.LENGTH_ONE);
        lengthTwo = getFloatValue(Constants.LENGTH_TWO);
        // The division by 1000 comes before the overhang is added to any size below, so all four
        // derived sizes use the scaled value.
        overhangMeters = getFloatValue(Constants.OVERHANG) / 1000;
        lengthOnePlusOverhangs = lengthOne + (overhangMeters * 2);
        lengthTwoPlusOverhang = lengthTwo + overhangMeters;
        widthOnePlusOverhangs = widthOne + (overhangMeters * 2);
        widthTwoPlusOverhangs = widthTwo + (overhangMeters * 2);
        pitch = getFloatValue(Constants.PITCH);
        // Kept as a Boolean object, as returned by getBooleanValue, rather than as a primitive.
        hasParapet = getBooleanValue(Constants.PARAPET);
    }

    /**
     * Adds one line per material using the caller's area and lengths; a length of zero skips that
     * material. Returns true only when the final block completes and the values are saved. Returns
     * false when a required constant is missing, either through an early return or by falling
     * through. Lines added before such a stop stay in rfqMaterialList, and saveList is not called.
     * The verge, membrane, ridge, eaves and valley sections run only for the tile cover type. The
     * second edge-length material and the area-based accessory and nails are added for every cover
     * type.
     */
    protected Boolean addMaterials(IRequestForQuote rfq, IRequestForQuoteMaterialList rfqMaterialList, float roofArea, float easyflash_length, float ridge_length, float valley_length, float verge_length, float eaves_length)
    {
        float rfqMaterialQuantity;
        float rfqMaterialWeight;
        Boolean rfqMaterialIsVisible;
        Boolean returnValue = false;

        ICalculatorConstant calculatorConstant;

        // productId is the chosen covering material. Its constants give the tiles per m² and the
        // weight per tile, and nail materials are found through it.
        long productId = getIdValue(Constants.PRODUCT);
        String key;
        // Picks the coverage key by pitch: 25 or less uses the lower band, and anything above,
        // such as 25.5, uses the upper band. The same key is reused for the nail count further
        // down.
        if(pitch <= 25) key = "17 - 25 deg pitch: tiles/m2";
        else key = "26 + deg pitch: tiles/m2";

        calculatorConstant = calculatorConstantFactory.Find(productId,key);
        if(calculatorConstant == null) showCalculatorMessage("Could not find Roof Covering Product MP - please contact support");
        else
        {
            // Rounds the tile count up to a whole tile, e.g. 10.5 tiles/m² × 81.3 m² = 853.65,
            // which becomes 854.
            rfqMaterialQuantity = (float) Math.ceil(calculatorConstant.getValue() * roofArea);
            rfqMaterialIsVisible = true;
            calculatorConstant = calculatorConstantFactory.Find(productId, "Kg per tile");
            if(calculatorConstant == null) showCalculatorMessage("Could not find Roof Covering Product Weight MP - please contact support");
            else
            {
                // Weight is the rounded-up tile count times kg per tile, kept to 2 decimals.
                rfqMaterialWeight = roundFloat(rfqMaterialQuantity * calculatorConstant.getValue(),2);

                rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),productId,calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,rfqMaterialIsVisible,null));

                // Only the tile cover type gets the verge, membrane, ridge, eaves and valley
                // accessories. Other cover types skip straight to the second edge-length material.
                if(getIdValue(Constants.COVER_TYPE)== MaterialCategoryConstants.TILE_ID)
                {
                    if(verge_length != 0)
                    {
                        calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_VERGE_RAKE_VERGE_ID ,"Length");
                        if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Verge MP - please contact support"); return false; }
                        else
                        {
                            // Divides the length by the piece length and rounds to 1 decimal
                            // rather than up, e.g. 10 / 3 = 3.333, which gives 3.3.
                            rfqMaterialQuantity = roundFloat(verge_length / calculatorConstant.getValue(),1);
                            calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_VERGE_RAKE_VERGE_ID ,"Weight");
                            // When no weight constant exists, the multiplier falls back to 1, so
                            // the weight equals the quantity. The same fallback appears on every
                            // optional weight lookup below.
                            rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_COVERLAND_VERGE_RAKE_VERGE_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));
                        }
                     }

                    // Membrane quantity depends only on the area and needs no constant, e.g. 81 /
                    // 40.5 = 2.0 and 100 / 40.5 = 2.469, which rounds to 2.5.
                    rfqMaterialQuantity = roundFloat(roofArea / 40.5f,1);
                    calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_MARLEY_ACCESSORIES_UNDERTILE_MEMBRANE_ID ,"Weight");
                    rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                    rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_MARLEY_ACCESSORIES_UNDERTILE_MEMBRANE_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));

                    if(ridge_length != 0)
                    {
                        // The ridge material comes from the RIDGE value, not from productId. Every
                        // ridge-related lookup below uses the lower-pitch key whatever the actual
                        // pitch is.
                        long ridgeId = getIdValue(Constants.RIDGE);
                        calculatorConstant = calculatorConstantFactory.Find(ridgeId, "17 - 25 deg pitch: tiles/m2");
                        if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Ridge MP - please contact support"); return false; }
                        else
                        {
                            rfqMaterialQuantity = (float) Math.ceil(calculatorConstant.getValue() * ridge_length);
                            // the oxide quantity is based on the number of ridge tiles
                            float ridgeTileQuantity = rfqMaterialQuantity;
                            calculatorConstant = calculatorConstantFactory.Find(ridgeId, "Kg per tile");
                            rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),2);
                            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), ridgeId, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));

                            // From here, each ridge accessory requires its own quantity constant.
                            // A missing one ends the whole method with false, and the eaves,
                            // valley and later lines are never added.
                            calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RIDGE_TREE_ID, "17 - 25 deg pitch: tiles/m2");
                            if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Ridge Tree MP - please contact support"); return false; }
                            else
                            {
                                rfqMaterialQuantity =(float)  Math.ceil(calculatorConstant.getValue() * ridge_length);
                                calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RIDGE_TREE_ID, "Weight");
                                rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                                rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RIDGE_TREE_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));

                                calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RIDGE_CLIP_ID, "17 - 25 deg pitch: tiles/m2");
                                if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Ridge Clip MP - please contact support"); return false; }
                                else
                                {
                                    rfqMaterialQuantity = (float) Math.ceil(calculatorConstant.getValue() * ridge_length);
                                    calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RIDGE_CLIP_ID, "Weight");
                                    rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                                    rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RIDGE_CLIP_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));

                                    calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_COMPACTROLL_ID, "Length");
                                    if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Compactroll MP - please contact support"); return false; }
                                    else
                                    {
                                        // Unlike the per-metre accessories above, the compactroll
                                        // uses its piece length and rounds to 1 decimal, e.g. 12 /
                                        // 5 = 2.4.
                                        rfqMaterialQuantity = roundFloat(ridge_length / calculatorConstant.getValue(),1);
                                        calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_COMPACTROLL_ID, "Weight");
                                        rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                                        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_COMPACTROLL_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));

                                        // Clips are added only for these two roof types. The
                                        // comparison ignores case, so "cross hip" also matches.
                                        if(getStringValue(Constants.TYPE).equalsIgnoreCase("Cross Gable") || getStringValue(Constants.TYPE).equalsIgnoreCase("Cross Hip"))
                                        {
                                            calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_KRO_CLIPS_ID, "17 - 25 deg pitch: tiles/m2");
                                            if(calculatorConstant == null)  { showCalculatorMessage("Could not find Roof Covering Kro-clips MP - please contact support"); return false; }
                                            else
                                            {
                                                rfqMaterialQuantity = (float) Math.ceil(calculatorConstant.getValue() * ridge_length);
                                                calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_KRO_CLIPS_ID, "Weight");
                                                rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                                                rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_KRO_CLIPS_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));
                                            }
                                            }
                                        calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_MARLEY_ACCESSORIES_OXIDE_1KG_ID, "17 - 25 deg pitch: tiles/m2");
                                        if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Oxide MP - please contact support"); return false; }
                                        else
                                        {
                                            // Oxide scales with the saved ridge tile count, not
                                            // with ridge_length, e.g. a factor of 0.05 × 40 tiles
                                            // = 2.0.
                                            rfqMaterialQuantity = roundFloat(calculatorConstant.getValue() * ridgeTileQuantity,1);
                                            calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_MARLEY_ACCESSORIES_OXIDE_1KG_ID, "Weight");
                                            rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                                            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_MARLEY_ACCESSORIES_OXIDE_1KG_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));

                                            // Gives a fixed piece count by roof layout: Hip gives
                                            // 4, Cross Hip with L-Shape gives 5, and Cross Hip
                                            // with T-Shape gives 6. Any other type, or a Cross Hip
                                            // with another shape, leaves 0 and no line is added.
                                            rfqMaterialQuantity = 0;
                                            if(getStringValue(Constants.TYPE).equalsIgnoreCase("Hip")) rfqMaterialQuantity = 4;
                                            else if(getStringValue(Constants.TYPE).equalsIgnoreCase("Cross Hip"))
                                            {
                                                if(getStringValue(Constants.SHAPE).equalsIgnoreCase("L-Shape")) rfqMaterialQuantity = 5;
                                                else if(getStringValue(Constants.SHAPE).equalsIgnoreCase("T-Shape")) rfqMaterialQuantity = 6;
                                            }

                                            if(rfqMaterialQuantity > 0)
                                            {
                                                // Finds the companion piece for the chosen ridge
                                                // material through its dependency ID and category
                                                // 104. If none exists, the step is skipped without a
                                                // message and processing continues.
                                                IMaterial material = materialFactory.findByDependencyIdAndMaterialCategoryId(ridgeId, 104);
                                                if(material != null)
                                                {
                                                    calculatorConstant = calculatorConstantFactory.Find(material.getIdAsLong(),"Weight");
                                                    rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                                                    rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), material.getIdAsLong(), calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));
                                                }

                                             }
                                        }
                                     }
                                 }
                            }
                        }
                     }
                    // Eaves rounds up to whole pieces, unlike the 1-decimal rounding used for
                    // verge and valley, e.g. 10 / 3 = 3.33, which becomes 4.
                    if(eaves_length != 0)
                    {
                        calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_EAVES_COMB_ID,"Length");
                        if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Eaves MP - please contact support"); return false; }
                        else
                        {
                            rfqMaterialQuantity = (float) Math.ceil(eaves_length / calculatorConstant.getValue());
                            calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_EAVES_COMB_ID,"Weight");
                            rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_EAVES_COMB_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));

                        }
                    }
                    // Valley liner follows the same pattern as the verge: the length over the
                    // piece length, rounded to 1 decimal, then weighted.
                    if(valley_length != 0)
                    {
                        calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_VALLEY_LINER_ID,"Length");
                        if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Valley Liner MP - please contact support"); return false; }
                        else
                        {
                            rfqMaterialQuantity = roundFloat(valley_length / calculatorConstant.getValue(),1);
                            calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_VALLEY_LINER_ID,"Weight");
                            rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                            rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_VALLEY_LINER_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));

                        }
                    }
                }
                 // Lies outside the tile-only block, so this material is added for every cover
                 // type whenever the length is non-zero.
                 if(easyflash_length != 0)
                {
                    calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_EASYFLASH_ID,"Length");
                    if(calculatorConstant == null) { showCalculatorMessage("Could not find Roof Covering Easyflash MP - please contact support"); return false; }
                    else
                    {
                        rfqMaterialQuantity = roundFloat(easyflash_length / calculatorConstant.getValue(),1);
                        calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_EASYFLASH_ID,"Weight");
                        rfqMaterialWeight = roundFloat(rfqMaterialQuantity * ((calculatorConstant != null)? calculatorConstant.getValue(): 1),3);
                        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_EASYFLASH_ID, calculator.getId(),rfqMaterialQuantity,rfqMaterialQuantity,rfqMaterialWeight,true,null));
                    }
                }

                // The accessory's own fractional-quantity flag sets the rounding: 1 decimal if it
                // is allowed, otherwise whole units (also when the material is not found). For
                // example, 100 / 40.5 = 2.469 gives 2.5 or 2.
                IMaterial m = materialFactory.createPopulatedInstance(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RADENSHIELD_ID,true);
                rfqMaterialQuantity = roundFloat(roofArea / 40.5f,(m != null) ? ((m.getAllowFractionalQuantity())?1:0):0);

                calculatorConstant = calculatorConstantFactory.Find(MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RADENSHIELD_ID,"Kg per tile");
                // A missing constant here shows a message but does not return early. Control falls
                // through to return false, with the lines added so far still in the list and the
                // values not saved.
                if(calculatorConstant == null) showCalculatorMessage("Could not find Roof Covering Radenshield Kg per tile - please contact support");
                else
                {
                    rfqMaterialWeight = roundFloat(calculatorConstant.getValue() * rfqMaterialQuantity,2);

                    rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(),MaterialConstants.ROOFING_COVERLAND_ACCESSORIES_RADENSHIELD_ID, calculator.getId(), rfqMaterialQuantity, rfqMaterialQuantity, rfqMaterialWeight, Boolean.TRUE, null));

                    float nailQuantity;
                    // The labelled block lets a missing nail material break out and still reach
                    // saveList and a true result, while a missing kg-per-unit constant returns
                    // false from inside it.
                    XNail:
                    {
                        // Nails are found as the material in category group 13 that depends on the
                        // covering product.
                        IMaterial material = materialFactory.findByDependencyIdAndMaterialCategoryGroupId(productId,13);
                        if(material == null) break XNail;

                        calculatorConstant = calculatorConstantFactory.Find(material.getIdAsLong(),"Nail quantity per covering unit");
                         // A missing per-unit constant falls back to one nail per covering unit.
                         if(calculatorConstant == null)  nailQuantity = 1;
                        else nailQuantity = calculatorConstant.getValue();

                         // Recomputes tiles × area without rounding up, so the nail count can
                         // differ slightly from the tile line. For example, 2 × 10.5 × 81.3 =
                         // 1707.3 rounds up to 1708, while 2 × 854 would be 1708 in that case too.
                         calculatorConstant = calculatorConstantFactory.Find(productId, key);
                        nailQuantity *= calculatorConstant.getValue() * roofArea;
                        rfqMaterialQuantity = (float) Math.ceil(nailQuantity);

                        calculatorConstant = calculatorConstantFactory.Find(material.getIdAsLong(), "kg per unit");
                        if(calculatorConstant == null)
                        {
                            showCalculatorMessage(String.format("Could not find Roof Covering Kg per unit for Nail material: %s - please contact support", material.getDescription()));
                            return false;
                        }
                        rfqMaterialWeight = roundFloat(rfqMaterialQuantity * calculatorConstant.getValue(), 1);
                        // The rounded kg value fills both quantity arguments as well as the
                        // weight, e.g. 1708 nails × 0.004 kg = 6.832, which gives 6.8 in all
                        // three.
                        rfqMaterialList.addRfqMaterial(rfqMaterialFactory.Create(rfq.getId(), material.getIdAsLong(), calculator.getId(), rfqMaterialWeight, rfqMaterialWeight, rfqMaterialWeight, Boolean.TRUE, null));
                    }
                    // Values are persisted only on this success path; every early return above
                    // leaves them unsaved.
                    getValues().saveList();
                    returnValue = true;
                 }
      }
        }
        return returnValue;
    }

    @Override
    public Boolean generateRFQMaterials(ICalculatorValueList values)
    {
        return null;
    }

    /**
     * Builds the summary only while the calculator's stored text is empty and there are values to
     * read. It stores the text on the calculator and returns it through getSummaryTextForHelper,
     * so later calls return the stored text without rebuilding it.
     */
    @Override
    public String getSummaryText()
    {
        if(calculator.isSummaryTextEmpty())
        {
            if (getValues() != null && getValues().size() > 0)
            {
                String type = getValues().getStringValue(Constants.TYPE);
                String shape = "";
                // The shape is shown only for Cross Hip roofs (case-insensitive); for any other
                // type, shape stays empty.
                if(type.equalsIgnoreCase("Cross Hip"))
                {
                    shape =  getValues().getStringValue(Constants.SHAPE);
                }
                Boolean parapet = getValues().getBooleanValue(Constants.PARAPET);
                StringBuilder text = new StringBuilder();
                text.append(String.format(Locale.ENGLISH,"Type: %s",type));
                text.append("\n");
                // With an empty shape the Shape line is left out, giving e.g. "Type: Hip\nParapet:
                // Yes". A Cross Hip gives "Type: Cross Hip\nShape: L-Shape\nParapet: No".
                if(!shape.equals("")) {
                   text.append(String.format(Locale.ENGLISH,"Shape: %s",shape));
                   text.append("\n");
                }
                // The last line has no trailing newline, so the stored text ends directly after
                // Yes or No.
                text.append(String.format(Locale.ENGLISH,"Parapet: %s",(parapet)?"Yes": "No"));
                calculator.setSummaryText(text.toString());
                return calculator.getSummaryTextForHelper();
            }
            // The placeholder text is returned but not stored, so the next call, once values
            // exist, builds and stores the real summary.
            return "New Roof";
        }
        return calculator.getSummaryTextForHelper();
    }

    public float getRoofArea()
    {
        float area = 0;
        //TODO :: build up roof area formula

        return area;
    }

    public float getParapet()
    {
        float parapet_length= 0;
        //TODO :: build up parapet length formula

        return parapet_length;
    }

    public float getRidge()
    {
        float ridge_length=0;

        // TODO Set to ridge length
 return ridge_length;
    }

    public float getHip()
    {
        float hip_length =0;
 //TODO Set to hip length
 return hip_length;
    }

    public float getValley()
    {
        float valley_length=0;

// TODO Set to valley length
        return valley_length;
    }

    public float getVerge()
    {
        float verge_length = 0;

        //TODO: Add Verge length

        return verge_length;
    }

    public float getHips()
    {
        float hips_length=0f;
        return hips_length;
    }

    public float getFoo()
    {
        float foo_length =0;
 //TODO Set to Foo length
 return foo_length;
    }

    public float getRafterRun()
    {
        float rafter_run_length = 0;
 //TODO Set to rafter run length
 return rafter_run_length;
    }

    public float getEavesLength()
    {
        // TODO Set to Eaves Length
          float eavesLength = 0f;
 return eavesLength;
    }
}
