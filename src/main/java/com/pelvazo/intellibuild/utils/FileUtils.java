/*
 * Copies, moves and deletes files on disk and lists files in the external photo folder by regex.
 * moveFile and copyFile stream bytes through a 1 KB buffer and close both streams in finally
 * through closeQuietly; their I/O errors are logged, not thrown, so callers get no signal of
 * failure.
 */
package com.pelvazo.intellibuild.utils;

import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

    private static Logger logger;

    static {
        logger = new Logger(FileUtils.class);
    }

    /**
     * Paths are joined by plain concatenation, so inputPath and outputPath must end with a
     * separator: "/a/" + "b.jpg" works, while "/a" + "b.jpg" gives "/ab.jpg".
     */
    public static void moveFile(String inputPath, String inputFile, String outputPath, String outputFile) {

        InputStream in = null;
        OutputStream out = null;

        try {
            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                // The mkdirs result is ignored; if it fails, opening the output throws
                // FileNotFoundException, caught below.
                dir.mkdirs();
            }

            in = new FileInputStream(inputPath + inputFile);
            out = new FileOutputStream(outputPath + outputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            in = null;

            // write the output file (You have now copied the file)
            out.flush();
            out.close();
            out = null;

            // delete the original file
            new File(inputPath + inputFile).delete();
        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    public static void deleteFile(String filePath, String fileName) {
        try {
            // delete the file
            new File(filePath + fileName).delete();
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    public static void copyFile(String inputPath, String outputPath) {
        logger.debug("Copying  " + inputPath + " to " + outputPath);
        InputStream in = null;
        OutputStream out = null;
        try {
            File outputDirectory = new File(outputPath).getParentFile();
            // Short-circuit: mkdirs runs only when the directory is missing; on failure the error
            // is logged and the copy is still attempted.
            if (!(outputDirectory.exists() || outputDirectory.mkdirs())) {
                logger.error("Invalid output directory: " + outputDirectory.getAbsolutePath());
            }
            File outputFile = new File(outputPath);
            if (outputFile.exists()) {
                if (!outputFile.delete()) {
                    logger.error("Unable to delete existing file: " + outputFile.getAbsolutePath());
                }
            }

            in = new FileInputStream(inputPath);
            out = new FileOutputStream(outputPath);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream, and writing only the bytes read keeps the last
            // short chunk exact, e.g. a 2500-byte file copies as 1024, 1024 and 452.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            in = null;

            // write the output file (You have now copied the file)
            out.flush();
            out.close();
            out = null;
        } catch (FileNotFoundException e) {
            logger.error("Invalid file to copy:", e);
        } catch (IOException e) {
            logger.error("Error copying file:", e);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Null-tolerant close that drops IOException, so a close failure in finally cannot replace the
     * error already logged.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Searches only the photo folder itself under external storage; listFiles does not descend
     * into subfolders.
     */
    public static File[] findTempFilesMatching(final String pattern) {
        String tempPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + IntellibuildUtils.PHOTO_FOLDER_NAME;

        File tempFolder = new File(tempPath);
        if (tempFolder.exists() && tempFolder.isDirectory()) {
            // An invalid regex throws PatternSyntaxException, but only once the folder exists.
            final Pattern p = Pattern.compile(pattern);

            // Only files whose whole name matches the pattern are returned
            FileFilter fileFilter = new FileFilter() {
                public boolean accept(File file) {
                    Matcher m = p.matcher(file.getName());
                    return m.matches();
                }
            };
            return tempFolder.listFiles(fileFilter);
        }

        // A missing folder gives an empty array; listFiles itself can still return null on an I/O
        // error.
        return new File[0];
    }
}
