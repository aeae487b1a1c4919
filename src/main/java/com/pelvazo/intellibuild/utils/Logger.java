/*
 * Tagged wrapper over android.util.Log that filters messages by one process-wide level. Each
 * instance holds its own tag built from a class's simple name. The static loggingLevel, set by
 * setLoggingLevel and defaulting to Debug, governs every instance at once.
 */
package com.pelvazo.intellibuild.utils;

import android.util.Log;

public class Logger {
	
	private static final String DEFAULT_APP_TAG = "";
	private static LoggingLevel loggingLevel = LoggingLevel.Debug;
	private String tag = DEFAULT_APP_TAG;

	public Logger(Class<?> logTargetClass) {
		// With no app prefix the tag starts with a dot, for example ".NotifyManager".
		setTag("." + logTargetClass.getSimpleName());
	}

	public Logger(String app, Class<?> logTargetClass) {
		setTag(app + "." + logTargetClass.getSimpleName());
	}

	/**
	 * Matching ignores case, and any unrecognised name turns logging off rather than keeping the
	 * previous level. A null level throws NullPointerException.
	 */
	public static void setLoggingLevel(String level) {
		if (level.equalsIgnoreCase("None")) {
			loggingLevel = LoggingLevel.None;
		} else if (level.equalsIgnoreCase("Verbose")) {
			loggingLevel = LoggingLevel.Verbose;
		} else if (level.equalsIgnoreCase("Debug")) {
			loggingLevel = LoggingLevel.Debug;
		} else if (level.equalsIgnoreCase("Info")) {
			loggingLevel = LoggingLevel.Info;
		} else if (level.equalsIgnoreCase("Warning")) {
			loggingLevel = LoggingLevel.Warning;
		} else if (level.equalsIgnoreCase("Error")) {
			loggingLevel = LoggingLevel.Error;
		} else {
			loggingLevel = LoggingLevel.None;
		}
	}

	private void setTag(String tag) {
		this.tag = tag;
	}

	public void verbose(String msg) {
		// A message passes when its level's value is at least the current one. At Info (2), debug
		// (1) is dropped and warn (3) is logged.
		if ((hasNoLogLevel()) || (loggingLevel.value > LoggingLevel.Verbose.value)) {
			return;
		}
		Log.v(this.tag, msg);
	}

	public void debug(String msg) {
		if ((hasNoLogLevel()) || (loggingLevel.value > LoggingLevel.Debug.value)) {
			return;
		}
		Log.d(this.tag, msg);
	}

	public void info(String msg) {
		if (hasNoLogLevel() || loggingLevel.value > LoggingLevel.Info.value) {
			return;
		}
		Log.i(this.tag, msg);
	}

	public void warn(String msg) {
		if ((hasNoLogLevel()) || (loggingLevel.value > LoggingLevel.Warning.value)) {
			return;
		}
		Log.w(this.tag, msg);
	}

	public void error(String msg) {
		if ((hasNoLogLevel()) || (loggingLevel.value > LoggingLevel.Error.value)) {
			return;
		}
		Log.e(this.tag, msg);
	}

	public void error(Exception ex) {
		if ((hasNoLogLevel()) || (loggingLevel.value > LoggingLevel.Error.value)) {
			return;
		}
		Log.e(this.tag, ex.getMessage(), ex);
	}

	public void error(String msg, Throwable t) {
		if ((hasNoLogLevel()) || (loggingLevel.value > LoggingLevel.Error.value)) {
			return;
		}
		Log.e(this.tag, msg, t);
	}

	/**
	 * None has the lowest value, -1, so the threshold test alone would let every message through;
	 * this check is what silences logging.
	 */
	private boolean hasNoLogLevel() {
		return loggingLevel.value == LoggingLevel.None.value;
	}

	public enum LoggingLevel {
		None(-1),
		Verbose(0),
		Debug(1),
		Info(2),
		Warning(3),
		Error(4);
		
		private int value;
		 
	    private LoggingLevel(int myValue) { 
	      value=myValue;
	    }
	}
}
