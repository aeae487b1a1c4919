/*
 * Builds a purchase-order PDF by writing a series of tables into the inherited pdfDocument: a logo
 * and PO-number header, billing, supplier and delivery addresses, an order summary row, the
 * selected materials, and a terms block with sign-off headings. The mode set through setMode
 * decides whether RFQ and merchant data come from the order's quote or from the order itself, and
 * whether price columns, a delivery fee and subtotal, VAT and total rows are drawn. Money is
 * summed in the inherited totalValue: item rows and the delivery fee add to it and the three total
 * rows only read it, so those rows must come after every priced row. When trial mode is active,
 * every amount is printed as "Trial".
 */
package com.pelvazo.intellibuild.utils;

import java.awt.Color;

import android.support.v7.app.AppCompatActivity;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.adapters.Price;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.Merchant;
import com.pelvazo.intellibuild.businessobjects.Order;
import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.businessobjects.QuoteFactory;
import com.pelvazo.intellibuild.businessobjects.RequestForQuote;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterial;
import com.pelvazo.intellibuild.businessobjects.RequestForQuoteMaterialList;
import com.pelvazo.intellibuild.businessobjects.User;
import com.pelvazo.intellibuild.calculations.helpers.BaseCalculatorHelper;
import com.pelvazo.intellibuild.fragments.OrderDialogFragment;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.Date;

public class OrderForm extends MaterialListPdfBuilder {

    /**
     * Supplies the billing address, work and main phone numbers, first and last name, company name
     * and email used by the address, order-details and terms sections.
     */
    private User mUser;
    /**
     * Stays null until setMode is called. Null never equals Quote, so an unset mode takes the
     * non-quote path everywhere.
     */
    private OrderDialogFragment.Mode mMode;

    public OrderForm(Order order, User user, RequestForQuoteMaterialList materialList, AppCompatActivity context) {
        super (order, materialList, context, false);
        // Keeps the order in the inherited field that every section below reads.
        this.order = order;
        this.mUser = user;
    }

    /**
     * Adds nothing. The "Purchase Order" title is drawn inside the right-hand cell of addSubHeader
     * instead.
     */
    @Override
    public OrderForm addTitle() {
        return this;
    }

    /**
     * Adds a two-column row: the company logo on the left and, on the right, the title with
     * today's date and the PO number beneath it.
     */
    public OrderForm addSubHeader() throws DocumentException, IOException {
            //set up subheader
            PdfPTable table = new PdfPTable(new float[] { 0.5f, 0.5f });
            table.setWidthPercentage(100);
            table.setSpacingBefore(0f);
            table.setSpacingAfter(6);

            // The result is checked for null below, so a missing logo still produces a complete
            // row.
            Image img = loadImageFromPath(intellibuildApp.COMPANY_LOGO_PATH, 80, 80);

            if (img != null) {
                // Scales again after loading so the logo keeps its aspect ratio within an 80 by 80
                // box.
                img.scaleToFit(80, 80);
                PdfPCell logo = createCell(img, false, false);
                table.addCell(logo);
            } else {
                // An empty cell holds the logo's column so the order details still land in the
                // right-hand column of the row.
                PdfPCell space = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
                table.addCell(space);
            }
        Paragraph orderDetails = new Paragraph("Purchase Order", fonts.get(PDFGenerator.FontType.TITLE));
            // The two leading line breaks push the date and PO lines below the larger title text,
            // giving "Date: …" and then "PO # …" on separate lines.
            String details = String.format("%n%n%s%n%s", "Date: " + intellibuildApp.dateToString(new Date()), "PO # " + order.getOrderNumber());
            Paragraph orderNumber = new Paragraph(details, fonts.get(PDFGenerator.FontType.SECTION_HEADER));
            orderDetails.add(orderNumber);
            orderDetails.setAlignment(Paragraph.ALIGN_RIGHT);
            orderDetails.setSpacingAfter(12);

            PdfPCell orderDetailsCell = createCell(orderDetails, false, false);
            orderDetailsCell.setHorizontalAlignment(Paragraph.ALIGN_RIGHT);
            table.addCell(orderDetailsCell);
            pdfDocument.add(table);
            return this;

    }

    /**
     * Adds one five-column row: the user's billing address, a "SUPPLIER:" heading, the merchant
     * details, a delivery heading and the delivery address. Exactly five cells are added, so the
     * row is complete.
     */
    public OrderForm addAddressDetails() throws DocumentException {
        PdfPTable table = new PdfPTable(new float[] { .23f, .15f, .23f, .15f, .24f });
        table.setWidthPercentage(100);
        table.setSpacingBefore(0f);
        table.setSpacingAfter(6);

        // In Quote mode the RFQ is read through the order's quote. Otherwise it is read from the
        // order directly.
        RequestForQuote rfq = mMode==OrderDialogFragment.Mode.Quote?order.getQuote().getRFQ():order.getRFQ();
        String address = "";
        // Without a user address the cell starts empty, and the work phone is added only when it
        // is non-null and non-empty.
        if (mUser.getAddress()!=null)
            address = mUser.getAddress().getFormattedBillingAddress("\n");
        if (mUser.getWorkTelephoneNumber()!=null && !mUser.getWorkTelephoneNumber().isEmpty()) {
            address += "\n" + mUser.getWorkTelephoneNumber();
        }

        PdfPCell addressCell = createCell(new Paragraph(address, fonts.get(PDFGenerator.FontType.GENERAL)), true, false);
        table.addCell(addressCell);

        PdfPCell supplierHeading = createCell(new Paragraph("SUPPLIER: ", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), true, false);
        table.addCell(supplierHeading);

        // Chosen by the same mode rule as the RFQ, so supplier and delivery details come from the
        // same source.
        Merchant merchant = mMode==OrderDialogFragment.Mode.Quote?order.getQuote().getMerchant():order.getMerchant();
        String merchantDetails = "";
        // Three cases. A non-empty sales rep name adds a first line with the rep's name. An empty
        // name omits that line. A null name shows "CashPurchase" in place of the account number.
        if (order.getSalesRepName() != null)
            if (!order.getSalesRepName().isEmpty())
                merchantDetails = String.format("%s%n%s%nPhone %s%nAccount No: %s", order.getSalesRepName(), merchant.getName(), merchant.getTelephoneNumber(), order.getMerchantAccountNumber());
            else
                merchantDetails = String.format("%s%nPhone %s%nAccount No: %s", merchant.getName(), merchant.getTelephoneNumber(), order.getMerchantAccountNumber());
        else
            merchantDetails = String.format("%s%nPhone %s%nAccount No: %s", merchant.getName(), merchant.getTelephoneNumber(), "CashPurchase");
        PdfPCell supplier = createCell(new Paragraph(merchantDetails, fonts.get(PDFGenerator.FontType.GENERAL)), true, false);
        table.addCell(supplier);

        PdfPCell deliveryAddressHeading = createCell(new Paragraph(String.format("%s%n%s: ", "DELIVERY", "ADDRESS"), fonts.get(PDFGenerator.FontType.SECTION_HEADER)), true, false);
        table.addCell(deliveryAddressHeading);

        String deliveryAddress = "";
        // The delivery address comes from the RFQ first, then from the order's own address object,
        // and otherwise the fixed text "No Address for Order" is shown.
        if (rfq.getAddress()==null)
            if (order.getAddressObject()==null)
                deliveryAddress = "No Address for Order";
            else
                deliveryAddress = order.getAddressObject().getFormattedDeliveryAddress("\n");
        else
            deliveryAddress = rfq.getAddress().getFormattedDeliveryAddress("\n");
        PdfPCell deliveryCell = createCell(new Paragraph(deliveryAddress, fonts.get(PDFGenerator.FontType.GENERAL)), true, false);
        table.addCell(deliveryCell);

        pdfDocument.add(table);
        return this;
    }

    /**
     * Adds a four-column block: a shaded heading row (RFQ No., Project, Ordered By, Date Required)
     * followed by one row of values in the same order.
     */
    public OrderForm addOrderDetails() throws DocumentException {
        PdfPTable table = new PdfPTable(new float[] { 0.25f, 0.25f, 0.25f, 0.25f });
        table.setWidthPercentage(100);
        table.setSpacingBefore(0f);
        table.setSpacingAfter(6);

        Font headerFont = fonts.get(PDFGenerator.FontType.SECONDARY_HEADER);
        Color background = getHeaderBackgroundColor();


        PdfPCell rfqCodeHeading = createCell(createParagraph("RFQ No.", headerFont, Paragraph.ALIGN_CENTER), true, false, background);
        table.addCell(rfqCodeHeading);
        PdfPCell projectHeading = createCell(createParagraph("Project", headerFont, Paragraph.ALIGN_CENTER), true, false, background);
        table.addCell(projectHeading);
        PdfPCell orderedByHeading = createCell(createParagraph("Ordered By", headerFont, Paragraph.ALIGN_CENTER), true, false, background);
        table.addCell(orderedByHeading);
        PdfPCell dateRequiredHeading = createCell(createParagraph("Date Required", headerFont, Paragraph.ALIGN_CENTER), true, false, background);
        table.addCell(dateRequiredHeading);

        // The RFQ code and project name follow the same quote-or-order source rule as
        // addAddressDetails.
        if (getMode()== OrderDialogFragment.Mode.Quote) {
            PdfPCell rfqCode = createCell(new Paragraph(order.getQuote().getRFQ().getCode(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(rfqCode);
            PdfPCell projectName = createCell(new Paragraph(order.getQuote().getRFQ().getProject().getName(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(projectName);
        } else {
            PdfPCell rfqCode = createCell(new Paragraph(order.getRFQ().getCode(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(rfqCode);
            PdfPCell projectName = createCell(new Paragraph(order.getRFQ().getProject().getName(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(projectName);
        }
        // Joins first and last name with a single space.
        PdfPCell orderedBy = createCell(new Paragraph(mUser.getFirstName() + " " + mUser.getLastName(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
        table.addCell(orderedBy);

        PdfPCell dateRequired = createCell(new Paragraph(intellibuildApp.dateToString(order.getDateRequired()), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
        table.addCell(dateRequired);

        pdfDocument.add(table);
        return this;
    }

    /**
     * Builds the material table, a six-column layout with price columns in Quote mode or four
     * columns otherwise. Each width array sums to 1 and must match the number of header cells that
     * createMaterialTableHeader adds.
     */
    @Override
    public OrderForm addMaterialList() throws DocumentException {
        PdfPTable table;
        if (this.getMode()== OrderDialogFragment.Mode.Quote)
            table = createMaterialTableHeader(new float[] { 0.15f, 0.25f, 0.1f, 0.2f, 0.15f, 0.15f });
        else
            table = createMaterialTableHeader(new float[] { 0.2f, 0.5f, 0.1f, 0.2f });

        // Changes the shared materialList itself, so later readers of that list also see water and
        // deleted items removed.
        materialList.removeWaterAndDeletedItems();
        int rowNumber = 0;
        // rowNumber counts every item, including unselected ones, so row shading follows list
        // position rather than printed rows. For example, if item 0 is selected, item 1 is not and
        // item 2 is, both printed rows are white.
        for (RequestForQuoteMaterial item : materialList) {
            if (item.getSelected())
                addItemToTable(table, item, rowNumber % 2 != 0 ? getAlternateRowBackgroundColor() : Color.WHITE);
            ++rowNumber;
        }

        // The delivery fee must be added before the subtotal row because it adds to totalValue.
        // Its shading continues from rowNumber after the loop.
        if (this.getMode()== OrderDialogFragment.Mode.Quote) {
            addDeliveryFeeToTable(table, rowNumber % 2 != 0 ? getAlternateRowBackgroundColor() : Color.WHITE);
            this.createMaterialSubTotalRow(table);
            this.createMaterialVatRow(table);
            this.createMaterialTotalRow(table);
        }

        pdfDocument.add(table);
        return this;
    }

    /**
     * Loads the quote again through QuoteFactory using the order's quote id. It then adds one
     * six-cell row (label, four blanks, fee), which fits only the Quote-mode table.
     */
    protected void addDeliveryFeeToTable(PdfPTable table, Color background) {
        QuoteFactory f = new QuoteFactory();
        Quote quote = (Quote) f.CreatePopulatedInstance(order.getQuoteId(), false);

        PdfPCell feesCell = createCell(new Paragraph("Delivery Fee", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
        table.addCell(feesCell);
        table.addCell(createCell(new Paragraph(""), false, true, background));
        table.addCell(createCell(new Paragraph(""), false, true, background));
        table.addCell(createCell(new Paragraph(""), false, true, background));
        table.addCell(createCell(new Paragraph(""), false, true, background));
        PdfPCell priceCell;
        if (intellibuildApp.isTrialModeActive()) {
            priceCell = createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
        } else {
            priceCell = createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(quote.getDeliveryFee(), 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
        }
        table.addCell(priceCell);
        // The fee is added to the total even in trial mode, where only the displayed text changes.
        totalValue += quote.getDeliveryFee();
    }

    /**
     * Wraps text in a paragraph with the given font and alignment so heading cells can be centered
     * or right-aligned.
     */
    private Paragraph createParagraph(String text, Font font, int alignment) {
        Paragraph p = new Paragraph(text, font);
        p.setAlignment(alignment);
        return p;
    }

    /**
     * Adds four blank cells, a "Subtotal" label and the amount, six cells in all to match the
     * Quote-mode table. The amount is totalValue rounded to 2 decimals.
     */
    private void createMaterialSubTotalRow(PdfPTable table) {
        PdfPCell qtyBlankCell = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(qtyBlankCell);
        PdfPCell priceBlankCell2 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell2);
        PdfPCell priceBlankCell3 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell3);
        PdfPCell priceBlankCell4 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell4);
        PdfPCell item = createCell(new Paragraph("Subtotal", fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
        table.addCell(item);
        if (intellibuildApp.isTrialModeActive()) {
            PdfPCell priceCell = createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(priceCell);
        } else {
            PdfPCell priceCell = createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(BaseCalculatorHelper.roundFloat(totalValue, 2), 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(priceCell);
        }
    }

    /**
     * VAT is 15% of totalValue, rounded to 2 decimals. For example, a totalValue of 1234.56 gives
     * 185.184, printed as R185.18.
     */
    private void createMaterialVatRow(PdfPTable table) {
        PdfPCell qtyBlankCell = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(qtyBlankCell);
        PdfPCell priceBlankCell2 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell2);
        PdfPCell priceBlankCell3 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell3);
        PdfPCell priceBlankCell4 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell4);
        PdfPCell item = createCell(new Paragraph("VAT 15%", fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
        table.addCell(item);
        if (intellibuildApp.isTrialModeActive()) {
            PdfPCell priceCell = createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(priceCell);
        } else {
            PdfPCell priceCell = createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(BaseCalculatorHelper.roundFloat((totalValue * 0.15f), 2), 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(priceCell);
        }
    }

    /**
     * Fills the same six-cell layout as the subtotal and VAT rows.
     */
    @Override
    protected void createMaterialTotalRow(PdfPTable table) {
        PdfPCell qtyBlankCell = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(qtyBlankCell);
        PdfPCell priceBlankCell2 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell2);
        PdfPCell priceBlankCell3 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell3);
        PdfPCell priceBlankCell4 = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false);
        table.addCell(priceBlankCell4);
        PdfPCell priceTotal = createCell(new Paragraph("Total", fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
        table.addCell(priceTotal);
        if (intellibuildApp.isTrialModeActive()) {
            PdfPCell grandTotalCell = createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(grandTotalCell);
        } else {
            // Adds the separately rounded subtotal and VAT, so the printed Total always equals the
            // two printed rows above it. With the example above, 1234.56 + 185.18 = 1419.74.
            float grandTotal = BaseCalculatorHelper.roundFloat(totalValue, 2) + BaseCalculatorHelper.roundFloat((totalValue * 0.15f), 2);

            PdfPCell grandTotalCell = createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(grandTotal, 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, false);
            table.addCell(grandTotalCell);
        }
    }

    /**
     * Adds a three-column block. The first row holds the terms text with company details, followed
     * by two empty cells. The second row holds an empty cell and then right-aligned "Authorized
     * By" and "Date" headings.
     */
    @Override
    public MaterialListPdfBuilder addMaterialTcsAndTcs() throws DocumentException {
        PdfPTable table = new PdfPTable(new float[] { 0.5f, 0.25f, 0.25f });
        table.setWidthPercentage(100);
        table.setSpacingBefore(0f);
        table.setSpacingAfter(6);

        // Each line is indented by six spaces. The billing address is joined with a newline plus
        // the same indent, so multi-line addresses stay aligned, and null fields print as empty
        // text through checkString.
        String companyDetails = String.format("      %s%n      %s%n      Phone %s%n      %s",checkString(mUser.getCompanyName()),
                (mUser.getAddress()!=null)?mUser.getAddress().getFormattedBillingAddress("\n      "):"",
                checkString(mUser.getTelephoneNumber()),
                checkString(mUser.getEmailAddress()));
        // The resource text becomes part of the format pattern, so a literal percent sign in that
        // resource has to be written as %%.
        String details = String.format(intellibuildApp.getContext().getString(R.string.orderPdfTnC) + "%s", companyDetails);
        PdfPCell companyDetailsCell = createCell(new Paragraph(details, fonts.get(PDFGenerator.FontType.TERMS)), false, false);
        table.addCell(companyDetailsCell);

        companyDetailsCell = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.TERMS)), false, false);
        table.addCell(companyDetailsCell);

        companyDetailsCell = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.TERMS)), false, false);
        table.addCell(companyDetailsCell);

        companyDetailsCell = createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.TERMS)), false, false);
        table.addCell(companyDetailsCell);

        Paragraph header = createParagraph("Authorized By", fonts.get(PDFGenerator.FontType.TERMS), Paragraph.ALIGN_RIGHT);
        companyDetailsCell = createCell(header, true, false, null);
        table.addCell(companyDetailsCell);

        header = createParagraph("Date", fonts.get(PDFGenerator.FontType.TERMS), Paragraph.ALIGN_RIGHT);
        companyDetailsCell = createCell(header, true, false, null);
        table.addCell(companyDetailsCell);

        pdfDocument.add(table);
        return this;
    }

    /**
     * Maps null to an empty string so String.format never prints "null" for missing user fields.
     */
    private String checkString(String s) {
        return (s==null)?"":s;
    }

    /**
     * Adds the four shared headings, plus Unit Price and Line Total only in Quote mode. This reads
     * mMode directly, the same value that getMode returns elsewhere, so header and row widths stay
     * consistent.
     */
    @Override
    protected PdfPTable createMaterialTableHeader(float[] headerWidths) {
        PdfPTable table = new PdfPTable(headerWidths);
        table.setWidthPercentage(100);
        table.setSpacingBefore(12f);
        table.setSpacingAfter(6);

        Color background = getHeaderBackgroundColor();

        PdfPCell stockCodeCell = createCell(createParagraph("Stock Code", fonts.get(PDFGenerator.FontType.SECONDARY_HEADER), Paragraph.ALIGN_CENTER), true, true, background);
        table.addCell(stockCodeCell);
        PdfPCell descriptionCell = createCell(createParagraph("Description", fonts.get(PDFGenerator.FontType.SECONDARY_HEADER), Paragraph.ALIGN_CENTER), true, true, background);
        table.addCell(descriptionCell);
        PdfPCell unitCell = createCell(createParagraph("Unit", fonts.get(PDFGenerator.FontType.SECONDARY_HEADER), Paragraph.ALIGN_CENTER), true, true, background);
        table.addCell(unitCell);
        PdfPCell qtyCell = createCell(createParagraph("Qty", fonts.get(PDFGenerator.FontType.SECONDARY_HEADER), Paragraph.ALIGN_CENTER), true, true, background);
        table.addCell(qtyCell);
        if (mMode== OrderDialogFragment.Mode.Quote) {
            PdfPCell unitPriceCell = createCell(createParagraph("Unit Price", fonts.get(PDFGenerator.FontType.SECONDARY_HEADER), Paragraph.ALIGN_CENTER), true, true, background);
            table.addCell(unitPriceCell);
            PdfPCell totalCell = createCell(createParagraph("Line Total", fonts.get(PDFGenerator.FontType.SECONDARY_HEADER), Paragraph.ALIGN_CENTER), true, true, background);
            table.addCell(totalCell);
        }

        return table;
    }

    /**
     * Adds code, description, unit and quantity cells. In Quote mode it also adds unit price and
     * line total cells, matching the header built for that mode.
     */
    protected void addItemToTable(PdfPTable table, RequestForQuoteMaterial item, Color background) {
        Material material = item.getMaterial();
        PdfPCell codeCell = createCell(new Paragraph(material.getCode(), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
        table.addCell(codeCell);
        PdfPCell materialNameCell = createCell(new Paragraph(material.getDescription(), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
        table.addCell(materialNameCell);
        PdfPCell measureCell = createCell(new Paragraph(material.getUnitName(), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
        table.addCell(measureCell);
        PdfPCell qtyCell = createCell(new Paragraph(BaseCalculatorHelper.floatToString(item.getQuantity()), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
        table.addCell(qtyCell);

        if (this.getMode()== OrderDialogFragment.Mode.Quote) {
            PdfPCell priceCell;
            // findPrice may return null. In that case the unit price shows R0.00 and the line
            // total is 0.
            Price p = findPrice(item);
            if (intellibuildApp.isTrialModeActive()) {
                priceCell = createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
            } else {
                priceCell = createCell(new Paragraph(p != null ? "R" + BaseCalculatorHelper.floatToString(p.getPrice(), 2, true) : "R0.00", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
            }
            table.addCell(priceCell);
            // Each line total is rounded before it is added, so the subtotal is the sum of the
            // rounded line amounts. For example, 1.333 × 3 = 3.999 is added as 4.00.
            float price = BaseCalculatorHelper.roundFloat(p != null ? (p.getPrice() * item.getQuantity()) : 0, 2);
            // The total grows even in trial mode, as with the delivery fee, so only the displayed
            // text differs.
            totalValue = totalValue + price;
            if (intellibuildApp.isTrialModeActive()) {
                priceCell = createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
            } else {
                priceCell = createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(price, 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, background);
            }
            table.addCell(priceCell);
        }
    }

    /**
     * Calls the parent first, then replaces its entries, so these fonts win for every type set
     * here.
     */
    @Override
    protected void updateFonts() {
        super.updateFonts();
        // Saturation 0 ignores the hue, so this is a gray with brightness 166/255, about RGB
        // 166,166,166.
        fonts.put(PDFGenerator.FontType.TITLE, new Font(Font.HELVETICA, 20, Font.NORMAL, Color.getHSBColor(240f / 360f, 0f, 166f / 255f)));
        // Section headings use the same brown as the header fill, so their text matches the shaded
        // heading cells.
        fonts.put(PDFGenerator.FontType.SECTION_HEADER, new Font(Font.HELVETICA, 11, Font.NORMAL, getHeaderBackgroundColor()));
        fonts.put(PDFGenerator.FontType.SECONDARY_HEADER, new Font(Font.HELVETICA, 11, Font.NORMAL, Color.WHITE));
        fonts.put(PDFGenerator.FontType.TABLE_HEADER, new Font(Font.HELVETICA, 11, Font.BOLD, Color.WHITE));
        fonts.put(PDFGenerator.FontType.TERMS, new Font(Font.HELVETICA, 9, Font.NORMAL, Color.getHSBColor(240f / 360f, 0f, 166f / 255f)));
        fonts.put(PDFGenerator.FontType.GENERAL, new Font(Font.HELVETICA, 11, Font.NORMAL, Color.GRAY));
    }


    /**
     * Returns a new Color on each call. The same brown fills the heading cells and colours the
     * section-header font.
     */
    private Color getHeaderBackgroundColor() {
        return new Color(155, 71, 25);
    }

    /**
     * Light shade used for odd-numbered list positions in the material table.
     */
    private Color getAlternateRowBackgroundColor() {
        return new Color(254, 233, 219);
    }

    /**
     * Read by the row and total builders to decide whether quote pricing is drawn.
     */
    public OrderDialogFragment.Mode getMode() {
        return mMode;
    }

    /**
     * Call before any add method so that data sources and column counts agree throughout one
     * document.
     */
    public void setMode(OrderDialogFragment.Mode mode) {
        mMode = mode;
    }
}
