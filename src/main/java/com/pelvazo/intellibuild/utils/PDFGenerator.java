/*
 * Holds the static PDF helpers behind the builder. Two methods fill a shared fonts map in a
 * standard or one-point-smaller size set, two factories open an A4 document in portrait or
 * landscape that writes into an intellibuild folder on external storage, and two methods hand the
 * finished file to a viewer or a share chooser by intent. The PdfWriter and the fonts map are
 * static, so each new document replaces the writer used by the last one. A page event stamps a
 * trial mark on portrait pages, and generateDummyPDF writes a fixed sample through the same
 * helpers.
 */
package com.pelvazo.intellibuild.utils;

import java.awt.Color;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;

import com.pelvazo.intellibuild.R;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

public class PDFGenerator {
    /**
     * Set by each document factory; because it is static, only the most recently created
     * document's writer is kept here.
     */
    protected static PdfWriter writer = null;
    /**
     * Keyed by FontType; both generators put an entry for every constant, so a lookup for any
     * constant finds a font once either has run.
     */
    protected static LinkedHashMap<FontType, Font> fonts;

    protected static void generateFonts() {
        if (fonts == null) {
            // The capacity hint is smaller than the ten entries added, so the map simply grows.
            fonts = new LinkedHashMap<>(7);
            fonts.put(FontType.TITLE, new Font(Font.HELVETICA, 16, Font.NORMAL));
            fonts.put(FontType.PROJECT_TITLE, new Font(Font.HELVETICA, 16, Font.NORMAL, Color.decode("#800000")));
            fonts.put(FontType.POWERED_BY, new Font(Font.HELVETICA, 8, Font.NORMAL));
            fonts.put(FontType.SECTION_HEADER, new Font(Font.HELVETICA, 11, Font.NORMAL));
            fonts.put(FontType.SECONDARY_HEADER, new Font(Font.HELVETICA, 11, Font.NORMAL));
            fonts.put(FontType.TERMS, new Font(Font.HELVETICA, 9, Font.NORMAL));
            fonts.put(FontType.TERMS_HEADER, new Font(Font.HELVETICA, 11, Font.BOLD | Font.UNDERLINE));
            fonts.put(FontType.FOOTER, new Font(Font.HELVETICA, 8, Font.NORMAL));
            fonts.put(FontType.GENERAL, new Font(Font.HELVETICA, 11, Font.NORMAL));
            fonts.put(FontType.TABLE_HEADER, new Font(Font.HELVETICA, 11, Font.BOLD, Color.BLACK));
        }
    }

    protected static void generateFontsRepQuote() {
        // Same keys and styles as generateFonts with each size one point smaller, such as titles
        // at 15 instead of 16 and terms at 8 instead of 9.
        if (fonts == null) {
            fonts = new LinkedHashMap<>(7);
            fonts.put(FontType.TITLE, new Font(Font.HELVETICA, 15, Font.NORMAL));
            fonts.put(FontType.PROJECT_TITLE, new Font(Font.HELVETICA, 15, Font.NORMAL, Color.decode("#800000")));
            fonts.put(FontType.POWERED_BY, new Font(Font.HELVETICA, 7, Font.NORMAL));
            fonts.put(FontType.SECTION_HEADER, new Font(Font.HELVETICA, 10, Font.NORMAL));
            fonts.put(FontType.SECONDARY_HEADER, new Font(Font.HELVETICA, 10, Font.NORMAL));
            fonts.put(FontType.TERMS, new Font(Font.HELVETICA, 8, Font.NORMAL));
            fonts.put(FontType.TERMS_HEADER, new Font(Font.HELVETICA, 10, Font.BOLD | Font.UNDERLINE));
            fonts.put(FontType.FOOTER, new Font(Font.HELVETICA, 7, Font.NORMAL));
            fonts.put(FontType.GENERAL, new Font(Font.HELVETICA, 10, Font.NORMAL));
            fonts.put(FontType.TABLE_HEADER, new Font(Font.HELVETICA, 10, Font.BOLD, Color.BLACK));
        }
    }

    private static void generatePDFFolder() {
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "intellibuild");
        // mkdir creates only this last folder and its result is ignored, so a failure only shows
        // up when the file stream is opened.
        if (!folder.exists()) folder.mkdir();
    }

    protected static Document getBasicDocument(String path) {
        generatePDFFolder();
        Document document = new Document();
        PdfPageEvent event = new Watermark();
        try {
            // The writer is attached before open so everything added to the document is recorded
            // into the file stream.
            writer = PdfWriter.getInstance(document,
                    new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + "intellibuild" +
                            File.separator + path + ".pdf"));
            // The event is registered before open so the trial mark is applied from the first page
            // on.
            writer.setPageEvent(event);
            document.open();
            document.setPageSize(PageSize.A4);
            generateFonts();
        } catch (DocumentException e) {
            System.err.println(e.getMessage());
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }
        return document;
    }

    protected static Document getBasicDocumentLandscape(String path) {
        generatePDFFolder();
        Document document = new Document();
        new Watermark();
        try {
            writer = PdfWriter.getInstance(document,
                    new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + "intellibuild" +
                            File.separator + path + ".pdf"));
            // keep every page in landscape A4 with narrow margins
            PdfPageEvent event1 = new PdfPageEvent() {
                @Override
                public void onOpenDocument(PdfWriter writer, Document document) {
                    // A4 rotated swaps its sides, giving 842 by 595 points, with 12 points of
                    // margin on every edge.
                    document.setPageSize(PageSize.A4.rotate());
                    document.setMargins(12f, 12f, 12f, 12f);
                }

                @Override
                public void onStartPage(PdfWriter writer, Document document) {
                    document.setPageSize(PageSize.A4.rotate());
                    document.setMargins(12f, 12f, 12f, 12f);
                }

                @Override
                public void onParagraph(PdfWriter writer, Document document, float paragraphPosition) {
                }

                @Override
                public void onParagraphEnd(PdfWriter writer, Document document, float paragraphPosition) {

                }

                @Override
                public void onChapter(PdfWriter writer, Document document, float paragraphPosition, Paragraph title) {

                }

                @Override
                public void onChapterEnd(PdfWriter writer, Document document, float paragraphPosition) {

                }

                @Override
                public void onSection(PdfWriter writer, Document document, float paragraphPosition, int depth, Paragraph title) {

                }

                @Override
                public void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition) {

                }

                @Override
                public void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text) {

                }

                @Override
                public void onEndPage(PdfWriter writer, Document document) {
                    document.setPageSize(PageSize.A4.rotate());
                    document.setMargins(12f, 12f, 12f, 12f);
                }

                @Override
                public void onCloseDocument(PdfWriter writer, Document document) {
                    document.setPageSize(PageSize.A4.rotate());
                    document.setMargins(12f, 12f, 12f, 12f);
                }
            };
            writer.setPageEvent(event1);
            // Setting these before open makes the first page landscape too, since the page events
            // only affect later pages.
            document.setPageSize(PageSize.A4.rotate());
            document.setMargins(12f, 12f, 12f, 12f);
            document.open();
            // Fills the standard set only if the map is empty; the landscape builder clears it
            // afterwards to get the smaller sizes.
            generateFonts();
        } catch (DocumentException e) {
            System.err.println(e.getMessage());
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }
        return document;
    }

    protected static void openPdfViewer(String path) {
        // Builds the same folder and .pdf path as the factories, so the same name passed to both
        // points at the created file.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + "intellibuild" +
                File.separator + path + ".pdf")), "application/pdf");
        // The intent is started from the application context rather than an activity, and Android
        // requires a new task for that.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intellibuildApp.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without any PDF viewer installed the user gets a toast instead of a crash.
            intellibuildApp.ShowToastFromAnyThread("No Application Available to View PDF");
        }
    }

    protected static void sharePdf(String path, String subject, String htmlText) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The HTML body is converted to styled text for the mail body, while the PDF goes in as an
        // attached file URI.
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlText));
        emailIntent.putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + "intellibuild" + File.separator + path + ".pdf")));
        Intent chooserIntent = Intent.createChooser(emailIntent, "Share via");
        // Unlike openPdfViewer, no exception is caught here when starting the chooser.
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intellibuildApp.getContext().startActivity(chooserIntent);
    }

    public static void generateDummyPDF() {
        generatePDFFolder();
        // Creating the document also builds the standard fonts when none exist, so the following
        // call changes nothing then.
        Document document = getBasicDocument("Tester.pdf");
        try {

            generateFonts();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap bm = BitmapFactory.decodeResource(intellibuildApp.getContext().getResources(), R.drawable.cement_icon);
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image myImg = Image.getInstance(stream.toByteArray());
            myImg.setAlignment(10);
            document.add(myImg);

            Paragraph mainTitle = new Paragraph("Material List for: Ceiling", fonts.get(FontType.TITLE));
            document.add(mainTitle);

            Paragraph measurementsTitle = new Paragraph("Measurements: ", fonts.get(FontType.SECTION_HEADER));
            document.add(measurementsTitle);

            Paragraph roomLength = new Paragraph("Room Length:10m", fonts.get(FontType.GENERAL));
            document.add(roomLength);

            Paragraph roomWidth = new Paragraph("Room Width:10m", fonts.get(FontType.GENERAL));
            document.add(roomWidth);

            Paragraph trussSpacing = new Paragraph("Truss Spacing:<1000m", fonts.get(FontType.GENERAL));
            document.add(trussSpacing);

            // Four columns in relative widths that sum to 1.0; cells fill row by row, so the first
            // four cells form the header and the next four form one material row.
            PdfPTable materials = new PdfPTable(new float[]{0.25f, 0.07f, 0.1f, 0.58f});
            Paragraph materialsRequired=new Paragraph("Material Required", fonts.get(FontType.SECTION_HEADER));
            materials.addCell(materialsRequired);
            materials.addCell("");
            materials.addCell(new Paragraph("Unit", fonts.get(FontType.SECTION_HEADER)));
            materials.addCell(new Paragraph("Description", fonts.get(FontType.SECTION_HEADER)));
            materials.addCell(new Paragraph("Brandering", fonts.get(FontType.GENERAL)));
            materials.addCell(new Paragraph("130", fonts.get(FontType.GENERAL)));
            materials.addCell(new Paragraph("lengths", fonts.get(FontType.GENERAL)));
            materials.addCell(new Paragraph("ROUGH TIMBER CCA-H2 TR 38X38MMX3.0M", fonts.get(FontType.GENERAL)));
            // Stretches the table across the full width between the margins.
            materials.setWidthPercentage(100);
            document.add(materials);


            Paragraph tandc = new Paragraph("Terms & Conditions of Use: ", fonts.get(FontType.TERMS_HEADER));
            document.add(tandc);

            Paragraph tandcContent = new Paragraph("During the calculation of quantities every care was taken to " +
                    "assure accuracy, but Builders Warehouse or any of ouremployees will not be held liable for " +
                    "any shortfall or surplus of actual material usage vs this estimate.The client is responsible " +
                    "to check and confirm all quantities before ordering. When calculating cement for building mortar " +
                    "a ratio of 1:5 is used, Internal Plaster 1:6 and External Plaster 1:5.IntelliBUILD has extended no " +
                    "warranty/guarantee whatsoever and the service rendered by IntelliBUILD merely amounts to an Estimate of " +
                    "Building Materials required.",fonts.get(FontType.TERMS));
            document.add(tandcContent);

        } catch (DocumentException e) {
            System.err.println(e.getMessage());
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }
        // The document is closed even after a caught error, so whatever was added before the
        // failure is still written out.
        document.close();
        openPdfViewer("Tester.pdf");
    }

    protected enum FontType {
        /**
         * Keys for the shared fonts map, one per kind of text the builder draws.
         */
        TITLE, PROJECT_TITLE, POWERED_BY, SECTION_HEADER, SECONDARY_HEADER, TERMS, TERMS_HEADER, FOOTER, GENERAL, TABLE_HEADER
    }

    /**
     * Registered only by getBasicDocument, so it runs at the end of every portrait page.
     */
    public static class Watermark extends PdfPageEventHelper {

        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            // The mark is drawn only while the app reports trial mode; otherwise pages end
            // unchanged.
            if (intellibuildApp.isTrialModeActive())
                try {
                    PdfContentByte cb = writer.getDirectContent();
                    // Saving and restoring the graphics state keeps the red stroke, white fill and
                    // render mode from affecting later drawing.
                    cb.saveState();
                    BaseFont bf;
                    bf = BaseFont.createFont();
                    cb.beginText();
                    cb.setTextRenderingMode(PdfContentByte.TEXT_RENDER_MODE_FILL_STROKE);
                    cb.setLineWidth(1.5f);
                    cb.setRGBColorStroke(255, 0, 0);
                    cb.setRGBColorFill(255, 255, 255);
                    cb.setFontAndSize(bf, 108);
                    // Both marks sit at x 297.5, half the A4 width, at heights 210.5 and 621, a
                    // quarter and a half of A4 height plus 200, each turned 60 degrees.
                    cb.showTextAligned(Element.ALIGN_CENTER, "Trial", PageSize.A4.getWidth() / 2, PageSize.A4.getHeight() / 4, 60f);
                    cb.showTextAligned(Element.ALIGN_CENTER, "Trial", PageSize.A4.getWidth() / 2, PageSize.A4.getHeight() / 2 + 200, 60f);
                    cb.setTextMatrix(0, 0);
                    cb.endText();
                    cb.restoreState();
                } catch (DocumentException e) {
                    // Font or drawing errors are passed to the app handler so a failed mark does
                    // not stop the page.
                    intellibuildApp.handleException(e);
                } catch (IOException e) {
                    intellibuildApp.handleException(e);
                }
        }
    }

}
