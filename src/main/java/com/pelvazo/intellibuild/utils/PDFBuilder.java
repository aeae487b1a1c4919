/*
 * Builds one PDF through chained calls. A constructor opens a portrait or landscape A4 document
 * through the base class, each add method appends a styled element and returns the builder, and
 * show closes the document and lets the user share or view the file. Text styles are looked up in
 * the base class's static fonts map, so every element added here uses whichever font set the
 * latest constructor built. Images are decoded to bitmaps, re-encoded as PNG bytes and then handed
 * to the PDF library.
 */
package com.pelvazo.intellibuild.utils;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.List;
import com.lowagie.text.ListItem;
import com.lowagie.text.Paragraph;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PDFBuilder extends PDFGenerator {
    /**
     * File name without folder or extension, with colons already turned into dashes; show passes
     * it to the base helpers, which add the intellibuild folder and the .pdf suffix.
     */
    String path;
    Document pdfDocument;

    public PDFBuilder(String path) {
        // Example: "Quote 12:30" becomes "Quote 12-30", written as intellibuild/Quote 12-30.pdf
        // under external storage. The base call has already filled the shared fonts map if it was
        // empty, so the map is cleared and rebuilt next, replacing any smaller set a landscape
        // builder left behind.
        pdfDocument = getBasicDocument(this.path = path.replace(":", "-"));
        fonts = null;
        updateFonts();
    }

    public PDFBuilder(String path, boolean landscape) {
        // The boolean is not read; picking this overload is what selects the rotated page and the
        // smaller font set.
        pdfDocument = getBasicDocumentLandscape(this.path = path.replace(":", "-"));
        // Clearing must come after the base call: that call builds the standard fonts, and
        // generateFontsRepQuote only fills an empty map, so without this line the landscape
        // document would keep the larger sizes.
        fonts = null;
        generateFontsRepQuote();
    }

    /**
     * Builds the standard set only when the map is empty, so an existing set of either size is
     * kept as it is.
     */
    protected void updateFonts() {
        if (fonts == null) generateFonts();
    }

    public PDFBuilder addTitle(String title) throws DocumentException {
        return addTitle(title, Element.ALIGN_JUSTIFIED);
    }

    public PDFBuilder addTitle(String title, int alignment) throws DocumentException {
        // Uses the title font and leaves 12 points below the title before the next element.
        Paragraph titleParagraph = new Paragraph(title, fonts.get(FontType.TITLE));
        titleParagraph.setAlignment(alignment);
        titleParagraph.setSpacingAfter(12f);
        pdfDocument.add(titleParagraph);
        return this;
    }

    public PDFBuilder addProjectName(String projectName) throws DocumentException {
        Paragraph title = new Paragraph(projectName, fonts.get(FontType.PROJECT_TITLE));
        // Leaves 48 points above the project name, with no spacing set below it.
        title.setSpacingBefore(48);
        pdfDocument.add(title);
        return this;
    }

    public PDFBuilder addLogo(int resourceId, int margin) throws DocumentException, IOException {
        // The resource is decoded at about 100 by 100 pixels, then drawn at exactly 100 by 100
        // points whatever size decoding produced. A null image adds nothing and still returns the
        // builder.
        Image logoImage = loadImageFromResource(resourceId, 100, 100);
        if (logoImage != null) {
            logoImage.setAlignment(3);
            logoImage.scaleAbsolute(100, 100);
            pdfDocument.add(logoImage);
        }
        return this;
    }

    public PDFBuilder addLogoLeft(int resourceId, int margin) throws DocumentException, IOException {
        Image logoImage = loadImageFromResource(resourceId, 100, 100);
        if (logoImage != null) {
            logoImage.setAlignment(8);
            logoImage.scaleAbsolute(100, 100);
            pdfDocument.add(logoImage);
        }
        return this;
    }

    public PDFBuilder addLogoFromRawDrawable(Bitmap bitmap, int margin) throws DocumentException, IOException {
        // The bitmap is first stretched to exactly 100 by 100 pixels before it is re-encoded; a
        // null bitmap adds nothing.
        Image logoImage = loadImageFromBitmap(bitmap, 100, 100);
        if (logoImage != null) {
            logoImage.setAlignment(10);
            logoImage.scaleAbsolute(100, 100);
            pdfDocument.add(logoImage);
        }
        return this;
    }

    protected Image loadImageFromResource(int resourceId, int reqWidth, int reqHeight) throws BadElementException, IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = IntellibuildUtils.decodeSampledBitmapFromResource(intellibuildApp.getContext().getResources(), resourceId, reqWidth, reqHeight);
        // Returns null when decoding yields no bitmap, which each add method treats as nothing to
        // draw.
        return bitmap == null ? null : compressBitmap(stream, bitmap);
    }

    protected Image loadImageFromPath(String filePath, int reqWidth, int reqHeight) throws BadElementException, IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = IntellibuildUtils.decodeSampledBitmapFromFile(filePath, reqWidth, reqHeight);
        return bitmap == null ? null : compressBitmap(stream, bitmap);
    }

    protected Image loadImageFromBitmap(Bitmap bitmap, int reqWidth, int reqHeight) throws BadElementException, IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Filtering is off and the aspect ratio is not kept, so a 200 by 100 bitmap ends up
        // squashed to 100 by 100.
        return bitmap == null ? null : compressBitmap(stream, Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false));
    }

    private Image compressBitmap(ByteArrayOutputStream stream, Bitmap bitmap) throws BadElementException, IOException {
        // PNG is lossless, so the quality value of 100 has no effect; the encoded bytes become an
        // image the PDF library can embed.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Image.getInstance(stream.toByteArray());
    }

    public PDFBuilder addSectionHeading(String heading) throws DocumentException {
        Paragraph header = new Paragraph(heading, fonts.get(FontType.SECTION_HEADER));
        header.setSpacingAfter(6f);
        pdfDocument.add(header);
        return this;
    }

    public PDFBuilder addParagraph(String paragraphText) throws DocumentException {
        // Both spacings are the -999 sentinel and alignment is justified, so only the text and the
        // general font are applied.
        return addParagraph(paragraphText, -999f, -999f);
    }

    public PDFBuilder addParagraph(String paragraphText, float spacingBefore, float spacingAfter) throws DocumentException {
        return addParagraph(paragraphText, spacingBefore, spacingAfter, Element.ALIGN_JUSTIFIED);
    }

    public PDFBuilder addParagraph(String paragraphText, float spacingBefore, float spacingAfter, int alignment) throws DocumentException {
        Paragraph paragraph = new Paragraph(paragraphText, fonts.get(FontType.GENERAL));
        paragraph.setAlignment(alignment);
        // -999 leaves the default spacing untouched
        if (spacingBefore != -999f) paragraph.setSpacingBefore(spacingBefore);
        if (spacingAfter != -999f) paragraph.setSpacingAfter(spacingAfter);
        pdfDocument.add(paragraph);
        return this;
    }

    public PDFBuilder addTsAndCs(String heading, String content) throws DocumentException {
        Paragraph termsHeading = new Paragraph(heading, fonts.get(FontType.TERMS_HEADER));
        termsHeading.setSpacingAfter(6f);
        termsHeading.setAlignment(Element.ALIGN_CENTER);
        pdfDocument.add(termsHeading);
        // The heading is centred and added even when the content is null, because the null check
        // lives in addList.
        return addList(content);
    }

    public PDFBuilder addList(String content) throws DocumentException {
        if (content != null) {
            // Each line becomes one numbered item: "Pay upfront\nNo refunds" gives items 1 and 2.
            // Trailing newlines are dropped by split, while an empty string still gives one empty
            // item.
            String[] parts = content.split("\n");
            List termsList = new List(List.ORDERED);
            for (String part : parts)
                termsList.add(new ListItem(part, fonts.get(FontType.TERMS)));
            pdfDocument.add(termsList);
        }
        return this;
    }

    public void show(final AppCompatActivity appCompatActivity, final String subject, final String htmlText) {
        // Closing first writes out the finished file before either choice reads it, so all content
        // must be added before show is called.
        pdfDocument.close();
        new AlertDialog.Builder(appCompatActivity)
                .setMessage("Do you wish to share or open the PDF?")
                .setPositiveButton("Share", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The subject gets a fixed prefix, and the body is HTML that sharePdf
                        // turns into styled text.
                        sharePdf(path, "Material List for " + subject, htmlText);
                    }
                })
                .setNegativeButton("View", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openPdfViewer(path);
                    }
                })
                .create()
                .show();
    }
}
