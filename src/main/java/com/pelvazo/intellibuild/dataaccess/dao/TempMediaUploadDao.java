/*
 * Tracks files waiting to be uploaded in the TempMediaUpload table, with is_image set to 1 for
 * images and 0 for documents. Callers save a filename, later fetch pending names of one kind, and
 * report each upload result through setMediaUploaded. That method deletes the row on success or
 * raises its attempts count on failure. The fetch skips rows whose attempts exceed MAX_ATTEMPTS,
 * so a file that keeps failing stops being offered.
 */
package com.pelvazo.intellibuild.dataaccess.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Manages the TempMediaUpload table
 */
public class TempMediaUploadDao extends BaseDao {
    private static final Logger logger = new Logger(TempMediaUploadDao.class);
    /**
     * get() compares with <=, so a row with 5 attempts is still returned and one with 6 is not.
     */
    private static final int MAX_ATTEMPTS = 5;

    public TempMediaUploadDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Zero-padded fields make the created text sort in time order; the time comes from the
     * device's default time zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public void saveImage(String filename) {
        save(filename, 1);
    }

    public void saveDocument(String filename) {
        save(filename, 0);
    }

    /**
     * The insert result, -1 on failure, is only logged, so a failed save is silent to the caller.
     */
    private void save(String filename, int isImage) {
        ContentValues values = new ContentValues();
        values.put("filename", filename);
        values.put("is_image", isImage);
        values.put("created", sdf.format(new Date()));
        long result = database.insert("TempMediaUpload", null, values);
        logger.debug("Saved TempMediaUpload with id: " + result + " filename: " + filename + " isImage: " + isImage);
    }



    /**
     * isImage must be the same 1 or 0 the file was saved with, because both delete and increment
     * match on filename and is_image.
     */
    public void setMediaUploaded(String filename, int isImage, boolean uploaded) {
        if (uploaded) {
            // Uploaded, so delete
            delete(filename, isImage);
        } else {
            // Failed to upload, so increment attempts and update the db
            incrementAttempts(filename, isImage);
        }
    }

    private void delete(String filename, int isImage) {
        int deleted = database.delete("TempMediaUpload",
                "filename = ? and " +
                        "is_image = ? ",
                new String[]{filename, Integer.toString(isImage)});

        // Zero deleted rows, such as for a filename never saved, is only logged and not thrown.
        if (deleted > 0) {
            logger.info("Deleted TempMediaUpload: " + deleted + " filename: " + filename + " isImage: " + isImage);
        } else {
            // This is an error
            logger.error("Error deleting TempMediaUpload: " + deleted + " filename: " + filename + " isImage: " + isImage);
        }
    }

    /**
     * This matches on both filename and is_image, so only the row of the given type is counted.
     */
    private void incrementAttempts(String filename, int isImage) {
        Cursor cursor = database.query("TempMediaUpload",
                new String[] {"attempts"},
                "filename = ? and is_image = ?",
                new String[]{filename, Integer.toString(isImage)}, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        // A row for filename and type must exist. If the cursor has no rows, reading column 0 fails.
        int attempts = cursor.getInt(0);
        cursor.close();

        attempts++;
        ContentValues values = new ContentValues();
        values.put("attempts", attempts);
        // The update matches the same filename and type as the read above; more than one matching
        // row leaves updated above 1 and logs an error.
        int updated = database.update("TempMediaUpload", values,
                "filename = ? and is_image = ?", new String[] {filename, Integer.toString(isImage)});

        if (updated == 1) {
            logger.debug("Updated attempts for filename: " + filename + " attempts: " + attempts);
        } else {
            logger.error("Error updating attempts for filename: " + filename + " attempts: " + attempts + " updated: " + updated);
        }
    }

    public List<String> getImagesToUpload() {
        return get(1);
    }

    public List<String> getDocumentsToUpload() {
        return get(0);
    }

    private List<String> get(int isImage) {
        List<String> images = new ArrayList<>();
        Cursor cursor = database.query("TempMediaUpload",
                new String[] {"filename"},
                "is_image = ? and " +
                        "attempts <= ?",
                new String[]{Integer.toString(isImage), Integer.toString(MAX_ATTEMPTS)},
                null, null, null);

        // An empty result leaves moveToFirst false and returns an empty list.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                images.add(cursor.getString(0));
                cursor.moveToNext();
            }
        }
        cursor.close();
        return images;
    }

}
