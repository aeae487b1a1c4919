/*
 * Uploads one photo or document per incoming intent through WebServices on the IntentService
 * worker thread, then tells in-app receivers the outcome with a local broadcast on the action
 * UploadAction, whose status is Success, Failed or Invalid. When the upload call returns false,
 * the UploadName extra is first recorded through TempMediaUploadDao as an image or a document, and
 * only then does the Failed broadcast go out.
 */
package com.pelvazo.intellibuild.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.LocalBroadcastManager;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.dataaccess.dao.TempMediaUploadDao;
import com.pelvazo.intellibuild.utils.Logger;
import com.pelvazo.intellibuild.webservices.WebServices;

import java.io.File;

public class UploadService extends IntentService {
    private static Logger logger = new Logger(UploadService.class);

    public UploadService() {
        super("UploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String uploadType = intent.getStringExtra("UploadType");
        // Defaults to true, so an intent without UploadPic is sent as a photo and, on failure,
        // recorded as an image.
        boolean isPic = intent.getBooleanExtra("UploadPic", true);
        String uploadFile = intent.getStringExtra("UploadFile");
        String uploadName = intent.getStringExtra("UploadName");
        // 1 marks a picture and 0 a document; saveTempMediaUpload picks the DAO method from this
        // value.
        int tempMediaUploadType=0;
        if (isPic){tempMediaUploadType=1;}
        // Upload file
        File serveFile = new File(uploadFile);
        // Only an existing regular file with at least one byte is uploaded; a missing path, a
        // directory or an empty file goes straight to the Invalid broadcast and nothing is saved
        // to the database.
        if (serveFile.exists() && serveFile.isFile() && serveFile.length()>0) {
            WebServices ws = new WebServices();
            boolean uploaded;
            if (isPic) {
                uploaded = ws.uploadPhoto(uploadFile);
            } else {
                uploaded = ws.uploadDocument(uploadFile);
            }

            if (uploaded) {
                sendBroadcast(uploadType, uploadFile, "Success");
            } else {
                // The saved record uses the UploadName extra, while the broadcast carries the
                // UploadFile path.
                saveTempMediaUpload(uploadName,tempMediaUploadType);
                sendBroadcast(uploadType, uploadFile, "Failed");
                logger.info("Failed to upload: " + uploadFile);
            }
        } else {
            logger.error("Invalid upload file: " + serveFile.getAbsolutePath() + " totalSize: " + serveFile.getTotalSpace());
            sendBroadcast(uploadType, uploadFile, "Invalid");
        }
    }

    private void sendBroadcast(String uploadType, String uploadFile, String uploadStatus) {
        Intent intent = new Intent("UploadAction");
        intent.putExtra("UploadType", uploadType);
        intent.putExtra("UploadFile", uploadFile);
        intent.putExtra("UploadStatus", uploadStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Any exception from opening the database or saving is handed to handleException and not
     * rethrown, so the Failed broadcast after this call still goes out; the database is closed in
     * finally whenever it was obtained.
     */
    private void saveTempMediaUpload(String tempFile, int tempMediaUploadType){
        SQLiteDatabase db = null;
        try {
            db = intellibuildApp.getReadOnlyDatabase();
            if (tempMediaUploadType == 1) {
                TempMediaUploadDao dao = new TempMediaUploadDao(db);
                dao.saveImage(tempFile);
                logger.debug("Saved TempMedia picture: " + tempFile);
            } else {
                TempMediaUploadDao dao = new TempMediaUploadDao(db);
                dao.saveDocument(tempFile);
                logger.debug("Saved TempMedia document: " + tempFile);
            }
        } catch (Exception ex) {
            intellibuildApp.handleException(ex);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }
}
