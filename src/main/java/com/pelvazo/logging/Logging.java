package com.pelvazo.logging;

import android.os.Environment;
import android.util.Log;

import com.pelvazo.jsontoorm.JsonToOrmApp;
import com.pelvazo.jsontoorm.businessobjects.DataHelper;
import com.pelvazo.jsontoorm.exceptions.SFAException;
import com.pelvazo.jsontoorm.webservices.RequestMethod;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;

/**
 * Writes information to the system log and, when external storage is writeable, to log files.
 */
public class Logging {
    public static final String LOG_FILENAME_TEMPLATE="%s/PBH_%s.log";
    /**
     * Filename template for http request and reply logs.
     */
    public static final String HTTP_LOG_FILENAME_TEMPLATE="%s/PBH_%s_%s.log";

    private static File cacheDir;
    private static String fileName;

    /**
     * Logging levels.
     */
    public enum LoggingLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
    private static boolean mExternalStorageAvailable = false;
    private static boolean mExternalStorageWriteable = false;
    private static String state = Environment.getExternalStorageState();

    private static boolean _loggingInitialised;
    /**
     * Logging level determines what is logged.
     */
    private static LoggingLevel level = LoggingLevel.ERROR;
    /**
     * Logging level at which log messages are also shown as toasts.
     */
    private static LoggingLevel toastLevel = LoggingLevel.VERBOSE;

    static
    {
        _loggingInitialised=false;
    }

    /**
     * Initialise logging
     * @param subDir - destination subdirectory below the external storage directory
     * @param level - level for logging output
     */
    public static void InitialiseLogging(String subDir,LoggingLevel level)
    {
        Logging.level = level;
        SetupLoggingStates();
        if (Logging.mExternalStorageWriteable)
        {
            cacheDir = new File(Environment.getExternalStorageDirectory(), subDir);
            if(!cacheDir.exists())
            {
                cacheDir.mkdirs();

            }
            fileName = String.format(Locale.ENGLISH, LOG_FILENAME_TEMPLATE,cacheDir.getAbsolutePath(),DataHelper.FormatDate(new Date(),DataHelper.DateFormatToUse.FILE));
        }
        _loggingInitialised=true;
    }
    public static void KillLogging() {
        cacheDir = null;
        fileName = null;
        _loggingInitialised = false;
    }
    /**
     * Setup the environment for the external storage.
     */
    protected static void SetupLoggingStates()
    {
        // We can read and write the media
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            Logging.mExternalStorageAvailable = Logging.mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            Logging.mExternalStorageAvailable = true;
            Logging.mExternalStorageWriteable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            Logging.mExternalStorageAvailable = Logging.mExternalStorageWriteable = false;
        }

    }
    protected static void LogToFile(String message)
    {
        LogToFile(null,message);
    }

    /**
     * Append text to a file; the default log file is used when no file name is given.
     * @param fileName - this should be defined so that it has the correct path and name
     * @param message - the text to be placed in the file
     */
    protected static void LogToFile(String fileName,String message)
    {
        if((message!=null)&& message.length() != 0 )
        try (FileWriter f = new FileWriter( ((fileName==null)? Logging.fileName:fileName),true))
        {
            f.write(message);
            f.flush();
            f.close();
        } catch (IOException e) {
            android.util.Log.e("Logger","Unable to log to file",e);
        }
    }

    /**
     * Show a toast if logging is initialised and the logging level matches the toast level.
     * @param message
     */
    public static void ShowLogToast(String message)
    {
        //we only show logging toasts if enabled and level has been set.
        if(_loggingInitialised)
        {
            if(toastLevel==level) {
                JsonToOrmApp.ShowToastFromAnyThread(message, (level == LoggingLevel.VERBOSE));
            }
        }
    }

    public static void http(String tag, RequestMethod rm, String uri, String response,boolean request) {
        if (uri == null) {
            uri = "";
        }
        if (response == null) {
            response = "";
        }
        String text=
        DataHelper.FormatDate(new Date(), DataHelper.DateFormatToUse.FILE)+
        " "+(request? "REQUEST: " + rm.toString() + " " : "REPLY: ")+ uri + "\n"
        + response + "\n" + "\n";
        android.util.Log.v(tag, text);
        if (cacheDir != null) {
            LogToFile(String.format(Locale.ENGLISH, HTTP_LOG_FILENAME_TEMPLATE, cacheDir.getAbsolutePath(), tag,
                    DataHelper.FormatDate(new Date(),DataHelper.DateFormatToUse.FILEBYHOUR)),
                    text);
        }
    }
    /**
     * Log verbose information
     */
    public static void v(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        android.util.Log.v(tag, msg);
        if(level==LoggingLevel.VERBOSE) {
            msg = "V " + tag + ": " + msg + "\n";
            ShowLogToast(msg);
            if (fileName != null) {
                LogToFile(msg);
            }
        }
    }

    /**
     * Log verbose information, extracting details from SFAException
     */
    public static void v(String tag, String msg, SFAException e) {
        v(tag, msg + " - " + e.getFullMessage(true));
    }

    /**
     * Log debug information
     */
    public static void d(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        android.util.Log.d(tag, msg);
        if((level==LoggingLevel.VERBOSE)||(level==LoggingLevel.DEBUG))
        {
            msg="D "+tag+": "+msg+"\n";
            ShowLogToast(msg);
            if(fileName!=null) {
                LogToFile(msg);
            }
        }
    }

    /**
     * Log debug information, extracting details from SFAException
     */
    public static void d(String tag, String msg, SFAException e) {
        d(tag, msg + " - " + e.getFullMessage(true));
    }

    public static void d(String tag, String msg, Throwable e) {
        d(tag, msg + " - " + new SFAException(e));
    }

    /**
     * Log information
     */
    public static void i(String tag, String msg) {
        if (msg == null) {
            msg = "";
        }
        android.util.Log.i(tag, msg);
        if((level==LoggingLevel.VERBOSE)||(level==LoggingLevel.DEBUG)||(level==LoggingLevel.INFO))
        {
            msg="I "+tag+": "+msg+"\n";
            ShowLogToast(msg);
            if(fileName!=null) {
                LogToFile(msg);
            }
        }
    }

    /**
     * Log information, extracting details from SFAException
     */
    public static void i(String tag, String msg, SFAException e) {
        i(tag, msg + " - " + e.getFullMessage(true));
    }

    /**
     * Log warning
     */
    public static void w(String tag, String msg) {
        w(tag, msg, false);
    }

    /**
     * Log warning
     */
    public static void w(String tag, String msg, boolean includeTrace) {
        if (msg == null) {
            msg = "";
        }
        android.util.Log.w(tag, msg);
        if((level==LoggingLevel.VERBOSE)||(level==LoggingLevel.DEBUG)||(level==LoggingLevel.INFO)||(level==LoggingLevel.WARN))
        {
            msg="W "+tag+": "+msg+"\n";
            ShowLogToast(msg);
            if(fileName!=null) {
                LogToFile(msg);
            }
        }
    }

    public static void w(String tag, String msg, Throwable e) {
        w(tag, msg, new SFAException(e));
    }

    /**
     * Log warning, extracting details from SFAException
     */
    public static void w(String tag, String msg, SFAException e) {
        w(tag, msg + " - " + e.getFullMessage(true));
    }

    /**
     * Log error
     */
    public static void e(String tag, String msg) {
        e(tag, msg, false);
    }

    /**
     * Log error
     */
    public static void e(String tag, String msg, boolean includeTrace) {
        if (msg == null) {
            msg = "";
        }
        android.util.Log.e(tag, msg);
        if((level==LoggingLevel.VERBOSE)||(level==LoggingLevel.DEBUG)||(level==LoggingLevel.INFO)||(level==LoggingLevel.WARN)||(level==LoggingLevel.ERROR))
        {
            msg="E "+tag+": "+msg+"\n";
            ShowLogToast(msg);
            if(fileName!=null) {
                LogToFile(msg);
            }
        }

    }

    /**
     * Log error, extracting details from SFAException
     */
    public static void e(String tag, String msg, SFAException e, boolean includeTrace) {
        e(tag, msg + " - " + e.getFullMessage(true), includeTrace);
    }

    /**
     * Log error, extracting details from SFAException
     */
    public static void e(String tag, String msg, SFAException e) {
        e(tag, msg, e, false);
    }

    public static void e(String tag, String msg, Throwable e) {
        e(tag, msg, new SFAException(e));
    }

}
