/*
 * Downloads a quote's PDF from a web-service URL into the app's document folder, then opens it in
 * a viewer or offers it through a share chooser. generateRqpQuotePDF cancels any running download,
 * shows a progress dialog whose Cancel button also cancels the task, and passes that dialog to a
 * DownloadFileTask. The task's callback calls openPdf or sharePdf, or shows an error toast if the
 * download failed. The task reference is the only shared state, so each activity tracks at most
 * one download at a time.
 */
package com.pelvazo.intellibuild.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.pelvazo.intellibuild.businessobjects.Quote;
import com.pelvazo.intellibuild.task.DownloadFileTask;
import com.pelvazo.intellibuild.utils.IntellibuildUtils;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServices;

import java.io.File;

public abstract class BaseQuoteActivity extends BaseIntellibuildNavDrawerActivity implements DialogInterface.OnCancelListener {

    /**
     * Holds the download in progress; cancelDownloadTask clears it, so a new request replaces the
     * old task instead of running beside it.
     */
    private DownloadFileTask mDownloadFileTask;
    protected ProgressDialog mProgressDialog;
    protected Bitmap bitmap;
    private static Logger logger = new com.pelvazo.intellibuild.utils.Logger(BaseQuoteActivity.class);


    /**
     * Generate PDF
     */
    public void generateRqpQuotePDF(final Quote quote, boolean showPrices, boolean shareQuote) {
        int pdfType = 1;
        // The web service takes the price flag as an int, so true becomes 1 and false becomes 0.
        int showPricesPDF = showPrices? 1 : 0;
        boolean shareCurrentQuote = shareQuote;

        String pdfUrl = WebServices.getQuotePdfUrl(quote.getId(), pdfType, showPricesPDF);
        logger.debug("quotePdfUrl: " + pdfUrl);

        // Stops any earlier download before its field is overwritten, so the old task cannot
        // report into this request's dialog.
        cancelDownloadTask();

        mProgressDialog = new ProgressDialog(BaseQuoteActivity.this);
        mProgressDialog.setMessage("Download PDF. Please wait...");
        mProgressDialog.setTitle("Quote PDF");
        // Back and outside touches cannot dismiss the dialog, so the Cancel button, which also
        // cancels the task, is the only way to stop it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                cancelDownloadTask();
            }
        });
        mProgressDialog.show();
        // Runs after show(), once the dialog's window attributes exist to be copied and resized.
        doKeepDialog(mProgressDialog);

        mDownloadFileTask = new DownloadFileTask(pdfUrl, IntellibuildUtils.getFullDocumentPath(), quote.getId() + ".pdf", mProgressDialog, new DownloadFileTask.DownloadFileListener() {
            @Override
            public void onDownloadedFile(boolean success) {
                if (success) {
                    String filePath = IntellibuildUtils.getFullDocumentPath() + quote.getId() + ".pdf";
                    if (!shareCurrentQuote) {
                        openPdf(filePath);
                    } else {
                        sharePdf(filePath);
                    }
                }
                else
                {
                    Toast.makeText(BaseQuoteActivity.this,"Error downloading PDF.",Toast.LENGTH_SHORT).show();
                }
            }
        });
        mDownloadFileTask.execute();
    }

    /**
     * Open up the PDF in a PDF viewer
     * @param filePath The path of the PDF file to open
     */
    private void openPdf(String filePath) {
        File pdfFile = new File(filePath);

        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            // startActivity throws if no installed app handles application/pdf, which the catch
            // turns into a toast.
            startActivity(pdfIntent);
        } catch (Exception e) {
            Toast.makeText(this, "Error: Cannot open or share created PDF report.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method to offer the user implicit intents for sharing the created PDF
     * @param filePath The path of the PDF to share
     */
    private void sharePdf(String filePath) {
        Intent shareReportIntent = new Intent(Intent.ACTION_SEND);
        shareReportIntent.setType("application/pdf");
        shareReportIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filePath));
        try {
            startActivity(Intent.createChooser(shareReportIntent, "Share PDF file"));
        } catch (Exception e) {
            Toast.makeText(this, "Error: Cannot open or share created PDF report.", Toast.LENGTH_SHORT).show();
        }
    }

    private void cancelDownloadTask() {
        if (mDownloadFileTask != null) {
            mDownloadFileTask.cancel(true);
            mDownloadFileTask = null;
        }
    }

    /**
     * Copies the window's current attributes first, so only width and height change and all other
     * settings stay as they were.
     */
    private static void doKeepDialog(Dialog dialog){
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window!=null) {
            lp.copyFrom(window.getAttributes());

            //This makes the dialog wrap its content
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
