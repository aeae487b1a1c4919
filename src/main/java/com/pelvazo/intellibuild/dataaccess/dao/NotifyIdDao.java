package com.pelvazo.intellibuild.dataaccess.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.utils.Logger;

/**
 * Manages the NotifyId table
 */
public class NotifyIdDao extends BaseDao {
    private static final Logger logger = new Logger(NotifyIdDao.class);
    public static final String GCM_DATA_TYPE = "gcm";
    public static final String RFQ_DATA_TYPE = "rfq";

    public NotifyIdDao(SQLiteDatabase database) {
        super(database);
    }

    /**
     * Returns 0 when no row matches both dataType and dataId, so 0 means nothing is stored.
     */
    public int getNotifyId(String dataType, String dataId) {
        int notifyId = 0;
        Cursor cursor = database.query("NotifyId", new String[] {"NotifyId"},
                "DataType = ? and DataId = ?",
                new String[] {dataType, dataId}, null, null, null);
        if (cursor.moveToFirst()) {
            notifyId = cursor.getInt(0);
            logger.debug("Got existing notifyId: " + notifyId +  " for: " + dataType + " " + dataId);
        }
        cursor.close();
        return notifyId;
    }

    public void saveNotifyId(String dataType, String dataId, int notifyId) {
        ContentValues values = new ContentValues();
        values.put("DataType", dataType);
        values.put("DataId", dataId);
        values.put("NotifyId", notifyId);
        long result = database.insert("NotifyId", null, values);
        // A failed insert is reported through handleException rather than thrown. The debug line
        // below is still logged.
        if (result == -1)  {
            intellibuildApp.handleException(new Exception("Error saving NotifyId: " + dataType + " " + dataId + " " + notifyId));
        }
        logger.debug("Saved NotifyId: " + dataType + " " + dataId + " " + notifyId);
    }


    /**
     * Gets the next notifyId
     *
     * @param dataType the data type to use for the next notifyId
     * @return new notify id
     */
    public int getNextNotifyId(String dataType) {
        // The per-type counter row is stored with DataId "". The lookup matches on DataType and that DataId.
        int notifyId = getNotifyIdForDataType(dataType);
        if (notifyId == 0) {
            // No notify id found for this dataType, so start 1000 above the current max of all data types
            int maxNotifyId = getMaxNotifyId();
            // A new type starts 1000 above the highest id of any type. For example, if the max is
            // 2005, the new type starts at 3005, which gives the other types room to grow.
            notifyId = maxNotifyId + 1000;
            saveNotifyId(dataType, "", notifyId);
        } else {
            // The counter is incremented and stored, and the new value is what gets returned.
            notifyId++;
            updateNotifyId(dataType, "", notifyId);
        }
        return notifyId;
    }

    private void updateNotifyId(String dataType, String dataId, int notifyId) {
        ContentValues values = new ContentValues();
        values.put("NotifyId", notifyId);
        int updated = database.update("NotifyId", values,
                "DataType = ? and DataId = ?",
                new String[]{dataType, dataId});
        // If no row was updated, the error is reported but the incremented id is still returned.
        if (updated <= 0)  {
            intellibuildApp.handleException(new Exception("Error updating NotifyId: " + dataType + " " + dataId + " " + notifyId));
        }
        logger.debug("Updated NotifyId: " + dataType + " " + dataId + " " + notifyId);

    }


    /**
     * Gets the current notifyId for the specified dataType
     *
     * @param dataType the data type
     * @return notify id, 0 if none exist
     */
    private int getNotifyIdForDataType(String dataType) {
        int notifyId = 0;
        Cursor cursor = database.query("NotifyId", new String[] {"NotifyId"},
                "DataType = ? and DataId = ?",
                new String[] {dataType, ""}, null, null, null);
        if (cursor.moveToFirst()) {
            notifyId = cursor.getInt(0);
            logger.debug("Got existing notifyId: " + notifyId +  " for: " + dataType);
        }
        cursor.close();
        return notifyId;
    }

    /**
     * Gets the current max notify id
     *
     * @return notify id, 0 if none exist
     */
    private int getMaxNotifyId() {
        int notifyId = 0;
        // This takes the max over every data type, so a new type's range starts above all ids
        // already in use.
        Cursor cursor = database.rawQuery("SELECT MAX(NotifyId) FROM NotifyId", null);
        if (cursor.moveToFirst()) {
            notifyId = cursor.getInt(0);
            logger.debug("Got max notifyId: " + notifyId);
        }
        cursor.close();
        return notifyId;
    }
}
