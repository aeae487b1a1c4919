/*
 * Builds a purchase-order or quotation PDF for an order with iText: a logo and PO heading, address
 * and order-detail tables, a material list, and terms with signature fields. The caller calls
 * setMode first, then the add methods. Each method adds one table to the inherited pdfDocument and
 * returns this, so calls can be chained. In Quote mode the RFQ and merchant come from the order's
 * quote, and the material list gains price columns plus delivery, subtotal, VAT and total rows. In
 * any other mode, including a null mode, they come from the order itself and the list shows only
 * code, description and quantity. The price rows share the inherited totalValue.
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
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.Date;

/**
 * Each add method draws from the same order, user and mode, so those must be in place before any
 * of them runs.
 */
public class RepQuotation extends MaterialListPdfBuilder
{
    /**
     * Supplies the contractor's billing address and phone, the "Ordered By" name and the company
     * details added to the terms.
     */
    private User mUser;
    /**
     * Stays null until setMode is called; every check compares it to Quote, so null selects the
     * plain order layout.
     */
    private OrderDialogFragment.Mode mMode;

    /**
     * Assigns order again after super; the mode is not set here and needs a separate setMode call.
     */
    public RepQuotation(Order order, User user, RequestForQuoteMaterialList materialList, AppCompatActivity parent)
    {
        super(order, materialList, parent, false);
        this.order = order;
        this.mUser = user;
    }
    /*********************************************************************************/
    /********************************* OVERRIDES *************************************/
    /*********************************************************************************/

    @Override
    public RepQuotation addTitle()
    {
        // The title step deliberately draws nothing; the sub-header carries the "Purchase Order"
        // heading.
        return this;
    }

    /******************************************************************************/
    /********************************* HEADER AREA ********************************/
    /******************************************************************************/

    public RepQuotation landscape()
    {
        // iText applies a page size from the next page it starts, so call this before content is
        // added.
        pdfDocument.setPageSize(PageSize.A4.rotate());
        return this;
    }

    /**
     * Builds one two-column row: the logo on the left and the right-aligned "Purchase Order" block
     * on the right.
     */
    public RepQuotation addSubHeader() throws DocumentException, IOException
    {
        // Table holding the company logo and the order heading. Made up of 2 columns
        PdfPTable table = new PdfPTable( new float[]{ 0.5f, 0.5f } );
        table.setWidthPercentage(100);
        table.setSpacingBefore(0f);
        table.setSpacingAfter(6f);

        // Loading is already bounded to 80 by 80; scaleToFit below makes sure the image fits that
        // box in the cell.
        Image img = loadImageFromPath(intellibuildApp.COMPANY_LOGO_PATH, 80, 80);
        // When no logo loads, an empty paragraph cell fills the left column so the heading stays
        // on the right; iText drops an incomplete last row from a PdfPTable.
        if (img != null)
        {
            img.scaleToFit(80, 80);
            table.addCell(createCell(img, false, false));
        }
        else
            table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));

        // The heading paragraph holds a nested paragraph for the date and PO number, so the two
        // parts can use different fonts.
        Paragraph orderDetails = new Paragraph("Purchase Order", fonts.get(PDFGenerator.FontType.TITLE));
        // The two leading line breaks push the details below the heading, e.g. two blank lines,
        // then "Date: <today>", then "PO # 1234".
        String orderDetailsText = String.format("%n%n%s%n%s", "Date: " + intellibuildApp.dateToString(new Date()), "PO # " + order.getOrderNumber());
        orderDetails.add( new Paragraph(orderDetailsText, fonts.get(PDFGenerator.FontType.SECTION_HEADER)) );
        orderDetails.setAlignment(Element.ALIGN_RIGHT);
        orderDetails.setSpacingAfter(12);

        PdfPCell orderDetailsCell = createCell(orderDetails, false, false);
        orderDetailsCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.addCell(orderDetailsCell);

        // Add table to document
        pdfDocument.add(table);

        return this;
    }


    /**
     * Fills one five-cell row: contractor details, a "SUPPLIER:" label, merchant details, a
     * "DELIVERY ADDRESS:" label and the address, with widths summing to 1.
     */
    public RepQuotation addAddressDetails() throws DocumentException
    {
        // We want to create a table to hold address information (from and to). Made up of 5 columns
        PdfPTable table = new PdfPTable( new float[]{ 0.23f, 0.15f, 0.23f, 0.15f, 0.24f } );
        table.setWidthPercentage(100);
        table.setSpacingBefore(0f);
        table.setSpacingAfter(6f);

        /*
           Need to create a table of Contractor details, orderer details and delivery address to show on the pdf.
         */
        RequestForQuote rfq;
        // Reads the field directly rather than getMode(); both give the same value.
        if (mMode == OrderDialogFragment.Mode.Quote)
            rfq = order.getQuote().getRFQ();
        else
            rfq = order.getRFQ();

        // Starts empty so a user with neither address nor work number still gets a cell, keeping
        // the row complete.
        String contractorDetailsString = "";
        if (mUser.getAddress() != null)
            contractorDetailsString = mUser.getAddress().getFormattedBillingAddress("\n");

        // The work number goes on its own line after the address lines; a null or empty number is
        // left out.
        if (mUser.getWorkTelephoneNumber() != null && !mUser.getWorkTelephoneNumber().isEmpty())
            contractorDetailsString += "\n" + mUser.getWorkTelephoneNumber();


        /*
           Setup the orderer details
         */
        table.addCell(createCell(new Paragraph(contractorDetailsString, fonts.get(PDFGenerator.FontType.GENERAL)), true, false));

        table.addCell(createCell(new Paragraph("SUPPLIER: ", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), true, false));
        Merchant merchant;
        if(mMode == OrderDialogFragment.Mode.Quote)
            merchant = order.getQuote().getMerchant();
        else
            merchant = order.getMerchant();
        String merchantAccountDetails = "";
        // Three cases: a null rep name marks a cash purchase with "CashPurchase" as the account;
        // an empty name omits the rep line; otherwise the rep name is the first line, e.g.
        // "Jo\nAcme\nPhone 011\nAccount No: 42".
        if(order.getSalesRepName() != null)
            if(order.getSalesRepName().isEmpty())
                merchantAccountDetails =
                        String.format("%s%nPhone %s%nAccount No: %s",
                                merchant.getName(),
                                merchant.getTelephoneNumber(),order.getMerchantAccountNumber()
                        );
            else
                merchantAccountDetails =
                        String.format("%s%n%s%nPhone %s%nAccount No: %s",
                                order.getSalesRepName(),
                                merchant.getName(),
                                merchant.getTelephoneNumber(),
                                order.getMerchantAccountNumber()
                        );
        else
            merchantAccountDetails =
                    String.format("%s%nPhone %s%nAccount No: %s",
                            merchant.getName(),
                            merchant.getTelephoneNumber(),
                            "CashPurchase"
                    );
        table.addCell(createCell(new Paragraph(merchantAccountDetails, fonts.get(PDFGenerator.FontType.GENERAL)), true, false));

        table.addCell(createCell(new Paragraph(String.format("%s%n%s: ", "DELIVERY", "ADDRESS"), fonts.get(PDFGenerator.FontType.SECTION_HEADER)), true, false));
        String customerAddress;
        // Falls back in order: the RFQ address, then the order's own address object, then a fixed
        // placeholder text.
        if(rfq.getAddress() == null)
            if(order.getAddressObject() == null)
                customerAddress = "No Address for Order";
            else
                customerAddress = order.getAddressObject().getFormattedDeliveryAddress("\n");
        else
            customerAddress = rfq.getAddress().getFormattedDeliveryAddress("\n");
        table.addCell(createCell(new Paragraph(customerAddress, fonts.get(PDFGenerator.FontType.GENERAL)), true, false));

        // Add table to document
        pdfDocument.add(table);

        return this;
    }

    /**
     * Draws four coloured header cells, then one data row in the same column order, giving exactly
     * two full rows.
     */
    public RepQuotation addOrderDetails() throws DocumentException
    {
        // We want to create a table to hold order details. Made up of 4 columns with 2 rows
        PdfPTable table = new PdfPTable( new float[]{ 0.25f, 0.25f, 0.25f, 0.25f } );
        table.setWidthPercentage(100);
        table.setSpacingBefore(0f);
        table.setSpacingAfter(6f);

        // Table Header Rows - white on orange
        Font headerFont = fonts.get(PDFGenerator.FontType.SECONDARY_HEADER);
        Color headerBackgroundColor = getHeaderBackgroundColor();

        table.addCell(createCell(createParagraph("RFQ No.",       headerFont, Element.ALIGN_CENTER), true, false, headerBackgroundColor));
        table.addCell(createCell(createParagraph("Project",       headerFont, Element.ALIGN_CENTER), true, false, headerBackgroundColor));
        table.addCell(createCell(createParagraph("Ordered By",    headerFont, Element.ALIGN_CENTER), true, false, headerBackgroundColor));
        table.addCell(createCell(createParagraph("Date Required", headerFont, Element.ALIGN_CENTER), true, false, headerBackgroundColor));

        // Table data row
        if(getMode() == OrderDialogFragment.Mode.Quote)
        {
            // In Quote mode the RFQ code and project name come through the quote, matching the
            // source chosen in addAddressDetails.
            table.addCell(createCell(new Paragraph(order.getQuote().getRFQ().getCode(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
            table.addCell(createCell(new Paragraph(order.getQuote().getRFQ().getProject().getName(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        }
        else
        {
            table.addCell(createCell(new Paragraph(order.getRFQ().getCode(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
            table.addCell(createCell(new Paragraph(order.getRFQ().getProject().getName(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        }

        // The name is joined with a single space.
        table.addCell(createCell(new Paragraph(mUser.getFirstName() + " "  + mUser.getLastName(), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        table.addCell(createCell(new Paragraph(DataHelper.FormatDate(order.getDateRequired(), DataHelper.DateFormatToUse.STANDARD), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));

        // Add table to document
        pdfDocument.add(table);
        return this;
    }

    /*********************************************************************************/
    /**************************** MATERIAL LIST AREA *********************************/
    /*********************************************************************************/

    /**
     * Overrides the base addMaterialList() method to create a material list that contains stock code,
     * description, quantity and, in quote mode, unit price and line total.
     * @throws DocumentException
     */
    @Override
    public RepQuotation addMaterialList() throws DocumentException
    {
        PdfPTable table;
        // The column widths must match the header cells that createMaterialTableHeader adds: five
        // in Quote mode, three otherwise.
        if (getMode() == OrderDialogFragment.Mode.Quote)
        {
            // create the header with additional columns Unit Price and Line Price
            float[] width = new float[]{ 0.2f, 0.2f, 0.3f, 0.15f, 0.15f };
            table = createMaterialTableHeader(width);
        }
        else
        {
            float[] width = new float[]{ 0.2f, 0.6f, 0.2f };
            table = createMaterialTableHeader(width);
        }

        /*
            Add all selected rows to the table.
         */
        int row = 0;
        // Mutates the shared material list before the loop, so its filtered items are also what
        // any later step sees.
        materialList.removeWaterAndDeletedItems();
        for (RequestForQuoteMaterial item : materialList)
        {
            if (item.getSelected())
            {
                // Get the appropriate row background.
                Color rowColor;
                // Odd positions get the tinted background and even ones white, e.g. positions 0,
                // 1, 2 come out white, tinted, white.
                if (row % 2 != 0)
                    rowColor = getAlternateRowBackgroundColor();
                else
                    rowColor = Color.WHITE;

                addItemToTable(table, item, rowColor);
            }
            // The counter advances for every item, selected or not, so the stripe follows the
            // item's position in the list.
            row++;
        }

        // Only Quote mode has price columns, so only it gets the fee and total rows; each fills
        // exactly five cells.
        if (getMode() == OrderDialogFragment.Mode.Quote)
        {
            // Add additional rows as required. Set the row colour
            Color rowColor;
            if (row % 2 != 0)
                rowColor = getAlternateRowBackgroundColor();
            else
                rowColor = Color.WHITE;

            // The fee row takes the next stripe colour after the last list position, since row now
            // equals the item count.
            addDeliveryFeeToTable(table, rowColor);

            // The fee has already been added to totalValue, so the subtotal and VAT include the
            // delivery fee.
            createMaterialSubTotalRow(table);
            createMaterialVatRow(table);
            createMaterialTotalRow(table);
        }

        // Add the table to doc
        pdfDocument.add(table);
        return this;
    }

    /**
     * Adds a delivery fee value to the PDF Quote Document
     * @param table
     * @param color
     */
    protected void addDeliveryFeeToTable(PdfPTable table, Color color)
    {
        // Get the populated quote object.
        Quote quote = (Quote) new QuoteFactory().CreatePopulatedInstance(order.getQuoteId(), false);

        // DELIVERY FEE ROW
        table.addCell(createCell(new Paragraph("Delivery Fee", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, color));
        // Three blank cells put the fee amount under the Line Total column of the five-column
        // table.
        table.addCell(createCell(new Paragraph(""), false, true, color));
        table.addCell(createCell(new Paragraph(""), false, true, color));
        table.addCell(createCell(new Paragraph(""), false, true, color));
        // Trial mode hides the amount, but the fee is still added to totalValue afterwards, so the
        // totals rows use it too.
        if (intellibuildApp.isTrialModeActive())
            table.addCell(createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, color));
        else
            table.addCell(createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(quote.getDeliveryFee(), 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, color));

        // The final total row has to add the delivery fee.
        totalValue += quote.getDeliveryFee();
    }

    /**
     * Sets the alignment on the paragraph itself, because header and signature cells align through
     * their content.
     */
    private Paragraph createParagraph(String text, Font font, int align)
    {
        Paragraph p = new Paragraph(text, font);
        p.setAlignment(align);
        return p;
    }

    /**
     * Adds a "Subtotal" material row to the table. It shows the total value of the materials excluding VAT
     * @param table <PdfPTable> - the table to add the Subtotal row to.
     * @return void
     */
    private void createMaterialSubTotalRow(PdfPTable table)
    {
        // Three empty cells put the label under Unit Price and the amount under Line Total.
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));

        table.addCell(createCell(new Paragraph("Subtotal", fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        // The amount shown is totalValue rounded to two places, e.g. 10.034 shows as R10.03.
        if (intellibuildApp.isTrialModeActive())
            table.addCell(createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        else
            table.addCell(createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(BaseCalculatorHelper.roundFloat(totalValue, 2), 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
    }

    /**
     * Adds a "VAT" material row to the table. It shows the VAT on the total value of the materials
     * @param table <PdfPTable> - the table to add the VAT row to.
     * @return void
     */
    private void createMaterialVatRow(PdfPTable table)
    {
        // Leading blanks align with the subtotal row above.
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));

        table.addCell(createCell(new Paragraph("VAT 15%", fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        // VAT is 15% of totalValue rounded to cents, e.g. 10.03 × 0.15 = 1.5045, shown as R1.50.
        if (intellibuildApp.isTrialModeActive())
            table.addCell(createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        else
            table.addCell(createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(BaseCalculatorHelper.roundFloat(totalValue * 0.15f, 2), 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
    }

    /**
     * Adds a "TOTAL" material row to the table. It shows the total value of the materials including VAT
     * @param table <PdfPTable> - the table to add the TOTAL column to.
     * @return void
     */
    @Override
    protected void createMaterialTotalRow(PdfPTable table)
    {
        // Same layout as the subtotal row, with the label and amount in the last two columns.
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.SECTION_HEADER)), false, false));

        table.addCell(createCell(new Paragraph("Total", fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        if (intellibuildApp.isTrialModeActive())
            table.addCell(createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        else
        {
            // The total is the sum of the two rounded figures shown above, e.g. 10.03 + 1.50 =
            // R11.53, so the printed rows add up.
            float totalWithVat = BaseCalculatorHelper.roundFloat(totalValue, 2);
            float vat          = BaseCalculatorHelper.roundFloat(totalValue*0.15f, 2);
            totalWithVat += vat;

            table.addCell(createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(totalWithVat, 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, false));
        }
    }

    /*********************************************************************************/
    /*************************** TERMS AND CONDITIONS AREA ***************************/
    /*********************************************************************************/

    /**
     * Rep Quotations require the orderer's details (contractor details) to be added to the terms and conditions.
     * @return
     * @throws DocumentException
     */
    @Override
    public MaterialListPdfBuilder addMaterialTcsAndTcs() throws DocumentException
    {
        // Table holding the terms and conditions and the signature fields. Made up of 3 columns with 2 rows
        PdfPTable table = new PdfPTable( new float[]{ 0.5f, 0.25f, 0.25f } );
        table.setWidthPercentage(100);
        table.setSpacingBefore(0f);
        table.setSpacingAfter(6f);

        /*
            Add the customer Orderer details to the Terms and conditions
         */
        Merchant merchant;
        // The merchant chosen here is only used to pick its terms text.
        if(mMode == OrderDialogFragment.Mode.Quote)
            merchant = order.getQuote().getMerchant();
        else
            merchant = order.getMerchant();

        // Each line starts with six spaces, and the billing address is joined with a newline plus
        // six spaces so its lines stay indented; null fields become empty text through
        // checkString.
        String customerDetails = String.format("      %s%n      %s%n      Phone %s%n      %s",
                checkString(mUser.getCompanyName()),
                (mUser.getAddress()!=null?mUser.getAddress().getFormattedBillingAddress("\n      "):""),
                checkString(mUser.getTelephoneNumber()),
                checkString(mUser.getEmailAddress())
        );

        String MerchantTnC = "";
        // Merchant terms are used only when present and non-empty; otherwise the app's string
        // resource is the default.
        if(merchant != null && merchant.getTermsAndConditions() != null && merchant.getTermsAndConditions().length() > 0)
            // Escape '%' so the merchant's text is not read as format specifiers
            MerchantTnC = merchant.getTermsAndConditions().replace("%", "%%") + "%s";
        else
            MerchantTnC = intellibuildApp.getContext().getString(R.string.orderPdfTnC) + "%s";

        // The single %s that was appended receives the customer block, so the details always
        // appear after the terms text; the resource text is not escaped and is used directly as
        // the pattern.
        MerchantTnC = String.format(MerchantTnC, customerDetails);

        // Six cells make two full rows of the three-column table: the terms and two blanks, then a
        // blank with "Authorized By" and "Date".
        table.addCell(createCell(new Paragraph(MerchantTnC, fonts.get(PDFGenerator.FontType.TERMS)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.TERMS)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.TERMS)), false, false));
        table.addCell(createCell(new Paragraph("", fonts.get(PDFGenerator.FontType.TERMS)), false, false));
        // These cells pass null as the background, unlike the coloured header cells.
        table.addCell(createCell(createParagraph("Authorized By", fonts.get(PDFGenerator.FontType.TERMS), Element.ALIGN_RIGHT), true, false, null));
        table.addCell(createCell(createParagraph("Date", fonts.get(PDFGenerator.FontType.TERMS), Element.ALIGN_RIGHT), true, false, null));

        // Add table to document
        pdfDocument.add(table);
        return this;
    }

    /**
     * Turns null into an empty string so String.format prints nothing instead of "null".
     */
    private String checkString(String in)
    {
        if (in == null) return "";
        return in;
    }

    /* ******************************************************************************* */
    @Override
    protected PdfPTable createMaterialTableHeader(float widths[])
    {
        // Create the table with the column widths defined by widths - array of floats
        PdfPTable table = new PdfPTable(widths);
        // Unlike the other tables it leaves 12 points of space before, separating the list from
        // the order details.
        table.setWidthPercentage(100);
        table.setSpacingBefore(12f);
        table.setSpacingAfter(6f);

        // Table Header Rows - white on orange
        Font headerFont = fonts.get(PDFGenerator.FontType.SECONDARY_HEADER);
        Color headerBackgroundColor = getHeaderBackgroundColor();

        // Header
        table.addCell(createCell(createParagraph("Stock Code", headerFont, Element.ALIGN_CENTER), true, true, headerBackgroundColor));
        table.addCell(createCell(createParagraph("Description", headerFont, Element.ALIGN_CENTER), true, true, headerBackgroundColor));
        table.addCell(createCell(createParagraph("Qty", headerFont, Element.ALIGN_CENTER), true, true, headerBackgroundColor));
        // Must see the same mode as the caller's width array; a mode change between them would
        // leave the header with a different number of cells than columns.
        if (mMode == OrderDialogFragment.Mode.Quote)
        {
            table.addCell(createCell(createParagraph("Unit Price", headerFont, Element.ALIGN_CENTER), true, true, headerBackgroundColor));
            table.addCell(createCell(createParagraph("Line Total", headerFont, Element.ALIGN_CENTER), true, true, headerBackgroundColor));
        }

        return table;
    }

    /**
     * Adds three cells per item, or five in Quote mode, matching the header count for the same
     * mode.
     */
    protected void addItemToTable(PdfPTable table, RequestForQuoteMaterial item, Color rowColor)
    {
        Material mat = item.getMaterial();
        table.addCell(createCell(new Paragraph(mat.getCode(), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, rowColor));
        table.addCell(createCell(new Paragraph(mat.getDescription(), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, rowColor));
        table.addCell(createCell(new Paragraph(BaseCalculatorHelper.floatToString(item.getQuantity()), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, rowColor));
        // In Quote mode a missing price shows R0.00 and adds 0 to the total rather than failing.
        if (mMode == OrderDialogFragment.Mode.Quote)
        {
            // extract unit price
            Price price = findPrice(item);

            // Cell - Unit Price
            if (intellibuildApp.isTrialModeActive())
                table.addCell(createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, rowColor));
            else
                table.addCell(createCell(new Paragraph(price != null?("R" + BaseCalculatorHelper.floatToString(price.getPrice(), 2, true)):"R0.00", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, rowColor));

            // Cell - Total Price: the line total is rounded before it is added to the running total
            float total = BaseCalculatorHelper.roundFloat((price != null)?(price.getPrice() * item.getQuantity()):0.0f, 2);
            // Each line total is rounded before it is added, e.g. 12.5 × 3 = 37.50, so the
            // subtotal is the sum of the printed line totals.
            totalValue += total;

            if (intellibuildApp.isTrialModeActive())
                table.addCell(createCell(new Paragraph("Trial", fonts.get(PDFGenerator.FontType.GENERAL)), false, true, rowColor));
            else
                table.addCell(createCell(new Paragraph("R" + BaseCalculatorHelper.floatToString(total, 2, true), fonts.get(PDFGenerator.FontType.GENERAL)), false, true, rowColor));
        }
    }

    @Override
    protected void updateFonts()
    {
        // The base fonts load first; the puts below then replace those entries for this layout.
        super.updateFonts();

        // Update the fonts for use in QUOTES
        fonts.put(PDFGenerator.FontType.TITLE, new Font(Font.HELVETICA, 20, Font.NORMAL, Color.getHSBColor(2f/3f, 0f, 0.6509804f)));
        // Section headers use the same colour as the header cell backgrounds, while the TITLE and
        // TERMS fonts above use HSB saturation 0, which gives a gray whatever the hue.
        fonts.put(PDFGenerator.FontType.SECTION_HEADER, new Font(Font.HELVETICA, 11, Font.NORMAL, getHeaderBackgroundColor()));
        fonts.put(PDFGenerator.FontType.SECONDARY_HEADER, new Font(Font.HELVETICA, 11, Font.NORMAL, Color.WHITE));
        fonts.put(PDFGenerator.FontType.TABLE_HEADER, new Font(Font.HELVETICA, 11, Font.BOLD, Color.WHITE));
        fonts.put(PDFGenerator.FontType.TERMS, new Font(Font.HELVETICA, 9, Font.NORMAL, Color.getHSBColor(2f/3f, 0f, 0.6509804f)));
        fonts.put(PDFGenerator.FontType.GENERAL, new Font(Font.HELVETICA, 11, Font.NORMAL, Color.GRAY));
    }

    /**
     * Returns a Color for use as background color for table header rows
     * @return <Color>
     */
    private Color getHeaderBackgroundColor()
    {
        // Returns a new Color on each call, used for both header cell backgrounds and the
        // SECTION_HEADER font.
        return new Color(155, 71, 25);
    }

    /**
     * Returns a color for use as the background color in alternate table rows
     * @return <Color> - an R,G,B colour
     */
    private Color getAlternateRowBackgroundColor()
    {
        // Tint for odd stripe positions in the material list and the delivery fee row.
        return new Color(254, 233, 219);
    }

    /**
     * The material list and order details read the mode through this getter, while other methods
     * read the field directly.
     */
    public OrderDialogFragment.Mode getMode()
    {
        return mMode;
    }

    /**
     * Set this before any add method runs, because the mode decides the RFQ and merchant source,
     * the column count and the price rows.
     */
    public void setMode(OrderDialogFragment.Mode mMode)
    {
        this.mMode = mMode;
    }
}
