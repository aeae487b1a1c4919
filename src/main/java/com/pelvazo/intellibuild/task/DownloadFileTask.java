/*
 * Downloads the file at a URL into a local path on a background thread while driving a
 * ProgressDialog. onPreExecute shows the dialog, doInBackground streams the response in 4096-byte
 * chunks and publishes a percentage when the length is known, and onPostExecute dismisses the
 * dialog and passes the boolean outcome to the listener unless the task was cancelled.
 */
package com.pelvazo.intellibuild.task;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.pelvazo.intellibuild.utils.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFileTask extends AsyncTask<Void,Integer,Boolean> {
    private static Logger logger = new Logger(DownloadFileTask.class);

    private String mFileUrl;
    private String mLocalFolder;
    private String mLocalFilename;
    private ProgressDialog mProgressDialog;
    private DownloadFileListener mDownloadFileListener;

    public interface DownloadFileListener {
        public void onDownloadedFile(boolean success);
    }

    /**
     * The target path is mLocalFolder and mLocalFilename joined with no separator, so localFolder
     * needs its trailing slash; progressDialog and downloadFileListener are used without null
     * checks.
     */
    public DownloadFileTask(String fileUrl, String localFolder, String localFilename, ProgressDialog progressDialog, DownloadFileListener downloadFileListener) {
        mFileUrl = fileUrl;
        mLocalFolder = localFolder;
        mLocalFilename = localFilename;
        mProgressDialog = progressDialog;
        mDownloadFileListener = downloadFileListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mProgressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // The dialog becomes determinate on the first update with a fixed range of 0 to 100,
        // matching the percentages doInBackground publishes.
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgress(progress[0]);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean downloadCompleted = false;

        InputStream inputStream = null;
        OutputStream outputStream = null;
        HttpURLConnection connection = null;

        try {
            URL url = new URL(mFileUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                logger.error("Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
                downloadCompleted = false;
            } else {
                // This is -1 when the server sends no length, and the fileSize check below then
                // skips every progress update.
                int fileSize = connection.getContentLength();

                inputStream = connection.getInputStream();
                outputStream = new FileOutputStream(mLocalFolder + mLocalFilename);
                logger.debug("Saving download file to: " + mLocalFolder + mLocalFilename);
                byte data[] = new byte[4096];
                long totalDownloaded = 0;
                int downloaded;
                // Example with fileSize 10000: reads of 4096, 4096 and 1808 bytes publish 40, 81
                // and 100; totalDownloaded is a long, so totalDownloaded * 100 does not overflow
                // int on large files.
                while ((downloaded = inputStream.read(data)) != -1) {
                    // Cancellation is checked after each read and before the write, so the bytes
                    // written so far stay in the file; the finally block still closes both streams
                    // and disconnects.
                    if (isCancelled()) {
                        inputStream.close();
                        return false;
                    }

                    totalDownloaded += downloaded;
                    if (fileSize > 0) {
                        publishProgress((int) (totalDownloaded * 100 / fileSize));
                    }

                    outputStream.write(data, 0, downloaded);

                }
                // Set only after read returns -1, so an exception partway through the stream
                // leaves the result false.
                downloadCompleted = true;
            }
        } catch (Exception ex) {
            logger.error("Error downloading file: ", ex);
            downloadCompleted = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }

            if (connection != null) {
                connection.disconnect();
            }
        }
        return downloadCompleted;
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        super.onPostExecute(result);

        // When cancelled, the dialog is not dismissed here and the listener is not told.
        if (!isCancelled()) {
            mProgressDialog.dismiss();
            mDownloadFileListener.onDownloadedFile(result);
        }
    }
}
