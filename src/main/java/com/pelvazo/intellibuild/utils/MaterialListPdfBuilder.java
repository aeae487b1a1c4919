/*
 * Builds material-list PDFs on top of PDFBuilder. One of five constructors (calculator, project,
 * quote, ad hoc RFQ or order) decides which of the optional fields are set. Callers chain the
 * fluent add methods, and each one appends to the inherited pdfDocument, so the call order is the
 * order of sections in the PDF. addMaterialList either writes one summary table or, when detailed,
 * splits the shared materialList into calculator-derived and ad hoc groups with a table each. Row
 * builders add to the shared totalValue, which the totals row reads, and setMaterialPrices must be
 * called before any table is built for the price columns to appear.
 */
package com.pelvazo.intellibuild.utils;

import java.awt.Color;

import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.Price;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.CalculatorFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorList;
import com.pelvazo.intellibuild.businessobjects.CalculatorType;
import com.pelvazo.intellibuild.businessobjects.CalculatorTypeFactory;
import com.pelvazo.intellibuild.businessobjects.CalculatorTypeList;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MerchantMaterial;
import com.pelvazo.intellibuild.businessobjects.Order;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPrice;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceFactory;
import com.pelvazo.intellibuild.businessobjects.QuoteMaterialPriceList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteList;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.dataaccess.MaterialConstants;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.businessobjects.FilterPredicate;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class MaterialListPdfBuilder extends PDFBuilder {
    private static final String TAG = "MaterialListPdf";
    Document doc;
    /**
     * Chooses the detailed layout in addMaterialList and the "Detailed" title in addTitle. It is
     * only set by the project, quote and order constructors.
     */
    boolean isDetailed = false;
    Project project;
    AppCompatActivity activity;
    /**
     * Shared by every section. filter, OrderList, clearFilter and removeWaterAndDeletedItems are
     * all called on this same object, so each section sees the list as the previous section left
     * it.
     */
    RequestForQuoteMaterialList materialList;
    /**
     * When non-null, adds Price and Total columns and a totals row to the standard tables. It must
     * hold one Price per priced row, matched by findPrice.
     */
    List<Price> prices;
    Calculator calculator;
    /**
     * Running sum of row amounts for the table being built. addItemToTable and
     * addItemToTableForRepQuote add to it, and createMaterialTotalRow reads it, so it is reset to
     * 0 before each grouped table.
     */
    float totalValue = 0;
    Quote quote;
    RequestForQuote adHocRfq;
    Order order;
    /**
     * Only read by addMaterialListForRepQuote, where it decides whether each product cell also
     * carries a picture.
     */
    boolean showImages;

    /**
     * Loads the calculator's project by its project id. If that load throws SFAException or
     * DatabaseException, the exception is handed to the app handler and project stays null, which
     * later matters to addCalculatorSummary only when no calculator is set.
     */
    public MaterialListPdfBuilder(Calculator calculator, RequestForQuoteMaterialList materialList, AppCompatActivity activity) {
        super(calculator.getNameText());
        this.calculator = calculator;
        this.activity = activity;
        try {
            project = (Project) ProjectFactory.CreatePopulatedInstance(Project.class, calculator.getProjectId(), false);
        } catch (SFAException e) {
            intellibuildApp.handleException(e, activity);
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e, activity);
        }
        this.materialList = materialList;
    }

    /**
     * Project-based builder: calculator, quote, adHocRfq and order stay null, so addTitle chooses
     * between summary and detailed purely from isDetailed.
     */
    public MaterialListPdfBuilder(Project project, RequestForQuoteMaterialList materialList, AppCompatActivity activity, boolean isDetailed) {
        super(project.getNameText());

        this.project = project;
        this.materialList = materialList;
        this.activity = activity;
        this.isDetailed = isDetailed;

    }

    /**
     * Quote-based builder, the only one that sets quote. addItemToTableForRepQuote needs quote, so
     * it is the constructor to use with addMaterialListForRepQuote. The PDF name comes from the ad
     * hoc RFQ code with the extra super flag set.
     */
    public MaterialListPdfBuilder(Quote quote, RequestForQuoteMaterialList materialList, AppCompatActivity activity, boolean isDetailed, boolean showImages, RequestForQuote adHocRfq, Order order) {
        super(adHocRfq.getCode(), true);

        this.quote = quote;
        this.materialList = materialList;
        this.activity = activity;
        this.isDetailed = isDetailed;
        this.adHocRfq = adHocRfq;
        this.order = order;
        this.showImages = showImages;
    }


    /**
     * Ad hoc RFQ builder: the project is loaded from the RFQ's project id with the same exception
     * handling as the calculator constructor. isDetailed keeps its default of false.
     */
    public MaterialListPdfBuilder(RequestForQuote adHocRfq, RequestForQuoteMaterialList materialList, AppCompatActivity activity) {
        super(adHocRfq.getName());

        try {
            project = (Project) ProjectFactory.CreatePopulatedInstance(Project.class, adHocRfq.getProjectId(), false);
        } catch (SFAException e) {
            intellibuildApp.handleException(e, activity);
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e, activity);
        }
        this.adHocRfq = adHocRfq;
        this.materialList = materialList;
        this.activity = activity;
    }

    /**
     * Only the material list, activity and detail flag are stored. With project and adHocRfq null,
     * addTitle writes no project line.
     */
    public MaterialListPdfBuilder(Order order, RequestForQuoteMaterialList materialList, AppCompatActivity activity, boolean isDetailed) {
        super(order.getOrderNumber());

        this.materialList = materialList;
        this.activity = activity;
        this.isDetailed = isDetailed;
    }

    public boolean isDetailedDocument() {
        return isDetailed;
    }

    public Project getProject() {
        return project;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void setMaterialPrices(List<Price> prices) {
        this.prices = prices;
    }

    /**
     * The ad hoc RFQ name takes precedence over the project name. The heading says "Summary" only
     * when calculator, adHocRfq and order are all null and the document is not detailed; otherwise
     * it says "Detailed".
     */
    public MaterialListPdfBuilder addTitle() throws DocumentException {
        if (adHocRfq != null) {
            addProjectName(adHocRfq.getName());
        } else if (project != null) {
            addProjectName("Project: " + project.getNameText());
        }

        if ((calculator == null && adHocRfq == null && order == null) && !isDetailed) {
            addTitle("Summary Building Material List");
        } else {
            addTitle("Detailed Building Material List");
        }
        return this;
    }

    /**
     * Returns the inherited builder cast back to this type so calls can keep chaining; the 40 is
     * passed straight to PDFBuilder.addLogo.
     */
    public MaterialListPdfBuilder addLogo() throws DocumentException, IOException {
        return (MaterialListPdfBuilder) super.addLogo(R.drawable.splash_logo_dark, 40);
    }



    /**
     * Writes a borderless two-column table (35% label, 65% value). The first row is "Measured
     * Input:" with an optional right-aligned date; then comes one row per calculator holding its
     * name and summary text.
     */
    public MaterialListPdfBuilder addCalculatorSummary(CalculatorList calculators, boolean includeDateStamp, boolean addAdHocOrders) throws SFAException, DocumentException {
        PdfPTable table = new PdfPTable(new float[]{0.35f, 0.65f});
        table.setWidthPercentage(100);
        table.setSpacingBefore(0f);
        table.setSpacingAfter(6f);

            table.addCell(createCell(new Paragraph("Measured Input: ", fonts.get(PDFGenerator.FontType.GENERAL)),false, false));
        if (includeDateStamp) {
            PdfPCell pdfPCell = createCell(new Paragraph("Date: " + DataHelper.FormatDate(new Date(), DataHelper.DateFormatToUse.STANDARD), fonts.get(PDFGenerator.FontType.GENERAL)),false, false);
            pdfPCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(pdfPCell);
        } else {
            // An empty cell keeps the header row at two cells so the following label/value pairs
            // stay aligned.
            table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.GENERAL)),false, false));
        }

        // A calculator given to the constructor overrides the calculators argument, so
        // addCalculatorDetails' per-type lists are ignored in that case.
        if (this.calculator != null) {
            table.addCell(createCell(new Paragraph(calculator.getNameText() + ":", fonts.get(PDFGenerator.FontType.GENERAL)),false, false));
            table.addCell(createCell(new Paragraph(calculator.getSummaryText(), fonts.get(PDFGenerator.FontType.GENERAL)),false, false));
        } else {

            // Falls back to the project's calculators, which needs project to be non-null here.
            if (calculators == null) {
                calculators = project.getCalculatorList();
            }

            // Sorts in place by calculator type display order, then by name. For example, orders 2
            // and 1 put the order-1 calculator first, and two calculators of order 3 fall back to
            // name order. If a lookup throws, the error is handed to the app handler and the pair
            // compares as equal (0).
            calculators.OrderList(false, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareByDisplayOrder((Calculator)lhs, (Calculator)rhs);
                }

                public int compareByDisplayOrder(Calculator lhs, Calculator rhs) {
                    try {
                        int lhsOrder = lhs.getCalculatorType().getDisplayOrder();
                        int rhsOrder = rhs.getCalculatorType().getDisplayOrder();
                        int result = 0;

                        if (lhsOrder == rhsOrder) {
                            result = lhs.getName().compareTo(rhs.getName());
                        } else {
                            result = lhsOrder < rhsOrder ? -1 : 1;
                        }

                        return result;
                    } catch (SFAException e) {
                        intellibuildApp.handleException(e, getActivity());
                    } catch (DatabaseException e) {
                        intellibuildApp.handleException(e, getActivity());
                    }
                    return 0;
                }
            });

            for (Calculator calc : calculators) {
                table.addCell(createCell(new Paragraph(calc.getNameText() + ":", fonts.get(PDFGenerator.FontType.GENERAL)),false, false));
                table.addCell(createCell(new Paragraph(calc.getSummaryText(), fonts.get(PDFGenerator.FontType.GENERAL)),false, false));
            }

            // Appends one "Material Orders:" row listing the project's ad hoc RFQ names joined by
            // ", ". The row is skipped when the project has none.
            if (addAdHocOrders) {
                RequestForQuoteList adHocRfqs = project.getAdHocRfqList();
                if (adHocRfqs.size() > 0) {
                    Vector names = adHocRfqs.getPropertyValues("getName");
                    table.addCell(createCell(new Paragraph("Material Orders:", fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
                    table.addCell(createCell(new Paragraph(DataHelper.GetDelimiterSeparatedList(names.toArray(), ", ", false), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
                }
            }
        }

        pdfDocument.add(table);

        return this;
    }

    /**
     * Column widths must match the header's cell count: 6 for Code, Image, Description, Quantity,
     * Unit, Notes, and 8 once prices adds Price and Total. Both arrays sum to 1.0, for example
     * 0.24+0.125+0.34+0.10+0.09+0.105.
     */
    public MaterialListPdfBuilder addMaterialList() throws SFAException,  DocumentException, IOException {
        float[] colWidth;
        colWidth = new float[] { 0.24f, 0.125f, 0.34f, 0.10f, 0.09f, 0.105f };
        if (prices != null) {
            colWidth = new float[] { 0.125f, 0.125f, 0.215f, 0.10f, 0.09f, 0.105f, 0.115f, 0.125f };
        }

        // The RFQ lookup is built from the whole list before either filter runs, so both filter
        // predicates can resolve every material's RFQ by id. Calculator-derived sections are
        // written before ad hoc orders.
        if (isDetailed) {
            HashMap<String, RequestForQuote> rfqsById = new HashMap<String, RequestForQuote>();

            for (RequestForQuoteMaterial rfqMaterial : materialList) {
                if (!rfqsById.containsKey(rfqMaterial.getRfqId())) {
                    rfqsById.put(rfqMaterial.getRfqId(), rfqMaterial.getRFQ());
                }
            }

            addCalculatorDetails(colWidth, rfqsById);
            addMaterialOrderDetails(colWidth, rfqsById);
        } else {
            addMaterialSummaryTable(colWidth, materialList);
        }
        return this;
    }

    /**
     * Six widths for PRODUCT, DESCRIPTION, UNIT, QTY, UNIT PRICE and NET AMOUNT, summing to 1.0.
     * Most of the width (0.5) goes to the description column.
     */
    public MaterialListPdfBuilder addMaterialListForRepQuote() throws SFAException,  DocumentException, IOException {
        float[] colWidthForRepQuote;
        colWidthForRepQuote = new float[] { 0.15f, 0.5f, 0.05f, 0.1f, 0.1f, 0.1f };


        addMaterialSummaryTableForRepQuote(colWidthForRepQuote, materialList);
        return this;
    }

    /**
     * Keeps ad hoc, non-water materials, sorts them by RFQ name, and groups them per RFQ. Each
     * group is then written as a heading with the RFQ's name followed by its own material table.
     */
    public void addMaterialOrderDetails(float[] colWidth, final HashMap<String, RequestForQuote> rfqsById) throws DocumentException, IOException {
        HashMap<String, RequestForQuoteMaterialList> materialLists = new LinkedHashMap<>();

        //Filter by ad hoc non-water items
        materialList.filter(new FilterPredicate() {
            @Override
            public boolean apply(Object item) {
                return isAdHocNonWaterMaterial((RequestForQuoteMaterial)item);
            }

            public boolean isAdHocNonWaterMaterial(RequestForQuoteMaterial material) {
                // rfqsById.get cannot miss here, because the map was filled from this same list in
                // addMaterialList.
                return rfqsById.get(material.getRfqId()).getIsAdHoc() && material.getMaterialId() != MaterialConstants.WATER_ID;
            }
        });

        //Order by Rfq name
        materialList.OrderList(false, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareByRfqName((RequestForQuoteMaterial)lhs, (RequestForQuoteMaterial)rhs);
            }

            public int compareByRfqName(RequestForQuoteMaterial lhs, RequestForQuoteMaterial rhs) {
                // Compares the right-hand item's RFQ name with the left-hand one's, which gives
                // descending name order for this comparator.
                return rfqsById.get(rhs.getRfqId()).getName().compareTo(rfqsById.get(lhs.getRfqId()).getName());
            }
        });

        //Group by rfq
        for (RequestForQuoteMaterial material : materialList) {
            if (!materialLists.containsKey(material.getRfqId())) {
                materialLists.put(material.getRfqId(), new RequestForQuoteMaterialList());
            }

            materialLists.get(material.getRfqId()).add(material);
        }

        //Print
        for (Map.Entry<String, RequestForQuoteMaterialList> entry : materialLists.entrySet())
        {
            Paragraph calcSummary = new Paragraph(rfqsById.get(entry.getKey()).getName(), fonts.get(PDFGenerator.FontType.TERMS_HEADER));
            calcSummary.setSpacingAfter(6);
            pdfDocument.add(calcSummary);

            // Resetting here makes each group's totals row cover only that RFQ's items.
            totalValue = 0;
            addMaterialSummaryTable(colWidth, entry.getValue());
        }
    }
    /**
     * Turns null into "" so a Paragraph always gets text.
     */
    private String getStringWithNullCheck(String value) {
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Keeps non-ad-hoc materials, maps each material's calculator to its top-level calculator, and
     * groups materials by that calculator's type. Like materials within a type are merged, and
     * each type gets a heading, a calculator summary, a table and a water line, ordered by type
     * display order.
     */
    public void addCalculatorDetails(float[] colWidth, final HashMap<String, RequestForQuote> rfqsById) throws SFAException, DocumentException, IOException {
        //Filter by non ad hoc materials
        materialList.filter(new FilterPredicate() {
            @Override
            public boolean apply(Object item) {
                return isNotAdHocMaterial((RequestForQuoteMaterial)item);
            }

            public boolean isNotAdHocMaterial(RequestForQuoteMaterial material) {
                return !rfqsById.get(material.getRfqId()).getIsAdHoc();
            }

        });

        HashMap<Long, CalculatorList> calculatorsByType = new HashMap<>();
        HashMap<Long, RequestForQuoteMaterialList> materialsByType = new HashMap<>();
        HashMap<String, Calculator> calculatorsByMaterialCalculator = new HashMap<>();


        //Grab all the calculators we need and map each one to its parent
        Vector calculatorIds = materialList.getPropertyValues("getCalculatorId");
        // Fetches the materials' calculators together with their parents, so the parent lookup
        // below can find them in this same list.
        CalculatorList calculators = new CalculatorFactory().CreatePopulatedListForCalculatorIdsWithParents(calculatorIds);

        for (Calculator calc : calculators) {
            // A calculator with no parent id maps to itself; a child maps to its parent. Materials
            // from child calculators are therefore grouped under the parent's type.
            if (DataHelper.stringIsNullOrEmpty(calc.getParentCalculatorId(), true))  {
                //Just add
                calculatorsByMaterialCalculator.put(calc.getId(), calc);
            } else {
                //Find the parent and add
                Calculator parentCalc = calculators.FindById(calc.getParentCalculatorId());
                calculatorsByMaterialCalculator.put(calc.getId(), parentCalc);
            }
        }

        //Group by calculator type then add
        for (RequestForQuoteMaterial rfqm : materialList) {
            Calculator calculator = calculatorsByMaterialCalculator.get(rfqm.getCalculatorId());
            long typeId = calculator.getCalculatorTypeId();

            if (!calculatorsByType.containsKey(typeId)) {
                calculatorsByType.put(typeId, new CalculatorList());
            }
            if (calculatorsByType.get(typeId).FindById(calculator.getId()) == null) {
                calculatorsByType.get(typeId).add(calculator);
            }

            if (!materialsByType.containsKey(typeId)) {
                materialsByType.put(typeId, new RequestForQuoteMaterialList());
            }
            // Merging is by material id within a type and changes the first RfqMaterial object in
            // place. For example, sand of 10 and 5 from two calculators of the same type becomes
            // one row of 15, with the weights summed as well.
            RequestForQuoteMaterial rfqMaterial = materialsByType.get(typeId).FindByPropertyValue("getMaterialId", rfqm.getMaterialId());
            if (rfqMaterial == null) {
                materialsByType.get(typeId).add(rfqm);
            } else {
                //Combine like materials
                rfqMaterial.setQuantity(rfqMaterial.getQuantity() + rfqm.getQuantity());

                float weight = rfqMaterial.getWeight();
                rfqMaterial.setWeight(weight + rfqm.getWeight());
            }
        }

        //Order by display order and print output
        Vector<Long> typeIds = new Vector<Long>(materialsByType.keySet());
        // Loads only the types that have materials, already sorted by DisplayOrder ascending,
        // which sets the section order.
        CalculatorTypeList types = (CalculatorTypeList)new CalculatorTypeFactory().CreatePopulatedList(typeIds, "DisplayOrder asc", false);
        int i = 0;

        for (CalculatorType type : types) {
            totalValue = 0;
            CalculatorList calcs = calculatorsByType.get(type.getIdAsLong());;
            PdfPTable table = createMaterialTableHeader(colWidth);
            RequestForQuoteMaterialList materials = materialsByType.get(type.getIdAsLong());

            //Add materials to table
            for (RequestForQuoteMaterial rfqMaterial : materials.removeWaterAndDeletedItems()) {
                addItemToTable(table, rfqMaterial);
            }

            // The heading uses the type name through the first calculator of the group, which is
            // guaranteed to exist (see the grouping above).
            Paragraph calcSummary = new Paragraph(calcs.get(0).getCalculatorType().getName(), fonts.get(PDFGenerator.FontType.TERMS_HEADER));
            calcSummary.setSpacingAfter(6);
            pdfDocument.add(calcSummary);
            // Only the first type's summary carries the date (i == 0), and ad hoc order names are
            // never listed here.
            addCalculatorSummary(calcs, (i == 0), false);
            if (prices != null) {
                createMaterialTotalRow(table);
            }

            pdfDocument.add(table);
            // The water line uses this type's materials only, so each calculator type reports its
            // own water quantity.
            addWaterRecommendation(materials);
            i++;
        }
    }

    /**
     * Writes one header, one row per material after water and deleted items are removed, and a
     * totals row when prices are set. The caller controls totalValue, which this method only adds
     * to.
     */
    public void addMaterialSummaryTable(float[] colWidths, RequestForQuoteMaterialList materialList) throws DocumentException, IOException {
        //Summary document
        PdfPTable table = createMaterialTableHeader(colWidths);

        //Add materials to table
        for (RequestForQuoteMaterial rfqMaterial : materialList.removeWaterAndDeletedItems()) {
            addItemToTable(table, rfqMaterial);
        }

        if (prices != null) {
            createMaterialTotalRow(table);
        }

        pdfDocument.add(table);
    }

    /**
     * Quote-layout version: no totals row is added, and each row is drawn by
     * addItemToTableForRepQuote using the showImages field.
     */
    public void addMaterialSummaryTableForRepQuote(float[] colWidths, RequestForQuoteMaterialList materialList) throws SFAException, DocumentException, IOException {
        //Summary document
        PdfPTable table = createMaterialTableHeaderForRepQuote(colWidths);

        //Add materials to table
        for (RequestForQuoteMaterial rfqMaterial : materialList.removeWaterAndDeletedItems()) {
            addItemToTableForRepQuote(table, rfqMaterial, showImages);
        }
        pdfDocument.add(table);
    }

    /**
     * Fills all 8 priced columns: five blanks, the "Total Incl:" label, the amount, and a blank
     * Notes cell. The amount adds 14% to totalValue, so a total of 1000.00 prints as R1140.00; in
     * trial mode it prints "Buy Pro" instead.
     */
    protected void createMaterialTotalRow(PdfPTable table)
    {
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("",fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("Total Incl: ", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        if(intellibuildApp.isTrialModeActive()){
            table.addCell(createCell(new Paragraph("Buy Pro", fonts.get(PDFGenerator.FontType.TABLE_HEADER)), false,false));
        } else {
            float totalIncVAT = totalValue + ((float) 0.14 * totalValue);
            table.addCell(createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(totalIncVAT, 2, true), fonts.get(PDFGenerator.FontType.TABLE_HEADER)), false, false));
        }
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));

    }

    /**
     * Header cells get top and bottom borders. With prices set, Price and Total go between Unit
     * and Notes, giving the 8-column order the totals row and item rows follow.
     */
    protected PdfPTable createMaterialTableHeader(float[] colWidth){
        PdfPTable table = new PdfPTable(colWidth);
        table.setWidthPercentage(100);
        table.setSpacingBefore(12f);
        table.setSpacingAfter(6f);

        table.addCell(createCell(new Paragraph("Code", fonts.get(PDFGenerator.FontType.TABLE_HEADER)), true, true));
        table.addCell(createCell(new Paragraph("Image", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        table.addCell(createCell(new Paragraph("Description", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        table.addCell(createCell(new Paragraph("Quantity", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        table.addCell(createCell(new Paragraph("Unit", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        if (prices != null) {
            table.addCell(createCell(new Paragraph("Price", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
            table.addCell(createCell(new Paragraph("Total", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        }
        table.addCell(createCell(new Paragraph("Notes", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));

        return table;
    }

    /**
     * Uses no borders by default and has no Notes column. Price headers are added only when prices
     * is set.
     */
    protected PdfPTable createMaterialTableHeaderForRepQuote(float[] colWidth){
        PdfPTable table = new PdfPTable(colWidth);

        table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        table.setWidthPercentage(100);
        table.setSpacingBefore(12f);
        table.setSpacingAfter(6f);

        table.addCell(createCell(new Paragraph("PRODUCT", fonts.get(PDFGenerator.FontType.TABLE_HEADER)), true, true));
        table.addCell(createCell(new Paragraph("DESCRIPTION OF GOODS ", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        table.addCell(createCell(new Paragraph("UNIT", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        table.addCell(createCell(new Paragraph("QTY", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        if (prices != null) {
            table.addCell(createCell(new Paragraph("UNIT PRICE\n(excl)", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
            table.addCell(createCell(new Paragraph("NET AMOUNT\n(excl)", fonts.get(PDFGenerator.FontType.TABLE_HEADER)),true, true));
        }

        return table;
    }

    /**
     * Appends one row matching createMaterialTableHeader: code, image, description, quantity to 2
     * decimals, unit, optional price and total, and an empty Notes cell.
     */
    protected void addItemToTable(PdfPTable table, RequestForQuoteMaterial rfqMaterial) throws BadElementException, IOException {
        Material material = rfqMaterial.getMaterial();
        table.addCell(createCell(new Paragraph(material.getCode(), fonts.get(PDFGenerator.FontType.GENERAL)),false, true));

        Image image = loadImageFromResource(material.getImageResourceId(), 60, 60);

        //If we didnt have a good resource, try using imageName to pull in one from web
        if (material.getImageResourceId() == R.drawable.no_available_image_small) {
            List<Bitmap> webImage = MemoryCacheUtils.findCachedBitmapsForImageUri(com.pelvazo.intellibuild.webservices.WebServices.getImageUrl(material.getImageName(false),
                    IntellibuildUtils.dpToPixel(activity, 64),
                    IntellibuildUtils.dpToPixel(activity, 64)),
                    ImageLoader.getInstance().getMemoryCache());

            //Fall back to the alternative image name
            if (webImage.size() > 0) {
                image = loadImageFromBitmap(webImage.get(0), 60, 60);
            } else {
                List<Bitmap> webImageSmall = MemoryCacheUtils.findCachedBitmapsForImageUri(com.pelvazo.intellibuild.webservices.WebServices.getImageUrl(material.getImageName(true),
                        IntellibuildUtils.dpToPixel(activity, 64),
                        IntellibuildUtils.dpToPixel(activity, 64)),
                        ImageLoader.getInstance().getMemoryCache());

                if (webImageSmall.size() > 0) {
                    image = loadImageFromBitmap(webImageSmall.get(0), 60, 60);
                }
            }
        }
        table.addCell(createImageCell(image, true));

        table.addCell(createCell(new Paragraph(material.getDescription(), fonts.get(PDFGenerator.FontType.GENERAL)),false, true));
        table.addCell(createCell(new Paragraph(BaseCalculatorHelper.floatToString(rfqMaterial.getQuantity(), 2, true), fonts.get(PDFGenerator.FontType.GENERAL)),false, true));
        table.addCell(createCell(new Paragraph(material.getUnitName(), fonts.get(PDFGenerator.FontType.GENERAL)),false, true));


        if (prices != null) {
            // findPrice returns null when no price matches, which prints R0.00 and adds nothing to
            // the total.
            Price price = findPrice(rfqMaterial);

            if (intellibuildApp.isTrialModeActive()) {
                table.addCell(createCell(new Paragraph("Buy Pro", fonts.get(PDFGenerator.FontType.GENERAL)), false, true));
            } else {
                table.addCell(createCell(new Paragraph((price != null ? "R" + BaseCalculatorHelper.floatToString(price.getPrice(), 2, true) : "R0.00"), fonts.get(PDFGenerator.FontType.GENERAL)), false, true));
            }
            // The line amount is quantity times unit price, for example 3 × 12.50 = 37.50. It is
            // added to totalValue even in trial mode, when the cell only shows "Buy Pro".
            float calculatedPrice = (price != null ? rfqMaterial.getQuantity() * price.getPrice() : 0);
            totalValue = totalValue + calculatedPrice;
            if (intellibuildApp.isTrialModeActive()) {
                table.addCell(createCell(new Paragraph("Buy Pro", fonts.get(PDFGenerator.FontType.GENERAL)), false, true));
            } else {
                table.addCell(createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(calculatedPrice, 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, true));
            }
        }

        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.GENERAL)),false, true));
    }

    /**
     * Returns the first price whose RFQ material id matches and whose variant id matches too; both
     * null counts as a match. It assumes prices is non-null, which its only caller checks.
     */
    protected Price findPrice(RequestForQuoteMaterial rfqMaterial) {
        for (Price price : prices) {
            if (price.getRfqMaterialId().equals(rfqMaterial.getId())) {
               if ((price.getMaterialVariantId() == null && rfqMaterial.getMaterialVariantId() == null) ||
                       (price.getMaterialVariantId() != null && price.getMaterialVariantId().equals(rfqMaterial.getMaterialVariantId()))) {
                   return price;
               }
            }
        }

        return null;
    }

    /**
     * A null material gets the placeholder image directly. Otherwise it follows the same resource,
     * main-name cache, alternate-name cache sequence as addItemToTable.
     */
    private Image loadImageFromMaterial(Material material) throws BadElementException, IOException {
        Image image;
        if(null == material){
            image = loadImageFromResource(R.drawable.no_available_image_small, 60, 60);
        }else{
            image = loadImageFromResource(material.getImageResourceId(), 60, 60);
            //If we didnt have a good resource, try using imageName to pull in one from web
            if (material.getImageResourceId() == R.drawable.no_available_image_small) {
                List<Bitmap> webImage = MemoryCacheUtils.findCachedBitmapsForImageUri(com.pelvazo.intellibuild.webservices.WebServices.getImageUrl(material.getImageName(false),
                        IntellibuildUtils.dpToPixel(getActivity(), 64),
                        IntellibuildUtils.dpToPixel(getActivity(), 64)),
                        ImageLoader.getInstance().getMemoryCache());

                //Fall back to the alternative image name
                if (webImage.size() > 0) {
                    image = loadImageFromBitmap(webImage.get(0), 60, 60);
                } else {
                    List<Bitmap> webImageSmall = MemoryCacheUtils.findCachedBitmapsForImageUri(com.pelvazo.intellibuild.webservices.WebServices.getImageUrl(material.getImageName(true),
                            IntellibuildUtils.dpToPixel(getActivity(), 64),
                            IntellibuildUtils.dpToPixel(getActivity(), 64)),
                            ImageLoader.getInstance().getMemoryCache());

                    if (webImageSmall.size() > 0) {
                        image = loadImageFromBitmap(webImageSmall.get(0), 60, 60);
                    }
                }
            }
        }
        return image;
    }

    /**
     * Unlike the Material path, it also tries the cache when the resource load itself returned
     * null.
     */
    private Image loadImageFromMerchantMaterial(MerchantMaterial merchantMaterial) throws BadElementException, IOException {
        Image image;

        image = loadImageFromResource(merchantMaterial.getImageResourceId(), 60, 60);

        //If we didnt have a good resource, try using imageName to pull in one from web
        if (image == null || merchantMaterial.getImageResourceId() == R.drawable.no_available_image_small) {
            List<Bitmap> webImage = MemoryCacheUtils.findCachedBitmapsForImageUri(com.pelvazo.intellibuild.webservices.WebServices.getImageUrl(merchantMaterial.getImageName(false),
                    IntellibuildUtils.dpToPixel(getActivity(), 64),
                    IntellibuildUtils.dpToPixel(getActivity(), 64)),
                    ImageLoader.getInstance().getMemoryCache());

            //Fall back to the alternative image name
            if (webImage.size() > 0) {
                image = loadImageFromBitmap(webImage.get(0), 60, 60);
            } else {
                List<Bitmap> webImageSmall = MemoryCacheUtils.findCachedBitmapsForImageUri(com.pelvazo.intellibuild.webservices.WebServices.getImageUrl(merchantMaterial.getImageName(true),
                        IntellibuildUtils.dpToPixel(getActivity(), 64),
                        IntellibuildUtils.dpToPixel(getActivity(), 64)),
                        ImageLoader.getInstance().getMemoryCache());

                if (webImageSmall.size() > 0) {
                    image = loadImageFromBitmap(webImageSmall.get(0), 60, 60);
                }
            }
        }
        return image;
    }


    /**
     * Draws one quote row. The first column nests the code (and the image when showImage is set),
     * the second nests the description and specifications, then unit, quantity and the quote's
     * prices follow, all with light grey bottom borders only. The quote's prices are queried by
     * quote id for every row.
     */
    protected void addItemToTableForRepQuote(PdfPTable table, RequestForQuoteMaterial rfqMaterial, boolean showImage) throws SFAException, BadElementException, IOException {
        MerchantMaterial merchantMaterial = rfqMaterial.getMerchantMaterial();
        QuoteMaterialPriceList quoteMaterialPrices = new QuoteMaterialPriceFactory().PopulateByQuoteId(quote.getId());

        Image image;

        if (merchantMaterial != null) {
            image = loadImageFromMerchantMaterial(merchantMaterial);
        } else {
            image = loadImageFromMaterial(rfqMaterial.getMaterial());
        }

        // All four colours are set, but the widths passed below use only the bottom border (0.5);
        // createCell reads both arrays as top, right, bottom, left.
        Color[] colours = new Color[] { Color.LIGHT_GRAY, Color.LIGHT_GRAY, Color.LIGHT_GRAY, Color.LIGHT_GRAY };
        PdfPTable nestedTable1 = new PdfPTable(1);
        nestedTable1.getDefaultCell().setBorder(Rectangle.NO_BORDER);


        if (showImage) {
            if (merchantMaterial != null) {
                nestedTable1.addCell(createCell(new Paragraph(getStringWithNullCheck(merchantMaterial.getCode()), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));

            } else {
                nestedTable1.addCell(createCell(new Paragraph(getStringWithNullCheck(rfqMaterial.getMaterial().getCode()), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
            }

            // The image cell is skipped when no image could be loaded, leaving only the code in
            // the column.
            if (image != null) {
                nestedTable1.addCell(createImageCell(image, false));
            }
        } else {
            if (merchantMaterial != null) {
                nestedTable1.addCell(createCell(new Paragraph(merchantMaterial.getCode(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));

            } else {
                nestedTable1.addCell(createCell(new Paragraph(getStringWithNullCheck(rfqMaterial.getMaterial().getCode()), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
            }
        }

        PdfPCell col1 = createCell(new PdfPCell(nestedTable1), colours, new float[] {0f, 0f, 0.5f, 0f}, null);
        if (showImage) {
            // Cuts padding to 1 so the nested code and image fit the narrow product column.
            col1.setPadding(1);
        }
        table.addCell(col1);

        PdfPTable nestedTable2 = new PdfPTable(1);
        nestedTable2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        if (merchantMaterial != null) {
            nestedTable2.addCell(createCell(new Paragraph(getStringWithNullCheck(rfqMaterial.getMaterial().getDescription()), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
            // Merchant specifications take precedence; otherwise the base material's
            // specifications are used.
            if (merchantMaterial.getProductSpecifications() != null) {
                nestedTable2.addCell(createCell(new Paragraph(getStringWithNullCheck(merchantMaterial.getProductSpecifications()), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));

            } else {
                nestedTable2.addCell(createCell(new Paragraph(getStringWithNullCheck(rfqMaterial.getMaterial().getProductSpecifications())), false, false));
            }
        } else {
            nestedTable2.addCell(createCell(new Paragraph(getStringWithNullCheck(rfqMaterial.getMaterial().getDescription()), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
            nestedTable2.addCell(createCell(new Paragraph(getStringWithNullCheck(rfqMaterial.getMaterial().getProductSpecifications()), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        }
        table.addCell(createCell(new PdfPCell(nestedTable2), colours, new float[] {0f, 0f, 0.5f, 0f}, null));

        // Unit comes from the merchant material when present, else from the base material.
        table.addCell(createCell(new Paragraph((merchantMaterial != null ? merchantMaterial.getUnitName() : rfqMaterial.getMaterial().getUnitName()), fonts.get(PDFGenerator.FontType.GENERAL)),colours, new float[] {0f, 0f, 0.5f, 0f},null));
        table.addCell(createCell(new Paragraph(BaseCalculatorHelper.floatToString(rfqMaterial.getQuantity(), 2, true), fonts.get(PDFGenerator.FontType.GENERAL)),colours, new float[] {0f, 0f, 0.5f, 0f}, null));

        // Prices are matched by the RFQ material id as a string. A missing price prints R0.00 and
        // adds 0 to totalValue, otherwise quantity times price per unit is added.
        if (quoteMaterialPrices != null) {
            QuoteMaterialPrice quoteMaterialPrice;
            quoteMaterialPrice = quoteMaterialPrices.FindByPropertyValue("getRequestForQuoteMaterialId", String.valueOf(rfqMaterial.getId()));
            table.addCell(createCell(new Paragraph((quoteMaterialPrice != null ? "R" + BaseCalculatorHelper.floatToString(quoteMaterialPrice.getPricePerUnit(), 2, true) : "R0.00"), fonts.get(PDFGenerator.FontType.GENERAL)), colours, new float[] {0f, 0f, 0.5f, 0f},null));

            float calculatedPrice = (quoteMaterialPrice != null ? rfqMaterial.getQuantity() * quoteMaterialPrice.getPricePerUnit() : 0);
            totalValue = totalValue + calculatedPrice;

            table.addCell(createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(calculatedPrice, 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), colours, new float[] {0f, 0f, 0.5f, 0f}, null));
        }
    }

    /**
     * Unboxes the Boolean flags, so callers must not pass null, and delegates with no background
     * colour.
     */
    protected PdfPCell createCell(Phrase phrase, Boolean drawTopBorder, Boolean drawBottomBorder) {
        return createCell(phrase,(boolean)drawTopBorder, (boolean)drawBottomBorder, null);
    }

    /**
     * Black borders, with 0.5 width at the top and/or bottom only; left and right stay at 0.
     */
    protected PdfPCell createCell(Phrase phrase, boolean drawTopBorder, boolean drawBottomBorder, Color backgroundColor) {
        return createCell(phrase, new Color[] { Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK }, new float[] {(drawTopBorder ? 0.5f : 0f), 0f, (drawBottomBorder ? 0.5f : 0f), 0f}, backgroundColor);
    }

    protected PdfPCell createCell(Image img, boolean drawTopBorder, boolean drawBottomBorder) {
        return createCell(img, new Color[] { Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK }, new float[] {(drawTopBorder ? 0.5f : 0f), 0f, (drawBottomBorder ? 0.5f : 0f), 0f});
    }


    protected PdfPCell createCell(Image img, Color[] borderColours, float[] borderWidths) {
        return createCell(new PdfPCell(img), borderColours, borderWidths, null);
    }

    protected PdfPCell createCell(Phrase phrase, Color[] borderColours, float[] borderWidths, Color backgroundColor) {
        return createCell(new PdfPCell(phrase), borderColours, borderWidths, backgroundColor);
    }

    /**
     * Shared styling step for every overload. Index order in both arrays is top, right, bottom,
     * left. A null array or null colour leaves that property at the cell's default.
     */
    private PdfPCell createCell(PdfPCell cell, Color[] borderColours, float[] borderWidths, Color backgroundColor) {
        if (borderColours != null) {
            cell.setBorderColorTop(borderColours[0]);
            cell.setBorderColorRight(borderColours[1]);
            cell.setBorderColorBottom(borderColours[2]);
            cell.setBorderColorLeft(borderColours[3]);
        }

        if (borderWidths != null) {
            cell.setBorderWidthTop(borderWidths[0]);
            cell.setBorderWidthRight(borderWidths[1]);
            cell.setBorderWidthBottom(borderWidths[2]);
            cell.setBorderWidthLeft(borderWidths[3]);
        }

        if (backgroundColor != null) {
            cell.setBackgroundColor(backgroundColor);
        }

        return cell;
    }

    /**
     * Scales the image to 50% of the cell width, centres it both ways, and draws at most a bottom
     * border.
     */
    private PdfPCell createImageCell(Image img, boolean drawBottomBorder){
        img.setWidthPercentage(50);
        PdfPCell imageCell = new PdfPCell();
        imageCell.addElement(img);
        imageCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        imageCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        return createCell(imageCell, new Color[] { Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK }, new float[] {0f, 0f, (drawBottomBorder ? 0.5f : 0f), 0f }, null);
    }

    /**
     * Water rows are removed from the list when tables are drawn, so the filter is cleared to find
     * the water material again. Its quantity replaces "???" in the recommendation text. The
     * finally block removes water and deleted items again whether or not the lookup succeeded.
     * Returns "" for a null list, no water, or a handled SFAException.
     */
    protected String getWaterRecommendationString(RequestForQuoteMaterialList materialList) {
        if (materialList != null){
            try {
                materialList.clearFilter();
                RequestForQuoteMaterial waterMaterial = materialList.FindByPropertyValue("getMaterialId", MaterialConstants.WATER_ID);
                if (waterMaterial != null) {
                    return intellibuildApp.app().getString(R.string.water_recommendation).replace("???", BaseCalculatorHelper.floatToString(waterMaterial.getQuantity()));
                }
            } catch (SFAException e) {
                intellibuildApp.handleException(e,getActivity());
            } finally {
                materialList.removeWaterAndDeletedItems();
            }
        }

        return "";
    }

    /**
     * Uses the builder's own material list rather than a per-type subset.
     */
    public MaterialListPdfBuilder addWaterRecommendation() throws DocumentException {
        return addWaterRecommendation(materialList);
    }

    /**
     * The paragraph is added even when the text is empty, so the 12pt spacing after it always
     * applies.
     */
    public MaterialListPdfBuilder addWaterRecommendation(RequestForQuoteMaterialList materialList) throws DocumentException {
        Paragraph waterText = new Paragraph(getWaterRecommendationString(materialList), fonts.get(PDFGenerator.FontType.GENERAL));
        waterText.setSpacingAfter(12f);
        waterText.setAlignment(Element.ALIGN_LEFT);
        pdfDocument.add(waterText);
        return this;
    }

    /**
     * Adds the terms section with its heading and the terms text from the app's string resources.
     */
    public MaterialListPdfBuilder addMaterialTcsAndTcs() throws DocumentException {
        addTsAndCs("TERMS AND CONDITIONS:", intellibuildApp.getContext().getString(R.string.pdfTnC));
        return this;
    }
}
